/*
 * Shows a paged list of vehicle maintenance entries filtered by three values: vehicle key, unit
 * and project id. Each filter can be set from a picker dialog, through a callback this fragment
 * implements, or from an EventBus message. Either way, the new value is stored and
 * getMaintainAllList reloads the list, cancelling the previous collection first. Row buttons open
 * the set-project, record or commit screens with the row's vkey and carNum. Tapping a row opens
 * the notice detail only for rows that have a project set.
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
import com.dorrora.common.model.Car
import com.dorrora.common.model.CarGroupMyBean
import com.dorrora.common.model.ProjectListBean
import com.dorrora.common.model.ProjectListV3Bean
import com.dorrora.common.model.ProjectUnitBean
import com.dorrora.maintain.R
import com.dorrora.maintain.adapter.MaintainListAllAdapter
import com.dorrora.maintain.databinding.FragmentMaintainBaseAllBinding
import com.dorrora.maintain.dialog.MaintainProjectDialogFragment
import com.dorrora.maintain.modei.MaintainListBean
import com.dorrora.maintain.ui.activity.MaintainNoticeDetailActivity
import com.dorrora.maintain.ui.activity.MaintainRecordActivity
import com.dorrora.maintain.ui.activity.MaintainSetProjectActivity
import com.dorrora.maintain.viewmodel.MaintainRemindViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import kotlinx.coroutines.Job

class MaintainAllFragment:BaseFragment<MaintainRemindViewModel,FragmentMaintainBaseAllBinding>(),View.OnClickListener, SelectCarNumGroup2DialogFragment.IOnCarClickListener, MaintainProjectDialogFragment.IOnProjectClickListener, SelectProjectUnitDialogFragment.IOnProjectUnitClickListener {

    /**
     * Filter values stay null until a dialog or event sets them, and they are passed unchanged to
     * getMaintainList.
     */
    private var mVKey:String?=null
    private var mUnit:String?=null
    private var mProjectId:String?=null

    private val mAdapter:MaintainListAllAdapter by lazy {
        MaintainListAllAdapter()
    }

    /**
     * Left empty because loading starts from initData.
     */
    override fun lazyLoadData() {

    }

    override fun initView() {
        v.rvMaintainWait.layoutManager=LinearLayoutManager(context)
        v.rvMaintainWait.adapter=mAdapter
        initRv(v.srlRefresh,mAdapter)

        v.sunDownCar.setOnClickListener(this)
        v.sunDownProject.setOnClickListener(this)
        v.sunDownUnit.setOnClickListener(this)
    }


    override fun initClick() {
        // getData may return null here, so the extras are read with safe calls and can be null.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean=mAdapter.getData(position)

            when(view.id){
                R.id.btn_set_project->{
                    val intent=Intent(requireContext(),
                        MaintainSetProjectActivity::class.java)
                    intent.putExtra("carKey",bean?.vkey)
                    startActivity(intent)
                }
                R.id.btn_maintain_record->{
                    val mIntent= Intent(requireContext(),
                        MaintainRecordActivity::class.java)
                    mIntent.putExtra("carKey",bean?.vkey)
                    mIntent.putExtra("carNum",bean?.carNum)
                    startActivity(mIntent)
                }
                R.id.btn_go_maintain->{
                    val noticeIntent=Intent()
                    // The target is named by a string, and this setClassName overload resolves it
                    // inside the package of the given context.
                    noticeIntent.setClassName(requireContext(),"brameTra.maintain.MaintainCommitActivity")
                    noticeIntent.putExtra("carKey",bean?.vkey)
                    noticeIntent.putExtra("carNum",bean?.carNum)
                    startActivity(noticeIntent)
                }
            }
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean=mAdapter.getData(position)
            // Rows whose maintProjectIsSet is not 1, or null rows, ignore the tap.
            if (bean!=null && (bean.maintProjectIsSet==1)){//有保养项目
                val intent=Intent(context,MaintainNoticeDetailActivity::class.java)
                intent.putExtra("carKey",bean.vkey)
                intent.putExtra("carNum",bean.carNum)
                startActivity(intent)
            }

        }
    }

    override fun initData() {
        getMaintainAllList()
    }

    /**
     * Every FINISH_ACTIVITY event reloads the list with the current filters, and other codes are
     * ignored.
     */
    override fun handleEvent(msg: EventMessage) {
        when(msg.code){
            EventCode.FINISH_ACTIVITY->{
                getMaintainAllList()
            }
            else -> {}
        }
    }


    /**
     * Holds the running collector so the next reload can cancel it before starting another.
     */
    private var mDataJob: Job? = null

    private fun getMaintainAllList() {
        mDataJob?.cancel()
        // Launched in the fragment's lifecycleScope, so collection also stops when the fragment is
        // destroyed.
        mDataJob = lifecycleScope.launch {
            // Each call cancels the earlier collector before starting a new one, so only the
            // latest flow feeds the adapter. The three filters are all passed together, so
            // changing one keeps the other two.
            vm.getMaintainList(mVKey,mUnit,1,1,mProjectId,null,null,null).collectLatest {
                mAdapter.setPagingData(lifecycle,it)
            }
        }
    }

    /**
     * Each picker gets the current filter value in its arguments and this fragment as its
     * listener, so a selection comes back through the matching callback below.
     */
    override fun onClick(v: View) {
        when(v.id){
            R.id.sun_down_car->{
                val dialogFragment= SelectCarNumGroup2DialogFragment()
                dialogFragment.setOnCarClickListener(this@MaintainAllFragment)
                val mVehicle=Bundle()
                mVehicle.putString("vkey",mVKey)
                dialogFragment.arguments=mVehicle
                dialogFragment.show(childFragmentManager,"SelectCarNumGroup2DialogFragment")
            }
            R.id.sun_down_project->{
                val fragment= MaintainProjectDialogFragment()
                fragment.setOnProjectClickListener(this@MaintainAllFragment)
                val mBundle=Bundle()
                mBundle.putString("projectId",mProjectId)
                fragment.arguments=mBundle
                fragment.show(childFragmentManager,"MaintainProjectDialogFragment")
            }
            R.id.sun_down_unit->{
                val fragment=SelectProjectUnitDialogFragment()
                fragment.setOnProjectUnitClickListener(this@MaintainAllFragment)
                val mBundle=Bundle()
                // -1 means no unit selected yet
                mBundle.putInt("unit",if (mUnit.isNullOrEmpty()) -1 else mUnit!!.toInt())
                fragment.arguments=mBundle
                fragment.show(childFragmentManager,"SelectProjectUnitDialogFragment")
            }
        }
    }

    /**
     * Updates the dropdown's displayed project and stores the id as text; for example, id 12
     * becomes "12".
     */
    override fun onProjectClick(bean: ProjectListV3Bean) {
        v.sunDownProject.projectListV3Bean = bean
        mProjectId=bean.projectId.toString()
        getMaintainAllList()
    }

    /**
     * Wraps the picked entry in a Car only to show it on the car dropdown and to take its vkey as
     * the filter.
     */
    override fun onCarClick(bean: CarGroupMyBean.CarSimpleListInfoList) {
        val mCar=Car()
        mCar.vkey=bean.vkey
        mCar.carNum=bean.carNum
        v.sunDownCar.car = mCar
        mVKey=mCar.vkey
        getMaintainAllList()
    }

    /**
     * Unlike the dialog callbacks, these EventBus handlers change only the filter and leave the
     * dropdown views showing their previous selection.
     */
    @Subscribe
    fun onProjectSelect(msg:ProjectListBean){
        mProjectId=msg.id.toString()
        getMaintainAllList()
    }

    @Subscribe
    fun onCarSelect(msg:Car){
        mVKey=msg.vkey
        getMaintainAllList()
    }

    @Subscribe
    fun onUnitSelect(msg:ProjectUnitBean){
        // Stores the unit as text, matching how the unit dialog callback stores it.
        mUnit=msg.unit.toString()
        getMaintainAllList()
    }

    /**
     * A null bean clears the unit filter, because the safe calls give a null mUnit; the unit
     * dialog then receives -1 the next time it opens.
     */
    override fun onProjectUnitClick(bean: ProjectUnitBean?) {
        v.sunDownUnit.projectUnitBean = bean
        mUnit=bean?.unit?.toString()
        getMaintainAllList()
    }

}
