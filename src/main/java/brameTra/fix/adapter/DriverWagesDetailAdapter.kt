/*
 * Shows salary groups as a grouped list. Each group has a header with an icon, a title, a total
 * and an arrow, plus an empty footer, and its child rows appear only while the group's isExpand
 * flag is set. That flag lives on the model objects, so the child count, the header arrow and
 * expand/collapse all read or write the same state. setData replaces the whole list and refreshes
 * it, while expandGroup and collapseGroup set the flag and then either announce child insertion or
 * removal for animation or refresh everything. A child row can embed a nested list of detail lines
 * through SalaryInfoAdapter.
 */
package brameTra.fix.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.dorrora.scene.R
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import brameTra.monthlySalary.adapter.SalaryInfoAdapter
import brameTra.monthlySalary.model.MonthlySalary
import brameTra.widget.AutoListViewWithScrollView

class DriverWagesDetailAdapter(context: Context) : GroupedRecyclerViewAdapter(context) {

    /**
     * Starts empty; setData keeps a reference to the caller's list rather than a copy.
     */
    private var mGroups: List<MonthlySalary> = ArrayList()

    fun getData(): List<MonthlySalary> {
        return mGroups
    }

    fun setData(groups: List<MonthlySalary>) {
        mGroups = groups
        notifyDataChanged()
    }

    override fun getGroupCount(): Int {
        return mGroups.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A collapsed group reports zero children, and so does an expanded group whose info is
        // null.
        return if (!isExpand(groupPosition)) {
            0
        } else mGroups[groupPosition].info?.size ?: 0
    }

    override fun hasHeader(groupPosition: Int): Boolean {
        return true
    }

    override fun hasFooter(groupPosition: Int): Boolean {
        return true
    }

    override fun getHeaderLayout(viewType: Int): Int {
        return net.peldevia.bsms.R.layout.item_driver_wages_detail_group
    }

    override fun getFooterLayout(viewType: Int): Int {
        return net.peldevia.bsms.R.layout.item_employee_footer
    }

    override fun getChildLayout(viewType: Int): Int {
        return net.peldevia.bsms.R.layout.item_driver_wages_detail_child
    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        val bean = mGroups[groupPosition]
        val image = holder.get<ImageView>(R.id.image)

        // Group 0 gets the income icon and every later group gets the expenditure icon, so the
        // order of the list passed to setData decides the icons.
        val url = if (groupPosition == 0) net.peldevia.bsms.R.drawable.income else net.peldevia.bsms.R.drawable.expenditure
        Coil.imageLoader(image.context)
            .enqueue(ImageRequest.Builder(image.context).data(url).target(image).build())
        holder.setText(com.dorrora.carapply.R.id.tv_group_name, bean.title)
            .setText(net.peldevia.bsms.R.id.tv_money, String.format("%.2f", bean.value))
        val view: ImageView? = holder.get(com.dorrora.carapply.R.id.iv_state)
        if (view != null) {
            // An expanded group shows the arrow at 0°, and a collapsed group turns it 180°.
            if (bean.isExpand) {
                view.rotation = 0f
            } else {
                view.rotation = 180f
            }
        }
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {}

    override fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, childPosition: Int) {
        val bean = mGroups[groupPosition].info[childPosition]
        holder.setText(net.peldevia.bsms.R.id.tv_wages, bean.title)
            .setText(net.peldevia.bsms.R.id.tv_one_price, String.format("%.2f", bean.value))
            .setTextColor(net.peldevia.bsms.R.id.tv_one_price, Color.parseColor(if (bean.value > 0) "#FF6F3A" else "#43494E"))
            .setVisible(net.peldevia.bsms.R.id.iv_next, bean.isNeedJump == 1)
        //明细
        val listView = holder.get<AutoListViewWithScrollView>(net.peldevia.bsms.R.id.list)
        // With no detail lines the nested list is hidden; otherwise a new SalaryInfoAdapter is
        // built on every bind.
        if (bean.info == null || bean.info.isEmpty()) {
            listView.visibility = View.GONE
        } else {
            listView.visibility = View.VISIBLE
            val salaryDetailAdapter = SalaryInfoAdapter(bean.info, holder.itemView.context)
            listView.adapter = salaryDetailAdapter
            salaryDetailAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 获取组在展开状态时是否显示了子项。
     *
     * @param groupPosition
     * @return true：展开 false：收起
     */
    fun isExpand(groupPosition: Int): Boolean {
        return mGroups[groupPosition].isExpand
    }

    /**
     * 展开一个组。
     *
     * @param groupPosition 组的位置。
     * @param animate 是否需要执行动画。
     */
    fun expandGroup(groupPosition: Int, animate: Boolean = false) {
        mGroups[groupPosition].isExpand = true
        // The flag is set before notifying, so getChildrenCount already reports the group's
        // children when the insertion is announced.
        if (animate) {
            notifyChildrenInserted(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    /**
     * 收起一个组。
     *
     * @param groupPosition 组的位置。
     * @param animate 是否需要执行动画。
     */
    fun collapseGroup(groupPosition: Int, animate: Boolean = false) {
        mGroups[groupPosition].isExpand = false
        if (animate) {
            notifyChildrenRemoved(groupPosition)
        } else {
            notifyDataChanged()
        }
    }
}
