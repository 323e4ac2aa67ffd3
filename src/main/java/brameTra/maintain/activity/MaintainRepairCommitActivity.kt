/*
 * Loads a car's maintenance or repair detail rows, lets the user tick rows, set a start date and a
 * repair date per row, attach up to three photos uploaded through QiNiuManager, and submit the
 * ticked rows with a remark. initView reads the intent extras and builds the photo grid. initData
 * then requests the rows, passing carKey in the first or third argument depending on
 * mSupplementType, so initView must have set that field first. A date tap stores mCurrentPos and
 * mWhichTime before launching the picker, and the result callback reads both back. When a row has
 * both dates, getUpdateInfo fetches refreshed values for that row.
 */
package brameTra.maintain.activity

import android.Manifest
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import quasara.framework.widget.SpaceItemDecoration
import cn.finalteam.galleryfinal.model.PhotoInfo
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.AlbumActionListener
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.ext.selectCameraOrAlbum
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.upload.IQiNiuListener
import com.dorrora.common.upload.UploadBean
import com.dorrora.common.utils.DpUtil
import com.dorrora.maintain.adapter.MaintainPicAdapter
import com.dorrora.maintain.adapter.MaintainRepairCommitAdapter
import com.dorrora.maintain.api.ApiService
import com.dorrora.maintain.databinding.ActivityMaintainRepairCommitBinding
import com.dorrora.maintain.modei.MaintainRepairDetailListBean
import com.dorrora.maintain.viewmodel.MaintainRemindViewModel
import com.google.gson.Gson
import com.qiniu.QiNiuManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import brameTra.carManger.util.PhotoList
import brameTra.fix.ext.imagePreview
import brameTra.model.SelectKv
import brameTra.widget.CustomListDialog
import brameTra.widget.ICustomDialog
import net.peldevia.bsms.R
import org.greenrobot.eventbus.EventBus

