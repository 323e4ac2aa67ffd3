/*
 * Shows one dispatch order across three tabbed fragments and lets permitted users delete it.
 * initView reads the order id, builds the ViewPager, and decides whether the delete button appears
 * based on BaseUser.currentUser. A delete click asks for confirmation through TipsDialogFragment
 * before calling vm.dispatchOrderDelete. initData observes vm.mDeleteData and closes the screen
 * once the delete succeeds.
 */
package com.dorrora.scene.ui.activity.dispatch

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.dorrora.common.adapter.CommonTabAdapter
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.scene.R
import com.dorrora.scene.databinding.ActivityDispatchDetailBinding
import com.dorrora.scene.ui.fragment.dispatch.DispatchOrderDetailFragment
import com.dorrora.scene.ui.fragment.dispatch.DispatchReceiveDetailFragment
import com.dorrora.scene.ui.fragment.dispatch.DispatchReceiveLogFragment
import com.dorrora.scene.vm.DispatchVm

/**
 * 调度详情
 */
class DispatchDetailActivity :
    BaseActivity<DispatchVm, ActivityDispatchDetailBinding>() {

    private lateinit var mAdapter: CommonTabAdapter
    /**
     * Set in initView from the "id" extra, which defaults to 0, so after initView it is never
     * null.
     */
    var mOrderId: Int? = null

    override fun initView() {
        setTitle(getString(R.string.details))
        mOrderId = intent.getIntExtra("id", 0)
        intent.getIntExtra("displayDelete", 0)
        // Titles are added in the same order as the fragments: order detail, receive detail,
        // receive log.
        val mFragmentList = ArrayList<Fragment>()
        mFragmentList.add(DispatchOrderDetailFragment())
        mFragmentList.add(DispatchReceiveDetailFragment())
        mFragmentList.add(DispatchReceiveLogFragment())
        val mTabTitle = ArrayList<String>()
        mTabTitle.add(getString(R.string.dispatch_74))
        mTabTitle.add(getString(R.string.dispatch_75))
        mTabTitle.add(getString(R.string.dispatch_76))
        mAdapter = CommonTabAdapter(supportFragmentManager, mFragmentList, mTabTitle)
        v.vp.adapter = mAdapter
        v.tbl.setupWithViewPager(v.vp)
        // With three pages, a limit of 2 keeps all of them alive whichever page is showing, so no
        // tab's fragment is torn down while swiping.
        v.vp.offscreenPageLimit = 2
        val user = BaseUser.currentUser
        // The button is visible only when ugid is 2 or 3 or isMaster is 1; otherwise it is GONE
        // and takes no space.
        showDelete(user.ugid == 2 || user.ugid == 3 || user.isMaster == 1)
    }

    private fun showDelete(isShow: Boolean) {
        if (isShow) {
            v.btnDelete.visibility = View.VISIBLE
        } else {
            v.btnDelete.visibility = View.GONE
        }
    }

    override fun initClick() {
        v.btnDelete.setOnClickListener {
            val dialog = TipsDialogFragment()
            dialog.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                override fun onSureClick(position: Int) {
                    // The delete request is sent only after the user confirms; the dialog's
                    // position argument is ignored.
                    vm.dispatchOrderDelete(mOrderId)
                }
            })
            val bundle = Bundle()
            bundle.putString("tips", getString(R.string.text_9_0_0_384))
            bundle.putInt("isDelete", 1)
            dialog.arguments = bundle
            dialog.show(supportFragmentManager, "TipsDialogFragment")
        }
    }

    override fun initData() {
        vm.mDeleteData.observe(this) {
            // The screen closes only when errorCode is 0, but the server message is toasted for
            // both success and failure.
            if (it.errorCode == 0) {
                finish()
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
    }

}
