/*
 * Shows image slots. A slot with a remote URL loads that image through Coil, and any other slot
 * shows the add-image icon. After an upload, updateItem stores the URL and file name at a position
 * and redraws that slot. getPics and getPicsShow then read those fields back to build the
 * submitted name string and the list of URLs to display.
 */
package com.dorrora.inventory.adapter

import android.text.TextUtils
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.dorrora.common.upload.UploadBean
import com.dorrora.inventory.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class StockPicAdapter : BaseQuickAdapter<UploadBean, BaseViewHolder>(R.layout.item_stock_pic) {
    override fun convert(holder: BaseViewHolder, item: UploadBean) {
        // A null or empty URL takes the else branch, so a slot with no upload shows the add icon.
        if (!TextUtils.isEmpty(item.remoteAccessUrl)) {
            val view = holder.getView<ImageView>(R.id.pic)
            Coil.imageLoader(view.context)
                .enqueue(ImageRequest.Builder(view.context).data(item.remoteAccessUrl).target(view).build())
        } else {
            val view = holder.getView<ImageView>(R.id.pic)
            Coil.imageLoader(view.context)
                .enqueue(ImageRequest.Builder(view.context).data(R.mipmap.icon_stock_add).target(view).build())
        }
    }

    /**
     * 修改远程存储位置
     */
    fun updateItem(position: Int, remoteAccessUrl: String, remoteFileName: String) {
        // position must be a valid index into data.
        data[position].remoteAccessUrl = remoteAccessUrl
        data[position].remoteFileName = remoteFileName
        notifyItemChanged(position)
    }

    /**
     * 将所有图片文件名拼成逗号分隔的字符串
     */
    fun getPics(): String {
        val picBuilder = StringBuilder()
        for (bean in data) {
            if (!TextUtils.isEmpty(bean.remoteFileName)) {
                // Each name gets a leading comma, and the first one is removed below. For example,
                // names a and b give ",a,b" and then "a,b". With no names the result stays "".
                picBuilder.append(",").append(bean.remoteFileName)
            }
        }
        var pics = picBuilder.toString()
        if (pics.isNotEmpty()) {
            pics = pics.substring(1, pics.length)
        }
        return pics
    }

    /**
     * 将所有图片地址转成列表
     */
    fun getPicsShow(): List<String> {
        val strList = mutableListOf<String>()
        for (bean in data) {
            // Only slots with a non-empty URL are listed, so placeholder slots are left out.
            if (!TextUtils.isEmpty(bean.remoteAccessUrl)) {
                strList.add(bean.remoteAccessUrl)
            }
        }
        return strList
    }
}
