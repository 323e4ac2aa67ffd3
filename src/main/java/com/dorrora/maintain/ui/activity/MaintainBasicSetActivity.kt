/*
 * Shows a paged list of vehicles with their maintenance basic settings, 20 per request, filtered
 * by car group, car, maintenance status and maintenance project. Each filter dropdown opens a
 * dialog fragment, passing it the current selection; the dialog answers through one of the
 * listener interfaces, which stores the choice in a field, updates the dropdown and calls
 * onRefreshData. getData passes all four filter fields to the view model, and initData observes
 * the returned list and feeds it to the base class. Row buttons open the project setup or basic
 * edit screen for that row's vehicle, and onResume refreshes so the list reloads whenever the
 * screen returns.
 */
package com.dorrora.maintain.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerView2Activity
import com.dorrora.common.dialog.SelectCarGroup2DialogFragment
import com.dorrora.common.dialog.SelectCarNum3DialogFragment
import com.dorrora.common.dialog.SelectStatus2DialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.Car
import com.dorrora.common.model.CarGroupBean
import com.dorrora.common.model.ProjectListV3Bean
import com.dorrora.common.model.Status2Bean
import com.dorrora.maintain.R
import com.dorrora.maintain.adapter.MaintainBasicSetAdapter
import com.dorrora.maintain.databinding.ActivityMaintainBasicSetBinding
import com.dorrora.maintain.dialog.MaintainProjectDialogFragment
import com.dorrora.maintain.modei.MaintainBasicSetBean
import com.dorrora.maintain.viewmodel.MaintainRemindViewModel
import com.here.sdk.core.errors.InstantiationErrorException

/**
 * @Description: 基础设置
 */
