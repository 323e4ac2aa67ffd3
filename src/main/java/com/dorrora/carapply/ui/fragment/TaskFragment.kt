/*
 * Shows a paged list of vehicle-use tasks, filtered by a date range and a status, and lets the
 * user act on each row. Filter changes, the date-picker result, lazy loading and every resume all
 * call getCarApprovalTaskList, which replaces the running collection with a fresh one built from
 * departTimeFrom, departTimeTo and mStatusStr. Cancel and delay actions first ask for confirmation
 * in TipsDialogFragment, then go through the view model; mOperaData then reloads the list. Return
 * actions call the API directly from ApplyBackDialog and, on success, remove only the clicked row.
 */
package com.dorrora.carapply.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.dorrora.carapply.R
import com.dorrora.carapply.adapter.BaseCarApplyAdapter
import com.dorrora.carapply.api.ApiService
import com.dorrora.carapply.databinding.FragmentTaskBinding
import com.dorrora.carapply.interfaces.IOnCarOperaClickListener
import com.dorrora.carapply.model.CarApplyBean
import com.dorrora.carapply.ui.activity.CarApplyDetailActivity
import com.dorrora.carapply.viewmodel.CarApplyViewModel
import com.dorrora.common.dialog.ApplyBackDialog
import com.dorrora.common.dialog.SelectStatusDialogFragment
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.StatusBean
import com.dorrora.common.model.User
import com.dorrora.common.net.retrofit.RetrofitManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.Job

