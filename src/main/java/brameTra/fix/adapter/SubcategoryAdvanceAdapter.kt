/*
 * Edits each setting group's expense percentage in place on the bean. Rows mark themselves changed
 * so the screen can ask whether anything was edited. One watcher reference is shared by the whole
 * adapter and is swapped on every bind.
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
class SubcategoryAdvanceAdapter :
    BaseQuickAdapter<SubCategoryDetailBean.SettingList, BaseViewHolder>(R.layout.item_subcategory_advance) {

    /**
     * Holds only the most recently created watcher, so the removal below detaches it just from the
     * view now being bound.
     */
    private var mTextWatcher: TextWatcher? = null

    override fun convert(holder: BaseViewHolder, item: SubCategoryDetailBean.SettingList) {
        val position = holder.layoutPosition
        holder.setText(R.id.tv_expend, item.groupName)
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
                // Writes back only while the field has focus and the holder still sits at the
                // bound position. The programmatic setText below and recycled rows therefore do
                // not overwrite or flag the item.
                val newPosition = holder.layoutPosition
                if (editUndertake.hasFocus() && newPosition == position) {
                    val numValue = p0.toString()
                    // An empty field or a lone "." cannot be parsed, so both are stored as 0.0.
                    if (!numValue.isNullOrEmpty() && numValue != ".") {
                        item.expendPercent = numValue.toDouble()
                    } else {
                        item.expendPercent = 0.0
                    }
                    item.isChanged = true
                }
            }

        }
        editUndertake.addTextChangedListener(mTextWatcher)
        // Shows two decimals, e.g. 12.5 becomes "12.50"; this runs after the watcher is attached.
        editUndertake.setText(String.format("%.2f", item.expendPercent))
    }


    fun isChanged(): Boolean {
        return data.any {
            it.isChanged
        }
    }
}