class MaintainBasicSetActivity :
    BaseRecyclerView2Activity<MaintainRemindViewModel, ActivityMaintainBasicSetBinding, MaintainBasicSetBean, MaintainBasicSetAdapter>(),
    View.OnClickListener,
    SelectCarGroup2DialogFragment.IOnCarClickListener,
    SelectCarNum3DialogFragment.IOnCarNumClickListener,
    SelectStatus2DialogFragment.IOnStatusClickListener,
    MaintainProjectDialogFragment.IOnProjectClickListener {

    /**
     * Filter fields stay null until a choice is made and are passed as they are to the list
     * request.
     */
    private var mCarKey: String? = null
    private var mCarGroupId: String? = null
    private var mProjectId: Int? = null
    private var mStatus: Int? = null

    /**
     * Tells the base class which RecyclerView and refresh layout it drives for paging.
     */
    override fun getRecycleViewId() = R.id.rv_list

    override fun getSmartRefreshLayout() = R.id.refreshLayout

    @Throws(InstantiationErrorException::class)
    override fun initView() {
        super.initView()
        setTitle(getString(R.string.dispatch_146))
        // The adapter has to be assigned before initRecyclerView, which works with mAdapter.
        mAdapter = MaintainBasicSetAdapter()

        initRecyclerView(LinearLayoutManager(this))
    }

    override fun getData() {
        // mPage is managed by the base class; the page size is fixed at 20 here.
        vm.maintBasicSetList(mPage, 20, mCarGroupId, mCarKey, mStatus, mProjectId)
    }

    override fun initClick() {
        v.sunDownCarGroup.setOnClickListener(this)
        v.sunDownCar.setOnClickListener(this)
        v.sunDownStatus.setOnClickListener(this)
        v.sunDownProject.setOnClickListener(this)
        // position indexes straight into the adapter's current data, so the bean is the row whose
        // button was tapped.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val bean = mAdapter.data[position]
            when (view.id) {
                //设置保养项目
                R.id.btn_set_maintain -> {
                    // The project setup screen gets only the key, while the basic edit screen
                    // below also needs the plate for its modify-log view.
                    val intent = Intent(this, MaintainSetProjectActivity::class.java)
                    intent.putExtra("carKey", bean.vkey)
                    startActivity(intent)
                }

                //保养基础设置
                R.id.btn_set_age -> {
                    val intent = Intent(this, MaintainBasicEditActivity::class.java)
                    intent.putExtra("carKey", bean.vkey)
                    intent.putExtra("carNum", bean.carNum)
                    startActivity(intent)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so changes saved in the screens opened from a row show up when the
        // user comes back.
        onRefreshData()
    }

    override fun initData() {
        vm.mMaintBasicSetListData.observe(this) {
            if (it.errorCode == 0) {
                // A non-zero errorCode toasts the server message and leaves the list as it was;
                // the second argument is true only when endMark is 1.
                setNewOrAddData(it.results, 1 == it.endMark)
            } else {
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
    }

    override fun onClick(v: View) {
        //选择车组
        if (v.id == R.id.sun_down_car_group) {
            val fragment = SelectCarGroup2DialogFragment()
            fragment.setOnCarClickListener(this)
            val bundle = Bundle()
            bundle.putInt(
                "carGroupId",
                if (mCarGroupId.isNullOrEmpty()) 0 else mCarGroupId!!.toInt()
            )
            fragment.arguments = bundle
            fragment.show(supportFragmentManager, "SelectCarGroup2DialogFragment")
            //选择车辆
        } else if (v.id == R.id.sun_down_car) {
            val fragment = SelectCarNum3DialogFragment()
            fragment.setOnCarNumClickListener(this)
            val bundle = Bundle()
            // The car dialog gets the current group id under "CarGroupId", null when no group is
            // chosen.
            bundle.putString("CarGroupId", mCarGroupId)
            fragment.arguments = bundle
            fragment.show(supportFragmentManager, "SelectCarNum3DialogFragment")
            //保养状态
        } else if (v.id == R.id.sun_down_status) {
            val fragment = SelectStatus2DialogFragment()
            fragment.setOnStatusClickListener(this)
            val bundle = Bundle()
            bundle.putInt("isPage", 20)
            // -1 is sent when no status has been chosen.
            bundle.putInt("status", mStatus ?: -1)
            fragment.arguments = bundle
            fragment.show(supportFragmentManager, "SelectStatus2DialogFragment")
            //保养项目
        } else if (v.id == R.id.sun_down_project) {
            val fragment = MaintainProjectDialogFragment()
            fragment.setOnProjectClickListener(this)
            val bundle = Bundle()
            // The project id is sent as text built by string interpolation from the nullable Int.
            bundle.putString("projectId", "${mProjectId}")
            fragment.arguments = bundle
            fragment.show(supportFragmentManager, "MaintainProjectDialogFragment")
        }
    }

    override fun onCarNumClick(car: Car) {
        // A chosen car replaces the car filter and reloads the list from the first page via
        // onRefreshData.
        v.sunDownCar.car = car
        mCarKey = car.vkey
        onRefreshData()
    }

    /**
     * A null bean means the group selection was cleared, so both the dropdown and mCarGroupId are
     * reset.
     */
    override fun onCarClick(bean: CarGroupBean.SubList?) {
        if (bean != null) {
            v.sunDownCarGroup.carGroup = bean
            mCarGroupId = bean.id.toString()
        } else {
            v.sunDownCarGroup.carGroup = null
            mCarGroupId = null
        }

        // Changing the group also drops any chosen car, so the list and the next car dialog follow
        // only the new group.
        if (mCarKey != null) {
            mCarKey = null
            v.sunDownCar.car = null
        }
        onRefreshData()
    }

    override fun onStatusClick(bean: Status2Bean?) {
        // A null bean clears both the status filter and the dropdown text.
        mStatus = bean?.status
        v.sunDownStatus.mStr = bean?.statusName
        onRefreshData()
    }

    override fun onProjectClick(bean: ProjectListV3Bean) {
        // Stores the whole project bean in the dropdown for display and keeps only its projectId
        // for the request.
        v.sunDownProject.projectListV3Bean = bean
        mProjectId = bean.projectId
        onRefreshData()
    }
}
