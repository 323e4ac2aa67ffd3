/*
 * Shows groups of companies, each binding its own CompanyDeviceNumChildAdapter into a nested
 * RecyclerView. A tap on a company is reported through ActionListener together with the group it
 * belongs to.
 */
package brameTra.fix.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.CompanyDeviceNumBean
import net.peldevia.bsms.R

class CompanyDeviceNumGroupAdapter : BaseQuickAdapter<CompanyDeviceNumBean, BaseViewHolder>(
    R.layout.item_company_device_num_group
) {

    /**
     * Receiver for company taps; it stays null until setOnActionListener is called, and taps are
     * ignored until then.
     */
    private var mListener: ActionListener? = null

    override fun convert(holder: BaseViewHolder, item: CompanyDeviceNumBean) {
        holder.setText(R.id.tv_title, item.groupTitle)
        val childRecyclerView = holder.getView<RecyclerView>(R.id.rv_child_list)
        // A new child adapter and layout manager are made on every bind, so a recycled row gets
        // this group's companies.
        val childAdapter = CompanyDeviceNumChildAdapter()
        childRecyclerView.layoutManager = LinearLayoutManager(context)
        childRecyclerView.adapter = childAdapter
        childAdapter.setNewInstance(item.companyList)
        childAdapter.setOnItemClickListener { _, _, position ->
            val childItem = childAdapter.data[position]
            mListener?.onItemClick(item, childItem)
        }
    }

    interface ActionListener {
        fun onItemClick(groupBean: CompanyDeviceNumBean, childBean: CompanyDeviceNumBean.CompanyList)
    }

    fun setOnActionListener(mListener: ActionListener) {
        this.mListener = mListener
    }
}
