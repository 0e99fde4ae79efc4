/*
 * Asks for runtime permissions and reports one yes/no answer to the caller. If every permission is
 * already granted, the answer comes at once. On a ComponentActivity, a new result launcher is
 * registered under a unique key, launched, and unregistered when its answer arrives. Other
 * activities go through the plain requestPermissions path with request code 0; this callback is
 * then not called, and the answer reaches the activity's own permission result handler.
 */
package com.example.framwork.utils.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/** Runtime permissions: one callback with whether all asked permissions are granted. */
public class PermissionUtil {
    private static final PermissionUtil INSTANCE = new PermissionUtil();
    /**
     * Gives each registration its own registry key, so overlapping requests do not replace each
     * other.
     */
    private final AtomicInteger seq = new AtomicInteger();

    public static PermissionUtil getInstance() {
        return INSTANCE;
    }

    public void requestPermission(Activity activity, IPermissionsCallBck callback, String... permissions) {
        boolean all = true;
        for (String p : permissions) {
            // &= keeps checking every permission; an empty permissions array leaves all true, so
            // the callback reports granted.
            all &= ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED;
        }
        if (all) {
            callback.premissionsCallback(true);
            return;
        }
        if (!(activity instanceof ComponentActivity)) {
            ActivityCompat.requestPermissions(activity, permissions, 0);
            return;
        }
        // a one-shot registration; the answer comes back through the activity's result registry
        @SuppressWarnings("unchecked")
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        // This registry form, with no lifecycle owner, may be called at any time, unlike
        // registerForActivityResult, which must run before the activity starts.
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "permission_" + seq.incrementAndGet(), new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    // The one-element array lets the lambda reach its own launcher and unregister
                    // it after a single answer.
                    launcher[0].unregister();
                    // An empty result map counts as denied; {CAMERA=true, RECORD_AUDIO=false}
                    // gives false.
                    callback.premissionsCallback(!result.isEmpty() && !result.containsValue(false));
                });
        launcher[0].launch(permissions);
    }

    public interface IPermissionsCallBck {
        void premissionsCallback(boolean allGranted);
    }
}
