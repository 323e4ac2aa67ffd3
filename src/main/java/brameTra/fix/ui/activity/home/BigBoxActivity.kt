/*
 * Shows a paged list of records for the vehicle named by the "vkey" extra, filtered by a date
 * range, beside a live tilt panel that is refreshed every three seconds. onRefreshData and
 * onLoadMoreData set mPage before getData requests that page from the view model, and the list
 * observer then uses mPage to decide whether to replace or append. A Timer started in initData
 * polls the detail call. Its observer fills the status fields and rotates the car image, storing
 * the last angle in mFromDegrees so the next rotation starts there.
 */
package brameTra.fix.ui.activity.home

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.utils.DateUtil.getCurrentDate
import com.dorrora.common.utils.DateUtil.getMonthAdded
import com.dorrora.common.utils.SharePreferenceUtil
import com.dorrora.common.utils.StringUtil.contact
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import java.util.Timer
import java.util.TimerTask
import brameTra.carManger.view.SensorVideoSettingActivity
import brameTra.fix.adapter.BigBoxAdapter
import brameTra.fix.model.BigBoxListBean
import brameTra.fix.ui.activity.google.activity.GoogleMapLocationActivity
import brameTra.fix.ui.activity.here.activity.HereMapLocationActivity
import brameTra.fix.vm.ExcavatorVm
import brameTra.view.LocationSelectActivity
import brameTra.widget.DateUtil.DatesActivity
import net.peldevia.bsms.databinding.ActivityBigBoxBinding

