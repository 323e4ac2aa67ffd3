/*
 * Shows a paged list of car applications filtered by a status tab and lets the user act on each
 * row through confirmation or return dialogs. Checking a tab sets mStatus, then restarts the
 * paging collection and calls the view model's five-argument list method; tab counts are read from
 * mStatusData. Cancel, agree-delay and refuse-delay go through the view model, whose result in
 * mOperaData triggers a reload. The two return actions call ApiService directly with RxJava and
 * remove the row on success.
 */
package com.dorrora.carapply.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.dorrora.carapply.R
import com.dorrora.carapply.adapter.BaseCarApplyAdapter
import com.dorrora.carapply.api.ApiService
import com.dorrora.carapply.databinding.FragmentBaseCarApplyBinding
import com.dorrora.carapply.model.CarApplyBean
import com.dorrora.carapply.ui.activity.CarApplyDetailActivity
import com.dorrora.carapply.viewmodel.CarApplyViewModel
import com.dorrora.common.dialog.ApplyBackDialog
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.retrofit.RetrofitManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

class ApproveFragment : BaseCarApplyFragment<CarApplyViewModel, FragmentBaseCarApplyBinding>() {

    /**
     * Lazy, so requireContext() only runs on first access, which initView makes after the fragment
     * is attached.
     */
    private val mAdapter by lazy {
        BaseCarApplyAdapter(requireContext(), isApprove = false, isButtonHide = false, isSecondReturnHide = false)
    }

    override fun initView() {
        super.initView()
        mRv?.adapter = mAdapter
        // mRefreshView must already be set by the base class here; the !! throws if it is null.
        initRv(mRefreshView!!, mAdapter)
    }

    override fun initClick() {
        // An id outside the three cases leaves mStatus unchanged, but the list is still reloaded
        // with it.
        v.rg.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_wait_approve -> {//待审批
                    mStatus = 0
                }
                R.id.rb_wait_finish -> {//进行中
                    mStatus = 1
                }
                R.id.rb_have_finish -> {//历史
                    mStatus = 2
                }
            }

