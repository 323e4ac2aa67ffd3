/*
 * Dialog confirm action that only calls printText; it sets no result and does not finish the
 * activity.
 */
package brameTra.fix.ui.activity.scene.ticket

import com.dorrora.common.dialog.TipsDialogFragment

import brameTra.fix.ext.printText

class BindSureOnlyListener(private val activity: TicketPrinterListActivity) : TipsDialogFragment.IOnSureClickListener {
    override fun onSureClick(position: Int) {
        printText(activity)
    }
}
