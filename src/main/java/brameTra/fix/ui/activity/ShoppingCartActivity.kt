/*
 * Shows a paged, searchable shopping cart of renewal items and lets the user change each item's
 * years, select or delete items and pay for the selection. Clicks call RenewVm methods, and the
 * results come back through three LiveData streams observed in initData. Cart pages fill both
 * adapters and the totals bar, payment parameters start WeChat or Alipay, and other successes
 * reload from page 1. mPage, mKeyword and mPayType are shared between click handlers and
 * observers, so a payment result is routed by whatever type the pay dialog last chose. Alipay runs
 * on an IO thread and reports through mAlipayHandler, which opens the result screen.
 */
package brameTra.fix.ui.activity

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
import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.toString
import com.dorrora.common.utils.SharePreferenceUtil
import com.dorrora.common.utils.StringUtil
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import brameTra.fix.adapter.ShoppingCartAdapter
import brameTra.fix.adapter.ShoppingCartHeadAdapter
import brameTra.fix.dialog.PayDialogFragment
import brameTra.fix.model.PayTypeBean
import brameTra.fix.model.ShoppingCartBean
import brameTra.fix.model.ShoppingCartHeadBean
import brameTra.fix.ui.activity.renew.PayBankActivity
import brameTra.fix.vm.RenewVm
import brameTra.wxPay.view.PayOrderResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityShoppingCartBinding

/**
 * 描述：购物车列表
 **/
