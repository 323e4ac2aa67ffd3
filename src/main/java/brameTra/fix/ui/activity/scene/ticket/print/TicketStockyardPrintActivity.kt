/*
 * Runs a stockyard weighing-ticket screen. The user picks a vehicle, stockyard, material and
 * optional company, enters gross and tare weights with a unit or total price, attaches watermarked
 * photos in three groups, and submits. The tickets the server returns are then printed one at a
 * time on a Bluetooth printer. getTicketInfo loads the ticket settings at start; they decide which
 * photo groups are required, which link numbers apply and whether the company row shows. onResume
 * connects the saved printer through the path the server picks, and mInitPrinterStatus gates
 * submission. After a submit, the mAddVotesData observer fills mTicketList, startPrint prints the
 * ticket at mPrintPosition, and mHandler steps forward until clear() resets the form.
 */
package brameTra.fix.ui.activity.scene.ticket.print

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import cn.finalteam.galleryfinal.model.PhotoInfo

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.Tips17DialogFragment
import com.dorrora.common.dialog.Tips9DialogFragment
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.AlbumActionListener
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.ext.handleRotate
import com.dorrora.common.ext.handlerWaterRemark
import com.dorrora.common.ext.isNumeric
import com.dorrora.common.ext.selectCameraOrAlbum
import com.dorrora.common.model.BaseUser
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.upload.IQiNiuListener
import com.dorrora.common.upload.UploadBean
import com.dorrora.common.upload.UploadQnImpl
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.DecimalDigitsInputFilter
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.FileUtil
import com.dorrora.common.utils.OnPubCallBack
import com.dorrora.common.utils.SpUtil
import com.dorrora.common.utils.SpaceItemDecoration
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.baidu.BaiduInfo
import com.baidu.BaiduLbs
import com.baidu.lbs.BaiduGeoCode
import com.baidu.mapapi.model.LatLng
import com.qiniu.QiNiuManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.ArrayList
import java.util.Locale

