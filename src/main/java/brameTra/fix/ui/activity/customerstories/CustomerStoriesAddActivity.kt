/*
 * Collects a new company's details, uploads an optional avatar image and submits everything
 * through CustomerStoriesVm.companyAdd. Button taps go through onClick to picker dialogs, whose
 * callbacks write the chosen values into the activity's fields; save() then reads those fields
 * together with the form text. The avatar path runs in order: permission request, choice of
 * source, photo selection, upload, and the returned file name is kept for save(). When mSwitchData
 * reports errorCode 0, the screen closes and a REFRESH_CUSTOMER_CASE event is posted.
 */
package brameTra.fix.ui.activity.customerstories

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import cn.finalteam.galleryfinal.model.PhotoInfo
import coil.load
import coil.transform.CircleCropTransformation
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.SelectStatus2DialogFragment
import com.dorrora.common.dialog.SelectVersionApi2DialogFragment
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.AlbumActionListener
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.ext.selectCameraOrAlbum
import com.dorrora.common.model.Status2Bean
import com.dorrora.common.upload.IQiNiuListener
import com.dorrora.scene.R
import com.qiniu.QiNiuManager
import brameTra.base.BaseApp
import brameTra.carManger.util.PhotoList
import brameTra.fix.vm.CustomerStoriesVm
import brameTra.model.SelectKv
import brameTra.widget.CustomListDialog
import brameTra.widget.ICustomDialog
import net.peldevia.bsms.databinding.ActivityCustomerStoriesAddBinding
import org.greenrobot.eventbus.EventBus

/**
 * 公司管理 添加公司
 */
class CustomerStoriesAddActivity : BaseActivity<CustomerStoriesVm, ActivityCustomerStoriesAddBinding>(), View.OnClickListener, SelectStatus2DialogFragment.IOnStatusClickListener {
    /**
     * Stays null until a version is picked in the dialog. save() refuses to submit while it is
     * null, which is what makes its later !! hold.
     */
    private var mAccountType: Int? = null
    /**
     * Holds the file name returned by the last successful upload and is passed as-is to
     * companyAdd, so it is null if no upload ever succeeded.
     */
    private var  mUploadAvatarName: String? = null
    /**
     * Filled in initView. If it is null or empty, tapping the avatar does nothing once permissions
     * are granted.
     */
    private var photoList : List<SelectKv>? = null    // 调用相册的方式
    /**
     * Starts at 1 to match the label set in initView. onStatusClick sets it to 0 when the dialog
     * returns a null bean, and save() then sends null instead.
     */
    private var mUnitValue = 1 //计费方式
    /**
     * The default of 1 equals the value rb_phone_info maps to, so an untouched group sends 1.
     */
    private var mRenewNotice : Int = 1 //续费提醒
    private val permissionList = ArrayList<String>()

    override fun initView() {
        setTitle(getString(com.dorrora.common.R.string.text_9_0_0_1106))
        photoList = PhotoList.getList(this)
        v.btnUnit.text = getString(R.string.text_9_0_0_267)
    }

    override fun initClick() {
        v.ivCompanyAvatar.setOnClickListener(this)
        v.btnVersion.setOnClickListener(this)
        // Maps each radio button to the reminder code sent on save: close gives 0, info gives 2
        // and phone plus info gives 1. Any other id keeps the previous value.
        v.rg.setOnCheckedChangeListener { group, checkedId ->
            when(checkedId) {
                net.peldevia.bsms.R.id.rb_close -> mRenewNotice = 0
                net.peldevia.bsms.R.id.rb_info -> mRenewNotice = 2
                net.peldevia.bsms.R.id.rb_phone_info -> mRenewNotice = 1
            }
        }
        v.btnUnit.setOnClickListener(this)
        v.btnSave.setOnClickListener(this)
    }