            getCarApprovalList()
            vm.getCarApprovalList(1, 20, 1, mStatus, false)
        }
        // If getData returns null, both extras are put as null.
        mAdapter.setOnItemClickListener { _, _, position ->
            val data = mAdapter.getData(position)
            startActivity(Intent(requireContext(), CarApplyDetailActivity::class.java).apply {
                putExtra("id", data?.id)
                putExtra("carNum", data?.carNum)
            })
        }

        // The fragment itself receives the row-button callbacks implemented by the on...Click
        // overrides below.
        mAdapter.setOnCarOperaClickListener(this)
    }

    override fun initData() {
        // Bound to the view lifecycle, so the observer is dropped when the view is destroyed. On
        // errorCode 0 the list and counts reload and a toast of type 1 is shown; any other code
        // only shows a type 2 toast.
        vm.mOperaData.observe(viewLifecycleOwner) {
            if (it.errorCode == 0) {
                vm.getCarApprovalList(1, 20, 1, mStatus, false)
                getCarApprovalList()
                ToastUtil.showText(mContext, it.errorStr, 1)
            } else {
                ToastUtil.showText(mContext, it.errorStr, 2)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        //等待审批和进行中数量需要刷新
        getCarApprovalList()
        this.vm.getCarApprovalList(1, 20, 1, mStatus, false)
        // Earlier observers with the fragment as owner are removed before registering again, so
        // the status data reaches only one observer.
        vm.mStatusData.removeObservers(this)
        vm.mStatusData.observe(this) {
            if (it.errorCode == 0) {
                setRbText(it.extraInfo.pendCount, it.extraInfo.toBeCompleteCount, it.extraInfo.completedCount)
            } else {
                ToastUtil.showText(requireContext(), it.errorStr, 2)
            }
        }
    }

    private var mDataJob: Job? = null

    private fun getCarApprovalList() {
        // Cancelling the old job stops the previous status's flow from still pushing pages into
        // the adapter after a tab switch.
        mDataJob?.cancel()
        mDataJob = lifecycleScope.launch {
            // collectLatest drops work on a page set once a newer one arrives; lifecycleScope
            // cancels the job when the fragment is destroyed.
            this@ApproveFragment.vm.getCarApprovalList(1, mStatus).collectLatest {
                mAdapter.setPagingData(lifecycle, it)
            }
        }
    }

    /**
     * First load: starts paging, requests the counts, and binds the status observer to the
     * fragment's lifecycle.
     */
    override fun lazyLoadData() {
        getCarApprovalList()
        vm.getCarApprovalList(1, 20, 1, mStatus, false)
        vm.mStatusData.observe(this) {
            if (it.errorCode == 0) {
                setRbText(it.extraInfo.pendCount, it.extraInfo.toBeCompleteCount, it.extraInfo.completedCount)
            } else {
                ToastUtil.showText(requireContext(), it.errorStr, 2)
            }
        }
    }

    override fun onOrderCancelClick(data: CarApplyBean?, position: Int) {
        // The dialog reads its message and row position from the "tips" and "position" arguments.
        val dialog = TipsDialogFragment()
        dialog.onSureClickListener = object : TipsDialogFragment.IOnSureClickListener {
            override fun onSureClick(position: Int) {
                // The !! throws if the row or its id is null; the outcome comes back through
                // mOperaData in initData.
                vm.cancelOrder(8, data?.id!!)
                dialog.dismiss()
            }
        }
        val bundle = Bundle().apply {
            putString("tips", getString(R.string.text_9_0_0_355))
            putInt("position", position)
        }
        dialog.arguments = bundle
        dialog.show(childFragmentManager, "TipsDialogFragment")
    }

    //同意归还
    override fun onSureReturnClick(data: CarApplyBean?, position: Int) {
        //弹窗支持小数定座的输入款
        ApplyBackDialog(mContext, true, data?.id!!) { carStarePrice, approvalRemark, files ->
            showLoading("")
            // The price text is scaled by 1000 and truncated, so "2.5" gives 2500 and "1.23456"
            // gives 1234; an empty or null price or remark is sent as null.
            RetrofitManager.retrofit.create(ApiService::class.java).returnCar(7, data?.id,
                if (carStarePrice.isNullOrEmpty()) null else (carStarePrice.toDouble() * 1000).toInt(),
                if (approvalRemark.isNullOrEmpty()) null else approvalRemark, files)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Loading is dismissed on both success and error paths so the spinner never
                    // stays up.
                    dismissLoading()
                    if (it.errorCode == 0) {
                        // Uses the position captured when the button was clicked, then refreshes
                        // the counts without restarting paging.
                        mAdapter.removeItem(position)
                        vm.getCarApprovalList(1, 20, 1, mStatus, false)
                        ToastUtil.showText(mContext, it.errorStr, 1)
                    } else {
                        ToastUtil.showText(mContext, it.errorStr, 2)
                    }
                }, {
                    dismissLoading()
                    ToastUtil.showText(mContext, it.message, 2)
                })
        }.show()
    }

    override fun onApplyReturnClick(data: CarApplyBean?, position: Int) {
        //申请归还需要输入备注弹窗
        ApplyBackDialog(mContext, false, data?.id!!) { _, approvalRemark, files ->
            showLoading("")
            // Unlike returnCar, the remark is passed as-is, even when empty.
            RetrofitManager.retrofit.create(ApiService::class.java).carApprovalReturn(data?.id, 6, approvalRemark, files)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    dismissLoading()
                    if (it.errorCode == 0) {
                        mAdapter.removeItem(position)
                        vm.getCarApprovalList(1, 20, 1, mStatus, false)
                        ToastUtil.showText(mContext, it.errorStr, 1)
                    } else {
                        ToastUtil.showText(mContext, it.errorStr, 2)
                    }
                }, {
                    dismissLoading()
                    ToastUtil.showText(mContext, it.message, 2)
                })
        }.show()
    }

    //同意延期
    override fun onAgreeDelayClick(data: CarApplyBean?, position: Int) {
        val dialog = TipsDialogFragment()
        dialog.onSureClickListener = object : TipsDialogFragment.IOnSureClickListener {
            override fun onSureClick(position: Int) {
                // Same confirm flow as cancel, but the result arrives through mOperaData, which
                // reloads the list instead of removing the row.
                vm.getCarApprovalUpdate(data?.id!!, 4)
                dialog.dismiss()
            }
        }
        val bundle = Bundle().apply {
            putString("tips", getString(R.string.text_9_0_0_366))
            putInt("position", position)
        }
        dialog.arguments = bundle
        dialog.show(childFragmentManager, "TipsDialogFragment")
    }

    //拒绝延期
    override fun onRefuseDelayClick(data: CarApplyBean?, position: Int) {
        val dialog = TipsDialogFragment()
        dialog.onSureClickListener = object : TipsDialogFragment.IOnSureClickListener {
            override fun onSureClick(position: Int) {
                // Differs from agree-delay only in the code passed and the tip text.
                vm.getCarApprovalUpdate(data?.id!!, 5)
                dialog.dismiss()
            }
        }
        val bundle = Bundle().apply {
            putString("tips", getString(R.string.text_9_0_0_368))
            putInt("position", position)
        }
        dialog.arguments = bundle
        dialog.show(childFragmentManager, "TipsDialogFragment")
    }


}
