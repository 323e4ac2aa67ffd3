/*
 * Builds a home dashboard screen with a header, a 3-column grid of shortcut buttons, a list of
 * menu groups and two draggable floating buttons. initData starts vm.liveListV2 and observes
 * mLiveListData; each successful result fills the header through setHeadView, updates the shared
 * fields isAdmin, msgTips and versionCompUrl, and replaces both adapters' data. query re-runs that
 * load and refreshes the stored login info; it is called from onResume, after leaving the trial
 * and after a car-group change. Each network call is stored in mDisposable, replacing the previous
 * one, and onDestroy disposes only that latest subscription.
 */
package brameTra.fix.ui.fragment.home

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import quasara.view.intentSupport
import quasara.view.live.fundApproval.FundApprovalListActivity
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.jumpPath
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.User
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.SharePreferenceUtil
import com.dorrora.common.utils.SpUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.api.TransportationApiService
import com.google.gson.Gson
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import brameTra.fix.api.ApiService
import brameTra.fix.dialog.LiveFilterDialogFragment
import brameTra.fix.model.HomeLiveHeadBean
import brameTra.fix.model.HomeLiveListBean
import brameTra.fix.ui.activity.gps.GPSPhoneEntranceActivity
import brameTra.fix.ui.activity.home.LiveGoodsActivity
import brameTra.fix.ui.activity.scene.WaitHandleActivity
import brameTra.fix.ui.adapter.home.LiveAdapter
import brameTra.fix.ui.adapter.home.LiveHeadAdapter
import brameTra.fix.vm.LiveVm
import brameTra.main.MainActivity
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.FragmentLiveNewBinding

/**
 * Acts as the listener for LiveAdapter menu actions (onChildMenuClick), for the header views wired
 * in initClick and setHeadView, and for the group filter dialog (onSureClick).
 */
