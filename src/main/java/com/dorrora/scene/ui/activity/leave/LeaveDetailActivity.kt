/*
 * Shows one leave request, read-only, from the LeaveApproveBean parcel passed in the intent. It
 * fills the text fields, marks half-day start and end times, picks a status icon and which reason
 * panel to show, and lists proof images in a three-column grid. Tapping a picture opens a
 * full-screen preview that starts at that picture. All of this runs once in initView; the click
 * and data hooks are empty, and this screen makes no view-model calls.
 */
package com.dorrora.scene.ui.activity.leave

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cc.shinichi.library.ImagePreview
import coil.load
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.adapter.leave.LeavePicAdapter
import com.dorrora.scene.databinding.ActivityLeaveDetailBinding
import com.dorrora.scene.model.LeaveApproveBean
import com.dorrora.scene.vm.LeaveVm

class LeaveDetailActivity : BaseActivity<LeaveVm, ActivityLeaveDetailBinding>() {
    private var mLeaveApproveBean: LeaveApproveBean? = null
    private var mStartTime: String? = null
    private var mEndTime: String? = null
    /**
     * Created only when leaveProof is non-empty, so other paths must not touch it.
     */
    private lateinit var mPicAdapter: LeavePicAdapter


    override fun initView() {
        setTitle(getString(R.string.leave_detail))
        // If the extra is missing, the bean is null, so every field below gets null text and the
        // status when matches no branch.
        mLeaveApproveBean = intent.getParcelableExtra("LeaveApproveBean")
        /*申请人*/
        v.tvName.text = mLeaveApproveBean?.requesterName
        /*审批人*/
        v.tvApprovedName.text = mLeaveApproveBean?.approverName
        /*类型说明*/
        v.tvTypeDes.text = StringUtil.contact(mLeaveApproveBean?.leaveTypeStr, "(共计", mLeaveApproveBean?.leaveTime, ")")
        /*算入考勤*/
        v.tvCalculateDes.text = mLeaveApproveBean?.calculationTypeStr
        /*申请时间*/
        v.tvApplyTime.text = mLeaveApproveBean?.createTime
        /*开始时间*/
        mStartTime = mLeaveApproveBean?.startTime
        /*结束时间*/
        mEndTime = mLeaveApproveBean?.endTime
        /*请假事由*/
        v.tvLeaveReason.text = mLeaveApproveBean?.leaveReason
        // 0 表示整天，1 上午，其他为下午
        val isFullTime = mLeaveApproveBean?.fromType.takeIf { it != 0 }
        // takeIf turns 0 into null, so the null branch covers both 0 and a missing bean. For
        // example, fromType 1 gives the morning suffix and fromType 2 the afternoon one.
        val tmpIsFullTime = mLeaveApproveBean?.toType.takeIf { it != 0 }
        when (isFullTime) {
            null -> v.tvStartTime.text = mStartTime
            1 -> v.tvStartTime.text = StringUtil.contact(mStartTime, " 上午")
            else -> v.tvStartTime.text = StringUtil.contact(mStartTime, " 下午")
        }
        when (tmpIsFullTime) {
            null -> v.tvEndTime.text = mEndTime
            1 -> v.tvEndTime.text =   StringUtil.contact(mEndTime, " 上午")
            else-> v.tvEndTime.text =   StringUtil.contact(mEndTime, " 下午")
        }
        //状态处理
        when(mLeaveApproveBean?.status){
            -1->{
                // Status -1 fills the refuse panel from rejectReason. A status outside -1 to 2
                // runs no branch and leaves the icon and panels as the layout sets them.
                v.imgStatus.load(R.mipmap.icon_approve_refuse)
                v.llRefuse.visibility = View.VISIBLE
                v.tvRefuseReason.text = mLeaveApproveBean?.rejectReason
                v.llRevoke.visibility = View.GONE
            }
            0->{
                v.imgStatus.load(R.mipmap.icon_approve_wait)
                v.llRefuse.visibility = View.GONE
                v.llRevoke.visibility = View.GONE
            }
            1->{
                v.imgStatus.load(R.mipmap.icon_approve_pass)
                v.llRefuse.visibility = View.GONE
                v.llRevoke.visibility = View.GONE
            }
            // Status 2 is the only case that shows the revoke panel, filled from cancelReason.
            2->{
                v.imgStatus.load(R.mipmap.icon_leave_revoke)
                v.llRefuse.visibility = View.GONE
                v.llRevoke.visibility = View.VISIBLE
                v.tvRevokeReason.text = mLeaveApproveBean?.cancelReason
            }
        }
        //处理图片
        if (!mLeaveApproveBean?.leaveProof.isNullOrEmpty()) {
            mPicAdapter = LeavePicAdapter()
            v.rvPic.layoutManager = GridLayoutManager(this@LeaveDetailActivity, 3)
            v.rvPic.adapter = mPicAdapter
            // leaveProof holds comma-separated entries; for example, "a,b" yields two grid cells,
            // and the same list feeds the preview.
            val imgList = mLeaveApproveBean?.leaveProof?.split(",")
            mPicAdapter.setNewInstance(imgList?.toMutableList())
            mPicAdapter.setOnItemClickListener { adapter, view, position ->
                if (!imgList.isNullOrEmpty()) {
                    // The tapped position becomes the preview's start index, because grid order
                    // matches list order.
                    getPics(imgList.toMutableList(), position)
                }
            }
        }
    }

    private fun getPics(imageList: MutableList<String>, position: Int) {
        ImagePreview
            .getInstance()
            .setContext(this)
            //设置从第几张开始看（索引从0开始）
            .setIndex(position)
            .setImageList(imageList)
            .start()
    }



    override fun initClick() {

    }

    override fun initData() {

    }
}
