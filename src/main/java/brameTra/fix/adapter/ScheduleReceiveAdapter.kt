/*
 * Binds paged receive records to rows. Each row has a circular avatar, the car number with the
 * user name, a mobile number, the receive time, optional finish, cancel and reason sections, and a
 * status label. Each optional section is shown only when its text is non-empty and hidden
 * otherwise, so recycled rows never keep another record's section. The bound record may be null,
 * so every field is read with safe calls.
 */
package brameTra.fix.adapter

import android.widget.ImageView
import coil.load
import coil.transform.CircleCropTransformation
import com.dorrora.common.paging3.PagingDataAdapterKtx
import brameTra.fix.model.ScheduleReceiveBean
import net.peldevia.bsms.R

/**
 * Description: 处置接收列表
 */
class ScheduleReceiveAdapter : PagingDataAdapterKtx<ScheduleReceiveBean>() {
    override fun getItemLayout(position: Int): Int {
        return R.layout.item_schedule_receive
    }

    override fun bindData(
        helper: PagingDataAdapterKtx.ItemHelper,
        data: ScheduleReceiveBean?,
        payloads: MutableList<Any>
    ) {
        val img = helper.itemView.findViewById<ImageView>(com.dorrora.maintain.R.id.img)
        val url = data?.avatarFullImage
        // A null url shows the fallback image and a failed load shows the error image; both are
        // default_avatar. The loaded image is cropped to a circle and cross-faded in.
        img.load(url) {
            crossfade(true)
            placeholder(R.drawable.default_avatar)
            error(R.drawable.default_avatar)
            fallback(R.drawable.default_avatar)
            transformations(CircleCropTransformation())
        }
        // Formats the title as carNum(userName).
        helper.setText(R.id.tv_name, "${data?.carNum}(${data?.userName})")
            .setText(R.id.tv_mobile, data?.driverMobile)
            .setText(R.id.tv_get_time, data?.createTime)
        val finishTime = data?.completeTime
        // isNullOrEmpty treats a null record, a null time and an empty string alike as "no finish
        // time", which hides ll_finish.
        if (finishTime.isNullOrEmpty()) {
            helper.setViewGone(R.id.ll_finish)
        } else {
            helper.setViewVisible(R.id.ll_finish)
            helper.setText(R.id.tv_finish_time, finishTime)
        }
        val cancelTime = data?.cancelTime
        // The cancel section follows the same rule as the finish section, based on cancelTime.
        if (cancelTime.isNullOrEmpty()) {
            helper.setViewGone(R.id.ll_cancel)
        } else {
            helper.setViewVisible(R.id.ll_cancel)
            helper.setText(R.id.tv_cancel_time, cancelTime)
        }
        val reason = data?.cancelReason
        // The reason section is shown only for a non-empty cancelReason.
        if (reason.isNullOrEmpty()) {
            helper.setViewGone(R.id.ll_reason)
        } else {
            helper.setViewVisible(R.id.ll_reason)
            helper.setText(R.id.tv_reason, reason)
        }
        // Codes 1, 2, 4 and 5 map to string resources. Any other code, including 3 or a null
        // record, sets an empty label so that text from a recycled row is not left behind.
        when (data?.status) {
            1 -> helper.setText(
                R.id.tv_status, helper.context.getString(
                    com.dorrora.maintain.R.string.dispatch_04
                )
            )

            2 -> helper.setText(
                R.id.tv_status, helper.context.getString(
                    com.dorrora.maintain.R.string.completed
                )
            )

            5 -> helper.setText(
                R.id.tv_status, helper.context.getString(
                    com.dorrora.common.R.string.text_9_0_0_344
                )
            )

            4 -> helper.setText(
                R.id.tv_status, helper.context.getString(
                    com.dorrora.maintain.R.string.text_9_0_0_257
                )
            )

            else -> helper.setText(R.id.tv_status, "")
        }
    }
}
