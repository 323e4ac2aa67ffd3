/*
 * Callback receiving a loaded bitmap together with its URL.
 */
package brameTra.interfaces;

import android.graphics.Bitmap;

/**
 * 获取Bitmap回调
 */
public interface BitmapCallback {
    void onBitmapLoaded(String url, Bitmap bitmap);
}
