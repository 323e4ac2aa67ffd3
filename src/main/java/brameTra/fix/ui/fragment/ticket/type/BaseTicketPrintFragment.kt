/*
 * Collects the inputs for printing a ticket: vehicle, driver, load point, material and an optional
 * company, plus photos for three separate photo grids. Vehicle and load-point choices come back
 * through one shared activity-result launcher and are told apart by result code. Material and
 * company choices come back through dialog callbacks. Each photo passes through the same path:
 * permission check, picker, rotation, a text watermark built from the current selections, a save
 * to file, an upload, and placement of the returned URL into the grid chosen by witchInt. initView
 * creates the lateinit adapters, so it must run before initClick and initData, and setPhotoSwitch
 * must be called before initView.
 */
package brameTra.fix.ui.fragment.ticket.type

import android.Manifest
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import cn.finalteam.galleryfinal.model.PhotoInfo

import com.dorrora.common.base.BaseFragment
import com.dorrora.common.base.BaseViewModel
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.AlbumActionListener
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.ext.handleRotate
import com.dorrora.common.ext.handlerWaterRemark
import com.dorrora.common.ext.isNumeric
import com.dorrora.common.ext.selectCameraOrAlbum
import com.dorrora.common.ext.ToastUtil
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
import com.baidu.BaiduLbs
import com.qiniu.QiNiuManager

import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import brameTra.fix.adapter.ticket.print.TicketUploadPicAdapter
import brameTra.fix.api.TicketApiService
import brameTra.fix.dialog.SelectTicketCompanyDialogFragment
import brameTra.fix.dialog.SelectTicketMaterialDialogFragment
import brameTra.fix.ext.imagePreview
import brameTra.fix.model.TicketMaterialBean
import brameTra.fix.model.VotesCompanyBean
import brameTra.fix.ui.activity.scene.ticket.select.TicketPointSelectActivity
import brameTra.fix.ui.activity.scene.ticket.select.TicketPrintCarSelect2Activity

import net.peldevia.bsms.R

import org.greenrobot.eventbus.EventBus

/**
 * Subclasses supply the view model and binding, and their layout must contain every id looked up
 * in initView. The three RecyclerViews are used without null checks.
 */
abstract class BaseTicketPrintFragment<T : BaseViewModel, U : ViewBinding> : BaseFragment<T, U>(), SelectTicketMaterialDialogFragment.IOnMaterialClickListener, View.OnClickListener, SelectTicketCompanyDialogFragment.IOnCompanyClickListener {
    /**
     * One adapter for each photo grid; witchInt values 0, 1 and 2 select mPicAdapter, mPicAdapter1
     * and mPicAdapter2 in that order.
     */
    protected lateinit var mPicAdapter: TicketUploadPicAdapter
    protected lateinit var mPicAdapter1: TicketUploadPicAdapter
    protected lateinit var mPicAdapter2: TicketUploadPicAdapter
    private lateinit var mUploadStrategy: UploadQnImpl
    /**
     * Backing lists that initData seeds with one empty UploadBean each; that empty bean is the
     * tappable "add photo" slot.
     */
    protected val mPicList: ArrayList<UploadBean> = ArrayList()
    protected val mPicList1: ArrayList<UploadBean> = ArrayList()
    protected val mPicList2: ArrayList<UploadBean> = ArrayList()
    /**
     * Filled in initView and passed to applyPermissions before a photo is picked for any grid.
     */
    private val permissionCameraList = ArrayList<String>()
    private val permissionList = ArrayList<String>()
    /**
     * Checked in initView for the characters "1", "2" and "3" to show the required-marker of each
     * grid; null or empty hides all three markers.
     */
    protected var openPhotos: String? = null

    //司机
    protected var mDriverKey: String? = null
    /**
     * This class only reads this value, as the first line of the photo watermark; the vehicle
     * result does not update it.
     */
    protected var mDriverNameStr: String? = null

    //装货
    protected var mLoadId: Int? = null
    /**
     * Set from the load-point result, then used in the watermark and in the LOAD_ID event.
     */
    protected var mLoadNameStr: String? = null

    //卸货
    protected var mUnLoadPointId: Int? = null
    /**
     * This class only reads this value, as the unloading line of the watermark.
     */
    protected var mUnLoadNameStr: String? = null

    //车辆
    protected var mCarGroupId: Int? = null
    /**
     * Filled from the vehicle result and shown in tv_group_name.
     */
    private var mCarGroupName: String? = null
    protected var mCarNumStr: String? = null

