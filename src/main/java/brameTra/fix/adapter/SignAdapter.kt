/*
 * Binds sign-in statistics rows: worked time and mileage with their numbers styled by spans, the
 * sign-in method label, in and out times, inspection counts, and the in and out locations. A
 * location shows a fence icon with the park name when its fence icon value is zero or more.
 * Otherwise setWgs84Address fills the text from coordinates, using the adapter's single
 * SearchEngine and Geocoder. Project, link and repair views are child clicks for the host, which
 * can call updateItem to set a row's user and rebind it.
 */
package brameTra.fix.adapter

import android.graphics.Color
import android.location.Geocoder
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import com.dorrora.common.CommonApp
import com.dorrora.common.utils.DateUtil
import com.dorrora.scene.model.SignInStatisticsBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.here.sdk.core.errors.InstantiationErrorException
import com.here.sdk.search.SearchEngine
import java.util.Locale
import brameTra.fix.ext.setWgs84Address
import net.peldevia.bsms.R

class SignAdapter @Throws(InstantiationErrorException::class) constructor() :
    BaseQuickAdapter<SignInStatisticsBean, BaseViewHolder>(R.layout.item_sign) ,
    LoadMoreModule {

    /**
     * This is built once per adapter and reused for every row's address lookup. Its constructor is
     * where the declared InstantiationErrorException can come from.
     */
    private var mSearchEngine = SearchEngine()
    private var mGeocoder = Geocoder(CommonApp.instance, Locale.getDefault())

    init {
        addChildClickViewIds(R.id.ll_project,R.id.tv_link,R.id.btn_repair)
    }

    override fun convert(holder: BaseViewHolder, item: SignInStatisticsBean) {

        // Both stay 0 when workTimes is null, which sends the row into the zero-time branch below.
        var hour:Long = 0L
        var min:Long = 0L

        if (null != item.workTimes){
            hour = DateUtil.getHours(item.workTimes.toLong())
            min = DateUtil.getMins(item.workTimes.toLong())
        }

        var sb = context.getString(R.string.only_hours)
        // Zero parts are left out of the text, except that zero hours with zero minutes still
        // shows a 0 minute value.
        val ssb = if (hour == 0L && min == 0L){
            SpannableStringBuilder(sb+":0分")
        }else if (hour==0L && min > 0L){
            SpannableStringBuilder(sb+":"+min+"分")
        }else if (hour > 0L && min == 0L){
            SpannableStringBuilder(sb+":"+hour+"时")
        }else{
            SpannableStringBuilder(sb+":"+hour+"时"+min+"分")
        }

        // Span offsets must match the string built above, where the first number starts one
        // character after the label and colon. For label length L, hour 2 and min 5, the text is
        // the label, a colon, 2, the hour unit, 5 and the minute unit, so the spans cover L+1 to
        // L+2 and L+3 to L+4.
        if (hour == 0L && min == 0L){
            ssb.setSpan(TextAppearanceSpan(context, R.style.text_style),sb.length+1,sb.length+1+1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }else if (hour==0L && min > 0L){
            ssb.setSpan(TextAppearanceSpan(context, R.style.text_style),sb.length+1,sb.length+1+min.toString().length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }else if (hour > 0L && min == 0L){
            ssb.setSpan(TextAppearanceSpan(context, R.style.text_style),sb.length+1,sb.length+1+hour.toString().length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }else{
            ssb.setSpan(TextAppearanceSpan(context, R.style.text_style),sb.length+1,sb.length+1+hour.toString().length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb.setSpan(TextAppearanceSpan(context, R.style.text_style),sb.length+1+hour.toString().length+1,sb.length+1+hour.toString().length+1+min.toString().length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        val mil = item.km
        sb = context.getString(R.string.mil)
        val mils = SpannableStringBuilder(sb+":"+mil+"km")
        // The span end comes from mil.length, so the span covers the km value however many
        // characters it has.
        mils.setSpan(TextAppearanceSpan(context, R.style.text_style),sb.length+1,sb.length+1+mil.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val bz = when(item.type){
            1 -> "APP"
            3 -> "指纹"
            else -> context.getString(R.string.work_card)
        }

        // Type 1 always hides tv_link, while other types hide it once a user name is set.
        if (item.type == 1){
            holder.setGone(R.id.tv_link,true)
        }else{
            holder.setGone(R.id.tv_link,!item.userName.isNullOrEmpty())
        }

        holder.setText(R.id.tv_name,item.userName)
            .setText(R.id.tv_car_num,item.carNum)
            .setText(R.id.tv_type,bz)
            .setVisible(R.id.tv_type_1,item.isIn==0)
            .setText(R.id.tv_work,item.shiftTitle)
            .setText(R.id.tv_work_length,ssb)
            .setText(R.id.tv_work_mil,mils)
            .setText(R.id.tv_work_time,if(!item.signInTime.isNullOrEmpty()) "上班：${DateUtil.stringToDateHm3(item.signInTime)}" else "")
            .setText(R.id.tv_not_work_time,if (!item.signOutTime.isNullOrEmpty()) "下班：${DateUtil.stringToDateHm3(item.signOutTime)}" else "")
            .setGone(R.id.btn_repair,item.isShowRepair==0)
            .setGone(R.id.ll_project,item.isCheck==0)
            .setText(R.id.tv_dj_common,"点检项目：正常${item.normalCount}个；")
            .setText(R.id.tv_dj_not_common,"${context.getString(R.string.text_8_2_08)}${item.abNormalCount}个")
            .setTextColor(
                R.id.tv_dj_not_common, if (item.abNormalCount==0) Color.parseColor("#43494E") else Color.parseColor(
                    "#EF5A5A"
                )
            )

        // Without a fence icon the address is resolved from the coordinates
        item.inFenceIcon?.let {
            // A negative icon value is handled the same way as a missing one.
            if (it>=0){
                holder.setImageResource(R.id.img_work,fenceIcon(it))
                    .setVisible(R.id.img_work,true)
                    .setText(R.id.tv_work_address,item.signInPark)
            }else{
                holder.setVisible(R.id.img_work,false)
                setWgs84Address(R.id.tv_work_address,holder,item.lat,item.lng,mSearchEngine,mGeocoder)
            }
        }?: run {
            holder.setVisible(R.id.img_work,false)
            setWgs84Address(R.id.tv_work_address,holder,item.lat,item.lng,mSearchEngine,mGeocoder)
        }

        item.outFenceIcon?.let {
            if (it>=0){
                holder.setImageResource(R.id.img_not_work,fenceIcon(it))
                    .setVisible(R.id.img_not_work,true)
                    .setText(R.id.tv_not_work_address,item.signOutPark)
                // Returning here skips the coordinate lookup for the sign-out address. Because it
                // ends convert, any later code added below this block would not run for such rows.
                return
            }
        }
        // This is reached when outFenceIcon is null or negative.
        holder.setVisible(R.id.img_not_work,false)
        setWgs84Address(R.id.tv_not_work_address,holder,item.latOut,item.lngOut,mSearchEngine,mGeocoder)


    }

    /**
     * Rebinding the row also re-evaluates tv_link visibility from the new user name.
     */
    fun updateItem(position:Int, userKey:String, userName:String){
        data[position].userKey = userKey
        data[position].userName = userName
        notifyItemChanged(position)
    }

    private fun fenceIcon(fenceIcon:Int):Int{
        // Both 0 and any value outside 1 to 12 map to ic_other.
        return when (fenceIcon) {
            0 -> R.drawable.ic_other
            1 -> R.drawable.ic_wei
            2 -> R.drawable.ic_repair_factory
            3 -> R.drawable.ic_gasstation
            4 -> R.drawable.ic_family
            5 -> R.drawable.ic_school
            6 -> R.drawable.ic_hospital
            7 -> R.drawable.ic_company
            8 -> R.drawable.ic_railway_station
            9 -> R.drawable.ic_wharf
            10 -> R.drawable.ic_airport
            11 -> R.drawable.ic_paringlot
            12 -> R.drawable.ic_checkpoint
            else -> R.drawable.ic_other
        }
    }
}
