/*
 * A ticket card view that inflates its own layout, binds its child views once in the two-argument
 * constructor, and is then filled from a TicketAddBean by setData. setData reads the bean's
 * comma-separated openParams codes and shows or hides each optional row depending on whether its
 * code is present. The isAgain flag switches between the plain and the re-entered layouts for the
 * registration rows. scaleViewAndTextView is separate from binding: it walks any view tree and
 * enlarges text sizes in place.
 */
package brameTra.fix.widget

import android.content.Context
import android.graphics.Bitmap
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
 * All view fields are nullable because only the two-argument constructor assigns them, and every
 * use in setData goes through a safe call.
 */
class Ticket08View : LinearLayoutCompat {

    //公司名称
    private var mTvCompanyName: AppCompatTextView? = null

    // 副标题
    private var mTvSubtitle: AppCompatTextView? = null

    // 工单单号
    private var mTvNumber: AppCompatTextView? = null

    // 运输组
    private var mLlTicketGroup: LinearLayoutCompat? = null
    /**
     * Each mLl* container is shown or hidden as a whole row by setData while its paired mTv* holds
     * the value, so a hidden row keeps whatever text it had before.
     */
    private var mTvCarGroup: AppCompatTextView? = null

    //车牌号
    private var mTvCarNum: AppCompatTextView? = null

    //车型
    private var mTvCarModel: AppCompatTextView? = null

    //货场
    private var mLlStockyard: LinearLayoutCompat? = null
    private var mTvStockyardName: AppCompatTextView? = null

    //单价
    private var mLlUnitPrice: LinearLayoutCompat? = null
    private var mTvUnitPrice: AppCompatTextView? = null

    //总价
    private var mLlTotalPrice: LinearLayoutCompat? = null
    private var mTvTotalPrice: AppCompatTextView? = null

    //运输物料
    private var mLlMaterial: LinearLayoutCompat? = null
    private var mTvMaterial: AppCompatTextView? = null

    //毛重
    private var mLlTicketMz: LinearLayoutCompat? = null
    private var mTvMz: AppCompatTextView? = null

    //皮重
    private var mLlTicketPz: LinearLayoutCompat? = null
    private var mTvPz: AppCompatTextView? = null

    //净重
    private var mLlTicketJz: LinearLayoutCompat? = null
    private var mTvJz: AppCompatTextView? = null

    //分拣
    private var mTvFb: AppCompatTextView? = null

    //备注
    private var mLlRemark: LinearLayoutCompat? = null
    private var mTvRemark: AppCompatTextView? = null

    //创建信息
    private var mTvCreateInfo: AppCompatTextView? = null
    /**
     * Label in front of the creation info, set by setData to "原登记：" when the ticket is re-entered
     * and to "登记：" otherwise.
     */
    private var mTvCreateInfoTips: AppCompatTextView? = null

    //原单号
    private var mLlTicketOriginalNum: LinearLayoutCompat? = null
    private var mTvTicketOriginalNum: AppCompatTextView? = null

    // 补录信息
    private var mLlRepair: LinearLayoutCompat? = null
    private var mTvRepairTime: AppCompatTextView? = null

    //二维码
    private var mImgQr: AppCompatImageView? = null
    private var mTvLink: AppCompatTextView? = null
    private var mTvLinkName: AppCompatTextView? = null

