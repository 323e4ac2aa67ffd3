/*
 * Dialog cancel action: returns the serial number in an Intent extra and closes the printer list
 * screen.
 */
package brameTra.fix.ui.activity.scene.ticket

import android.content.Intent

import com.dorrora.common.dialog.TipsDialogFragment

class BindCancelListener(private val serialNumber: String, private val activity: TicketPrinterListActivity)  :
    TipsDialogFragment.IOnCancelClickListener {
    override fun onCancelClick() {
        val intent = Intent()
        intent.putExtra("serialNumber", serialNumber)
        // Result code 1000 is set before finish so that the caller receives it.
        activity.setResult(1000, intent)
        activity.finish()
    }
}
