/*
 * Runs a screen where the user fills one of up to three ticket forms (type 1 freight, type 2
 * dumping point, type 3 unload), each a tab in a ViewPager, submits it and prints the returned
 * tickets on a Bluetooth receipt printer. getTicketInfo builds the tabs from server page data, and
 * mTicketPrintInfoBean tracks the page shown, whose type picks the fragment, the link selection,
 * the ticket view and the submit call. onResume connects to the saved printer address and sets
 * mInitPrinterStatus, which the add*Votes methods check before submitting. A successful submit
 * fills mTicketList, and startPrint renders and prints one ticket at a time, with mHandler message
 * 2 moving mPrintPosition on until clear() resets the forms. Link selections are kept per type as
 * comma-joined strings, first in memory and then, after a successful submit, in SpUtil under
 * companyKey + "_link_" + type.
 */
package brameTra.fix.ui.activity.scene.ticket.print

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.drawToBitmap
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.dorrora.common.adapter.CommonTabAdapter
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.Tips17DialogFragment
import com.dorrora.common.dialog.Tips9DialogFragment
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.OnPubCallBack
import com.dorrora.common.utils.SpUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.baidu.BaiduInfo
import com.baidu.BaiduLbs
import com.baidu.lbs.BaiduGeoCode
import com.baidu.mapapi.model.LatLng
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import brameTra.base.BaseApp
import brameTra.fix.api.TicketApiService
import brameTra.fix.dialog.TicketLinkSelectDialogFragment
import brameTra.fix.ext.connectPrinter
import brameTra.fix.ext.getSerialNumber
import brameTra.fix.ext.getSerialNumber2
import brameTra.fix.ext.isSystemLocationEnable
import brameTra.fix.ext.printBitmap
import brameTra.fix.ext.release
import brameTra.fix.model.LinkTagsItemListBean
import brameTra.fix.model.TicketAddBean
import brameTra.fix.model.TicketCarTakePhotoEvent
import brameTra.fix.model.TicketPrintInfoBean
import brameTra.fix.ui.activity.scene.ticket.TicketPrinterListActivity
import brameTra.fix.ui.activity.scene.ticket.record.TicketRecordDetailActivity
import brameTra.fix.ui.fragment.ticket.type.TicketDumpingFragment
import brameTra.fix.ui.fragment.ticket.type.TicketFreightFragment
import brameTra.fix.ui.fragment.ticket.type.TicketUnloadPointFragment
import brameTra.fix.vm.TicketVm
import brameTra.http.L
import brameTra.interfaces.ILBSListener
import brameTra.utils.ClickUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.peldevia.bsms.databinding.ActivityTicketPrintNewBinding
import net.posprinter.POSConnect
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 预约单-打印选择 单打
 */