class MaintainRepairCommitActivity :
    BaseActivity<MaintainRemindViewModel, ActivityMaintainRepairCommitBinding>() {
    /**
     * Tracks whether every row is ticked; a row tap recomputes it, while btnAll passes the old
     * value to allSelect and then flips it.
     */
    private var mAllSelect = false
    private val mAdapter by lazy { MaintainRepairCommitAdapter() }
    /**
     * Photo grid entries; a bean with no remote URL is the "add" slot, and initView stops adding
     * that slot once three photos are present.
     */
    private val mPicList = ArrayList<UploadBean>()
    private val mPicAdapter by lazy { MaintainPicAdapter() }
    /**
     * Only the value 1 is tested; it decides which request argument receives carKey in both the
     * load and the submit.
     */
    private var mSupplementType = -1

    /**
     * Receives the date picker's result; the chosen date comes back in the "dateFrom" extra, the
     * same key used to pass the initial date.
     */
    private var mStartActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            val intent = result.data
            val dateFrom = intent?.getStringExtra("dateFrom")
            // mCurrentPos stays -1 until a date field is tapped, so a stray result cannot index
            // the row list.
            if (mCurrentPos != -1) {
                val item = mAdapter.data[mCurrentPos]
                // 1 means the start date (cycleWorkDate) was picked and 2 the repair date
                // (maintDate); both the bean and the adapter are updated.
                when (mWhichTime) {
                    1 -> {
                        item.cycleWorkDate = dateFrom
                        mAdapter.updateCycleWorkDate(mCurrentPos, dateFrom)
                    }
                    2 -> {
                        item.maintDate = dateFrom
                        mAdapter.updateMaintDate(mCurrentPos, dateFrom)
                    }
                }
                val maintTime = item.cycleWorkDate
                val repairTime = item.maintDate
                // The server is asked only once both dates are set; picking just the start date
                // leaves the row unchanged.
                if (!TextUtils.isEmpty(maintTime) && !TextUtils.isEmpty(repairTime)) {
                    getUpdateInfo(maintTime, repairTime)
                }
            }
        }
    }
    /**
     * Filled in initView with the camera permission plus the image-access permission for the
     * running OS level.
     */
    private val permissionList = ArrayList<String>()

    /**
     * Uses mCurrentPos at call time; the response is written to the row that index pointed to
     * when the request was made.
     */
    private fun getUpdateInfo(maintTime: String?, repairTime: String?) {
        val pos = mCurrentPos
        val item = mAdapter.data[pos]
        RetrofitManager.getRetrofit()
            .create(ApiService::class.java)
            .carMaintSupplementRunInfo(
                item.id,
                maintTime,
                repairTime
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result.errorCode == 0) {
                    // A successful response with null results leaves the row as is; stream errors
                    // go to the empty handler, so no message is shown.
                    val results = result.results
                    if (results != null) {
                        mAdapter.updateItemTime(pos, results)
                    }
                } else {
                    ToastUtil.showText(this, result.errorStr, result.errorCode)
                }
            }, {})
    }

    override fun initView() {
        // Cleared first so running initView again does not repeat entries.
        permissionList.clear()
        permissionList.add(Manifest.permission.CAMERA)
        // From Android 13 (TIRAMISU), image reading needs READ_MEDIA_IMAGES; older versions get
        // WRITE_EXTERNAL_STORAGE instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        val remark = intent.getStringExtra("remark")
        val image = intent.getStringExtra("image")
        // Defaults to 0 when the extra is missing, which takes the non-1 branch everywhere.
        mSupplementType = intent.getIntExtra("supplementType", 0)
        getV().etRemark.setText(remark)
        mPicList.clear()
        // "image" is a comma-separated list of URLs; for example "u1,u2" yields two photo beans,
        // and the check below adds the empty slot, making three entries.
        if (!image.isNullOrEmpty()) {
            for (s in image.split(",")) {
                val uploadBean = UploadBean()
                uploadBean.setRemoteAccessUrl(s)
                mPicList.add(uploadBean)
            }
        }
        // With three or more remote images no add slot is appended, so no new photo can be added
        // until one is deleted.
        if (mPicList.size < 3) {
            mPicList.add(UploadBean())
        }
        getV().rvProject.layoutManager =
            LinearLayoutManager(this)
        getV().rvProject.adapter = mAdapter
        getV().rvPic.layoutManager = GridLayoutManager(this, 3)
        getV().rvPic.addItemDecoration(
            SpaceItemDecoration(
                DpUtil.dp2px(6)
            )
        )
        getV().rvPic.adapter = mPicAdapter
        mPicAdapter.setNewInstance(mPicList)
    }

    /**
     * Row index of the last tapped date field, read back in the picker result callback.
     */
    private var mCurrentPos = -1
    /**
     * Which date the picker is editing: 1 for start, 2 for repair, -1 before any tap.
     */
    private var mWhichTime = -1

    override fun initClick() {
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val bean = mAdapter.data[position]
            val viewId = view.id
            when (viewId) {
                R.id.img_status -> {
                    // After toggling, the select-all icon is resynced; for example 3 of 4 rows
                    // ticked shows the unselected icon, and 4 of 4 shows the selected one.
                    mAdapter.updateItem(position, bean.isChecked)
                    if (mAdapter.getSelectNum() != mAdapter.data.size) {
                        //没有选中全部
                        mAllSelect = false
                        getV().imgStatus.setImageResource(R.drawable.ic_circle_unselected)
                    } else {
                        mAllSelect = true
                        getV().imgStatus.setImageResource(R.drawable.ic_circle_selected)
                    }
                }
                // Both fields must be set before launch, because the callback reads them only when
                // the result arrives.
                R.id.tv_time -> {
                    mCurrentPos = position
                    mWhichTime = 2
                    val intent = Intent()
                    // Opens the picker by class name in single-date mode, seeded with the row's
                    // current repair date.
                    intent.setClassName(this, "brameTra.widget.DateUtil.DatesActivity")
                    intent.putExtra("isSingle", true)
                    intent.putExtra("dateFrom", bean.maintDate)
                    mStartActivity.launch(intent)
                }
                R.id.tv_start_time -> {
                    mWhichTime = 1
                    mCurrentPos = position
                    val intent = Intent()
                    intent.setClassName(this, "brameTra.widget.DateUtil.DatesActivity")
                    intent.putExtra("isSingle", true)
                    intent.putExtra("dateFrom", bean.cycleWorkDate)
                    mStartActivity.launch(intent)
                }
            }
        }
        mPicAdapter.setOnItemClickListener { _, _, position ->
            val uploadBean = mPicAdapter.data[position]
            // An entry without a URL is the add slot, so tapping it asks for permissions and opens
            // the photo source dialog only if all are granted; tapping any other entry previews
            // it.
            if (TextUtils.isEmpty(uploadBean.remoteAccessUrl)) {
                val message =
                    getString(com.dorrora.scene.R.string.text_9_0_0_1067)
                val reason =
                    getString(com.dorrora.scene.R.string.text_9_0_0_1068)
                applyPermissions(this, permissionList,
                    message, reason, object : ActionListener {
                        override fun onGranted(allGranted: Boolean) {
                            if (allGranted) {
                                selectUploadPic()
                            }
                        }
                    })
                return@setOnItemClickListener
            }
            imagePreview(
                this,
                mPicAdapter.picsShow, position)
        }
        mPicAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == com.dorrora.carapply.R.id.btn_delete) {
                // With three entries, deleting one can leave no add slot. isFull turns true when
                // any remaining entry still has no URL. For example [a,b,c] minus a gives [b,c],
                // so a slot is added at index 2; [a,b,slot] minus a gives [b,slot], and nothing is
                // added.
                if (mPicAdapter.data.size == 3) {
                    mPicAdapter.removeAt(position)
                    var isFull = false
                    for (bean in mPicAdapter.data) {
                        if (bean.remoteAccessUrl.isNullOrEmpty()) {
                            isFull = true
                        }
                    }
                    if (!isFull) {
                        mPicAdapter.addData(2, UploadBean())
                    }
                } else {
                    // With fewer than three entries the item is simply removed.
                    mPicAdapter.removeAt(position)
                }
            }
        }
        getV().btnHaveMaintain.setOnClickListener {
            //需要判断所有item里面的开始时间以及维修时间是不是已经填写，如果都填写了才可以去提交后台保存
            if (mAdapter.getCommitList().isEmpty()) {
                ToastUtil.showText(this, getString(com.dorrora.scene.R.string.text_9_0_0_808), 3)
                return@setOnClickListener
            }
            // Every row to be submitted needs both dates; the first missing date stops the submit
            // with its own message.
            for (bean in mAdapter.getCommitList()) {
                if (bean.cycleWorkDate.isNullOrEmpty()) {
                    ToastUtil.showText(this, getString(com.dorrora.carapply.R.string.please_select_a_start_time), 3)
                    return@setOnClickListener
                }
                if (bean.maintDate.isNullOrEmpty()) {
                    ToastUtil.showText(this, getString(com.dorrora.scene.R.string.text_9_0_0_809), 3)
                    return@setOnClickListener
                }
            }
            val carKey = intent.getStringExtra("carKey")
            // Same carKey placement rule as the detail request in initData; the rows are sent as
            // JSON together with the trimmed remark and the picture list.
            if (mSupplementType == 1) {
                vm.carMaintSupplement(
                    null,
                    carKey, mSupplementType, Gson().toJson(
                        mAdapter.getCommitList()
                    ), getV().etRemark.text
                        .toString().trim(), mPicAdapter.pics
                )
            } else {
                vm.carMaintSupplement(
                    carKey,
                    null, mSupplementType, Gson().toJson(
                        mAdapter.getCommitList()
                    ), getV().etRemark.text
                        .toString().trim(), mPicAdapter.pics
                )
            }
        }
        getV().btnAll.setOnClickListener {
            // The current flag goes to the adapter before the flip, and the icon then shows the
            // new state.
            mAdapter.allSelect(mAllSelect)
            mAllSelect = !mAllSelect
            if (mAllSelect) {
                getV().imgStatus.setImageResource(R.drawable.ic_circle_selected)
            } else {
                getV().imgStatus.setImageResource(R.drawable.ic_circle_unselected)
            }
        }
    }

    private fun selectUploadPic() {
        CustomListDialog(
            this,
            getString(com.dorrora.scene.R.string.please_select_a_method),
            PhotoList.getList(this), object : ICustomDialog {
                override fun setModel(selectKvModel: SelectKv) {
                    selectCameraOrAlbum(
                        false,
                        selectKvModel.id == 1,
                        object : AlbumActionListener {
                            override fun onHandlerSuccess(requestCode: Int, resultList: List<PhotoInfo>) {
                                // Only the first chosen photo is uploaded, and a loading indicator
                                // stays up until QiNiu reports success or failure.
                                val path = resultList[0].photoPath
                                showLoading(getString(com.dorrora.scene.R.string.text_9_0_0_1160))
                                QiNiuManager.updateImage(path, object : IQiNiuListener {
                                    override fun onSuccess(results: String, fileName: String, domain: String) {
                                        val uploadBean  = UploadBean()
                                        val requestUrl = "http://$domain/$fileName"
                                        uploadBean.remoteAccessUrl = requestUrl
                                        uploadBean.remoteFileName = fileName
                                        // Under three entries the photo goes in at the front,
                                        // keeping the slot last ([a,slot] becomes [new,a,slot]).
                                        // At three entries index 2, the slot, is filled in place
                                        // ([a,b,slot] becomes [a,b,new]).
                                        if (mPicAdapter.data.size < 3) {
                                            mPicAdapter.addData(0, uploadBean)
                                        } else {
                                            mPicAdapter.updateItem(2, uploadBean.remoteAccessUrl, uploadBean.remoteFileName)
                                        }
                                        dismissLoading()
                                    }

                                    // The loading indicator is dismissed before the failure toast,
                                    // so the screen never stays blocked.
                                    override fun onFail(results: String) {
                                        dismissLoading()
                                        ToastUtil.showText(this@MaintainRepairCommitActivity, this@MaintainRepairCommitActivity.getString(com.dorrora.scene.R.string.upload_failure),
                                            2)
                                    }

                                })
                            }

                            override fun onHandlerFailure(requestCode: Int, errorMsg: String) {
                                ToastUtil.showText(this@MaintainRepairCommitActivity, errorMsg, 2)
                            }
                        }
                    )
                }

                override fun setCancel() {}
                override fun clickConfirmed(selectStr: String) {}
            }).show()
    }

    override fun initData() {
        setTitle(intent.getStringExtra("carNum"))
        val carKey = intent.getStringExtra("carKey")
        // Type 1 sends carKey as the first argument; every other type sends it as the third.
        if (mSupplementType == 1) {
            //补记
            vm.maintLogSupplementDetail(carKey, mSupplementType, null)
        } else {
            vm.maintLogSupplementDetail(null, mSupplementType, carKey)
        }
        vm.mMaintLogSupplementDetailData.observe(this) { result: BaseResult<Any, List<MaintainRepairDetailListBean>> ->
            if (result.errorCode == 0) {
                val results = result.results
                if (!results.isNullOrEmpty()) {
                    // An empty or null result clears the list rather than keeping the old rows.
                    mAdapter.setNewInstance(results as MutableList<MaintainRepairDetailListBean>)
                } else {
                    mAdapter.setNewInstance(ArrayList())
                }
            } else {
                ToastUtil.showText(this, result.errorStr, result.errorCode)
            }
        }
        // Submit result: on success it posts a refresh event, for type 1 only, and closes the
        // screen; the API message toast is shown in both cases.
        vm.mSerMaintainProjectData.observe(this) { result: BaseResult<Any, Any> ->
            if (result.errorCode == 0) {
                if (mSupplementType == 1) {
                    EventBus.getDefault().post(EventMessage(EventCode.REFRESH, "补记"))
                }
                finish()
            }
            ToastUtil.showTextApi(this, result.errorStr, result.errorCode)
        }
    }
}
