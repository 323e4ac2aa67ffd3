/*
 * Shows one vehicle's compressor screen: a status header filled from vm.carFuelTankList and a
 * paged log list filled from the flow that vm.carFluidLevelDetailLogList returns. The header
 * observer picks the background, icon and label from the result's status, and a Timer asks for the
 * header again until onDestroy cancels it. Tapping a row opens CarTrackLogActivity for that row's
 * time range and vehicle. The "vkey" extra must be set, since every read of it uses !! and throws
 * when it is missing.
 */
package brameTra.fix.ui.activity

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import brameTra.carManger.view.CarTrackLogActivity
import brameTra.fix.adapter.CompressorListAdapter
import brameTra.fix.vm.OilVm
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityCompressorBinding
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Job

class CompressorActivity : BaseActivity<OilVm, ActivityCompressorBinding>() {

    lateinit var mAdapter: CompressorListAdapter

    private var timer: Timer? = null

    override fun initView() {
        QMUIStatusBarHelper.translucent(this)
        title = intent.getStringExtra("carNum")
        mAdapter = CompressorListAdapter()

        v.rvList.layoutManager = LinearLayoutManager(this)
        v.rvList.adapter = mAdapter
        initRv(v.refreshView, mAdapter)
    }

    override fun initClick() {
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getData(position)
            val intent = Intent(this, CarTrackLogActivity::class.java)
            intent.putExtra("time_from", item?.createTime)
            intent.putExtra("time_to", item?.toTime)
            intent.putExtra("is_query_by_time", 1)
            intent.putExtra("vkey", item?.vkey)
            intent.putExtra("carNum", item?.carNum)
            startActivity(intent)
        }
    }

    override fun initData() {

        val vkey = intent.getStringExtra("vkey")!!
        // The timer below also runs at delay 0, so the header is requested twice right after
        // start.
        vm.carFuelTankList(vkey, 0, 4, false)

        vm.mHeadData.observe(this) {
            if (it.errorCode == 0) {
                val r = it.results
                if (r!=null){

                    // Only status 1 shows "正常" with the 04/02 images; any other value shows "启动"
                    // with the 01 images.
                    if (r.status == 1){
                        v.bgHead.setBackgroundResource(R.drawable.bg_compressor_04)
                        v.imgStatus.setImageResource(R.drawable.img_compressor_02)
                        v.tvStatus.text = "正常"
                    }else{
                        v.bgHead.setBackgroundResource(R.drawable.bg_compressor_01)
                        v.imgStatus.setImageResource(R.drawable.img_compressor_01)
                        v.tvStatus.text = "启动"
                    }

                    v.tvTime.text = r.dateTime

                    // Two decimals, e.g. a vol of 12.3 shows as "12.30".
                    v.tvPower.text = "%.2f".format(r.vol)
                }
            }

        }

        getData()

        // Refresh the head data every 5 seconds
        if (timer == null) {
            timer = Timer()
        }
        // The task runs on the Timer's own thread, not the main thread, first at once and then
        // every 5000 ms.
        timer?.schedule(object : TimerTask() {
            override fun run() {

                val vkey = intent.getStringExtra("vkey")!!
                vm.carFuelTankList(vkey, 0, 4, false)
            }
        }, 0, 1000 * 5)
    }

    override fun onDestroy() {
        super.onDestroy()

        timer?.cancel()
    }

    private var mDataJob: Job? = null

    private fun getData() {
        // Cancelling the previous job keeps a repeated call from leaving two collectors feeding
        // the same adapter.
        mDataJob?.cancel()
        mDataJob = lifecycleScope.launch {
            val vkey = intent.getStringExtra("vkey")!!
            val flow = vm.carFluidLevelDetailLogList(vkey)
            // collectLatest stops handling an older PagingData as soon as a newer one is emitted.
            flow.collectLatest {
                mAdapter.setPagingData(lifecycle, it)
            }
        }
    }

}
