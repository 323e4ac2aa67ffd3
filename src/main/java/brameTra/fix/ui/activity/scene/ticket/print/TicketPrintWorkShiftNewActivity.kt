/*
 * Collects the fields of a work-shift ticket, submits them, prints each ticket the server returns
 * on a printer at a stored Bluetooth address, then resets the form. On each resume,
 * isNewestPrinter picks initPrinterNew or initPrinter, and the connect callbacks set
 * mInitPrinterStatus, which addVotes requires to be 0. Choosing a type sets mTicketPrintInfoBean,
 * which drives the required photos and link numbers and must exist before submitting or clearing.
 * The mAddVotesData observer fills mTicketList, startPrint prints the entry at mPrintPosition, and
 * mHandler message 2 moves to the next entry or calls clear.
 */
package brameTra.fix.ui.activity.scene.ticket.print

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.drawToBitmap
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import cn.finalteam.galleryfinal.model.PhotoInfo
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.DatePickerDoubleDialog
import com.dorrora.common.dialog.Tips17DialogFragment
import com.dorrora.common.dialog.Tips9DialogFragment
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.AlbumActionListener
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.ext.handleRotate
import com.dorrora.common.ext.handlerWaterRemark
import com.dorrora.common.ext.isNumeric
import com.dorrora.common.ext.selectCameraOrAlbum
import com.dorrora.common.ext.showText
import com.dorrora.common.ext.showTextApi
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.Status4Bean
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
import com.dorrora.common.widget.pickview.dialog.IPickerDialog
import com.dorrora.common.widget.pickview.picker.BasePicker
import com.dorrora.common.widget.pickview.picker.TimePicker
import com.baidu.BaiduInfo
import com.baidu.BaiduLbs
import com.baidu.lbs.BaiduGeoCode
import com.baidu.mapapi.model.LatLng
import com.qiniu.QiNiuManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.DecimalFormat
import java.util.Date
import brameTra.base.BaseApp
import brameTra.fix.adapter.ticket.print.TicketUploadPicAdapter
import brameTra.fix.api.TicketApiService
import brameTra.fix.dialog.SelectTicketCompanyDialogFragment
import brameTra.fix.dialog.SelectTicketType2DialogFragment
import brameTra.fix.dialog.TicketLinkSelectDialogFragment
import brameTra.fix.ext.connectPrinter
import brameTra.fix.ext.getSerialNumber
import brameTra.fix.ext.getSerialNumber2
import brameTra.fix.ext.imagePreview
import brameTra.fix.ext.isSystemLocationEnable
import brameTra.fix.ext.printBitmap
import brameTra.fix.model.AliasByNameBean
import brameTra.fix.model.LinkTagsItemListBean
import brameTra.fix.model.TicketAddBean
import brameTra.fix.model.TicketCarTakePhotoEvent
import brameTra.fix.model.TicketCompanySwitchBean
import brameTra.fix.model.TicketPrintInfoBean
import brameTra.fix.model.VotesCompanyBean
import brameTra.fix.ui.activity.scene.ticket.TicketPrinterListActivity
import brameTra.fix.ui.activity.scene.ticket.record.TicketRecordDetailShiftActivity
import brameTra.fix.ui.activity.scene.ticket.select.TicketPointSelectTbActivity
import brameTra.fix.ui.activity.scene.ticket.select.TicketPrintCarSelect2Activity
import brameTra.fix.vm.TicketVm
import brameTra.http.L
import brameTra.interfaces.ILBSListener
import brameTra.utils.ClickUtil
import brameTra.widget.DateUtil.DatesActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityTicketPrintWorkShiftNewBinding
import net.posprinter.POSConnect
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale

/**
 * The activity itself implements the company, click, time-picker and double-date-picker callbacks,
 * so every dialog and picker it opens reports straight back into the fields below.
 */
