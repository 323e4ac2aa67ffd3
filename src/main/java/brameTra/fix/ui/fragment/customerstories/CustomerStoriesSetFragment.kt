/*
 * Edits a company's settings: it loads the company's details by the key in the host activity's
 * intent, fills the form, and sends the edited values back through the view model. initView must
 * run before initData, because the key and the image-source options it reads are used there.
 * initData builds the permission list, asks for the details and observes both the detail and the
 * update results. The radio group and the unit dialog write into mRenewNotice and mUnitValue,
 * which the detail load also sets and save reads. Changing the logo runs a permission request, a
 * camera-or-album choice and an upload; the returned file name is kept for the next save.
 */
package brameTra.fix.ui.fragment.customerstories

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import cn.finalteam.galleryfinal.model.PhotoInfo
import coil.load
import coil.transform.CircleCropTransformation
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.dialog.SelectStatus2DialogFragment
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.AlbumActionListener
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.ext.selectCameraOrAlbum
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.Status2Bean
import com.dorrora.common.upload.IQiNiuListener
import com.qiniu.QiNiuManager
import brameTra.base.BaseApp
import brameTra.carManger.util.PhotoList
import brameTra.fix.vm.CustomerStoriesVm
import brameTra.model.SelectKv
import brameTra.widget.CustomListDialog
import brameTra.widget.ICustomDialog
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.FragmentCustomerStoriesSetBinding

/**
 *Description 客户设置
 */
