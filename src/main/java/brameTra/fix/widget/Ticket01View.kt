/*
 * Shows one ticket as a custom LinearLayoutCompat that inflates its own layout and fills it from a
 * TicketAddBean. The two-argument constructor inflates the layout into this view and caches each
 * child view in a field. setData then writes the bean's values into those views. A comma-separated
 * code list in the bean's openParams decides which optional rows are shown or hidden, and the
 * bean's qrCode is drawn as a QR bitmap. scaleViewAndTextView walks a view tree and enlarges or
 * shrinks every TextView's font size.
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

class Ticket01View : LinearLayoutCompat {

    /**
     * These fields are set only by the two-argument constructor; each is nullable and every use
     * goes through ?., so a view the layout lacks is skipped rather than crashing.
     */
    private var mTvCompanyName:AppCompatTextView? = null
    private var mTvSubtitle:AppCompatTextView? = null
    private var mTvNumber:AppCompatTextView? = null
    private var mLlTicketGroup:LinearLayoutCompat? = null
    private var mTvCarGroup:AppCompatTextView? = null
    private var mTvCarNum:AppCompatTextView? = null
    private var mTvCarModel:AppCompatTextView? = null
    private var mTvNums:AppCompatTextView? = null
    private var mLlDriver:LinearLayoutCompat? = null
    private var mTvDriverName:AppCompatTextView? = null
    private var mLlLoadName:LinearLayoutCompat? = null
    private var mTvLoadName:AppCompatTextView? = null
    private var mLlUnloadName:LinearLayoutCompat? = null
    private var mTvUnloadName:AppCompatTextView? = null
    private var mLlDistance:LinearLayoutCompat? = null
    private var mTvDistance:AppCompatTextView? = null
    private var mLlFreight:LinearLayoutCompat? = null
    private var mTvFreight:AppCompatTextView? = null
    private var mLlUnloadPrice:LinearLayoutCompat? = null
    private var mTvUnloadPrice:AppCompatTextView? = null
    private var mLlMaterial:LinearLayoutCompat? = null
    private var mTvMaterial:AppCompatTextView? = null
    private var mLlRemark:LinearLayoutCompat? = null
    private var mTvRemark:AppCompatTextView? = null
    private var mTvCreateInfo:AppCompatTextView? = null
    private var mTvCreateInfoTips:AppCompatTextView? = null
    private var mLlTicketOriginalNum:LinearLayoutCompat? = null
    private var mTvTicketOriginalNum:AppCompatTextView? = null
    private var mLlRepair:LinearLayoutCompat? = null
    private var mTvRepairTime:AppCompatTextView? = null
    private var mImgQr:AppCompatImageView? = null
    private var mTvLink:AppCompatTextView? = null
    private var mTvLinkName:AppCompatTextView? = null
    private var mTvAddress:AppCompatTextView? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        // Passing this as the root attaches the inflated layout as children of this view, which
        // must happen before the findViewById calls below can find anything.
        LayoutInflater.from(context)
            .inflate(R.layout.view_ticket_01,this)
        mTvCompanyName = findViewById(R.id.tv_ticket_company_name)
        mTvSubtitle = findViewById(R.id.tv_ticket_subtitle)
        mTvNumber = findViewById(R.id.tv_ticket_number)
        mLlTicketGroup = findViewById(R.id.ll_ticket_group)
        mTvCarGroup = findViewById(R.id.tv_ticket_car_group)
        mTvCarNum = findViewById(R.id.tv_ticket_car_num)
        mTvCarModel = findViewById(R.id.tv_ticket_car_model)
        mTvNums = findViewById(R.id.tv_ticket_nums)
        mLlDriver = findViewById(R.id.ll_ticket_driver)
        mTvDriverName = findViewById(R.id.tv_ticket_driver_name)
        mLlLoadName= findViewById(R.id.ll_load_name)
        mTvLoadName = findViewById(R.id.tv_ticket_load_name)
        mLlUnloadName = findViewById(R.id.ll_unload_name)
        mTvUnloadName = findViewById(R.id.tv_ticket_unload_name)
        mLlDistance = findViewById(R.id.ll_ticket_distance)
        mTvDistance = findViewById(R.id.tv_ticket_distance)
        mLlFreight = findViewById(R.id.ll_ticket_freight)
        mTvFreight = findViewById(R.id.tv_ticket_freight)
        mLlUnloadPrice = findViewById(R.id.ll_ticket_unload_price)
        mTvUnloadPrice = findViewById(R.id.tv_ticket_unload_price)
        mLlMaterial = findViewById(R.id.ll_ticket_material)
        mTvMaterial = findViewById(R.id.tv_ticket_material)
        mLlRemark = findViewById(R.id.ll_ticket_remark)
        mTvRemark = findViewById(R.id.tv_ticket_remark)
        mTvCreateInfo = findViewById(R.id.tv_ticket_create_info)
        mTvCreateInfoTips = findViewById(R.id.tv_ticket_create_info_tips)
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
     * This constructor does not inflate the layout, so every view field stays null and each ?.
     * call in setData does nothing.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * 设置数据
     */
    fun setData(bean: TicketAddBean, address: String?) {
        mTvCompanyName?.text = bean.companyName
        // Both null and an empty string hide the subtitle; the text is written only when it will
        // be visible.
        if (bean.subtitle.isNullOrEmpty()) {
            mTvSubtitle?.visibility = GONE
        } else {
            mTvSubtitle?.visibility = VISIBLE
            mTvSubtitle?.text = bean.subtitle
        }
        // 登记编号
        mTvNumber?.text = bean.serialNumber

        // 车牌号（车型）
        mTvCarNum?.text = bean.carNum
        // The car model is written only when non-empty, so if setData runs again with no model,
        // the text from the previous bean stays.
        if (!bean.carModelName.isNullOrEmpty()) {
            mTvCarModel?.text = StringUtil.contact("(", bean.carModelName, ")")
        }

        // 运输趟次
        mTvNums?.text = StringUtil.contact("(", bean.tripNumber, "车)")

        // Null openParams becomes "" and splits to a single empty token, so every optional row
        // below is hidden. Tokens are matched whole: "1,10" gives ["1","10"], which shows both the
        // group row and the material row, while "10" alone does not show the group row. A token
        // with a space, such as " 3", matches nothing.
        val openParamList = (bean.openParams ?: "").split(",")
        if (openParamList.contains("1")) {
            mLlTicketGroup?.visibility = VISIBLE
            mTvCarGroup?.text = bean.groupName
        } else {
            mLlTicketGroup?.visibility = GONE
        }
        // 司机
        if (openParamList.contains("3")) {
            mLlDriver?.visibility = VISIBLE
            mTvDriverName?.text = bean.driverName ?: ""
        } else {
            mLlDriver?.visibility = GONE
        }

        val isShowLoad = openParamList.contains("4")
        if (isShowLoad == true) {
            mTvLoadName?.text = bean.bsName
            mLlLoadName?.visibility = VISIBLE
        } else {
            mLlLoadName?.visibility = GONE
        }
        if (openParamList.contains("5")==true) {
            mTvUnloadName?.text = bean.unloadName
            mLlUnloadName?.visibility = VISIBLE
        } else {
            mLlUnloadName?.visibility = GONE
        }

        if (openParamList.contains("6")) {
            mLlUnloadPrice?.visibility = VISIBLE
            // A price of exactly 0.0 passes an empty string to StringUtil.contact. Any other value
            // is passed as the number followed by 元, so 12.5 gives "12.5元".
            mTvUnloadPrice?.text = StringUtil.contact(if (bean.unloadPrice == 0.0) "" else bean.unloadPrice.toString() + "元")
        } else {
            mLlUnloadPrice?.visibility = GONE
        }

        if (openParamList.contains("8") == true) {
            mLlFreight?.visibility = VISIBLE
            // Freight follows the same rule as the unload price: 0.0 passes an empty string, and
            // any other price passes the number with 元.
            mTvFreight?.text = StringUtil.contact(if (bean.price == 0.0) "" else bean.price.toString() + "元")
        } else {
            mLlFreight?.visibility = GONE
        }

        if (openParamList.contains("9")) {
            mLlDistance?.visibility = VISIBLE
            // The distance is always shown with its number, even when it is 0, followed by km.
            mTvDistance?.text = StringUtil.contact(bean.distanceKm.toString(), "km")
        } else {
            mLlDistance?.visibility = GONE
        }

        if (openParamList.contains("10")) {
            mLlMaterial?.visibility = VISIBLE
            mTvMaterial?.text = bean.materialName ?: ""
        } else {
            mLlMaterial?.visibility = GONE
        }

        if (openParamList.contains("11") == true) {
            mLlRemark?.visibility = VISIBLE
            mTvRemark?.text = bean.remark ?: ""
        } else {
            mLlRemark?.visibility = GONE
        }
        // 登记信息
        mTvCreateInfo?.text = StringUtil.contact(bean.createUserName, "  ", bean.createTime)
        // The repair time row and the original-number row are shown only when isAgain is exactly
        // 1. In that case the creation line is labelled as the original registration. Any other
        // value hides both rows and uses the plain label.
        if (bean.isAgain == 1){
            mLlRepair?.visibility = VISIBLE
            mTvRepairTime?.text =  StringUtil.contact(bean.changeUserName,"  ",bean.changeTime)
            mLlTicketOriginalNum?.visibility = VISIBLE
            mTvTicketOriginalNum?.text =  bean.originalSerialNumber
            mTvCreateInfoTips?.text = "原登记："
        }else{
            mLlRepair?.visibility = GONE
            mLlTicketOriginalNum?.visibility = GONE
            mTvCreateInfoTips?.text = "登记："
        }

        // The bitmap is rebuilt on every setData call at a fixed 200 by 200 size; the ImageView
        // then scales it to its own bounds.
        val bitmap = generateBitmap(bean.qrCode, 200, 200, true)
        mImgQr?.setImageBitmap(bitmap)
        mTvLink?.text = bean.coupletNumber
        mTvLinkName?.text = bean.coupletNumberText
        // The address row depends on code "12" and on the address argument, not on any field of
        // the bean.
        if (openParamList.contains("12")) {
            mTvAddress?.visibility = VISIBLE
            mTvAddress?.text = StringUtil.contact(context.getString(com.dorrora.scene.R.string.text_9_0_0_839), address)
        } else {
            mTvAddress?.visibility = GONE
        }
    }

    /**
     * Only scaleX affects the result; each TextView's size is multiplied by it. For example, 30px
     * with scaleX 1.5 becomes 45px. Calling this twice on the same tree compounds the change, so
     * 1.5 twice turns 30px into 67.5px.
     */
    fun scaleViewAndTextView(view: View, scaleX: Float, scaleY: Float) {
        // 缩放文字大小
        if (view is TextView) {
            // textSize returns pixels, so the new size is set in COMPLEX_UNIT_PX; passing it in sp
            // would apply the density a second time.
            val currentTextSize = view.textSize
            val scaledTextSize = currentTextSize * scaleX

            // 设置新的文本大小
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaledTextSize)
        }
        // 如果是 ViewGroup，递归缩放内部的 View
        if (view is ViewGroup) {
            val childCount = view.childCount
            // Recursion reaches every descendant, so calling this on the ticket view itself scales
            // every text in the layout.
            for (i in 0 until childCount) {
                val child = view.getChildAt(i)
                scaleViewAndTextView(child, scaleX, scaleY)
            }
        }
    }
}
