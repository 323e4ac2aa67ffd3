/*
 * Binds one join request inside a group. It loads the avatar, fills in the name, phone and the
 * invite and approval lines, then styles a status label. The status controls whether the approval
 * lines and the next icon are visible. UserExamineAdapter uses the same status 0 to decide whether
 * a join tap opens anything.
 */
package brameTra.fix.adapter.user

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation

import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import brameTra.user.model.AddUserList

import net.peldevia.bsms.R

class UserExamineChildAdapter :
    BaseQuickAdapter<AddUserList, BaseViewHolder>(R.layout.item_user_examine_child) {

    init {
        // Registers btn_join so its taps reach the child-click listener that UserExamineAdapter
        // attaches to this adapter.
        addChildClickViewIds(R.id.btn_join)
    }

    override fun convert(holder: BaseViewHolder, item: AddUserList) {
        val imageView = holder.getView<ImageView>(R.id.avatar)
        val url = item.avatar
        val imageLoader: ImageLoader = Coil.imageLoader(imageView.context)
        // The default avatar is shown while loading, after a failed load and when the avatar url
        // is null. The image is circle-cropped with a crossfade, and the request is enqueued
        // asynchronously against this ImageView.
        val request = ImageRequest.Builder(imageView.context)
            .crossfade(true)
            .placeholder(R.mipmap.icon_default_avatar)
            .error(R.mipmap.icon_default_avatar)
            .fallback(R.mipmap.icon_default_avatar)
            .transformations(CircleCropTransformation())
            .data(url)
            .target(imageView)
            .build()
        imageLoader.enqueue(request)

        // Only status 0 hides the approver and approval-time lines; every other status, including
        // unknown ones, shows them.
        holder.setText(R.id.tv_name, item.userName)
            .setText(com.dorrora.scene.R.id.tv_phone, item.mobile)
            .setText(
                R.id.tv_invited_user,
                //邀请人
                StringUtil.contact(context.getString(com.dorrora.scene.R.string.text_9_0_0_832), item.inviteUserName)
            )
            .setText(
                R.id.tv_approval_user,
                //审批人
                StringUtil.contact(context.getString(com.dorrora.scene.R.string.approved_by_point), item.approveUserName)
            )
            .setText(
                R.id.tv_approval_time,
                StringUtil.contact(context.getString(com.dorrora.scene.R.string.text_9_0_0_833), item.modifyTime)
            )
            .setGone(R.id.tv_approval_user, item.status == 0)
            .setGone(R.id.tv_approval_time, item.status == 0)
        val tv_status = holder.getView<TextView>(R.id.tv_status)
        val iconNext = holder.getView<ImageView>(R.id.icon_next)
        // Every branch sets the text, color and icon visibility, so recycled rows are fully reset.
        // Values 1, 2 and 3 hide the next icon. Status 0 and any unlisted value fall to else,
        // which shows the to_confirm label in #3794FF with the icon visible, though the parent
        // opens the join screen only for 0.
        when (item.status) {
            //审核成功
            1 -> {
                tv_status.setText(context.getString(com.dorrora.common.R.string.passed))
                tv_status.setTextColor(Color.parseColor("#909399"))
                iconNext.visibility = View.GONE
            }
            //拒绝
            2 -> {
                tv_status.setText(context.getString(com.dorrora.maintain.R.string.refused))
                tv_status.setTextColor(Color.parseColor("#C0C4CC"))
                iconNext.visibility = View.GONE
            }
            //无效
            3 -> {
                tv_status.setText(context.getString(com.dorrora.scene.R.string.invalid))
                tv_status.setTextColor(Color.parseColor("#C0C4CC"))
                iconNext.visibility = View.GONE
            }
            else -> {
                tv_status.setText(context.getString(com.dorrora.scene.R.string.to_confirm))
                tv_status.setTextColor(Color.parseColor("#3794FF"))
                iconNext.visibility = View.VISIBLE
            }
        }

    }

}
