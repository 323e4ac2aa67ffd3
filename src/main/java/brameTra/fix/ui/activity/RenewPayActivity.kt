/*
 * Renewal payment screen that lists renewable devices, lets the user choose years and devices,
 * then creates an order and starts a WeChat or Alipay payment. onResume asks RenewVm for devices,
 * and the mPayDeviceData observer fills the vertical device list and the horizontal year header.
 * Clicks change adapter state, and updatePage then recomputes the totals. The pay button opens
 * PayDialogFragment; onSureClick stores mPayType and requests an order, and the mPayData observer
 * picks the payment SDK from that stored type. Alipay results come back on the main thread through
 * mAlipayHandler, and a REFRESH event reloads the list.
 */
package brameTra.fix.ui.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import quasara.data.model.PayPlatformParameter
import com.alipay.sdk.app.PayTask
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.model.PayRenewBean
import com.dorrora.common.model.PayRenewHeadBean
import com.dorrora.common.utils.SharePreferenceUtil
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import brameTra.fix.adapter.PayDeviceAdapter
import brameTra.fix.adapter.PayDeviceHeadAdapter
import brameTra.fix.dialog.PayDialogFragment
import brameTra.fix.model.PayTypeBean
import brameTra.fix.vm.RenewVm
import brameTra.wxPay.view.PayOrderResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.peldevia.bsms.BuildConfig
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityRenewPayBinding

/**
 * 续费缴费页面
 */
