/*
 * Shows one picture per cell in the spot-check detail grid. The adapter reads the picture-config
 * string from SpUtil under spotCheckPicConfig once, when it is built. Each cell's URL comes from
 * passing the item key and that string to StringUtil.contact, and Coil then loads the URL into the
 * cell's ImageView.
 */
package com.dorrora.scene.adapter.sign

import android.util.Log
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.dorrora.common.utils.SpUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VehicleSpotCheckDetailPicAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_vehicle_spot_check_pic_detail) {
    private var mPicConfigStr: String = ""

    init {
        mPicConfigStr =
            SpUtil.getInstance().getStringValue("spotCheckPicConfig")
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val url = StringUtil.contact(item, mPicConfigStr)
        Log.e("log--->", "picUrl: $url")
        holder.getView<ImageView>(R.id.pic).apply {
            // 定义请求
            val imageLoader = Coil.imageLoader(context)
            val request =
                ImageRequest.Builder(context).data(url).target(this).build()
            // 执行请求
            imageLoader.enqueue(request)
        }
    }
}
