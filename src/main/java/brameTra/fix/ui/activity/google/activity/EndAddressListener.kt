/*
 * Shows an address from a Google address search in the end address field; activity.v must be an
 * ActivityGoogleMapTrackBinding.
 */
package brameTra.fix.ui.activity.google.activity

import brameTra.fix.ext.GoogleSearchAddressListener

import net.peldevia.bsms.databinding.ActivityGoogleMapTrackBinding

class EndAddressListener(private val activity: GoogleCarTrajectoryActivity) :
    GoogleSearchAddressListener {
    override fun onSearchAddressResult(address: String) {
        (activity.v as ActivityGoogleMapTrackBinding).tvAddressEnd.text = address
    }
}
