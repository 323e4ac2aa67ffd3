/*
 * Lets the user confirm or update a delayed-unload record for one vehicle, choosing the path from
 * the "status" extra. initView copies the launching Intent into fields. The click handlers let the
 * user change the load point, driver, remark and photo, and each one writes back into those same
 * fields. A photo is uploaded through QiNiuManager first, and only the file name it returns is
 * kept for submission. Status 0 posts through Retrofit with RxJava, status 1 goes through the view
 * model and its observed LiveData, and either success closes the screen.
 */
package brameTra.fix.ui.activity.product

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.PopupWindow

import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.finalteam.galleryfinal.model.PhotoInfo

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.InputRemarkDialogFragment
import com.dorrora.common.dialog.SelectDriver5DialogFragment
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.AlbumActionListener
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.ext.selectCameraOrAlbum
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.Bs
import com.dorrora.common.model.DriverGroupBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.upload.IQiNiuListener
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.qiniu.QiNiuManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import brameTra.base.BaseApp
import brameTra.bsManger.view.BsSelectActivity
import brameTra.carManger.util.PhotoList
import brameTra.fix.adapter.RouteEditAdapter
import brameTra.fix.api.ApiService
import brameTra.fix.ext.imagePreview
import brameTra.fix.model.RouteEditBean
import brameTra.fix.vm.ProductVm
import brameTra.model.SelectKv
import brameTra.widget.CustomListDialog
import brameTra.widget.ICustomDialog

import net.peldevia.bsms.databinding.ActivityProductDelayUnloadEditBinding

/**
 * Acts as the click listener for the four buttons and as the remark dialog's sure listener, so the
 * edited remark arrives in onSureClick.
 */
