/*
 * Confirm action that only prints through printText, leaving the activity open with no result set.
 */
package brameTra.fix.ui.activity.scene.ticket

import com.dorrora.common.dialog.TipsDialogFragment

import brameTra.fix.ext.printText

class SerialSureOnlyListener(private val activity: TicketPrinterListActivity) : TipsDialogFragment.IOnSureClickListener {
    override fun onSureClick(position: Int) {
        printText(activity)
    }
}
