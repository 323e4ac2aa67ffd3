/*
 * Binds one stop record: a load or unload tag, a time range, optional tips and an error icon. The
 * delete button shows or hides by the current user's ugid, and OutputLogAdapter handles its
 * clicks.
 */
package brameTra.fix.adapter

import com.dorrora.common.model.BaseUser
import com.dorrora.common.utils.DateUtil
import com.dorrora.scene.model.OutputLogBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.peldevia.bsms.R

class OutputLogChildAdapter :
    BaseQuickAdapter<OutputLogBean.StopLogSiteList, BaseViewHolder>(R.layout.item_output_log_child) {

    init {
        // Registers btn_delete for child clicks, so OutputLogAdapter's setOnItemChildClickListener
        // receives them.
        addChildClickViewIds(R.id.btn_delete)
    }

    override fun convert(holder: BaseViewHolder, item: OutputLogBean.StopLogSiteList) {
        // Type 1 gets the 装 tag and its background, and any other value gets 卸.
        if (item.type == 1) {
            holder.setText(R.id.tv_bq, "装")
                .setBackgroundResource(R.id.tv_bq, R.drawable.bg_zhuang)
        } else {
            holder.setText(R.id.tv_bq, "卸")
                .setBackgroundResource(R.id.tv_bq, R.drawable.bg_xie)
        }
        // The time range puts gpsTime and stopTime, each formatted by DateUtil.stringToDateMDHM,
        // around the R.string.to text. The unload tip shows only when jobLogExcludeLog is 1, and
        // its wording depends on type. The load tip shows only when isCovered is 1.
        holder.setText(
            R.id.tv_time,
            "${
                DateUtil.stringToDateMDHM(item.gpsTime)
            }${
                context.getString(R.string.to)
            }${
                DateUtil.stringToDateMDHM(item.stopTime)
            }"
        )
            .setGone(R.id.tv_time_up, item.liftLogDiffTime.isNullOrEmpty())
            .setText(R.id.tv_time_up, item.liftLogDiffTime)
            .setGone(R.id.tv_unload_tips, item.jobLogExcludeLog != 1)
            .setGone(R.id.tv_load_tips, item.isCovered != 1)
            .setText(
                R.id.tv_unload_tips,
                if (item.type == 1) context.getString(R.string.text_8_14_5_40)
                else context.getString(R.string.text_8_14_5_35)
            )
            .setText(R.id.tv_address, item.itemDesc)
            .setText(R.id.tv_duration, item.stayTimes)
            .setGone(R.id.img_jg, item.errorJobList.isNullOrEmpty())
        // Only ugid 2 or 3 sees the delete button, and then only when jobLogExcludeLog is not 1.
        when (BaseUser.currentUser.ugid) {
            2, 3 -> {
                if (item.jobLogExcludeLog == 1) {
                    holder.setGone(R.id.btn_delete, true)
                } else {
                    holder.setGone(R.id.btn_delete, false)
                }
            }

            else -> {
                holder.setGone(R.id.btn_delete, true)
            }

        }
    }

}
