/*
 * Builds a ticket from a form and prints the tickets the server returns on a Bluetooth printer.
 * The form collects load and unload points, a vehicle, a driver, times, a material, freight,
 * distance, a remark, watermarked photos and a copy count. onResume reopens the printer port from
 * the saved address and stores the result in mInitPrinterStatus, which commit checks before
 * anything is sent. commit uploads any taken photos first, then commitApi hands the form to
 * vm.addVotes; the observer on vm.mAddVotesData reverse-geocodes the first ticket and passes the
 * list to startPrint. startPrint and mHandler then alternate ticket by ticket: draw into flTicket,
 * capture it as a bitmap, print, and continue only while the printer reports end status 0; clear()
 * resets the form after the last ticket.
 */
package brameTra.fix.ui.activity.scene.ticket

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.BLUETOOTH_ADVERTISE
import android.Manifest.permission.BLUETOOTH_CONNECT
import android.Manifest.permission.BLUETOOTH_SCAN
import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager

import cn.finalteam.galleryfinal.model.PhotoInfo

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.DatePickerDialog
import com.dorrora.common.dialog.SelectDriver5DialogFragment
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.AlbumActionListener
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.ext.handleRotate
import com.dorrora.common.ext.handlerWaterRemark
import com.dorrora.common.ext.isNumeric
import com.dorrora.common.ext.selectCameraOrAlbum
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.DriverGroupBean
import com.dorrora.common.upload.UploadBean
import com.dorrora.common.upload.UploadQnImpl
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.FileUtil
import com.dorrora.common.utils.OnPubCallBack
import com.dorrora.common.utils.ScreenDimenUtil
import com.dorrora.common.utils.SpUtil
import com.dorrora.common.utils.SpaceItemDecoration
import com.dorrora.common.utils.StringUtil
import com.dorrora.common.widget.pickview.dialog.IGlobalDialogCreator
import com.dorrora.common.widget.pickview.picker.BasePicker
import com.dorrora.common.widget.pickview.picker.TimePicker
import com.dorrora.scene.R
import com.baidu.BaiduInfo
import com.baidu.BaiduLbs
import com.baidu.lbs.BaiduGeoCode
import com.baidu.mapapi.model.LatLng

import cpcl.PrinterHelper

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import brameTra.base.BaseApp
import brameTra.fix.adapter.ticket.print.TicketUploadPicAdapter
import brameTra.fix.ext.assembleData
import brameTra.fix.ext.encodeAsBitmap
import brameTra.fix.ext.imagePreview
import brameTra.fix.model.TicketAddBean
import brameTra.fix.ui.activity.scene.ticket.select.TicketMaterialSelectActivity
import brameTra.fix.ui.activity.scene.ticket.select.TicketPointSelectActivity
import brameTra.fix.ui.activity.scene.ticket.select.TicketPrintCarSelectActivity
import brameTra.fix.vm.TicketVm
import brameTra.interfaces.ILBSListener
import brameTra.utils.BitmapUtil

import net.peldevia.bsms.databinding.ActivityTicketPrintBinding

/**
 * Acts as the click listener for every form field and button and as the driver dialog's callback;
 * v (the binding) and vm (the TicketVm) come from BaseActivity.
 */
