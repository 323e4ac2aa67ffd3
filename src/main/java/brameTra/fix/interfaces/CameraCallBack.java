/*
 * Callback for photo capture: an error text or the taken photo's path.
 */
package brameTra.fix.interfaces;

public interface CameraCallBack {

    void onErr(String err);

    void onTakePhotoOk(String path);

}
