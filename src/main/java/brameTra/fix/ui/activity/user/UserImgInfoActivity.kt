/*
 * Shows and edits one user's identity and licence records: nine image slots and five expiry dates,
 * loaded for the "userKey" extra and sent back in a single update call. initData asks UserVm for
 * the user, and userInfo copies the result into the mUserImg and mDate fields and their views.
 * Clicks then change those fields through the permission, picker, upload and date-picker flows,
 * and save() reads them all. Image slots are numbered 1 to 9, and each number picks the same field
 * and views in selectImg, updateUploadImg and onClick; dates use 1 to 5 through mClickWhichDate. A
 * successful update closes the screen.
 */
package brameTra.fix.ui.activity.user

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import coil.load
import cn.finalteam.galleryfinal.model.PhotoInfo
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.AlbumActionListener
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.ext.selectCameraOrAlbum
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.User
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.upload.IQiNiuListener
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.api.SignApiService
import com.qiniu.QiNiuManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import brameTra.carManger.util.PhotoList
import brameTra.dataTemplates.view.DataTemplatesActivity
import brameTra.fix.vm.UserVm
import brameTra.model.SelectKv
import brameTra.widget.CustomListDialog
import brameTra.widget.DateUtil.DatesActivity
import brameTra.widget.ICustomDialog
import brameTra.widget.ViewlargeShareActivity
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityUserImgInfoBinding

/**
 * 账户信息资料
 */
class UserImgInfoActivity : BaseActivity<UserVm, ActivityUserImgInfoBinding>(), View.OnClickListener {
    /**
     * Each slot field holds one of four things: the path the server returned in userInfo, the file
     * name from a fresh upload in updateUploadImg, "" after its clear button, or null. Emptiness
     * decides whether tapping the image opens the picker or the full-size viewer.
     */
    private var mUserImg1: String? = null  //身份证正面
    private var mUserImg2: String? = null  //身份证反面
    private var mUserImg3: String? = null  //驾驶证图片
    private var mUserImg4: String? = null
    private var mUserImg5: String? = null
    private var mUserImg6: String? = null
    private var mUserImg7: String? = null  //从业资格证
    private var mUserImg8: String? = null
    private var mUserImg9: String? = null
    /**
     * Prefix passed to StringUtil.contact with server image paths in userInfo. It is read from the
     * "appendUrl" extra in initView, and an empty string is used when the extra is missing.
     */
    private var mAppendUrl: String? = null
    /**
     * Receives the compress value from getPicConfig when the config request succeeds with a
     * non-null result.
     */
    private var mAppendUrlTo: String? = null
    /**
     * Filled in initView and handed to applyPermissions each time an image is picked. It contains
     * CAMERA plus one storage permission that depends on the API level.
     */
    val permissionList = ArrayList<String>()
    /**
     * Subscription of the compress-config request, kept so that onDestroy can dispose it.
     */
    private var mDisposable: Disposable? = null

