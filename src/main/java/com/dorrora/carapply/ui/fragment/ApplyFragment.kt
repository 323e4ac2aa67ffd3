/*
 * Shows the user's own car applications, filtered by three radio tabs that set mStatus to 0, 1 or
 * 2, and handles the actions offered on each row. Every reload does two things: it restarts a
 * paging flow collected into mAdapter, and it issues the five-argument vm.getCarApprovalList
 * request. Boarding, cancelling and the extension answers go through confirmation dialogs into the
 * view model, and their results come back through the LiveData observers set up in initData.
 * Returning a car and withdrawing an application call ApiService directly through RxJava, then
 * remove the row on success. mUpCarPosition carries the confirmed row from upCar to the mUpCarData
 * observer.
 */
package com.dorrora.carapply.ui.fragment

import android.app.Activity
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

/**
 * 我的申请
 */
class ApplyFragment : BaseCarApplyFragment<CarApplyViewModel, FragmentBaseCarApplyBinding>() {

    /**
     * Created on first access; requireContext() throws unless the fragment is attached by then, so
     * initView must run after attach.
     */
    private val mAdapter by lazy { BaseCarApplyAdapter(requireContext(), true, false, false) }

    // Row waiting for a boarding result; -1 when none is pending.
    private var mUpCarPosition = -1

    override fun initView() {
        super.initView()
        mAdapter.apply {
            mRv?.adapter = this
            initRv(mRefreshView!!, this)
        }
    }

