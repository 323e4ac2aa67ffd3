/*
 * Shows a car's maintenance reminder items for selection, lets the user reset an item's date and
 * attach uploaded photos, and submits the selection through MaintainRemindViewModel. initData
 * builds the permission list, requests the item details for the carKey extra and observes two
 * results: the first fills the item list, and the second, on success, posts a finish event and
 * closes the screen. Tapping an item's time stores its row in currentPos and opens a date screen,
 * and that screen's result makes getUpdateInfo refresh that single row. The photo grid starts with
 * one empty placeholder tile; tapping it asks for permissions, offers a source choice, uploads
 * through QiNiuManager and puts the result into picAdapter.
 */
package brameTra.maintain

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.text.TextUtils

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import cn.finalteam.galleryfinal.model.PhotoInfo

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.AlbumActionListener
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.ext.selectCameraOrAlbum
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.upload.IQiNiuListener
import com.dorrora.common.upload.UploadBean
import com.dorrora.maintain.adapter.MaintainCommitAdapter
import com.dorrora.maintain.adapter.MaintainPicAdapter
import com.dorrora.maintain.api.ApiService
import com.dorrora.maintain.databinding.ActivityMaintainCommitBinding
import com.dorrora.maintain.modei.MaintainCommitBean
import com.dorrora.maintain.viewmodel.MaintainRemindViewModel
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

class MaintainCommitActivity : BaseActivity<MaintainRemindViewModel, ActivityMaintainCommitBinding>() {
    /**
     * Tracks whether every item is selected, and drives the icon in v.imgStatus; the item clicks
     * and the all-button both update it.
     */
    private var allSelect: Boolean = false
    private val mAdapter by lazy { MaintainCommitAdapter() }
    /**
     * Backing list for picAdapter, which is handed over in initData; it holds one empty UploadBean
     * from initView onward.
     */
    private val picList = arrayListOf<UploadBean>()
    private val picAdapter by lazy { MaintainPicAdapter() }
    /**
     * Registered in init, because the Activity Result API requires registration before the
     * activity reaches the started state.
     */
    private var startActivity: ActivityResultLauncher<Intent>
    /**
     * Row whose date is being edited, or -1 while no time cell has been tapped; the result
     * callback skips the refresh while it is -1.
     */
    private var currentPos: Int