    /**
     * Copied from the loaded User in userInfo and sent as the "vkey" extra by the share entry. It
     * stays null until the user data has arrived.
     */
    private var mVKey: String? = null
    /**
     * Expiry date strings as shown in the five date text views. userInfo sets them, the
     * date-picker result replaces them, and save() sends them unchanged.
     */
    private var mDateZjStr: String? = null
    private var mDateJszStr: String? = null
    private var mDateCyzgStr: String? = null
    private var mDateBakStr: String? = null
    private var mDateZzzStr: String? = null


    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.account_information))
        // Camera access is always requested. API 33 (TIRAMISU) and above get READ_MEDIA_IMAGES,
        // and lower levels get WRITE_EXTERNAL_STORAGE.
        permissionList.add("android.permission.CAMERA")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add("android.permission.READ_MEDIA_IMAGES")
        } else {
            permissionList.add("android.permission.WRITE_EXTERNAL_STORAGE")
        }
        // Must be set before userInfo runs, because every image URL shown there is built from it.
        mAppendUrl = intent.getStringExtra("appendUrl")
        getPicConfig()
    }

    override fun initClick() {
        // Every clear button, change button, image, date field, save button and share entry is
        // routed to the single onClick below, which dispatches on the view id.
        v.btnClear1.setOnClickListener(this)
        v.btnClear2.setOnClickListener(this)
        v.btnClear3.setOnClickListener(this)
        v.btnClear4.setOnClickListener(this)
        v.btnClear5.setOnClickListener(this)
        v.btnClear6.setOnClickListener(this)
        v.btnClear7.setOnClickListener(this)
        v.btnClear8.setOnClickListener(this)
        v.btnClear9.setOnClickListener(this)
        v.btnChange1.setOnClickListener(this)
        v.btnChange2.setOnClickListener(this)
        v.btnChange3.setOnClickListener(this)
        v.btnChange4.setOnClickListener(this)
        v.btnChange5.setOnClickListener(this)
        v.btnChange6.setOnClickListener(this)
        v.btnChange7.setOnClickListener(this)
        v.btnChange8.setOnClickListener(this)
        v.btnChange9.setOnClickListener(this)
        v.ivIdCardImage.setOnClickListener(this)
        v.ivIdCardBackImage.setOnClickListener(this)
        v.ivDriverLicenseImage.setOnClickListener(this)
        v.ivDriverLicenseImageBack.setOnClickListener(this)
        v.ivDriverLicenseViceImage.setOnClickListener(this)
        v.ivDriverLicenseViceImageBack.setOnClickListener(this)
        v.ivWorkCardImage.setOnClickListener(this)
        v.ivDriverRecordImage.setOnClickListener(this)
        v.ivTempIdImage.setOnClickListener(this)
        v.tvZjDate.setOnClickListener(this)
        v.tvJszDate.setOnClickListener(this)
        v.tvCyzgDate.setOnClickListener(this)
        v.tvBakDate.setOnClickListener(this)
        v.tvZhzDate.setOnClickListener(this)
        v.btnSave.setOnClickListener(this)
        v.llShare.setOnClickListener(this)
    }

    override fun initData() {
        // The same extra is read again in save() and for sharing, so the user being edited is
        // always the one the activity was started with.
        val userKey = intent.getStringExtra("userKey")
        vm.getUserInfo(userKey)
        // The observers are attached right after the request is made. LiveData still hands the
        // latest value to an observer that attaches later, so a quick reply is not lost. A nonzero
        // errorCode leaves the fields and views as they are.
        vm.mUserInfoData.observe(this) {
            if (it.errorCode == 0) {
                // results is force-unwrapped, so a success reply is expected to carry a User.
                userInfo(it.results!!)
            }
        }
        vm.mUpdateData.observe(this) {
            // On success the screen closes. The toast below runs in both cases and shows the
            // server's errorStr with its errorCode.
            if (it.errorCode == 0) {
                finish()
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
    }

    /**
     * 保存
     */
    private fun save() {
        val userKey = intent.getStringExtra("userKey")
        val certificateNo = v.etIdCard.text.toString()
        val userName = v.tvUserName.text.toString()
        //过滤本地不具备的路径的文件
        if (!mUserImg1.isNullOrEmpty()) {
            if (mUserImg1!!.startsWith("http://")) {
                mUserImg1 = null
            }
        }
        if (!mUserImg2.isNullOrEmpty()) {
            if (mUserImg2!!.startsWith("http://")) {
                mUserImg2 = null
            }
        }
        if (!mUserImg3.isNullOrEmpty()) {
            if (mUserImg3!!.startsWith("http://")) {
                mUserImg3 = null
            }
        }
        if (!mUserImg4.isNullOrEmpty()) {
            if (mUserImg4!!.startsWith("http://")) {
                mUserImg4 = null
            }
        }
        if (!mUserImg5.isNullOrEmpty()) {
            if (mUserImg5!!.startsWith("http://")) {
                mUserImg5 = null
            }
        }
        if (!mUserImg6.isNullOrEmpty()) {
            if (mUserImg6!!.startsWith("http://")) {
                mUserImg6 = null
            }
        }
        if (!mUserImg7.isNullOrEmpty()) {
            if (mUserImg7!!.startsWith("http://")) {
                mUserImg7 = null
            }
        }
        if (!mUserImg8.isNullOrEmpty()) {
            if (mUserImg8!!.startsWith("http://")) {
                mUserImg8 = null
            }
        }
        if (!mUserImg9.isNullOrEmpty()) {
            if (mUserImg9!!.startsWith("http://")) {
                mUserImg9 = null
            }
        }
        // The argument order pairs each date with the images it belongs to: the ID date before
        // slots 1 and 2, the licence date before slots 3 to 6, the qualification date before 7,
        // the record date before 8 and the temporary-residence date before 9.
        vm.userInfoUpdate(
            userKey,
            userName,
            mDateZjStr,
            certificateNo,
            mUserImg1,
            mUserImg2,
            mDateJszStr,
            mUserImg3,
            mUserImg4,
            mUserImg5,
            mUserImg6,
            mDateCyzgStr,
            mUserImg7,
            mDateBakStr,
            mUserImg8,
            mDateZzzStr,
            mUserImg9
        )
    }

    /**
     * 资料赋值
     */
    private fun userInfo(bean: User) {
        // Each of the nine blocks follows the same pattern. A non-empty path shows its clear
        // button and loads the image built from the path and mAppendUrl. An empty or null path
        // hides the clear button and shows the camera placeholder.
        mUserImg1 = bean.idCardImage
        if (!mUserImg1.isNullOrEmpty()) {
            v.btnClear1.visibility = View.VISIBLE
            val imageUrl = StringUtil.contact(mUserImg1, mAppendUrl ?: "")
            v.ivIdCardImage.load(imageUrl)
        } else {
            v.btnClear1.visibility = View.GONE
            v.ivIdCardImage.setImageResource(R.drawable.actionbar_camera_icon)
        }
        // The key is kept only for the share entry in onClick.
        mVKey = bean.vkey
        mUserImg2 = bean.idCardImageBack
        if (!mUserImg2.isNullOrEmpty()) {
            v.btnClear2.visibility = View.VISIBLE
            val imageUrl = StringUtil.contact(mUserImg2, mAppendUrl ?: "")
            v.ivIdCardBackImage.load(imageUrl)
        } else {
            v.btnClear2.visibility = View.GONE
            v.ivIdCardBackImage.setImageResource(R.drawable.actionbar_camera_icon)
        }
        mUserImg3 = bean.driverLicenseImage
        if (!mUserImg3.isNullOrEmpty()) {
            v.btnClear3.visibility = View.VISIBLE
            val imageUrl = StringUtil.contact(mUserImg3, mAppendUrl ?: "")
            v.ivDriverLicenseImage.load(imageUrl)
        } else {
            v.btnClear3.visibility = View.GONE
            v.ivDriverLicenseImage.setImageResource(R.drawable.actionbar_camera_icon)
        }
        mUserImg4 = bean.driverLicenseImageBack
        if (!mUserImg4.isNullOrEmpty()) {
            v.btnClear4.visibility = View.VISIBLE
            val imageUrl = StringUtil.contact(mUserImg4, mAppendUrl ?: "")
            v.ivDriverLicenseImageBack.load(imageUrl)
        } else {
            v.btnClear4.visibility = View.GONE
            v.ivDriverLicenseImageBack.setImageResource(R.drawable.actionbar_camera_icon)
        }
        mUserImg5 = bean.driverLicenseViceImage
        if (!mUserImg5.isNullOrEmpty()) {
            v.btnClear5.visibility = View.VISIBLE
            val imageUrl = StringUtil.contact(mUserImg5, mAppendUrl ?: "")
            v.ivDriverLicenseViceImage.load(imageUrl)
        } else {
            v.btnClear5.visibility = View.GONE
            v.ivDriverLicenseViceImage.setImageResource(R.drawable.actionbar_camera_icon)
        }
        mUserImg6 = bean.driverLicenseViceImageBack
        if (!mUserImg6.isNullOrEmpty()) {
            v.btnClear6.visibility = View.VISIBLE
            val imageUrl = StringUtil.contact(mUserImg6, mAppendUrl ?: "")
            v.ivDriverLicenseViceImageBack.load(imageUrl)
        } else {
            v.btnClear6.visibility = View.GONE
            v.ivDriverLicenseViceImageBack.setImageResource(R.drawable.actionbar_camera_icon)
        }
        mUserImg7 = bean.workCardImage
        if (!mUserImg7.isNullOrEmpty()) {
            v.btnClear7.visibility = View.VISIBLE
            val imageUrl = StringUtil.contact(mUserImg7, mAppendUrl ?: "")
            v.ivWorkCardImage.load(imageUrl)
        } else {
            v.btnClear7.visibility = View.GONE
            v.ivWorkCardImage.setImageResource(R.drawable.actionbar_camera_icon)
        }
        mUserImg8 = bean.driverRecordImage
        if (!mUserImg8.isNullOrEmpty()) {
            v.btnClear8.visibility = View.VISIBLE
            val imageUrl = StringUtil.contact(mUserImg8, mAppendUrl ?: "")
            v.ivDriverRecordImage.load(imageUrl)
        } else {
            v.btnClear8.visibility = View.GONE
            v.ivDriverRecordImage.setImageResource(R.drawable.actionbar_camera_icon)
        }
        mUserImg9 = bean.tempIdImage
        if (!mUserImg9.isNullOrEmpty()) {
            v.btnClear9.visibility = View.VISIBLE
            val imageUrl = StringUtil.contact(mUserImg9, mAppendUrl ?: "")
            v.ivTempIdImage.load(imageUrl)
        } else {
            v.btnClear9.visibility = View.GONE
            v.ivTempIdImage.setImageResource(R.drawable.actionbar_camera_icon)
        }
        // The dates are stored in the fields as well as shown, because save() sends the fields and
        // not the text views.
        mDateZjStr = bean.idCardExpire
        v.tvZjDate.text = mDateZjStr
        v.tvUserName.text = bean.userName
        // The ID number goes into an editable field, and save() reads it back from the view
        // together with the user name.
        v.etIdCard.setText(bean.idCardNum)
        mDateJszStr = bean.driverLicenseExpire
        v.tvJszDate.text = mDateJszStr
        mDateCyzgStr = bean.workCardExpire
        v.tvCyzgDate.text = mDateCyzgStr
        mDateBakStr = bean.driverRecordExpire
        v.tvBakDate.text = mDateBakStr
        mDateZzzStr = bean.tempIdExpire
        v.tvZhzDate.text = mDateZzzStr
    }

    /**
     * The picker opens only when applyPermissions reports that every permission in permissionList
     * was granted. A partial grant does nothing, and no message is shown here.
     */
    private fun selectImg(clickWhich: Int) {
        val reason = getString(com.dorrora.scene.R.string.text_9_0_0_1067)
        val refuse = getString(com.dorrora.scene.R.string.text_9_0_0_1068)
        applyPermissions(permissionList, reason, refuse, object : ActionListener {
            override fun onGranted(allGranted: Boolean) {
                if (allGranted) {
                    selectUploadPic(clickWhich)
                }
            }
        })
    }

    /**
     * clickWhich is captured by the nested callbacks and passed through the dialog, the picker and
     * the upload to updateUploadImg. The number the user tapped therefore decides which slot the
     * uploaded image fills.
     */
    private fun selectUploadPic(clickWhich: Int) {
        CustomListDialog(
            this,
            getString(com.dorrora.scene.R.string.please_select_a_method),
            PhotoList.getList(this),
            object : ICustomDialog {
                override fun setModel(selectKvModel: SelectKv) {
                    // Passes whether the chosen list entry has id 1 to selectCameraOrAlbum. The
                    // entries come from PhotoList.getList.
                    selectCameraOrAlbum(true, selectKvModel.id == 1, object : AlbumActionListener {
                        override fun onHandlerSuccess(requestCode: Int, list: List<PhotoInfo>) {
                            // Only the first returned photo is uploaded, so the list must not be
                            // empty.
                            val photoPath = list[0].photoPath
                            // The loading indicator stays up until the upload calls back, and each
                            // of the two outcomes dismisses it.
                            showLoading(getString(com.dorrora.scene.R.string.text_9_0_0_1160))
                            QiNiuManager.updateImage(photoPath, object : IQiNiuListener {
                                override fun onSuccess(results: String, fileName: String, domain: String) {
                                    updateUploadImg(clickWhich, fileName,"http://$domain/$fileName")
                                    dismissLoading()
                                }

                                override fun onFail(results: String) {
                                    dismissLoading()
                                    // On failure the slot keeps its previous value and image.
                                    ToastUtil.showText(this@UserImgInfoActivity, getString(com.dorrora.scene.R.string.upload_failure), 2)
                                }
                            })

                        }

                        override fun onHandlerFailure(requestCode: Int, errorMsg: String) {
                            ToastUtil.showText(this@UserImgInfoActivity, errorMsg, 2)
                        }
                    })
                }

                // Both callbacks are left empty, so only picking a list entry does anything.
                override fun setCancel() {}
                override fun clickConfirmed(selectStr: String) {}
            }).show()
    }

    /**
     * Slot numbers 1 to 9 match the numbering in onClick and save(). Any other number matches no
     * branch and changes nothing. Each branch stores the path, shows the image and shows the clear
     * button, so the image can later be opened full size.
     */
    fun updateUploadImg(clickWhich: Int, imgPath: String, imgUrl: String) {
        when (clickWhich) {
            1 -> {
                mUserImg1 = imgPath
                v.ivIdCardImage.load(imgUrl)
                v.btnClear1.visibility = View.VISIBLE
            }
            2 -> {
                mUserImg2 = imgPath
                v.ivIdCardBackImage.load(imgUrl)
                v.btnClear2.visibility = View.VISIBLE
            }
            3 -> {
                mUserImg3 = imgPath
                v.ivDriverLicenseImage.load(imgUrl)
                v.btnClear3.visibility = View.VISIBLE
            }
            4 -> {
                mUserImg4 = imgPath
                v.ivDriverLicenseImageBack.load(imgUrl)
                v.btnClear4.visibility = View.VISIBLE
            }
            5 -> {
                mUserImg5 = imgPath
                v.ivDriverLicenseViceImage.load(imgUrl)
                v.btnClear5.visibility = View.VISIBLE
            }
            6 -> {
                mUserImg6 = imgPath
                v.ivDriverLicenseViceImageBack.load(imgUrl)
                v.btnClear6.visibility = View.VISIBLE
            }
            7 -> {
                mUserImg7 = imgPath
                v.ivWorkCardImage.load(imgUrl)
                v.btnClear7.visibility = View.VISIBLE
            }
            8 -> {
                mUserImg8 = imgPath
                v.ivDriverRecordImage.load(imgUrl)
                v.btnClear8.visibility = View.VISIBLE
            }
            9 -> {
                mUserImg9 = imgPath
                v.ivTempIdImage.load(imgUrl)
                v.btnClear9.visibility = View.VISIBLE
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_id_card_image -> {
                // An empty slot opens the picker, and a filled slot opens the full-size viewer
                // with that one image. The stored string is passed to the viewer unchanged,
                // without the mAppendUrl step that userInfo uses for display.
                if (mUserImg1.isNullOrEmpty())
                    selectImg(1)
                else {
                    val urls = arrayListOf(mUserImg1!!)
                    val titles = arrayListOf("证件正面")
                    showBigImage(0, urls, titles)
                }
            }
            R.id.iv_id_card_back_image -> {
                if (mUserImg2.isNullOrEmpty())
                    selectImg(2)
                else {
                    val urls = arrayListOf(mUserImg2!!)
                    val titles = arrayListOf("证件反面")
                    showBigImage(0, urls, titles)
                }
            }
            R.id.btn_clear_1 -> {
                // Setting the slot to "" rather than null is what save() then sends. The slot also
                // counts as empty again, so the next tap on the image opens the picker.
                mUserImg1 = ""
                v.btnClear1.visibility = View.GONE
                v.ivIdCardImage.setImageResource(R.drawable.actionbar_camera_icon)
            }
            R.id.btn_clear_2 -> {
                mUserImg2 = ""
                v.btnClear2.visibility = View.GONE
                v.ivIdCardBackImage.setImageResource(R.drawable.actionbar_camera_icon)
            }
            R.id.iv_driver_license_image -> {
                if (mUserImg3.isNullOrEmpty())
                    selectImg(3)
                else {
                    val urls = arrayListOf(mUserImg3!!)
                    val titles = arrayListOf("驾驶证照片")
                    showBigImage(0, urls, titles)
                }
            }

            R.id.iv_driver_license_image_back -> {
                if (mUserImg4.isNullOrEmpty())
                    selectImg(4)
                else {
                    val urls = arrayListOf(mUserImg4!!)
                    val titles = arrayListOf("驾驶证反面")
                    showBigImage(0, urls, titles)
                }
            }

            R.id.iv_driver_license_vice_image -> {
                if (mUserImg5.isNullOrEmpty())
                    selectImg(5)
                else {
                    val urls = arrayListOf(mUserImg5!!)
                    val titles = arrayListOf("驾驶证副证照片")
                    showBigImage(0, urls, titles)
                }
            }

            R.id.iv_driver_license_vice_image_back -> {
                if (mUserImg6.isNullOrEmpty())
                    selectImg(6)
                else {
                    val urls = arrayListOf(mUserImg6!!)
                    val titles = arrayListOf("驾驶证副证反面")
                    showBigImage(0, urls, titles)
                }
            }

            R.id.iv_work_card_image -> {
                if (mUserImg7.isNullOrEmpty())
                    selectImg(7)
                else {
                    val urls = arrayListOf(mUserImg7!!)
                    val titles = arrayListOf(getString(com.dorrora.scene.R.string.qualification_certificate))
                    showBigImage(0, urls, titles)
                }
            }

            R.id.iv_driver_record_image -> {
                if (mUserImg8.isNullOrEmpty())
                    selectImg(8)
                else {
                    val urls = arrayListOf(mUserImg8!!)
                    val titles = arrayListOf(getString(com.dorrora.scene.R.string.record_card))
                    showBigImage(0, urls, titles)
                }
            }

            R.id.iv_temp_id_image -> {
                if (mUserImg9.isNullOrEmpty())
                    selectImg(9)
                else {
                    val urls = arrayListOf(mUserImg9!!)
                    val titles = arrayListOf(getString(com.dorrora.scene.R.string.temporary_residence_permit))
                    showBigImage(0, urls, titles)
                }
            }

            // The change buttons always open the picker, even when the slot is already filled, and
            // a successful upload then replaces the slot's value.
            R.id.btn_change_1 -> {
                selectImg(1)
            }
            R.id.btn_change_2 -> {
                selectImg(2)
            }
            R.id.btn_change_3 -> {
                selectImg(3)
            }
            R.id.btn_change_4 -> {
                selectImg(4)
            }
            R.id.btn_change_5 -> {
                selectImg(5)
            }
            R.id.btn_change_6 -> {
                selectImg(6)
            }
            R.id.btn_change_7 -> {
                selectImg(7)
            }
            R.id.btn_change_8 -> {
                selectImg(8)
            }
            R.id.btn_change_9 -> {
                selectImg(9)
            }

            R.id.btn_clear_3 -> {
                mUserImg3 = ""
                v.btnClear3.visibility = View.GONE
                v.ivDriverLicenseImage.setImageResource(R.drawable.actionbar_camera_icon)
            }
            R.id.btn_clear_4 -> {
                mUserImg4 = ""
                v.btnClear4.visibility = View.GONE
                v.ivDriverLicenseImageBack.setImageResource(R.drawable.actionbar_camera_icon)
            }
            R.id.btn_clear_5 -> {
                mUserImg5 = ""
                v.btnClear5.visibility = View.GONE
                v.ivDriverLicenseViceImage.setImageResource(R.drawable.actionbar_camera_icon)
            }
            R.id.btn_clear_6 -> {
                mUserImg6 = ""
                v.btnClear6.visibility = View.GONE
                v.ivDriverLicenseViceImageBack.setImageResource(R.drawable.actionbar_camera_icon)
            }
            R.id.btn_clear_7 -> {
                mUserImg7 = ""
                v.btnClear7.visibility = View.GONE
                v.ivWorkCardImage.setImageResource(R.drawable.actionbar_camera_icon)
            }
            R.id.btn_clear_8 -> {
                mUserImg8 = ""
                v.btnClear8.visibility = View.GONE
                v.ivDriverRecordImage.setImageResource(R.drawable.actionbar_camera_icon)
            }
            R.id.btn_clear_9 -> {
                mUserImg9 = ""
                v.btnClear9.visibility = View.GONE
                v.ivTempIdImage.setImageResource(R.drawable.actionbar_camera_icon)
            }

            R.id.tv_zj_date -> {
                // mClickWhichDate must be set before the launch, because the shared result
                // callback uses it to decide which date the result belongs to. The current value
                // is passed as "dateFrom", so the picker can start from it.
                mClickWhichDate = 1  //证件有效期
                val intent = Intent(this, DatesActivity::class.java)
                intent.putExtra("isSingle", true)
                intent.putExtra("dateFrom", mDateZjStr)
                mActivityStart.launch(intent)
            }
            R.id.tv_jsz_date -> {
                mClickWhichDate = 2  //驾驶证有效期
                val intent = Intent(this, DatesActivity::class.java)
                intent.putExtra("isSingle", true)
                intent.putExtra("dateFrom", mDateJszStr)
                mActivityStart.launch(intent)
            }
            R.id.tv_cyzg_date -> {
                mClickWhichDate = 3  //从业资格证
                val intent = Intent(this, DatesActivity::class.java)
                intent.putExtra("isSingle", true)
                intent.putExtra("dateFrom", mDateCyzgStr)
                mActivityStart.launch(intent)
            }
            R.id.tv_bak_date -> {
                mClickWhichDate = 4  //驾驶证档案
                val intent = Intent(this, DatesActivity::class.java)
                intent.putExtra("isSingle", true)
                intent.putExtra("dateFrom", mDateBakStr)
                mActivityStart.launch(intent)
            }
            R.id.tv_zhz_date -> {
                mClickWhichDate = 5  //暂住证有效期
                val intent = Intent(this, DatesActivity::class.java)
                intent.putExtra("isSingle", true)
                intent.putExtra("dateFrom", mDateZzzStr)
                mActivityStart.launch(intent)
            }
            R.id.btn_save -> save()
            R.id.ll_share -> { //资料分享查看
                // The activity's own extra is read here before the local val named intent below
                // hides it. Swapping these lines would make this read the new, empty Intent.
                val userKey = intent.getStringExtra("userKey")
                val intent = Intent(this, DataTemplatesActivity::class.java)
                intent.putExtra("vkey", mVKey)
                intent.putExtra("userKey", userKey)
                // Together with vkey and userKey, this flag tells DataTemplatesActivity how to
                // show the shared data.
                intent.putExtra("isLocal", true)   // 是否本地
                startActivity(intent)
            }
        }
    }

    //显示大图
    private fun showBigImage(position: Int, urls: ArrayList<String>, titles: ArrayList<String>) {
        // position picks the first image to show among urls, and titles gives a caption for each
        // one. Every caller here passes a single image at position 0.
        val intent = Intent(this, ViewlargeShareActivity::class.java)
        intent.putExtra("position", position)
        intent.putExtra("urls", urls)
        intent.putExtra("titles", titles)
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the config request stops its callback from touching this activity after it is
        // destroyed.
        mDisposable?.dispose()
    }

    /**
     * 获取图片压缩配置
     */
    private fun getPicConfig() {
        val apiService = RetrofitManager.getRetrofit().create(SignApiService::class.java)
        // Runs the request on the IO scheduler and delivers the reply on the main thread, where
        // the toast and field update are allowed.
        val observable = apiService.getCompressConfig(1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        mDisposable = observable.subscribe({
            // A nonzero errorCode shows the server's message. A null result on success leaves
            // mAppendUrlTo unchanged.
            if (it.errorCode == 0) {
                val result = it.results
                if (result != null) {
                    //压缩参数
                    mAppendUrlTo = result.compress
                }
            } else {
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }, {
        })
    }


    /**
     * Registered in a property initializer, that is, while the activity is being constructed,
     * since registerForActivityResult must be called before the activity starts. One launcher
     * serves all five date fields, and mClickWhichDate tells them apart.
     */
    private val mActivityStart = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Cancelling the picker keeps the old date. If the result carries no data or no "dateFrom"
        // extra, the field becomes null and the view goes blank.
        if (it.resultCode == Activity.RESULT_OK) {
            val data = it.data
            when (mClickWhichDate) {
                //证件有效期
                1 -> {
                    mDateZjStr = data?.getStringExtra("dateFrom")
                    v.tvZjDate.text = mDateZjStr
                }
                //驾驶证有效期
                2 -> {
                    mDateJszStr = data?.getStringExtra("dateFrom")
                    v.tvJszDate.text = mDateJszStr
                }
                //从业资格证
                3 -> {
                    mDateCyzgStr = data?.getStringExtra("dateFrom")
                    v.tvCyzgDate.text = mDateCyzgStr
                }
                //驾驶证档案
                4 -> {
                    mDateBakStr = data?.getStringExtra("dateFrom")
                    v.tvBakDate.text = mDateBakStr
                }
                //暂住证
                5 -> {
                    mDateZzzStr = data?.getStringExtra("dateFrom")
                    v.tvZhzDate.text = mDateZzzStr
                }
            }
        }
    }
    /**
     * Starts at -1, which matches no branch, so a result that arrives before any date field was
     * tapped changes nothing. Values 1 to 5 are set in onClick just before each launch.
     */
    private var mClickWhichDate = -1

}
