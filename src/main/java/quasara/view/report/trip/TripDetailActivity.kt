/*
 * Shows one car's trip details for a date range. The launching intent's vkey and dates go into the
 * view model through a custom factory, and the layout binds to that view model. Tapping a detail
 * row opens the track log screen for that row's log date.
 */
package quasara.view.report.trip

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import quasara.data.model.ReportModel
import quasara.framework.app.AppFrameworkActivity
import brameTra.carManger.view.CarTrackLogActivity
import net.peldevia.bsms.databinding.TripDetailActivityBinding

class TripDetailActivity : AppFrameworkActivity(),PresenterDetail{

    private val viewModel: TripDetailViewModel by viewModels{
        object :ViewModelProvider.Factory{
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // A missing vkey becomes an empty string, while missing dates stay null and are
                // passed through unchanged.
                return TripDetailViewModel(vkey = intent.getStringExtra("vkey")?:"",dateFrom = intent.getStringExtra( "dateFrom"),dateTo = intent.getStringExtra("dateTo")) as T
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.apply {
            title = getStringExtra( "carNum")
        }
        TripDetailActivityBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            it.vm = viewModel
        }
    }
    override fun onItemClick(item: ReportModel.TripDetailItem){
            startActivity(Intent(this, CarTrackLogActivity::class.java).apply {
                putExtra("log_date", item.logDate)
                putExtra("is_query_by_time", 0)
                // Forwards the vkey this screen was opened with, so the log shows the same car.
                putExtra("vkey", intent.getStringExtra("vkey")?:"")
                putExtra("carNum", intent?.getStringExtra( "carNum"))
                putExtra("from", 1)
            })
    }
}