class TicketPrintWorkShiftNewActivity :
    BaseActivity<TicketVm, ActivityTicketPrintWorkShiftNewBinding>(),
    SelectTicketCompanyDialogFragment.IOnCompanyClickListener,
    View.OnClickListener, TimePicker.OnTimeSelectListener, TimePicker.OnScrollSelectedListener,
    DatePickerDoubleDialog.ActionListener {
    /**
     * Photo groups 0, 1 and 2 use these three adapters. That index travels through selectUploadPic
     * and handleUploadPic, and addVotes reads each adapter's picNames to build the three
     * comma-joined photo lists.
     */
    lateinit var mPicAdapter: TicketUploadPicAdapter
    lateinit var mPicAdapter1: TicketUploadPicAdapter
    lateinit var mPicAdapter2: TicketUploadPicAdapter
    /**
     * Filled by the reverse geocode in initLbsService. It becomes a watermark line on photos and
     * the address passed to startPrint, which falls back to R.string.not when it is still null.
     */
    var mAddressStr: String? = null
    /**
     * Taken from the printer's serial-number callbacks or from a result that carries serialNumber.
     * It is sent with the device update, with addShiftVotes and with addVotesRedisAddLock.
     */
    var mSerialNumber: String? = null
    private var mCarGroupName: String? = null
    private var mCarNumStr: String? = null
    /**
     * Set by the car selection result or by onCarNumEvent. addVotes refuses to submit while it is
     * empty, and clear() sets it back to null after each print run.
     */
    private var mVKey: String? = null
    /**
     * Kind of the selected place. addVotes sends mPointId in the first point slot when this is 1,
     * in the second when it is 2, and in neither otherwise. clear() sets it to null, so no point
     * is sent until a place is picked again.
     */
    private var mType: Int? = 1
    private var mPointId: Int? = null
    /**
     * Day range returned by DatesActivity. It is used only while mTimeType is 2 and survives
     * clear(), so it is restored when the user switches back to the day mode.
     */
    private var mStartDate: String? = null
    private var mEndDate: String? = null
    private var mUploadStrategy: UploadQnImpl? = null
    /**
     * Backing lists for the three photo adapters. Each always starts with one empty UploadBean,
     * and the click handlers treat that bean as the add-photo cell.
     */
    private val mPicList = arrayListOf<UploadBean>()
    private val mPicList1 = arrayListOf<UploadBean>()
    private val mPicList2 = arrayListOf<UploadBean>()
    /**
     * Copied from the selected print info. Containing "1", "2" or "3" marks photo group 0, 1 or 2
     * as required, both for the markers shown and for the checks in addVotes.
     */
    private var mOpenPhotos: String? = null
    private val permissionCameraList = arrayListOf<String>()
    /**
     * 1 means a start/end time range measured in hours or minutes, and 2 means a date range
     * measured in days. rgTime switches it, and it decides which range and which unit conversion
     * addVotes uses.
     */
    private var mTimeType = 1
    /**
     * Tickets returned by a successful submit. They are printed one at a time in list order, with
     * mPrintPosition as the cursor.
     */
    var mTicketList = arrayListOf<TicketAddBean>()
    /**
     * Time range chosen in DatePickerDoubleDialog through onSureClickListener. initDatePicker uses
     * it to preset the dialog, and it defaults to the current time when unset.
     */
    private var mStartTime: String? = null
    private var mEndTime: String? = null
    /**
     * Each network call stores its subscription here, and onDestroy disposes whatever is held at
     * that moment.
     */
    private var mDisposable: Disposable? = null
    private var mTimePicker: TimePicker? = null
    /**
     * -9999 until a connect attempt has reported. The callbacks then set 0 on connect, -1 on
     * failure or a missing address, and -2 on interruption. addVotes shows one message for -9999
     * and a printer-list dialog for any other nonzero value.
     */
    private var mInitPrinterStatus = -9999
    /**
     * Bluetooth and location permissions. They are requested before a fresh location fix and
     * before sending the printer's device update.
     */
    val permissionList = arrayListOf<String>()
    /**
     * Link numbers chosen in the link dialog during this session, comma separated. They override
     * the value stored per ticket type until a successful submit persists them and resets this
     * field to null.
     */
    private var mSelectLinkNumberStr: String? = null

    /**
     * Company switch from the server. When it is 1 the company row is shown and addVotes requires
     * mCompanyId.
     */
    private var voteCompanySwitch = 0

    /**
     * Index into mTicketList of the ticket currently printing. The submit observer resets it to 0,
     * and mHandler increments it after each successful print.
     */
    private var mPrintPosition = 0
    /**
     * True when the server reports isVinIsExists or printerVersion 1. It chooses the
     * initPrinterNew connect path over initPrinter.
     */
    var mVinIsExists = true
    /**
     * Becomes true once voteDeviceUpdate has been sent, so later serial-number callbacks in
     * initPrinterNew and reconnects in initPrinter skip updateDeviceInfo.
     */
    var haveUpdate = false
    /**
     * Selected company. After a successful submit it is persisted as "id,name" under companyKey
     * plus "_companyId", and setNeedCompany reads it back on the next start.
     */
    var mCompanyId: Int? = null
    var mCompanyName: String? = null

    override fun initView() {
        setTitle(getString(R.string.app_pda_36))

        permissionCameraList.add(Manifest.permission.CAMERA)
        // On API 33 and above, photo access is requested as READ_MEDIA_IMAGES. Older versions
        // request WRITE_EXTERNAL_STORAGE, the permission that applies to those releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionCameraList.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissionCameraList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        permissionList.add(Manifest.permission.BLUETOOTH_CONNECT)
        permissionList.add(Manifest.permission.BLUETOOTH_SCAN)
        permissionList.add(Manifest.permission.BLUETOOTH_ADVERTISE)
        permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION)

        mPicAdapter = TicketUploadPicAdapter()
        mUploadStrategy = UploadQnImpl(this)
        // Each photo group is a three-column grid with 6 dp spacing between cells.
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

        // The total price accepts at most two decimals, matching the "%.2f" text the watchers
        // write into it.
        v.etTotalPrice.filters = (arrayOf(DecimalDigitsInputFilter(2)))

        // Recomputes the total price from the time field and the unit price. In minutes mode, a
        // time of "30" and a price of "10" give 30 / 60 × 10 = "5.00". In hours mode, "1.5" and
        // "10" give "15.00". An empty time clears the total, and an empty price leaves the total
        // as it was.
        val hourTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val str = s.toString()
                // The unit label is compared with the localized minutes string, so this text is
                // what selects minutes mode here and in the other price calculations.
                if (getString(R.string.minutes) == v.tvTimeUnit.text.toString()) {
                    if (str.isNotEmpty()) {
                        val value = str.toDouble() / 60
                        val str1 = v.etUnitPrice.text.toString()
                        if (str1.isNotEmpty()) {
                            val value1 = value * str1.toDouble()
                            v.etTotalPrice.setText(String.format(Locale.US, "%.2f", value1))
                        }
                    } else {
                        v.etTotalPrice.setText("")
                    }
                } else {
                    if (str.isNotEmpty()) {
                        val str1 = v.etUnitPrice.text.toString()
                        if (str1.isNotEmpty()) {
                            val value1 = str.toDouble() * str1.toDouble()
                            v.etTotalPrice.setText(String.format(Locale.US, "%.2f", value1))
                        }
                    } else {
                        v.etTotalPrice.setText("")
                    }
                }
            }
        }
        // The watcher is attached only while the time field has focus and is cleared when focus
        // leaves. setText calls made by the pickers therefore do not run it, which is why those
        // paths recompute the total themselves.
        v.etTime.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                v.etTime.addTextChangedListener(hourTextWatcher)
            } else {
                v.etTime.clearTextChangedListeners()
            }
        }
        // One decimal by default for hours or days. The minutes branches of rgTime and
        // onSureClickListener switch this field to zero decimals.
        v.etTime.filters = (arrayOf(DecimalDigitsInputFilter(1)))
        // Mirrors the time watcher but is driven by the unit price. In hours mode, a time of "2.5"
        // and a price of "8" give "20.00". An empty unit price clears the total.
        val unitPriceTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val str = s.toString()
                if (getString(R.string.minutes) == v.tvTimeUnit.text.toString()) {
                    if (str.isNotEmpty()) {
                        val str1 = v.etTime.text.toString()
                        // In minutes mode the time field is parsed with toInt, and its filter
                        // allows no decimals there. An empty time field counts as zero on this
                        // path.
                        val value = (if (str1.isEmpty()) 0 else str1.toInt()) / 60.0 * str.toDouble()
                        v.etTotalPrice.setText(String.format(Locale.US, "%.2f", value))
                    } else {
                        v.etTotalPrice.setText("")
                    }
                } else {
                    if (str.isNotEmpty()) {
                        val str1 = v.etTime.text.toString()
                        val value = (if (str1.isEmpty()) 0.0 else str1.toDouble()) * str.toDouble()
                        v.etTotalPrice.setText(String.format(Locale.US, "%.2f", value))
                    } else {
                        v.etTotalPrice.setText("")
                    }
                }
            }
        }
        // Same focus rule as the time field, so programmatic price changes do not trigger a
        // recalculation.
        v.etUnitPrice.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                v.etUnitPrice.addTextChangedListener(unitPriceTextWatcher)
            } else {
                v.etUnitPrice.clearTextChangedListeners()
            }
        }
    }

    override fun initClick() {
        v.tvType.setOnClickListener(this)
        v.tvCarNum.setOnClickListener(this)
        v.tvCompany.setOnClickListener(this)
        v.tvPlace.setOnClickListener(this)
        v.tvTime.setOnClickListener(this)
        v.tvPrintNums.setOnClickListener(this)
        v.btnTicket.setOnClickListener(this)
        v.btnLink.setOnClickListener(this)

        // Switching modes clears the time value and the shown range, then restores the range
        // already chosen for the new mode. A range picked in one mode is kept for when the user
        // switches back.
        v.rgTime.setOnCheckedChangeListener { _, checkId ->
            v.etTime.setText("")
            v.tvTime.text = ""
            when (checkId) {
                R.id.rb_1 -> {
                    mTimeType = 1
                    v.tvTimeTips.text = getString(R.string.text_9_0_0_1177)
                    v.tvTime.hint = getString(R.string.dispatch_142)
                    v.tvTimeUnit.text = getString(R.string.text_9_0_0_1170)
                    v.etTime.hint = getString(R.string.text_9_0_0_1170)
                    if (!mStartTime.isNullOrEmpty() && !mEndTime.isNullOrEmpty()) {
                        v.tvTime.text = StringUtil.contact(mStartTime, "\n", mEndTime)
                        val showStr = DateUtil.SubtractValueHM(mEndTime, mStartTime)
                        val list = showStr!!.split("-")
                        // The SubtractValueHM result is split on '-': the first part is multiplied
                        // by 24 and the second is added to give whole hours, while the third
                        // counts as minutes. For "0-2-20", value is 2 and 20 / 60 is rounded by df
                        // to "0.3", so the field shows "2.3".
                        val value = (list[0].toInt()) * 24 + (list[1].toInt())
                        // Under one hour the field switches to whole minutes. For example,
                        // "0-0-40" shows "40" with the minutes unit and a zero-decimal filter.
                        if (value < 1) {
                            v.etTime.setText(list[2])
                            v.tvTimeUnit.text = getString(R.string.minutes)
                            v.etTime.hint = getString(R.string.minutes)
                            v.etTime.filters = (arrayOf(DecimalDigitsInputFilter(0)))
                        } else {
                            v.etTime.filters = (arrayOf(DecimalDigitsInputFilter(1)))
                            val fluValue = list[2].toInt() / 60.0
                            v.etTime.setText(
                                df.format(
                                    value + df.format(fluValue).toDouble()
                                )
                            )
                            v.tvTimeUnit.text = getString(R.string.text_9_0_0_1170)
                            v.etTime.hint = getString(R.string.text_9_0_0_1170)
                        }
                    }
                }

                R.id.rb_2 -> {
                    mTimeType = 2
                    v.tvTimeTips.text = getString(R.string.text_9_4_0_44)
                    v.tvTime.hint = getString(R.string.text_9_8_0_17)
                    v.tvTimeUnit.text = getString(R.string.day)
                    v.etTime.hint = getString(R.string.day)
                    if (!mStartDate.isNullOrEmpty() && !mEndDate.isNullOrEmpty()) {
                        v.tvTime.text = StringUtil.contact(mStartDate, "\n", mEndDate)
                        // In day mode the time value is getGapCount of end against start, filled
                        // without unit conversion.
                        v.etTime.setText("${DateUtil.getGapCount(mEndDate, mStartDate)}")
                    }
                }
            }
        }

        // A cell with a local originFilePath does nothing. A cell with neither a path nor a URL is
        // the add placeholder: it asks for camera and storage permissions, then opens the picker
        // for group 0. Any other cell opens picUrls in a preview at its position.
        mPicAdapter.setOnItemClickListener { _, _, position ->
            val uploadBean = mPicAdapter.data[position]
            if (!uploadBean.originFilePath.isNullOrEmpty()) {
            } else if (uploadBean.remoteAccessUrl.isNullOrEmpty()) {
                applyPermissions(permissionCameraList,
                    getString(R.string.text_9_0_0_1067),
                    getString(R.string.text_9_0_0_1068),
                    object : ActionListener {
                        override fun onGranted(allGranted: Boolean) {
                            if (allGranted) {
                                selectUploadPic(0)
                            }
                        }
                    })
                return@setOnItemClickListener
            }
            imagePreview(mPicAdapter.picUrls, position)
        }
        // After a delete, a new placeholder is appended only if every remaining cell has a path or
        // a URL. Deleting the last uploaded photo of a full group leaves an empty list, which
        // passes that check and gets one placeholder back.
        mPicAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.btn_delete) {
                mPicAdapter.removeAt(position)
                var isComple = true
                mPicAdapter.data.forEach {
                    if (it.remoteAccessUrl.isNullOrEmpty() && it.originFilePath.isNullOrEmpty()) isComple =
                        false
                }
                if (isComple) {
                    mPicAdapter.addData(UploadBean())
                }
            }
        }
        // Same handling as group 0 for group 1. The placeholder routes into selectUploadPic(1).
        mPicAdapter1.setOnItemClickListener { _, _, position ->
            val uploadBean = mPicAdapter1.data[position]
            if (!uploadBean.originFilePath.isNullOrEmpty()) {
            } else if (uploadBean.remoteAccessUrl.isNullOrEmpty()) {
                applyPermissions(permissionCameraList,
                    getString(R.string.text_9_0_0_1067),
                    getString(R.string.text_9_0_0_1068),
                    object : ActionListener {
                        override fun onGranted(allGranted: Boolean) {
                            if (allGranted) {
                                selectUploadPic(1)
                            }
                        }
                    })
                return@setOnItemClickListener
            }
            imagePreview(mPicAdapter1.picUrls, position)
        }
        mPicAdapter1.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.btn_delete) {
                mPicAdapter1.removeAt(position)
                var isComple = true
                mPicAdapter1.data.forEach {
                    if (it.remoteAccessUrl.isNullOrEmpty() && it.originFilePath.isNullOrEmpty()) isComple =
                        false
                }
                if (isComple) {
                    mPicAdapter1.addData(UploadBean())
                }
            }
        }
        // Same handling as group 0 for group 2. The placeholder routes into selectUploadPic(2).
        mPicAdapter2.setOnItemClickListener { _, _, position ->
            val uploadBean = mPicAdapter2.data[position]
            if (!uploadBean.originFilePath.isNullOrEmpty()) {
            } else if (uploadBean.remoteAccessUrl.isNullOrEmpty()) {
                applyPermissions(permissionCameraList,
                    getString(R.string.text_9_0_0_1067),
                    getString(R.string.text_9_0_0_1068),
                    object : ActionListener {
                        override fun onGranted(allGranted: Boolean) {
                            if (allGranted) {
                                selectUploadPic(2)
                            }
                        }
                    })
                return@setOnItemClickListener
            }
            imagePreview(mPicAdapter2.picUrls, position)
        }
        mPicAdapter2.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.btn_delete) {
                mPicAdapter2.removeAt(position)
                var isComple = true
                mPicAdapter2.data.forEach {
                    if (it.remoteAccessUrl.isNullOrEmpty() && it.originFilePath.isNullOrEmpty()) isComple =
                        false
                }
                if (isComple) {
                    mPicAdapter2.addData(UploadBean())
                }
            }
        }
    }

    /**
     * Opens the camera-or-album chooser. Only the first returned photo is used, and a failure
     * message is shown as a toast-style text.
     */
    private fun selectUploadPic(witchInt: Int) {
        selectCameraOrAlbum(false, true, object : AlbumActionListener {
            override fun onHandlerSuccess(requestCode: Int, resultList: List<PhotoInfo>) {
                if (resultList.isNotEmpty()) {
                    val path = resultList[0].photoPath
                    handleUploadPic(path, witchInt)
                }
            }

            override fun onHandlerFailure(requestCode: Int, errorMsg: String) {
                showText(errorMsg, 2)
            }
        })
    }

    /**
     * Decodes the file, applies the rotation matrix from handleRotate, and stamps a watermark. The
     * watermark holds the car number, the address and the current time, each present part ending
     * with CRLF. The result is saved to a new file and uploaded before being placed into the
     * chosen group.
     */
    private fun handleUploadPic(path: String?, witchInt: Int) {
        if (path.isNullOrEmpty()) return
        val bitmap = BitmapFactory.decodeFile(path)
        val resultBitmap = Bitmap.createBitmap(
            bitmap,
            0,
            0,
            bitmap.width,
            bitmap.height,
            handleRotate(path),
            true
        )
        val record = StringBuilder()
        if (!mCarNumStr.isNullOrEmpty()) {
            record.append(mCarNumStr)
            record.append("\r\n")
        }
        if (!mAddressStr.isNullOrEmpty()) {
            record.append(getString(R.string.text_9_0_0_840))
            record.append(mAddressStr)
            record.append("\r\n")
        }
        record.append(getString(R.string.text_9_0_0_841))
        record.append(DateUtil.getCurrentTime())
        val newBt = handlerWaterRemark(this, resultBitmap, record.toString(), 4)
        val newFile = FileUtil.saveBitmapFile(this, newBt)

        val uploadBean = UploadBean()
        uploadBean.originFilePath = newFile.absolutePath
        uploadBean.originFile = newFile
        showLoading(getString(R.string.text_9_0_0_1160))
        // The loading indicator stays up until one of the upload callbacks dismisses it.
        QiNiuManager.uploadImageCommon(newFile.absolutePath, "votes-image", object : IQiNiuListener {
            override fun onSuccess(results: String, fileName: String, domain: String) {
                val bean = UploadBean()
                // The display URL is built from the returned domain and file name over http.
                // remoteFileName is kept beside it on the bean.
                bean.remoteAccessUrl = "http://$domain/$fileName"
                bean.remoteFileName = fileName
                // Group 0 starts as [placeholder], which has size 1. Its uploads therefore always
                // go to updateItem at index 0, so that group holds a single photo.
                if (witchInt == 0) {
                    if (mPicAdapter.data.size < 1) {
                        mPicAdapter.addData(0, bean)
                    } else {
                        mPicAdapter.updateItem(0, bean.remoteAccessUrl, bean.remoteFileName)
                    }
                } else if (witchInt == 1) {
                    // In groups 1 and 2, a new photo is inserted at the front while the list has
                    // fewer than three items: [ph] becomes [p1, ph] and then [p2, p1, ph]. Once
                    // three items exist, updateItem targets index 2.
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

            override fun onFail(results: String) {
                dismissLoading()
                showText(getString(R.string.upload_failure), 2)
            }
        })

    }

    /**
     * Runs on every resume, so returning from TicketPrinterListActivity reconnects using whatever
     * address was stored under companyKey plus "bt_address". With no stored address,
     * mInitPrinterStatus keeps its previous value, which is -9999 on a first visit.
     */
    override fun onResume() {
        super.onResume()
        val btAddressStr = SpUtil.getInstance()
            .getStringValue(StringUtil.contact(BaseUser.currentUser.companyKey, "bt_address"))
        if (!btAddressStr.isNullOrEmpty()) {
            getIsNewestPrinter(btAddressStr)
        }
    }

    /**
     * Asks the server which printer generation the address belongs to, then connects through the
     * matching path. A failed request reaches the empty error lambda and leaves the printer state
     * unchanged.
     */
    private fun getIsNewestPrinter(btAddressStr: String) {
        val observable =
            RetrofitManager.getRetrofit().create(TicketApiService::class.java)
                .isNewestPrinter(btAddressStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        mDisposable = observable.subscribe(
            { serverResult ->
                if (serverResult.errorCode == 0) {
                    val resultsBean = serverResult.results
                    mVinIsExists = resultsBean.isVinIsExists || resultsBean.printerVersion == 1
                    if (mVinIsExists) {
                        initPrinterNew(btAddressStr)
                    } else {
                        initPrinter(btAddressStr)
                    }
                } else {
                    showTextApi(serverResult.errorStr, serverResult.errorCode)
                }
            }
        ) {}
    }

    private fun initPrinterNew(btAddressStr: String?) {
        // POSConnect is initialized before every connect attempt on both paths.
        POSConnect.init(this)
        val btName = SpUtil.getInstance()
            .getStringValue(StringUtil.contact(BaseUser.currentUser.companyKey, "bt_name"))
        if (btAddressStr.isNullOrEmpty().not()) {
            // The callbacks are passed by position: connect succeeded, connect failed, connect
            // interrupted, serial number received, an empty block, print succeeded, print failed.
            // The log tags inside each block name them the same way.
            connectPrinter(
                lifecycleScope,
                btAddressStr!!,
                2,
                {
                    getSerialNumber2()
                    mInitPrinterStatus = 0
                    v.btnLink.text = getString(R.string.text_9_1_1_11)
                    // Looks up the printer alias by its stored name so the link button can show
                    // the bound car number.
                    getPrintName(btName!!)
                    L.e("onConnectSucceedBlock")
                }, {
                    mInitPrinterStatus = -1
                    v.btnLink.text = getString(R.string.text_9_1_1_10)
                    dismissLoading()
                    L.e("onConnectFailedBlock")
                }, {
                    mInitPrinterStatus = -2
                    v.btnLink.text = getString(R.string.text_9_1_1_10)
                    dismissLoading()
                    L.e("onConnectInterruptBlock")
                }, {
                    // The first serial number to arrive triggers updateDeviceInfo. After an update
                    // is sent, haveUpdate stops later ones.
                    if (!haveUpdate) {
                        updateDeviceInfo(it)
                    }
                    L.e("onGetSn--->$it")
                }, {

                }, {
                    // Advancing is posted to mHandler on the main looper, because it touches
                    // mPrintPosition and the ticket view, while the print itself runs on the IO
                    // dispatcher.
                    val message = Message()
                    message.what = 2
                    mHandler.sendMessageDelayed(message, 0)
                    L.e("onPrintSucceedBlock--->$it")
                }, {
                    printFailed()
                    L.e("onPrintFailedBlock--->$it")
                }
            )
        } else {
            mInitPrinterStatus = -1
            v.btnLink.text = getString(R.string.text_9_1_1_10)

        }
    }

    /**
     * Shows a failure dialog for the ticket at mPrintPosition, labelled with its serialNumber.
     * Confirming opens that record's detail screen with failed=true, and cancelling does not. Both
     * choices end in clear(). The guards return when the list is empty or the cursor is past its
     * end.
     */
    fun printFailed() {
        if (mTicketList.isEmpty()) return
        if (mTicketList.size <= mPrintPosition) return
        val bean = mTicketList[mPrintPosition]
        val tipsFragment = Tips17DialogFragment()
        tipsFragment.setOnSureClickListener(object : Tips17DialogFragment.IOnSureClickListener {
            override fun onSureClick() {
                val intent = Intent(
                    this@TicketPrintWorkShiftNewActivity,
                    TicketRecordDetailShiftActivity::class.java
                )
                intent.putExtra("id", bean.votesId)
                intent.putExtra("type", bean.type)
                intent.putExtra("listStatus", 1)
                intent.putExtra("title", bean.typeStr)
                intent.putExtra("failed", true)
                startActivity(intent)
                clear()
            }

            override fun onCancel() {
                clear()
            }
        })
        val bundle = Bundle()
        bundle.putString(
            "tips",
            String.format(getString(R.string.text_9_8_0_26), bean.serialNumber)
        )
        bundle.putString("title", getString(R.string.text_9_8_0_31))
        tipsFragment.arguments = bundle
        tipsFragment.show(supportFragmentManager, "TipsDialogFragment")
        // Message 0 only dismisses the loading indicator, so the dialog is not covered while it
        // waits.
        mHandler.sendEmptyMessage(0)
    }

    /**
     * Connect path for printers not flagged by isNewestPrinter. It passes only the three
     * connection callbacks and reads the serial number through updateDeviceInfo() after a
     * successful connect.
     */
    private fun initPrinter(btAddressStr: String?) {
        POSConnect.init(this)
        val btName = SpUtil.getInstance()
            .getStringValue(StringUtil.contact(BaseUser.currentUser.companyKey, "bt_name"))
        if (btAddressStr.isNullOrEmpty().not()) {
            connectPrinter(
                lifecycleScope, btAddressStr!!, 2, {
                    if (!haveUpdate) {
                        updateDeviceInfo()
                    }
                    mInitPrinterStatus = 0
                    v.btnLink.text = getString(R.string.text_9_1_1_11)
                    getPrintName(btName!!)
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
     * Each photo list starts with one placeholder before it is handed to its adapter. Print info
     * and the company switch are then loaded independently.
     */
    override fun initData() {
        mPicList.add(UploadBean())
        mPicList1.add(UploadBean())
        mPicList2.add(UploadBean())
        mPicAdapter.setNewInstance(mPicList)
        mPicAdapter1.setNewInstance(mPicList1)
        mPicAdapter2.setNewInstance(mPicList2)

        getTicketInfo()

        getVotesCompanySwitch()

        // mPrintPosition is reset before each result. Code 0 persists the company and link choice
        // and starts printing. Code 490 opens the link selection dialog, and any other code shows
        // the server error.
        vm.mAddVotesData.observe(this) { it ->
            mPrintPosition = 0
            when (it.errorCode) {
                0 -> {
                    if (mCompanyId != null) {
                        SpUtil.getInstance().setStringValue(
                            StringUtil.contact(BaseUser.currentUser.companyKey, "_companyId"),
                            StringUtil.contact(mCompanyId.toString(), ",", mCompanyName)
                        )
                    }
                    if (mTicketPrintInfoBean != null) {
                        // The link selection is stored per ticket type under companyKey plus
                        // "_link_" plus the type. When no session choice was made, the stored
                        // value is written back unchanged.
                        SpUtil.getInstance().setStringValue(
                            StringUtil.contact(BaseUser.currentUser.companyKey, "_link_", "$mTicketType"),
                            mSelectLinkNumberStr ?: SpUtil.getInstance().getStringValueNull(
                                StringUtil.contact(
                                    BaseUser.currentUser.companyKey,
                                    "_link_",
                                    "$mTicketType"
                                )
                            )
                        )
                        mSelectLinkNumberStr = null
                    }
                    mTicketList.clear()
                    mTicketList.addAll(it.results)
                    // Printing always restarts from index 0 of the freshly replaced list.
                    startPrint(mAddressStr ?: getString(R.string.not))
                }

                490 -> {
                    dismissLoading()
                    showLinkDialog()
                }

                else -> {
                    dismissLoading()
                    showTextApi(it.errorStr, it.errorCode)
                }
            }
        }
    }

    /**
     * A null bean clears both the id and the name.
     */
    override fun onCompanyClick(bean: VotesCompanyBean?) {
        mCompanyId = bean?.id
        mCompanyName = bean?.name
        v.tvCompany.text = mCompanyName
    }

    /**
     * Takes a single location fix and passes it to success as a LatLng. On error only failed runs,
     * and the global coordinates are not updated.
     */
    fun initLbsServiceCommit(success: (LatLng) -> Unit, failed: () -> Unit) {
        BaiduLbs.getInstance().startGpsOnce(object : ILBSListener {
            override fun onSuccess(result: String, locationInfo: BaiduInfo) {
                success(LatLng(locationInfo.lat, locationInfo.lng))
            }

            override fun onError(error: String) {
                failed()
            }

        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_type -> {
                val tipsFragment = SelectTicketType2DialogFragment()
                tipsFragment.setOnStatusClickListener(object :
                    SelectTicketType2DialogFragment.IOnStatusClickListener {
                    // Sets the type, then applies the matching entry from mPrintInfoList through
                    // getPrintInfo. If that list has not loaded yet, mTicketPrintInfoBean stays
                    // unchanged, and the ticket button keeps returning early for a null bean.
                    override fun onStatusClick(bean: Status4Bean) {
                        mTicketType = bean?.status
                        mTicketTypeStr = bean?.statusStr
                        this@TicketPrintWorkShiftNewActivity.v.tvType.text = mTicketTypeStr
                        if (mPrintInfoList.isNullOrEmpty().not()) {
                            mPrintInfoList?.forEach {
                                if (mTicketType == it.type) {
                                    getPrintInfo(it)
                                }
                            }
                        }
                    }
                })
                val bundle = Bundle()
                // The dialog preselects the current type, or 0 when none is chosen.
                bundle.putInt("status", mTicketType ?: 0)
                bundle.putInt("printType", 2)
                tipsFragment.arguments = bundle
                tipsFragment.show(supportFragmentManager, "SelectTicketType2DialogFragment")
            }

            // The car screen's answer arrives in mStartActivity as result code 1001.
            R.id.tv_car_num -> {
                val intent = Intent(this, TicketPrintCarSelect2Activity::class.java)
                mStartActivity.launch(intent)
            }

            R.id.tv_company -> {
                val tipsFragment = SelectTicketCompanyDialogFragment()
                val bundle = Bundle()
                bundle.putInt("companyId", mCompanyId ?: 0)
                bundle.putInt("status", 1)
                tipsFragment.arguments = bundle
                tipsFragment.setOnCompanyClickListener(this)
                tipsFragment.show(supportFragmentManager, "SelectTicketCompanyDialogFragment")
            }

            // The place screen's answer arrives in mStartActivity as result code 1000, without a
            // serialNumber extra.
            R.id.tv_place -> {
                val intent = Intent(this, TicketPointSelectTbActivity::class.java)
                mStartActivity.launch(intent)
            }

            // Mode 1 opens the time-range picker. Mode 2 opens DatesActivity with the current day
            // range, and its RESULT_OK reply fills mStartDate and mEndDate.
            R.id.tv_time -> {
                if (mTimeType == 1) {
                    initDatePicker()
                } else {
                    val intent = Intent(this, DatesActivity::class.java)
                    intent.putExtra("isSingle", false)
                    intent.putExtra("dateFrom", mStartDate)
                    intent.putExtra("dateTo", mEndDate)
                    mStartActivity.launch(intent)
                }
            }

            R.id.tv_print_nums -> {
                showLinkDialog()
            }

            R.id.btn_ticket -> {
                if (mTicketPrintInfoBean == null) return
                // When the type demands a location, the system location switch must be on and the
                // permissions granted, and a fresh single fix is then taken before submitting.
                // Otherwise the last coordinates stored in BaseApp by initLbsService are used.
                if (mTicketPrintInfoBean?.isMustLocated == 1) {
                    if (!isSystemLocationEnable(this)) {
                        Tips9DialogFragment().show(
                            supportFragmentManager,
                            "Tips9DialogFragment"
                        )
                        return
                    }
                    applyPermissions(permissionList,
                        getString(R.string.text_9_0_0_1069),
                        getString(R.string.text_9_0_0_1070),
                        object : ActionListener {
                            override fun onGranted(allGranted: Boolean) {
                                if (allGranted) {
                                    initLbsServiceCommit(
                                        {
                                            addVotes(
                                                it.latitude,
                                                it.longitude
                                            )
                                        }) {
                                        // A failed fix only dismisses loading, so nothing is
                                        // submitted.
                                        dismissLoading()
                                    }
                                }
                            }
                        })
                } else {
                    addVotes(BaseApp.baiLat!!, BaseApp.baiLng!!)
                }
            }

            R.id.btn_link -> {
                val intent = Intent(this, TicketPrinterListActivity::class.java)
                intent.putExtra("canFinish", true)
                mStartActivity.launch(intent)
            }
        }

    }

    /**
     * Unset ends default to the current time. The dialog is installed through the static
     * BasePicker.sDefaultDialogCreator, so it remains the creator for pickers built afterwards.
     */
    private fun initDatePicker() {
        val startTime = mStartTime ?: DateUtil.getCurrentTime2()
        val endTime = mEndTime ?: DateUtil.getCurrentTime2()
        val datePickerDialog = DatePickerDoubleDialog(this, startTime, endTime)
        datePickerDialog.setOnActionListener(this)
        BasePicker.sDefaultDialogCreator = BasePicker.IDialogCreator { datePickerDialog }
        mTimePicker =
            TimePicker.Builder(
                mContext,
                31,
                this
            ).setContainsStarDate(true)
                .create()
        mTimePicker?.setOnScrollSelectedListener(this)
        mTimePicker?.setSelectedDate(DateUtil.getStringToDate(mStartTime, "yyyy-MM-dd hh:mm"))
        mTimePicker?.show()
    }

    /**
     * Converts the printer's serial-number bytes to text, drops the first nine characters, then
     * trims and strips newlines. A response of nine characters or fewer is ignored. When a number
     * is kept, permissions are requested so initLbsService can send it with a location.
     */
    private fun updateDeviceInfo() {
        getSerialNumber {
            val snStr = StringUtil.bytes2String(it)
            if (snStr.length > 9) {
                mSerialNumber = snStr.substring(9).trim().replace("\n", "")
                applyPermissions(permissionList,
                    getString(R.string.text_9_0_0_1069),
                    getString(R.string.text_9_0_0_1070),
                    object : ActionListener {
                        override fun onGranted(allGranted: Boolean) {
                            if (allGranted) initLbsService()
                        }
                    })
            }
        }
    }

    /**
     * With the permissions granted, the update is sent from initLbsService once a fix arrives.
     * With them denied, it is sent at once with whatever coordinates BaseApp already holds.
     */
    private fun updateDeviceInfo(it: String) {
        mSerialNumber = it
        applyPermissions(permissionList,
            getString(R.string.text_9_0_0_1069),
            getString(R.string.text_9_0_0_1070),
            object : ActionListener {
                override fun onGranted(allGranted: Boolean) {
                    if (allGranted) {
                        initLbsService()
                    } else if (mSerialNumber.isNullOrEmpty().not()) {
                        haveUpdate = true
                        vm.voteDeviceUpdate(
                            BaseApp.baiLat,
                            BaseApp.baiLng,
                            mSerialNumber!!,
                            DateUtil.getTimeZoneOffset()
                        )
                    }
                }
            })
    }

    /**
     * On success with a non-empty carNum, the link button reads the connected label followed by
     * "(carNum)". Otherwise the label set by the connect callback stays.
     */
    private fun getPrintName(printName: String) {
        val observable = RetrofitManager.getRetrofit()
            .create(TicketApiService::class.java)
            .getPrintAliasByName(printName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        mDisposable = observable.subscribe(
            { serverResult: BaseResult<Any, AliasByNameBean> ->
                if (serverResult.errorCode == 0) {
                    val resultsBean = serverResult.results
                    if (resultsBean?.carNum.isNullOrEmpty().not()) {
                        v.btnLink.text = StringUtil.contact(
                            getString(R.string.text_9_1_1_11),
                            "(", resultsBean?.carNum, ")"
                        )
                    }
                } else {
                    showTextApi(serverResult.errorStr, serverResult.errorCode)
                }
            }
        ) {}
    }

    /**
     * Starts continuous location updates. Each fix overwrites the global BaseApp coordinates,
     * sends the device update when a serial number is known, and reverse-geocodes the point into
     * mAddressStr.
     */
    fun initLbsService() {
        BaiduLbs.getInstance().startGps(object : ILBSListener {
            override fun onSuccess(result: String, locationInfo: BaiduInfo) {
                BaseApp.baiLat = locationInfo.lat
                BaseApp.baiLng = locationInfo.lng
                if (mSerialNumber.isNullOrEmpty().not()) {
                    haveUpdate = true
                    vm.voteDeviceUpdate(
                        BaseApp.baiLat,
                        BaseApp.baiLng,
                        mSerialNumber!!,
                        DateUtil.getTimeZoneOffset()
                    )
                }

                BaiduGeoCode.reverseGeoCode(LatLng(locationInfo.lat, locationInfo.lng), object : OnPubCallBack {
                    override fun onSuccess(method: String?, obj: Any?) {
                        if (obj != null) {
                            // The geocode callback is not assumed to be on the main thread, so the
                            // address is assigned there, where the watermark and print paths read
                            // it.
                            runOnUiThread {
                                mAddressStr = obj.toString().trim()
                            }
                        }
                    }

                    override fun onError(code: Int, data: String?) {
                    }
                })
            }

            override fun onError(error: String) {
                showText(error, 2)
            }

        })
    }


    /**
     * A stored "id,name" pair is used only when it splits into exactly two parts. A non-numeric id
     * is skipped. A stored name that is empty or the literal "null", as in "12,null", leads to
     * getData(12) to fetch the name.
     */
    private fun setNeedCompany(banType: Int) {
        voteCompanySwitch = banType
        if (banType == 1) {
            v.llCompany.visibility = View.VISIBLE
            val stringValue = SpUtil.getInstance()
                .getStringValue(StringUtil.contact(BaseUser.currentUser.companyKey, "_companyId"))
            if (stringValue.isNullOrEmpty()) {
                // With nothing stored, getData picks the first company in the list as the default.
                getData(null)
            } else {
                val split = stringValue.split(",")
                if (split.size == 2) {
                    if (isNumeric(split[0])) {
                        mCompanyId = split[0].toInt()
                    }
                    mCompanyName = split[1]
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
        mDisposable?.dispose()
    }

    /**
     * The parameter shadows the field. The id comes from the parameter, or from the first result
     * when the parameter is null, and the name field is overwritten only while it is still null.
     */
    private fun getData(mCompanyId: Int?) {
        val observable = RetrofitManager.getRetrofit()
            .create(TicketApiService::class.java)
            .votesCompanySelectList(1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        mDisposable = observable.subscribe(
            { serverResult: BaseResult<Any, List<VotesCompanyBean>> ->
                if (serverResult.errorCode == 0) {
                    if (!serverResult.results.isNullOrEmpty()) {
                        this.mCompanyId = mCompanyId ?: serverResult.results[0].id
                        this.mCompanyName =
                            mCompanyName ?: serverResult.results[0].name
                        v.tvCompany.text = mCompanyName
                    }
                } else {
                    showTextApi(serverResult.errorStr, serverResult.errorCode)
                }
            }
        ) { e: Throwable ->
            mContext.showText(e.message, 2)
        }
    }

    /**
     * Print settings for the chosen type. Its presence gates the ticket button, the link dialog,
     * startPrint and the link fallback in addVotes.
     */
    private var mTicketPrintInfoBean: TicketPrintInfoBean? = null
    /**
     * The required markers are only hidden when openPhotos is empty. A value like "13" shows the
     * first and third markers.
     */
    private fun getPrintInfo(bean: TicketPrintInfoBean) {
        mTicketPrintInfoBean = bean
        mOpenPhotos = bean.openPhotos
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
        showBottomLinkInfo(bean.type, bean.linkTagsItemList)
    }

    private fun getVotesCompanySwitch() {
        val observable = RetrofitManager.getRetrofit()
            .create(TicketApiService::class.java)
            .getVotesCompanySwitch()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        mDisposable = observable.subscribe(
            { serverResult: BaseResult<Any, TicketCompanySwitchBean> ->
                if (serverResult.errorCode == 0) {
                    val resultsBean = serverResult.results
                    setNeedCompany(resultsBean.voteCompanySwitch)
                } else {
                    showTextApi(serverResult.errorStr, serverResult.errorCode)
                }
            }
        ) {}
    }

    private var mPrintInfoList: List<TicketPrintInfoBean>? = null
    /**
     * Loads the print settings for every ticket type once. An empty list leaves mPrintInfoList
     * null, so choosing a type then applies nothing.
     */
    private fun getTicketInfo() {
        val observable = RetrofitManager.getRetrofit()
            .create(TicketApiService::class.java)
            .getAddVotesLinkInfo(2)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        mDisposable = observable.subscribe(
            { serverResult: BaseResult<Any, List<TicketPrintInfoBean>> ->
                if (serverResult.errorCode == 0) {
                    val list = serverResult.results
                    if (!list.isNullOrEmpty()) {
                        mPrintInfoList = list
                    }
                } else {
                    showTextApi(serverResult.errorStr, serverResult.errorCode)
                }
            }
        ) {}
    }

    private var mTicketType: Int? = null
    private var mTicketTypeStr: String? = null

    /**
     * Filters the type's links by the session choice, or else by the stored choice. When nothing
     * matches, it falls back to all links and records them as the session choice. For stored "1,3"
     * and links 1, 2 and 3, the label reads "(2)：1、3".
     */
    private fun showBottomLinkInfo(
        type: Int,
        linkParamsList: List<LinkTagsItemListBean>?
    ) {
        val selectLinkNumberStr = if (mSelectLinkNumberStr.isNullOrEmpty()
                .not()
        ) mSelectLinkNumberStr else SpUtil.getInstance()
            .getStringValueNull(StringUtil.contact(BaseUser.currentUser.companyKey, "_link_", "$type"))

        val linkList = selectLinkNumberStr?.split(",")
        val tempList = arrayListOf<LinkTagsItemListBean>()
        linkParamsList?.forEach {
            if (!linkList.isNullOrEmpty()) {
                linkList.forEach { num ->
                    if (it.linkNumber.toString() == num) {
                        tempList.add(it)
                    }
                }
            } else {
                tempList.add(it)
            }
        }
        if (tempList.isEmpty()) {
            if (!linkParamsList.isNullOrEmpty()) {
                tempList.addAll(linkParamsList)
            }
            mSelectLinkNumberStr = tempList.joinToString(",") { it.linkNumber.toString() }
        }

        val selectStr = tempList.joinToString("、") {
            it.linkNumber.toString()
        }
        // The count is the number of entries once the joined text is split again, so an empty
        // selection counts as 0 rather than 1.
        val linkNum = if (selectStr.isEmpty()) 0 else selectStr.split("、").size

        v.tvPrintNums.text = StringUtil.contact(
            getString(R.string.app_pda_37),
            "(", linkNum.toString(), ")：", selectStr
        )
    }

    /**
     * One launcher serves every screen started for a result, and the result code tells them apart.
     * RESULT_OK carries dates, 1001 carries a car, and 1000 carries either a serialNumber or a
     * place.
     */
    private var mStartActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                mStartDate = it.data?.getStringExtra("dateFrom")
                mEndDate = it.data?.getStringExtra("dateTo")
                v.tvTime.text = StringUtil.contact(mStartDate, "\n", mEndDate)

                // The watchers are off while the fields lack focus, so the total is recomputed
                // here. A three-day gap with a unit price of "50" gives "150.00".
                if (!mEndDate.isNullOrEmpty() && !mStartDate.isNullOrEmpty()) {
                    val gap = DateUtil.getGapCount(mEndDate, mStartDate)
                    v.etTime.setText("$gap")
                    val str1 = v.etUnitPrice.text.toString()
                    if (str1.isNotEmpty()) {
                        val value1 = gap * str1.toDouble()
                        v.etTotalPrice.setText(String.format(Locale.US, "%.2f", value1))
                    } else {
                        v.etTotalPrice.setText("")
                    }
                }
            } else if (it.resultCode == 1001) {
                mVKey = it.data?.getStringExtra("vkey")
                mCarNumStr = it.data?.getStringExtra("carNum")
                mCarGroupName = it.data?.getStringExtra("carGroupName")
                v.tvCarNum.text = mCarNumStr
                val carModelName = it.data?.getStringExtra("carModelName")
                if (carModelName.isNullOrEmpty()) {
                    v.tvCarNum.text = mCarNumStr
                } else {
                    v.tvCarNum.text = StringUtil.contact(mCarNumStr, "(", carModelName, ")")
                }
                v.tvGroupName.visibility = View.VISIBLE
                v.tvGroupName.text = mCarGroupName
            } else if (it.resultCode == 1000) {
                val serialNumber = it.data?.getStringExtra("serialNumber")
                if (serialNumber.isNullOrEmpty()) {
                    // A missing pointId reads as -1 and is turned into null. A missing type reads
                    // as 0, which sends the point in neither slot of addShiftVotes.
                    val pointId = it.data?.getIntExtra("pointId", -1)
                    mPointId = pointId
                    if (mPointId != null && mPointId == -1) {
                        mPointId = null
                    }
                    val name = it.data?.getStringExtra("pointName")
                    mType = it.data?.getIntExtra("type", 0)
                    if (mPointId != null && !name.isNullOrEmpty()) {
                        v.tvPlace.text = name
                    }
                } else {
                    mSerialNumber = serialNumber
                }
            }
        }

    /**
     * The checks run in order: printer never reported, printer not connected, company required but
     * missing, no type, no vehicle, the isFastClick guard, then the required photo groups. Each
     * failing check shows a message and returns before anything is sent.
     */
    fun addVotes(lat: Double, lng: Double) {
        if (mInitPrinterStatus == -9999) {
            showText(getString(R.string.text_9_0_0_804), 3)
            return
        }
        if (mInitPrinterStatus != 0) {
            val tipsDialogFragment = TipsDialogFragment()
            tipsDialogFragment.setOnSureClickListener(object :
                TipsDialogFragment.IOnSureClickListener {
                override fun onSureClick(position: Int) {
                    val intent =
                        Intent(
                            this@TicketPrintWorkShiftNewActivity,
                            TicketPrinterListActivity::class.java
                        )
                    intent.putExtra("canFinish", true)
                    startActivity(intent)
                }
            })
            val bundle = Bundle()
            bundle.putString("tips", getString(R.string.text_9_0_0_438))
            tipsDialogFragment.arguments = bundle
            tipsDialogFragment.show(supportFragmentManager, "TipsDialogFragment")
            return
        }
        if (voteCompanySwitch == 1 && mCompanyId == null) {
            showText(getString(R.string.text_9_0_0_574), 3)
            return
        }
        if (mTicketType == null) {
            showText(getString(R.string.select_type), 3)
            return
        }
        if (mVKey.isNullOrEmpty()) {
            showText(getString(R.string.app_pda_15), 3)
            return
        }
        if (!ClickUtil.isFastClick()) return
        val startDate = if (mTimeType == 1) mStartTime else mStartDate
        val endDate = if (mTimeType == 1) mEndTime else mEndDate
        // Link precedence is the session choice, then the stored per-type value, then every link
        // of the type. It stays null when the type has no links.
        var selectLinkNumberStr = SpUtil.getInstance().getStringValueNull(
            StringUtil.contact(
                BaseUser.currentUser.companyKey,
                "_link_",
                "$mTicketType"
            )
        )
        if (selectLinkNumberStr.isNullOrEmpty()) {
            selectLinkNumberStr = if (mSelectLinkNumberStr.isNullOrEmpty().not()) {
                mSelectLinkNumberStr
            } else {
                if (mTicketPrintInfoBean!!.linkTagsItemList.isNotEmpty()) {
                    mTicketPrintInfoBean!!.linkTagsItemList.joinToString(",") {
                        it.linkNumber.toString()
                    }
                } else {
                    null
                }
            }
        } else {
            selectLinkNumberStr = if (mSelectLinkNumberStr.isNullOrEmpty().not()) {
                mSelectLinkNumberStr
            } else {
                selectLinkNumberStr
            }
        }

        val unitPriceStr = v.etUnitPrice.text.toString()
        val totalPriceStr = v.etTotalPrice.text.toString()
        val mListStr = mPicAdapter.picNames.joinToString(",")
        val mListStr1 = mPicAdapter1.picNames.joinToString(",")
        val mListStr2 = mPicAdapter2.picNames.joinToString(",")
        if (!mOpenPhotos.isNullOrEmpty()) {
            if (mOpenPhotos!!.contains("1") && mListStr.isEmpty()) {
                showText(getString(R.string.text_9_10_0_40), 3)
                return
            }
            if (mOpenPhotos!!.contains("2") && mListStr1.isEmpty()) {
                showText(getString(R.string.text_9_10_0_41), 3)
                return
            }
            if (mOpenPhotos!!.contains("3") && mListStr2.isEmpty()) {
                showText(getString(R.string.text_9_10_0_42), 3)
                return
            }
        }
        val valStr = v.etTime.text.toString()
        // Time is sent in minutes. Hours mode turns "1.5" into 90, minutes mode sends "40" as 40,
        // and day mode turns "2" into 2880. An empty field sends null.
        val time = if (mTimeType == 1) {
            if (getString(R.string.minutes) == v.tvTimeUnit.text.toString()) {
                if (valStr.isNotEmpty()) valStr.toInt() else null
            } else {
                if (valStr.isNotEmpty()) (valStr.toDouble() * 60).toInt() else null
            }
        } else if (mTimeType == 2) {
            if (valStr.isNotEmpty()) (valStr.toDouble() * 24 * 60).toInt() else null
        } else {
            null
        }
        // The loading label here is a literal string, not a resource.
        showLoading("打印中")
        // Group 1's photo names are passed before group 0's. The point goes into one of two slots
        // according to mType.
        vm.addShiftVotes(
            mCompanyId,
            mTicketType!!,
            mVKey,
            if (mType == 1) mPointId else null,
            if (mType == 2) mPointId else null,
            mTimeType,
            startDate,
            endDate,
            time,
            if (unitPriceStr.isEmpty()) null else unitPriceStr.toDouble(),
            if (totalPriceStr.isNotEmpty()) totalPriceStr.toDouble() else null,
            v.etRemark.text.toString(),
            mListStr1,
            mListStr,
            mListStr2,
            lat,
            lng,
            selectLinkNumberStr,
            mSerialNumber
        )
    }

    /**
     * Does nothing until print info exists. The dialog gets the session selection and the type's
     * full link list, and confirming stores the returned string and redraws the label from the
     * returned list.
     */
    private fun showLinkDialog() {
        if (mTicketPrintInfoBean != null) {
            val tipsFragment = TicketLinkSelectDialogFragment()
            val bundle = Bundle()
            bundle.putString("linkNumStr", mSelectLinkNumberStr)
            bundle.putString("title", mTicketPrintInfoBean!!.title)
            bundle.putParcelableArrayList(
                "list",
                mTicketPrintInfoBean!!.linkTagsItemList as ArrayList<LinkTagsItemListBean>
            )
            bundle.putInt("type", mTicketPrintInfoBean!!.type)
            tipsFragment.arguments = bundle
            tipsFragment.setActionListener(object : TicketLinkSelectDialogFragment.ActionListener {
                override fun onSureClick(
                    list: MutableList<LinkTagsItemListBean>,
                    selectStr: String?
                ) {
                    mSelectLinkNumberStr = selectStr
                    showBottomLinkInfo(mTicketPrintInfoBean!!.type, list)
                }
            })
            tipsFragment.show(supportFragmentManager, "TicketLinkSelectDialogFragment")
        }
    }

    /**
     * Runs on the main looper. Message 2 advances the print cursor and message 0 only dismisses
     * loading.
     */
    @SuppressLint("HandlerLeak")
    val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                2 -> {
                    // With three tickets, the first success moves to index 1 and prints it. After
                    // the third success the index reaches 3, so clear() runs instead.
                    mPrintPosition += 1
                    if (mPrintPosition < mTicketList.size) {
                        startPrint(mAddressStr ?: getString(R.string.not))
                    } else {
                        clear()
                    }
                }

                0 -> {
                    dismissLoading()
                }
            }
        }
    }


    /**
     * Binds the current ticket and address to ttvLc, then prints that view through
     * PrintWorkShiftTicket off the main thread. Nothing happens without print info or with an
     * out-of-range cursor.
     */
    @SuppressLint("CheckResult")
    private fun startPrint(address: String) {
        if (mTicketList.isEmpty()) return
        if (mTicketList.size <= mPrintPosition) return
        val votesBean = mTicketList[mPrintPosition]

        if (mTicketPrintInfoBean != null) {

            v.ttvLc.setData(votesBean, address)
            lifecycleScope.launch {
                // give the ticket view time to lay out before it is printed
                delay(500)
                withContext(Dispatchers.IO) {
                    PrintWorkShiftTicket(this@TicketPrintWorkShiftNewActivity).printTicket()
                }
            }
        }
    }

    /**
     * Sends addVotesRedisAddLock with the serial number, the vehicle key and the type, which
     * requires mTicketPrintInfoBean to be set. It then resets the vehicle, the place, the time
     * value, the prices, the remark and the photos. The type, company, time mode and chosen ranges
     * are kept for the next ticket.
     */
    private fun clear() {
        vm.addVotesRedisAddLock(mSerialNumber, mVKey, mTicketPrintInfoBean!!.type)
        mCarNumStr = null
        mVKey = null
        v.tvCarNum.text = ""
        v.tvGroupName.text = ""
        v.tvGroupName.visibility = View.GONE
        mType = null
        mPointId = null
        v.tvPlace.text = ""
        v.tvTime.text = ""
        v.etTime.setText("")
        // The unit label goes back to the mode's default, because an earlier range may have
        // switched it to minutes.
        if (mTimeType == 1) {
            v.tvTimeUnit.text = getString(R.string.text_9_0_0_1170)
        } else {
            v.tvTimeUnit.text = getString(R.string.day)
        }
        v.etUnitPrice.setText("")
        v.etTotalPrice.setText("")
        v.etRemark.setText("")
        // Each group is cleared and refilled with one placeholder, restoring the state initData
        // set up.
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
     * Posts the stopped scroll date as a CLICK event, and handleEvent feeds it back into the
     * picker's selected date.
     */
    override fun onSelectedStop(date: Date?) {
        EventBus.getDefault().post(
            EventMessage(
                EventCode.CLICK,
                DateUtil.formatDateByFormat(date, "yyyy-MM-dd HH:mm"),
                3
            )
        )
    }

    override fun handleEvent(msg: EventMessage) {
        if (msg.code == EventCode.CLICK) {
            mTimePicker?.setSelectedDate(DateUtil.getStringToDate(msg.msg, "yyyy-MM-dd HH:mm"))
        }
    }

    override fun onResetClickListener() {
    }

    override fun onTimeSelect(picker: TimePicker?, date: Date?) {
    }

    /**
     * Formats with one decimal using DecimalFormat's default half-even rounding, so 0.25 becomes
     * "0.2" and 0.35 becomes "0.4".
     */
    private val df = DecimalFormat("0.0")
    /**
     * Stores the range and fills the time value in the same way as the rb_1 branch. For "1-2-15",
     * the value is 26 hours and 15 minutes, which gives 0.25 and then "0.2", so the field shows
     * "26.2". With a price of "10", the total becomes "262.00".
     */
    override fun onSureClickListener(startTime: String?, endTime: String?) {
        mStartTime = startTime
        mEndTime = endTime

        v.tvTime.text = StringUtil.contact(mStartTime, "\n", mEndTime)
        val showStr = DateUtil.SubtractValueHM(endTime, startTime)
        val list = showStr!!.split("-")
        val value = (list[0].toInt()) * 24 + (list[1].toInt())
        if (value < 1) {
            v.etTime.setText(list[2])
            v.tvTimeUnit.text = getString(R.string.minutes)
            v.etTime.hint = getString(R.string.minutes)
            v.etTime.filters = (arrayOf(DecimalDigitsInputFilter(0)))
        } else {
            v.etTime.filters = (arrayOf(DecimalDigitsInputFilter(1)))
            val fluValue = list[2].toInt() / 60.0
            v.etTime.setText(
                df.format(
                    value + df.format(fluValue).toDouble()
                )
            )
            v.tvTimeUnit.text = getString(R.string.text_9_0_0_1170)
            v.etTime.hint = getString(R.string.text_9_0_0_1170)
        }
        val str1 = v.etUnitPrice.text.toString()
        val str = v.etTime.text.toString()
        // This recomputation is needed because the time field usually lacks focus here, so its
        // watcher is not attached.
        if (getString(R.string.minutes) == v.tvTimeUnit.text.toString()) {
            if (str.isNotEmpty()) {
                val value = str.toDouble() / 60
                if (str1.isNotEmpty()) {
                    val value1 = value * str1.toDouble()
                    v.etTotalPrice.setText(String.format(Locale.US, "%.2f", value1))
                }
            } else {
                v.etTotalPrice.setText("")
            }
        } else {
            if (str.isNotEmpty()) {
                if (str1.isNotEmpty()) {
                    val value1 = str.toDouble() * str1.toDouble()
                    v.etTotalPrice.setText(String.format(Locale.US, "%.2f", value1))
                }
            } else {
                v.etTotalPrice.setText("")
            }
        }
    }

    /**
     * Handles a photo-capture event on the main thread. The event sets the vehicle and its key,
     * then watermarks and uploads the captured file into photo group 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCarNumEvent(event: TicketCarTakePhotoEvent) {
        mCarNumStr = event.carNum
        mVKey = event.vkey
        if (event.carModelName.isNullOrEmpty()) {
            v.tvCarNum.text = mCarNumStr
        } else {
            v.tvCarNum.text = StringUtil.contact(
                mCarNumStr, "(", event.carModelName, ")"
            )
        }
        v.tvGroupName.text = event.carGroupName
        handleUploadPic(event.fileName, 0)
    }
}
