/*
 * Receives the address text from a reverse address search and writes it into the trajectory
 * screen's start-address view, tvAddressStart.
 */
package brameTra.fix.ui.activity.here.activity

import brameTra.fix.ext.HereSearchAddressListener

/**
 * 开始地址逆地址
 */
class AddressStartListener(private val activity: HereCarTrajectoryActivity) :
    HereSearchAddressListener {
    override fun onSearchAddressResult(address: String) {
        activity.apply {
            v.tvAddressStart.text = address
        }
    }
}