class CustomerStoriesSetFragment :
    BaseFragment<CustomerStoriesVm, FragmentCustomerStoriesSetBinding>(),
    View.OnClickListener,
    SelectStatus2DialogFragment.IOnStatusClickListener {
    /**
     * Read from the intent in initView and passed to both the detail request and the update; it
     * stays null if the fragment has no activity at that point.
     */
    private var mCompanyKey: String? = null
    /**
     * Zero means no unit is chosen, and save then sends null for it; a nonzero value comes from
     * the detail response or the status dialog.
     */
    private var mUnitValue = 0 //缺省单位标识
    private var mRenewNotice = 0 //续费通知标识 0 关闭续费通知 1手机推送 2信息推送
    /**
     * Options for the image-source dialog; if it is null or empty, tapping the logo does nothing.
     */
    private var photoList: MutableList<SelectKv>? = null
    /**
     * Cleared before it is filled, so a repeated initData call does not add the same permissions
     * twice.
     */
    private val permissionList = ArrayList<String>()
    /**
     * Stays null until an upload succeeds, so a save made without a new logo passes null in this
     * slot.
     */
    var mUploadAvatarName: String? = null //公司logo

    override fun initView() {
        mCompanyKey = activity?.intent?.getStringExtra("companyKey")
        photoList = PhotoList.getList(requireContext())
    }

    override fun initClick() {
        v.ivCompanyAvatar.setOnClickListener(this)
        // Checking a radio button from code in the detail observer also fires this listener, which
        // writes back the same value, so mRenewNotice always matches the checked button.
        v.rg.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_close -> {
                    mRenewNotice = 0
                }
                R.id.rb_info -> {
                    mRenewNotice = 2
                }
                R.id.rb_phone_info -> {
                    mRenewNotice = 1
                }
                else -> {
                }
            }
        }
        v.btnSave.setOnClickListener(this)
    }

    override fun initData() {
        permissionList.clear()
        permissionList.add(Manifest.permission.CAMERA)
        // From Android 13 (TIRAMISU) images are read with READ_MEDIA_IMAGES; older versions ask
        // for WRITE_EXTERNAL_STORAGE instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        vm.companyDetail(mCompanyKey, false)
        // Only a response with errorCode 0 is handled; a success without results shows the API
        // error toast, and other codes are ignored.
        vm.mCompanyDetailData.observe(this) {
            if (it.errorCode == 0) {
                if (it.results != null) {
                    // Coil shows logo_login while loading, when loading fails and when the logo is
                    // null, and crops the image to a circle.
                    v.ivCompanyAvatar.load(it.results?.logo) {
                        crossfade(true)
                        placeholder(R.drawable.logo_login)
                        error(R.drawable.logo_login)
                        fallback(R.drawable.logo_login)
                        transformations(CircleCropTransformation())
                    }
                    v.etMobile.setText(it.results?.mobile)
                    v.etCompany.setText(it.results?.company)
                    v.etAddress.setText(it.results?.address)
                    // A null workMinuteSet is shown as an empty field; fenceLimit below behaves the
                    // same way.
                    v.etWorkMinuteSet.setText(it.results?.workMinuteSet?.toString() ?: "")
                    mUnitValue = it.results?.defaultUnit!!
                    v.etFenceLimit.setText(it.results?.fenceLimit?.toString() ?: "")
                    mRenewNotice = it.results?.renewalCall!!
                    // A value outside 0 to 2 leaves the radio group in its current state.
                    when (mRenewNotice) {
                        0 -> {
                            v.rbClose.isChecked = true
                        }
                        1 -> {
                            v.rbPhoneInfo.isChecked = true
                        }
                        2 -> {
                            v.rbInfo.isChecked = true
                        }
                    }
                    // Only the value 1 checks a box; save sends 1 or 0 back from the same boxes.
                    v.cbTask.isChecked = it.results?.workTask == 1
                    v.cbCollect.isChecked = it.results?.isCollect == 1
                } else {
                    ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
                }
            }
        }

        // A successful update closes the host activity, while a failure keeps the form open so the
        // user can try again.
        vm.mSwitchData.observe(this) {
            if (it.errorCode == 0) {
                ToastUtil.showText(requireContext(), it.errorStr, 1)
                activity?.finish()
            } else {
                ToastUtil.showText(requireContext(), it.errorStr, 2)
            }
        }
    }

    override fun lazyLoadData() {
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_company_avatar -> {
                selectAvatar()
            }
            R.id.btn_unit -> {
                // Opens the status dialog with the current unit preselected; the choice comes back
                // through onStatusClick.
                SelectStatus2DialogFragment().apply {
                    setOnStatusClickListener(this@CustomerStoriesSetFragment)
                    val bundle = Bundle()
                    bundle.putInt("isPage", 16)
                    bundle.putInt("status", mUnitValue)
                    arguments = bundle
                    show(
                        this@CustomerStoriesSetFragment.childFragmentManager,
                        "SelectStatus2DialogFragment"
                    )
                }
            }
            R.id.btn_save -> {
                save()
            }
        }
    }

    /**
     * Fields are checked in order, mobile first and then company, so only the first empty one is
     * reported; address, workMinuteSet and fenceLimit may be empty.
     */
    private fun save() {
        val mobile = v.etMobile.text.toString()
        if (mobile.isEmpty()) {
            ToastUtil.showText(
                requireContext(),
                getString(com.dorrora.scene.R.string.input_tel_num),
                3
            )
            return
        }
        val company = v.etCompany.text.toString()
        if (company.isEmpty()) {
            ToastUtil.showText(
                requireContext(),
                getString(com.dorrora.scene.R.string.company_name_input),
                3
            )
            return
        }
        val address = v.etAddress.text.toString()
        val workMinuteSet = v.etWorkMinuteSet.text.toString()
        val fenceLimit = v.etFenceLimit.text.toString()
        // For example, mUnitValue 0 is sent as null and mUnitValue 3 is sent as 3.
        val defaultUnit: Int? = if (mUnitValue == 0) {
            null
        } else {
            mUnitValue
        }
        // Arguments are positional and must follow adminUpdate's parameter order; an empty
        // workMinuteSet or fenceLimit becomes null rather than an empty string, and the checkboxes
        // are sent as 1 or 0.
        vm.adminUpdate(
            mCompanyKey,
            mUploadAvatarName,
            mobile,
            company,
            address,
            workMinuteSet.ifEmpty {
                null
            },
            null,
            null,
            defaultUnit,
            fenceLimit.ifEmpty {
                null
            },
            mRenewNotice, if (v.cbTask.isChecked) 1 else 0, if (v.cbCollect.isChecked) 1 else 0
        )
    }

    override fun onStatusClick(bean: Status2Bean?) {
        // A null bean resets the unit to 0, which save then sends as null.
        mUnitValue = bean?.status ?: 0
    }

    /**
     * 1.申请拍照和读取文件的权限
     * 2.选择拍照或打开文件
     * 3.拿到图片路径，并上传到七牛
     * 4.记录七牛上的文件名
     */
    private fun selectAvatar() {
        // This guard is also what makes photoList!! in selectUploadPic non-null, since that method
        // is only called from here.
        if (photoList.isNullOrEmpty()) return
        requireActivity().applyPermissions(
            permissionList,
            getString(com.dorrora.scene.R.string.text_9_0_0_1067),
            getString(com.dorrora.scene.R.string.text_9_0_0_1068),
            object : ActionListener {
                override fun onGranted(allGranted: Boolean) {
                    // If any permission is refused, nothing further happens.
                    if (allGranted) {
                        selectUploadPic()
                    }
                }
            })
    }

    /**
     * 选择上传图片方式弹窗
     */
    private fun selectUploadPic() {

        CustomListDialog(requireContext(),
            getString(com.dorrora.scene.R.string.please_select_a_method),
            photoList!!,
            object : ICustomDialog {
                override fun setModel(selectKvModel: SelectKv) {
                    //1.相机 2.图库
                    selectCameraOrAlbum(true, selectKvModel.id == 1, object : AlbumActionListener {
                        override fun onHandlerSuccess(
                            requestCode: Int,
                            list: List<PhotoInfo>
                        ) {
                            //上传公司Logo到七牛云
                            val path = list[0].photoPath
                            // The loading indicator is shown before the upload starts and is
                            // dismissed in both the success and failure callbacks.
                            showLoading(getString(com.dorrora.scene.R.string.text_9_0_0_1160))

                            QiNiuManager.updateImage(path, object : IQiNiuListener {
                                override fun onSuccess(
                                    results: String,
                                    fileName: String,
                                    domain: String
                                ) {
                                    dismissLoading()
                                    mUploadAvatarName =
                                        fileName //保存七牛云返回的logo文件名

                                    // The full URL is built only to preview the new logo; save
                                    // sends just the file name stored above.
                                    val url = "http://$domain/$fileName"
                                    v.ivCompanyAvatar.load(url) {
                                        crossfade(true)
                                        placeholder(R.drawable.logo_login)
                                        error(R.drawable.logo_login)
                                        fallback(R.drawable.logo_login)
                                        transformations(CircleCropTransformation())
                                    }
                                }

                                override fun onFail(results: String) {
                                    dismissLoading()
                                    BaseApp.showToast(
                                        resources.getString(
                                            com.dorrora.scene.R.string.upload_failure
                                        )
                                    )
                                }
                            })
                        }

                        override fun onHandlerFailure(requestCode: Int, errorMsg: String) {
                            // Selection fails before any loading indicator is shown, so there is
                            // nothing to dismiss here.
                            ToastUtil.showText(requireContext(), errorMsg, 2)
                        }
                    })
                }

                override fun setCancel() {
                }

                override fun clickConfirmed(selectStr: String) {
                }
            }).show()
    }
}
