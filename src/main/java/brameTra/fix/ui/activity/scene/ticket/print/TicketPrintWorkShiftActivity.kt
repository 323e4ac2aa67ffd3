/*
 * Lets the user fill in an hour-based (type 6) or day-based (type 7) work-shift ticket in one of
 * two tab fragments, submit it through TicketVm, and print every returned ticket on a Bluetooth
 * printer. initView builds the fragments and getTicketInfo loads the page list that creates the
 * tabs and sets mTicketPrintInfoBean, the page that every later step reads. onResume connects the
 * printer saved for the current company, and its result sets mInitPrinterStatus, which gates
 * submission; the first successful connection also reads the printer serial and reports the device
 * location. The print button goes through addHourVotes or addDayVotes to the view model, and the
 * mAddVotesData observer saves the chosen company and links before calling startPrint. startPrint
 * and mHandler then print the returned tickets one at a time, advancing mPrintPosition until the
 * list is used up.
 */
package brameTra.fix.ui.activity.scene.ticket.print

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.dorrora.common.adapter.CommonTabAdapter
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.applyPermissions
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
import brameTra.fix.ext.printBitmap
import brameTra.fix.ext.release
import brameTra.fix.model.LinkTagsItemListBean
import brameTra.fix.model.TicketAddBean
import brameTra.fix.model.TicketPrintInfoBean
import brameTra.fix.ui.activity.scene.ticket.TicketPrinterListActivity
import brameTra.fix.ui.fragment.ticket.workshift.TicketWorkShiftDayFragment
import brameTra.fix.ui.fragment.ticket.workshift.TicketWorkShiftHourFragment
import brameTra.fix.vm.TicketVm
import brameTra.interfaces.ILBSListener
import brameTra.utils.BitmapUtil
import brameTra.utils.ClickUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.peldevia.bsms.databinding.ActivityTicketPrintWorkShiftBinding
import net.posprinter.POSConnect
import org.greenrobot.eventbus.EventBus

/**
 * 工分单打印
 */
