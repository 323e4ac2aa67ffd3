/*
 * Renders one ticket record as an inflated card layout: a TicketAddBean is pushed into the child
 * views by setData. The bean's comma-separated openParams decides which optional rows are shown
 * and which are hidden. The view lookups are cached once in the two-argument constructor, so
 * setData relies on that constructor having run. scaleViewAndTextView is a separate helper that
 * walks any view tree and multiplies every text size by a factor.
 */
package brameTra.fix.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.dorrora.common.utils.StringUtil
import brameTra.fix.ext.generateBitmap
import brameTra.fix.model.TicketAddBean
import net.peldevia.bsms.R

/**
 * Ticket card built on a vertical-capable LinearLayoutCompat; its children come from
 * R.layout.view_ticket_07, which is inflated directly into this view.
 */
class Ticket07View : LinearLayoutCompat {
    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {
        // Inflating with this as the root attaches the layout's children here, so the findViewById
        // calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.view_ticket_07, this)

        mTvCompanyName = findViewById(R.id.tv_ticket_company_name)
        mTvSubtitle = findViewById(R.id.tv_ticket_subtitle)
        mTvNumber = findViewById(R.id.tv_ticket_number)
        mLlTicketGroup = findViewById(R.id.ll_ticket_group)
        mTvCarGroup = findViewById(R.id.tv_ticket_car_group)
        mTvCarNum = findViewById(R.id.tv_ticket_car_num)
        mTvCarModel = findViewById(R.id.tv_ticket_car_model)
        mTvNums = findViewById(R.id.tv_ticket_nums)
        mLlTimeTotal = findViewById(R.id.ll_time_total)
        mTvTotalTime = findViewById(R.id.tv_ticket_total_time)
        mLLTimeSlot = findViewById(R.id.ll_ticket_time_slot)
        mTvTimeSlot = findViewById(R.id.tv_ticket_time_slot)
        mLlLoadName = findViewById(R.id.ll_load_name)
        mTvLoadName = findViewById(R.id.tv_ticket_load_name)
        mLlUnloadName = findViewById(R.id.ll_unload_name)
        mTvUnloadName = findViewById(R.id.tv_ticket_unload_name)
        mLlUnitPrice = findViewById(R.id.ll_ticket_unit_price)
        mTvUnitPrice = findViewById(R.id.tv_ticket_unit_price)
        mLlTotalPrice = findViewById(R.id.ll_ticket_total_price)
        mTvTotalPrice = findViewById(R.id.tv_ticket_total_price)
        mLlRemark = findViewById(R.id.ll_ticket_remark)
        mTvRemark = findViewById(R.id.tv_ticket_remark)
        mTvCreateInfo = findViewById(R.id.tv_ticket_create_info)
        mTvCreateInfoTips= findViewById(R.id.tv_ticket_create_info_tips)
        mLlTicketOriginalNum = findViewById(R.id.ll_ticket_original_num)
        mTvTicketOriginalNum = findViewById(R.id.tv_ticket_original_num)
        mLlRepair = findViewById(R.id.ll_ticket_repair)
        mTvRepairTime = findViewById(R.id.tv_ticket_repair_time)
        mImgQr = findViewById(R.id.img_qr)
        mTvLink = findViewById(R.id.tv_ticket_link)
        mTvLinkName = findViewById(R.id.tv_ticket_link_name)
        mTvAddress = findViewById(R.id.tv_ticket_address)

    }



