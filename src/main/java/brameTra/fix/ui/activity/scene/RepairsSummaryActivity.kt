/*
 * Shows a paged list of fault-car summaries that can be filtered by company, distribution room and
 * fault type. On start it fetches the distribution list, pre-selects the entry flagged as
 * selected, and then loads page 1. That first load happens whether the distribution call succeeds,
 * comes back empty or fails. Dialog callbacks write the chosen filter into fields and reload from
 * page 1. The view model's LiveData delivers each page, which replaces or extends the list
 * depending on mPage, and tapping a row header opens RepairDeviceListActivity with that summary
 * and the current fault filter.
 */
package brameTra.fix.ui.activity.scene

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.CommonApiService
import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.dialog.SelectCompanyDialogFragment
import com.dorrora.common.dialog.SelectDistDialogFragment
import com.dorrora.common.dialog.SelectRepairTypeDialogFragment
import com.dorrora.common.dialog.SelectStatus4DialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.model.CompanyListBean
import com.dorrora.common.model.DistListBean
import com.dorrora.common.model.RepairTypeBean
import com.dorrora.common.model.Status4Bean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.StringUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import brameTra.fix.adapter.RepairsSummaryAdapter
import brameTra.fix.model.RepairSummaryBean
import brameTra.fix.vm.RepairDeviceVm

import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityRepairSummaryBinding

/**
 * 故障车汇总
 */
