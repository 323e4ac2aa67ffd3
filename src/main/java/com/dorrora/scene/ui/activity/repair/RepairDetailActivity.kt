/*
 * Shows one repair request and lets the viewer approve, reject, modify or revoke it through
 * RepairVm. initView takes the starting RepairBean and a "page" value from the launching Intent.
 * onResume asks the view model for fresh detail by the bean's id, and the mDetailData observer
 * then replaces the bean, fills the views and chooses the visible button rows from the status and
 * the page. Approve and revoke each send a request after a confirmation dialog, and a result with
 * errorCode 0 on mNoResultData triggers another detail request so the screen redraws. Reject and
 * modify open other screens, and the reload in onResume picks up their changes on return.
 */
package com.dorrora.scene.ui.activity.repair

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cc.shinichi.library.ImagePreview
import coil.load
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.scene.R
import com.dorrora.scene.adapter.leave.LeavePicAdapter
import com.dorrora.scene.databinding.ActivityRepairDetailBinding
import com.dorrora.scene.model.RepairBean
import com.dorrora.scene.vm.RepairVm

class RepairDetailActivity : BaseActivity<RepairVm, ActivityRepairDetailBinding>(), View.OnClickListener {


    /**
     * Starts as the bean from the Intent and is replaced by each detail response; its id feeds
     * every request and action, so it has to be set before onResume runs.
     */
    private var mRepairApproveBean: RepairBean? = null

    /**
     * Page value from the Intent, 0 when absent; only the values 1 and 2 change which buttons a
     * pending request shows.
     */
    private var mPage: Int = 0

    private var mStartTime: String? = null
    private var mEndTime: String? = null

    private lateinit var mPicAdapter: LeavePicAdapter

    override fun initView() {
        setTitle(getString(R.string.repair_detail))

        mRepairApproveBean = intent.getParcelableExtra("RepairBean")
        mPage = intent.getIntExtra("page", 0)
    }

    /**
     * Opens the full-screen preview over the whole picture list, starting at the given index.
     */
    private fun getPics(list: List<String>, index: Int) {
        val previewBuilder = ImagePreview.getInstance().setContext(this).setIndex(index)
        previewBuilder.setImageList(list as MutableList<String>).start()
    }

    override fun initClick() {
        v.btnRefuse.setOnClickListener(this)
        v.btnPass.setOnClickListener(this)
        v.btnModify.setOnClickListener(this)
        v.btnRevoke.setOnClickListener(this)
    }

