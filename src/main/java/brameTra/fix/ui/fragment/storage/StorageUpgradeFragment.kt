/*
 * Shows a paged list of storage-upgrade items that the user ticks, sums the price and discount of
 * the ticked ones, and pays for them through WeChat or Alipay. Loading works like this:
 * onRefreshData and onLoadMoreData set mPage and call getData, and the mStorageUpgradeData
 * observer then fills the adapter and refreshes the totals. Picking a group or vehicle in a dialog
 * changes mCarGroupId or mVKey and reloads from page one. Paying runs from PayDialogFragment to
 * onSureClick, which records mPayType and requests an order; the mPayData observer then uses
 * mPayType to choose wechatPay or alipay.
 */
package brameTra.fix.ui.fragment.storage

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import quasara.data.model.PayPlatformParameter

import com.alipay.sdk.app.PayTask
import com.dorrora.common.base.BaseRecyclerViewFragment
import com.dorrora.common.dialog.SelectCarGroup2DialogFragment
import com.dorrora.common.dialog.SelectCarNum3DialogFragment
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.Car
import com.dorrora.common.model.CarGroupBean
import com.dorrora.common.utils.SharePreferenceUtil
import com.dorrora.common.utils.StringUtil
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import brameTra.fix.adapter.storage.StorageUpgradeAdapter
import brameTra.fix.dialog.PayDialogFragment
import brameTra.fix.model.PayTypeBean
import brameTra.fix.model.StorageUpgradeBean
import brameTra.fix.vm.StorageRenewalVm
import brameTra.wxPay.view.PayOrderResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.peldevia.bsms.databinding.FragmentStorageUpgradeBinding

/**
 * 描述　:存储升级
 */
class StorageUpgradeFragment : BaseRecyclerViewFragment<StorageRenewalVm, FragmentStorageUpgradeBinding, StorageUpgradeBean, StorageUpgradeAdapter>(), PayDialogFragment.IOnSureClickListener, SelectCarGroup2DialogFragment.IOnCarClickListener, SelectCarNum3DialogFragment.IOnCarNumClickListener{

    private lateinit var sp: SharePreferenceUtil
    /**
     * One-based page number sent to the view model; the list observer replaces the adapter data
     * when it is 1 and appends otherwise.
     */
    private var mPage: Int = 1
    /**
     * Group filter kept as a string, with null meaning no group; the group dialog gets it back as
     * an Int.
     */
    private var mCarGroupId: String? = null
    /**
     * Vehicle filter; onCarClick clears it whenever the group changes.
     */
    private var mVKey: String? = null
    private var mCurrentPosition = -1

    /**
     * Mirrors the select-all icon; isCheckedAll recomputes it and the icon click flips it.
     */
    private var mAllChecked = false

    private lateinit var wxApi: IWXAPI

