/*
 * Copies every progress change reported by a seek bar onto the track screen's seekBar, whatever
 * fromUser is; touch start and stop do nothing, and activity.v must be an
 * ActivityGoogleMapTrackBinding.
 */
package brameTra.fix.ui.activity.google.activity

import android.widget.SeekBar

import net.peldevia.bsms.databinding.ActivityGoogleMapTrackBinding

class SeekBarListener(private val activity: GoogleCarTrajectoryActivity) :
    SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        (activity.v as ActivityGoogleMapTrackBinding).seekBar.progress = progress
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {


    }


}
