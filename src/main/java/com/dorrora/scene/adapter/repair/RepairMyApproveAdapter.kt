/*
 * Paging adapter row for requests awaiting the user's decision. bindData fills the requester name
 * and time texts, loads a circular avatar through Coil, and maps status to an icon. When status is
 * 0 (the wait icon), the ll_btn area is shown and clicks are registered on btn_refuse and
 * btn_pass. Refused (-1) and passed (1) rows hide that area.
 */
package com.dorrora.scene.adapter.repair

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.dorrora.common.paging3.PagingDataAdapterKtx
import com.dorrora.scene.R
import com.dorrora.scene.model.RepairBean

class RepairMyApproveAdapter : PagingDataAdapterKtx<RepairBean>() {
    override fun getItemLayout(position: Int): Int = R.layout.item_repair_my_approve

    /**
     * data can be null, as for paging placeholders, so every field is read through ?. and a null
     * value reaches the helper.
     */
    override fun bindData(
        helper: ItemHelper,
        data: RepairBean?,
        payloads: MutableList<Any>
    ) {
        helper.setText(R.id.tv_name, data?.requesterName)
            .setText(R.id.tv_apply_time, data?.createTime)
            .setText(R.id.tv_start_time, data?.signInTime)
            .setText(R.id.tv_end_time, data?.signOutTime)
        helper.itemView.findViewById<ImageView>(R.id.img)
            .run {
                // placeholder, error and fallback all use the default avatar, so a null
                // avatarFullImage or a failed download still shows a round default image.
                Coil.imageLoader(context).enqueue(
                    ImageRequest.Builder(context)
                        .crossfade(true)
                        .placeholder(R.mipmap.icon_default_avatar)
                        .error(R.mipmap.icon_default_avatar)
                        .fallback(R.mipmap.icon_default_avatar)
                        .transformations(CircleCropTransformation())
                        .data(data?.avatarFullImage)
                        .target(this)
                        .build()
                )
            }

        // There is no else branch. An unmatched status leaves the icon and the button visibility
        // from the holder's previous item.
        when (data?.status) {
            -1 -> helper.setImageResource(R.id.img_status, R.mipmap.icon_approve_refuse)
                .setViewGone(R.id.ll_btn)
            0 -> helper.setImageResource(R.id.img_status, R.mipmap.icon_approve_wait)
                .setViewVisible(R.id.ll_btn)
                .addOnClickListener(R.id.btn_refuse)
                .addOnClickListener(R.id.btn_pass)
            1 -> helper.setImageResource(R.id.img_status, R.mipmap.icon_approve_pass)
                .setViewGone(R.id.ll_btn)
        }

    }
}
