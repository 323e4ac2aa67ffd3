/*
 * Shows a paged list of past orders for one order type and bill-content type, narrowed by an
 * optional status and date range. The filters live in fields, and each change, like every
 * onResume, calls onRefreshData. getData then sends the current page, a page size of 20, the type
 * and the filters to the view model's recordsHistoryOrder. initData observes
 * mRecordsHistoryOrderData and either passes the results to setNewOrAddData or shows the error.
 * Tapping a row opens PayOrderDetailActivity with that order's number, its download list and both
 * type values.
 */
package quasara.view.ordercenter.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import quasara.data.model.PayItem
import quasara.view.ordercenter.PayOrderDetailActivity
import quasara.view.ordercenter.PayOrderVm
import quasara.view.ordercenter.adapter.PayOrderCenterAdapter
import com.dorrora.common.base.BaseRecyclerView2Fragment
import com.dorrora.common.dialog.SelectStatus4DialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.Status4Bean
import com.dorrora.common.model.User
import brameTra.widget.DateUtil.DatesActivity
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.FragmentPayOrderCenterBinding

/**
 * 充值 续费 历史订单
 */
class PayOrderCenterFragment() :
    BaseRecyclerView2Fragment<PayOrderVm, FragmentPayOrderCenterBinding, PayItem, PayOrderCenterAdapter>(),
    View.OnClickListener, SelectStatus4DialogFragment.IOnStatusClickListener {

    /**
     * Both values go into the arguments bundle instead of straight into fields, so the no-argument
     * primary constructor the framework uses for re-creation still yields the same fragment once
     * onCreate reads them back.
     */
    constructor(type: Int, billContentType: Int) : this() {
        arguments = Bundle().apply { putInt("type", type); putInt("billContentType", billContentType) }
    }

    private var type = 0
    private var billContentType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Kept in the arguments, so a fragment the system rebuilds still has them.
        type = requireArguments().getInt("type")
        billContentType = requireArguments().getInt("billContentType")
        // Runs after the fields are read, so any work the base class starts in onCreate already
        // sees type and billContentType.
        super.onCreate(savedInstanceState)
    }

    /**
     * These filters stay null until the user picks a value and are passed to the view model as
     * they are, null included.
     */
    private var mDateFrom: String? = null
    private var mDateTo: String? = null
    private var mStatus: Int? = null
    override fun lazyLoadData() {
    }

    override fun getData() {
        vm.recordsHistoryOrder(mPage, 20, type, mStatus, mDateFrom, mDateTo)
    }

    override fun initView() {
        super.initView()
        mAdapter = PayOrderCenterAdapter()
        initRecyclerView(LinearLayoutManager(requireContext()))
    }

    /**
     * Requeries on every resume, so returning from the detail screen also reloads the list.
     */
    override fun onResume() {
        super.onResume()
        onRefreshData()
    }

    override fun getRecycleViewId(): Int = R.id.rv_list

    override fun getSmartRefreshLayout(): Int = R.id.srl_refresh

    override fun initClick() {
        v.sunDownDate.setOnClickListener(this)
        v.sunDownStatus.setOnClickListener(this)

        mAdapter.setOnItemClickListener { _, _, i ->
            val item = mAdapter.data[i]
            val downList = item.downList
            val intent = Intent(requireContext(), PayOrderDetailActivity::class.java)
            intent.putExtra("orderNum", item.orderNum)
            intent.putExtra("isHasAddBilBtn", item.isHasAddBilBtn)
            intent.putExtra("billContentType", billContentType)
            intent.putExtra("type", type)
            // A null or empty download list is replaced by an empty ArrayList, so the detail
            // screen always receives a non-null list under "downList".
            if (downList.isNullOrEmpty())
                intent.putStringArrayListExtra("downList", ArrayList())
            else
                intent.putStringArrayListExtra(
                    "downList",
                    downList as ArrayList<String>
                )
            startActivity(intent)
        }
    }

    override fun initData() {
        vm.mRecordsHistoryOrderData.observe(this) { result ->
            if (result.errorCode == 0) {
                // An endMark of 1 is passed as true; any other value is passed as false.
                setNewOrAddData(result.results, result.endMark == 1)
            } else
                ToastUtil.showTextApi(requireContext(), result.errorStr, result.errorCode)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.sun_down_date -> {
                val intent = Intent(requireContext(), DatesActivity::class.java)
                intent.putExtra("isSingle", false)
                intent.putExtra("dateFrom", mDateFrom)
                intent.putExtra("dateTo", mDateTo)
                mStartActivity.launch(intent)
            }
            R.id.sun_down_status -> {
                val selectStatus4Dialog =
                    SelectStatus4DialogFragment()
                selectStatus4Dialog.setOnStatusClickListener(this)
                val bundle = Bundle()
                bundle.putInt("isPage", 31)
                // A null status is sent as -1 so the dialog always gets an int; before any pick
                // the dialog receives -1.
                bundle.putInt("status", mStatus ?: -1)
                selectStatus4Dialog.arguments = bundle
                selectStatus4Dialog.show(
                    childFragmentManager,
                    "SelectStatus4DialogFragment"
                )
            }
        }
    }

    override fun onStatusClick(bean: Status4Bean?) {
        // A null bean clears both the status filter and its label before the reload.
        mStatus = bean?.status
        v.sunDownStatus.mStr = bean?.statusStr
        onRefreshData()
    }

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the fragment is created; launching it later from onClick is allowed.
     */
    private val mStartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only a RESULT_OK return changes the dates and reloads; a cancelled picker leaves
                // the filter as it was.
                mDateFrom =
                    result.data?.getStringExtra("dateFrom")
                mDateTo = result.data?.getStringExtra("dateTo")
                // The User object only carries the chosen start and end dates to the date view's
                // user property.
                val user = User()
                user.createTime = mDateFrom
                user.endTime = mDateTo
                v.sunDownDate.user = user
                onRefreshData()
            }
        }

    fun getType(): Int {
        return type
    }
}
