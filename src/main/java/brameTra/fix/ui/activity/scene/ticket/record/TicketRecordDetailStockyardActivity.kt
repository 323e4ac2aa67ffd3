/*
 * Shows the detail of one stockyard ticket record and reprints it on a Bluetooth receipt printer.
 * initView reads the intent extras. Each onResume looks up the printer address saved for the
 * company, asks the server which print mode that printer uses, connects through initPrinterNew or
 * initPrinter, and requests the detail from TicketVm. The initData observer fills the screen and
 * stores the serial numbers, counts and image lists that onClick and showPop read later. A reprint
 * goes from the repair dialog to repair(), which needs mInitPrinterStatus to be 0, and loads the
 * tickets to print; startPrint then renders each ticket to a bitmap, and mHandler steps
 * mPrintPosition forward on message 2 or stops on message 0.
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
import brameTra.fix.ui.activity.scene.ticket.modify.TicketModify02Activity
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
import net.peldevia.bsms.databinding.ActivityTicketRecordDetailStockyardBinding
import net.posprinter.POSConnect

/**
 * One instance handles all the clicks for the more, repair and link buttons and for the two image
 * frames, and onClick tells them apart by view id.
 */
class TicketRecordDetailStockyardActivity : BaseActivity<TicketVm, ActivityTicketRecordDetailStockyardBinding>(),
    View.OnClickListener {

    /*****************************打印相关*****************************/
    private var mDisposable: Disposable? = null
    /**
     * Starts as the intent's "id" and is replaced after a successful reprint by the id the server
     * returns, so later detail loads, the void and the modify actions use that record.
     */
    private var mId = 0 //要打印的ID
    private var mSerialNumber: String? = null //打印机SN
    /**
     * repair() branches on this value. On the first resume with no saved printer address, no
     * connection is tried and the value stays -9999.
     */
    private var mInitPrinterStatus = -9999 //-9999 初始化 , -1 打印机未连接， -2 连接时中断， 0 连接成功
    private var mTicketList: ArrayList<TicketAddBean> = ArrayList()
    private var mAddressStr: String? = null//实时地点
    /**
     * Index into mTicketList of the ticket being printed. repair() resets it to 0, and mHandler
     * increments it after each successful print.
     */
    private var mPrintPosition = 0 //当前打印的位置
    /**
     * URLs of the entry-weighing images, refilled on each detail load and opened by imagePreview
     * when fl_in is clicked.
     */
    private var mInImgUrlList: ArrayList<String> = ArrayList()
    /**
     * Labelled exit images in the order front photo, images, other photo. The list is rebuilt on
     * each detail load and sent whole to TicketImagePreviewActivity.
     */
    private val outImageList = ArrayList<TicketImagePreviewBean>()//出磅提货图片
    /**
     * Chooses the print path. When true, print results come through the callbacks registered in
     * initPrinterNew. When false, they come through the callbacks that startPrint passes to
     * printBitmap.
     */
    private var mVinIsExists = true //为true时按新版打印机方式打印
    private var mType = 1

    /**
     * Read from the intent. When true, showPop leaves out both the void entry and the modify
     * entry.
     */
    private var mIsVoid = false
    private var mOrderSerialNumber: String? = null //订单编号
    /**
     * Server flag copied on each detail load. Only the value 1 lets showPop offer the void entry.
     */
    private var mIsShowVoid = 0
    /**
     * Count from the detail. It decides whether showPop lists the reprint-record entry, and the
     * count is shown in that entry's label.
     */
    private var printAgainNums: Int = 0 //再次打印记录
    private var modifyLogNums: Int = 0 //修改记录数量
    /**
     * Sent as "originalSerialNumber" to the reprint-record screen and shown in its own row when it
     * is not empty.
     */
    private var originalSerialNumber: String? = null //原订单编号

    override fun initView() {
        mType = intent.getIntExtra("type", 1)
        setTitle(StringUtil.contact(intent.getStringExtra("title"), getString(com.dorrora.common.R.string.details)))
        mId = intent.getIntExtra("id", 0)
        mIsVoid = intent.getBooleanExtra("isVoid", false)
        // listStatus 1 shows the bottom bar that holds the repair button. The value 4 is checked
        // again in initData to show the void details.
        listStatus = intent.getIntExtra("listStatus", 0)
        if (listStatus == 1) {
            v.llBottom.visibility = View.VISIBLE
        } else {
            v.llBottom.visibility = View.GONE
        }
    }

    /**
     * Runs on every return to the screen, so the printer check and the detail request repeat each
     * time this activity comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()

        // The key joins the company key and "bt_address", so each company keeps its own saved
        // printer address.
        val btAddressStr = SpUtil.getInstance().getStringValue(StringUtil.contact(BaseUser.currentUser.companyKey, "bt_address"))
        if (!btAddressStr.isNullOrEmpty()) {
            getIsNewestPrinter(btAddressStr)
        }
        vm.materialYardVotesDetail(mId)
    }

    /**
     * Asks the server how the printer at btAddressStr must be driven, then starts the matching
     * connection path on the main thread.
     */
    private fun getIsNewestPrinter(btAddressStr: String) {
        mDisposable = RetrofitManager.getRetrofit().create(TicketApiService::class.java).isNewestPrinter(btAddressStr)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.errorCode == 0) {
                    // Either flag selects the new path. For example, isVinIsExists false with
                    // printerVersion 1 still gives true and calls initPrinterNew.
                    mVinIsExists = it.results.isVinIsExists || it.results.printerVersion == 1
                    if (mVinIsExists) {
                        initPrinterNew(btAddressStr)
                    } else {
                        initPrinter(btAddressStr)
                    }
                } else {
                    ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
                }
            }) { it.fillInStackTrace() }
    }

    /**
     * 新版打印机
     */
    private fun initPrinterNew(btAddressStr: String?) {
        // POSConnect is initialised before any connect attempt on this path.
        POSConnect.init(this) //初始化POSConnect
        if (!btAddressStr.isNullOrEmpty()) {
            // The blocks are, going by their log tags: connect succeeded, connect failed,
            // connection interrupted, serial number received, version received, print succeeded
            // and print failed.
            connectPrinter(lifecycleScope, btAddressStr, 2, {
                // Only requests the serial number. The block logged as onGetSn stores the value it
                // receives in mSerialNumber, which repair() sends with the reprint request.
                getSerialNumber2()
                mInitPrinterStatus = 0
                val btNameStr = SpUtil.getInstance().getStringValue(StringUtil.contact(BaseUser.currentUser.companyKey, "bt_name"))
                v.tvPrintName.setTextColor(Color.parseColor("#43494E"))
                v.tvPrintName.text = btNameStr
                v.btnLink.visibility = View.GONE
                L.e("onConnectSucceedBlock")
            }, {
                // A failed connect (-1) and an interruption (-2) lead to the same dialog in
                // repair(). Both show the not-connected text and bring back the link button.
                mInitPrinterStatus = -1
                v.tvPrintName.setTextColor(Color.parseColor("#6F7C86"))
                v.tvPrintName.text = getString(com.dorrora.scene.R.string.text_9_0_0_222)
                v.btnLink.visibility = View.VISIBLE
                // Also hides a loading dialog that a print may have opened.
                dismissLoading()
                L.e("onConnectFailedBlock")
            }, {
                mInitPrinterStatus = -2
                v.tvPrintName.setTextColor(Color.parseColor("#6F7C86"))
                v.tvPrintName.text = getString(com.dorrora.scene.R.string.text_9_0_0_222)
                v.btnLink.visibility = View.VISIBLE
                dismissLoading()
                L.e("onConnectInterruptBlock")
            }, {
                mSerialNumber = it
                L.e("onGetSn--->$it")
            }, {
                L.e("onGetVersion--->$it")
            }, {
                // Print success posts message 2 on mHandler, which moves to the next ticket on the
                // main thread.
                val msg = Message()
                msg.what = 2
                mHandler.sendMessageDelayed(msg, 0)
                L.e("onPrintSucceedBlock--->$it")
            }, {
                // 打印失败情况
                mHandler.sendEmptyMessage(0)
                L.e("onPrintFailedBlock--->$it")
            })
        } else {
            mInitPrinterStatus = -1
            v.tvPrintName.setTextColor(Color.parseColor("#6F7C86"))
            v.tvPrintName.text = getString(com.dorrora.scene.R.string.text_9_0_0_222)
            v.btnLink.visibility = View.VISIBLE
        }
    }

    /**
     * 老方式
     */
    private fun initPrinter(btAddressStr: String?) {
        POSConnect.init(this) //初始化POSConnect

        if (!btAddressStr.isNullOrEmpty()) {
            // On this older path the serial number is read from raw bytes through getSerialNumber
            // instead of from a callback.
            connectPrinter(lifecycleScope, btAddressStr!!, 2, {
                mInitPrinterStatus = 0
                getSerialNumber {
                    val str = StringUtil.bytes2String(it)
                    // Drops the first nine characters and then strips spaces and newlines. For
                    // example, a 15-character reply keeps its characters 9 to 14. A reply of nine
                    // characters or fewer leaves mSerialNumber unchanged.
                    if (str.length > 9) {
                        mSerialNumber = str.substring(9).trim().replace("\n", "") //获取序列号
                    }
                }
                val btNameStr = SpUtil.getInstance().getStringValue(StringUtil.contact(BaseUser.currentUser.companyKey, "bt_name"))
                v.tvPrintName.setTextColor(Color.parseColor("#43494E"))
                v.tvPrintName.text = btNameStr
                v.btnLink.visibility = View.GONE
            }, {
                mInitPrinterStatus = -1
                v.tvPrintName.setTextColor(Color.parseColor("#6F7C86"))
                v.tvPrintName.text = getString(com.dorrora.scene.R.string.text_9_0_0_222)
                v.btnLink.visibility = View.VISIBLE
                dismissLoading()
            }, {
                mInitPrinterStatus = -2
                v.tvPrintName.setTextColor(Color.parseColor("#6F7C86"))
                v.tvPrintName.text = getString(com.dorrora.scene.R.string.text_9_0_0_222)
                v.btnLink.visibility = View.VISIBLE
                dismissLoading()
            })
        } else {
            mInitPrinterStatus = -1
            v.tvPrintName.setTextColor(Color.parseColor("#6F7C86"))
            v.tvPrintName.text = getString(com.dorrora.scene.R.string.text_9_0_0_222)
            v.btnLink.visibility = View.VISIBLE
        }
    }

    /**
     * fl_in and fl_out are not wired here. initData attaches their listener only when the record
     * has images.
     */
    override fun initClick() {
        v.btnMore.setOnClickListener(this)
        v.btnRepair.setOnClickListener(this)
        v.btnLink.setOnClickListener(this)
    }

    override fun initData() {
        // Fires on each detail load and rebuilds every section of the screen. A null results skips
        // the whole update.
        vm.mMaterialYardVotesDetailData.observe(this) {
            it.results?.apply {
                if (this.votesCompanyName.isNullOrEmpty()) {
                    v.llCompany.visibility = View.GONE
                } else {
                    v.llCompany.visibility = View.VISIBLE
                    v.tvCompany.text = it.results.votesCompanyName
                }
                v.tvSerialNum.text = this.serialNumber
                // Kept as the "tips" argument for the repair and void dialogs and as the key for
                // the modify-log screen.
                mOrderSerialNumber = this.serialNumber

                // The this@ label is needed because inside apply, `this` is the result bean, whose
                // properties have the same names as these fields.
                this@TicketRecordDetailStockyardActivity.printAgainNums = this.printAgainNums
                this@TicketRecordDetailStockyardActivity.modifyLogNums = this.modifyLogNums
                this@TicketRecordDetailStockyardActivity.originalSerialNumber = this.originalSerialNumber
                if (this@TicketRecordDetailStockyardActivity.originalSerialNumber.isNullOrEmpty()) {
                    v.llOriginSerialNum.visibility = View.GONE
                } else {
                    v.llOriginSerialNum.visibility = View.VISIBLE
                    v.tvOriginSerialNum.text = this@TicketRecordDetailStockyardActivity.originalSerialNumber
                }

                // isAgain 1 marks a reprinted ticket. It changes the creation label here and shows
                // the reprint row further down.
                if (this.isAgain == 1) {
                    v.tvCreateInfoTips.text = getString(com.dorrora.scene.R.string.text_9_11_0_29)
                } else {
                    v.tvCreateInfoTips.text = getString(com.dorrora.scene.R.string.text_9_1_0_05)
                }

                val carModelName = this.carModelName
                if (carModelName.isNullOrEmpty()) {
                    v.tvCarNum.text = this.carNum
                } else {
                    // For example, car number A123 with model X is shown as "A123(X)".
                    v.tvCarNum.text = StringUtil.contact(this.carNum, "(", this.carModelName, ")")
                }
                v.tvGroupName.text = this.carGroupName
                v.tvStockyardName.text = this.materialYardName
                v.tvMaterial.text = this.materialName
                v.tvMz.text = this.grossWeight.toString()
                v.tvPz.text = this.tareWeight.toString()
                v.tvJz.text = this.netWeight.toString()
                v.tvUnitPrice.text = this.unitPrice.toString()
                v.tvTotalPrice.text = this.totalPrice.toString()
                v.tvRemark.text = this.remark

                // 进磅图片
                val inImages = this.inImages
                if (!inImages.isNullOrEmpty()) {
                    v.flIn.visibility = View.VISIBLE
                    v.flIn.setOnClickListener(this@TicketRecordDetailStockyardActivity)
                    // The value is one comma-separated string. The first URL becomes the
                    // thumbnail, and the count badge appears only for two or more, so "a,b,c"
                    // shows 3.
                    val inImgList = inImages.split(",")
                    v.imgIn.load(inImgList[0]) {
                        crossfade(true)
                        transformations(
                            RoundedCornersTransformation(
                                DpUtil.dp2px(10).toFloat(), DpUtil.dp2px(10).toFloat(),
                                DpUtil.dp2px(10).toFloat(), DpUtil.dp2px(10).toFloat()
                            )
                        )
                    }
                    if (inImgList.size > 1) {
                        v.tvInPicNums.visibility = View.VISIBLE
                        v.tvInPicNums.text = inImgList.size.toString()
                    } else {
                        v.tvInPicNums.visibility = View.GONE
                    }
                    // Cleared first so that repeated detail loads do not pile up URLs from earlier
                    // responses.
                    mInImgUrlList.clear()
                    for (element in inImgList) {
                        mInImgUrlList.add(element)
                    }
                } else {
                    v.flIn.visibility = View.GONE
                }

                // 出磅图片
                val imagePreviewBeanList = this@TicketRecordDetailStockyardActivity.outImageList
                // The safe-call split gives null for a missing field, which the isNullOrEmpty
                // checks below then skip.
                val carFrontPhoto = this.carFrontPhoto?.split(",")
                val imagesList = this.images?.split(",")
                val otherPhoto = this.otherPhoto?.split(",")
                // Cleared on every load because this is the same list that fl_out later sends to
                // the preview screen.
                imagePreviewBeanList.clear()
                if (!carFrontPhoto.isNullOrEmpty()) {
                    for (element in carFrontPhoto!!) {
                        // Every URL is paired with its category label so the preview screen can
                        // caption it.
                        imagePreviewBeanList.add(TicketImagePreviewBean(getString(com.dorrora.scene.R.string.text_9_10_0_68), element))
                    }
                }
                if (!imagesList.isNullOrEmpty()) {
                    for (element in imagesList!!) {
                        imagePreviewBeanList.add(TicketImagePreviewBean(getString(com.dorrora.scene.R.string.text_9_10_0_69), element))
                    }
                }
                if (!otherPhoto.isNullOrEmpty()) {
                    for (element in otherPhoto!!) {
                        imagePreviewBeanList.add(TicketImagePreviewBean(getString(com.dorrora.scene.R.string.text_9_10_0_70), element))
                    }
                }
                if (imagePreviewBeanList.isNotEmpty()) {
                    v.flOut.visibility = View.VISIBLE
                    v.flOut.setOnClickListener(this@TicketRecordDetailStockyardActivity)
                    v.imgOut.load(imagePreviewBeanList[0].imgUrl) {
                        crossfade(true)
                        transformations(
                            RoundedCornersTransformation(
                                DpUtil.dp2px(10).toFloat(), DpUtil.dp2px(10).toFloat(),
                                DpUtil.dp2px(10).toFloat(), DpUtil.dp2px(10).toFloat()
                            )
                        )
                    }
                    // The badge counts all three categories together. For example, one front photo
                    // and two images show 3.
                    if (imagePreviewBeanList.size > 1) {
                        v.tvOutPicNums.visibility = View.VISIBLE
                        v.tvOutPicNums.text = imagePreviewBeanList.size.toString()
                    } else {
                        v.tvOutPicNums.visibility = View.GONE
                    }
                } else {
                    v.flOut.visibility = View.GONE
                }

                v.tvTicketCars.text = this.tripNumber.toString()
                v.tvTicketLinks.text = this.printNum.toString()
                // The entry row appears only when the record has an entry time.
                if (this.inTime.isNullOrEmpty()) {
                    v.llIn.visibility = View.GONE
                } else {
                    v.llIn.visibility = View.VISIBLE
                    v.tvTicketInTime.text = StringUtil.contact(this.inUserName ?: "", " ", this.inTime ?: "")
                }
                v.tvTicketTime.text = StringUtil.contact(this.createUserName ?: "", " ", this.createTime ?: "")
                // Reverse geocoding runs asynchronously. On success the address goes into
                // mAddressStr, which startPrint prints on the tickets. On error mAddressStr stays
                // as it was, and printing falls back to the R.string.not text.
                BaiduGeoCode.reverseGeoCode(LatLng(this.lat, this.lng), object : OnPubCallBack {
                    override fun onSuccess(msg: String?, obj: Any?) {
                        mAddressStr = obj.toString()
                        v.tvAddress.text = mAddressStr
                    }

                    override fun onError(status: Int, msg: String?) {}
                })

                if (this.isAgain == 1) {
                    v.llRepair.visibility = View.VISIBLE
                    v.tvRepairTime.text = StringUtil.contact(this.changeUserName ?: "", " ", this.changeTime ?: "")
                } else {
                    v.llRepair.visibility = View.GONE
                }

                if(this.subtitle.isNullOrEmpty()){
                    v.llSubtitle.visibility = View.GONE
                }else{
                    v.llSubtitle.visibility = View.VISIBLE
                    v.tvSubtitle.text = this.subtitle
                }

                // Kept for showPop, because the menu is built only when the more button is tapped.
                mIsShowVoid = this.isShowVoid
                // The void user, time and reason are shown only when the record was opened from
                // the list with status 4.
                if (listStatus == 4) {
                    v.llVoid.visibility = View.VISIBLE
                    v.tvVoidNameTime.text = StringUtil.contact(this.voidUserName ?: "", " ", this.voidTime ?: "")
                    v.tvVoidReason.text = this.voidReason
                } else {
                    v.llVoid.visibility = View.GONE
                }
            }
        }

        // Closes the screen only when errorCode is 0, and shows the server message in both cases.
        vm.mCarGroupUpdateData.observe(this) {
            if (it.errorCode == 0) {
                finish()
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_more -> {
                showPop(v)
            }
            R.id.btn_link -> {
                val intent = Intent(this@TicketRecordDetailStockyardActivity, TicketPrinterListActivity::class.java)
                // Starts the printer selection screen with "canFinish" set to true. A printer
                // chosen there is picked up by the next onResume.
                intent.putExtra("canFinish", true)
                startActivity(intent)
            }
            R.id.btn_repair -> {
                val fragment = TicketRepairDialogFragment()
                fragment.setOnActionListener(object : TicketRepairDialogFragment.ActionListener {
                    // The text entered in the repair dialog becomes the third argument of the
                    // print-again request.
                    override fun onSureClick(str: String) {
                        repair(str)
                    }
                })
                val bundle = Bundle().apply {
                    putString("tips", mOrderSerialNumber)
                }
                fragment.arguments = bundle
                fragment.show(supportFragmentManager, "TicketRepairDialogFragment")
            }
            R.id.fl_in -> {
                // Nothing opens when the record has no entry images.
                if (mInImgUrlList.isEmpty()) return
                imagePreview(this@TicketRecordDetailStockyardActivity, mInImgUrlList, 0)
            }
            R.id.fl_out -> {
                val intent = Intent(this@TicketRecordDetailStockyardActivity, TicketImagePreviewActivity::class.java)
                intent.putParcelableArrayListExtra("urls", outImageList)
                startActivity(intent)
            }
        }
    }

    /**
     * 补打
     */
    private fun repair(str: String) {
        // -9999 only shows a toast. -1 or -2 offers to open the printer list. Only 0 sends the
        // reprint request and starts printing.
        when (mInitPrinterStatus) {
            -9999 -> {
                ToastUtil.showText(this@TicketRecordDetailStockyardActivity, getString(com.dorrora.scene.R.string.text_9_0_0_804), 3)
            }
            -1,-2 -> {
                val fragment = TipsDialogFragment()
                fragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                    override fun onSureClick(position: Int) {
                        val intent = Intent(this@TicketRecordDetailStockyardActivity, TicketPrinterListActivity::class.java)
                        intent.putExtra("canFinish", true)
                        startActivity(intent)
                    }
                })
                val bundle = Bundle().apply {
                    putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_438))
                }
                fragment.arguments = bundle
                fragment.show(supportFragmentManager, "TipsDialogFragment")
            }
            0 -> {
                if (!ClickUtil.isFastClick()) return
                showLoading("打印中")
                // Printing starts again at the first ticket that the request returns.
                mPrintPosition = 0
                mDisposable = RetrofitManager.getRetrofit().create(TicketApiService::class.java).getMaterialYardVotesPrintAgain(mId, mSerialNumber,str)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        if (it.errorCode == 0) {
                            // The server's new record id replaces mId and falls back to 0 when
                            // extraInfo is null. The detail is then reloaded for that id.
                            mId = it.extraInfo?.id ?: 0
                            vm.materialYardVotesDetail(mId)
                            mTicketList.clear()
                            if (!it.results.isNullOrEmpty()) {
                                mTicketList.addAll(it.results)
                            }
                            // The returned ticket list is copied before printing, because
                            // startPrint and mHandler read mTicketList by position.
                            handleResult()
                        } else {
                            dismissLoading()
                            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
                        }
                    }) {
                        dismissLoading()
                        it.fillInStackTrace()
                    }
            }
        }
    }

    /**
     * Starts printing at mPrintPosition. When geocoding has not produced an address, the
     * R.string.not text is used instead.
     */
    private fun handleResult() {
        if (mTicketList.isNotEmpty()) {
            startPrint(mAddressStr ?: getString(com.dorrora.scene.R.string.not))
        }
    }

    /**
     * A main-looper handler keeps print progress on the UI thread. With three tickets, each
     * message 2 moves the position 0→1→2→3, and at 3 the list size is reached and the loading
     * dialog closes. A message 0 stops the sequence, and any remaining tickets stay unprinted.
     */
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                2 -> {
                    mPrintPosition++
                    if (mPrintPosition < mTicketList.size) {
                        startPrint(mAddressStr ?: getString(com.dorrora.scene.R.string.not))
                    } else {
                        dismissLoading()
                    }
                }
                0 -> {
                    dismissLoading()
                }
            }
        }
    }

    /**
     * 开始打印
     */
    private fun startPrint(addressStr: String) {
        // Both guards stop a stray message 2 or a late call from indexing past the end of the
        // list.
        if (mTicketList.isEmpty()) return
        if (mTicketList.size <= mPrintPosition) return
        val ticketBean = mTicketList[mPrintPosition]
        // The ticket and address are rendered into the ttvLc view. That view is then captured as
        // the bitmap to print.
        v.ttvLc.setData(ticketBean, addressStr)
        // The capture waits 500 ms after setData. Because this runs on lifecycleScope, it is
        // cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            delay(500)
            // Bitmap conversion and printing run on the IO dispatcher. Their results reach the UI
            // only through mHandler messages.
            withContext(Dispatchers.IO) {
                val bitmap = BitmapUtil.viewToBitmap(v.ttvLc)
                if (bitmap != null) {
                    if (mVinIsExists) {
                        // No callbacks are passed here. Success or failure arrives through the
                        // blocks registered in initPrinterNew.
                        printBitmap(bitmap, 2)
                    } else {
                        printBitmap(bitmap, mTicketList, 2
                            , {
                                // 打印成功情况
                                val msg = Message()
                                msg.what = 2
                                mHandler.sendMessageDelayed(msg, 0)
                            },{
                                // 打印失败情况
                                mHandler.sendEmptyMessage(0)
                            })
                    }
                } else {
                    // If the view cannot be converted to a bitmap, the sequence ends the same way
                    // as a failed print.
                    mHandler.sendEmptyMessage(0)
                }
            }
        }
    }

    override fun onDestroy() {
        if (!intent.getBooleanExtra("failed", false)) {
            // Skipped when the intent carries "failed" as true. The argument 2 is the same one
            // passed to connectPrinter and printBitmap.
            release(2)
        }
        super.onDestroy()
        // The pending server subscription is disposed so its callbacks do not touch the views
        // after destroy.
        mDisposable?.dispose()
    }

    /**
     * 展示操作弹窗
     */
    private fun showPop(viewMore: View) {
        // The menu is built fresh from the current state each time the more button is tapped, so
        // its entries follow the latest detail load.
        val popView = View.inflate(mContext, com.dorrora.carapply.R.layout.view_process_edit, null)
        val popupWindow = PopupWindow(popView, -2, -2, true)
        val recyclerView = popView.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this@TicketRecordDetailStockyardActivity)
        val adapter = TicketOperaAdapter()
        val list = ArrayList<PayTicketOperaBean>()
        // The void entry is offered only when the server allows it and the record is not already
        // void.
        if (mIsShowVoid == 1 && !mIsVoid) {
            list.add(PayTicketOperaBean(1, getString(com.dorrora.scene.R.string.text_8_12_35), "")) //作废
        }
        // The modify, modify-log and reprint-record entries are shown only to finance users, and
        // modify is also hidden for void records.
        if (BaseUser.currentUser.isFinance) {
            if (!mIsVoid) {
                list.add(PayTicketOperaBean(2, getString(com.dorrora.scene.R.string.modify), "")) //修改
            }
            // The label shows the count in brackets when it is not zero. For example, 2 changes
            // give the label followed by "(2)".
            val str1 = if (modifyLogNums == 0) getString(com.dorrora.scene.R.string.text_8_2_33) else StringUtil.contact(getString(com.dorrora.scene.R.string.text_8_2_33), "(", modifyLogNums.toString(), ")")
            list.add(PayTicketOperaBean(3, str1, "")) //修改记录
            // Listed only when the record has been reprinted at least once.
            if (printAgainNums != 0) {
                val str = if (printAgainNums == 0) getString(com.dorrora.scene.R.string.text_9_10_0_59) else StringUtil.contact(getString(com.dorrora.scene.R.string.text_9_10_0_59), "(", printAgainNums.toString(), ")")
                list.add(PayTicketOperaBean(4, str, "")) //补打记录
            }
        }
        recyclerView.adapter = adapter
        adapter.setNewInstance(list)
        // Dispatches on the item's type rather than its position, because the list can hold
        // anything from zero to four entries. For example, a non-finance user who is allowed to
        // void sees type 1 at position 0.
        adapter.setOnItemClickListener { _, _, position ->
            popupWindow.dismiss()
            when (adapter.data[position].type) {
                1 -> {
                    val fragment = TicketVoidDialogFragment()
                    fragment.setOnActionListener(object : TicketVoidDialogFragment.ActionListener {
                        override fun onSureClick(str: String) {
                            // The reason entered in the void dialog is sent together with the
                            // current mId.
                            vm.votesVoid(mId, str)
                        }
                    })
                    val bundle = Bundle().apply {
                        putString("tips", mOrderSerialNumber)
                    }
                    fragment.arguments = bundle
                    fragment.show(supportFragmentManager, "TicketVoidDialogFragment")
                }
                2 -> { //修改
                    val intent = Intent(this@TicketRecordDetailStockyardActivity, TicketModify02Activity::class.java)
                    intent.putExtra("id", mId)
                    // printType 3 is passed to the modify, modify-log and reprint-record screens
                    // alike.
                    intent.putExtra("printType", 3)
                    startActivity(intent)
                }

                3 -> {
                    val intent = Intent(this@TicketRecordDetailStockyardActivity, TicketModifyLogActivity::class.java)
                    intent.putExtra("printType", 3)
                    intent.putExtra("serialNumber", mOrderSerialNumber)
                    startActivity(intent)
                }
                4 -> {//补打记录
                    val intent = Intent(this@TicketRecordDetailStockyardActivity, TicketRepairRecordActivity::class.java)
                    intent.putExtra("printType", 3)
                    intent.putExtra("originalSerialNumber", originalSerialNumber)
                    startActivity(intent)
                }
            }
        }
        // A background drawable together with isOutsideTouchable lets a touch outside the popup
        // close it.
        popupWindow.setBackgroundDrawable(ColorDrawable())
        popupWindow.isOutsideTouchable = true
        // The popup opens below the more button, shifted 80 dp to the start and 5 dp up.
        popupWindow.showAsDropDown(viewMore, -DpUtil.dp2px(80), -DpUtil.dp2px(5), Gravity.START)
    }

    /**
     * Set from the intent in initView and read there and in initData. Only the values 1 and 4
     * change what is shown.
     */
    private var listStatus = 0//1 显示底部操作栏，4 显示作废信息
}