class TaskFragment : BaseCarApplyFragment<CarApplyViewModel, FragmentTaskBinding>(),
    View.OnClickListener, SelectStatusDialogFragment.IOnStatusClickListener {

    /**
     * The next three fields are the current filters; null means the list is fetched without that
     * filter.
     */
    private var departTimeFrom: String? = null
    private var departTimeTo: String? = null
    private var mStatusStr: String? = null

    /**
     * Lazy because requireContext() only works once the fragment is attached.
     */
    private val mAdapter: BaseCarApplyAdapter by lazy { BaseCarApplyAdapter(requireContext(),false, showSelect = false, showCancel = true,) }

    /**
     * 选择时间
     */
    private val mStartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent: Intent? = result.data
                // If the result carries no data, both bounds become null, so the next fetch drops
                // the date filter.
                departTimeFrom = intent?.getStringExtra("dateFrom")
                departTimeTo = intent?.getStringExtra("dateTo")
                // The User is only a holder for the two dates so the downTime view can display
                // them.
                val user = User().apply {
                    createTime = departTimeFrom
                    endTime = departTimeTo
                }
                v.downTime.setUser(user)
                getCarApprovalTaskList()
            }
        }

    override fun initView() {
        super.initView()
        mRv?.adapter = mAdapter
        // The !! throws if the base class has not set mRefreshView by this point.
        initRv(mRefreshView!!, mAdapter)
        // 账户类型13使用不同的时间标题
        if (BaseUser.currentUser.accountType == 13) {
            v.downTime.setDefTextView(getString(R.string.text_9_0_0_175))
        } else {
            v.downTime.setDefTextView(getString(R.string.vehicle_time))
        }
    }

    override fun initClick() {
        v.downTime.setOnClickListener(this)
        v.downStatus.setOnClickListener(this)
        //查看详情
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.getData(position)
            startActivity(Intent(requireContext(), CarApplyDetailActivity::class.java).apply {
                putExtra("id", bean?.id as Serializable?)
                putExtra("carNum", bean?.carNum)
            })
        }
        //审批
        mAdapter.setOnCarOperaClickListener(this as IOnCarOperaClickListener)
    }

    override fun initData() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed. errorCode 0
        // reloads the list and shows toast type 1; any other code shows type 2.
        vm.mOperaData.observe(viewLifecycleOwner) {
            if (it.errorCode == 0) {
                getCarApprovalTaskList()
                ToastUtil.showText(mContext, it.errorStr, 1)
            } else ToastUtil.showText(mContext, it.errorStr, 2)
        }
    }

    override fun lazyLoadData() {
        getCarApprovalTaskList()
    }

    /**
     * This runs on every resume, including coming back from the detail screen, so row changes made
     * there show up.
     */
    override fun onResume() {
        super.onResume()
        getCarApprovalTaskList()
    }

    /**
     * Holds the one active list collection so the next fetch can cancel it.
     */
    private var mDataJob: Job? = null

    private fun getCarApprovalTaskList() {
        mDataJob?.cancel()
        mDataJob = lifecycleScope.launch {
            // collectLatest cancels work on the previous PagingData when a new one arrives. Each
            // call also cancels the previous collection, so repeated filter changes, resumes and
            // results leave one collection running.
            vm.getCarApprovalTaskList(departTimeFrom, departTimeTo, mStatusStr).collectLatest {
                // Passing the fragment lifecycle lets the adapter tie paging to the fragment's
                // lifecycle.
                mAdapter.setPagingData(lifecycle, it)
            }
        }
    }

    /**
     * 选择时间、状态
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.down_time -> {
                val intent = Intent()
                // The picker activity is found by class name at runtime. Its dateFrom and dateTo
                // extras come back through mStartActivity.
                intent.setClassName(requireContext(), "brameTra.widget.DateUtil.DatesActivity")
                intent.putExtra("isSingle", false)
                mStartActivity.launch(intent)
            }

            R.id.down_status -> {
                SelectStatusDialogFragment().apply {
                    // The dialog reports the choice through onStatusClick.
                    setOnStatusClickListener(this@TaskFragment)
                }.show(childFragmentManager, "SelectStatusDialogFragment")
            }
        }
    }

    /**
     * 条件筛选
     */
    override fun onStatusClick(bean: StatusBean) {
        // Only the status is replaced; the date bounds stay as they were.
        mStatusStr = bean.status
        v.downStatus.setMStatus(bean)
        getCarApprovalTaskList()
    }

    /**
     * 取消用车申请
     */
    override fun onOrderCancelClick(data: CarApplyBean?, position: Int) {
        val cancelDialog: TipsDialogFragment = TipsDialogFragment()
        cancelDialog.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
            override fun onSureClick(mPosition: Int) {
                // data?.id!! is checked only when the user confirms, so a null row fails at that
                // point. The result arrives through mOperaData.
                vm.cancelOrder(8, data?.id!!)
                cancelDialog.dismiss()
            }


        })
        val bundle = Bundle()
        bundle.putString("tips", getString(R.string.text_9_0_0_355))
        // The position goes into the dialog arguments, but this callback ignores mPosition and
        // uses the captured data.
        bundle.putInt("position", position)
        cancelDialog.arguments = bundle
        cancelDialog.show(childFragmentManager, "TipsDialogFragment")
    }

    /**
     * 同意归还用车
     * */
    override fun onSureReturnClick(data: CarApplyBean?, position: Int) {
        // Here data?.id!! is checked before the dialog opens, and it also smart-casts data to
        // non-null for the lambda.
        ApplyBackDialog(mContext as Activity, true, data?.id!!, { distance, time, returnLon ->
            showLoading("")
            // Distance is parsed as a number and multiplied by 1000, so "1.5" becomes 1500. An
            // empty distance or time is sent as null.
            RetrofitManager.getRetrofit().create(ApiService::class.java).returnCar(
                7, data?.id, if (distance.isNullOrEmpty()) null else (distance.toDouble() * 1000).toInt(),
                if (time.isNullOrEmpty()) null else time, returnLon
            )
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    dismissLoading()
                    if (it.errorCode == 0) {
                        // The row is removed at the index captured when it was clicked, with no
                        // reload. If the list changed meanwhile, the index may refer to another
                        // row.
                        mAdapter.removeItem(position)
                        ToastUtil.showText(mContext, it.errorStr, 1)
                    } else ToastUtil.showText(mContext, it.errorStr, 2)
                }, {
                    dismissLoading()
                    ToastUtil.showText(mContext, it.message, 2)
                })
        }).show()
    }

    /**
     * 申请归还用车
     * */
    override fun onApplyReturnClick(data: CarApplyBean?, position: Int) {
        ApplyBackDialog(mContext as Activity, false, data?.id!!, { distance, time, returnLon ->
            showLoading("")
            // This path does not send the distance, and it passes time through even when empty.
            RetrofitManager.getRetrofit().create(ApiService::class.java).carApprovalReturn(
                data.id, 6, time, returnLon
            )
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    dismissLoading()
                    if (it.errorCode == 0) {
                        // On success, removes the clicked row in the same way as
                        // onSureReturnClick.
                        mAdapter.removeItem(position)
                        ToastUtil.showText(mContext, it.errorStr, 1)
                    } else ToastUtil.showText(mContext, it.errorStr, 2)
                }, {
                    dismissLoading()
                    ToastUtil.showText(mContext, it.message, 2)
                })
        }).show()
    }

    /**
     * 同意延长用车时间点击事件
     * */
    override fun onAgreeDelayClick(data: CarApplyBean?, position: Int) {
        val cancelDialog: TipsDialogFragment = TipsDialogFragment()
        cancelDialog.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
            override fun onSureClick(mPosition: Int) {
                // This works like onOrderCancelClick but goes through getCarApprovalUpdate with
                // code 4 and its own tip text.
                vm.getCarApprovalUpdate(data?.id!!, 4)
                cancelDialog.dismiss()
            }


        })
        val bundle = Bundle()
        bundle.putString("tips", getString(R.string.text_9_0_0_366))
        bundle.putInt("position", position)
        cancelDialog.arguments = bundle
        cancelDialog.show(childFragmentManager, "TipsDialogFragment")
    }

    /**
     * 拒绝延长用车时间点击事件
     * */
    override fun onRefuseDelayClick(data: CarApplyBean?, position: Int) {
        val cancelDialog: TipsDialogFragment = TipsDialogFragment()
        cancelDialog.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
            override fun onSureClick(mPosition: Int) {
                // This is the same flow as onAgreeDelayClick, differing only in code 5 and the tip
                // string.
                vm.getCarApprovalUpdate(data?.id!!, 5)
                cancelDialog.dismiss()
            }


        })
        val bundle = Bundle()
        bundle.putString("tips", getString(R.string.text_9_0_0_368))
        bundle.putInt("position", position)
        cancelDialog.arguments = bundle
        cancelDialog.show(childFragmentManager, "TipsDialogFragment")
    }

}
