/*
 * Lets the user compose a leave message by picking a date, a vehicle, an optional remark and an
 * optional photo, then submits it through the view model. The date comes back from a separately
 * launched activity under the "dateFrom" extra. The vehicle is either prefilled from the current
 * user or chosen in a dialog. The photo is uploaded to QiNiu before submit, and only its returned
 * file name is sent. mDateStr, mVKey and mImgStr hold the form state that the commit button
 * validates and sends. initData fills the permission list used by selectPic and observes the
 * submit result, closing the screen on success.
 */
package brameTra.fix.ui.activity.product

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import cn.finalteam.galleryfinal.model.PhotoInfo
import coil.load
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.SelectCarNumGroup6DialogFragment
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.AlbumActionListener
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.ext.selectCameraOrAlbum
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.CarGroup6Bean
import com.dorrora.common.upload.IQiNiuListener
import com.dorrora.scene.R
import com.qiniu.QiNiuManager
import brameTra.carManger.util.PhotoList
import brameTra.fix.vm.ProductVm
import brameTra.model.SelectKv
import brameTra.widget.CustomListDialog
import brameTra.widget.ICustomDialog
import net.peldevia.bsms.databinding.ActivityProductLeaveMsgEditBinding

class ProductLeaveMsgEditActivity : BaseActivity<ProductVm, ActivityProductLeaveMsgEditBinding>() {
    /**
     * Stays null until the picker returns, and commit refuses to submit while it is null or empty.
     * It is also sent back to the picker so it reopens on the current choice.
     */
    private var mDateStr: String? = null
    /**
     * Identifies the chosen vehicle. It is sent on commit and passed to the vehicle dialog under
     * "vkey".
     */
    var mVKey: String? = null
    /**
     * Holds the uploaded file name sent on commit, while mImgUrlStr is only used for display. The
     * delete button clears both together.
     */
    var mImgStr: String? = null
    var mImgUrlStr: String? = null

    private val mStartActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val data = result.data
        // A cancelled picker leaves the previous date in place. An OK result with no intent sets
        // the date back to null and empties the label.
        if (result.resultCode == Activity.RESULT_OK) {
            mDateStr = data?.getStringExtra("dateFrom")
            v.tvDate.text = mDateStr
        }
    }

    override fun initView() {
        setTitle(getString(R.string.text_9_11_0_18))
        BaseUser.currentUser?.let {
            // Only users whose isDriverGroup equals 1 get their own vehicle prefilled. Everyone
            // else must pick one before commit passes.
            if (it.isDriverGroup==1) {
                mVKey = it.vkey
                v.tvCarNum.text = it.carNum
            }
        }
    }

    override fun initClick() {

        // 请选择日期
        v.tvDate.setOnClickListener {
            val intent = Intent()
            intent.setClassName(this, "brameTra.widget.DateUtil.DatesActivity")
            intent.putExtra("isSingle", true)
            intent.putExtra("dateFrom", mDateStr)
            mStartActivity.launch(intent)
        }

        // 车号
        v.tvCarNum.setOnClickListener {
            val dialog = SelectCarNumGroup6DialogFragment()
            dialog.setOnCarClickListener(object : SelectCarNumGroup6DialogFragment.IOnCarClickListener {
                override fun onCarClick(groupBean: CarGroup6Bean?, bean: CarGroup6Bean.SubList) {
                    v.tvCarNum.text = bean.carNum
                    mVKey = bean.vkey
                }
            })
            val bundle = Bundle()
            // The current vkey is handed to the dialog so it knows the present selection.
            bundle.putString("vkey",mVKey)
            dialog.arguments =bundle
            dialog.show(supportFragmentManager,"SelectCarNumGroup5DialogFragment")
        }

        // 图片删除
        v.btnDelete.setOnClickListener {
            // With mImgStr cleared, the next commit sends null as the image.
            mImgStr = null
            mImgUrlStr = null
            v.pic.setImageResource(net.peldevia.bsms.R.mipmap.icon_stock_add)
            v.btnDelete.visibility = View.GONE
        }

        v.pic.setOnClickListener{
            selectPic()
        }

        v.btnCommit.setOnClickListener {
            // The date is checked before the vehicle, so a form missing both shows only the date
            // toast.
            if (!mDateStr.isNullOrEmpty() ){
                if (!mVKey.isNullOrEmpty()){
                    // The remark may be empty, and the image argument may be null when no photo
                    // was uploaded.
                    vm.jobLogLeaveMsgAdd(mDateStr,mVKey,v.etRemark.text.toString(),mImgStr)
                }else{
                    ToastUtil.showText(this,getString(com.dorrora.common.R.string.please_select_a_vehicle),3)
                }
            }else{
                ToastUtil.showText(this,getString(com.dorrora.common.R.string.please_select_date),3)
            }
        }
    }
    //-----------------------------------------------------------------------------上传图片
    private val permissionList = ArrayList<String>()
    /**
     * 选择图片
     */
    private fun selectPic() {
        applyPermissions(
            this,
            permissionList,
            getString(R.string.text_9_0_0_1067),
            getString(R.string.text_9_0_0_1068),
            object : ActionListener {
                override fun onGranted(allGranted: Boolean) {
                    // The picker opens only if every requested permission is granted. A partial
                    // grant does nothing.
                    if (allGranted) selectUploadPic()
                }
            })
    }

    private fun selectUploadPic() {
        CustomListDialog(
            this,
            getString(R.string.please_select_a_method),
            PhotoList.getList(this),
            object : ICustomDialog {
                override fun setModel(selectKvModel: SelectKv) {
                    // The second flag is true only when the chosen list entry has id 1.
                    selectCameraOrAlbum(
                        false,
                        selectKvModel.id == 1,
                        object : AlbumActionListener {
                            override fun onHandlerSuccess(requestCode: Int, resultList: List<PhotoInfo>) {
                                // Only the first selected photo is uploaded, and a loading
                                // indicator covers the upload.
                                val picPath = resultList[0].photoPath
                                showLoading(getString(R.string.text_9_0_0_1160))
                                QiNiuManager.updateImage(picPath, object : IQiNiuListener {
                                    override fun onSuccess(hash: String, fileName: String, domain: String) {
                                        // The file name is kept for submission, and the display
                                        // URL is built from the returned domain and file name.
                                        mImgStr = fileName
                                        mImgUrlStr = "http://$domain/$fileName"
                                        v.pic.load(mImgUrlStr){}
                                        v.btnDelete.visibility = View.VISIBLE
                                        dismissLoading()
                                    }
                                    // On failure the previous image state is left as it was.
                                    override fun onFail(hash: String) {
                                        dismissLoading()
                                        ToastUtil.showText(this@ProductLeaveMsgEditActivity,getString(R.string.upload_failure),2)
                                    }
                                })
                            }

                            override fun onHandlerFailure(requestCode: Int, errorMsg: String) {
                                ToastUtil.showText(this@ProductLeaveMsgEditActivity,errorMsg,2)
                            }
                        })
                }

                override fun setCancel() {
                }

                override fun clickConfirmed(selectStr: String) {}
            }).show()
    }

    override fun initData() {
        permissionList.add(Manifest.permission.CAMERA)
        // API 33 and above asks for READ_MEDIA_IMAGES, while older versions ask for
        // WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        vm.mJobLogLeaveMsgAddData.observe(this) {
            // errorCode 0 closes the screen. The result toast is shown in every case, with the
            // code passed along.
            if (it.errorCode == 0) {
                finish()
            }
            ToastUtil.showTextApi(this,it.errorStr,it.errorCode)
        }
    }

}