class ShoppingCartActivity:BaseRecyclerViewActivity<RenewVm,ActivityShoppingCartBinding,ShoppingCartBean,ShoppingCartAdapter>(),
        PayDialogFragment.IOnSureClickListener{
    /**
     * Mirrors isSelectAll from the last cart response; both select-all buttons send its opposite,
     * so a stale value would make a tap repeat the current state.
     */
    private var mAllChecked = false
    private lateinit var mPayHeadAdapter:ShoppingCartHeadAdapter
    /**
     * Selected item count from the last response, passed to the bank payment screen as carNums.
     */
    private var mSelectNum = 0
    /**
     * Search filter for getData; null rather than empty means no filter.
     */
    private var mKeyword:String?=null
    /**
     * True while the delete bar (llBottom) replaces the pay bar (layoutBottom).
     */
    private var isDeletePage = false
    private lateinit var wxApi: IWXAPI

    override fun getRecycleViewId(): Int =R.id.rv_shopping_cart

    override fun getSmartRefreshLayout(): Int =R.id.srl_refresh


    override fun initView() {
        title = getString(com.dorrora.scene.R.string.car_apply_24)
        super.initView()
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID")
        mPayHeadAdapter = ShoppingCartHeadAdapter()
        v.rvPayHead.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        v.rvPayHead.adapter = mPayHeadAdapter
        mAdapter = ShoppingCartAdapter()
        initRecyclerView(LinearLayoutManager(this))
        closeDefaultAnimator(v.rvShoppingCart)
        // The optional tips extra decides whether the banner is shown; both null and empty hide
        // it.
        val tips = intent.getStringExtra("tips")
        if (tips.isNullOrEmpty()) {
            v.tvTips.visibility = View.GONE
        } else {
            v.tvTips.visibility = View.VISIBLE
            v.tvTips.text = tips
        }
    }

    /**
     * Every full reload starts at page 1, which tells the cart observer to replace the list
     * instead of appending.
     */
    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    /**
     * The page is raised before the request; on an error the cart observer lowers it again so the
     * next load-more retries the same page.
     */
    override fun onLoadMoreData() {
        mPage++
        getData()
    }

    override fun initClick() {
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val shoppingBean = mAdapter.data[position]
            when(view.id){
                R.id.btn_add -> {
                    // Years stay within 1 to 3. The bean is changed first; when it passes 3 it is
                    // set back to 3 and nothing is sent. For example, 3 becomes 4, is reset to 3
                    // and returns.
                    shoppingBean.years += 1
                    if (shoppingBean.years > 3) {
                        shoppingBean.years = 3
                        return@setOnItemChildClickListener
                    }
                    vm.shopCartUpdate(shoppingBean.id, shoppingBean.isSelect, 4, shoppingBean.years)
                }
                R.id.btn_del -> {
                    // Going below 1 restores 1 and sends nothing, so 1 never reaches the server as
                    // 0.
                    shoppingBean.years -= 1
                    if (shoppingBean.years <= 0) {
                        shoppingBean.years = 1
                        return@setOnItemChildClickListener
                    }
                    vm.shopCartUpdate(shoppingBean.id, shoppingBean.isSelect, 4, shoppingBean.years)
                }
                R.id.check_item -> {
                    // Sends the flipped flag without changing the bean; the row updates only when
                    // the reloaded page arrives.
                    val select = if (shoppingBean.isSelect == 1) 0 else 1
                    vm.shopCartUpdate(shoppingBean.id, select, 3, shoppingBean.years)
                }
            }
        }
        mAdapter.setOnItemLongClickListener { adapter, view, i ->
            val shoppingBean = mAdapter.data[i]
            val longClickTips = TipsDialogFragment()
            longClickTips.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                override fun onSureClick(position: Int) {
                    // Deletes the long-pressed row by its id, captured when the dialog opened, so
                    // the position argument is not used.
                    vm.deleteShopCart(shoppingBean.id.toString(), null, 2)
                }
            })
            val bundle = Bundle()
            bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_400))
            bundle.putInt("position", i)
            bundle.putInt("isDelete", 1)
            longClickTips.arguments = bundle
            longClickTips.show(supportFragmentManager, "TipsDialogFragment")
            // Returning true consumes the long press, so the row click does not also fire.
            true
        }
        mPayHeadAdapter.setOnItemClickListener { adapter, view, i ->
            val yearItem = mPayHeadAdapter.data[i]
            // A year chip sends id 0 with that year, so it is not tied to any row.
            vm.shopCartUpdate(0,0,2,yearItem.year)
        }
        v.imgStatus.setOnClickListener {
            vm.shopCartUpdate(0,if (mAllChecked) 0 else 1,1,0)
        }
        v.btnPay.setOnClickListener {
            // Sends the displayed total, including the ¥ prefix added in updateTotalInfo, as the
            // dialog's money value.
            val totalMoney = v.tvTotalPrice.text.toString()
            val payDialog = PayDialogFragment()
            val bundle = Bundle()
            bundle.putString("money",totalMoney)
            bundle.putBoolean("needAccount",true)
            payDialog.arguments = bundle
            payDialog.setOnSureClickListener(this)
            payDialog.show(supportFragmentManager, "PayDialogFragment")
        }
        v.btnSearch.setOnClickListener {
            mKeyword = v.etCarNum.text.toString()
            // A blank search box becomes null so the reload is unfiltered; text made only of
            // spaces is kept.
            if (mKeyword.isNullOrEmpty()) mKeyword = null
            onRefreshData()
        }
        //=======================管理==============================
        v.btnManager.setOnClickListener {
            // Toggles between the pay bar and the delete bar; btnCancel resets the same state as
            // the second branch.
            if (!isDeletePage) {
                v.btnManager.text = getString(com.dorrora.scene.R.string.finish)
                v.layoutBottom.visibility = View.GONE
                v.llBottom.visibility = View.VISIBLE
                isDeletePage = true
            } else {
                v.btnManager.text = getString(com.dorrora.scene.R.string.administration)
                v.layoutBottom.visibility = View.VISIBLE
                v.llBottom.visibility = View.GONE
                isDeletePage = false
            }
        }
        v.imgAll.setOnClickListener {
            vm.shopCartUpdate(0,if (mAllChecked) 0 else 1,1,0)
        }
        v.btnCancel.setOnClickListener {
            v.layoutBottom.visibility = View.VISIBLE
            v.llBottom.visibility = View.GONE
            v.btnManager.text = getString(com.dorrora.scene.R.string.administration)
            isDeletePage = false
        }
        v.btnDelete.setOnClickListener {
            val longClickTips = TipsDialogFragment()
            longClickTips.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                override fun onSureClick(position: Int) {
                    // Batch delete sends no id, so the items it removes are chosen by the view
                    // model and server, not by this screen.
                    vm.deleteShopCart(null, null, 3)
                }
            })
            val bundle = Bundle()
            bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_405))
            bundle.putInt("isDelete", 1)
            longClickTips.arguments = bundle
            longClickTips.show(supportFragmentManager, "TipsDialogFragment")
        }
    }

    override fun initData() {
        vm.mShoppingCartData.observe(this){
            if (it.errorCode == 0){
                val yearList = it.extraInfo.yearList
                // The year chips are replaced only when the response brings a non-empty list, so
                // an empty list keeps the earlier chips.
                if (!yearList.isNullOrEmpty()) mPayHeadAdapter.setNewInstance(it.extraInfo.yearList)
                updateTotalInfo(it.extraInfo)
                // Page 1 replaces the list and later pages append; endMark 1 marks the last page.
                setNewOrAddData(mPage == 1,it.results,it.endMark == 1)
            }else{
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(this,it.errorStr,it.errorCode)
            }
        }
        vm.mPayData.observe(this){
            if (it.errorCode == 0){
                val payBean = it.results
                // A success without results is ignored, and one without outTradeNo shows a toast;
                // neither starts a payment.
                if (payBean == null) return@observe
                if (payBean.outTradeNo.isNullOrEmpty()){
                    ToastUtil.showText(this,getString(com.dorrora.scene.R.string.text_9_0_0_65),3)
                    return@observe
                }
                // Routed by the type chosen in onSureClick; types other than 1 and 2 start nothing
                // here.
                when(mPayType){
                    1 -> wechatPay(payBean)
                    2 -> alipay(payBean)
                }
            }else{
                ToastUtil.showTextApi(this,it.errorStr,it.errorCode)
            }
        }
        vm.mNoResultData.observe(this){
            if (it.errorCode == 0){
                // Any call reporting through mNoResultData reloads from page 1 on success, so
                // totals and selection come back from the server.
                onRefreshData()
            }else{
                ToastUtil.showText(this,it.errorStr,it.errorCode)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume also reloads after returning from the bank or payment result
        // screens.
        onRefreshData()
    }


    private fun getData() = vm.shoppingCart(mPage,20,mKeyword,false)

    private fun updateTotalInfo(headInfo:ShoppingCartHeadBean){
        // Adds the cart count to the title; a countTotal of 5 shows the base title followed by
        // (5).
        title = StringUtil.contact(getString(com.dorrora.scene.R.string.car_apply_24), "(", headInfo.countTotal.toString(), ")")
        v.tvTotalPrice.text = StringUtil.contact("¥", headInfo.totalPrice.toString(2))
        mSelectNum = headInfo.selectCount
        // Fills the format string with the selected count and the discount amount, both as text.
        v.tvCarNum.text = String.format(getString(com.dorrora.scene.R.string.text_9_0_0_51),
                mSelectNum.toString(), headInfo.preferePrice.toString(2))
        // Both select-all icons follow the same server flag, so the two bars always agree.
        mAllChecked = headInfo.isSelectAll == 1
        if (mAllChecked) {
            v.imgStatus.setImageResource(R.drawable.ic_circle_selected)
            v.imgAll.setImageResource(R.drawable.ic_circle_selected)
        } else {
            v.imgStatus.setImageResource(R.drawable.ic_circle_unselected)
            v.imgAll.setImageResource(R.drawable.ic_circle_unselected)
        }
    }

    //微信支付
    private fun wechatPay(pay: PayPlatformParameter) {
        // The order number and isStorage false are saved before handing off to WeChat, so they are
        // in place before the app leaves.
        SharePreferenceUtil.getInstance().setValue("pay_order_id", pay.outTradeNo)
        SharePreferenceUtil.getInstance().setValue("isStorage", false)
        val req = PayReq()
        req.appId = pay.appId
        req.partnerId = pay.partnerId
        req.prepayId = pay.prepayId
        // WeChat app payments expect this fixed package value; every other field comes from the
        // server's parameters.
        req.packageValue = "Sign=WXPay"
        req.nonceStr = pay.nonceStr
        req.timeStamp = pay.timeStamp
        req.sign = pay.sign
        wxApi.sendReq(req)
    }

    //支付宝支付
    private fun alipay(pay:PayPlatformParameter){
        SharePreferenceUtil.getInstance().setValue("pay_order_id", pay.outTradeNo)
        SharePreferenceUtil.getInstance().setValue("isStorage", false)
        // payV2 blocks until Alipay returns, so it runs on Dispatchers.IO and posts its result map
        // to the main-thread handler.
        lifecycleScope.launch {
            withContext(Dispatchers.IO){
                val payTask = PayTask(this@ShoppingCartActivity)
                val result = payTask.payV2(pay.aliResult, true)
                val msg = Message()
                msg.obj = result
                mAlipayHandler.sendMessage(msg)
            }
        }
    }

    // 接收事件
    override fun handleEvent(msg: EventMessage) {
        // Only a REFRESH event whose text equals this exact literal reloads the cart.
        if (msg.code == EventCode.REFRESH && msg.msg == "支付成功"){
            onRefreshData()
        }
    }

    override fun onSureClick(payTypeBean: PayTypeBean) {
        mPayType = payTypeBean.type
        // Type 3 opens the bank payment screen with the displayed total and selected count; other
        // types ask the server for payment parameters, which arrive in the mPayData observer.
        if(mPayType == 3){
            val intent = Intent(this, PayBankActivity::class.java)
            intent.putExtra("isShop",true)
            intent.putExtra("money",v.tvTotalPrice.text.toString())
            intent.putExtra("carNums",mSelectNum)
            startActivity(intent)
        }else{
            vm.gpsBatchRenewal(mPayType,1,1)
        }
    }

    /**
     * Bound to the main looper so startActivity runs on the UI thread. Anything other than a map
     * is dropped, and only resultStatus 9000 is reported as success along with memo.
     */
    private val mAlipayHandler = object : Handler(Looper.getMainLooper()){
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.obj !is Map<*, *>) return
            val payResult = msg.obj as Map<*, *>
            val resultStatus = payResult["resultStatus"] as String
            val result = payResult["result"] as String
            val memo = payResult["memo"] as String
            val intent = PayOrderResult.getIntent(this@ShoppingCartActivity, resultStatus == "9000", memo)
            intent.putExtra("isStorage",false)
            startActivity(intent)
        }
    }
    private var mPayType = -1// 1微信 2支付宝支付 3 线下支付
    /**
     * Current page, reset to 1 by onRefreshData and sent in each getData request with a page size
     * of 20.
     */
    private var mPage = 1
}
