/*
 * Shows one vehicle's live rotation status and a paged, filterable list of its rotation log
 * entries. initView starts a Timer that calls vm.rotateDetail every 5 seconds, and the
 * mTurnDetailData observer redraws the status header and car image from each reply. The list is
 * loaded through getData, which calls vm.rotateLogs with the current status filter, time range and
 * page, and the mTurnLogData observer then fills or extends the adapter. Every filter change goes
 * through onRefreshData, so the list restarts at page 1. The vehicle key is read from the host
 * activity's "vkey" extra each time it is needed.
 */
package brameTra.fix.ui.fragment.oil

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import quasara.data.model.Car

import com.dorrora.common.base.BaseRecyclerViewFragment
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

import java.util.Date
import java.util.Timer
import java.util.TimerTask

import brameTra.carManger.view.CarTrackLogActivity
import brameTra.fix.adapter.ReversibleAdapter
import brameTra.fix.ui.activity.google.activity.GoogleCarTrajectoryActivity
import brameTra.fix.ui.activity.here.activity.HereCarTrajectoryActivity
import brameTra.fix.vm.ReversibleVm

import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.FragmentReversibleBinding

import org.greenrobot.eventbus.EventBus

class ReversibleFragment : BaseRecyclerViewFragment<ReversibleVm, FragmentReversibleBinding, Car.TurnLog, ReversibleAdapter>(),
    View.OnClickListener, DatePickerDoubleDialog.ActionListener, TimePicker.OnTimeSelectListener,
    TimePicker.OnScrollSelectedListener, ReversibleStatusDialogFragment.IOnStatusClickListener {
    /**
     * Null means no time filter. onSureClickListener sets both bounds, onResetClickListener clears
     * them, and they are passed to rotateLogs as they are.
     */
    private var mTimeFrom: String? = null
    private var mTimeTo: String? = null
    /**
     * Kept so that handleEvent can move this picker's selection after it has been shown.
     */
    private var mTimePicker: TimePicker? = null
    /**
     * Status filter, null until a status is picked. It is sent to the status dialog as -1 while
     * null.
     */
    private var mAlarmId: Int? = null
    /**
     * Created in initView and cancelled in onDestroy, which stops the polling task.
     */
    private var timer: Timer? = null
    /**
     * Page number for rotateLogs. Page 1 tells the log observer to replace the list instead of
     * appending to it.
     */
    private var mPage = 1

    override fun initView() {
        super.initView()
        // Assigned before initRecyclerView, which runs on the next lines.
        mAdapter = ReversibleAdapter()
        val vKey = activity?.intent?.getStringExtra("vkey")
        initRecyclerView(LinearLayoutManager(requireContext()))
        // Reuses an existing Timer instead of creating a second one.
        if (timer == null) {
            timer = Timer()
        }
        // Poll the current rotation detail every 5 seconds
        timer?.schedule(
            object : TimerTask() {
                // Runs on the Timer's own thread, first with no delay and then every 5000 ms,
                // using the vKey captured when initView ran.
                override fun run() {
                    // With no "vkey" extra, or an empty one, no detail request is made.
                    if (!vKey.isNullOrEmpty()) {
                        vm.rotateDetail(vKey, false)
                    }
                }
            },
            0,
            5000
        )
    }

    override fun initClick() {
        v.sunDownStatus.setOnClickListener(this)
        v.sunDownTime.setOnClickListener(this)
        val vKey = activity?.intent?.getStringExtra("vkey")

        mAdapter.setOnItemClickListener { _, _, position: Int ->
            val logs = mAdapter.data[position]
            val intent: Intent
            // mapType defaults to 1. A value of 1 opens CarTrackLogActivity, 2 opens
            // HereCarTrajectoryActivity, and any other value opens GoogleCarTrajectoryActivity.
            val mapType = SharePreferenceUtil.getInstance().getValue("mapType", 1)
            intent = if (mapType == 1) {
                Intent(requireContext(), CarTrackLogActivity::class.java)
            } else if (mapType == 2) {
                Intent(
                    requireContext(),
                    HereCarTrajectoryActivity::class.java
                )
            } else {
                Intent(requireContext(), GoogleCarTrajectoryActivity::class.java)
            }
            // Each screen receives the same extras: the query flag 1, the clicked entry's timeFrom
            // and timeTo, and the vehicle key.
            intent.putExtra("is_query_by_time", 1)
            intent.putExtra("time_from", logs.timeFrom)
            intent.putExtra("time_to", logs.timeTo)
            intent.putExtra("vkey", vKey)
            startActivity(intent)
        }
    }

    override fun initData() {
        // The first page is requested before the log observer is registered below.
        onRefreshData()
        vm.mTurnDetailData.observe(this, { result ->
            if (result.errorCode == 0) {
                val bean = result.results
                if (bean != null) {
                    v.tvTime.text = bean.dateTime
                    // When isConn is 1, alarmId picks the label and colour; any other value shows
                    // the offline label. A duration is added after a full-width colon only if it
                    // is non-empty, so alarmId 2 with duration "3m" shows the positive-rotation
                    // label followed by "：3m".
                    if (bean.isConn == 1) {
                        when (bean.alarmId) {
                            1 -> {
                                v.tvStatusTips.text = StringUtil.contact(
                                    getString(com.dorrora.scene.R.string.no_turning),
                                    if (bean.duration.isNullOrEmpty()) "" else "：" + bean.duration
                                )
                                v.tvStatusTips.setTextColor(Color.parseColor("#3794FF"))
                            }
                            2 -> {
                                v.tvStatusTips.text = StringUtil.contact(
                                    getString(com.dorrora.scene.R.string.positive_rotation),
                                    if (bean.duration.isNullOrEmpty()) "" else "：" + bean.duration
                                )
                                v.tvStatusTips.setTextColor(Color.parseColor("#3AC25A"))
                            }
                            3 -> {
                                v.tvStatusTips.text = StringUtil.contact(
                                    getString(com.dorrora.scene.R.string.reversal),
                                    if (bean.duration.isNullOrEmpty()) "" else "：" + bean.duration
                                )
                                v.tvStatusTips.setTextColor(Color.parseColor("#EF5A5A"))
                            }
                            else -> {
                                // Any alarmId other than 1, 2 or 3 shows "-".
                                v.tvStatusTips.text = "-"
                                v.tvStatusTips.setTextColor(Color.parseColor("#3AC25A"))
                            }
                        }
                    } else {
                        v.tvStatusTips.text = getString(com.dorrora.common.R.string.offline)
                        v.tvStatusTips.setTextColor(Color.parseColor("#6F7C86"))
                    }
                    // The car image follows alarmId even when the vehicle is offline.
                    startDrawableAnimation(bean.alarmId)
                    // The value and its unit are joined with a newline, so the unit appears on a
                    // second line.
                    v.tvRotateSpeed.text = StringUtil.contact(
                        bean.rotateSpeed.toString(), "\n转/分"
                    )
                    v.tvSpeed.text = StringUtil.contact(bean.speed.toString(), "\n千米/时")
                }
            }
        })
        vm.mTurnLogData.observe(this, { result ->
            if (result.errorCode == 0) {
                // The first argument decides replace versus append, and endMark == 1 marks the
                // last page.
                setNewOrAddData(mPage == 1, result.results, result.endMark == 1)
                val extraInfo = result.extraInfo
                // The total count label is updated only when extraInfo is present.
                if (extraInfo != null) {
                    v.tvAlarmCount.text = StringUtil.contact(
                        extraInfo.countTotal.toString(), "\n",
                        getString(com.dorrora.scene.R.string.text_8_4_12)
                    )
                }
            } else {
                // Failed log requests show the error text together with its code.
                ToastUtil.showTextApi(requireContext(), result.errorStr, result.errorCode)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
    }

    /**
     * Maps alarmId to a drawable: 1 sets a still image, 2 and 3 set images that loop, and anything
     * else clears the image.
     */
    private fun startDrawableAnimation(alarmId: Int?) {
        val res: Int = when (alarmId) {
            1 -> {
                R.drawable.img_car_turn_stop
            }
            2 -> {
                R.drawable.img_car_turn_forward
            }
            3 -> {
                R.drawable.img_car_turn_reverse
            }
            else -> 0
        }
        if (res != 0) {
            if (res != R.drawable.img_car_turn_stop) {
                v.imgCar.setImageResource(res)
                // Requires the two looping resources to be AnimationDrawables. Calling stop before
                // start restarts the animation from its first frame on each poll.
                val animationDrawable = v.imgCar.drawable as AnimationDrawable
                animationDrawable.isOneShot = false
                animationDrawable.stop()
                animationDrawable.start()
            } else {
                v.imgCar.setImageResource(res)
            }
        } else {
            v.imgCar.setImageDrawable(null)
        }
    }

    /**
     * Without a vehicle key no request is made, and mPage keeps whatever value it already has.
     */
    private fun getData() {
        val vKey = activity?.intent?.getStringExtra("vkey")
        if (!vKey.isNullOrEmpty()) {
            vm.rotateLogs(vKey, mAlarmId, mTimeFrom, mTimeTo, mPage, false)
        }
    }

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        // Loads the next page with the same filters.
        mPage++
        getData()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.sun_down_status -> {
                val dialog = ReversibleStatusDialogFragment()
                val bundle = Bundle()
                // -1 stands for no status chosen yet.
                bundle.putInt("status", mAlarmId ?: -1)
                dialog.arguments = bundle
                dialog.setOnStatusClickListener(this)
                dialog.show(childFragmentManager, "ReversibleStatusDialogFragment")
            }
            R.id.sun_down_time -> {
                // The range dialog opens on the current filter, or on the current time for any
                // bound that is empty.
                val datePickerDialog = DatePickerDoubleDialog(
                    requireContext(),
                    if (TextUtils.isEmpty(mTimeFrom)) DateUtil.getCurrentTime2() else mTimeFrom,
                    if (TextUtils.isEmpty(mTimeTo)) DateUtil.getCurrentTime2() else mTimeTo
                )
                datePickerDialog.setOnActionListener(this)
                // Sets a static dialog creator on BasePicker so that the TimePicker built next
                // shows this range dialog. Because the field is static, it stays set for pickers
                // created later as well.
                BasePicker.sDefaultDialogCreator = object : IGlobalDialogCreator {
                    override fun create(context: Context?) = datePickerDialog
                }
                mTimePicker = TimePicker.Builder(requireContext(), 31, this)
                    .setContainsStarDate(true).create()
                mTimePicker?.setOnScrollSelectedListener(this)
                // Preselects the start of the current range, parsed with minute precision.
                mTimePicker?.setSelectedDate(
                    DateUtil.getStringToDate(
                        mTimeFrom, "yyyy-MM-dd HH:mm"
                    )
                )
                mTimePicker?.show()
            }
            else -> {}
        }
    }

    override fun onSureClickListener(mStartTimeStr: String?, mEndTimeStr: String?) {
        mTimeFrom = mStartTimeStr
        mTimeTo = mEndTimeStr
        // The time label shows "from-to", for example "2024-01-01 08:00-2024-01-02 08:00".
        v.sunDownTime.mStr = StringUtil.contact(mTimeFrom, "-", mTimeTo)
        onRefreshData()
    }

    override fun onResetClickListener() {
        mTimeFrom = null
        mTimeTo = null
        // Clears the label and drops the time filter before reloading page 1.
        v.sunDownTime.mStr = ""
        onRefreshData()
    }

    override fun onTimeSelect(picker: TimePicker?, date: Date?) {}
    override fun onSelectedStop(date: Date?) {
        // Posts the stopped date as a CLICK event in a seconds format. handleEvent reads it back
        // with a minutes pattern and moves the picker to that date.
        EventBus.getDefault().post(EventMessage(EventCode.CLICK, DateUtil.formatDateByFormat(date, "yyyy-MM-dd HH:mm:ss"), 3))
    }

    override fun handleEvent(msg: EventMessage) {
        // Reacts to every CLICK event that reaches it, not only the ones posted by onSelectedStop.
        if (msg.code == EventCode.CLICK) {
            mTimePicker?.setSelectedDate(DateUtil.getStringToDate(msg.msg, "yyyy-MM-dd HH:mm"))
        }
    }

    override fun onStatusClick(bean: Status4Bean?) {
        // A null bean clears both the filter and the label.
        mAlarmId = bean?.status
        v.sunDownStatus.mStr = bean?.statusStr
        onRefreshData()
    }

    override fun getRecycleViewId(): Int {
        return R.id.recyclerView
    }

    override fun getSmartRefreshLayout(): Int {
        return com.dorrora.common.R.id.refreshLayout
    }

    /**
     * Left empty because loading starts from initData.
     */
    override fun lazyLoadData() {}
}
