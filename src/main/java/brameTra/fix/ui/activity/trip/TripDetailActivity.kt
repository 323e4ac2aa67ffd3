/*
 * Shows a paged list of trip entries for one vehicle, loaded with the date range, date type and
 * vehicle key passed in the launching intent, plus summary values in three text views. initView
 * creates the adapter, initClick then attaches its tap listener, and initData starts loading and
 * binds the view model's summary values. getData collects the paged flow into the adapter. Tapping
 * an entry opens a track screen chosen by a stored map preference, passing that entry's on and off
 * times.
 */
package brameTra.fix.ui.activity.trip

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.paging3.PagingDataAdapterKtx
import com.dorrora.common.utils.SharePreferenceUtil
import com.dorrora.scene.vm.TripVm
import brameTra.carManger.view.CarTrackLogActivity
import brameTra.fix.adapter.trip.TripDetailAdapter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.peldevia.bsms.databinding.ActivityTripDetailBinding
import brameTra.fix.ui.activity.google.activity.GoogleCarTrajectoryActivity
import brameTra.fix.ui.activity.here.activity.HereCarTrajectoryActivity
import kotlinx.coroutines.Job

class TripDetailActivity : BaseActivity<TripVm, ActivityTripDetailBinding>() {

    /**
     * Assigned only in initView, so reading it earlier (for example in initClick) throws.
     */
    lateinit var mAdapter: TripDetailAdapter

    override fun initView() {
        setTitle(intent.getStringExtra("carNum"))
        mAdapter = TripDetailAdapter()
        v.rvList.layoutManager = LinearLayoutManager(this)
        v.rvList.adapter = mAdapter
        initRv(v.refreshView, mAdapter)
    }

    override fun initClick() {
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getData(position)
            // An unset preference falls back to 1, which opens CarTrackLogActivity; 2 opens the
            // Here screen and any other value opens the Google screen.
            val vType = SharePreferenceUtil.getInstance().getValue("mapType", 1)
            val intent: Intent
            when (vType) {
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
            // item is nullable, so a missing entry puts null extras into the intent instead of
            // failing.
            intent.putExtra("time_from",item?.accOnTime)
            intent.putExtra("time_to",  item?.accOffTime)
            intent.putExtra("is_query_by_time", 1)
            intent.putExtra("vkey", item?.vkey)
            intent.putExtra("carNum", item?.carNum)
            startActivity(intent)
        }
        v.btnLine.setOnClickListener {

        }
    }

    override fun initData() {
        getData()
        vm.mAccTimes.observe(this) {
            v.tvAccCount.text = it
        }
        vm.mAccWorkTime.observe(this) {
            v.tvAccOpenTimes.text = it
        }
        vm.mTotalMil.observe(this) {
            // Appends the unit with no space, so 12.5 is shown as "12.5km".
            v.tvDailyKm.text = "${it}km"
        }
    }


    private var mDataJob: Job? = null

    private fun getData() {
        // Cancels any earlier collection so two jobs never feed the same adapter when getData runs
        // again.
        mDataJob?.cancel()
        mDataJob = lifecycleScope.launch {
            vm.accLogList(
                intent.getStringExtra("dateFrom"),
                intent.getStringExtra("dateTo"),
                intent.getIntExtra("dateType", 0),
                0,
                intent.getStringExtra("vkey")
            ).collectLatest {
                // collectLatest drops the work for an older PagingData as soon as a newer one is
                // emitted.
                mAdapter.setPagingData(lifecycle, it)
            }
        }
    }
}
