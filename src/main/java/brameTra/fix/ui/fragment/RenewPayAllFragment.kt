/*
 * Lists devices due for renewal, lets the user pick devices and renewal periods, and pays for them
 * by WeChat, Alipay or bank transfer. getData asks RenewVm for one page of devices, and the
 * mPayDeviceData observer fills PayDeviceAdapter and the year header. Row and header clicks change
 * selections and years in the adapter, then updatePage recomputes the totals. The pay button opens
 * PayDialogFragment; its onSureClick either opens PayBankActivity or requests an order, and the
 * mPayData observer hands that order to the WeChat or Alipay SDK based on the mPayType stored
 * first. mPage, mKeyword, mAllChecked and mCurrentPosition are shared by the listeners and the
 * observers.
 */
package brameTra.fix.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import quasara.data.model.PayPlatformParameter
import com.alipay.sdk.app.PayTask
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.PayRenewBean
import com.dorrora.common.utils.SharePreferenceUtil
import com.dorrora.common.utils.StringUtil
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
import net.peldevia.bsms.databinding.FragmentRenewPayAllBinding
import java.util.LinkedHashMap

/**
 * 终端续费缴费系统
 */
class RenewPayAllFragment : BaseFragment<RenewVm, FragmentRenewPayAllBinding>(), PayDialogFragment.IOnSureClickListener {
    /**
     * 当前页面
     */
    private var mPage = 1

    /**
     * Search keyword; null when the search box is blank, and when set, every loaded row is flagged
     * isShoppingCart in the device observer.
     */
    private var mKeyword: String? = null

    /**
     * Whether every loaded row is checked; recomputed after each page load and by isCheckedAll,
     * and flipped by the select-all icon.
     */
    private var mAllChecked = false

    /**
     * Row index of the last child click, read by the mNoResultData observer to refresh that row
     * after a cart change; -1 means no row yet.
     */
    private var mCurrentPosition = -1

    private lateinit var mPayHeadAdapter: PayDeviceHeadAdapter
    private lateinit var mAdapter: PayDeviceAdapter
    /**
     * 微信
     */
    private lateinit var wxApi: IWXAPI
    private lateinit var sp: SharePreferenceUtil

