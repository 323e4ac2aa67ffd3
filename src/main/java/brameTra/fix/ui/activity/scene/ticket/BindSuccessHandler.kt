/*
 * Handles the bind response for the Bluetooth device picked at a list position. On success it
 * saves the device name and address under keys prefixed with the current user's companyKey. It
 * then writes the returned carNum into that adapter row and opens a tips dialog wired to
 * BindSureListener and BindCancelListener, or to BindSureOnlyListener alone. On failure it shows
 * the server's error text, and both paths end by clearing isLink and hiding loading.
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

class BindSuccessHandler(private val device: BluetoothDevice,
                          private val activity: TicketPrinterListActivity,
                          private val position: Int,
                          private val serialNumber: String)
                          : (BaseResult<Any?, AliasByNameBean?>) -> Unit {
    override fun invoke(result: BaseResult<Any?, AliasByNameBean?>) {
        // Only errorCode 0 counts as success; any other value goes to the error toast below.
        if (result.errorCode == 0) {
            //保存设备名称
            SpUtil.getInstance().setStringValue(
                StringUtil.contact(BaseUser.currentUser.companyKey, "bt_name"), device.name
            )
            //保存设备mac位置
            SpUtil.getInstance().setStringValue(
                StringUtil.contact(BaseUser.currentUser.companyKey, "bt_address"), device.address
            )
            // When results is null, carNum is null and that null is passed to updateItem as it is.
            activity.mAdapter.updateItem(position, result.results?.carNum)
            activity.mAdapter.notifyDataSetChanged()
            ToastUtil.showText(activity, activity.getString(R.string.text_9_5_0_58),3)

            // With mCanFinish, both buttons return the serial number and finish the screen;
            // without it, only a confirm handler is set and the screen stays open.
            if (activity.mCanFinish) {
                val fragment = TipsDialogFragment()
                fragment.setOnSureClickListener(BindSureListener(activity , serialNumber))
                fragment.setOnCancelClickListener(BindCancelListener(serialNumber, activity))
                val bundle = Bundle()
                bundle.putString("tips", activity.getString(R.string.text_9_5_0_59))
                fragment.arguments = bundle
                fragment.show(activity.supportFragmentManager, "TipsDialogFragment")
            } else {
                val fragment = TipsDialogFragment()
                fragment.setOnSureClickListener(BindSureOnlyListener(activity))
                val bundle = Bundle()
                bundle.putString("tips", activity.getString(R.string.text_9_5_0_59))
                fragment.arguments = bundle
                fragment.show(activity.supportFragmentManager, "TipsDialogFragment")
            }
        } else {
            ToastUtil.showTextApi(activity, result.errorStr, result.errorCode)
        }
        // This runs after both branches, so isLink and loading are reset whatever the errorCode.
        activity.isLink = false
        activity.dismissLoading()
    }
}
