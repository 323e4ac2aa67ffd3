/*
 * Binds each leave menu entry to an item_leave_home row. The label shows the entry's name, with
 * its value in parentheses when it has one, and the icon for the entry's key is loaded into the
 * row's image through Coil.
 */
package com.dorrora.scene.adapter.leave

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.dorrora.common.ext.getLeaveIconByKey
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.model.LeaveHomeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 请假数据
 */
class LeaveHomeAdapter :
    BaseQuickAdapter<LeaveHomeBean.MenuList, BaseViewHolder>(R.layout.item_leave_home) {
    override fun convert(holder: BaseViewHolder, item: LeaveHomeBean.MenuList) {

        // A null or empty value shows the bare name; otherwise name, "(", value and ")" are passed
        // to StringUtil.contact.
        holder.setText(
            R.id.tv_name, if (item.value.isNullOrEmpty()) item.name
            else StringUtil.contact(item.name, "(", item.value, ")")
        )
            .getView<ImageView>(R.id.img).let {
                val leaveIcon = getLeaveIconByKey(item.icon)
                Coil.imageLoader(it.context)
                    .enqueue(ImageRequest.Builder(it.context).data(leaveIcon).target(it).build())
            }
    }

}
