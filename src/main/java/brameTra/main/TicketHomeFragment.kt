/*
 * Builds a ticket home screen with three parts: a row of category tabs, a grid of summary items
 * for the selected category, and a menu list. On each resume, refreshData asks the view model for
 * the home page, and the observer in initData turns its topMenuIds into tabs through headData.
 * headData picks the selected category and calls getHeadData, which loads that category's summary
 * items off the main thread and shows them in mDataAdapter. mType holds the selected category,
 * mNowDate holds the server date passed to launched screens, and the saved "TicketMyself" flag
 * decides whether requests send isMyAdd = 1.
 */
package brameTra.main

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import quasara.view.intentSupport
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.SpUtil
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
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
import net.peldevia.bsms.databinding.FragmentTicketHomeBinding

/**
 * Acts as the menu adapter's ActionListener, so child menu taps arrive in onChildItemClick.
 */
class TicketHomeFragment : BaseFragment<TicketVm, FragmentTicketHomeBinding>() , TicketHomeAdapter.ActionListener{


    /**
     * Id of the selected category tab (1, 2 or 3, as mapped in headData); it stays set across
     * refreshes, so headData reselects the same tab if it is still offered.
     */
    private var mType = 1
    /**
     * Date taken from the home page result; it stays null until a result with isDisplayData == 1
     * arrives, and it is sent as both start and end of the range for every launched screen.
     */
    private var mNowDate : String? = null
    private lateinit var mAdapter : TicketHeadClassifyAdapter

    lateinit var mDataAdapter : TicketHeadDataAdapter
    private lateinit var mFuncAdapter : TicketHomeAdapter


    /**
     * Holds only the latest head data request. A newer call disposes the earlier one before
     * replacing the reference, and the last request is disposed in onDestroy.
     */
    private var mDisposable : Disposable? = null


