/*
 * Screen for one excavator, keyed by the "vkey" intent extra, that shows a paged, date-filtered
 * list of working-condition logs above a live sensor panel. initData attaches observers to two
 * view-model LiveData streams, loads the first log page and starts a Timer that requests sensor
 * detail every 3 seconds until onDestroy cancels it. onRefreshData and onLoadMoreData share mPage,
 * which the list observer reads to choose between replacing and appending rows. A new date range
 * comes back from DatesActivity through mStartActivity and reloads the list, while each detail
 * response rotates the car image from the previous angle to the new one.
 */
package brameTra.fix.ui.activity.home

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.StringUtil
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

import java.util.Timer
import java.util.TimerTask

import brameTra.carManger.view.SensorVideoSettingActivity
import brameTra.fix.adapter.ExcavatorAdapter
import brameTra.fix.model.ExcavatorListBean
import brameTra.fix.ui.activity.scene.IgnitionDetailsActivity
import brameTra.fix.vm.ExcavatorVm
import brameTra.widget.DateUtil.DatesActivity

import net.peldevia.bsms.databinding.ActivityExcavatorBinding

/**
 * 挖机工况详细
 */
class ExcavatorActivity :
    BaseRecyclerViewActivity<ExcavatorVm, ActivityExcavatorBinding, ExcavatorListBean, ExcavatorAdapter>(),
    View.OnClickListener {

    /**
     * Created in initView, scheduled in initData and cancelled in onDestroy.
     */
    private var timer: Timer? = null

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, which
     * registerForActivityResult requires.
     */
    private val mStartActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                // If the picker returns no Intent, both ends of the range become null and are sent
                // to the query as null.
                mTimeFrom = data?.getStringExtra("dateFrom")
                mTimeTo = data?.getStringExtra("dateTo")
                v.tvTime.text = StringUtil.contact(mTimeFrom, getString(com.dorrora.scene.R.string.to), mTimeTo)
                onRefreshData()
            }
        }
    /**
     * One-based page index: reset to 1 on refresh and increased on load-more.
     */
    private var mPage = 1
    /**
     * The default range runs from getMonthAdded(today, -1) to today.
     */
    private var mTimeFrom: String? = DateUtil.getMonthAdded(DateUtil.getCurrentDate(), -1)
    private var mTimeTo: String? = DateUtil.getCurrentDate()
    /**
     * Start angle of the next car rotation. It holds the previous target, so each animation
     * continues from where the last one stopped.
     */
    private var mFromDegrees = 0.0f

    override fun initView() {
        QMUIStatusBarHelper.translucent(this)
        super.initView()
        setTitle(intent.getStringExtra("carNum"))
        mAdapter = ExcavatorAdapter()
        initRecyclerView(LinearLayoutManager(this))
        v.tvTime.text = StringUtil.contact(mTimeFrom, getString(com.dorrora.scene.R.string.to), mTimeTo)
        if (timer == null) {
            timer = Timer()
        }
        // The sensor settings button is shown only for user groups 2 and 3.
        if (BaseUser.currentUser.ugid == 2 || BaseUser.currentUser.ugid == 3) {
            v.btnSet.visibility = View.VISIBLE
        } else {
            v.btnSet.visibility = View.GONE
        }
    }

    override fun initClick() {
        val vkey = intent.getStringExtra("vkey")
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = (mAdapter as ExcavatorAdapter).data[position]
            val intent = Intent(mContext, IgnitionDetailsActivity::class.java)
            // An empty or missing log date falls back to today's date.
            intent.putExtra("log_date", if (bean.logDate.isNullOrEmpty()) DateUtil.getCurrentDate() else bean.logDate)
            intent.putExtra("vkey", vkey)
            intent.putExtra("showRl", true)
            startActivity(intent)
        }
        v.tvTime.setOnClickListener(this)
        v.btnSet.setOnClickListener(this)
    }

    override fun initData() {
        onRefreshData()

        //获取挖机历史
        vm.mExcavatorLogsData.observe(this, Observer {
            if (it.errorCode == 0) {
                val extraInfo = it.extraInfo
                if (extraInfo != null) {
                    v.tvDhTimes.text = extraInfo.accCount.toString()
                    v.tvDhTime.text = extraInfo.accWorkTime.toString()
                    v.tvIdleTime.text = extraInfo.idlingTime.toString()
                    v.tvRate.text = extraInfo.effectiveRatio
                }
                // The first flag is true only for page 1, so a refresh replaces the rows and a
                // load-more appends them. The third flag is true only when endMark equals 1.
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
            } else {
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        })

        //获取挖机采集详情
        vm.mExcavatorLogDetailData.observe(this, Observer {
            if (it.errorCode == 0) {
                it.results?.run {
                    // Status values other than 0 to 3 leave the previous label text and colours on
                    // screen.
                    when (status) {
                        0 -> {
                            v.tvStatus.text = getString(com.dorrora.common.R.string.offline)
                            v.tvStatus.setTextColor(Color.parseColor("#43494E"))
                            v.tvStatus.setBackgroundResource(com.dorrora.scene.R.drawable.bg_gray_radius_10)
                        }
                        1 -> {
                            v.tvStatus.text = getString(com.dorrora.common.R.string.text_9_0_0_1074)
                            v.tvStatus.setTextColor(Color.parseColor("#FFFFFF"))
                            v.tvStatus.setBackgroundResource(net.peldevia.bsms.R.drawable.bg_green_radius_10)
                        }
                        2 -> {
                            v.tvStatus.text = getString(com.dorrora.scene.R.string.oil_65)
                            v.tvStatus.setTextColor(Color.parseColor("#FFFFFF"))
                            v.tvStatus.setBackgroundResource(net.peldevia.bsms.R.drawable.bg_orange_radius_10)
                        }
                        3 -> {
                            v.tvStatus.text = getString(com.dorrora.scene.R.string.ACC_stall)
                            v.tvStatus.setTextColor(Color.parseColor("#FFFFFF"))
                            v.tvStatus.setBackgroundResource(net.peldevia.bsms.R.drawable.bg_red_radius_10)
                        }
                    }
                    v.tvStatusTime.text = sensorTime
                    v.tvAngleX.text = StringUtil.contact(String.format("%.2f", angleRollX), "°")
                    v.tvAngleZ.text = StringUtil.contact(String.format("%.2f", angleYawZ), "°")
                    v.tvAngleY.text = StringUtil.contact(String.format("%.2f", anglePitchY), "°")
                    v.tvDy.text = StringUtil.contact(vol.toString(), "v")
                    v.tvWd.text = StringUtil.contact(angleTemp.toString(), "°c")
                    v.tvHb.text = StringUtil.contact(altitude.toString(), "m")
                    // The target angle is the X roll minus 45 degrees; for example, a roll of 60.0
                    // rotates the car to 15°. carAnimator reads mFromDegrees before the next line
                    // stores the new angle, so these two lines must stay in this order.
                    carAnimator(angleRollX.toFloat() - 45)
                    mFromDegrees = angleRollX.toFloat() - 45
                    v.progressBar.progress = anglePower
                }
            }

        })
        val vkey = intent.getStringExtra("vkey")
        // The task runs on the Timer's own thread. The zero delay fires the first detail request
        // at once, then one every 3000 ms. A missing or empty vkey skips the request.
        timer?.schedule(object : TimerTask() {
            override fun run() {
                if (!vkey.isNullOrEmpty()) vm.excavatorLogDetail(vkey)
            }
        }, 0, 3000)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops further polling once the screen is gone.
        timer?.cancel()
    }

    override fun getRecycleViewId(): Int = net.peldevia.bsms.R.id.recyclerView

    override fun getSmartRefreshLayout(): Int = com.dorrora.common.R.id.refreshLayout

    /**
     * With no vkey no request is sent, so the list keeps its current contents.
     */
    private fun getData() {
        val vkey = intent.getStringExtra("vkey")
        if (!vkey.isNullOrEmpty())
            vm.excavatorLogs(vkey, mTimeFrom, mTimeTo, mPage)
    }

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        // The page number goes up before the request, so the observer sees a value above 1 and
        // appends.
        ++mPage
        getData()
    }

    override fun onClick(view: View) {
        when (view.id) {
            net.peldevia.bsms.R.id.tv_time -> {
                val intent = Intent(this, DatesActivity::class.java)
                intent.putExtra("isSingle", false)
                // The current range is passed so the picker can start from it; the chosen dates
                // return through mStartActivity.
                intent.putExtra("dateFrom", mTimeFrom)
                intent.putExtra("dateTo", mTimeTo)
                mStartActivity.launch(intent)
            }
            net.peldevia.bsms.R.id.btn_set -> {
                val vkey = intent.getStringExtra("vkey")
                val intent = Intent(this, SensorVideoSettingActivity::class.java)
                intent.putExtra("title", getString(com.dorrora.scene.R.string.text_9_0_0_1077))
                intent.putExtra("vkey", vkey)
                startActivity(intent)
            }
        }
    }


    /**
     *  车身动画
     */
    private fun carAnimator(to: Float) {
        // The pivot sits at 90% of the image width and 70% of its height.
        val animation = RotateAnimation(
            mFromDegrees, to, Animation.RELATIVE_TO_SELF,
            0.9f, Animation.RELATIVE_TO_SELF, 0.7f
        )
        // fillAfter keeps the car at the final angle after the animation ends. The 2000 ms
        // duration is shorter than the 3000 ms polling period, so one rotation normally finishes
        // before the next begins.
        animation.fillAfter = true
        animation.duration = 2000
        animation.repeatCount = 0
        animation.interpolator = LinearInterpolator()
        v.imgCar01.startAnimation(animation)
    }
}
