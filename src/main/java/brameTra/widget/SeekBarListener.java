/*
 * Callback for progress, next, previous and the end of seek-bar tracking.
 */
package brameTra.widget;

import android.widget.SeekBar;

public interface SeekBarListener {
    void onProgress(int progress);

    void onNext();

    void onPrevious();

    void onStopTracking(SeekBar seekBar);
}
