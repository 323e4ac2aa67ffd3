/*
 * Registers an outside vehicle from a plate number, a required group, an optional car type and an
 * optional tare weight, and submits them through vm.extCarInfoAdd. The plate can be prefilled from
 * the intent or read from a photo: the scan button asks for permissions, lets the user pick or
 * shoot an image, compresses it with Luban and uploads it, and the returned carNum is written into
 * the field. When the view model reports success on mCarGroupUpdateData, the screen either closes
 * or, if a fileName extra was given, looks the car up and posts a TicketCarTakePhotoEvent before
 * closing. Both network calls store their subscription in mDisposable, which onDestroy disposes.
 */
package brameTra.fix.ui.activity.scene.ticket.car

import android.Manifest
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
import java.util.ArrayList
import java.util.Locale

import brameTra.fix.api.TicketApiService
import brameTra.fix.dialog.SelectOutCarGroupDialogFragment
import brameTra.fix.model.ExtCarGroupBean
import brameTra.fix.model.TicketCarTakePhotoEvent
import brameTra.fix.vm.TicketVm

import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityTicketCarAddBinding

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import org.greenrobot.eventbus.EventBus

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 *   外车入场页面
 */
class TicketCarAddActivity : BaseActivity<TicketVm, ActivityTicketCarAddBinding>()
        , View.OnClickListener, SelectCarTypeDialogFragment.IOnStatusClickListener
        , SelectOutCarGroupDialogFragment.ActionListener {

    // Stays null until a type is picked in the dialog; it is passed to extCarInfoAdd unchanged and
    // sent to the dialog as -1 while null.
    private var mCarTypeId: Int? = null
    private var mCarTypeName: String? = null
    // -1 means no group has been chosen, and commit refuses to submit while it holds that value.
    private var mGroupId: Int = -1
    private var mGroupName: String? = null

    // Taken from the intent; when null or empty a successful save just closes the screen,
    // otherwise the car is looked up and an event carrying this name is posted.
    private var mFileName: String? = null

    // Each request replaces this reference, so onDestroy disposes only the most recent
    // subscription.
    private var mDisposable: Disposable? = null
    private val permissionList = ArrayList<String>()

    override fun initView() {
        setTitle(getString(com.dorrora.common.R.string.text_9_0_0_1106))
        // A missing extra gives null, which setText shows as an empty field.
        val oldCarNum = intent.getStringExtra("carNum")
        mFileName = intent.getStringExtra("fileName")
        v.etCarNum.setText(oldCarNum)
        permissionList.clear()
        permissionList.add(Manifest.permission.CAMERA)
        // From Android 13 reading images needs READ_MEDIA_IMAGES; earlier releases request
        // WRITE_EXTERNAL_STORAGE instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        //限制皮重输入的小数位数最多为2位
        v.etPZ.filters = listOf<InputFilter>(DecimalDigitsInputFilter(2)).toTypedArray()
    }


    override fun initClick() {
        v.btnScan.setOnClickListener(this)
        v.tvGroup.setOnClickListener(this)
        v.tvCarType.setOnClickListener(this)
        v.btnSave.setOnClickListener(this)
    }

    override fun initData() {
        vm.mCarGroupUpdateData.observe(this) {
            // The toast below runs for every result, so a success message is shown even while the
            // screen finishes or starts the lookup.
            if (it.errorCode == 0) {
                if (mFileName.isNullOrEmpty()) {
                    finish()
                } else {
                    // Uses the field's current text, which is the plate that was just submitted.
                    getCarList(v.etCarNum.text.toString())
                }
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
    }

    //根据车牌号获取车辆信息，包括皮重
    private fun getCarList(carNum: String) {
        // Only the first returned car is used; an empty list leaves the screen open with no
        // message, and a network error is only passed to fillInStackTrace with no feedback to the
        // user.
        mDisposable = RetrofitManager.getRetrofit().create(TicketApiService::class.java)
                .votesSelectCarList(1, carNum, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.errorCode == 0) {
                        val data = it.results
                        if (!data.isNullOrEmpty()) {
                            val carInfo = data[0]
                            val event = TicketCarTakePhotoEvent()
                            event.fileName = mFileName
                            event.vkey = carInfo.vkey
                            event.carNum = carInfo.carNum
                            // A null group id becomes 0 and a null tare weight becomes 0.0 in the
                            // event.
                            event.carGroupId = carInfo.carGroupId ?: 0
                            event.carGroupName = carInfo.carGroupName
                            event.userKey = carInfo.userKey
                            event.userName = carInfo.userName
                            event.carModelName = carInfo.carModelName
                            event.tareWeight = carInfo.tareWeight ?: 0.0
                            EventBus.getDefault().post(event)
                            finish()
                        }
                    } else ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
                }) {
                    it.fillInStackTrace()
                }

    }

    // The parameter v shadows the binding property v here, so only the clicked view's id is read.
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_save -> commit()
            R.id.btn_scan -> {
                val reason1 = getString(com.dorrora.scene.R.string.text_9_0_0_1067)
                val reason2 = getString(com.dorrora.scene.R.string.text_9_0_0_1068)
                applyPermissions(
                    permissionList,
                    reason1,
                    reason2,
                    object : ActionListener {
                        override fun onGranted(allGranted: Boolean) {
                            // The photo picker opens only when every requested permission is
                            // granted; a partial grant does nothing.
                            if (allGranted) {
                                selectUploadPic()
                            }
                        }
                    })
            }
            R.id.tv_car_type -> {
                val fragment = SelectCarTypeDialogFragment()
                fragment.setOnStatusClickListener(this)
                val bundle = Bundle()
                // The dialog receives the current type id, or -1 when none is selected yet.
                bundle.putInt("carType", mCarTypeId ?: -1)
                fragment.arguments = bundle
                fragment.show(supportFragmentManager, "SelectCarTypeDialogFragment")
            }
            R.id.tv_group -> {
                val fragment = SelectOutCarGroupDialogFragment()
                fragment.setOnCarGroupClickListener(this)
                val bundle = Bundle()
                // Passes the current group id, -1 if none, together with the two boolean
                // arguments.
                bundle.putInt("carGroupId", mGroupId)
                bundle.putBoolean("onlyOut", true)
                bundle.putBoolean("needFilter", false)
                fragment.arguments = bundle
                fragment.show(supportFragmentManager, "SelectOutCarGroupDialogFragment")
            }
        }
    }

    // Checks run in order: an empty plate is rejected first, then a missing group; car type and
    // tare weight may be left empty.
    private fun commit() {
        val carNum = v.etCarNum.text.toString()
        if (carNum.isEmpty()) {
            ToastUtil.showText(this, getString(com.dorrora.scene.R.string.input_car_num), 3)
            return
        }

        if (mGroupId == -1) {
            ToastUtil.showText(this, getString(com.dorrora.scene.R.string.app_pda_47), 3)
            return
        }

        val pzWeightStr = v.etPZ.text.toString()
        // An empty tare field is sent as null; text such as "12.5", kept to two decimals by the
        // input filter, becomes 12.5.
        vm.extCarInfoAdd(carNum, mGroupId, mCarTypeId, 1, if (pzWeightStr.isEmpty()) null else pzWeightStr.toDouble())
    }

    override fun onStatusClick(bean: Status2Bean) {
        mCarTypeId = bean.status
        mCarTypeName = bean.statusName
        v.tvCarType.text = mCarTypeName
    }

    // Selecting a group clears the -1 sentinel, which lets commit proceed.
    override fun onCarClick(bean: ExtCarGroupBean) {
        mGroupId = bean.id
        v.tvGroup.text = bean.groupName
    }

    // Sends the compressed image as a multipart part named "image"; the loading dialog is
    // dismissed on both the success and the error path.
    private fun getCarNum(finalFile: File) {
        val str = getString(com.dorrora.scene.R.string.text_9_5_0_56)
        showLoading(str)
        val requestFile = finalFile.asRequestBody("image/*".toMediaTypeOrNull())
        val body: MultipartBody.Part = MultipartBody.Part.createFormData("image", finalFile.name, requestFile)
        mDisposable = RetrofitManager.getRetrofit().create(SignApiService::class.java)
                .uploadImg(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.errorCode == 0) {
                        // If results is null the plate field is cleared, since setText receives
                        // null.
                        v.etCarNum.setText(it.results?.carNum)
                    }
                    ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
                    dismissLoading()
                }) {
                    dismissLoading()
                }
    }


    /**
     * 选择图片
     */
    private fun selectUploadPic() {
        selectCameraOrAlbum(false, true, object : AlbumActionListener {
            override fun onHandlerSuccess(requestCode: Int, list: List<PhotoInfo>) {
                // Only the first returned photo is processed.
                val path = list[0].photoPath
                handleFile(path)
            }

            override fun onHandlerFailure(requestCode: Int, errorMsg: String) {
                ToastUtil.showText(this@TicketCarAddActivity, errorMsg, 2)
            }
        })
    }

    private fun handleFile(photoPath: String) {
        // Compressed output goes to a "compress" folder under the app's external pictures
        // directory, which is created if absent.
        val saveFile = File(this.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "compress")

        if (!saveFile.exists())
            saveFile.mkdirs()

        Luban.with(CommonApp.instance.applicationContext).load(photoPath)
            .ignoreBy(100)
            .setTargetDir(saveFile.absolutePath)
            .filter {
                // Empty paths and GIF files, matched case-insensitively, are excluded from
                // compression.
                !TextUtils.isEmpty(it) && !it.lowercase(Locale.getDefault()).endsWith(".gif")
            }
            .setCompressListener(object : OnCompressListener {

                // A compression failure leads to no upload and no message to the user.
                override fun onError(e: Throwable) {

                }

                override fun onStart() {

                }

                override fun onSuccess(file: File) {
                    // Recognition starts only after compression succeeds, using the compressed
                    // file.
                    getCarNum(file)
                }
            }).launch()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the pending request so its callbacks do not touch this activity's views after
        // destruction.
        mDisposable?.dispose()
    }


}
