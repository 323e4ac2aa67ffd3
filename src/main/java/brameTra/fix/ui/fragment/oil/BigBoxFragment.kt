/*
 * Shows a paged, date-filtered list of records for the vehicle named by the host activity's "vkey"
 * extra, and polls a live detail every three seconds to update status text, sensor readings and a
 * rotating car image. The list runs from onRefreshData or onLoadMoreData through getData to
 * vm.topLargeBoxDataListInfo, and its results arrive in the mTopLargeBoxDataListInfoData observer,
 * which uses mPage to choose between replacing and appending. The detail runs from a Timer task
 * started in initData to vm.topLargeBoxExDataDetail, and its observer drives carAnimator, which
 * keeps the last angle in mFromDegrees. Tapping the time text opens a date range picker whose
 * result resets paging and reloads. The timer is created in initView, scheduled in initData and
 * cancelled in onDestroy.
 */
package brameTra.fix.ui.fragment.oil

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerViewFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.SharePreferenceUtil
import com.dorrora.common.utils.StringUtil
import brameTra.fix.adapter.BigBoxAdapter
import brameTra.fix.model.BigBoxListBean
import brameTra.fix.ui.activity.google.activity.GoogleMapLocationActivity
import brameTra.fix.ui.activity.here.activity.HereMapLocationActivity
import brameTra.fix.vm.ExcavatorVm
import brameTra.view.LocationSelectActivity
import brameTra.widget.DateUtil.DatesActivity
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.FragmentBigBoxBinding
import java.util.Timer
import java.util.TimerTask

