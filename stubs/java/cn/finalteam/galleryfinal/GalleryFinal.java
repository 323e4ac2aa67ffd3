// Stand-in for GalleryFinal (cn.finalteam.galleryfinal, not served): only the members this app calls.
package cn.finalteam.galleryfinal;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.util.List;

/** No picker UI here: the camera and the single pick from the gallery report a failure to the callback. */
public class GalleryFinal {
    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }

    static final String UNAVAILABLE = "Photo picker is not available";
    private static CoreConfig coreConfig;

    public static void init(CoreConfig config) {
        coreConfig = config;
    }

    public static void openCamera(int requestCode, OnHanlderResultCallback callback) {
        if (callback != null) callback.onHanlderFailure(requestCode, UNAVAILABLE);
    }

    public static void openGallerySingle(int requestCode, OnHanlderResultCallback callback) {
        if (callback != null) callback.onHanlderFailure(requestCode, UNAVAILABLE);
    }

    public static void openCamera(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        openCamera(requestCode, callback);
    }

    public static void openGallerySingle(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        openGallerySingle(requestCode, callback);
    }
}
