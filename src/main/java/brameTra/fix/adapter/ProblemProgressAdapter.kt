/*
 * Binds one entry of a problem's progress log: a status label, the expected finish time, a remark,
 * the creation time, and the user's name and mobile number. The row at layout position 0 gets the
 * highlight colour on every text, and all other rows get the grey colour.
 */
package brameTra.fix.adapter

import android.graphics.Color
import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.ProblemProgressBean.FaultCarLogInfos
import net.peldevia.bsms.R

class ProblemProgressAdapter :
    BaseQuickAdapter<FaultCarLogInfos, BaseViewHolder>(R.layout.item_problem_progress) {

    override fun convert(holder: BaseViewHolder, item: FaultCarLogInfos) {
        // The label stays empty for any status outside 0 to 5, so such a row shows a blank status.
        var status = ""
        when(item.status) {
            0 -> status = context.getString(R.string.normal)
            1 -> status = context.getString(R.string.text_8_11_10)
            2 -> status = context.getString(R.string.text_8_11_13)
            3 -> status = context.getString(R.string.text_8_11_11)
            4 -> status = context.getString(R.string.text_8_11_12)
            5 -> status = context.getString(R.string.text_9_0_0_257)
        }


        // The finish-time line is hidden when expectFinishTime is null or empty, and the remark
        // line is hidden whenever isRepair is 0. A missing claimRemark shows only the prefix.
        // Colours are taken from layoutPosition at bind time, so a row that moves into or out of
        // position 0 keeps its old colour until it is bound again.
        holder.setText(R.id.tv_status,status)
            .setText(R.id.tv_finish_time,StringUtil.contact(context.getString(R.string.text_8_11_31),"：",item.expectFinishTime))
            .setGone(R.id.tv_finish_time,item.expectFinishTime.isNullOrEmpty())
            .setText(R.id.tv_remark,StringUtil.contact(context.getString(R.string.remarks_point),
                if (item.claimRemark.isNullOrEmpty()) "" else item.claimRemark))
            .setGone(R.id.tv_remark,item.isRepair == 0)
            .setText(R.id.tv_time,item.createTime)
            .setText(R.id.tv_user_info, StringUtil.contact(context.getString(R.string.text_8_12_49), item.userName, " ", item.mobile))
            .setTextColor(R.id.tv_status,if (holder.layoutPosition == 0) Color.parseColor("#3794FF") else Color.parseColor("#A9B0B6"))
            .setTextColor(R.id.tv_finish_time,if (holder.layoutPosition == 0) Color.parseColor("#3794FF") else Color.parseColor("#A9B0B6"))
            .setTextColor(R.id.tv_remark,if (holder.layoutPosition == 0) Color.parseColor("#3794FF") else Color.parseColor("#A9B0B6"))
            .setTextColor(R.id.tv_time,if (holder.layoutPosition == 0) Color.parseColor("#3794FF") else Color.parseColor("#A9B0B6"))
            .setTextColor(R.id.tv_user_info,if (holder.layoutPosition == 0) Color.parseColor("#3794FF") else Color.parseColor("#A9B0B6"))
    }
}
