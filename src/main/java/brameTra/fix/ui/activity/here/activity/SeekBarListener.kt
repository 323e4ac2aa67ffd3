/*
 * Sets the trajectory screen's seekBar to each progress value it is told about. Touch start and
 * stop events do nothing.
 */
package brameTra.fix.ui.activity.here.activity

import android.widget.SeekBar

class SeekBarListener(private val activity: HereCarTrajectoryActivity) :
    SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        activity.apply {
            v.seekBar.progress = progress
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }

}
