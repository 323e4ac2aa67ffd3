/*
 * Shows a paged list of devices awaiting renewal, lets the user pick renewal years per row or for
 * all rows, tick rows or move them in and out of the cart, and then pay for the ticked rows.
 * Loading goes from getData through the view model into the mPayDeviceData observer, which fills
 * the adapter. Every click changes the adapter and then calls updatePage to recompute the totals.
 * Paying runs from the pay dialog's onSureClick, which either opens the bank-transfer screen or
 * asks the view model for an order; the mPayData observer then sends that order to WeChat or
 * Alipay according to mPayType. mPage, mKeyword, mCurrentPosition and mPayType are shared between
 * the click handlers and the observers, so each observer reads whatever the last click or search
 * left in them.
 */
package brameTra.fix.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import quasara.data.model.PayPlatformParameter
import com.alipay.sdk.app.PayTask
import com.dorrora.common.model.PayRenewBean
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.SharePreferenceUtil
import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import brameTra.fix.adapter.PayDeviceAdapter
import brameTra.fix.adapter.PayDeviceHeadAdapter
import brameTra.fix.dialog.PayDialogFragment
import brameTra.fix.model.PayTypeBean
import brameTra.fix.ui.activity.renew.PayBankActivity
import brameTra.fix.vm.RenewVm
import brameTra.wxPay.view.PayOrderResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.FragmentRenewPayWaitBinding

class RenewPayWaitFragment : BaseFragment<RenewVm, FragmentRenewPayWaitBinding>(), PayDialogFragment.IOnSureClickListener {

    /**
     * Horizontal strip of year options; picking one applies that year choice to every row of
     * mAdapter.
     */
    private lateinit var mPayHeadAdapter: PayDeviceHeadAdapter
    private lateinit var mAdapter: PayDeviceAdapter
    /**
     * Page number sent with each request; it is reset to 1 on refresh, search and successful
     * payment, and incremented on load-more.
     */
    private var mPage = 1
    /**
     * Row touched by the last child click; the mNoResultData observer reads it to update that row
     * once the cart call succeeds, and it stays -1 until a row is clicked.
     */
    private var mCurrentPosition = -1

    private lateinit var wxApi: IWXAPI

    /**
     * Tracks whether the header "select all" icon is shown as selected; it is recomputed from the
     * adapter after each load and each row check.
     */
    private var mAllChecked = false

    /**
     * Search text, or null when the box is empty, so a blank search is treated the same as no
     * filter.
     */
    private var mKeyword: String? = null

