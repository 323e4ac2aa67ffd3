/*
 * A paged list of ticket reprint records that can be filtered by date range, vehicle, ticket type
 * and serial-number keyword. Each filter is held in a private field, and the launching intent can
 * seed several of them in initView. Every filter change calls onRefreshData, which resets to page
 * 1; getData then sends all current filters to TicketVm.votesPrintAgainRecord. The observer in
 * initData either replaces or appends the list and keeps mPage consistent when a request fails.
 * printType is sent with every query and also decides which detail screen a tapped row opens.
 */
package brameTra.fix.ui.activity.scene.ticket.record

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.Status4Bean
import com.dorrora.common.utils.StringUtil
import brameTra.fix.adapter.ticket.record.TicketRepairRecordAdapter
import brameTra.fix.dialog.SelectCarDialogFragment
import brameTra.fix.dialog.SelectTicketTypeDialogFragment
import brameTra.fix.model.TicketCarGroupMyBean
import brameTra.fix.model.TicketRepairRecordBean
import brameTra.fix.vm.TicketVm
import brameTra.widget.DateUtil.DatesActivity
import net.peldevia.bsms.databinding.ActivityTicketRepairRecordBinding

/**
 * 功能：工单票据补打-补打维修记录
 */
class TicketRepairRecordActivity :
    BaseRecyclerViewActivity<TicketVm, ActivityTicketRepairRecordBinding, TicketRepairRecordBean, TicketRepairRecordAdapter>(),
    View.OnClickListener, SelectCarDialogFragment.ActionListener {
    //选取日期的结果回调
    private val mStartActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // Both dates are overwritten on every OK result, so a result without extras clears the
            // range filter.
            mCreateDateFrom = result.data?.getStringExtra("dateFrom")
            mCreateDateTo = result.data?.getStringExtra("dateTo")
            if (!mCreateDateFrom.isNullOrEmpty()) {
                // The label shows the two dates on separate lines, from on top and to below; if
                // from is empty, the label is blanked even when to is set.
                v.sunDownTime.mStr = StringUtil.contact(mCreateDateFrom, "\n", mCreateDateTo)
            } else {
                v.sunDownTime.mStr = ""
            }
            onRefreshData()
        }
    }

    private var mCreateDateFrom: String? = null

    private var mCreateDateTo: String? = null
    /**
     * This is a 1-based page index. onRefreshData resets it, onLoadMoreData advances it, and a
     * failed response rolls it back.
     */
    private var mPage = 1
    /** 车辆 */
    private var mVKey: String? = null

    /** 维修单编号 */
    private var mKeyword: String? = null

    /** 票据类型 */
    private var mTypeStr: String? = null
    /**
     * A null value means no type filter. It is passed to the query unchanged but is sent to the
     * type dialog as 0.
     */
    private var mType: Int? = null
    /**
     * 1 opens TicketRecordDetailActivity and 2 opens the shift detail. Any other value opens the
     * stockyard detail.
     */
    private var printType: Int? = null

    override fun initView() {
        super.initView()
        setTitle(getString(com.dorrora.scene.R.string.text_9_10_0_59))
        mAdapter = TicketRepairRecordAdapter()
        initRecyclerView(LinearLayoutManager(this))

        // The serial-number keyword is preloaded from the intent and mirrored into the search box,
        // so the first query is already filtered.
        mKeyword = intent.getStringExtra("originalSerialNumber")
        v.etNum.setText(mKeyword)

        mCreateDateFrom = intent.getStringExtra("startTime")
        mCreateDateTo = intent.getStringExtra("endTime")
        // getIntExtra returns 0 when the extra is absent, so after this line printType is non-null
        // and the `?: 1` fallbacks in getData and the type dialog no longer apply.
        printType = intent.getIntExtra("printType", 0)

        if (!mCreateDateFrom.isNullOrEmpty()) {
            v.sunDownTime.mStr = 
                StringUtil.contact(mCreateDateFrom, "\n", mCreateDateTo)
            
        }

        mVKey = intent.getStringExtra("vkey")
        // The car label is filled in only when a vkey arrives. carNum is read just for display.
        if (!mVKey.isNullOrEmpty()) {
            val carNum = intent.getStringExtra("carNum")
            v.sunDownCar.mStr = carNum
        }


    }

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        // This requests the next page. If it fails, the observer decrements mPage so that the same
        // page is retried.
        mPage++
        getData()
    }

    override fun initClick() {
        v.sunDownTime.setOnClickListener(this)
        v.sunDownCar.setOnClickListener(this)
        v.sunDownType.setOnClickListener(this)
        // i indexes mAdapter.data, the list currently shown.
        mAdapter.setOnItemClickListener { _, _, i ->
            val bean = mAdapter.data[i]
            val intent = when (printType) {
                1 -> {
                    Intent(this, TicketRecordDetailActivity::class.java)
                }
                2 -> {
                    Intent(
                        this,
                        TicketRecordDetailShiftActivity::class.java
                    )
                }
                else -> {
                    Intent(this, TicketRecordDetailStockyardActivity::class.java)
                }
            }
            // The detail screen gets the record id, type, list status, and the type text as its
            // title.
            intent.putExtra("id", bean.id)
            intent.putExtra("type", bean.type)
            intent.putExtra("listStatus", bean.listStatus)
            intent.putExtra("title", bean.typeStr)
            startActivity(intent)
        }
        v.btnSearch.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // This also runs on first display, so the initial load comes from here, and returning from
        // a detail screen reloads from page 1.
        onRefreshData()
    }

    override fun initData() {
        vm.mVotesPrintAgainRecordData.observe(this) {
            // An errorCode of 0 is treated as success. The title becomes the base text followed by
            // the total count in parentheses.
            if (it.errorCode == 0) {
                setTitle(
                    StringUtil.contact(
                        getString(com.dorrora.scene.R.string.text_9_10_0_59),
                        "(",
                        it.extraInfo?.countTotal.toString(),
                        ")"
                    )
                )
                // Page 1 replaces the list and later pages append to it. An endMark of 1 marks the
                // last page.
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
            } else {
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
    }

    override fun getRecycleViewId() = net.peldevia.bsms.R.id.rv_list

    override fun getSmartRefreshLayout() = com.dorrora.maintain.R.id.refreshView

    private fun getData() {
        // The page size is fixed at 20. A null filter value is passed through as null.
        vm.votesPrintAgainRecord(
            mPage, 20, mCreateDateFrom, mCreateDateTo, mVKey, mType,
            mKeyword, printType ?: 1
        )
    }

    override fun onClick(view: View) {
        when (view.id) {
            //时间
            net.peldevia.bsms.R.id.sun_down_time -> {
                val intent = Intent(this, DatesActivity::class.java)
                // The date picker opens in range mode, preloaded with the current range.
                intent.putExtra("isSingle", false)
                intent.putExtra("dateFrom", mCreateDateFrom)
                intent.putExtra("dateTo", mCreateDateTo)
                mStartActivity.launch(intent)
            }
            //车牌号
            net.peldevia.bsms.R.id.sun_down_car -> {
                val dialogFragment = SelectCarDialogFragment()
                dialogFragment.setOnCarClickListener(this)
                val args = Bundle()
                // The current vkey is passed so that the dialog can reflect the active selection.
                args.putString("vkey", mVKey)
                dialogFragment.arguments = args
                dialogFragment.show(supportFragmentManager, "SelectCarDialogFragment")
            }
            //类型
            net.peldevia.bsms.R.id.sun_down_type -> {
                val fragment = SelectTicketTypeDialogFragment()
                fragment.setOnStatusClickListener(object :
                    SelectTicketTypeDialogFragment.IOnStatusClickListener {
                    override fun onStatusClick(bean: Status4Bean?) {
                        mType = bean?.status
                        mTypeStr = bean?.statusStr
                        v.sunDownType.mStr = mTypeStr
                        onRefreshData()
                    }
                })
                val args = Bundle()
                // A null type is sent to the dialog as 0.
                args.putInt("status", if (mType == null) 0 else mType!!)
                args.putInt("printType", printType ?: 1)
                fragment.arguments = args
                fragment.show(supportFragmentManager, "SelectTicketTypeDialogFragment")
            }
            com.dorrora.carapply.R.id.btn_search -> {
                // Blank input becomes null, which removes the keyword filter.
                mKeyword = v.etNum.text.toString().ifEmpty { null }
                onRefreshData()
            }
            else -> {}
        }
    }

    /**
     * A null bean clears both the vehicle filter and its label before the refresh.
     */
    override fun onCarNumClick(bean: TicketCarGroupMyBean.SubList?) {
        mVKey = bean?.vkey
        v.sunDownCar.mStr = bean?.carNum
        onRefreshData()
    }

}
