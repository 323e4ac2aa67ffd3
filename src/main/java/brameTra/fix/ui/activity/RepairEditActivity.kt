/*
 * Edits an existing repair approval record and resubmits it. initView reads a RepairBean from the
 * intent and pre-fills the start and end times, approver, reason and up to three photo slots. The
 * time pickers check start against end and roll back a choice that conflicts. Tapping an empty
 * photo slot asks for permissions, picks an image and uploads it to Qiniu; tapping a filled slot
 * previews it. publish hands the fields to RepairVm, and mNoResultData reports the outcome back to
 * this screen.
 */
package brameTra.fix.ui.activity

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.DatePickerDialog
import com.dorrora.common.dialog.SelectApproverDialogFragment
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.AlbumActionListener
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.ext.selectCameraOrAlbum
import com.dorrora.common.model.ApproverBean
import com.dorrora.common.upload.IQiNiuListener
import com.dorrora.common.upload.UploadBean
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.widget.pickview.picker.BasePicker
import com.dorrora.common.widget.pickview.picker.TimePicker
import com.dorrora.maintain.adapter.MaintainPicAdapter
import com.dorrora.scene.R
import com.dorrora.scene.databinding.ActivityRepairEditBinding
import com.dorrora.scene.model.RepairBean
import com.dorrora.scene.vm.RepairVm

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import cn.finalteam.galleryfinal.model.PhotoInfo
import com.qiniu.QiNiuManager
import brameTra.carManger.util.PhotoList
import brameTra.fix.ext.imagePreview
import brameTra.model.SelectKv
import brameTra.widget.CustomListDialog
import brameTra.widget.ICustomDialog

