/*
 * Shows the detail of one shift ticket record and lets the user reprint it, void it, open its
 * modify screen or view its modify and reprint logs. On every resume it reads the saved Bluetooth
 * printer address, asks the server which connect path to use, connects through that path and
 * reloads the detail through TicketVm. The detail observer fills the views and caches the serial
 * number, address, image lists and counts that the popup menu and reprint later read. A reprint
 * first passes the shared mInitPrinterStatus check, then requests tickets from the server and
 * prints them one at a time; mHandler advances mPrintPosition on message 2 and stops the batch on
 * message 0.
 */
package brameTra.fix.ui.activity.scene.ticket.record

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import quasara.view.ordercenter.adapter.TicketOperaAdapter

import coil.load
import coil.transform.RoundedCornersTransformation

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.OnPubCallBack
import com.dorrora.common.utils.SpUtil
import com.dorrora.common.utils.StringUtil
import com.baidu.lbs.BaiduGeoCode
import com.baidu.mapapi.model.LatLng

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import brameTra.fix.api.TicketApiService
import brameTra.fix.dialog.ticket.TicketRepairDialogFragment
import brameTra.fix.dialog.ticket.TicketVoidDialogFragment
import brameTra.fix.ext.connectPrinter
import brameTra.fix.ext.getSerialNumber
import brameTra.fix.ext.getSerialNumber2
import brameTra.fix.ext.imagePreview
import brameTra.fix.ext.printBitmap
import brameTra.fix.ext.release
import brameTra.fix.model.PayTicketOperaBean
import brameTra.fix.model.TicketAddBean
import brameTra.fix.model.TicketImagePreviewBean
import brameTra.fix.ui.activity.scene.ticket.TicketPrinterListActivity
import brameTra.fix.ui.activity.scene.ticket.modify.TicketModify03Activity
import brameTra.fix.ui.activity.scene.ticket.pic.TicketImagePreviewActivity
import brameTra.fix.vm.TicketVm
import brameTra.http.L
import brameTra.utils.BitmapUtil
import brameTra.utils.ClickUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityTicketRecordDetailShiftBinding
import net.posprinter.POSConnect

/**
 * Handles its own button clicks through View.OnClickListener; the image frames are registered
 * later, and only when the loaded detail has images.
 */
