/*
 * Edits an existing vehicle record whose key arrives in the intent: it loads the record through
 * the view model, fills the form, lets the user change car group and car model through dialogs,
 * and sends an update. The user can also fill the plate number from a photo: permission request,
 * camera or album pick, compression, multipart upload, then the recognised plate is written into
 * the field. mGroupId and mCarTypeId are set both by the loaded record and by the dialog
 * callbacks, and commit reads them. initData must register both observers, because the detail
 * response and the update result only reach the form through them.
 */
package brameTra.fix.ui.activity.scene.ticket.car

import android.Manifest
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.InputFilter
import android.text.TextUtils
import android.view.View

import cn.finalteam.galleryfinal.model.PhotoInfo

import com.dorrora.common.CommonApp
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.SelectCarTypeDialogFragment
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.AlbumActionListener
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.ext.selectCameraOrAlbum
import com.dorrora.common.model.Status2Bean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DecimalDigitsInputFilter
import com.dorrora.scene.api.SignApiService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.Locale

import brameTra.fix.dialog.SelectOutCarGroupDialogFragment
import brameTra.fix.model.ExtCarGroupBean
import brameTra.fix.vm.TicketVm

import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityTicketCarEditBinding

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class TicketCarEditActivity : BaseActivity<TicketVm, ActivityTicketCarEditBinding>(),
    View.OnClickListener,
    SelectCarTypeDialogFragment.IOnStatusClickListener,
    SelectOutCarGroupDialogFragment.ActionListener {

    /**
     * Subscription of the plate-recognition upload, kept so onDestroy can dispose it.
     */
    private var mDisposable: Disposable? = null
    /**
     * Record key read from the "vkey" extra; when it is null or empty, neither the detail load nor
     * the update is sent.
     */
    private var mVKey: String? = null
    /**
     * -1 means no group is chosen, and commit refuses to submit while it stays -1.
     */
    private var mGroupId = -1 //车组id
    /**
     * Null means no model is chosen; it is sent as null in the update and as -1 to the model
     * dialog.
     */
    private var mCarTypeId: Int? = null //车型id
    /**
     * Filled in initView: camera, plus READ_MEDIA_IMAGES on TIRAMISU and later or
     * WRITE_EXTERNAL_STORAGE before it.
     */
    private val permissionList = ArrayList<String>()

    override fun initView() {
        setTitle(getString(com.dorrora.common.R.string.edit))
        // Clearing first keeps the list free of duplicates if initView runs again.
        permissionList.clear()
        permissionList.add(Manifest.permission.CAMERA)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        v.etPZ.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(2))
    }


    override fun initClick() {
        v.btnScan.setOnClickListener(this@TicketCarEditActivity)
        v.tvGroup.setOnClickListener(this@TicketCarEditActivity)
        v.tvCarType.setOnClickListener(this@TicketCarEditActivity)
        v.btnSave.setOnClickListener(this@TicketCarEditActivity)
    }

    override fun initData() {
        mVKey = intent.getStringExtra("vkey")
        if (!mVKey.isNullOrEmpty()) {
            // The request goes out before the observer below is registered; LiveData hands the
            // latest value to an observer once it becomes active, so an early response still
            // reaches the form.
            vm.extCarInfoDetail(mVKey!!)
        }
        vm.mExtCarInfoDetailData.observe(this) {
            // A non-zero errorCode leaves the form unchanged and shows no message.
            if (it.errorCode == 0) {
                it.results?.let { data ->
                    v.etCarNum.setText(data.carNum)
                    // For type 1 the plate is locked and grey, and the scan button is hidden while
                    // keeping its space; any other type makes the plate editable again.
                    if (data.type == 1) {
                        v.etCarNum.isEnabled = false
                        v.btnScan.visibility = View.INVISIBLE
                        v.etCarNum.setTextColor(Color.parseColor("#c0c0c0"));
                    } else {
                        v.etCarNum.isEnabled = true
                        v.btnScan.visibility = View.VISIBLE
                        v.etCarNum.setTextColor(Color.parseColor("#43494E"));
                    }

                    mGroupId = data.groupId
                    v.tvGroup.text = data.groupName

                    mCarTypeId = data.carModel
                    v.tvCarType.text = data.carModelName

                    v.cbSwitch.isChecked = data.status == 1

                    // A null tare weight shows as an empty field, which commit turns back into
                    // null.
                    v.etPZ.setText(if (data.tareWeight == null) "" else data.tareWeight.toString())
                }
            }
        }
        // The update result always shows a toast from errorStr and errorCode; the screen closes
        // only when errorCode is 0.
        vm.mCarGroupUpdateData.observe(this) {
            if (it.errorCode == 0) {
                finish()
            }
            ToastUtil.showTextApi(this@TicketCarEditActivity, it.errorStr, it.errorCode)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_save -> commit() //确定
            R.id.btn_scan -> {
                // The scan starts only if every permission in permissionList is granted; a partial
                // grant does nothing.
                applyPermissions(
                    permissionList, getString(com.dorrora.scene.R.string.text_9_0_0_1067),
                    getString(com.dorrora.scene.R.string.text_9_0_0_1068), object : ActionListener {
                        override fun onGranted(allGranted: Boolean) {
                            if (allGranted) {
                                selectUploadPic()
                            }
                        }
                    }
                )
            } //扫描车牌号

            R.id.tv_car_type -> { //车型
                val selectCarTypeDialogFragment = SelectCarTypeDialogFragment()
                selectCarTypeDialogFragment.setOnStatusClickListener(this)
                val bundle = Bundle()
                // The current model id is passed, or -1 when none is set.
                bundle.putInt("carType", mCarTypeId ?: -1)
                selectCarTypeDialogFragment.arguments = bundle
                selectCarTypeDialogFragment.show(
                    supportFragmentManager,
                    "SelectCarTypeDialogFragment"
                )
            }

            R.id.tv_group -> { //车组
                val dialogFragment = SelectOutCarGroupDialogFragment()
                dialogFragment.setOnCarGroupClickListener(this@TicketCarEditActivity)
                val bundle = Bundle()
                // The current group id is passed, which is -1 if none is chosen, together with
                // onlyOut true and needFilter false.
                bundle.putInt("carGroupId", mGroupId)
                bundle.putBoolean("onlyOut", true)
                bundle.putBoolean("needFilter", false)
                dialogFragment.arguments = bundle
                dialogFragment.show(supportFragmentManager, "SelectOutCarGroupDialogFragment")
            }
        }
    }

    /**
     * Checks run in order: first a non-empty plate, then a chosen group, and each failure shows a
     * toast and returns. Example: plate "A1", group 5, switch checked and tare "12.5" send status
     * 1 and tare 12.5; an empty tare sends null.
     */
    private fun commit() {
        val carNum = v.etCarNum.text.toString()
        if (carNum.isEmpty()) {
            ToastUtil.showText(
                this@TicketCarEditActivity,
                getString(com.dorrora.scene.R.string.input_car_num),
                3
            )
            return
        }
        if (mGroupId == -1) {
            ToastUtil.showText(
                this@TicketCarEditActivity,
                getString(com.dorrora.scene.R.string.app_pda_47), 3
            )
            return
        }
        val tareWeightStr = v.etPZ.text.toString()

        // With no key nothing is sent and no message appears.
        if (!mVKey.isNullOrEmpty()) {
            vm.extCarInfoUpdate(mVKey!!, carNum, mGroupId, mCarTypeId, if (v.cbSwitch.isChecked) 1 else 0,
                if (tareWeightStr.isEmpty()) null else tareWeightStr.toDouble())
        }
    }

    override fun onStatusClick(bean: Status2Bean) {
        // Overwrites the model id that commit will send.
        mCarTypeId = bean.status
        v.tvCarType.text = bean.statusName
    }

    override fun onCarClick(bean: ExtCarGroupBean) {
        // Overwrites the group id, so commit's -1 check then passes.
        mGroupId = bean.id
        v.tvGroup.text = bean.groupName
    }

    //车牌号识别
    private fun getCarNum(finalFile: File) {
        val msg = getString(com.dorrora.scene.R.string.text_9_5_0_56)
        showLoading(msg)

        val requestFile = finalFile.asRequestBody("image/*".toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData("image", finalFile.name, requestFile)

        val observable = RetrofitManager.retrofit
            .create(SignApiService::class.java)
            .uploadImg(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        mDisposable = observable.subscribe({
            if (it.errorCode == 0) {
                v.etCarNum.setText(it.results?.carNum)
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)

            dismissLoading()
        }, {
            dismissLoading()
        })
    }

    private fun selectUploadPic() {
        selectCameraOrAlbum(
            false, true, object : AlbumActionListener {
                override fun onHandlerSuccess(
                    requestCode: Int, list: List<PhotoInfo>
                ) {
                    // Only the first picked photo is used.
                    val photoPath = list[0].photoPath

                    handleFile(photoPath!!)
                }

                override fun onHandlerFailure(requestCode: Int, errorMsg: String) {
                    ToastUtil.showText(
                        this@TicketCarEditActivity,
                        errorMsg,
                        2
                    )
                }

            }
        )
    }

    /**
     * Compresses the photo into a "compress" folder under the app's external pictures directory,
     * creating the folder when missing, then sends the result to getCarNum. ignoreBy(100) sets
     * Luban's size threshold in KB.
     */
    private fun handleFile(photoPath: String) {
        val dir =
            File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "compress")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        Luban.with(CommonApp.instance.applicationContext)
            .load(photoPath)
            .ignoreBy(100)
            .setTargetDir(dir.absolutePath)
            .filter { path -> !(TextUtils.isEmpty(path) || path.lowercase(Locale.getDefault()).endsWith(".gif")) }
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                }

                override fun onSuccess(file: File) {
                    getCarNum(file)
                }

                // A compression error is dropped, so no upload and no message follow.
                override fun onError(e: Throwable) {
                }
            }).launch()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops a pending upload's callback from touching views after the activity is
        // destroyed.
        mDisposable?.dispose()
    }
}
