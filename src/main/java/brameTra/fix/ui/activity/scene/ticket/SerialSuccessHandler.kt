/*
 * Handles the serial request response for the Bluetooth device at a list position. On errorCode 0
 * it saves the device name and address under keys prefixed with companyKey and puts carNum into
 * that adapter row. It then shows a tips dialog that is wired to SerialSureListener and
 * SerialCancelListener, or to SerialSureOnlyListener alone. Any other code shows the server's
 * error text, and every path ends by clearing isLink and hiding loading.
 */
package brameTra.fix.ui.activity.scene.ticket

import android.bluetooth.BluetoothDevice
import android.os.Bundle

import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.utils.SpUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R

import brameTra.fix.model.AliasByNameBean

class SerialSuccessHandler(private val device: BluetoothDevice,
                          private val activity: TicketPrinterListActivity,
                          private val position: Int,
                          private val serialNumber: String)
                          : (BaseResult<Any?, AliasByNameBean?>) -> Unit {
    override fun invoke(result: BaseResult<Any?, AliasByNameBean?>) {
        // Zero is the only success code; any other errorCode falls through to showTextApi.
        if (result.errorCode == 0) {
            //保存设备名称
            SpUtil.getInstance().setStringValue(
                StringUtil.contact(BaseUser.currentUser.companyKey, "bt_name"), device.name
            )
            //保存设备mac位置
            SpUtil.getInstance().setStringValue(
                StringUtil.contact(BaseUser.currentUser.companyKey, "bt_address"), device.address
            )
            // updateItem gets null when results is missing, since the safe call yields null for
            // carNum.
            activity.mAdapter.updateItem(position, result.results?.carNum)
            activity.mAdapter.notifyDataSetChanged()
            ToastUtil.showText(activity, activity.getString(R.string.text_9_5_0_58), 3)

            // mCanFinish decides whether the dialog can close the screen with a result; otherwise
            // it only offers the print confirm.
            if (activity.mCanFinish) {
                val fragment = TipsDialogFragment()
                fragment.setOnSureClickListener(SerialSureListener(activity , serialNumber ))
                fragment.setOnCancelClickListener(SerialCancelListener(serialNumber, activity ))
                val bundle = Bundle()
                bundle.putString("tips", activity.getString(R.string.text_9_5_0_59))
                fragment.arguments = bundle
                fragment.show(activity.supportFragmentManager, "TipsDialogFragment")
            } else {
                val fragment = TipsDialogFragment()
                fragment.setOnSureClickListener(SerialSureOnlyListener(activity ))
                val bundle = Bundle()
                bundle.putString("tips", activity.getString(R.string.text_9_5_0_59))
                fragment.arguments = bundle
                fragment.show(activity.supportFragmentManager, "TipsDialogFragment")
            }

        } else {
            ToastUtil.showTextApi(activity, result.errorStr, result.errorCode)
        }
        // This is shared by both branches, so the flag and indicator reset even after a server
        // error.
        activity.isLink = false
        activity.dismissLoading()

    }
}
