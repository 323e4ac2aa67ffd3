/*
 * Captures a vehicle photo, has the server read its plate number, and lets the user confirm or
 * edit it. Tapping the shutter makes the camera call showPhoto, which saves the bytes and records
 * mPicPath. handleFile then compresses the file with Luban, and getCarNum uploads it. The reply
 * reveals the preview and fills carView through setCarNum. Confirming sends carView's text to
 * getCarNumByImage, which either opens TicketCarAddActivity or posts a TicketCarTakePhotoEvent and
 * finishes. Both requests write the same result fields and mDisposable, and the plate prefix is
 * kept in SpUtil under "ticket_head_char" and "ticket_head_char_value".
 */
package brameTra.fix.ui.activity.scene.ticket.car

import android.content.Intent
import android.graphics.Rect
import android.os.Environment
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.SeekBar

import coil.load

import com.dorrora.common.CommonApp
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.SpUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.common.widget.input.VerifyEditText
import com.dorrora.scene.R
import com.dorrora.scene.api.SignApiService
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.Locale

import brameTra.fix.dialog.ticket.TicketHeadCharDialogFragment
import brameTra.fix.model.TicketCarTakePhotoEvent
import brameTra.fix.vm.TicketVm
import brameTra.fix.widget.camera.BitmapUtils

import net.peldevia.bsms.databinding.ActivityTicketCarTakePhotoBinding

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * Serves as the listener both for the head-character dialog (onListClick, onCommonListClick) and
 * for carView (onFirstClick, onTextChanged).
 */
