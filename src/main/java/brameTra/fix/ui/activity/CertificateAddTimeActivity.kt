/*
 * Lets the user review and edit five certificate due dates and four document photos for one
 * vehicle, then submit them. initData reads a parcelable bean from the intent, asks MessageVm for
 * the car's details, and fills the date fields and image views once the LiveData reports errorCode
 * 0. A date field opens a single-date picker through an activity result launcher, and mWhichDate
 * records which field receives the returned date, so it has to be set before each launch. An image
 * tap either previews the stored URL or, when there is none, runs permissions, a camera/album
 * choice and an upload that fills the file-name and URL fields. Save sends the current texts and
 * any uploaded file names to updateCarInfo, and a successful no-result response closes the screen.
 */
package brameTra.fix.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import cn.finalteam.galleryfinal.model.PhotoInfo
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.AlbumActionListener
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.ext.selectCameraOrAlbum
import com.dorrora.common.upload.IQiNiuListener
import com.dorrora.common.utils.DateUtil
import com.imageLoader.ImageLoad
import com.qiniu.QiNiuManager
import brameTra.base.BaseApp
import brameTra.carManger.util.PhotoList
import brameTra.fix.model.CertificateExpirationReminderBean
import brameTra.fix.vm.MessageVm
import brameTra.model.SelectKv
import brameTra.utils.BitmapUtils
import brameTra.widget.CustomListDialog
import brameTra.widget.DateUtil.DatesActivity
import brameTra.widget.ICustomDialog
import brameTra.widget.ViewlargeShareActivity
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityCertificateAddTimeBinding

/**
 * Implements View.OnClickListener itself, so every clickable view shares one onClick that
 * dispatches by view id.
 */
