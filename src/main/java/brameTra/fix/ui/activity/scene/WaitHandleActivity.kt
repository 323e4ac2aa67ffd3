/*
 * Shows a scrolling list of month calendars, one DateGroupBean per month, marks the days that have
 * pending items, and opens that day's list when a day is tapped. initData seeds the list with the
 * current month and asks WaitHandleVm for its marked days. Pulling down adds older months at the
 * top and loading more adds later months at the bottom, and each step sends its own request.
 * currentCalendarData holds only the groups added by the latest step. The single observer of
 * mMyToDoCalendarListData merges each reply into those groups, then swaps them into the adapter by
 * matching timestamps.
 */
package brameTra.fix.ui.activity.scene

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.common.widget.calendarview.other.CalendarUtils
import com.dorrora.common.widget.calendarview.other.DateGroupAdapter
import com.dorrora.common.widget.calendarview.other.DateGroupBean
import com.dorrora.common.widget.calendarview.other.DateInfo
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import brameTra.fix.vm.WaitHandleVm
import net.peldevia.bsms.databinding.ActivityWaitHandleBinding

class WaitHandleActivity : BaseActivity<WaitHandleVm, ActivityWaitHandleBinding>(), DateGroupAdapter.ActionListener {

    /**
     * Holds the month groups in chronological order from top to bottom, so refresh reads the first
     * item and load-more reads the last to decide which months to add.
     */
    private lateinit var mAdapter: DateGroupAdapter
    private var isTopRequest = false

    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.text_9_0_0_45))
        QMUIStatusBarHelper.translucent(this)
        mAdapter = DateGroupAdapter()
        mAdapter.setOnActionListener(this)
        v.rvDate.layoutManager = LinearLayoutManager(this)
        v.rvDate.adapter = mAdapter
        v.refreshView.setOnRefreshListener {
            // No months are added while the list is empty, because the new range is derived from
            // an existing group's month.
            if (mAdapter.data.isNotEmpty()) {
                val firstPositionData = mAdapter.data[0]
                val dateMonth = CalendarUtils.getDateByMillisecond(firstPositionData.timestamp, "yyyy-MM")
                // For a top group in month 05, the bounds become 03-01 and 04-01 of the same year,
                // so the earlier months are placed ahead of it.
                val startDate = DateUtil.dateAddMonth(dateMonth, -2) + "-01"
                val endDate = DateUtil.dateAddMonth(dateMonth, -1) + "-01"
                // Each bean is inserted at position 0 in turn, which reverses the list again;
                // reversing it first leaves the new months in ascending order above the old top.
                currentCalendarData = addCalendarData(startDate, endDate).reversed() as ArrayList<DateGroupBean>//倒序
                for (bean in currentCalendarData) {
                    mAdapter.addData(0, bean)
                }
                getData(startDate, endDate)
            }
        }
        v.refreshView.setOnLoadMoreListener {
            if (mAdapter.data.isNotEmpty()) {
                val firstPositionData = mAdapter.data[mAdapter.data.size - 1]
                val dateMonth = CalendarUtils.getDateByMillisecond(firstPositionData.timestamp, "yyyy-MM")
                val startDate = DateUtil.dateAddMonth(dateMonth, 1) + "-01"
                val endDate = DateUtil.dateAddMonth(dateMonth, 2) + "-01"
                // The new groups are appended in the map's order, so they follow the old bottom
                // month.
                currentCalendarData = addCalendarData(startDate, endDate)
                for (bean in currentCalendarData) {
                    mAdapter.addData(bean)
                }
                getData(startDate, endDate)
            }
        }

    }

    /**
     * Builds one group per key of the month map, in the map's insertion order, with that month's
     * DateInfo list. It returns an empty list when the map is empty and leaves the adapter
     * unchanged.
     */
    private fun addCalendarData(startDate: String, endDate: String): ArrayList<DateGroupBean> {
        val list: ArrayList<DateGroupBean> = ArrayList()
        val monthMap: LinkedHashMap<Long, ArrayList<DateInfo>> = CalendarUtils.getMonthMap(startDate, endDate)
        if (monthMap.isEmpty()) {
            return list
        }
        for (l in monthMap.keys) {
            val bean = DateGroupBean()
            bean.timestamp = l
            bean.calendar = monthMap[l]
            list.add(bean)
        }
        return list

    }

    /**
     * 查询有数据的天
     */
    private fun getData(startDate: String, endDate: String) {
        vm.myToDoCalendarList(startDate, endDate)
    }
    /**
     * Replaced on every seed, refresh or load-more, so the observer can only fill the groups
     * created by the most recent step.
     */
    var currentCalendarData: ArrayList<DateGroupBean> = ArrayList()
    override fun initData() {
        val currentMonth = DateUtil.getCurrentMonth()
        val nextMonth = DateUtil.dateAddMonth(currentMonth, 1)
        // The local bounds are the first day of this month and the first day of next month.
        val startTime = StringUtil.contact(currentMonth, "-01")
        val endTime = StringUtil.contact(nextMonth, "-01")
        currentCalendarData = addCalendarData(startTime, endTime)
        mAdapter.setNewInstance(currentCalendarData)
        // This request uses the bare month strings, while the local groups above are built from
        // the day-suffixed bounds.
        getData(currentMonth, nextMonth)
        vm.mMyToDoCalendarListData.observe(this) { result ->
            v.refreshView.finishRefresh()
            v.refreshView.finishLoadMore()
            if (result.errorCode == 0) {
                if (result.results != null && result.results.isNotEmpty()) {
                    for (bean in result.results) {
                        for (datebean in currentCalendarData) {
                            val dateMonth = CalendarUtils.getDateByMillisecond(datebean.timestamp, "yyyy-MM")
                            val calList = mutableListOf<DateInfo>()
                            // A reply month is matched to a group by comparing it with the group
                            // timestamp formatted as yyyy-MM.
                            if (bean.month == dateMonth) {
                                // The group's timestamp is copied onto the reply bean so that the
                                // adapter pass below can find the position to replace.
                                bean.timestamp = datebean.timestamp
                                for (cal in datebean.calendar) {
                                    for (know in bean.calendar) {
                                        // A day picks up the flags only when its timestamp,
                                        // formatted as yyyy-MM-dd, equals the reply day's date
                                        // string.
                                        if (CalendarUtils.getDateByMillisecond(cal.timestamp, "yyyy-MM-dd") == know.date) {
                                            cal.date = know.date
                                            cal.isCarData = know.isCarData
                                            cal.isToMain = know.isToMain
                                            cal.isToDo = know.isToDo
                                            cal.isUserData = know.isUserData
                                            cal.isFaultCar = know.isFaultCar
                                        }
                                    }
                                    // Every day of the month is kept, whether marked or not, so
                                    // the reply bean ends up carrying the full month grid.
                                    calList.add(cal)
                                }
                                bean.calendar = calList
                            }
                        }
                    }
                    // A manual index is kept because updateItem takes an adapter position rather
                    // than an item.
                    var i = 0
                    for (any in mAdapter.data) {
                        for (knowledgeBean in result.results) {
                            if (any.timestamp == knowledgeBean.timestamp) {
                                mAdapter.updateItem(i, knowledgeBean)
                            }
                        }
                        i++
                    }
                }

            }
        }

    }


    override fun initClick() {
    }

    /**
     * Formats the tapped day as yyyy-MM-dd and passes it as the date extra, which
     * WaitHandleListActivity reads for each of its requests.
     */
    override fun onYearMonthDayClick(groupPosition: Int, groupBean: DateGroupBean, childPosition: Int, childBean: DateInfo) {
        val date=CalendarUtils.getDateByMillisecond(childBean.timestamp, "yyyy-MM-dd")
        val intent = Intent(this, WaitHandleListActivity::class.java)
        intent.putExtra("date", date)
        startActivity(intent)
    }


}
