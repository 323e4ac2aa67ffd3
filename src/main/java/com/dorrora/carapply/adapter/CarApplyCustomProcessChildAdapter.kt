/*
 * Draws numbered approval steps, each labelled with its one-based step number joined to a string
 * resource, with an add button whose clicks go to the child-click listener. A single flag,
 * mSelected, is set to 1 at construction and replaced through updateItem, and it decides the
 * styling. When the flag is 0, every row gets the grey inactive style; otherwise each row follows
 * its own isChecked value. Because the flag affects every row, updateItem redraws the whole list
 * rather than one position.
 */
package com.dorrora.carapply.adapter

import androidx.core.content.ContextCompat
import com.dorrora.carapply.R
import com.dorrora.carapply.model.CarApplyCustomProcessCommitBean
import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * des:审批流程步骤
 */
class CarApplyCustomProcessChildAdapter : BaseQuickAdapter<CarApplyCustomProcessCommitBean, BaseViewHolder>(R.layout.item_car_apply_custom_process_mid) {
    init {
        addChildClickViewIds(
            R.id.tv_add
        )
    }

    /**
     * Style switch for the whole adapter: only 0 forces the inactive look, while null or any other
     * value lets each item's isChecked decide.
     */
    private var mSelected: Int? = null

    init {
        mSelected = 1
    }

    /**
     * 修改状态
     */
    fun updateItem(selected: Int?) {
        // Null is allowed and behaves like any non-zero value in convert; every row reads the
        // flag, so the full data set is refreshed.
        mSelected = selected
        notifyDataSetChanged()
    }

    override fun convert(
        holder: BaseViewHolder,
        item: CarApplyCustomProcessCommitBean
    ) {
        with(holder) {
            // The first row loses its top connector and the last row its bottom one, so the line
            // only runs between steps, and a one-row list shows neither.
            setGone(R.id.line_top,
                    layoutPosition == 0)
                .setGone(R.id.line_bottom,
                         layoutPosition == data.size - 1)
                .setText(R.id.tv_step, (absoluteAdapterPosition + 1).toString())
                .setText(R.id.tv_approval,
                         StringUtil.contact((absoluteAdapterPosition + 1).toString(),
                                 context.getString(R.string.text_9_0_0_859)))
            if (mSelected != null && mSelected == 0) {
                setTextColor(R.id.tv_approval,
                             ContextCompat.getColor(context,
                                                    R.color.color_6F7C86))
                    .setTextColor(R.id.tv_add,
                                  ContextCompat.getColor(context,
                                                         R.color.color_43494E))
                    .setBackgroundResource(R.id.tv_add,
                                           R.drawable.bg_radius_gray_4)
                    .setBackgroundResource(R.id.tv_step,
                                           R.drawable.bg_car_apply_process_step_select_not)
                    .setTextColor(R.id.tv_step,
                                  ContextCompat.getColor(context,
                                                         R.color.color_A9B0B6))
            } else {
                // Checked rows get the highlighted step badge with white text and the blue add
                // background; unchecked rows fall through to the same grey styling as the inactive
                // branch.
                if (item.isChecked) {
                    setTextColor(R.id.tv_approval,
                                 ContextCompat.getColor(context,
                                                        R.color.color_common_text))
                        .setTextColor(R.id.tv_add,
                                      ContextCompat.getColor(context,
                                                             R.color.color_common_text))
                        .setBackgroundResource(R.id.tv_add,
                                               R.drawable.bg_blue1_radius_4)
                        .setBackgroundResource(R.id.tv_step,
                                               R.drawable.bg_car_apply_process_step_select)
                        .setTextColor(R.id.tv_step,
                                      ContextCompat.getColor(context,
                                                             R.color.white))
                } else {
                    setTextColor(R.id.tv_approval,
                                 ContextCompat.getColor(context,
                                                        R.color.color_6F7C86))
                        .setTextColor(R.id.tv_add,
                                      ContextCompat.getColor(context,
                                                             R.color.color_43494E))
                        .setBackgroundResource(R.id.tv_add,
                                               R.drawable.bg_radius_gray_4)
                        .setBackgroundResource(R.id.tv_step,
                                               R.drawable.bg_car_apply_process_step_select_not)
                        .setTextColor(R.id.tv_step,
                                      ContextCompat.getColor(context,
                                                             R.color.color_A9B0B6))
                }
            }
        }
    }
}
