/*
 * Holds the shared form logic for printing a work-shift ticket: choosing a car, company, load and
 * unload points and times, and attaching up to six watermarked photos. Car and point choices come
 * back through one activity-result launcher and are told apart by result code: 1001 for a car,
 * 1000 for a point. Photos are decoded, rotated upright, stamped with the current car, points,
 * address and time, then uploaded with QiNiuManager; the returned URL goes into a three-column
 * grid adapter. The company is restored from an "id,name" value cached in SpUtil, or fetched from
 * TicketApiService when nothing is cached. mPicAdapter is created in initView, so initClick and
 * initData depend on initView having run first.
 */
package brameTra.fix.ui.fragment.ticket.workshift

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import cn.finalteam.galleryfinal.model.PhotoInfo
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.base.BaseViewModel
import com.dorrora.common.dialog.DatePickerDialog
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.AlbumActionListener
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.ext.handleRotate
import com.dorrora.common.ext.handlerWaterRemark
import com.dorrora.common.ext.isNumeric
import com.dorrora.common.ext.selectCameraOrAlbum
import com.dorrora.common.model.BaseUser
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.upload.IQiNiuListener
import com.dorrora.common.upload.UploadBean
import com.dorrora.common.upload.UploadQnImpl
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.FileUtil
import com.dorrora.common.utils.SpUtil
import com.dorrora.common.utils.SpaceItemDecoration
import com.dorrora.common.utils.StringUtil
import com.dorrora.common.widget.pickview.picker.BasePicker
import com.dorrora.common.widget.pickview.picker.TimePicker
import com.baidu.BaiduLbs
import com.qiniu.QiNiuManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import brameTra.fix.adapter.ticket.print.TicketUploadPicAdapter
import brameTra.fix.api.TicketApiService
import brameTra.fix.dialog.SelectTicketCompanyDialogFragment
import brameTra.fix.ext.imagePreview
import brameTra.fix.model.VotesCompanyBean
import brameTra.fix.ui.activity.scene.ticket.select.TicketPointSelectActivity
import brameTra.fix.ui.activity.scene.ticket.select.TicketPrintCarSelect2Activity

/**
 * Subclasses supply the view model and binding, and read the protected selection fields below. The
 * fragment handles its own view clicks, time-picker results and company-dialog results.
 */
