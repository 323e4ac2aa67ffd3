/*
 * Fills a ticket card from a TicketAddBean. The two-argument constructor inflates the layout and
 * caches each child view, and setData then writes the bean's values into those views. Most
 * optional rows are shown or hidden by numeric codes in the bean's comma-separated openParams,
 * while the subtitle and repair rows depend on the bean's own fields. Each call sets the
 * visibility of every gated row again, so a reused view does not keep rows from an earlier bean.
 * scaleViewAndTextView does not use the bean and can walk any view tree to scale its text.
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

class Ticket06View : LinearLayoutCompat {


    /**
     * Inflates the layout with this view as its root, so the children exist before the
     * findViewById lookups run. Each lookup is stored in a field for setData to use.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_ticket_06, this)
        mTvCompanyName = findViewById(R.id.tv_ticket_company_name)
        mTvSubtitle = findViewById(R.id.tv_ticket_subtitle)
        mTvNumber = findViewById(R.id.tv_ticket_number)
        mLlTicketGroup = findViewById(R.id.ll_ticket_group)
        mTvCarGroup = findViewById(R.id.tv_ticket_car_group)
        mTvTypeName = findViewById(R.id.tv_ticket_type_name)
        mTvCarNum = findViewById(R.id.tv_ticket_car_num)
        mTvCarModel = findViewById(R.id.tv_ticket_car_model)
        mTvNums = findViewById(R.id.tv_ticket_nums)
        mLlTimeTotal = findViewById(R.id.ll_time_total)
        mTvTotalTime = findViewById(R.id.tv_ticket_total_time)
        mLLTimeSlot = findViewById(R.id.ll_ticket_time_slot)
        mTvTimeSlot = findViewById(R.id.tv_ticket_time_slot)
        mLlPlaceName = findViewById(R.id.ll_place_name)
        mTvPlaceName = findViewById(R.id.tv_ticket_place_name)
        mLlUnitPrice = findViewById(R.id.ll_ticket_unit_price)
        mTvUnitPrice = findViewById(R.id.tv_ticket_unit_price)
        mLlTotalPrice = findViewById(R.id.ll_ticket_total_price)
        mTvTotalPrice = findViewById(R.id.tv_ticket_total_price)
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

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The view fields are nullable and only this constructor path assigns them. That is why
     * setData reaches every view through a safe call.
     */
    private var mTvCompanyName: AppCompatTextView? = null
    private var mTvSubtitle: AppCompatTextView? = null
    private var mTvNumber: AppCompatTextView? = null
    private var mLlTicketGroup: LinearLayoutCompat? = null
    private var mTvCarGroup: AppCompatTextView? = null
    private var mTvTypeName: AppCompatTextView? = null
    private var mTvCarNum: AppCompatTextView? = null
    private var mTvCarModel: AppCompatTextView? = null
    private var mTvNums: AppCompatTextView? = null
    private var mLlTimeTotal: LinearLayoutCompat? = null
    private var mTvTotalTime: AppCompatTextView? = null
    private var mLLTimeSlot: LinearLayoutCompat? = null
    private var mTvTimeSlot: AppCompatTextView? = null
    private var mLlPlaceName: LinearLayoutCompat? = null
    private var mTvPlaceName: AppCompatTextView? = null
    private var mLlUnitPrice: LinearLayoutCompat? = null
    private var mTvUnitPrice: AppCompatTextView? = null
    private var mLlTotalPrice: LinearLayoutCompat? = null
    private var mTvTotalPrice: AppCompatTextView? = null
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


    fun setData(bean: TicketAddBean, address: String?) {
        mTvCompanyName?.text = bean.companyName
        // The subtitle is hidden when it is null or empty, and shown with its text otherwise.
        if (bean.subtitle.isNullOrEmpty()) {
            mTvSubtitle?.visibility = View.GONE
        } else {
            mTvSubtitle?.visibility = View.VISIBLE
            mTvSubtitle?.text = bean.subtitle
        }
        //单号
        mTvNumber?.text = bean.serialNumber
        //任务类型
        mTvTypeName?.text = bean.typeStr
        //车牌号
        mTvCarNum?.text = bean.carNum
        // The car model text is only written when a model name exists; otherwise the view's
        // current text stays as it is. For example, "X5" is shown as "(X5)".
        if (!bean.carModelName.isNullOrEmpty()) {
            mTvCarModel?.text = StringUtil.contact("(", bean.carModelName, ")")
        }
        //按开启参数显示车组
        val openParams = bean.openParams ?: ""
        // Codes are matched against whole list entries, not substrings. For "1,16" the list is
        // ["1","16"], so "1" and "16" match but "6" does not. An entry with a space, such as "
        // 16", would not match "16".
        val list = openParams.split(",")
        if (list.contains("1")) {
            mLlTicketGroup?.visibility = View.VISIBLE
            mTvCarGroup?.text = bean.groupName
        } else {
            mLlTicketGroup?.visibility = View.GONE
        }

        if (list.contains("16")) {
            mTvTotalTime?.text = bean.durationStr
            mLlTimeTotal?.visibility = View.VISIBLE
        } else {
            mLlTimeTotal?.visibility = View.GONE
        }

        // The outer check guarantees that one of the three inner branches sets the slot text. With
        // both codes the text is from, separator, to, and a missing end shows as "-". With only
        // "15" and a null dateTo, the text is "-".
        if (list.contains("14") || list.contains("15")) {

            if (list.contains("14") && list.contains("15")) {
                mTvTimeSlot?.text =
                    StringUtil.contact(
                        bean.dateFrom ?: "-",
                        " 至 ",
                        bean.dateTo ?: "-"
                    )
            } else if (list.contains("14")) {
                mTvTimeSlot?.text =
                    bean.dateFrom ?: "-"
            } else if (list.contains("15")) {
                mTvTimeSlot?.text =
                    bean.dateTo ?: "-"
            }
            mLLTimeSlot?.visibility = View.VISIBLE
        } else {
            mLLTimeSlot?.visibility = View.GONE
        }

        if (list.contains("27")) {
            mTvPlaceName?.text = bean.siteName
            mLlPlaceName?.visibility = View.VISIBLE
        } else {
            mLlPlaceName?.visibility = View.GONE
        }

        // A unit price of exactly 0.0 gives an empty string. Any other value uses Double.toString
        // plus the suffix, so 10.0 becomes "10.0" followed by the suffix.
        if (list.contains("17")) {
            mLlUnitPrice?.visibility = View.VISIBLE
            mTvUnitPrice?.text =
                StringUtil.contact(if (bean.unitPrice == 0.0) "" else bean.unitPrice.toString() + "元")
        } else {
            mLlUnitPrice?.visibility = View.GONE
        }

        // The same zero rule applies to the total price: 0.0 shows as empty text, and 25.5 shows
        // as "25.5" plus the suffix.
        if (list.contains("18")) {
            mLlTotalPrice?.visibility = View.VISIBLE
            mTvTotalPrice?.text =
                StringUtil.contact(if (bean.totalPrice == 0.0) "" else bean.totalPrice.toString() + "元")
        } else {
            mLlTotalPrice?.visibility = View.GONE
        }

        // When code "11" is present, a null remark is shown as empty text.
        if (list.contains("11")) {
            mLlRemark?.visibility = View.VISIBLE
            mTvRemark?.text = bean.remark ?: ""
        } else {
            mLlRemark?.visibility = View.GONE
        }

        mTvCreateInfo?.text =
            StringUtil.contact(bean.createUserName, "  ", bean.createTime)

        //补单
        if (bean.isAgain == 1) {
            mLlRepair?.visibility = View.VISIBLE
            mTvRepairTime?.text =
                StringUtil.contact(
                    bean.changeUserName,
                    "  ",
                    bean.changeTime
                )
            mLlTicketOriginalNum?.visibility = View.VISIBLE
            mTvTicketOriginalNum?.text = bean.originalSerialNumber
            mTvCreateInfoTips?.text = "原登记："
        } else {
            mLlRepair?.visibility = View.GONE
            mLlTicketOriginalNum?.visibility = View.GONE
            mTvCreateInfoTips?.text = "登记："
        }

        //二维码
        val qrBitmap = generateBitmap(bean.qrCode, 200, 200, true)
        mImgQr?.setImageBitmap(qrBitmap)

        //幅联号
        mTvLink?.text = bean.coupletNumber
        mTvLinkName?.text = bean.coupletNumberText
        // When code "12" is present, the address row shows a string resource followed by the
        // address argument passed to setData.
        if (list.contains("12")) {
            mTvAddress?.visibility = View.VISIBLE
            mTvAddress?.text =
                StringUtil.contact(
                    context.getString(com.dorrora.scene.R.string.text_9_0_0_839),
                    address
                )
        } else {
            mTvAddress?.visibility = View.GONE
        }
    }

    /**
     * 动态缩放指定视图及其子视图中的文本大小
     */
    fun scaleViewAndTextView(view: View, scaleX: Float, scaleY: Float) {
        // Text size is read and set in pixels, so each call multiplies the current size. With
        // scaleX 1.5, a 30px text becomes 45px, and calling again makes it 67.5px.
        if (view is TextView) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.textSize * scaleX)
        }

        // The method recurses depth-first through every child, so all TextViews at any depth below
        // the given view are scaled once per call.
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                scaleViewAndTextView(view.getChildAt(i), scaleX, scaleY)
            }
        }
    }
}
