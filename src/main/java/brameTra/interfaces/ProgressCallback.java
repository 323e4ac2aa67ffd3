/*
 * Progress callback: one start hook, then percent updates per key.
 */
package brameTra.interfaces;

/**
 * 回调监听
 */
public interface ProgressCallback {
    void onStart();

    void onProgress(String key, int percent);
}
