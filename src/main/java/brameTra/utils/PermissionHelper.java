/*
 * Caches whether each permission was granted in a static ConcurrentHashMap and requests missing
 * ones through a PermissionRequester. requestPermission skips the request when the first
 * permission is already cached as granted. Otherwise showRationaleAndRequest picks a rationale
 * string for the camera or phone-call permission and hands it, with a callback, to the requester.
 * A grant reaches DataCallback.onData and caches true, a denial reaches onError and caches false,
 * and isGranted reads that cache.
 */
package brameTra.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import brameTra.interfaces.DataCallback;
import net.peldevia.bsms.R;

/**
 * 权限获取工具类
 */
public class PermissionHelper {
    /**
     * Shared across calls and overwritten by the switch below. A permission with no matching case
     * keeps the previous message, which starts out empty.
     */
    private static String tipMessage="";
    private static Map<String, Boolean> grantedPermissions;

    static {
        grantedPermissions = new ConcurrentHashMap<String, Boolean>();
    }

    public static boolean isGranted(String permission){
        // Any permission never requested through requestPermission reports false.
        if(grantedPermissions.containsKey(permission)){
          return  grantedPermissions.get(permission);
        }
        return false;
    }

    private static void showRationaleAndRequest(PermissionRequester requester, Context context,
                                                final DataCallback callback, String... permissions) {
        // When several permissions match a case, the message of the last one wins.
        for (String permission : permissions) {
            switch (permission) {
                case Manifest.permission.CAMERA:
                    tipMessage = context.getString(R.string.unable_to_scan_and_take_photos);
                    break;
                case Manifest.permission.CALL_PHONE:
                    tipMessage = context.getString(R.string.otherwise_you_can_not_make_a_call);
                    break;
            }
        }

        requester.request(tipMessage, new PermissionRequester.PermissionCallback() {
            @Override
            public void onGranted(String... permission) {
                callback.onData("ok","ok");
            }

            @Override
            public void onDenied(String... permission) {
                callback.onError(-1,tipMessage);
            }
        },permissions);
    }

    public static void requestPermission(Activity activity, Context context, String... permissions) {
        PermissionRequester requester = new PermissionRequester(activity);

        // Only the first permission is checked, cached and requested, and an empty array does
        // nothing.
        if (permissions.length > 0) {
            final String permission = permissions[0];
            // A cached grant skips the request, but a cached denial asks again.
            if (grantedPermissions.containsKey(permission) && grantedPermissions.get(permission)) return;
            showRationaleAndRequest(requester, context,  new DataCallback() {


                @Override
                public void onError(int code, String message) {
                    grantedPermissions.put(permission, false);

                }

                @Override
                public void onData(String code, Object d) {
                    grantedPermissions.put(permission, true);
                }
            }, permission);

        }

    }

}