    /**
     * Sets up the three lists, pull-to-refresh and the "only mine" switch; click handlers are
     * attached separately in initClick.
     */
    override fun initView() {
        QMUIStatusBarHelper.translucent(requireActivity());
        mAdapter = TicketHeadClassifyAdapter()
        v.rvClassify.adapter = mAdapter
        (v.rvClassify.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        mDataAdapter = TicketHeadDataAdapter()
        v.rvData.adapter = mDataAdapter

        mFuncAdapter = TicketHomeAdapter()
        mFuncAdapter.setActionListener(this)
        v.rvMenu.layoutManager = LinearLayoutManager(requireContext())
        v.rvMenu.adapter = mFuncAdapter

        // A pull reloads the whole home page; the spinner is stopped by the observer in initData,
        // not here.
        v.refreshView.setOnRefreshListener {
            vm.votesHomePage()
        }


        // Restores the saved switch state and its matching styling before the listener is
        // attached, so this restore does not trigger a fetch.
        val boolean: Boolean = SpUtil.getInstance().getBooleanValue("TicketMyself");
        v.cbSwitch.isChecked = boolean;
        if (boolean) {
            v.flMy.setBackgroundResource(com.dorrora.scene.R.drawable.bg_bluetooth_current_link_6);
            v.cbSwitch.setTextColor(Color.parseColor("#3AC25A"))
        } else {
            v.cbSwitch.setTextColor(Color.WHITE)
            v.flMy.setBackgroundResource(0);
        }
        v.cbSwitch.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            if (isChecked) {
                v.flMy.setBackgroundResource(com.dorrora.scene.R.drawable.bg_bluetooth_current_link_6);
                v.cbSwitch.setTextColor(Color.parseColor("#3AC25A"))
                // Checked requests only the user's own entries (isMyAdd = 1); unchecked sends null
                // for the same category.
                getHeadData(mType, 1)
            } else {
                v.flMy.setBackgroundResource(0);
                v.cbSwitch.setTextColor(Color.WHITE)
                getHeadData(mType, null)
            }
            // Saved so tab clicks and headData read the same flag when they fetch later.
            SpUtil.getInstance().setBooleanValue("TicketMyself", isChecked);
        }
    }




    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from a launched record or statistics screen reloads
        // the page.
        refreshData()
    }

    /**
     * Public entry for a reload; the isVmInit check skips the call if the view model is not yet
     * available.
     */
    fun refreshData(){
        if (isVmInit){
            vm.votesHomePage()
        }
    }

    /**
     * Swaps the tab strip background to match the selected tab when there are three tabs; a
     * position outside 0..2 leaves the background unchanged.
     */
    private fun showList3(position: Int) {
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
    /**
     * Two-tab version of showList3, covering positions 0 and 1 only.
     */
    private fun showList2(position: Int) {
        when (position) {
            0 -> {
                v.rvClassify.setBackgroundResource(R.drawable.icon_ticket_home_head_04)
            }
            1 -> {
                v.rvClassify.setBackgroundResource(R.drawable.icon_ticket_home_head_05)
            }
        }
    }

    override fun initClick() {
        // A tab tap updates the background for the current tab count, highlights the tab, and
        // switches mFuncAdapter and the summary data to that category.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val size: Int = mAdapter.data.size
            when (size){
                3 ->{
                    showList3(position)
                }
                2->{
                    showList2(position)
                }
                1->{
                    v.rvClassify.setBackgroundResource(R.drawable.icon_ticket_home_head_06)
                }
            }
            mAdapter.updateItem(position)
            val bean = mAdapter.data[position]
            mType = bean.id;
            mFuncAdapter.setType(mType)
            val boolean: Boolean =
                SpUtil.getInstance().getBooleanValue("TicketMyself");
            // Re-reads the saved flag so the new category is filtered the same way as the switch
            // shows.
            getHeadData(mType, if (boolean) 1 else null)
        }
        // The tapped summary item's id picks the destination; for ids 1 to 3 the screen also
        // depends on the selected category mType.
        mDataAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mDataAdapter.data[position]
            when (bean.id) {
                1 -> {
                    var intent: Intent? = null
                    when (mType) {
                        1 -> {
                            intent = Intent(requireContext(), TicketTotalByGroupListActivity::class.java)
                        }
                        2 -> {
                            intent = Intent(
                                requireContext(),
                                TicketTotalByGroupListShiftActivity::class.java
                            )
                        }
                        3 -> {
                            intent = Intent(
                                requireContext(),
                                TicketTotalByGroupListStockyardActivity::class.java
                            )
                        }
                    }
                    // Statistics screens take the range as startDate/endDate, and both are set to
                    // mNowDate, so they open on a single day.
                    intent?.putExtra("startDate", mNowDate)
                    intent?.putExtra("endDate", mNowDate)
                    startActivity(intent!!)
                }
                2 -> {
                    var intent: Intent? = null
                    when (mType) {
                        1 -> {
                            intent =
                                Intent(requireContext(), TicketTotalByCarListActivity::class.java)
                        }
                        3 -> {
                            intent = Intent(
                                requireContext(),
                                TicketTotalByCarListStockyardActivity::class.java
                            )
                        }
                    }
                    intent?.putExtra("startDate", mNowDate)
                    intent?.putExtra("endDate", mNowDate)
                    startActivity(intent!!)
                }
                3 -> {
                    var intent: Intent? = null
                    when (mType) {
                        1 -> {
                            intent = Intent(requireContext(), TicketRecordActivity::class.java)
                        }
                        2 -> {
                            intent = Intent(requireContext(), TicketRecordShiftActivity::class.java)
                        }
                        3 -> {
                            intent =
                                Intent(requireContext(), TicketRecordStockyardActivity::class.java)
                        }
                    }
                    // Record screens take the range under startTime/endTime instead of
                    // startDate/endDate.
                    intent?.putExtra("startTime", mNowDate)
                    intent?.putExtra("endTime", mNowDate)
                    startActivity(intent!!)
                }
                4 -> {
                    // Ids 4, 5 and 6 all open the same record screen with fixed type values 2, 3
                    // and 1, plus the item title for display.
                    val intent = Intent(requireContext(), TicketRecordActivity::class.java)
                    intent.putExtra("startTime", mNowDate)
                    intent.putExtra("endTime", mNowDate)
                    intent.putExtra("type", 2)
                    intent.putExtra("typeStr", bean.title)
                    startActivity(intent)
                }
                5 -> {
                    val intent = Intent(requireContext(), TicketRecordActivity::class.java)
                    intent.putExtra("startTime", mNowDate)
                    intent.putExtra("endTime", mNowDate)
                    intent.putExtra("type", 3)
                    intent.putExtra("typeStr", bean.title)
                    startActivity(intent)
                }
                6 -> {
                    val intent = Intent(requireContext(), TicketRecordActivity::class.java)
                    intent.putExtra("startTime", mNowDate)
                    intent.putExtra("endTime", mNowDate)
                    intent.putExtra("type", 1)
                    intent.putExtra("typeStr", bean.title)
                    startActivity(intent)
                }
                7, 8, 9, 10, 11 -> {
                    // Ids 7 to 11 open the shift record screen and forward the item's own type
                    // rather than a fixed value.
                    val intent = Intent(requireContext(), TicketRecordShiftActivity::class.java)
                    intent.putExtra("startTime", mNowDate)
                    intent.putExtra("endTime", mNowDate)
                    intent.putExtra("type", bean.type)
                    intent.putExtra("typeStr", bean.title)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Left empty; loading is driven by onResume instead.
     */
    override fun lazyLoadData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a head data request that is still in flight, so its callback does not touch
        // views after destruction.
        mDisposable?.dispose()
    }

    /**
     * Fetches the summary items for one category; isMyAdd is 1 when the switch is on and null
     * otherwise.
     */
    private fun getHeadData(type: Int , isMyAdd : Int?){
        // Dropping the previous request stops a slower, older response from replacing data for a
        // newly chosen tab.
        mDisposable?.dispose()
        mDisposable = RetrofitManager.retrofit.create(TicketApiService::class.java)
            .getVotesHomeHeadData(type,isMyAdd)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val empty = it.results.isNullOrEmpty()
                if (it.errorCode == 0){
                    if (!empty){
                        // Column count depends on the category: type 1 uses 3 columns, 2 uses 4
                        // and 3 uses 2; any other type keeps the previous layout manager.
                        when(type){
                            1->{
                                v.rvData.layoutManager = GridLayoutManager(requireContext(),3)
                            }
                            2->{
                                v.rvData.layoutManager = GridLayoutManager(requireContext(),4)
                            }
                            3->{
                                v.rvData.layoutManager = GridLayoutManager(requireContext(),2)
                            }
                        }
                        mDataAdapter.setNewInstance(it.results as MutableList<TicketHeadDataBean>)
                    }else{
                        // An empty or null result clears the grid, so stale items from another
                        // category are not left on screen.
                        mDataAdapter.setNewInstance(mutableListOf())
                    }
                }else{
                    // A server-side error keeps the old items and shows the server's message with
                    // its code.
                    ToastUtil.showTextApi(mContext,it.errorStr, it.errorCode)
                }

            },{
                // A transport or parsing failure reports the exception message instead.
                ToastUtil.showText(mContext, it.message, 2)
            })
    }

    override fun initData() {
        // Observed with the fragment as lifecycle owner, so updates stop once the fragment is
        // destroyed.
        vm.mVotesHomePageData.observe(this) {
            if (it.errorCode == 0){
                it.results?.let {
                    // When isDisplayData is not 1, the content block is hidden and tabs, date and
                    // menu keep their earlier values.
                    if (it.isDisplayData == 1){
                        v.ctl.visibility = View.VISIBLE
                        headData(it)
                        mNowDate = it.nowDate
                        mFuncAdapter.setNewInstance(it.menuList)
                    }else{
                        v.ctl.visibility = View.GONE
                    }
                }
            }
            // Called on every emission, including errors and null results, so a pull-to-refresh
            // always stops.
            v.refreshView.finishRefresh()
        }
    }

    /**
     * Rebuilds the category tabs from the comma-separated topMenuIds, restores or picks the
     * selection, and starts the matching head data fetch.
     */
    private fun headData(it: TicketHomeBean) {
        // For example "1,3" yields tabs with ids 1 and 3; entries other than "1", "2" and "3" are
        // dropped, and their order sets the tab order.
        val split = it.topMenuIds!!.split(",")
        val arrayList = arrayListOf<TicketHeadInfoBean>()
        if (split.isNotEmpty()){
            split.forEach {
                when(it){
                    "1"->{
                        arrayList.add(TicketHeadInfoBean(1, "运输票"))
                    }
                    "2"->{
                        arrayList.add(TicketHeadInfoBean(2, "台班票"))
                    }
                    "3"->{
                        arrayList.add(TicketHeadInfoBean(3, "料场票"))
                    }
                }
            }
        }


        // Three tabs use 3 columns and two use 2, while a single tab also uses 3 columns and so
        // takes one third of the width.
        when(arrayList.size){
            3->{
                v.rvClassify.layoutManager = GridLayoutManager(requireContext(),3)
                v.rvClassify.setBackgroundResource(R.drawable.icon_ticket_home_head_01)
            }
            2->{
                v.rvClassify.layoutManager = GridLayoutManager(requireContext(),2)
                v.rvClassify.setBackgroundResource(R.drawable.icon_ticket_home_head_04)
            }
            1->{
                v.rvClassify.layoutManager = GridLayoutManager(requireContext(),3)
                v.rvClassify.setBackgroundResource(R.drawable.icon_ticket_home_head_06)
            }
        }
        var checkPosition = 0
        var needDefaultCheck = -1
        // If the previously selected category is still offered, that tab is marked checked and its
        // data is fetched again; with "1,3" and mType 3, index 1 is chosen.
        arrayList.forEachIndexed { index, it ->
            if (mType == it.id) {
                val checkMySelf: Boolean =
                    SpUtil.getInstance().getBooleanValue("TicketMyself");
                it.isChecked = true;
                mType = it.id;
                mFuncAdapter.setType(mType)
                getHeadData(it.id, if (checkMySelf) 1 else null)
                needDefaultCheck = index


            }
        }
        // If the previous selection is gone, the first tab is used: with mType 2 and "1,3", mType
        // becomes 1 and checkPosition stays 0; if there are no tabs, nothing is fetched.
        if (needDefaultCheck == -1 && arrayList.isNotEmpty()) {
            val checkMySelf: Boolean =
                SpUtil.getInstance().getBooleanValue("TicketMyself");
            val bean = arrayList.get(0);
            mType = bean.id;
            mFuncAdapter.setType(mType)
            getHeadData(bean.id, if (checkMySelf) 1 else null)
        }else if (needDefaultCheck != -1){
            checkPosition = needDefaultCheck
        }
        // Tabs are handed over only after isChecked is set, and the background is then chosen for
        // the final selection, so three tabs at position 1 use head_02.
        mAdapter.setNewInstance(arrayList)
        when(arrayList.size) {
            3 -> {
                showList3(checkPosition)
            }
            2 -> {
                showList2(checkPosition)
            }
            1 -> {
                v.rvClassify.setBackgroundResource(R.drawable.icon_ticket_home_head_06)
            }
        }
        mAdapter.updateItem(checkPosition)
    }


    /**
     * Turns the child's aodAct into an Intent through intentSupport; when it gives null, the tap
     * does nothing.
     */
    override fun onChildItemClick(bean: TicketHomeBean.MenuList.ChildList) {
        val intent =
            intentSupport(requireContext(), bean.aodAct)
        intent?.let {
            // Only the "ticketBtList" target gets the extra needRelease flag; every target gets
            // the child's name as its title.
            if (bean.aodAct == "ticketBtList") {
                it.putExtra("needRelease", true)
            }
            it.putExtra("title", bean.name)
            startActivity(it)
        }
    }


}
