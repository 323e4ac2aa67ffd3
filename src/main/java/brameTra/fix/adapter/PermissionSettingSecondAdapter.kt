/*
 * Draws each group row as a title above a nested two-column grid of child permission cells, and
 * reports taps in that grid to one listener as a group position plus a child position. Each bind
 * creates a new child adapter, attaches its click listeners and then gives it the group's
 * authLevelList. Taps made before setOnActionListener is called are dropped.
 */
package brameTra.fix.adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.PermissionSettingSecondBean
import net.peldevia.bsms.R

class PermissionSettingSecondAdapter : BaseQuickAdapter<PermissionSettingSecondBean, BaseViewHolder>(R.layout.item_permission_setting_second) {
    private var mListener: ActionListener? = null
    override fun convert(holder: BaseViewHolder, item: PermissionSettingSecondBean) {
        holder.setText(R.id.tv_content, item.title)
        val recyclerView = holder.getView<RecyclerView>(R.id.rv_child)
        val layoutManager = GridLayoutManager(holder.itemView.context, 2)
        recyclerView.layoutManager = layoutManager
        val adapter = PermissionSettingSecondChildAdapter()
        recyclerView.adapter = adapter
        // The group index is read from holder.layoutPosition when the tap happens, not when the
        // row is bound, so it matches the row's current position.
        adapter.setOnItemClickListener { _, _, position ->
            mListener?.onChildItemClick(holder.layoutPosition, position)
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            mListener?.onChildItemViewClick(holder.layoutPosition, position, view)
        }
        adapter.setNewInstance(item.authLevelList)
    }

    fun setOnActionListener(mListener: ActionListener) {
        this.mListener = mListener
    }

    interface ActionListener {
        fun onChildItemClick(groupPosition: Int, childPosition: Int)
        fun onChildItemViewClick(groupPosition: Int, childPosition: Int, view: View)
    }
}