import brameTra.base.BaseApp
import brameTra.fix.adapter.ticket.print.TicketUploadPicAdapter
import brameTra.fix.api.TicketApiService
import brameTra.fix.dialog.SelectTicketCompanyDialogFragment
import brameTra.fix.dialog.SelectTicketMaterialDialogFragment
import brameTra.fix.dialog.SelectTicketStockyardDialogFragment
import brameTra.fix.dialog.TicketLinkSelectDialogFragment
import brameTra.fix.ext.connectPrinter
import brameTra.fix.ext.getSerialNumber
import brameTra.fix.ext.imagePreview
import brameTra.fix.ext.isSystemLocationEnable
import brameTra.fix.ext.getSerialNumber2
import brameTra.fix.model.LinkTagsItemListBean
import brameTra.fix.model.TicketAddBean
import brameTra.fix.model.TicketCarTakePhotoEvent
import brameTra.fix.model.TicketMaterialBean
import brameTra.fix.model.TicketPrintInfoBean
import brameTra.fix.model.TicketStockyardListBean
import brameTra.fix.model.VotesCompanyBean
import brameTra.fix.ui.activity.scene.ticket.TicketPrinterListActivity
import brameTra.fix.ui.activity.scene.ticket.record.TicketRecordDetailStockyardActivity
import brameTra.fix.ui.activity.scene.ticket.select.TicketPrintCarSelect2Activity
import brameTra.fix.vm.TicketVm
import brameTra.http.L
import brameTra.interfaces.ILBSListener
import brameTra.utils.ClickUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.peldevia.bsms.databinding.ActivityTicketStockyardPrintBinding
import net.posprinter.POSConnect

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TicketStockyardPrintActivity : BaseActivity<TicketVm, ActivityTicketStockyardPrintBinding>(),
    View.OnClickListener, SelectTicketMaterialDialogFragment.IOnMaterialClickListener,
    SelectTicketCompanyDialogFragment.IOnCompanyClickListener,
    SelectTicketStockyardDialogFragment.IOnStockyardClickListener {

    /**
     * Reverse-geocoded address written by initLbsService. It goes into the photo watermark and is
     * passed to startPrint, whose callers fall back to R.string.not when it is null.
     */
    private var mAddressStr: String? = null
    /**
     * Vehicle key from the car picker result or the photo event. addVotes refuses to submit while
     * it is null or empty, and clear() resets it after each print run.
     */
    private var mVKey: String? = null
    /**
     * Plate text shown in tvCarNum and written as the first watermark line in handleUploadPic when
     * it is not empty.
     */
    private var mCarNumStr: String? = null
    private var mCarGroupName: String? = null
    /**
     * Each network request below stores its subscription here, replacing the previous one, and
     * onDestroy disposes whatever is held at that point.
     */
    private var mDisposable: Disposable? = null
    /**
     * Index into mTicketList of the ticket now printing. Each submit result resets it to 0, and
     * mHandler advances it on message 2.
     */
    private var mPrintPosition = 0
    /**
     * First entry of the settings list from getTicketInfo. While it is null, the ticket button and
     * the link dialog return at once and startPrint skips printing.
     */
    private var mTicketPrintInfoBean: TicketPrintInfoBean? = null

    /**
     * Front-vehicle photo group (witchInt 0). mPicAdapter1 and mPicAdapter2 are groups 1 and 2,
     * checked in addVotes against the openPhotos flags "1", "2" and "3" respectively.
     */
    lateinit var mPicAdapter: TicketUploadPicAdapter
    lateinit var mPicAdapter1: TicketUploadPicAdapter
    lateinit var mPicAdapter2: TicketUploadPicAdapter
    private var mUploadStrategy: UploadQnImpl? = null
    /**
     * Backing lists that initData and clear() seed with one empty UploadBean each. An entry with
     * neither originFilePath nor remoteAccessUrl acts as the add-photo slot in the grid.
     */
    private val mPicList = arrayListOf<UploadBean>()
    private val mPicList1 = arrayListOf<UploadBean>()
    private val mPicList2 = arrayListOf<UploadBean>()
    /**
     * Server flags for the required photo groups. They are tested with contains, so a value such
     * as "13" makes the front and other groups mandatory but not the middle one.
     */
    private var mOpenPhotos: String? = null
    /**
     * Camera access plus image read access, requested before opening capture from an empty photo
     * slot.
     */
    private val permissionCameraList = arrayListOf<String>()
    /**
     * Bluetooth and location permissions, requested before taking a location fix for a submit or
     * for a device update.
     */
    private val permissionList = arrayListOf<String>()
    private var mStockyardStr: String? = null
    /**
     * Required by addVotes. While it is null, the stockyard dialog is opened with id 0.
     */
    private var mStockyardId: Int? = null
    private val df2 = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))
    /**
     * Tickets returned by the last successful submit, printed in list order. Only the next
     * successful result empties it; clear() leaves it as it is.
     */
    var mTicketList = arrayListOf<TicketAddBean>()
    /**
     * Comma-joined linkNumber values such as "1,3", set by the link dialog or by the fallback in
     * showBottomLinkInfo.
     */
    private var mSelectLinkNumberStr: String? = null  //已选择打印的关联单号

    /**
     * Builds the permission lists, three three-column photo grids with 6dp spacing, and four
     * watchers that keep net weight, unit price and total price in step.
     */
    override fun initView() {
        setTitle(getString(R.string.app_pda_36))

        permissionCameraList.add("android.permission.CAMERA")
        // READ_MEDIA_IMAGES exists from Android 13 (TIRAMISU) on; older releases request the
        // storage write permission instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionCameraList.add("android.permission.READ_MEDIA_IMAGES")
        } else {
            permissionCameraList.add("android.permission.WRITE_EXTERNAL_STORAGE")
        }

        permissionList.add(Manifest.permission.BLUETOOTH_CONNECT)
        permissionList.add(Manifest.permission.BLUETOOTH_SCAN)
        permissionList.add(Manifest.permission.BLUETOOTH_ADVERTISE)
        permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION)

        //照片
        mPicAdapter = TicketUploadPicAdapter()
        mUploadStrategy = UploadQnImpl(this)
        v.rvPic.layoutManager = GridLayoutManager(this, 3)
        v.rvPic.adapter = mPicAdapter
        v.rvPic.addItemDecoration(SpaceItemDecoration(DpUtil.dp2px(6)))

        mPicAdapter1 = TicketUploadPicAdapter()
        v.rvPic1.layoutManager = GridLayoutManager(this, 3)
        v.rvPic1.adapter = mPicAdapter1
        v.rvPic1.addItemDecoration(SpaceItemDecoration(DpUtil.dp2px(6)))

        mPicAdapter2 = TicketUploadPicAdapter()
        v.rvPic2.layoutManager = GridLayoutManager(this, 3)
        v.rvPic2.adapter = mPicAdapter2
        v.rvPic2.addItemDecoration(SpaceItemDecoration(DpUtil.dp2px(6)))

        // Recomputes net weight as gross minus tare, clamped at 0, then the total as net times
        // unit price. For example, gross 30.5 and tare 10.25 give 20.25, and a unit price of 3
        // gives a total of 60.75. Blank or unparsable weights count as 0, and an empty unit price
        // sets the total to 0.00.
        var mzTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                var pzStr = v.etPZ.text.toString()
                var mzStr = p0.toString()
                var pz = pzStr.toDoubleOrNull() ?: 0.0
                var mz = mzStr.toDoubleOrNull() ?: 0.0
                var jzNum = mz - pz
                if (jzNum <= 0) {
                    jzNum = 0.0
                }
                // Net weight is kept as two-decimal text in tvJZ. The price watchers parse it back
                // from there rather than recomputing it from the weights.
                v.tvJZ.text = String.format(Locale.US, "%.2f", jzNum)

                val onePrice = v.etOnePrice.text.toString()
                if (onePrice.isNotEmpty()) {
                    val totalPrice = jzNum * onePrice.toDouble()
                    v.etTotalPrice.setText(String.format(Locale.US, "%.2f", totalPrice))
                } else {
                    v.etTotalPrice.setText(String.format(Locale.US, "%.2f", 0.0))
                }

            }
        }
        // The watcher is added each time the gross field gains focus. On focus loss with both
        // weights filled, tvTips is shown and llMz tinted if gross does not exceed tare (for
        // example 10 against 12); otherwise both are reset. clearTextChangedListeners then runs.
        v.etMZ.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                v.etMZ.addTextChangedListener(mzTextWatcher)
            } else {
                val pz = v.etPZ.text.toString()
                val mz = v.etMZ.text.toString()
                if (pz.isNotEmpty() && mz.isNotEmpty()) {
                    val jzValue = mz.toDouble() - pz.toDouble()
                    if (jzValue <= 0) {
                        v.tvTips.visibility = View.VISIBLE
                        v.llMz.setBackgroundColor(Color.parseColor("#FDEBEB"))
                    } else {
                        v.tvTips.visibility = View.GONE
                        v.llMz.setBackgroundColor(Color.WHITE)
                    }
                }
                v.etMZ.clearTextChangedListeners()
            }
        }

        var pzTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                var mzStr = v.etMZ.text.toString()
                var pzStr = p0.toString()
                var mz = if (mzStr.isEmpty()) 0.0 else mzStr.toDouble()
                var pz = if (pzStr.isEmpty()) 0.0 else pzStr.toDouble()
                var jzNum = mz - pz

                if (jzNum <= 0) {
                    jzNum = 0.0
                }
                v.tvJZ.text = String.format(Locale.US, "%.2f", jzNum)

                val onePrice = v.etOnePrice.text.toString()
                if (onePrice.isNotEmpty()) {
                    val totalPrice = (jzNum * onePrice.toDouble())
                    v.etTotalPrice.setText(String.format(Locale.US, "%.2f", totalPrice))
                } else {
                    v.etTotalPrice.setText(String.format(Locale.US, "%.2f", 0.0))
                }

            }
        }
        // Repeats the gross field's focus-loss check. The warning can therefore also appear after
        // editing tare, for example tare 40 against gross 35.
        v.etPZ.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                v.etPZ.addTextChangedListener(pzTextWatcher)
            } else {
                val pz = v.etPZ.text.toString()
                val mz = v.etMZ.text.toString()
                if (pz.isNotEmpty() && mz.isNotEmpty()) {
                    val jzValue = mz.toDouble() - pz.toDouble()
                    if (jzValue <= 0) {
                        v.tvTips.visibility = View.VISIBLE
                        v.llMz.setBackgroundColor(Color.parseColor("#FDEBEB"))
                    } else {
                        v.tvTips.visibility = View.GONE
                        v.llMz.setBackgroundColor(Color.WHITE)
                    }
                }
                v.etPZ.clearTextChangedListeners()
            }
        }

        // Derives the total from unit price times the current tvJZ text, treating empty text or a
        // lone "-" as 0. For example, 2.5 times 18.00 gives 45.00 through df2.
        var onePriceTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                var onePrice = p0.toString()
                val jzNum = v.tvJZ.text.toString()
                val onePriceValue = if (onePrice.isEmpty() || onePrice == "-") 0.0 else onePrice.toDouble()
                val jzNumValue = if (jzNum.isEmpty() || jzNum == "-") 0.0 else jzNum.toDouble()
                val totalPrice = onePriceValue * jzNumValue
                v.etTotalPrice.setText(df2.format(totalPrice))
            }
        }
        // Each price watcher writes the other price field, and each is added only when its own
        // field gains focus, with clearTextChangedListeners called on focus loss.
        v.etOnePrice.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                v.etOnePrice.addTextChangedListener(onePriceTextWatcher)
            } else {
                v.etOnePrice.clearTextChangedListeners()
            }
        }

        // Back-computes unit price as total divided by net weight; for example, 100 over 20.00
        // gives 5.00. When net is 0, the unit price is set to 0.00 instead of dividing.
        var totalPriceTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                var totalPrice = p0.toString()
                val jzNum = v.tvJZ.text.toString()
                val totalPriceValue = if (totalPrice.isEmpty() || totalPrice == "-") 0.0 else totalPrice.toDouble()
                val jzNumValue = if (jzNum.isEmpty() || jzNum == "-") 0.0 else jzNum.toDouble()

                if (jzNumValue != 0.0) {
                    val onePrice = (totalPriceValue / jzNumValue).let { it }
                    v.etOnePrice.setText(df2.format(onePrice))
                } else {
                    v.etOnePrice.setText("0.00")
                }
            }
        }

        v.etTotalPrice.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                v.etTotalPrice.addTextChangedListener(totalPriceTextWatcher)
            } else {
                v.etTotalPrice.clearTextChangedListeners()
            }
        }
        // These three fields are limited to two decimal places through DecimalDigitsInputFilter;
        // etPZ gets no filter here.
        v.etMZ.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(2))
        v.etOnePrice.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(2))
        v.etTotalPrice.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(2))
    }

    /**
     * Routes the selector rows and buttons to onClick and wires the three photo grids. All three
     * follow one pattern: tapping the empty slot asks for camera permissions and then opens
     * capture, tapping a filled item opens a preview, and the delete button removes an item.
     */
    override fun initClick() {
        v.tvStockyardName.setOnClickListener(this)
        v.tvCarNum.setOnClickListener(this)
        v.tvCompany.setOnClickListener(this)
        v.tvMaterial.setOnClickListener(this)
        v.tvPrintNums.setOnClickListener(this)
        v.btnTicket.setOnClickListener(this)
        v.btnLink.setOnClickListener(this)

        mPicAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = mPicAdapter.data[position]
            //如果不是空的话，那就是本地有缓存的
            if (bean.originFilePath.isNullOrEmpty() && bean.remoteAccessUrl.isNullOrEmpty()) {
                // A bean lacking both paths is the add slot. selectUploadPic(0) targets the
                // front-photo group and runs only once every permission in the camera list is
                // granted.
                applyPermissions(
                    this,
                    permissionCameraList,
                    getString(R.string.text_9_0_0_1067),
                    getString(R.string.text_9_0_0_1068),
                    object : ActionListener {
                        override fun onGranted(allGranted: Boolean) {
                            if (allGranted) {
                                //拍照
                                selectUploadPic(0)
                            }
                        }
                    }
                )
                return@setOnItemClickListener
            }

            // The preview starts at the tapped position within picUrls.
            imagePreview(this, mPicAdapter.picUrls, position)
        }

        mPicAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == com.dorrora.carapply.R.id.btn_delete) {
                // After removal, hasNull stays true only if no remaining entry lacks both
                // remoteAccessUrl and originFilePath. In that case a fresh empty UploadBean is
                // appended so the grid still offers an add slot. For example, deleting the photo
                // from [photo, slot] leaves [slot] and appends nothing.
                mPicAdapter.removeAt(position)
                var hasNull = true
                for (picBean in mPicAdapter.data) {
                    if (picBean.remoteAccessUrl.isNullOrEmpty()) {
                        //删除的时候，直接看原始图是不是空的，说明当前没有图了
                        if (picBean.originFilePath.isNullOrEmpty()) {
                            hasNull = false
                        }
                    }
                }
                if (hasNull) {
                    mPicAdapter.addData(UploadBean())
                }
            }
        }
        // Same tap handling for the second group, which sends witchInt 1.
        mPicAdapter1.setOnItemClickListener { adapter, _, position ->
            val bean = mPicAdapter1.data[position]
            //如果不是空的话，那就是本地有缓存的
            if (bean.originFilePath.isNullOrEmpty() && bean.remoteAccessUrl.isNullOrEmpty()) {
                applyPermissions(
                    this,
                    permissionCameraList,
                    getString(R.string.text_9_0_0_1067),
                    getString(R.string.text_9_0_0_1068),
                    object : ActionListener {
                        override fun onGranted(allGranted: Boolean) {
                            if (allGranted) {
                                //拍照
                                selectUploadPic(1)
                            }
                        }
                    }
                )
                return@setOnItemClickListener
            }

            imagePreview(this, mPicAdapter1.picUrls, position)
        }

        mPicAdapter1.setOnItemChildClickListener { _, view, position ->
            if (view.id == com.dorrora.carapply.R.id.btn_delete) {
                // Same delete rule as the first group, keeping an add slot in the second grid.
                mPicAdapter1.removeAt(position)
                var hasNull = true
                for (picBean in mPicAdapter1.data) {
                    if (picBean.remoteAccessUrl.isNullOrEmpty()) {
                        //删除的时候，直接看原始图是不是空的，说明当前没有图了
                        if (picBean.originFilePath.isNullOrEmpty()) {
                            hasNull = false
                        }
                    }
                }
                if (hasNull) {
                    mPicAdapter1.addData(UploadBean())
                }
            }
        }

        // Same tap handling for the third group, which sends witchInt 2.
        mPicAdapter2.setOnItemClickListener { adapter, _, position ->
            val bean = mPicAdapter2.data[position]
            //如果不是空的话，那就是本地有缓存的
            if (bean.originFilePath.isNullOrEmpty() && bean.remoteAccessUrl.isNullOrEmpty()) {
                applyPermissions(
                    this,
                    permissionCameraList,
                    getString(R.string.text_9_0_0_1067),
                    getString(R.string.text_9_0_0_1068),
                    object : ActionListener {
                        override fun onGranted(allGranted: Boolean) {
                            if (allGranted) {
                                //拍照
                                selectUploadPic(2)
                            }
                        }
                    }
                )
                return@setOnItemClickListener
            }

            imagePreview(this, mPicAdapter2.picUrls, position)
        }
        mPicAdapter2.setOnItemChildClickListener { _, view, position ->
            if (view.id == com.dorrora.carapply.R.id.btn_delete) {
                // Same delete rule, applied to the third grid.
                mPicAdapter2.removeAt(position)
                var hasNull = true
                for (picBean in mPicAdapter2.data) {
                    if (picBean.remoteAccessUrl.isNullOrEmpty()) {
                        //删除的时候，直接看原始图是不是空的，说明当前没有图了
                        if (picBean.originFilePath.isNullOrEmpty()) {
                            hasNull = false
                        }
                    }
                }
                if (hasNull) {
                    mPicAdapter2.addData(UploadBean())
                }
            }
        }
    }

    /**
     * witchInt  0 车辆前方照片 1 图片 2 其他照片
     */
    fun selectUploadPic(witchInt: Int) {
        // Only the first returned photo is used and passed on with witchInt. Picker failures
        // surface as a toast carrying the picker's error message.
        selectCameraOrAlbum(
            false, true,
            object : AlbumActionListener {
                override fun onHandlerSuccess(requestCode: Int, list: List<PhotoInfo>) {
                    if (list.isNotEmpty()) {
                        val photoPath = list[0].photoPath
                        handleUploadPic(photoPath, witchInt)
                    }
                }

                override fun onHandlerFailure(requestCode: Int, errorMsg: String) {
                    ToastUtil.showText(this@TicketStockyardPrintActivity, errorMsg, 2)
                }
            }
        )
    }

    private fun handleUploadPic(photoPath: String?, witchInt: Int) {
        // Returns at once on a null or empty path. Otherwise the photo is decoded, rotated by
        // handleRotate's matrix, stamped with a watermark, saved to a new file, and uploaded, with
        // witchInt handed to UploadPicListener together with this activity.
        if (photoPath.isNullOrEmpty()) return

        //创建临时文件 添加水印
        val bitmap = BitmapFactory.decodeFile(photoPath)
        //处理旋转
        val rotateBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, handleRotate(photoPath), true)
        // Watermark lines are joined with CRLF: the plate when known, the labelled address when
        // known, and always the labelled current time. Before any address has been resolved, the
        // text has two lines.
        val remarkBuilder = StringBuilder()
        if (!mCarNumStr.isNullOrEmpty()) {
            remarkBuilder.append(mCarNumStr)
            remarkBuilder.append("\r\n")
        }
        if (!mAddressStr.isNullOrEmpty()) {
            remarkBuilder.append(getString(R.string.text_9_0_0_840))
            remarkBuilder.append(mAddressStr)
            remarkBuilder.append("\r\n")
        }
        remarkBuilder.append(getString(R.string.text_9_0_0_841) + DateUtil.getCurrentTime())
        val saveBitmap = handlerWaterRemark(this, rotateBitmap, remarkBuilder.toString(), 4)
        val file = FileUtil.saveBitmapFile(this, saveBitmap)

        val bean = UploadBean()
        bean.originFilePath = file.absolutePath
        bean.originFile = file

        // The loading indicator is shown before the upload to the "votes-image" location starts.
        showLoading(getString(R.string.text_9_0_0_1160))
        QiNiuManager.uploadImageCommon(file.absolutePath, "votes-image", UploadPicListener(witchInt, this))
    }


    private var mMaterialStr: String? = null
    /**
     * Optional in addVotes; sent to the server as is, which may be null.
     */
    private var mMaterialId: Int? = null
    /**
     * Required by addVotes only when voteCompanySwitch is 1. A successful submit saves it as
     * "id,name" under the company key plus "_companyId".
     */
    var mCompanyId: Int? = null
    var mCompanyName: String? = null

    /**
     * A value of 1 shows the company row and makes a company mandatory; setNeedCompany copies it
     * from the ticket settings.
     */
    private var voteCompanySwitch = 0
    /**
     * Printer serial number. It comes from the printer list result, a connect callback or
     * updateDeviceInfo, and is sent with every submit and with the device update.
     */
    var mSerialNumber: String? = null
    /**
     * Set once a device update has been sent, so later connect callbacks skip updateDeviceInfo.
     */
    var haveUpdate = false
    /**
     * -9999 until a connect attempt reports, 0 when connected, -1 on failure or with no saved
     * address, -2 on interruption. addVotes submits only at 0.
     */
    private var mInitPrinterStatus = -9999       //是否连接上打印机

    /**
     * Shared result handler for the car picker and the printer list. Code 1001 carries vehicle
     * data and tare weight, code 1000 carries a printer serial, and any other code is ignored.
     */
    private val mStartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (result.resultCode == 1001) {
                mVKey = data?.getStringExtra("vkey")
                mCarNumStr = data?.getStringExtra("carNum")
                mCarGroupName = data?.getStringExtra("carGroupName")
                v.tvCarNum.text = mCarNumStr
                val carModelName = data?.getStringExtra("carModelName")
                if (carModelName.isNullOrEmpty()) {
                    v.tvCarNum.text = mCarNumStr
                } else {
                    v.tvCarNum.text = StringUtil.contact(mCarNumStr, "(", carModelName, ")")
                }

                v.tvGroupName.visibility = View.VISIBLE
                v.tvGroupName.text = mCarGroupName
                // A missing tare defaults to 0.0. Net weight and total are recomputed here
                // directly because the tare watcher is only added while etPZ has focus. For
                // example, tare 12.0 with gross 30 gives 18.00.
                val tareWeight: Double = data?.getDoubleExtra("tareWeight", 0.0) ?: 0.0

                // Double.toString yields text such as 12.0, which the weight watchers can parse
                // later.
                v.etPZ.setText(tareWeight.toString())
                val mzStr = v.etMZ.text.toString()
                var mz = if (mzStr.isEmpty()) 0.0 else mzStr.toDouble()
                var jzNum = mz - tareWeight
                if (jzNum <= 0) {
                    jzNum = 0.0
                }

                v.tvJZ.text = String.format(Locale.US, "%.2f", jzNum)

                val onePrice = v.etOnePrice.text.toString()
                if (onePrice.isNotEmpty()) {
                    val totalPrice = (jzNum * onePrice.toDouble())
                    v.etTotalPrice.setText(df2.format(totalPrice))
                } else {
                    v.etTotalPrice.setText(String.format(Locale.US, "%.2f", 0.00))
                }
            } else if (result.resultCode == 1000) {
                mSerialNumber = data?.getStringExtra("serialNumber")
            }
        }

    override fun onResume() {
        super.onResume()
        // The saved printer address is read on every resume from the company key plus
        // "bt_address". When it is present, the connection path is looked up again.
        val btAddress = SpUtil.getInstance().getStringValue(StringUtil.contact(BaseUser.currentUser.companyKey, "bt_address"))
        if (btAddress.isNullOrEmpty().not()) {
            getIsNewestPrinter(btAddress!!)
        }
    }

    /**
     * Chosen by getIsNewestPrinter; true selects initPrinterNew over initPrinter.
     */
    var mVinIsExists: Boolean = true      //是否使用新的打印机连接方式

    /**
     * Asks the server about the saved printer address and connects by the chosen path. Network
     * errors are swallowed by the empty error handler.
     */
    private fun getIsNewestPrinter(btAddressStr: String) {
        mDisposable = RetrofitManager.getRetrofit().create(TicketApiService::class.java)
            .isNewestPrinter(btAddressStr)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result.errorCode == 0) {
                    // The new connection path is chosen when the result reports isVinIsExists or a
                    // printerVersion of 1; otherwise the older initPrinter runs.
                    mVinIsExists = result.results.isVinIsExists || result.results.printerVersion == 1
                    if (mVinIsExists) {
                        initPrinterNew(btAddressStr)
                    } else {
                        initPrinter(btAddressStr)
                    }
                } else {
                    ToastUtil.showTextApi(this@TicketStockyardPrintActivity, result.errorStr, result.errorCode)
                }
            }, {
            });
    }

    /**
     * Initialises POSConnect and connects with connectPrinter, passing its lambdas in order. The
     * first lambda requests the serial through getSerialNumber2, sets status 0, labels the button,
     * and looks up the printer alias by the saved bluetooth name.
     */
    private fun initPrinterNew(btAddressStr: String?) {
        POSConnect.init(this)
        val btName = SpUtil.getInstance().getStringValue(StringUtil.contact(BaseUser.currentUser.companyKey, "bt_name"))

        if (!btAddressStr.isNullOrEmpty()) {
            connectPrinter(lifecycleScope, btAddressStr, 2,
                {
                    getSerialNumber2()
                    mInitPrinterStatus = 0
                    v.btnLink.text = getString(R.string.text_9_1_1_11)
                    getPrintName(btName)
                    L.e("onConnectSucceedBlock")
                },
                {
                    // The next two lambdas set status -1 and -2, relabel the button as not
                    // connected, and close any loading indicator.
                    mInitPrinterStatus = -1
                    v.btnLink.text = getString(R.string.text_9_1_1_10)
                    dismissLoading()
                    L.e("onConnectFailedBlock")
                }, {
                    mInitPrinterStatus = -2
                    v.btnLink.text = getString(R.string.text_9_1_1_10)
                    dismissLoading()
                    L.e("onConnectInterruptBlock")
                },
                {
                    // This lambda receives a serial string and calls updateDeviceInfo(sn) only
                    // while haveUpdate is still false.
                    if (haveUpdate.not()) {
                        updateDeviceInfo(it)
                    }
                    L.e("onGetSn--->$it")
                },
                {
                },
                {
                    //打印成功
                    val message = Message()
                    // Each successful print posts message 2 to mHandler on the main looper. The
                    // handler advances mPrintPosition and prints the next ticket, or clears the
                    // form after the last one.
                    message.what = 2
                    mHandler.sendMessageDelayed(message, 0)
                    L.e("onPrintSucceedBlock--->$it")
                },
                {
                    //打印失败
                    printFailed()
                    L.e("onPrintFailedBlock--->$it")
                })

        } else {
            // With no saved address the status becomes -1, so addVotes shows the printer-list
            // dialog rather than the not-connected toast.
            mInitPrinterStatus = -1
            v.btnLink.text = getString(R.string.text_9_1_1_10)
        }
    }

    /**
     * Stops the run at the failing ticket without advancing mPrintPosition. The dialog names the
     * ticket's serialNumber. Confirming opens the record detail with failed set to true, canceling
     * does not, and both paths call clear().
     */
    fun printFailed() {
        if (mTicketList.isEmpty()) return

        // Guards against an index past the list, for example position 3 with three tickets.
        if (mTicketList.size <= mPrintPosition) return
        val ticketAddBean = mTicketList[mPrintPosition]
        val tips9DialogFragment17 = Tips17DialogFragment()
        tips9DialogFragment17.setOnSureClickListener(object : Tips17DialogFragment.IOnSureClickListener {
            override fun onSureClick() {
                var intent = Intent(this@TicketStockyardPrintActivity, TicketRecordDetailStockyardActivity::class.java)
                intent.putExtra("id", ticketAddBean.votesId)
                intent.putExtra("type", ticketAddBean.type)
                intent.putExtra("listStatus", 1)
                intent.putExtra("title", ticketAddBean.typeStr)
                intent.putExtra("failed", true)
                startActivity(intent)
                //开始清空
                clear()
            }

            override fun onCancel() {
                //开始清空
                clear()
            }
        })
        val bundle = Bundle()
        bundle.putString("tips", String.format(getString(R.string.text_9_8_0_26), ticketAddBean.serialNumber))
        bundle.putString("title", getString(R.string.text_9_8_0_31))

        tips9DialogFragment17.arguments = bundle
        tips9DialogFragment17.show(supportFragmentManager, "TipsDialogFragment")
        // Message 0 closes the loading indicator right away while the dialog stays on screen.
        mHandler.sendEmptyMessage(0)
    }

    /**
     * Older connection path with the same status values and labels as initPrinterNew, but only
     * three callbacks. On connect it reads the serial itself through updateDeviceInfo() unless
     * haveUpdate is set.
     */
    private fun initPrinter(btAddressStr: String?) {
        POSConnect.init(this)
        val btName = SpUtil.getInstance().getStringValue(StringUtil.contact(BaseUser.currentUser.companyKey, "bt_name"))

        if (!btAddressStr.isNullOrEmpty()) {
            connectPrinter(lifecycleScope, btAddressStr, 2, {
                if (haveUpdate.not()) {
                    updateDeviceInfo()
                }

                mInitPrinterStatus = 0
                v.btnLink.text = getString(R.string.text_9_1_1_11)
                getPrintName(btName)
            }, {
                mInitPrinterStatus = -1
                v.btnLink.text = getString(R.string.text_9_1_1_10)
                dismissLoading()
            }, {
                mInitPrinterStatus = -2
                v.btnLink.text = getString(R.string.text_9_1_1_10)
                dismissLoading()
            })

        } else {
            mInitPrinterStatus = -1
            v.btnLink.text = getString(R.string.text_9_1_1_10)
        }
    }

    /**
     * Seeds each photo grid with one empty add slot, loads the ticket settings, and starts
     * observing submit results.
     */
    override fun initData() {
        mPicList.add(UploadBean())
        mPicList1.add(UploadBean())
        mPicList2.add(UploadBean())
        mPicAdapter.setNewInstance(mPicList)
        mPicAdapter1.setNewInstance(mPicList1)
        mPicAdapter2.setNewInstance(mPicList2)

        getTicketInfo()

        // Each result restarts printing at position 0. Code 0 saves the chosen company when set,
        // stores the link selection under the "_link_8" key and clears the in-memory choice, then
        // prints the returned tickets. Code 490 reopens link selection, and any other code shows
        // the server error.
        vm.mAddVotesData.observe(this) { result: BaseResult<Any?, List<TicketAddBean>> ->
            mPrintPosition = 0
            when (result.errorCode) {
                0 -> {
                    if (mCompanyId != null) {
                        SpUtil.getInstance().setStringValue(StringUtil.contact(BaseUser.currentUser.companyKey, "_companyId"), StringUtil.contact(mCompanyId.toString(), ",", mCompanyName))
                    }
                    if (mTicketPrintInfoBean != null) {
                        // The in-memory selection wins; when it is null, the cached value is
                        // written back unchanged.
                        var numStr = mSelectLinkNumberStr ?: SpUtil.getInstance().getStringValueNull(StringUtil.contact(BaseUser.currentUser.companyKey, "_link_", "8"))
                        SpUtil.getInstance().setStringValue(StringUtil.contact(BaseUser.currentUser.companyKey, "_link_", "8"), numStr)
                        mSelectLinkNumberStr = null
                    }
                    mTicketList.clear()
                    mTicketList.addAll(result.results)
                    val address = mAddressStr ?: getString(R.string.not)
                    startPrint(address)
                }
                490 -> {
                    dismissLoading()
                    showLinkDialog()
                }
                else -> {
                    dismissLoading()
                    ToastUtil.showTextApi(this, result.errorStr, result.errorCode)
                }
            }
        }
    }

    /**
     * A null bean clears both the id and the shown name.
     */
    override fun onMaterialClick(bean: TicketMaterialBean?) {
        mMaterialId = bean?.id
        mMaterialStr = bean?.name

        v.tvMaterial.text = mMaterialStr
    }

    /**
     * A null bean clears the company id and name, which blocks submission while voteCompanySwitch
     * is 1.
     */
    override fun onCompanyClick(bean: VotesCompanyBean?) {
        mCompanyId = bean?.id
        mCompanyName = bean?.name
        v.tvCompany.text = mCompanyName
    }

    /**
     * Dispatches by view id. The car picker and printer list both return through mStartActivity,
     * and the selector dialogs receive the current id, or 0 when none is chosen.
     */
    override fun onClick(v: View) {
        when (v.id) {
            net.peldevia.bsms.R.id.tv_car_num -> {
                val intent = Intent(this, TicketPrintCarSelect2Activity::class.java)
                mStartActivity.launch(intent)
            }
            com.dorrora.carapply.R.id.tv_company -> {
                val fragment = SelectTicketCompanyDialogFragment()
                val bundle = Bundle()
                bundle.putInt("companyId", if (mCompanyId == null) 0 else mCompanyId!!)
                bundle.putInt("status", 1)
                fragment.arguments = bundle
                fragment.setOnCompanyClickListener(this)
                fragment.show(supportFragmentManager, "SelectTicketCompanyDialogFragment")
            }
            net.peldevia.bsms.R.id.tv_stockyard_name -> {
                val fragment = SelectTicketStockyardDialogFragment()
                val bundle = Bundle()
                bundle.putInt("stockyardId", if (mStockyardId == null) 0 else mStockyardId!!)
                fragment.arguments = bundle
                fragment.setOnStockyardClickListener(this)
                fragment.show(supportFragmentManager, "SelectTicketStockyardDialogFragment")
            }
            net.peldevia.bsms.R.id.tv_material -> {
                val fragment = SelectTicketMaterialDialogFragment()
                val bundle = Bundle()
                bundle.putInt("materialId", if (mMaterialId == null) 0 else mMaterialId!!)
                fragment.arguments = bundle
                fragment.setOnMaterialClickListener(this)
                fragment.show(supportFragmentManager, "SelectTicketMaterialDialogFragment")
            }
            net.peldevia.bsms.R.id.tv_print_nums -> {
                showLinkDialog()
            }
            net.peldevia.bsms.R.id.btn_link -> {
                val intent = Intent(this, TicketPrinterListActivity::class.java)
                intent.putExtra("canFinish", true)
                mStartActivity.launch(intent)
            }
            net.peldevia.bsms.R.id.btn_ticket -> {
                // Submitting needs loaded ticket settings. With isMustLocated at 1, a disabled
                // system location opens Tips9DialogFragment; otherwise permissions are requested
                // and a single fix is taken, falling back to the cached BaseApp coordinates if it
                // fails. If any permission is refused, nothing is submitted. Without that flag,
                // the cached coordinates are used directly.
                if (mTicketPrintInfoBean == null) return

                if (mTicketPrintInfoBean!!.isMustLocated == 1) {      //需要定位
                    if (isSystemLocationEnable(this).not()) {
                        val tips9DialogFragment9 = Tips9DialogFragment()
                        tips9DialogFragment9.show(supportFragmentManager, "Tips9DialogFragment")
                    } else {
                        applyPermissions(
                            this,
                            permissionList,
                            getString(R.string.text_9_0_0_1069),
                            getString(R.string.text_9_0_0_1070),
                            object : ActionListener {
                                override fun onGranted(allGranted: Boolean) {
                                    if (allGranted) {
                                        initLbsServiceCommit({ latLng ->
                                            addVotes(latLng.latitude, latLng.longitude)
                                        }, {
                                            addVotes(BaseApp.baiLat, BaseApp.baiLng)
                                        })
                                    }
                                }
                            })
                    }
                } else {
                    addVotes(BaseApp.baiLat, BaseApp.baiLng)
                }
            }
            else -> {}
        }
    }

    /**
     *  更新设备信息
     */
    private fun updateDeviceInfo() {
        // Reads the serial from the printer as bytes and keeps the text after its first nine
        // characters, trimmed and without newlines. Nothing happens when the text has nine
        // characters or fewer.
        getSerialNumber { bytes ->
            val str = StringUtil.bytes2String(bytes)
            if (!str.isNullOrEmpty() && str.length > 9) {
                val substring = str.substring(9)
                mSerialNumber = substring.trim().replace("\n", "")
                // With every permission granted, a location fix drives the device update through
                // initLbsService. Otherwise the update is sent at once with the cached BaseApp
                // coordinates and the time zone offset.
                applyPermissions(
                    this,
                    permissionList,
                    getString(R.string.text_9_0_0_1069),
                    getString(R.string.text_9_0_0_1070),
                    object : ActionListener {
                        override fun onGranted(allGranted: Boolean) {
                            if (allGranted) {
                                initLbsService()
                            } else {
                                if (mSerialNumber.isNullOrEmpty().not()) {
                                    haveUpdate = true
                                    vm.voteDeviceUpdate(BaseApp.baiLat, BaseApp.baiLng, mSerialNumber!!, DateUtil.getTimeZoneOffset())
                                }
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * Same permission branch as the byte-reading variant, but the serial comes ready-made from the
     * new path's callback.
     */
    private fun updateDeviceInfo(sn: String) {
        mSerialNumber = sn
        applyPermissions(
            this,
            permissionList,
            getString(R.string.text_9_0_0_1069),
            getString(R.string.text_9_0_0_1070),
            object : ActionListener {
                override fun onGranted(allGranted: Boolean) {
                    if (allGranted) {
                        initLbsService()
                    } else {
                        if (mSerialNumber.isNullOrEmpty().not()) {
                            haveUpdate = true
                            vm.voteDeviceUpdate(BaseApp.baiLat, BaseApp.baiLng, mSerialNumber!!, DateUtil.getTimeZoneOffset())
                        }
                    }
                }
            }
        )
    }

    /**
     * 根据蓝牙名称获取车牌
     */
    private fun getPrintName(printName: String) {
        // Looks up an alias by the saved bluetooth name. When the result has a carNum, it is shown
        // in brackets after the connected label on btnLink; request errors are swallowed.
        mDisposable = RetrofitManager.getRetrofit().create(TicketApiService::class.java)
            .getPrintAliasByName(printName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result.errorCode == 0) {
                    val carNum = result.results?.carNum
                    if (carNum.isNullOrEmpty().not()) {
                        v.btnLink.text = StringUtil.contact(getString(R.string.text_9_1_1_11), "(", carNum, ")")
                    }
                } else {
                    ToastUtil.showTextApi(this, result.errorStr, result.errorCode)
                }
            }, {
            });
    }

    fun initLbsService() {
        // Each successful fix overwrites the shared BaseApp coordinates, sends the device update
        // if a serial is known, and reverse geocodes the point into mAddressStr. Geocode errors
        // keep the previous address.
        BaiduLbs.getInstance().startGps(object : ILBSListener {
            override fun onSuccess(
                msg: String,
                locBaiduInfo: BaiduInfo,
            ) {
                BaseApp.baiLat = locBaiduInfo.lat
                BaseApp.baiLng = locBaiduInfo.lng

                if (mSerialNumber.isNullOrEmpty().not()) {
                    haveUpdate = true
                    vm.voteDeviceUpdate(BaseApp.baiLat, BaseApp.baiLng, mSerialNumber!!, DateUtil.getTimeZoneOffset())
                }
                //开始解析地址
                BaiduGeoCode.reverseGeoCode(
                    LatLng(locBaiduInfo.lat, locBaiduInfo.lng), object : OnPubCallBack {
                        override fun onSuccess(method: String?, address: Any?) {
                            mAddressStr = address?.toString()
                        }

                        override fun onError(code: Int, data: String?) {
                        }
                    })
            }

            override fun onError(msg: String) {
                ToastUtil.showText(
                    this@TicketStockyardPrintActivity,
                    msg,
                    2
                )
            }
        })
    }

    fun initLbsServiceCommit(success: (LatLng) -> Unit, failed: () -> Unit) {
        // One-shot fix for a submit. Success updates the BaseApp coordinates and then calls
        // success with them. Failure shows the message and calls failed, which the ticket button
        // uses to submit with the cached coordinates.
        BaiduLbs.getInstance().startGpsOnce(object : ILBSListener {
            override fun onSuccess(msg: String, locBaiduInfo: BaiduInfo) {
                BaseApp.baiLat = locBaiduInfo.lat
                BaseApp.baiLng = locBaiduInfo.lng
                success(LatLng(locBaiduInfo.lat, locBaiduInfo.lng))
            }

            override fun onError(msg: String) {
                ToastUtil.showText(this@TicketStockyardPrintActivity, msg, 2)
                failed()
            }
        })
    }

    /**
     * Restores the last company from the "id,name" string saved after a submit; for example,
     * "5,abc" sets id 5 and name abc. An empty name or the text "null" triggers getData to fetch
     * the name. A string that does not split into exactly two parts is ignored, and with no saved
     * value getData(null) runs.
     */
    private fun setNeedCompany(voteCompanySwitch: Int) {
        this.voteCompanySwitch = voteCompanySwitch
        if (voteCompanySwitch == 1) {
            v.llCompany.visibility = View.VISIBLE
            val companyStr =
                SpUtil.getInstance().getStringValue(StringUtil.contact(BaseUser.currentUser.companyKey, "_companyId"))

            if (companyStr.isNullOrEmpty()) {
                getData(null)
            } else {
                val strings = companyStr.split(",")
                if (strings.size == 2) {
                    val id = strings[0]
                    // A non-numeric id leaves mCompanyId as it was.
                    if (isNumeric(id)) {
                        this.mCompanyId = id.toInt()
                    }
                    this.mCompanyName = strings[1]
                    if (mCompanyName.isNullOrEmpty() || mCompanyName == "null") {
                        getData(mCompanyId)
                    } else {
                        v.tvCompany.text = mCompanyName
                    }
                }
            }
        } else {
            v.llCompany.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        mDisposable?.let {
            it.dispose()
        }
    }

    /**
     * Fetches the company list and shows the name whose id equals companyId; with no match, the
     * label stays unchanged. API errors and thrown errors both show a toast.
     */
    private fun getData(companyId: Int?) {
        mDisposable =
            RetrofitManager.getRetrofit().create(TicketApiService::class.java).votesCompanySelectList(1)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result.errorCode == 0) {
                        val list = result.results
                        if (!list.isNullOrEmpty()) {
                            for (bean in list) {
                                if (bean.id == companyId) {
                                    mCompanyName = bean.name
                                    v.tvCompany.text = mCompanyName
                                }
                            }
                        }
                    } else {
                        ToastUtil.showTextApi(this, result.errorStr, result.errorCode)
                    }
                }) { throwable: Throwable -> ToastUtil.showText(mContext, throwable.message, 2) }
    }


    private fun getTicketInfo() {
        // Requests the settings with argument 3 and uses only the first entry. openPhotos is
        // checked for "1", "2" and "3" to show the matching required markers, then link info and
        // the company row are set up from the same bean. An empty list leaves the bean null, and
        // other request errors are swallowed.
        mDisposable = RetrofitManager.getRetrofit().create(TicketApiService::class.java)
            .getAddVotesLinkInfo(3)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result.errorCode == 0) {
                    val list = result.results
                    if (!list.isNullOrEmpty()) {
                        mTicketPrintInfoBean = list[0]

                        mOpenPhotos = mTicketPrintInfoBean?.openPhotos
                        if (mOpenPhotos.isNullOrEmpty()) {
                            v.tvNeed1.visibility = View.GONE
                            v.tvNeed2.visibility = View.GONE
                            v.tvNeed3.visibility = View.GONE
                        } else {
                            if (mOpenPhotos!!.contains("1")) {
                                v.tvNeed1.visibility = View.VISIBLE
                            }

                            if (mOpenPhotos!!.contains("2")) {
                                v.tvNeed2.visibility = View.VISIBLE
                            }

                            if (mOpenPhotos!!.contains("3")) {
                                v.tvNeed3.visibility = View.VISIBLE
                            }
                        }

                        showBottomLinkInfo(
                            mTicketPrintInfoBean!!.type,
                            mTicketPrintInfoBean?.linkTagsItemList
                        )
                        setNeedCompany(mTicketPrintInfoBean!!.voteCompanySwitch)
                    }
                } else {
                    ToastUtil.showTextApi(this, result.errorStr, result.errorCode)
                }
            }, {
            })

    }

    /**
     * A null bean clears the stockyard, which makes addVotes stop at the stockyard check.
     */
    override fun onStockyardClick(bean: TicketStockyardListBean?) {
        mStockyardId = bean?.id
        mStockyardStr = bean?.title

        v.tvStockyardName.text = mStockyardStr
    }

    /**
     * Picks the link entries to show. It splits the in-memory selection, or else the cached string
     * for this type, on commas and keeps entries whose linkNumber matches; for example, "1,3" over
     * numbers 1, 2 and 3 keeps entries 1 and 3. With no selection every entry is kept. When
     * nothing matches, all entries are kept and mSelectLinkNumberStr becomes all their numbers
     * joined.
     */
    private fun showBottomLinkInfo(type: Int, linkParamsList: List<LinkTagsItemListBean>?) {
        //拿到已选择的关联编号
        var mSelectLinkListStr = if (mSelectLinkNumberStr.isNullOrEmpty().not()) mSelectLinkNumberStr else SpUtil.getInstance().getStringValueNull(StringUtil.contact(BaseUser.currentUser.companyKey, "_link_", type.toString()))
        //已选择的拆开
        val mSelectLinkList = mSelectLinkListStr?.split(",")
        //重新拼接一个打印展示的list
        val mAddVotesLinkList: MutableList<LinkTagsItemListBean> = arrayListOf()
        linkParamsList?.let { addVotesLinkInfoList ->
            for (mTicketLinkBean in addVotesLinkInfoList) {
                if (!mSelectLinkList.isNullOrEmpty()) {
                    for (string in mSelectLinkList) {
                        if (mTicketLinkBean.linkNumber.toString() == string) {
                            mAddVotesLinkList.add(mTicketLinkBean)
                        }
                    }
                } else {
                    //如果没有已选择的关联编号，那就默认拼接全部
                    mAddVotesLinkList.add(mTicketLinkBean)
                }
            }
        }
        //如果临时变量是空的，那么就拼接全部给了选中的关联详细信息
        if (mAddVotesLinkList.isEmpty()) {
            if (linkParamsList.isNullOrEmpty().not()) {
                mAddVotesLinkList.addAll(linkParamsList!!)
            }
            mSelectLinkNumberStr = mAddVotesLinkList.joinToString(",") {
                it.linkNumber.toString()
            }
        }

        // Titles are joined with 、 and counted by splitting that text back. For example, titles A
        // and B give a count of 2, and an empty list gives 0.
        val linkNumStr = mAddVotesLinkList.joinToString("、") { it.linkTitle.toString() }
        val nums = if (linkNumStr.isEmpty()) 0 else linkNumStr.split("、").size
        v.tvPrintNums.text = StringUtil.contact(getString(R.string.app_pda_37), "(", nums.toString(), ")：", linkNumStr)
    }


    /**
     * Validates in a fixed order and stops at the first failure: printer never reported, printer
     * not connected, company when required, stockyard, vehicle key, then each required photo
     * group.
     */
    fun addVotes(lat: Double, lng: Double) {
        if (mInitPrinterStatus == -9999) {
            ToastUtil.showText(
                this,
                getString(R.string.text_9_0_0_804),
                3
            )
            return
        }

        if (mInitPrinterStatus != 0) {
            // Any status other than 0 offers to open the printer list. That activity is started
            // without mStartActivity, so no result from it is read here.
            val tips9DialogFragment2 = TipsDialogFragment()
            tips9DialogFragment2.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                override fun onSureClick(position: Int) {
                    //打印机
                    val intent = Intent(
                        this@TicketStockyardPrintActivity,
                        TicketPrinterListActivity::class.java
                    )
                    intent.putExtra("canFinish", true)
                    startActivity(intent)
                }
            })
            val bundle1 = Bundle()
            bundle1.putString("tips", getString(R.string.text_9_0_0_438))
            tips9DialogFragment2.arguments = bundle1
            tips9DialogFragment2.show(supportFragmentManager, "TipsDialogFragment")
            return
        }

        if (voteCompanySwitch == 1) {
            if (mCompanyId == null) {
                ToastUtil.showText(
                    this,
                    getString(R.string.text_9_0_0_574),
                    3
                )
                return
            }
        }

        if (mStockyardId == null) {
            ToastUtil.showText(this, getString(R.string.text_9_7_1_06), 3)
            return
        }

        //车辆vkey
        if (mVKey.isNullOrEmpty()) {
            ToastUtil.showText(this, getString(R.string.app_pda_15), 3)
            return
        }
        // Each group is sent as comma-joined picNames, so an empty string means no uploaded photo
        // in that group.
        val carFrontPhoto = mPicAdapter.picNames.joinToString(",") { it.toString() }.toString()
        val images = mPicAdapter1.picNames.joinToString(",") { it.toString() }.toString()
        val otherPhoto = mPicAdapter2.picNames.joinToString(",") { it.toString() }.toString()

        if (mOpenPhotos.isNullOrEmpty().not()) {
            if (mOpenPhotos!!.contains("1")) {
                if (carFrontPhoto.isEmpty()) {
                    ToastUtil.showText(
                        this,
                        getString(R.string.text_9_10_0_40),
                        3
                    )
                    return
                }
            }

            if (mOpenPhotos!!.contains("2")) {
                if (images.isEmpty()) {
                    ToastUtil.showText(
                        this,
                        getString(R.string.text_9_10_0_41),
                        3
                    )
                    return
                }
            }

            if (mOpenPhotos!!.contains("3")) {
                if (otherPhoto.isEmpty()) {
                    ToastUtil.showText(
                        this,
                        getString(R.string.text_9_10_0_42),
                        3
                    )
                    return
                }
            }
        }

        // Returns without a message whenever ClickUtil.isFastClick() gives false, after all checks
        // have passed.
        if (!ClickUtil.isFastClick()) return

        // Chooses the link numbers to send. The current selection beats the cached "_link_8"
        // value. With neither, every link number from the settings is sent, or null when that list
        // is empty.
        val mSelectLinkListStr =
            SpUtil.getInstance().getStringValueNull(StringUtil.contact(BaseUser.currentUser.companyKey, "_link_", "8"))
        var linkNums: String? = null
        if (mSelectLinkListStr.isNullOrEmpty()) {
            //如果没有缓存，那就看这次有没有选择
            if (this.mSelectLinkNumberStr.isNullOrEmpty()) {
                linkNums = if (mTicketPrintInfoBean!!.linkTagsItemList.isNotEmpty()) {
                    mTicketPrintInfoBean!!.linkTagsItemList.joinToString(",") {
                        it.linkNumber.toString()
                    }
                } else {
                    null
                }
            } else {
                linkNums = this.mSelectLinkNumberStr!!
            }
        } else {
            if (this.mSelectLinkNumberStr.isNullOrEmpty()) {
                linkNums = mSelectLinkListStr
            } else {
                linkNums = this.mSelectLinkNumberStr!!
            }
        }

        // Blank numeric fields are sent as null rather than 0. The server's answer arrives through
        // the mAddVotesData observer in initData.
        val mz = v.etMZ.text.toString()
        val pz = v.etPZ.text.toString()
        val onePriceStr = v.etOnePrice.text.toString()
        val totalPrice = v.etTotalPrice.text.toString()
        showLoading("打印中")
        vm.addStockyardVotes(
            mCompanyId,
            mStockyardId,
            mVKey,
            mMaterialId,
            if (mz.isEmpty()) null else mz.toDouble(),
            if (pz.isEmpty()) null else pz.toDouble(),
            if (onePriceStr.isEmpty()) null else onePriceStr.toDouble(),
            if (totalPrice.isEmpty()) null else totalPrice.toDouble(),
            v.etRemark.text.toString(),
            images,
            carFrontPhoto,
            otherPhoto,
            lat,
            lng,
            linkNums,
            mSerialNumber
        )
    }

    /**
     * Opens the link picker with the current selection, the title, the full link list and the
     * type. Confirming stores the returned string and rebuilds the bottom summary from the
     * returned list.
     */
    private fun showLinkDialog() {
        if (mTicketPrintInfoBean == null) {
            return
        }

        val fragment = TicketLinkSelectDialogFragment()
        val bundle = Bundle()
        bundle.putString("linkNumStr", mSelectLinkNumberStr)
        bundle.putString("title", mTicketPrintInfoBean!!.title)
        val linkTagsItemList = mTicketPrintInfoBean!!.linkTagsItemList
        // putParcelableArrayList takes an ArrayList, so the settings list is cast to that type.
        bundle.putParcelableArrayList("list", linkTagsItemList as ArrayList<LinkTagsItemListBean>)
        bundle.putInt("type", mTicketPrintInfoBean!!.type)
        fragment.arguments = bundle
        fragment.setActionListener(object : TicketLinkSelectDialogFragment.ActionListener {
            override fun onSureClick(list: MutableList<LinkTagsItemListBean>, selectStr: String?) {
                //先保存选中的
                mSelectLinkNumberStr = selectStr
                showBottomLinkInfo(mTicketPrintInfoBean!!.type, list)
            }
        })
        fragment.show(supportFragmentManager, "TicketLinkSelectDialogFragment")
    }

    /**
     * 打印下一张，全部打印完后清空
     */
    val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        // Runs on the main looper. Message 2 moves to the next ticket or, after the last one,
        // calls clear(); message 0 only closes the loading indicator. With three tickets, the
        // third success raises mPrintPosition to 3 and clears the form.
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                2 -> {
                    mPrintPosition++
                    if (mPrintPosition < mTicketList.size) {
                        val address = mAddressStr ?: getString(R.string.not)
                        startPrint(address)
                    } else {
                        //开始清空
                        clear()
                    }
                }
                0 -> {
                    dismissLoading()
                }
                else -> {}
            }
        }
    }

    /**
     * 开始打印
     */
    private fun startPrint(address: String) {
        // Fills the ticket view ttvLc with the current ticket and address, waits 500 ms in
        // lifecycleScope, then runs printTicketBitmap on the IO dispatcher. The success lambda in
        // initPrinterNew continues the run.
        if (mTicketList.isEmpty()) return

        if (mTicketList.size <= mPrintPosition) return
        val bean = mTicketList[mPrintPosition]
        if (mTicketPrintInfoBean != null) {
            v.ttvLc.setData(bean, address)
            lifecycleScope.launch {
                delay(500)
                withContext(Dispatchers.IO) { printTicketBitmap() }
            }
        }
    }

    /**
     *  开始清空
     */
    private fun clear() {
        // Sends addVotesRedisAddLock with the serial, vehicle key and type before the key is
        // reset; this needs mTicketPrintInfoBean to be non-null. It then empties the vehicle,
        // weights, total and remark while keeping the stockyard, material, company and unit price.
        // Each photo list is emptied and refilled with one add slot.
        vm.addVotesRedisAddLock(mSerialNumber, mVKey, mTicketPrintInfoBean!!.type)

        mCarNumStr = null
        mVKey = null
        v.tvCarNum.text = ""
        v.tvGroupName.text = ""
        v.tvGroupName.visibility = View.GONE
        v.etMZ.setText("")
        v.etPZ.setText("")
        v.tvJZ.text = ""
        v.etTotalPrice.setText("")
        v.etRemark.setText("")
        mPicList.clear()
        mPicAdapter.setList(mPicList)
        mPicList.add(UploadBean())
        mPicAdapter.setList(mPicList)

        mPicList1.clear()
        mPicAdapter1.setList(mPicList1)
        mPicList1.add(UploadBean())
        mPicAdapter1.setList(mPicList1)

        mPicList2.clear()
        mPicAdapter2.setList(mPicList2)
        mPicList2.add(UploadBean())
        mPicAdapter2.setList(mPicList2)
        dismissLoading()
    }

    /**
     * Receives the EventBus event on the main thread, sets the vehicle fields and tare from it,
     * and stamps the event's photo file into the front-photo group through handleUploadPic.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCarNumEvent(event: TicketCarTakePhotoEvent) {
        mCarNumStr = event.carNum
        mVKey = event.vkey

        if (event.carModelName.isNullOrEmpty()) {
            v.tvCarNum.text = mCarNumStr
        } else {
            v.tvCarNum.text = StringUtil.contact(mCarNumStr, "(", event.carModelName, ")")
        }
        v.tvGroupName.text = event.carGroupName

        v.etPZ.setText(event.tareWeight.toString())
        handleUploadPic(event.fileName, 0)
    }
}
