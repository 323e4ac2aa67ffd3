/*
 * Lists route prices per vehicle group with loading, unloading, fare, bonus rate, bonus amount and
 * transport type lines, a default tag and a checkbox. The host toggles checkbox visibility and
 * check state for all rows or one row, then reads the choice back as a list or as a comma-joined
 * id string. Edit taps go to the child click listener, and the string form of updateItem writes an
 * edited description back into one row.
 */
package brameTra.fix.adapter

import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.JobRoutePriceBean
import net.peldevia.bsms.R
import com.dorrora.scene.R as CR

class JobRoutePriceAdapter : BaseQuickAdapter<JobRoutePriceBean, BaseViewHolder>(R.layout.item_job_route_price), LoadMoreModule {
    init {
        addChildClickViewIds(R.id.btn_edit)
    }
    override fun convert(holder: BaseViewHolder, item: JobRoutePriceBean) {

        holder.setText(R.id.tv_car_group, item.groupName)
            .setGone(R.id.tv_status, item.isDefault != 1)
            .setGone(R.id.img_select, !item.isShow)
            .setImageResource(R.id.img_select, if (item.isChecked) R.drawable.check_box_select_bg else R.drawable.check_box_gray)
            .setText(R.id.tv_load_num, StringUtil.contact(context.getString(CR.string.text_8_13_1_09), item.loadingPrice.toString(), "/", item.loadingUnitDesc))
            .setText(R.id.tv_unload_num, StringUtil.contact(context.getString(CR.string.text_8_13_1_12), item.unloadingPrice.toString(), "/", item.unloadingUnitDesc))
            .setText(R.id.tv_fare, StringUtil.contact(context.getString(CR.string.text_8_13_1_10), item.price.toString(), "/", item.bonusUnitDesc))
            .setText(R.id.tv_fare_rate, StringUtil.contact(context.getString(CR.string.text_9_0_0_837), item.bonusPercent.toString(), "%"))
            .setText(R.id.tv_fare_money, StringUtil.contact(context.getString(CR.string.text_9_0_0_838), item.bonus.toString()))
            .setText(R.id.tv_transport_type, StringUtil.contact(context.getString(CR.string.text_9_10_0_24), item.description ?: ""))
    }

    /**
     * Stores the negation of the argument in every item's isShow, so passing true hides all
     * checkboxes and false shows them, then redraws the whole list.
     */
    fun updateItemSelectShow(isShow: Boolean) {
        data.forEach { bean ->
            bean.isShow = !isShow
        }
        notifyDataSetChanged()
    }

    /**
     * Also stores the negation: passing true clears every selection and false selects every row.
     */
    fun updateItemSelect(isChecked: Boolean){
        data.forEach { bean ->
            bean.isChecked = !isChecked
        }
        notifyDataSetChanged()
    }

    /**
     * Stores the negation of isChecked for one row, so passing that row's current value toggles
     * it.
     */
    fun updateItem(position: Int, isChecked: Boolean) {
        data[position].isChecked = !isChecked
        notifyItemChanged(position)
    }

    /**
     * Returns false at the first unchecked item; an empty list returns true.
     */
    fun isAllSelect(): Boolean {
        data.forEach {
            if (!it.isChecked){
                return false
            }
        }
        return true
    }

    /**
     * Joins checked ids in list order with commas, so ids 3 and 7 give "3,7"; with nothing checked
     * the result is empty.
     */
    fun getSelectIds(): String {
        return data.filter { it.isChecked }.map { it.id }.joinToString(",")
    }

    fun getSelectList(): List<JobRoutePriceBean> {
        return data.filter { it.isChecked }
    }

    fun updateItem(position: Int, description: String) {
        data[position].description = description
        notifyItemChanged(position)
    }
}
