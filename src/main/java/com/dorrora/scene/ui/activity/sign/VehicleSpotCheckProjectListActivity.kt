/*
 * Shows a paged list of vehicle spot-check projects below a header whose image acts as an on/off
 * switch, with data coming from SignVm LiveData. Each onResume or refresh resets to page 1 and
 * calls checkProjectList. The list observer reads checkSwitch from extraInfo: when it is on, it
 * shows the results and the publish button; otherwise it clears the list and hides the button.
 * Tapping the switch sends the opposite value to setCarCheck, and a success on mNoResultData flips
 * the local flag and reloads. A long press stores the row position so the delete observer can
 * remove that row once checkProjectDelete succeeds.
 */
package com.dorrora.scene.ui.activity.sign

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.CheckProjectBean
import com.dorrora.scene.R
import com.dorrora.scene.adapter.sign.VehicleSpotCheckProjectListAdapter
import com.dorrora.scene.databinding.ActivityVehicleSportCheckProjectListBinding
import com.dorrora.scene.vm.SignVm

class VehicleSpotCheckProjectListActivity : BaseRecyclerViewActivity<SignVm, ActivityVehicleSportCheckProjectListBinding, CheckProjectBean, VehicleSpotCheckProjectListAdapter>(),
    View.OnClickListener {

    /**
     * Mirrors checkSwitch from the last list response, where 1 means on; onClick uses it to pick
     * the value sent to setCarCheck.
     */
    private var mCurrentCheckSwitch: Int = 0
    private var mImgStatus: AppCompatImageView? = null
    private var mPage: Int = 1
    /**
     * -1 means no row has been long-pressed yet, and the delete observer then removes nothing.
     */
    private var mCurrentPos: Int = -1
    override fun initView() {
        setTitle(getString(R.string.text_8_2_14))
        super.initView()
        mAdapter = VehicleSpotCheckProjectListAdapter()
        initRecyclerView(LinearLayoutManager(this))
        val view = View.inflate(this, R.layout.view_vehicle_spot_check_project_head, null)
        mImgStatus = view.findViewById(R.id.img_status)
        mAdapter.addHeaderView(view)
        // Keeps the switch header visible when the list is empty, which is always the case while
        // the switch is off.
        mAdapter.headerWithEmptyEnable = true
    }

    override fun initClick() {
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mAdapter.data[position]
            val intent = Intent(this, VehicleSpotCheckProjectEditActivity::class.java)
            intent.putExtra("data", bean)
            startActivity(intent)
        }

        mAdapter.setOnItemLongClickListener { adapter, view, position ->
            mCurrentPos = position
            val bean = mAdapter.data[position]
            val fragment = TipsDialogFragment()
            fragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                override fun onSureClick(position: Int) {
                    // Deletes by the id of the bean captured at long-press time and ignores the
                    // position the dialog passes back.
                    vm.checkProjectDelete(bean.id)
                }
            })
            val bundle = Bundle()
            bundle.putString("tips", getString(R.string.text_9_0_0_376))
            bundle.putInt("position", position)
            bundle.putInt("isDelete", 1)
            fragment.arguments = bundle
            fragment.show(supportFragmentManager, "TipsDialogFragment")
            // Returning true consumes the long press, so the row click does not also fire.
            true
        }
        v.btnPublish.setOnClickListener(this)
        mImgStatus?.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        onRefreshData()
    }

    override fun initData() {
        vm.mCheckProjectListData.observe(this) {
            if (it.errorCode == 0) {
                val headData = it.extraInfo
                if (headData != null) {
                    mCurrentCheckSwitch = headData.checkSwitch
                    if (mCurrentCheckSwitch == 1) {
                        mImgStatus?.setImageResource(R.mipmap.icon_switch_on)
                        // On page 1 the data is replaced, later pages are appended, and endMark 1
                        // means there are no further pages.
                        setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
                        v.btnPublish.visibility = View.VISIBLE
                    } else {
                        mImgStatus?.setImageResource(R.mipmap.icon_switch_off)
                        // While the switch is off, an empty page marked as the end stops load-more
                        // from requesting further pages.
                        setNewOrAddData(
                            mPage == 1,
                            ArrayList<CheckProjectBean>(),
                            true
                        )
                        v.btnPublish.visibility = View.GONE
                    }
                }

            } else {
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }

        vm.mNoResultData.observe(this) {
            if (it.errorCode == 0) {
                // Runs after setCarCheck succeeds and inverts the local flag, for example 0
                // becomes 1 with the on icon, before the refresh reloads the real state.
                if (mCurrentCheckSwitch == 0) {
                    mCurrentCheckSwitch = 1
                    mImgStatus?.setImageResource(R.mipmap.icon_switch_on)
                } else {
                    mCurrentCheckSwitch = 0
                    mImgStatus?.setImageResource(R.mipmap.icon_switch_off)
                }
                onRefreshData()
            }
        }

        vm.mCheckProjectDeleteData.observe(this) {
            if (it.errorCode == 0) {
                if (mCurrentPos != -1) {
                    // Removes the row stored by the last long press, so a later delete response
                    // reuses that same position.
                    mAdapter.removeAt(mCurrentPos)
                }
            }
            // The toast is shown on both success and failure.
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }

    }

    override fun getRecycleViewId(): Int {
        return R.id.recyclerView
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.refreshLayout
    }

    private fun getData() {
        // Requests 20 rows for the current mPage, with the remaining arguments fixed at null and
        // false.
        vm.checkProjectList(mPage, 20, null, false)
    }

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        // Increments before fetching, so after page 1 the next request asks for page 2.
        mPage += 1
        getData()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_status -> {
                if (mCurrentCheckSwitch == 0) {
                    // Requests the opposite of the current state, and the UI only changes when
                    // mNoResultData reports success.
                    vm.setCarCheck(1)
                } else {
                    vm.setCarCheck(0)
                }
            }
            R.id.btn_publish -> {
                startActivity(
                    Intent(
                        this,
                        VehicleSpotCheckProjectEditActivity::class.java
                    )
                )
            }
        }
    }
}
