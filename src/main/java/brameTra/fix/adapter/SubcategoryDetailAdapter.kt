/*
 * Edits each setting group's expense percentage and date range. Typed percentages go straight into
 * the bean through a watcher. Dates arrive from outside through updateItem after a date-cell
 * click. Both paths set the bean's changed flag, which isChanged reads across all rows.
 */
package brameTra.fix.adapter

import android.text.Editable
import android.text.TextWatcher
import com.dorrora.maintain.widget.MyEditTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.SubCategoryDetailBean
import net.peldevia.bsms.R

/**
 * desc:科目明细适配器
 */
class SubcategoryDetailAdapter :
    BaseQuickAdapter<SubCategoryDetailBean.SettingList, BaseViewHolder>(R.layout.item_subcategory_detail) {

    /**
     * Shared across all rows; each bind detaches the previous watcher from the current view and
     * replaces it.
     */
    private var mTextWatcher: TextWatcher? = null

    init {
        // The date cell's id comes from the com.dorrora.carapply resource class, and its clicks
        // reach the child-click listener.
        addChildClickViewIds(com.dorrora.carapply.R.id.ll_date)
    }

    override fun convert(holder: BaseViewHolder, item: SubCategoryDetailBean.SettingList) {
        val position = holder.layoutPosition
        holder.setText(R.id.tv_expend, item.groupName)
            .setText(R.id.tv_start_date, item.dateFrom)
            .setText(R.id.tv_end_date, item.dateTo)
        val editUndertake = holder.getView<MyEditTextView>(R.id.et_undertake)
        if (mTextWatcher != null) {
            editUndertake.removeTextChangedListener(mTextWatcher)
        }
        mTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                val newPosition = holder.layoutPosition
                // The focus and position check keeps the setText at the end of convert, and stale
                // holders, from marking rows changed.
                if (editUndertake.hasFocus() && newPosition == position) {
                    val numValue = p0.toString()
                    // Empty text or "." becomes 0.0, since neither parses as a number.
                    if (numValue.isEmpty() || numValue == ".") {
                        item.expendPercent = 0.0
                    } else {
                        item.expendPercent = numValue.toDouble()
                    }
                    item.isChanged = true
                }
            }

        }
        editUndertake.addTextChangedListener(mTextWatcher)
        editUndertake.setText(String.format("%.2f", item.expendPercent))
    }

    fun updateItem(position: Int, dateFrom: String?, dateTo: String?) {
        val bean = data[position]
        // Only a real date difference sets isChanged; a row already marked changed stays changed
        // if the dates are unchanged.
        bean.isChanged = bean.isChanged || bean.dateFrom != dateFrom || bean.dateTo != dateTo
        bean.dateFrom = dateFrom
        bean.dateTo = dateTo
        // Rebinding the single row redraws its dates and re-formats its percentage.
        notifyItemChanged(position)
    }

    /**
     * True if any row was edited by typing or by a date change.
     */
    fun isChanged(): Boolean {
        return data.any {
            it.isChanged
        }
    }
}
