/*
 * Paging adapter row for a read-only list of repair requests. bindData shows the requester name
 * and the create, sign-in and sign-out times, loads the avatar as a circle through Coil with the
 * default avatar for loading, failure and null, and picks a status icon. No buttons or click
 * listeners are set up here.
 */
package com.dorrora.scene.adapter.repair

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.dorrora.common.paging3.PagingDataAdapterKtx
import com.dorrora.scene.R
import com.dorrora.scene.model.RepairBean

class RepairRecordAdapter : PagingDataAdapterKtx<RepairBean>() {
    override fun getItemLayout(position: Int): Int = R.layout.item_repair_record

    /**
     * data may be null, as for a paging placeholder. Each field is read through ?., so binding
     * passes nulls rather than throwing.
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

        // Only the icon changes with status. A null status, or one outside -1, 0 and 1, leaves the
        // recycled holder's previous icon in place.
        when (data?.status) {
            -1 -> helper.setImageResource(R.id.img_status, R.mipmap.icon_approve_refuse)
            0 -> helper.setImageResource(R.id.img_status, R.mipmap.icon_approve_wait)
            1 -> helper.setImageResource(R.id.img_status, R.mipmap.icon_approve_pass)
        }

    }
}
