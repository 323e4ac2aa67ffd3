/*
 * Shows a paged list of items awaiting maintenance and lets the user narrow it by vehicle key,
 * project and unit. The filters live in three nullable fields. Every selection path updates a
 * field and then calls getMaintainWaitList, which rebuilds the paged query from all three fields.
 * Those paths are picker dialog callbacks, EventBus subscriptions and a finish-activity event. The
 * host intent can seed the vehicle filter and an overdue flag, and the view model's total count is
 * forwarded over EventBus. Row buttons and row taps open other screens, passing along the row's
 * vkey and carNum.
 */
package com.dorrora.maintain.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.dialog.SelectCarNumGroup2DialogFragment
import com.dorrora.common.dialog.SelectProjectUnitDialogFragment
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.Car
import com.dorrora.common.model.CarGroupMyBean
import com.dorrora.common.model.ProjectListBean
import com.dorrora.common.model.ProjectListV3Bean
import com.dorrora.common.model.ProjectUnitBean
import com.dorrora.maintain.R
import com.dorrora.maintain.adapter.MaintainListWaitAdapter
import com.dorrora.maintain.databinding.FragmentMaintainBaseBinding
import com.dorrora.maintain.dialog.MaintainProjectDialogFragment
import com.dorrora.maintain.modei.MaintainListBean
import com.dorrora.maintain.ui.activity.MaintainNoticeDetailActivity
import com.dorrora.maintain.ui.activity.MaintainRecordActivity
import com.dorrora.maintain.ui.activity.MaintainSetProjectActivity
import com.dorrora.maintain.viewmodel.MaintainRemindViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MaintainWaitFragment : BaseFragment<MaintainRemindViewModel, FragmentMaintainBaseBinding>(), View.OnClickListener, SelectCarNumGroup2DialogFragment.IOnCarClickListener, MaintainProjectDialogFragment.IOnProjectClickListener, SelectProjectUnitDialogFragment.IOnProjectUnitClickListener {

    /**
     * Vehicle filter; null, or an absent intent extra, is passed to the query unchanged.
     */
    private var mVKey: String? = null
    private var mProjectId: String? = null
    private var mUnit: String? = null
    /**
     * Kept so that each new query can cancel the collection still running from the previous one.
     */
    private var mListJob: Job? = null
    private val mAdapter: MaintainListWaitAdapter by lazy { MaintainListWaitAdapter() }

    override fun initView() {
        v.rvMaintainWait.layoutManager = LinearLayoutManager(context)
        v.rvMaintainWait.adapter = mAdapter
        initRv(v.srlRefresh, mAdapter)
        v.sunDownCar.setOnClickListener(this)
        v.sunDownProject.setOnClickListener(this)
        v.sunDownUnit.setOnClickListener(this)

        // The car picker's default label depends on account type: 12, 13 and 14 each get their own
        // string, and every other type gets the car-number label.
        when (BaseUser.currentUser.accountType) {
            12 -> v.sunDownCar.setDefTextView(getString(R.string.work_card))
            13 -> v.sunDownCar.setDefTextView(getString(R.string.ship))
            14 -> v.sunDownCar.setDefTextView(getString(R.string.equipment))
            else -> v.sunDownCar.setDefTextView(getString(R.string.carNum))
        }
        mVKey = activity?.intent?.getStringExtra("vkey")
        val carNum = activity?.intent?.getStringExtra("carNum")
        // A Car is built and shown only when the intent carries a non-empty vkey; carNum may still
        // be null here.
        if (!mVKey.isNullOrEmpty()) {
            val car = Car()
            car.vkey = mVKey
            car.carNum = carNum
            v.sunDownCar.car = car
        }
    }

    override fun initClick() {
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val data = (mAdapter.getData(position) as MaintainListBean?)
            when (view.id) {
                R.id.btn_set_project -> {
                    startActivity(Intent(requireContext(), MaintainSetProjectActivity::class.java).apply {
                        putExtra("carKey", data?.vkey)
                    })
                }
                R.id.btn_maintain_record -> {
                    startActivity(Intent(requireContext(), MaintainRecordActivity::class.java).apply {
                        putExtra("carKey", data?.vkey)
                        putExtra("carNum", data?.carNum)
                    })
                }
                R.id.btn_go_maintain -> {
                    // The commit screen is addressed by a class-name string, so it is resolved
                    // only when the activity is started.
                    startActivity(Intent().apply {
                        setClassName(
                            requireContext(),
                            "brameTra.maintain.MaintainCommitActivity"
                        )
                        putExtra("carKey", data?.vkey)
                        putExtra("carNum", data?.carNum)
                    })
                }
            }
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val data = (mAdapter.getData(position) as MaintainListBean?)
            val intent = Intent(context, MaintainNoticeDetailActivity::class.java)
            intent.putExtra("carKey", data?.vkey)
            intent.putExtra("carNum", data?.carNum)
            startActivity(intent)
        }
    }

    override fun initData() {
        getMaintainWaitList()
        // Each count emission is reposted as a REFRESH EventMessage tagged "dby" carrying the
        // count as Int, so subscribers elsewhere can show the total.
        vm.mTotalCount.observe(this) {
            EventBus.getDefault().post(EventMessage(EventCode.REFRESH, "dby", it.toInt()))
        }
    }

    private fun getMaintainWaitList() {
        // Only an extra equal to 1 survives takeIf. An absent extra defaults to 0, becomes null,
        // and so no overdue value reaches the query.
        val isOverMaint =
            activity?.intent?.getIntExtra("isOverMaint", 0)?.takeIf { it == 1 } // 1参数传过来1为逾期
        mListJob?.cancel()
        mListJob = lifecycleScope.launch {
            // Every filter change cancels the previous collection before starting a new one in
            // lifecycleScope; collectLatest only drops stale pages within a single flow.
            vm.getMaintainList(mVKey, mUnit, 0, 1, mProjectId, null, null, isOverMaint).collectLatest {
                mAdapter.setPagingData(lifecycle, it)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.sun_down_car -> {
                val dialog = SelectCarNumGroup2DialogFragment()
                dialog.setOnCarClickListener(this)
                val bundle = Bundle()
                // The current vkey, possibly null, goes to the dialog in its arguments.
                bundle.putString("vkey", mVKey)
                dialog.arguments = bundle
                dialog.show(childFragmentManager, "SelectCarNumGroup2DialogFragment")
            }
            R.id.sun_down_project -> {
                val dialog = MaintainProjectDialogFragment()
                dialog.setOnProjectClickListener(this)
                val bundle = Bundle()
                bundle.putString("projectId", mProjectId)
                dialog.arguments = bundle
                dialog.show(childFragmentManager, "MaintainProjectDialogFragment")
            }
            R.id.sun_down_unit -> {
                val dialog = SelectProjectUnitDialogFragment()
                dialog.setOnProjectUnitClickListener(this)
                val bundle = Bundle()
                // The unit string is sent as an Int, with -1 meaning none is chosen; for example,
                // "3" becomes 3 and null becomes -1.
                bundle.putInt("unit", if (mUnit.isNullOrEmpty()) -1 else mUnit!!.toInt())
                dialog.arguments = bundle
                dialog.show(childFragmentManager, "SelectProjectUnitDialogFragment")
            }
        }
    }

    /**
     * Updates both the picker label and the project filter before re-querying; the id is stored as
     * a String.
     */
    override fun onProjectClick(bean: ProjectListV3Bean) {
        v.sunDownProject.projectListV3Bean = bean
        mProjectId = bean.projectId.toString()
        getMaintainWaitList()
    }

    /**
     * A null bean clears the unit filter, because mUnit becomes null and the next query runs
     * without it.
     */
    override fun onProjectUnitClick(bean: ProjectUnitBean?) {
        v.sunDownUnit.projectUnitBean = bean
        mUnit = bean?.unit?.toString()
        getMaintainWaitList()
    }

    /**
     * EventBus path for a car picked elsewhere. Unlike onCarClick, it changes only the filter and
     * leaves the picker label as it is.
     */
    @Subscribe
    fun onCarSelect(msg: Car) {
        mVKey = msg.vkey
        getMaintainWaitList()
    }


    @Subscribe
    fun onProjectSelect(msg: ProjectListBean) {
        // The project id is stored as a String, in the same form onProjectClick uses, so both
        // paths feed the query alike.
        mProjectId = msg.id.toString()
        getMaintainWaitList()
    }

    @Subscribe
    fun onUnitSelect(msg: ProjectUnitBean) {
        // The unit is stored as its String form, which onClick later parses back with toInt.
        mUnit = msg.unit.toString()
        getMaintainWaitList()
    }

    override fun handleEvent(msg: EventMessage) {
        // Only FINISH_ACTIVITY reloads the list; all other codes are ignored.
        if (msg.code == EventCode.FINISH_ACTIVITY)
            getMaintainWaitList()
    }

    /**
     * Converts the group-list entry into a Car so the label and the filter take the same vkey.
     */
    override fun onCarClick(bean: CarGroupMyBean.CarSimpleListInfoList) {
        val car = Car()
        car.vkey = bean.vkey
        car.carNum = bean.carNum
        v.sunDownCar.car = car
        mVKey = car.vkey
        getMaintainWaitList()
    }

    /**
     * Left empty because the first load is started from initData.
     */
    override fun lazyLoadData() {
    }

}
