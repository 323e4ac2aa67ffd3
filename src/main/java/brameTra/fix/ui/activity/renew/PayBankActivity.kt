/*
 * Shows the bank transfer details for a renewal payment, lets the user copy them to the clipboard,
 * attach an uploaded proof image and then submit the payment. The image is picked through a
 * permission check, a method list dialog and the camera or album, then uploaded to QiNiu, which
 * sets mImgStr (the file name sent to the server) and mImgUrlStr (the address used for display and
 * preview). Submitting needs mImgStr and a confirmation dialog, and the "isShop" extra picks the
 * path. When it is true, pay calls ApiService directly and handles the reply inline. Otherwise
 * payBank goes through RenewVm, and the reply arrives through the mPayData observer. Both paths
 * finish on errorCode 0, show a re-confirm dialog on 497 that submits again with isSureSubmit = 1,
 * and show a toast for any other code.
 */
package brameTra.fix.ui.activity.renew

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.AlbumActionListener
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.ext.selectCameraOrAlbum
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.upload.IQiNiuListener
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R

import coil.load

import cn.finalteam.galleryfinal.model.PhotoInfo

import com.qiniu.QiNiuManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import brameTra.carManger.util.PhotoList
import brameTra.fix.api.ApiService
import brameTra.fix.ext.imagePreview
import brameTra.fix.vm.RenewVm
import brameTra.model.SelectKv
import brameTra.widget.CustomListDialog
import brameTra.widget.ICustomDialog

import net.peldevia.bsms.databinding.ActivityPayBankBinding

class PayBankActivity : BaseActivity<RenewVm, ActivityPayBankBinding>() {

    /**
     * Holds the subscription from the direct pay call so onDestroy can dispose it.
     */
    private var mDisposable: Disposable?= null
    
    /**
     * Set only by a successful upload and cleared by the delete button, and the pay button refuses
     * to submit while it is null or empty.
     */
    var  mImgStr: String?= null
    /**
     * Built together with mImgStr, and its presence decides whether tapping the image previews it
     * or starts a new selection.
     */
    var  mImgUrlStr: String?= null
    /**
     * Filled in initData, so selectPic relies on initData having run first.
     */
    private val permissionList: kotlin.collections.ArrayList<String> = ArrayList()
    /**
     * When true, payBank sends the "notDeviceIds" extra and passes 1 instead of 0 as the seventh
     * argument.
     */
    private var isAll = false
    /**
     * Chooses the first argument of gpsBatchRenewalWithApp, which is 2 when true and 1 when false.
     */
    private var isFromAll = false

    override fun initView() {
        setTitle(getString(R.string.text_9_3_0_67))
        val carNums = intent.getIntExtra("carNums", 0)
        isAll = intent.getBooleanExtra("isAll", false)
        isFromAll = intent.getBooleanExtra("isFromAll", false)

        val tipStr = getString(R.string.text_9_3_0_53)
        // The format string receives the "carNums" extra, which is 0 when the extra is missing.
        v.tvDeviceNum.text = String.format(tipStr,carNums)
        val money = intent.getStringExtra("money")
        v.tvPayMoney.text = money
    }