class TicketPrintActivity : BaseActivity<TicketVm, ActivityTicketPrintBinding>(),
    View.OnClickListener, SelectDriver5DialogFragment.IOnDriverClickListener {

    /**
     * Vehicle key returned by the car-select screen (result code 1001); commit refuses to submit
     * while it is empty, and it is sent back as the "vkey" extra when that screen is opened again.
     */
    private var mVKey: String? = null
    /**
     * Plate text from the car-select screen; shown in the form and written into the photo
     * watermark.
     */
    private var mCarNumStr: String? = null
    /**
     * Driver key and phone from onDriverClick; the key goes to addVotes, the phone into the photo
     * watermark.
     */
    private var mDriverKey: String? = null
    private var mPhoneNumStr: String? = null

    /**
     * Load and unload point names and ids, set by the point-select screen; the load point is also
     * restored from preferences in initData and survives clear().
     */
    private var mLoadNameStr: String? = null
    private var mUnLoadNameStr: String? = null
    private var mLoadPointId: Int? = null
    private var mUnLoadPointId: Int? = null
    /**
     * Starts at the current time and is reset to it in clear(); commit requires it to be
     * non-empty, while mUnLoadTime stays null until picked.
     */
    private var mLoadTime: String = DateUtil.getCurrentTime2()
    private var mUnLoadTime: String? = null

    /**
     * Photo grid; items with neither originFilePath nor remoteAccessUrl are "add photo"
     * placeholders rather than photos.
     */
    private lateinit var mPicAdapter: TicketUploadPicAdapter
    private val mPicList = arrayListOf<UploadBean>()
    /**
     * Created lazily on the first commit that has photos, then reused for later uploads.
     */
    private var mUploadStrategy: UploadQnImpl? = null

    // -9999 表示尚未尝试连接打印机
    private var mInitPrinterStatus: Int = -9999
    /**
     * One picker serves both time fields; mWitchTime tells its callback which field to write.
     */
    private var mTimePicker: TimePicker? = null
    /**
     * Reverse-geocoded address of the first ticket in a result, printed on every ticket of that
     * batch.
     */
    private var mLoadAddressName: String? = null
    /**
     * Material id from the select screen (result code 1002); null until chosen and kept across
     * clear().
     */
    private var mMaterialId: Int? = null
    /**
     * Bluetooth and location permissions, filled in initData and requested before commit runs.
     */
    private val permissionList = arrayListOf<String>()

    // 相机权限
    private val permissionCameraList = arrayListOf<String>()

    //当前定位地址，用于拍照水印
    var mAddressStr: String? = null
    /**
     * Non-zero default keeps the scale 720f / mScreenWidth in mHandler finite; initView replaces
     * it with the real width.
     */
    private var mScreenWidth = 1
    /**
     * 1 means the picker edits the load time, 2 the unload time; -1 means no field is selected
     * yet.
     */
    private var mWitchTime: Int? = -1
    /**
     * Index into the returned ticket list of the ticket being printed; reset to 0 on each new
     * result and advanced in mHandler.
     */
    private var mPrintPosition: Int = 0
    private var mTicketId: Int? = null
    /**
     * Number of copies sent as printNum, kept between 1 and 5 by the add and delete buttons.
     */
    private var mCurrentNum: Int = 1

    /**
     * Sets up a three-column photo grid, starts location, builds the shared time picker and shows
     * the default load time.
     */
    override fun initView() {
        setTitle(getString(R.string.app_pda_36))
        mPicAdapter = TicketUploadPicAdapter()
        v.rvPic.layoutManager = GridLayoutManager(this, 3)
        v.rvPic.adapter = mPicAdapter
        v.rvPic.addItemDecoration(SpaceItemDecoration(DpUtil.dp2px(6)))

        initLbsService()
        initTimePicker()

        v.tvLoadTime.text = mLoadTime
        initRv()

        mScreenWidth = ScreenDimenUtil.getInstance().getScreenWdith()

        // A reported width of 0 falls back to 1440, giving a print scale of 720 / 1440 = 0.5.
        if (mScreenWidth == 0){
            mScreenWidth = 1440
        }
    }

    /**
     * 初始化定位
     */
    private fun initLbsService() {
        // On a fix, stores the coordinates in BaseApp for commitApi and reverse-geocodes them into
        // mAddressStr for the photo watermark.
        BaiduLbs.getInstance().startGps(object : ILBSListener {
            @SuppressLint("ResourceType")
            override fun onSuccess(locationReason: String, locBaiduInfo: BaiduInfo) {
                BaseApp.baiLat = locBaiduInfo.lat
                BaseApp.baiLng = locBaiduInfo.lng
                BaiduGeoCode.reverseGeoCode(
                    LatLng(locBaiduInfo.lat, locBaiduInfo.lng),
                    object : OnPubCallBack {
                        override fun onSuccess(msg: String?, obj: Any?) {
                            // The stored text already carries the text_9_0_0_840 prefix in front
                            // of the geocoded address.
                            mAddressStr = StringUtil.contact(getString(R.string.text_9_0_0_840),obj.toString())
                        }

                        // A failed lookup leaves mAddressStr as it was, so the watermark omits the
                        // address line if no lookup has ever succeeded.
                        override fun onError(status: Int, msg: String?) {
                        }
                    })
            }

            override fun onError(locationReason: String) {
                ToastUtil.showText(this@TicketPrintActivity, locationReason, 2)
            }

        })
    }

    override fun initClick() {
        // When checked, the unload section is hidden and commitApi sends flag 1 with a null unload
        // point, whatever unload point was picked before.
        v.cb.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                v.llUnload.visibility = View.GONE
            } else {
                v.llUnload.visibility = View.VISIBLE
            }
        }

        v.tvLoad.setOnClickListener(this)
        v.tvUnload.setOnClickListener(this)
        v.tvCarNum.setOnClickListener(this)
        v.tvDriver.setOnClickListener(this)
        v.tvLoadTime.setOnClickListener(this)
        v.tvUnloadTime.setOnClickListener(this)
        v.tvMaterial.setOnClickListener(this)
        v.btnTicket.setOnClickListener(this)
        v.btnAdd.setOnClickListener(this)
        v.btnDel.setOnClickListener(this)
        v.btnLink.setOnClickListener(this)

        //添加的时候拍照
        mPicAdapter.setOnItemClickListener { _, _, position ->
            val item = mPicAdapter.data[position]
            // The tap is on a placeholder: ask for camera and storage permissions, then take a
            // photo only if every permission was granted.
            if (item.originFilePath.isNullOrEmpty() && item.remoteAccessUrl.isNullOrEmpty()) {
                applyPermissions(this, permissionCameraList, getString(R.string.text_9_0_0_1067),
                    getString(R.string.text_9_0_0_1068),
                    object : ActionListener {
                        override fun onGranted(allGranted: Boolean) {
                            if (allGranted) {
                                selectUploadPic()
                            }
                        }
                    })
            } else {
                // The tap is on a real photo, so it opens the preview at that position.
                imagePreview(this, mPicAdapter.pics, position)
            }

        }

        //删除拍照
        mPicAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == com.dorrora.carapply.R.id.btn_delete) {
                // After removal, the remaining placeholders are counted; if none remain, one is
                // appended so the user can still add a photo.
                mPicAdapter.removeAt(position)
                var picSize = 0
                mPicAdapter.data.forEach {
                    if (it.remoteAccessUrl.isNullOrEmpty() && it.originFilePath.isNullOrEmpty()) {
                        picSize++
                    }
                }
                // Example: a full grid of 6 photos loses one, leaving 5 photos and no placeholder,
                // so a new placeholder becomes the sixth item.
                if (picSize == 0) {
                    val picBean = UploadBean()
                    mPicAdapter.addData(picBean)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The printer address is stored per company, under companyKey followed by "bt_address".
        val btAddress =
            SpUtil.getInstance()
                .getStringValue(
                    StringUtil.contact(
                        BaseUser.currentUser.companyKey,
                        "bt_address"
                    )
                )
        // With no saved printer the status stays at its initial value, so commit shows the
        // "connect printer first" toast.
        if (btAddress.isNullOrEmpty()) {
            v.tvPrintName.setTextColor(Color.parseColor("#6F7C86"))
            v.tvPrintName.text = getString(R.string.text_9_0_0_222)
            v.btnLink.visibility = View.VISIBLE
        } else {
            // The port is opened on a worker thread, and the result and view changes are applied
            // through runOnUiThread.
            Thread {
                try {
                    //打开端口，连接打印机
                    PrinterHelper.portClose()
                    val status = PrinterHelper.portOpenBT(applicationContext, btAddress)
                    runOnUiThread {
                        mInitPrinterStatus = status
                        // 0 means the port opened; any other code shows the not-connected label
                        // and link button, and commit then offers the printer-list dialog.
                        if (mInitPrinterStatus == 0) {
                            val btName =
                                SpUtil.getInstance()
                                    .getStringValue(
                                        StringUtil.contact(
                                            BaseUser.currentUser.companyKey,
                                            "bt_name"
                                        )
                                    )
                            v.tvPrintName.setTextColor(Color.parseColor("#43494E"))
                            v.tvPrintName.text = btName
                            v.btnLink.visibility = View.GONE
                        } else {
                            v.tvPrintName.setTextColor(Color.parseColor("#6F7C86"))
                            v.tvPrintName.text = getString(R.string.text_9_0_0_222)
                            v.btnLink.visibility = View.VISIBLE
                        }
                    }
                } catch (e: Exception) {
                    // On an exception mInitPrinterStatus keeps its previous value, since it is
                    // only assigned after portOpenBT returns.
                    e.fillInStackTrace()
                }
            }.start()
        }
    }

    /**
     * 拍照选择图片
     */
    @SuppressLint("CheckResult")
    private fun selectUploadPic() {
        selectCameraOrAlbum(false, true, object : AlbumActionListener {
            override fun onHandlerSuccess(requestCode: Int, resultList: List<PhotoInfo>) {
                // Only the first picked photo is used.
                if (resultList.isNotEmpty()) {
                    val onePhoto = resultList[0]
                    val path = onePhoto.photoPath
                    val bitmap = BitmapFactory.decodeFile(path)
                    val width = bitmap.width
                    val height = bitmap.height
                    // Rebuilds the bitmap through the rotation matrix from handleRotate(path), so
                    // the watermark is drawn on the upright image.
                    val newBitmap = Bitmap.createBitmap(
                        bitmap,
                        0,
                        0,
                        width,
                        height,
                        handleRotate(path),
                        true
                    )
                    // Watermark lines are joined with CRLF in this order: phone, plate, load
                    // point, unload point, address; empty values are skipped and the capture time
                    // always comes last.
                    val builder = java.lang.StringBuilder()
                    if (mPhoneNumStr.isNullOrEmpty().not()) {
                        builder.append(mPhoneNumStr)
                        builder.append("\r\n")
                    }

                    if (mCarNumStr.isNullOrEmpty().not()) {
                        builder.append(mCarNumStr)
                        builder.append("\r\n")
                    }

                    if (mLoadNameStr.isNullOrEmpty().not()) {
                        builder.append(getString(R.string.text_8_13_1_32))
                        builder.append(mLoadNameStr)
                        builder.append("\r\n")
                    }

                    if (mUnLoadNameStr.isNullOrEmpty().not()) {
                        builder.append(getString(com.dorrora.common.R.string.text_8_14_0_06))
                        builder.append(mUnLoadNameStr)
                        builder.append("\r\n")
                    }

                    if (mAddressStr.isNullOrEmpty().not()) {
                        builder.append(getString(R.string.text_9_0_0_840))
                        builder.append(mAddressStr)
                        builder.append("\r\n")
                    }

                    builder.append(getString(R.string.text_9_0_0_841) + DateUtil.getCurrentTime())
                    // handlerWaterRemark draws the text onto the bitmap, and the result is saved
                    // to a file whose path marks the item as a local photo for picsUpload.
                    val file =
                        FileUtil.saveBitmapFile(
                            this@TicketPrintActivity,
                            handlerWaterRemark(
                                this@TicketPrintActivity,
                                newBitmap,
                                builder.toString(),4
                            )
                        )
                    val picBean = UploadBean()
                    picBean.originFilePath = file.absolutePath
                    picBean.originFile = file
                    // Below 6 items the photo is inserted at the front, ahead of the placeholder;
                    // with 6 items the path is written into slot 5, so the grid never grows past
                    // six.
                    if (mPicAdapter.data.size < 6){
                        mPicAdapter.addData(0, picBean)
                    }else{
                        val remoteAccessUrl = picBean.originFilePath
                        mPicAdapter.updateItem(5, remoteAccessUrl)
                    }
                }
            }

            override fun onHandlerFailure(requestCode: Int, errorMsg: String) {
                ToastUtil.showText(this@TicketPrintActivity, errorMsg, 2)
            }
        })
    }

    override fun initData() {
        //获取装货点
        val loadPointStr = SpUtil.getInstance()
            .getStringValue(
                StringUtil.contact(
                    BaseUser.currentUser.companyKey,
                    "_loadPoint"
                )
            )
        // The saved value has the form "id,name": "12,Yard" gives id 12 and name "Yard". Any other
        // number of parts is ignored, so a name containing a comma is never restored.
        if (!loadPointStr.isNullOrEmpty()) {
            val list = loadPointStr.split(",")
            if (list.size == 2) {
                val loadPointId = list[0]
                // A non-numeric id still shows the name but leaves mLoadPointId null, so commit
                // keeps asking for a load point.
                if (loadPointId.isNumeric()) {
                    mLoadPointId = loadPointId.toInt()
                }
                mLoadNameStr = list[1]
                v.tvLoad.text = mLoadNameStr
            }
        }

        // The grid starts with a single placeholder item.
        val picBean = UploadBean()
        mPicList.add(picBean)
        mPicAdapter.setNewInstance(mPicList)

        // Each server result restarts printing at index 0 and keeps the loading dialog up until
        // mHandler clears the form or stops.
        vm.mAddVotesData.observe(this, { result ->
            mPrintPosition = 0

            showLoading("打印中")
            if (result.errorCode == 0) {
                // Saves the load point just used as "id,name", which initData restores on the next
                // visit.
                SpUtil.getInstance()
                    .setStringValue(
                        StringUtil.contact(
                            BaseUser.currentUser.companyKey,
                            "_loadPoint"
                        ),
                        StringUtil.contact(mLoadPointId.toString(), ",", mLoadNameStr)
                    )

                handleResult(result.results)

            } else {
                dismissLoading()
                ToastUtil.showTextApi(this, result.errorStr, result.errorCode)
            }
        })

        // Bluetooth and location permissions are requested together before any commit.
        permissionList.add(BLUETOOTH_CONNECT)
        permissionList.add(BLUETOOTH_SCAN)
        permissionList.add(BLUETOOTH_ADVERTISE)
        permissionList.add(ACCESS_COARSE_LOCATION)
        permissionList.add(ACCESS_FINE_LOCATION)

        permissionCameraList.add(CAMERA)
        // Camera access is paired with READ_MEDIA_IMAGES on Android 13 and later, and with
        // WRITE_EXTERNAL_STORAGE before that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionCameraList.add(READ_MEDIA_IMAGES)
        } else {
            permissionCameraList.add(WRITE_EXTERNAL_STORAGE)
        }

    }

    //处理提交结果并打印
    private fun handleResult(result: List<TicketAddBean>?) {
        // Only the first ticket's coordinates are geocoded; that one address is used for every
        // ticket in the batch, and the R.string.not text replaces it when the lookup fails.
        if (!result.isNullOrEmpty()) {
            val ticketData = result[0]
            BaiduGeoCode.reverseGeoCode(
                LatLng(ticketData.lat, ticketData.lng),
                object : OnPubCallBack {
                    override fun onSuccess(msg: String?, obj: Any?) {
                        mLoadAddressName = obj.toString()
                        for (ticketHistoryData in result) {
                            // assembleData receives each ticket together with the address before
                            // printing starts.
                            assembleData(ticketHistoryData, mLoadAddressName ?: getString(R.string.not))
                        }
                        startPrint(result, mLoadAddressName ?: getString(R.string.not))
                    }

                    override fun onError(status: Int, msg: String?) {
                        for (ticketHistoryData in result) {
                            assembleData(ticketHistoryData, getString(R.string.not))
                        }

                        startPrint(result, getString(R.string.not))
                    }
                })
        }
    }

    private fun initRv() {

    }

    /**
     * Runs on the main looper because it reads and draws views. what 2 prints the ticket currently
     * shown; what 1 only clears the form.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                clear()
            } else if (msg.what == 2) {
                // Example: a width of 1440 gives a scale of 0.5, so flTicket is captured at half
                // its on-screen size.
                val scale = (720.0f / mScreenWidth).toFloat()
                //通过view 得到 bitmap图片
                val bitmap: Bitmap? = BitmapUtil.viewToBitmap(v.flTicket, scale)

                if (bitmap != null) {
                    // The page height is set from the captured bitmap height plus 50, so each
                    // ticket sizes its own print area.
                    PrinterHelper.printAreaSize(
                        "0",
                        "200",
                        "200",
                        (bitmap.height + 50).toString(),
                        "1"
                    )
                    PrinterHelper.printBitmapCPCL(bitmap, 0, 0, 0, 0, 0)
                    PrinterHelper.Print()
                }

                // msg.obj is the whole list passed by startPrint, used to decide whether another
                // ticket follows.
                val list = msg.obj as List<TicketAddBean>
                mPrintPosition++
                val endStatus = PrinterHelper.getEndStatus(100)
                if (mPrintPosition < list.size) {
                    if (endStatus == 0) {
                        startPrint(list, mLoadAddressName ?: getString(R.string.not))
                    } else {
                        dismissLoading()
                    }
                } else {
                    // After the last ticket the form is reset for the next entry.
                    clear()
                }
            }
        }
    }

    private fun startPrint(result: List<TicketAddBean>, address: String) {
        // Guards against an index past the end, for example when result is empty.
        if (result.size <= mPrintPosition) {
            return
        }
        val data = result[mPrintPosition]
        // A ticket with isAgain == 1 shows the repair mark on the printed layout.
        if (data.isAgain == 1) {
            v.tvRepair.visibility = View.VISIBLE
        } else {
            v.tvRepair.visibility = View.GONE
        }
        showPrintView(
            data, address
        )
        // The capture is posted 500 ms later, so mHandler draws flTicket after the texts set by
        // showPrintView.
        val message = Message()
        message.what = 2
        message.obj = result
        mHandler.sendMessageDelayed(message, 500)
    }

    /**
     * Fills the printable flTicket layout from one ticket; the driver, unload and remark rows are
     * hidden when their value is empty, so they leave no blank line on paper.
     */
    @SuppressLint("SetTextI18n")
    private fun showPrintView(
        data: TicketAddBean,
        address: String
    ) {
        v.tv00.text = data.companyName
        v.tv01.text = StringUtil.contact(getString(R.string.text_9_0_0_820), data.serialNumber)
        v.tv02.text = StringUtil.contact(getString(R.string.text_9_0_0_821), data.carNum)
        v.tv03.text = StringUtil.contact(getString(R.string.text_8_13_1_26), data.groupName)

        if (data.driverName.isNullOrEmpty().not()) {
            v.tv04.visibility = View.VISIBLE
            v.tv04.text = StringUtil.contact(getString(com.dorrora.common.R.string.driver_point), data.driverName)
        } else {
            v.tv04.visibility = View.GONE
        }

        v.tv05.text = StringUtil.contact(getString(R.string.text_8_13_1_32), data.bsName)
        v.tv06.text = StringUtil.contact(getString(R.string.text_8_13_1_33), data.bsTime)

        if (data.unloadName.isNullOrEmpty().not()) {
            v.tv07.visibility = View.VISIBLE
            v.tv07.text = StringUtil.contact(
                getString(com.dorrora.common.R.string.text_8_14_0_06),
                data.unloadName
            )
        } else {
            v.tv07.visibility = View.GONE
        }
        v.tv09.text = StringUtil.contact(getString(R.string.text_9_0_0_834), data.createUserName)
        v.tv10.text = StringUtil.contact(getString(R.string.text_9_0_0_835), data.createTime)
        v.tv11.text = StringUtil.contact(getString(R.string.text_9_0_0_836), data.distanceKm.toString())
        v.tv12.text = StringUtil.contact(getString(R.string.text_8_13_1_10), data.price.toString())

        if (data.remark.isNullOrEmpty().not()) {
            v.tv13.visibility = View.VISIBLE
            v.tv13.text = StringUtil.contact(getString(R.string.remarks_point), data.remark)
        } else {
            v.tv13.visibility = View.GONE
        }

        // The QR code is rendered at 200 by 200 from data.qrCode.
        val qrBitmap: Bitmap? = encodeAsBitmap(data.qrCode, 200, 200)
        v.imgQr.setImageBitmap(qrBitmap)

        v.tv14.text = data.coupletNumber
        v.tv15.text = getString(R.string.text_8_12_57)
        v.tv16.text = StringUtil.contact(getString(R.string.text_9_0_0_839),address)
        v.tv17.text = data.mobile
    }

    /**
     * Resets per-ticket inputs and closes the loading dialog; the load point, material, copy count
     * and both checkboxes are left unchanged for the next ticket.
     */
    private fun clear() {
        mUnLoadPointId = null
        mUnLoadNameStr = null
        v.tvUnload.text = ""

        mVKey = null
        mCarNumStr = null
        v.tvCarNum.text = ""
        v.tvGroupName.text = ""
        mDriverKey = null
        mPhoneNumStr = null
        v.tvDriver.text = ""
        mLoadTime = DateUtil.getCurrentTime2()
        v.tvLoadTime.text = mLoadTime
        mUnLoadTime = null
        v.tvUnloadTime.text = mUnLoadTime
        v.etRemark.setText("")
        // The list is emptied and then refilled with one placeholder, so the grid always keeps an
        // "add photo" cell.
        mPicList.clear()
        mPicAdapter.setList(mPicList)
        val picBean = UploadBean()
        mPicList.add(picBean)
        mPicAdapter.setList(mPicList)
        v.etFreight.setText("")
        v.etDistance.setText("")
        dismissLoading()

    }

    /**
     * Handles results from the select screens by result code: 1000 for a point (type 1 load, 2
     * unload), 1001 for a vehicle, 1002 for a material. Missing int extras fall back to 0.
     */
    private val mStartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (result.resultCode == 1000) {
                val type = data?.getIntExtra("type", 0)
                val pointId = data?.getIntExtra("pointId", 0)
                val pointName = data?.getStringExtra("pointName")

                if (type == 1) {
                    mLoadPointId = pointId
                    mLoadNameStr = pointName
                    v.tvLoad.text = mLoadNameStr

                } else if (type == 2) {
                    mUnLoadPointId = pointId
                    mUnLoadNameStr = pointName
                    v.tvUnload.text = mUnLoadNameStr
                }

            } else if (result.resultCode == 1001) {
                mVKey = data?.getStringExtra("vkey")
                mCarNumStr = data?.getStringExtra("carNum")
                v.tvCarNum.text = mCarNumStr

                val groupName = data?.getStringExtra("mainGroupName")
                // The group label reads as "(mainGroupName-groupName)".
                v.tvGroupName.text = StringUtil.contact("(", groupName, "-" ,data?.getStringExtra("groupName"), ")")
            } else if (result.resultCode == 1002) {
                mMaterialId = data?.getIntExtra("id", 0)
                val name = data?.getStringExtra("name")
                v.tvMaterial.text = name
            }
        }


    private fun initTimePicker() {
        // Sets the dialog creator for every BasePicker in the app, not only this screen's.
        BasePicker.sDefaultDialogCreator = IGlobalDialogCreator { context ->
            DatePickerDialog(context)
        }

        // The callback writes the picked time into whichever field mWitchTime names.
        mTimePicker = TimePicker.Builder(
            this,
            31
        ) { _, date ->

                val time = getTime(date)
                if (mWitchTime == 1) {
                    mLoadTime = time
                    v.tvLoadTime.text = mLoadTime
                } else if (mWitchTime == 2) {
                    mUnLoadTime = time
                    v.tvUnloadTime.text = mUnLoadTime
                }

            }.setContainsStarDate(true)
            .create()
    }

    private fun getTime(date: Date): String {
        val format =
            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        return format.format(date)
    }


    /**
     * The parameter v shadows the binding, so binding fields are reached as this.v below.
     */
    @SuppressLint("SetTextI18n")
    override fun onClick(v: View) {
        when (v.id) {
            net.peldevia.bsms.R.id.tv_car_num -> {
                val carSelectIntent =
                    Intent(
                        this,
                        TicketPrintCarSelectActivity::class.java
                    )

                carSelectIntent.putExtra("vkey", mVKey)
                mStartActivity.launch(carSelectIntent)
            }
            com.dorrora.maintain.R.id.tv_driver -> {
                val dialogFragment = SelectDriver5DialogFragment()
                dialogFragment.setOnDriverClickListener(this)
                dialogFragment.show(supportFragmentManager, "SelectDriver5DialogFragment")
            }
            net.peldevia.bsms.R.id.tv_load -> {

                val loadPointIntent =
                    Intent(this, TicketPointSelectActivity::class.java)
                loadPointIntent.putExtra("pointId", mLoadPointId)
                loadPointIntent.putExtra("type", 1)
                mStartActivity.launch(loadPointIntent)
            }
            net.peldevia.bsms.R.id.tv_unload -> {
                val unPointIntent =
                    Intent(this, TicketPointSelectActivity::class.java)
                unPointIntent.putExtra("pointId", mUnLoadPointId)
                unPointIntent.putExtra("type", 2)
                mStartActivity.launch(unPointIntent)
            }
            net.peldevia.bsms.R.id.tv_load_time -> {
                mWitchTime = 1
                // Preselects the current value so the picker opens on it; for the unload time this
                // may be null until one has been chosen.
                mTimePicker?.setSelectedDate(DateUtil.getStringToDate(mLoadTime, "yyyy-MM-dd HH:mm"))
                mTimePicker?.show()
            }
            net.peldevia.bsms.R.id.tv_unload_time -> {
                mWitchTime = 2
                mTimePicker?.setSelectedDate(DateUtil.getStringToDate(mUnLoadTime, "yyyy-MM-dd HH:mm"))
                mTimePicker?.show()
            }
            net.peldevia.bsms.R.id.tv_material -> {
                val materIntent =
                    Intent(
                        this,
                        TicketMaterialSelectActivity::class.java
                    )
                materIntent.putExtra("materialId", mMaterialId)
                mStartActivity.launch(materIntent)
            }
            net.peldevia.bsms.R.id.btn_ticket -> {
                // commit runs only after every Bluetooth and location permission has been granted.
                applyPermissions(
                    this,
                    permissionList,
                    getString(R.string.text_9_0_0_1067),
                    getString(R.string.text_9_0_0_1068),
                    object : ActionListener {
                        override fun onGranted(allGranted: Boolean) {
                            if (allGranted) {
                                commit()
                            }
                        }
                    })
            }
            net.peldevia.bsms.R.id.btn_add -> {
                // Keeps the copy count between 1 and 5, with a toast at each bound.
                if (mCurrentNum >= 5) {
                    ToastUtil.showText(this, getString(R.string.text_9_0_0_802), 3)
                    return
                }
                mCurrentNum++
                this.v.tvNumChange.text = mCurrentNum.toString()
            }
            net.peldevia.bsms.R.id.btn_del -> {
                if (mCurrentNum <= 1) {
                    ToastUtil.showText(this, getString(R.string.text_9_0_0_803), 3)
                    return
                }
                mCurrentNum--
                this.v.tvNumChange.text = mCurrentNum.toString()
            }
            net.peldevia.bsms.R.id.btn_link -> {

                val connectIntent = Intent(
                    this,
                    TicketPrinterListActivity::class.java
                )
                connectIntent.putExtra("canFinish", true)
                startActivity(connectIntent)
            }
        }
    }

    /**
     * Checks the form in order: load point, vehicle, load time, then printer state. Only after
     * these pass are photos uploaded and the ticket submitted.
     */
    private fun commit() {

        if (mLoadPointId == null) {
            ToastUtil.showText(this, getString(R.string.app_pda_10))
            return
        }

        if (mVKey.isNullOrEmpty()) {
            ToastUtil.showText(this, getString(R.string.app_pda_15))
            return
        }

        if (mLoadTime.isEmpty()) {
            ToastUtil.showText(this, getString(R.string.text_8_13_1_30))
            return
        }

        // 是否连接打印机
        if (mInitPrinterStatus == -9999) {
            ToastUtil.showText(this, getString(R.string.text_9_0_0_804), 3)
            return
        }
        // 是否连接打印机
        if (mInitPrinterStatus != 0) {
            val tipsDialogFragment = TipsDialogFragment()
            tipsDialogFragment.setOnSureClickListener(object :
                TipsDialogFragment.IOnSureClickListener {
                override fun onSureClick(position: Int) {
                    val connectIntent = Intent(
                        this@TicketPrintActivity,
                        TicketPrinterListActivity::class.java
                    )
                    connectIntent.putExtra("canFinish", true)
                    startActivity(connectIntent)
                }
            })
            val arguments = Bundle()
            arguments.putString("tips", getString(R.string.text_9_0_0_438))
            tipsDialogFragment.arguments = arguments
            tipsDialogFragment.show(supportFragmentManager, "TipsDialogFragment")
            return
        }
        val files = mPicAdapter.picsUpload
        if (files.isNotEmpty()) {
            if (mUploadStrategy == null) {
                mUploadStrategy = UploadQnImpl(this)
            }
            // Remote names of the uploaded photos are joined with commas; if the upload fails, the
            // loading dialog closes and nothing is submitted.
            mUploadStrategy!!.upload(files, true) { successFiles, succeed ->
                if (succeed) {
                    commitApi(successFiles!!.joinToString(",") { "${it?.remoteFileName}" },mCurrentNum)
                } else dismissLoading()
            }
        } else {
            commitApi(null,mCurrentNum)
        }
    }


    /**
     * Collects the form, turns the checkboxes into 0/1 flags and sends everything with the
     * location stored in BaseApp.
     */
    private fun commitApi(s: String?, printNum: Int) {
        //运费
        val freightValue = v.etFreight.text.toString()
        //公里数
        val distanceValue = v.etDistance.text.toString()
        //备注
        val remarkValue = v.etRemark.text.toString()

        vm.addVotes(
            mLoadPointId!!,
            if (v.cb.isChecked) 1 else 0,
            if (v.cb.isChecked) null else mUnLoadPointId,
            mVKey!!,
            mDriverKey,
            mLoadTime,
            mUnLoadTime,
            mMaterialId,
            if (freightValue.isEmpty()) 0.0 else freightValue.toDoubleOrNull() ?: 0.0,
            if (distanceValue.isEmpty()) 0.0 else distanceValue.toDoubleOrNull() ?: 0.0,
            remarkValue,
            s,
            printNum,
            if (v.cbRepair.isChecked) 1 else 0,
            BaseApp.baiLat,
            BaseApp.baiLng
        )
    }

    /**
     * Stops location updates and closes the printer port that onResume opened.
     */
    override fun onDestroy() {
        super.onDestroy()
        BaiduLbs.getInstance().stopGps()
        PrinterHelper.portClose()
    }

    override fun onDriverClick(bean: DriverGroupBean.SubList?) {
        // A null bean clears the driver key, phone and name.
        mDriverKey = bean?.userKey
        mPhoneNumStr = bean?.mobile
        v.tvDriver.text = bean?.userName
    }
}
