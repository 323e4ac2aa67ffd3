/*
 * A paging adapter that binds ScheduleReceiveBean orders into item_order_modify rows. Each row
 * gets a circular avatar, the car and user, the mobile number, the receive time and a status text.
 * The finish, cancel and reason sections appear only when their fields have text. Cancel and
 * finish buttons are offered only for status 1, with their clicks registered through the helper.
 */
package brameTra.fix.adapter

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.dorrora.common.paging3.PagingDataAdapterKtx
import brameTra.fix.model.ScheduleReceiveBean
import net.peldevia.bsms.R

class OrderModifyAdapter : PagingDataAdapterKtx<ScheduleReceiveBean>() {
    override fun getItemLayout(position: Int): Int {
        return R.layout.item_order_modify
    }

    override fun bindData(
        helper: ItemHelper,
        data: ScheduleReceiveBean?,
        payloads: MutableList<Any>,
    ) {
        helper.itemView.findViewById<ImageView>(com.dorrora.maintain.R.id.img).run {
            // A null item or URL leaves imgUrl null, so Coil shows default_avatar through its
            // fallback.
            val imgUrl = data?.avatarFullImage
            // circular avatar, falling back to the default avatar
            Coil.imageLoader(context).enqueue(
                ImageRequest.Builder(context)
                    .crossfade(true)
                    .placeholder(R.drawable.default_avatar)
                    .error(R.drawable.default_avatar)
                    .fallback(R.drawable.default_avatar)
                    .transformations(CircleCropTransformation())
                    .data(imgUrl)
                    .target(this)
                    .build()
            )
        }
        // The label is built as carNum followed by userName in parentheses, so "A1" and "Bob" give
        // A1(Bob).
        helper.setText(R.id.tv_name, "${data?.carNum}(${data?.userName})")
            .setText(R.id.tv_mobile, data?.driverMobile)
            .setText(R.id.tv_get_time, data?.createTime)
        // Each optional block is explicitly shown or hidden. This way a recycled row never keeps a
        // section from an earlier order; an empty completeTime hides ll_finish.
        if (!data?.completeTime.isNullOrEmpty()) {
            helper.setViewVisible(R.id.ll_finish)
            helper.setText(R.id.tv_finish_time, data?.completeTime)
        } else {
            helper.setViewGone(R.id.ll_finish)
        }
        // The cancel time section follows the same rule: it is visible only when cancelTime is
        // non-null and non-empty.
        if (!data?.cancelTime.isNullOrEmpty()) {
            helper.setViewVisible(R.id.ll_cancel)
            helper.setText(R.id.tv_cancel_time, data?.cancelTime)
        } else {
            helper.setViewGone(R.id.ll_cancel)
        }
        // The reason section is independent of cancelTime; a reason shows even if no cancel time
        // is set.
        if (!data?.cancelReason.isNullOrEmpty()) {
            helper.setViewVisible(R.id.ll_reason)
            helper.setText(R.id.tv_reason, data?.cancelReason)
        } else {
            helper.setViewGone(R.id.ll_reason)
        }
        // Only status 1 shows the button bar. Every other status, and a null item, hides it so
        // that stale buttons never remain on a recycled row.
        if (data?.status == 1) {
            helper.setViewVisible(R.id.ll_btn)
            // Registering btn_cancel and btn_finish routes their clicks to the adapter's child
            // click handling, not to the row click.
            helper.addOnClickListener(com.dorrora.carapply.R.id.btn_cancel)
            helper.addOnClickListener(R.id.btn_finish)
        } else {
            helper.setViewGone(R.id.ll_btn)
        }

        // Status 3 and unknown codes clear tv_status, so a recycled row never keeps the
        // text of a previous item.
        when (data?.status) {
            1 -> {
                helper.setText(R.id.tv_status, helper.context.getString(com.dorrora.maintain.R.string.dispatch_04))
            }
            2 -> {
                helper.setText(R.id.tv_status, helper.context.getString(com.dorrora.maintain.R.string.completed))
            }
            4 -> {
                helper.setText(R.id.tv_status, helper.context.getString(com.dorrora.maintain.R.string.text_9_0_0_257))
            }
            5 -> {

                helper.setText(R.id.tv_status, helper.context.getString(com.dorrora.common.R.string.text_9_0_0_344))
            }
            else -> {
                helper.setText(R.id.tv_status, "")
            }
        }

    }

}
