/*
 * Records a new purchase entry and shows today's totals, both through BillVm. On start it requests
 * the day's summary, which fills the date and the count fields. The user picks a date in a
 * separately launched activity, an unload point and a customer in dialogs, and types a ticket
 * count and a remark. The date, unload point id and name, and customer id are kept in fields that
 * the click handlers, the dialog callbacks and the submit step all share. Submitting checks the
 * inputs, opens a confirmation dialog, and sends the entry only when that dialog reports
 * confirmation; on success the form resets and the summary is reloaded.
 */
package com.dorrora.scene.ui.activity.bill

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.UnloadPointPageDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.SelectUnloadBean
import com.dorrora.scene.R
import com.dorrora.scene.databinding.ActivityBillInBinding
import com.dorrora.scene.dialog.BillInDialogFragment
import com.dorrora.scene.dialog.SelectCustomerBillDialogFragment
import com.dorrora.scene.model.SelectCustomerBean
import com.dorrora.scene.vm.BillVm

class BillInActivity : BaseActivity<BillVm, ActivityBillInBinding>(), View.OnClickListener,
    BillInDialogFragment.ActionListener, SelectCustomerBillDialogFragment.IOnCustomerClickListener {

    /**
     * Filled both by the summary load and by the date picker result; buy() refuses to continue
     * while it is null or empty.
     */
    private var mDateFrom: String? = null
    /**
     * A null value means no unload point is chosen, and buy() stops on it; a successful save sets
     * it back to null.
     */
    private var mUnLoadPointId: Int? = null
    private var mUnLoadPointName: String? = null
    private var mCustomId: Int? = null

    /**
     * Registered as a field initializer because a result launcher has to be registered before the
     * activity is started.
     */
    private val mStartActivity: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        val intent: Intent? = result.data
        // A cancelled pick leaves the earlier date in place.
        if (result.resultCode == RESULT_OK) {
            // If the result carries no "dateFrom" extra, the date becomes null, and buy() will
            // then ask for a date again.
            mDateFrom = intent?.getStringExtra("dateFrom")
            v.tvDate.text = mDateFrom
        }
    }

    override fun initView() {
        setTitle(intent.getStringExtra("nextTitle"))
    }

    override fun initClick() {
        v.tvDate.setOnClickListener(this)
        v.tvUnloadPoint.setOnClickListener(this)
        v.tvCustomer.setOnClickListener(this)
        v.btnBuy.setOnClickListener(this)
    }

    override fun initData() {
        vm.noteBuyTodayData()
        vm.mNoteBuyTodayDataData.observe(this) {
            if (it.errorCode == 0) {
                val results = it.results
                mDateFrom = results?.nowDate
                v.tvDate.text = mDateFrom
                v.tvTimes.text = results?.times.toString()
                v.tvUnloadNum.text = results?.unloadCount.toString()
                v.tvTicketNum.text = results?.noteCount.toString()
            } else {
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }

        // The same observer handles success and failure: the toast shows either way, but only
        // success reloads the counts and clears the unload point, customer, ticket and remark
        // inputs. The date is kept.
        vm.mNoResultData.observe(this) {
            if (it.errorCode == 0) {
                vm.noteBuyTodayData()
                mUnLoadPointId = null
                mUnLoadPointName = ""
                v.tvUnloadPoint.text = mUnLoadPointName
                mCustomId = null
                v.tvCustomer.text = ""
                v.etTicketNum.setText("")
                v.etRemark.setText("")
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_date -> {
                val intent = Intent()
                // Opened by class name string rather than by class reference, with the current
                // date passed so the picker can start from it.
                intent.setClassName(this, "brameTra.widget.DateUtil.DatesActivity")
                intent.putExtra("isSingle", true)
                intent.putExtra("dateFrom", this.mDateFrom)
                mStartActivity.launch(intent)
            }
            R.id.tv_unload_point -> {
                val fragment = UnloadPointPageDialogFragment()
                fragment.setOnUnloadPointClickListener(object : UnloadPointPageDialogFragment.ActionListener {
                    override fun onUnloadPointClick(item: SelectUnloadBean) {
                        mUnLoadPointId = item.unloadId
                        mUnLoadPointName= item.unloadName
                        this@BillInActivity.v.tvUnloadPoint.text = mUnLoadPointName
                    }
                })
                val bundle = Bundle()
                // Sends 0 when no unload point is chosen yet.
                bundle.putInt("unloadId", mUnLoadPointId ?: 0)
                fragment.arguments = bundle
                fragment.show(supportFragmentManager, "UnloadPointDialogFragment")
            }
            R.id.tv_customer -> {
                val fragment = SelectCustomerBillDialogFragment()
                fragment.setOnCustomerClickListener(this)
                val bundle = Bundle()
                // Sends -1 when no customer is chosen yet.
                bundle.putInt("customId", mCustomId ?: -1)
                fragment.arguments = bundle
                fragment.show(supportFragmentManager, "SelectCustomerBillDialogFragment")
            }
            R.id.btn_buy -> {
                buy()
            }
        }
    }

    /**
     * Called by the customer dialog, because the activity registers itself as its listener.
     */
    override fun onCustomerClick(bean: SelectCustomerBean) {
        mCustomId = bean.id
        v.tvCustomer.text = bean.name
    }

    /**
     * Checks run in a fixed order: date, then unload point, then ticket count. The first check
     * that fails shows its toast and stops, and customer and remark are optional. Nothing is sent
     * here; the dialog only shows the values for confirmation.
     */
    private fun buy() {
        if (mDateFrom.isNullOrEmpty()) {
            ToastUtil.showText(this, getString(R.string.please_select_date), 3)
            return
        }
        if (mUnLoadPointId == null) {
            ToastUtil.showText(this, getString(R.string.app_pda_13), 3)
            return
        }
        val ticketNum = v.etTicketNum.text.toString()
        if (ticketNum.isEmpty()) {
            ToastUtil.showText(this, getString(R.string.text_8_14_0_03), 3)
            return
        }
        val fragment = BillInDialogFragment()
        fragment.setActionListener(this)
        val bundle = Bundle()
        bundle.putString("date", mDateFrom)
        bundle.putString("unloadName", mUnLoadPointName)
        bundle.putString("ticketNum", ticketNum)
        fragment.arguments = bundle
        fragment.show(supportFragmentManager, "BillInDialogFragment")
    }

    /**
     * The ticket count and remark are read again from the fields at confirm time, and the customer
     * id may still be null.
     */
    override fun onSureClick() {
        vm.noteBuyAdd(
            mDateFrom,
            mUnLoadPointId,
            v.etTicketNum.text.toString(),
            v.etRemark.text.toString(),
            mCustomId
        )
    }
}
