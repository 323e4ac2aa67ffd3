/*
 * Lets the user record a fault on a vehicle, choosing a company, then a car from that company,
 * then a fault type, each in its own dialog. Each dialog reports the choice back through a
 * listener callback, which stores the key in a field and shows the label in the form. Save checks
 * that a car and a fault type are set, then posts the record through Retrofit and RxJava and
 * closes the screen on success. The company must be picked first, because the car dialog will not
 * open without a company key.
 */
package brameTra.fix.ui.activity.scene

import android.os.Bundle
import android.view.View

import com.dorrora.common.CommonApiService
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.SelectCarNumGroupNoCancelDialogFragment
import com.dorrora.common.dialog.SelectCompanyNoCancelDialogFragment
import com.dorrora.common.dialog.SelectRepairTypeNoCancelDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.CarGroupMyBean
import com.dorrora.common.model.CompanyListBean
import com.dorrora.common.model.RepairTypeBean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.R
import com.dorrora.scene.vm.RepairVm

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import net.peldevia.bsms.databinding.ActivityRepairTaskEditBinding

class RepairTaskEditActivity : BaseActivity<RepairVm, ActivityRepairTaskEditBinding>(),
    View.OnClickListener,
    SelectCompanyNoCancelDialogFragment.IOnCompanyClickListener,
    SelectCarNumGroupNoCancelDialogFragment.IOnCarClickListener,
    SelectRepairTypeNoCancelDialogFragment.IOnTypeClickListener {


    /**
     * Set only by onCompanyClick; a null or empty value blocks the car dialog, and the value is
     * handed to both the company and car dialogs as an argument.
     */
    private var mCompanyKey: String? = null
    private var mCompanyName: String? = null
    private var mVkey: String? = null
    /**
     * Stays null until a fault type is picked, which is what commit checks before sending.
     */
    private var mFaultId: Int? = null
    private var mDisposable: Disposable? = null

    override fun initView() {
        setTitle(getString(R.string.add))
        //如果是任务进入，需要锁定
        val isTask = intent.getBooleanExtra("isTask", false)
        // When opened with isTask true the checkbox is disabled, so the user can't toggle it and
        // commit sends whatever checked state it already has.
        v.cbStatus.isEnabled = !isTask
    }

    override fun initData() {

    }

    override fun initClick() {
        v.tvCompany.setOnClickListener(this)
        v.tvCarNum.setOnClickListener(this)
        v.tvProblemType.setOnClickListener(this)
        v.btnSave.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            com.dorrora.carapply.R.id.tv_company -> {
                val dialogFragment = SelectCompanyNoCancelDialogFragment()
                dialogFragment.setOnCompanyClickListener(this)

                val bundle = Bundle()
                bundle.putString("companyKey", mCompanyKey)
                bundle.putString("companyName", mCompanyName)
                dialogFragment.arguments = bundle

                dialogFragment.show(supportFragmentManager, "SelectCompanyNoCancelDialogFragment")
            }
            net.peldevia.bsms.R.id.tv_car_num -> {
                // The car list needs a company key, so a null or empty key shows a toast and
                // returns without opening the dialog.
                if (mCompanyKey == null || mCompanyKey!!.isEmpty()) {
                    ToastUtil.showText(this, getString(R.string.text_9_0_0_574), 3)
                    return
                }

                val dialogFragment = SelectCarNumGroupNoCancelDialogFragment()
                dialogFragment.setOnCarClickListener(this)

                val bundle = Bundle()
                bundle.putString("vkey", mVkey)
                bundle.putString("companyKey", mCompanyKey)
                dialogFragment.arguments = bundle

                dialogFragment.show(supportFragmentManager, "SelectCarNumGroupNoCancelDialogFragment")
            }
            net.peldevia.bsms.R.id.tv_problem_type -> {
                val dialogFragment = SelectRepairTypeNoCancelDialogFragment()
                dialogFragment.setOnTypeClickListener(this)

                val bundle = Bundle()
                // With no type chosen yet, the dialog receives 0 as the current type id.
                bundle.putInt("typeId", mFaultId ?: 0)
                dialogFragment.arguments = bundle

                dialogFragment.show(supportFragmentManager, "SelectRepairTypeNoCancelDialogFragment")
            }
            net.peldevia.bsms.R.id.btn_save -> {
                commit()
            }
        }
    }

    /**
     * A null bean sets both key and name to null, so the car dialog stays blocked until a company
     * is picked again.
     */
    override fun onCompanyClick(bean: CompanyListBean?) {
        mCompanyKey = bean?.companyKey
        mCompanyName = bean?.company
        v.tvCompany.text = mCompanyName
    }

    override fun onCarClick(
        groupBean: CarGroupMyBean,
        childBean: CarGroupMyBean.CarSimpleListInfoList
    ) {
        v.tvCarNum.text = childBean.carNum
        mVkey = childBean.vkey
    }

    override fun onTypeClick(bean: RepairTypeBean) {
        mFaultId = bean.id
        v.tvProblemType.text = bean.title
    }

    private fun commit() {
        // Car is checked before fault type, so with neither chosen the user only sees the car
        // message first.
        if (mVkey.isNullOrEmpty()) {
            ToastUtil.showText(this, getString(R.string.select_car_num))
            return
        }

        if (mFaultId == null) {
            ToastUtil.showText(this, getString(R.string.text_9_9_0_08))
            return
        }

        val remark = v.etRemark.text.toString()
        // The checkbox is sent as an int flag: checked is 1, unchecked is 0.
        val isRepaired = if (v.cbStatus.isChecked) 1 else 0

        // The request runs on the IO scheduler and the result is handled on the main thread. A
        // zero errorCode closes the activity, while a non-zero code or a stream error only shows a
        // toast, so the form stays open for another try.
        mDisposable = RetrofitManager.retrofit.create(CommonApiService::class.java)
            .faultCarAzxAdd(mVkey!!, mFaultId, remark, isRepaired)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ bean ->
                if (bean.errorCode == 0) {
                    finish()
                } else {
                    ToastUtil.showText(mContext, bean.errorStr, 2)
                }
            }, { t ->
                ToastUtil.showText(mContext, t.message, 2)
            })
    }
}
