/*
 * Dialog confirm action: calls printText, then returns the serial number with result code 1000 and
 * finishes the activity.
 */
package brameTra.fix.ui.activity.scene.ticket

import android.content.Intent

import com.dorrora.common.dialog.TipsDialogFragment

import brameTra.fix.ext.printText

class BindSureListener(private val activity: TicketPrinterListActivity, private val serialNumber: String) :
    TipsDialogFragment.IOnSureClickListener {
    override fun onSureClick(position: Int) {
        // printText is called before finish, while the activity is still running.
        printText(activity)
        val intent = Intent()
        intent.putExtra("serialNumber", serialNumber)
        activity.setResult(1000, intent)
        activity.finish()
    }
}
