/*
 * Binds paged fence report rows: first a status badge chosen by currentType, then the vehicle
 * number, entry and exit counts, and creation time. All rows share one layout, and the helper's
 * setters are chained per view.
 */
package brameTra.fix.adapter

import android.graphics.Color
import com.dorrora.common.paging3.PagingDataAdapterKtx
import com.dorrora.common.utils.StringUtil
import brameTra.fix.model.ReportFormBean
import net.peldevia.bsms.R

class ReportFormAdapter : PagingDataAdapterKtx<ReportFormBean>() {
    override fun getItemLayout(position: Int): Int {
        return R.layout.item_report_form
    }

    override fun bindData(helper: ItemHelper, data: ReportFormBean?, payloads: MutableList<Any>) {
        // Types 0, 1 and 2 each set the text, color and background together. A null item, or any
        // other type, matches no branch, and tv_status is not changed by this bind.
        when (data?.currentType) {
            0 -> {
                helper.setText(
                    R.id.tv_status,
                    helper.context.getText(R.string.never_been_there)
                )
                    .setTextColor(
                        R.id.tv_status,
                        Color.parseColor("#43494E")
                    )
                    .setBackgroundResource(R.id.tv_status, R.drawable.bg_sim_status_00)
            }
            1 -> {
                helper.setText(
                    R.id.tv_status,
                    helper.context.getString(R.string.fence_entry)
                )
                    .setTextColor(
                        R.id.tv_status,
                        Color.parseColor("#3AC25A")
                    )
                    .setBackgroundResource(R.id.tv_status, R.drawable.bg_sim_status_on)
            }
            2 -> {
                helper.setText(
                    R.id.tv_status,
                    helper.context.getString(R.string.fence_out)
                )
                    .setTextColor(
                        R.id.tv_status,
                        Color.parseColor("#EF5A5A")
                    )
                    .setBackgroundResource(R.id.tv_status, R.drawable.bg_sim_status_off)
            }
        }

        // These fields are set for every row, with the item read through safe calls. For a null
        // item, the entry and exit counts become the text "null", because toString on a null
        // receiver returns that string.
        helper.setText(R.id.tv_car_num, StringUtil.contact(data?.carNum))
            .setText(
                R.id.tv_in_num,
                StringUtil.contact(
                    helper.context.getString(R.string.number_of_finalists),
                    "：",
                    data?.carInTimes.toString(),
                    helper.context.getString(R.string.second)
                )
            )
            .setText(
                R.id.tv_out_num,
                StringUtil.contact(
                    helper.context.getString(R.string.fence_out_num),
                    "：",
                    data?.carOutTimes.toString(),
                    helper.context.getString(R.string.second)
                )
            )
            .setText(
                R.id.tv_time,
                StringUtil.contact(helper.context.getString(R.string.text_8_6_49), data?.createTime)
            )
    }
}
