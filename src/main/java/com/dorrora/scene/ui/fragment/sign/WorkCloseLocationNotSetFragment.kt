/*
 * Shows a paged, refreshable list of cars loaded through SignVm.signOutDisableGpsCarList, filtered
 * by an optional car group and car key picked from two dialogs. The fields mPage, mCarGroupId and
 * mCarKey together build each request, and the observer in initData either replaces or appends
 * rows depending on whether mPage is 1. A selection mode, toggled by the cancel button or a CLICK
 * event, lets the user check rows one by one or all at once. The checked car keys are then sent to
 * WorkCloseLocationBatchActivity along with mSignOutDisableGps, and that value is read back from
 * the activity's result.
 */
package com.dorrora.scene.ui.fragment.sign

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerViewFragment
import com.dorrora.common.dialog.SelectCarGroup2DialogFragment
import com.dorrora.common.dialog.SelectCarNumGroup2DialogFragment
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.Car
import com.dorrora.common.model.CarGroupBean
import com.dorrora.common.model.CarGroupMyBean
import com.dorrora.scene.R
import com.dorrora.scene.adapter.sign.WorkCloseLocationNotAdapter
import com.dorrora.scene.databinding.FragmentWorkCloseLocationNotSetBinding
import com.dorrora.scene.model.WorkCloseLocationBean
import com.dorrora.scene.ui.activity.sign.WorkCloseLocationActivity
import com.dorrora.scene.ui.activity.sign.WorkCloseLocationBatchActivity
import com.dorrora.scene.vm.SignVm
import java.util.ArrayList

/**
 * description ：【下班关闭定位】-【未设置】
 */
