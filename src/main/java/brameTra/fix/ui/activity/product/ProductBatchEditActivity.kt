/*
 * Shows production records for one vehicle key over a date range, page by page, and submits a
 * batch reassignment of those records to a chosen user, a chosen shift, or both. One result
 * launcher serves both the date picker and the shift picker and tells them apart by result code.
 * USER_SELECT carries a shift, and RESULT_OK carries a new date range that reloads the list. The
 * class keeps its own page counter, which onRefreshData resets and onLoadMoreData advances, and it
 * steps the counter back when a page fails. A successful batch submit posts a finish event and
 * closes the screen.
 */
package brameTra.fix.ui.activity.product

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.dialog.SelectDriver5DialogFragment
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.accountTypeUserStr
import com.dorrora.common.model.DriverGroupBean
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.model.ShiftManagement
import brameTra.base.BaseActivityCode
import brameTra.fix.adapter.ProductBatchEditAdapter
import brameTra.fix.model.ProductBatchEditBean
import brameTra.fix.vm.BatchPriceChangeVm
import brameTra.shiftManagement.view.ShiftSelectActivity
import net.peldevia.bsms.databinding.ActivityProductBatchEditBinding
import org.greenrobot.eventbus.EventBus

class ProductBatchEditActivity :
    BaseRecyclerViewActivity<BatchPriceChangeVm, ActivityProductBatchEditBinding, ProductBatchEditBean, ProductBatchEditAdapter>(),
    SelectDriver5DialogFragment.IOnDriverClickListener {

    /**
     * Vehicle key read from the launching intent and sent with both the list query and the batch
     * update.
     */
    private var vkey: String? = null
    private var mPage = 1
    /**
     * Both ends default to today, so the first load covers a single day.
     */
    private var dateFrom: String? = DateUtil.getCurrentDate()
    private var dateTo: String? = DateUtil.getCurrentDate()
    private var mUserKey: String? = null
    private var mShiftId: Int? = null
    /**
     * Registered as a field initializer, which places the registration before the activity starts,
     * as the result API requires.
     */
    private val mStartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == BaseActivityCode.USER_SELECT) {
                val shiftManagement: ShiftManagement? =
                    it.data?.getParcelableExtra<ShiftManagement>("ShiftManagement")
                mShiftId = shiftManagement?.id
                // Picking a shift changes only mShiftId and its label and does not reload the
                // list, because the list query takes no shift.
                v.tvShift.setText(shiftManagement?.title)
            } else if (it.resultCode == RESULT_OK) {
                // A result without these extras sets both dates to null.
                dateFrom = it.data?.getStringExtra("dateFrom")
                dateTo = it.data?.getStringExtra("dateTo")
                v.tvDate.setText(StringUtil.contact(dateFrom, getString(com.dorrora.scene.R.string.to), dateTo))
                onRefreshData()
            }
        }

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        // The counter is incremented before the request. A failed response in the observer steps
        // it back, so the next load asks for the same page again.
        mPage++
        getData()
    }

    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.customer_stories_47))
        super.initView()
        mAdapter = ProductBatchEditAdapter()
        initRecyclerView(LinearLayoutManager(this))
        v.tvDriver.setText(accountTypeUserStr(this))
        v.tvName.setHint(StringUtil.contact(getString(com.dorrora.scene.R.string.select), accountTypeUserStr(this)))
        vkey = intent.getStringExtra("vkey")
        v.tvCarNum.setText(intent.getStringExtra("carNum"))
        v.tvDate.setText(StringUtil.contact(dateFrom, getString(com.dorrora.scene.R.string.to), dateTo))
    }

    override fun initClick() {
        v.tvName.setOnClickListener {
            SelectDriver5DialogFragment().apply {
                setOnDriverClickListener(this@ProductBatchEditActivity)
            }.show(supportFragmentManager, "SelectDriver5DialogFragment")
        }
        v.tvDate.setOnClickListener {
            val intent = Intent()
            // The date screen is started by class name. It receives isSingle as false along with
            // the current range.
            intent.setClassName(this, "brameTra.widget.DateUtil.DatesActivity")
            intent.putExtra("isSingle", false)
            intent.putExtra("dateFrom", dateFrom)
            intent.putExtra("dateTo", dateTo)
            mStartActivity.launch(intent)
        }
        v.tvShift.setOnClickListener {
            val intent = Intent(this, ShiftSelectActivity::class.java)
            mStartActivity.launch(intent)
        }
        v.btnSure.setOnClickListener {
            // A submit needs a target: either a non-empty user key or a shift id that is neither
            // null nor 0. Without one, a toast warns and nothing is sent.
            if (mUserKey.isNullOrEmpty() && (mShiftId == null || mShiftId == 0)) {
                ToastUtil.showText(
                    this,
                    getString(com.dorrora.scene.R.string.text_9_0_0_595),
                    3
                )
                return@setOnClickListener
            }
            vm.batchModifyUserByDate(vkey, dateFrom, dateTo, mUserKey, mShiftId)
        }
    }

    override fun initData() {
        onRefreshData()
        vm.mBatchUpdateJobLogListData.observe(this) {
            if (it.errorCode == 0) {
                it.extraInfo?.apply {
                    // countTotal from extraInfo fills the production-count label, wrapped in a
                    // literal prefix and a closing parenthesis.
                    v.tvNum.setText(StringUtil.contact("产量(", countTotal.toString(), ")"))
                }
                // Tells setNewOrAddData whether this is the first page and whether endMark is 1.
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
            } else {
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
        vm.mNoResultData.observe(this) {
            if (it.errorCode == 0) {
                // A FINISH_ACTIVITY event tagged with this screen's label is posted before
                // closing, so subscribers to that code can react.
                EventBus.getDefault().post(EventMessage(EventCode.FINISH_ACTIVITY, "产量批量"))
                finish()
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
    }

    private fun getData() {
        // Page size is fixed at 20, and the chosen user and shift are not part of the query.
        vm.batchUpdateJobLogList(mPage, 20, vkey, dateFrom, dateTo)
    }

    override fun onDriverClick(car: DriverGroupBean.SubList?) {
        // A null selection clears the user key, which leaves only a shift to pass the submit
        // check.
        mUserKey = car?.userKey
        v.tvName.setText(car?.userName)
    }

    override fun getRecycleViewId(): Int = net.peldevia.bsms.R.id.rv_list

    override fun getSmartRefreshLayout(): Int = com.dorrora.maintain.R.id.refreshView
}
