/*
 * request filters out the permissions already held and answers at once when none are left.
 * Otherwise it asks through a one-off Activity Result registration or through ActivityCompat, and
 * both paths end in handleResult. callback and tip belong to the instance, so a second request
 * made before the first is answered replaces them.
 */
package brameTra.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Asks for runtime permissions and reports the outcome; tip is shown when any is refused. Hosts
 * that are AndroidX activities get the answer directly, others must pass
 * onRequestPermissionsResult to handleResult.
 */
public class PermissionRequester {
    public interface PermissionCallback {
        void onGranted(String... permissions);

        void onDenied(String... permissions);
    }

    private static final int REQUEST_CODE = 0x5051;
    private final Activity activity;
    private PermissionCallback callback;
    private String tip;

    public PermissionRequester(Activity activity) {
        this.activity = activity;
    }

    /**
     * Takes the fragment's activity, so the fragment must already be attached when this is built.
     */
    public PermissionRequester(Fragment fragment) {
        this.activity = fragment.requireActivity();
    }

    public void requestPermissions(String tip, PermissionCallback callback, String... permissions) {
        request(tip, callback, permissions);
    }

    public void request(String tip, PermissionCallback callback, String... permissions) {
        this.tip = tip;
        this.callback = callback;
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        }
        if (missing.isEmpty()) {
            // On this path onGranted gets every requested permission; after a dialog it gets only
            // the ones that were asked.
            callback.onGranted(permissions);
        } else if (activity instanceof ComponentActivity) {
            final List<ActivityResultLauncher<String[]>> launcher = new ArrayList<>();
            // The key includes this object's hashCode, so several requesters on one activity get
            // separate registry entries. The one-element list lets the callback reach the launcher
            // registered in the same statement.
            launcher.add(((ComponentActivity) activity).getActivityResultRegistry().register("permissions" + hashCode(),
                    new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                        // The launcher is unregistered on the first result, so each request
                        // registers and launches afresh.
                        launcher.get(0).unregister();
                        // An empty result, as when the request is cancelled, counts every missing
                        // permission as denied.
                        String[] asked = result.isEmpty() ? missing.toArray(new String[0]) : result.keySet().toArray(new String[0]);
                        int[] granted = new int[asked.length];
                        for (int i = 0; i < asked.length; i++) {
                            granted[i] = Boolean.TRUE.equals(result.get(asked[i])) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
                        }
                        handleResult(REQUEST_CODE, asked, granted);
                    }));
            launcher.get(0).launch(missing.toArray(new String[0]));
        } else {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        }
    }

    public void handleResult(int requestCode, String[] permissions, int[] grantResults) {
        // Other request codes are ignored, and so is a call on a requester that never called
        // request.
        if (requestCode != REQUEST_CODE || callback == null) return;
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // A permission with no matching grant entry counts as denied.
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) denied.add(permissions[i]);
        }
        if (denied.isEmpty()) {
            callback.onGranted(permissions);
        } else {
            if (tip != null && !tip.isEmpty()) Toast.makeText(activity, tip, Toast.LENGTH_SHORT).show();
            callback.onDenied(denied.toArray(new String[0]));
        }
    }
}