    //服务地点
    private var mTvAddress: AppCompatTextView? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Inflating with this as the root attaches the layout's children directly to this view, so
        // every findViewById below must come after this call.
        LayoutInflater.from(context).inflate(R.layout.view_ticket_08, this)
        mTvCompanyName = findViewById(R.id.tv_ticket_company_name)
        mTvSubtitle = findViewById(R.id.tv_ticket_subtitle)
        mTvNumber = findViewById(R.id.tv_ticket_number)
        mLlTicketGroup = findViewById(R.id.ll_ticket_group)
        mTvCarGroup = findViewById(R.id.tv_ticket_car_group)
        mTvCarNum = findViewById(R.id.tv_ticket_car_num)
        mTvCarModel = findViewById(R.id.tv_ticket_car_model)
        mLlStockyard = findViewById(R.id.ll_ticket_stockyard)
        mTvStockyardName = findViewById(R.id.tv_ticket_stockyard_name)
        mLlUnitPrice = findViewById(R.id.ll_ticket_unit_price)
        mTvUnitPrice = findViewById(R.id.tv_ticket_unit_price)
        mLlTotalPrice = findViewById(R.id.ll_ticket_total_price)
        mTvTotalPrice = findViewById(R.id.tv_ticket_total_price)
        mLlMaterial = findViewById(R.id.ll_ticket_material)
        mTvMaterial = findViewById(R.id.tv_ticket_material)
        mLlTicketMz = findViewById(R.id.ll_ticket_m_z)
        mTvMz = findViewById(R.id.tv_ticket_m_z)
        mLlTicketPz = findViewById(R.id.ll_ticket_p_z)
        mTvPz = findViewById(R.id.tv_ticket_p_z)
        mLlTicketJz = findViewById(R.id.ll_ticket_j_z)
        mTvJz = findViewById(R.id.tv_ticket_j_z)
        mTvFb = findViewById(R.id.tv_ticket_fb)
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
     * This constructor neither inflates nor binds, so every field stays null and each view update
     * in setData is skipped by its safe call.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * @param address    服务地点
     */
    fun setData(bean: TicketAddBean, address: String?) {
        // Each optional row has its visibility set on every call, so calling setData again with
        // another bean rebuilds the row layout rather than adding to it.
        mTvCompanyName?.text = bean.companyName

        // 副标题
        if (bean.subtitle.isNullOrEmpty()) {
            mTvSubtitle?.visibility = View.GONE
        } else {
            mTvSubtitle?.visibility = View.VISIBLE
            mTvSubtitle?.text = bean.subtitle
        }
        mTvNumber?.text = bean.serialNumber
        mTvCarNum?.text = bean.carNum
        if (!bean.carModelName.isNullOrEmpty()) mTvCarModel?.text =
            StringUtil.contact("(", bean.carModelName, ")")
        // A null openParams gives an empty list, which hides every optional row. contains compares
        // whole entries, so "1" does not match "11" or "21": for "1,21" only the group and
        // stockyard rows appear, and an entry with a space such as " 21" matches nothing.
        val functions = bean.openParams?.split(",") ?: emptyList()

        //运输组 1，合作单位 2，上游流向 3，下游流向 4，转分验单照片 5，金额 6，运费单价 7，运费总额 8，运费类型 9，物料 10，备注 11，地址 12，签名 13，车型 14，载量 15，总重量 16，物料单价 17，总金额 18，货场 21，毛重 22，皮重 23，净重 24，委托编号 28
        if (functions.contains("1")) {
            mLlTicketGroup?.visibility = View.VISIBLE
            mTvCarGroup?.text = bean.groupName
        } else {
            mLlTicketGroup?.visibility = View.GONE
        }
        if (functions.contains("21")) {
            mLlStockyard?.visibility = View.VISIBLE
            mTvStockyardName?.text = bean.materialYardName
        } else {
            mLlStockyard?.visibility = View.GONE
        }
        if (functions.contains("17")) {
            mLlUnitPrice?.visibility = View.VISIBLE
            // A zero unit price shows as empty text rather than "0元". For example, 12.5 becomes
            // "12.5元".
            mTvUnitPrice?.text = StringUtil.contact(if (bean.unitPrice.toDouble() == 0.0) "" else "${bean.unitPrice}元")
        } else {
            mLlUnitPrice?.visibility = View.GONE
        }
        if (functions.contains("18")) {
            mLlTotalPrice?.visibility = View.VISIBLE
            mTvTotalPrice?.text = StringUtil.contact(if (bean.totalPrice.toDouble() == 0.0) "" else "${bean.totalPrice}元")
        } else {
            mLlTotalPrice?.visibility = View.GONE
        }
        if (functions.contains("10")) {
            mLlMaterial?.visibility = View.VISIBLE
            mTvMaterial?.text = bean.materialName ?: ""
        } else {
            mLlMaterial?.visibility = View.GONE
        }
        if (functions.contains("22")) {
            mLlTicketMz?.visibility = View.VISIBLE
            mTvMz?.text = "${bean.grossWeight}"
        } else {
            mLlTicketMz?.visibility = View.GONE
        }
        if (functions.contains("23")) {
            mLlTicketPz?.visibility = View.VISIBLE
            mTvPz?.text = "${bean.tareWeight}"
        } else {
            mLlTicketPz?.visibility = View.GONE
        }
        if (functions.contains("24")) {
            mLlTicketJz?.visibility = View.VISIBLE
            // Net weight is computed here as gross minus tare and shown with two decimals. For
            // example, 30.5 and 12.25 give "18.25". It depends only on code 24, whether or not the
            // gross and tare rows (22, 23) are shown.
            mTvJz?.text = String.format("%.2f", bean.grossWeight - bean.tareWeight)
        } else {
            mLlTicketJz?.visibility = View.GONE
        }
        if (functions.contains("28")) {
            // Code 28 only toggles visibility. Its text is not set here, so it shows whatever the
            // layout provides.
            mTvFb?.visibility = View.VISIBLE
        } else {
            mTvFb?.visibility = View.GONE
        }
        if (functions.contains("11")) {
            mLlRemark?.visibility = View.VISIBLE
            mTvRemark?.text = bean.remark ?: ""
        } else {
            mLlRemark?.visibility = View.GONE
        }

        mTvCreateInfo?.text = StringUtil.contact(bean.createUserName, "  ", bean.createTime)

        // Only the value 1 counts as a re-entered ticket. Any other value hides the repair and
        // original-number rows.
        if (bean.isAgain == 1) {
            mLlRepair?.visibility = VISIBLE
            mTvRepairTime?.text = StringUtil.contact(bean.changeUserName, "  ", bean.changeTime)
            mLlTicketOriginalNum?.visibility = VISIBLE
            mTvTicketOriginalNum?.text = bean.originalSerialNumber
            mTvCreateInfoTips?.text = "原登记："
        } else {
            mLlRepair?.visibility = GONE
            mLlTicketOriginalNum?.visibility = GONE
            mTvCreateInfoTips?.text = "登记："
        }

        //绘制二维码
        val qrBitmap: Bitmap? = generateBitmap(bean.qrCode, 200, 200, true)
        // generateBitmap returns a nullable Bitmap of 200 by 200 built from qrCode. A null result
        // is passed straight to setImageBitmap, which clears the image.
        mImgQr?.setImageBitmap(qrBitmap)
        // The link number and its label are always shown and are not gated by any openParams code.
        mTvLink?.text = bean.coupletNumber
        mTvLinkName?.text = bean.coupletNumberText
        if (functions.contains("12")) {
            mTvAddress?.visibility = View.VISIBLE
            // The address parameter is used only here, so it is ignored unless code 12 is present
            // in openParams.
            mTvAddress?.text = StringUtil.contact(context.getString(com.dorrora.scene.R.string.text_9_0_0_839), address)
        } else {
            mTvAddress?.visibility = View.GONE
        }
    }

    /**
     * Depth-first walk over the view and all its descendants that multiplies each TextView's
     * current text size by scaleX. View sizes are left untouched, and scaleY does not affect text.
     * Sizes compound across calls: 24px with scaleX 1.5 becomes 36px, and a second call makes it
     * 54px.
     */
    fun scaleViewAndTextView(view: View, scaleX: Float, scaleY: Float) {
        // 放大TextView的字体大小
        if (view is TextView) {
            // textSize is already in pixels, so the new size is set in pixel units. Using the
            // default sp unit would apply the density scaling a second time.
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.textSize * scaleX)
        }

        // The two checks are independent, so a view that is both a TextView and a ViewGroup would
        // be scaled and also have its children visited.
        if (view is ViewGroup) {
            val childCount = view.childCount
            for (i in 0 until childCount) {
                val child = view.getChildAt(i)
                scaleViewAndTextView(child, scaleX, scaleY)
            }
        }
    }
}