class RepairsSummaryActivity :
    BaseRecyclerViewActivity<RepairDeviceVm, ActivityRepairSummaryBinding, RepairSummaryBean, RepairsSummaryAdapter>(),
    View.OnClickListener, SelectCompanyDialogFragment.IOnCompanyClickListener,
    SelectDistDialogFragment.IOnDistClickListener,
    SelectRepairTypeDialogFragment.IOnTypeClickListener,
    SelectStatus4DialogFragment.IOnStatusClickListener {
    /**
     * A null key means no company filter. The key goes into every query and back into the company
     * dialog so it can mark the current choice.
     */
    private var mCompanyKey: String? = null
    /**
     * Kept only to pass back to the company dialog and to label the company selector.
     */
    private var mCompanyName: String? = null
    /**
     * Set either from the pre-selected distribution entry in initData or from the distribution
     * dialog. It is sent as the distribution filter.
     */
    private var mDistCompanyKey: String? = null
    /**
     * A 1-based page number. The list observer reads it to decide between replacing and appending,
     * so it must be updated before each getData call.
     */
    private var mPage = 1

    //筛选  故障类型  处理状态
    private var mFaultId: Int? = null
    /**
     * Together with mFaultId, this holds the fault-type filter. Both are null when no type is
     * chosen, and both are forwarded to the device list.
     */
    private var mFaultName: String? = null
    /**
     * 1 is the default "unprocessed" status. The null status callback and the popup reset both
     * return to it.
     */
    private var mStatus = 1
    private var mStatusStr: String? = null
    /**
     * These are null until showPop inflates the popup. The ?. calls elsewhere then skip any text
     * update.
     */
    private var mTvType: TextView? = null  //筛选 故障弹窗里的故障类型
    private var mTvStatus: TextView? = null //筛选 处理状态类型

    override fun initView() {
        super.initView()
        // Preset so the status label shows "unprocessed" before the user picks any status.
        mStatusStr = getString(com.dorrora.scene.R.string.unprocessed)  //筛选处理状态默认未处理
        mAdapter = RepairsSummaryAdapter()
        initRecyclerView(LinearLayoutManager(this), false)
    }

    override fun initClick() {
        v.sunDownCompany.setOnClickListener(this)
        v.sunDownDistribution.setOnClickListener(this)
        v.sunDownType.setOnClickListener(this)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->  // 汇总-> 跳车辆列表
            val bean = mAdapter.data.get(position) as RepairSummaryBean
            when (view.id) {
                R.id.ll_head -> {  // 跳转车辆列表
                    // The fault filter travels with the summary, so the device list opens under
                    // the same fault type. faultId may be null.
                    val intent = Intent(this, RepairDeviceListActivity::class.java)
                    val bundle = Bundle()
                    bundle.putParcelable("summary", bean)
                    bundle.putSerializable("faultId", mFaultId)
                    bundle.putString("faultName", mFaultName)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }
        }
    }

    override fun initData() {
        val observable = RetrofitManager.getRetrofit().create(CommonApiService::class.java)
            .distList(1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(object : Consumer<BaseResult<CommonExtraInfoBean, List<DistListBean>>> {
            override fun accept(it: BaseResult<CommonExtraInfoBean, List<DistListBean>>) {
                // The pre-selected distribution room is applied only on success. Every branch,
                // including the error consumer, ends in onRefreshData, so the list always gets its
                // first load.
                if (it.errorCode == 0) {
                    val results = it.results
                    if (results == null || results.isEmpty()) {  //配电房列表为空
                        onRefreshData()
                    } else {  // 配电房列表不为空
                        // The loop does not break, so if several entries have isSelect == 1, the
                        // last one sets the key and label.
                        for (ba in results) {
                            if (ba.isSelect == 1) {   //   1 选择
                                mDistCompanyKey = ba.companyKey
                                v.sunDownDistribution.mStr = ba.distName
                            }
                        }
                        onRefreshData()
                    }
                } else {
                    onRefreshData()
                    ToastUtil.showText(mContext, it.errorStr, 2)
                }
            }
        }, object : Consumer<Throwable> {
            override fun accept(t: Throwable) {
                onRefreshData()
                ToastUtil.showText(mContext, t.message, 2)
            }
        })

        // The title is the base text plus a count: faultCarCount 5 gives "…(5)", and missing
        // extraInfo gives "…(0)".
        vm.mRepairSummaryListData.observe(this, {   //故障车汇总数据
            if (it.errorCode == 0) {
                val extraInfo = it.extraInfo
                if (extraInfo != null) {
                    title =
                        StringUtil.contact(getString(com.dorrora.scene.R.string.text_9_0_0_164), "(", extraInfo.faultCarCount.toString(), ")")
                } else {
                    title = getString(com.dorrora.scene.R.string.text_9_0_0_164) + "(0)"
                }
                // When mPage is 1 the data replaces the list, otherwise it is appended. endMark ==
                // 1 tells the base class there are no further pages.
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
            } else {
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        })
    }

    /**
     * Requests page mPage with a page size of 20, using the current company, distribution and
     * fault filters.
     */
    private fun getData() {
        vm.faultCarAzxCollection(
            mPage, 20, mCompanyKey, mDistCompanyKey, null,
            mFaultId, false
        )
    }

    /**
     * Resetting to 1 makes the observer replace the list instead of appending to it.
     */
    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    /**
     * The page is incremented before the request, so the response arrives with mPage > 1 and is
     * appended.
     */
    override fun onLoadMoreData() {
        mPage += 1
        getData()
    }

    /**
     * Each selector opens its dialog with this activity as the callback and the current choice in
     * the arguments.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.sun_down_company -> {  // 筛选公司
                val dialogFragment = SelectCompanyDialogFragment()
                dialogFragment.setOnCompanyClickListener(this)
                val bundle = Bundle()
                bundle.putString("companyKey", mCompanyKey)
                bundle.putString("companyName", mCompanyName)
                dialogFragment.arguments = bundle
                dialogFragment.show(supportFragmentManager, "SelectCompanyDialogFragment")
            }
            R.id.sun_down_distribution -> {
                val dialogFragment = SelectDistDialogFragment()
                dialogFragment.setOnDistClickListener(this)
                val bundle = Bundle()
                bundle.putString("distKey", mDistCompanyKey)
                dialogFragment.arguments = bundle
                dialogFragment.show(supportFragmentManager, "SelectDistDialogFragment")
            }
            R.id.sun_down_type -> {  // 筛选故障类型
                val dialogFragment = SelectRepairTypeDialogFragment()
                dialogFragment.setOnTypeClickListener(this)
                val bundle = Bundle()
                // Bundle.putInt takes a non-null Int, so "no fault type" is sent as 0.
                bundle.putInt("typeId", mFaultId ?: 0)
                dialogFragment.arguments = bundle
                dialogFragment.show(supportFragmentManager, "SelectRepairTypeDialogFragment")
            }
        }
    }

    /**
     * A null bean clears the company filter and its label. Either way the list reloads from page
     * 1.
     */
    override fun onCompanyClick(bean: CompanyListBean?) {
        if (bean != null) {
            mCompanyKey = bean.companyKey
            mCompanyName = bean.company
            v.sunDownCompany.mStr = mCompanyName
        } else {
            mCompanyKey = null
            mCompanyName = null
            v.sunDownCompany.mStr = mCompanyName
        }
        onRefreshData()
    }

    /**
     * Same pattern as the company callback, for the distribution room: null clears it, and the
     * list reloads.
     */
    override fun onDistClick(bean: DistListBean?) {
        if (bean != null) {
            mDistCompanyKey = bean.companyKey
            v.sunDownDistribution.mStr = bean.distName
        } else {
            mDistCompanyKey = null
            v.sunDownDistribution.mStr = null
        }
        onRefreshData()
    }

    /**
     * A null bean clears both fault id and name, through the safe calls. The list then reloads.
     */
    override fun onTypeClick(bean: RepairTypeBean?) {
        mFaultId = bean?.id
        mFaultName = bean?.title
        v.sunDownType.mStr = mFaultName
        onRefreshData()
    }

    /**
     * Only the stored status and the popup label change here; this callback does not reload the
     * list.
     */
    override fun onStatusClick(bean: Status4Bean?) {
        if (bean != null) {
            mStatus = bean.status
            mStatusStr = bean.statusStr
        } else {
            mStatus = 1   //默认未处理
            mStatusStr = getString(com.dorrora.scene.R.string.unprocessed)
        }
        mTvStatus?.text = mStatusStr
    }

    //弹出筛选条件pop
    private fun showPop(v_more: View) {
        // Builds a focusable full-width filter popup and shows it below v_more with a background
        // overlay. Changes made inside it reach the list only when the user confirms.
        val view = View.inflate(this, R.layout.view_repair_car_filter, null)
        val popupWindow = PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true)
        //筛选 故障类型
        mTvType = view.findViewById(com.dorrora.carapply.R.id.tv_type)
        // Same dialog as the fault-type selector in onClick, opened from inside the popup. The
        // result comes back through onTypeClick.
        mTvType?.setOnClickListener {
            val dialogFragment = SelectRepairTypeDialogFragment()
            dialogFragment.setOnTypeClickListener(this)
            val bundle = Bundle()
            bundle.putInt("typeId", mFaultId ?: 0)
            dialogFragment.arguments = bundle
            dialogFragment.show(supportFragmentManager, "SelectRepairTypeDialogFragment")
        }
        //筛选 处理状态
        mTvStatus = view.findViewById(R.id.tv_status)
        mTvStatus?.setOnClickListener {
            val dialogFragment = SelectStatus4DialogFragment()
            dialogFragment.setOnStatusClickListener(this)
            val bundle = Bundle()
            // The dialog receives the current status so it can mark it, along with the fixed
            // isPage value as given.
            bundle.putInt("isPage", 7)
            bundle.putInt("status", mStatus)
            dialogFragment.arguments = bundle
            dialogFragment.show(supportFragmentManager, "SelectStatus4DialogFragment")
        }
        // 重置
        view.findViewById<TextView>(R.id.btn_reset).setOnClickListener {
            // Reset clears the fault type and returns the status to unprocessed. It does not
            // reload; the list refreshes only on confirm.
            mFaultId = null  //将故障类型null，未筛选
            mFaultName = null
            mTvType?.text = ""
            //重置 处理状态为 未处理
            mStatus = 1   //默认未处理
            mStatusStr = getString(com.dorrora.scene.R.string.unprocessed)
            mTvStatus?.text = mStatusStr
        }
        // 确定
        view.findViewById<TextView>(R.id.btn_sure).setOnClickListener {
            // Confirm reloads page 1 with the current filters, then hides the overlay and closes
            // the popup.
            onRefreshData()
            v.view.visibility = View.GONE
            popupWindow.dismiss()
        }

        // Fills the labels from the stored filters so the popup opens showing the current choices.
        mTvType?.text = mFaultName
        mTvStatus?.text = mStatusStr
        // A background drawable together with isOutsideTouchable lets a touch outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(ColorDrawable())
        popupWindow.isOutsideTouchable = true
        popupWindow.showAsDropDown(v_more)
        v.view.visibility = View.VISIBLE  //显示背景遮罩
        // Runs on every dismissal, including an outside touch, so the overlay never outlives the
        // popup.
        popupWindow.setOnDismissListener { v.view.visibility = View.GONE } //pop消失时，背景遮照取消
    }

    /**
     * Tells the base class which RecyclerView in the layout to drive.
     */
    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    /**
     * Tells the base class which refresh layout handles pull-to-refresh and load-more.
     */
    override fun getSmartRefreshLayout(): Int {
        return R.id.srl_refresh
    }
}
