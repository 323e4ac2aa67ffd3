/*
 * Shows groups of overlapping points, each with a header, a checkbox and a nested list of child
 * rows, and passes child actions to the ActionListener set through setOnActionListener. Each bind
 * creates a fresh PointOverlapSureChildAdapter over the group's own list, so the nested rows work
 * on the same child objects as the group item. The delete and switch callbacks also receive that
 * child adapter, so the listener can change the nested rows directly.
 */
package brameTra.view.adapter

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.view.model.PointOverlapSureBean
import brameTra.view.model.PointOverlapSureChildBean
import net.peldevia.bsms.R

class PointOverlapSureAdapter : BaseQuickAdapter<PointOverlapSureBean, BaseViewHolder>(R.layout.item_point_overlap, null) {

    /**
     * Null until setOnActionListener is called, so child clicks before then do nothing.
     */
    private var mListener: ActionListener? = null

    init {
        // 配置需要监听点击的子控件
        addChildClickViewIds(R.id.img_tips)
    }

    /**
     * The header shows only for items with type 1. Its tip TextView is stored on the item, so code
     * holding the item can change the tip text after binding.
     */
    override fun convert(holder: BaseViewHolder, item: PointOverlapSureBean) {
        // 拼接地名
        val s = item.list.joinToString(separator = "、") { it.name }
        // The joined names fill the first slot, and both remaining slots get the same word:
        // loading point when submitType is 1 or 2, unloading point otherwise.
        val format = String.format(context.getString(com.dorrora.scene.R.string.text_9_4_0_82), s, if (item.submitType == 1 || item.submitType == 2) context.getString(com.dorrora.scene.R.string.loading_point) else context.getString(com.dorrora.common.R.string.unloading_point), if (item.submitType == 1 || item.submitType == 2) context.getString(com.dorrora.scene.R.string.loading_point) else context.getString(com.dorrora.common.R.string.unloading_point))
        // 设置头部提示和标题
        holder.setGone(R.id.ll_head, item.type != 1)
                .setText(R.id.tv_head_tips, format)
                .setText(R.id.tv_head_title, if (item.submitType == 1||item.submitType == 2) context.getString(com.dorrora.scene.R.string.text_9_4_0_72) else context.getString(com.dorrora.scene.R.string.text_9_4_0_84))

        // 获取并存储TextView引用
        item.tvHeadTips = holder.getView(R.id.tv_head_tips)

        // 设置复选框状态
        val cbSwitch = holder.getView<AppCompatCheckBox>(R.id.cb_switch)
        // The old listener is cleared before isChecked is set. Otherwise a recycled holder's old
        // listener would write this value into the previous item.
        cbSwitch.setOnCheckedChangeListener(null)
        cbSwitch.isChecked = item.isChecked
        cbSwitch.setOnCheckedChangeListener { _, isChecked ->
            item.isChecked = isChecked
        }

        // 设置子列表
        val childRecyclerView = holder.getView<RecyclerView>(R.id.rv_child_list)
        childRecyclerView.layoutManager = LinearLayoutManager(context)

        // A new child adapter is built on every bind, including for recycled holders, so the
        // nested list always shows this group's children.
        val childAdapter = PointOverlapSureChildAdapter()
        childRecyclerView.adapter = childAdapter
        childAdapter.setNewInstance(item.list as MutableList<PointOverlapSureChildBean>)

        // 处理子项点击事件
        childAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                // holder.layoutPosition is read when the click happens, so it gives the group's
                // current position rather than its position at bind time.
                R.id.img_switch -> {
                    // 切换启用/禁用状态
                    mListener?.onSwitchClick(holder.layoutPosition, position,childAdapter)
                }

                // This delete id comes from another module's resources and matches the id that the
                // child adapter registers for clicks.
                com.dorrora.carapply.R.id.btn_delete -> {
                    // 删除操作
                    mListener?.onChildDeleteClick(holder.layoutPosition, position,childAdapter)
                }

                // Modify passes only the two positions and no child adapter.
                R.id.btn_modify -> {
                    // 修改操作
                    mListener?.onChildModifyClick(holder.layoutPosition, position)
                }
            }
        }
    }

    /**
     * A later call replaces the earlier listener, since only one is kept.
     */
    fun setOnActionListener(listener: ActionListener) {
        this.mListener = listener
    }

    /**
     * 操作监听器接口
     */
    interface ActionListener {

        /**
         * 子项目删除回调
         */
        fun onChildDeleteClick(groupPosition: Int, childPosition: Int,adapter: PointOverlapSureChildAdapter)

        /**
         * 子项目修改回调
         */
        fun onChildModifyClick(groupPosition: Int, childPosition: Int)

        /**
         * 子项目切换启用/禁用状态回调
         */
        fun onSwitchClick(groupPosition: Int, childPosition: Int,adapter: PointOverlapSureChildAdapter)
    }
}
