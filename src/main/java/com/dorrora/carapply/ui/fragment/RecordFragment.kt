/*
 * Shows a paged, filterable list of car-application records and handles the actions offered on
 * each item. The filters are the vehicle key, the requesting user key, a date range and the
 * inherited mStatus tab. Every filter change restarts the paging flow through the private
 * getCarApprovalRecordList and also makes the view model's page-1, size-20 call with the same
 * filters. Tab counts come from vm.mStatusData and are shown with setRbText. Cancel and delay
 * decisions go through the view model and are reported on mOperaData, while the two return actions
 * call ApiService directly over RxJava and remove the item locally.
 */
package com.dorrora.carapply.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.dorrora.carapply.R
import com.dorrora.carapply.adapter.BaseCarApplyAdapter
import com.dorrora.carapply.api.ApiService
import com.dorrora.carapply.databinding.FragmentRecordBinding
import com.dorrora.carapply.model.CarApplyBean
import com.dorrora.carapply.ui.activity.CarApplyDetailActivity
import com.dorrora.carapply.viewmodel.CarApplyViewModel
import com.dorrora.common.dialog.ApplyBackDialog
import com.dorrora.common.dialog.SelectApproverDialogFragment
import com.dorrora.common.dialog.SelectCarNumGroup2DialogFragment
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.ApproverBean
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.Car
import com.dorrora.common.model.CarGroupMyBean
import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.model.User
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

