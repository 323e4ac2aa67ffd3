/*
 * Lets the user pick vehicles from a grouped, expandable list, then pay for them through WeChat or
 * Alipay. The view model loads the car groups; cars whose keys came in the "carKeys" extra start
 * out checked, and every selection change, whether single, by group or for all, rewrites the
 * confirm button's count and the select-all icon. Confirming opens a pay dialog showing the price
 * times the number of selected cars. Choosing a pay type there records it in mPayType and requests
 * an order, and the order observer reads mPayType to pick the payment path. Alipay's blocking call
 * runs off the main thread and reports back through a main-looper handler that opens the result
 * screen.
 */
package brameTra.fix.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import quasara.data.model.PayPlatformParameter
import com.alipay.sdk.app.PayTask
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.SharePreferenceUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.databinding.ActivitySelectSpotCheckCarBinding
import com.dorrora.scene.model.SpotCheckCarGroupBean
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import brameTra.fix.adapter.SelectSpotCheckCarAdapter
import brameTra.fix.dialog.PayDialogFragment
import brameTra.fix.model.PayTypeBean
import brameTra.fix.vm.StorageRenewalVm
import brameTra.wxPay.view.PayOrderResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SelectStorageCarActivity : BaseActivity<StorageRenewalVm, ActivitySelectSpotCheckCarBinding>(), SelectSpotCheckCarAdapter.IOnGroupSelectClickListener,
    PayDialogFragment.IOnSureClickListener {

    private val mAdapter: SelectSpotCheckCarAdapter by lazy { SelectSpotCheckCarAdapter(this) }
    /**
     * Tracks whether every car is selected; each selection path recomputes it by comparing the
     * adapter's selected count with its total.
     */
    private var mAllSelect: Boolean = false
    private var mCarList: ArrayList<SpotCheckCarGroupBean> = ArrayList()
    private lateinit var wxApi: IWXAPI
    /**
     * Read from the "infoPrice" extra and defaults to 0, in which case the dialog shows ¥0.00
     * whatever the selection.
     */
    private var mInfoPrice = 0
    private var sp: SharePreferenceUtil? = null

    override fun initView() {
        setTitle(getString(R.string.select_vehicle))
        sp = SharePreferenceUtil.getInstance()
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        mInfoPrice = intent.getIntExtra("infoPrice", 0)
        intent.getStringExtra("vkey")
        val rvCarGroup = findViewById<RecyclerView>(net.peldevia.bsms.R.id.rv_car_group)
        rvCarGroup.layoutManager = LinearLayoutManager(this)
        rvCarGroup.adapter = mAdapter
        mAdapter.setOnGroupSelectClickListener(this)
        v.etCarNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only an emptied field changes the list here: it clears the filter and recomputes
                // the select-all state. Typed text does not filter until the search button is
                // pressed.
                if (TextUtils.isEmpty(s.toString())) {
                    mAdapter.filter.filter("")
                    // 当前是否全选 选中的数量小于总列表 设置为未全选状态
                    if (mAdapter.getSelectNum() != mAdapter.getTotal()) {
                        mAllSelect = false
                        v.imgStatus.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_unselected)
                    } else {
                        mAllSelect = true
                        v.imgStatus.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_selected)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // 添加group的分割线
        rvCarGroup.addItemDecoration(GroupedLinearItemDecoration(mAdapter, DpUtil.dp2px(1),
            ContextCompat.getDrawable(this, R.drawable.gray_divider), 0, null, DpUtil.dp2px(1),
            ContextCompat.getDrawable(this, R.drawable.gray_divider)))
    }

    override fun initClick() {
        // A header tap flips that group between expanded and collapsed.
        mAdapter.setOnHeaderClickListener { adapter, holder, groupPosition ->
            if (mAdapter.isExpand(groupPosition)) {
                mAdapter.collapseGroup(groupPosition)// 使组处于折叠状态
            } else {
                mAdapter.expandGroup(groupPosition)// 使组处于展开状态
            }
        }

        mAdapter.setOnChildClickListener { adapter, holder, groupPosition, childPosition ->
            val carInfo = mAdapter.getData()[groupPosition].carSimpleListInfoList[childPosition]
            val isChecked = carInfo.isChecked
            // Passes the child's checked state as it was read before this update; the adapter
            // decides the new state from it.
            mAdapter.updateChildItem(groupPosition, childPosition, isChecked)
            // The parts "(" plus the selected count, "/", and the total plus ")" come before the
            // OK label; for example, 3 of 10 selected gives "(3", "/", "10)".
            v.btnSure.text = StringUtil.contact("(" + mAdapter.getSelectNum(), "/", "${mAdapter.getTotal()})", getString(R.string.ok))
            // 当前是否全选 选中的数量小于总列表 设置为未全选状态
            if (mAdapter.getSelectNum() != mAdapter.getTotal()) {
                mAllSelect = false
                v.imgStatus.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_unselected)
            } else {
                mAllSelect = true
                v.imgStatus.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_selected)
            }
        }

        v.btnAll.setOnClickListener {
            // The adapter gets the flag's value from before this click. The flag is then inverted,
            // and the icon follows the new value.
            mAdapter.allSelect(mAllSelect)
            mAllSelect = !mAllSelect
            if (mAllSelect) v.imgStatus.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_selected)
            else v.imgStatus.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_unselected)
            v.btnSure.text = StringUtil.contact("(" + mAdapter.getSelectNum(), "/", "${mAdapter.getTotal()})", getString(R.string.ok))
        }

        // 根据车牌过滤
        v.btnSearch.setOnClickListener {
            val content = v.etCarNum.text.toString()
            mAdapter.filter.filter(content)
        }

        v.btnSure.setOnClickListener {
            val selectList = mAdapter.getSelectCarKeyList()
            // With nothing selected, a toast is shown and no dialog opens.
            if (selectList.isEmpty()) {
                ToastUtil.showText(this, getString(R.string.text_9_0_0_702), 3)
                return@setOnClickListener
            }
            val data = PayDialogFragment()
            data.setOnSureClickListener(this)
            // The price is divided by 100 and multiplied by the selection size; for example, 1500
            // with 3 cars gives 15.0 × 3 = 45.0, shown as "¥45.00".
            val money = mInfoPrice.toDouble() / 100 * selectList.size
            val bundle = Bundle()
            bundle.putString("money", StringUtil.contact("¥", String.format("%.2f", money)))
            data.arguments = bundle
            data.show(this@SelectStorageCarActivity.supportFragmentManager, "PayDialogFragment")
        }
    }

    override fun initData() {
        // Requests the car groups; the results arrive through the mCarGroupData observer
        // registered below.
        getVm().carDelaySelectCarList(false)
        val carKeyList = intent.getStringArrayListExtra("carKeys")
        getVm().mCarGroupData.observe(this) {
            if (it.errorCode == 0) {
                it.results?.let {
                    if (!it.isNullOrEmpty()) {
                        this.mCarList = it as ArrayList<SpotCheckCarGroupBean>
                        // 根据已选的设置选中状态
                        for (groupBean in this.mCarList) {
                            for (carInfo in groupBean.carSimpleListInfoList) {
                                carKeyList?.let {
                                    if (it.isNotEmpty()) {
                                        for (vKey in it) {
                                            if (carInfo.vkey == vKey) {
                                                carInfo.isChecked = true
                                            }
                                        }
                                    }
                                }
                            }
                            // A group is marked checked only if none of its cars is unchecked, so
                            // a group with no cars also ends up checked.
                            var isAllSelect = true// 是否全选标记
                            for (carInfo in groupBean.carSimpleListInfoList) {
                                if (!carInfo.isChecked) {
                                    isAllSelect = false
                                    break
                                }
                            }
                            if (isAllSelect) groupBean.isChecked = true
                        }
                        // The adapter receives the groups only after the pre-checking, so its
                        // counts and the button text already include the passed keys.
                        mAdapter.setData(this.mCarList)
                        v.btnSure.text = StringUtil.contact("(" + mAdapter.getSelectNum(), "/", "${mAdapter.getTotal()})", getString(R.string.ok))
                        if (mAdapter.getSelectNum() != mAdapter.getTotal()) {
                            mAllSelect = false
                            v.imgStatus.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_unselected)
                        } else {
                            mAllSelect = true
                            v.imgStatus.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_selected)
                        }
                    }
                }
            } else {
                // On an error code the list is left unchanged and only the error text is shown.
                ToastUtil.showText(mContext, it.errorStr, 2)
            }
        }

        getVm().mPayData.observe(this) {
            if (it.errorCode == 0) {
                it.results?.let {
                    // A response without an order number shows a toast and starts no payment.
                    if (it.outTradeNo.isNullOrEmpty()) ToastUtil.showText(this, getString(R.string.text_9_0_0_65), 3)
                    else {
                        // Relies on onSureClick having set mPayType before the order request: 1
                        // sends a WeChat request, 2 runs Alipay, and any other value does nothing.
                        when (this.mPayType) {
                            1 -> this.wechatPay(it)
                            2 -> this.alipay(it)
                        }
                    }
                }
            } else {
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
    }

    // 分组选择
    override fun onGroupSelectClick(groupPosition: Int, checkAll: Boolean) {
        mAdapter.updateGroup(groupPosition, checkAll)
        v.btnSure.text = StringUtil.contact("(" + mAdapter.getSelectNum(), "/", "${mAdapter.getTotal()})", getString(R.string.ok))
        if (mAdapter.getSelectNum() != mAdapter.getTotal()) {
            mAllSelect = false
            v.imgStatus.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_unselected)
        } else {
            mAllSelect = true
            v.imgStatus.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_selected)
        }
    }

    private fun wechatPay(params: PayPlatformParameter) {
        // The order number and the "isStorage" flag are written to preferences before the payment
        // request goes out.
        SharePreferenceUtil.getInstance().setValue("pay_order_id", params.outTradeNo)
        SharePreferenceUtil.getInstance().setValue("isStorage", true)
        val req = PayReq().apply {
            this.appId = params.appId
            this.partnerId = params.partnerId
            this.prepayId = params.prepayId
            // The WeChat SDK requires this fixed package value for app payments.
            this.packageValue = "Sign=WXPay"
            this.nonceStr = params.nonceStr
            this.timeStamp = params.timeStamp
            this.sign = params.sign
        }
        wxApi.sendReq(req)
    }

    private fun alipay(params: PayPlatformParameter) {
        SharePreferenceUtil.getInstance().setValue("pay_order_id", params.outTradeNo)
        SharePreferenceUtil.getInstance().setValue("isStorage", true)
        lifecycleScope.launch {
            // payV2 blocks until the Alipay flow ends, so it runs on the IO dispatcher. Its result
            // map is posted to the main-looper handler rather than used here.
            withContext(Dispatchers.IO) {
                val alipay = PayTask(this@SelectStorageCarActivity)
                val map = alipay.payV2(params.aliResult, true)
                val message = Message()
                message.obj = map
                mAlipayHandler.sendMessage(message)
            }
        }
    }

    @SuppressLint("HandlerLeak")
    private val mAlipayHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Anything other than a map is ignored and no screen is opened.
            if (msg.obj is Map<*, *>) {
                val result = msg.obj as Map<*, *>
                val resultStatus = result["resultStatus"] as String
                val resultInfo = result["result"] as String
                val resultMsg = result["memo"] as String

                // The success argument is true only when resultStatus is exactly "9000"; the memo
                // text is passed along as the message.
                val intent = PayOrderResult.getIntent(this@SelectStorageCarActivity, resultStatus == "9000", resultMsg)
                intent.putExtra("isStorage", true)
                this@SelectStorageCarActivity.startActivity(intent)
            }
        }
    }

    override fun handleEvent(msg: EventMessage) {
        // The screen closes only on a REFRESH event whose message equals this exact text.
        if (msg.code == EventCode.REFRESH && msg.msg == "支付成功") finish()
    }

    /**
     * Stays -1 until a pay type is confirmed; the mPayData observer reads it.
     */
    private var mPayType: Int = -1
    override fun onSureClick(payTypeBean: PayTypeBean) {
        mPayType = payTypeBean.type
        // Requests an order for the selected car keys joined by commas, such as "k1,k2", along
        // with the "infoId" extra (0 if absent) and the chosen pay type.
        getVm().accretionServicesOrder(6, intent.getIntExtra("infoId", 0), mAdapter.getSelectCarKeyList().joinToString(","), 1, mPayType, null)
    }
}
