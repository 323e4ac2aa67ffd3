/*
 * Shows menu groups, each holding a nested vertical list of its child entries, and forwards a tap
 * on any child to one listener set from outside.
 */
package brameTra.fix.adapter.fixedassets

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.FixedAssetsMenuGroupBean
import net.peldevia.bsms.R

class FixedAssetsMenuGroupAdapter :
    BaseQuickAdapter<FixedAssetsMenuGroupBean, BaseViewHolder>(R.layout.item_fixed_assets_menu_group) {

    /**
     * Stays null until setActionListener is called, and taps made before then are dropped.
     */
    private var mListener: ActionListener? = null

    override fun convert(holder: BaseViewHolder, item: FixedAssetsMenuGroupBean) {
        val rv = holder.getView<RecyclerView>(com.dorrora.scene.R.id.rv_child)
        rv.layoutManager = LinearLayoutManager(context)
        // A new child adapter is made on each bind, so a recycled row never shows the previous
        // group's children.
        val adapter = FixedAssetsMenuChildAdapter()
        rv.adapter = adapter
        adapter.setNewInstance(item.list)
        adapter.setOnItemClickListener { _, _, position ->
            val model = adapter.data[position]
            // The listener is read at tap time, so one set after binding still receives taps.
            mListener?.onMenuClick(model)
        }
    }

    /**
     * 设置监听
     */
    fun setActionListener(listener: ActionListener?) {
        this.mListener = listener
    }

    interface ActionListener {
        /**
         * 菜单点击监听
         */
        fun onMenuClick(model: FixedAssetsMenuGroupBean.FixedAssetsMenuChileBean)
    }
}