    override fun initView() {
        // Must run before wechatPay, which sends its request through this instance.
        wxApi = WXAPIFactory.createWXAPI(requireContext(), "YOUR_WECHAT_APP_ID")

        mPayHeadAdapter = PayDeviceHeadAdapter()
        v.rvPayHead.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        v.rvPayHead.adapter = mPayHeadAdapter

        mAdapter = PayDeviceAdapter()
        v.rvPay.layoutManager = LinearLayoutManager(requireContext())
        v.rvPay.adapter = mAdapter
        // Row changes such as year or check updates redraw without the default item animation.
        closeDefaultAnimator(v.rvPay)
        v.srlRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPage = 1
                getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mPage++
                getData()
            }
        })
    }

    override fun initClick() {
        // Each branch changes the clicked row through the adapter and then refreshes the totals,
        // so the price labels always reflect the adapter's current state.
        mAdapter.setOnItemChildClickListener { adapter1: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val bean = mAdapter.data[position]
            mCurrentPosition = position
            when (view.id) {
                R.id.btn_add -> {
                    mAdapter.addYear(position)
                    updatePage()
                }

                R.id.btn_del -> {
                    mAdapter.delYear(position)
                    updatePage()
                }

                R.id.check_item -> {
                    mAdapter.updateItem(position, bean.isChecked)
                    updatePage()
                    isCheckedAll()
                }

                R.id.ll_cart -> {
                    // A row already in the cart is removed from it; otherwise it is added with the
                    // years of its currently selected sub option, for example subListIndex 1 adds
                    // subList[1].years.
                    if (bean.isInShop == 1) {
                        vm.deleteShopCart(null, bean.deviceId, 1)
                    } else {
                        vm.shopCartAdd(bean.deviceId, bean.subList[bean.subListIndex].years)
                    }

                }
            }
        }

        mPayHeadAdapter.setOnItemClickListener { adapter, view, position ->
            mPayHeadAdapter.updateYear(position)
            mAdapter.updateItemAll(position)
            updatePage()
        }

        v.imgStatus.setOnClickListener {
            if (mAllChecked) {
                v.imgStatus.setImageResource(R.drawable.ic_circle_unselected)
                mAdapter.unSelectAll()
            } else {
                mAdapter.selectAll()
                v.imgStatus.setImageResource(R.drawable.ic_circle_selected)
            }
            updatePage()
            // The flag is flipped after the adapter is updated, so it records the state just
            // applied.
            mAllChecked = !mAllChecked
        }

        v.btnPay.setOnClickListener {
            val payDialogFragment = PayDialogFragment()
            payDialogFragment.setOnSureClickListener(this@RenewPayWaitFragment)
            // The amount shown in the dialog is the formatted label text, such as "¥123.40", not a
            // number recomputed from the adapter.
            val price = v.tvTotalPrice.text.toString()
            val bundle = Bundle()
            bundle.putString("money", price)
            bundle.putBoolean("needAccount", true)
            payDialogFragment.arguments = bundle
            payDialogFragment.show(childFragmentManager, "PayDialogFragment")
        }

        v.btnSearch.setOnClickListener {
            mKeyword = v.etCarNum.text.toString()
            if (mKeyword.isNullOrEmpty()) mKeyword = null
            mPage = 1
            getData()
        }
    }

    override fun initData() {
        mPage = 1
        getData()

        // Results from a keyword search have shoppingCart set to true on every bean before
        // display; page 1 replaces the list and later pages append to it.
        vm.mPayDeviceData.observe(this) {
            if (it.errorCode == 0) {
                if (!it.results.isNullOrEmpty()) {
                    if (mPage == 1) {
                        v.srlRefresh.finishRefresh()
                        if (mKeyword.isNullOrEmpty()) {
                            mAdapter.setNewInstance(it.results as MutableList<PayRenewBean>)
                        } else {
                            it.results.forEach {
                                it.shoppingCart = true
                            }
                            mAdapter.setNewInstance(it.results as MutableList<PayRenewBean>)
                        }
                    } else {
                        v.srlRefresh.finishLoadMore()
                        if (mKeyword.isNullOrEmpty()) {
                            mAdapter.addData(it.results)
                        } else {
                            it.results.forEach {
                                it.shoppingCart = true
                            }
                            mAdapter.addData(it.results)
                        }
                    }
                    updatePage()
                    // All rows count as checked when the checked count equals the row count, which
                    // also holds for an empty list, where both are 0.
                    mAllChecked = mAdapter.getTotalCheckItemNum() == mAdapter.data.size
                    isCheckedAll()
                } else {
                    // An empty first page clears the list and resets the totals to zero, so stale
                    // prices are never left on screen; an empty load-more page keeps the rows shown.
                    if (mPage == 1) {
                        mAdapter.setNewInstance(arrayListOf())
                        v.tvTotalPrice.text = StringUtil.contact("¥", String.format("%.2f", 0.0))
                        v.tvCarNum.text = String.format(getString(com.dorrora.scene.R.string.text_9_0_0_1066), 0, String.format("%.2f", 0.0))
                    }
                }

                // When the response carries year options, the header is replaced and its first
                // entry is marked, but the rows themselves are not re-priced here.
                val yearList = it.extraInfo.yearList
                if (!yearList.isNullOrEmpty()) {
                    mPayHeadAdapter.setNewInstance(yearList)
                    mPayHeadAdapter.updateYear(0)
                }
            }
            if (mPage == 1) v.srlRefresh.finishRefresh() else v.srlRefresh.finishLoadMore()
            // An endMark of 1 disables further load-more.
            v.srlRefresh.setNoMoreData(it.endMark == 1)
        }

        // The order response is routed by the mPayType saved in onSureClick: 1 goes to WeChat, 2
        // goes to Alipay, and any other value does nothing.
        vm.mPayData.observe(this) {
            if (it.errorCode == 0) {
                if (it.results == null) return@observe
                val outTradeNo = it.results.outTradeNo
                if (outTradeNo.isNullOrEmpty()) {
                    ToastUtil.showText(requireContext(), getString(com.dorrora.scene.R.string.text_9_0_0_65), 3)
                } else {
                    when (mPayType) {
                        1 -> wechatPay(it.results)
                        2 -> alipay(it.results)
                    }
                }
            } else {
                ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
            }
        }

        // On success the remembered row is updated with its isInShop value; the toast is shown
        // whether the call succeeded or failed.
        vm.mNoResultData.observe(this) {
            if (it.errorCode == 0) {
                if (mCurrentPosition != -1) {
                    val bean = mAdapter.data[mCurrentPosition]
                    mAdapter.updateItem(mCurrentPosition, bean.isInShop)
                }
            }
            ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
        }
    }

    private fun getData() {
        vm.payDevices(mKeyword, 1, mPage, 20, false)
    }

    @SuppressLint("StringFormatInvalid")
    private fun updatePage() {
        // The total is shown with two decimals, for example 123.4 becomes "¥123.40".
        v.tvTotalPrice.text = StringUtil.contact("¥", String.format("%.2f", mAdapter.getTotalPrice()))
        v.tvCarNum.text = String.format(getString(com.dorrora.scene.R.string.text_9_0_0_1066), mAdapter.getTotalCheckItemNum().toString(), String.format("%.2f", mAdapter.getTotalPriceRate()))
    }

    @SuppressLint("StringFormatMatches")
    private fun isCheckedAll() {
        mAllChecked = mAdapter.getTotalCheckItemNum() == mAdapter.data.size
        if (mAllChecked) {
            v.imgStatus.setImageResource(R.drawable.ic_circle_selected)
        } else {
            v.imgStatus.setImageResource(R.drawable.ic_circle_unselected)
        }
    }

    private fun wechatPay(params: PayPlatformParameter) {
        // The order number and the isStorage flag are written to preferences before the payment
        // request is sent.
        SharePreferenceUtil.getInstance().setValue("pay_order_id", params.outTradeNo)
        SharePreferenceUtil.getInstance().setValue("isStorage", false)

        val payReq = PayReq()
        payReq.appId = params.appId
        payReq.partnerId = params.partnerId
        payReq.prepayId = params.prepayId
        // The package field is the fixed value the WeChat pay request expects for app payments,
        // not a value from the server.
        payReq.packageValue = "Sign=WXPay"
        payReq.nonceStr = params.nonceStr
        payReq.timeStamp = params.timeStamp
        payReq.sign = params.sign
        wxApi.sendReq(payReq)
    }


    /**
     * Runs on the main looper so that the result screen can be started from Alipay's background
     * result; the status string "9000" is treated as success, and any other status opens the same
     * screen marked as failed, with the SDK's memo.
     */
    private val mAlipayHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.obj is Map<*, *>) {
                val obj: Map<*, *> = msg.obj as Map<*, *>
                val status: String = obj["resultStatus"] as String
                val memo: String = obj["memo"] as String
                val isSuccess = status == "9000"
                var intent = PayOrderResult.getIntent(requireContext(), isSuccess, memo)
                intent.putExtra("isStorage", false)
                startActivity(intent)
            }
        }
    }

    private fun alipay(params: PayPlatformParameter) {
        SharePreferenceUtil.getInstance().setValue("pay_order_id", params.outTradeNo)
        SharePreferenceUtil.getInstance().setValue("isStorage", false)

        // payV2 blocks until the Alipay flow ends, so it runs on the IO dispatcher and posts its
        // result map to mAlipayHandler instead of touching the UI directly.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                var authTask = PayTask(requireActivity())
                val payV2 = authTask.payV2(params.aliResult, true)
                val message = Message()
                message.obj = payV2
                mAlipayHandler.sendMessage(message)
            }
        }
    }

    override fun handleEvent(msg: EventMessage) {
        // Only a REFRESH event whose text equals the payment-success message reloads page 1 with
        // the current keyword.
        if (msg.code == EventCode.REFRESH) {
            if (msg.msg == "支付成功") {
                mPage = 1
                vm.payDevices(mKeyword, 1, mPage, 20, false)
            }
        }
    }

    //支付方式 1微信支付 2支付宝支付 3对公转账
    private var mPayType = -1
    override fun onSureClick(payTypeBean: PayTypeBean) {
        mPayType = payTypeBean.type
        // Maps each checked row's deviceId to its selected years, keeping the list order. For
        // example, with rows A (checked, 2 years) and B (unchecked), the map is {"A":2}. A
        // repeated deviceId keeps the later row's years.
        val renewCar = LinkedHashMap<String, Int>()
        mAdapter.data.forEach {
            if (it.isChecked) {
                renewCar[it.deviceId] = it.subList[it.subListIndex].years
            }
        }
        // Type 3 does not create an order here; it hands the JSON map, the device count and the
        // formatted total to PayBankActivity. Types 1 and 2 request an order whose reply arrives
        // in the mPayData observer.
        if (mPayType == 3) {
            startActivity(Intent(requireContext(), PayBankActivity::class.java).apply {
                putExtra("isShop", false)
                putExtra("renewCars", Gson().toJson(renewCar))
                putExtra("carNums", renewCar.size)
                putExtra("money", StringUtil.contact("¥", String.format("%.2f", mAdapter.getTotalPrice())))
            })
        } else {
            vm.gpsBatchRenewal(mPayType, Gson().toJson(renewCar), 1)
        }
    }

    override fun lazyLoadData() {
    }
}