    /**
     * 微信/支付宝/银行卡    1微信 2支付宝 3银行转账
     */
    private var mPayType = -1
    /**
     * 支付宝支付结果
     */
    @SuppressLint("HandlerLeak")
    val mAlipayHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Only a Map result, as payV2 returns, leads to the result screen; any other obj is
            // ignored.
            if (msg.obj is Map<*, *>) {
                val resultMap = msg.obj as Map<*, *>
                //返回的状态码
                val resultStatus = resultMap["resultStatus"] as String
                //交易结果，成功时为验签结果，失败为空字符串
                val result = resultMap["result"] as String
                //提示消息，成功或错误时提示用户的文本消息
                val memo = resultMap["memo"] as String
                // The success flag is true only when resultStatus equals "9000"; memo becomes the
                // message shown.
                val intent = PayOrderResult.getIntent(requireContext(), resultStatus == "9000", memo)
                // Matches the "isStorage" preference written to false before paying.
                intent.putExtra("isStorage", false)
                startActivity(intent)
            }
        }
    }

    /**
     * Sets up the WeChat API, a horizontal year header list and a vertical device list, and wires
     * paging to getData.
     */
    override fun initView() {
        sp = SharePreferenceUtil.getInstance()
        wxApi = WXAPIFactory.createWXAPI(requireContext(), "YOUR_WECHAT_APP_ID")
        mPayHeadAdapter = PayDeviceHeadAdapter()
        v.rvPayHead.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        v.rvPayHead.adapter = mPayHeadAdapter

        mAdapter = PayDeviceAdapter()
        v.rvPay.layoutManager = LinearLayoutManager(requireContext())
        v.rvPay.adapter = mAdapter
        closeDefaultAnimator(v.rvPay)

        v.srlRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh restarts at page 1; load-more advances mPage first, and the
                // observer steps it back if the request fails.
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

        // mCurrentPosition is set before the branch so the cart response can find this row.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            var obj = mAdapter.data[position]
            obj = obj as PayRenewBean
            mCurrentPosition = position
            when (view.id) {
                R.id.check_item -> {
                    // Passes the row's current isChecked value to the adapter; select-all is
                    // re-evaluated right after so the icon follows.
                    mAdapter.updateItem(position, (mAdapter.data[position] as PayRenewBean).isChecked)
                    updatePage()
                    isCheckedAll()
                }

                R.id.btn_add -> {
                    mAdapter.addYear(position)
                    updatePage()
                }

                R.id.btn_del -> {
                    mAdapter.delYear(position)
                    updatePage()
                }

                // Toggles cart membership: a row already in the cart (isInShop 1) is removed,
                // otherwise added; the reply arrives in mNoResultData.
                R.id.ll_cart -> {
                    if ((obj.isInShop == 1)) {
                        vm.deleteShopCart(null, obj.deviceId, 1)
                    } else {
                        // Uses the years of the currently selected option, e.g. subListIndex 1
                        // sends subList[1].years.
                        val month = ((obj.subList[obj.subListIndex] as PayRenewBean.SubList).years)
                        vm.shopCartAdd(obj.deviceId, month)
                    }
                }
                else -> {}
            }
        }

        // Choosing a header year applies that header position to every row, then totals are
        // recomputed.
        mPayHeadAdapter.setOnItemClickListener { _, _, position ->
            mPayHeadAdapter.updateYear(position)
            mAdapter.updateItemAll(position)
            updatePage()
        }

        // Icon and adapter are changed before mAllChecked flips, so the branch reads the state
        // from before the tap.
        v.imgStatus.setOnClickListener {
            if (mAllChecked) {
                v.imgStatus.setImageResource(R.drawable.ic_circle_unselected) // 未选中  空心圆圈
                mAdapter.unSelectAll()
            } else {
                mAdapter.selectAll()
                v.imgStatus.setImageResource(R.drawable.ic_circle_selected) // 选中  实心圆圈
            }
            updatePage()
            mAllChecked = !mAllChecked
        }

        v.btnPay.setOnClickListener {
            val payDialog = PayDialogFragment()
            payDialog.setOnSureClickListener(this)
            // The amount is the displayed text, so it carries the "¥" prefix set in updatePage.
            val money = v.tvTotalPrice.text.toString()
            val bundle = Bundle()
            bundle.putString("money", money)
            bundle.putBoolean("needAccount", true)
            payDialog.arguments = bundle
            payDialog.show(childFragmentManager, "PayDialogFragment")
        }

        v.btnSearch.setOnClickListener {
            // Blank input becomes null so the request carries no keyword; the search always
            // restarts at page 1.
            mKeyword = v.etCarNum.text.toString()
            if (mKeyword.isNullOrEmpty()) {
                mKeyword = null
            }
            mPage = 1
            getData()
        }
    }

    override fun initData() {
        mPage = 1
        getData()
        vm.mPayDeviceData.observe(this) {
            if (it.errorCode == 0) {
                if (!it.results.isNullOrEmpty()) {
                    // Page 1 replaces the list; later pages are appended.
                    if (mPage == 1) {
                        v.srlRefresh.finishRefresh()
                        if (mKeyword.isNullOrEmpty()) {
                            for (payRenewBean in it.results) {
                                // subListIndexOrigin keeps the server's chosen option before the
                                // user changes subListIndex.
                                payRenewBean.subListIndexOrigin = payRenewBean.subListIndex
                            }
                            mAdapter.setNewInstance(it.results as MutableList<PayRenewBean>)
                        } else {
                            for (payRenewBean in it.results) {
                                payRenewBean.isShoppingCart = true
                                payRenewBean.subListIndexOrigin = payRenewBean.subListIndex
                            }
                            mAdapter.setNewInstance(it.results as MutableList<PayRenewBean>)
                        }
                    } else {
                        v.srlRefresh.finishLoadMore()
                        if (mKeyword.isNullOrEmpty()) {
                            for (payRenewBean in it.results) {
                                payRenewBean.subListIndexOrigin = payRenewBean.subListIndex
                            }
                            mAdapter.addData(it.results)
                        } else {
                            for (payRenewBean in it.results) {
                                payRenewBean.isShoppingCart = true
                                payRenewBean.subListIndexOrigin = payRenewBean.subListIndex
                            }
                            mAdapter.addData(it.results)
                        }
                    }
                    // Totals and the select-all icon are refreshed after every non-empty page,
                    // since appended rows may change both.
                    updatePage()
                    val num = mAdapter.getTotalCheckItemNum()
                    mAllChecked = num == mAdapter.data.size
                    isCheckedAll()
                } else if (mPage == 1) {
                    // An empty or missing result on the first page clears the list and shows
                    // zero totals.
                    v.srlRefresh.finishRefresh()
                    mAdapter.setNewInstance(mutableListOf())
                    v.tvTotalPrice.text = StringUtil.contact("¥", "%.2f".format(0.00))
                    v.tvCarNum.text = String.format(getString(com.dorrora.scene.R.string.text_9_0_0_1066), 0, "%.2f".format(0.00))
                } else {
                    v.srlRefresh.finishLoadMore()
                }
                // The year header is replaced and its first entry selected only when a non-empty
                // yearList comes back.
                if (!it.extraInfo.yearList.isNullOrEmpty()) {
                    mPayHeadAdapter.setNewInstance(it.extraInfo.yearList)
                    mPayHeadAdapter.updateYear(0)
                }
            } else {
                if (mPage == 1) {
                    v.srlRefresh.finishRefresh()
                } else {
                    v.srlRefresh.finishLoadMore()
                    // A failed load-more steps the page back, so the next load-more requests the
                    // same page again.
                    mPage--
                }
                ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
            }
            // Runs on success and failure alike; endMark 1 turns off further load-more.
            v.srlRefresh.setNoMoreData(it.endMark == 1)
        }

        vm.mPayData.observe(this) {
            if (it.errorCode == 0) {
                if (it.results != null) {
                    // An order without outTradeNo is not sent to any SDK; a toast is shown
                    // instead.
                    if (!it.results.outTradeNo.isNullOrEmpty()) {
                        // mPayType comes from onSureClick; type 3 never creates an order there,
                        // and any value other than 1 or 2 does nothing.
                        when (mPayType) {
                            1 -> {//微信支付
                                wechatPay(it.results)
                            }

                            2 -> {//支付宝支付
                                alipay(it.results)
                            }
                        }
                    } else {
                        ToastUtil.showText(requireContext(), getString(com.dorrora.scene.R.string.text_9_0_0_65), 3)
                    }
                }
            } else {
                ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
            }
        }

        vm.mNoResultData.observe(this) {
            if (it.errorCode == 0) {
                // After a successful cart change, the clicked row is refreshed with its isInShop
                // value; the toast is shown whatever the result.
                if (mCurrentPosition != -1) {
                    val item = mAdapter.data[mCurrentPosition]
                    mAdapter.updateItem(mCurrentPosition, (item as PayRenewBean).isInShop)
                }
            }
            ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
        }
    }


    private fun getData() {
        // Requests pages of 20 rows for the current keyword and mPage, with the fixed arguments 2
        // and false.
        vm.payDevices(mKeyword, 2, mPage, 20, false)
    }

    private fun updatePage() {
        // For example, a total of 120.5 shows "¥120.50"; the second line fills text_9_0_0_1066
        // with the checked count and getTotalPriceRate to two decimals.
        v.tvTotalPrice.text = StringUtil.contact("¥", "%.2f".format(mAdapter.getTotalPrice()))
        v.tvCarNum.text = String.format(getString(com.dorrora.scene.R.string.text_9_0_0_1066), mAdapter.getTotalCheckItemNum().toString(), "%.2f".format(mAdapter.getTotalPriceRate()))
    }

    private fun isCheckedAll() {
        val num = mAdapter.getTotalCheckItemNum()
        mAllChecked = num == mAdapter.data.size
        if (mAllChecked) {
            v.imgStatus.setImageResource(R.drawable.ic_circle_selected) // 选中  实心圆圈
        } else {
            v.imgStatus.setImageResource(R.drawable.ic_circle_unselected) // 未选中  空心圆圈
        }
    }

    /**
     * 微信支付
     */
    private fun wechatPay(data: PayPlatformParameter) {
        // Order id and the isStorage flag are saved to preferences before the request leaves the
        // app.
        SharePreferenceUtil.getInstance().setValue("pay_order_id", data.outTradeNo)
        SharePreferenceUtil.getInstance().setValue("isStorage", false)
        val req = PayReq()
        req.appId = data.appId//微信开放平台审核通过的应用APPID
        req.partnerId = data.partnerId//微信支付分配的商户号
        req.prepayId = data.prepayId//预支付订单号
        // Fixed package value used by WeChat app payment requests.
        req.packageValue = "Sign=WXPay"
        req.nonceStr = data.nonceStr //随机字符串
        req.timeStamp = data.timeStamp //时间戳
        req.sign = data.sign //签名
        wxApi.sendReq(req)
    }

    /**
     * 支付宝支付
     */
    private fun alipay(data: PayPlatformParameter) {
        SharePreferenceUtil.getInstance().setValue("pay_order_id", data.outTradeNo)
        SharePreferenceUtil.getInstance().setValue("isStorage", false)
        // 必须异步调用
        lifecycleScope.launch {
            // payV2 blocks until the Alipay flow ends, so it runs on the IO dispatcher; the result
            // goes through mAlipayHandler back to the main looper.
            withContext(Dispatchers.IO) {
                //构造PayTask 对象
                val alipay = PayTask(requireActivity())
                //调用支付接口，获取支付结果
                val result = alipay.payV2(data.aliResult, true)
                val message = Message()
                message.obj = result
                mAlipayHandler.sendMessage(message)
            }
        }
    }

    override fun lazyLoadData() {

    }


    override fun handleEvent(msg: EventMessage) {
        when (msg.code) {
            EventCode.REFRESH -> {
                // Reloads page 1 only when the refresh event text equals "支付成功"; other REFRESH
                // events are ignored.
                if (msg.msg.equals("支付成功")) {
                    mPage = 1
                    vm.payDevices(mKeyword, 2, mPage, 20, false)
                }
            }

            else -> {

            }
        }
    }

    override fun onSureClick(payTypeBean: PayTypeBean) {
        // Stored so the mPayData observer knows which SDK to use when the order arrives.
        mPayType = payTypeBean.type
        val map = LinkedHashMap<String, Int>()
        for (obj in mAdapter.data) {
            val payRenewBean = obj
            if (payRenewBean.isChecked) {
                // Builds deviceId to years for checked rows, e.g. checked A with years 1 and B
                // with years 2 gives {"A":1,"B":2}; LinkedHashMap keeps list order, and a repeated
                // deviceId keeps the last value.
                map[payRenewBean.deviceId] = payRenewBean.subList[payRenewBean.subListIndex].years
            }
        }
        // Bank transfer creates no order here; the JSON map, device count and formatted total are
        // passed on to PayBankActivity.
        if (mPayType == 3) {// 银行卡支付
            val intent = Intent(requireContext(), PayBankActivity::class.java)
            intent.putExtra("isShop", false)
            intent.putExtra("renewCars", Gson().toJson(map))
            intent.putExtra("carNums", map.size)
            intent.putExtra("money", StringUtil.contact("¥", "%.2f".format(mAdapter.getTotalPrice())))
            startActivity(intent)
        } else {
            // WeChat and Alipay request an order for the same JSON map; the reply arrives in
            // mPayData.
            vm.gpsBatchRenewal(payTypeBean.type, Gson().toJson(map), 1)
        }
    }
}
