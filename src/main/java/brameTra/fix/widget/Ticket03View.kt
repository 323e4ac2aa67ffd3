/*
 * A ticket card that fills its inflated layout from a TicketAddBean and can shrink or enlarge all
 * of its text at once. The two-argument constructor inflates the layout and caches every child
 * view in the fields. setData then writes the bean's values into those views. It shows or hides
 * the optional rows by looking for numeric codes in the bean's comma-separated openParams.
 * scaleViewAndTextView walks a view tree and multiplies the size of each TextView's text by one
 * factor.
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

class Ticket03View : LinearLayoutCompat {

    /**
     * These fields cache children of the inflated layout. The Ll containers are shown or hidden,
     * and the Tv views hold the text. They are nullable because only the two-argument constructor
     * assigns them.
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
    private var mTvLoadName:  AppCompatTextView? = null
    private var mLlUnloadName: LinearLayoutCompat? = null
    private var mTvUnloadName: AppCompatTextView? = null
    private var mLlUnitPrice:LinearLayoutCompat?=null
    private var mTvUnitPrice: AppCompatTextView? = null
    private var mLlMaterial: LinearLayoutCompat? = null
    private var mTvMaterial: AppCompatTextView? = null
    private var mLlRemark: LinearLayoutCompat? = null
    private var mTvRemark: AppCompatTextView? = null
    private var mTvCreateInfo: AppCompatTextView? = null
    private var mTvCreateInfoTips: AppCompatTextView? = null

    private var mLlTicketOriginalNum: LinearLayoutCompat?= null
    private var mTvTicketOriginalNum: AppCompatTextView?= null
    private var mLlRepair: LinearLayoutCompat?= null
    private var mTvRepairTime: AppCompatTextView?= null

    private var mImgQr: AppCompatImageView? = null
    private var mTvLink:  AppCompatTextView? = null
    private var mTvLinkName: AppCompatTextView? = null
    private var mTvAddress: AppCompatTextView? = null

    /**
     * The layout must be inflated into this view before the findViewById calls below, or they
     * would not find their targets.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_ticket_03, this)

        mTvCompanyName = findViewById(R.id.tv_ticket_company_name)
        mTvSubtitle = findViewById(R.id.tv_ticket_subtitle)
        mTvNumber = findViewById(R.id.tv_ticket_number)
        mLlTicketGroup = findViewById(R.id.ll_ticket_group)
        mTvCarGroup = findViewById(R.id.tv_ticket_car_group)
        mTvCarNum = findViewById(R.id.tv_ticket_car_num)
        mTvCarModel = findViewById(R.id.tv_ticket_car_model)
        mTvNums = findViewById(R.id.tv_ticket_nums)
        mTvDriverName = findViewById(R.id.tv_ticket_driver_name)
        mLlLoadName = findViewById(R.id.ll_load_name)
        mTvLoadName = findViewById(R.id.tv_ticket_load_name)
        mLlUnloadName = findViewById(R.id.ll_unload_name)
        mTvUnloadName = findViewById(R.id.tv_ticket_unload_name)
        mLlUnitPrice = findViewById(R.id.ll_ticket_unit_price)
        mTvUnitPrice = findViewById(R.id.tv_ticket_unit_price)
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
     * This constructor inflates nothing and binds no fields. With it, every field stays null and
     * each safe call in setData does nothing.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * The address is shown only when openParams contains the code "12". Fields not covered by a
     * code are written every time this is called.
     */
    fun setData(bean: TicketAddBean, address: String?){
        mTvCompanyName?.text = bean.companyName
        ////副标题
        if(bean.subtitle.isNullOrEmpty()) mTvSubtitle?.visibility = View.GONE
        else{
            mTvSubtitle?.visibility = View.VISIBLE
            mTvSubtitle?.text = bean.subtitle
        }
        //流水单号
        mTvNumber?.text = bean.serialNumber
        //车号
        mTvCarNum?.text = bean.carNum
        //载重
        if(!bean.carModelName.isNullOrEmpty()) mTvCarModel?.text = StringUtil.contact("(", bean.carModelName, ")")
        //车数
        mTvNums?.text = StringUtil.contact("(", bean.tripNumber, "车)")
        // A null openParams becomes an empty string, which splits to a single empty element. No
        // code then matches, so every code-controlled row is hidden. List.contains compares whole
        // elements, so "1,4,10" shows the group, load and material rows. "11" would not match "1",
        // and neither would " 4" with a leading space.
        val openParams = bean.openParams ?: ""
        val params = openParams.split(",").toList()
        if(params.contains("1")){
            mLlTicketGroup?.visibility = View.VISIBLE
            mTvCarGroup?.text = bean.groupName
        }else{
            mLlTicketGroup?.visibility = View.GONE
        }
        if(params.contains("4")){
            mTvLoadName?.text = bean.bsName
            mLlLoadName?.visibility = View.VISIBLE
        }else{
            mLlLoadName?.visibility = View.GONE
        }
        // The unload name is written without a code check, and this method never changes the
        // visibility of its row.
        mTvUnloadName?.text = bean.unloadName
        if(params.contains("6")){
            // A price of exactly 0.0 gives empty text. A price of 12.5 gives "12.5元".
            mTvUnitPrice?.text = StringUtil.contact(if(bean.unloadPrice ==0.toDouble()) "" else "${bean.unloadPrice}元")
            mLlUnitPrice?.visibility = View.VISIBLE
        }else{
            mLlUnitPrice?.visibility = View.GONE
        }
        if(params.contains("10")) {
            mLlMaterial?.visibility = View.VISIBLE
            mTvMaterial?.text = bean.materialName ?: ""
        }
        else mLlMaterial?.visibility = View.GONE
        if(params.contains("11")) {
            mLlRemark?.visibility = View.VISIBLE
            mTvRemark?.text = bean.remark ?: ""
        }
        else mLlRemark?.visibility = View.GONE
        // Two spaces separate the creator name from the creation time.
        mTvCreateInfo?.text = StringUtil.contact(bean.createUserName,"  ",bean.createTime)
        // Only the value 1 marks a reissued ticket. It shows the repair and original-number rows
        // and changes the label before the creation info. Any other value hides both rows.
        if(bean.isAgain == 1){
            mLlRepair?.visibility = View.VISIBLE
            mTvRepairTime?.text = StringUtil.contact(bean.changeUserName,"  ",bean.changeTime)
            mLlTicketOriginalNum?.visibility = View.VISIBLE
            mTvTicketOriginalNum?.text = bean.originalSerialNumber
            mTvCreateInfoTips?.text = "原登记："
        }else{
            mLlRepair?.visibility = View.GONE
            mLlTicketOriginalNum?.visibility = View.GONE
            mTvCreateInfoTips?.text = "登记："
        }

        // The QR bitmap is generated at 200 by 200 on every call from the bean's qrCode string.
        val qrCode = generateBitmap(bean.qrCode,200,200,true)
        mImgQr?.setImageBitmap(qrCode)
        mTvLink?.text = bean.coupletNumber
        mTvLinkName?.text = bean.coupletNumberText
        if(params.contains("12")){
            mTvAddress?.visibility = View.VISIBLE
            // The label comes from another module's string resource, and the address text follows
            // it.
            mTvAddress?.text = StringUtil.contact(this.context.getString(com.dorrora.scene.R.string.text_9_0_0_839),address)
        }else{
            mTvAddress?.visibility = View.GONE
        }
    }

    /**
     * Only text size changes, in pixels, multiplied by scaleX. A 30px TextView scaled by 0.5
     * becomes 15px. Calling this twice compounds the factor, so 0.5 applied twice gives 7.5px.
     * Children are visited depth-first, so nested TextViews are scaled too.
     */
    fun scaleViewAndTextView(view: View, scaleX:Float, scaleY:Float){
        if (view is TextView) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.textSize*scaleX) // 调整文本大小
        }

        // 递归调用子视图
        if (view is ViewGroup) {
            // Each child is handled by the same method, whether it is a TextView, a nested
            // ViewGroup, or neither.
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                scaleViewAndTextView(child,scaleX,scaleY)
            }
        }
    }
}