    /**
     * isSureSubmit is null on the first attempt and 1 after the user accepts the 497 prompt, so a
     * repeated 497 can open the dialog again.
     */
    fun pay( isSureSubmit: Int?) {
        mDisposable = RetrofitManager.retrofit.create(ApiService::class.java)
            .appCorporateRenewal(mImgStr,1, isSureSubmit)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when (it.errorCode) {
                    0 -> {
                        finish()
                    }

                    // 497: the server asks for confirmation before submitting again
                    497 -> {
                        // showDialog resubmits through whichever path "isShop" selects, not
                        // necessarily through pay again.
                        showDialog(it.errorStr)
                    }


                    else -> {

                        ToastUtil.showTextApi(this, it.errorStr, it.errorCode)

                    }

                }
            }, {

            })
    }

    /**
     * Reads "isShop" at click time with the same rule as the pay button, but passes 1 so the
     * server treats the retry as confirmed.
     */
    private fun showDialog(tips:String) {
        val dialogFragment = TipsDialogFragment()
        dialogFragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
            override fun onSureClick(position: Int) {
                val  isShop = intent.getBooleanExtra("isShop", false)
                if (!isShop) {
                    payBank(1)
                }else{
                    pay(1)
                }
            }

        })

        // The dialog reads its message from the "tips" key of its arguments.
        val bundle = Bundle()
        bundle.putString("tips", tips)
        dialogFragment.arguments = bundle
        dialogFragment.show(supportFragmentManager, "TipsDialogFragment")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops the subscription from delivering a reply to an activity that has already
        // been destroyed.
        mDisposable?.dispose()
    }

    override fun initClick() {
        v.btnCopyAll.setOnClickListener {
            // Passes the four field texts, each followed by a newline separator, to
            // StringUtil.contact and copies the result as one clipboard entry.
            val bankData = StringUtil.contact(v.tvCompanyName.text.toString(), "\n"  ,v.tvBankName.text.toString(), "\n", v.tvBankNumber.text.toString(), "\n",
                v.tvAccount.text.toString(),"\n")
            copy(bankData)
        }
        v.btnCopyCpName.setOnClickListener {
           copy(v.tvCompanyName.text.toString())
        }
        v.btnCopyBankName.setOnClickListener {
            copy(v.tvBankName.text.toString())
        }
        v.btnCopyBankNumber.setOnClickListener {
            copy(v.tvBankNumber.text.toString())
        }
        v.btnCopyAccount.setOnClickListener {
            copy(v.tvAccount.text.toString())
        }
        v.btnPay.setOnClickListener {
            // Submission stays blocked until an upload has set mImgStr.
            if (mImgStr.isNullOrEmpty()) {
                ToastUtil.showTextApi(this, getString(R.string.text_9_4_0_66), 3)
                return@setOnClickListener
            }else{
                val dialogFragment = TipsDialogFragment()
                dialogFragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                    override fun onSureClick(position: Int) {
                        val  isShop = intent.getBooleanExtra("isShop", false)
                        if (!isShop) {
                            // null marks a first submission that has not yet been confirmed by the
                            // server prompt.
                            payBank(null)
                        }else{
                            pay(null)
                        }

                    }

                })

                val bundle = Bundle()
                bundle.putString("tips", getString(R.string.text_9_4_0_67))
                dialogFragment.arguments = bundle
                dialogFragment.show(supportFragmentManager, "TipsDialogFragment")
            }
        }
        v.imgPay.setOnClickListener {
            // With no uploaded image a tap starts selection, and once an image exists the same tap
            // opens a preview of it.
            if (mImgUrlStr.isNullOrEmpty()) {
                selectPic()
            }else{
                imagePreview(this, arrayListOf(mImgUrlStr!!), 0)
            }
        }
        v.btnDelete.setOnClickListener {
            // Clearing both fields returns the screen to its no-image state, so the next image tap
            // selects a new picture.
            mImgStr = null
            mImgUrlStr = null
            v.imgPay.setImageResource(net.peldevia.bsms.R.mipmap.icon_stock_add)
            v.btnDelete.visibility = View.GONE
        }

    }

    override fun initData() {
        permissionList.add(Manifest.permission.CAMERA)
        // From API 33 (TIRAMISU) the image read permission replaces the storage write permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }


        // Results of payBank come back here and get the same 0, 497 and fallback handling as the
        // direct pay call.
        vm.mPayData.observe(this) {
            when (it.errorCode) {
                0 -> {
                    finish()
                }
                497 -> {
                    showDialog(it.errorStr)
                }
                else -> {

                    ToastUtil.showTextApi(this, it.errorStr, it.errorCode)

                }
            }
        }

    }

    private fun selectPic() {
        applyPermissions(this, permissionList, getString(R.string.text_9_0_0_1067), getString(R.string.text_9_0_0_1068), object :
            ActionListener {
            override fun onGranted(allGranted: Boolean) {
                // A partial grant does nothing, so no selection happens unless every listed
                // permission is granted.
                if (allGranted) {
                    selectUploadPic()
                }
            }
        })
    }

    private fun selectUploadPic() {
        val customListDialog = CustomListDialog(this, getString(R.string.please_select_a_method), PhotoList.getList(this), object :
            ICustomDialog {
            override fun clickConfirmed(selectStr: String) {

            }

            override fun setModel(selectKvModel: SelectKv) {


                // The second flag is true only when the chosen list item has id 1.
                selectCameraOrAlbum(true, selectKvModel.id == 1, object :
                    AlbumActionListener {
                    override fun onHandlerSuccess(requestCode: Int, resultList: List<PhotoInfo>) {
                        // Only the first returned photo is used.
                        val photoInfo = resultList[0]

                        // The loading indicator is dismissed in both upload callbacks, so it does
                        // not stay up after a success or a failure.
                        this@PayBankActivity.showLoading(getString(R.string.text_9_0_0_1160))
                        QiNiuManager.updateImage(photoInfo.photoPath, object : IQiNiuListener {
                            override fun onSuccess(results: String, fileName: String, domain: String) {
                                mImgStr = fileName
                                // The display address is the upload domain followed by the file
                                // name, with the http scheme.
                                mImgUrlStr = "http://$domain/$fileName"
                                v.imgPay.load(mImgUrlStr)
                                v.btnDelete.visibility = View.VISIBLE
                                this@PayBankActivity.dismissLoading()
                            }

                            override fun onFail(results: String) {
                                this@PayBankActivity.dismissLoading()
                                ToastUtil.showText(this@PayBankActivity, getString(R.string.upload_failure), 2)
                            }
                        })
                    }

                    override fun onHandlerFailure(requestCode: Int, errorList: String) {
                        ToastUtil.showText(this@PayBankActivity, errorList, 2)
                    }
                })
            }

            override fun setCancel() {

            }
        })
        customListDialog.show()

    }

    private fun copy(copyText:String) {
        // Each copy replaces the primary clip, so only the most recent copy can be pasted.
        val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cmb.setPrimaryClip(ClipData.newPlainText("text", copyText))
        ToastUtil.showText(this, getString(R.string.the_information_has_been_copied_Go_to_paste_it))
    }


    /**
     * The "yearInt" extra defaults to 0, which is sent as null, so the year argument is omitted
     * unless a non-zero value was passed.
     */
    fun payBank(isSureSubmit: Int?) {
        val renewCars = intent.getStringExtra("renewCars")
        val  yearInt = intent.getIntExtra("yearInt", 0)
        if (isAll) {
            val  notDeviceIds = intent.getStringExtra("notDeviceIds")
            // Whole-set mode sends the excluded device ids and 1 in the seventh position, while
            // the other branch sends null and 0, with the remaining arguments the same.
            vm.gpsBatchRenewalWithApp( if (isFromAll) 2 else 1, notDeviceIds, 3, renewCars, 1, if (yearInt == 0) null else yearInt, 1, mImgStr, isSureSubmit)
        }else{
            vm.gpsBatchRenewalWithApp( if (isFromAll) 2 else 1, null, 3, renewCars, 1, if (yearInt == 0) null else yearInt, 0, mImgStr, isSureSubmit)
        }
    }
}
