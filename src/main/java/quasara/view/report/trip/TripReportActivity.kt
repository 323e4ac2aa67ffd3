/*
 * Hosts the trip report list, with the layout bound to the view model and to this activity as
 * presenter. Dates are picked through a result launcher that opens a date picker, and cars through
 * a dialog. Both choices are stored in the view model's observable fields and posted on the
 * default EventBus. Tapping a row opens the detail screen with the current dates.
 */
package quasara.view.report.trip

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import quasara.data.model.ReportModel
import quasara.framework.app.AppFrameworkActivity
import quasara.utils.format
import com.dorrora.common.dialog.SelectCarNumGroup2DialogFragment
import com.dorrora.common.model.Car
import com.dorrora.common.model.CarGroupMyBean
import java.util.Calendar
import brameTra.widget.DateUtil.DatesActivity
import net.peldevia.bsms.databinding.TripReportActivityBinding
import org.greenrobot.eventbus.EventBus

class TripReportActivity : AppFrameworkActivity(), Presenter{
    private val viewModel: TripReportViewModel by viewModels()


    /**
     * Registered as a property initializer so the launcher exists before the activity starts, as
     * the result API requires.
     */
    private val contract: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (Activity.RESULT_OK == it.resultCode) {
            if(null == it.data){
                // no selection returned: default to the last 30 days
                Calendar.getInstance().apply {
                    // dateTo is formatted before the add, so it gets the current date and dateFrom
                    // the date 30 days earlier; this branch posts no RefreshEvent.
                    viewModel.dateTo.set(format())
                    add(Calendar.DAY_OF_MONTH,-30)
                    viewModel.dateFrom.set(format())
                }
            }else {
                viewModel.dateFrom.set(it.data?.getStringExtra("dateFrom"))
                viewModel.dateTo.set(it.data?.getStringExtra("dateTo"))
                // The fields are set first, then the new range is posted so subscribers can
                // reload.
                EventBus.getDefault().post(RefreshEvent(it.data?.getStringExtra("dateFrom"),it.data?.getStringExtra("dateTo")))
            }

        }

    }




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.apply {
            getStringExtra("title")?.let {
                title = it
            }

        }
        TripReportActivityBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            it.vm = viewModel
            it.presenter = this
        }
    }
    override fun onSelectDate() {
        contract.launch(
            Intent(this,DatesActivity::class.java).apply {
                    // Either value may be null before any range has been chosen.
                    putExtra("dateFrom",viewModel.dateFrom.get())
                    putExtra("dateTo",viewModel.dateTo.get())
            }
        )
    }

    override fun onSelectCar() {
        SelectCarNumGroup2DialogFragment().also {
            it.setOnCarClickListener(object :SelectCarNumGroup2DialogFragment.IOnCarClickListener{
                override fun onCarClick(bean: CarGroupMyBean.CarSimpleListInfoList) {
                    Car().apply {
                        vkey = bean.vkey
                        carNum = bean.carNum
                        viewModel.filterCar.set(this)
                        // The same Car instance is stored in the field and posted to subscribers.
                        EventBus.getDefault().post(this)
                    }

                }
            })
            it.show(supportFragmentManager, "SelectCarNumDialogFragment")
        }

    }

    override fun onItemClick(item: ReportModel.TripItem) {
        // The detail screen gets the range as it is at tap time, and later changes here do not
        // reach an open detail screen.
        startActivity(Intent(this,TripDetailActivity::class.java).apply {
                putExtra("carNum",item.carNum)
                putExtra("dateFrom",viewModel.dateFrom.get())
                putExtra("dateTo",viewModel.dateTo.get())
                putExtra("vkey",item.vkey)

        })
    }



}
