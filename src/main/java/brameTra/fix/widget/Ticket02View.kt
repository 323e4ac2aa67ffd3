/*
 * Renders one ticket record into an inflated layout. The two-argument constructor inflates
 * view_ticket_02 and caches each child view in a nullable field. setData copies the fields of a
 * TicketAddBean into those views and shows or hides the optional rows. scaleViewAndTextView
 * rescales text sizes across a view tree. setData depends on inflation having happened first,
 * because every write goes through a safe call on the cached fields. Which optional rows appear is
 * driven by a comma-separated list in bean.openParams, plus the isAgain flag.
 */
package brameTra.fix.widget

import android.annotation.SuppressLint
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
 * Extends LinearLayoutCompat so the inflated layout is attached directly as its children; the view
 * holds no state beyond the cached child references.
 */
class Ticket02View : LinearLayoutCompat {
    /**
     * All child references start null and are assigned only in the two-argument constructor; the
     * three-argument constructor leaves them null, and any null field makes the matching writes in
     * setData do nothing.
     */
    private var mTvCompanyName: AppCompatTextView? = null
    private var mTvSubtitle: AppCompatTextView? = null
    private var mTvNumber: AppCompatTextView? = null
    private var mLlTicketGroup: LinearLayoutCompat? = null
    private var mTvCarGroup: AppCompatTextView? = null
    private var mTvCarNum: AppCompatTextView? = null
    private var mTvCarModel: AppCompatTextView? = null
    private var mTvNums: AppCompatTextView? = null
    private var mTvDriverName: AppCompatTextView? = null
    private var mLlLoadName: LinearLayoutCompat? = null
    private var mTvLoadName: AppCompatTextView? = null
    private var mLlUnloadName: LinearLayoutCompat? = null
    private var mTvUnloadName: AppCompatTextView? = null
    private var mLlUnitPrice: LinearLayoutCompat? = null
    private var mTvUnitPrice: AppCompatTextView? = null
    private var mLlMaterial: LinearLayoutCompat? = null
    private var mTvMaterial: AppCompatTextView? = null
    private var mLlRemark: LinearLayoutCompat? = null
    private var mTvRemark: AppCompatTextView? = null
    private var mTvCreateInfo: AppCompatTextView? = null
    private var mTvCreateInfoTips: AppCompatTextView? = null
    private var mLlTicketOriginalNum: LinearLayoutCompat? = null
    private var mTvTicketOriginalNum: AppCompatTextView? = null
    private var mLlRepair: LinearLayoutCompat? = null
    private var mTvRepairTime: AppCompatTextView? = null
    private var mImgQr: AppCompatImageView? = null
    private var mTvLink: AppCompatTextView? = null
    private var mTvLinkName: AppCompatTextView? = null
    private var mTvAddress: AppCompatTextView? = null


