/*
 * Shows a vehicle's live rotation status together with a paged, filterable log of its rotation
 * records. A Timer calls vm.rotateDetail every five seconds for the vehicle key from the intent.
 * The mTurnDetailData observer turns each result into status text and colour, speed readings and
 * the car image. The log is fetched through getData using the shared state mAlarmId, mTimeFrom,
 * mTimeTo and mPage, and every filter change or pull-to-refresh sets mPage back to 1 first.
 * Tapping a log row opens a trajectory screen, chosen by the stored map type, for that row's time
 * range.
 */
package brameTra.fix.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import quasara.data.model.Car
import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.dialog.DatePickerDoubleDialog
import com.dorrora.common.dialog.ReversibleStatusDialogFragment
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.Status4Bean
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.SharePreferenceUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.common.widget.pickview.dialog.IGlobalDialogCreator
import com.dorrora.common.widget.pickview.picker.BasePicker
import com.dorrora.common.widget.pickview.picker.TimePicker
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import brameTra.carManger.view.CarTrackLogActivity
import brameTra.fix.adapter.ReversibleAdapter
import brameTra.fix.ui.activity.google.activity.GoogleCarTrajectoryActivity
import brameTra.fix.ui.activity.here.activity.HereCarTrajectoryActivity
import brameTra.fix.vm.ReversibleVm
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityReversibleBinding
import org.greenrobot.eventbus.EventBus
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import com.dorrora.common.R as CR
import com.dorrora.scene.R as SR