class LiveFragment : BaseFragment<LiveVm, FragmentLiveNewBinding>(), LiveAdapter.ActionListener,
    View.OnClickListener, LiveFilterDialogFragment.IOnSureClickListener {

    /**
     * Both adapters are lateinit and assigned in initView, which must run before initClick or the
     * data observer touch them, or access throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: LiveAdapter
    private lateinit var mHeadAdapter: LiveHeadAdapter

    /**
     * Work message from the last successful load; shown in the popup when a list item's btn_tips
     * is tapped, and empty until data arrives.
     */
    private var msgTips = ""

    /**
     * Copied from the head bean on each load and sent as the "isAdmin" extra when a menu opens an
     * activity by class name.
     */
    private var isAdmin = 0

    /**
     * Set by the startImg touch listener and read by its click listener to tell a tap from a drag;
     * clickTime is shared by both floating buttons' touch listeners.
     */
    private var imgClick = false
    private var clickTime: Long = 0

    /**
     * Holds only the most recent request; each new call overwrites it.
     */
    private var mDisposable: Disposable? = null

    /**
     * Same tap-versus-drag flag as imgClick, but for btnWaitHandle.
     */
    private var isWaitHandle = false

    private var versionCompUrl = ""

    override fun lazyLoadData() {

    }

    /**
     * Pull-to-refresh only asks the view model to reload; the result comes back through the
     * observer in initData, which also stops the refresh indicator.
     */
    override fun initView() {
        mHeadAdapter = LiveHeadAdapter()
        v.rvHead.layoutManager = GridLayoutManager(requireContext(), 3)
        v.rvHead.adapter = mHeadAdapter
        mAdapter = LiveAdapter()
        mAdapter.setOnActionListener(this)
        v.rvLive.layoutManager = LinearLayoutManager(requireContext())
        v.rvLive.adapter = mAdapter
        v.srlRefresh.setOnRefreshListener { vm.liveListV2() }

    }

    /**
     * Applies one head bean to the header: group label, trial notice, account-type styling, the
     * GPS floating button and the to-do entry.
     */
    @SuppressLint("SetTextI18n")
    private fun setHeadView(headBean: HomeLiveHeadBean) {
        if (headBean.carGroupName.isNullOrEmpty()) {
            v.liveTvCarGroup.text = getString(com.dorrora.scene.R.string.all_grouped)
        } else {
            v.liveTvCarGroup.text = headBean.carGroupName
        }

        // A positive dueDays shows the notice, built from a string resource, the number and the
        // "day" string, so dueDays 5 puts "5" between the two texts; the exit-trial button also
        // needs the current user's isShowExtTrial to be 1.
        if (headBean.dueDays > 0) {
            if (BaseUser.currentUser.isShowExtTrial == 1) {
                v.btnExitTry.visibility = View.VISIBLE
                v.btnExitTry.setOnClickListener {
                    onExitTry()
                }
            } else {
                v.btnExitTry.visibility = View.GONE
            }
            v.llNotice.visibility = View.VISIBLE
            v.tvNotice.text = StringUtil.contact(
                getString(com.dorrora.scene.R.string.text_9_0_0_901),
                headBean.dueDays.toString(),
                getString(com.dorrora.common.R.string.day)
            )
        } else {
            v.llNotice.visibility = View.GONE
        }
        // Type 1 shows the basic image on the light background, types 2 and 9 show the enterprise
        // panel on the other background with white title text, 12 to 14 use the light background,
        // and any other value hides both the panel and the image.
        when (headBean.accountType) {
            1 -> {
                v.llEnterprise.visibility = View.GONE
                v.imgBasic.visibility = View.VISIBLE
                v.imgBasic.setImageResource(com.dorrora.scene.R.mipmap.icon_live_head_basic_bg)
                v.bgLive.setImageResource(R.drawable.bg_home_live_shape)
                v.tvTitle.setTextColor(Color.parseColor("#43494E"))

            }

            2, 9 -> {
                v.llEnterprise.visibility = View.VISIBLE

                // The shop button gets its listener only when an account type 2 or 9 header has
                // been shown.
                v.btnShop.setOnClickListener(this)

                v.imgBasic.visibility = View.GONE
                v.bgLive.setImageResource(R.drawable.bg_home_live)
                v.tvTitle.setTextColor(Color.WHITE)

            }

            13, 12, 14 -> {
                // Within this group only type 13 shows the basic image, with its own picture; 12
                // and 14 hide it.
                if (headBean.accountType == 13) {
                    v.imgBasic.visibility = View.VISIBLE
                    v.imgBasic.setImageResource(com.dorrora.scene.R.mipmap.icon_live_head_basic_bg_ship)
                } else {
                    v.imgBasic.visibility = View.GONE
                }

                v.llEnterprise.visibility = View.GONE
                v.tvTitle.setTextColor(Color.parseColor("#43494E"))
                v.bgLive.setImageResource(R.drawable.bg_home_live_shape)

            }

            else -> {
                v.llEnterprise.visibility = View.GONE
                v.imgBasic.visibility = View.GONE
                v.tvTitle.setTextColor(Color.parseColor("#43494E"))
                v.bgLive.setImageResource(R.drawable.bg_home_live_shape)
            }
        }

        // isDist 1 shows the draggable GPS button set up in btnDrag; any other value hides it.
        if (headBean.isDist == 1) {
            v.startImg.visibility = View.VISIBLE
        } else {
            v.startImg.visibility = View.GONE
        }

        if (SharePreferenceUtil.getInstance().getValue("IS_LIVE_SHOW_DEALT", true)) {
            if (headBean.isHasToDo == 1) {//帮我处理入口 判断是否显示
                v.btnWaitHandle.visibility = View.VISIBLE
                if (headBean.toDoCount > 0) {
                    v.tvTodoNum.visibility = View.VISIBLE
                    v.tvTodoNum.text = headBean.toDoCount.toString()
                } else v.tvTodoNum.visibility = View.GONE
            } else v.btnWaitHandle.visibility = View.GONE
        } else v.btnWaitHandle.visibility = View.GONE

    }

    /**
     * Asks for confirmation first; only the dialog's sure callback calls the exit request.
     */
    private fun onExitTry() {
        val tipsDialogFragment = TipsDialogFragment()
        val bundle = Bundle()
        bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_455))
        tipsDialogFragment.arguments = bundle
        tipsDialogFragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
            override fun onSureClick(position: Int) {
                exExperienceCompany()
            }
        })
        tipsDialogFragment.show(childFragmentManager, "TipsDialogFragment")
    }

    /**
     * On errorCode 0 the whole screen and user info are reloaded through query; the error callback
     * only calls fillInStackTrace, so a failure leaves the screen as it was.
     */
    private fun exExperienceCompany() {
        val apiService = RetrofitManager.getRetrofit().create(ApiService::class.java)
        mDisposable = apiService.exExperienceCompany()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result: BaseResult<Any, Any> ->
                if (result.errorCode == 0) {
                    query()
                }
            }) { throwable: Throwable ->
                throwable.fillInStackTrace()
            }
    }

    /**
     * Reloads the list through the view model and, in parallel, fetches the user info; a
     * successful response is turned back into JSON with Gson and saved as the login info.
     */
    fun query() {
        vm.liveListV2()

        val apiService = RetrofitManager.getRetrofit().create(ApiService::class.java)
        mDisposable = apiService.getMyInfo1()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result: BaseResult<Any, User?> ->
                if (result.errorCode == 0) BaseUser.getUserInfos().saveLoginInfo(Gson().toJson(result), true, false)
            }) { throwable: Throwable ->
                throwable.fillInStackTrace()
            }
    }

    /**
     * Wires the header views and both floating buttons; it relies on the adapters created in
     * initView.
     */
    override fun initClick() {
        v.liveTvCarGroup.setOnClickListener(this)
        v.imgBasic.setOnClickListener(this)
        btnDrag()
        btnWaitHandle()

        // Head grid items open their target through jumpPath with the item's aodAct and title.
        mHeadAdapter.setOnItemClickListener { _, _, position ->
            val infos = mHeadAdapter.data[position]
            jumpPath(requireContext(), infos.aodAct, infos.title)
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.btn_expand -> {
                    // Passes the item's current isExpand flag to updateItem, which decides the new
                    // state.
                    val bean = mAdapter.data[position]
                    mAdapter.updateItem(position, bean.isExpand)
                }

                R.id.btn_tips -> {
                    showPop(view, msgTips)
                }
            }

        }
    }

    /**
     * Starts the first load and observes the result with this fragment as lifecycle owner, so
     * updates stop when the fragment is destroyed.
     */
    override fun initData() {
        vm.liveListV2()
        vm.mLiveListData.observe(this) { it: BaseResult<HomeLiveHeadBean, List<HomeLiveListBean>> ->
            if (it.errorCode == 0) {
                // A null extraInfo skips every header update but still lets the list below be
                // replaced.
                it.extraInfo?.let {
                    setHeadView(it)
                    isAdmin = it.isAdmin
                    msgTips = it.workMsg
                    versionCompUrl = it.versionCompUrl
                    mAdapter.setWorkTime(it.workTime, msgTips)
                    mHeadAdapter.setNewInstance(it.liveTopBtnInfos)
                    // jobDate is copied to BaseUser only when non-empty, so an empty value keeps
                    // the previous one.
                    if (!it.jobDate.isNullOrEmpty()) {
                        BaseUser.jobDate = it.jobDate
                    }
                }

                val results = it.results
                if (!results.isNullOrEmpty()) {
                    for (b in results) {
                        // Items of type 4 get their expanded state back from the "live_expand"
                        // preference before being shown.
                        if (b.type == 4) {
                            b.isExpand = SpUtil.getInstance().getBooleanValue("live_expand")
                        }
                    }
                    mAdapter.setNewInstance(results as MutableList<HomeLiveListBean>)
                } else {
                    // An empty or null result clears the list instead of keeping old rows.
                    mAdapter.setNewInstance(ArrayList())
                }
            }
            // Runs for both success and error codes, so the refresh indicator stops either way.
            v.srlRefresh.finishRefresh()
        }
    }

    /**
     * Called by LiveAdapter with a group and child index; a negative group index is ignored.
     */
    override fun onChildMenuClick(groupPosition: Int, childPosition: Int) {
        if (groupPosition < 0) return
        var aodAct: String? = (mAdapter.data[groupPosition].list[childPosition] as HomeLiveListBean.Menu).aodAct
        val data = mAdapter.data[groupPosition].list[childPosition] as HomeLiveListBean.Menu
        // Menu id 1009 opens FundApprovalListActivity directly, before its aodAct is checked.
        if (data.id == 1009) {//审批
            startActivity(Intent(requireContext(), FundApprovalListActivity::class.java))
            return
        }

        // A menu with no target class shows a toast and opens nothing.
        if (data.aodAct.isNullOrEmpty()) {
            ToastUtil.showText(requireContext(), "module_is_not_opened", 3)
            return
        }
        // This target needs profit titles from the server first, so it goes through jumpProfit
        // instead of the lookup below.
        if (aodAct == "brameTra.fix.ui.activity.product.MonthlyIncomeActivity") {
            jumpProfit(data)
            return
        }
        // Each check compares against the current aodAct, but no replacement equals a later source
        // name, so at most one rewrite applies to a given menu.
        if ("brameTra.carManger.view.CarMaintListActivity" == aodAct) {
            aodAct = "com.dorrora.maintain.ui.activity.MaintainRemindActivity"
        }
        if ("brameTra.carApproval.view.CarApprovalListActivity" == aodAct) {
            aodAct = "com.dorrora.carapply.ui.activity.CarApplyManagerActivity"
        }
        if ("brameTra.carManger.view.CarWorkBsListActivity" == aodAct) {
            aodAct = "brameTra.fix.ui.activity.CarLoadingActivity"
        }
        if ("brameTra.carManger.view.CarWorkUnloadingListActivity" == aodAct) {
            aodAct = "brameTra.fix.ui.activity.CarUnLoadActivity"
        }
        if ("brameTra.carManger.view.CarWorkParkListActivity" == aodAct) {
            aodAct = "brameTra.fix.ui.activity.CarParkActivity"
        }
        if ("quasara.view.report.trip.TripReportActivity" == aodAct) {
            aodAct = "brameTra.fix.ui.activity.trip.TripReportActivity"
        }
        if ("com.dorrora.scene.ui.activity.transport.TransportationOutputDriverValueActivity" == aodAct) {
            aodAct = "brameTra.fix.ui.activity.scene.DriverOutputActivity"
        }
        if ("com.dorrora.scene.ui.activity.leave.LeaveManagerActivity" == aodAct) {
            aodAct = "com.dorrora.scene.ui.activity.leave.LeaveHomeActivity"
        }

        if ("brameTra.faultCar.view.FaultCarListActivity" == aodAct) {
            aodAct = "brameTra.fix.ui.activity.scene.problem.ProblemVehicleHomeActivity"
        }
        if ("quasara.view.dispatch.DispatchMainActivity" == aodAct) {
            // User groups 10, 15 and 16 get the driver dispatch screen; every other ugid gets the
            // manager screen.
            aodAct = when (BaseUser.currentUser.ugid) {
                10, 15, 16 -> {
                    "com.dorrora.scene.ui.activity.dispatch.DispatchDriverActivity"
                }
                else -> {
                    "com.dorrora.scene.ui.activity.dispatch.DispatchManagerActivity"
                }
            }
        }
        if ("brameTra.bsManger.view.BsListActivity" == aodAct) {
            aodAct = "brameTra.fix.ui.activity.scene.LoadingPointActivity"
        }

        if ("com.dorrora.scene.ui.activity.repair.RepairHomeActivity" == aodAct) {
            aodAct = "brameTra.fix.ui.activity.scene.RepairHomeActivity"
        }
        // aodAct cannot be null here because it was read from the same menu whose aodAct passed
        // the empty check above; a non-null result from intentSupport is started as is.
        val intent = intentSupport(requireContext(), aodAct!!)
        if (intent != null) {
            startActivity(intent)
        } else {
            // The fallback builds an explicit intent from the class name and passes the menu name,
            // id and isAdmin as extras.
            val it = Intent()
            it.setClassName(requireContext(), aodAct)
            it.putExtra("nextTitle", data.name)
            it.putExtra("title", data.name)
            it.putExtra("pid", data.id)
            it.putExtra("isAdmin", isAdmin)

            // Starts the intent only if the package manager resolves it, so an unknown class name
            // does nothing instead of throwing ActivityNotFoundException.
            if (requireContext().packageManager.resolveActivity(it, 0) != null) {
                startActivity(it)
            }
        }

    }

    /**
     * Fetches the profit list and opens the menu's activity with two titles taken from it.
     */
    private fun jumpProfit(data: HomeLiveListBean.Menu) {
        val api = RetrofitManager.getRetrofit().create(TransportationApiService::class.java)
        mDisposable = api.profitList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result.errorCode == 0) {
                    var carProfitName = ""
                    var transProfitName = ""
                    result.results?.let {
                        for (res in it) {
                            // Entry id 1 supplies the car title and id 2 the transport title, so
                            // [{1,"A"},{2,"B"}] gives "A" and "B"; a missing id leaves that title
                            // empty.
                            if (res.id == 1) carProfitName = res.title
                            if (res.id == 2) transProfitName = res.title
                        }
                    }
                    val it = Intent()
                    it.setClassName(requireContext(), data.aodAct)
                    it.putExtra("nextTitle", data.name)
                    it.putExtra("pid", data.id)
                    it.putExtra("carProfitName", carProfitName)
                    it.putExtra("transProfitName", transProfitName)
                    startActivity(it)
                }
            }) {
                it.fillInStackTrace()
            }
    }


    /**
     * Shows the tip text in a full-width popup just below the tapped view.
     */
    @SuppressLint("SetTextI18n")
    private fun showPop(viewMore: View, tips: String) {
        //新建一个view
        val view = View.inflate(requireContext(), R.layout.view_live_ssyy_tips, null)
        val word = view.findViewById<TextView>(R.id.tv_word)
        word.text = tips
        val arrow = view.findViewById<ImageView>(R.id.img_arrow)
        val viewMarginLeft = IntArray(2)
        viewMore.getLocationOnScreen(viewMarginLeft)
        // Moves the arrow to the anchor's x position on screen so it points at the tapped button.
        arrow.x = viewMarginLeft[0].toFloat()
        //设置popupWindow的宽高
        val simplePopup = PopupWindow(view, -1, -2, true)
        // A non-null background lets the popup close when the user touches outside it.
        simplePopup.setBackgroundDrawable(ColorDrawable())
        //设置popupWindow外面是否可点击
        simplePopup.isOutsideTouchable = true
        //设置popupWindow的位置
        simplePopup.showAsDropDown(viewMore, -DpUtil.dp2px(100), 0, Gravity.START)
    }

    /**
     * The shop button and the basic image both open LiveGoodsActivity; the group label opens the
     * filter dialog, which reports back through onSureClick.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_shop -> {//机构店铺
                startActivity(Intent(requireContext(), LiveGoodsActivity::class.java))
            }

            R.id.img_basic -> {
                startActivity(Intent(requireContext(), LiveGoodsActivity::class.java))
            }

            R.id.live_tv_car_group -> {
                val dialogFragment = LiveFilterDialogFragment()
                dialogFragment.setOnSureClickListener(this)
                dialogFragment.show(childFragmentManager, "LiveFilterDialogFragment")
            }
        }

    }

    /**
     * A null selection is sent as an empty string.
     */
    override fun onSureClick(groupIds: String?) {
        setGroup(groupIds ?: "")
    }

    private fun setGroup(groupIds: String) {
        val apiService = RetrofitManager.getRetrofit().create(ApiService::class.java)
        // After the server saves the group selection, query reloads the header so the new group
        // name appears.
        mDisposable = apiService.setCarGroup(groupIds, 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result: BaseResult<Any, Any> ->
                if (result.errorCode == 0) {
                    query()
                }
            }) { throwable: Throwable ->
                throwable.fillInStackTrace()
            }
    }

    override fun onResume() {
        super.onResume()
        // Reloads only when the host is MainActivity and its index is 1; any other host skips the
        // reload here.
        if (activity is MainActivity) {
            val activity = activity as MainActivity
            if (activity.index == 1) {
                query()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes only the subscription stored last in mDisposable.
        mDisposable?.dispose()
    }


    /**
     * 浮动按钮拖拽及点击事件
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun btnDrag() {//按钮拖拽功能
        //获取屏幕大小
        val dm: DisplayMetrics = resources.displayMetrics
        // The button is kept 20dp above the bottom edge of the screen and within its full width.
        val heightScreen: Int = dm.heightPixels - DpUtil.dp2px(20)
        val widthScreen = dm.widthPixels
        //给按钮添加触摸监听器
        v.startImg.setOnClickListener {
            // Opens the GPS entrance only if the last touch sequence counted as a tap.
            if (imgClick) {
                startActivity(Intent(requireContext(), GPSPhoneEntranceActivity::class.java))
            }
        }

        // lastX and lastY follow the finger between move events, while startX and startY keep the
        // press point to detect whether the button moved at all.
        v.startImg.setOnTouchListener(object : View.OnTouchListener {
            var lastX = 0
            var lastY = 0
            var startX = 0
            var startY = 0
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Each press starts as a tap and records the press time and position.
                        imgClick = true
                        clickTime = System.currentTimeMillis()
                        startX = event.rawX.toInt() //开始滑动 x轴上的位置
                        startY = event.rawY.toInt() // 开始滑动 Y轴上的位置
                        lastX = event.rawX.toInt()
                        lastY = event.rawY.toInt()
                    }

                    MotionEvent.ACTION_UP -> {
                        // A release within 100ms counts as a tap even after some movement; a
                        // slower release after any movement counts as a drag, for example pressed
                        // at x 200 and released at x 230 after 300ms gives false.
                        if ((System.currentTimeMillis() - clickTime < 100)) {
                            imgClick = true
                        } else if (startX != lastX || startY != lastY) {
                            imgClick = false
                        }
                    }

                    MotionEvent.ACTION_MOVE -> {
                        // Moves the button by the finger's change since the last event, in raw
                        // screen pixels.
                        val dx = event.rawX.toInt() - lastX
                        val dy = event.rawY.toInt() - lastY

                        var l = view.left + dx
                        var t = view.top + dy
                        var r = view.right + dx
                        var b = view.bottom + dy

                        if (l < 0) {
                            l = 0
                            r = l + view.width
                        }

                        // Clamping keeps the full width on screen: with width 150, screen width
                        // 1080 and a new right edge of 1100, the button becomes 930 to 1080.
                        if (r > widthScreen) {
                            r = widthScreen
                            l = r - view.width
                        }

                        if (t < 0) {
                            t = 0
                            b = t + view.height
                        }


                        if (b > heightScreen) {
                            b = heightScreen
                            t = b - view.height
                        }

                        // Repositions the view directly through layout instead of changing its
                        // layout parameters.
                        view.layout(l, t, r, b)

                        lastX = event.rawX.toInt()
                        lastY = event.rawY.toInt()
                        // Any net move from the press point marks the gesture as a drag, so the
                        // click that follows is ignored.
                        if (startX != lastX || startY != lastY) {
                            imgClick = false
                        }
                    }
                }
                // Returning false lets the view handle the event as well, so its click listener
                // still fires on release and checks imgClick.
                return false
            }
        })
    }

    /**
     * 浮动按钮拖拽及点击事件
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun btnWaitHandle() {//按钮拖拽功能
        //获取屏幕大小
        val dm: DisplayMetrics = resources.displayMetrics
        // Same screen bounds as btnDrag, used to clamp the to-do button.
        val heightScreen: Int = dm.heightPixels - DpUtil.dp2px(20)
        val widthScreen = dm.widthPixels
        //给按钮添加触摸监听器
        v.btnWaitHandle.setOnClickListener {
            // Opens WaitHandleActivity only if the touch sequence counted as a tap.
            if (isWaitHandle) {
                startActivity(Intent(requireContext(), WaitHandleActivity::class.java))
            }
        }

        // Same tap-or-drag logic as the startImg listener, but it writes isWaitHandle and shares
        // the clickTime field with it.
        v.btnWaitHandle.setOnTouchListener(object : View.OnTouchListener {
            var lastX = 0
            var lastY = 0
            var startX = 0
            var startY = 0
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        isWaitHandle = true
                        // The press time goes into the shared clickTime field, so the latest press
                        // on either floating button sets it.
                        clickTime = System.currentTimeMillis()
                        startX = event.rawX.toInt() //开始滑动 x轴上的位置
                        startY = event.rawY.toInt() // 开始滑动 Y轴上的位置
                        lastX = event.rawX.toInt()
                        lastY = event.rawY.toInt()
                    }

                    MotionEvent.ACTION_UP -> {
                        // As with startImg, a release within 100ms counts as a tap regardless of
                        // movement.
                        if ((System.currentTimeMillis() - clickTime < 100)) {
                            isWaitHandle = true
                        } else if (startX != lastX || startY != lastY) {
                            isWaitHandle = false
                        }
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val dx = event.rawX.toInt() - lastX
                        val dy = event.rawY.toInt() - lastY

                        var l = view.left + dx
                        var t = view.top + dy
                        var r = view.right + dx
                        var b = view.bottom + dy

                        if (l < 0) {
                            l = 0
                            r = l + view.width
                        }

                        if (r > widthScreen) {
                            r = widthScreen
                            l = r - view.width
                        }

                        if (t < 0) {
                            t = 0
                            b = t + view.height
                        }


                        if (b > heightScreen) {
                            b = heightScreen
                            t = b - view.height
                        }

                        // Moves the to-do button to the clamped bounds computed above.
                        view.layout(l, t, r, b)

                        lastX = event.rawX.toInt()
                        lastY = event.rawY.toInt()
                        if (startX != lastX || startY != lastY) {
                            isWaitHandle = false
                        }
                    }
                }
                // Returning false lets the click listener run after this listener on release.
                return false
            }
        })
    }

}
