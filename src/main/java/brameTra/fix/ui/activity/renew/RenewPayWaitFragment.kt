/*
 * Shows the vehicles whose service renewal is due, lets the user pick vehicles and renewal years,
 * keeps a running total and discount, and starts payment by WeChat, Alipay or a bank-transfer
 * screen. Rows come from RenewVm in pages of 20, and the view model's LiveData observers set up in
 * initData fill the adapters. Two modes share the totals fields. While mAllClick is true, totals
 * start from server values and are adjusted one row at a time, and rows that differ from the
 * default are kept in mTempList. Otherwise totals are recomputed from the adapter's checked rows.
 * Payment requests and cart batch adds send different device data in each mode.
 */
package brameTra.fix.ui.activity.renew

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
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.utils.SharePreferenceUtil
import com.dorrora.common.utils.StringUtil
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.alipay.sdk.app.PayTask
import brameTra.fix.dialog.PayDialogFragment
import brameTra.fix.model.PayTypeBean
import brameTra.fix.model.Renewal2GAlarmMsgBean
import brameTra.fix.vm.RenewVm
import brameTra.wxPay.view.PayOrderResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.peldevia.bsms.databinding.FragmentRenewPayWait2Binding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.Serializable

/**
 * @Description 统一缴费-待缴费
 */