    //公司
    protected var mCompanyId: Int? = null
    /**
     * Holds either the cached name, the name from the company list, or the name from the dialog
     * choice, whichever came last.
     */
    protected var mCompanyName: String? = null

    //地址
    private var mAddressStr: String? = null

    //是否需要选择公司 0不需要选择 1 需要选择
    protected var voteCompanySwitch = 0

    /**
     * Set from the "vkey" extra of the vehicle result.
     */
    protected var mVKey: String? = null
    protected var mVKeyClick = false

    /**
     * Holds the latest company-list subscription so that onDestroy can dispose it.
     */
    private var mDisposable: Disposable? = null

    protected var mTvLoad: TextView? = null
    protected var mTvCarNum: TextView? = null
    protected var mTvDriver: TextView? = null
    protected var mTvGroupName: TextView? = null
    private var mTvMaterial: TextView? = null
    private var mLlCompany: LinearLayoutCompat? = null
    private var mTvCompany: TextView? = null
    /**
     * Sent to the material dialog as the preselected id, with 0 when none is set.
     */
    protected var mMaterialId: Int? = null

    private var mMaterialStr: String? = null

    /**
     * Only initView reads openPhotos, so a call made after initView does not change which markers
     * are shown.
     */
    fun setPhotoSwitch(openPhotos: String?) {
        this.openPhotos = openPhotos
    }


    /**
     * A value of 1 shows the company row and fills in a company; any other value hides the row.
     * mLlCompany and mTvCompany are assigned in initView, so before initView has run these view
     * updates do nothing, while the state fields are still set.
     */
    fun setNeedCompany(voteCompanySwitch: Int) {
        this.voteCompanySwitch = voteCompanySwitch
        if (voteCompanySwitch == 1) {
            mLlCompany?.visibility = View.VISIBLE
            // The cached value is stored per company key as "id,name". For example, "12,Yard" sets
            // mCompanyId to 12 and shows "Yard" with no request. "12,null" triggers getData(12) to
            // look up the name. A value that does not split into exactly two parts, such as "12",
            // is ignored.
            var companyIdStr = SpUtil.getInstance()
                .getStringValue(StringUtil.contact(BaseUser.currentUser.companyKey, "_companyId"))

            if (companyIdStr.isNullOrEmpty()) {
                getData(null)
            } else {
                var companyStr = companyIdStr.split(",")
                if (companyStr.size == 2) {
                    var id = companyStr[0]
                    // A non-numeric id leaves mCompanyId at its previous value, which getData may
                    // then receive.
                    if (isNumeric(id)) {
                        mCompanyId = Integer.valueOf(id)
                    }
                    mCompanyName = companyStr[1]
                    // The literal text "null" is treated like a missing name, so the name is
                    // fetched from the server instead.
                    if (mCompanyName.isNullOrEmpty() || "null" == mCompanyName) {
                        getData(mCompanyId)
                    } else {
                        mTvCompany?.setText(mCompanyName)
                    }
                }
            }
        } else {
            mLlCompany?.visibility = View.GONE

        }
    }

