/*
 * Range popup callbacks: confirm, cancel, seek bar changes, and an int switch value.
 */
package brameTra.widget;

import android.widget.SeekBar;

public interface IPopupModifyRanges {
    void setConfirmed();

    void setCancel();

    void setSeek(SeekBar seekBar);

    void setSwitch(int Switch);
}
