/*
 * Shows the detail of one ticket record loaded by id and lets the user reprint it on a printer,
 * void it, modify it or open its logs. On each resume it reads the saved printer address and asks
 * the server which printer path to use. It then connects through initPrinterNew or initPrinter,
 * which set mInitPrinterStatus and mSerialNumber. A reprint runs repair, which posts the reason,
 * stores the returned tickets in mTicketList and calls startPrint; each ticket is drawn into a
 * template view, captured as a bitmap and printed, and mHandler moves to the next one on success
 * or ends the loading indicator on failure. The detail observer fills mType, mIsShowVoid and the
 * counts that the popup menu and the print templates read later.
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
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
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
import brameTra.fix.ui.activity.scene.ticket.modify.TicketModify01Activity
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
import net.peldevia.bsms.databinding.ActivityTicketRecordDetailBinding
import net.posprinter.POSConnect

/**
 *
 * @Description:运票
 */
class TicketRecordDetailActivity : BaseActivity<TicketVm, ActivityTicketRecordDetailBinding>(),
        View.OnClickListener {

    /**
     * Record id from the intent. repair replaces it with the id returned for the new reprint
     * record, so later detail loads, voids and edits target that record; a missing id there
     * becomes 0.
     */
    private var mId = 0
    /**
     * Ticket type taken from the detail response. Values 1, 2 and 3 choose the visible rows, the
     * template view that is printed and the modify screen. It stays 1 until the first detail
     * arrives.
     */
    private var mType = 1
    /**
     * Taken from the intent. When true, showPop leaves out the void entry and the modify entry.
     */
    private var mIsVoid = false //是否作废
    /**
     * Printer connection state. -9999 means no connection attempt has been made yet, 0 connected,
     * -1 failed or no address, -2 interrupted. repair prints only at 0 and reacts differently to
     * -9999 and to the other non-zero values.
     */
    private var mInitPrinterStatus = -9999//默认初始化
    /*************************打印初始化 */
    private var mSerialNumber: String? = null//打印机sn
    /**
     * Entry image URLs split from inImages; the fl_in click passes them to imagePreview, starting
     * at index 0.
     */
    private var mInImgUrlList: ArrayList<String> = ArrayList()
    /**
     * Exit images from three comma lists, each with its own caption. Order is front photos, then
     * images, then other photos; entry 0 becomes the thumbnail.
     */
    private val outImageList = ArrayList<TicketImagePreviewBean>()

    /**
     * Index into mTicketList of the ticket now printing. repair resets it to 0 and mHandler
     * advances it after each successful print.
     */
    private var mPrintPosition: Int = 0//当前打印的位置
    /**
     * Tickets returned by the reprint request, printed one after another in list order.
     */
    var mTicketList: ArrayList<TicketAddBean> = ArrayList()
    /**
     * Text from reverse geocoding the record's coordinates. It is passed to the templates; while
     * it is null, startPrint gets the R.string.not text instead.
     */
    var mAddressStr: String? = null
    /*****************************/
    private var mDisposable: Disposable? = null
    /****************浮框***********/
    private var mOrderSerialNumber: String? = null//单号
    /**
     * Copied from each detail load; together with mIsVoid it decides whether showPop offers the
     * void entry.
     */
    private var mIsShowVoid = 0 //是否显示作废按钮:1是 0否
    /**
     * When non-zero, the finance menu gets a reprint history entry with this count in parentheses;
     * at zero the entry is left out.
     */
    private var printAgainNums = 0//重新打印的数量
    /**
     * Appended in parentheses to the modify log title when non-zero.
     */
    private var modifyLogNums = 0//修改日志的数量
    /**
     * Sent to the reprint history screen; when null or empty, the original serial number row is
     * hidden.
     */
    private var originalSerialNumber: String? = null
    //******标记当前订单状态，4已作废*******
    private var listStatus = 0

    /**
     * 是否使用新版打印机
     */
    private var mVinIsExists = true
    /**
     * Reads the intent extras once. Only listStatus 1 shows the llBottom bar; listStatus 4 later
     * shows the void details.
     */
    override fun initView() {
        mId = intent.getIntExtra("id", 0);
        mIsVoid = intent.getBooleanExtra("isVoid", false)
        listStatus = intent.getIntExtra("listStatus", 0)
        if (listStatus == 1) {
            v.llBottom.visibility = View.VISIBLE
        } else {
            v.llBottom.visibility = View.GONE
        }
    }

    /**
     * The two image frames get their click listener later, in the detail observer, and only when
     * they have images.
     */
    override fun initClick() {
        v.btnMore.setOnClickListener(this)
        v.btnRepair.setOnClickListener(this)
        v.btnLink.setOnClickListener(this)
    }

    /**
     * Runs on every resume. Returning from the printer list screen therefore reconnects with a
     * newly saved address, and returning from a modify screen reloads the detail.
     */
    override fun onResume() {
        super.onResume()
        // The key joins the current company key with "bt_address", so each company keeps its own
        // saved printer.
        val btAddressStr: String? =
                SpUtil.getInstance().getStringValue(StringUtil.contact(BaseUser.currentUser.companyKey, "bt_address"))
        // With no saved address no connection is attempted and mInitPrinterStatus keeps its
        // current value; on first open that is -9999.
        if (!btAddressStr.isNullOrEmpty()) {
            getIsNewestPrinter(btAddressStr)
        }
        // The response arrives through the mVotesDetailData observer set up in initData.
        vm.votesDetail(mId)
    }

    /**
     * 初始化打印机
     */
    private fun getIsNewestPrinter(btAddressStr: String) {
        // Asks the server which printer path to use. The subscription is kept in mDisposable so
        // onDestroy can dispose it.
        mDisposable = RetrofitManager.getRetrofit().create(TicketApiService::class.java)
                .isNewestPrinter(btAddressStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.errorCode == 0) {
                        // Picks the new path when either isVinIsExists is true or printerVersion
                        // is 1. For example, isVinIsExists false with printerVersion 1 still calls
                        // initPrinterNew. The same flag later picks the printBitmap overload in
                        // startPrint.
                        mVinIsExists = it.results.isVinIsExists || it.results.printerVersion == 1
                        if (mVinIsExists) {
                            initPrinterNew(btAddressStr)
                        } else {
                            initPrinter(btAddressStr)
                        }
                    } else {
                        // On a server error code only a toast is shown; no connection starts and
                        // the status is unchanged.
                        ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
                    }
                }, {
                    // Request failures are dropped here without changing any state.
                    it.fillInStackTrace()
                })
    }

    /**
     * On this path the connection call also carries the print callbacks. A print success posts
     * what 2 to mHandler and a failure posts what 0, so startPrint passes no callbacks for this
     * path. The serial number arrives through onGetSn after getSerialNumber2 is called on connect.
     */
    private fun initPrinterNew(btAddressStr: String) {
        //初始化
        POSConnect.init(this)
        // An empty address marks the connection as failed and shows the link button so the user
        // can pick a printer.
        if (btAddressStr.isEmpty()) {
            mInitPrinterStatus = -1
            v.tvPrintName.setTextColor(Color.parseColor("#6F7C86"))
            v.tvPrintName.text = getString(com.dorrora.scene.R.string.text_9_0_0_222)
            v.btnLink.visibility = View.VISIBLE
        } else {
            //开始连接
            connectPrinter(lifecycleScope, btAddressStr, 2, onConnectSucceedBlock = {
                getSerialNumber2()
                mInitPrinterStatus = 0
                val btName: String? =
                        SpUtil.getInstance().getStringValue(StringUtil.contact(BaseUser.currentUser.companyKey, "bt_name"))
                v.tvPrintName.setTextColor(Color.parseColor("#43494E"))
                v.tvPrintName.text = btName
                v.btnLink.visibility = View.GONE
                L.e("onConnectSucceedBlock")
            }, onConnectFailedBlock = {
                mInitPrinterStatus = -1
                v.tvPrintName.setTextColor(Color.parseColor("#6F7C86"))
                v.tvPrintName.text = getString(com.dorrora.scene.R.string.text_9_0_0_222)
                v.btnLink.visibility = View.VISIBLE
                dismissLoading()
                L.e("onConnectFailedBlock")
            }, onConnectInterruptBlock = {
                mInitPrinterStatus = -2
                v.tvPrintName.setTextColor(Color.parseColor("#6F7C86"))
                v.tvPrintName.text = getString(com.dorrora.scene.R.string.text_9_0_0_222)

                v.btnLink.visibility = View.VISIBLE
                dismissLoading()
                L.e("onConnectInterruptBlock")

            }, onGetSn = {
                mSerialNumber = it
                L.e("onGetSn--->$it")
            }, onGetVersion = {
                L.e("onGetVersion--->$it")
            }, onPrintSucceedBlock = {
                val msg = Message()
                msg.what = 2
                mHandler.sendMessageDelayed(msg, 0)
                L.e("onPrintSucceedBlock--->$it")
            }, onPrintFailedBlock = {
                mHandler.sendEmptyMessage(0)
                L.e("onPrintFailedBlock--->$it")
            })
        }
    }

    /**
     * On this older path the serial number is read as raw bytes on connect. Print results are
     * handled by the callbacks that startPrint passes to printBitmap for each ticket.
     */
    private fun initPrinter(btAddressStr: String) {
        //初始化
        POSConnect.init(this)
        if (btAddressStr.isEmpty()) {
            mInitPrinterStatus = -1
            v.tvPrintName.setTextColor(Color.parseColor("#6F7C86"))
            v.tvPrintName.text = getString(com.dorrora.scene.R.string.text_9_0_0_222)
            v.btnLink.visibility = View.VISIBLE
        } else {
            //开始连接
            connectPrinter(lifecycleScope, btAddressStr, 2, onConnectSucceedBlock = {
                mInitPrinterStatus = 0
                getSerialNumber {
                    // Converts the raw serial reply to text.
                    val sn = StringUtil.bytes2String(it)
                    // Only replies longer than 9 characters are used. The first 9 characters are
                    // dropped, the rest is trimmed and newlines are removed, so a 14-character
                    // reply leaves at most 5. Shorter replies leave mSerialNumber as it was,
                    // possibly null.
                    if ((sn?.length ?: 0) > 9) {
                        mSerialNumber = sn?.substring(9)?.trim()?.toString()?.replace("\n", "")
                    }
                }
                val btName: String? =
                        SpUtil.getInstance().getStringValue(StringUtil.contact(BaseUser.currentUser.companyKey, "bt_name"))
                v.tvPrintName.setTextColor(Color.parseColor("#43494E"))
                v.tvPrintName.text = btName
                v.btnLink.visibility = View.GONE
            }, onConnectFailedBlock = {
                mInitPrinterStatus = -1
                v.tvPrintName.setTextColor(Color.parseColor("#6F7C86"))
                v.tvPrintName.text = getString(com.dorrora.scene.R.string.text_9_0_0_222)
                v.btnLink.visibility = View.VISIBLE
                dismissLoading()
            }, onConnectInterruptBlock = {
                mInitPrinterStatus = -2
                v.tvPrintName.setTextColor(Color.parseColor("#6F7C86"))
                v.tvPrintName.text = getString(com.dorrora.scene.R.string.text_9_0_0_222)

                v.btnLink.visibility = View.VISIBLE
                dismissLoading()
            })
        }
    }

    /**
     * Binds the view model's live data: the detail fills the screen and every field the menu and
     * printing need, and the other result closes the screen on success.
     */
    override fun initData() {
        vm.mVotesDetailData.observe(this) {
            // A response without results is ignored, and the screen keeps its previous values.
            val entity = it.results ?: return@observe
            if (entity.votesCompanyName.isNullOrEmpty()) {
                v.llCompany.visibility = View.GONE
            } else {
                v.llCompany.visibility = View.VISIBLE
                v.tvCompany.text = entity.votesCompanyName
            }
            v.tvSerialNum.text = entity.serialNumber
            // Kept as the "tips" text for the repair and void dialogs and as the key for the
            // modify log screen.
            mOrderSerialNumber = entity.serialNumber
            printAgainNums = entity.printAgainNums
            modifyLogNums = entity.modifyLogNums
            originalSerialNumber = entity.originalSerialNumber
            if (originalSerialNumber.isNullOrEmpty()) {
                v.llOriginSerialNum.visibility = View.GONE
            } else {
                v.llOriginSerialNum.visibility = View.VISIBLE
                v.tvOriginSerialNum.text = originalSerialNumber
            }

            // isAgain 1 marks a reprinted record. It changes the creation label here and shows the
            // repair row further down.
            if (entity.isAgain == 1) {
                v.tvCreateInfoTips.text = getString(com.dorrora.scene.R.string.text_9_11_0_29)
            } else {
                v.tvCreateInfoTips.text = getString(com.dorrora.scene.R.string.text_9_1_0_05)
            }

            if (entity.carModelName.isNullOrEmpty()) {
                v.tvCarNum.text = entity.carNum
            } else {
                v.tvCarNum.text = StringUtil.contact(entity.carNum, "(", entity.carModelName, ")")
            }


            v.tvLoad.text = entity.bsName
            v.tvUnload.text = entity.unloadName

            v.tvGroupName.text = entity.carGroupName
            v.tvMaterial.text = entity.materialName
            // Saved for startPrint and for the modify entry in showPop.
            mType = entity.type
            setTitle(StringUtil.contact(entity.typeStr, getString(com.dorrora.common.R.string.details)))
            // Type 1 shows freight, driver and unload rows. Type 2 hides freight and driver and
            // shows bsPrice as the unit price. Type 3 shows the unload row and uses unloadPrice as
            // the unit price. Type 2 leaves llUnload as it was, and other values change none of
            // these rows.
            when (entity.type) {
                1 -> {
                    v.llFreight.visibility = View.VISIBLE
                    v.llDriver.visibility = View.VISIBLE
                    v.llUnload.visibility = View.VISIBLE
                    v.llUnitPrice.visibility = View.GONE
                    v.tvDriver.text = entity.driverName
                    //运费
                    v.tvFreight.text = "${entity.price}"
                    v.tvUnloadingPrice.text = "${entity.unloadPrice}"
                    v.tvDistance.text = "${entity.distanceKm}"
                }
                2 -> {
                    v.llFreight.visibility = View.GONE
                    v.llDriver.visibility = View.GONE
                    v.llUnitPrice.visibility = View.VISIBLE
                    v.tvPointPriceTips.text = getString(com.dorrora.scene.R.string.text_9_1_1_04)
                    v.tvUnitPrice.text = "${entity.bsPrice}"
                }
                3 -> {
                    v.llFreight.visibility = View.GONE
                    v.llDriver.visibility = View.GONE
                    v.llUnload.visibility = View.VISIBLE
                    v.llUnitPrice.visibility = View.VISIBLE
                    v.tvPointPriceTips.text = getString(com.dorrora.scene.R.string.text_9_1_1_05)
                    v.tvUnitPrice.text = "${entity.unloadPrice}"
                }
            }
            v.tvRemark.text = entity.remark
            //进场图片
            if (entity.inImages.isNullOrEmpty()) {
                v.flIn.visibility = View.GONE
            } else {
                v.flIn.visibility = View.VISIBLE
                v.flIn.setOnClickListener(this)
                // Safe to split and index 0 because the empty case was handled above. The first
                // URL is the thumbnail, and the count badge appears only for two or more images.
                val split = entity.inImages!!.split(",")
                v.imgIn.load(split[0]) {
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
                if (split.size > 1) {
                    v.tvInPicNums.visibility = View.VISIBLE
                    v.tvInPicNums.text = "${split.size}"
                } else {
                    v.tvInPicNums.visibility = View.GONE
                }
                // Cleared before refilling so that repeated detail loads from onResume do not
                // duplicate URLs.
                mInImgUrlList.clear()
                for (str in split) {
                    mInImgUrlList.add(str)
                }
            }
            //出场图片
            val carFrontPhotoArray = entity.carFrontPhoto?.split(",")
            val imagesArray = entity.images?.split(",")
            val otherPhotoArray = entity.otherPhoto?.split(",")

            // Rebuilt from scratch on every detail load.
            outImageList.clear()
            carFrontPhotoArray?.run {
                if (size != 0) {
                    for (imgUrl in carFrontPhotoArray) {
                        outImageList.add(
                                TicketImagePreviewBean(
                                        getString(com.dorrora.scene.R.string.text_9_10_0_68),
                                        imgUrl
                                )
                        )
                    }
                }
            }
            imagesArray?.run {
                if (size != 0) {
                    for (imgUrl in imagesArray) {
                        outImageList.add(TicketImagePreviewBean(
                                getString(com.dorrora.scene.R.string.text_9_10_0_69),
                                imgUrl
                        ))
                    }
                }
            }
            otherPhotoArray?.run {
                if (size != 0) {
                    for (imgUrl in otherPhotoArray) {
                        outImageList.add(TicketImagePreviewBean(
                                getString(com.dorrora.scene.R.string.text_9_10_0_70),
                                imgUrl
                        ))
                    }
                }
            }
            // For example, one front photo and two images give three entries: the front photo is
            // the thumbnail and the badge shows 3.
            if (outImageList.isNotEmpty()) {
                v.flOut.visibility = View.VISIBLE
                v.flOut.setOnClickListener(this)
                val imgUrl = outImageList[0]
                v.imgOut.load(imgUrl.imgUrl) {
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
                    v.tvOutPicNums.text = "${outImageList.size}"
                } else {
                    v.tvOutPicNums.visibility = View.GONE
                }
            } else {
                v.flOut.visibility = View.GONE
            }
            //运单数量
            v.tvTicketCars.text = "${entity.tripNumber}"
            //打印数量
            v.tvTicketLinks.text = "${entity.printNum}"
            //进场时间
            if (entity.inTime.isNullOrEmpty()) {
                v.llIn.visibility = View.GONE
            } else {
                v.llIn.visibility = View.VISIBLE
                v.tvTicketInTime.text = StringUtil.contact(entity.inUserName ?: "", " ", entity.inTime ?: "")
            }

            //创建时间
            v.tvTicketTime.text =
                    StringUtil.contact(entity.createUserName ?: "", " ", entity.createTime ?: "")
            //创建地点
            BaiduGeoCode.reverseGeoCode(
                    LatLng(entity.lat, entity.lng),
                    object : OnPubCallBack {
                        override fun onSuccess(code: String?, address: Any?) {
                            mAddressStr = "$address"
                            v.tvAddress.text = "$mAddressStr"
                        }

                        override fun onError(code: Int, err: String?) {
                        }
                    }
            )
            if (entity.isAgain == 1) {
                v.llRepair.visibility = View.VISIBLE
                v.tvRepairTime.text = StringUtil.contact(
                        entity.changeUserName ?: "", " ", entity.changeTime ?: ""
                )
            } else {
                v.llRepair.visibility = View.GONE
            }
            //副标题
            if (entity.subtitle.isNullOrEmpty()) {
                v.llSubtitle.visibility = View.GONE
            } else {
                v.llSubtitle.visibility = View.VISIBLE
                v.tvSubtitle.text = entity.subtitle
            }

            // Read by showPop when the menu is next opened.
            mIsShowVoid = entity.isShowVoid

            // Uses listStatus from the intent, not the detail response, to decide whether the void
            // user, time and reason are shown.
            if (listStatus == 4) {//作废
                v.llVoid.visibility = View.VISIBLE
                v.tvVoidNameTime.text =
                        StringUtil.contact(entity.voidUserName ?: "", " ", entity.voidTime ?: "")
                v.tvVoidReason.text = entity.voidReason
            } else {
                v.llVoid.visibility = View.GONE
            }
        }
        // A zero error code closes the screen; the toast appears in both cases.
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
            R.id.btn_repair -> {
                val fragment = TicketRepairDialogFragment()
                fragment.setOnActionListener(object : TicketRepairDialogFragment.ActionListener {
                    override fun onSureClick(str: String) {
                        repair(str)
                    }
                })
                val bundle = Bundle()
                // The dialog receives the order serial number as its "tips" argument; its
                // confirmed text becomes the reprint reason.
                bundle.putString("tips", mOrderSerialNumber)
                fragment.arguments = bundle
                fragment.show(supportFragmentManager, "TicketRepairDialogFragment")
            }
            R.id.btn_link -> {
                val mIntent = Intent(this, TicketPrinterListActivity::class.java)
                // After the printer list screen returns, onResume reconnects with whatever address
                // is saved then.
                mIntent.putExtra("canFinish", true)
                startActivity(mIntent)
            }
            R.id.fl_in -> {
                if (mInImgUrlList.isNotEmpty())
                    imagePreview(this, mInImgUrlList, 0)
            }
            R.id.fl_out -> {
                val intent = Intent(this, TicketImagePreviewActivity::class.java)
                // The preview screen gets the captioned exit image list, which must be Parcelable
                // to go into the intent.
                intent.putParcelableArrayListExtra("urls", outImageList)
                startActivity(intent)
            }
        }
    }

    /**
     * 重新打印
     * @param printAgainReason
     */
    private fun repair(printAgainReason: String) {
        // No connection attempt has been made yet, so only a toast is shown and nothing is sent.
        if (mInitPrinterStatus == -9999) {
            ToastUtil.showText(this, getString(com.dorrora.scene.R.string.text_9_0_0_804), 3)
            return
        }
        // A failed or interrupted connection offers the printer list screen instead of printing.
        if (mInitPrinterStatus != 0) {
            val tipsDialogFragment = TipsDialogFragment()
            tipsDialogFragment.setOnSureClickListener(object :
                    TipsDialogFragment.IOnSureClickListener {
                override fun onSureClick(position: Int) {
                    val mIntent = Intent(this@TicketRecordDetailActivity, TicketPrinterListActivity::class.java)
                    mIntent.putExtra("canFinish", true)
                    startActivity(mIntent)
                }
            })
            val bundle2 = Bundle()
            bundle2.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_438))
            tipsDialogFragment.arguments = bundle2
            tipsDialogFragment.show(supportFragmentManager, "TipsDialogFragment")
            return
        }
        // Continues only when ClickUtil.isFastClick() returns true.
        if (!ClickUtil.isFastClick()) {
            return
        }
        // The loading indicator stays up until a request error, a print failure or the last ticket
        // prints.
        showLoading("打印中")
        mPrintPosition = 0

        mDisposable = RetrofitManager.getRetrofit()
                .create(TicketApiService::class.java)
                .getVotesPrintAgain(mId, mSerialNumber, printAgainReason)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.errorCode == 0) {
                        // The reprint creates a new record; its id replaces mId and the detail is
                        // reloaded for it.
                        mId = it.extraInfo?.id ?: 0
                        vm.votesDetail(mId)
                        // The list is replaced, not appended, so each reprint prints only the
                        // tickets from its own response.
                        mTicketList.clear()
                        it.results?.run {
                            if (this.isNotEmpty()) {
                                mTicketList.addAll(it.results)
                            }
                        }
                        handleResult()
                    } else {
                        dismissLoading()
                        ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
                    }
                }, {
                    dismissLoading()
                    it.fillInStackTrace()
                })
    }

    /**
     * 重新打印-->调打印
     */
    private fun handleResult() {
        // Printing starts only when the response returned tickets.
        if (mTicketList.isNotEmpty()) {
            startPrint(mAddressStr ?: getString(com.dorrora.scene.R.string.not))
        }
    }

    /**
     * Prints mTicketList[mPrintPosition]. The two guards make calls past the end do nothing. With
     * 3 tickets, positions 0, 1 and 2 print; after the third success the position is 3 and
     * mHandler ends the loading instead of calling again.
     */
    private fun startPrint(address: String) {
        if (mTicketList.isEmpty()) return
        if (mTicketList.size <= mPrintPosition) return
        val ticketBean = mTicketList[mPrintPosition]
        when (mType) {
            1 -> {
                // Fills the template for the current type; a type outside 1 to 3 fills none, the
                // bitmap is null, and the failure message is sent.
                v.ttvYf.setData(ticketBean, address)
            }
            2 -> {
                v.ttvZx.setData(ticketBean, address)
            }
            3 -> {
                v.ttvXd.setData(ticketBean, address)
            }
        }

        //延时后生成图片并打印
        lifecycleScope.launch {
            // Gives the template view time to redraw with the data just set before it is captured.
            delay(500)
            // Capture and printing run on the IO dispatcher; results go back to the main looper
            // through mHandler.
            withContext(Dispatchers.IO) {
                val ticketBitmap = when (mType) {
                    1 -> {
                        BitmapUtil.viewToBitmap(v.ttvYf)
                    }
                    2 -> {
                        BitmapUtil.viewToBitmap(v.ttvZx)
                    }
                    3 -> {
                        BitmapUtil.viewToBitmap(v.ttvXd)
                    }
                    else -> null
                }
                if (ticketBitmap != null) {
                    // The new path passes no callbacks here; its outcome comes through the
                    // callbacks registered in initPrinterNew.
                    if (mVinIsExists) {
                        printBitmap(ticketBitmap, 2)
                    } else {
                        printBitmap(ticketBitmap, mTicketList, 2, onPrintSucceedBlock = {
                            val msg = Message()
                            msg.what = 2
                            mHandler.sendMessageDelayed(msg, 0)
                        }, onPrintFailedBlock = {
                            mHandler.sendEmptyMessage(0)
                        })
                    }
                } else {
                    mHandler.sendEmptyMessage(0)
                }
            }
        }
    }

    /**
     * Message what 2 means the ticket printed: advance and print the next one, or end loading
     * after the last. what 0 means failure: end loading and leave the remaining tickets unprinted.
     */
    val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == 2) {
                mPrintPosition++
                if (mPrintPosition < mTicketList.size) {
                    startPrint(mAddressStr ?: getString(com.dorrora.scene.R.string.not))
                } else {
                    dismissLoading()
                }
            } else if (msg.what == 0) {
                dismissLoading()
            }
        }
    }

    override fun onDestroy() {
        // release(2) is skipped when the intent carries "failed" set to true.
        if (!intent.getBooleanExtra("failed", false)) {
            release(2)
        }
        super.onDestroy()
        mDisposable?.dispose()
    }

    /**
     * Builds the "more" menu from typed entries: 1 void, 2 modify, 3 modify log, 4 reprint
     * history. Entries are optional, so clicks dispatch on the entry type, not on its position.
     */
    private fun showPop(viewMore: View) {
        val view = View.inflate(mContext, com.dorrora.carapply.R.layout.view_process_edit, null)
        val window = PopupWindow(view, WRAP_CONTENT, WRAP_CONTENT, true)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = TicketOperaAdapter()
        val list = ArrayList<PayTicketOperaBean>()
        // Void is offered only when the server allows it and the intent did not mark the record as
        // void.
        if (mIsShowVoid == 1 && mIsVoid.not()) {
            list.add(PayTicketOperaBean(1, getString(com.dorrora.scene.R.string.text_8_12_35), ""))
        }
        // Entries 2 to 4 are shown only to finance users.
        if (BaseUser.currentUser.isFinance) {
            if (!mIsVoid) {
                list.add(PayTicketOperaBean(2, getString(com.dorrora.scene.R.string.modify), ""))
            }
            // For example, modifyLogNums 3 gives the modify log title followed by "(3)".
            val modifyLog = if (modifyLogNums == 0) getString(com.dorrora.scene.R.string.text_8_2_33) else StringUtil.contact(getString(com.dorrora.scene.R.string.text_8_2_33), "(", "$modifyLogNums", ")")
            list.add(PayTicketOperaBean(3, modifyLog, ""))
            //重新打印历史
            if (printAgainNums == 0) {
                Unit
            } else {
                val reprintTitle = if (printAgainNums == 0) getString(com.dorrora.scene.R.string.text_9_10_0_59) else StringUtil.contact(getString(com.dorrora.scene.R.string.text_9_10_0_59), "(", "$printAgainNums", ")")
                list.add(PayTicketOperaBean(4, reprintTitle, ""))
            }
        }
        recyclerView.adapter = adapter
        adapter.setNewInstance(list)
        adapter.setOnItemClickListener { _, _, position ->
            window.dismiss()
            when (adapter.data[position].type) {
                1 -> {
                    val fragment = TicketVoidDialogFragment()
                    fragment.setOnActionListener(object : TicketVoidDialogFragment.ActionListener {
                        override fun onSureClick(str: String) {
                            // Sends the void with the reason typed in the dialog.
                            vm.votesVoid(mId, str)
                        }
                    })
                    val bundle = Bundle()
                    bundle.putString("tips", mOrderSerialNumber)
                    fragment.arguments = bundle
                    fragment.show(supportFragmentManager, "TicketVoidDialogFragment")
                }
                2 -> {
                    // Types 1 and 2 share TicketModify01Activity and type 3 uses
                    // TicketModify02Activity; any other type opens nothing.
                    when (mType) {
                        1, 2 -> {
                            val intent = Intent(this, TicketModify01Activity::class.java)
                            intent.putExtra("id", mId)
                            intent.putExtra("printType", 1)
                            startActivity(intent)
                        }
                        3 -> {
                            val intent = Intent(this, TicketModify02Activity::class.java)
                            intent.putExtra("id", mId)
                            intent.putExtra("printType", 1)
                            startActivity(intent)
                        }
                    }
                }
                //修改记录
                3 -> {
                    val intent = Intent(this, TicketModifyLogActivity::class.java)
                    intent.putExtra("printType", 1)
                    intent.putExtra("serialNumber", mOrderSerialNumber)
                    startActivity(intent)
                }

                //重新打印历史
                4 -> {
                    val intent = Intent(this, TicketRepairRecordActivity::class.java)
                    intent.putExtra("printType", 1)
                    intent.putExtra("originalSerialNumber", originalSerialNumber)
                    startActivity(intent)
                }
            }
        }
        // A background drawable together with isOutsideTouchable lets a touch outside the popup
        // close it.
        window.setBackgroundDrawable(ColorDrawable())
        window.isOutsideTouchable = true
        // Places the popup 80 dp to the left of and 5 dp above its normal position below the
        // "more" button.
        window.showAsDropDown(viewMore, -DpUtil.dp2px(80), -DpUtil.dp2px(5), Gravity.START)
    }
}
