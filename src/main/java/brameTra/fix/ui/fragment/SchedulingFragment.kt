/*
 * Shows a paged list of crew scheduling entries and turns taps into detail, modify, cancel and
 * complete actions. A row tap or the modify button opens an activity with the entry's id. Cancel
 * first asks for a reason in a dialog, and complete asks for confirmation, before the view model
 * is called. The view model's finish and cancel results are observed: on success the list reloads
 * through getData and a REFRESH event is posted on the default EventBus. getData also runs on
 * every resume and cancels any earlier collection, so only one paging stream feeds the adapter.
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
import brameTra.fix.adapter.SchedulingAdapter
import brameTra.fix.ui.activity.ScheduleDetailActivity
import brameTra.fix.ui.activity.ScheduleOrderModifyActivity
import brameTra.fix.vm.CrewSchedulingVm
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import net.peldevia.bsms.databinding.FragmentSchedulingBinding
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.Job

class SchedulingFragment : BaseFragment<CrewSchedulingVm, FragmentSchedulingBinding>() {

    /**
     * Created in initView; the click listeners and getData use it, so touching it before initView
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var mAdapter: SchedulingAdapter

    override fun initView() {
        mAdapter = SchedulingAdapter()
        v.rvList.layoutManager = LinearLayoutManager(requireContext())
        v.rvList.adapter = mAdapter
        initRv(v.srlRefresh, mAdapter)
    }

    override fun initClick() {
        mAdapter.setOnItemClickListener { _, _, position ->
            val data = mAdapter.getData(position)
            val intent = Intent(requireContext(), ScheduleDetailActivity::class.java)
            intent.putExtra("id", data?.id)
            // The detail screen always receives isFinish as 0 from this list.
            intent.putExtra("isFinish", 0)
            startActivity(intent)
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val data = mAdapter.getData(position)
            when (view.id) {
                net.peldevia.bsms.R.id.btn_modify -> {
                    val intent =
                        Intent(requireContext(), ScheduleOrderModifyActivity::class.java)
                    intent.putExtra("id", data?.id)
                    startActivity(intent)
                }

                com.dorrora.carapply.R.id.btn_cancel -> {
                    InputReasonDialogFragment().apply {
                        setOnSureClickListener(object : InputReasonDialogFragment.IOnSureClickListener {
                            override fun onSureClick(content: String) {
                                // The typed reason goes with the entry id, and the outcome comes
                                // back through mCancelData.
                                vm.personnelSchedulingCancel(data?.id!!, content)
                            }
                        })
                        show(this@SchedulingFragment.childFragmentManager, "InputReasonDialogFragment")
                    }
                }

                net.peldevia.bsms.R.id.btn_finish -> {
                    TipsDialogFragment().apply {
                        // The confirmation text reaches the dialog as its "tips" argument, set
                        // before show.
                        val bundle = Bundle()
                        bundle.putString("tips", this@SchedulingFragment.getString(com.dorrora.scene.R.string.dispatch_102))
                        arguments = bundle
                        setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                            override fun onSureClick(position: Int) {
                                // The callback's position argument is ignored; the entry captured
                                // from the tapped row is the one completed, and the outcome
                                // arrives through mFinishData.
                                vm.personnelSchedulingComplete(data?.id!!)
                            }
                        })
                        show(this@SchedulingFragment.childFragmentManager, "TipsDialogFragment")
                    }
                }
            }
        }
    }


    override fun initData() {
        vm.mFinishData.observe(this) {
            // An errorCode of 0 counts as success: the list reloads and the message shows with
            // toast argument 1. Any other code only shows the message with argument 2.
            if (it.errorCode == 0) {
                EventBus.getDefault()
                    .post(EventMessage(EventCode.REFRESH, "刷新activity"))
                getData()
                ToastUtil.showText(requireContext(), it.errorStr, 1)
            } else {
                ToastUtil.showText(requireContext(), it.errorStr, 2)
            }
        }


        // Handles a cancel result the same way as a finish result; only the order of reload and
        // event posting differs.
        vm.mCancelData.observe(this) {
            if (it.errorCode == 0) {
                getData()
                EventBus.getDefault()
                    .post(EventMessage(EventCode.REFRESH, "刷新activity"))
                ToastUtil.showText(requireContext(), it.errorStr, 1)
            } else {
                ToastUtil.showText(requireContext(), it.errorStr, 2)
            }
        }
    }

    /**
     * Holds the collection started by the latest getData call.
     */
    private var mDataJob: Job? = null

    fun getData() {
        // Without this cancel, each resume or successful result would add another collector
        // calling setPagingData on the same adapter.
        mDataJob?.cancel()
        mDataJob = lifecycleScope.launch {
            // collectLatest drops work on an older paging emission as soon as a newer one arrives.
            vm.personnelSchedulingListToApp(1).collectLatest {
                mAdapter.setPagingData(lifecycle, it)
            }
        }
    }

    /**
     * Left empty because loading happens in onResume.
     */
    override fun lazyLoadData() {
    }

    override fun onResume() {
        super.onResume()
        getData()
    }
}
