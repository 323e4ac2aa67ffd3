/*
 * Shows a retry dialog when locating fails. The message and button labels go in as fragment
 * arguments. The dialog is given to its listener so the right button can ask for permissions again
 * and close it.
 */
package brameTra.fix.ui.activity.scene.ticket.print

import android.os.Bundle

import com.dorrora.common.dialog.Tips11DialogFragment
import com.dorrora.scene.R

import kotlin.Unit

internal class LocationFailureTips(private val activity: TicketPrintWorkShiftNewActivity) :
    Function0<Unit> {
    override fun invoke() {
        Tips11DialogFragment().apply {
            val bundle = Bundle()
            bundle.putString("tips", "定位失败，请重新定位")
            bundle.putString("rightBtn", "定位")
            bundle.putString("leftBtn", activity.getString(R.string.cancel))
            arguments = bundle
            // The listener receives this same dialog instance so it can dismiss it afterwards.
            setOnActionListener(LocationRetryTipsListener(activity, this))
            show(activity.supportFragmentManager, "Tips10DialogFragment")
        }
    }
}