class RepairEditActivity : BaseActivity<RepairVm, ActivityRepairEditBinding>(), View.OnClickListener,
    SelectApproverDialogFragment.ActionListener {

    /**
     * Start as text; it is seeded from signInTime, and after a pick it holds the getTime format
     * "yyyy-MM-dd HH:mm:ss".
     */
    private var mStartTime: String? = null
    private var mEndTime: String? = null
    /**
     * Approver key that publish requires. It is seeded from the bean and replaced in
     * onApproverClick.
     */
    private var mUserKey: String? = null

    private var mDataBean: RepairBean? = null
    /**
     * Photo slots. A bean without remoteAccessUrl is the add-photo slot that opens the picker when
     * tapped.
     */
    private var mPicList = mutableListOf<UploadBean>()
    private val mPicAdapter by lazy { MaintainPicAdapter() }

    private var mTimeStartPicker: TimePicker? = null
    private var mTimeEndPicker: TimePicker? = null

    /**
     * Permissions requested before a photo is picked. initView clears and refills this list.
     */
    private val permissionList = ArrayList<String>()

    override fun initView() {
        setTitle(getString(R.string.modify))
        // If the extra is missing, mDataBean stays null and every field below starts empty.
        mDataBean = intent.getParcelableExtra("RepairBean")
        mStartTime = mDataBean?.signInTime
        v.tvStartTime.text = mStartTime
        mEndTime = mDataBean?.signOutTime
        v.tvEndTime.text = mEndTime
        v.tvSelectUser.text = mDataBean?.approverName
        mUserKey = mDataBean?.approverUserKey
        v.etReason.setText(mDataBean?.repairReason)

        // repairImg is a comma-separated URL list. For example, "a,b" gives two photo beans, and
        // since 2 < 3 an empty add slot follows, so there are three slots. "a,b,c" gives three
        // photos and no add slot.
        var picArray = mDataBean?.repairImg?.split(",")?.toMutableList()
        if (picArray.isNullOrEmpty()) {
            mPicList.add(UploadBean())
        } else {
            picArray.forEachIndexed { index, s ->
                val bean = UploadBean()
                bean.remoteAccessUrl = s
                mPicList.add(bean)
            }
            // Three slots fit one row of the three-column grid. Only a list with fewer than three
            // photos keeps an add slot.
            if (mPicList.size < 3) {
                mPicList.add(UploadBean())
            }
        }
        //开始结束时间选择
        initStartTimePicker()
        initEndTimePicker()

        v.rvPic.layoutManager = GridLayoutManager(this, 3)
        v.rvPic.adapter = mPicAdapter

        permissionList.clear()
        permissionList.add(Manifest.permission.CAMERA)
        // From Android 13 gallery access uses READ_MEDIA_IMAGES. Older versions ask for
        // WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    override fun initClick() {
        v.tvStartTime.setOnClickListener(this)
        v.tvEndTime.setOnClickListener(this)
        v.tvSelectUser.setOnClickListener(this)
        v.btnPublish.setOnClickListener(this)

        mPicAdapter.setOnItemClickListener { _, _, i ->
            if (TextUtils.isEmpty(mPicAdapter.data[i].remoteAccessUrl)) {
                applyPermissions(this, permissionList, getString(R.string.text_9_0_0_1067), getString(R.string.text_9_0_0_1068),
                    object : ActionListener {
                        override fun onGranted(granted: Boolean) {
                            // A denial does nothing here; applyPermissions receives the two
                            // explanatory strings.
                            if (granted) {
                                selectUploadPic()
                            }
                        }
                    })
            } else {
                imagePreview(this, mPicAdapter.picsShow, i)
            }
        }
    }

    override fun initData() {
        // mPicList, filled in initView, becomes the adapter's backing data.
        mPicAdapter.setNewInstance(mPicList)
        vm.mNoResultData.observe(this) {
            // A zero errorCode means the update succeeded. The screen sets result code 100 and
            // closes, and the toast uses the activity as context.
            if (it.errorCode == 0) {
                setResult(100)
                finish()
                ToastUtil.showText(this, it.errorStr, 1)
            } else {
                ToastUtil.showText(this, it.errorStr, 2)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            net.peldevia.bsms.R.id.btn_publish -> publish()
            net.peldevia.bsms.R.id.tv_end_time -> {
                // The picker is primed with the stored time before it opens, so it starts at the
                // current value.
                mTimeEndPicker?.setSelectedDate(DateUtil.getStringToDate(mEndTime, ""))
                mTimeEndPicker?.show()
            }
            net.peldevia.bsms.R.id.tv_select_user -> {
                val dialog = SelectApproverDialogFragment()
                dialog.setOnActionListener(this)
                val bundle = Bundle()
                bundle.putInt("modelId", 3)
                bundle.putInt("isApprove", 1)
                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "SelectApproverDialogFragment")
            }
            net.peldevia.bsms.R.id.tv_start_time -> {
                mTimeStartPicker?.setSelectedDate(DateUtil.getStringToDate(mStartTime, ""))
                mTimeStartPicker?.show()
            }
            else -> {}
        }
    }

    private fun publish() {
        // Checks run in order: start, end, approver, then reason. The first missing field shows a
        // toast and nothing is sent.
        if (mStartTime.isNullOrEmpty()) {
            ToastUtil.showText(this, getString(com.dorrora.carapply.R.string.please_select_a_start_time), 3)
        } else if (mEndTime.isNullOrEmpty()) {
            ToastUtil.showText(this, getString(com.dorrora.carapply.R.string.select_end_time), 3)
        } else if (mUserKey.isNullOrEmpty()) {
            ToastUtil.showText(this, getString(R.string.select_approve_person), 3)
        } else {
            val reason = v.etReason.text.toString().trim()
            if (reason.isEmpty()) {
                ToastUtil.showText(this, getString(R.string.text_9_0_0_618), 3)
                return
            }
            // The time and key fields are non-empty by this point. Photo data goes to the view
            // model via the adapter's pics1.
            vm.repairApprovalUpdate(mDataBean?.id!!, mStartTime!!, mEndTime!!, mUserKey!!, reason, mPicAdapter.pics1)
        }
    }

    private fun getTime(date: Date): String {
        // A new formatter is built on each call, using the device's default locale.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        return format.format(date)
    }

    private fun initStartTimePicker() {
        // Sets a static default dialog creator on BasePicker. Both picker setups assign the same
        // creator.
        BasePicker.sDefaultDialogCreator = BasePicker.IDialogCreator { context: Context? ->
            DatePickerDialog(context!!)
        }
        mTimeStartPicker = TimePicker.Builder(mContext, 31) { _, date ->
            val oldStart = mStartTime
            // The new start is assigned first so it can be compared. If isTimeOneBigger(start,
            // end) returns true, the old value is restored and the label keeps showing it.
            mStartTime = getTime(date!!)
            if (!mEndTime.isNullOrEmpty()) {
                val timeOneBigger = DateUtil.isTimeOneBigger(mStartTime, mEndTime)
                if (timeOneBigger) {
                    ToastUtil.showText(this@RepairEditActivity, getString(com.dorrora.carapply.R.string.text_9_0_0_568), 3)
                    mStartTime = oldStart
                } else {
                    v.tvStartTime.text = mStartTime
                }
            } else {
                v.tvStartTime.text = mStartTime
            }
        }
            .setContainsStarDate(true)
            .create()
    }

    private fun initEndTimePicker() {
        // Same pattern as the start picker, applied to the end time.
        BasePicker.sDefaultDialogCreator = BasePicker.IDialogCreator { context: Context? ->
            DatePickerDialog(context!!)
        }
        mTimeEndPicker = TimePicker.Builder(mContext, 31) { _, date ->
            val oldEnd = mEndTime
            // The arguments stay in the order (start, end). An end that makes isTimeOneBigger true
            // is rolled back.
            mEndTime = getTime(date!!)
            if (!mStartTime.isNullOrEmpty()) {
                val timeOneBigger = DateUtil.isTimeOneBigger(mStartTime, mEndTime)
                if (timeOneBigger) {
                    ToastUtil.showText(this@RepairEditActivity, getString(com.dorrora.carapply.R.string.text_9_0_0_774), 3)
                    mEndTime = oldEnd
                } else {
                    v.tvEndTime.text = mEndTime
                }
            } else {
                v.tvEndTime.text = mEndTime
            }
        }
            .setContainsStarDate(true)
            .create()
    }

    private fun selectUploadPic() {
        val dialog = CustomListDialog(
            this, //上下文
            getString(R.string.please_select_a_method),
            PhotoList.getList(this),
            object : ICustomDialog {
                override fun clickConfirmed(selectStr: String) {}
                override fun setModel(selectKvModel: SelectKv) {
                    // The second flag is true only when the chosen list entry's id is 1.
                    selectCameraOrAlbum(false, selectKvModel.id == 1, object : AlbumActionListener {
                        override fun onHandlerSuccess(requestCode: Int, resultList: List<PhotoInfo>) {
                            // Only the first selected photo is uploaded.
                            val file = resultList[0].photoPath
                            showLoading(getString(R.string.text_9_0_0_1160))
                            QiNiuManager.updateImage(
                                file,
                                object : IQiNiuListener {
                                    override fun onSuccess(results: String, remoteFilePath: String, domain: String) {
                                        val bean = UploadBean()
                                        // The access URL is built from the returned domain and
                                        // remote path over http. remoteFileName keeps the bare
                                        // path.
                                        bean.remoteAccessUrl = "http://${domain}/$remoteFilePath"
                                        bean.remoteFileName = remoteFilePath
                                        // With fewer than three items, the new photo goes in at
                                        // index 0 and the add slot moves back. At three items,
                                        // index 2 is overwritten. For example, one photo plus the
                                        // slot (2 items) becomes 3 items after an insert. The next
                                        // upload replaces the slot at index 2, leaving three
                                        // photos and no slot.
                                        if (mPicAdapter.data.size < 3) {
                                            mPicAdapter.addData(0, bean)
                                        } else {
                                            mPicAdapter.updateItem(2, bean.remoteAccessUrl, bean.remoteFileName)
                                        }
                                        dismissLoading()
                                    }

                                    // On a failed upload the slots stay unchanged; the loading
                                    // indicator is closed and a failure toast is shown.
                                    override fun onFail(results: String) {
                                        dismissLoading()
                                        ToastUtil.showText(this@RepairEditActivity, getString(R.string.upload_failure), 2)
                                    }
                                })
                        }

                        // Errors from picking the photo are shown as the raw string passed in.
                        override fun onHandlerFailure(requestCode: Int, errorList: String) {
                            ToastUtil.showText(this@RepairEditActivity, errorList, 2)
                        }
                    })
                }

                override fun setCancel() {}
            })
        dialog.show()
    }

    /**
     * Called by SelectApproverDialogFragment when an approver is chosen. It updates both the label
     * and the key that publish checks.
     */
    override fun onApproverClick(bean: ApproverBean.SubList) {
        v.tvSelectUser.text = bean.userName
        mUserKey = bean.userKey
    }
}
