/*
 * Shows a paged list of ticket modification log records, filtered by date range, vehicle, ticket
 * type and keyword, and opens a detail screen for a tapped record. The launching intent sets the
 * first filter values in initView. The date picker activity, the car and type dialogs and the
 * search button change them later. Every filter change, and every onResume, calls onRefreshData,
 * which resets to page 1 and asks TicketVm for 20 rows. Results arrive through the observer
 * registered in initData, which updates the title count and either replaces or appends the list
 * depending on the current page.
 */
package brameTra.fix.ui.activity.scene.ticket.record

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.Status4Bean
import com.dorrora.common.utils.StringUtil
import brameTra.fix.adapter.ticket.record.TicketModifyLogAdapter
import brameTra.fix.dialog.SelectCarDialogFragment
import brameTra.fix.dialog.SelectTicketTypeDialogFragment
import brameTra.fix.model.TicketCarGroupMyBean
import brameTra.fix.model.TicketModifyLogBean
import brameTra.fix.vm.TicketVm
import brameTra.widget.DateUtil.DatesActivity
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityTicketModifyLogBinding

class TicketModifyLogActivity : BaseRecyclerViewActivity<TicketVm, ActivityTicketModifyLogBinding, TicketModifyLogBean, TicketModifyLogAdapter>(),
    View.OnClickListener, SelectCarDialogFragment.ActionListener {

    // 日期
    private var mCreateDateFrom: String? = null
    private var mCreateDateTo: String? = null

    // 日期选择结果
    private var mStartActivity: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val data = result.data
        if (result.resultCode == Activity.RESULT_OK) {
            mCreateDateFrom = data?.getStringExtra("dateFrom")
            mCreateDateTo = data?.getStringExtra("dateTo")
            // An empty start date clears the label even if an end date came back, but both values
            // are still sent with the next request.
            if (mCreateDateFrom.isNullOrEmpty()) {
                v.sunDownTime.mStr = ""
            } else {
                if (!mCreateDateFrom.isNullOrEmpty()) v.sunDownTime.mStr = 
                    StringUtil.contact(
                        mCreateDateFrom,
                        "\n",
                        mCreateDateTo
                    )
                 else v.sunDownTime.mStr = ""
            }
            onRefreshData()
        }
    }

    // 车辆
    private var mVKey: String? = null

    // 类型
    private var mType: Int? = null
    private var mTypeStr: String? = null

    /**
     * Read with getIntExtra, so it is 0 rather than null when the extra is absent. The later "?:
     * 1" fallbacks therefore never apply once initView has run.
     */
    private var printType: Int? = null

    // 关键词搜素
    private var mKeyword: String? = null

    override fun initView() {
        super.initView()
        setTitle(getString(com.dorrora.scene.R.string.text_8_2_33))
        val mAdapter = TicketModifyLogAdapter()
        this.mAdapter = mAdapter
        val mLinearLayoutManager = LinearLayoutManager(this)
        initRecyclerView(mLinearLayoutManager)
        // The keyword passed in as serialNumber both pre-fills the search box and filters the
        // first load.
        mKeyword = intent.getStringExtra("serialNumber")
        v.etNum.setText(mKeyword)
        mCreateDateFrom = intent.getStringExtra("startTime")
        mCreateDateTo = intent.getStringExtra("endTime")
        printType = intent.getIntExtra("printType", 0)
        // The date label is set only when a start date was passed in, shown as start and end on
        // two lines.
        if (mCreateDateFrom.isNullOrEmpty()) {
        } else {
            if (!mCreateDateFrom.isNullOrEmpty()) v.sunDownTime.mStr = 
                StringUtil.contact(
                    mCreateDateFrom,
                    "\n",
                    mCreateDateTo
                )
            
        }
        // The car number label is read only when a vehicle key was passed, so the label and the
        // filter start out together.
        mVKey = intent.getStringExtra("vkey")
        if (mVKey.isNullOrEmpty()) {
        } else {
            val carNum = intent.getStringExtra("carNum")
            v.sunDownCar.mStr = carNum
        }

    }

    /**
     * Page index starting at 1. onLoadMoreData increments it before requesting, and the observer
     * treats page 1 as a full replace.
     */
    private var mPage: Int = 1
    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        mPage++
        getData()
    }

    override fun initClick() {
        v.sunDownTime.setOnClickListener(this)
        v.sunDownCar.setOnClickListener(this)
        v.sunDownType.setOnClickListener(this)

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val itemBean: TicketModifyLogBean = adapter.data.get(position) as TicketModifyLogBean
            // Choose the detail screen from printType: 1 opens the record detail, 2 the shift
            // detail, and any other value, including the default 0, the stockyard detail.
            val intent = when (printType) {
                1 -> Intent(this, TicketRecordDetailActivity::class.java)
                2 -> Intent(this, TicketRecordDetailShiftActivity::class.java)
                else -> Intent(this, TicketRecordDetailStockyardActivity::class.java)
            }
            intent.putExtra("id", itemBean.votesId)
            intent.putExtra("type", itemBean.type)
            intent.putExtra("listStatus", itemBean.listStatus)
            intent.putExtra("title", itemBean.typeStr)
            startActivity(intent)
        }
        v.btnSearch.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        onRefreshData()
    }

    override fun initData() {
        vm.mVotesModifyLogListData.observe(this) { resultBean ->
            if (resultBean.errorCode == 0) {
                // The title gets the server's total count in parentheses, for example "(45)" after
                // the base text.
                title = StringUtil.contact(
                    getString(com.dorrora.scene.R.string.text_8_2_33),
                    "(",
                    resultBean.extraInfo?.countTotal.toString(),
                    ")"
                )
                // An endMark of 1 tells the list there are no further pages to load.
                setNewOrAddData(mPage == 1, resultBean.results, resultBean.endMark == 1)
            } else ToastUtil.showTextApi(this, resultBean.errorStr, resultBean.errorCode)
        }
    }

    private fun getData() {
        // Page size is fixed at 20. Filters that were never chosen are sent as null.
        vm.votesModifyLogList(
            mPage,
            20,
            this.mCreateDateFrom,
            this.mCreateDateTo,
            this.mVKey,
            this.mType,
            mKeyword,
            printType ?: 1,
        )
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The search button id comes from another module's R class, unlike the other ids here.
            com.dorrora.carapply.R.id.btn_search -> {
                mKeyword = this.v.etNum.text.toString()
                // Blank input becomes null, so a cleared search box drops the keyword filter.
                if (mKeyword.isNullOrEmpty()) {
                    mKeyword = null
                }
                onRefreshData()
            }

            R.id.sun_down_time -> {
                val intent = Intent(this, DatesActivity::class.java)
                intent.putExtra("isSingle", false)
                intent.putExtra("dateFrom", mCreateDateFrom)
                intent.putExtra("dateTo", mCreateDateTo)
                mStartActivity.launch(intent)
            }

            R.id.sun_down_car -> {
                val dialog = SelectCarDialogFragment()
                dialog.setOnCarClickListener(this)
                val bundle = Bundle()
                bundle.putString("vkey", mVKey)
                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "SelectCarDialogFragment")
            }

            R.id.sun_down_type -> {
                val dialog = SelectTicketTypeDialogFragment()
                dialog.setOnStatusClickListener(object :
                    SelectTicketTypeDialogFragment.IOnStatusClickListener {
                    override fun onStatusClick(bean: Status4Bean?) {
                        // A null selection clears both the type filter and its label.
                        mType = bean?.status
                        mTypeStr = bean?.statusStr
                        this@TicketModifyLogActivity.v.sunDownType.mStr = mTypeStr
                        onRefreshData()
                    }
                })
                val bundle = Bundle()
                // The dialog receives the current type, or 0 when none is chosen, together with
                // printType.
                bundle.putInt("status", mType ?: 0)
                bundle.putInt("printType", printType ?: 1)
                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "SelectTicketTypeDialogFragment")
            }

        }
    }

    /**
     * Callback from SelectCarDialogFragment. A null bean clears the vehicle filter and label
     * before reloading.
     */
    override fun onCarNumClick(bean: TicketCarGroupMyBean.SubList?) {
        mVKey = bean?.vkey
        v.sunDownCar.mStr = bean?.carNum
        onRefreshData()
    }

    /**
     * The base class uses these ids to find the list and its refresh layout.
     */
    override fun getRecycleViewId() = R.id.rv_list

    override fun getSmartRefreshLayout() = com.dorrora.maintain.R.id.refreshView
}