    /**
     * Bound to the main looper so the Alipay result, produced on an IO thread, reaches
     * requireContext and startActivity on the UI thread.
     */
    private val mAlipayHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.obj is Map<*, *>) {
                val result = msg.obj as Map<String, Any>
                val resultStatus = result["resultStatus"] as String
                val memo = result["memo"] as String
                // The success flag is true only when resultStatus equals "9000"; any other status
                // opens the result screen as a failure showing memo.
                val intent = PayOrderResult.getIntent(
                    requireContext(),
                    "9000" == resultStatus,
                    memo
                )
                // Marks the result screen as opened from the storage flow.
                intent.putExtra("isStorage",true)
                startActivity(intent)
            }
        }
    }

    override fun lazyLoadData() {
    }

    override fun initView() {
        super.initView()
        sp = SharePreferenceUtil.getInstance()
        // wechatPay sends through this instance, so initView must run before any WeChat order is
        // launched.
        wxApi =WXAPIFactory.createWXAPI(requireContext(), "YOUR_WECHAT_APP_ID")
        mAdapter = StorageUpgradeAdapter()
        initRecyclerView(LinearLayoutManager(requireContext()))
        closeDefaultAnimator(getV().rvList)

    }

    override fun initClick() {
        mAdapter.setOnItemChildClickListener{adapter,view,position->
            val item = mAdapter.data[position] as StorageUpgradeBean
            // Remembers the tapped row before acting on it by view id.
            mCurrentPosition = position
            when(view.id){
                //查看
                com.dorrora.inventory.R.id.btn_detail->{
                    val fragment = StorageDetailDialogFragment()
                    val bundle = Bundle()
                    bundle.putString("vkey",item.vkey)
                    fragment.arguments = bundle
                    fragment.show(childFragmentManager,"StorageDetailDialogFragment")
                }
                //勾选
                net.peldevia.bsms.R.id.check_item->{
                    // Passes the item's current isChecked to the adapter, then recomputes the
                    // totals and the select-all icon so both match the new ticks.
                    mAdapter.updateItem(position,item.isChecked)
                    updatePage()
                    isCheckedAll()
                }
            }
        }
        getV().imgStatus.setOnClickListener {
            // The icon and the selection change first, the totals are redrawn next, and only then
            // is the flag flipped, so the next click does the reverse.
            if(mAllChecked){
                getV().imgStatus.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_unselected)
                mAdapter.unSelectAll()
            }else{
                mAdapter.selectAll()
                getV().imgStatus.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_selected)
            }
            updatePage()
            mAllChecked = !mAllChecked
        }
        //支付
        getV().btnPay.setOnClickListener {
            // With nothing ticked, a toast appears and no payment dialog opens.
            if(mAdapter.getVKeys().isEmpty()){
                ToastUtil.showText(requireContext(),getString(com.dorrora.scene.R.string.text_9_0_0_692),3)
                return@setOnClickListener
            }
            val fragment = PayDialogFragment()
            fragment.setOnSureClickListener(this)
            // The dialog gets the displayed text, currency sign included, for example "¥30.50",
            // not a number.
            val amount = getV().tvTotalPrice.text.toString()
            val bundle = Bundle()
            bundle.putString("money",amount)
            fragment.arguments = bundle
            fragment.show(childFragmentManager, "PayDialogFragment")
        }

        getV().sunDownGroup.setOnClickListener {
            val fragment = SelectCarGroup2DialogFragment()
            fragment.setOnCarClickListener(this)
            val bundle = Bundle()
            // For example "15" is sent as 15, and null or "" is sent as 0.
            bundle.putInt("carGroupId", if(mCarGroupId.isNullOrEmpty()){0}else{mCarGroupId!!.toInt()})
            fragment.arguments = bundle
            fragment.show(childFragmentManager, "SelectCarGroup2DialogFragment")
        }

        getV().sunDownCar.setOnClickListener {
            val fragment = SelectCarNum3DialogFragment()
            fragment.setOnCarNumClickListener(this)
            val bundle = Bundle()
            // May be null, in which case the car dialog is given no group.
            bundle.putString("CarGroupId", mCarGroupId)
            fragment.arguments = bundle
            fragment.show(childFragmentManager, "SelectCarNum3DialogFragment")
        }

    }

    override fun initData() {
        // Vehicle passed in by the host activity; matching rows are pre-ticked when a page loads.
        val  vkey = activity?.intent?.getStringExtra("vkey")

        onRefreshData()
        vm.mStorageUpgradeData.observe(this) { data ->
            if (data.errorCode == 0) {
                val results = data.results
                // An endMark of 1 tells the list there are no more pages.
                setNewOrAddData(mPage == 1, results, data.endMark == 1)
                if(!results.isNullOrEmpty()){
                    // 预选从上个页面传入的车辆
                    for(bean in results){
                        if(!vkey.isNullOrEmpty()){
                            if(vkey == bean.vkey){
                                bean.isChecked = true
                            }
                        }
                    }
                    updatePage()
                    mAllChecked = mAdapter!!.getTotalCheckItemNum() == mAdapter!!.data.size
                    isCheckedAll()
                }else{
                    // When a page has no rows, the button shows a count of 0 and the price shows
                    // ¥0.00.
                    getV().btnPay.text = StringUtil.contact(
                        getString(com.dorrora.scene.R.string.text_9_0_0_519),
                        "(${0})"
                    )
                    getV().tvTotalPrice.text = StringUtil.contact(
                        "¥",
                        String.format("%.2f", 0.0)
                    )
                }
            } else {
                ToastUtil.showTextApi(requireContext(),data.errorStr,data.errorCode)
                // On error the list is emptied and marked as ended, so loading more stops.
                setNewOrAddData(true,arrayListOf(),true)
                getV().btnPay.text= StringUtil.contact(
                    getString(com.dorrora.scene.R.string.text_9_0_0_519),
                    "(${0})"
                )
                getV().tvTotalPrice.text = StringUtil.contact(
                    "¥",
                    String.format("%.2f", 0.0)
                )
            }
        }

        vm.mPayData.observe(this){
            if(it.errorCode == 0){
                it.results?.let { result ->
                    val orderId = result.outTradeNo
                    // With no order number, only a toast is shown and no payment app opens.
                    if (orderId.isNullOrEmpty()) {
                        ToastUtil.showText(requireContext(),getString(com.dorrora.scene.R.string.text_9_0_0_65),3)
                    } else {
                        // mPayType was set in onSureClick; 1 goes to WeChat, 2 to Alipay, and any
                        // other value does nothing.
                        when (mPayType) {
                            1 -> {
                                wechatPay(result)
                            }

                            2 -> {
                                alipay(result)
                            }
                        }
                    }
                }
            }else{
                ToastUtil.showTextApi(requireContext(),it.errorStr,it.errorCode)
            }
        }
    }

    private  fun getData() {
       // Requests pages of 20 rows filtered by the current group and vehicle.
       vm.storageDelayUpList(mPage,20,mCarGroupId,mVKey,false)
    }

    /**
     * Redraws the price, discount and button count from the adapter; for example, a total of 30.5
     * is shown as "¥30.50".
     */
    private fun updatePage(){
        getV().tvTotalPrice.text= StringUtil.contact(
            "¥",
            String.format("%.2f", mAdapter!!.getTotalPrice())
        )
        getV().tvDiscountMoney.text= StringUtil.contact(
            getString(com.dorrora.scene.R.string.text_9_0_0_520),
            String.format("%.2f", mAdapter!!.getDiscountPrice())
        )
        getV().btnPay.text= StringUtil.contact(
            getString(com.dorrora.scene.R.string.text_9_0_0_519),
            "(",mAdapter!!.getTotalCheckItemNum().toString(),")"
        )
    }

    private fun isCheckedAll(){
        // Counts as all ticked when the ticked count equals the row count, which is also true for
        // an empty list because 0 equals 0.
        mAllChecked = mAdapter!!.getTotalCheckItemNum()== mAdapter!!.data.size
        if(mAllChecked){
            getV().imgStatus.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_selected)
        }else{
            getV().imgStatus.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_unselected)
        }
    }
    /**
     * Stays -1 until a payment type is chosen, which the mPayData observer then ignores.
     */
    private var mPayType: Int = -1


    private fun wechatPay(result: PayPlatformParameter) {
        // The order number and storage flag are written to preferences before the request is sent,
        // the same as in alipay.
        SharePreferenceUtil.getInstance().setValue("pay_order_id", result.outTradeNo)
        SharePreferenceUtil.getInstance().setValue("isStorage", true)
        val payMoneyReq = PayReq()
        payMoneyReq.appId = result.appId
        payMoneyReq.partnerId = result.partnerId
        payMoneyReq.prepayId = result.prepayId
        // The WeChat SDK expects this fixed package value for app payments.
        payMoneyReq.packageValue = "Sign=WXPay"
        payMoneyReq.nonceStr = result.nonceStr
        payMoneyReq.timeStamp = result.timeStamp
        payMoneyReq.sign = result.sign
        wxApi.sendReq(payMoneyReq)
    }

    private fun alipay(result: PayPlatformParameter) {
        SharePreferenceUtil.getInstance().setValue("pay_order_id", result.outTradeNo)
        SharePreferenceUtil.getInstance().setValue("isStorage", true)
        lifecycleScope.launch {
            // payV2 blocks until the user leaves the Alipay screen, so it runs on the IO
            // dispatcher and posts its result map to mAlipayHandler.
            withContext(Dispatchers.IO) {
                val payTask = PayTask(requireActivity())
                val authResult = payTask.payV2(result.aliResult, true)
                val msg = Message()
                msg.obj = authResult
                mAlipayHandler.sendMessage(msg)
            }
        }
    }

    override fun handleEvent(msg: EventMessage) {
        // Reloads only when the event code is REFRESH and the message text matches this exact
        // string.
        if (msg.code == EventCode.REFRESH && msg.msg=="支付成功") {
            onRefreshData()
        }
    }


    override fun onSureClick(payTypeBean: PayTypeBean) {
        mPayType = payTypeBean.type
        // Orders the vehicle keys ticked in the adapter with the chosen payment type; the reply
        // arrives through the mPayData observer.
        vm.accretionServicesOrder(6,null,mAdapter!!.getVKeys(),2,payTypeBean.type,null)
    }

    override fun onRefreshData() {
        // Resets to the first page so the observer replaces the list instead of appending.
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        // The page number is increased before fetching, so getData asks for the next page.
        mPage++
        getData()
    }

    override fun onCarClick(carGroup: CarGroupBean.SubList?) {
        if (carGroup != null) {
            getV().sunDownGroup.carGroup = carGroup
            mCarGroupId = carGroup.id.toString()
        } else {
            getV().sunDownGroup.carGroup = null
            mCarGroupId = null
        }

        // A new group drops the vehicle filter and clears its label, so the refreshed list is
        // filtered by group only.
        if (mVKey != null) {
            mVKey = null
            getV().sunDownCar.car = null
        }
        onRefreshData()
    }

    override fun onCarNumClick(car: Car) {
        getV().sunDownCar.car = car
        // Keeps the current group filter and adds the vehicle's key before reloading from page
        // one.
        mVKey = car.vkey
        onRefreshData()
    }

    override fun getRecycleViewId()= net.peldevia.bsms.R.id.rv_list

    override fun getSmartRefreshLayout() = net.peldevia.bsms.R.id.srl_refresh
}