class BigBoxActivity :
    BaseRecyclerViewActivity<ExcavatorVm, ActivityBigBoxBinding, BigBoxListBean, BigBoxAdapter>(),
    View.OnClickListener {

    /**
     * Created once in initView and cancelled in onDestroy; its task runs on the Timer's own
     * background thread, not the main thread.
     */
    private var timer: Timer? = null
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED. On RESULT_OK it takes "dateFrom" and "dateTo" from the
     * returned intent and reloads from page 1.
     */
    private val mStartActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            //接收日期选择界面返回的结果
            val data = result.data
            if (result.resultCode == RESULT_OK) {
                mTimeFrom = data?.getStringExtra("dateFrom")
                mTimeTo = data?.getStringExtra("dateTo")
                v.tvTime.text = contact(mTimeFrom, getString(com.dorrora.scene.R.string.to), mTimeTo)
                onRefreshData()
            }
        }
    /**
     * Page currently requested; 1 means the list is replaced rather than appended.
     */
    private var mPage: Int = 1
    /**
     * Angle stored by the last detail update: 0, 90 or the raw angle between them.
     */
    private var mFromDegrees = 0.0f
    /**
     * Default range starts at getMonthAdded applied with -1 to the current date and ends at the
     * current date.
     */
    private var mTimeFrom: String? = getMonthAdded(getCurrentDate(), -1)
    private var mTimeTo: String? = getCurrentDate()

    override fun initView() {
        QMUIStatusBarHelper.translucent(this)
        super.initView()
        setTitle(intent.getStringExtra("carNum"))
        mAdapter = BigBoxAdapter()
        initRecyclerView(LinearLayoutManager(this))
        v.tvTime.text = contact(mTimeFrom, getString(com.dorrora.scene.R.string.to), mTimeTo)
        // The null check keeps a second Timer from being created if initView runs again on this
        // instance.
        if (timer == null) {
            timer = Timer()
        }
        // The settings button is shown only for ugid 2 or 3.
        if (BaseUser.currentUser.ugid == 2 || BaseUser.currentUser.ugid == 3) {
            v.btnSet.visibility = View.VISIBLE
        } else {
            v.btnSet.visibility = View.GONE
        }

    }

    override fun initClick() {
        //地图查看
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position]
            // The "mapType" preference defaults to 1. A value of 1 opens LocationSelectActivity, 2
            // opens HereMapLocationActivity, and any other value opens GoogleMapLocationActivity.
            val intent = when (SharePreferenceUtil.getInstance()
                .getValue("mapType", 1)) {
                1 -> {
                    Intent(this, LocationSelectActivity::class.java)
                }
                2 -> {
                    Intent(this, HereMapLocationActivity::class.java)
                }
                else -> {
                    Intent(this, GoogleMapLocationActivity::class.java)
                }
            }
            intent.putExtra("lat", bean.lat)
            intent.putExtra("lng", bean.lng)
            intent.putExtra("carNum", this.intent.getStringExtra("carNum"))
            // Builds the time label from the record's start and end joined by the localized "to"
            // string.
            intent.putExtra("time", bean.createTime + getString(com.dorrora.scene.R.string.to) + bean.toTime)
            intent.putExtra("markerType", 23)
            intent.putExtra("isBaidu", false)
            intent.putExtra("onlyShowPoint", true)
            intent.putExtra("isStop", 1)
            startActivity(intent)
        }

        v.tvTime.setOnClickListener(this)
        v.btnSet.setOnClickListener(this)
    }

    // 使用动画
    private fun carAnimator(toDegrees: Float) {
        // Starts at the negated stored angle, which is where the previous rotation ended. The
        // pivot sits at 0.125 of the image width and 0.555 of its height.
        val animation = RotateAnimation(
            -mFromDegrees,
            toDegrees,
            RotateAnimation.RELATIVE_TO_SELF,
            0.1250f,
            RotateAnimation.RELATIVE_TO_SELF,
            0.555f
        )
        // 保持动画执行之后的形状
        animation.fillAfter = true
        // 动画的执行时间
        animation.duration = 2000
        // 动画执行的次数
        animation.repeatCount = 0
        animation.interpolator = LinearInterpolator()
        v.imgCar01.startAnimation(animation)
    }


    override fun initData() {

        onRefreshData()
        vm.mTopLargeBoxDataListInfoData.observe(this){
            // The first page replaces the list and later pages are appended. The endMark of 1 is
            // passed as the third argument of setNewOrAddData.
            if (it.errorCode == 0){
                it.extraInfo?.let {info->
                    v.tvTotalNum.text = contact("升举次数：", info.countTotal.toString(),  "次")
                }
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)

            }else{
                // On failure the page number is rolled back, so the next load-more asks for the
                // same page again.
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
        vm.mTopLargeBoxExDataDetailData.observe(this){
            if (it.errorCode == 0){
                it.results?.let {bean->
                    when (bean.status) {
                        1 -> {
                            v.tvStatus.text = "升举"
                            v.tvStatus.setTextColor(Color.parseColor("#FFFFFF"))
                            v.tvStatus.setBackgroundResource(net.peldevia.bsms.R.drawable.bg_green_radius_10)
                        }

                        2 -> {
                            v.tvStatus.text = "复位"
                            v.tvStatus.setTextColor(Color.parseColor("#FFFFFF"))
                            v.tvStatus.setBackgroundResource(net.peldevia.bsms.R.drawable.bg_green_radius_10)
                        }


                    }
                    v.tvStatusTime.text = bean.sensorTime
                    val xAngleX = bean.angleRollX.toFloat()
                    v.tvAngleX.text = contact(String.format("%.2f", xAngleX), "°")
                    v.tvDy.text = contact(bean.vol.toString(), "v")
                    v.tvWd.text = contact(bean.angleTemp.toString(), "°c")
                    v.tvHb.text = contact(bean.altitude.toString(), "m")
                    // Angles below 15 snap to 0 and angles above 90 are capped at 90; the image
                    // rotates by the negated value. For example, a reading of 40 rotates the image
                    // to -40 and stores 40. A following reading of 10 then rotates from -40 to 0
                    // and stores 0.
                    val degrees = when {
                        xAngleX < 15f -> {
                            carAnimator(0.0f)
                            0.0f
                        }

                        xAngleX > 90f -> {
                            carAnimator(-90f)
                            90.0f
                        }

                        else -> {
                            carAnimator(-xAngleX)
                            xAngleX
                        }
                    }
                    mFromDegrees = degrees

                }

            }
        }
        val angleVKey = intent.getStringExtra("vkey")
        // First run is immediate, then every 3000 ms. With no "vkey" the task still fires but
        // requests nothing.
        timer?.schedule(object : TimerTask() {
            override fun run() {
                if (!angleVKey.isNullOrEmpty()){
                    vm.topLargeBoxExDataDetail(angleVKey)
                }
            }

        }, 0, 3 * 1000)

    }

    override fun onDestroy() {
        super.onDestroy()

        // Stops the polling task, so no detail requests are made after the activity is destroyed.
        timer?.cancel()
        

    }

    private fun getData(){
        val bigBoxVKey = intent.getStringExtra("vkey")
        // With a null or empty "vkey" no request is made, so the list stays unchanged.
        if (!bigBoxVKey.isNullOrEmpty()){
            vm.topLargeBoxDataListInfo(mPage, bigBoxVKey, mTimeFrom, mTimeTo)
        }
    }

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        // The page is advanced before the request. The list observer undoes this if the request
        // fails.
        mPage++
        getData()
    }

    override fun getRecycleViewId(): Int = net.peldevia.bsms.R.id.recyclerView
    override fun getSmartRefreshLayout(): Int = com.dorrora.common.R.id.refreshLayout

    /**
     * The parameter v shadows the view-binding property v inside this method.
     */
    override fun onClick(v: View) {

        when (v.id) {
            net.peldevia.bsms.R.id.tv_time -> {
                val intent = Intent(this, DatesActivity::class.java)
                intent.putExtra("isSingle", false)
                intent.putExtra("dateFrom", mTimeFrom)
                intent.putExtra("dateTo", mTimeTo)
                mStartActivity.launch(intent)

            }
            net.peldevia.bsms.R.id.btn_set -> {
                // Read before the local intent is declared, so this is still the activity's own
                // launch intent.
                val mVKey = intent.getStringExtra("vkey")
                val intent = Intent(this, SensorVideoSettingActivity::class.java)
                intent.putExtra("title", getString(com.dorrora.scene.R.string.text_9_0_0_1077))
                intent.putExtra("vkey", mVKey)
                startActivity(intent)
            }
        }

    }
}
