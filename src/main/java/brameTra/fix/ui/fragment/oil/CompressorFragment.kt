/*
 * Shows a compressor's status header and a paged log list for the vehicle whose vkey came in the
 * host activity's intent. initData asks OilVm for the head data, and it observes mHeadData to set
 * the status icon, time and voltage. It also starts the paged collection into the adapter and then
 * repeats the head request every five seconds on a Timer until onDestroy cancels it. Tapping a row
 * opens a trajectory screen chosen by the stored mapType. mAdapter is lateinit, so initView must
 * run before initClick and getData.
 */
package brameTra.fix.ui.fragment.oil

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.utils.SharePreferenceUtil
import brameTra.carManger.view.CarTrackLogActivity
import brameTra.fix.adapter.CompressorListAdapter
import brameTra.fix.ui.activity.google.activity.GoogleCarTrajectoryActivity
import brameTra.fix.ui.activity.here.activity.HereCarTrajectoryActivity
import brameTra.fix.vm.OilVm
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.FragmentCompressorBinding
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Job

/**
 * FileName: CompressorFragment
 * 空压机
 */
class CompressorFragment : BaseFragment<OilVm, FragmentCompressorBinding>() {

    lateinit var mAdapter: CompressorListAdapter

    /**
     * Created in initData and cancelled in onDestroy; its task runs on the Timer's own thread.
     */
    private var timer: Timer? = null

    override fun initView() {
        mAdapter = CompressorListAdapter()
        v.apply {
            rvList.layoutManager = LinearLayoutManager(requireContext())
            rvList.adapter = mAdapter
            initRv(refreshView, mAdapter)
        }
    }

    override fun initClick() {
        mAdapter.setOnItemClickListener { _, _, position ->
            val data = mAdapter.getData(position)
            var intent: Intent? = null
            // mapType defaults to 1 when unset: 1 opens CarTrackLogActivity, 2 opens the HERE
            // screen, and any other value opens the Google screen.
            when (SharePreferenceUtil.getInstance().getValue("mapType", 1)) {
                1 -> {
                    intent = Intent(requireContext(), CarTrackLogActivity::class.java)
                }

                2 -> {
                    intent = Intent(requireContext(), HereCarTrajectoryActivity::class.java)
                }

                else -> {
                    intent = Intent(requireContext(), GoogleCarTrajectoryActivity::class.java)
                }
            }
            // The row's createTime and toTime become the query span; safe calls put null extras if
            // the row is null.
            intent.putExtra("time_from", data?.createTime)
            intent.putExtra("time_to", data?.toTime)
            intent.putExtra("is_query_by_time", 1)
            intent.putExtra("vkey", data?.vkey)
            intent.putExtra("carNum", data?.carNum)
            startActivity(intent)
        }
    }

    override fun initData() {
        // The !! throws if the host intent carries no vkey; the same arguments are reused by the
        // timer task.
        vm.carFuelTankList(activity?.intent?.getStringExtra("vkey")!!, dayTime = 0, propertyType = 4, noPaging = false)
        vm.mHeadData.observe(this) {
            if (it.errorCode == 0) {
                it.results?.apply {
                    // Status 0 shows the closed text with img_compressor_02, and any other status
                    // shows img_compressor_01; both use the same background.
                    if (status == 0) {
                        v.bgHead.setBackgroundResource(R.drawable.bg_compressor_04)
                        v.imgStatus.setImageResource(R.drawable.img_compressor_02)
                        v.tvStatus.text = getString(com.dorrora.carapply.R.string.close)
                    } else {
                        v.bgHead.setBackgroundResource(R.drawable.bg_compressor_04)
                        v.imgStatus.setImageResource(R.drawable.img_compressor_01)
                        v.tvStatus.text = getString(com.dorrora.scene.R.string.text_9_3_0_87)
                    }
                    v.tvTime.text = dateTime
                    // Formats vol with two decimals, so 12.3 shows as 12.30.
                    v.tvPower.text = String.format("%.2f", vol)
                }
            }
        }
        getData()
        // The zero delay makes the first timed request repeat the one just made above.
        if (timer == null) timer = Timer()
        // Refresh the head data every 5 seconds
        timer?.schedule(object : TimerTask() {
            override fun run() {
                vm.carFuelTankList(activity?.intent?.getStringExtra("vkey")!!, dayTime = 0, propertyType = 4, noPaging = false)
            }
        }, 0L, 5000)
    }

    override fun lazyLoadData() {}


    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further scheduled requests after the fragment is destroyed.
        timer?.cancel()
    }

    private var mDataJob: Job? = null

    private fun getData() {
        // Cancelling the previous job leaves only one collector feeding the adapter.
        mDataJob?.cancel()
        mDataJob = lifecycleScope.launch {
            vm.carFluidLevelDetailLogList (activity?.intent?.getStringExtra("vkey")!!).collectLatest {
                mAdapter.setPagingData(lifecycle,it)
            }
        }
    }
}
