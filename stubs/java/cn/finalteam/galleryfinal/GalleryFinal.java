// Stand-in for GalleryFinal (cn.finalteam.galleryfinal, not served): only the members this app calls.
package cn.finalteam.galleryfinal;

import android.content.Intent;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.util.ArrayList;
import java.util.List;

/** Takes a photo with the system camera or picks one with the system image picker (PhotoPickActivity) and hands its file path to the callback. */
public class GalleryFinal {
    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }

    private static CoreConfig coreConfig;
    private static OnHanlderResultCallback pending;
    private static int pendingCode;

    public static void init(CoreConfig config) {
        coreConfig = config;
    }

    public static void openCamera(int requestCode, OnHanlderResultCallback callback) {
        open(requestCode, callback, true);
    }

    public static void openGallerySingle(int requestCode, OnHanlderResultCallback callback) {
        open(requestCode, callback, false);
    }

    /**
     * The FunctionConfig is ignored, so no crop, edit or preview step follows the pick, whereas
     * GalleryFinal applies these options to its picker.
     */
    public static void openCamera(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        openCamera(requestCode, callback);
    }

    public static void openGallerySingle(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        openGallerySingle(requestCode, callback);
    }

    private static void open(int requestCode, OnHanlderResultCallback callback, boolean camera) {
        if (coreConfig == null) {
            if (callback != null) callback.onHanlderFailure(requestCode, "Photo picker is not set up");
            return;
        }
        pending = callback;
        pendingCode = requestCode;
        coreConfig.context.startActivity(new Intent(coreConfig.context, PhotoPickActivity.class)
                .putExtra(PhotoPickActivity.CAMERA, camera).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** The picker's outcome: the photo's file path, or the reason there is none (null when the user cancelled). */
    static void result(String path, String error) {
        OnHanlderResultCallback callback = pending;
        pending = null;
        if (callback == null || (path == null && error == null)) return;
        if (path == null) {
            callback.onHanlderFailure(pendingCode, error);
            return;
        }
        PhotoInfo photo = new PhotoInfo();
        photo.setPhotoPath(path);
        List<PhotoInfo> photos = new ArrayList<>();
        photos.add(photo);
        callback.onHanlderSuccess(pendingCode, photos);
    }
}