    /**
     * This constructor is used when the class is called from an XML file
     */
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        // Inflating with this as root attaches the layout before the findViewById calls below,
        // which search this view's own children.
        LayoutInflater.from(context).inflate(R.layout.view_ticket_02, this)
        this.mTvCompanyName = this.findViewById(R.id.tv_ticket_company_name)
        this.mTvSubtitle = this.findViewById(R.id.tv_ticket_subtitle)
        this.mTvNumber = this.findViewById(R.id.tv_ticket_number)
        this.mLlTicketGroup = this.findViewById(R.id.ll_ticket_group)
        this.mTvCarGroup = this.findViewById(R.id.tv_ticket_car_group)
        this.mTvCarNum = this.findViewById(R.id.tv_ticket_car_num)
        this.mTvCarModel = this.findViewById(R.id.tv_ticket_car_model)
        this.mTvNums = this.findViewById(R.id.tv_ticket_nums)
        this.mTvDriverName = this.findViewById(R.id.tv_ticket_driver_name)
        this.mLlLoadName = this.findViewById(R.id.ll_load_name)
        this.mTvLoadName = this.findViewById(R.id.tv_ticket_load_name)
        this.mLlUnloadName = this.findViewById(R.id.ll_unload_name)
        this.mTvUnloadName = this.findViewById(R.id.tv_ticket_unload_name)
        this.mLlUnitPrice = this.findViewById(R.id.ll_ticket_unit_price)
        this.mTvUnitPrice = this.findViewById(R.id.tv_ticket_unit_price)
        this.mLlMaterial = this.findViewById(R.id.ll_ticket_material)
        this.mTvMaterial = this.findViewById(R.id.tv_ticket_material)
        this.mLlRemark = this.findViewById(R.id.ll_ticket_remark)
        this.mTvRemark = this.findViewById(R.id.tv_ticket_remark)
        this.mTvCreateInfo = this.findViewById(R.id.tv_ticket_create_info)
        this.mTvCreateInfoTips = this.findViewById(R.id.tv_ticket_create_info_tips)
        this.mLlTicketOriginalNum = this.findViewById(R.id.ll_ticket_original_num)
        this.mTvTicketOriginalNum = this.findViewById(R.id.tv_ticket_original_num)
        this.mLlRepair = this.findViewById(R.id.ll_ticket_repair)
        this.mTvRepairTime = this.findViewById(R.id.tv_ticket_repair_time)
        this.mImgQr = this.findViewById(R.id.img_qr)
        this.mTvLink = this.findViewById(R.id.tv_ticket_link)
        this.mTvLinkName = this.findViewById(R.id.tv_ticket_link_name)
        this.mTvAddress = this.findViewById(R.id.tv_ticket_address)
    }

    /**
     * This constructor is used when the class is called from an XML file with a style
     */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * Fills each cached view from bean; address is used only when openParams contains 12. Disabled
     * rows are set to GONE on every call, so repeated calls with different beans toggle visibility
     * consistently, but the car model text is written only when non-empty and otherwise keeps
     * whatever it held before.
     */
    @SuppressLint("SetTextI18n")
    fun setData(bean: TicketAddBean, address: String?) {
        this.mTvCompanyName?.text = bean.companyName
        // An empty or null subtitle hides the line entirely rather than leaving a blank row.
        bean.subtitle.isNullOrEmpty().let {
            if (it) {
                this.mTvSubtitle?.visibility = GONE
            } else {
                this.mTvSubtitle?.visibility = VISIBLE
                this.mTvSubtitle?.text = bean.subtitle
            }
        }
        this.mTvNumber?.text = bean.serialNumber
        this.mTvCarNum?.text = bean.carNum
        if (!bean.carModelName.isNullOrEmpty()) {
            this.mTvCarModel?.text = StringUtil.contact("(", bean.carModelName, ")")
        }
        // The trip count is wrapped in parentheses with the 车 suffix inside the closing one.
        this.mTvNums?.text = StringUtil.contact("(", bean.tripNumber, "车)")
        // Splitting makes the checks below match whole tokens: for "1,10" the list is [1, 10], so
        // both the group row and the material row show, while "10" alone does not enable row 1. A
        // null or empty value yields a single empty token, so every optional row is hidden.
        val openParams = bean.openParams.orEmpty().split(",")
        if (openParams.contains("1")) {
            this.mLlTicketGroup?.visibility = VISIBLE
            this.mTvCarGroup?.text = bean.groupName
        } else {
            this.mLlTicketGroup?.visibility = GONE
        }
        if (openParams.contains("4")) {
            this.mTvLoadName?.text = bean.bsName
            this.mLlLoadName?.visibility = VISIBLE
        } else {
            this.mLlLoadName?.visibility = GONE
        }
        if (openParams.contains("5")) {
            this.mTvUnloadName?.text = bean.unloadName
            this.mLlUnloadName?.visibility = VISIBLE
        } else {
            this.mLlUnloadName?.visibility = GONE
        }

        if (openParams.contains("7")) {
            this.mLlUnitPrice?.visibility = VISIBLE
            // A zero price keeps the row visible but with empty text; a price of 12.5 is shown as
            // 12.5元.
            this.mTvUnitPrice?.text =
                StringUtil.contact(if (bean.bsPrice == 0.0) "" else "${bean.bsPrice}元")
        } else {
            this.mLlUnitPrice?.visibility = GONE
        }
        if (openParams.contains("10")) {
            this.mLlMaterial?.visibility = VISIBLE
            this.mTvMaterial?.text = bean.materialName ?: ""
        } else {
            this.mLlMaterial?.visibility = GONE
        }
        if (openParams.contains("11")) {
            this.mLlRemark?.visibility = VISIBLE
            this.mTvRemark?.text = bean.remark ?: ""
        } else {
            this.mLlRemark?.visibility = GONE
        }
        // Creation user and time are always written whatever isAgain holds; only the label in
        // front of them changes below.
        this.mTvCreateInfo?.text = StringUtil.contact(bean.createUserName, "  ", bean.createTime)

        // isAgain equal to 1 shows the repair-time and original-serial-number rows and switches
        // the creation label to 原登记; any other value hides both rows and uses 登记.
        if (bean.isAgain == 1) {
            this.mLlRepair?.visibility = VISIBLE
            this.mTvRepairTime?.text = StringUtil.contact(bean.changeUserName, "  ", bean.changeTime)
            this.mLlTicketOriginalNum?.visibility = VISIBLE
            this.mTvTicketOriginalNum?.text = bean.originalSerialNumber
            this.mTvCreateInfoTips?.text = "原登记："
        } else {
            this.mLlRepair?.visibility = GONE
            this.mLlTicketOriginalNum?.visibility = GONE
            this.mTvCreateInfoTips?.text = "登记："
        }
        // A new 200 by 200 QR bitmap is generated from bean.qrCode on each call, replacing the one
        // shown before.
        val mQrBitmap = generateBitmap(bean.qrCode, 200, 200, true)
        this.mImgQr?.setImageBitmap(mQrBitmap)
        this.mTvLink?.text = bean.coupletNumber
        this.mTvLinkName?.text = bean.coupletNumberText
        // The address line is prefixed with a string resource taken from the com.dorrora.scene R
        // class rather than this module's R.
        if (openParams.contains("12")) {
            this.mTvAddress?.visibility = VISIBLE
            this.mTvAddress?.text = StringUtil.contact(
                context.getString(com.dorrora.scene.R.string.text_9_0_0_839),
                address
            )
        } else {
            this.mTvAddress?.visibility = GONE
        }
    }

    /**
     * 缩放View及其所有子View的文字大小
     * @param view 要缩放的根View
     * @param scaleX X轴缩放比例
     * @param scaleY Y轴缩放比例
     */
    fun scaleViewAndTextView(view: View, scaleX: Float, scaleY: Float) {
        if (view is TextView) {
            // textSize is read in pixels, so it is written back with COMPLEX_UNIT_PX to avoid a
            // second density conversion; for example 30px with scaleX 1.5 becomes 45px. Sizes
            // compound, so calling this twice with 1.5 gives 2.25 times the original.
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.textSize * scaleX)
        }
        if (view is ViewGroup) {
            // Recurses depth first through every descendant, so a TextView nested at any level is
            // scaled; the sizes of the containers themselves are not changed here.
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                scaleViewAndTextView(child, scaleX, scaleY)
            }
        }
    }

}