class WorkCloseLocationNotSetFragment :
    BaseRecyclerViewFragment<SignVm, FragmentWorkCloseLocationNotSetBinding, WorkCloseLocationBean, WorkCloseLocationNotAdapter>(),
    View.OnClickListener,
    SelectCarGroup2DialogFragment.IOnCarClickListener,
    SelectCarNumGroup2DialogFragment.IOnCarClickListener {

    /**
     * One-based page number: onRefreshData resets it to 1 and onLoadMoreData adds 1; the observer
     * treats page 1 as a replace and any other page as an append.
     */
    private var mPage = 1
    //车组id
    private var mCarGroupId: Int? = null
    //车辆key
    private var mCarKey: String? = null

    /**
     * Starts at 0, is sent to the batch activity, and is overwritten only by a result carrying
     * code 100.
     */
    private var mSignOutDisableGps = 0

    //是否展示可选操作
    var mIsShowSelect = false
    /**
     * Mirrors the header icon; while it is true, every row in a newly loaded page arrives already
     * checked.
     */
    var mAllChecked = false

    override fun getRecycleViewId(): Int = R.id.recyclerView
    override fun getSmartRefreshLayout(): Int = R.id.refreshLayout

    override fun initView() {
        super.initView()
        mAdapter = WorkCloseLocationNotAdapter()
        initRecyclerView(LinearLayoutManager(requireContext()))
    }


    override fun initClick() {
        with(v) {
            sunDownGroup.setOnClickListener(this@WorkCloseLocationNotSetFragment)
            sunDownCar.setOnClickListener(this@WorkCloseLocationNotSetFragment)
        }

        //单选
        mAdapter.setOnItemClickListener { _, _, position ->
            if (mIsShowSelect) {
                val info = mAdapter.data[position]
                // Rows whose isShowSelect is false ignore taps; after updateItem, the header state
                // is re-derived from isAllSelect so it stays correct after each single change.
                if (info.isShowSelect) {
                    mAdapter.updateItem(position, info.isChecked)
                    if (mAdapter.isAllSelect()) {
                        mAllChecked = true
                        v.imgAll.setImageResource(R.drawable.ic_circle_selected)
                    } else {
                        mAllChecked = false
                        v.imgAll.setImageResource(R.drawable.ic_circle_unselected)
                    }
                }
            }
        }

        //全选
        v.imgAll.setOnClickListener {
            // allSelect receives the old value before it is flipped, and the icon shows the new
            // state, so a true value turns the icon to unselected.
            mAdapter.allSelect(mAllChecked)
            if (mAllChecked) {
                v.imgAll.setImageResource(R.drawable.ic_circle_unselected)
            } else {
                v.imgAll.setImageResource(R.drawable.ic_circle_selected)
            }
            mAllChecked = !mAllChecked
        }

        //取消选择
        v.btnCancel.setOnClickListener {
            // updateShowSelect also gets the pre-flip value; for example, when the mode is false
            // the bottom bar becomes visible and the mode then becomes true.
            mAdapter.updateShowSelect(mIsShowSelect)
            if (!mIsShowSelect) {
                v.llBottom.visibility = View.VISIBLE
            } else {
                v.llBottom.visibility = View.GONE
            }
            mIsShowSelect = !mIsShowSelect
        }

        //设置下班关闭定位
        v.btnSet.setOnClickListener {
            val carKeyList = mAdapter.getSelectCarKeyList()
            // With nothing checked, only a toast appears and no activity is launched.
            if (carKeyList.isEmpty()) {
                ToastUtil.showText(
                    requireContext(),
                    getString(R.string.please_select_a_vehicle),
                    3
                )
            } else {
                val intent = Intent(requireContext(), WorkCloseLocationBatchActivity::class.java)
                intent.putExtra("carKeys", carKeyList)
                intent.putExtra("signOutDisableGps", mSignOutDisableGps)
                mStartActivity.launch(intent)
            }
        }
    }


    /**
     * Registered during property initialization, so the launcher already exists before the
     * fragment is created, as the Activity Result API requires.
     */
    private val mStartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val data = it.data
            // Any other result code, or a missing intent, leaves the current value unchanged; a
            // missing extra falls back to 0.
            if (it.resultCode == 100 && data != null) {
                mSignOutDisableGps = data.getIntExtra("signOutDisableGps", 0)
            }
        }

    override fun initData() {
        onRefreshData()

        val context = requireContext()
        vm.mSignOutDisableGpsCarListData.observe(this) {
            if (it.errorCode == 0) {
                val list = it.results
                // The tab count is updated only when the host is WorkCloseLocationActivity and
                // extraInfo is non-null.
                if (context is WorkCloseLocationActivity){
                    it.extraInfo?.let {extra -> context.updateTab02(extra.countTotal) }

                }
                if (!list.isNullOrEmpty()) {

                    // New rows take the current selection mode and all-select state, so an
                    // appended page matches what the header shows.
                    list.forEach { item ->
                        item.isShowSelect = mIsShowSelect
                        if (mAllChecked) {
                            item.isChecked = true
                        }
                    }
                    // An endMark of 1 tells the base class there are no further pages.
                    setNewOrAddData(mPage == 1, list, it.endMark == 1)
                } else {
                    // An empty or null page clears the list only on refresh, keeps loaded rows on
                    // load-more, and ends further loading.
                    setNewOrAddData(mPage == 1, ArrayList(), true)
                }
            } else {
                ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
            }
        }
    }

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        mPage += 1
        getData()
    }

    /**
     * Intentionally empty because initData already triggers the first load.
     */
    override fun lazyLoadData() {
    }

    private fun getData() {
        // Page size is 20; a null group id or car key is passed through unchanged.
        vm.signOutDisableGpsCarList(mPage, 20, mCarGroupId, mCarKey, 0)
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.sun_down_group -> {
                val dialogFragment = SelectCarGroup2DialogFragment()
                dialogFragment.setOnCarClickListener(this)
                //把参数传给 弹框
                val bundle = Bundle()
                // With no group chosen, the dialog receives 0; this dialog takes an Int under
                // "carGroupId", while the car dialog below takes a String under "CarGroupId".
                if (mCarGroupId != null) {
                    bundle.putInt("carGroupId", mCarGroupId!!)
                } else {
                    bundle.putInt("carGroupId", 0)
                }
                dialogFragment.arguments = bundle
                dialogFragment.show(childFragmentManager, "SelectCarGroup2DialogFragment")
            }
            R.id.sun_down_car -> {
                val dialogFragment = SelectCarNumGroup2DialogFragment()
                dialogFragment.setOnCarClickListener(this)
                //把参数传给 弹框
                val bundle = Bundle()
                if (mCarGroupId != null) {
                    bundle.putString("CarGroupId", "$mCarGroupId")
                } else {
                    bundle.putString("CarGroupId", "0")
                }
                dialogFragment.arguments = bundle
                dialogFragment.show(childFragmentManager, "SelectCarNumGroup2DialogFragment")
            }
        }
    }

    /**
     * 车组点击回调
     * @param bean 选中的车组信息
     */
    override fun onCarClick(bean: CarGroupBean.SubList?) {
        // A null bean clears the group filter.
        if (bean != null) {
            v.sunDownGroup.carGroup = bean
            mCarGroupId = bean.id
        } else {
            v.sunDownGroup.carGroup = null
            mCarGroupId = null
        }
        // Changing the group drops any chosen car, so the next query does not pair a car with a
        // different group.
        if (mCarKey != null) {
            mCarKey = null
            v.sunDownCar.car = null
        }
        onRefreshData()
    }

    /**
     * 车辆点击回调
     * @param bean 选中的车辆信息
     */
    override fun onCarClick(bean: CarGroupMyBean.CarSimpleListInfoList) {
        // The Car is built only for the view and keeps vkey and carNum; the group filter stays in
        // place, so the request uses both.
        val car = Car()
        car.vkey = bean.vkey
        car.carNum = bean.carNum
        v.sunDownCar.car = car
        mCarKey = car.vkey
        onRefreshData()
    }

    override fun handleEvent(msg: EventMessage) {
        when (msg.code) {
            EventCode.CLICK -> {
                // Only a CLICK whose text matches and whose arg1 is 1 toggles selection mode,
                // using the same order as the cancel button.
                if ("下班关闭定位" == msg.msg && msg.arg1 == 1) {
                    if (!mIsShowSelect) {
                        v.llBottom.visibility = View.VISIBLE
                    } else {
                        v.llBottom.visibility = View.GONE
                    }
                    mAdapter.updateShowSelect(mIsShowSelect)
                    mIsShowSelect = !mIsShowSelect
                }
            }
            EventCode.REFRESH -> {
                // A REFRESH with the same text reloads starting again from page 1.
                if ("下班关闭定位" == msg.msg) {
                    onRefreshData()
                }
            }
            else -> {}
        }
    }
}
