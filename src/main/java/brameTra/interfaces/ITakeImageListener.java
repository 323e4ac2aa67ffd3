/*
 * Image result callback: a file path with its bitmap on success, or a message on failure.
 */
package brameTra.interfaces;

import android.graphics.Bitmap;

/**
 * 图片获取监听器
 */
public interface ITakeImageListener {
    void onSuccess(String path, Bitmap bitmap);

    void onFail(String msg);
}
