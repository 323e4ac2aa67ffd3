/*
 * Binds one summary row per company and district, showing its faulty-vehicle count with a wrapping
 * list of fault types nested beneath it. Tapping a fault type opens RepairDeviceListActivity and
 * passes both the whole summary and the chosen fault type as extras. The header view is registered
 * for child clicks, which the owner handles.
 */
package brameTra.fix.adapter

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import brameTra.fix.model.RepairSummaryBean
import brameTra.fix.ui.activity.scene.RepairDeviceListActivity
import net.peldevia.bsms.R

class RepairsSummaryAdapter :
    BaseQuickAdapter<RepairSummaryBean, BaseViewHolder>(R.layout.item_repair_summary) {

    init {
        addChildClickViewIds(R.id.ll_head)
    }

    override fun convert(holder: BaseViewHolder, item: RepairSummaryBean) {
        holder
            .setText(R.id.tv_company_name, item.company)
            .setText(R.id.tv_dist_name, item.distName)
            .setText(
                R.id.tv_device_num, StringUtil.contact(
                    item.faultCarCount.toString(),
                    context.getString(R.string.text_9_0_0_1021)
                )
            )


        // The nested adapter and layout manager are rebuilt on each bind, replacing whatever a
        // recycled row held before.
        val listView = holder.getView<RecyclerView>(R.id.rv_project)
        val mRepairsSummaryChildAdapter = RepairsSummaryChildAdapter()


        val flexboxLayoutManager = FlexboxLayoutManager(context)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        listView.layoutManager = flexboxLayoutManager
        listView.adapter = mRepairsSummaryChildAdapter

        mRepairsSummaryChildAdapter.setNewInstance(item.faultList)
        // The listener reads from the child adapter's current data and captures this row's item,
        // so the extras pair each fault type with its own summary.
        mRepairsSummaryChildAdapter.setOnItemClickListener { _, _, position ->
            val summaryChild = mRepairsSummaryChildAdapter.data[position]
            val intent = Intent(holder.itemView.context, RepairDeviceListActivity::class.java)
            intent.putExtra("summary", item)
            intent.putExtra("summaryChild", summaryChild)
            holder.itemView.context.startActivity(intent)
        }
    }
}
