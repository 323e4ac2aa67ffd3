/*
 * Shows a two-button tips dialog when locating fails. The arguments bundle supplies the message
 * and the button labels, and the right button goes through TipsActionListener to retry.
 */
package brameTra.fix.ui.activity.scene.ticket.print

import android.os.Bundle

import com.dorrora.common.dialog.Tips11DialogFragment
import com.dorrora.scene.R

class LocationFailedTips(
        private val activity: TicketPrintNewActivity
) : () -> Unit {

    override fun invoke() {
        val dialog = Tips11DialogFragment()
        val bundle = Bundle()
        bundle.putString("tips", "定位失败，请重新定位")
        bundle.putString("rightBtn", "定位")
        bundle.putString("leftBtn", activity.getString(R.string.cancel))
        dialog.arguments = bundle
        dialog.setOnActionListener(TipsActionListener(activity, dialog))
        dialog.show(activity.supportFragmentManager, "Tips10DialogFragment")
    }
}
