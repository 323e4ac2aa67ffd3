/*
 * Shows one list of dispatch orders, with the class comment calling it the overdue tab, and lets
 * the user finish, modify or cancel each order. initView creates the paging adapter and initClick
 * wires its row and button listeners to it, so initView must run first. Finish and cancel go
 * through dialogs to the view model. initData observes the view model's results and, on success,
 * posts a refresh event and reloads the list. The list is loaded in onResume through getData,
 * which passes 2 to the view model's list query.
 */
package brameTra.fix.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.dialog.InputReasonDialogFragment
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import brameTra.fix.adapter.SchedulingTimeOutAdapter
import brameTra.fix.ui.activity.ScheduleDetailActivity
import brameTra.fix.ui.activity.ScheduleOrderModifyActivity
import brameTra.fix.vm.CrewSchedulingVm
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.FragmentSchedulingBinding
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.Job

/**
 * 派工单页面：超期
 */
class SchedulingTimeOutFragment :
    BaseFragment<CrewSchedulingVm, FragmentSchedulingBinding>() {
    /**
     * Created in initView; initClick and getData use it, so they must run after initView.
     */
    private lateinit var mAdapter: SchedulingTimeOutAdapter

    /**
     * Left empty because loading happens in onResume through getData.
     */
    override fun lazyLoadData() {

    }

    override fun initView() {
        mAdapter = SchedulingTimeOutAdapter()
        v.rvList.layoutManager = LinearLayoutManager(requireContext())
        v.rvList.adapter = mAdapter
        initRv(v.srlRefresh, mAdapter)
    }

    override fun initClick() {
        // A row click opens the detail screen with the order id and isFinish set to 0.
        mAdapter.setOnItemClickListener { _, _, position ->
            val data = mAdapter.getData(position)
            val intent = Intent(requireContext(), ScheduleDetailActivity::class.java)
            intent.putExtra("id", data?.id)
            intent.putExtra("isFinish", 0)
            startActivity(intent)
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val data = mAdapter.getData(position)
            when (view.id) {
                R.id.btn_finish -> {
                    val fragment = TipsDialogFragment().apply {
                        setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                            override fun onSureClick(position: Int) {
                                // The !! throws if the row has no data or its id is null, so the
                                // confirm dialog must only be offered for rows with an id.
                                vm.personnelSchedulingComplete(data?.id!!)
                            }
                        })
                    }
                    // The dialog reads its prompt from the "tips" argument, so the bundle must be
                    // set before show.
                    val bundle = Bundle().apply {
                        putString("tips", getString(com.dorrora.scene.R.string.dispatch_102))
                    }
                    fragment.arguments = bundle
                    fragment.show(childFragmentManager, "TipsDialogFragment")
                }
                R.id.btn_modify -> {
                    val intent = Intent(requireContext(), ScheduleOrderModifyActivity::class.java)
                    intent.putExtra("id", data?.id)
                    startActivity(intent)
                }
                // This button id comes from another module's R class, so the item layout must use
                // that id for the match to work.
                com.dorrora.carapply.R.id.btn_cancel -> {
                    val fragment = InputReasonDialogFragment().apply {
                        setOnSureClickListener(object :
                            InputReasonDialogFragment.IOnSureClickListener {
                            override fun onSureClick(content: String) {
                                vm.personnelSchedulingCancel(data?.id!!, content)
                            }
                        })
                    }
                    fragment.show(childFragmentManager, "InputReasonDialogFragment")
                }
            }
        }
    }

    override fun initData() {
        // A result with errorCode 0 means success: the refresh event lets other subscribers
        // update, the list is reloaded, and the toast uses style 1. Any other code shows the error
        // text with style 2.
        vm.mFinishData.observe(this) {
            if (it.errorCode == 0) {
                //刷新Activity
                EventBus.getDefault().post(
                    EventMessage(EventCode.REFRESH, "刷新activity")
                )
                getData()
                ToastUtil.showText(requireContext(), it.errorStr, 1)
            } else {
                ToastUtil.showText(requireContext(), it.errorStr, 2)
            }
        }
        // Handles cancel results the same way as finish, differing only in the order of reload and
        // event.
        vm.mCancelData.observe(this) {
            if (it.errorCode == 0) {
                getData()
                EventBus.getDefault().post(
                    EventMessage(EventCode.REFRESH, "刷新activity")
                )
                ToastUtil.showText(requireContext(), it.errorStr, 1)
            } else {
                ToastUtil.showText(requireContext(), it.errorStr, 2)
            }
        }
    }

    /**
     * Keeps the running collector so the next getData call can cancel it before starting another.
     */
    private var mDataJob: Job? = null

    fun getData() {
        // Each call cancels the previous collector and starts a new one in lifecycleScope, which
        // pushes its pages into the adapter.
        mDataJob?.cancel()
        mDataJob = lifecycleScope.launch {
            // With collectLatest, a newer PagingData emission cancels work still running for the
            // previous one.
            vm.personnelSchedulingListToApp(2).collectLatest {
                mAdapter.setPagingData(lifecycle, it)
            }
        }
    }

    /**
     * Runs on every resume, so the list also reloads after returning from the detail or modify
     * screen.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }
}