    /**
     * Builds the three photo grids, the permission list and the selection views. initClick and
     * initData depend on the adapters created here.
     */
    override fun initView() {
        mPicAdapter = TicketUploadPicAdapter()
        mUploadStrategy = UploadQnImpl(requireContext())

        var rvPic = v.root.findViewById<RecyclerView>(R.id.rv_pic)
        // Three columns per row with 6dp spacing; the same setup is repeated for grids 1 and 2.
        rvPic.layoutManager = GridLayoutManager(requireContext(), 3)
        rvPic.adapter = mPicAdapter
        rvPic.addItemDecoration(
            SpaceItemDecoration(
                DpUtil.dp2px(
                    6
                )
            )
        )

        mPicAdapter1 = TicketUploadPicAdapter()
        var rvPic1 = v.root.findViewById<RecyclerView>(R.id.rv_pic_1)
        rvPic1.layoutManager = GridLayoutManager(requireContext(), 3)
        rvPic1.adapter = mPicAdapter1
        rvPic1.addItemDecoration(
            SpaceItemDecoration(
                DpUtil.dp2px(
                    6
                )
            )
        )

        mPicAdapter2 = TicketUploadPicAdapter()
        var rvPic2 = v.root.findViewById<RecyclerView>(R.id.rv_pic_2)
        rvPic2.layoutManager = GridLayoutManager(requireContext(), 3)
        rvPic2.adapter = mPicAdapter2
        rvPic2.addItemDecoration(
            SpaceItemDecoration(
                DpUtil.dp2px(
                    6
                )
            )
        )

        // Camera access is always requested. Image-read access uses READ_MEDIA_IMAGES on API 33
        // and above, and WRITE_EXTERNAL_STORAGE below that.
        permissionCameraList.add(Manifest.permission.CAMERA)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionCameraList.add(READ_MEDIA_IMAGES)
        } else {
            permissionCameraList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        mLlCompany = v.root.findViewById(R.id.ll_company)
        mTvCompany = v.root.findViewById(R.id.tv_company)
        mTvCompany?.setOnClickListener(this)
        mTvLoad = v.root.findViewById(R.id.tv_load)
        mTvLoad?.setOnClickListener(this)
        mTvCarNum = v.root.findViewById(R.id.tv_car_num)
        mTvCarNum?.setOnClickListener(this)
        mTvGroupName = v.root.findViewById(R.id.tv_group_name)
        mTvDriver = v.root.findViewById(R.id.tv_driver)
        mTvMaterial = v.root.findViewById(R.id.tv_material)
        var tvNeed1: TextView = v.root.findViewById(R.id.tv_need_1)
        var tvNeed2: TextView = v.root.findViewById(R.id.tv_need_2)
        var tvNeed3: TextView = v.root.findViewById(R.id.tv_need_3)

        // The check uses character containment, so "1,3" shows markers 1 and 3. The else branch
        // only sets VISIBLE, so an unnamed marker keeps the visibility the layout gives it.
        if (openPhotos.isNullOrEmpty()) {
            tvNeed1.visibility = View.GONE
            tvNeed2.visibility = View.GONE
            tvNeed3.visibility = View.GONE
        } else {
            if (openPhotos!!.contains("1")) {
                tvNeed1.visibility = View.VISIBLE
            }
            if (openPhotos!!.contains("2")) {
                tvNeed2.visibility = View.VISIBLE
            }
            if (openPhotos!!.contains("3")) {
                tvNeed3.visibility = View.VISIBLE
            }
        }
    }