class RenewPayWaitFragment : BaseFragment<RenewVm, FragmentRenewPayWait2Binding>(),
    PayDialogFragment.IOnSureClickListener {

    private lateinit var mPayHeadAdapter: PayDeviceHeadAdapter
    private lateinit var mAdapter: PayDeviceAdapter
    /**
     * Year of the column picked in the top year strip. It is null until a column is tapped and is
     * reset to null when page 1 brings a new year list. Batch cart and renewal requests send it as
     * is.
     */
    private var yearInt: Int? = null
    /**
     * Page requested next by getData. Page 1 replaces the list, and higher pages append to it.
     */
    private var mPage = 1

    /**
     * 当前所选车辆位置
     */
    private var mCurrentPosition = -1

    /**
     * 车辆总数
     */
    private var mTotalCarNum = 0

    /**
     * 支付总额
     */
    private var mTotalPrice = 0.0

    /**
     * 折扣金额
     */
    private var mTotalDiscount = 0.0

    /**
     * 勾选后修改年份
     */
    private val mTempList = arrayListOf<PayRenewBean>()

    /**
     * 是否选中所有列表所有item
     */
    private var mAllChecked = false

    /**
     * 是否点击了搜索
     */
    private var isClickSearch = false
    /**
     * Search text sent with every list request. A blank search box stores null, so the list is not
     * filtered.
     */
    private var mKeyword: String? = null

    /**
     * 顶部所选年份的位置，-1为未修改
     */
    private var mHeadYearPos = -1
    /**
     * Select-all mode flag. While true, totals come from mTotalPrice and mTotalDiscount and are
     * adjusted one row at a time, and requests name the excluded devices instead of listing every
     * chosen one. It starts true and follows mAllChecked each time the status icon is tapped.
     */
    private var mAllClick = true


    private lateinit var wxApi: IWXAPI
    /**
     * Receives the Alipay result on the main looper, because payV2 runs on an IO thread. The
     * result map's resultStatus is compared with "9000" to give the success flag passed to
     * PayOrderResult, with memo as the message.
     */
    private val mAlipayHandler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.obj is Map<*, *>) {
                val map = msg.obj as Map<*, *>
                val resultStatus = map["resultStatus"] as String
                val memo = map["memo"] as String
                startActivity(
                    PayOrderResult.getIntent(
                        requireContext(),
                        resultStatus == "9000", memo
                    ).apply {
                        putExtra("isStorage", false)
                    })
            }
        }
    }

    /**
     * Pay type chosen in PayDialogFragment. 1 goes to WeChat, 2 to Alipay, and 3 opens
     * PayBankActivity. The -1 start value means no choice has been made yet, and mPayData does
     * nothing for it.
     */
    private var mPayType: Int = -1

    override fun lazyLoadData() {
    }

    override fun initView() {
        // Both lists, the pull-to-refresh paging and the WeChat API are set up here. A refresh
        // resets to page 1, and a load-more raises mPage before asking for the next page.
        wxApi = WXAPIFactory.createWXAPI(requireContext(), "YOUR_WECHAT_APP_ID")
        mPayHeadAdapter = PayDeviceHeadAdapter()
        v.rvPayHead.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        v.rvPayHead.adapter = mPayHeadAdapter

        mAdapter = PayDeviceAdapter()
        v.rvPay.layoutManager = LinearLayoutManager(requireContext())
        v.rvPay.adapter = mAdapter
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

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = mAdapter.data[position]
            // Copy taken before the adapter changes the row's year. addOrDel can then compare the
            // old year's price with the new one.
            val bean2 = toBean(bean)
            mCurrentPosition = position
            when (view.id) {
                net.peldevia.bsms.R.id.btn_add -> {
                    mAdapter.addYear(position)
                    addOrDel(bean2, bean)
                    // In the non-select-all mode the footer is rebuilt from the adapter. addOrDel
                    // only updates totals in select-all mode.
                    if (!mAllClick) updatePage()
                }

                net.peldevia.bsms.R.id.btn_del -> {
                    mAdapter.delYear(position)
                    addOrDel(bean2, bean)
                    if (!mAllClick) updatePage()
                }

                net.peldevia.bsms.R.id.check_item -> {
                    mAdapter.updateItem(position, bean.isChecked)
                    // checkItem reads isChecked after updateItem has run, so the value is the
                    // row's new state.
                    checkItem(bean)
                    if (!mAllClick) updatePage()
                    isCheckedAll()
                }

                net.peldevia.bsms.R.id.ll_cart -> {
                    // isInShop == 1 means the row is already in the cart, so it is removed.
                    // Otherwise the row's current year choice is added. The mNoResultData observer
                    // refreshes the row afterwards.
                    if (bean.isInShop == 1) {
                        vm.deleteShopCart(null, bean.deviceId, 1)
                    } else {
                        val mYear = bean.subListV2[bean.subListIndex].year
                        vm.shopCartAdd(bean.deviceId, mYear)
                    }
                }
            }
        }

        mPayHeadAdapter.setOnItemClickListener { adapter, view, position ->
            mPayHeadAdapter.updateYear(position)
            // A year column sets every row to that column's index and takes the column's price and
            // discount as the new base totals.
            mAdapter.updateItemAll(position)
            mHeadYearPos = position
            val bean = mPayHeadAdapter.data[position]
            yearInt = bean.year
            mTotalPrice = bean.price
            mTotalDiscount = bean.disCartPrice
            //全选情况下计算金额
            if (mAllClick) {
                //未勾选的item
                for (datum in mAdapter.data) {
                    if (!datum.isChecked) {
                        mTotalPrice -= datum.subListV2[position].price
                        mTotalDiscount -= datum.subListV2[position].disCartPrice
                    }
                    datum.subListIndexOrigin = position
                }
                // Despite the name, mChooseNum holds the unchecked loaded rows. The count shown is
                // the server's total vehicle count minus them, so 50 vehicles with 3 unchecked
                // shows 47.
                var mChooseNum = mAdapter.data.filter { it.isChecked == false }
                val i = mTotalCarNum - mChooseNum.size
                v.tvTotalPrice.text = StringUtil.contact("¥", String.format("%.2f", mTotalPrice))
                v.tvCarNum.text = String.format(getString(com.dorrora.scene.R.string.text_9_0_0_1066), i.toString(), String.format("%.2f", mTotalDiscount))
            } else {
                updatePage()
            }
        }

        v.imgStatus.setOnClickListener {
            // Turning select-all off clears the adapter selection and zeroes the footer. Turning
            // it on reloads page 1 so the totals come fresh from the server. Both paths then flip
            // the flags and drop the per-row exceptions in mTempList.
            if (mAllChecked) {
                v.imgStatus.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_unselected)
                mAdapter.unSelectAll()
                v.tvTotalPrice.text = StringUtil.contact("¥", String.format("%.2f", 0.00))
                v.tvCarNum.text = String.format(getString(com.dorrora.scene.R.string.text_9_0_0_1066), 0, String.format("%.2f", 0.00))
            } else {
                mAdapter.selectAll()
                v.imgStatus.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_selected)
                mPage = 1
                getData()
            }
            mAllChecked = !mAllChecked
            mAllClick = mAllChecked
            mTempList.clear()
        }

        v.btnPay.setOnClickListener {
            val payDialog = PayDialogFragment()
            payDialog.setOnSureClickListener(this)
            // The money passed to the pay dialog is the footer text as displayed, currency sign
            // included.
            val money = v.tvTotalPrice.text.toString()
            val b = Bundle()
            b.putString("money", money)
            b.putBoolean("needAccount", true)
            payDialog.arguments = b
            payDialog.show(childFragmentManager, "PayDialogFragment")
        }

        v.btnSearch.setOnClickListener {
            mKeyword = v.etCarNum.text.toString()
            //需要加上这个标识区分是否是搜索后的批量续费
            if (mKeyword.isNullOrEmpty()) {
                mKeyword = null
                isClickSearch = false
                v.layoutBottom.visibility = View.VISIBLE
            } else {
                isClickSearch = true
                v.layoutBottom.visibility = View.GONE
            }
            mPage = 1
            getData()
        }

        v.btnAddShopCart.setOnClickListener {
            if (mAllClick) {
                //点击了搜索再全选先不考虑左上角的年份
                if (isClickSearch && !mKeyword.isNullOrEmpty()) {
                    val result: MutableMap<String, Int> = mutableMapOf()
                    for (datum in mAdapter.data) {
                        if (datum.isChecked) {
                            result[datum.deviceId] = datum.subListV2[datum.subListIndex].year
                        }
                    }
                    val json = Gson().toJson(result)
                    vm.shopCartBatchAddWithApp(
                        1, null, json, yearInt, 0
                    )
                } else {
                    // Unchecked entries in mTempList become a comma-separated exclusion list.
                    // Checked entries count only when their year index moved away from the origin
                    // index, so rows left at the default year are not sent.
                    val notDeviceIds = mTempList.filter { !it.isChecked }.joinToString(",") { it.deviceId }
                    val mChooseDeviceIds = mTempList.filter { it.isChecked && it.subListIndex != it.subListIndexOrigin }
                    val result: MutableMap<String, Int> = mutableMapOf()
                    for (datum in mChooseDeviceIds) {
                        if (datum.isChecked) {
                            result[datum.deviceId] = datum.subListV2[datum.subListIndex].year
                        }
                    }
                    val json = Gson().toJson(result)
                    vm.shopCartBatchAddWithApp(1, notDeviceIds, json, yearInt, 1)
                }
            } else {
                // Outside select-all, every checked loaded row is sent with the year at its
                // current index.
                val result: MutableMap<String, Int> = mutableMapOf()
                for (datum in mAdapter.data) {
                    if (datum.isChecked) {
                        result[datum.deviceId] = datum.subListV2[datum.subListIndex].year
                    }
                }
                val json = Gson().toJson(result)
                vm.shopCartBatchAddWithApp(
                    1, null, json, yearInt, 0
                )
            }

        }
    }

    /**
     * Builds a new PayRenewBean field by field from the row. Later changes to the row's index or
     * check state do not touch this copy.
     */
    private fun toBean(data: PayRenewBean): PayRenewBean {
        val bean = PayRenewBean().apply {
            carNum = data.carNum
            carAlias = data.carAlias
            carIconId = data.carIconId
            groupName = data.groupName
            userName = data.userName
            deviceId = data.deviceId
            dueDate = data.dueDate
            dueDays = data.dueDays
            payStatus = data.payStatus
            subListV2 = data.subListV2
            renewalAmount = data.renewalAmount
            renewalYear = data.renewalYear
            expireationTimeStr = data.expireationTimeStr
            subListIndex = data.subListIndex
            subListIndexOrigin = data.subListIndexOrigin
            isChecked = data.isChecked
            status = data.status
            isInShop = data.isInShop
            isShoppingCart = data.isShoppingCart
        }
        return bean
    }

    /**
     * 重新计算选中的item的状态
     * @param realData 对应Adapter的bean类
     */
    private fun checkItem(realData: PayRenewBean) {
        // Only select-all mode keeps running totals here. Unchecking subtracts the row's
        // current-year price and discount and records the row in mTempList as excluded. Rechecking
        // adds the amounts back and removes the row from mTempList. For example, a total of 500.00
        // with a row at 120.00 unchecked becomes 380.00. An index outside subListV2 leaves the
        // totals unchanged.
        if (mAllClick) {
            val bean = realData
            if (!realData.isChecked) {
                mTempList.add(bean)
                mTotalPrice = if (bean.subListV2.size > bean.subListIndex) mTotalPrice - bean.subListV2[bean.subListIndex].price else mTotalPrice
                mTotalDiscount = if (bean.subListV2.size > bean.subListIndex) mTotalDiscount - bean.subListV2[bean.subListIndex].disCartPrice else mTotalDiscount
            } else {
                mTempList.remove(bean)
                mTotalPrice = if (bean.subListV2.size > bean.subListIndex) mTotalPrice + bean.subListV2[bean.subListIndex].price else mTotalPrice
                mTotalDiscount = if (bean.subListV2.size > bean.subListIndex) mTotalDiscount + bean.subListV2[bean.subListIndex].disCartPrice else mTotalDiscount
            }
            var mChooseNum = mAdapter.data.filter { it.isChecked == false }
            val i = mTotalCarNum - mChooseNum.size
            v.tvTotalPrice.text = StringUtil.contact("¥", String.format("%.2f", mTotalPrice))
            v.tvCarNum.text = String.format(
                getString(com.dorrora.scene.R.string.text_9_0_0_1066),
                i.toString(), String.format("%.2f", mTotalDiscount)
            )
        }
    }

    /**
     * @param realData 修改年份前的数据副本
     * @param data 对应Adapter的bean类
     */
    private fun addOrDel(realData: PayRenewBean, data: PayRenewBean) {
        // Records the row's new year index in mTempList, updating an entry with the same deviceId
        // or appending the row. The totals change only if the row is checked, by swapping the old
        // year's price and discount for the new one. For example, a total of 1000.00 with a year
        // at 100.00 replaced by one at 180.00 becomes 1080.00.
        if (mAllClick) {
            var exitFlag = false
            for (datum in mTempList) {
                if (datum.deviceId == data.deviceId) {
                    datum.subListIndex = data.subListIndex
                    exitFlag = true
                }
            }
            if (!exitFlag) mTempList.add(data)

            if (data.isChecked) {
                val originPrice = realData.subListV2[realData.subListIndex].price
                val price = data.subListV2[data.subListIndex].price
                //计算下发的总额
                mTotalPrice =
                    if (data.subListV2.size > data.subListIndex && realData.subListV2.size > realData.subListIndex) mTotalPrice - originPrice + price else mTotalPrice
                val originDiscount = realData.subListV2[realData.subListIndex].disCartPrice
                val discount = data.subListV2[data.subListIndex].disCartPrice
                //优惠的总额
                mTotalDiscount =
                    if (data.subListV2.size > data.subListIndex && realData.subListV2.size > realData.subListIndex) mTotalDiscount - originDiscount + discount else mTotalDiscount
                val mChooseNum = mAdapter.data.filter { it.isChecked == false }
                val i = mTotalCarNum - mChooseNum.size
                v.tvTotalPrice.text = StringUtil.contact("¥", String.format("%.2f", mTotalPrice))
                v.tvCarNum.text = String.format(
                    getString(com.dorrora.scene.R.string.text_9_0_0_1066),
                    i.toString(), String.format("%.2f", mTotalDiscount)
                )
            }
        }
    }

    override fun initData() {
        mPage = 1
        getData()

        // Main list observer. A successful response sets the server vehicle count and, on page 1
        // only, resets the year strip and base totals. The rows are then stored, or appended for
        // later pages, before the footer and select-all icon are refreshed. An empty first page
        // clears the list and zeroes the footer. setNoMoreData runs for every response, including
        // errors.
        vm.mPayListWithAppData.observe(this) {
            if (it.errorCode == 0) {
                it.extraInfo?.run {
                    mTotalCarNum = this.countTotal

                    if (!this.yearList.isNullOrEmpty() && mPage == 1) {
                        yearInt = null
                        mHeadYearPos = -1
                        mPayHeadAdapter.setNewInstance(this.yearList as MutableList<PayRenewHeadBean.YearList>)
                        val user = BaseUser.currentUser
                        user?.run {
                            // For these two account types the base totals are the response's
                            // default totals. Other accounts, and a missing user, select the first
                            // year column and take its price and discount. That column always
                            // exists here because yearList was checked as non-empty.
                            if (this.accountType == 2 || this.accountType == 9) {
                                //一级经销商获取不到时用默认值
                                mTotalPrice = it.extraInfo.defaultTotalPrice
                                mTotalDiscount = it.extraInfo.defaultTotalDisCartPrice
                            } else {
                                mPayHeadAdapter.updateYear(0)
                                mTotalPrice = mPayHeadAdapter.data[0].price
                                mTotalDiscount = mPayHeadAdapter.data[0].disCartPrice
                            }
                        } ?: run {
                            mPayHeadAdapter.updateYear(0)
                            mTotalPrice = mPayHeadAdapter.data[0].price
                            mTotalDiscount = mPayHeadAdapter.data[0].disCartPrice
                        }
                    }
                }

                if (!it.results.isNullOrEmpty()) {
                    if (mPage == 1) {
                        v.srlRefresh.finishRefresh()
                        mTempList.clear()
                        //搜索状态下，不处理全选状态
                        if (mKeyword.isNullOrEmpty()) {
                            it.results.run {
                                this.forEach { item ->
                                    //全选的时候默认勾选
                                    item.isChecked = mAllClick

                                    // Without a chosen year column, a row keeps its own index and
                                    // marks it as origin. With one, the row is forced to that
                                    // column. Index and origin are equal in both cases, so fresh
                                    // rows never count as year-changed.
                                    if (mHeadYearPos == -1) {
                                        item.subListIndexOrigin = item.subListIndex
                                    } else {
                                        item.subListIndex = mHeadYearPos
                                        item.subListIndexOrigin = item.subListIndex
                                    }
                                }
                            }
                            mAdapter.setNewInstance(it.results as MutableList<PayRenewBean>)
                        } else {
                            //搜索之后的列表都在购物车
                            for (datum in it.results) {
                                // Search results are flagged as in the cart, and their check state
                                // is left as the server sent it.
                                datum.isShoppingCart = true
                            }
                            mAdapter.setNewInstance(it.results as MutableList<PayRenewBean>)
                        }
                    } else {
                        v.srlRefresh.finishLoadMore()
                        //搜索状态下，不处理全选状态
                        if (mKeyword.isNullOrEmpty()) {
                            it.results.run {
                                this.forEach { item ->
                                    //全选的时候默认勾选
                                    item.isChecked = mAllClick
                                    if (mHeadYearPos == -1) {
                                        item.subListIndexOrigin = item.subListIndex
                                    } else {
                                        item.subListIndex = mHeadYearPos
                                        item.subListIndexOrigin = item.subListIndex
                                    }
                                }
                            }
                            mAdapter.addData(it.results)
                        } else {
                            //搜索之后的列表都在购物车
                            for (datum in it.results) {
                                datum.isShoppingCart = true
                            }
                            mAdapter.addData(it.results)
                        }
                    }
                    // Outside select-all the footer is recomputed from the adapter. In select-all
                    // mode it shows the stored running totals and counts every server vehicle
                    // except the unchecked loaded rows.
                    if (!mAllClick) updatePage()
                    else {
                        it.extraInfo?.run {
                            val mChooseNum = mAdapter.data.filter { it.isChecked == false }

                            val i = mTotalCarNum - mChooseNum.size
                            v.tvTotalPrice.text = StringUtil.contact("¥", String.format("%.2f", mTotalPrice))
                            v.tvCarNum.text = String.format(
                                getString(com.dorrora.scene.R.string.text_9_0_0_1066),
                            i.toString(), String.format("%.2f", mTotalDiscount)
                        )
                        }
                    }

                    //重新判断下全选的状态
                    isCheckedAll()
                } else if (mPage > 1) {
                    v.srlRefresh.finishLoadMore()
                } else {
                    v.srlRefresh.finishRefresh()
                    //数据为空
                    mAdapter.setNewInstance(arrayListOf())
                    v.tvTotalPrice.text = StringUtil.contact("¥", String.format("%.2f", 0.00))
                    v.tvCarNum.text = String.format(getString(com.dorrora.scene.R.string.text_9_0_0_1066), 0, String.format("%.2f", 0.00))
                }
            }
            v.srlRefresh.setNoMoreData(it.endMark == 1)
        }

        // Receives the order from gpsBatchRenewalWithApp. It needs an outTradeNo, otherwise a
        // toast is shown, and it hands the order to the SDK that matches mPayType.
        vm.mPayData.observe(this) {
            if (it.errorCode == 0) {
                it?.results?.let { data ->
                    if (data.outTradeNo.isNullOrEmpty()) {
                        ToastUtil.showText(requireContext(), getString(com.dorrora.scene.R.string.text_9_0_0_65), 3)
                    } else {
                        when (mPayType) {
                            1 -> wechatPay(data)
                            2 -> alipay(data)
                            else -> {

                            }
                        }
                    }
                }

            } else {
                ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
            }
        }

        // Answers the single-row cart add or remove. On success the last clicked row is redrawn
        // with its isInShop value, and a REFRESH event is posted. The toast shows on both success
        // and failure.
        vm.mNoResultData.observe(this) {
            if (it.errorCode == 0) {
                if (mCurrentPosition != -1) {
                    val mBean = mAdapter.data[mCurrentPosition].isInShop
                    mAdapter.updateItem(mCurrentPosition, mBean)

                }

                EventBus.getDefault().post(EventMessage(EventCode.REFRESH, "购物车"))
            }
            ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
        }

        // After a batch cart add succeeds the list reloads from page 1. The REFRESH event and
        // toast follow whatever the result.
        vm.mShopCartBatchAddWithAppData.observe(this) {
            if (it.errorCode == 0) {
                mPage = 1
                getData()
            }
            ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
            EventBus.getDefault().post(EventMessage(EventCode.REFRESH, "购物车"))
        }
    }

    private fun getData() {
        // Always asks for pages of 20 with the current keyword. The response arrives through
        // mPayListWithAppData.
        vm.getPayListWithApp(mKeyword, 1, mPage, 20, false)
    }

    private fun updatePage() {
        // Footer values here come only from the adapter's checked rows, which is how the
        // non-select-all mode shows its totals.
        v.tvTotalPrice.text = StringUtil.contact("¥", String.format("%.2f", mAdapter.getTotalPrice()))
        v.tvCarNum.text = String.format(
            getString(com.dorrora.scene.R.string.text_9_0_0_1066),
            mAdapter.getTotalCheckItemNum().toString(), String.format("%.2f", mAdapter.getTotalPriceRate())
        )
    }

    private fun isCheckedAll() {
        // Select-all counts as on only when every loaded row is checked. Rows not yet loaded are
        // not considered.
        mAllChecked = mAdapter.getTotalCheckItemNum() == mAdapter.data.size
        if (mAllChecked) {
            v.imgStatus.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_selected)
        } else {
            v.imgStatus.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_unselected)
        }
    }

    private fun wechatPay(payParameter: PayPlatformParameter) {
        // The order id and storage flag are saved to preferences before the request. sendReq only
        // hands the request to WeChat and returns no payment result here.
        SharePreferenceUtil.getInstance().setValue("pay_order_id", payParameter.outTradeNo)
        SharePreferenceUtil.getInstance().setValue("isStorage", false)
        val req = PayReq()
        req.appId = payParameter.appId
        req.partnerId = payParameter.partnerId
        req.prepayId = payParameter.prepayId
        // Fixed package value that WeChat app payment requires. The remaining fields are copied
        // unchanged from the server order.
        req.packageValue = "Sign=WXPay"
        req.nonceStr = payParameter.nonceStr
        req.timeStamp = payParameter.timeStamp
        req.sign = payParameter.sign
        wxApi.sendReq(req)
    }

    private fun alipay(payParameter: PayPlatformParameter) {
        SharePreferenceUtil.getInstance().setValue("pay_order_id", payParameter.outTradeNo)
        SharePreferenceUtil.getInstance().setValue("isStorage", false)

        // payV2 blocks until the Alipay screen finishes, so it runs on the IO dispatcher. The
        // result map is then posted to mAlipayHandler to start the result screen on the main
        // thread.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                val alipay = PayTask(requireActivity())
                val result = alipay.payV2(payParameter.aliResult, true)
                val msg = Message()
                msg.obj = result
                mAlipayHandler.sendMessage(msg)
            }
        }
    }

    override fun handleEvent(msg: EventMessage) {
        // Reacts only to REFRESH events carrying this exact message, and reloads from page 1
        // through payDevices.
        if (msg.code == EventCode.REFRESH && msg.msg == "支付成功") {
            mPage = 1
            vm.payDevices(mKeyword, 1, mPage, 20, false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 0)
    fun onHave2G(msg: Renewal2GAlarmMsgBean) {
        if (msg.alarmMsg.isNullOrEmpty()) {
            v.tvTips.visibility = View.GONE
        } else {
            v.tvTips.visibility = View.VISIBLE
            v.tvTips.text = msg.alarmMsg
        }
    }

    override fun onSureClick(payTypeBean: PayTypeBean) {
        mPayType = payTypeBean.type
        // The vehicle count follows the same rule as the footer. Outside select-all it is the
        // checked loaded rows. In select-all it is the server total minus the unchecked loaded
        // rows.
        val carNum = if (!mAllClick) {
            mAdapter.getTotalCheckItemNum()
        } else {
            val mChooseCarNum = mAdapter.data.filter { it.isChecked == false }
            mTotalCarNum - mChooseCarNum.size
        }

        // Select-all payment sends the excluded device ids and only the rows whose year changed,
        // with the all-mode flag set to 1. Bank transfer, type 3, passes the same data to
        // PayBankActivity instead of the view model. Every other type creates an order whose reply
        // reaches mPayData.
        if (mAllClick) {
            val notDeviceIds = mTempList.filter { !it.isChecked }.joinToString(",") { it.deviceId }
            val mChooseDeviceIds = mTempList.filter { it.isChecked && it.subListIndex != it.subListIndexOrigin }
            val result: MutableMap<String, Int> = mutableMapOf()
            for (datum in mChooseDeviceIds) {
                if (datum.isChecked) {
                    result[datum.deviceId] = datum.subListV2[datum.subListIndex].year
                }
            }
            if (mPayType == 3){
                Intent(requireContext(), PayBankActivity::class.java).run {
                    putExtra("isShop", false)
                    putExtra("renewCars", Gson().toJson(result))
                    putExtra("notDeviceIds", notDeviceIds)
                    putExtra("carNums", carNum)
                    putExtra("isAll", true)
                    putExtra("isFromAll", false)
                    putExtra("yearInt", yearInt as Serializable?)
                    putExtra("money", v.tvTotalPrice.text.toString())
                    startActivity(this)
                }

            }else {
                vm.gpsBatchRenewalWithApp(1, notDeviceIds, mPayType, Gson().toJson(result), 1, yearInt, 1, null, null)
            }
        } else {
            // Outside select-all, every checked loaded row with its chosen year is sent. No
            // exclusion list is used, and the mode flag is 0.
            val result: MutableMap<String, Int> = mutableMapOf()
            for (datum in mAdapter.data) {
                if (datum.isChecked) {
                    result[datum.deviceId] = datum.subListV2[datum.subListIndex].year
                }
            }
            if (mPayType == 3){
                Intent(requireContext(), PayBankActivity::class.java).run {
                    putExtra("isShop", false)
                    putExtra("renewCars", Gson().toJson(result))
                    putExtra("carNums", carNum)
                    putExtra("isAll", false)
                    putExtra("isFromAll", false)
                    putExtra("money", v.tvTotalPrice.text.toString())
                    startActivity(this)
                }
            }else {
                vm.gpsBatchRenewalWithApp(1, null, mPayType, Gson().toJson(result), 1, yearInt, 0, null, null)

            }
        }
    }


}
