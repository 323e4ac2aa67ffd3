/*
 * Shows a ticket home screen with three parts: a row of ticket categories, a grid of summary items
 * for the selected category, and a menu list. vm.votesHomePage runs in onResume and on
 * pull-to-refresh, and its result reaches the observer in initData. That observer builds the
 * category row through headData, which picks a category and calls getHeadData to load the grid
 * through Retrofit. mType holds the selected category id and is shared by category clicks,
 * headData, grid-click routing and mFuncAdapter. A stored boolean under "TicketMyself", mirrored
 * by cbSwitch, decides whether requests send isMyAdd = 1 and whether opened screens get the
 * current user's key and name.
 */
package brameTra.fix.ui.activity.scene.ticket

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import quasara.view.intentSupport
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.SpUtil
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import brameTra.fix.adapter.ticket.TicketHeadClassifyAdapter
import brameTra.fix.adapter.ticket.TicketHeadDataAdapter
import brameTra.fix.adapter.ticket.TicketHomeAdapter
import brameTra.fix.api.TicketApiService
import brameTra.fix.model.TicketHeadDataBean
import brameTra.fix.model.TicketHeadInfoBean
import brameTra.fix.model.TicketHomeBean
import brameTra.fix.ui.activity.scene.ticket.record.TicketRecordActivity
import brameTra.fix.ui.activity.scene.ticket.record.TicketRecordShiftActivity
import brameTra.fix.ui.activity.scene.ticket.record.TicketRecordStockyardActivity
import brameTra.fix.ui.activity.scene.ticket.statistics.TicketTotalByCarListActivity
import brameTra.fix.ui.activity.scene.ticket.statistics.TicketTotalByCarListStockyardActivity
import brameTra.fix.ui.activity.scene.ticket.statistics.TicketTotalByGroupListActivity
import brameTra.fix.ui.activity.scene.ticket.statistics.TicketTotalByGroupListShiftActivity
import brameTra.fix.ui.activity.scene.ticket.statistics.TicketTotalByGroupListStockyardActivity
import brameTra.fix.vm.TicketVm
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityTicketHomeBinding

class TicketHomeActivity : BaseActivity<TicketVm, ActivityTicketHomeBinding>() ,
    TicketHomeAdapter.ActionListener{

    /**
     * Category row adapter; headData fills it from topMenuIds, and the tapped item's id becomes
     * mType.
     */
    private lateinit var mAdapter: TicketHeadClassifyAdapter
    /**
     * Summary grid adapter; getHeadData fills it, and each item's id chooses which detail screen a
     * tap opens.
     */
    internal lateinit var mDataAdapter: TicketHeadDataAdapter

    /**
     * Menu list adapter; it reports child taps to onChildItemClick and is told the selected
     * category through setType.
     */
    private lateinit var mFuncAdapter: TicketHomeAdapter

    /**
     * Selected category id, 1, 2 or 3 as built in headData. It starts at 1, so the first load
     * keeps category 1 if the server offers it; otherwise headData falls back to the first
     * category offered.
     */
    private var mType = 1

    /**
     * Date from the last home-page result that had isDisplayData == 1. It is null until such a
     * result arrives, so grid taps before then pass null dates.
     */
    private var mNowDate: String? = null

    override fun initView() {
        QMUIStatusBarHelper.translucent(this)
        // Title comes from the "title" extra, falling back to "nextTitle" and then to an empty
        // string.
        setTitle(intent.getStringExtra("title") ?: intent.getStringExtra("nextTitle") ?: "")

        mAdapter = TicketHeadClassifyAdapter()
        v.rvClassify.adapter = mAdapter
        (v.rvClassify.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        mDataAdapter = TicketHeadDataAdapter()
        v.rvData.adapter = mDataAdapter

        mFuncAdapter = TicketHomeAdapter()
        mFuncAdapter.setActionListener(this)
        v.rvMenu.layoutManager = LinearLayoutManager(this)
        v.rvMenu.adapter = mFuncAdapter
        // Pull-to-refresh reloads the whole home page; the observer in initData stops the spinner.
        v.refreshView.setOnRefreshListener {
            vm.votesHomePage()
        }

        // The stored switch state is restored before the change listener is attached. Setting
        // isChecked here therefore neither reloads the grid nor writes the value back.
        val booleanValue = SpUtil.getInstance().getBooleanValue("TicketMyself")
        v.cbSwitch.isChecked = booleanValue
        if (booleanValue) {
            v.flMy.setBackgroundResource(com.dorrora.scene.R.drawable.bg_bluetooth_current_link_6)
            v.cbSwitch.setTextColor(Color.parseColor("#3AC25A"))
        } else {
            v.cbSwitch.setTextColor(Color.WHITE)
            v.flMy.setBackgroundResource(0)
        }
        // Toggling restyles the row and reloads the grid for the current mType, with isMyAdd 1
        // when checked and null when not. It then stores the new state, which headData and
        // category taps read later.
        v.cbSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                v.flMy.setBackgroundResource(com.dorrora.scene.R.drawable.bg_bluetooth_current_link_6)
                v.cbSwitch.setTextColor(Color.parseColor("#3AC25A"))
                getHeadData(mType, 1)
            } else {
                v.flMy.setBackgroundResource(0)
                v.cbSwitch.setTextColor(Color.WHITE)
                getHeadData(mType, null)
            }
            SpUtil.getInstance().setBooleanValue("TicketMyself", isChecked)
        }
    }

    /**
     * The home page reloads each time the screen comes back to the foreground, so figures are
     * fetched again after a detail screen closes.
     */
    override fun onResume() {
        super.onResume()
        vm.votesHomePage()
    }

    override fun initClick() {
        // The background image depends on both the list size and the tapped position, using the
        // same table as the end of headData. For example, 2 categories with position 1 gives
        // head_05, and a single category always gives head_06.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = mAdapter.data
            when (data.size) {
                3 -> {
                    when (position) {
                        0 -> {
                            v.rvClassify.setBackgroundResource(R.drawable.icon_ticket_home_head_01)
                        }

                        1 -> {
                            v.rvClassify.setBackgroundResource(R.drawable.icon_ticket_home_head_02)
                        }

                        2 -> {
                            v.rvClassify.setBackgroundResource(R.drawable.icon_ticket_home_head_03)
                        }
                    }
                }

                2 -> {
                    when (position) {
                        0 -> {
                            v.rvClassify.setBackgroundResource(R.drawable.icon_ticket_home_head_04)
                        }

                        1 -> {
                            v.rvClassify.setBackgroundResource(R.drawable.icon_ticket_home_head_05)
                        }
                    }
                }

                1 -> {
                    v.rvClassify.setBackgroundResource(R.drawable.icon_ticket_home_head_06)
                }
            }
            // Highlights the tapped item, makes its id the new category, tells the menu adapter,
            // and reloads the grid.
            mAdapter.updateItem(position)
            mType = data[position].id
            mFuncAdapter.setType(mType)
            // Reads the stored flag rather than cbSwitch; the two agree because the switch
            // listener stores every change.
            val booleanValue = SpUtil.getInstance().getBooleanValue("TicketMyself")
            getHeadData(mType, if (booleanValue) 1 else null)
        }

        // Routes a grid tap by item id. Ids 1 to 3 also branch on mType to pick the group-total,
        // car-total or record screen for that category. Ids 4, 5 and 6 open TicketRecordActivity
        // with type 2, 3 and 1. Ids 7 to 11 open TicketRecordShiftActivity, and any other id opens
        // nothing.
        mDataAdapter.setOnItemClickListener { adapter, view, position ->
            val bean: TicketHeadDataBean = mDataAdapter.data[position]
            var intent: Intent? = null
            when (bean.id) {
                1 -> {
                    when (mType) {
                        1 -> {
                            intent = Intent(this, TicketTotalByGroupListActivity::class.java)
                        }

                        2 -> {
                            intent = Intent(this, TicketTotalByGroupListShiftActivity::class.java)
                        }

                        3 -> {
                            intent =
                                Intent(this, TicketTotalByGroupListStockyardActivity::class.java)
                        }
                    }
                    // The total screens receive mNowDate as both the start and the end of their
                    // range.
                    intent?.putExtra("startDate", mNowDate)
                    intent?.putExtra("endDate", mNowDate)
                    // With the switch on, the opened screen also receives the current user's key
                    // and name.
                    if (v.cbSwitch.isChecked) {
                        intent?.putExtra("userKey", BaseUser.currentUser.userKey)
                        intent?.putExtra("userName", BaseUser.currentUser.userName)
                    }
                    startActivity(intent)
                }

                2 -> {
                    when (mType) {
                        1 -> {
                            intent = Intent(this, TicketTotalByCarListActivity::class.java)
                        }

                        3 -> {
                            intent =
                                Intent(this, TicketTotalByCarListStockyardActivity::class.java)
                        }
                    }
                    intent?.putExtra("startDate", mNowDate)
                    intent?.putExtra("endDate", mNowDate)
                    if (v.cbSwitch.isChecked) {
                        intent?.putExtra("userKey", BaseUser.currentUser.userKey)
                        intent?.putExtra("userName", BaseUser.currentUser.userName)
                    }
                    startActivity(intent)
                }

                3 -> {
                    when (mType) {
                        1 -> {
                            intent = Intent(this, TicketRecordActivity::class.java)
                        }

                        2 -> {
                            intent = Intent(this, TicketRecordShiftActivity::class.java)
                        }

                        3 -> {
                            intent = Intent(this, TicketRecordStockyardActivity::class.java)
                        }
                    }
                    // Record screens take the range under startTime/endTime, not the
                    // startDate/endDate keys the total screens use.
                    intent?.putExtra("startTime", mNowDate)
                    intent?.putExtra("endTime", mNowDate)
                    if (v.cbSwitch.isChecked) {
                        intent?.putExtra("userKey", BaseUser.currentUser.userKey)
                        intent?.putExtra("userName", BaseUser.currentUser.userName)
                    }
                    startActivity(intent)
                }

                4 -> {
                    intent = Intent(this, TicketRecordActivity::class.java)
                    intent?.putExtra("startTime", mNowDate)
                    intent?.putExtra("endTime", mNowDate)
                    // A fixed type value plus the tapped item's title are passed along to the
                    // record screen.
                    intent?.putExtra("type", 2)
                    intent?.putExtra("typeStr", bean.title)
                    if (v.cbSwitch.isChecked) {
                        intent.putExtra("userKey", BaseUser.currentUser.userKey)
                        intent?.putExtra("userName", BaseUser.currentUser.userName)
                    }
                    startActivity(intent)
                }

                5 -> {
                    intent = Intent(this, TicketRecordActivity::class.java)
                    intent?.putExtra("startTime", mNowDate)
                    intent?.putExtra("endTime", mNowDate)
                    intent?.putExtra("type", 3)
                    intent?.putExtra("typeStr", bean.title)
                    if (v.cbSwitch.isChecked) {
                        intent.putExtra("userKey", BaseUser.currentUser.userKey)
                        intent?.putExtra("userName", BaseUser.currentUser.userName)
                    }
                    startActivity(intent)
                }

                6 -> {
                    intent = Intent(this, TicketRecordActivity::class.java)
                    intent?.putExtra("startTime", mNowDate)
                    intent?.putExtra("endTime", mNowDate)
                    intent?.putExtra("type", 1)
                    intent?.putExtra("typeStr", bean.title)
                    if (v.cbSwitch.isChecked) {
                        intent.putExtra("userKey", BaseUser.currentUser.userKey)
                        intent?.putExtra("userName", BaseUser.currentUser.userName)
                    }
                    startActivity(intent)
                }

                // Ids 7 to 11 forward the item's own type rather than a fixed value.
                7, 8, 9, 10, 11 -> {
                    intent = Intent(this, TicketRecordShiftActivity::class.java)
                    intent?.putExtra("startTime", mNowDate)
                    intent?.putExtra("endTime", mNowDate)
                    intent?.putExtra("type", bean.type)
                    intent?.putExtra("typeStr", bean.title)
                    if (v.cbSwitch.isChecked) {
                        intent.putExtra("userKey", BaseUser.currentUser.userKey)
                        intent?.putExtra("userName", BaseUser.currentUser.userName)
                    }
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Holds only the latest getHeadData subscription. Each call overwrites it, so onDestroy
     * disposes just that latest one.
     */
    private var mDisposable: Disposable? = null

    override fun initData() {
        // On errorCode 0 with non-null results and isDisplayData == 1, the observer shows ctl,
        // rebuilds the category row (which also starts a grid load), stores the date and replaces
        // the menu list. If isDisplayData is anything else, ctl is hidden. A nonzero errorCode
        // changes nothing but the spinner.
        vm.mVotesHomePageData.observe(this) { baseResult ->
            if (baseResult.errorCode == 0) {
                baseResult.results.apply {
                    if (this != null) {
                        if (this.isDisplayData == 1) {
                            v.ctl.visibility = View.VISIBLE
                            headData(this)
                            mNowDate = this.nowDate
                            mFuncAdapter.setNewInstance(this.menuList)
                        } else {
                            v.ctl.visibility = View.GONE
                        }
                    }
                }
            }
            // Runs for every delivered result, including errors and null results, so the refresh
            // spinner stops after each response.
            v.refreshView.finishRefresh()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mDisposable!=null){
            mDisposable?.dispose()
        }
    }

    /**
     * Loads grid items for category type, with isMyAdd 1 for the user-only view and null
     * otherwise. The request runs on the io scheduler and the result is handled on the main
     * thread. Columns follow the type: 1 gives 3, 2 gives 4 and 3 gives 2, and any other type
     * keeps the previous layout manager. Null or empty results clear the grid. A nonzero errorCode
     * shows a toast and leaves the grid unchanged, and a transport error toasts its message.
     */
    private fun getHeadData(type: Int, isMyAdd: Int?) {
        mDisposable = RetrofitManager.retrofit.create(TicketApiService::class.java)
            .getVotesHomeHeadData(type, isMyAdd)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ baseResult ->
                if (baseResult.errorCode==0) {
                    val results = baseResult.results
                    if (!results.isNullOrEmpty()) {
                        when (type) {
                            1 -> {
                                v.rvData.layoutManager = GridLayoutManager(this, 3)
                            }

                            2 -> {
                                v.rvData.layoutManager = GridLayoutManager(this, 4)
                            }

                            3 -> {
                                v.rvData.layoutManager = GridLayoutManager(this, 2)
                            }
                        }
                        mDataAdapter.setNewInstance(results as MutableList<TicketHeadDataBean>)
                    } else {
                        mDataAdapter.setNewInstance(ArrayList())
                    }
                } else {
                    ToastUtil.showTextApi(mContext, baseResult.errorStr, baseResult.errorCode)
                }
            }) { t ->
                ToastUtil.showText(mContext, t.message, 2)
            }
    }

    /**
     * Builds the category row from the comma-separated topMenuIds, keeping the server's order and
     * skipping unknown ids. For example, "3,1" yields categories 3 and 1 in that order.
     */
    private fun headData(data: TicketHomeBean) {
        val split =
            data.topMenuIds!!.split(",")//1：运输票;2：台班票;3：料场票

        val list = ArrayList<TicketHeadInfoBean>()
        if (split.isNotEmpty()) {
            for (i in split) {
                when (i) {
                    "1" -> {
                        list.add(TicketHeadInfoBean(1, "运输票"))
                    }

                    "2" -> {
                        list.add(TicketHeadInfoBean(2, "台班票"))
                    }

                    "3" -> {
                        list.add(TicketHeadInfoBean(3, "料场票"))
                    }
                }
            }
        }
        // Three categories or one category use 3 columns, and two categories use 2. The background
        // set here is later replaced by the position-specific one, and an empty list changes
        // neither.
        when (list.size) {
            3 -> {
                v.rvClassify.layoutManager = GridLayoutManager(this, 3)
                v.rvClassify.setBackgroundResource(R.drawable.icon_ticket_home_head_01)
            }

            2 -> {
                v.rvClassify.layoutManager = GridLayoutManager(this, 2)
                v.rvClassify.setBackgroundResource(R.drawable.icon_ticket_home_head_04)
            }

            1 -> {
                v.rvClassify.layoutManager = GridLayoutManager(this, 3)
                v.rvClassify.setBackgroundResource(R.drawable.icon_ticket_home_head_06)
            }
        }
        // Keeps the previous category if it is still offered: marks it checked, tells the menu
        // adapter, loads its grid and records its index. For example, mType 2 with "1,2" gives
        // check = 1.
        var check = -1
        list.forEachIndexed { index, ticketHeadInfoBean ->
            if (mType == ticketHeadInfoBean.id) {
                val booleanValue = SpUtil.getInstance().getBooleanValue("TicketMyself")
                ticketHeadInfoBean.isChecked = true
                mType = ticketHeadInfoBean.id
                mFuncAdapter.setType(mType)
                getHeadData(ticketHeadInfoBean.id, if (booleanValue) 1 else null)
                check = index
            }
        }
        var selectPosition = check
        // If the previous category is no longer offered, position 0 is selected and, if any
        // category exists, mType becomes its id and its grid is loaded. An empty list triggers no
        // grid load.
        if (selectPosition == -1) {
            selectPosition = 0
            if (list.isNotEmpty()) {
                val booleanValue = SpUtil.getInstance().getBooleanValue("TicketMyself")
                mType = list[0].id
                getHeadData(list[0].id, if (booleanValue) 1 else null)
            }
        }
        // Picks the background for the chosen position using the same table as category taps. For
        // example, 3 categories with mType 3 at index 2 gives head_03.
        mAdapter.setNewInstance(list)
        when (list.size) {
            3 -> {
                when (selectPosition) {
                    0 -> {
                        v.rvClassify.setBackgroundResource(R.drawable.icon_ticket_home_head_01)
                    }

                    1 -> {
                        v.rvClassify.setBackgroundResource(R.drawable.icon_ticket_home_head_02)
                    }

                    2 -> {
                        v.rvClassify.setBackgroundResource(R.drawable.icon_ticket_home_head_03)
                    }
                }
            }

            2 -> {
                when (selectPosition) {
                    0 -> {
                        v.rvClassify.setBackgroundResource(R.drawable.icon_ticket_home_head_04)
                    }

                    1 -> {
                        v.rvClassify.setBackgroundResource(R.drawable.icon_ticket_home_head_05)
                    }
                }
            }

            1 -> {
                v.rvClassify.setBackgroundResource(R.drawable.icon_ticket_home_head_06)
            }
        }
        mAdapter.updateItem(selectPosition)
    }

    /**
     * Menu child tap: intentSupport resolves an Intent from aodAct, and a null result means the
     * tap does nothing. "ticketBtList" also gets needRelease = true. Every opened screen gets the
     * child's name as its title, plus the user extras when the switch is on.
     */
    override fun onChildItemClick(bean: TicketHomeBean.MenuList.ChildList) {
        val intent = intentSupport(this, bean.aodAct)
        if (intent != null) {
            if (bean.aodAct == "ticketBtList") {
                intent.putExtra("needRelease", true)
            }
            if (v.cbSwitch.isChecked) {
                intent.putExtra("userKey", BaseUser.currentUser.userKey)
                intent.putExtra("userName", BaseUser.currentUser.userName)
            }
            intent.putExtra("title", bean.name)
            startActivity(intent)
        }
    }
}