    /**
     * All three grids get the same pair of handlers; they differ only in the adapter used and the
     * witchInt passed to selectUploadPic.
     */
    override fun initClick() {
        mPicAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mPicAdapter.data[position]
            // A slot with neither a local path nor a remote URL is the add slot. Tapping it asks
            // for permissions and opens the picker only when all of them are granted. Tapping any
            // other slot previews the grid's pictures, starting at that position.
            if (bean.originFilePath.isNullOrEmpty() && bean.remoteAccessUrl.isNullOrEmpty()) {
                requireActivity().applyPermissions(
                    permissionCameraList,
                    getString(R.string.text_9_0_0_1067),
                    getString(R.string.text_9_0_0_1068),
                    object : ActionListener {
                        override fun onGranted(allGranted: Boolean) {
                            if (allGranted) {
                                selectUploadPic(0)
                            }
                        }
                    })
            } else {
                imagePreview(requireContext(), mPicAdapter.picUrls, position)
            }
        }
        mPicAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.btn_delete) {
                // After a removal, an empty add slot is appended only when none is left. For
                // example, deleting from [photo, empty] leaves [empty]. Deleting from a full [p1,
                // p2, p3] gives [p1, p3] plus a new empty slot.
                mPicAdapter.removeAt(position)
                var isAdd = true
                for (item in mPicAdapter.data) {
                    if (item.remoteAccessUrl.isNullOrEmpty() && item.originFilePath.isNullOrEmpty()) {
                        isAdd = false
                    }
                }
                if (isAdd) {
                    mPicAdapter.addData(UploadBean())
                }
            }
        }

        // Same behaviour as grid 0, routed to selectUploadPic(1).
        mPicAdapter1.setOnItemClickListener { adapter, view, position ->
            val bean = mPicAdapter1.data[position]
            if (bean.originFilePath.isNullOrEmpty() && bean.remoteAccessUrl.isNullOrEmpty()) {
                requireActivity().applyPermissions(
                    permissionCameraList,
                    getString(R.string.text_9_0_0_1067),
                    getString(R.string.text_9_0_0_1068),
                    object : ActionListener {
                        override fun onGranted(allGranted: Boolean) {
                            if (allGranted) {
                                selectUploadPic(1)
                            }
                        }
                    })
            } else {
                imagePreview(requireContext(), mPicAdapter1.picUrls, position)
            }
        }
        mPicAdapter1.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.btn_delete) {
                mPicAdapter1.removeAt(position)
                var isAdd = true
                for (item in mPicAdapter1.data) {
                    if (item.remoteAccessUrl.isNullOrEmpty() && item.originFilePath.isNullOrEmpty()) {
                        isAdd = false
                    }
                }
                if (isAdd) {
                    mPicAdapter1.addData(UploadBean())
                }
            }
        }

        // Same behaviour as grid 0, routed to selectUploadPic(2).
        mPicAdapter2.setOnItemClickListener { adapter, view, position ->
            val bean = mPicAdapter2.data[position]
            if (bean.originFilePath.isNullOrEmpty() && bean.remoteAccessUrl.isNullOrEmpty()) {
                requireActivity().applyPermissions(
                    permissionCameraList,
                    getString(R.string.text_9_0_0_1067),
                    getString(R.string.text_9_0_0_1068),
                    object : ActionListener {
                        override fun onGranted(allGranted: Boolean) {
                            if (allGranted) {
                                selectUploadPic(2)
                            }
                        }
                    })
            } else {
                imagePreview(requireContext(), mPicAdapter2.picUrls, position)
            }
        }
        mPicAdapter2.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.btn_delete) {
                mPicAdapter2.removeAt(position)
                var isAdd = true
                for (item in mPicAdapter2.data) {
                    if (item.remoteAccessUrl.isNullOrEmpty() && item.originFilePath.isNullOrEmpty()) {
                        isAdd = false
                    }
                }
                if (isAdd) {
                    mPicAdapter2.addData(UploadBean())
                }
            }
        }
        mTvMaterial?.setOnClickListener(this)
    }

    /**
     * Gives each grid its single starting add slot. The adapters must already exist, so this runs
     * after initView.
     */
    override fun initData() {
        mPicList.add(UploadBean())
        mPicList1.add(UploadBean())
        mPicList2.add(UploadBean())

        mPicAdapter.setNewInstance(mPicList)

        mPicAdapter1.setNewInstance(mPicList1)

        mPicAdapter2.setNewInstance(mPicList2)
    }

    /**
     * Disposes the pending company-list request and stops GPS on the shared location instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
        BaiduLbs.getInstance().stopGps()
    }

    /**
     * Registered as a property initializer so that registration happens while the fragment is
     * being constructed. Both the vehicle screen and the load-point screen report through this
     * launcher. Result code 1001 carries vehicle data and 1000 carries a point; any other code is
     * ignored.
     */
    private var mStartActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult? ->
        if (result!!.resultCode == 1001) { //车辆
            // Shows the car number with the model in brackets when a model is present. For
            // example, car "X1" with model "M" is shown as "X1(M)".
            val intent = result.data
            mVKey = intent?.getStringExtra("vkey")
            mCarNumStr = intent?.getStringExtra("carNum")
            mCarGroupName = intent?.getStringExtra("carGroupName")
            mTvCarNum?.text = mCarNumStr
            val carModelName = intent?.getStringExtra("carModelName")
            if (carModelName.isNullOrEmpty()) {
                mTvCarNum?.setText(mCarNumStr)
            } else {
                mTvCarNum?.setText(StringUtil.contact(mCarNumStr, "(", carModelName, ")"))
            }
            mTvGroupName?.visibility = View.VISIBLE
            mTvGroupName?.text = mCarGroupName

            // The driver text is cleared when no userKey comes back; the driver name only reaches
            // the view, not mDriverNameStr.
            mDriverKey = intent?.getStringExtra("userKey")
            if (mDriverKey.isNullOrEmpty()) {
                mTvDriver?.setText("")
            } else {
                mTvDriver?.setText(
                    intent?.getStringExtra("userName")
                )
            }
        } else if (result.resultCode == 1000) {//装卸货
            val intent = result.data
            // A missing pointId extra reads as 0.
            val pointId = intent?.getIntExtra("pointId", 0)
            val pointName = intent?.getStringExtra("pointName")
            mLoadId = pointId
            mLoadNameStr = pointName
            mTvLoad?.text = mLoadNameStr
            // Broadcasts the chosen load point, using an empty name and id 0 when either is
            // missing, so that other subscribers can react to it.
            EventBus.getDefault()
                .post(
                    EventMessage(
                        EventCode.LOAD_ID, if (mLoadNameStr.isNullOrEmpty()) "" else mLoadNameStr!!,
                        (mLoadId ?: 0)!!
                    )
                )
        }
    }

    /**
     * Only the first picked photo is uploaded; a picker failure shows its message as a toast.
     */
    private fun selectUploadPic(witchInt: Int) {
        selectCameraOrAlbum(false, true, object : AlbumActionListener {
            override fun onHandlerSuccess(requestCode: Int, list: List<PhotoInfo>) {
                if (list.isNotEmpty()) {
                    handleUploadPic(list[0].photoPath, witchInt)
                }
            }

            override fun onHandlerFailure(requestCode: Int, errorMsg: String) {
                ToastUtil.showText(
                    requireContext(), errorMsg, 2
                )
            }
        })
    }

    /**
     * Protected, so subclasses can also feed a photo path in directly; a null or empty path does
     * nothing.
     */
    protected fun handleUploadPic(photoPath: String?, witchInt: Int) {
        if (photoPath.isNullOrEmpty()) return
        var originBitmap = BitmapFactory.decodeFile(photoPath)
        // Rotates the decoded image using the matrix that handleRotate derives from the file, with
        // filtering on.
        var waterBitmap = Bitmap.createBitmap(
            originBitmap,
            0,
            0,
            originBitmap.width,
            originBitmap.height,
            handleRotate(photoPath),
            true
        )

        // Builds the watermark lines in this order: driver, car, load point, unload point,
        // address. Each line ends in CRLF and is skipped when its value is empty. A time line
        // always comes last. For example, with only a car "X1" set, the text is "X1\r\n" followed
        // by the time label and the current time.
        var sb = StringBuilder()

        if (!mDriverNameStr.isNullOrEmpty()) {
            sb.append(mDriverNameStr)
            sb.append("\r\n")
        }

        if (!mCarNumStr.isNullOrEmpty()) {
            sb.append(mCarNumStr)
            sb.append("\r\n")
        }

        if (!mLoadNameStr.isNullOrEmpty()) {
            sb.append(getString(R.string.text_8_13_1_32))
            sb.append(mLoadNameStr)
            sb.append("\r\n")
        }

        if (!mUnLoadNameStr.isNullOrEmpty()) {
            sb.append(getString(R.string.text_8_14_0_06))
            sb.append(mUnLoadNameStr)
            sb.append("\r\n")
        }

        if (!mAddressStr.isNullOrEmpty()) {
            sb.append(getString(R.string.text_9_0_0_840))
            sb.append(mAddressStr)
            sb.append("\r\n")
        }

        sb.append(getString(R.string.text_9_0_0_841) + DateUtil.getCurrentTime())
        // The stamped bitmap is written to a file, and that file is what gets uploaded.
        val file = FileUtil.saveBitmapFile(
            requireContext(),
            handlerWaterRemark(requireContext(), waterBitmap, sb.toString(), 4)
        )
        var upLoadEntity = UploadBean()
        upLoadEntity.originFilePath = file.absolutePath
        upLoadEntity.originFile = file

        // The loading indicator is dismissed in both upload callbacks.
        showLoading(getString(R.string.text_9_0_0_1160))
        QiNiuManager.uploadImageCommon(file.absolutePath, "votes-image", object :
            IQiNiuListener {
            override fun onSuccess(results: String, fileName: String, domain: String) {
                var bean = UploadBean()
                bean.remoteAccessUrl =
                    "http://" + domain + "/" + fileName
                bean.remoteFileName = fileName
                // Grid 0 always holds at least its seeded slot, so each upload normally goes
                // through updateItem at index 0, keeping grid 0 to a single photo.
                if (witchInt == 0) {
                    if (mPicAdapter.data.size < 1) {
                        mPicAdapter.addData(0, bean)
                    } else {
                        mPicAdapter.updateItem(0, bean.remoteAccessUrl, bean.remoteFileName)
                    }
                } else if (witchInt == 1) {
                    // Grids 1 and 2 insert new photos at the front while they hold fewer than
                    // three items. For example, [empty] becomes [p1, empty], then [p2, p1, empty].
                    // After that the third upload is passed to updateItem at index 2.
                    if (mPicAdapter1.data.size < 3) {
                        mPicAdapter1.addData(0, bean)
                    } else {
                        mPicAdapter1.updateItem(2, bean.remoteAccessUrl, bean.remoteFileName)
                    }
                } else if (witchInt == 2) {
                    if (mPicAdapter2.data.size < 3) {
                        mPicAdapter2.addData(0, bean)
                    } else {
                        mPicAdapter2.updateItem(2, bean.remoteAccessUrl, bean.remoteFileName)
                    }
                }
                dismissLoading()
            }

            // On failure nothing is added to any grid; the loading indicator is closed and a
            // failure toast is shown.
            override fun onFail(results: String) {
                dismissLoading()
                ToastUtil.showText(
                    requireContext(),
                    getString(R.string.upload_failure),
                    2
                )
            }

        })
    }

    /**
     * A null bean clears both the material id and the shown text.
     */
    override fun onMaterialClick(bean: TicketMaterialBean?) {
        mMaterialId = bean?.id
        mMaterialStr = bean?.name
        mTvMaterial?.text = mMaterialStr
    }

    /**
     * Vehicle and load-point picks come back through mStartActivity, while company and material
     * picks come back through this fragment's dialog listener methods.
     */
    override fun onClick(v: View) {
        val id = v.id
        when (id) {
            R.id.tv_car_num -> {
                val intent = Intent(requireContext(), TicketPrintCarSelect2Activity::class.java)
                mStartActivity.launch(intent)
            }

            // Opens the company dialog with the current id, or 0 when none is set, and a status of
            // 1.
            R.id.tv_company -> {

                var companySelectFragment = SelectTicketCompanyDialogFragment()
                var bundle = Bundle()
                bundle.putInt("companyId", mCompanyId?: 0)
                bundle.putInt("status", 1)
                companySelectFragment.arguments = bundle

                companySelectFragment.setOnCompanyClickListener(this)
                companySelectFragment.show(
                    childFragmentManager,
                    "SelectTicketCompanyDialogFragment"
                )
            }

            // Sends the current load id (possibly null) and type 1; the screen's answer arrives as
            // result code 1000.
            R.id.tv_load -> {
                //装卸货点
                var intent = Intent(requireContext(), TicketPointSelectActivity::class.java)
                intent.putExtra("pointId", mLoadId)
                intent.putExtra(
                    "type",
                    1
                )
                mStartActivity.launch(intent)
            }

            R.id.tv_material -> {

                var materialSelectFragment = SelectTicketMaterialDialogFragment()
                var bundle = Bundle()
                bundle.putInt("materialId", mMaterialId?: 0)
                materialSelectFragment.arguments = bundle

                materialSelectFragment.setOnMaterialClickListener(this)
                materialSelectFragment.show(
                    childFragmentManager,
                    "SelectTicketMaterialDialogFragment"
                )
            }
        }
    }

    /**
     * Overrides whatever the cache or the server lookup had set for the company.
     */
    override fun onCompanyClick(bean: VotesCompanyBean?) {
        mCompanyId = bean?.id
        mCompanyName = bean?.name
        mTvCompany?.text = mCompanyName
    }

    /**
     * Keeps the latest LOCATION message as the address; only photos stamped after it arrives
     * include it.
     */
    override fun handleEvent(msg: EventMessage) {
        if (msg.code == EventCode.LOCATION) {
            mAddressStr = msg.msg
        }
    }

    // 获取公司列表
    private fun getData(companyId: Int?) {
        // Requests the company list with argument 1 on an IO thread and handles the reply on the
        // main thread. An errorCode of 0 means success.
        var ossDisposable = RetrofitManager.retrofit
            .create(TicketApiService::class.java).votesCompanySelectList(1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        mDisposable = ossDisposable.subscribe({ result ->
            if (0 == result.errorCode) {
                if (!result.results.isNullOrEmpty()) {
                    // With no known id, a company is chosen only when exactly one is returned;
                    // otherwise the field is left for the user to pick.
                    if (companyId == null) {
                        if (result.results!!.size == 1) {
                            var bean = result.results!![0]
                            mCompanyId = bean.id
                            mCompanyName = bean.name
                            mTvCompany?.setText(mCompanyName)
                        }
                    } else {
                        // With a known id, a matching entry supplies the name. With no match, the
                        // company fields keep their earlier values.
                        for (bean in result.results!!) {
                            if (bean.id == companyId) {
                                mCompanyId = bean.id
                                mCompanyName = bean.name
                                mTvCompany?.setText(bean.name)
                            }
                        }
                    }
                }
            } else {
                // A non-zero errorCode is shown through the API toast helper, and a thrown error
                // shows its message.
                ToastUtil.showTextApi(
                    mContext, result.errorStr, result
                        .errorCode
                )
            }
        }) { e: Throwable ->
            ToastUtil.showText(
                mContext, e.message, 2
            )
        }
    }
}
