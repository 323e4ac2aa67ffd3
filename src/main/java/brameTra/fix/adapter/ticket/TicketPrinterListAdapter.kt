/*
 * Lists discovered Bluetooth printers and marks the one whose address matches the address saved
 * for the current user's company. The saved printer's row shows its status and the delete and jd
 * buttons. Every other row shows only the link button. The host handles these taps through the
 * child click ids registered here, and updateItem refreshes one row's car number.
 */
package brameTra.fix.adapter.ticket

import android.annotation.SuppressLint
import com.dorrora.common.model.BaseUser
import com.dorrora.common.utils.SpUtil
import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.BluetoothDeviceBean
import net.peldevia.bsms.R

class TicketPrinterListAdapter :
    BaseQuickAdapter<BluetoothDeviceBean, BaseViewHolder>(R.layout.item_ticket_printer_list) {
    /**
     * Only the views registered here send child-click events to the host. btn_copy is registered,
     * but its visibility is never changed here.
     */
    init {
        addChildClickViewIds(
            R.id.tv_link,
            com.dorrora.carapply.R.id.btn_delete,
            R.id.btn_jd,
            R.id.btn_copy
        )
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: BluetoothDeviceBean) {
        // The saved address is read on each bind, under a key built from the company key and
        // "bt_address". A newly saved printer therefore shows once the rows are rebound.
        val saveBtAddress = SpUtil.getInstance()
            .getStringValue(StringUtil.contact(BaseUser.currentUser.companyKey, "bt_address"))
        val device = item.bluetoothDevice
        // setGone with true hides the view. The status, delete and jd views appear only on the
        // saved printer's row, and the link view only on other rows. The car-number row is hidden
        // when carNum is null or empty.
        holder.setText(R.id.tv_name, device.name)
            .setText(R.id.tv_mac_name, device.address)
            .setGone(R.id.tv_show_status, device.address != saveBtAddress)
            .setGone(com.dorrora.carapply.R.id.btn_delete, device.address != saveBtAddress)
            .setGone(R.id.btn_jd, device.address != saveBtAddress)
            .setGone(R.id.tv_link, device.address == saveBtAddress)
            .setGone(
                R.id.ll_car_num,
                item.carNum.isNullOrEmpty()
            )
            .setText(
                R.id.tv_car_num, item.carNum
            )
    }

    /**
     * The position must be a valid index into data. Only that one row is rebound.
     */
    fun updateItem(position: Int, carNum: String?) {
        data[position].carNum = carNum
        notifyItemChanged(position)
    }
}