    init {
        startActivity =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val resultIntent = result.data
                    val dateFrom = resultIntent?.getStringExtra("dateFrom")
                    // Guards against a result arriving before any row was chosen, since
                    // getUpdateInfo indexes mAdapter.data with currentPos.
                    if (currentPos != -1) {
                        getUpdateInfo(dateFrom)
                    }
                }
            }
        currentPos = -1
    }

    /**
     * Fetches the row's reminder data for the new date, runs the request on the IO scheduler and
     * handles the reply on the main thread, where adapter changes are allowed. Only errorCode 0
     * with non-null results changes the row; any other code shows errorStr as a toast.
     */
    private fun getUpdateInfo(dateFrom: String?) {
        val item = mAdapter.data[currentPos]
        val observable =
            RetrofitManager.retrofit.create(ApiService::class.java)
                .getCarMaintRemindProjectV3(item.id, dateFrom)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({ t ->
            if (t.errorCode == 0) {
                val bean = t.results
                bean?.let {
                    mAdapter.updateItemTime(currentPos, it)
                }
            } else {
                ToastUtil.showText(this, t.errorStr, t.errorCode)
            }
        }, { e ->
        })
    }

    override fun initView() {
        // Placeholder tile: its empty remoteAccessUrl is what makes a tap on it open the picker
        // rather than the preview.
        picList.add(UploadBean())
        v.rvProject.layoutManager = LinearLayoutManager(this)
        v.rvProject.adapter = mAdapter
        // Three columns, matching the cap of three tiles that the upload callback keeps.
        v.rvPic.layoutManager = GridLayoutManager(this, 3)
        v.rvPic.adapter = picAdapter
    }

    override fun initClick() {
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.data[position]
            when (view.id) {
                R.id.img_status -> {
                    // Passes the row's current checked state to the adapter, which then works out
                    // the new state of that row.
                    mAdapter.updateItem(position, item.isChecked)
                    // Recomputes the all-selected flag from the adapter's counts. For example,
                    // with 3 items and 2 selected, the counts differ, so the flag becomes false
                    // and the empty circle is shown.
                    if (mAdapter.getSelectNum() != mAdapter.data.size) {
                        allSelect = false
                        v.imgStatus.setImageResource(R.drawable.ic_circle_unselected)
                    } else {
                        allSelect = true
                        v.imgStatus.setImageResource(R.drawable.ic_circle_selected)
                    }
                }
                R.id.tv_time -> {
                    // Stored before launching so that the result callback, which receives only the
                    // date, knows which row to refresh.
                    currentPos = position
                    val intent = Intent()
                    intent.setClassName(
                        this,
                        "brameTra.widget.DateUtil.DatesActivity"
                    )
                    // The screen is started by class name with single-date mode and the row's
                    // current maintDate as the starting value; on success it returns a "dateFrom"
                    // extra.
                    intent.putExtra("isSingle", true)
                    intent.putExtra("dateFrom", item.maintDate)
                    startActivity.launch(intent)
                }
            }
        }
        picAdapter.setOnItemClickListener { adapter, view, position ->
            val item = picAdapter.data[position]
            // A tile with no remote URL is the placeholder, so a tap on it starts the upload flow;
            // any other tile opens a preview of picAdapter.picsShow at the tapped position.
            if (TextUtils.isEmpty(item.remoteAccessUrl)) {
                applyPermissions(
                    permissionList,
                    getString(com.dorrora.scene.R.string.text_9_0_0_1067),
                    getString(com.dorrora.scene.R.string.text_9_0_0_1068),
                    object : ActionListener {
                        override fun onGranted(allGranted: Boolean) {
                            // The picker opens only when every permission in permissionList was
                            // granted.
                            if (allGranted) {
                                selectUploadPic()
                            }
                        }
                    })
            } else {
                this.imagePreview(picAdapter.picsShow, position)
            }
        }
        v.btnHaveMaintain.setOnClickListener {
            // Submission needs at least one selected item. The carKey extra must be present,
            // because !! throws otherwise.
            if (mAdapter.getSelectIds().isEmpty()) {
                ToastUtil.showText(this, getString(com.dorrora.scene.R.string.text_9_0_0_808), 3)
                return@setOnClickListener
            }
            vm.toMaintainRemind(
                intent.getStringExtra("carKey")!!,
                mAdapter.getSelectIds(),
                mAdapter.getCommitJson(),
                picAdapter.pics,
                v.etRemark.text.toString().trim()
            )
        }
        v.btnAll.setOnClickListener {
            // The adapter receives the flag's value from before the toggle; the flag is flipped
            // afterwards, and the icon shows the new value.
            mAdapter.allSelect(allSelect)
            allSelect = !allSelect
            if (allSelect) {
                v.imgStatus.setImageResource(R.drawable.ic_circle_selected)
            } else {
                v.imgStatus.setImageResource(R.drawable.ic_circle_unselected)
            }
        }
    }

    /**
     * Filled in initData; the photo tile click reads it, so initData has to have run before that
     * click is handled.
     */
    private val permissionList = arrayListOf<String>()
    private fun selectUploadPic() {
        //获取照片的方法
        val dialog = CustomListDialog(
            this@MaintainCommitActivity,
            getString(com.dorrora.scene.R.string.please_select_a_method),
            PhotoList.getList(this@MaintainCommitActivity),
            object : ICustomDialog {
                // The second argument to selectCameraOrAlbum is true only when the chosen entry's
                // id is 1.
                override fun setModel(selectKvModel: SelectKv) {
                    //相机
                    selectCameraOrAlbum(
                        false,
                        selectKvModel.id == 1,
                        object : AlbumActionListener {
                            override fun onHandlerSuccess(
                                requestCode: Int,
                                list: List<PhotoInfo>
                            ) {
                                // Only the first returned photo is uploaded. The loading dialog is
                                // dismissed in both onSuccess and onFail.
                                val filePath = list[0].photoPath
                                //七牛上传图片
                                showLoading(getString(com.dorrora.scene.R.string.text_9_0_0_1160))
                                QiNiuManager.updateImage(
                                    filePath,
                                    object : IQiNiuListener {
                                        override fun onSuccess(
                                            results: String,
                                            fileName: String,
                                            domain: String
                                        ) {
                                            val bean =
                                                UploadBean().apply {
                                                    remoteAccessUrl =
                                                        "http://$domain/$fileName"
                                                    remoteFileName = fileName
                                                }
                                            // Adds at the front while fewer than 3 tiles exist,
                                            // which keeps the placeholder last. For example, [P]
                                            // becomes [u1, P] and then [u2, u1, P]. At 3 tiles,
                                            // the third upload updates index 2, where the
                                            // placeholder sits at that point, so the grid never
                                            // grows past 3 tiles.
                                            if (picAdapter.data.size < 3) {
                                                picAdapter.addData(
                                                    0,
                                                    bean
                                                )
                                            } else {
                                                picAdapter.updateItem(
                                                    2,
                                                    bean.remoteAccessUrl,
                                                    bean.remoteFileName
                                                )
                                            }
                                            dismissLoading()
                                        }

                                        override fun onFail(results: String) {
                                            dismissLoading()
                                            ToastUtil.showText(
                                                this@MaintainCommitActivity,
                                                getString(com.dorrora.scene.R.string.upload_failure),
                                                2
                                            )
                                        }
                                    })
                            }

                            override fun onHandlerFailure(
                                requestCode: Int,
                                errorMsg: String
                            ) {
                                ToastUtil.showText(
                                    this@MaintainCommitActivity,
                                    errorMsg,
                                    2
                                )
                            }
                        })
                }

                override fun setCancel() {
                }

                override fun clickConfirmed(selectStr: String) {
                }
            })
        dialog.show()
    }
    override fun initData() {
        permissionList.clear()
        permissionList.add(Manifest.permission.CAMERA)
        // From API 33 (TIRAMISU), image access uses READ_MEDIA_IMAGES; earlier versions ask for
        // WRITE_EXTERNAL_STORAGE. Both cases also request CAMERA.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        setTitle(intent.getStringExtra("carNum"))
        // The result of this request arrives through mMaintainCommitData below, and only errorCode
        // 0 replaces the adapter's list.
        vm.toMaintainRemindDetail(intent.getStringExtra("carKey"), false)
        vm.mMaintainCommitData.observe(this, { result ->
            if (result.errorCode == 0) {
                val list: MutableList<MaintainCommitBean.CarMaintRemindDetailInfoV2s>? =
                    result.results.carMaintRemindDetailInfoV2s
                mAdapter.setNewInstance(list)
            }
        })
        vm.mSerMaintainProjectData.observe(this, { it ->
            if (it.errorCode == 0) {
                // Posts a FINISH_ACTIVITY event before closing this screen, so other screens
                // subscribed on EventBus can react. The toast is shown after finish() using this
                // activity as context.
                EventBus.getDefault()
                    .post(EventMessage(EventCode.FINISH_ACTIVITY, "保养", 1))
                finish()
                ToastUtil.showText(
                    this,
                    it.errorStr,
                    1
                )
            } else {
                ToastUtil.showText(this, it.errorStr, 2)
            }
        })
        // Gives picAdapter the list that already holds the placeholder from initView.
        picAdapter.setNewInstance(picList)
    }
}