class TicketRecordDetailShiftActivity :
    BaseActivity<TicketVm, ActivityTicketRecordDetailShiftBinding>(), View.OnClickListener {

    /**
     * Read from the "isVoid" extra; when true the popup hides the void and modify entries.
     */
    private var mIsVoid = false // 是否已作废
    /**
     * Record id from the "id" extra; a successful reprint replaces it with the id the server
     * returns, so later reloads and menu actions use the new record.
     */
    private var mId = 0
    /**
     * Drives visibility: 1 shows the bottom button bar, 4 shows the void details block.
     */
    private var listStatus = 0

    private var mType = 1

    /**
     * Ticket serial number from the detail; passed as "tips" to the repair and void dialogs and to
     * the modify log screen.
     */
    private var mOrderSerialNumber: String? = null
    /**
     * Reverse-geocoded address; stays null until geocoding succeeds, and startPrint then falls
     * back to R.string.not.
     */
    private var mAddressStr: String? = null

    private var mCarNumStr: String? = null

    private var mLoadNameStr: String? = null

    /**
     * -9999 means no connect callback has run yet, 0 connected, -1 connect failed or no address,
     * -2 connection interrupted; repair branches on these values.
     */
    private var mInitPrinterStatus: Int = -9999
    private var mDisposable: Disposable? = null
    /**
     * Printer serial number read after connecting and sent with the reprint request; stays null if
     * it was never read.
     */
    private var mSerialNumber: String? = null
    /**
     * Checked together with mIsVoid when building the popup menu.
     */
    private var mIsShowVoid = 0 //是否出车小票显示作废：0隐藏 1显示

    /**
     * Shown in its own row when present and passed to the reprint record screen.
     */
    private var originalSerialNumber: String? = null
    /**
     * A non-zero count is appended to the menu label, e.g. 3 gives "label(3)".
     */
    private var printAgainNums = 0      //出车小票打印补单数量：0没有 其他有数量
    private var modifyLogNums = 0    //修改日志数量：0没有 其他有数量

    /**
     * Reads the launch extras once; the title is the "title" extra joined with the details string.
     */
    override fun initView() {
        mType = intent.getIntExtra("type", 1)
        setTitle(
            StringUtil.contact(
                intent.getStringExtra("title"),
                getString(R.string.details)
            )
        )
        mId = intent.getIntExtra("id", 0)
        mIsVoid = intent.getBooleanExtra("isVoid", false)
        listStatus = intent.getIntExtra("listStatus", 0)
        // The bottom bar, which holds the reprint button, is visible only when listStatus is 1.
        if (listStatus == 1) {
            v.llBottom.visibility = View.VISIBLE
        } else {
            v.llBottom.visibility = View.GONE
        }
    }

    /**
     * Runs on every return to the foreground, so after TicketPrinterListActivity saves a new
     * address the printer is reconnected, and the detail is refreshed, e.g. after the modify
     * screen.
     */
    override fun onResume() {
        super.onResume()
        // The key is prefixed with the company key, so each company keeps its own saved printer.
        val bluetoothDeviceAddress = SpUtil.getInstance()
            .getStringValue(StringUtil.contact(BaseUser.currentUser.companyKey, "bt_address"))
        // With no saved address no connect runs and mInitPrinterStatus keeps its value; initially
        // that is -9999, so repair shows a toast instead of the printer dialog.
        if (!bluetoothDeviceAddress.isNullOrEmpty()) {
            getIsNewestPrinter(bluetoothDeviceAddress)
        }
        // Loads the detail; the result arrives in the mTaiBanVotesDetailData observer set up in
        // initData.
        vm.taiBanVotesDetail(mId)
    }

    /**
     * Asks the server about the printer at this address, off the main thread, and picks the
     * connect path from the answer on the main thread.
     */
    private fun getIsNewestPrinter(bluetoothDeviceAddress: String) {
        mDisposable =
            RetrofitManager.retrofit.create(TicketApiService::class.java)
                .isNewestPrinter(bluetoothDeviceAddress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result.errorCode == 0) {
                        // Either flag selects the new path, e.g. isVinIsExists false with
                        // printerVersion 1 still gives true; startPrint reads the same flag to
                        // pick its printBitmap call.
                        mVinIsExists =
                            (result.results.isVinIsExists || result.results.printerVersion == 1)
                        if (mVinIsExists) {
                            initPrinterNew(bluetoothDeviceAddress)
                        } else {
                            initPrinter(bluetoothDeviceAddress)
                        }
                    } else {
                        ToastUtil.showTextApi(this, result.errorStr, result.errorCode)
                    }
                }, { throwable -> throwable.fillInStackTrace() })
    }

    //新打印 新连接方式 连接方式中包含了打印
    private fun initPrinterNew(bluetoothDeviceAddress: String?) {
        // POSConnect is initialised before connecting. The lambdas are passed by position:
        // connected, failed, interrupted, serial number, version, print succeeded, print failed.
        // On this path the print result lambdas are what move the batch forward.
        POSConnect.init(this)
        if (!bluetoothDeviceAddress.isNullOrEmpty()) {
            connectPrinter(
                lifecycleScope, bluetoothDeviceAddress, 2, {
                    // Requests the serial number; the value arrives in the serial number lambda
                    // below, which stores it in mSerialNumber.
                    getSerialNumber2()
                    mInitPrinterStatus = 0
                    val bluetoothDeviceName = SpUtil.getInstance()
                        .getStringValue(
                            StringUtil.contact(
                                BaseUser.currentUser.companyKey,
                                "bt_name"
                            )
                        )
                    // The connected state shows the saved device name in the darker color and
                    // hides the link button.
                    v.tvPrintName.setTextColor(Color.parseColor("#43494E"))
                    v.tvPrintName.text = bluetoothDeviceName
                    v.btnLink.visibility = View.GONE
                    L.e("onConnectSucceedBlock")
                },
                {
                    // The failed and interrupted states differ only in status value, -1 versus -2;
                    // both show the not-connected text and the link button and close any loading
                    // dialog.
                    mInitPrinterStatus = -1
                    v.tvPrintName.setTextColor(Color.parseColor("#6F7C86"))
                    v.tvPrintName.text = getString(R.string.text_9_0_0_222)
                    v.btnLink.visibility = View.VISIBLE
                    dismissLoading()
                    L.e("onConnectFailedBlock")
                },
                {
                    mInitPrinterStatus = -2
                    v.tvPrintName.setTextColor(Color.parseColor("#6F7C86"))
                    v.tvPrintName.text = getString(R.string.text_9_0_0_222)
                    v.btnLink.visibility = View.VISIBLE
                    dismissLoading()
                    L.e("onConnectInterruptBlock")
                }, {
                    mSerialNumber = it
                    L.e("onGetSn--->$it")
                }, {
                    L.e("onGetVersion--->$it")
                }, {
                    // Message 2 makes mHandler move to the next ticket in mTicketList.
                    val message = Message()
                    message.what = 2
                    mHandler.sendMessageDelayed(message, 0)
                    L.e("onPrintSucceedBlock--->$it")
                }, {
                    // Message 0 makes mHandler close the loading dialog, which ends the batch.
                    mHandler.sendEmptyMessage(0)
                    L.e("onPrintFailedBlock--->$it")
                }
            )
        } else {
            // No address gives the same not-connected display as a failed connect.
            mInitPrinterStatus = -1
            v.tvPrintName.setTextColor(Color.parseColor("#6F7C86"))
            v.tvPrintName.text = getString(R.string.text_9_0_0_222)
            v.btnLink.visibility = View.VISIBLE
        }
    }

    //老打印 老连接方式
    private fun initPrinter(bluetoothDeviceAddress: String?) {
        // Older connect path; it registers no print callbacks, so startPrint passes its own
        // success and failure lambdas to printBitmap on this path.
        POSConnect.init(this)
        if (!bluetoothDeviceAddress.isNullOrEmpty()) {
            connectPrinter(
                lifecycleScope, bluetoothDeviceAddress, 2, {
                    mInitPrinterStatus = 0
                    getSerialNumber { byteArray ->
                        val serialNumber = StringUtil.bytes2String(byteArray)
                        // Keeps the text after the first 9 characters, trimmed, with newlines
                        // removed; e.g. a 20-character reply keeps characters 10 to 20. A reply of
                        // 9 characters or fewer leaves mSerialNumber unchanged.
                        if (serialNumber.length > 9) {
                            mSerialNumber = serialNumber.substring(9).trim().replace("\n", "")
                        }
                    }
                    val bluetoothDeviceName = SpUtil.getInstance()
                        .getStringValue(
                            StringUtil.contact(
                                BaseUser.currentUser.companyKey,
                                "bt_name"
                            )
                        )
                    v.tvPrintName.setTextColor(Color.parseColor("#43494E"))
                    v.tvPrintName.text = bluetoothDeviceName
                    v.btnLink.visibility = View.GONE
                },
                {
                    mInitPrinterStatus = -1
                    v.tvPrintName.setTextColor(Color.parseColor("#6F7C86"))
                    v.tvPrintName.text = getString(R.string.text_9_0_0_222)
                    v.btnLink.visibility = View.VISIBLE
                    dismissLoading()
                },
                {
                    mInitPrinterStatus = -2
                    v.tvPrintName.setTextColor(Color.parseColor("#6F7C86"))
                    v.tvPrintName.text = getString(R.string.text_9_0_0_222)
                    v.btnLink.visibility = View.VISIBLE
                    dismissLoading()
                }
            )
        } else {
            mInitPrinterStatus = -1
            v.tvPrintName.setTextColor(Color.parseColor("#6F7C86"))
            v.tvPrintName.text = getString(R.string.text_9_0_0_222)
            v.btnLink.visibility = View.VISIBLE
        }
    }

    /**
     * The image frames fl_in and fl_out are not registered here; initData registers them only when
     * images exist.
     */
    override fun initClick() {
        v.btnMore.setOnClickListener(this)
        v.btnRepair.setOnClickListener(this)
        v.btnLink.setOnClickListener(this)
    }

    /**
     * Sets up observers for the detail load and for the void result.
     */
    override fun initData() {
        // Fills every detail view from the response; a null results object leaves the screen as it
        // was.
        vm.mTaiBanVotesDetailData.observe(this@TicketRecordDetailShiftActivity) {
            val results = it.results
            if (results != null) {
                if (results.votesCompanyName.isNullOrEmpty()) {
                    v.llCompany.visibility = View.GONE
                } else {
                    v.llCompany.visibility = View.VISIBLE
                    v.tvCompany.text = results.votesCompanyName
                }
                v.tvSerialNum.text = results.serialNumber
                mOrderSerialNumber = results.serialNumber
                // Missing counts become 0, which hides the count in the popup labels and drops the
                // reprint records entry.
                printAgainNums = results.printAgainNums ?: 0
                modifyLogNums = results.modifyLogNums ?: 0
                originalSerialNumber = results.originalSerialNumber
                if (originalSerialNumber.isNullOrEmpty()) {
                    v.llOriginSerialNum.visibility = View.GONE
                } else {
                    v.llOriginSerialNum.visibility = View.VISIBLE
                    v.tvOriginSerialNum.text = originalSerialNumber
                }

                // isAgain 1 switches the creation label here and shows the reprint row further
                // down.
                if (results.isAgain == 1) {
                    v.tvCreateInfoTips
                        .text = getString(R.string.text_9_11_0_29)
                } else {
                    v.tvCreateInfoTips
                        .text = getString(R.string.text_9_1_0_05)
                }
                v.tvTicketType.text = results.typeStr
                mCarNumStr = results.carNum

                // The model name, when present, is added in parentheses, e.g. "X1" and "Van" give
                // "X1(Van)".
                if (results.carModelName.isNullOrEmpty()) {
                    v.tvCarNumShow.text = mCarNumStr
                } else {
                    v.tvCarNumShow.text =
                        StringUtil.contact(mCarNumStr, "(", results.carModelName, ")")
                }
                v.tvGroupName.text = results.carGroupName
                mLoadNameStr = results.siteName
                v.tvLoad.text = mLoadNameStr
                v.tvStartDate.text = results.dateFrom
                v.tvEndDate.text = results.dateTo
                // dateType 1 selects one pair of start and end labels; any other value selects the
                // other pair.
                if (results.dateType == 1) {
                    v.tvStartTimeTips.text = getString(R.string.start_time_1)
                    v.tvEndTimeTips.text = getString(R.string.oil_96)
                } else {
                    v.tvStartTimeTips.text =
                        getString(R.string.start_date_for)
                    v.tvEndTimeTips.text =
                        getString(R.string.text_9_0_0_985)
                }
                v.tvDuration.text = results.durationStr
                v.tvUnitPriceShow.text = results.unitPrice.toString()
                v.tvTotalPriceShow.text = results.totalPrice.toString()
                v.tvRemarkShow.text = results.remark

                // inImages is a comma-separated URL list. The first URL becomes a thumbnail with
                // 10dp rounded corners, and a count badge appears only for more than one image,
                // e.g. "a,b,c" shows 3.
                val inImages = results.inImages
                if (!inImages.isNullOrEmpty()) {
                    v.flIn.visibility = View.VISIBLE
                    v.flIn.setOnClickListener(this@TicketRecordDetailShiftActivity)
                    val inPicList = inImages.split(",")
                    v.imgIn.load(inPicList[0]) {
                        crossfade(true)
                        transformations(
                            RoundedCornersTransformation(
                                DpUtil.dp2px(10).toFloat(),
                                DpUtil.dp2px(10).toFloat(),
                                DpUtil.dp2px(10).toFloat(),
                                DpUtil.dp2px(10).toFloat()
                            )
                        )
                    }
                    if (inPicList.size > 1) {
                        v.tvInPicNums.visibility = View.VISIBLE
                        v.tvInPicNums.text = inPicList.size.toString()
                    } else {
                        v.tvInPicNums.visibility = View.GONE
                    }
                    // Cleared before refilling because the detail reloads on every resume.
                    mInImgUrlList.clear()
                    for (s in inPicList) {
                        mInImgUrlList.add(s)
                    }
                } else {
                    v.flIn.visibility = View.GONE
                }

                // Front, image and other photo lists are merged into outImageList in that order,
                // each entry tagged with its own label, e.g. 1 front, 2 images and 0 others give a
                // badge of 3.
                val fronts = results.carFrontPhoto?.split(",")
                val tails = results.images?.split(",")
                val others = results.otherPhoto?.split(",")
                // Cleared for the same reason as mInImgUrlList.
                outImageList.clear()
                if (!fronts.isNullOrEmpty()) {
                    for (front in fronts) {
                        outImageList.add(
                            TicketImagePreviewBean(
                                getString(R.string.text_9_10_0_68), front
                            )
                        )
                    }
                }
                if (!tails.isNullOrEmpty()) {
                    for (i in tails) {
                        outImageList.add(
                            TicketImagePreviewBean(
                                getString(R.string.text_9_10_0_69), i
                            )
                        )
                    }
                }
                if (!others.isNullOrEmpty()) {
                    for (i in others) {
                        outImageList.add(
                            TicketImagePreviewBean(
                                getString(R.string.text_9_10_0_70), i
                            )
                        )
                    }
                }

                if (outImageList.isNotEmpty()) {
                    v.flOut.visibility = View.VISIBLE
                    v.flOut.setOnClickListener(this@TicketRecordDetailShiftActivity)
                    v.imgOut.load(outImageList[0].imgUrl) {
                        crossfade(true)
                        transformations(
                            RoundedCornersTransformation(
                                DpUtil.dp2px(10).toFloat(),
                                DpUtil.dp2px(10).toFloat(),
                                DpUtil.dp2px(10).toFloat(),
                                DpUtil.dp2px(10).toFloat()
                            )
                        )
                    }
                    if (outImageList.size > 1) {
                        v.tvOutPicNums.visibility = View.VISIBLE
                        v.tvOutPicNums.text = outImageList.size.toString()
                    } else {
                        v.tvOutPicNums.visibility = View.GONE
                    }
                } else {
                    v.flOut.visibility = View.GONE
                }
                // The entry row appears only when an entry time exists; missing name or time parts
                // become empty strings.
                if (results.inTime.isNullOrEmpty()) {
                    v.llIn.visibility = View.GONE
                } else {
                    v.llIn.visibility = View.VISIBLE
                    v.tvTicketInTime.text =
                        StringUtil.contact(results.inUserName ?: "", " ", results.inTime ?: "")
                }
                v.tvTicketLinks.text = results.printNum.toString()
                v.tvTicketTime.text =
                    StringUtil.contact(
                        results.createUserName ?: "",
                        " ",
                        results.createTime ?: ""
                    )
                // Geocoding is asynchronous, so the address view fills later; a reprint started
                // before it answers prints the fallback text.
                BaiduGeoCode.reverseGeoCode(
                    LatLng(results.lat, results.lng),
                    object : OnPubCallBack {
                        override fun onSuccess(msg: String?, obj: Any?) {
                            mAddressStr = obj.toString()
                            v.tvAddress.text = mAddressStr
                        }

                        override fun onError(status: Int, msg: String?) {

                        }
                    })
                if (results.isAgain == 1) {
                    v.llRepairShow.visibility = View.VISIBLE
                    v.tvRepairTime.text =
                        StringUtil.contact(results.changeUserName ?: "", " ", results.changeTime ?: "")
                } else {
                    v.llRepairShow.visibility = View.GONE
                }
                if (results.subtitle.isNullOrEmpty()) {
                    v.llSubtitle.visibility = View.GONE
                } else {
                    v.llSubtitle.visibility = View.VISIBLE
                    v.tvSubtitle.text = results.subtitle
                }
                // Stored for showPop; it has no effect on the screen until the menu opens.
                mIsShowVoid = results.isShowVoid
                // The void block depends on listStatus 4, not on mIsVoid.
                if (listStatus == 4) {
                    v.llVoid.visibility = View.VISIBLE
                    v.tvVoidNameTime.text =
                        StringUtil.contact(results.voidUserName ?: "", " ", results.voidTime ?: "")
                    v.tvVoidReason.text = results.voidReason
                } else {
                    v.llVoid.visibility = View.GONE
                }
            }
        }
        // Void result: the activity finishes only on errorCode 0, and the toast shows in both
        // cases.
        vm.mCarGroupUpdateData.observe(this@TicketRecordDetailShiftActivity) { result ->
            if (result.errorCode == 0) {
                finish()
            }
            ToastUtil.showTextApi(this@TicketRecordDetailShiftActivity, result.errorStr, result.errorCode)
        }
    }

    /**
     * Dispatches by view id; the image frame ids only fire when initData has registered them.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_more -> {//更多
                showPop(v)
            }
            // The dialog receives the ticket serial number as "tips"; the reason it returns is
            // passed to repair.
            R.id.btn_repair -> {//补打
                val dialog = TicketRepairDialogFragment()
                dialog.setOnActionListener(object : TicketRepairDialogFragment.ActionListener {
                    override fun onSureClick(reason: String) {
                        repair(reason)
                    }
                })
                val bundle = Bundle()
                bundle.putString("tips", mOrderSerialNumber)
                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "TicketRepairDialogFragment")
            }
            // Opens the printer list with "canFinish" set; onResume then reconnects with whatever
            // address is saved.
            R.id.btn_link -> {//连接打印机
                val intent = Intent(this, TicketPrinterListActivity::class.java)
                intent.putExtra("canFinish", true)
                startActivity(intent)
            }

            R.id.fl_in -> {//进车图片
                if (mInImgUrlList.isNotEmpty()) {
                    // Opens the entry photos starting at the first one.
                    imagePreview(this, mInImgUrlList, 0)
                }
            }
            R.id.fl_out -> {
                val intent = Intent(this, TicketImagePreviewActivity::class.java)
                // The list is passed as a parcelable array extra, so TicketImagePreviewBean has to
                // be Parcelable.
                intent.putParcelableArrayListExtra("urls", outImageList)
                startActivity(intent)
            }
        }
    }

    /**
     * Reprints only when the printer is connected (status 0); otherwise it guides the user toward
     * connecting.
     */
    private fun repair(reason: String) {
        // -9999: no connect callback has run, so only a toast is shown.
        if (mInitPrinterStatus == -9999) {
            ToastUtil.showText(this, getString(R.string.text_9_0_0_804), 3)
        } else if (mInitPrinterStatus != 0) {
            val dialog = TipsDialogFragment()
            dialog.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                override fun onSureClick(position: Int) {
                    val intent = Intent(
                        this@TicketRecordDetailShiftActivity,
                        TicketPrinterListActivity::class.java
                    )
                    intent.putExtra("canFinish", true)
                    startActivity(intent)
                }
            })
            val bundle = Bundle()
            bundle.putString("tips", getString(R.string.text_9_0_0_438))
            dialog.arguments = bundle
            dialog.show(supportFragmentManager, "TipsDialogFragment")
        } else {
            // Continues only when ClickUtil.isFastClick() returns true; otherwise the tap is
            // dropped without feedback.
            if (!ClickUtil.isFastClick()) {
                return
            }
            showLoading("打印中")
            // Each batch starts from the first ticket.
            mPrintPosition = 0
            mDisposable =
                RetrofitManager.retrofit.create(TicketApiService::class.java)
                    .getTaiBanVotesPrintAgain(mId, mSerialNumber, reason)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result ->
                        if (result.errorCode == 0) {
                            // A missing extraInfo gives id 0; the detail is reloaded with the new
                            // id.
                            mId = result.extraInfo?.id ?: 0
                            vm.taiBanVotesDetail(mId)
                            // The returned tickets replace any earlier batch before printing
                            // starts.
                            mTicketList.clear()
                            if (!result.results.isNullOrEmpty()) {
                                mTicketList.addAll(result.results)
                            }
                            handleResult()
                        } else {
                            dismissLoading()
                            ToastUtil.showTextApi(this, result.errorStr, result.errorCode)
                        }
                    }, { throwable ->
                        dismissLoading()
                        throwable.fillInStackTrace()
                    })
        }
    }

    /**
     * 处理订单列表
     */
    private fun handleResult() {
        // Starts the batch at mPrintPosition, which repair has just set to 0.
        if (mTicketList.isNotEmpty()) {
            startPrint(mAddressStr ?: getString(R.string.not))
        }
    }

    /**
     * 开始打印
     */
    private fun startPrint(address: String) {
        // Prints the ticket at mPrintPosition: it binds the ticket and address into the ttvHour
        // view, captures the view 500 ms later on the IO dispatcher and sends the bitmap to the
        // printer.
        if (mTicketList.isEmpty()) return
        // An index past the end, e.g. 3 in a list of size 3, does nothing.
        if (mTicketList.size <= mPrintPosition) return
        val bean = mTicketList[mPrintPosition]
        v.ttvHour.setData(bean = bean, address)
        lifecycleScope.launch {
            delay(500)
            withContext(Dispatchers.IO) {
                val bitmap = BitmapUtil.viewToBitmap(v.ttvHour)
                if (null != bitmap) {
                    // New path: the printer's result comes back through the print lambdas
                    // registered in initPrinterNew. Old path: the lambdas passed here post message
                    // 2 or 0 themselves.
                    if (mVinIsExists) {
                        printBitmap(bitmap, 2)
                    } else {
                        printBitmap(bitmap, mTicketList, 2, {
                            val message = Message()
                            message.what = 2
                            mHandler.sendMessageDelayed(message, 0)
                        }, {
                            mHandler.sendEmptyMessage(0)
                        })
                    }
                } else {
                    // A failed capture posts message 0, which closes the loading dialog and ends
                    // the batch.
                    mHandler.sendEmptyMessage(0)
                }
            }
        }
    }

    /**
     * Reset to 0 by repair and incremented only by mHandler.
     */
    private var mPrintPosition = 0  //当前正在打印的小票序号
    /**
     * Starts true, so if the server check never answers, startPrint uses the new-path printBitmap
     * call.
     */
    private var mVinIsExists = true
    /**
     * Bound to the main looper, so messages posted from the IO dispatcher or printer callbacks run
     * startPrint and dismissLoading on the main thread. With 3 tickets: position 0 prints, message
     * 2 moves to 1, then 2, then 3 equals the size and loading closes.
     */
    val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == 2) { //打印成功，继续打印下一条
                mPrintPosition++
                if (mPrintPosition < mTicketList.size) {
                    startPrint(mAddressStr ?: getString(R.string.not))
                } else {
                    dismissLoading()
                }
            } else if (msg.what == 0) {
                dismissLoading()
            }
        }
    }

    override fun onDestroy() {
        // The printer is released unless the activity was started with "failed" set to true.
        if (!(intent.getBooleanExtra("failed", false))) {
            release(2)
        }
        super.onDestroy()
        // Disposes only the most recent subscription held in mDisposable.
        mDisposable?.dispose()
    }

    /**
     * Tickets returned by the reprint request, printed in order by startPrint.
     */
    var mTicketList = ArrayList<TicketAddBean>()

    /**
     * Builds the menu entries from the cached detail state and opens them in a popup under the
     * more button. Entry types: 1 opens the void dialog, 2 TicketModify03Activity, 3
     * TicketModifyLogActivity, 4 TicketRepairRecordActivity.
     */
    private fun showPop(viewMore: View) {
        val view: View = View.inflate(mContext, R.layout.view_process_edit, null)
        val window = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = TicketOperaAdapter()
        val list: ArrayList<PayTicketOperaBean> = ArrayList()
        // The void entry needs both mIsShowVoid equal to 1 and a record that is not voided.
        if (mIsShowVoid == 1 && !mIsVoid) {
            list.add(PayTicketOperaBean(1, getString(R.string.text_8_12_35), ""))
        }
        // Types 2 to 4 are for finance users only; a non-finance user viewing a record with
        // mIsShowVoid 0 gets an empty menu.
        if (BaseUser.currentUser.isFinance()) {
            if (!mIsVoid) {
                list.add(PayTicketOperaBean(2, getString(R.string.modify), ""))
            }
            list.add(PayTicketOperaBean(3,
                if (modifyLogNums == 0) {
                    getString(R.string.text_8_2_33)
                } else {
                    StringUtil.contact(getString(R.string.text_8_2_33), "(", modifyLogNums.toString(), ")")
                }
                , "")
            )
            // The reprint records entry appears only when the reprint count is non-zero.
            if (printAgainNums != 0) {
                list.add(PayTicketOperaBean(4,
                    if (printAgainNums == 0) {
                        getString(R.string.text_9_10_0_59)
                    } else {
                        StringUtil.contact(getString(R.string.text_9_10_0_59), "(", printAgainNums.toString(), ")")
                    }
                    , "")
                )
            }
        }
        recyclerView.adapter = adapter
        adapter.setNewInstance(list)
        // The popup closes first, then the action is chosen by the item's type.
        adapter.setOnItemClickListener { _, _, i ->
            window.dismiss()
            val item = adapter.data[i]
            when (item.type) {
                1 -> {
                    val dialog = TicketVoidDialogFragment()
                    dialog.setOnActionListener(object : TicketVoidDialogFragment.ActionListener {
                        override fun onSureClick(reason: String) {
                            // The result arrives in the mCarGroupUpdateData observer, which
                            // finishes the activity on success.
                            vm.votesVoid(mId, reason)
                        }
                    })
                    val bundle = Bundle()
                    bundle.putString("tips", mOrderSerialNumber)
                    dialog.arguments = bundle
                    dialog.show(supportFragmentManager, "TicketVoidDialogFragment")
                }
                2 -> {
                    val intent = Intent(
                        this@TicketRecordDetailShiftActivity,
                        TicketModify03Activity::class.java
                    )
                    intent.putExtra("id", mId)
                    intent.putExtra("printType", 2)
                    startActivity(intent)
                }
                3 -> {
                    val intent = Intent(
                        this@TicketRecordDetailShiftActivity,
                        TicketModifyLogActivity::class.java
                    )
                    intent.putExtra("printType", 2)
                    intent.putExtra("serialNumber", mOrderSerialNumber)
                    startActivity(intent)
                }
                4 -> {
                    val intent = Intent(
                        this@TicketRecordDetailShiftActivity,
                        TicketRepairRecordActivity::class.java
                    )
                    intent.putExtra("printType", 2)
                    intent.putExtra("originalSerialNumber", originalSerialNumber)
                    startActivity(intent)
                }
            }
        }
        // A background drawable together with outside-touchable lets taps outside close the popup;
        // the popup is shifted 80dp left and 5dp up from the anchor.
        window.setBackgroundDrawable(ColorDrawable())
        window.isOutsideTouchable = true
        window.showAsDropDown(viewMore, -DpUtil.dp2px(80), -DpUtil.dp2px(5), Gravity.START)
    }

    /**
     * Filled in initData from inImages and read by the fl_in click.
     */
    private var mInImgUrlList = ArrayList<String>()     // 进场照片图片
    /**
     * Filled in initData from the three photo lists and passed whole to
     * TicketImagePreviewActivity.
     */
    private val outImageList = ArrayList<TicketImagePreviewBean>()
}
