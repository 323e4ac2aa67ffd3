/*
 * Fills a fixed ticket layout from a TicketAddBean. The two-argument constructor inflates
 * view_ticket_09 into this view and caches its children, and setData then copies the bean and an
 * address into them. Optional rows are shown or hidden by looking up string codes in the bean's
 * comma-separated openParams, and isAgain switches the registration block between two forms.
 * scaleViewAndTextView does not touch the bound data and walks any view tree to scale text sizes.
 * setData only writes through the cached fields, so it has an effect only on an instance built by
 * the inflating constructor.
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

class Ticket09View : LinearLayoutCompat {

    /**
     * Every view reference is nullable and written only by the two-argument constructor. All later
     * uses go through ?., so an id missing from the layout turns that update into a no-op instead
     * of a crash.
     */
    private var mTvCompanyName: AppCompatTextView? = null
    private var mTvSubtitle: AppCompatTextView? = null
    private var mTvNumber: AppCompatTextView? = null
    private var mLlTicketGroup: LinearLayoutCompat? = null
    private var mTvCarGroup: AppCompatTextView? = null
    private var mTvCarNum: AppCompatTextView? = null
    private var mTvCarModel: AppCompatTextView? = null
    private var mTvOilNums: AppCompatTextView? = null
    private var mLlUnitPrice: LinearLayoutCompat? = null
    private var mTvUnitPrice: AppCompatTextView? = null
    private var mLlTotalPrice: LinearLayoutCompat? = null
    private var mTvTotalPrice: AppCompatTextView? = null
    private var mLlOilType: LinearLayoutCompat? = null
    private var mTvTicketOilType: AppCompatTextView? = null
    private var mLlTicketSupplier: LinearLayoutCompat? = null
    private var mTvTicketSupplier: AppCompatTextView? = null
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
     * Passing this as the root attaches the inflated children directly to this layout. The
     * findViewById lookups must come after inflate, because before it they would all return null.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_ticket_09, this)
        mTvCompanyName = findViewById(R.id.tv_ticket_company_name)
        mTvSubtitle = findViewById(R.id.tv_ticket_subtitle)
        mTvNumber = findViewById(R.id.tv_ticket_number)
        mLlTicketGroup = findViewById(R.id.ll_ticket_group)
        mTvCarGroup = findViewById(R.id.tv_ticket_car_group)
        mTvCarNum = findViewById(R.id.tv_ticket_car_num)
        mTvCarModel = findViewById(R.id.tv_ticket_car_model)
        mTvOilNums = findViewById(R.id.tv_ticket_oil_num)
        mLlUnitPrice = findViewById(R.id.ll_ticket_unit_price)
        mTvUnitPrice = findViewById(R.id.tv_ticket_unit_price)
        mLlTotalPrice = findViewById(R.id.ll_ticket_total_price)
        mTvTotalPrice = findViewById(R.id.tv_ticket_total_price)
        mLlOilType = findViewById(R.id.ll_ticket_oil_type)
        mTvTicketOilType = findViewById(R.id.tv_ticket_oil_type)
        mLlTicketSupplier = findViewById(R.id.ll_ticket_supplier)
        mTvTicketSupplier = findViewById(R.id.tv_ticket_supplier)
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

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    }

    /**
     * Can be called again on the same view. Each optional row's visibility is set in both
     * branches, so an earlier call's shown or hidden state does not carry over.
     */
    fun setData(bean: TicketAddBean, address: String?) {
        mTvCompanyName?.text = bean.companyName
        // Both null and "" hide the subtitle, so no blank line is left in the ticket.
        if (bean.subtitle.isNullOrEmpty()) {
            mTvSubtitle?.visibility = View.GONE
        } else {
            mTvSubtitle?.visibility = View.VISIBLE
            mTvSubtitle?.text = bean.subtitle
        }
        mTvNumber?.text = bean.serialNumber
        mTvCarNum?.text = bean.carNum
        if (!bean.carModelName.isNullOrEmpty()) {
            mTvCarModel?.text = StringUtil.contact("(", bean.carModelName, ")")
        }
        mTvOilNums?.text = StringUtil.contact(bean.liters.toString(), "升")
        // 逗号分隔的已开启字段编号
        val openParams = bean.openParams?.split(",") ?: "".split(",")
        if (openParams.contains("1")) {
            mLlTicketGroup?.visibility = View.VISIBLE
            mTvCarGroup?.text = bean.groupName
        } else {
            mLlTicketGroup?.visibility = View.GONE
        }
        if (openParams.contains("17")) {
            mLlUnitPrice?.visibility = View.VISIBLE
            // A price of exactly 0.0 becomes an empty string, so the row stays visible but blank.
            // A price of 12.5 prints as "12.5元" through Double.toString.
            mTvUnitPrice?.text = StringUtil.contact(if (bean.unitPrice == 0.0) "" else "${bean.unitPrice}元")
        } else {
            mLlUnitPrice?.visibility = View.GONE
        }
        if (openParams.contains("18")) {
            mLlTotalPrice?.visibility = View.VISIBLE
            mTvTotalPrice?.text = StringUtil.contact(if (bean.totalPrice == 0.0) "" else "${bean.totalPrice}元")
        } else {
            mLlTotalPrice?.visibility = View.GONE
        }
        if (openParams.contains("25")) {
            mLlOilType?.visibility = View.VISIBLE
            mTvTicketOilType?.text = bean.subTypeName
        } else {
            mLlOilType?.visibility = View.GONE
        }
        if (openParams.contains("26")) {
            mLlTicketSupplier?.visibility = View.VISIBLE
            mTvTicketSupplier?.text = bean.supplierName
        } else {
            mLlTicketSupplier?.visibility = View.GONE
        }
        if (openParams.contains("11")) {
            mLlRemark?.visibility = View.VISIBLE
            mTvRemark?.text = bean.remark ?: ""
        } else {
            mLlRemark?.visibility = View.GONE
        }
        mTvCreateInfo?.text = StringUtil.contact(bean.createUserName, "  ", bean.createTime)
        // Only the value 1 shows the repair and original-number rows and switches the label
        // prefix. Any other value hides those rows and leaves their old text in place.
        if (bean.isAgain == 1) {
            mLlRepair?.visibility = View.VISIBLE
            mTvRepairTime?.text = StringUtil.contact(bean.changeUserName, "  ", bean.changeTime)
            mLlTicketOriginalNum?.visibility = View.VISIBLE
            mTvTicketOriginalNum?.text = bean.originalSerialNumber
            mTvCreateInfoTips?.text = "原登记："
        } else {
            mLlRepair?.visibility = View.GONE
            mLlTicketOriginalNum?.visibility = View.GONE
            mTvCreateInfoTips?.text = "登记："
        }
        // The QR image is rebuilt on every setData call from bean.qrCode, with no check on that
        // value first.
        val bitmap = generateBitmap(bean.qrCode, 200, 200, true)
        mImgQr?.setImageBitmap(bitmap)
        mTvLink?.text = bean.coupletNumber
        mTvLinkName?.text = bean.coupletNumberText
        // The address row depends on openParams, not on whether address is null. A null address is
        // still passed to StringUtil.contact after the resource string.
        if (openParams.contains("12")) {
            mTvAddress?.visibility = View.VISIBLE
            mTvAddress?.text = StringUtil.contact(context.getString(com.dorrora.scene.R.string.text_9_0_0_839), address)
        } else {
            mTvAddress?.visibility = View.GONE
        }
    }

    /**
     * Applies the scale to the text of every TextView in the tree, however deeply nested. It
     * changes text size only, not view bounds. Calling it twice compounds the factor.
     */
    fun scaleViewAndTextView(view: View, scaleX: Float, scaleY: Float) {
        // 缩放文字大小
        if (view is TextView) {
            val textSize = view.textSize
            // textSize is already in pixels, so setting the result back in COMPLEX_UNIT_PX avoids
            // a second density conversion. For example, 42px with scaleX 1.5 becomes 63px.
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * scaleX)
        }

        // 如果是布局，则递归缩放子视图
        if (view is ViewGroup) {
            // Recurses depth-first into every child, so each TextView under a ViewGroup is scaled
            // exactly once per call.
            for (i in 0 until view.childCount) {
                scaleViewAndTextView(view.getChildAt(i), scaleX, scaleY)
            }
        }
    }
}
