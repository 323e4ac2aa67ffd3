/*
 * Shows each fault type with an editable remark and writes typed remarks back into its bean. The
 * watcher is added once per view holder and finds its bean through the edit text's tag. convert
 * clears that tag before setText and sets it afterwards. As a result, loading a row's stored
 * remark never writes into the bean the row showed before.
 */
package brameTra.fix.adapter

import androidx.core.widget.doAfterTextChanged
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import brameTra.fix.model.RepairDeviceDetailBean
import brameTra.fix.widget.MyEditTextView

import net.peldevia.bsms.R

/**
 * 维修设备详情adapter: each fault of the device with its remark, which the detail screen saves back as JSON.
 */
class RepairDeviceDetailAdapter :
    BaseQuickAdapter<RepairDeviceDetailBean, BaseViewHolder>(R.layout.item_repair_device_detail) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        val etRemark = viewHolder.getView<MyEditTextView>(R.id.et_remark)
        etRemark.doAfterTextChanged { (etRemark.tag as? RepairDeviceDetailBean)?.remark = it?.toString() }
    }

    override fun convert(holder: BaseViewHolder, item: RepairDeviceDetailBean) {
        holder.setText(R.id.tv_problem, item.type)
        val etRemark = holder.getView<MyEditTextView>(R.id.et_remark)
        etRemark.tag = null
        etRemark.setText(item.remark)
        etRemark.tag = item
    }
}