    override fun initData() {
        // Cleared first so that calling initData again does not add duplicate entries.
        permissionList.clear()
        permissionList.add(Manifest.permission.CAMERA)
        // From Android 13 on, images are read through READ_MEDIA_IMAGES; older versions request
        // WRITE_EXTERNAL_STORAGE instead. CAMERA is requested in both cases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        // Only errorCode 0 closes the screen and notifies listeners. The toast is shown in both
        // cases, with the code passed along.
        vm.mSwitchData.observe(this) {
            if(it.errorCode == 0) {
                finish()
                EventBus.getDefault().post(EventMessage(EventCode.REFRESH_CUSTOMER_CASE))
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
    }

    override fun onClick(v: View) {
        when(v.id) {
            net.peldevia.bsms.R.id.btn_version -> {
                // 版本号
                val selectVersionApi2Dialog = SelectVersionApi2DialogFragment()
                selectVersionApi2Dialog.setOnStatusClickListener(object :
                    SelectVersionApi2DialogFragment.IOnStatusClickListener {
                    override fun onStatusClick(bean: Status2Bean) {
                        this@CustomerStoriesAddActivity.v.btnVersion.text = bean.statusName
                        mAccountType = bean.status
                    }
                })
                selectVersionApi2Dialog.show(supportFragmentManager, "SelectVersionApi2DialogFragment")
            }
            net.peldevia.bsms.R.id.iv_company_avatar -> selectAvatar()
            net.peldevia.bsms.R.id.btn_unit -> {
                // 计费方式
                val dialog = SelectStatus2DialogFragment()
                // The activity itself is the listener, so the choice lands in onStatusClick.
                dialog.setOnStatusClickListener(this)
                val args = Bundle()
                args.putInt("isPage", 16)
                // Passes the current value so the dialog knows the present choice.
                args.putInt("status", mUnitValue)
                dialog.arguments = args
                dialog.show(supportFragmentManager, "SelectStatus2DialogFragment")
            }
            net.peldevia.bsms.R.id.btn_save -> save()
        }
    }

    /**
     * Checks mobile, company name and version in that order and stops with a toast at the first
     * one missing. Optional text fields turn empty into null, so a blank loading time is sent as
     * null. A unit of 0 is also sent as null, while 1 goes through as 1. The task checkbox becomes
     * 1 or 0.
     */
    private fun save() {
        val mobile = v.etMobile.text.toString()
        if (mobile.isEmpty()) {
            ToastUtil.showText(this, getString(R.string.input_tel_num), 3)
            return
        }
        val companyName = v.etCompany.text.toString()
        if (companyName.isEmpty()) {
            ToastUtil.showText(this, getString(R.string.company_name_input), 3)
            return
        }

        if (mAccountType == null) {
            ToastUtil.showText(this, getString(R.string.customer_stories_65), 3)
            return
        }

        val contractAddress = v.etAddress.text.toString()
        val workMinuteSet = v.etWorkMinuteSet.text.toString()
        val loadingTime = v.etLoadingTime.text.toString()
        val unloadingTime = v.etUnloadingTime.text.toString()
        var fenceLimit = v.etFenceLimit.text.toString()

        vm.companyAdd(
            mUploadAvatarName,
            mobile,
            companyName,
            contractAddress,
            workMinuteSet.ifEmpty { null },
            loadingTime.ifEmpty { null },
            unloadingTime.ifEmpty { null },
            mUnitValue.takeIf { it != 0 },
            fenceLimit.ifEmpty { null },
            mRenewNotice,
            if (v.cbTask.isChecked) 1 else 0,
            mAccountType!!
        )
    }

    private fun selectAvatar() {
        // The picker opens only when every permission in permissionList is granted; a partial
        // grant does nothing here.
        applyPermissions(this, permissionList, getString(R.string.text_9_0_0_1067), getString(R.string.text_9_0_0_1068), object : ActionListener {
            override fun onGranted(allGranted: Boolean) {
                if (allGranted) {
                    selectUploadPic()
                }
            }
        })
    }

    private fun selectUploadPic() {
        if (photoList == null || photoList!!.isEmpty()) {
            return
        }
        val dialog = CustomListDialog(this, getString(R.string.please_select_a_method), photoList, object : ICustomDialog {
            override fun setCancel() {
            }

            override fun setModel(selectKvModel: SelectKv) {
                // The second flag is whether the chosen entry's id equals 1.
                selectCameraOrAlbum(true, selectKvModel.id == 1, object :
                    AlbumActionListener {
                    override fun onHandlerSuccess(requestCode: Int, list: List<PhotoInfo>) {
                        // Only the first returned photo is uploaded.
                        val path : String = list[0].photoPath
                        this@CustomerStoriesAddActivity.showLoading(getString(R.string.text_9_0_0_1160))
                        QiNiuManager.updateImage(path, object : IQiNiuListener {
                            override fun onSuccess(results: String, fileName: String, domain: String) {
                                this@CustomerStoriesAddActivity.dismissLoading()
                                // Stored before the URL is built, so save() uses this upload even
                                // if the image then fails to display.
                                mUploadAvatarName = fileName
                                val url : String = "http://$domain/$fileName"
                                // The same logo is shown while loading, on error and for a null
                                // URL, and the loaded image is cropped into a circle.
                                this@CustomerStoriesAddActivity.v.ivCompanyAvatar.load(url) {
                                    crossfade(true)
                                    placeholder(net.peldevia.bsms.R.drawable.logo_login)
                                    error(net.peldevia.bsms.R.drawable.logo_login)
                                    fallback(net.peldevia.bsms.R.drawable.logo_login)
                                    transformations(CircleCropTransformation())
                                }
                            }

                            // mUploadAvatarName keeps its previous value, so an earlier successful
                            // upload is still the one submitted.
                            override fun onFail(results: String) {
                                this@CustomerStoriesAddActivity.dismissLoading()
                                BaseApp.showToast(resources.getString(R.string.upload_failure))
                            }
                        })
                    }

                    override fun onHandlerFailure(requestCode: Int, errorMsg: String) {
                        ToastUtil.showText(this@CustomerStoriesAddActivity, errorMsg, 2)
                    }
                })
            }

            override fun clickConfirmed(selectStr: String) {
            }

        })
        dialog.show()
    }

    /**
     * A null bean clears the label and sets the unit to 0, which save() then sends as null.
     */
    override fun onStatusClick(bean: Status2Bean?) {
        v.btnUnit.text = bean?.statusName
        mUnitValue = bean?.status ?: 0
    }
}