abstract class BaseTicketPrintWorkShiftFragment<VM : BaseViewModel, B : ViewBinding> : BaseFragment<VM, B>(), View.OnClickListener,
    TimePicker.OnTimeSelectListener, SelectTicketCompanyDialogFragment.IOnCompanyClickListener {

    protected lateinit var mPicAdapter: TicketUploadPicAdapter
    /**
     * Starts with one empty UploadBean that acts as the "add photo" slot and becomes the adapter's
     * list in initData.
     */
    protected val mPicList = ArrayList<UploadBean>()
    private lateinit var mUploadStrategy: UploadQnImpl


    /**
     * Stays null until a company comes from the dialog, the cached pair or a single-result fetch;
     * onClick sends it to the dialog as 0 when null.
     */
    protected var mCompanyId: Int? = null
    protected var mLoadId: Int? = null
    protected var mLoadNameStr: String? = null
    protected var mUnLoadPointId: Int? = null
    protected var mUnLoadNameStr: String? = null
    protected var mStartTimeStr: String? = null
    protected var mEndTimeStr: String? = null
    /**
     * Set by setNeedCompany; the company row is shown only when the value is 1.
     */
    protected var voteCompanySwitch = 0

    //车辆选择返回1001，装卸点选择返回1000
    private var mStartActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            // The car branch does not require data to be non-null, so a missing intent sets mVKey
            // and mCarNumStr to null.
            if (result.resultCode == 1001) {
                mVKey = data?.getStringExtra("vkey")
                mCarNumStr = data?.getStringExtra("carNum")
                val carModelName = data?.getStringExtra("carModelName")
                // With no model name only the car number is shown; otherwise the number and the
                // model name in parentheses are joined through StringUtil.contact.
                if (carModelName.isNullOrEmpty())
                    mTvCarNum?.text = mCarNumStr
                else
                    mTvCarNum?.text = StringUtil.contact(mCarNumStr, "(", carModelName, ")")
                mCarGroupName = data?.getStringExtra("carGroupName")
                // The group-name view is made visible only once a car has been chosen.
                mTvGroupName?.visibility = View.VISIBLE
                mTvGroupName?.text = mCarGroupName
            } else if (result.resultCode == 1000 && data != null) {
                // pointId falls back to 0 when the extra is absent. A type of 1 matches the load
                // request sent from onClick; any other value is treated as unload.
                val pointId = data.getIntExtra("pointId", 0)
                val type = data.getIntExtra("type", 0)
                val pointName = data.getStringExtra("pointName")
                if (type == 1) {
                    mLoadId = pointId
                    mLoadNameStr = pointName
                    mTvLoad?.text = pointName
                } else {
                    mUnLoadPointId = pointId
                    mUnLoadNameStr = pointName
                    mTvUnload?.text = pointName
                }
            }
        }


    /**
     * When the switch is 1, shows the company row and restores the cached pair stored under the
     * user's companyKey plus "_companyId". For example, "12,Depot" gives id 12 and name Depot. If
     * nothing is cached, getData is called instead.
     */
    fun setNeedCompany(voteCompanySwitch:Int){
        this.voteCompanySwitch = voteCompanySwitch
        if (voteCompanySwitch == 1){
            mLlCompany?.visibility = View.VISIBLE
            //处理公司信息
            val companyDefKey: String = StringUtil.contact(BaseUser.currentUser.companyKey, "_companyId")
            val companyInfoStr = SpUtil.getInstance().getStringValue(companyDefKey)
            if (companyInfoStr.isNullOrEmpty()){
               getData()
            }else{
                val companyInfos = companyInfoStr.split(",")
                // Only a value that splits into exactly two parts is used, so a name that itself
                // contains a comma is ignored. If the first part is not numeric, the name is still
                // applied but mCompanyId keeps its earlier value.
                if (companyInfos.size == 2) {
                    if (isNumeric(companyInfos[0])) {
                        mCompanyId = companyInfos[0].toInt()
                    }
                    mCompanyName = companyInfos[1]
                    mTvCompany?.text = mCompanyName
                }
            }
        }else{
            mLlCompany?.visibility = View.GONE
        }
    }

    protected var mVKey: String? = null
    protected var mCarNumStr: String? = null
    protected var mCarGroupId: Int? = null
    private var mCarGroupName: String? = null
    protected var mCompanyName: String? = null

    private var mLlCompany: LinearLayoutCompat? = null
    protected var mTvCarNum: TextView? = null
    protected var mTvGroupName: TextView? = null
    private var mTvCompany: TextView? = null
    protected var mTvLoad: TextView? = null
    protected var mTvUnload: TextView? = null
    protected var mTvStartTime: TextView? = null
    protected var mTvEndTime: TextView? = null


    /**
     * Builds the photo grid and the upload helper, fills the camera permission list and wires the
     * form views to onClick.
     */
    override fun initView() {
        mPicAdapter = TicketUploadPicAdapter()
        mUploadStrategy = UploadQnImpl(requireContext())
        // The grid has three columns with 6dp spacing between items.
        val rvPic = v.root.findViewById<RecyclerView>(net.peldevia.bsms.R.id.rv_pic)
        val manager = GridLayoutManager(requireContext(), 3)
        rvPic.layoutManager = manager
        rvPic.adapter = mPicAdapter
        rvPic.addItemDecoration(SpaceItemDecoration(DpUtil.dp2px(6)))


        // Camera access is always requested. Image access is READ_MEDIA_IMAGES on API 33 and
        // above, and WRITE_EXTERNAL_STORAGE below that.
        permissionCameraList.add(Manifest.permission.CAMERA)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionCameraList.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissionCameraList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        mTvCarNum = v.root.findViewById(net.peldevia.bsms.R.id.tv_car_num)
        mTvCarNum?.setOnClickListener(this)
        mTvGroupName = v.root.findViewById(com.dorrora.carapply.R.id.tv_group_name)
        mLlCompany = v.root.findViewById(net.peldevia.bsms.R.id.ll_company)
        mTvCompany = v.root.findViewById(com.dorrora.carapply.R.id.tv_company)
        mTvCompany?.setOnClickListener(this)
        mTvLoad = v.root.findViewById(net.peldevia.bsms.R.id.tv_load)
        mTvLoad?.setOnClickListener(this)
        mTvUnload = v.root.findViewById(net.peldevia.bsms.R.id.tv_unload)
        mTvUnload?.setOnClickListener(this)

        mTvStartTime = v.root.findViewById(net.peldevia.bsms.R.id.tv_start_time)
        mTvStartTime?.setOnClickListener(this)
        mTvEndTime = v.root.findViewById(net.peldevia.bsms.R.id.tv_end_time)
        mTvEndTime?.setOnClickListener(this)

    }

    protected var isStartTime = true
    protected var mTimePicker: TimePicker? = null
    /**
     * Replaces BasePicker's static default dialog creator, which affects every picker created
     * afterwards, then builds a TimePicker of the given type with this fragment as listener.
     * mTimePicker stays null until this is called.
     */
    protected fun initDatePicker(type:Int){
        //设置弹窗样式
        BasePicker.sDefaultDialogCreator = BasePicker.IDialogCreator { context -> DatePickerDialog(context!!) }
        mTimePicker = TimePicker.Builder(
            mContext,
            type,
            this
        ).setContainsStarDate(true).create()
    }

    override fun initClick() {
        // A slot with neither a local path nor a remote URL is the add slot: permissions are
        // requested and a photo is picked only when all are granted. Every other slot opens the
        // preview at its position, including uploaded items that have only a remote URL.
        mPicAdapter.setOnItemClickListener { _, _, position ->
            val uploadTicketBean =
                mPicAdapter.data[position]
            if (uploadTicketBean.originFilePath.isNullOrEmpty()) {
                if (uploadTicketBean.remoteAccessUrl.isNullOrEmpty()) {
                    //选择照片
                    applyPermissions(
                        requireActivity(),
                        permissionCameraList,
                        getString(com.dorrora.scene.R.string.text_9_0_0_1067),
                        getString(com.dorrora.scene.R.string.text_9_0_0_1068),
                        object : ActionListener {
                            override fun onGranted(allGranted: Boolean) {
                                if (allGranted) {
                                    selectUploadPic()
                                }
                            }
                        })
                    return@setOnItemClickListener
                }
            }
            imagePreview(requireContext(), mPicAdapter.picUrls, position)
        }

        // After a delete, an empty add slot is appended only if none is left. For example, six
        // uploaded photos have no add slot; deleting one leaves five photos and adds the slot
        // back.
        mPicAdapter.setOnItemChildClickListener { _, view, position ->
            when(view.id){
                com.dorrora.carapply.R.id.btn_delete -> {
                    mPicAdapter.removeAt(position)
                    var needAdd = true
                    for (dataBean in mPicAdapter.data) {
                        if (dataBean.remoteAccessUrl.isNullOrEmpty() && dataBean.originFilePath.isNullOrEmpty()){
                            needAdd = false
                        }
                    }
                    if (needAdd)
                        mPicAdapter.addData(UploadBean())
                }
            }
        }
    }

    /**
     * Seeds the single empty add slot so the grid shows something to tap.
     */
    override fun initData() {
        mPicList.add(UploadBean())
        mPicAdapter.setNewInstance(mPicList)
    }


    /**
     * Disposes of any pending company request and stops the Baidu GPS updates.
     */
    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
        BaiduLbs.getInstance().stopGps()
    }



    /**
     * Uses only the first photo returned. The photo is rotated, watermarked, saved to a file and
     * uploaded, with a loading indicator shown until the upload succeeds or fails.
     */
    private fun selectUploadPic() {
        selectCameraOrAlbum(false, true, object : AlbumActionListener {
            override fun onHandlerSuccess(requestCode: Int, list: List<PhotoInfo>) {
                if (list.isNotEmpty()) {
                    val photoPath = list[0].photoPath
                    //处理旋转后的照片
                    var bitmap = BitmapFactory.decodeFile(photoPath)
                    val width = bitmap.width
                    val height = bitmap.height
                    val matrix = handleRotate(photoPath)
                    bitmap = Bitmap.createBitmap(bitmap,0,0,width,height,matrix,true)
                    //相机水印
                    val sb = StringBuilder()
                    if (!mCarNumStr.isNullOrEmpty()) {
                        sb.append(mCarNumStr)
                        sb.append("\r\n")
                    }
                    if (!mLoadNameStr.isNullOrEmpty()) {
                        sb.append(getString(com.dorrora.scene.R.string.text_8_13_1_32))
                        sb.append(mLoadNameStr)
                        sb.append("\r\n")
                    }
                    if (!mUnLoadNameStr.isNullOrEmpty()) {
                        sb.append(getString(com.dorrora.common.R.string.text_8_14_0_06))
                        sb.append(mUnLoadNameStr)
                        sb.append("\r\n")
                    }
                    if (!mAddressStr.isNullOrEmpty()) {
                        sb.append(getString(com.dorrora.scene.R.string.text_9_0_0_840))
                        sb.append(mAddressStr)
                        sb.append("\r\n")
                    }
                    sb.append(getString(com.dorrora.scene.R.string.text_9_0_0_841) + DateUtil.getCurrentTime())
                    val image = FileUtil.saveBitmapFile(requireContext(), handlerWaterRemark(requireContext(), bitmap, sb.toString(), 4))
                    val uploadBean = UploadBean()
                    uploadBean.originFilePath = image.absolutePath
                    uploadBean.originFile = image
                    showLoading(getString(com.dorrora.scene.R.string.text_9_0_0_1160))
                    QiNiuManager.uploadImageCommon(image.absolutePath, "votes-image",object : IQiNiuListener {
                        override fun onSuccess(results: String, fileName: String, domain: String) {
                            val newUploadBean =
                                UploadBean()
                            newUploadBean.remoteAccessUrl = "http://$domain/$fileName"
                            newUploadBean.remoteFileName = fileName
                            // Below six items the photo is inserted at the front, which keeps the
                            // add slot last. At six items, index 5 (the add slot) is overwritten,
                            // so the grid tops out at six photos. For example, four photos plus
                            // the slot become five photos plus the slot, and the next upload fills
                            // index 5.
                            if (mPicAdapter.data.size < 6) {
                                mPicAdapter.addData(0, newUploadBean)
                            }else{
                                mPicAdapter.updateItem(5,newUploadBean.remoteAccessUrl,newUploadBean.remoteFileName)
                            }
                            dismissLoading()
                        }

                        override fun onFail(results: String) {
                            dismissLoading()
                            ToastUtil.showText(
                                requireContext(),
                                getString(com.dorrora.scene.R.string.upload_failure),
                                2
                            )
                        }
                    })
                }
            }

            override fun onHandlerFailure(requestCode: Int, errorMsg: String) {
                ToastUtil.showText(requireContext(), errorMsg, 2)
            }
        })
    }


    /**
     * Car and point selection go through mStartActivity, so their results reach the shared
     * callback. The company is picked in a child dialog that reports back through onCompanyClick.
     */
    override fun onClick(v: View) {
        when (v.id) {
            net.peldevia.bsms.R.id.tv_car_num -> {
                val intent = Intent(requireContext(), TicketPrintCarSelect2Activity::class.java)
                mStartActivity.launch(intent)
            }
            com.dorrora.carapply.R.id.tv_company -> {
                val dialogFragment: SelectTicketCompanyDialogFragment = SelectTicketCompanyDialogFragment()
                val bundle = Bundle()
                // Status 1 is passed unchanged to the dialog, and a missing company is sent as 0.
                bundle.putInt("companyId", mCompanyId?:0)
                bundle.putInt("status",1)
                dialogFragment.arguments = bundle
                dialogFragment.setOnCompanyClickListener(this)
                dialogFragment.show(childFragmentManager, "SelectTicketCompanyDialogFragment")
            }
            net.peldevia.bsms.R.id.tv_load -> {
                val intent = Intent(requireContext(), TicketPointSelectActivity::class.java)
                // Casting to Serializable? lets a null id be passed without unboxing. Type 1
                // (load) or 2 (unload) comes back in the result and selects which fields are
                // filled.
                intent.putExtra("pointId", mLoadId as Serializable?)
                intent.putExtra("type", 1)
                mStartActivity.launch(intent)
            }
            net.peldevia.bsms.R.id.tv_unload -> {
                val intent = Intent(requireContext(), TicketPointSelectActivity::class.java)
                intent.putExtra("pointId", mUnLoadPointId as Serializable?)
                intent.putExtra("type", 2)
                mStartActivity.launch(intent)
            }
        }
    }

    /**
     * A null bean clears both the id and the name.
     */
    override fun onCompanyClick(bean: VotesCompanyBean?) {
        mCompanyId = bean?.id
        mCompanyName = bean?.name
        mTvCompany?.text = mCompanyName
    }

    private var mAddressStr: String? = null
    /**
     * Keeps the latest address text from LOCATION events so the next photo watermark can include
     * it.
     */
    override fun handleEvent(msg: EventMessage) {
        if (msg.code == EventCode.LOCATION) {
            mAddressStr = msg.msg
        }
    }

    protected var mVKeyClick: Boolean = false //是否是虚拟钥匙
    private val permissionList = ArrayList<String>()
    private val permissionCameraList = ArrayList<String>()


    /**
     * Held so onDestroy can cancel the company request if it is still running.
     */
    private var mDisposable: Disposable? = null
    /**
     * 获取信息
     */
    private fun getData() {
        // The list request runs on the IO scheduler and its result is handled on the main thread.
        // A company is selected automatically only when exactly one is returned; only the text
        // view and mCompanyId are set, and mCompanyName is left unchanged. A non-zero errorCode or
        // a request error shows a toast.
        mDisposable = RetrofitManager.retrofit.create(TicketApiService::class.java)
            .votesCompanySelectList(1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { t ->
                    if (t.errorCode == 0) {
                        t.results?.let {
                            if (it.isNotEmpty() && it.size == 1){
                                mTvCompany?.text = it[0].name
                                mCompanyId = it[0].id
                            }
                        }
                    } else {
                        ToastUtil.showText(mContext, t.errorStr, 2)
                    }
                },
                {
                        e ->
                    ToastUtil.showText(mContext, e.message, 2)
                }
            )
    }

}