class RenewPayActivity : BaseActivity<RenewVm, ActivityRenewPayBinding>(),
    PayDialogFragment.IOnSureClickListener {

    protected var sp: SharePreferenceUtil? = null
    private lateinit var mAdapter: PayDeviceAdapter
    private lateinit var mPayHeadAdapter: PayDeviceHeadAdapter
    /**
     * Tracks whether every row is checked; the select-all icon handler reads it to decide between
     * selecting and unselecting all rows.
     */
    private var mAllChecked = false
    private lateinit var wxApi: IWXAPI


    override fun initView() {
        setTitle("续费")
        sp = SharePreferenceUtil.getInstance()
        // Built with the app id from BuildConfig; wechatPay uses it to send the payment request.
        wxApi = WXAPIFactory.createWXAPI(this, BuildConfig.WX_APP_ID)
        mPayHeadAdapter = PayDeviceHeadAdapter()
        getV().rvPayHead.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        getV().rvPayHead.adapter = mPayHeadAdapter
        mAdapter = PayDeviceAdapter()
        getV().rvPay.layoutManager = LinearLayoutManager(this)
        getV().rvPay.adapter = mAdapter
        closeDefaultAnimator(getV().rvPay)

    }

    override fun initClick() {
        // Each branch changes the adapter first and then calls updatePage, so the price and count
        // labels follow the new state.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.data[position]
            when (view.id) {
                R.id.btn_del -> {
                    mAdapter.delYear(position)
                    updatePage()
                }
                R.id.btn_add -> {
                    mAdapter.addYear(position)
                    updatePage()
                }
                R.id.check_item -> {
                    // Passes the row's current isChecked value to the adapter.
                    mAdapter.updateItem(position, item.isChecked)
                    updatePage()

                    // Only a checkbox change can alter whether all rows are checked, so only this
                    // branch resyncs the select-all icon.
                    isCheckedAll()
                }
            }
        }
        // A header click picks a year column and applies that same position to every row.
        mPayHeadAdapter.setOnItemClickListener { adapter, view, position ->
            mPayHeadAdapter.updateYear(position)

            mAdapter.updateItemAll(position)
            updatePage()
        }
        getV().imgStatus.setOnClickListener {
            if (mAllChecked) {
                getV().imgStatus.setImageResource(com.dorrora.carapply.R.drawable.ic_circle_unselected)
                mAdapter.unSelectAll()
            } else {
                mAdapter.selectAll()
                getV().imgStatus.setImageResource(com.dorrora.carapply.R.drawable.ic_circle_selected)
            }
            updatePage()
            // The flag flips after the branch, so the branch acts on the old state: if all rows
            // were checked, the tap unselects them all.
            mAllChecked = !mAllChecked
        }
        getV().btnPay.setOnClickListener {
            val dialog = PayDialogFragment()
            dialog.setOnSureClickListener(this)
            dialog.show(supportFragmentManager, "PayDialogFragment")
        }
        getV().btnHistory.setOnClickListener {
            startActivity(
                Intent(this,
                RenewPayHistoryActivity::class.java)
            )
        }
    }

    override fun initData() {

        vm.mPayDeviceData.observe(this) {
            if (it.errorCode == 0) {
                if (!it.results.isNullOrEmpty()) {
                    // The cast is needed because setNewInstance takes a mutable list.
                    mAdapter.setNewInstance(it.results as MutableList<PayRenewBean>)
                    updatePage()
                    mAllChecked = mAdapter.getTotalCheckItemNum() == mAdapter.data.size
                    isCheckedAll()
                } else {
                    // An empty result clears the list and writes zero totals directly instead of
                    // calling updatePage.
                    mAdapter.setNewInstance(mutableListOf())
                    getV().tvTotalPrice.text =
                        "¥${String.format("%.2f", 0.00)}"
                    getV().tvCarNum.text =
                        "共0台车辆，已优惠:￥${
                            String.format(
                                "%.2f",
                                0.00
                            )
                        }"
                }
                // Header years are set even when the device list is empty, and updateYear(0)
                // preselects the first year.
                val head = it.extraInfo
                if (!head.yearList.isNullOrEmpty()) {
                    mPayHeadAdapter.setNewInstance(head.yearList as MutableList<PayRenewHeadBean.YearList>)
                    mPayHeadAdapter.updateYear(0)
                }
            }
        }
        vm.mPayData.observe(this) {
            if (it.errorCode == 0) {
                // mPayType is set in onSureClick before the order request is made. Type 1 goes to
                // WeChat and type 2 to Alipay; any other value, including the initial -1, is
                // ignored.
                when (mPayType) {
                    1 -> wechatPay(it.results)
                    2 -> alipay(it.results)
                }
            }

        }

    }

    override fun onResume() {
        super.onResume()
        // Reloading in onResume refreshes the list whenever the user comes back from the payment,
        // result or history screens.
        vm.payDevices(null, 2, 1, 9999, false)
    }

    private fun updatePage() {
        // Prices use two decimals, for example 12.5 becomes "¥12.50".
        getV().tvTotalPrice.text = "¥${String.format("%.2f", mAdapter.getTotalPrice())}"
        getV().tvCarNum.text =
            "共${mAdapter.getTotalCheckItemNum()}台设备，已优惠:￥${String.format("%.2f", mAdapter.getTotalPriceRate())}"
    }

    private fun isCheckedAll() {
        // For example, 3 checked out of 3 rows gives true; an empty list also gives true, since 0
        // equals 0.
        mAllChecked = mAdapter.getTotalCheckItemNum() == mAdapter.data.size
        if (mAllChecked)
            getV().imgStatus.setImageResource(com.dorrora.carapply.R.drawable.ic_circle_selected)
        else
            getV().imgStatus.setImageResource(com.dorrora.carapply.R.drawable.ic_circle_unselected)
    }

    /**
     * 微信支付
     */
    private fun wechatPay(data: PayPlatformParameter) {
        //保存订单id
        SharePreferenceUtil.getInstance().setValue("pay_order_id", data.outTradeNo)

        // The order number is stored under "pay_order_id" before the request. Every other field
        // comes from the server parameters, except packageValue, which is the fixed value
        // "Sign=WXPay" that the WeChat SDK expects.
        val payReq = PayReq()
        payReq.appId = data.appId
        payReq.partnerId = data.partnerId
        payReq.prepayId = data.prepayId
        payReq.packageValue = "Sign=WXPay"
        payReq.nonceStr = data.nonceStr
        payReq.timeStamp = data.timeStamp
        payReq.sign = data.sign

        //发起请求
        wxApi.sendReq(payReq)
    }

    /**
     * 阿里支付
     */
    private fun alipay(data: PayPlatformParameter) {
        // Uses the same "pay_order_id" key as wechatPay.
        SharePreferenceUtil.getInstance().setValue("pay_order_id", data.outTradeNo)
        lifecycleScope.launch {
            // payV2 blocks until the user finishes in Alipay, so it runs on the IO dispatcher
            // instead of the main thread.
            withContext(Dispatchers.IO) {
                val aliPay = PayTask(this@RenewPayActivity)
                val result = aliPay.payV2(data.aliResult, true)
                //通过Handler切换到主线程
                val msg = Message()
                msg.obj = result
                mAlipayHandler.sendMessage(msg)
            }
        }
    }


    private val mAlipayHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // A result that is not a map is ignored.
            val obj = msg.obj as? Map<*, *>
            obj?.let{
                val resultStatus = it["resultStatus"] as String
                val info = it["result"] as String
                val memo = it["memo"] as String

                // Alipay's "9000" status marks success; the result screen receives that flag and
                // the memo text.
                val intent = PayOrderResult.getIntent(this@RenewPayActivity,
                    resultStatus == "9000",
                    memo)

                startActivity(intent)
            }

        }
    }

    override fun handleEvent(msg: EventMessage) {
        if (msg.code == EventCode.REFRESH) {
            // Only a REFRESH event whose message is exactly "支付成功" reloads the device list.
            if (msg.msg == "支付成功")
                vm.payDevices(null, 2, 1, 9999, false)
        }

    }

    private var mPayType = -1
    /**
     * Called by PayDialogFragment when the user confirms a payment type.
     */
    override fun onSureClick(payTypeBean: PayTypeBean) {
        mPayType = payTypeBean.type
        //获取选中items
        val yearParam = mutableMapOf<String, Int>()
        mAdapter.data.forEach {
            if (it.isChecked) {
                // Maps each checked deviceId to the years of its chosen option, for example
                // {"A":2}. If a deviceId repeats, the later row wins. Gson then sends the map as
                // JSON.
                yearParam[it.deviceId]= it.subList[it.subListIndex].years
            }
        }
        vm.gpsBatchRenewal(payTypeBean.type, Gson().toJson(yearParam), 1)
    }
}
