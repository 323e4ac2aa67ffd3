/*
 * Cancel action for the serial dialog: puts the serial number in an Intent and closes the printer
 * list screen.
 */
package brameTra.fix.ui.activity.scene.ticket

import android.content.Intent

import com.dorrora.common.dialog.TipsDialogFragment

class SerialCancelListener(private val serialNumber: String, private val activity: TicketPrinterListActivity) :
    TipsDialogFragment.IOnCancelClickListener {
    override fun onCancelClick() {
        val intent = Intent()
        intent.putExtra("serialNumber", serialNumber)
        // The result must be set before finish, or the caller receives nothing.
        activity.setResult(1000, intent)
        activity.finish()
    }
}
