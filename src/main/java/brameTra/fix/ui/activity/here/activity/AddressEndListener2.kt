/*
 * Receives the address text from a reverse address search and writes it into the trajectory
 * screen's end-address view, tvAddressEnd.
 */
package brameTra.fix.ui.activity.here.activity

import brameTra.fix.ext.HereSearchAddressListener

/**
 * 结束地址逆地址
 */
class AddressEndListener2(private val activity: HereCarTrajectoryActivity) :
    HereSearchAddressListener {
    override fun onSearchAddressResult(address: String) {
        activity.apply {
            v.tvAddressEnd.text = address
        }
    }
}
