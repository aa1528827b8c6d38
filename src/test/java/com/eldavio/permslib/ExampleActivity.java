/*
 * Minimal host activity that registers itself with the shared handler and passes every permission
 * result on to it.
 */
package com.eldavio.permslib;

import android.app.Activity;
import android.os.Bundle;

// An example of the host's part.
public class ExampleActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Each new instance replaces this static reference.
        PermsHandler.mainActivity = this;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        PermsHandler.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
