/*
 * Shows pending items with their title, message and date, and tints each row's marker line
 * according to the item's type. LoadMoreModule supports paging further items into the list.
 */
package brameTra.fix.adapter.attendance

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import brameTra.fix.model.WaitHandleListBean

import net.peldevia.bsms.R

class WaitHandleListAdapter : BaseQuickAdapter<WaitHandleListBean, BaseViewHolder>
    (R.layout.item_wait_handle_list, null), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: WaitHandleListBean) {
        // Marker line colour per item type
        val color = when (item.type) {
            1 -> Color.parseColor("#766DF5")
            2 -> Color.parseColor("#3794FF")
            3 -> Color.parseColor("#EF5A5A")
            4 -> Color.parseColor("#3AC25A")
            5 -> Color.parseColor("#F39F32")

            else -> 0
        }

        holder.setText(R.id.tv_title, item.title).setText(R.id.tv_des, item.msg)
            .setText(R.id.tv_date, item.date)
            .setBackgroundColor(R.id.line, color)
    }

}
