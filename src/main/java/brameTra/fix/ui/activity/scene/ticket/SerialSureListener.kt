/*
 * Confirm action: prints through printText, then sends the serial number back with result code
 * 1000 and finishes.
 */
package brameTra.fix.ui.activity.scene.ticket

import android.content.Intent

import com.dorrora.common.dialog.TipsDialogFragment

import brameTra.fix.ext.printText

class SerialSureListener(private val activity: TicketPrinterListActivity, private val serialNumber: String) :
    TipsDialogFragment.IOnSureClickListener {
    override fun onSureClick(position: Int) {
        // Printing starts before finish, while the activity is still running.
        printText(activity)
        val intent = Intent()
        intent.putExtra("serialNumber", serialNumber)
        activity.setResult(1000, intent)
        activity.finish()
    }
}
