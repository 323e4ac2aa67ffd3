/*
 * Shows one excavator's work log as a paged list for a date range, plus a live status panel
 * refreshed by polling. Picking dates in DatesActivity returns through mStartActivity and triggers
 * onRefreshData, which goes through getData to vm.excavatorLogs; the mExcavatorLogsData observer
 * then fills the summary and the list. A Timer started in initData calls vm.excavatorLogDetail
 * every three seconds, and that observer updates the status badge, angles and car rotation. mPage,
 * the date range and mFromDegrees are shared between these callbacks, and the vkey always comes
 * from the host activity's intent.
 */
package brameTra.fix.ui.fragment.oil

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerViewFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.StringUtil
import brameTra.fix.adapter.ExcavatorAdapter
import brameTra.fix.model.ExcavatorHeadBean
import brameTra.fix.model.ExcavatorListBean
import brameTra.fix.ui.activity.scene.IgnitionDetailsActivity
import brameTra.fix.vm.ExcavatorVm
import brameTra.widget.DateUtil.DatesActivity
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.FragmentExcavatorBinding
import java.util.Timer
import java.util.TimerTask

/**
 * 挖机数据
 */
class ExcavatorFragment : BaseRecyclerViewFragment<ExcavatorVm, FragmentExcavatorBinding, ExcavatorListBean, ExcavatorAdapter>(),
    View.OnClickListener {
    /**
     * Created in initView, scheduled in initData and cancelled in onDestroy.
     */
    private var timer: Timer? = null
    /**
     * Registered in init because AndroidX requires registerForActivityResult before the fragment
     * is created.
     */
    private lateinit var mStartActivity: ActivityResultLauncher<Intent>
    /**
     * Page 1 means a fresh load that replaces the list; higher pages are load-more requests.
     */
    private var mPage = 1
    /**
     * Start angle for the next car rotation, so each animation begins where the previous one
     * stopped.
     */
    private var mFromDegrees = 0f
    private var mTimeFrom: String? = null
    private var mTimeTo: String? = null

    init {
        mStartActivity =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                val data = result.data
                // A cancelled picker keeps the old range; a missing extra sets that end of the
                // range to null.
                if (result.resultCode == RESULT_OK) {
                    mTimeFrom = data?.getStringExtra("dateFrom")
                    mTimeTo = data?.getStringExtra("dateTo")
                    v.tvTime.text = StringUtil.contact(mTimeFrom, getString(com.dorrora.scene.R.string.to), mTimeTo)
                    onRefreshData()
                }
            }
        mPage = 1
        // Default range starts from today with a month offset of -1 and ends today.
        mTimeFrom = DateUtil.getMonthAdded(DateUtil.getCurrentDate(), -1)
        mTimeTo = DateUtil.getCurrentDate()
    }

    override fun initView() {
        super.initView()
        mAdapter = ExcavatorAdapter()
        initRecyclerView(LinearLayoutManager(requireContext()))
        v.tvTime.text = StringUtil.contact(mTimeFrom, getString(com.dorrora.scene.R.string.to), mTimeTo)
        // Reuses an existing Timer instead of creating a second one.
        if (timer == null)
            timer = Timer()
    }

    override fun initClick() {
        // The same vkey is forwarded to the details page.
        val vkey = activity?.intent?.getStringExtra("vkey")
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position]
            startActivity(Intent(mContext, IgnitionDetailsActivity::class.java).apply {
                // A null or empty logDate is replaced with today's date.
                item.logDate.let {
                    putExtra(
                        "log_date",
                        if (it.isNullOrEmpty()) DateUtil.getCurrentDate() else item.logDate
                    )
                }
                putExtra("vkey", vkey)
                putExtra("showRl", true)
            })
        }
        v.tvTime.setOnClickListener(this)
    }

    override fun initData() {
        onRefreshData()
        vm.mExcavatorLogsData.observe(this) { result: BaseResult<ExcavatorHeadBean, List<ExcavatorListBean>> ->
            if (result.errorCode == 0) {
                result.extraInfo?.let {
                    v.tvDhTimes.text = it.accCount.toString()
                    v.tvDhTime.text = it.accWorkTime.toString()
                    v.tvIdleTime.text = it.idlingTime.toString()
                    v.tvRate.text = it.effectiveRatio
                }
                // The first flag is true only for page 1, and endMark equal to 1 is passed as the
                // last flag.
                setNewOrAddData(mPage == 1, result.results, result.endMark == 1)
            } else {
                // On error the list is left unchanged, and a load-more's page is taken back so
                // the next one asks for it again.
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(requireContext(), result.errorStr, result.errorCode)
            }
        }
        vm.mExcavatorLogDetailData.observe(this) {
            if (it.errorCode == 0) {
                // A null results object leaves the whole panel unchanged.
                it.results?.run {
                    // A status outside 0 to 3 leaves the badge as it was.
                    when (status) {
                        0 -> {
                            //离线
                            v.tvStatus.text = getString(com.dorrora.common.R.string.offline)
                            v.tvStatus.setTextColor(Color.parseColor("#43494E"))
                            v.tvStatus.setBackgroundResource(com.dorrora.scene.R.drawable.bg_gray_radius_10)
                        }

                        1 -> {
                            v.tvStatus.text = getString(com.dorrora.common.R.string.text_9_0_0_1074)
                            v.tvStatus.setTextColor(Color.parseColor("#FFFFFF"))
                            v.tvStatus.setBackgroundResource(R.drawable.bg_green_radius_10)
                        }

                        2 -> {
                            v.tvStatus.text = getString(com.dorrora.scene.R.string.oil_65)
                            v.tvStatus.setTextColor(Color.parseColor("#FFFFFF"))
                            v.tvStatus.setBackgroundResource(R.drawable.bg_orange_radius_10)
                        }

                        3 -> {
                            //熄火
                            v.tvStatus.text = getString(com.dorrora.scene.R.string.ACC_stall)
                            v.tvStatus.setTextColor(Color.parseColor("#FFFFFF"))
                            v.tvStatus.setBackgroundResource(R.drawable.bg_red_radius_10)
                        }
                    }
                    v.tvStatusTime.text = this.sensorTime
                    // Two decimals in the default locale, so 12.345 is shown as "12.35°".
                    v.tvAngleX.text = StringUtil.contact("%.2f".format(angleRollX), "°")
                    v.tvAngleZ.text = StringUtil.contact("%.2f".format(angleYawZ), "°")
                    v.tvAngleY.text = StringUtil.contact("%.2f".format(anglePitchY), "°")
                    v.tvDy.text = StringUtil.contact(vol.toString(), "v")
                    v.tvWd.text = StringUtil.contact(angleTemp.toString(), "°c")
                    v.tvHb.text = StringUtil.contact(altitude.toString(), "m")
                    // The roll angle is shifted by -45: a roll of 60 rotates the image to 15
                    // degrees.
                    carAnimator(angleRollX.toFloat() - 45)
                    // Saved after the animation starts, so a roll of 60 makes the next rotation
                    // start from 15.
                    mFromDegrees = angleRollX.toFloat() - 45
                    v.progressBar.progress = anglePower
                }
            }
        }
        val vkey = activity?.intent?.getStringExtra("vkey")
        // TimerTask runs off the main thread: the first call is immediate, then every 3000 ms.
        // vkey is read once here, and an empty one makes every tick do nothing.
        timer?.schedule(object : TimerTask() {
            override fun run() {
                if (!vkey.isNullOrEmpty()) {
                    vm.excavatorLogDetail(vkey)
                }
            }
        }, 0, 3 * 1000)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops all further detail polling.
        timer?.cancel()
    }

    /**
     * 请求数据
     */
    private fun getData() {
        val vkey = activity?.intent?.getStringExtra("vkey")
        // With no vkey nothing is requested, but mPage has already been changed by the caller.
        if (!vkey.isNullOrEmpty()) {
            vm.excavatorLogs(vkey, mTimeFrom, mTimeTo, mPage)
        }
    }

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        // The page is advanced before the request; a failed load-more takes it back.
        mPage++
        getData()
    }

    override fun getRecycleViewId(): Int = R.id.recyclerView
    override fun getSmartRefreshLayout(): Int = com.dorrora.common.R.id.refreshLayout

    /**
     * Left empty because loading starts in initData.
     */
    override fun lazyLoadData() {
    }

    /**
     * The parameter v here is the clicked view and hides the binding v.
     */
    override fun onClick(v: View) {
        //选择日期
        if (v.id == R.id.tv_time) {
            // Sends the current range so the picker opens on it, with isSingle false.
            val intent = Intent(requireContext(), DatesActivity::class.java)
            intent.putExtra("isSingle", false)
            intent.putExtra("dateFrom", mTimeFrom)
            intent.putExtra("dateTo", mTimeTo)
            mStartActivity.launch(intent)
        }
    }

    /**
     * @param toDegrees 旋转一周是360度
     */
    private fun carAnimator(toDegrees: Float) {

        //旋转动画
        val rotateAnimation = RotateAnimation(
            mFromDegrees, toDegrees,
            Animation.RELATIVE_TO_SELF, 0.9f,
            Animation.RELATIVE_TO_SELF, 0.7f
        )

        // fillAfter keeps the final angle on screen after the animation ends. The pivot sits at
        // 90% of the image's width and 70% of its height, and the turn lasts 2000 ms at constant
        // speed.
        rotateAnimation.apply {
            fillAfter = true
            duration = 2000
            repeatCount = 0
            interpolator = LinearInterpolator()//匀速
        }
        v.imgCar01.startAnimation(rotateAnimation)
    }
}