    /**
     * Cached child views stay nullable, and every later access uses ?. so a missing id only skips
     * that row. The Ll fields are whole rows toggled between VISIBLE and GONE; the Tv fields hold
     * the values inside those rows.
     */
    private var mTvCompanyName:AppCompatTextView? = null
    private var mTvSubtitle:AppCompatTextView? = null
    private var mTvNumber:AppCompatTextView? = null
    private var mLlTicketGroup:LinearLayoutCompat? = null
    private var mTvCarGroup:AppCompatTextView? = null
    private var mTvCarNum:AppCompatTextView? = null
    private var mTvCarModel:AppCompatTextView? = null
    private var mTvNums:AppCompatTextView? = null
    private var mLlTimeTotal:LinearLayoutCompat? = null
    private var mTvTotalTime:AppCompatTextView? = null
    private var mLLTimeSlot:LinearLayoutCompat? = null
    private var mTvTimeSlot:AppCompatTextView? = null
    private var mLlLoadName:LinearLayoutCompat? = null
    private var mTvLoadName:AppCompatTextView? = null
    private var mLlUnloadName:LinearLayoutCompat? = null
    private var mTvUnloadName:AppCompatTextView? = null
    private var mLlUnitPrice:LinearLayoutCompat? = null
    private var mTvUnitPrice:AppCompatTextView? = null
    private var mLlTotalPrice:LinearLayoutCompat? = null
    private var mTvTotalPrice:AppCompatTextView? = null
    private var mLlRemark:LinearLayoutCompat? = null
    private var mTvRemark:AppCompatTextView? = null   // 备注内容
    private var mTvCreateInfo:AppCompatTextView? = null
    private var mTvCreateInfoTips:AppCompatTextView? = null
    private var mLlTicketOriginalNum:LinearLayoutCompat? = null
    private var mTvTicketOriginalNum:AppCompatTextView? = null
    private var mLlRepair:LinearLayoutCompat? = null
    private var mTvRepairTime:AppCompatTextView? = null   // 修改人及时间
    private var mImgQr:AppCompatImageView? = null
    private var mTvLink:AppCompatTextView? = null
    private var mTvLinkName:AppCompatTextView? = null
    private var mTvAddress:AppCompatTextView? = null

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    /**
     * Fills every field from bean. Each optional row is set to VISIBLE or GONE on every call, so
     * calling it again with another bean also hides rows that no longer apply; address is used
     * only for the address line.
     */
    fun setData(bean:TicketAddBean,address:String?)   //具体设置流程
    {
        mTvCompanyName?.text = bean.companyName  //单位名称

        if (bean.subtitle.isNullOrEmpty()) {  //副标题
            mTvSubtitle?.visibility = GONE
        } else {
            mTvSubtitle?.visibility = VISIBLE
            mTvSubtitle?.text = bean.subtitle
        }

        mTvNumber?.text = bean.serialNumber  //登记编号
        //车辆牌照
        mTvCarNum?.text = bean.carNum  //车牌号
        if (!bean.carModelName.isNullOrEmpty()){
            mTvCarModel?.text = StringUtil.contact("(",bean.carModelName,")")
        }
        // Splitting turns "1,19" into ["1","19"], and contains matches whole elements, so "19"
        // never counts as "1". A null openParams becomes [""], which hides every optional row.
        // Entries must match exactly, so " 19" with a leading space does not count as "19".
        val openParams = (bean.openParams ?: "").split(",")
        if (openParams.contains("1")) {  //计费分组，有才显示
            mLlTicketGroup?.visibility = VISIBLE
            mTvCarGroup?.text = bean.groupName
        } else {
            mLlTicketGroup?.visibility = GONE
        }
        if (openParams.contains("19")){  //作业时长
            mTvTotalTime?.text = bean.durationStr
            mLlTimeTotal?.visibility = VISIBLE
        } else{
            mLlTimeTotal?.visibility = GONE
        }
        // 有效时间
        if (!openParams.contains("14") && !openParams.contains("15")) {
            mLLTimeSlot?.visibility = GONE
        } else {
            // With both 14 and 15 the row shows "from 至 to", and a missing date is drawn as "-"
            // (for example "- 至 2"). With only one of the two codes, only that date is shown.
            if (openParams.contains("14") && openParams.contains("15")) {
                mTvTimeSlot?.text =
                    StringUtil.contact(bean.dateFrom ?: "-", " 至 ", bean.dateTo ?: "-")
            } else if (openParams.contains("14")) {
                mTvTimeSlot?.text = bean.dateFrom ?: "-"
            } else if (openParams.contains("15")) {
                mTvTimeSlot?.text = bean.dateTo ?: "-"
            }
            mLLTimeSlot?.visibility = VISIBLE
        }

        // Code "4" shows the bsName value in the load row, and code "5" below shows unloadName in
        // the unload row.
        if (openParams.contains("4")) {
            mTvLoadName?.text = bean.bsName
            mLlLoadName?.visibility = VISIBLE
        } else {
            mLlLoadName?.visibility = GONE
        }

        if (openParams.contains("5")) {
            mTvUnloadName?.text = bean.unloadName
            mLlUnloadName?.visibility = VISIBLE
        } else {
            mLlUnloadName?.visibility = GONE
        }

        if (openParams.contains("17")) {
            mLlUnitPrice?.visibility = VISIBLE
            // A price of exactly 0.0 is shown as an empty value rather than "0.0元". For example,
            // unitPrice 12.5 becomes "12.5元". The total price row below follows the same rule
            // under code "18".
            mTvUnitPrice?.text =
                StringUtil.contact(if (bean.unitPrice == 0.0) "" else bean.unitPrice.toString() + "元")
        } else {
            mLlUnitPrice?.visibility = GONE
        }

        if (openParams.contains("18")) {
            mLlTotalPrice?.visibility = VISIBLE
            mTvTotalPrice?.text =
                StringUtil.contact(if (bean.totalPrice == 0.0) "" else bean.totalPrice.toString() + "元")
        } else {
            mLlTotalPrice?.visibility = GONE
        }

        // Code "11" shows the remark row, and a null remark is written as an empty string so no
        // stale text remains.
        if (openParams.contains("11")) {
            mLlRemark?.visibility = VISIBLE
            mTvRemark?.text = bean.remark ?: ""
        } else {
            mLlRemark?.visibility = GONE
        }
        // 登记人、时间
        mTvCreateInfo?.text = StringUtil.contact(bean.createUserName, "  ", bean.createTime)

        // Only isAgain == 1 counts as a re-registration and shows the modifier and original-number
        // rows, with the label changed to "原登记：". Any other value hides both rows and uses "登记：".
        if (bean.isAgain == 1) {   //是再登记
            mLlRepair?.visibility = VISIBLE   // “修改”一行
            mTvRepairTime?.text =
                StringUtil.contact(bean.changeUserName, "  ", bean.changeTime)  // 修改员、时间
            mLlTicketOriginalNum?.visibility = VISIBLE   // “原证号”一行
            mTvTicketOriginalNum?.text = bean.originalSerialNumber  // 原证号
            mTvCreateInfoTips?.text = "原登记："    // “登记人、时间”行的标题
        } else {  //不是再登记
            mLlRepair?.visibility = GONE
            mLlTicketOriginalNum?.visibility = GONE
            mTvCreateInfoTips?.text = "登记："
        }

        // 二维码配置
        val bitmap = generateBitmap(bean.qrCode, 200, 200, true)
        // The QR bitmap is generated from bean.qrCode at 200 by 200 on each setData call, on
        // whichever thread calls it.
        mImgQr?.setImageBitmap(bitmap)
        mTvLink?.text = bean.coupletNumber
        mTvLinkName?.text = bean.coupletNumberText

        // 地址
        if (openParams.contains("12")) {
            // Code "12" shows the address line: the string resource text is placed first, followed
            // by the address argument.
            mTvAddress?.visibility = VISIBLE
            mTvAddress?.text =
                StringUtil.contact(context.getString(com.dorrora.scene.R.string.text_9_0_0_839), address)
        } else {
            mTvAddress?.visibility = GONE
        }

    }

    /**
     * Multiplies text sizes by scaleX across the whole subtree of view, for example from 30px to
     * 45px at 1.5. Sizes are set in pixels from the current textSize, so calling it twice
     * compounds the scale, giving 67.5px. scaleY is passed down but not used for any size.
     */
    fun scaleViewAndTextView(view: View, scaleX: Float, scaleY: Float) {
        // TextView and ViewGroup are checked separately, so a view that is both gets its own text
        // scaled and its children visited.
        if (view is TextView) {
            // 获取TextView的字体大小并进行缩放
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.textSize * scaleX)
        }
        if (view is ViewGroup) {
            // 如果是ViewGroup，则递归处理子View
            for (i in 0 until view.childCount) {
                // Recursion visits every descendant depth-first, and each TextView found at any
                // depth is scaled once per call.
                val childView = view.getChildAt(i)
                scaleViewAndTextView(childView, scaleX, scaleY)
            }
        }
    }

}