class ProductDelayUnloadEditActivity : BaseActivity<ProductVm, ActivityProductDelayUnloadEditBinding>(), View.OnClickListener,
    InputRemarkDialogFragment.IOnSureClickListener {

    /**
     * Record id from the "id" extra, sent only by the update call (status 1).
     */
    private var id = 0
    /**
     * Load point id, first taken from "bsId" and replaced only when the picker returns a Bs with a
     * nonzero id; both submit paths send it.
     */
    private var mBsId = 0
    /**
     * Held so onDestroy can dispose the confirm request and its callback no longer runs against
     * the closed screen.
     */
    private var mDisposable: Disposable? = null
    /**
     * File name returned by the upload and sent on submit; a non-empty value also switches the
     * photo click from taking a picture to the preview/retake popup.
     */
    private var mFileCommitPath: String? = null
    /**
     * Full URL built from the upload domain and file name, used only for preview.
     */
    private var mImgUrl: String? = null
    private var mRemarkStr: String? = null
    private var mStatus = -1       // 0: confirm the delayed unload, 1: update the delayed unload
    /**
     * Query date and vkey come from the Intent and are sent only by the confirm call.
     */
    private var mQueryDate: String? = ""
    private var mVkey: String? = ""
    private var mBsNameStr: String? = ""
    /**
     * Driver key and name start from the Intent and are replaced by selectDriver.
     */
    private var mUserKey: String? = ""
    private var mUserName: String? = ""

    /**
     * Filled in initView and passed to applyPermissions before any photo is taken.
     */
    private val permissionList = ArrayList<String>()

    override fun initView() {
        // Cleared first so a second initView call does not add duplicate entries.
        permissionList.clear()
        permissionList.add(Manifest.permission.CAMERA)
        // On API 33 and above READ_MEDIA_IMAGES is requested in place of WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        id = intent.getIntExtra("id", 0)
        // A missing extra yields 0, which sends the screen down the confirm path.
        mStatus = intent.getIntExtra("status", 0)
        mRemarkStr = intent.getStringExtra("jobRemark")
        // A remark passed in shows the same state that onSureClick sets: add button hidden, label
        // switched to modify.
        if (!mRemarkStr.isNullOrEmpty()) {
            v.btnAdd.visibility = View.GONE
            v.tvRemarkTips.text = getString(R.string.modify)
            v.tvRemark.text = mRemarkStr
        }
        mVkey = intent.getStringExtra("vkey")
        if (mStatus == 1) {
            setTitle(getString(R.string.text_9_0_0_149))
        } else {
            setTitle(getString(R.string.text_8_14_0_50))
        }
        val carNum = intent.getStringExtra("carNum")
        val receiveBsTime = intent.getStringExtra("receiveBsTime")
        mUserKey = intent.getStringExtra("userKey")
        mUserName = intent.getStringExtra("userName")
        mQueryDate = intent.getStringExtra("queryDate")
        mBsId = intent.getIntExtra("bsId", 0)
        mBsNameStr = intent.getStringExtra("bsName")

        // In simple mode the driver and load time lines are hidden and not filled.
        val isSimple = intent.getBooleanExtra("isSimple", false)
        v.tvCarNum.text = carNum
        if (isSimple) {
            v.tvDriver.visibility = View.GONE
            v.tvLoadTime.visibility = View.GONE
        } else {
            v.tvDriver.visibility = View.VISIBLE
            v.tvLoadTime.visibility = View.VISIBLE
            // A null or empty name shows as the label alone, because an empty string is
            // substituted.
            v.tvDriver.text = StringUtil.contact(getString(com.dorrora.common.R.string.driver_point), if (mUserName.isNullOrEmpty()) "" else mUserName)
            v.tvLoadTime.text = StringUtil.contact(getString(R.string.text_8_13_1_33), if (receiveBsTime.isNullOrEmpty()) "" else receiveBsTime)
        }
        v.tvLoadPoint.text = StringUtil.contact(getString(R.string.text_9_0_0_848), if (mBsNameStr.isNullOrEmpty()) "" else mBsNameStr)

        // The index is formatted into the label text; index 3, for example, puts 3 into the format
        // string.
        val index = intent.getIntExtra("index", 0)
        v.tvIndex.text = String.format(getString(R.string.text_9_0_0_849), index)
    }

    override fun initClick() {
        // Driver-group users get no driver button, and no listener is attached to it.
        if (BaseUser.currentUser.isDriverGroup == 1) {
            v.btnEditDriver.visibility = View.GONE
        } else {
            v.btnEditDriver.visibility = View.VISIBLE
            v.btnEditDriver.setOnClickListener(this)
        }
        v.btnEdit.setOnClickListener(this)
        v.btnSure.setOnClickListener(this)
        v.btnModifyRemark.setOnClickListener(this)
        v.ivPhotograph.setOnClickListener {
            // With no uploaded photo yet, permissions are requested and then a source is picked;
            // otherwise the preview/retake popup opens under the icon.
            if (mFileCommitPath.isNullOrEmpty()) {
                applyPermissions(
                    this,
                    permissionList,
                    getString(R.string.text_9_0_0_1067),
                    getString(R.string.text_9_0_0_1068),
                    object : ActionListener {
                        override fun onGranted(allGranted: Boolean) {
                            // If any permission is refused, nothing further happens.
                            if (allGranted) {
                                selectWithAlbum()
                            }
                        }
                    })
            } else {
                showPop(it)
            }
        }
    }

    /**
     * Shows a popup list with entry 1 for preview and entry 2 for retake, dispatching on the id of
     * the tapped entry, not on its position.
     */
    private fun showPop(viewMore: View) {
        val view = View.inflate(this, net.peldevia.bsms.R.layout.view_product_add_pop,
            null)
        // The popup is focusable and has a transparent background and outside touch enabled, so a
        // tap outside closes it.
        val window = PopupWindow(view, RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT, true)
        val rv = view.findViewById<RecyclerView>(net.peldevia.bsms.R.id.recyclerView)
        rv.layoutManager = LinearLayoutManager(this)
        rv.setHasFixedSize(true)
        val adapter = RouteEditAdapter()
        rv.adapter = adapter
        val list = ArrayList<RouteEditBean>()
        list.add(RouteEditBean(1, getString(R.string.preview)))
        list.add(RouteEditBean(2, getString(R.string.remake)))
        adapter.setNewInstance(list)
        adapter.setOnItemClickListener { adapter, view, position ->
            when(list[position].id){
                1 ->{
                    // Preview runs only once an upload has produced a URL, and shows it as a
                    // one-image list starting at index 0.
                    if (!mImgUrl.isNullOrEmpty()) {
                        val picList = ArrayList<String>()
                        picList.add(mImgUrl!!)
                        imagePreview(picList, 0)
                    }
                }
                2 -> {
                    // Retake goes through the same permission check as the first capture.
                    applyPermissions(
                        this,
                        permissionList,
                        getString(R.string.text_9_0_0_1067),
                        getString(R.string.text_9_0_0_1068),
                        object : ActionListener {
                            override fun onGranted(allGranted: Boolean) {
                                if (allGranted) {
                                    selectWithAlbum()
                                }
                            }
                        })
                }
            }
        }
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.isOutsideTouchable = true
        window.showAsDropDown(viewMore)
    }

    /**
     * Opens a list dialog of PhotoList options. Choosing the entry with id 1 passes true as the
     * second flag to selectCameraOrAlbum, and any other entry passes false. Only the first
     * returned photo is uploaded.
     */
    private fun selectWithAlbum() {
        CustomListDialog(
            this,
            getString(R.string.please_select_a_method),
            PhotoList.getList(this),
            object :
                ICustomDialog {
                override fun setModel(selectKvModel: SelectKv) {
                    selectCameraOrAlbum(
                        false,
                        selectKvModel.id == 1,
                        object : AlbumActionListener {
                            override fun onHandlerSuccess(
                                requestCode: Int,
                                resultList: List<PhotoInfo>
                            ) {
                                // Loading is shown before the upload and dismissed in both the
                                // success and the failure callback.
                                showLoading(getString(R.string.text_9_0_0_1160))
                                QiNiuManager.updateImage(
                                    resultList[0].photoPath,
                                    object : IQiNiuListener {
                                        override fun onSuccess(
                                            results: String,
                                            fileName: String,
                                            domain: String
                                        ) {
                                            // Name and URL are stored together, and the icon
                                            // change marks that a photo now exists.
                                            mFileCommitPath = fileName
                                            mImgUrl = "http://$domain/$fileName"
                                            v.ivPhotograph.setImageResource(net.peldevia.bsms.R.drawable.icon_product_take_photo_have)
                                            dismissLoading()
                                        }

                                        // On failure the earlier file name and URL are left
                                        // unchanged, so a previously uploaded photo still counts.
                                        override fun onFail(results: String) {
                                            dismissLoading()
                                            ToastUtil.showText(
                                                this@ProductDelayUnloadEditActivity,
                                                getString(R.string.upload_failure),
                                                2
                                            )
                                        }
                                    })
                            }


                            override fun onHandlerFailure(requestCode: Int, errorMsg: String) {
                                ToastUtil.showText(
                                    this@ProductDelayUnloadEditActivity,
                                    errorMsg,
                                    2
                                )
                            }
                        })
                }

                // Cancel and confirm are empty; the choice is handled entirely in setModel.
                override fun setCancel() {
                }

                override fun clickConfirmed(selectStr: String) {
                }
            }).show()
    }

    /**
     * Result of the status-1 update: errorCode 0 closes the screen, and the server message is
     * toasted in every case.
     */
    override fun initData() {
        vm.mUpdateDelayUnloadData.observe(this, {
            if(it.errorCode ==0){
                finish()
            }
            ToastUtil.showTextApi(this,it.errorStr,it.errorCode)
        })
    }



    /**
     * A null selection sets the key and name to null, and the label then shows only its prefix.
     */
    private fun selectDriver() {
        val fragment = SelectDriver5DialogFragment()
        fragment.setOnDriverClickListener(object : SelectDriver5DialogFragment.IOnDriverClickListener {
            override fun onDriverClick(car: DriverGroupBean.SubList?) {
                mUserKey = car?.userKey
                mUserName = car?.userName
                v.tvDriver.text = StringUtil.contact(getString(com.dorrora.common.R.string.driver_point), if (mUserName.isNullOrEmpty()) "" else mUserName)
            }
        })
        fragment.show(supportFragmentManager, "SelectDriver5DialogFragment")
    }

    override fun onClick(v: View) {
        when (v.id) {
            // After a confirmation naming the current load point, BsSelectActivity is launched
            // with both extras set to 0; its result comes back in mStartActivity.
            net.peldevia.bsms.R.id.btn_edit -> {
                val tips = String.format(getString(R.string.text_9_0_0_847), mBsNameStr)
                val fragment = TipsDialogFragment()
                fragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                    override fun onSureClick(position: Int) {
                        val intent = Intent(this@ProductDelayUnloadEditActivity, BsSelectActivity::class.java)
                        intent.putExtra("paramGpsType", 0)
                        intent.putExtra("siteType", 0)
                        mStartActivity.launch(intent)
                    }
                })
                val args = Bundle()
                args.putString("tips", tips)
                args.putInt("isDelete", 0)
                fragment.setArguments(args)
                fragment.show(supportFragmentManager, "TipsDialogFragment")
            }
            net.peldevia.bsms.R.id.btn_edit_driver -> {
                // With a driver already set, the user first confirms a prompt naming them;
                // otherwise the picker opens at once.
                if (!mUserName.isNullOrEmpty()) {
                    val tips = String.format(getString(R.string.text_9_0_0_846), mUserName)
                    val fragment = TipsDialogFragment()
                    fragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                        override fun onSureClick(position: Int) {
                            selectDriver()
                        }
                    })
                    val args = Bundle()
                    args.putString("tips", tips)
                    args.putInt("isDelete", 0)
                    fragment.setArguments(args)
                    fragment.show(supportFragmentManager, "TipsDialogFragment")
                } else {
                    selectDriver()
                }
            }
            net.peldevia.bsms.R.id.btn_modify_remark -> {
                // The dialog is prefilled with the current remark, and the new text returns
                // through onSureClick.
                val dialog = InputRemarkDialogFragment()
                dialog.setOnSureClickListener(this)
                val args = Bundle()
                args.putString("content", mRemarkStr)
                dialog.setArguments(args)
                dialog.show(supportFragmentManager, "InputRemarkDialogFragment")
            }
            net.peldevia.bsms.R.id.btn_sure -> {
                // Status 0 confirms and status 1 updates; any other value makes the button do
                // nothing.
                if (mStatus == 0) {
                    sureDelayUnload()
                } else if (mStatus == 1) {
                    // The update sends the record id where the confirm call sends the query date
                    // and vkey.
                    vm.updateDelayUnload(id,mBsId,mUserKey,mRemarkStr,mFileCommitPath,this.v.etNum.text.toString())
                }
            }
        }
    }

    /**
     * Builds the service on each call and sends the field values as they stand, running the
     * request on the io scheduler and delivering the result on the main thread.
     */
    private fun sureDelayUnload() {
        val api = RetrofitManager.getRetrofit().create(ApiService::class.java)
        val observable = api.sureDelayUnload(mBsId, mQueryDate, mVkey, mUserKey,mRemarkStr
        ,mFileCommitPath,v.etNum.text.toString()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Result handler for the confirm call. errorCode 0 means success and closes the screen;
        // the server message is toasted in every case, so a failure leaves the user on the form
        // with the reason shown. A network or parsing error is toasted as well, so the user
        // knows the submission did not go through.
        mDisposable = observable.subscribe(Consumer<BaseResult<Any, Any>> { beanResult ->
            if (beanResult.errorCode == 0) {
                finish()
            }
            ToastUtil.showTextApi(this,beanResult.errorStr,beanResult.errorCode)
        }, Consumer { throwable ->
            throwable?.fillInStackTrace()
            // When the throwable has no message, the generic upload-failure text is shown.
            ToastUtil.showText(this, throwable?.message ?: getString(R.string.upload_failure), 2)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing after super.onDestroy drops any pending confirm result.
        mDisposable?.dispose()
    }

    /**
     * Stores the remark for submission and shows it the same way initView does for a remark passed
     * in.
     */
    override fun onSureClick(content: String) {
        mRemarkStr = content
        v.tvRemark.text = mRemarkStr
        v.btnAdd.visibility = View.GONE
        v.tvRemarkTips.text = getString(R.string.modify)
    }

    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * registerForActivityResult requires.
     */
    private val mStartActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        val data = it?.data
        when (it?.resultCode) {
            // Only result code 101 is handled. A missing Bs or id 0 is refused with a toast, and
            // the earlier load point id and name stay in place.
            101 -> {
                val bs = data?.getParcelableExtra("Bs") as Bs?
                if(bs==null|| bs.id ==0){
                    BaseApp.showToast(resources?.getString(R.string.select_the_main_loading_point_from_the_unloading_point_list))
                }else{
                    mBsNameStr = bs.bsName
                    v.tvLoadPoint.text = StringUtil.contact(getString(R.string.text_9_0_0_848), if (mBsNameStr.isNullOrEmpty()) "" else mBsNameStr)
                    mBsId = bs.id
                }
            }
        }
    }
}
