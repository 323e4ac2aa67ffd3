/*
 * Collects invoice details for one or more service orders and submits them as one batch bill
 * request. On start it reads the order numbers, bill content type and a type flag from the
 * launching intent, then fetches the device ids and total price for those orders. The device row
 * is shown only for type 1 or 6. The buyer header can be typed in, filled from the recognition
 * dialog, or taken from a saved header whose detail arrives through the view model's live data.
 * Saving checks the company name and tax number, then posts every field and closes the screen when
 * the server returns error code 0.
 */
package quasara.view.ordercenter

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import quasara.view.ordercenter.dialog.InputIdentifyDialogFragment
import quasara.view.ordercenter.dialog.SelectHeaderDialogFragment
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import brameTra.user.view.ApiService
import net.peldevia.bsms.databinding.ActivityPayOrderApplyBinding

/**
 * 申请服务订单开票
 */
class PayOrderApplyActivity :
    BaseActivity<PayOrderVm, ActivityPayOrderApplyBinding>(),
    View.OnClickListener,
    SelectHeaderDialogFragment.IOnSureClickListener {

    /**
     * Comma-separated device ids, first set by getInfo, replaced by the device picker's result,
     * and sent as orderDetailIds on save.
     */
    private var payOrderDeviceId: String? = null //所选设备 2,3
    /**
     * Holds only the latest request subscription, because each getInfo or batchAddBill call
     * overwrites it.
     */
    private var mDisposable: Disposable? = null
    private var billContentType = 0
    private var mOrderNums: String? = null

    /**
     * Handles the device picker's result. Only result code 100 is accepted; any other result keeps
     * the previous selection and amount.
     */
    private val mStartActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        val data = it.data
        if (it.resultCode == 100) {
            payOrderDeviceId = data?.getStringExtra("payOrderDeviceId")
            // The type comes from this activity's launching intent, not from the returned data, so
            // visibility follows the same rule as in getInfo.
            val type = intent.getIntExtra("type", 0)
            if (type == 1 || type == 6) {
                // For example, "12,15,20" splits into 3 items, so the device count text shows 3.
                val list = payOrderDeviceId?.split(",")
                v.tvDeviceNums.text = String.format(getString(R.string.text_9_5_0_52), list?.size)
                v.llDevice.visibility = View.VISIBLE
            } else {
                v.llDevice.visibility = View.GONE
            }
            val money = data?.getDoubleExtra("money", 0.0)
            v.tvMoney.text = money.toString()

        }
    }

    override fun initView() {
        title = getString(R.string.apply)

        val type = intent.getIntExtra("type", 0)
        billContentType = intent.getIntExtra("billContentType", 0)
        mOrderNums = intent.getStringExtra("orderNums")

        // For example, "A1" is shown directly and makes the device count clickable, while "A1,A2"
        // shows a count of 2. Devices can be picked only when exactly one order was passed.
        val list = mOrderNums?.split(",") //订单id
        if (list != null && list.size == 1) {
            v.tvOrderNums.text = list[0]
            v.tvDeviceNums.setOnClickListener(this)
        } else {
            v.tvOrderNums.text = String.format(getString(R.string.text_9_5_0_51), list?.size)
        }

        // Runs after mOrderNums is set, because the request sends it.
        getInfo(type)
    }

    override fun initClick() {
        //识别公司抬头
        v.btnIdentify.setOnClickListener {
            val inputIdentifyDialogFragment = InputIdentifyDialogFragment()
            inputIdentifyDialogFragment.setOnSureClickListener(object :
                InputIdentifyDialogFragment.IOnSureClickListener {
                override fun onSureClick(
                    companyName: String,
                    nsrsbh: String,
                    account: String,
                    bank: String,
                    address: String,
                    phone: String,
                    email: String
                ) {
                    // An empty recognized value keeps whatever the user already typed in that
                    // field.
                    if (companyName.isNotEmpty()) v.etCompanyName.setText(companyName)
                    if (nsrsbh.isNotEmpty()) v.etNumber.setText(nsrsbh)//纳税人识别号
                    if (account.isNotEmpty()) v.etAccount.setText(account)//账号
                    if (bank.isNotEmpty()) v.etBank.setText(bank)//开户银行
                    if (address.isNotEmpty()) v.etAddress.setText(address)//单位地址
                    if (phone.isNotEmpty()) v.etMobile.setText(phone)//电话号码
                    if (email.isNotEmpty()) v.etEmail.setText(email)//邮箱
                    // Clears the selected header label, because the fields no longer match a saved
                    // header.
                    v.tvCompanyHeader.text = ""
                }

            })
            inputIdentifyDialogFragment.show(
                supportFragmentManager,
                "InputIdentifyDialogFragment"
            )
        }

        //选择公司抬头
        v.tvCompanyHeader.setOnClickListener {
            val selectHeaderDialogFragment = SelectHeaderDialogFragment()
            selectHeaderDialogFragment.setOnSureClickListener(this@PayOrderApplyActivity)
            val bundle = Bundle()
            // mId stays -1 until onSureClick stores a chosen header, and that id is handed to the
            // picker.
            bundle.putInt("id", mId)
            selectHeaderDialogFragment.arguments = bundle
            selectHeaderDialogFragment.show(
                supportFragmentManager,
                "SelectHeaderDialogFragment"
            )
        }

        //保存
        v.btnSave.setOnClickListener {
            val companyName = v.etCompanyName.text.toString()
            if (companyName.isEmpty()) {
                ToastUtil.showTextApi(
                    this,
                    getString(R.string.company_name_input),
                    3
                )
                return@setOnClickListener
            }
            val number = v.etNumber.text.toString()
            if (number.isEmpty()) {
                ToastUtil.showTextApi(
                    this,
                    getString(R.string.text_9_5_0_16),
                    3
                )
                return@setOnClickListener
            }

            // Loading is shown only after both checks pass, so an early return never leaves it
            // visible. batchAddBill dismisses it on both success and error.
            showLoading("")
            val str = v.tvMoney.text.toString()
            var money = 0.0
            // Empty amount text is sent as 0.0; otherwise the text set by getInfo or the picker
            // result is parsed.
            if (str.isNotEmpty()) {
                money = str.toDouble()
            }

            val account = v.etAccount.text.toString()
            val bank = v.etBank.text.toString()
            val address = v.etAddress.text.toString()
            val mobile = v.etMobile.text.toString()
            val email = v.etEmail.text.toString()
            val remark = v.etRemark.text.toString()
            batchAddBill(
                billContentType, payOrderDeviceId, mOrderNums, companyName, number, money,
                account, bank, address, mobile, email, remark
            )
        }
    }

    override fun initData() {
        // Receives the detail requested in onSureClick. A non-zero error code or null results
        // leave the fields unchanged.
        vm.mBillHeaderDetailData.observe(this) {
            if (it.errorCode == 0) {
                val results = it.results
                if (results != null) {
                    v.tvCompanyHeader.text = results.customerName
                    v.etCompanyName.setText(results.customerName)
                    v.etNumber.setText(results.taxNumber)
                    v.etMobile.setText(results.tel)
                    v.etBank.setText(results.bank)
                    v.etAccount.setText(results.accountNumber)
                }
            }

        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Reachable only when a single order was passed, since initView attaches this listener
            // only in that case.
            net.peldevia.bsms.R.id.tv_device_nums -> {
                val intent = Intent(this, SelectPayOrderCarActivity::class.java)
                intent.putExtra("orderNums", mOrderNums)
                // The current selection is passed along so the picker can start from it.
                intent.putExtra("payOrderDeviceId", payOrderDeviceId)
                mStartActivity.launch(intent)
            }
        }
    }

    /**
     * 企业表id
     */
    private var mId = -1

    /**
     * Called by the header picker. It stores the id so the picker gets it when reopened, then
     * requests the detail that initData's observer applies.
     */
    override fun onSureClick(id: Int) {
        mId = id
        vm.billHeaderDetail(id)
    }

    private fun getInfo(type: Int) {
        // Fetches the device ids and total price for mOrderNums. On failure or a non-zero error
        // code the screen is left unchanged.
        mDisposable = RetrofitManager.retrofit.create(ApiService::class.java)
            .getRenewalIdsByOrderNum(mOrderNums)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.errorCode == 0) {
                    val results = it.results
                    payOrderDeviceId = results?.orderDetailIds //所选设备
                    if (type == 1 || type == 6) {
                        val list = payOrderDeviceId?.split(",")
                        v.tvDeviceNums.text =
                            String.format(getString(R.string.text_9_5_0_52), list?.size)
                        v.llDevice.visibility = View.VISIBLE
                    } else {
                        v.llDevice.visibility = View.GONE
                    }

                    val money = results?.totalPrice
                    v.tvMoney.text = money.toString()
                }
            }, {
                it.fillInStackTrace()
            })
    }

    private fun batchAddBill(
        billContentType: Int?,
        orderDetailIds: String?,
        orderNums: String?,
        customerName: String?,
        taxNumber: String?,
        billAmountYuan: Double?,
        accountNumber: String?,
        bank: String?,
        address: String?,
        tel: String?,
        email: String?,
        remark: String?
    ) {
        // Error code 0 closes the screen. Every response toasts the server's message, with the
        // error code passed as the toast kind.
        mDisposable = RetrofitManager.retrofit.create(ApiService::class.java)
            .batchAddBill(
                billContentType, orderDetailIds, orderNums, customerName, taxNumber,
                billAmountYuan, accountNumber, bank, address, tel, email, remark
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                dismissLoading()
                if (it.errorCode == 0) {
                    finish()
                }
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }, {
                dismissLoading()
                it.fillInStackTrace()
            })
    }

}