    override fun initData() {
        vm.mDetailData.observe(this) {
            mRepairApproveBean = it.results
            v.tvName.text = mRepairApproveBean?.requesterName
            v.tvApprovedName.text = mRepairApproveBean?.approverName
            v.tvApplyTime.text = mRepairApproveBean?.createTime

            mStartTime = mRepairApproveBean?.signInTime
            v.tvStartTime.text = mStartTime
            mEndTime = mRepairApproveBean?.signOutTime
            v.tvEndTime.text = mEndTime
            v.tvRepairReason.text = mRepairApproveBean?.repairReason
            // Each original-time row is hidden when the old value is null or empty; for example,
            // with no oldSignInTime only the new sign-in time is shown.
            if (mRepairApproveBean?.oldSignInTime.isNullOrEmpty()) {
                v.llOriginWorkTime.visibility = View.GONE
            } else {
                v.llOriginWorkTime.visibility = View.VISIBLE
                v.tvOriginWorkTime.text = mRepairApproveBean?.oldSignInTime
            }

            if (mRepairApproveBean?.oldSignOutTime.isNullOrEmpty()) {
                v.llOriginOffTime.visibility = View.GONE
            } else {
                v.llOriginOffTime.visibility = View.VISIBLE
                v.tvOriginOffWorkTime.text = mRepairApproveBean?.oldSignOutTime
            }

            // Status 0 shows the wait icon and picks rows by page: page 1 shows llBtn, page 2
            // shows llModify, and any other page shows neither. Status 1 and -1 hide both rows,
            // and -1 also shows the rejection reason. Any other status leaves the rows and icon as
            // they were.
            when (mRepairApproveBean?.status) {
                0 -> {
                    v.imgStatus.load(R.mipmap.icon_approve_wait)
                    when (mPage) {
                        1 -> {
                            v.llModify.visibility = View.GONE
                            v.llBtn.visibility = View.VISIBLE
                        }
                        2 -> {
                            v.llModify.visibility = View.VISIBLE
                            v.llBtn.visibility = View.GONE
                        }
                        else -> {
                            v.llModify.visibility = View.GONE
                            v.llBtn.visibility = View.GONE
                        }
                    }
                    v.llRefuse.visibility = View.GONE
                }
                1 -> {
                    v.llModify.visibility = View.GONE
                    v.llBtn.visibility = View.GONE
                    v.imgStatus.load(R.mipmap.icon_approve_pass)
                    v.llRefuse.visibility = View.GONE
                }
                -1 -> {
                    v.imgStatus.load(R.mipmap.icon_approve_refuse)
                    v.llRefuse.visibility = View.VISIBLE
                    v.tvRefuseReason.text = mRepairApproveBean?.rejectReason
                    v.llModify.visibility = View.GONE
                    v.llBtn.visibility = View.GONE
                }
            }

            // repairImg is split on commas, so "a.jpg,b.jpg" becomes two items in a three-column
            // grid. A new adapter is built on every detail response, and nothing is set up when
            // the field is null or empty.
            if (!mRepairApproveBean?.repairImg.isNullOrEmpty()) {
                mPicAdapter = LeavePicAdapter()
                v.rvPic.layoutManager = GridLayoutManager(this, 3)
                v.rvPic.adapter = mPicAdapter
                val picList = mRepairApproveBean?.repairImg?.split(",")
                mPicAdapter.setNewInstance(picList?.toMutableList())
                // The click position indexes the same split list, so the preview opens on the
                // tapped picture.
                mPicAdapter.setOnItemClickListener { _, _, position ->
                    if (picList != null && picList.isNotEmpty()) {
                        getPics(picList.toMutableList(), position)
                    }
                }
            }
        }

        vm.mNoResultData.observe(this) {
            // Any errorCode other than 0 is ignored on this screen.
            if (it.errorCode == 0) {
                //刷新详情
                vm.repairApprovalDetail(mRepairApproveBean?.id!!, false)
            }
        }
    }

    /**
     * Reloading on every resume refreshes the detail after returning from the reject or edit
     * screens.
     */
    override fun onResume() {
        super.onResume()
        vm.repairApprovalDetail(mRepairApproveBean?.id!!, false)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The reject screen receives only the id, and its outcome shows up through the reload
            // in onResume.
            R.id.btn_refuse -> {
                val intent = Intent(this, RepairRefuseActivity::class.java)
                intent.putExtra("id", mRepairApproveBean?.id)
                startActivity(intent)
            }
            // The approve request is sent only when the dialog's sure button is pressed; the
            // position argument is not used.
            R.id.btn_pass -> {
                val tipsDialogFragment = TipsDialogFragment()
                tipsDialogFragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                    override fun onSureClick(position: Int) {
                        vm.repairApprovalAgree(mRepairApproveBean?.id!!)
                    }

                })
                val bundle = Bundle()
                bundle.putString("tips", getString(R.string.text_9_0_0_388))
                tipsDialogFragment.arguments = bundle
                tipsDialogFragment.show(supportFragmentManager, "TipsDialogFragment")
            }
            // Hands the current bean to the edit screen, which is opened by its class name.
            R.id.btn_modify -> {
                val intent = Intent()
                intent.setClassName(this, "brameTra.fix.ui.activity.RepairEditActivity")
                intent.putExtra("RepairBean", mRepairApproveBean)
                startActivity(intent)
            }
            // Revoking follows the same confirm-then-request flow as approving.
            R.id.btn_revoke -> {
                val tipsDialogFragment = TipsDialogFragment()
                tipsDialogFragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                    override fun onSureClick(position: Int) {
                        vm.repairApprovalRevoke(mRepairApproveBean?.id!!)
                    }

                })
                val bundle = Bundle()
                bundle.putString("tips", getString(R.string.text_9_0_0_395))
                tipsDialogFragment.arguments = bundle
                tipsDialogFragment.show(supportFragmentManager, "TipsDialogFragment")
            }
        }
    }
}
