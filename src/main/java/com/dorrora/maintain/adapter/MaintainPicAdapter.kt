/*
 * Shows upload images with Coil, treating an item that has neither a remote URL nor a local path
 * as an add placeholder without a delete button. updateItem stores a row's remote URL and file
 * name, and the three getters read the list back: pics and pics1 as comma-joined strings, picsShow
 * as a list of remote URLs.
 */
package com.dorrora.maintain.adapter

import android.text.TextUtils
import android.widget.ImageView
import coil.load
import com.dorrora.common.upload.UploadBean
import com.dorrora.maintain.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.io.File

class MaintainPicAdapter :
    BaseQuickAdapter<UploadBean, BaseViewHolder>(R.layout.item_maintain_pic) {
    init {
        // Taps on the delete button go to the host's child-click listener.
        addChildClickViewIds(R.id.btn_delete)
    }

    protected override fun convert(holder: BaseViewHolder, item: UploadBean) {
        if (item.remoteAccessUrl.isNullOrEmpty() && item.originFilePath.isNullOrEmpty()) {
            holder.getView<ImageView>(R.id.pic).load(R.mipmap.icon_maintain_add)
            holder.setGone(R.id.btn_delete, true)
            return
        }
        holder.setGone(R.id.btn_delete, false)
        // A remote URL takes precedence over the local file.
        if (!item.remoteAccessUrl.isNullOrEmpty()) {
            holder.getView<ImageView>(R.id.pic)
                .load(item.remoteAccessUrl)
        } else {
            holder.getView<ImageView>(R.id.pic)
                .load(File(item.originFilePath))
        }
    }

    /**
     * position must be within data; the rebind switches the row to the remote image.
     */
    fun updateItem(position: Int, remoteAccessUrl: String, remoteFileName: String) {
        data[position].remoteAccessUrl = remoteAccessUrl
        data[position].remoteFileName = remoteFileName
        notifyItemChanged(position)
    }

    /**
     * Comma-joins non-empty remoteFileName values; names a and b build ,a,b which becomes a,b.
     */
    val pics: String
        get() {
            val sb = StringBuilder()
            for (bean in data) {
                if (!TextUtils.isEmpty(bean.remoteFileName)) {
                    sb.append(",").append(bean.remoteFileName)
                }
            }
            var result = sb.toString()
            if (result.isNotEmpty()) {
                // Drops the comma added before the first entry.
                result = result.substring(1, result.length)
            }
            return result
        }

    /**
     * Like pics, but falls back to remoteAccessUrl when the name is empty, skipping rows with
     * neither.
     */
    val pics1: String
        get() {
            val sb = StringBuilder()
            for (bean in data) {
                if (!TextUtils.isEmpty(bean.remoteFileName)) {
                    sb.append(",").append(bean.remoteFileName)
                } else if (!TextUtils.isEmpty(bean.remoteAccessUrl)) {
                    sb.append(",").append(bean.remoteAccessUrl)
                }
            }
            var result = sb.toString()
            if (result.isNotEmpty()) {
                result = result.substring(1, result.length)
            }
            return result
        }

    /**
     * Rows with only a local file are left out.
     */
    val picsShow: List<String?>
        get() {
            val results: MutableList<String?> = ArrayList()
            for (bean in data) {
                if (!TextUtils.isEmpty(bean.remoteAccessUrl)) {
                    results.add(bean.remoteAccessUrl)
                }
            }
            return results
        }
}