    override fun initClick() {
        // A checked id other than the three tabs leaves mStatus unchanged, but the list still
        // reloads with it.
        v.rg.setOnCheckedChangeListener { _, checkId ->
            when (checkId) {
                R.id.rb_wait_approve -> {
                    mStatus = 0 //待审批
                }
                R.id.rb_wait_finish -> {
                    mStatus = 1 //待完工
                }
                R.id.rb_have_finish -> {
                    mStatus = 2 //已完工
                }
            }
            getCarApprovalList()
            vm.getCarApprovalList(1, 20, 0, mStatus, false)
        }

        // Rows with status 0 open an edit screen resolved from a class-name string, passing only
        // the id. Every other row, including one whose data is null, opens CarApplyDetailActivity
        // with id and carNum; both extras are null when there is no data.
        mAdapter.setOnItemClickListener { _, _, position ->
            val data = mAdapter.getData(position)
            if (data != null && data.status == 0) {
                val intent = Intent()
                // 待审批
                intent.setClassName(
                    requireContext(),
                    "brameTra.fix.ui.activity.scene.CarApplyAddEdit2Activity"
                )
                intent.putExtra("id", mAdapter.getData(position)?.id)
                startActivity(intent)
            } else {
                val carApplyDetailActivityIntent = Intent(requireContext(), CarApplyDetailActivity::class.java)
                val itemData = mAdapter.getData(position)
                carApplyDetailActivityIntent.putExtra("id", itemData?.id)
                carApplyDetailActivityIntent.putExtra("carNum", itemData?.carNum)
                startActivity(carApplyDetailActivityIntent)
            }
        }

        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_my_already -> { // 上车
                    upCar(position)
                }
            }
        }

        mAdapter.setOnCarOperaClickListener(this)
    }

    override fun initData() {
        // Bound to viewLifecycleOwner, so the observer is removed with the view. On errorCode 0 it
        // restarts both the five-argument request and the paging flow, then shows a toast of kind
        // 1. Any other code only shows errorStr as kind 2.
        vm.mOperaData.observe(viewLifecycleOwner) {
            if (it.errorCode == 0) {
                //刷新数据
                vm.getCarApprovalList(1, 20, 0, mStatus, false)
                getCarApprovalList()
                ToastUtil.showText(mContext, it.errorStr, 1)
            } else {
                ToastUtil.showText(mContext, it.errorStr, 2)
            }
        }
        // Acts only while a row is pending. For example, confirming row 3 sets mUpCarPosition to
        // 3, and success calls updateItem(3, 10) and resets it to -1, so a later emission touches
        // no row.
        vm.mUpCarData.observe(viewLifecycleOwner) { UpData ->
            if (UpData.errorCode == 0 && mUpCarPosition >= 0) {
                mAdapter.updateItem(mUpCarPosition, 10)
                mUpCarPosition = -1
            }
        }
    }

    //上车
    private fun upCar(mPosition: Int){
        val tipsDialog = TipsDialogFragment()
        tipsDialog.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener{
            // Uses the position handed back by the dialog, not mPosition; mPosition reaches the
            // dialog only through the "position" argument of the bundle.
            override fun onSureClick(position: Int) {
                mUpCarPosition = position
                // The !! throws if the adapter has no data at that position when the user
                // confirms.
                vm.upCar(mAdapter.getData(position)!!.id,10)
                // The result is handled by the single observer registered in initData.
            }
        })

        val bundle = Bundle()
        bundle.putString("tips",getString(R.string.text_9_0_0_358))
        bundle.putInt("position",mPosition)
        tipsDialog.arguments = bundle
        tipsDialog.show(childFragmentManager,"TipsDialogFragment")
    }

    override fun onResume() {
        super.onResume()
        getCarApprovalList()
        vm.getCarApprovalList(1, 20, 0, mStatus, false)
        // Each resume adds another mStatusData observer tied to the fragment's own lifecycle. The
        // three counts go to setRbText in tab order: pending, to be completed, completed.
        vm.mStatusData.observe(this) { bean ->
            if (bean.errorCode == 0) {
                setRbText(
                    bean.extraInfo.pendCount,
                    bean.extraInfo.toBeCompleteCount,
                    bean.extraInfo.completedCount
                )
            } else {
                ToastUtil.showText(requireContext(), bean.errorStr, 2)
            }
        }
    }

    private var mDataJob: Job? = null

    private fun getCarApprovalList() {
        // Cancelling first leaves one collector feeding the adapter; without it, a collector for
        // the old status could keep pushing pages after a tab change.
        mDataJob?.cancel()
        mDataJob = lifecycleScope.launch {
            // collectLatest drops a previous page emission when a new one arrives. Each call
            // cancels the previous collector and launches another in lifecycleScope.
            vm.getCarApprovalList(0, mStatus).collectLatest {
                mAdapter.setPagingData(lifecycle, it)
            }
        }
    }

    /**
     * Runs the same reload and status-count observation as onResume.
     */
    override fun lazyLoadData() {
        getCarApprovalList()
        vm.getCarApprovalList(1, 20, 0, mStatus, false)
        vm.mStatusData.observe(this) { bean ->
            if (bean.errorCode == 0) {
                setRbText(
                    bean.extraInfo.pendCount,
                    bean.extraInfo.toBeCompleteCount,
                    bean.extraInfo.completedCount
                )
            } else {
                ToastUtil.showText(requireContext(), bean.errorStr, 2)
            }
        }
    }

    //撤销
    override fun onOrderCancelClick(data: CarApplyBean?, position: Int) {
        val tipsDialog = TipsDialogFragment()
        tipsDialog.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
            override fun onSureClick(position: Int) {
                // Action code 8 with the row's id; the result is not handled here. This dialog is
                // dismissed explicitly, while the one in upCar is not.
                vm.cancelOrder(8,data!!.id)
                tipsDialog.dismiss()
            }
        })

        val bundle = Bundle()
        bundle.putString("tips",getString(R.string.text_9_0_0_355))
        bundle.putInt("position",position)
        tipsDialog.arguments = bundle
        tipsDialog.show(childFragmentManager,"TipsDialogFragment")

    }

    //归还车辆
    override fun onSureReturnClick(data: CarApplyBean?, position: Int) {
        // data?.id!! throws before the dialog opens when data or its id is null. The callback
        // receives f2, km and content from the dialog.
        ApplyBackDialog(mContext as Activity, true, data?.id!!) { f2, km, content ->
            showLoading("")
            RetrofitManager.retrofit.create(ApiService::class.java)
                .returnCar(
                    7, data?.id, f2?.let {
                        // Empty or null text sends null. Any other text is parsed as a double,
                        // multiplied by 1000 and truncated: "1.5" gives 1500 and "0.0015" gives 1.
                        // Non-numeric text throws NumberFormatException inside the callback,
                        // before the request is made.
                        if (f2.isNullOrEmpty()) {
                            null
                        } else {
                            f2.toDouble().times(1000).toInt()
                        }
                    }, km?.let {
                        // An empty km is sent as null; otherwise the string is passed through
                        // unchanged.
                        if (km.isNullOrEmpty()) {
                            null
                        } else {
                            km
                        }
                    }, content
                ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Both callbacks run on the main thread, and each hides the loading indicator
                    // before doing anything else.
                    dismissLoading()
                    if (it.errorCode == 0) {
                        // The row is removed locally, and only the five-argument request is
                        // reissued; the paging flow is not restarted, unlike after a view-model
                        // operation.
                        mAdapter.removeItem(position)
                        //刷新数据
                        vm.getCarApprovalList(1, 20, 0, mStatus, false)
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

    //撤销申请
    override fun onApplyReturnClick(data: CarApplyBean?, position: Int) {
        // false selects the dialog's other mode. f2 is ignored here, and the request sends only km
        // and content with action code 6.
        ApplyBackDialog(mContext as Activity, false, data?.id!!) { f2, km, content ->
            showLoading("")
            RetrofitManager.retrofit.create(ApiService::class.java)

                .carApprovalReturn(data!!.id, 6, km, content).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    dismissLoading()
                    if (it.errorCode == 0) {
                        mAdapter.removeItem(position)
                        //刷新数据
                        vm.getCarApprovalList(1, 20, 0, mStatus, false)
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

    //同意延长
    override fun onAgreeDelayClick(data: CarApplyBean?, position: Int) {
        val tipsDialog = TipsDialogFragment()
        tipsDialog.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
            override fun onSureClick(position: Int) {
                // Action code 4 goes to getCarApprovalUpdate; the refuse path below sends 5 to the
                // same call.
                vm.getCarApprovalUpdate(data!!.id, 4)
                tipsDialog.dismiss()
            }
        })

        val bundle = Bundle()
        bundle.putString("tips",getString(R.string.text_9_0_0_366))
        bundle.putInt("position",position)
        tipsDialog.arguments = bundle
        tipsDialog.show(childFragmentManager,"TipsDialogFragment")

    }

    //拒绝延长
    override fun onRefuseDelayClick(data: CarApplyBean?, position: Int) {
        val tipsDialog = TipsDialogFragment()
        tipsDialog.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
            override fun onSureClick(position: Int) {
                vm.getCarApprovalUpdate(data!!.id, 5)
                tipsDialog.dismiss()
            }
        })

        val bundle = Bundle()
        bundle.putString("tips",getString(R.string.text_9_0_0_368))
        bundle.putInt("position",position)
        tipsDialog.arguments = bundle
        tipsDialog.show(childFragmentManager,"TipsDialogFragment")

    }

}