class TicketPrintNewActivity : BaseActivity<TicketVm, ActivityTicketPrintNewBinding>(), View.OnClickListener,
    TicketUnloadPointFragment.ActionListener {

    /**
     * Created once in initView and reused as tab pages. The add*Votes methods check isInitialized
     * before use. This fragment also reports batch toggles back through onBatchChange.
     */
    private lateinit var mTicketUnloadPointFragment: TicketUnloadPointFragment
    /**
     * Assigned only after getTicketInfo gets a non-empty successful response, so the pager has no
     * adapter until then.
     */
    private lateinit var mAdapter: CommonTabAdapter
    private lateinit var mTicketDumpingFragment: TicketDumpingFragment
    private lateinit var mTicketFreightFragment: TicketFreightFragment

    //serialNumber
    var mSerialNumber: String? = null

    //当前页信息
    var mTicketPrintInfoBean: TicketPrintInfoBean? = null
    /**
     * In-memory link selections per type, comma-joined, e.g. "2,5". In showBottomLinkInfo and the
     * add*Votes methods a non-empty value here wins over the stored one. The success observer
     * resets it to null after persisting it, so later reads fall back to the stored value.
     */
    private var mSelectFreightLinkNumberStr: String? = null
    private var mSelectDumpLinkNumberStr: String? = null
    private var mSelectUnLoadLinkNumberStr: String? = null
    /**
     * Index into mTicketList of the ticket being printed. The submit observer sets it to 0, and
     * mHandler message 2 increments it.
     */
    private var mPrintPosition = 0 //打印的车次
    /**
     * These are copied from the submitted form bean just before the request. The success observer
     * then writes them to SpUtil as "id,name" pairs.
     */
    private var mLoadPointId: Int? = null
    private var mUnloadPointId: Int? = null
    private var mLoadNameStr: String? = null
    private var mUnloadNameStr: String? = null
    private var mCompanyId: Int? = null
    private var mCompanyName: String? = null

    //是否批单
    private var mBatchChecked: Boolean = false

    /**
     * Bluetooth and location permission names. Every applyPermissions call in this screen asks for
     * them together, and the callers act on allGranted.
     */
    val permissionList = ArrayList<String>()

    /**
     * Registered as a property initializer, which runs before the activity starts, as the Activity
     * Result API needs. Only resultCode 1000 is read; any other result leaves mSerialNumber
     * unchanged.
     */
    private val mStartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The printer list screen is launched from btnLink with "canFinish" set to true.
            if (it.resultCode == 1000) {
                mSerialNumber = it.data?.getStringExtra("serialNumber")
            }
        }

    //页面信息
    private var mPageInfoList: List<TicketPrintInfoBean>? = null

    /**
     * The value -1 means the response had no page of that type. In that case getTicketInfo skips
     * setNeedCompany for the matching fragment.
     */
    private var dVoteCompanySwitch = -1
    private var fVoteCompanySwitch = -1
    private var uVoteCompanySwitch = -1

    /**
     * The fragments must exist before getTicketInfo runs, because its response callback adds these
     * same instances to the adapter.
     */
    override fun initView() {
        setTitle(getString(R.string.app_pda_36))
        mTicketDumpingFragment = TicketDumpingFragment()
        mTicketFreightFragment = TicketFreightFragment()
        mTicketUnloadPointFragment = TicketUnloadPointFragment()

        // The activity implements TicketUnloadPointFragment.ActionListener, so batch toggles
        // arrive in onBatchChange.
        mTicketUnloadPointFragment.setOnBatchChangedListener(this)
        // The label starts with the count "1", which matches what clear() restores later.
        v.tvCarNums.text = StringUtil.contact(getString(R.string.text_9_1_0_03), "1")

        // The list is filled here once, and each applyPermissions call reuses it.
        permissionList.add("android.permission.BLUETOOTH_CONNECT")
        permissionList.add("android.permission.BLUETOOTH_SCAN")
        permissionList.add("android.permission.BLUETOOTH_ADVERTISE")
        permissionList.add("android.permission.ACCESS_COARSE_LOCATION")
        permissionList.add("android.permission.ACCESS_FINE_LOCATION")

        // The request is asynchronous. Pages appear only when the response arrives, so the
        // listener added next stays idle until then.
        getTicketInfo()
        v.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {

            }

            // On each page change the current bean is swapped and its bottom link line is redrawn
            // from that type's selection. Types 1 and 2 show the car count row. Type 3 shows the
            // ticket count row instead only while batch is checked.
            override fun onPageSelected(position: Int) {
                // This guard stops page events from indexing the list before any page data has
                // been stored.
                if (mPageInfoList.isNullOrEmpty()) return

                // The position is used directly as an index into mPageInfoList.
                mTicketPrintInfoBean = mPageInfoList!![position]
                mTicketPrintInfoBean?.let {
                    when (it.type) {
                        1 -> {//运费单
                            showBottomLinkInfo(1, it.linkTagsItemList)
                            v.llTicketNums.visibility = View.GONE
                            v.llCarNums.visibility = View.VISIBLE
                        }

                        2 -> {//倾倒卸货点
                            showBottomLinkInfo(2, it.linkTagsItemList)
                            v.llTicketNums.visibility = View.GONE
                            v.llCarNums.visibility = View.VISIBLE
                        }

                        3 -> {//卸货单
                            showBottomLinkInfo(3, it.linkTagsItemList)
                            if (mBatchChecked) {
                                v.llTicketNums.visibility = View.VISIBLE
                                v.llCarNums.visibility = View.GONE
                            } else {
                                v.llTicketNums.visibility = View.GONE
                                v.llCarNums.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }

            override fun onPageScrollStateChanged(p0: Int) {
            }

        })

    }

    /**
     * 获取开票页面及关联信息
     */
    private fun getTicketInfo() {
        // A fresh service proxy is created on every call.
        val api =
            RetrofitManager.retrofit.create(TicketApiService::class.java)

        // The request runs on the IO scheduler and its result is handled on the main thread, so
        // the callbacks can touch views. The disposable is kept so that onDestroy can dispose it.
        mDisposable = api.getAddVotesLinkInfo(1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Only errorCode 0 builds pages. Any other code shows the server's error text
                    // and leaves the pager empty.
                    if (it.errorCode == 0) {
                        it.results?.let { list ->
                            if (list.isNotEmpty()) {
                                mPageInfoList = list
                                val fragmentList = arrayListOf<Fragment>()
                                val titleList = arrayListOf<String>()

                                // Comes from the type 3 entry; if more than one type 3 entry
                                // appears, the last one wins. It stays null when no unload page is
                                // returned, and then showBatch is never called.
                                var isBatch: Int? = null
                                // Tabs follow list order. Each known type adds its fragment,
                                // title, photo switch and company switch. Entries with other types
                                // add nothing.
                                list.forEach { bean ->
                                    when (bean.type) {
                                        2 -> { //倾倒卸货点
                                            fragmentList.add(mTicketDumpingFragment)
                                            dVoteCompanySwitch = bean.voteCompanySwitch
                                            titleList.add(bean.title)
                                            mTicketDumpingFragment.setPhotoSwitch(bean.openPhotos)
                                        }
                                        1 -> { //运费单
                                            fragmentList.add(mTicketFreightFragment)
                                            fVoteCompanySwitch = bean.voteCompanySwitch
                                            titleList.add(bean.title)
                                            mTicketFreightFragment.setPhotoSwitch(bean.openPhotos)
                                        }

                                        3 -> { //卸货单
                                            isBatch = bean.isBatch
                                            fragmentList.add(mTicketUnloadPointFragment)
                                            uVoteCompanySwitch = bean.voteCompanySwitch
                                            titleList.add(bean.title)
                                            mTicketUnloadPointFragment.setPhotoSwitch(bean.openPhotos)
                                        }
                                    }
                                }

                                // Becomes the current page because the pager opens at position 0.
                                // onPageSelected handles later page changes.
                                mTicketPrintInfoBean = list[0]

                                mAdapter = CommonTabAdapter(
                                    supportFragmentManager,
                                    fragmentList,
                                    titleList
                                )

                                // The tab layout takes its titles from the adapter's titleList, so
                                // tab order matches fragmentList.
                                v.vp.adapter = mAdapter
                                v.tbl.setupWithViewPager(v.vp)
                                // Keeps every page alive, so form input survives tab switches.
                                // With one page this is 0, and ViewPager raises it to its minimum
                                // of 1.
                                v.vp.offscreenPageLimit = list.size - 1

                                // The bottom link line for the first page is drawn here directly.
                                mTicketPrintInfoBean?.let { info ->
                                    showBottomLinkInfo(info.type, info.linkTagsItemList)
                                }

                                // isBatch is a local var that the forEach lambda assigns, so
                                // Kotlin cannot smart-cast it, and the !! is needed after the null
                                // check.
                                if (isBatch != null) {
                                    mTicketUnloadPointFragment.showBatch(isBatch!!)
                                }

                                // The company switches are pushed to the fragments only after all
                                // entries have been scanned.
                                if (dVoteCompanySwitch != -1) {
                                    mTicketDumpingFragment.setNeedCompany(dVoteCompanySwitch)
                                }

                                if (fVoteCompanySwitch != -1) {
                                    mTicketFreightFragment.setNeedCompany(fVoteCompanySwitch)
                                }

                                if (uVoteCompanySwitch != -1) {
                                    mTicketUnloadPointFragment.setNeedCompany(uVoteCompanySwitch)
                                }
                            }
                        }
                    } else {
                        // The server's errorStr and errorCode go to the toast helper.
                        ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
                    }
                },
                {
                    // A network or parse failure is only printed, and the pager stays empty.
                    it.printStackTrace()
                })

    }

    /**
     * 获取打印机绑定的车牌
     */
    private fun getPrintName(printName: String) {
        // Called after a printer connects, with the stored bt_name, to find the car number bound
        // to that printer.
        val api =
            RetrofitManager.retrofit.create(TicketApiService::class.java)

        // Replaces the disposable held in mDisposable, so onDestroy disposes only the most recent
        // of the screen's requests.
        mDisposable = api.getPrintAliasByName(printName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // On success with a non-empty carNum, the button reads the connected label
                    // followed by "(carNum)". Otherwise it keeps the plain connected label set by
                    // the connect callback.
                    if (it.errorCode == 0) {
                        it?.results?.carNum?.let { str ->
                            if (str.isNotEmpty()) {
                                v.btnLink.text = StringUtil.contact(
                                    getString(R.string.text_9_1_1_11),
                                    "(",
                                    str,
                                    ")"
                                )
                            }
                        }
                    } else {
                        ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
                    }
                },
                {
                    it.printStackTrace()
                })
    }

    /**
     * 显示底部关联信息
     */
    private fun showBottomLinkInfo(type: Int, linkParamsList: List<LinkTagsItemListBean>?) {
        // A non-empty in-memory selection wins, and otherwise the stored value under
        // companyKey_link_type is used. An unknown type yields "". For example, in-memory null and
        // stored "2,5" give "2,5".
        val linkNumberStr = when (type) {
            1 -> { //运费单
                if (!mSelectFreightLinkNumberStr.isNullOrEmpty()) mSelectFreightLinkNumberStr else SpUtil.getInstance()
                    .getStringValueNull(
                        StringUtil.contact(BaseUser.currentUser.companyKey, "_link_", type.toString())
                    )
            }
            2 -> { //倾倒卸货点
                if (!mSelectDumpLinkNumberStr.isNullOrEmpty()) mSelectDumpLinkNumberStr else SpUtil.getInstance()
                    .getStringValueNull(
                        StringUtil.contact(BaseUser.currentUser.companyKey, "_link_", type.toString())
                    )
            }
            3 -> { //卸货单
                if (!mSelectUnLoadLinkNumberStr.isNullOrEmpty()) mSelectUnLoadLinkNumberStr else SpUtil.getInstance()
                    .getStringValueNull(
                        StringUtil.contact(BaseUser.currentUser.companyKey, "_link_", type.toString())
                    )
            }
            else -> {
                ""
            }
        }

        // When the string is null the list is null, and every item is selected. split never
        // returns an empty list, so for a non-null string each item is matched by text.
        val linkNumberStrList: List<String>? = linkNumberStr?.split(",")

        val selectList = arrayListOf<LinkTagsItemListBean>()
        // Each item is kept when "${linkNumber}" equals one of the split entries. Example: entries
        // "2","5" against items 1, 2, 5 keep 2 and 5. A number repeated in the string adds its
        // item once per repeat.
        linkParamsList?.forEach { bean ->
            if (linkNumberStrList.isNullOrEmpty()) {
                selectList.add(bean)
            } else {
                linkNumberStrList.forEach { str ->
                    if ("${bean.linkNumber}" == str) {
                        selectList.add(bean)
                    }
                }
            }
        }

        //没有一个选中需要默认选中全部
        if (selectList.isEmpty()) {
            if (!linkParamsList.isNullOrEmpty()) selectList.addAll(linkParamsList)
            when (type) {
                1 -> { //运费单
                    mSelectFreightLinkNumberStr = selectList.joinToString(",") {
                        "${it.linkNumber}"
                    }
                }
                2 -> { //倾倒卸货点
                    mSelectDumpLinkNumberStr = selectList.joinToString(",") {
                        "${it.linkNumber}"
                    }
                }
                3 -> { //卸货单
                    mSelectUnLoadLinkNumberStr = selectList.joinToString(",") {
                        "${it.linkNumber}"
                    }
                }
            }
        }


        //需要打印的数量
        val linkStr = selectList.joinToString("、") {
            "${it.linkNumber}"
        }

        // An empty string is mapped to 0, because splitting "" would give one element.
        val linkSize = if (linkStr.isEmpty()) 0 else linkStr.split("、").size

        // Example: items 2 and 5 selected give the print-count label, then "(2)：", then "2、5".
        v.tvPrintNums.text = StringUtil.contact(
            getString(R.string.app_pda_37),
            "(", linkSize.toString(), ")：", linkStr
        )
    }

    /**
     * One disposable is shared by the three server calls. Each new request overwrites it.
     */
    private var mDisposable: Disposable? = null

    /**
     * release(2) uses the same argument 2 that connectPrinter and printBitmap receive in this
     * class.
     */
    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()

        release(2)
    }

    /**
     * Set once a device update has been sent. The connect success and onGetSn callbacks check it,
     * so later reconnects in this activity skip the update.
     */
    var haveUpdate = false

    /**
     * Gets one location fix and stores it in BaseApp.baiLat/baiLng, which addVotes uses when
     * location is not mandatory. If a serial number is known, it sends the device update with the
     * time-zone offset. It then reverse-geocodes the fix into mAddressStr for printing.
     */
    internal fun initLbsService() {
        BaiduLbs.getInstance()
            .startGpsOnce(object : ILBSListener {
                override fun onSuccess(msg: String, locBaiduInfo: BaiduInfo) {
                    BaseApp.baiLat = locBaiduInfo.lat
                    BaseApp.baiLng = locBaiduInfo.lng

                    // With no serial yet, only the coordinates and address are updated, and
                    // haveUpdate stays false.
                    mSerialNumber?.let {
                        if (it.isNotEmpty()) {
                            haveUpdate = true
                            vm.voteDeviceUpdate(
                                BaseApp.baiLat,
                                BaseApp.baiLng,
                                it,
                                DateUtil.getTimeZoneOffset()
                            )
                        }
                    }
                    L.e("initLbsService")

                    BaiduGeoCode.reverseGeoCode(
                        LatLng(locBaiduInfo.lat, locBaiduInfo.lng),
                        object : OnPubCallBack {
                            override fun onSuccess(msg: String?, result: Any?) {
                                //逆地理编码得到的地址用于打印
                                mAddressStr = result?.toString()
                            }

                            // A failed reverse geocode leaves mAddressStr as it was. startPrint
                            // then falls back to the R.string.not text.
                            override fun onError(status: Int, msg: String?) {
                            }
                        }
                    )
                }

                // A failed fix only shows a toast. No device update is sent, so haveUpdate stays
                // false.
                override fun onError(msg: String) {
                    ToastUtil.showText(this@TicketPrintNewActivity, msg, 2)
                }
            })
    }

    /**
     * Same one-shot fix as initLbsService, but the result goes to the caller. addVotes uses it
     * when the page requires a fresh location. Both outcomes also update nothing else: no device
     * update and no geocoding.
     */
    internal fun initLbsServiceCommit(success: (LatLng) -> Unit, failed: () -> Unit) {
        BaiduLbs.getInstance()
            .startGpsOnce(object : ILBSListener {
                override fun onSuccess(msg: String, locBaiduInfo: BaiduInfo) {
                    BaseApp.baiLat = locBaiduInfo.lat
                    BaseApp.baiLng = locBaiduInfo.lng
                    // The cached BaseApp coordinates are refreshed before the callback, so later
                    // non-mandatory submits reuse this fix.
                    success(LatLng(locBaiduInfo.lat, locBaiduInfo.lng))
                }

                override fun onError(msg: String) {
                    ToastUtil.showText(this@TicketPrintNewActivity, msg, 2)
                    // The caller's failed block only dismisses loading.
                    failed()
                }
            })
    }

    /**
     * The activity is the single click listener, and onClick dispatches by view id.
     */
    override fun initClick() {
        v.btnTicket.setOnClickListener(this)
        v.btnLink.setOnClickListener(this)

        v.tvCarNums.setOnClickListener(this)
        v.tvPrintNums.setOnClickListener(this)
        v.tvTicketPrintNums.setOnClickListener(this)
    }

    override fun initData() {
        // Handles the response of every add*Votes request. mPrintPosition is reset first so
        // printing starts from the first returned ticket.
        vm.mAddVotesData.observe(this) {
            mPrintPosition = 0
            when (it.errorCode) {
                // On success the chosen company, point and link selection are remembered for the
                // next ticket, and printing starts.
                0 -> {
                    // Stored as "id,name" under companyKey + "_companyId".
                    if (mCompanyId != null) {
                        SpUtil.getInstance().setStringValue(
                            StringUtil.contact(BaseUser.currentUser.companyKey, "_companyId")
                            ,
                            StringUtil.contact(mCompanyId.toString(), ",", mCompanyName)
                        )
                    }

                    mTicketPrintInfoBean?.let {
                        when (it.type) {
                            1 -> { //运费单
                                // Freight and dumping both write the same "_loadPoint" key, so
                                // whichever was submitted last is the one remembered.
                                SpUtil.getInstance().setStringValue(
                                    StringUtil.contact(
                                        BaseUser.currentUser.companyKey,
                                        "_loadPoint"
                                    ), StringUtil.contact(mLoadPointId.toString(), ",", mLoadNameStr)
                                )

                                // The in-memory selection is persisted when present. Otherwise the
                                // stored value is written back unchanged.
                                val linkNumberStr = mSelectFreightLinkNumberStr
                                    ?: SpUtil.getInstance()
                                        .getStringValueNull(
                                            StringUtil.contact(BaseUser.currentUser.companyKey, "_link_", "1")
                                        )

                                SpUtil.getInstance().setStringValue(
                                    StringUtil.contact(BaseUser.currentUser.companyKey, "_link_", "1"),
                                    linkNumberStr
                                )

                                // Clearing the in-memory value makes showBottomLinkInfo and the
                                // next submit read the just-stored string.
                                mSelectFreightLinkNumberStr = null
                            }
                            2 -> { //倾倒卸货点
                                SpUtil.getInstance().setStringValue(
                                    StringUtil.contact(
                                        BaseUser.currentUser.companyKey,
                                        "_loadPoint"
                                    ), StringUtil.contact(mLoadPointId.toString(), ",", mLoadNameStr)
                                )

                                val linkNumberStr = mSelectDumpLinkNumberStr
                                    ?: SpUtil.getInstance()
                                        .getStringValueNull(
                                            StringUtil.contact(
                                                BaseUser.currentUser.companyKey,
                                                "_link_", "2"
                                            )
                                        )

                                SpUtil.getInstance().setStringValue(
                                    StringUtil.contact(BaseUser.currentUser.companyKey, "_link_", "2"),
                                    linkNumberStr
                                )

                                mSelectDumpLinkNumberStr = null
                            }
                            3 -> { //卸货单
                                // Unload pages remember their point under a separate
                                // "_unloadPoint" key.
                                SpUtil.getInstance().setStringValue(
                                    StringUtil.contact(
                                        BaseUser.currentUser.companyKey,
                                        "_unloadPoint"
                                    ),
                                    StringUtil.contact(mUnloadPointId.toString(), ",", mUnloadNameStr)
                                )

                                val linkNumberStr = mSelectUnLoadLinkNumberStr
                                    ?: SpUtil.getInstance()
                                        .getStringValueNull(
                                            StringUtil.contact(BaseUser.currentUser.companyKey, "_link_", "3")
                                        )

                                SpUtil.getInstance().setStringValue(
                                    StringUtil.contact(BaseUser.currentUser.companyKey, "_link_", "3"),
                                    linkNumberStr
                                )

                                mSelectUnLoadLinkNumberStr = null
                            }
                        }
                    }

                    // The returned tickets replace the previous batch and are printed in list
                    // order.
                    mTicketList.clear()
                    mTicketList.addAll(it.results)

                    // Printing starts without the loading being dismissed. clear() or message 0
                    // from printFailed dismisses it later.
                    startPrint(mAddressStr ?: getString(R.string.not))
                }
                // Code 490 reopens the link selection dialog for the current page instead of
                // showing a toast.
                490 -> {
                    dismissLoading()
                    showLinkDialog()
                }
                else -> {
                    dismissLoading()
                    ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
                }
            }
        }

        // Request errors only hide the loading indicator.
        vm.errorData.observe(this) {
            dismissLoading()
        }
    }

    /**
     * Filled by reverse geocoding in initLbsService. It stays null until that succeeds.
     */
    var mAddressStr: String? = null
    /**
     * Tickets returned by the last successful submit. mPrintPosition indexes into this list, and
     * printFailed reads from it.
     */
    var mTicketList = arrayListOf<TicketAddBean>()

    /**
     * The parameter v shadows the binding property v, so the branches below reach the binding
     * through this.v.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // View ids come from the binding module's R. The strings use com.dorrora.scene.R.
            net.peldevia.bsms.R.id.btn_ticket -> {
                addVotes()
            }

            // Launched through mStartActivity, so a serial number returned with resultCode 1000 is
            // picked up.
            net.peldevia.bsms.R.id.btn_link -> {
                val intent = Intent(this, TicketPrinterListActivity::class.java)
                intent.putExtra("canFinish", true)
                mStartActivity.launch(intent)
            }

            // Shows the editable car count and drops the count from the label. clear() hides the
            // field again and restores "1".
            net.peldevia.bsms.R.id.tv_car_nums -> {//更多
                this.v.etCarNums.visibility = View.VISIBLE
                this.v.tvCarNums.text = getString(R.string.text_9_1_0_03)
            }

            net.peldevia.bsms.R.id.tv_print_nums -> {
                showLinkDialog()
            }

            // Same as the car count branch, but for the unload batch ticket count.
            net.peldevia.bsms.R.id.tv_ticket_print_nums -> {//更多
                this.v.etTicketPrintNums.visibility = View.VISIBLE
                this.v.tvTicketPrintNums.text = getString(R.string.text_9_3_0_73)
            }
        }
    }

    /**
     * Pages with isMustLocated == 1 need system location on, the permissions granted and a fresh
     * fix before submitting. Other pages submit at once with the cached BaseApp coordinates.
     */
    private fun addVotes() {
        mTicketPrintInfoBean ?: return

        // The mTicketPrintInfoBean!! calls below rely on the null check just above.
        if (mTicketPrintInfoBean!!.isMustLocated == 1) {
            if (!isSystemLocationEnable(this@TicketPrintNewActivity)) {
                // With system location off, a dialog is shown and nothing is submitted.
                Tips9DialogFragment().show(supportFragmentManager, "Tips9DialogFragment")
                return
            }

            applyPermissions(
                this@TicketPrintNewActivity, permissionList,
                getString(R.string.text_9_0_0_1069),
                getString(R.string.text_9_0_0_1070),
                object : ActionListener {
                    override fun onGranted(allGranted: Boolean) {
                        // If any permission is denied, nothing is submitted and no message is
                        // shown here.
                        if (allGranted) {
                            //定位成功后按当前页类型开票
                            initLbsServiceCommit(
                                { latLng ->
                                    when (mTicketPrintInfoBean?.type) {
                                        1 -> addFreightVotes(latLng.latitude, latLng.longitude)
                                        2 -> addDumpingVotes(latLng.latitude, latLng.longitude)
                                        3 -> addUnloadVotes(latLng.latitude, latLng.longitude)
                                    }
                                },
                                {
                                    dismissLoading()
                                }
                            )
                        }
                    }
                }
            )

            // The mandatory-location path ends here. Submission continues asynchronously in the
            // callback.
            return
        }

        when (mTicketPrintInfoBean!!.type) {
            1 -> addFreightVotes(BaseApp.baiLat, BaseApp.baiLng)
            2 -> addDumpingVotes(BaseApp.baiLat, BaseApp.baiLng)
            3 -> addUnloadVotes(BaseApp.baiLat, BaseApp.baiLng)
        }
    }

    /**
     * Opens the link picker with this type's in-memory selection string, the page title, its items
     * and its type. On confirm, the picked string replaces the in-memory selection, and the bottom
     * line is redrawn from the list returned by the dialog.
     */
    private fun showLinkDialog() {
        mTicketPrintInfoBean ?: return
        val ticketLinkSelectDialogFragment = TicketLinkSelectDialogFragment()
        val bundle = Bundle()

        when (mTicketPrintInfoBean!!.type) {
            // A null selection is passed as-is, so the dialog receives no preset string.
            1 -> bundle.putString("linkNumStr", mSelectFreightLinkNumberStr)
            2 -> bundle.putString("linkNumStr", mSelectDumpLinkNumberStr)
            3 -> bundle.putString("linkNumStr", mSelectUnLoadLinkNumberStr)
        }
        bundle.putString("title", mTicketPrintInfoBean!!.title)
        bundle.putParcelableArrayList(
            "list",
            mTicketPrintInfoBean!!.linkTagsItemList as ArrayList<LinkTagsItemListBean>
        )
        bundle.putInt("type", mTicketPrintInfoBean!!.type)
        ticketLinkSelectDialogFragment.arguments = bundle
        ticketLinkSelectDialogFragment.setActionListener(object :
            TicketLinkSelectDialogFragment.ActionListener {
            override fun onSureClick(list: MutableList<LinkTagsItemListBean>, selectStr: String?) {
                when (mTicketPrintInfoBean!!.type) {
                    1 -> mSelectFreightLinkNumberStr = selectStr
                    2 -> mSelectDumpLinkNumberStr = selectStr
                    3 -> mSelectUnLoadLinkNumberStr = selectStr
                }

                // The redraw filters the returned list by the selection string assigned just
                // above.
                showBottomLinkInfo(
                    mTicketPrintInfoBean!!.type,
                    list
                )
            }
        })
        ticketLinkSelectDialogFragment.show(supportFragmentManager, "TicketLinkSelectDialogFragment")
    }


    /**
     * Reconnects on every resume, including the return from the printer list. With no saved
     * address, no connection is attempted, and the status keeps its previous value.
     */
    override fun onResume() {
        super.onResume()
        val btAddressStr = SpUtil.getInstance().getStringValue(
            StringUtil.contact(
                BaseUser.currentUser.companyKey,
                "bt_address"
            )
        )

        if (!btAddressStr.isNullOrEmpty()) {
            getIsNewestPrinter(btAddressStr)
        }
    }

    /**
     * Connection interrupts set -2. The add*Votes methods treat -9999 as still initializing and
     * show a toast. Any other non-zero value counts as not connected and brings up a dialog that
     * leads to the printer list.
     */
    var mInitPrinterStatus = -9999 // 0 不需要打印机校验 -1 未连接打印机 -9999 初始化

    /**
     * 获取打印机信息
     */
    private fun getIsNewestPrinter(btAddressStr: String) {
        // Asks the server about the saved printer to choose between the two connection paths.
        val api =
            RetrofitManager.retrofit.create(TicketApiService::class.java)

        mDisposable = api.isNewestPrinter(btAddressStr)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it.errorCode == 0) {
                        // When true, initPrinterNew is used: it reports the serial and print
                        // results through callbacks. Otherwise initPrinter is used: it reads the
                        // serial itself, and print results come through startPrint's callbacks.
                        mVinIsExists =
                            it.results.isVinIsExists || it.results.printerVersion == 1 //开启VIN码或者硬件版本号为1
                        if (mVinIsExists) {
                            initPrinterNew(btAddressStr)
                        } else {
                            initPrinter(btAddressStr)
                        }
                    } else {
                        ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
                    }
                },
                {
                    it.printStackTrace()
                })
    }

    /**
     * New-path connection. On success it marks the printer ready and looks up its alias. onGetSn
     * sends the device update once. Print success posts message 2 so the next ticket prints, and
     * print failure shows the failure dialog.
     */
    private fun initPrinterNew(btAddressStr: String) {
        POSConnect.init(this)

        // The saved Bluetooth name is read here and used for the alias lookup after a successful
        // connection.
        val btAddressName = SpUtil.getInstance().getStringValue(
            StringUtil.contact(BaseUser.currentUser.companyKey, "bt_name")
        )

        if (btAddressStr.isNotEmpty()) {
            connectPrinter(
                this.lifecycleScope, btAddressStr, 2,
                onConnectSucceedBlock = {
                    getSerialNumber2()
                    mInitPrinterStatus = 0
                    v.btnLink.text = getString(R.string.text_9_1_1_11)
                    getPrintName(btAddressName)

                    L.e("onConnectSucceedBlock")
                },
                onConnectFailedBlock = {
                    mInitPrinterStatus = -1
                    v.btnLink.text = getString(R.string.text_9_1_1_10)
                    dismissLoading()

                    L.e("onConnectFailedBlock")
                },
                onConnectInterruptBlock = {
                    mInitPrinterStatus = -2
                    dismissLoading()
                    v.btnLink.text = getString(R.string.text_9_1_1_10)

                    L.e("onConnectInterruptBlock")
                },
                onGetSn = {
                    if (!haveUpdate) updateDeviceInfo(it)

                    L.e("onGetSn--->$it")
                },
                onPrintSucceedBlock = {
                    val message = Message()
                    message.what = 2
                    mHandler.sendMessageDelayed(message, 0)

                    L.e("onPrintSucceedBlock--->$it")
                },
                onPrintFailedBlock = {
                    printFailed()
                    L.e("onPrintFailedBlock--->$it")
                }
            )
        } else {
            // With an empty address the printer is marked not connected, so the add*Votes methods
            // show the printer dialog.
            mInitPrinterStatus = -1
            v.btnLink.text = getString(R.string.text_9_1_1_10)
        }
    }

    /**
     * Starts true and is replaced by each getIsNewestPrinter response. startPrint uses it to
     * choose between the two printBitmap calls.
     */
    var mVinIsExists = true

    /**
     * Old-path connection. It has no serial or print callbacks, so the device update runs from the
     * connect success block through updateDeviceInfo().
     */
    private fun initPrinter(btAddressStr: String) {
        POSConnect.init(this)

        val btAddressName = SpUtil.getInstance().getStringValue(
            StringUtil.contact(BaseUser.currentUser.companyKey, "bt_name")
        )

        if (btAddressStr.isNotEmpty()) {
            connectPrinter(
                this.lifecycleScope, btAddressStr, 2,
                onConnectSucceedBlock = { //连接成功
                    if (!haveUpdate) updateDeviceInfo()

                    mInitPrinterStatus = 0
                    v.btnLink.text = getString(R.string.text_9_1_1_11)
                    getPrintName(btAddressName)
                },
                onConnectFailedBlock = { // 连接失败
                    mInitPrinterStatus = -1
                    v.btnLink.text = getString(R.string.text_9_1_1_10)
                    dismissLoading()
                },
                onConnectInterruptBlock = { //连接中断
                    mInitPrinterStatus = -2
                    v.btnLink.text = getString(R.string.text_9_1_1_10)
                    dismissLoading()
                }
            )
        } else {
            mInitPrinterStatus = -1
            v.btnLink.text = getString(R.string.text_9_1_1_10)
        }
    }

    /**
     * Shows a failure dialog naming the serial number of the ticket at mPrintPosition. Confirming
     * opens that record's detail with "failed" set to true. Both buttons call clear(), and no
     * message 2 is posted, so the remaining tickets are not printed.
     */
    internal fun printFailed() {
        // An empty list or an out-of-range position shows nothing.
        if (mTicketList.isEmpty()) return
        if (mTicketList.size <= mPrintPosition) return

        val ticketAddBean = mTicketList[mPrintPosition]

        val tipsFragment = Tips17DialogFragment()
        tipsFragment.setOnSureClickListener(object :
            Tips17DialogFragment.IOnSureClickListener {
            override fun onSureClick() {
                val intent = Intent(
                    this@TicketPrintNewActivity,
                    TicketRecordDetailActivity::class.java
                )
                intent.putExtra("id", ticketAddBean.votesId)
                intent.putExtra("type", ticketAddBean.type)
                intent.putExtra("listStatus", 1)
                intent.putExtra("title", ticketAddBean.typeStr)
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
            String.format(getString(R.string.text_9_8_0_26), ticketAddBean.serialNumber)
        )
        bundle.putString("title", getString(R.string.text_9_8_0_31))
        tipsFragment.arguments = bundle
        tipsFragment.show(supportFragmentManager, "TipsDialogFragment")

        // Message 0 dismisses the loading indicator while the dialog is still open.
        mHandler.sendEmptyMessage(0)
    }

    /**
     * New-path device update. With all permissions granted, initLbsService sends it after a fresh
     * fix. Otherwise it is sent at once with the cached BaseApp coordinates.
     */
    private fun updateDeviceInfo(sn: String) {
        mSerialNumber = sn

        applyPermissions(
            this@TicketPrintNewActivity, permissionList,
            getString(R.string.text_9_0_0_1069),
            getString(R.string.text_9_0_0_1070),
            object : ActionListener {
                override fun onGranted(allGranted: Boolean) {
                    if (allGranted) {
                        initLbsService()
                    } else {
                        mSerialNumber?.let {
                            if (it.isNotEmpty()) {
                                haveUpdate = true
                                vm.voteDeviceUpdate(
                                    BaseApp.baiLat,
                                    BaseApp.baiLng,
                                    it,
                                    DateUtil.getTimeZoneOffset()
                                )
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Old-path device update. It reads the printer's serial bytes and converts them to text, and
     * only strings longer than 9 characters are used. Example: a 12-character string keeps its
     * last 3 characters, trimmed and with newlines removed.
     */
    private fun updateDeviceInfo() {
        getSerialNumber {
            val serialNumber = StringUtil.bytes2String(it)
            if (!serialNumber.isNullOrEmpty() && serialNumber.length > 9) {
                mSerialNumber = serialNumber.substring(9).trim().replace("\n", "")
                applyPermissions(
                    this@TicketPrintNewActivity, permissionList,
                    getString(R.string.text_9_0_0_1069),
                    getString(R.string.text_9_0_0_1070),
                    object : ActionListener {
                        override fun onGranted(allGranted: Boolean) {
                            if (allGranted) {
                                initLbsService()
                            } else {
                                mSerialNumber?.let { sn ->
                                    if (sn.isNotEmpty()) {
                                        haveUpdate = true
                                        vm.voteDeviceUpdate(
                                            BaseApp.baiLat,
                                            BaseApp.baiLng,
                                            sn,
                                            DateUtil.getTimeZoneOffset()
                                        )
                                    }
                                }
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * 添加倾倒卸货点校验
     */
    internal fun addDumpingVotes(lat: Double, lng: Double) {
        if (!this::mTicketDumpingFragment.isInitialized) return
        val bean = mTicketDumpingFragment.commitParams() ?: return

        if (mInitPrinterStatus == -9999) {
            ToastUtil.showText(this, getString(R.string.text_9_0_0_804), 3)
            return
        } else if (mInitPrinterStatus != 0) {
            val tipsFragment = TipsDialogFragment()
            tipsFragment.setOnSureClickListener(object :
                TipsDialogFragment.IOnSureClickListener {
                override fun onSureClick(position: Int) {
                    val intent =
                        Intent(this@TicketPrintNewActivity, TicketPrinterListActivity::class.java)
                    intent.putExtra("canFinish", true)
                    startActivity(intent)
                }
            })
            val bundle = Bundle()
            bundle.putString("tips", getString(R.string.text_9_0_0_438))
            tipsFragment.arguments = bundle
            tipsFragment.show(supportFragmentManager, "TipsDialogFragment")
            return
        }

        // Continues only when ClickUtil.isFastClick() returns true.
        if (!ClickUtil.isFastClick()) return

        val linkNumberStr = SpUtil.getInstance().getStringValueNull(
            StringUtil.contact(BaseUser.currentUser.companyKey, "_link_", "2")
        )
        // A non-empty in-memory selection wins. Next comes the stored string, then every item of
        // the current page joined with ",", and null when the page has no items. Example: stored
        // "1,4" and no in-memory value give "1,4".
        val voteLinkNums = if (linkNumberStr.isNullOrEmpty()) {
            if (mSelectDumpLinkNumberStr.isNullOrEmpty()) { //没有选择全部默认选中
                mTicketPrintInfoBean?.let {
                    if (it.linkTagsItemList.isNotEmpty()) {
                        it.linkTagsItemList.joinToString(",") { data ->
                            "${data.linkNumber}"
                        }
                    } else null
                }
            } else {
                mSelectDumpLinkNumberStr
            }
        } else {
            if (!mSelectDumpLinkNumberStr.isNullOrEmpty()) mSelectDumpLinkNumberStr else linkNumberStr
        }

        // These are kept so that a successful response can persist them.
        mLoadPointId = bean.loadId
        mLoadNameStr = bean.loadName
        mCompanyId = bean.votesCompany
        mCompanyName = bean.companyName

        // A count above 1 needs confirmation. An empty field is sent as 1, and "0" or "1" is sent
        // as typed without a dialog.
        val carNum = v.etCarNums.text.toString()
        if (carNum.isNotEmpty() && carNum.toInt() > 1) {
            val tipsFragment = TipsDialogFragment()
            tipsFragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                override fun onSureClick(position: Int) {
                    showLoading("打印中")
                    // When the dialog is confirmed, the count field is read again, so an edit made
                    // while the dialog was open is used.
                    vm.addDumpingVotes(
                        bean.votesCompany,
                        bean.loadId,
                        bean.vkey,
                        bean.materialId,
                        bean.bsPrice,
                        bean.remark,
                        bean.images,
                        bean.carFrontPhoto,
                        bean.otherPhoto,
                        if (v.etCarNums.text.toString().isNotEmpty()) v.etCarNums.text.toString().toInt() else 1,
                        lat,
                        lng,
                        voteLinkNums,
                        mSerialNumber
                    )
                }
            })
            val bundle = Bundle()
            bundle.putString(
                "tips",
                String.format(getString(R.string.text_9_1_0_14), carNum)
            )
            tipsFragment.arguments = bundle
            tipsFragment.show(supportFragmentManager, "TipsDialogFragment")
        } else {
            showLoading("打印中")
            vm.addDumpingVotes(
                bean.votesCompany,
                bean.loadId,
                bean.vkey,
                bean.materialId,
                bean.bsPrice,
                bean.remark,
                bean.images,
                bean.carFrontPhoto,
                bean.otherPhoto,
                if (v.etCarNums.text.toString().isEmpty()) 1 else v.etCarNums.text.toString().toInt(),
                lat,
                lng,
                voteLinkNums,
                mSerialNumber
            )
        }
    }

    /**
     * 添加运费单校验
     */
    internal fun addFreightVotes(lat: Double, lng: Double) {
        // Same flow as addDumpingVotes, using the freight fragment, the "_link_1" key and the
        // freight selection string.
        if (!this::mTicketFreightFragment.isInitialized) return
        val bean = mTicketFreightFragment.commitParams() ?: return

        if (mInitPrinterStatus == -9999) {
            ToastUtil.showText(this, getString(R.string.text_9_0_0_804), 3)
            return
        } else if (mInitPrinterStatus != 0) {
            val tipsFragment = TipsDialogFragment()
            tipsFragment.setOnSureClickListener(object :
                TipsDialogFragment.IOnSureClickListener {
                override fun onSureClick(position: Int) {
                    val intent =
                        Intent(this@TicketPrintNewActivity, TicketPrinterListActivity::class.java)
                    intent.putExtra("canFinish", true)
                    startActivity(intent)
                }
            })
            val bundle = Bundle()
            bundle.putString("tips", getString(R.string.text_9_0_0_438))
            tipsFragment.arguments = bundle
            tipsFragment.show(supportFragmentManager, "TipsDialogFragment")
            return
        }

        if (!ClickUtil.isFastClick()) return

        val linkNumberStr = SpUtil.getInstance().getStringValueNull(
            StringUtil.contact(BaseUser.currentUser.companyKey, "_link_", "1")
        )
        // Same priority as for dumping: in-memory selection, then stored string, then all page
        // items, then null.
        val voteLinkNums = if (linkNumberStr.isNullOrEmpty()) {
            if (!mSelectFreightLinkNumberStr.isNullOrEmpty()) {
                mSelectFreightLinkNumberStr
            } else {
                mTicketPrintInfoBean?.let {
                    if (it.linkTagsItemList.isNotEmpty()) {
                        it.linkTagsItemList.joinToString(",") { data ->
                            "${data.linkNumber}"
                        }
                    } else null
                }
            }
        } else {
            if (!mSelectFreightLinkNumberStr.isNullOrEmpty()) mSelectFreightLinkNumberStr else linkNumberStr
        }

        mLoadPointId = bean.loadId
        mLoadNameStr = bean.loadName
        mCompanyId = bean.votesCompany
        mCompanyName = bean.companyName

        // Unlike the dumping path, the count is captured here and reused when the dialog is
        // confirmed.
        val carNumStr = v.etCarNums.text.toString()
        if (carNumStr.isNotEmpty() && carNumStr.toInt() > 1) {
            val tipsFragment = TipsDialogFragment()
            tipsFragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                override fun onSureClick(position: Int) {
                    showLoading("打印中")
                    vm.addFreightVotes(
                        bean.votesCompany,
                        bean.loadId,
                        bean.vkey,
                        bean.driverKey,
                        bean.unLoadPointId,
                        bean.materialId,
                        bean.price,
                        bean.unloadPrice,
                        bean.distanceKm,
                        bean.remark,
                        bean.images,
                        bean.carFrontPhoto,
                        bean.otherPhoto,
                        if (carNumStr.isNotEmpty()) carNumStr.toInt() else 1,
                        lat,
                        lng,
                        voteLinkNums,
                        mSerialNumber
                    )
                }
            })
            val bundle = Bundle()
            bundle.putString(
                "tips",
                String.format(getString(R.string.text_9_1_0_14), carNumStr)
            )
            tipsFragment.arguments = bundle
            tipsFragment.show(supportFragmentManager, "TipsDialogFragment")
        } else {
            showLoading("打印中")
            vm.addFreightVotes(
                bean.votesCompany,
                bean.loadId,
                bean.vkey,
                bean.driverKey,
                bean.unLoadPointId,
                bean.materialId,
                bean.price,
                bean.unloadPrice,
                bean.distanceKm,
                bean.remark,
                bean.images,
                bean.carFrontPhoto,
                bean.otherPhoto,
                if (carNumStr.isEmpty()) 1 else carNumStr.toInt(),
                lat,
                lng,
                voteLinkNums,
                mSerialNumber
            )
        }
    }

    /**
     * 添加卸货单校验
     */
    internal fun addUnloadVotes(lat: Double, lng: Double) {
        // Same checks and link choice as the other two, with the "_link_3" key. The request shape
        // then depends on whether the batch option is checked in the form bean.
        if (!this::mTicketUnloadPointFragment.isInitialized) return
        val bean = mTicketUnloadPointFragment.commitParams() ?: return

        if (mInitPrinterStatus == -9999) {
            ToastUtil.showText(this, getString(R.string.text_9_0_0_804), 3)
            return
        } else if (mInitPrinterStatus != 0) {
            val tipsFragment = TipsDialogFragment()
            tipsFragment.setOnSureClickListener(object :
                TipsDialogFragment.IOnSureClickListener {
                override fun onSureClick(position: Int) {
                    val intent =
                        Intent(this@TicketPrintNewActivity, TicketPrinterListActivity::class.java)
                    intent.putExtra("canFinish", true)
                    startActivity(intent)
                }
            })
            val bundle = Bundle()
            bundle.putString("tips", getString(R.string.text_9_0_0_438))
            tipsFragment.arguments = bundle
            tipsFragment.show(supportFragmentManager, "TipsDialogFragment")
            return
        }

        if (!ClickUtil.isFastClick()) return

        val linkNumberStr = SpUtil.getInstance().getStringValueNull(
            StringUtil.contact(BaseUser.currentUser.companyKey, "_link_", "3")
        )
        val voteLinkNums = if (linkNumberStr.isNullOrEmpty()) {
            if (!mSelectUnLoadLinkNumberStr.isNullOrEmpty()) {
                mSelectUnLoadLinkNumberStr
            } else {
                mTicketPrintInfoBean?.let {
                    if (it.linkTagsItemList.isNotEmpty()) {
                        it.linkTagsItemList.joinToString(",") { data ->
                            "${data.linkNumber}"
                        }
                    } else null
                }
            }
        } else {
            if (!mSelectUnLoadLinkNumberStr.isNullOrEmpty()) mSelectUnLoadLinkNumberStr else linkNumberStr
        }

        // The unload point is remembered instead of a load point, under its own key.
        mUnloadPointId = bean.unLoadPointId
        mUnloadNameStr = bean.unLoadPointName
        mCompanyId = bean.votesCompany
        mCompanyName = bean.companyName

        // Batch submits send car count 1, the ticket count from etTicketPrintNums, bean.carGroupId
        // and a trailing 1. Above 1, the ticket count needs confirmation.
        if (bean.isBatchChecked) { //是不是批单
            val tvTicketPrintNums = v.etTicketPrintNums.text.toString()
            if (tvTicketPrintNums.isNotEmpty() && tvTicketPrintNums.toInt() > 1) {
                val tipsFragment = TipsDialogFragment()
                tipsFragment.setOnSureClickListener(object :
                    TipsDialogFragment.IOnSureClickListener {
                    override fun onSureClick(position: Int) {
                        showLoading("打印中")
                        vm.addUnloadVotes(
                            bean.votesCompany,
                            bean.loadId,
                            bean.unLoadPointId,
                            bean.vkey,
                            bean.materialId,
                            bean.unloadPrice,
                            bean.remark,
                            bean.images,
                            bean.carFrontPhoto,
                            bean.otherPhoto,
                            1,
                            tvTicketPrintNums.toInt(),
                            lat,
                            lng,
                            voteLinkNums,
                            bean.carGroupId,
                            1,
                            mSerialNumber
                        )
                    }
                })
                val bundle = Bundle()
                bundle.putString(
                    "tips",
                    String.format(getString(R.string.text_9_3_0_74), tvTicketPrintNums)
                )
                tipsFragment.arguments = bundle
                tipsFragment.show(supportFragmentManager, "TipsDialogFragment")
            } else {
                showLoading("打印中")
                // An empty or "1" ticket count skips the dialog and is sent as ticket count 1. Any
                // other value, such as "0", also skips the dialog and is sent as 1 here.
                vm.addUnloadVotes(
                    bean.votesCompany,
                    bean.loadId,
                    bean.unLoadPointId,
                    bean.vkey,
                    bean.materialId,
                    bean.unloadPrice,
                    bean.remark,
                    bean.images,
                    bean.carFrontPhoto,
                    bean.otherPhoto,
                    1,
                    1,
                    lat,
                    lng,
                    voteLinkNums,
                    bean.carGroupId,
                    1,
                    mSerialNumber
                )
            }
        } else {
            // Non-batch submits send the car count, ticket count 1, a null group and a trailing 0.
            // They use the same car count confirmation as the other types.
            val carNumStr = v.etCarNums.text.toString()
            if (carNumStr.isNotEmpty() && carNumStr.toInt() > 1) {
                val tipsFragment = TipsDialogFragment()
                tipsFragment.setOnSureClickListener(object :
                    TipsDialogFragment.IOnSureClickListener {
                    override fun onSureClick(position: Int) {
                        showLoading("打印中")
                        vm.addUnloadVotes(
                            bean.votesCompany,
                            bean.loadId,
                            bean.unLoadPointId,
                            bean.vkey,
                            bean.materialId,
                            bean.unloadPrice,
                            bean.remark,
                            bean.images,
                            bean.carFrontPhoto,
                            bean.otherPhoto,
                            if (carNumStr.isNotEmpty()) carNumStr.toInt() else 1,
                            1,
                            lat,
                            lng,
                            voteLinkNums,
                            null,
                            0,
                            mSerialNumber
                        )
                    }
                })
                val bundle = Bundle()
                bundle.putString(
                    "tips",
                    String.format(getString(R.string.text_9_1_0_14), carNumStr)
                )
                tipsFragment.arguments = bundle
                tipsFragment.show(supportFragmentManager, "TipsDialogFragment")
            } else {
                showLoading("打印中")
                vm.addUnloadVotes(
                    bean.votesCompany,
                    bean.loadId,
                    bean.unLoadPointId,
                    bean.vkey,
                    bean.materialId,
                    bean.unloadPrice,
                    bean.remark,
                    bean.images,
                    bean.carFrontPhoto,
                    bean.otherPhoto,
                    if (carNumStr.isEmpty()) 1 else carNumStr.toInt(),
                    1,
                    lat,
                    lng,
                    voteLinkNums,
                    null,
                    0,
                    mSerialNumber
                )
            }
        }
    }

    /**
     * Prints the ticket at mPrintPosition. An empty list, an out-of-range index or a null page
     * returns without printing.
     */
    private fun startPrint(address: String) {
        if (mTicketList.isEmpty()) return
        if (mTicketList.size <= mPrintPosition) return

        val ticketAddBean = mTicketList[mPrintPosition]

        mTicketPrintInfoBean ?: return

        // Only the view for the current page type receives the ticket data and the address.
        when (mTicketPrintInfoBean!!.type) {
            1 -> v.ttvYf.setData(ticketAddBean, address) //运费单
            2 -> v.ttvZx.setData(ticketAddBean, address) //倾倒卸货点
            3 -> v.ttvXd.setData(ticketAddBean, address) //卸货单
        }

        // The coroutine is tied to the activity's lifecycle. The bitmap is taken 500 ms after the
        // view was given its data.
        lifecycleScope.launch {
            delay(500)
            withContext(Dispatchers.IO) {
                //将当前页的票据视图转为图片后打印
                val ticketView: View = when (mTicketPrintInfoBean?.type) {
                    1 -> v.ttvYf
                    2 -> v.ttvZx
                    else -> v.ttvXd
                }
                // Older printers report their result through these callbacks, which advance the
                // queue or show the failure prompt; newer ones report through initPrinterNew.
                if (mVinIsExists) printBitmap(ticketView.drawToBitmap(), 2)
                else printBitmap(ticketView.drawToBitmap(), mTicketList, 2, { mHandler.sendEmptyMessage(2) }) {
                    // printFailed shows a dialog and sends a handler message, so the failure
                    // callback is moved onto the UI thread.
                    runOnUiThread { printFailed() }
                }
            }
        }
    }

    /**
     * Ends a print batch. It sends addVotesRedisAddLock with the serial, the form's vkey and the
     * type, then clears that type's form. It resets both count inputs to "1" and hides them, then
     * dismisses loading. If the form bean is null, it returns before the count reset and before
     * dismissLoading.
     */
    private fun clear() {
        when (mTicketPrintInfoBean?.type) {
            1 -> {//运费单
                // mTicketPrintInfoBean!! is safe to read here because the when branch only runs
                // for a non-null bean's type.
                val bean = mTicketFreightFragment.commitParams() ?: return
                vm.addVotesRedisAddLock(mSerialNumber, bean.vkey, mTicketPrintInfoBean!!.type)
                mTicketFreightFragment.clear()
            }
            2 -> { //倾倒卸货点
                val bean = mTicketDumpingFragment.commitParams() ?: return
                vm.addVotesRedisAddLock(mSerialNumber, bean.vkey, mTicketPrintInfoBean!!.type)
                mTicketDumpingFragment.clear()
            }
            3 -> { //卸货单
                val bean = mTicketUnloadPointFragment.commitParams() ?: return
                vm.addVotesRedisAddLock(mSerialNumber, bean.vkey, mTicketPrintInfoBean!!.type)
                mTicketUnloadPointFragment.clear()
            }
        }

        // The count fields go back to the state initView starts with: hidden, value "1", and the
        // label showing "1".
        v.etCarNums.setText("1")
        v.etCarNums.visibility = View.GONE
        v.tvCarNums.text = StringUtil.contact(getString(R.string.text_9_1_0_03), "1")

        v.etTicketPrintNums.setText("1")
        v.etTicketPrintNums.visibility = View.GONE
        v.tvTicketPrintNums.text = StringUtil.contact(getString(R.string.text_9_3_0_73), "1")

        dismissLoading()
    }

    /**
     * Called by the unload fragment. A checked batch shows the ticket count row in place of the
     * car count row, and onPageSelected reuses the stored flag.
     */
    override fun onBatchChange(isChecked: Boolean) {
        mBatchChecked = isChecked
        if (isChecked) {
            v.llTicketNums.visibility = View.VISIBLE
            v.llCarNums.visibility = View.GONE
        } else {
            v.llTicketNums.visibility = View.GONE
            v.llCarNums.visibility = View.VISIBLE
        }
    }

    /**
     * Runs on the main looper, so its handlers can touch views. Message 2 means one ticket
     * printed; message 0 only hides loading.
     */
    val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // Example with three tickets: after each success the position goes 1, 2 and then 3. At
            // 3 the position equals the size, so clear() ends the batch.
            if (msg.what == 2) {
                //一张打印成功后继续打印下一张，全部打完后清空
                mPrintPosition++
                if (mPrintPosition < mTicketList.size) {
                    startPrint(mAddressStr ?: getString(R.string.not))
                } else {
                    clear()
                }
            } else if (msg.what == 0) {
                dismissLoading()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCarNumEvent(event: TicketCarTakePhotoEvent) {
    }
}
