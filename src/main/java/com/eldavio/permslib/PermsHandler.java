/*
 * Checks and requests the Android camera permission through one shared instance, reporting results
 * as 1 for granted and -1 for denied. The static mainActivity must be set before any call, since
 * every check, request and toast uses it. RequestCamPermission stores the caller's callback and
 * asks the system. When onRequestPermissionsResult is later invoked with code 100, it reads the
 * first grant result and passes it to that stored callback.
 */
package com.eldavio.permslib;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermsHandler implements ActivityCompat.OnRequestPermissionsResultCallback {

    public static Activity mainActivity;
    private CamRequestUserResponse userResponse;

    public static PermsHandler getInstance() {
        return ourInstance;
    }

    private static final PermsHandler ourInstance = new PermsHandler();

    private final static String LOG_LABEL = "Shifu";
    private long startTime = 0;

    private final static int CAMERA_PERMISSION_CODE = 100;


    private PermsHandler() {

        Log.i(LOG_LABEL, "PermsHandler created!");
        startTime = System.currentTimeMillis();
    }


    public int GetCamPermissionStatus() {

        // Only an explicit denial gives -1; every other status returns 1.
        if (ContextCompat.checkSelfPermission(mainActivity.getApplicationContext(),
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {

            return -1;

        } else {

            return 1;
        }
    }

    public void RequestCamPermission(CamRequestUserResponse userResponse) {

        // A later request replaces this callback, so only the most recent caller hears the result.
        this.userResponse = userResponse;
        ActivityCompat.requestPermissions(mainActivity, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        Log.i(LOG_LABEL, "Permission request response received!");

        if(requestCode == CAMERA_PERMISSION_CODE) {

            // An empty grantResults array counts as denied, as does any first result other than
            // granted.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                Toast.makeText(mainActivity, "Camera Permission Granted", Toast.LENGTH_SHORT).show();
                userResponse.OnUserResponse(1);

            } else {

                Toast.makeText(mainActivity, "Camera Permission Denied", Toast.LENGTH_SHORT).show();
                userResponse.OnUserResponse(-1);
            }
        }
    }

    public interface CamRequestUserResponse {

        void OnUserResponse(int response);
    }
}