class ReversibleActivity : BaseRecyclerViewActivity<ReversibleVm, ActivityReversibleBinding, Car.TurnLog, ReversibleAdapter>(),
    View.OnClickListener, DatePickerDoubleDialog.ActionListener, TimePicker.OnTimeSelectListener, TimePicker.OnScrollSelectedListener, ReversibleStatusDialogFragment.IOnStatusClickListener {

    /**
     * Created in initView and cancelled in onDestroy; until then its task runs on the timer's own
     * thread, not the main thread.
     */
    private var timer: Timer? = null
    private var mTimePicker: TimePicker? = null
    /**
     * Status filter for the log query; null until a status is picked, and sent to the status
     * dialog as -1 in that case.
     */
    private var mAlarmId: Int? = null
    /**
     * Start and end of the log time filter as picker strings; both become null when the filter is
     * reset.
     */
    private var mTimeFrom: String? = null
    private var mTimeTo: String? = null
    /**
     * One-based page number; the log observer checks it against 1 when handing results to the
     * list.
     */
    private var mPage: Int = 1

    override fun getRecycleViewId() = R.id.recyclerView

    override fun getSmartRefreshLayout() = CR.id.refreshLayout

    override fun initView() {
        // Read once and captured by the timer task, so the polled key stays fixed for the life of
        // the screen.
        val vkey = intent.getStringExtra("vkey")
        QMUIStatusBarHelper.translucent(this)
        super.initView()
        setTitle(intent.getStringExtra("carNum"))
        // The adapter has to exist before initRecyclerView attaches it.
        mAdapter = ReversibleAdapter()
        initRecyclerView(
            LinearLayoutManager(this)
        )
        if (timer == null) {
            timer = Timer()
        }
        // The first poll runs at once, then one every 5000 ms; with an empty or missing key each
        // run does nothing.
        timer?.schedule(object : TimerTask() {
            override fun run() {
                if (!vkey.isNullOrEmpty()) {
                    vm.rotateDetail(vkey, false)
                }
            }
        }, 0, 5000)
    }

    override fun initClick() {
        v.sunDownStatus.setOnClickListener(this)
        v.sunDownTime.setOnClickListener(this)
        val vkey: String? = intent.getStringExtra("vkey")
        mAdapter.setOnItemClickListener { _, _, position ->
            val log = mAdapter.data[position]
            // Map type 2 opens the Here screen, 1 or no stored value (default 1) the track-log
            // screen, and any other value the Google screen.
            val intent = when (SharePreferenceUtil.getInstance().getValue("mapType", 1)) {
                2 ->
                    Intent(this, HereCarTrajectoryActivity::class.java)
                1 ->
                    Intent(this, CarTrackLogActivity::class.java)
                else ->
                    Intent(this, GoogleCarTrajectoryActivity::class.java)
            }
            intent.run {
                // Passes the flag, the clicked row's own time range and the vehicle key to
                // whichever screen was chosen.
                putExtra("is_query_by_time", 1)
                putExtra("time_from", log.timeFrom)
                putExtra("time_to", log.timeTo)
                putExtra("vkey", vkey)
                startActivity(this)
            }
        }
    }

    override fun initData() {
        // Requests page 1 of the log with the current filters as soon as data setup starts.
        onRefreshData()
        vm.mTurnDetailData.observe(this) {
            if (it.errorCode == 0) {
                val data = it.results
                data?.run {
                    v.tvTime.text = dateTime
                    // The status text depends on alarmId only when isConn is 1; any other value
                    // shows the offline label, while the car image is updated either way.
                    if (data.isConn == 1) {
                        when (alarmId) {
                            1 -> {
                                // The duration, preceded by a full-width colon, is added only when
                                // it is non-empty; otherwise the status label appears alone.
                                v.tvStatusTips.text = StringUtil.contact(
                                    getString(SR.string.no_turning),
                                    if (duration.isNullOrEmpty()) "" else "：${duration}"
                                )
                                v.tvStatusTips.setTextColor(Color.parseColor("#3794FF"))
                            }
                            2 -> {
                                v.tvStatusTips.text = StringUtil.contact(
                                    getString(SR.string.positive_rotation),
                                    if (duration.isNullOrEmpty()) "" else "：${duration}"
                                )
                                v.tvStatusTips.setTextColor(Color.parseColor("#3AC25A"))
                            }
                            3 -> {
                                v.tvStatusTips.text = StringUtil.contact(
                                    getString(SR.string.reversal),
                                    if (duration.isNullOrEmpty()) "" else "：${duration}"
                                )
                                v.tvStatusTips.setTextColor(Color.parseColor("#EF5A5A"))
                            }
                            else -> {
                                v.tvStatusTips.text = "-"
                                v.tvStatusTips.setTextColor(Color.parseColor("#6F7C86"))
                            }
                        }
                    } else {
                        v.tvStatusTips.text = getString(CR.string.offline)
                        v.tvStatusTips.setTextColor(Color.parseColor("#6F7C86"))
                    }
                    // Runs on every poll result, so the animation is set up again every five
                    // seconds.
                    startDrawableAnimation(alarmId)
                    v.tvRotateSpeed.text = StringUtil.contact(rotateSpeed.toString(), "\n转/分")
                    v.tvSpeed.text = StringUtil.contact(speed.toString(), "\n千米/时")
                }
            }
        }
        vm.mTurnLogData.observe(this) {
            if (it.errorCode == 0) {
                // The first argument is true only for page 1, which getData requests after every
                // refresh or filter change; endMark equal to 1 sets the third.
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
                // The total count is updated only when extraInfo is present; otherwise the
                // previous text stays.
                it.extraInfo?.let {
                    v.tvAlarmCount.text = StringUtil.contact(
                        it.countTotal.toString(), "\n",
                        getString(SR.string.text_8_4_12)
                    )
                }
            } else {
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
    }

    /**
     * Cancelling stops further polls; without it the timer thread would keep calling the view
     * model after the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
    }

    private fun startDrawableAnimation(alarmId: Int?) {
        // Alarm 1 gets a static image, 2 and 3 get frame animations, and any other value, null
        // included, clears the image.
        val res = when (alarmId) {
            2 -> R.drawable.img_car_turn_forward
            3 -> R.drawable.img_car_turn_reverse
            1 -> R.drawable.img_car_turn_stop
            else -> 0
        }
        if (res != 0) {
            if (res == R.drawable.img_car_turn_stop) {
                v.imgCar.setImageResource(res)
            } else {
                v.imgCar.setImageResource(res)
                // The cast requires the forward and reverse resources to be animation drawables;
                // stopping first lets start take effect even if the drawable is already running.
                val drawable = v.imgCar.drawable as AnimationDrawable
                drawable.isOneShot = false
                drawable.stop()
                drawable.start()
            }
        } else {
            v.imgCar.setImageDrawable(null)
        }
    }

    private fun getData() {
        val vkey: String? = intent.getStringExtra("vkey")
        // Without a vehicle key no log request is made and the list is left unchanged.
        if (!vkey.isNullOrEmpty()) {
            vm.rotateLogs(vkey, mAlarmId, mTimeFrom, mTimeTo, mPage, false)
        }
    }

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        // The page is advanced before the request, so a load-more from page 1 asks for page 2.
        mPage++
        getData()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.sun_down_status -> {
                val reversibleStatusDialogFragment = ReversibleStatusDialogFragment()
                val bundle = Bundle()
                // -1 is sent when no status filter is set.
                bundle.putInt("status", mAlarmId ?: -1)
                reversibleStatusDialogFragment.arguments = bundle
                reversibleStatusDialogFragment.setOnStatusClickListener(this)
                reversibleStatusDialogFragment.show(supportFragmentManager, "ReversibleStatusDialogFragment")
            }
            R.id.sun_down_time -> {
                // Each end of the range defaults to the current time when it is unset.
                val dialog = DatePickerDoubleDialog(this, if (TextUtils.isEmpty(mTimeFrom)) DateUtil.getCurrentTime2() else mTimeFrom, if (TextUtils.isEmpty(mTimeTo)) DateUtil.getCurrentTime2() else mTimeTo)
                dialog.setOnActionListener(this)
                // This replaces a static, process-wide dialog factory while this picker is built
                // and shown, and the previous factory is put back afterwards.
                val previousCreator = BasePicker.sDefaultDialogCreator
                BasePicker.sDefaultDialogCreator = object : IGlobalDialogCreator {
                    override fun create(context: Context?) = dialog
                }
                // The picker is built while the replacement factory above returns this dialog, and
                // its initial date is parsed from mTimeFrom.
                mTimePicker = TimePicker.Builder(this, 31, this).setContainsStarDate(true).create()
                mTimePicker?.setOnScrollSelectedListener(this)
                mTimePicker?.setSelectedDate(DateUtil.getStringToDate(mTimeFrom, "yyyy-MM-dd HH:mm"))
                mTimePicker?.show()
                BasePicker.sDefaultDialogCreator = previousCreator
            }
        }
    }

    override fun onSureClickListener(mStartTimeStr: String?, mEndTimeStr: String?) {
        mTimeFrom = mStartTimeStr
        mTimeTo = mEndTimeStr
        // The label shows start and end joined by a dash, then the log is reloaded from page 1.
        v.sunDownTime.mStr = StringUtil.contact(mTimeFrom, "-", mTimeTo)
        onRefreshData()
    }

    override fun onResetClickListener() {
        // Clearing both ends removes the time filter before page 1 is reloaded.
        mTimeFrom = null
        mTimeTo = null
        v.sunDownTime.mStr = ""
        onRefreshData()
    }

    override fun onSelectedStop(date: Date?) {
        // The date where scrolling stopped is posted over EventBus with seconds; handleEvent
        // parses it back with the minute pattern and sets it on the picker.
        EventBus.getDefault().post(EventMessage(EventCode.CLICK, DateUtil.formatDateByFormat(date, "yyyy-MM-dd HH:mm:ss"), 3))
    }

    override fun onTimeSelect(picker: TimePicker?, date: Date?) {
    }

    override fun handleEvent(msg: EventMessage) {
        if (msg.code == EventCode.CLICK) {
            // Any CLICK event is handled here, not only those posted by onSelectedStop.
            mTimePicker?.setSelectedDate(DateUtil.getStringToDate(msg.msg, "yyyy-MM-dd HH:mm"))
        }
    }

    override fun onStatusClick(bean: Status4Bean?) {
        // A null bean clears both the status filter and its label before the reload.
        mAlarmId = bean?.status
        v.sunDownStatus.mStr = bean?.statusStr
        onRefreshData()
    }
}