class CertificateAddTimeActivity : BaseActivity<MessageVm, ActivityCertificateAddTimeBinding>(), View.OnClickListener {
    /**
     * 0:行驶证
     * 1:承保日期
     * 2:年检日期
     * 3:维保到期时间
     * 4:年度审检
     */
    private var mWhichDate = -1
    /**
     * Registered as a property initializer, so the launcher exists before the activity starts,
     * which registerForActivityResult requires. A canceled result changes nothing. The initial -1
     * in mWhichDate matches no branch, so a result arriving before any field was chosen is
     * ignored.
     */
    private val mStartActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val dateFrom: String? = result.data?.getStringExtra("dateFrom")
        if (result.resultCode == Activity.RESULT_OK) {
            when (mWhichDate) {
                0 -> {
                    v.tvTime1.text = dateFrom
                }
                1 -> {
                    v.tvTime2.text = dateFrom
                }
                2 -> {
                    v.tvTime3.text = dateFrom
                }
                3 -> {
                    v.tvTime4.text = dateFrom
                }
                4 -> {
                    v.tvTime5.text = dateFrom
                }
            }
        }
    }

    /**
     * Both are copied from the intent bean and force-unwrapped on save, so a bean without a vkey
     * or id makes the save click throw.
     */
    private var mVkey: String? = null
    private var mId: Int? = null

    override fun initView() {

    }

    /**
     * The date views are numbered 1 to 5, while the image and re-pick views are numbered 2 to 5.
     * onClick maps the image views to the upload indexes 0 to 3.
     */
    override fun initClick() {
        v.tvTime1.setOnClickListener(this)
        v.tvTime2.setOnClickListener(this)
        v.tvTime3.setOnClickListener(this)
        v.tvTime4.setOnClickListener(this)
        v.tvTime5.setOnClickListener(this)
        v.img2.setOnClickListener(this)
        v.img3.setOnClickListener(this)
        v.img4.setOnClickListener(this)
        v.img5.setOnClickListener(this)
        v.btn2.setOnClickListener(this)
        v.btn3.setOnClickListener(this)
        v.btn4.setOnClickListener(this)
        v.btn5.setOnClickListener(this)
        v.btnAddYear1.setOnClickListener(this)
        v.btnAddYear2.setOnClickListener(this)
        v.btnAddYear3.setOnClickListener(this)
        v.btnAddYear4.setOnClickListener(this)
        v.btnAddYear5.setOnClickListener(this)
        v.btnSave.setOnClickListener(this)
    }

    override fun initData() {
        // Cleared first so that running initData again does not add duplicate permissions. From
        // API 33, READ_MEDIA_IMAGES is requested in place of the storage write permission.
        permissionList.clear()
        permissionList.add(Manifest.permission.CAMERA)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        // These entries become the choices in the camera/album dialog built by selectUploadPic.
        photoList = PhotoList.getList(this)


        // With no "Bean" extra, or a bean with a null vkey, the force-unwrap in the details
        // request throws and the screen cannot load.
        val bean = intent.getParcelableExtra<CertificateExpirationReminderBean>("Bean")
        val vkey = bean?.vkey
        setTitle(bean?.carNum)
        mVkey = bean?.vkey
        mId = bean?.id

        vm.carInfoDetail(vkey!!, false)

        // Overwrites all five date fields from the response. It also seeds each image URL field
        // with the server's image, so tapping an image with an existing photo previews it instead
        // of starting a new pick. The file-name fields are not touched here, so an image that is
        // not re-uploaded in this session is sent as null on save.
        vm.mCarInfoData.observe(this) {
            if (it.errorCode == 0) {
                val results = it.results
                v.tvTime1.text = results?.inspectDueDate//到期时间
                v.tvTime2.text = results?.insuranceDueDate
                v.tvTime3.text = results?.commInsuranceDueDate
                v.tvTime4.text = results?.ocDueDate
                v.tvTime5.text = results?.passCheckDueDate
                mImg2Http = results.vehicleInsuranceImage
                ImageLoad.loadNormal(v.img2, results.vehicleInsuranceImage)
                // With no stored image, the re-pick button is hidden and a camera icon is shown
                // instead.
                if (TextUtils.isEmpty(results.vehicleInsuranceImage)) {
                    v.btn2.visibility = View.GONE
                    v.img2.setBackgroundResource(R.drawable.actionbar_camera_icon)
                } else {
                    v.btn2.visibility = View.VISIBLE
                }

                mImg3Http = results.commInsuranceImage
                ImageLoad.loadNormal(v.img3, results.commInsuranceImage)
                if (TextUtils.isEmpty(results.commInsuranceImage)) {
                    v.btn3.visibility = View.GONE
                    v.img3.setBackgroundResource(R.drawable.actionbar_camera_icon)
                } else {
                    v.btn3.visibility = View.VISIBLE
                }

                mImg4Http = results.ocImage
                ImageLoad.loadNormal(v.img4, results.ocImage)
                if (TextUtils.isEmpty(results.ocImage)) {
                    v.btn4.visibility = View.GONE
                    v.img4.setBackgroundResource(R.drawable.actionbar_camera_icon)
                } else {
                    v.btn4.visibility = View.VISIBLE
                }

                mImg5Http = results.passCheckImage
                ImageLoad.loadNormal(v.img5, results.passCheckImage)
                if (TextUtils.isEmpty(results.passCheckImage)) {
                    v.btn5.visibility = View.GONE
                    v.img5.setBackgroundResource(R.drawable.actionbar_camera_icon)
                } else {
                    v.btn5.visibility = View.VISIBLE
                }
            }
        }

        // Receives the result of the save request. The screen closes only on errorCode 0, but the
        // toast is shown in every case, with its message and code passed through to ToastUtil.
        vm.mNoResultData.observe(this) {
            if (it.errorCode == 0) {
                finish()
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
    }

    /**
     * Stores the field index before launching, because the result callback reads mWhichDate to
     * decide which TextView to fill. The current text goes to the picker as its preset only when
     * it is non-empty, so a blank field opens the picker with no "dateFrom" extra.
     */
    private fun jumpDateSelect(whichDate: Int) {
        mWhichDate = whichDate
        val intent = Intent(this, DatesActivity::class.java)
        intent.putExtra("isSingle", true)
        when (mWhichDate) {
            0 -> {
                val dateFrom = v.tvTime1.text.toString()
                if (dateFrom.isNotEmpty()) {
                    intent.putExtra("dateFrom", dateFrom)
                }
            }

            1 -> {
                val dateFrom = v.tvTime2.text.toString()
                if (dateFrom.isNotEmpty()) {
                    intent.putExtra("dateFrom", dateFrom)
                }
            }

            2 -> {
                val dateFrom = v.tvTime3.text.toString()
                if (dateFrom.isNotEmpty()) {
                    intent.putExtra("dateFrom", dateFrom)
                }
            }

            3 -> {
                val dateFrom = v.tvTime4.text.toString()
                if (dateFrom.isNotEmpty()) {
                    intent.putExtra("dateFrom", dateFrom)
                }
            }

            4 -> {
                val dateFrom = v.tvTime5.text.toString()
                if (dateFrom.isNotEmpty()) {
                    intent.putExtra("dateFrom", dateFrom)
                }
            }
        }

        mStartActivity.launch(intent)
    }

    private var photoList: MutableList<SelectKv> = mutableListOf()

    /**
     * The plain names hold the uploaded file names that are sent on save. The Http fields hold
     * full image URLs used for previews, and a non-empty URL switches an image tap from picking to
     * previewing.
     */
    private var mImg2: String? = null
    var mImg3: String? = null
    var mImg4: String? = null
    var mImg5: String? = null
    var mImg2Http: String? = null
    var mImg3Http: String? = null
    var mImg4Http: String? = null
    var mImg5Http: String? = null
    /**
     * Although declared below initData, this is initialized during construction, so the list
     * already exists when initData fills it.
     */
    private val permissionList: ArrayList<String> = ArrayList()

    /**
     * The selection dialog opens only when every requested permission is granted. A partial grant
     * does nothing further here.
     */
    private fun selectPic(clickWhere: Int) {
        this.applyPermissions(permissionList, getString(com.dorrora.scene.R.string.text_9_0_0_1067), getString(com.dorrora.scene.R.string.text_9_0_0_1068), object : ActionListener {
            override fun onGranted(allGranted: Boolean) {
                if (allGranted) {
                    selectUploadPic(clickWhere)
                }
            }
        })
    }

    /**
     * clickWhere runs from 0 to 3 and maps to img2 through img5 and their matching fields. The
     * second argument to selectCameraOrAlbum is true only when the chosen dialog entry has id 1.
     */
    private fun selectUploadPic(clickWhere: Int) {
        val customListDialog = CustomListDialog(
            this,
            resources.getString(com.dorrora.scene.R.string.select),
            photoList,
            object : ICustomDialog {
                override fun setModel(selectKvModel: SelectKv) {
                    selectCameraOrAlbum(true, selectKvModel.id == 1, object :
                        AlbumActionListener {
                        override fun onHandlerSuccess(
                            requestCode: Int,
                            list: List<PhotoInfo>
                        ) {
                            // Only the first returned photo is used. An empty list would throw
                            // here.
                            val photoInfo = list[0]
                            val photoPath = photoInfo.photoPath
                            val bmp = BitmapUtils.decodeFile(photoPath)
                            // The decoded picture is shown at once, before the upload finishes,
                            // and the re-pick button becomes visible.
                            when (clickWhere) {
                                0 -> {
                                    v.img2.setImageBitmap(bmp)
                                    v.btn2.visibility = View.VISIBLE
                                }

                                1 -> {
                                    v.img3.setImageBitmap(bmp)
                                    v.btn3.visibility = View.VISIBLE
                                }

                                2 -> {
                                    v.img4.setImageBitmap(bmp)
                                    v.btn4.visibility = View.VISIBLE
                                }

                                3 -> {
                                    v.img5.setImageBitmap(bmp)
                                    v.btn5.visibility = View.VISIBLE
                                }
                            }

                            // The loading indicator covers the upload and is dismissed in both the
                            // success and the failure callback.
                            showLoading(getString(com.dorrora.scene.R.string.text_9_0_0_1160))

                            QiNiuManager.updateImage(photoPath, object : IQiNiuListener {
                                override fun onSuccess(
                                    results: String,
                                    fileName: String,
                                    domain: String
                                ) {
                                    dismissLoading()
                                    when (clickWhere) {
                                        0 -> {

                                            mImg2 = fileName

                                            mImg2Http = "http://" + domain + "/" + fileName
                                        }

                                        1 -> {
                                            mImg3 = fileName
                                            mImg3Http = "http://" + domain + "/" + fileName
                                        }

                                        2 -> {
                                            mImg4 = fileName
                                            mImg4Http = "http://" + domain + "/" + fileName
                                        }

                                        3 -> {
                                            mImg5 = fileName
                                            mImg5Http = "http://" + domain + "/" + fileName
                                        }
                                    }
                                }

                                // On failure the stored name and URL are left as they were and a
                                // toast reports it.
                                override fun onFail(results: String) {
                                    dismissLoading()
                                    BaseApp.showToast(resources.getString(com.dorrora.scene.R.string.upload_failure))
                                }

                            })
                        }

                        // Errors from the camera or album picker are shown directly as a toast.
                        override fun onHandlerFailure(requestCode: Int, errorMsg: String) {
                            BaseApp.showToast(errorMsg)
                        }
                    })
                }

                // Confirmation and cancel need no handling, because the choice is acted on in
                // setModel.
                override fun clickConfirmed(selectStr: String) {

                }

                override fun setCancel() {

                }
            })
        customListDialog.show()
    }

    /**
     * The parameter v shadows the activity's binding property, so the branches below reach the
     * layout through this.v.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_time_1 -> {//行驶证
                jumpDateSelect(0)
            }

            R.id.tv_time_2 -> {//承保日期
                jumpDateSelect(1)
            }

            R.id.tv_time_3 -> {//年检日期
                jumpDateSelect(2)
            }

            R.id.tv_time_4 -> {//维保到期时间
                jumpDateSelect(3)
            }

            R.id.tv_time_5 -> {//年度审检
                jumpDateSelect(4)
            }

            // Each add-year button passes the field's current text and 1 to DateUtil.addOneYear
            // and writes the result back into the same field.
            R.id.btn_add_year_1 -> {//行驶证
                val dateTime = this.v.tvTime1.text.toString()
                val addDate = DateUtil.addOneYear(dateTime, 1)
                this.v.tvTime1.text = addDate
            }

            R.id.btn_add_year_2 -> {//承保日期
                val dateTime = this.v.tvTime2.text.toString()
                val addDate = DateUtil.addOneYear(dateTime, 1)
                this.v.tvTime2.text = addDate
            }

            R.id.btn_add_year_3 -> {//年检日期
                val dateTime = this.v.tvTime3.text.toString()
                val addDate = DateUtil.addOneYear(dateTime, 1)
                this.v.tvTime3.text = addDate
            }

            R.id.btn_add_year_4 -> {//维保到期时间
                val dateTime = this.v.tvTime4.text.toString()
                val addDate = DateUtil.addOneYear(dateTime, 1)
                this.v.tvTime4.text = addDate
            }

            R.id.btn_add_year_5 -> {//年度审检
                val dateTime = this.v.tvTime5.text.toString()
                val addDate = DateUtil.addOneYear(dateTime, 1)
                this.v.tvTime5.text = addDate
            }

            // With no image URL yet, a tap starts the upload for index 0. Otherwise it opens the
            // viewer with a one-item list at position 0 and a matching title.
            R.id.img_2 -> {//行驶证
                if (mImg2Http.isNullOrEmpty()) {
                    selectPic(0)
                    return
                }
                val listUrl = ArrayList<String>()
                listUrl.add(mImg2Http!!)
                val titles = ArrayList<String>()
                titles.add(getString(com.dorrora.scene.R.string.driving_license))
                showBigImage(0, listUrl, titles)
            }

            R.id.img_3 -> {//承保日期
                if (mImg3Http.isNullOrEmpty()) {
                    selectPic(1)
                    return
                }
                val listUrl = ArrayList<String>()
                listUrl.add(mImg3Http!!)
                val titles = ArrayList<String>()
                titles.add(getString(com.dorrora.scene.R.string.commercial_insurance))
                showBigImage(0, listUrl, titles)
            }

            R.id.img_4 -> {//年检日期
                if (mImg4Http.isNullOrEmpty()) {
                    selectPic(2)
                    return
                }
                val listUrl = ArrayList<String>()
                listUrl.add(mImg4Http!!)
                val titles = ArrayList<String>()
                titles.add(getString(com.dorrora.scene.R.string.text_9_0_0_301))
                showBigImage(0, listUrl, titles)
            }

            R.id.img_5 -> {//维保到期时间
                if (mImg5Http.isNullOrEmpty()) {
                    selectPic(3)
                    return
                }
                val listUrl = ArrayList<String>()
                listUrl.add(mImg5Http!!)
                val titles = ArrayList<String>()
                titles.add(getString(com.dorrora.scene.R.string.text_9_0_0_302))
                showBigImage(0, listUrl, titles)
            }

            // The re-pick buttons start a new upload whether or not an image already exists,
            // replacing the stored name and URL on success.
            R.id.btn_2 -> {//行驶证
                selectPic(0)
            }

            R.id.btn_3 -> {//承保日期
                selectPic(1)
            }

            R.id.btn_4 -> {//年检日期
                selectPic(2)
            }

            R.id.btn_5 -> {//维保到期时间
                selectPic(3)
            }

            // The arguments follow updateCarInfo's parameter order, not the order of the fields on
            // screen, so any change to that signature needs the same change here. Dates are sent
            // as displayed. Images are sent as the file names uploaded in this session, or null
            // when none was uploaded. The response arrives through the mNoResultData observer.
            R.id.btn_save -> {
                vm.updateCarInfo(
                    mVkey!!,
                    this.v.tvTime3.text.toString(),
                    mImg3,
                    mId!!,
                    this.v.tvTime1.text.toString(),
                    this.v.tvTime2.text.toString(),
                    this.v.tvTime4.text.toString(),
                    mImg4,
                    this.v.tvTime5.text.toString(),
                    mImg5,
                    mImg2
                )
            }

        }
    }

    /**
     * Passes the start position, the URL list and the title list as extras. The two lists are kept
     * index-aligned, so each URL has the title at the same index.
     */
    private fun showBigImage(position: Int, urls: ArrayList<String>, titles: ArrayList<String>) {
        val intent = Intent(this, ViewlargeShareActivity::class.java)
        intent.putExtra("position", position)
        intent.putExtra("urls", urls)
        intent.putExtra("titles", titles)
        startActivity(intent)
    }
}
