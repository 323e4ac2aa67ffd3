/*
 * Shows one paid order's details, loaded by the view model with the "orderNum" intent extra every
 * time the screen resumes. The observer in initData fills the views and stores the invoice flags
 * and download links in fields. The ticket button later reads those fields. If links exist, it
 * opens a popup of download, share and invoice actions built by showPop. If there are no links, it
 * goes straight to PayOrderApplyActivity with the same extras.
 */
package quasara.view.ordercenter

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import quasara.data.model.RenewalHistoryOrderDeviceBean
import quasara.view.ordercenter.adapter.PayOrderCenterChildAdapter
import quasara.view.ordercenter.adapter.TicketOperaAdapter
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.BaseConfig
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import brameTra.fix.ext.imagePreview
import brameTra.fix.model.PayTicketOperaBean
import brameTra.widget.ShareDialog
import net.peldevia.bsms.databinding.ActivityPayOrderDetailBinding

class PayOrderDetailActivity : BaseActivity<PayOrderVm, ActivityPayOrderDetailBinding>() {

    /**
     * Read from the intent in initView and used by onResume and by both routes that open the
     * invoice application screen.
     */
    private var mOrderNum: String? = null
    private var mImgUrl: String? = null
    private var isHasAddBilBtn = 0 //是否可以开票  1是可以去开票，0是不可以
    private var billContentType = 0//开票内容类型 1：汽车     2：工程机械
    private var type = 0 // 1:汽车费用类型   2：工程机械费用类型
    /**
     * Holds the links from the last successful result that had links; the button handler may put
     * the invoice label at index 0.
     */
    private val mDownStrList: ArrayList<String> = arrayListOf()
    private var mAdapter: PayOrderCenterChildAdapter? = null

    override fun initView() {
        setTitle(getString(R.string.text_8_4_14))
        v.rvList.layoutManager = LinearLayoutManager(this@PayOrderDetailActivity)
        mOrderNum = intent.getStringExtra("orderNum")
        v.btnTicket.setOnClickListener {
            // initData sets this text to text_9_7_0_37 when links exist and to text_9_5_0_11 when
            // it does not, so the button text picks the branch.
            if (v.btnTicket.text.toString() == getString(R.string.text_9_7_0_37)) {
                // The contains check keeps repeated clicks from adding the label again; it stays
                // until a later result with links clears the list.
                if (isHasAddBilBtn == 1 && !mDownStrList.contains(getString(R.string.text_9_5_0_11))) {//1是可以去开票，0是不可以
                    mDownStrList.add(0, getString(R.string.text_9_5_0_11))
                }
                showPop(it, mDownStrList)
            } else {
                // Reached when the button shows the invoice label, which means there are no links
                // and invoicing is allowed.
                val intent = Intent(this, PayOrderApplyActivity::class.java)
                intent.putExtra("billContentType", billContentType)
                intent.putExtra("type", type)
                intent.putExtra("orderNums", mOrderNum)
                startActivity(intent)
            }
        }
    }

