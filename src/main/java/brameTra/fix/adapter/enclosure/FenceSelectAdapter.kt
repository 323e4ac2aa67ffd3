/*
 * Lists selectable fences with a check icon and a shape name, with load-more paging and keyword
 * search over a full source list. setOriginList hands over that full list; searchItem filters it
 * and setFilteredList shows the result. Toggles change the FenceSelectBean objects shared by both
 * lists, so currentSelectFence, which reads the source list, sees them whether or not a search
 * hides the row.
 */
package brameTra.fix.adapter.enclosure

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.FenceSelectBean
import net.peldevia.bsms.R
import java.util.Locale

// 列表适配器
class FenceSelectAdapter : BaseQuickAdapter<FenceSelectBean, BaseViewHolder>(R.layout.item_fence_select), LoadMoreModule {
    private var mOriginList: ArrayList<FenceSelectBean>? = null

    fun setOriginList(mOriginList: ArrayList<FenceSelectBean>?) {
        this.mOriginList = mOriginList
    }

    override fun convert(holder: BaseViewHolder, item: FenceSelectBean) {
        val imgResId = if (item.isSelected) R.mipmap.icon_common_select else R.mipmap.icon_common_select_not
        holder
            .setImageResource(R.id.img_select, imgResId)
            .setText(R.id.tv_name, item.fenceName)
            .setText(R.id.tv_shape, shapeName(item))
    }

    private fun shapeName(item: FenceSelectBean): String {
        // Unknown shape codes give an empty label rather than a default.
        val name = when (item.shapeType) {
            1 -> context.getString(R.string.circular)
            2 -> context.getString(R.string.polygon)
            3 -> context.getString(R.string.administrative_division)
            4 -> context.getString(R.string.text_9_0_0_89)
            else -> ""
        }
        return name
    }

    fun selectAll(isSelected: Boolean) {
        // Only the rows currently shown are changed; rows hidden by a search keep their state.
        data.forEach {
            it.isSelected = isSelected
        }
        notifyDataSetChanged()
    }

    fun updateItem(position: Int, isSelected: Boolean) {
        // Stores the inverse of the passed flag, so callers pass the current state to toggle it.
        data[position].isSelected = !isSelected
        notifyItemChanged(position)
    }

    /**
     * 当前选中的围栏
     */
    fun currentSelectFence(): ArrayList<FenceSelectBean> {
        // Selection is taken from the full list, so items hidden by a search are still counted.
        // Before any list has loaded, the selection is empty.
        return ArrayList(mOriginList?.filter { it.isSelected }.orEmpty())
    }

    /**
     * 搜索围栏
     */
    @Suppress("INVISIBLE_SETTER", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun setFilteredList(keyword: String) {
        val list = searchItem(keyword)
        // The cast holds because searchItem builds an ArrayList.
        data = list as ArrayList<FenceSelectBean>
        notifyDataSetChanged()
    }

    fun searchItem(keyword: String): List<FenceSelectBean> {
        val filteredList = ArrayList<FenceSelectBean>()
        // Case-insensitive through Locale.ROOT lowercasing; an empty keyword matches every item,
        // and a null source list gives an empty result.
        mOriginList?.forEach { item ->
            if (item.fenceName.lowercase(Locale.ROOT)
                    .contains(keyword.lowercase(Locale.ROOT))
            ) {
                filteredList.add(item)
            }
        }
        return filteredList
    }
}