class RecordFragment : BaseCarApplyFragment<CarApplyViewModel, FragmentRecordBinding>(),
        View.OnClickListener, SelectCarNumGroup2DialogFragment.IOnCarClickListener,
        SelectApproverDialogFragment.ActionListener {

    /**
     * Filter state shared by every reload. All four start as null, and each reload sends the
     * current four together with mStatus, so changing one filter keeps the others.
     */
    private var departTimeFrom: String? = null
    private var departTimeTo: String? = null
    private var requestUserKey: String? = null
    private var mVKey: String? = null
    
    /**
     * Lazy, so requireContext() runs only on first access from initView, after the fragment is
     * attached.
     */
    val mAdapter by lazy {
        BaseCarApplyAdapter(
            requireContext(),
            false, true, false
        )
    }

    /**
     * Registered as a field initializer, because the Activity Result API needs the launcher
     * registered before the fragment is created; the date picker in onClick is launched through
     * it.
     */
    private val mStartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only RESULT_OK changes anything, so cancelling the picker keeps the current range.
            // If an extra is missing, that bound becomes null and its date filter is cleared.
            if (it.resultCode == Activity.RESULT_OK) {
                val dateFrom = it.data?.getStringExtra("dateFrom")
                val dateTo = it.data?.getStringExtra("dateTo")
                this.departTimeFrom = dateFrom
                this.departTimeTo = dateTo
                // The User object carries the range only so the time dropdown can display it.
                val user = User().apply {
                    createTime = departTimeFrom
                    endTime = departTimeTo
                }
                v.sunDownTime.user = user
                // The list and the counts are both refreshed with the new range.
                getCarApprovalRecordList()
                vm.getCarApprovalRecordList(
                    1, 20, mVKey, requestUserKey,
                    departTimeFrom, departTimeTo, mStatus, null, false
                )
            }
        }
    override fun initView() {
        super.initView()
        mRv?.adapter = mAdapter
        initRv(mRefreshView!!, mAdapter)

        // The car dropdown's default label depends on the account type; any type other than 12, 13
        // or 14 gets the last label.
        when (BaseUser.currentUser.accountType) {
            12 -> v.sunDownCar.setDefTextView("工牌")
            13 -> v.sunDownCar.setDefTextView("船只牌照")
            14 -> v.sunDownCar.setDefTextView("设备")
            else -> v.sunDownCar.setDefTextView("车牌")
        }
    }
    override fun initClick() {
        v.sunDownCar.setOnClickListener(this)
        v.sunDownUser.setOnClickListener(this)
        v.sunDownTime.setOnClickListener(this)
        // Maps the radio buttons to mStatus 0, 1 and 2. An id not listed leaves mStatus unchanged,
        // but the reload still runs.
        v.rg.setOnCheckedChangeListener { radioGroup, i ->
            when (i) {
                R.id.rb_wait_approve -> {
                    mStatus = 0
                }
                R.id.rb_wait_finish -> {
                    mStatus = 1
                }
                R.id.rb_have_finish -> {
                    mStatus = 2
                }
            }
            getCarApprovalRecordList()
            vm.getCarApprovalRecordList(
                1,
                20,
                mVKey,
                requestUserKey,
                departTimeFrom,
                departTimeTo,
                mStatus,
                null,
                false
            )
        }
        // Opens the detail screen for the tapped row; if getData returns null, the "id" extra is
        // null.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(requireContext(), CarApplyDetailActivity::class.java)
            val bean = mAdapter.getData(position)
            intent.putExtra("id", bean?.id)
            startActivity(intent)
        }
        // Routes the per-item buttons to the cancel, return and delay callbacks below.
        mAdapter.setOnCarOperaClickListener(this)
    }

    private var mDataJob: Job? = null

    /**
     * Cancels the previous collection first, so only one flow feeds the adapter. collectLatest
     * also drops work on an older PagingData as soon as a newer one is emitted.
     */
    private fun getCarApprovalRecordList() {
        mDataJob?.cancel()
        mDataJob = lifecycleScope.launch {
            vm.getCarApprovalRecordList(
                mVKey,
                requestUserKey,
                departTimeFrom,
                departTimeTo,
                mStatus,
                null
            ).collectLatest {
                mAdapter.setPagingData(lifecycle, it)
            }
        }
    }

    /**
     * Reloads every time the fragment resumes, so changes made on the detail screen show up on
     * return.
     */
    override fun onResume() {
        super.onResume()
        getCarApprovalRecordList()
        vm.getCarApprovalRecordList(
            1,
            20,
            mVKey,
            requestUserKey,
            departTimeFrom,
            departTimeTo,
            mStatus,
            null,
            false
        )
        // Observers are removed before observing again, so repeated resumes do not stack duplicate
        // observers for this owner.
        vm.mStatusData.removeObservers(this)
        vm.mStatusData.observe(this) { baseResult ->
            if (baseResult.errorCode == 0) {
                // A null extraInfo leaves the tab counts as they were.
                val carApplyBean = baseResult.extraInfo as CommonExtraInfoBean?
                carApplyBean?.run {
                    setRbText(pendCount, toBeCompleteCount, completedCount)
                }
            } else {
                // In this file, toast type 2 goes with error messages and type 1 with success
                // messages.
                ToastUtil.showText(requireContext(), baseResult.errorStr, 2)
            }
        }
    }

    override fun initData() {
        // Tied to viewLifecycleOwner, so the observer is removed with the view.
        vm.mOperaData.observe(viewLifecycleOwner, Observer {
            if (it.errorCode == 0) {
                // On success, both the counts call and the paging flow are rerun with the current
                // filters before the server message is shown.
                vm.getCarApprovalRecordList(
                    1,
                    20,
                    mVKey,
                    requestUserKey,
                    departTimeFrom,
                    departTimeTo,
                    mStatus,
                    null,
                    false
                )
                getCarApprovalRecordList()
                ToastUtil.showText(mContext, it.errorStr, 1)
            } else {
                ToastUtil.showText(mContext, it.errorStr, 2)
            }
        })
    }

    /**
     * First load, which also starts observing mStatusData for the tab counts.
     */
    override fun lazyLoadData() {
        getCarApprovalRecordList()
        vm.getCarApprovalRecordList(
            1,
            20,
            mVKey,
            requestUserKey,
            departTimeFrom,
            departTimeTo,
            mStatus,
            null,
            false
        )
        vm.mStatusData.observe(this) { baseResult ->
            if (baseResult.errorCode == 0) {
                val carApplyBean = baseResult.extraInfo as CommonExtraInfoBean?
                carApplyBean?.run {
                    setRbText(pendCount, toBeCompleteCount, completedCount)
                }
            } else {
                ToastUtil.showText(requireContext(), baseResult.errorStr, 2)
            }
        }
    }

    /**
     * Each branch opens a picker whose result comes back through onCarClick, onApproverClick or
     * mStartActivity.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.sun_down_car -> {
                val selectCarNumGroupDialogFragment = SelectCarNumGroup2DialogFragment()
                selectCarNumGroupDialogFragment.setOnCarClickListener(this)
                val bundle = Bundle()
                // The current vehicle key is passed in, and it may be null before any car has been
                // chosen.
                bundle.putString("vkey", mVKey)
                selectCarNumGroupDialogFragment.arguments = bundle
                selectCarNumGroupDialogFragment.show(
                    childFragmentManager,
                    "SelectCarNumGroup2DialogFragment"
                )
            }
            R.id.sun_down_user -> {
                val selectApproverDialogFragment = SelectApproverDialogFragment()
                selectApproverDialogFragment.setOnActionListener(this)
                val bundle = Bundle()
                bundle.putInt("modelId", 2)
                bundle.putInt("isApprove", 2)
                selectApproverDialogFragment.arguments = bundle
                selectApproverDialogFragment.show(
                    childFragmentManager,
                    "SelectApproverDialogFragment"
                )
            }
            R.id.sun_down_time -> {
                val intent = Intent()
                // The picker activity is opened by class name. The current range is passed along
                // so the picker opens on the dates already chosen.
                intent.setClassName(requireContext(), "brameTra.widget.DateUtil.DatesActivity")
                intent.putExtra("isSingle", false)
                intent.putExtra("dateFrom", departTimeFrom)
                intent.putExtra("dateTo", departTimeTo)
                mStartActivity.launch(intent)
            }
        }
    }

    /**
     * Asks for confirmation, then calls vm.cancelOrder(8, id). data and its id must be non-null,
     * and the outcome arrives on mOperaData.
     */
    override fun onOrderCancelClick(data: CarApplyBean?, position: Int) {
        val tipsDialogFragment = TipsDialogFragment()
        tipsDialogFragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
            override fun onSureClick(id: Int) {
                vm.cancelOrder(8, data?.id!!)
                tipsDialogFragment.dismiss()
            }
        })
        val bundle = Bundle()
        bundle.putString("tips", "您确定要取消订单吗？")
        // The row position goes into the dialog arguments; the id given back to onSureClick is not
        // used here.
        bundle.putInt("position", position)
        tipsDialogFragment.arguments = bundle
        tipsDialogFragment.show(childFragmentManager, "TipsDialogFragment")
    }

    /**
     * The dialog's callback sends returnCar(7, id) on the io scheduler and handles the reply on
     * the main thread. Both a failed result and a thrown error dismiss the loading view and show a
     * toast.
     */
    override fun onSureReturnClick(data: CarApplyBean?, position: Int) {
        val applyBackDialog = ApplyBackDialog(mContext as Activity, true, data?.id!!) { _: Int, _: String? ->
            showLoading("")
            RetrofitManager.getRetrofit().create(ApiService::class.java).returnCar(7, data?.id).subscribeOn(
                Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread()).subscribe({ baseResult ->
                dismissLoading()
                if (baseResult.errorCode == 0) {
                    // On success, the row at the position captured when the dialog opened is
                    // removed from the adapter and only the counts are reloaded; the paging flow
                    // is not restarted.
                    mAdapter.run {
                        removeItem(position)
                        vm.getCarApprovalRecordList(
                            1, 20, mVKey, requestUserKey,
                            departTimeFrom, departTimeTo, mStatus, null, false
                        )
                    }
                    ToastUtil.showText(mContext, baseResult.errorStr, 1)
                } else {
                    ToastUtil.showText(mContext, baseResult.errorStr, 2)
                }
            }) { throwable ->
                dismissLoading()
                ToastUtil.showText(mContext, throwable.message, 2)
            }
        }
        applyBackDialog.show()
    }

    /**
     * Same flow as onSureReturnClick, but it sends carApprovalReturn with code 6 and the
     * finishReason entered in the dialog.
     */
    override fun onApplyReturnClick(data: CarApplyBean?, position: Int) {
        val applyBackDialog = ApplyBackDialog(mContext as Activity, false, data?.id!!) { _: Int?, finishReason: String ->
            showLoading("")
            RetrofitManager.getRetrofit().create(ApiService::class.java)
                .carApprovalReturn(data.id, 6, finishReason)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ baseResult: BaseResult<String> ->
                    dismissLoading()
                    if (baseResult.errorCode == 0) {
                        // As above, the captured position is removed locally and only the
                        // view-model call is repeated.
                        mAdapter.run {
                            removeItem(position)
                            vm.getCarApprovalRecordList(
                                1, 20, mVKey, requestUserKey,
                                departTimeFrom, departTimeTo, mStatus, null, false
                            )
                        }
                        ToastUtil.showText(mContext, baseResult.errorStr, 1)
                    } else {
                        ToastUtil.showText(mContext, baseResult.errorStr, 2)
                    }
                }) { throwable ->
                    dismissLoading()
                    ToastUtil.showText(mContext, throwable.message, 2)
                }
        }
        applyBackDialog.show()
    }

    /**
     * Confirms, then sends getCarApprovalUpdate(id, 4). It differs from onRefuseDelayClick only in
     * that code and the tip text.
     */
    override fun onAgreeDelayClick(data: CarApplyBean?, position: Int) {
        val tipsDialogFragment = TipsDialogFragment()
        tipsDialogFragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
            override fun onSureClick(id: Int) {
                vm.getCarApprovalUpdate(data?.id!!, 4)
                tipsDialogFragment.dismiss()
            }
        })
        val bundle = Bundle()
        bundle.putString("tips", "您确定是否通过延期？")
        bundle.putInt("position", position)
        tipsDialogFragment.arguments = bundle
        tipsDialogFragment.show(childFragmentManager, "TipsDialogFragment")
    }

    /**
     * Confirms, then sends getCarApprovalUpdate(id, 5), whose result is also handled by the
     * mOperaData observer.
     */
    override fun onRefuseDelayClick(data: CarApplyBean?, position: Int) {
        val tipsDialogFragment = TipsDialogFragment()
        tipsDialogFragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
            override fun onSureClick(id: Int) {
                vm.getCarApprovalUpdate(data?.id!!, 5)
                tipsDialogFragment.dismiss()
            }
        })
        val bundle = Bundle()
        bundle.putString("tips", "您确定是否拒绝延期？")
        bundle.putInt("position", position)
        tipsDialogFragment.arguments = bundle
        tipsDialogFragment.show(childFragmentManager, "TipsDialogFragment")
    }

    /**
     * A Car is built only to show the chosen plate in the dropdown. Its vkey becomes the vehicle
     * filter, and both loads then run.
     */
    override fun onCarClick(carSimpleListInfoList: CarGroupMyBean.CarSimpleListInfoList) {
        val car = Car()
        car.vkey = carSimpleListInfoList.vkey
        car.carNum = carSimpleListInfoList.carNum
        v.sunDownCar.car = car
        this.mVKey = car.vkey
        getCarApprovalRecordList()
        vm.getCarApprovalRecordList(
            1, 20, mVKey, requestUserKey,
            departTimeFrom, departTimeTo, mStatus, null, false
        )
    }

    /**
     * Stores the chosen approver's userKey as the requesting-user filter, shows the approver in
     * the dropdown and reloads the list and the counts.
     */
    override fun onApproverClick(it: ApproverBean.SubList) {
        this.requestUserKey = it.userKey
        v.sunDownUser.setMApproverBean(it)
        getCarApprovalRecordList()
        vm.getCarApprovalRecordList(
            1, 20, mVKey, requestUserKey,
            departTimeFrom, departTimeTo, mStatus, null, false
        )
    }
}