    // view更多按钮
    private fun showPop(viewMore: View, downList: List<String>?) {
        val location = IntArray(2)
        //获取viewMore相对于屏幕的坐标
        viewMore.getLocationOnScreen(location)
        //窗体可能被覆盖的高度
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        // Lower quarter threshold: with heightPixels 2400 it is 1800, so a button whose top is at
        // y 2000 gets the popup above it.
        val overHeight = dm.heightPixels * 3 / 4
        // Both layouts must contain a RecyclerView with id recyclerView, because the lookup below
        // does not check for null.
        val inflate: View = if (location[1] > overHeight) {
            View.inflate(mContext, com.dorrora.carapply.R.layout.view_process_edit_top, null)
        } else {
            View.inflate(mContext, com.dorrora.carapply.R.layout.view_process_edit, null)
        }
        //创建popWindow
        val popWindow = PopupWindow(inflate, -2, -2, true)
        val rv = inflate.findViewById<RecyclerView>(net.peldevia.bsms.R.id.recyclerView)
        rv.setHasFixedSize(true)
        rv.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        val ticketOperaAdapter = TicketOperaAdapter()
        val list = arrayListOf<PayTicketOperaBean>()
        // First pass builds download entries of type 1, each labelled with the download string and
        // the 1-based position in downList. When the invoice label sits at index 0, the first link
        // is labelled with 2.
        downList?.forEachIndexed { index, s ->
            val mInt = index + 1
            // The invoice label becomes a type 3 entry with an empty url, so the click handler
            // routes it to the application screen instead of a link.
            if (s != getString(R.string.text_9_5_0_11)) {
                list.add(
                    PayTicketOperaBean(
                        1,
                        StringUtil.contact(getString(R.string.download), mInt.toString()),
                        s
                    )
                )
            } else {
                list.add(PayTicketOperaBean(3, getString(R.string.text_9_5_0_11), ""))
            }
        }
        // Second pass builds share entries of type 2, so every download entry comes before every
        // share entry.
        downList?.forEachIndexed { index, s ->
            val mInt = index + 1
            if (s != getString(R.string.text_9_5_0_11)) {
                list.add(
                    PayTicketOperaBean(
                        2,
                        StringUtil.contact(getString(R.string.share), mInt.toString()),
                        s
                    )
                )
            } else {
                list.add(PayTicketOperaBean(3, getString(R.string.text_9_5_0_11), ""))
            }
        }
        rv.adapter = ticketOperaAdapter
        ticketOperaAdapter.setNewInstance(list)
        // 监听处理
        ticketOperaAdapter.setOnItemClickListener { _, _, position ->
            val item = ticketOperaAdapter.data[position]
            // Type 1 opens the url with ACTION_VIEW, type 2 shares it, and type 3 opens the
            // invoice application; the types come from the passes above.
            when (item.type) {
                1 -> {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse(item.url)
                    startActivity(intent)
                }
                2 -> {
                    // Shares the item's link with two fixed title strings and an image url built
                    // from the API host.
                    ShareDialog(
                        this,
                        this,
                        item.url,
                        getString(R.string.let_is_experience_it),
                        getString(R.string.really_worry),
                        "http://" + BaseConfig.API_HOST() + "/web/image/logo72.png", 2
                    ).show()//分享
                }
                3 -> {
                    val intent = Intent(this, PayOrderApplyActivity::class.java)
                    intent.putExtra("billContentType", billContentType)
                    intent.putExtra("type", type)
                    intent.putExtra("orderNums", mOrderNum)
                    startActivity(intent)
                }
            }
            // Closes the popup after any item click, whatever its type.
            if (popWindow.isShowing) {
                popWindow.dismiss()
            }
        }
        // A background drawable lets PopupWindow detect outside touches on older Android versions,
        // so outside taps can close the popup.
        popWindow.setBackgroundDrawable(ColorDrawable())
        //点击外部可销毁
        popWindow.isOutsideTouchable = true
        //显示popWindow窗体
        if (location[1] > overHeight) {//按钮位于屏幕下部时显示在按钮上方
            // Measured before showing so the popup's size is known for placing it above the
            // button.
            inflate.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            val popHeight = inflate.measuredHeight
            val popWidth = inflate.measuredWidth

            // Centres the popup on the button, then shifts it 40dp left; its bottom overlaps the
            // button top by 5dp. Example: button at x 500, y 2000, width 100, popup 300x400, 40dp
            // = 120px, 5dp = 15px gives x = 500 + 50 - 150 - 120 = 280 and y = 2000 - 400 + 15 =
            // 1615.
            popWindow.showAtLocation(
                viewMore,
                Gravity.NO_GRAVITY,
                location[0] + viewMore.width / 2 - popWidth / 2 - DpUtil.dp2px(40),
                location[1] - popHeight + DpUtil.dp2px(5)
            )

        } else {//显示在按钮下方
            // Drops below the button, shifted 80dp left and 5dp up from its bottom-left corner.
            popWindow.showAsDropDown(
                viewMore,
                -DpUtil.dp2px(80), -DpUtil.dp2px(5),
                Gravity.START
            )
        }
    }