class TicketPrintWorkShiftActivity : BaseActivity<TicketVm, ActivityTicketPrintWorkShiftBinding>(),
    View.OnClickListener {
    /**
     * Bluetooth and location permissions, filled in initView and requested in updateDeviceInfo
     * before the GPS lookup.
     */
    private val permissionList = ArrayList<String>()
    /**
     * Set from the printer list result or from the printer's serial bytes in updateDeviceInfo;
     * sent with the device update and with each vote submission, and may still be null at submit
     * time.
     */
    private var mSerialNumber: String? = null
    /**
     * Reverse-geocoded address printed on each ticket; while it is null, startPrint receives
     * R.string.not instead.
     */
    private var mAddressStr: String? = null
    /**
     * Launcher for the printer list screen; only result code 1000 replaces mSerialNumber, and any
     * other code leaves it as it was.
     */
    private val mStartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (result.resultCode == 1000) {
                mSerialNumber = data?.getStringExtra("serialNumber")
            }
        }

    /**
     * 是否已上传设备信息
     */
    private var haveUpdate: Boolean = false
    /**
     * Both fragments are created in initView before getTicketInfo runs, because the response
     * handler adds these same instances to the tab adapter.
     */
    private lateinit var mTicketWorkShiftHourFragment: TicketWorkShiftHourFragment
    private lateinit var mTicketWorkShiftDayFragment: TicketWorkShiftDayFragment
    /**
     * Each request reassigns this field, so onDestroy disposes whichever subscription was stored
     * last.
     */
    private var mDisposable: Disposable? = null
    /**
     * onPageSelected indexes this list by tab position, which lines up only while every entry is
     * type 6 or 7, since other types add no tab.
     */
    private var mPageInfoList: List<TicketPrintInfoBean>? = null
    private lateinit var mAdapter: CommonTabAdapter

    /**
     * 订单打印公司
     */
    private var mCompanyId: Int? = null
    /**
     * Set together with mCompanyId at submit time and saved only after a successful submission.
     */
    private var mCompanyName: String? = null

    /**
     * 公司选择开关（小时工单 / 天工单），-1 表示未下发
     */
    private var hVoteCompanySwitch: Int = -1
    /**
     * Forwarded to the day fragment only when the server sent a value, that is, when it is not -1.
     */
    private var dVoteCompanySwitch: Int = -1

    /**
     * 选择的工联
     */
    private var mSelectHourLinkNumberStr : String? = null
    /**
     * Comma-separated link numbers such as "1,3"; null means the value saved in SpUtil is used,
     * and each one is reset to null after a successful submission of its type.
     */
    private var mSelectDayLinkNumberStr : String? = null

    /**
     * 打印机连接状态
     */
    private var mInitPrinterStatus: Int = -9999

    /**
     * Index of the ticket being printed in the returned list; mAddVotesData resets it to 0, and
     * message 2 advances it.
     */
    private var mPrintPosition: Int = 0
    /**
     * Page currently shown; its type decides which fragment, link key, ticket view and view-model
     * call are used.
     */
    internal var mTicketPrintInfoBean: TicketPrintInfoBean? = null
    /**
     * Runs on the main looper because printBitmap's callbacks are sent from inside the IO context
     * in startPrint. Message 2 comes from the first callback, and message 0 from the second.
     */
    internal val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                2 -> {
                    // With three tickets, the position goes 0→1 and prints index 1, then 2, then
                    // reaches 3, which equals the size, so clear() runs instead.
                    mPrintPosition++
                    val list = msg.obj as List<TicketAddBean>
                    if (mPrintPosition < list.size) {
                        // The address is read again at this point, so a geocode that finished
                        // mid-batch is printed on the remaining tickets.
                        startPrint(msg.obj as List<TicketAddBean>, mAddressStr ?: getString(R.string.not))
                    } else {
                        // After the last ticket, the current type's form is cleared and the
                        // loading dialog is hidden.
                        clear()
                    }
                }
                0 -> {
                    // The second print callback only hides loading; mPrintPosition is not
                    // advanced, so the rest of the batch is not printed.
                    dismissLoading()
                }
            }
        }
    }

    override fun initView() {
        // Fragments and permissions are set up here; the tabs appear only when the asynchronous
        // getTicketInfo response arrives.
        setTitle(getString(R.string.app_pda_36))
        mTicketWorkShiftHourFragment = TicketWorkShiftHourFragment()
        mTicketWorkShiftDayFragment = TicketWorkShiftDayFragment()

        // The three Bluetooth permissions and both location permissions are requested together by
        // applyPermissions; onGranted starts GPS only when all are granted.
        permissionList.add(Manifest.permission.BLUETOOTH_CONNECT)
        permissionList.add(Manifest.permission.BLUETOOTH_SCAN)
        permissionList.add(Manifest.permission.BLUETOOTH_ADVERTISE)
        permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION)

        getTicketInfo()

        v.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Switching tabs changes the current page and redraws the bottom link summary for type
            // 6 or 7; a page of any other type still becomes current, but the summary is left
            // unchanged.
            override fun onPageSelected(position: Int) {
                if (!mPageInfoList.isNullOrEmpty()) {
                    mTicketPrintInfoBean = mPageInfoList!![position]
                    mTicketPrintInfoBean?.run {
                        if (type == 6) {
                            showBottomLinkInfo(6, mTicketPrintInfoBean?.linkTagsItemList)
                        } else if (type == 7) {
                            showBottomLinkInfo(7, mTicketPrintInfoBean?.linkTagsItemList)
                        }
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    private fun getTicketInfo() {
        // The request is subscribed on the IO scheduler and its result is handled on the main
        // thread, so the UI can be touched in the callback. A failed request only fills in its
        // stack trace, and the user sees no message.
        mDisposable = RetrofitManager.getRetrofit().create(TicketApiService::class.java)
            .getAddVotesLinkInfo(2)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    if (result.errorCode == 0) {
                        // An empty result leaves mTicketPrintInfoBean null, so the print button
                        // and link summary do nothing.
                        if (!result.results.isNullOrEmpty()) {
                            mPageInfoList = result.results
                            val fragmentList: MutableList<Fragment> = ArrayList()
                            val titleList: MutableList<String> = ArrayList()
                            // Tab order follows the server list, and each type-6 or type-7 entry
                            // also records that type's company switch.
                            mPageInfoList?.forEach {
                                if (it.type == 6) {
                                    fragmentList.add(mTicketWorkShiftHourFragment)
                                    titleList.add(it.title ?: "")
                                    hVoteCompanySwitch = it.voteCompanySwitch
                                }
                                if (it.type == 7) {
                                    fragmentList.add(mTicketWorkShiftDayFragment)
                                    titleList.add(it.title ?: "")
                                    dVoteCompanySwitch = it.voteCompanySwitch
                                }
                            }

                            // Tab 0 is shown first, and onPageSelected does not fire for it, so
                            // the first entry is set as current here.
                            mTicketPrintInfoBean = mPageInfoList?.get(0)

                            mAdapter = CommonTabAdapter(
                                supportFragmentManager,
                                fragmentList,
                                titleList
                            )

                            v.vp.setAdapter(mAdapter)
                            v.tbl.setupWithViewPager(v.vp)
                            // Keeps the adjacent tab's fragment alive, so with two tabs both forms
                            // keep their input while the user switches between them.
                            v.vp.setOffscreenPageLimit(1)
                            mTicketPrintInfoBean?.run {
                                // Draws the initial link summary, which onPageSelected would
                                // otherwise supply only after a tab change.
                                showBottomLinkInfo(type, linkTagsItemList)
                            }
                            // -1 means the server sent no switch for that type, so the fragment
                            // keeps its own default.
                            if (hVoteCompanySwitch != -1) {
                                mTicketWorkShiftHourFragment.setNeedCompany(hVoteCompanySwitch)
                            }
                            if (dVoteCompanySwitch != -1) {
                                mTicketWorkShiftDayFragment.setNeedCompany(dVoteCompanySwitch)
                            }
                        }
                    } else {
                        ToastUtil.showTextApi(this, result.errorStr, result.errorCode)
                    }
                }, { it.fillInStackTrace() }
            )
    }

    /**
     * 获取打印机别名
     */
    private fun getPrintName(printName: String) {
        // Looks up an alias for the connected printer's name; when a non-empty carNum comes back,
        // the link button shows the connected text followed by "(carNum)", and otherwise it keeps
        // the text set in onResume.
        mDisposable = RetrofitManager.getRetrofit().create(TicketApiService::class.java)
            .getPrintAliasByName(printName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    if (result.errorCode == 0) {
                        result.results?.run {
                            val carNum = carNum
                            if (!carNum.isNullOrEmpty()) {
                                v.btnLink.text =
                                    StringUtil.contact(getString(R.string.text_9_1_1_11), "(", carNum, ")")
                            }
                        }
                    } else {
                        ToastUtil.showTextApi(this, result.errorStr, result.errorCode)
                    }
                }, { it.fillInStackTrace() }
            )
    }

    /**
     * 工联信息展示
     */
    private fun showBottomLinkInfo(
        type: Int,
        linkParamsList: List<LinkTagsItemListBean>?
    ) {
        // The selection comes from the in-memory choice for the type, then from the value saved
        // under companyKey + "_link_" + type; any other type gets "".
        val linkNumberStr = if (type == 6){
            if (!mSelectHourLinkNumberStr.isNullOrEmpty()){
                mSelectHourLinkNumberStr
            }else{
                SpUtil.getInstance().getStringValueNull(StringUtil.contact(BaseUser.currentUser.companyKey, "_link_", type.toString()))
            }
        }else if(type == 7){
            if (!mSelectDayLinkNumberStr.isNullOrEmpty()){
                mSelectDayLinkNumberStr
            }else{
                SpUtil.getInstance().getStringValueNull(StringUtil.contact(BaseUser.currentUser.companyKey, "_link_", type.toString()))
            }
        }else{
            ""
        }

        // Null when nothing is saved, which makes the filter below keep every link.
        val linkNumberArr = linkNumberStr?.split(",")

        val linkParamsList2: MutableList<LinkTagsItemListBean> = ArrayList()
        // Keeps the offered links whose number appears in the selection, in the offered order. For
        // example, links 1, 2 and 3 with the selection "1,3" show 1 and 3.
        linkParamsList?.run {
            forEach {
                if (!linkNumberArr.isNullOrEmpty()) {
                    linkNumberArr.forEach { number ->
                        if (it.linkNumber.toString() == number) {
                            linkParamsList2.add(it)
                        }
                    }
                } else {
                    linkParamsList2.add(it)
                }
            }
        }

        // If nothing matched (for example, a saved "4" that is no longer offered), every offered
        // link is shown and recorded as the current selection, so the next submission uses that
        // same set.
        if (linkParamsList2.isEmpty()){
            if (!linkParamsList.isNullOrEmpty()){
                linkParamsList2.addAll(linkParamsList)
            }
            if (type == 6){
                mSelectHourLinkNumberStr = linkParamsList2.joinToString (","){ it.linkNumber.toString() }
            }else{
                mSelectDayLinkNumberStr = linkParamsList2.joinToString (","){ it.linkNumber.toString() }
            }
        }

        // Number 2 with the title "A" becomes "2联(A)", and with no title it becomes "2联"; the
        // entries are joined with "、".
        val linkName = linkParamsList2.joinToString("、") {
            if (it.linkTitle.isNullOrEmpty()) {
                StringUtil.contact(it.linkNumber.toString(), "联")
            } else {
                StringUtil.contact(it.linkNumber.toString(), "联(", it.linkTitle, ")")
            }
        }
        // The count is taken by splitting the label back on "、", with 0 for an empty label; three
        // links give "(3)".
        val linkArr = if (linkName.isEmpty()) 0 else linkName.split("、").size
        v.tvPrintNums.text =
            StringUtil.contact(getString(R.string.app_pda_37), "(", linkArr.toString(), ")：", linkName)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends any pending request, then releases the printer connection opened in onResume.
        mDisposable?.dispose()
        release(2)
    }

    /**
     * 初始化gps
     */
    private fun initLbsService() {
        // Stores the coordinates in BaseApp, where the later vote submissions read them. If the
        // serial is known it uploads the device, and then it reverse-geocodes the position to get
        // the ticket address.
        BaiduLbs.getInstance().startGps(object : ILBSListener {
            override fun onSuccess(msg: String, locBaiduInfo: BaiduInfo) {
                BaseApp.baiLat = locBaiduInfo.lat
                BaseApp.baiLng = locBaiduInfo.lng
                if (!mSerialNumber.isNullOrEmpty()) {
                    // Marks the upload as done, so later reconnects in onResume do not repeat it.
                    haveUpdate = true
                    vm.voteDeviceUpdate(
                        BaseApp.baiLat,
                        BaseApp.baiLng,
                        mSerialNumber!!,
                        DateUtil.getTimeZoneOffset()
                    )
                }
                BaiduGeoCode.reverseGeoCode(
                    LatLng(locBaiduInfo.lat, locBaiduInfo.lng),
                    object : OnPubCallBack {
                        override fun onSuccess(msg: String?, obj: Any?) {
                            // The address is kept for printing and posted on EventBus with
                            // EventCode.LOCATION for any subscriber.
                            mAddressStr = obj.toString()
                            EventBus.getDefault()
                                .post(
                                    EventMessage(
                                        EventCode.LOCATION,
                                        mAddressStr ?: getString(R.string.not)
                                    )
                                )
                        }

                        // A geocode error is ignored, and mAddressStr keeps its earlier value or
                        // stays null.
                        override fun onError(status: Int, msg: String?) {
                        }
                    })
            }

            override fun onError(msg: String) {
                // A GPS failure only shows a toast, so no device update is sent on this path.
                ToastUtil.showText(this@TicketPrintWorkShiftActivity, msg, 2)
            }
        })
    }

    override fun initClick() {
        // The three clickable views are all routed to onClick.
        v.btnTicket.setOnClickListener(this)
        v.btnLink.setOnClickListener(this)
        v.tvPrintNums.setOnClickListener(this)
    }


    override fun initData() {
        vm.mAddVotesData.observe(this) { result ->
            mPrintPosition = 0
            when (result.errorCode) {
                0 -> {
                    // 保存公司
                    if (mCompanyId != null) {
                        // Saved as "id,name"; for example, id 12 and name "A" become "12,A" under
                        // companyKey + "_companyId".
                        SpUtil.getInstance().setStringValue(
                            StringUtil.contact(
                                BaseUser.currentUser.companyKey,
                                "_companyId"
                            ),
                            StringUtil.contact(mCompanyId.toString(), ",", mCompanyName)
                        )
                    }

                    // 保存工联
                    mTicketPrintInfoBean?.run {
                        if (type == 6){
                            // The current selection, or else the previously saved value, is
                            // written back; the in-memory choice is then cleared, so the next
                            // showBottomLinkInfo reads from the saved preference.
                            val linkStr = mSelectHourLinkNumberStr ?: SpUtil.getInstance().getStringValueNull(StringUtil.contact(BaseUser.currentUser.companyKey, "_link_", "6"))
                            SpUtil.getInstance().setStringValue(StringUtil.contact(BaseUser.currentUser.companyKey, "_link_", "6"), linkStr)
                            mSelectHourLinkNumberStr = null
                        }else{
                            // Every type other than 6 takes this branch and writes to the
                            // "_link_7" key.
                            val linkStr = mSelectDayLinkNumberStr ?: SpUtil.getInstance().getStringValueNull(StringUtil.contact(BaseUser.currentUser.companyKey, "_link_", "7"))
                            SpUtil.getInstance().setStringValue(StringUtil.contact(BaseUser.currentUser.companyKey, "_link_", "7"), linkStr)
                            mSelectDayLinkNumberStr = null
                        }
                    }

                    result.results?.let {
                        startPrint(it, mAddressStr ?: getString(R.string.not))
                    }
                }
                490 -> {
                    // For this code, loading is hidden and the link selection dialog opens again,
                    // so the user can change the links.
                    dismissLoading()
                    showLinkDialog()
                }
                else -> {
                    dismissLoading()
                    ToastUtil.showTextApi(this, result.errorStr, result.errorCode)
                }
            }
        }

        vm.errorData.observe(this) {
            // A view-model error only hides the loading dialog; any message is left to the view
            // model.
            dismissLoading()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            //蓝牙
            net.peldevia.bsms.R.id.btn_link -> {
                // The printer list is opened through the result launcher, so that a serial number
                // can come back with code 1000.
                val intent = Intent(this, TicketPrinterListActivity::class.java)
                intent.putExtra("canFinish", true)
                mStartActivity.launch(intent)
            }
            // 打印工单
            net.peldevia.bsms.R.id.btn_ticket -> {
                mTicketPrintInfoBean?.run {
                    // Type 6 submits through the hour form; every other type submits through the
                    // day form.
                    if (type == 6) {
                        addHourVotes()
                    } else {
                        addDayVotes()
                    }
                }
            }
            //工联
            net.peldevia.bsms.R.id.tv_print_nums -> {
                showLinkDialog()
            }
        }
    }

    /**
     * Passes the current selection, title, offered links and type to the dialog. The cast needs
     * linkTagsItemList to be an ArrayList at runtime.
     */
    private fun showLinkDialog() {
        mTicketPrintInfoBean?.run {
            val mTicketLinkSelectDialogFragment = TicketLinkSelectDialogFragment()
            val bundle = Bundle()
            if (type == 6){
                bundle.putString("linkNumStr", mSelectHourLinkNumberStr)
            }else if(type == 7){
                bundle.putString("linkNumStr", mSelectDayLinkNumberStr)
            }
            bundle.putString("title", title)
            bundle.putParcelableArrayList("list", linkTagsItemList as ArrayList<LinkTagsItemListBean>)
            bundle.putInt("type", type)
            mTicketLinkSelectDialogFragment.arguments = bundle
            mTicketLinkSelectDialogFragment.setActionListener(object :
                TicketLinkSelectDialogFragment.ActionListener {
                // Stores the chosen numbers for the current page's type and redraws the summary
                // from the list the dialog returned.
                override fun onSureClick(linkParamsList: MutableList<LinkTagsItemListBean>, selectStr: String?) {
                    if (mTicketPrintInfoBean?.type == 7){
                        mSelectDayLinkNumberStr = selectStr
                    }else if (mTicketPrintInfoBean?.type == 6){
                        mSelectHourLinkNumberStr = selectStr
                    }
                    showBottomLinkInfo(mTicketPrintInfoBean!!.type, linkParamsList)
                }
            })
            mTicketLinkSelectDialogFragment.show(supportFragmentManager, "TicketLinkSelectDialogFragment")
        }
    }

    override fun onResume() {
        super.onResume()
        // Initializes the printer library on every resume, then reconnects to the address saved
        // for the current company.
        POSConnect.init(this)
        val btAddress =
            SpUtil.getInstance().getStringValue(StringUtil.contact(BaseUser.currentUser.companyKey, "bt_address"))
        val btName =
            SpUtil.getInstance().getStringValue(StringUtil.contact(BaseUser.currentUser.companyKey, "bt_name"))
        if (!btAddress.isNullOrEmpty()) {
            // The first callback sets status 0, the second sets -1 and the third sets -2; either
            // failure restores the disconnected button text and hides loading.
            connectPrinter(lifecycleScope, btAddress!!, 2, {
                // The serial is read and the device reported only on the first successful
                // connection in this activity instance.
                if (!haveUpdate){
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
            // With no saved printer the status becomes -1, so pressing print shows the tips dialog
            // instead of submitting.
            mInitPrinterStatus = -1
            v.btnLink.text = getString(R.string.text_9_1_1_10)
        }
    }

    /**
     * 获取sn,根据权限获取定位上传设备信息
     */
    private fun updateDeviceInfo() {
        // Reads the printer's serial bytes and keeps only what follows the first 9 characters,
        // trimmed and with newlines removed. For example, "ABCDEFGHI12345\n" gives "12345", and a
        // string of 9 characters or fewer does nothing.
        getSerialNumber { bytes ->
            val s = StringUtil.bytes2String(bytes)
            if (!s.isNullOrEmpty() && s.length > 9) {
                mSerialNumber = s.substring(9).trim().replace("\n", "")
                // With every permission granted, GPS supplies fresh coordinates before the upload;
                // otherwise the upload goes out at once with whatever coordinates BaseApp already
                // holds.
                applyPermissions(this@TicketPrintWorkShiftActivity, permissionList,
                    getString(R.string.text_9_0_0_1069), getString(R.string.text_9_0_0_1070),
                    object : ActionListener {
                        override fun onGranted(allGranted: Boolean) {
                            if (allGranted) {
                                initLbsService()
                            } else {
                                if (!mSerialNumber.isNullOrEmpty()) {
                                    haveUpdate = true
                                    vm.voteDeviceUpdate(
                                        BaseApp.baiLat,
                                        BaseApp.baiLng,
                                        mSerialNumber!!,
                                        DateUtil.getTimeZoneOffset()
                                    )
                                }
                            }
                        }
                    })
            }
        }
    }

    private fun addHourVotes() {
        if (!::mTicketWorkShiftHourFragment.isInitialized) return
        // A null commitParams stops the submit, and nothing is shown from here.
        val commitParams = mTicketWorkShiftHourFragment.commitParams() ?: return
        // -9999 means onResume has not yet reported a connection result, so a toast is shown. 0
        // lets the submit continue. -1 and -2 show a dialog that opens the printer list through
        // startActivity, so no serial comes back from that screen.
        when (mInitPrinterStatus) {
            -9999 -> {
                ToastUtil.showText(this@TicketPrintWorkShiftActivity, getString(R.string.text_9_0_0_804), 3)
                return
            }
            0 -> {}
            else -> {
                val dialog = TipsDialogFragment()
                dialog.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                    override fun onSureClick(position: Int) {
                        val intent = Intent(
                            this@TicketPrintWorkShiftActivity,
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
                return
            }
        }
        // The submit continues only when isFastClick returns true.
        if (!ClickUtil.isFastClick()) {
            return
        }

        // 读取工联
        val linkNumber = SpUtil.getInstance().getStringValueNull(StringUtil.contact(BaseUser.currentUser.companyKey, "_link_", "6"))
        // The priority is the in-memory selection, then the saved value, then every offered link,
        // and null when there are none. For example, saved "1,2" with a selection of "3" sends
        // "3".
        val linkNumberStr = if (!linkNumber.isNullOrEmpty()){
            if (mSelectHourLinkNumberStr.isNullOrEmpty()){
                linkNumber
            }else{
                mSelectHourLinkNumberStr
            }
        }else{
            if (mSelectHourLinkNumberStr.isNullOrEmpty()){
                // 默认选择全部工联
                if (!mTicketPrintInfoBean!!.linkTagsItemList.isNullOrEmpty()){
                    mTicketPrintInfoBean!!.linkTagsItemList.joinToString(","){ it.linkNumber.toString() }
                }else{
                    null
                }
            }else{
                mSelectHourLinkNumberStr
            }
        }

        // Kept here so that the observer can save the company after a successful submission.
        mCompanyId = commitParams.votesCompany
        mCompanyName = commitParams.companyName

        // Loading stays visible until the print batch ends or an error path hides it.
        showLoading("打印中")
        vm.addHourVotes(
            commitParams.votesCompany,
            commitParams.vkey,
            commitParams.loadPointId,
            commitParams.unLoadPointId,
            commitParams.date,
            commitParams.startTime,
            commitParams.endTime,
            commitParams.minutes,
            commitParams.price,
            commitParams.totalPrice,
            commitParams.remark,
            commitParams.images,
            BaseApp.baiLat,
            BaseApp.baiLng,
            linkNumberStr,
            mSerialNumber
        )
    }

    private fun addDayVotes() {
        if (!::mTicketWorkShiftDayFragment.isInitialized) return
        // The day path follows the same gates as addHourVotes, but uses the day fragment and the
        // "_link_7" key, and sends no separate date.
        val commitParams = mTicketWorkShiftDayFragment.commitParams() ?: return
        when (mInitPrinterStatus) {
            -9999 -> {
                ToastUtil.showText(this@TicketPrintWorkShiftActivity, getString(R.string.text_9_0_0_804), 3)
                return
            }
            0 -> {}
            else -> {
                val dialog = TipsDialogFragment()
                dialog.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                    override fun onSureClick(position: Int) {
                        val intent = Intent(
                            this@TicketPrintWorkShiftActivity,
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
                return
            }
        }
        if (!ClickUtil.isFastClick()) {
            return
        }
        // 读取工联
        val linkNumber = SpUtil.getInstance().getStringValueNull(StringUtil.contact(BaseUser.currentUser.companyKey, "_link_", "7"))
        // The link priority is the same as on the hour path, using the day selection.
        val linkNumberStr = if (!linkNumber.isNullOrEmpty()){
            if (mSelectDayLinkNumberStr.isNullOrEmpty()){
                linkNumber
            }else{
                mSelectDayLinkNumberStr
            }
        }else{
            if (mSelectDayLinkNumberStr.isNullOrEmpty()){
                // 默认选择全部工联
                if (!mTicketPrintInfoBean!!.linkTagsItemList.isNullOrEmpty()){
                    mTicketPrintInfoBean!!.linkTagsItemList.joinToString(","){ it.linkNumber.toString() }
                }else{
                    null
                }
            }else{
                mSelectDayLinkNumberStr
            }
        }

        mCompanyId = commitParams.votesCompany
        mCompanyName = commitParams.companyName

        showLoading("打印中")
        // The coordinates are read from BaseApp at the time of the call, so they are 0 or stale if
        // GPS has not reported yet.
        vm.addDaysVotes(
            commitParams.votesCompany,
            commitParams.vkey,
            commitParams.loadPointId,
            commitParams.unLoadPointId,
            commitParams.startTime,
            commitParams.endTime,
            commitParams.minutes,
            commitParams.price,
            commitParams.totalPrice,
            commitParams.remark,
            commitParams.images,
            BaseApp.baiLat,
            BaseApp.baiLng,
            linkNumberStr,
            mSerialNumber
        )
    }

    private fun startPrint(result: List<TicketAddBean>, address: String) {
        // Guards against a list shorter than the current position, which also stops the handler's
        // loop.
        if (result.size <= mPrintPosition) return
        val ticketAddBean = result[mPrintPosition]
        if (mTicketPrintInfoBean != null) {
            if (mTicketPrintInfoBean?.type == 6) {
                // Binds the ticket to the matching on-screen ticket view, which is then captured
                // as the printed image.
                v.ttvHour.setData(ticketAddBean, address)
            } else {
                v.ttvDay.setData(ticketAddBean, address)
            }
            lifecycleScope.launch {
                // The delay gives the view time to redraw with the new data before it is captured.
                delay(500)
                withContext(Dispatchers.IO) {
                    // viewToBitmap's result is force-unwrapped, so a null bitmap throws inside
                    // this coroutine.
                    val viewBitmap: Bitmap = if (mTicketPrintInfoBean!!.type == 6) {
                        BitmapUtil.viewToBitmap(v.ttvHour)!!
                    } else {
                        BitmapUtil.viewToBitmap(v.ttvDay)!!
                    }
                    // The result list is passed through printBitmap, and the first callback's
                    // argument becomes msg.obj, which mHandler casts back to List<TicketAddBean>.
                    printBitmap(viewBitmap, result, 2, {
                        val message = Message()
                        message.what = 2
                        message.obj = it
                        mHandler.sendMessageDelayed(message, 0)
                    }, {
                        mHandler.sendEmptyMessage(0)
                    })
                }
            }
        }
    }

    /**
     * Resets only the form of the current page's type and hides loading; the other tab keeps its
     * input.
     */
    private fun clear() {
        mTicketPrintInfoBean?.run {
            if (type == 6) {
                mTicketWorkShiftHourFragment.clear()
            } else {
                mTicketWorkShiftDayFragment.clear()
            }
        }
        dismissLoading()
    }
}
