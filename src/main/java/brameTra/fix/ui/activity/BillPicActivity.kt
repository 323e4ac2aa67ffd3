/*
 * Shows the receipt pictures in a three-column grid that always ends with an empty "add" cell.
 * Tapping an uploaded picture previews it. Tapping the add cell asks for permissions, then lets
 * the user pick from camera or album, then uploads the picture to QiNiu. Only after the upload
 * succeeds is the picture inserted before the add cell. Saving sends the adapter's pictures as an
 * app-wide event and closes the screen.
 */
package brameTra.fix.ui.activity

import android.Manifest
import android.app.Activity
import android.os.Build
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import cn.finalteam.galleryfinal.model.PhotoInfo
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.AlbumActionListener
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.ext.selectCameraOrAlbum
import com.dorrora.common.upload.IQiNiuListener
import com.dorrora.common.upload.UploadBean
import com.dorrora.common.utils.SpaceItemDecoration
import com.dorrora.scene.R
import com.qiniu.QiNiuManager
import brameTra.base.BaseApp
import brameTra.carManger.util.PhotoList
import brameTra.fix.adapter.BillPicAdapter
import brameTra.fix.ext.imagePreview
import brameTra.fix.vm.BillVm
import brameTra.model.SelectKv
import brameTra.widget.CustomListDialog
import brameTra.widget.ICustomDialog
import net.peldevia.bsms.databinding.ActivityBillPicBinding

/**
 * 凭证图片: the expense forms' receipt pictures. Opened with the form's "picList"; the save button hands the uploaded
 * pictures back to the form's startPageForResult callback and closes.
 */
class BillPicActivity : BaseActivity<BillVm, ActivityBillPicBinding>() {
    /**
     * Lazy, so the adapter is built on first use in initView.
     */
    private val mPicAdapter by lazy { BillPicAdapter() }
    /**
     * Needs the camera plus read access to images. Android 13 (TIRAMISU) and later use
     * READ_MEDIA_IMAGES; older versions use WRITE_EXTERNAL_STORAGE.
     */
    private val permissionList = arrayListOf(Manifest.permission.CAMERA, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        "android.permission.READ_MEDIA_IMAGES" else Manifest.permission.WRITE_EXTERNAL_STORAGE)

    override fun initView() {
        // A missing extra gives an empty list, so a new form starts with only the add cell.
        val list = intent.getParcelableArrayListExtra<UploadBean>("picList") ?: ArrayList()
        // The empty bean is the trailing "add picture" cell.
        list.add(UploadBean())
        v.rvPic.layoutManager = GridLayoutManager(this, 3)
        v.rvPic.addItemDecoration(SpaceItemDecoration(7))
        v.rvPic.adapter = mPicAdapter
        // The passed-in list itself, with the add cell appended, becomes the adapter's data.
        mPicAdapter.setNewInstance(list)
    }

    override fun initClick() {
        mPicAdapter.setOnItemClickListener { _, _, i ->
            if (!TextUtils.isEmpty(mPicAdapter.data[i].remoteAccessUrl)) {
                // Previews the adapter's shown pictures, starting at the tapped position.
                imagePreview(this, mPicAdapter.getPicsShow(), i)
            } else if (mPicAdapter.getPicsShow().size >= 9) {
                ToastUtil.showText(this, getString(R.string.text_9_0_0_1112), 3)
            } else {
                applyPermissions(this, permissionList, getString(R.string.text_9_0_0_1067), getString(R.string.text_9_0_0_1068), object : ActionListener {
                    override fun onGranted(allGranted: Boolean) {
                        // Picks a picture only if every permission was granted; a partial grant
                        // does nothing.
                        if (allGranted) selectUploadPic()
                    }
                })
            }
        }
        mPicAdapter.setOnItemChildClickListener { _, view, i ->
            if (view.id == com.dorrora.carapply.R.id.btn_close) mPicAdapter.removeAt(i)
        }
        v.btnSave.setOnClickListener {
            // Sends RESULT_OK together with the adapter's picture beans, then closes the screen.
            BaseApp.sendEvent(Activity.RESULT_OK, mPicAdapter.getPicBeans())
            finish()
        }
    }

    override fun initData() {
    }

    /** Camera or album, as the user picks; each picture is uploaded before it shows. */
    private fun selectUploadPic() {
        // The user chooses the method; the chosen option's id being 1 is passed as
        // selectCameraOrAlbum's second flag.
        CustomListDialog(this, getString(R.string.please_select_a_method), PhotoList.getList(this), object : ICustomDialog {
            override fun setModel(selectKvModel: SelectKv) {
                selectCameraOrAlbum(false, selectKvModel.id == 1, object : AlbumActionListener {
                    override fun onHandlerSuccess(requestCode: Int, list: List<PhotoInfo>) {
                        showLoading(getString(R.string.text_9_0_0_1160))
                        // Only list[0] is uploaded, so one picture is added per pick.
                        QiNiuManager.updateImage(list[0].photoPath, object : IQiNiuListener {
                            override fun onSuccess(results: String, fileName: String, domain: String) {
                                val bean = UploadBean()
                                // The displayed URL is built as http from the returned domain and
                                // file name.
                                bean.remoteAccessUrl = "http://$domain/$fileName"
                                bean.remoteFileName = fileName
                                // Inserted at index 0, so new pictures go to the front and the add
                                // cell stays last.
                                mPicAdapter.addData(0, bean)
                                dismissLoading()
                            }

                            override fun onFail(results: String) {
                                // The loading dialog is dismissed on failure as well as on
                                // success, so it never stays open.
                                dismissLoading()
                                ToastUtil.showText(this@BillPicActivity, getString(R.string.upload_failure), 2)
                            }
                        })
                    }

                    override fun onHandlerFailure(requestCode: Int, errorMsg: String) {
                        ToastUtil.showText(this@BillPicActivity, errorMsg, 2)
                    }
                })
            }

            // Unused by this dialog; only setModel acts.
            override fun clickConfirmed(selectStr: String) {}

            override fun setCancel() {}
        }).show()
    }
}
