/*
 * Upload callback: a key and two URLs on success, or an error string.
 */
package brameTra.interfaces;

public interface UploadCallback {

    void onUploadSuccess(String key, String url, String absUrl);

    void onUploadFailure(String err);
}
