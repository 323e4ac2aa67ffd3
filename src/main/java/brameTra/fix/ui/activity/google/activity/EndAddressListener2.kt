/*
 * Writes a searched address into the end address field, the same target as EndAddressListener;
 * activity.v must be an ActivityGoogleMapTrackBinding.
 */
package brameTra.fix.ui.activity.google.activity

import brameTra.fix.ext.GoogleSearchAddressListener

import net.peldevia.bsms.databinding.ActivityGoogleMapTrackBinding

class EndAddressListener2(private val activity: GoogleCarTrajectoryActivity) :
    GoogleSearchAddressListener {
    override fun onSearchAddressResult(address: String) {
        (activity.v as ActivityGoogleMapTrackBinding).tvAddressEnd.text = address
    }
}
