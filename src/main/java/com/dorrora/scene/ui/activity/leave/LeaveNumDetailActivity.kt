/*
 * Shows one leave request fetched by the id passed in the intent. The view model is asked for the
 * record, and the observer fills in the labels, adds a morning or afternoon marker to the start
 * and end times, and shows the refusal or revocation block according to status. Proof images
 * arrive as one comma-separated string, which is split into a list held by the activity and shown
 * in a three-column grid. Tapping a cell opens a full-screen preview at that index. initView must
 * run before initClick, because the listener is attached to the adapter created there.
 */
package com.dorrora.scene.ui.activity.leave

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cc.shinichi.library.ImagePreview
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.adapter.leave.LeavePicAdapter
import com.dorrora.scene.databinding.ActivityLeaveNumDetailBinding
import com.dorrora.scene.vm.LeaveVm

class LeaveNumDetailActivity : BaseActivity<LeaveVm, ActivityLeaveNumDetailBinding>() {
   private var mStartTime: String? = null
    private var mEndTime: String? = null

    /**
     * Holds the proof image URLs split from leaveProof. It stays null when the record has no
     * proof, so taps on the grid are then ignored.
     */
    private var mPicImgList: MutableList<String>? = null


    private lateinit var mPicAdapter:LeavePicAdapter


    override fun initView() {

        setTitle(getString(R.string.leave_detail))

        mPicAdapter = LeavePicAdapter()
        v.rvPic.layoutManager = GridLayoutManager(this,3)
        v.rvPic.adapter = mPicAdapter

    }

    /**
     * Opens the preview on the whole list, starting at the tapped position. Because the adapter
     * shows the same list, grid positions and preview indexes match.
     */
    private fun getPics(imageList: List<String>, position: Int) {
      val preview =  ImagePreview.getInstance()
            .setContext(this)
            .setIndex(position)
        preview
            .setImageList(imageList as MutableList<String>)
            .start()


    }

    override fun initClick() {

        mPicAdapter.setOnItemClickListener { _, _, position ->

            if (!mPicImgList.isNullOrEmpty()){
                getPics(mPicImgList!!,position)
            }
        }
    }

    override fun initData() {

        // Falls back to 0 when no "id" extra is present, and that 0 is still sent to the request.
        val id = intent.getIntExtra("id", 0)


        vm.leaveApprovalDetail(id)
        vm.mLeaveApprovalDetailData.observe(this) {

            // Only errorCode 0 updates the screen; any other code leaves the views as they were
            // laid out.
            if (it.errorCode == 0) {

                val results = it.results
                v.tvName.text = results?.requesterName
                v.tvApprovedName.text = results?.approverName


                // For example, leaveTypeStr "事假" and leaveTime "2" give "事假(共计2)".
                v.tvTypeDes.text = StringUtil.contact(
                    results?.leaveTypeStr,
                    "(共计",
                    results?.leaveTime,
                    ")"
                )
                v.tvApplyTime.text = results?.createTime

                mStartTime = results?.startTime
                mEndTime = results?.endTime

                v.tvLeaveReason.text = results?.leaveReason

                // a type of 0 means no half-day marker is shown
                val fromType = if (results?.fromType == 0) null else results?.fromType
                val toType = if (results?.toType == 0) null else results?.toType


                // A fromType of 1 appends the morning marker, and any other nonzero value appends
                // the afternoon marker. When fromType is 0 or null, the bare time is shown.
                if (fromType != null) {
                    if (fromType == 1) {
                        v.tvStartTime.text = StringUtil.contact(mStartTime, " 上午")
                    } else {
                        v.tvStartTime.text = StringUtil.contact(mStartTime, " 下午")
                    }
                } else {
                    v.tvStartTime.text = mStartTime
                }


                if (toType != null) {
                    if (toType == 1) {
                        v.tvEndTime.text = StringUtil.contact(mEndTime, " 上午")
                    } else {
                        v.tvEndTime.text = StringUtil.contact(mEndTime, " 下午")
                    }
                } else {
                    v.tvEndTime.text = mEndTime
                }



               // A status of -1 shows the refusal block and 2 shows the revocation block, while 0
               // and 1 hide both. Any other value leaves their visibility unchanged.
               when(results?.status){
                    -1-> {
                        v.llRefuse.visibility=View.VISIBLE
                        v.tvRefuseReason.text=results.rejectReason
                        v.llRevoke.visibility=View.GONE
                    }



                   0->{

                   v.llRefuse.visibility=View.GONE
                   v.llRevoke.visibility=View.GONE
                   }
                   1->{

                       v.llRefuse.visibility=View.GONE
                       v.llRevoke.visibility=View.GONE
                   }

                    2->{

                        v.llRefuse.visibility=View.GONE
                        v.llRevoke.visibility=View.VISIBLE
                        v.tvRevokeReason.text=results.cancelReason
                    }
                }



                if (!results?.leaveProof.isNullOrEmpty()) {
                    // For example, "a.jpg,b.jpg" becomes two entries. The adapter receives this
                    // same list object, which getPics later previews.
                    mPicImgList = results?.leaveProof?.split(",") as MutableList<String>?
                    mPicAdapter.setNewInstance(mPicImgList)
                }
            }
        }


    }
}
