/*
 * Binds paged sign-in statistics rows: name, plate, source label, shift, worked hours and mileage
 * with the number styled, sign-in and sign-out times, and two addresses filled asynchronously.
 * setWgs84Address converts each coordinate pair with Utils.gpsConverter, reverse-geocodes it
 * through BaiduGeoCode, and writes the result only if the view still holds that call's token.
 * updateItem edits a loaded item in place and rebinds it, which reruns the tv_link visibility
 * check.
 */
package brameTra.fix.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView

import com.dorrora.common.paging3.PagingDataAdapterKtx
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.OnPubCallBack
import com.dorrora.scene.model.SignInStatisticsBean
import com.baidu.Utils
import com.baidu.lbs.BaiduGeoCode
import com.baidu.mapapi.model.LatLng
import net.peldevia.bsms.R

class Sign2Adapter : PagingDataAdapterKtx<SignInStatisticsBean>() {
    override fun getItemLayout(position: Int): Int {
        return R.layout.item_sign
    }

    override fun bindData(
        holder: ItemHelper, item: SignInStatisticsBean?, payloads: MutableList<Any>
    ) {
        val integer = item?.workTimes
        // A null item or workTimes falls back to 0. For example, 7200 gives i = 2, and the text
        // ends in ":2h".
        val i = (integer?.div(3600) ?: 0)
        val workTimeStr: String = holder.context.getString(com.dorrora.scene.R.string.only_hours)+":$i"+"h"
        // With i = 2 the span runs from length - 1 - 1 to length - 1, covering just the "2". The
        // offsets assume nothing follows the unit suffix.
        val ssb2 = SpannableStringBuilder(workTimeStr)
        // highlight only the number between ":" and the unit
        ssb2.setSpan(
            TextAppearanceSpan(holder.context, com.dorrora.scene.R.style.text_style),
            workTimeStr.length - "h".length - i.toString().length,
            workTimeStr.length - "h".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val workMilStr: String = holder.context.getString(com.dorrora.common.R.string.mil)+":${item?.km}"+"km"
        val ssb3 = SpannableStringBuilder(workMilStr)
        // Mileage uses the same offset scheme: a km of 15 styles the two digits before "km". A
        // null km renders as "null" in both the text and the length, so the span still fits.
        ssb3.setSpan(
            TextAppearanceSpan(holder.context, com.dorrora.scene.R.style.text_style),
            workMilStr.length - "km".length - item?.km.toString().length,
            workMilStr.length - "km".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // An isIn of 0 shows tv_type_1; any other value, including null, hides it.
        if (item?.isIn==0){
            holder.setViewVisible(R.id.tv_type_1)
        }else{
            holder.setViewGone(R.id.tv_type_1)
        }
        // The link action appears only for type 2 rows with no userKey. Once updateItem fills
        // userKey, the rebind hides it.
        if (item?.userKey.isNullOrEmpty() && item?.type == 2) {
            holder.setViewVisible(R.id.tv_link).addOnClickListener(R.id.tv_link)
        }else{
            holder.setViewGone(R.id.tv_link)
        }
        // A type of 1 shows APP and every other value shows the other label. Null or empty sign
        // times clear their views; otherwise they get a prefix and DateUtil formatting.
        holder
            .setText(R.id.tv_name, item?.userName)
            .setText(R.id.tv_car_num, item?.carNum)
            .setText(com.dorrora.carapply.R.id.tv_type, if (item?.type == 1) "APP" else "工牌")
            .setText(R.id.tv_work, item?.shiftTitle)
            .setText(R.id.tv_work_length, ssb2)
            .setText(R.id.tv_work_mil,ssb3 )
            .setText(R.id.tv_work_time, item?.signInTime.let { if (it.isNullOrEmpty()) "" else "上班：" + DateUtil.stringToDateHm3(it) })
            .setText(R.id.tv_not_work_time, item?.signOutTime.let { if (it.isNullOrEmpty()) "" else "下班：" + DateUtil.stringToDateHm3(it) })

        // A null item or lat throws here through !!, after all the text setters above have already
        // run.
        setWgs84Address(R.id.tv_work_address,holder,item?.lat!!,item.lng)
        setWgs84Address(R.id.tv_not_work_address,holder,item.latOut,item.lngOut)
    }
    /**
     * Writes into the item the adapter holds at position, then notifyItemChanged rebinds the row.
     * If no item is loaded there, both writes are skipped but the notify still happens.
     */
    fun updateItem(position: Int,userKey:String,userName:String){
        getData(position)?.userKey = userKey
        getData(position)?.userName = userName
        notifyItemChanged(position)
    }
    /**
     * 设置gps转百度后反地理编码位置
     */
    fun setWgs84Address(viewId:Int, holder: ItemHelper, wgs84Lat:Double,
                        wgs84Lng: Double){
        // The callback below captures this TextView. A token stored on the view lets a late
        // geocode result be dropped once the row has been bound to another request.
        val tvWgs = holder.itemView.findViewById<View>(viewId) as TextView
        // A new object each call, compared by identity, so every rebind invalidates earlier
        // requests. The key viewId is a resource id, which View.setTag(int, Object) requires.
        val token = Any()
        tvWgs.setTag(viewId, token)

        val bean = Utils.gpsConverter(
            LatLng(
                (wgs84Lat),
                (wgs84Lng)
            )
        )
        // If conversion yields null, no lookup starts and the view keeps its earlier text, but the
        // new token still blocks older results.
        if (bean != null) {
            BaiduGeoCode.reverseGeoCode(
                LatLng(
                    bean.latitude,
                    bean.longitude
                ), object : OnPubCallBack {
                    override fun onSuccess(msg: String, `object`: Any) {
                        if (tvWgs.getTag(viewId) === token) {
                            tvWgs.text = `object`.toString()
                        }
                    }

                    // A failed lookup leaves the view's current text as it is.
                    override fun onError(status: Int, msg: String) {

                    }
                })
        }

    }
}