    override fun initClick() {
        v.imgPic.setOnClickListener {
            // Only a non-empty proof url is previewed, as a one-item list opened at index 0.
            mImgUrl?.takeIf { it.isNotEmpty() }?.let {
                val listPic: ArrayList<String> = arrayListOf()
                listPic.add(it)
                imagePreview(this, listPic, 0)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on each resume, so returning from the application screen shows fresh state; a
        // missing order number is sent as an empty string.
        vm.userOrderDetail(mOrderNum ?: "")
    }

    override fun initData() {
        vm.mUserOrderDetailData.observe(this) {
            // Views change only when errorCode is 0 and results is non-null; other responses leave
            // the screen as it was.
            if (it.errorCode == 0) {
                val results = it.results
                results?.let {
                    isHasAddBilBtn = it.isHasAddBilBtn
                    billContentType = it.billContentType
                    type = it.type
                    // With no links, the button shows only if invoicing is allowed. mDownStrList
                    // is not cleared here, but the invoice text on the button routes clicks to the
                    // direct branch anyway.
                    if (it.downList.isNullOrEmpty()) {
                        if (isHasAddBilBtn == 1) {//当已存在链接及不可以开票时不显示申请开票按钮(按钮显示只有不存在链接时才显示)   0:不可以开票,1:可以开票
                            v.btnTicket.visibility = View.VISIBLE
                            v.btnTicket.text = getString(R.string.text_9_5_0_11)
                        } else {
                            v.btnTicket.visibility = View.GONE
                        }
                    } else {
                        // Replaces the links instead of appending, which also drops an invoice
                        // label added by an earlier click.
                        mDownStrList.clear()
                        mDownStrList.addAll(it.downList)
                        v.btnTicket.visibility = View.VISIBLE
                        v.btnTicket.text = getString(R.string.text_9_7_0_37)
                    }


                    v.tvOrderNum.text =
                        StringUtil.contact(getString(com.dorrora.common.R.string.order_number_point), it.orderNum)
                    if (it.isHasRefund == 1) {
                        v.tvRefund.visibility = View.VISIBLE
                    } else {
                        v.tvRefund.visibility = View.GONE
                    }
                    // Colours the status text by tradeState; unknown states get the default colour
                    // in the else branch.
                    when (it.tradeState) {
                        "SUCCESS" -> {
                            v.tvStatus.setTextColor(Color.parseColor("#3AC25A"))
                        }
                        "REFUND" -> {
                            v.tvStatus.setTextColor(Color.parseColor("#6F7C86"))
                        }
                        "NOTPAY" -> {
                            v.tvStatus.setTextColor(Color.parseColor("#F39F32"))
                        }
                        "CORPORATE_PENDING" -> {
                            v.tvStatus.setTextColor(Color.parseColor("#F39F32"))
                        }
                        "SUCCESS_PENDING" -> {
                            v.tvStatus.setTextColor(Color.parseColor("#3AC25A"))
                        }
                        else -> {
                            v.tvStatus.setTextColor(Color.parseColor("#838E96"))
                        }
                    }
                    v.tvStatus.text = it.tradeStateDesc
                    var strType = ""
                    // Order type codes 1 to 5 map to labels; any other value leaves the field
                    // empty.
                    strType = when (it.orderType) {
                        1 -> {
                            getString(R.string.renew)
                        }
                        2 -> {
                            getString(R.string.value_added_service)
                        }
                        3 -> {
                            getString(R.string.text_8_6_53)
                        }
                        4 -> {
                            getString(R.string.text_9_7_0_35)
                        }
                        5 -> {
                            getString(R.string.text_9_7_0_36)
                        }
                        else -> {
                            ""
                        }
                    }
                    v.tvOrderType.text = strType
                    v.tvPayType.text = getPayType(it.payType)
                    // Kept for the image click handler in initClick; the image is hidden when no
                    // proof exists.
                    mImgUrl = it.proof
                    if (mImgUrl.isNullOrEmpty()) {
                        v.imgPic.visibility = View.GONE
                    } else {
                        v.imgPic.visibility = View.VISIBLE
                    }
                    v.tvPayUser.text = it.userName
                    v.tvOrderPrice.text = StringUtil.contact("\uffe5", it.totalPrice.toString())
                    // INVISIBLE keeps the refund row's space in the layout; only an exact 0.0
                    // hides it.
                    if (it.refundPrice == 0.0) {
                        v.llRefund.visibility = View.INVISIBLE
                    } else {
                        v.tvRefundPrice.text = StringUtil.contact("\uffe5", it.refundPrice.toString())
                        v.llRefund.visibility = View.VISIBLE
                    }
                    v.tvNums.text = it.nums.toString()
                    v.tvPayPrice.text = StringUtil.contact("\uffe5", it.collectedPrice.toString())
                    if (it.renewalHistoryOrderDeviceInfoList.isNullOrEmpty()) {
                        v.rvList.visibility = View.GONE
                    } else {
                        v.rvList.visibility = View.VISIBLE
                        // A new adapter is built for each result because it takes the order's
                        // tradeState.
                        mAdapter = PayOrderCenterChildAdapter(it.tradeState)
                        v.rvList.adapter = mAdapter
                        mAdapter?.setNewInstance(it.renewalHistoryOrderDeviceInfoList as MutableList<RenewalHistoryOrderDeviceBean>)
                    }
                }
            }
        }
    }

    /**
     * Codes 4 and 5 return the same text; an unknown code returns text that includes the raw
     * number, so an unexpected value can be seen on screen.
     */
    private fun getPayType(payType: Int): String {
        return when (payType) {
            1 -> {
                getString(R.string.text_9_0_0_1121)
            }
            2 -> {
                getString(R.string.text_9_0_0_1122)
            }
            3 -> {
                "\u516c\u53f8\u5bf9\u516c"
            }
            4 -> {
                "\u73b0\u91d1"
            }
            5 -> {
                "\u73b0\u91d1"
            }
            else -> {
                "\u5176\u4ed6(payType$payType)"
            }
        }
    }
}
