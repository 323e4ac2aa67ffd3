/*
 * Shows one vehicle's compressor status as a header with on/off state, time and voltage, above a
 * paged list of fluid-level log entries. The header is polled through carFuelTankList every five
 * seconds on a Timer, and the results arrive through the mHeadData observer. The list comes from a
 * paging Flow that is collected into the adapter. Tapping an entry opens a trajectory screen
 * chosen by the stored "mapType" value.
 */
package brameTra.fix.ui.activity.home

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.utils.SharePreferenceUtil
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import java.util.Timer
import java.util.TimerTask
import brameTra.carManger.view.CarTrackLogActivity
import brameTra.fix.adapter.CompressorListAdapter
import brameTra.fix.ui.activity.google.activity.GoogleCarTrajectoryActivity
import brameTra.fix.ui.activity.here.activity.HereCarTrajectoryActivity
import brameTra.fix.vm.OilVm
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityCompressorBinding
import kotlinx.coroutines.Job

class CompressorActivity : BaseActivity<OilVm, ActivityCompressorBinding>() {

    /**
     * This is lateinit, so initView must assign it before initClick or getData use it.
     */
    lateinit var mAdapter: CompressorListAdapter

    override fun initView() {
        QMUIStatusBarHelper.translucent(this)
        setTitle(intent.getStringExtra("carNum"))
        mAdapter = CompressorListAdapter()
        v.rvList.layoutManager = LinearLayoutManager(this)
        v.rvList.adapter = mAdapter
        initRv(v.refreshView, mAdapter)
    }

    override fun initClick() {
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.getData(position)
            val intent: Intent
            // A value of 1 opens CarTrackLogActivity, and 1 is also the default when nothing is
            // stored. A value of 2 opens the Here screen, and any other value opens the Google
            // one.
            when (SharePreferenceUtil.getInstance().getValue("mapType", 1)) {
                1 -> {
                    intent = Intent(this, CarTrackLogActivity::class.java)
                }
                2 -> {
                    intent = Intent(this, HereCarTrajectoryActivity::class.java)
                }
                else -> {
                    intent = Intent(this, GoogleCarTrajectoryActivity::class.java)
                }
            }
            // If bean is null, each of these extras is put as null.
            intent.putExtra("time_from", bean?.createTime)
            intent.putExtra("time_to", bean?.toTime)
            intent.putExtra("is_query_by_time", 1)
            intent.putExtra("vkey", bean?.vkey)
            intent.putExtra("carNum", bean?.carNum)
            startActivity(intent)
        }
    }

    private var timer: Timer? = null

    override fun initData() {
        // The vkey extra is required, because !! throws if it is absent.
        vm.carFuelTankList(intent.getStringExtra("vkey")!!, 0, 4, false)
        vm.mHeadData.observe(this, {
            if (it.errorCode == 0) {
                it.results?.let {
                    // A status of 0 shows the closed image and text, and any other value shows the
                    // open ones. The background is the same in both cases.
                    if (it.status == 0) {
                        v.bgHead.setBackgroundResource(R.drawable.bg_compressor_04)
                        v.imgStatus.setImageResource(R.drawable.img_compressor_02)
                        v.tvStatus.text = getString(com.dorrora.carapply.R.string.close)
                    } else {
                        v.bgHead.setBackgroundResource(R.drawable.bg_compressor_04)
                        v.imgStatus.setImageResource(R.drawable.img_compressor_01)
                        v.tvStatus.text = getString(com.dorrora.scene.R.string.text_9_3_0_87)
                    }
                    v.tvTime.text = it.dateTime
                    // The value is formatted with two decimals in the default locale, so 12.345
                    // becomes "12.35".
                    v.tvPower.text = String.format("%.2f", it.vol)
                }
            }
        })
        getData()

        if (timer == null) {
            timer = Timer()
        }
        // Reload the header data every 5 seconds
        timer?.schedule(object : TimerTask() {
            override fun run() {
                // This runs on the Timer's own thread, so it only calls the view model and leaves
                // view updates to the observer.
                vm.carFuelTankList(intent.getStringExtra("vkey")!!, 0, 4, false)
            }
        }, 0, 5000)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops the polling, so no further requests are made after the screen is gone.
        timer?.cancel()
    }

    private var mDataJob: Job? = null

    private fun getData() {
        // The earlier collection is cancelled so that only one job feeds PagingData into the
        // adapter.
        mDataJob?.cancel()
        mDataJob = lifecycleScope.launch {
            vm.carFluidLevelDetailLogList(intent.getStringExtra("vkey")!!).collectLatest {
                mAdapter.setPagingData(lifecycle, it)
            }
        }
    }
}
