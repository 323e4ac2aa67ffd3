/*
 * Shows a paged list from FenceVm, filtered by a date range, a vehicle key and a status, and
 * re-queries whenever one of these filters changes. Clicks on three header views open a
 * date-picker activity or one of two selection dialogs. Their results store the new value in a
 * field, update the header's bound variable and call getData. getData cancels the previous
 * collection, so only the newest query feeds the adapter. mAdapter is lateinit, so initView must
 * run before getData collects.
 */
package brameTra.fix.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.dialog.SelectCarNumGroup2DialogFragment
import com.dorrora.common.dialog.SelectStatus2DialogFragment
import com.dorrora.common.model.Car
import com.dorrora.common.model.CarGroupMyBean
import com.dorrora.common.model.Status2Bean
import com.dorrora.common.model.User
import brameTra.fix.adapter.ReportFormAdapter
import brameTra.fix.vm.FenceVm
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.FragmentReportFormBinding
import kotlinx.coroutines.Job

class ReportFormFragment : BaseFragment<FenceVm, FragmentReportFormBinding>(), View.OnClickListener,
    SelectCarNumGroup2DialogFragment.IOnCarClickListener,
    SelectStatus2DialogFragment.IOnStatusClickListener{

    //开始日期
    private var departTimeFrom: String? = null

    //结束日期
    private var departTimeTo: String? = null

    lateinit var mAdapter: ReportFormAdapter

    private var mVkey:String? = null

    /**
     * Default status 3 is also the fallback in onStatusClick when the bean or its status is null.
     */
    private var mStatus:Int = 3

    override fun lazyLoadData() {

    }

    override fun initData() {
        getData()
    }

    /**
     * Holds the running collection so the next getData can cancel it. Otherwise two collectors
     * would push PagingData into the same adapter.
     */
    private var mDataJob: Job? = null

    private fun getData(){
        mDataJob?.cancel()
        mDataJob = lifecycleScope.launch {
            // The "id" extra comes from the host activity's intent and defaults to 0 when absent.
            // The !! throws if the fragment has no activity. collectLatest abandons handling of an
            // older emission once a newer one arrives.
            vm.fenceCarList(departTimeFrom,departTimeTo,activity?.intent?.getIntExtra("id",0)!!,mStatus,mVkey).collectLatest {
                mAdapter.setPagingData(lifecycle,it)
            }
        }
    }

    /**
     * Registered in a property initializer, so registration happens during fragment creation,
     * before it is started, as the Activity Result API requires.
     */
    private val mStartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()
        ) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) { //取到返回数据
                val data = activityResult.data
                val dateFrom = data?.getStringExtra("dateFrom")
                val dateTo = data?.getStringExtra("dateTo")
                departTimeFrom = dateFrom
                departTimeTo = dateTo

                // User only carries the two dates into sunDownTime's binding variable.
                val info = User()
                info.createTime = departTimeFrom
                info.endTime = departTimeTo
                v.sunDownTime.user = info
                getData()
            }
        }

    override fun initView() {
        mAdapter = ReportFormAdapter()
        v.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        v.recyclerView.adapter = mAdapter
        initRv(
            v.refreshLayout,
            mAdapter
        )

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.sun_down_time -> {
                val intent = Intent()
                // The target is named by a string, so renaming that class is not caught at compile
                // time. The current range is passed so the picker can start from it.
                intent.setClassName(requireContext(), "brameTra.widget.DateUtil.DatesActivity")
                intent.putExtra("isSingle", false)
                intent.putExtra("dateFrom", departTimeFrom)
                intent.putExtra("dateTo", departTimeTo)
                mStartActivity.launch(intent)
            }

            R.id.sun_down_device -> {
                val carNumDialogFragment = SelectCarNumGroup2DialogFragment()
                carNumDialogFragment.setOnCarClickListener(this)
                val bundle = Bundle()
                // Passes the current vkey, which is null until a vehicle has been chosen.
                bundle.putString("vkey", mVkey)
                carNumDialogFragment.arguments = bundle
                carNumDialogFragment.show(
                    childFragmentManager,
                    "SelectCarNumDialogFragment"
                )
            }

            R.id.sun_down_status -> {
                val statusDialogFragment = SelectStatus2DialogFragment()
                statusDialogFragment.setOnStatusClickListener(this)
                val bundle = Bundle()
                bundle.putInt("isPage", 1)
                bundle.putInt("status", mStatus)
                statusDialogFragment.arguments = bundle
                statusDialogFragment.show(
                    childFragmentManager,
                    "SelectStatus2DialogFragment"
                )
            }
        }
    }

    override fun initClick() {
        v.sunDownTime.setOnClickListener(this)
        v.sunDownDevice.setOnClickListener(this)
        v.sunDownStatus.setOnClickListener(this)
    }

    override fun onCarClick(bean: CarGroupMyBean.CarSimpleListInfoList) {
        val info = Car()
        info.carNum = bean.carNum
        info.vkey = bean.vkey
        v.sunDownDevice.car = info
        // Storing the vkey before getData makes the reload use the new vehicle.
        mVkey = info.vkey
        getData()
    }

    override fun onStatusClick(bean: Status2Bean?) {
        v.sunDownStatus.mStatus2 = bean
        mStatus = bean?.status?:3
        getData()
    }
}
