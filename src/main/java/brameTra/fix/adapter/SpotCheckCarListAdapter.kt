/*
 * Lists spot-check vehicles whose checkbox visibility and checked state live on each bean, with
 * load-more support. The bulk and single-row updaters write these flags and refresh the list. The
 * query methods read them back to collect the selection.
 */
package brameTra.fix.adapter

import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.model.SpotCheckCarListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.peldevia.bsms.R

/**
 * desc:点检车辆列表适配器
 */
class SpotCheckCarListAdapter :
    BaseQuickAdapter<SpotCheckCarListBean, BaseViewHolder>(R.layout.item_spot_check_car_list), LoadMoreModule {

    init {
        // Clicks on the checkbox and the set button go to the adapter's child-click listener, not
        // the row click.
        addChildClickViewIds(R.id.img_select, R.id.btn_set)
    }

    override fun convert(holder: BaseViewHolder, item: SpotCheckCarListBean) {
        holder.setText(R.id.tv_car_num, item.carNum)
                .setImageResource(R.id.img_select, if (item.isChecked) R.drawable.check_box_select_bg else R.drawable.check_box_gray)
                .setGone(R.id.img_select, !item.isShow)
                .setText(R.id.tv_project_name, if (!item.checkName.isNullOrEmpty()) StringUtil.contact("点检项目：", item.checkName) else "点检项目：无")
    }

    /**
     * Stores the inverse of the argument, so passing true hides every checkbox and passing false
     * shows them.
     */
    fun updateItemSelectShow(isShow: Boolean) {
        data.forEach {
            it.isShow = !isShow
        }
        notifyDataSetChanged()
    }

    /**
     * Inverted like the method above: pass the current all-selected state and every row flips to
     * the other state.
     */
    fun updateItemSelect(isChecked: Boolean) {
        data.forEach {
            it.isChecked = !isChecked
        }
        notifyDataSetChanged()
    }

    /**
     * The caller passes the row's current state and the row toggles: true becomes unchecked.
     */
    fun updateItem(position: Int, isChecked: Boolean) {
        data[position].isChecked = !isChecked
        notifyItemChanged(position)
    }

    /**
     * An empty list counts as all selected, because none() is true when there are no rows.
     */
    fun isAllSelect(): Boolean {
        return data.none { !it.isChecked }
    }

    /**
     * Joins the vkeys of checked rows in list order, e.g. "a,b"; no selection gives an empty
     * string.
     */
    fun getSelectVkeys(): String {
        return data.filter { it.isChecked }.joinToString(",") { it.vkey }
    }

    fun getSelectList(): List<SpotCheckCarListBean> {
        val selectList = arrayListOf<SpotCheckCarListBean>()
        data.forEach {
            if (it.isChecked) {
                selectList.add(it)
            }
        }
        return selectList
    }
}
