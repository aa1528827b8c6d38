/*
 * Robolectric tests for the singleton handler's camera permission flow, driven through the example
 * activity. The status is read before and after granting through the shadow application. A request
 * is checked on the shadow activity and then answered by calling the activity's result callback
 * directly.
 */
package com.eldavio.permslib;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.eldavio.plugo.resources.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PermsHandlerTest {

    private final String[] camera = {Manifest.permission.CAMERA};
    /**
     * The activity is built with onCreate already run, so the handler points at this instance
     * before any test body.
     */
    private final ExampleActivity activity = Robolectric.setupActivity(ExampleActivity.class);

    @Test
    public void camPermissionStatus() {

        // The test expects -1 while the permission is not granted and 1 once it is.
        assertEquals(-1, PermsHandler.getInstance().GetCamPermissionStatus());
        shadowOf(activity.getApplication()).grantPermissions(camera);
        assertEquals(1, PermsHandler.getInstance().GetCamPermissionStatus());
    }

    @Test
    public void camPermissionRequest() {

        StringBuilder responses = new StringBuilder();
        PermsHandler.getInstance().RequestCamPermission(responses::append);
        var request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(100, request.requestCode);
        assertEquals(camera[0], request.requestedPermissions[0]);

        // The results 0, -1 and empty, plus request code 7, should give callback values 1, -1, -1
        // and nothing, which join as "1-1-1".
        activity.onRequestPermissionsResult(100, camera, new int[]{0});
        assertEquals("Camera Permission Granted", ShadowToast.getTextOfLatestToast());
        activity.onRequestPermissionsResult(100, camera, new int[]{-1});
        activity.onRequestPermissionsResult(100, camera, new int[0]);
        activity.onRequestPermissionsResult(7, camera, new int[]{0});
        assertEquals("1-1-1", responses.toString());
    }

    @Test
    public void notifyIconId() {

        assertEquals("notify_icon_small", activity.getResources().getResourceEntryName(R.drawable.notify_icon_small));
    }
}