class BigBoxFragment :
        BaseRecyclerViewFragment<ExcavatorVm, FragmentBigBoxBinding, BigBoxListBean, BigBoxAdapter>(),
        View.OnClickListener {

    /**
     * Last clamped angle in degrees, kept positive (0, or 15 to 90), and negated as the next
     * animation's start so each rotation begins where the previous one left the image.
     */
    private var mFromDegrees = 0F
    private var timer: Timer? = null

    /**
     * Only an OK result changes the range, so a cancelled picker keeps the old dates; missing
     * extras become null in both the label and the next query.
     */
    private val mStartActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val intent = it.data
        if (it.resultCode == Activity.RESULT_OK) {
            mTimeFrom = intent?.getStringExtra("dateFrom")
            mTimeTo = intent?.getStringExtra("dateTo")
            v.tvTime.text = StringUtil.contact(mTimeFrom, getString(com.dorrora.scene.R.string.to), mTimeTo)
            onRefreshData()
        }
    }
    private var mPage = 1
    /**
     * The default range runs from one month before today through today.
     */
    private var mTimeFrom: String? = DateUtil.getMonthAdded(DateUtil.getCurrentDate(), -1)
    private var mTimeTo: String? = DateUtil.getCurrentDate()
    override fun initView() {
        super.initView()
        mAdapter = BigBoxAdapter()

        initRecyclerView(LinearLayoutManager(requireContext()))
        v.tvTime.text = StringUtil.contact(mTimeFrom, getString(com.dorrora.scene.R.string.to), mTimeTo)
        if (timer == null) {
            timer = Timer()
        }
    }

    override fun initClick() {
        // The map screen is picked from the stored "mapType" preference, which defaults to 1 when
        // unset; any value other than 1 or 2 takes the last branch.
        mAdapter.setOnItemClickListener { adapter, view, i ->
            val itemBean = (mAdapter as BigBoxAdapter).data[i]
            val intent = when (SharePreferenceUtil.getInstance().getValue("mapType", 1)) {
                1 -> {
                    Intent(requireContext(), LocationSelectActivity::class.java)
                }

                2 -> {
                    //here
                    Intent(requireContext(), HereMapLocationActivity::class.java)
                }

                else -> {
                    //Google
                    Intent(requireContext(), GoogleMapLocationActivity::class.java)
                }
            }
            intent.putExtra("lat", itemBean.lat)
            intent.putExtra("lng", itemBean.lng)
            intent.putExtra("carNum", this@BigBoxFragment.activity?.intent?.getStringExtra("carNum"))
            // The time extra joins the item's start and end times with the "to" string.
            intent.putExtra("time",itemBean.createTime + getString(com.dorrora.scene.R.string.to) + itemBean.toTime)
            intent.putExtra("markerType", 23)
            intent.putExtra("isBaidu", false)
            intent.putExtra("onlyShowPoint", true)
            intent.putExtra("isStop", 1)
            startActivity(intent)
        }
        v.tvTime.setOnClickListener(this)
    }

    /**
     * 车辆动画
     * @param toDegrees Float
     */
    private fun carAnimator(toDegrees: Float) {
        //旋转动画
        val animation = RotateAnimation(
                -mFromDegrees, toDegrees,
                Animation.RELATIVE_TO_SELF, 0.125f,
                Animation.RELATIVE_TO_SELF, 0.555f)
        //动画结束后保持最终状态
        animation.fillAfter = true
        // Each call plays once over two seconds at constant speed, so a new reading every three
        // seconds lets each turn finish before the next begins.
        animation.duration = 2000
        animation.repeatCount = 0
        animation.interpolator = LinearInterpolator()
        v.imgCar01.startAnimation(animation)
    }

    override fun initData() {
        onRefreshData()
        vm.mTopLargeBoxDataListInfoData.observe(this) {
            if (it.errorCode == 0) {
                it.extraInfo?.let { extraInfo ->
                    v.tvTotalNum.text = StringUtil.contact("升举次数：", extraInfo.countTotal.toString(), "次")
                }

                // Page 1 replaces the list and later pages append to it.
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
            } else {
                // A failed load-more steps the page back so the next load-more asks for the same
                // page again; a failed first page stays at 1.
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
            }
        }

        vm.mTopLargeBoxExDataDetailData.observe(this) { it ->
            if (it.errorCode == 0) {
                it.results?.let { results ->
                    when (results.status) {
                        1 -> {
                            v.tvStatus.text = "升举"
                            v.tvStatus.setTextColor(Color.parseColor("#FFFFFF"))
                            v.tvStatus.setBackgroundResource(R.drawable.bg_green_radius_10)
                        }

                        2 -> {
                            v.tvStatus.text = "复位"
                            v.tvStatus.setTextColor(Color.parseColor("#FFFFFF"))
                            v.tvStatus.setBackgroundResource(R.drawable.bg_green_radius_10)
                        }

                    }
                    v.tvStatusTime.text = results.sensorTime

                    //图片旋转角度
                    var angleRollX = results.angleRollX.toFloat()
                    // The text shows the raw angle, formatted before the clamping below changes
                    // it.
                    v.tvAngleX.text = StringUtil.contact("%.2f".format(angleRollX), "°")

                    v.tvDy.text = StringUtil.contact(results.vol.toString(), "v")
                    v.tvWd.text = StringUtil.contact(results.angleTemp.toString(), "°c")

                    v.tvHb.text = StringUtil.contact(results.altitude.toString(), "m")

                    // For example, a reading of 10 gives no turn and stores 0, 45 turns to -45 and
                    // stores 45, and 120 turns to -90 and stores 90.
                    when {
                        angleRollX < 15 -> {
                            //小于15度 车不动
                            carAnimator(0F)
                            angleRollX = 0F
                        }
                        angleRollX > 90 -> {
                            //大于90度
                            carAnimator(-90F)
                            angleRollX = 90F
                        }
                        else -> carAnimator(-angleRollX)
                    }
                    mFromDegrees = angleRollX
                }
            }
        }
        //定时任务
        val vkey = activity?.intent?.getStringExtra("vkey")
        // The task runs on the Timer's own thread, first at once and then every 3000 ms; vkey is
        // read only once here, so a missing or empty key makes every tick do nothing.
        timer?.schedule(object : TimerTask() {
            override fun run() {
                if (!vkey.isNullOrEmpty()) {
                    vm.topLargeBoxExDataDetail(vkey)
                }
            }
        }, 0, 3000)

    }

    /**
     * Loading starts from initData instead, so nothing is needed here.
     */
    override fun lazyLoadData() {

    }

    private fun getData() {
        // No request is sent when the host activity has no non-empty "vkey", so the list stays as
        // it is.
        activity?.intent?.getStringExtra("vkey")?.let {
            if (it.isNotEmpty()) vm.topLargeBoxDataListInfo(
                    mPage,
                    it,
                    mTimeFrom,
                    mTimeTo
            )
        }

    }

    override fun getRecycleViewId(): Int {
        return R.id.recyclerView
    }

    override fun getSmartRefreshLayout(): Int {
        return com.dorrora.common.R.id.refreshLayout
    }

    override fun onRefreshData() {
        // Going back to page 1 makes the observer replace the list instead of appending.
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        mPage++
        getData()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_time -> {
                val intent = Intent(requireContext(), DatesActivity::class.java)
                intent.putExtra("isSingle", false)
                intent.putExtra("dateFrom", mTimeFrom)
                intent.putExtra("dateTo", mTimeTo)
                mStartActivity.launch(intent)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further polling; a cancelled Timer cannot be scheduled again.
        timer?.cancel()
    }
}
