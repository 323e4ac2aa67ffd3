/*
 * Shows a monthly attendance summary with a function list and a calendar that cannot be paged. The
 * calendar's cell adapter reads each day's count from mDataMap. initData sends the home page
 * request; each successful result fills the header totals and the list, rebuilds mDataMap by day
 * of month, and then redraws the calendar so the cells show the new counts. Tapping a list item
 * opens the path stored on that item. Tapping the tips icon drops down a popup whose arrow is
 * placed at the icon's screen x.
 */
package brameTra.fix.ui.activity.attendance

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.collection.ArrayMap
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.jumpPath
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.model.MonthAttendanceHomeBean
import com.dorrora.scene.vm.AttendanceVm
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import brameTra.fix.adapter.attendance.AttendanceHomeFuncAdapter

import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityMonthAttendanceHomeBinding

class MonthAttendanceHomeActivity : BaseActivity<AttendanceVm, ActivityMonthAttendanceHomeBinding>() {
    /**
     * Keyed by day of month only, so a day from a neighbouring month shown in the grid matches the
     * same key. The cell adapter hides counts for those cells through its mothFlag check.
     */
    private val mDataMap: ArrayMap<Int, MonthAttendanceHomeBean.DateRunInfos> = ArrayMap<Int, MonthAttendanceHomeBean.DateRunInfos>()
    /**
     * Keeps only year, month and day, so isNow compares calendar days and ignores the time of day.
     */
    private val sf = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
    private lateinit var mAdapter: AttendanceHomeFuncAdapter
    override fun initView() {
        title = intent.getStringExtra("title")
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        mAdapter = AttendanceHomeFuncAdapter()
        getV().rvFunc.layoutManager = LinearLayoutManager(this)
        getV().rvFunc.adapter = mAdapter
        getV().calendarView.setPagingEnabled(false)
        // Reuses the passed view when there is one and inflates a new cell otherwise. The returned
        // view becomes the cell.
        getV().calendarView.setAdapter { view, group, bean ->
            var view = view
            if (view == null) {
                view = View.inflate(group.context, R.layout.item_calendar_month_attendacne_home, null)
            }
            val tvDay: TextView = view!!.findViewById(R.id.tv_item_calendar_time)
            tvDay.text = bean.day.toString()
            val tvCount: TextView = view.findViewById(R.id.tv_qty)
            val itemRoot: View = view.findViewById(R.id.item_calendar_root)
            // A nonzero mothFlag marks a day outside the shown month; its number is drawn light
            // grey.
            if (bean.mothFlag != 0) {
                tvDay.setTextColor(Color.parseColor("#E6E6E6"))
                itemRoot.visibility = View.VISIBLE
            } else {
                tvDay.setTextColor(Color.parseColor("#222222"))
            }
            // Runs after the colour is set, so today's cell shows the today label while keeping
            // the colour that mothFlag chose.
            if (isNow(bean.date)) tvDay.text = getString(com.dorrora.scene.R.string.today_day)
            if (mDataMap.containsKey(bean.day)) {
                val dateRunInfos = mDataMap[bean.day]!!
                // The count shows only for a positive number on a day of the shown month. Days
                // that are missing, zero or negative, or outside the month, are set to GONE so a
                // reused view never keeps an old count.
                if (dateRunInfos.number > 0 && bean.mothFlag == 0) {
                    tvCount.visibility = View.VISIBLE
                    tvCount.text = dateRunInfos.number.toString()
                } else {
                    tvCount.visibility = View.GONE
                }
            } else {
                tvCount.visibility = View.GONE
            }
            view
        }
    }

    override fun initClick() {
        // Treats every adapter item as an ItemInfos; its aodAct and name are passed to jumpPath.
        mAdapter.setOnItemClickListener { _, _, position ->
            with(mAdapter.data[position] as MonthAttendanceHomeBean.ItemInfos) {
                jumpPath(this@MonthAttendanceHomeActivity, aodAct, name)
            }
        }
        getV().imgTips.setOnClickListener {
            showPopRight(it)
        }
    }

    override fun initData() {
        getVm().carMonthAppHomePage()
        getVm().mCarMonthAppHomePageData.observe(this) {
            // A nonzero errorCode or null results leaves the screen unchanged and shows no
            // message.
            if (it.errorCode == 0) {
                with(it.results) {
                    if (this != null) {
                        // The header row is visible only when isCalendarAndDate is exactly 1.
                        if (isCalendarAndDate == 1) {
                            getV().llHead.visibility = View.VISIBLE
                        } else {
                            getV().llHead.visibility = View.GONE
                        }
                        getV().tvMonth.text = StringUtil.contact(getString(com.dorrora.scene.R.string.text_9_0_0_1101), "(", month, ")")
                        getV().tvNum.text = carCount.toString()
                        getV().tvAttendanceNum.text = attCount.toString()
                        getV().tvAttendanceNot.text = noAttCount.toString()
                        getV().tvRate.text = attPercent
                        mAdapter.setNewInstance(itemInfos)
                        val list = dateRunInfos
                        // Clears first so days missing from the new result lose their old counts.
                        // If the list repeats a day, the later entry wins.
                        mDataMap.clear()
                        if (!list.isNullOrEmpty()) {
                            for (bean in list) {
                                mDataMap[bean.day] = bean
                            }
                        }
                        // Cells read mDataMap only when they are bound, so they must be redrawn to
                        // show the rebuilt map.
                        getV().calendarView.notifyDataChanged()
                    }
                }
            }
        }
    }

    /**
     * 判断是否今天
     */
    private fun isNow(date: Date): Boolean {
        //获取当前时间
        val today = sf.format(Date())
        val format = sf.format(date)
        // Two dates on the same day give equal strings whatever their hours, e.g. 09:00 and 23:59.
        return format == today
    }

    @SuppressLint("InflateParams")
    private fun showPopRight(viewMore: View) {
        //加载弹出框的布局
        val contentView = View.inflate(this, R.layout.view_attendance_month, null)
        val imgArrow = contentView.findViewById<ImageView>(R.id.img_arrow)

        //包装弹出框
        val popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

        val location = IntArray(2)
        viewMore.getLocationOnScreen(location)
        // Sets the arrow's x inside the full-width popup to the icon's left edge on screen. For
        // example, an icon at screen x 900 puts the arrow at 900.
        imgArrow.x = location[0].toFloat()

        //设置背景才能够消失
        popupWindow.setBackgroundDrawable(ColorDrawable())
        //设置点击外部可以消失
        popupWindow.isOutsideTouchable = true
        // The popup is focusable and appears directly below the tips icon.
        popupWindow.showAsDropDown(viewMore)
    }
}
