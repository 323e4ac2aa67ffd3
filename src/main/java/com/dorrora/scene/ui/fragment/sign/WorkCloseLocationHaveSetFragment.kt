/*
 * Shows a paged list of vehicle rows from SignVm.signOutDisableGpsCarList, filtered by an optional
 * car group and car chosen in two dialogs. onRefreshData and onLoadMoreData set mPage and then
 * call getData. The observer in initData uses mPage to decide whether a response replaces or
 * extends the list, and it sends the total count to the host activity's first tab. A selection
 * mode, switched by the cancel button or a CLICK event, lets rows be checked and passed as car
 * keys to the batch activity. That activity's result updates mSignOutDisableGps, which is sent
 * along on the next batch launch.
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
import com.dorrora.scene.adapter.sign.WorkCloseLocationAdapter
import com.dorrora.scene.databinding.FragmentWorkCloseLocationHaveSetBinding
import com.dorrora.scene.model.WorkCloseLocationBean
import com.dorrora.scene.ui.activity.sign.WorkCloseLocationActivity
import com.dorrora.scene.ui.activity.sign.WorkCloseLocationBatchActivity
import com.dorrora.scene.ui.activity.sign.WorkCloseLocationEditActivity
import com.dorrora.scene.vm.SignVm

class WorkCloseLocationHaveSetFragment : BaseRecyclerViewFragment<SignVm, FragmentWorkCloseLocationHaveSetBinding,
        WorkCloseLocationBean, WorkCloseLocationAdapter>(), View.OnClickListener,
    SelectCarGroup2DialogFragment.IOnCarClickListener, SelectCarNumGroup2DialogFragment.IOnCarClickListener {

    /**
     * The group filter sent with every request; null means no group is selected, and it is shown
     * to the dialog as 0.
     */
    private var mCarGroupId: Int? = null
    /**
     * The car filter (the chosen car's vkey); null means no car is selected.
     */
    private var mCarKey: String? = null
    var mIsShowSelect = false
    var mAllChecked = false
    /**
     * Starts at 0, is passed to the batch activity, and is replaced by that activity's result.
     */
    private var mSignOutDisableGps = 0
    /**
     * The page number, starting at 1. The observer reads it when a response arrives, so it must
     * already hold the requested page.
     */
    var mPage = 1

    override fun getRecycleViewId(): Int {
        return R.id.recyclerView
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.refreshLayout
    }

    override fun initView() {
        super.initView()
        mAdapter = WorkCloseLocationAdapter()
        initRecyclerView(LinearLayoutManager(requireContext()))
    }

    override fun initData() {
        onRefreshData()

        // The fragment's context is its host activity, so the check below only updates the tab
        // count when hosted by WorkCloseLocationActivity.
        val activity = requireContext()
        vm.mSignOutDisableGpsCarListData.observe(this) {
            if (it.errorCode == 0) {
                if (activity is WorkCloseLocationActivity) {
                    it.extraInfo?.let {
                        activity.updateTab01(it.countTotal)
                    }
                }

                val list = it.results
                if (!list.isNullOrEmpty()) {
                    list.forEach {
                        it.isShowSelect = mIsShowSelect
                        // Rows are only forced to checked, never cleared. This means pages loaded
                        // while select-all is on arrive already checked.
                        if (mAllChecked) {
                            it.isChecked = true
                        }
                    }
                    // An endMark of 1 is passed as the same flag that the empty branch sets on
                    // later pages.
                    setNewOrAddData(mPage == 1, list, it.endMark == 1)
                } else {
                    // An empty or null first page clears the list. An empty later page keeps the
                    // rows already shown and marks loading as finished.
                    setNewOrAddData(mPage == 1, ArrayList(), mPage != 1)
                }
            } else {
                ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
            }
        }
    }

    /**
     * Does nothing, because the first page is already requested in initData.
     */
    override fun lazyLoadData() {

    }

    override fun initClick() {
        v.sunDownGroup.setOnClickListener(this)
        v.sunDownCar.setOnClickListener(this)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = mAdapter.data[position]
            // In selection mode a tap changes the row's check state; otherwise it opens the edit
            // screen for that row.
            if (mIsShowSelect) {
                if (data.isShowSelect) {
                    mAdapter.updateItem(position, data.isChecked)
                    if (mAdapter.isAllSelect()) {
                        mAllChecked = true
                        //全选
                        v.imgAll.setImageResource(R.drawable.ic_circle_selected)
                    } else {
                        mAllChecked = false
                        v.imgAll.setImageResource(R.drawable.ic_circle_unselected)
                    }
                }
            } else {
                val intent = Intent(requireContext(), WorkCloseLocationEditActivity::class.java)
                intent.putExtra("data", data)
                startActivity(intent)
            }
        }

        // The adapter gets the old flag, and then the flag is flipped. For example, if mAllChecked
        // is false, it calls allSelect(false), shows the selected icon, and ends with mAllChecked
        // true.
        v.imgAll.setOnClickListener {
            mAdapter.allSelect(mAllChecked)
            if (mAllChecked) {
                v.imgAll.setImageResource(R.drawable.ic_circle_unselected)
            } else {
                v.imgAll.setImageResource(R.drawable.ic_circle_selected)
            }
            mAllChecked = !mAllChecked
        }

        // The adapter is told the old mode before the flip. Entering selection mode shows the
        // bottom bar, and leaving it hides the bar.
        v.btnCancel.setOnClickListener {
            mAdapter.updateShowSelect(mIsShowSelect)
            if (!mIsShowSelect) {
                v.llBottom.visibility = View.VISIBLE
            } else {
                v.llBottom.visibility = View.GONE
            }
            mIsShowSelect = !mIsShowSelect

        }

        v.btnSet.setOnClickListener {
            val selectCarKeyList = mAdapter.getSelectCarKeyList()
            // With no keys selected, a toast is shown and nothing is launched.
            if (selectCarKeyList.isEmpty()) {
                ToastUtil.showText(requireContext(), getString(R.string.please_select_a_vehicle), 3)
                return@setOnClickListener
            }
            val intent = Intent(requireContext(), WorkCloseLocationBatchActivity::class.java)
            intent.putExtra("carKeys", selectCarKeyList)
            intent.putExtra("signOutDisableGps", mSignOutDisableGps)
            // Launched through mStartActivity so that the returned value can update
            // mSignOutDisableGps.
            mStartActivity.launch(intent)
        }
    }

    override fun handleEvent(msg: EventMessage) {
        if (msg.code == EventCode.CLICK) {
            // Reacts only when the message text matches and arg1 is 0. It performs the same mode
            // toggle as the cancel button.
            if (("下班关闭定位" == msg.msg) && msg.arg1 == 0) {
                if (!mIsShowSelect) {
                    v.llBottom.visibility = View.VISIBLE
                } else {
                    v.llBottom.visibility = View.GONE
                }
                mAdapter.updateShowSelect(mIsShowSelect)
                mIsShowSelect = !mIsShowSelect

            }
        } else if (msg.code == EventCode.REFRESH) {
            if (("下班关闭定位" == msg.msg)) {
               onRefreshData()
            }
        }
    }

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        // Incremented before the request, so the observer sees a page above 1 and appends the
        // results.
        mPage++
        getData()
    }

    private fun getData() {
        // Requests pages of 20 rows using the current group and car filters.
        vm.signOutDisableGpsCarList(
            mPage, 20,
            mCarGroupId, mCarKey, 1
        )
    }

    /**
     * Registered in a property initializer, so the launcher exists before the fragment starts, as
     * the Activity Result API requires.
     */
    private val mStartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val intent = it.data
            // Only result code 100 with data updates the value. A missing extra gives 0, and any
            // other result keeps the previous value.
            if (it.resultCode == 100 && intent != null) {
                mSignOutDisableGps = intent.getIntExtra("signOutDisableGps", 0)
            }
        }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.sun_down_group -> {
                //选择车组
                val dialog = SelectCarGroup2DialogFragment()
                dialog.setOnCarClickListener(this)
                val bundle = Bundle()
                bundle.putInt("carGroupId", mCarGroupId ?: 0)
                dialog.arguments = bundle
                dialog.show(childFragmentManager, "SelectCarGroup2DialogFragment")
            }
            R.id.sun_down_car -> {
                //选择车辆
                val dialog = SelectCarNumGroup2DialogFragment()
                dialog.setOnCarClickListener(this)
                val bundle = Bundle()
                // A null group is sent as the string "0", under a key that differs in case from
                // the group dialog's key.
                bundle.putString("CarGroupId", if (mCarGroupId == null) "0" else mCarGroupId.toString())
                dialog.arguments = bundle
                dialog.show(childFragmentManager, "SelectCarNumGroup2DialogFragment")
            }
        }
    }

    /**
     * A null bean clears the group filter. In either case any chosen car is also cleared, so the
     * new request filters by group alone.
     */
    override fun onCarClick(bean: CarGroupBean.SubList?) {
        if (bean != null) {
            v.sunDownGroup.carGroup = bean
            mCarGroupId = bean.id
        } else {
            v.sunDownGroup.carGroup = null
            mCarGroupId = null
        }
        if (mCarKey != null) {
            mCarKey = null
            v.sunDownCar.car = null
        }
        onRefreshData()
    }

    /**
     * The car's vkey becomes the filter. The group filter stays as it is, and the list reloads
     * from page 1.
     */
    override fun onCarClick(bean: CarGroupMyBean.CarSimpleListInfoList) {
        val car = Car()
        car.vkey = bean.vkey
        car.carNum = bean.carNum
        v.sunDownCar.car = car
        mCarKey = car.vkey
        onRefreshData()
    }
}