class TicketCarTakePhotoActivity :
    BaseActivity<TicketVm, ActivityTicketCarTakePhotoBinding>(), TicketHeadCharDialogFragment.ActionListener, VerifyEditText.ActionListener {
    /**
     * Holds only the most recent request subscription, because each call to getCarNum or
     * getCarNumByImage overwrites it; onDestroy can therefore dispose only that one.
     */
    private var mDisposable: Disposable? = null
    /**
     * Path of the saved, uncompressed photo; it is shown in the preview and passed on as
     * "fileName", and btnSure refuses to proceed while it is null or empty.
     */
    private var mPicPath: String? = null
    /**
     * This field and the ones below are copied from a server result only when that result carries
     * a non-empty vkey; getCarNumByImage then forwards them in the event.
     */
    var carGroupId: Int? = null
    var userkey: String? = null
    var userName: String? = null
    var carModelName: String? = null
    var carGroupName: String? = null
    var vkey: String? = null
    var tareWeight: Double? = null



    override fun initView() {
        setTitle(getString(R.string.potograph))
        v.textureView.setLifecycleOwner(this)
        initCamera()
        v.carView.setActionListener(this)

        // Global layout fires often, so isKeyboardVisible lets the views move only when the state
        // flips. Example: a root height of 2000 and a visible bottom of 1300 give a keypad of 700,
        // which exceeds 300 (15%), so the keyboard counts as shown.
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            v.rootView.getWindowVisibleDisplayFrame(rect) // 获取屏幕的可见区域 rect
            val screenHeight = v.rootView.rootView.height
            val keypadHeight = screenHeight - rect.bottom // 输入法的高度
            if (keypadHeight > screenHeight * 0.15) { // 当 keypadHeight > 屏幕高度的 15% 时 当作输入法显示
                if (!isKeyboardVisible) {
                    isKeyboardVisible = true
                    moveToTargetPosition(keypadHeight)
                }

            } else {
                if (isKeyboardVisible) {
                    isKeyboardVisible = false
                    resetPosition()
                }
            }
        }
        v.rootView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    private fun moveToTargetPosition(keypadHeight: Int) {
        // Posted so the height is read after layout; the photo rises by a third of its own height,
        // while the two bars rise by the full keypad height to sit above it.
        v.flPhoto.post {
            v.flPhoto.translationY = (-(v.flPhoto.height / 3)).toFloat()
        }
        v.llCarNum.translationY = -(keypadHeight.toFloat())
        v.llBottom.translationY = -(keypadHeight.toFloat())

    }

    private fun resetPosition() {
        v.flPhoto.translationY = 0f
        v.llCarNum.translationY = 0f
        v.llBottom.translationY = 0f
    }

    /**
     * Starts false, so the first layout pass with the keyboard open counts as a transition.
     */
    private var isKeyboardVisible = false
    /**
     * Assigned in initView just before it is registered on the root view's observer.
     */
    private lateinit var layoutListener: ViewTreeObserver.OnGlobalLayoutListener

    /**
     * 接收事件。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCarNumEvent(event: TicketCarTakePhotoEvent) {
        // Closes on any delivered TicketCarTakePhotoEvent, including one posted by another
        // instance of this screen.
        finish()
    }

    private fun initCamera() {
        //设置拍照的回调
        v.textureView.addCameraListener(object : CameraListener() {
            override fun onPictureTaken(result: PictureResult) {
                super.onPictureTaken(result)
                // The captured JPEG bytes go straight to showPhoto; nothing else handles the
                // capture result.
                showPhoto(result.data)
            }
        })
        //设置相机缩放
        v.seekProgress.progress = 0
        v.seekProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Scales progress down by 100, so a progress of 50 sets a zoom of 0.5.
                v.textureView.zoom = (progress / 100.0).toFloat()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }

        })
        //获取头字母
        val stringValue = SpUtil.getInstance().getStringValue("ticket_head_char_value")
        // The label shows the last chosen head-character value when one is stored; otherwise it
        // shows only the base text.
        if (!stringValue.isNullOrEmpty()) {
            v.tvHeadName.text = StringUtil.contact(getString(R.string.text_9_10_0_34), stringValue)
        } else {
            v.tvHeadName.text = getString(R.string.text_9_10_0_34)
        }

    }

    /**
     * 保存图片并启动识别
     */
    private fun showPhoto(data: ByteArray) {
        // On success the original path is kept for display and forwarding before compression
        // begins. On failure any loading dialog is dismissed, and the toast is posted to the UI
        // thread whichever thread reports the error.
        BitmapUtils.savePic(this, data, { savedPath, _ ->
            mPicPath = savedPath
            handleFile(savedPath)
        }, { error ->
            dismissLoading()
            runOnUiThread {
                ToastUtil.showText(
                    this@TicketCarTakePhotoActivity,
                    "图片保存失败！ $error", 3
                )
            }
        })

    }

    override fun initClick() {
        v.btnTakePhoto.setOnClickListener {
            // The result arrives asynchronously in onPictureTaken from initCamera.
            v.textureView.takePicture()
        }
        v.btnModifyHead.setOnClickListener {
            val dialog = TicketHeadCharDialogFragment()
            // Choices made in this dialog update the stored prefix through onListClick or
            // onCommonListClick; the dialog opened from onFirstClick changes only carView.
            dialog.setOnActionListener(this@TicketCarTakePhotoActivity)
            dialog.show(supportFragmentManager, "TicketHeadCharDialogFragment")



        }
        v.btnModify.setOnClickListener {
            // carView is locked again by btnReset.
            v.carView.setEnable(true)
            v.btnModify.visibility =View.GONE
        }
        v.btnSure.setOnClickListener {
            if (mPicPath.isNullOrEmpty()) {
                ToastUtil.showText(this, getString(R.string.text_9_5_0_01), 3)
                return@setOnClickListener
            }
            // Clears any keyboard offset before reading the edited plate and sending it for a
            // server check.
            resetPosition()
            val content = v.carView.getContent()
            getCarNumByImage(content)
        }

        v.btnReset.setOnClickListener {

            resetPosition()

            // Returns to capture mode by hiding the result panels, clearing the preview and
            // re-locking carView; mPicPath keeps the previous photo's path.
            v.imgPhoto.visibility = View.GONE
            v.llBottom.visibility = View.GONE
            v.llCarNum.visibility = View.GONE
            v.llTakePhoto.visibility = View.VISIBLE
            v.imgPhoto.setImageBitmap(null)
            v.carView.setEnable(false)
            v.btnModify.visibility = View.VISIBLE

        }

    }


    override fun initData() {

    }


    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.let {
            it.dispose()
        }
    }


    private fun handleFile(photoPath: String) {
        // Compressed copies go to a "compress" folder in the app's external pictures directory,
        // which is created on first use.
        val rootPath =
            File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "compress")
        if (!rootPath.exists()) {
            rootPath.mkdirs()
        }
        Luban.with(CommonApp.getInstance().applicationContext)// Luban上下文
            .load(photoPath)// 图片路径
            .ignoreBy(100)// 小于多少kb不压缩，这里设置100kb
            .setTargetDir(rootPath.absolutePath)// 指定目标目录
            .filter { path -> !(TextUtils.isEmpty(path) || path.lowercase(Locale.getDefault()).endsWith(".gif")) }
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    // 开始压缩回调

                }

                // Only the compressed file is uploaded; the preview later loads the original from
                // mPicPath.
                override fun onSuccess(file: File) {
                    // 压缩完成回调
                    getCarNum(file)

                }

                override fun onError(e: Throwable) {
                    // 压缩错误回调
                }
            }).launch()
    }

    private fun getCarNum(finalFile: File) {
        // The loading dialog shown here is dismissed in both the success and error callbacks
        // below.
        val msg = getString(R.string.text_9_5_0_56)
        showLoading(msg)
        val requestFile = finalFile.asRequestBody("image/*".toMediaTypeOrNull())
        //创建表单请求体 包含任意数量的对象部分
        val body = MultipartBody.Part.createFormData("image", finalFile.name, requestFile)

        val observable = RetrofitManager.getRetrofit().create(SignApiService::class.java)
            .uploadImg(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        mDisposable = observable.subscribe({
            //成功回调
            this@TicketCarTakePhotoActivity.runOnUiThread {
                v.imgPhoto.visibility = View.VISIBLE
                v.imgPhoto.load(mPicPath)
                v.llBottom.visibility = View.VISIBLE
                v.llCarNum.visibility = View.VISIBLE
                v.llTakePhoto.visibility = View.GONE
            }

            if (it.errorCode == 0) {
                val carNum = it.results?.carNum
                // An empty vkey means no existing record, so the plate is passed through prefix
                // formatting (isDz false); otherwise the record fields are stored and the plate is
                // shown as returned.
                if (it.results?.vkey.isNullOrEmpty()) {
                    setCarNum(carNum, false)

                } else {
                    this@TicketCarTakePhotoActivity.vkey = it.results?.vkey
                    carGroupId = it.results?.carGroupId
                    userkey = it.results?.userKey
                    userName = it.results?.userName
                    carModelName = it.results?.carModelName
                    carGroupName = it.results?.carGroupName
                    tareWeight = it.results?.tareWeight
                    setCarNum(carNum, true)
                }
            }
            // Reports the server message for every reply, whatever the errorCode.
            ToastUtil.showTextApi(this@TicketCarTakePhotoActivity, it.errorStr, it.errorCode)
            dismissLoading()
        }, { dismissLoading() })

    }

    /**
     * Keeps up to three recent characters, newest handling by size. For example, stored "AB" plus
     * "C" gives "ABC", while stored "ABC" plus "D" gives "DAB", so the new one goes first and the
     * oldest is dropped. A character already present is not added again.
     */
    override fun onListClick(str: String) {
        val stringValue = SpUtil.getInstance()
            .getStringValue("ticket_head_char")
        if (stringValue.isNullOrEmpty()) {
            if (str.isNotEmpty()) {
                SpUtil.getInstance()
                    .setStringValue("ticket_head_char", str)
            }
        } else {
            val toCharArray = stringValue.toCharArray()
            if (toCharArray.size < 3) {
                if (!stringValue.contains(str)) {
                    SpUtil.getInstance()
                        .setStringValue("ticket_head_char", stringValue + str)
                }
            } else {
                if (!stringValue.contains(str)) {
                    SpUtil.getInstance()
                        .setStringValue("ticket_head_char", str + stringValue.substring(0, 2))
                }
            }
        }
        // Whether or not the recent list changed, the choice becomes the current prefix used by
        // setCarNum and the label.
        SpUtil.getInstance()
            .setStringValue("ticket_head_char_value", str)
        v.tvHeadName.text = StringUtil.contact(getString(R.string.text_9_10_0_34), str)
    }

    /**
     * Sets the current prefix without touching the recent-characters list.
     */
    override fun onCommonListClick(str: String) {
        SpUtil.getInstance()
            .setStringValue("ticket_head_char_value", str)
        v.tvHeadName.text = StringUtil.contact(getString(R.string.text_9_10_0_34), str)
    }

    private fun getCarNumByImage(carNum: String) {
        val observable = RetrofitManager.getRetrofit().create(SignApiService::class.java)
            .getCarNumByImage(carNum)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // No loading dialog is shown for this request, and failures are not reported to the user.
        mDisposable = observable.subscribe({
            //成功回调

            if (it.errorCode == 0) {
                val newCarNum = it.results?.carNum
                // If the server normalizes the submitted text, carView is refilled unformatted
                // before its content is read below.
                if (carNum != newCarNum) {
                    setCarNum(newCarNum, true)
                }
                // With no vkey the plate goes to TicketCarAddActivity for a new entry. Otherwise
                // the record is sent back through EventBus, with null group id and tare weight
                // sent as 0 and 0.0.
                if (it.results?.vkey.isNullOrEmpty()) {
                    val intent =
                        Intent(this@TicketCarTakePhotoActivity, TicketCarAddActivity::class.java)
                    intent.putExtra("carNum", v.carView.getContent())
                    intent.putExtra("fileName", mPicPath)
                    startActivity(intent)
                } else {
                    this@TicketCarTakePhotoActivity.vkey = it.results?.vkey
                    carGroupId = it.results?.carGroupId
                    userkey = it.results?.userKey
                    userName = it.results?.userName
                    carModelName = it.results?.carModelName
                    carGroupName = it.results?.carGroupName
                    tareWeight = it.results?.tareWeight
                    val event = TicketCarTakePhotoEvent()
                    event.setVkey(vkey)
                    event.setCarNum(v.carView.getContent())
                    event.setCarGroupId(carGroupId ?: 0)
                    event.setCarGroupName(carGroupName)
                    event.setFileName(mPicPath)
                    event.setCarModelName(carModelName)
                    event.setUserKey(userkey)
                    event.setUserName(userName)
                    event.setTareWeight(tareWeight ?: 0.0)
                    EventBus.getDefault().post(event)
                    finish()
                }

            }
        }, {

        })
    }

    /**
     * Does nothing for a null or empty plate, which also makes the index 0 access below safe. With
     * a stored prefix, a Chinese first character is replaced: for a 7-character plate, the prefix
     * and the last 6 characters go to StringUtil.contact. A plate without one gets the prefix in
     * front of the whole plate. Without a prefix the plate is used as is, and the second argument
     * is true only when its first character is not Chinese.
     */
    fun setCarNum(carNum: String?, isDz: Boolean) {
        if (!carNum.isNullOrEmpty()) {
            if (isDz) {
                v.carView.setDefaultContent(carNum, false)
            } else {
                //第一个字符
                val firstChar: Char = carNum.toCharArray()[0];
                //是否为中文
                val isChinese = com.dorrora.common.ext.isChinese(firstChar.toString());
                val stringValue = SpUtil.getInstance()
                    .getStringValue("ticket_head_char_value")
                if (!stringValue.isNullOrEmpty()) {
                    if (isChinese) {
                        val formatedCarNum =
                            StringUtil.contact(stringValue, carNum.substring(1));
                        v.carView.setDefaultContent(formatedCarNum, false)
                    } else {
                        v.carView.setDefaultContent(
                            StringUtil.contact(
                                stringValue,
                                carNum
                            ), true
                        )
                    }
                } else {
                    if (!isChinese) {
                        v.carView.setDefaultContent(carNum, true)
                    } else {
                        v.carView.setDefaultContent(carNum, false)
                    }
                }
            }

        }
    }

    /**
     * Called by carView; the chosen character sets only carView's first slot and is not saved to
     * SpUtil.
     */
    override fun onFirstClick() {
        val dialog = TicketHeadCharDialogFragment()
        dialog.setOnActionListener(object : TicketHeadCharDialogFragment.ActionListener {
            override fun onListClick(str: String) {
                v.carView.setFirstContent(str)
            }

            override fun onCommonListClick(str: String) {
                v.carView.setFirstContent(str)
            }

        })
        dialog.show(supportFragmentManager, "TicketHeadCharDialogFragment")
    }

    /**
     * Edits are not tracked here; the text is read with getContent when the user confirms.
     */
    override fun onTextChanged(carNum: String) {

    }

}
