/*
 * Receives a share outcome; the share code sends 0 for success and -1 for cancel or error.
 */
package brameTra.tencent;

import android.graphics.Bitmap;
import android.os.Bundle;

public interface ShareListener {
    void onResult(final int status, final String message, final Bundle bundle, Bitmap bitmap);
}
