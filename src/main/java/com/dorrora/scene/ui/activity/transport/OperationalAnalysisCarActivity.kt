/*
 * Shows a paged list of per-car operating analysis records for a date range taken from the
 * launching Intent, filtered by car group, a single car and a status. Every query goes through
 * TransportationVm.carOperationAnalysis with the current filters and page number. Results arrive
 * through the observed mOperationalAnalysisListData and replace the list on page 1 or are appended
 * on later pages. Any filter change resets to page 1 and reloads; tapping a row opens
 * CarWorkingDetailActivity for that car.
 */
package com.dorrora.scene.ui.activity.transport

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.dialog.SelectCarGroup2DialogFragment
import com.dorrora.common.dialog.SelectCarNum3DialogFragment
import com.dorrora.common.dialog.SelectStatus4DialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.Car
import com.dorrora.common.model.CarGroupBean
import com.dorrora.common.model.Status4Bean
import com.dorrora.scene.R
import com.dorrora.scene.adapter.transport.OperationalAnalysisCarAdapter
import com.dorrora.scene.databinding.ActivityOperationalAnalysisCarBinding
import com.dorrora.scene.model.OperationAnalysisCarBean
import com.dorrora.scene.vm.TransportationVm

/**
 *    desc   : 运营分析
 */
class OperationalAnalysisCarActivity : BaseRecyclerViewActivity<TransportationVm,
        ActivityOperationalAnalysisCarBinding, OperationAnalysisCarBean,
        OperationalAnalysisCarAdapter>(), View.OnClickListener,
    SelectCarGroup2DialogFragment.IOnCarClickListener,
    SelectCarNum3DialogFragment.IOnCarNumClickListener,
    SelectStatus4DialogFragment.IOnStatusClickListener {
    /**
     * Page sent with each request; 1 means the response replaces the list rather than appending to
     * it.
     */
    private var mPage = 1
    private var mDataFrom: String? = null
    private var mDataTo: String? = null
    private var mCarGroupId: String? = null
    private var mCarKey: String? = null
    /**
     * Null means no status filter; it is sent as null in the query but passed to the status dialog
     * as 0.
     */
    private var mFilterId: Int? = null
    override fun getRecycleViewId() = R.id.rv_list
    override fun getSmartRefreshLayout() = R.id.srl_refresh
    override fun initView() {
        setTitle(getString(R.string.func_27))
        super.initView()
        // The date range is read once here, is null when the extra is absent, and is reused
        // unchanged for every query.
        mDataFrom = intent.getStringExtra("dateFrom")
        mDataTo = intent.getStringExtra("dateTo")

        mAdapter = OperationalAnalysisCarAdapter()
        initRecyclerView(LinearLayoutManager(this))
    }

    override fun initClick() {
        // Child clicks are dispatched by view id, and the position indexes straight into
        // mAdapter.data.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.data[position]
            when (view.id) {
                // The item's current isExpand flag is handed to updateItem, which decides the new
                // state.
                R.id.btn_expand -> {
                    //展开收起
                    mAdapter.updateItem(position, item.isExpand)
                }

                R.id.btn_tips_01 -> {
                    //左边提示
                    showPopLeft(view, "车辆实际行驶里程")
                }

                R.id.btn_tips_02 -> {
                    //左边提示
                    showPopLeft(view, "车辆未载货时行驶里程")
                }
                R.id.btn_tips_03 -> {
                    //右边提示
                    showPopRight(view, "载货时行驶里程")
                }
            }
        }
        // Only vkey and carNum are passed on, so the detail screen identifies the car by these two
        // extras.
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position]
            startActivity(
                Intent(this, CarWorkingDetailActivity::class.java).apply {
                    putExtra("vkey", item.vkey)
                    putExtra("carNum", item.carNum)
                }
            )
        }
        v.sunDownCarGroup.setOnClickListener(this)
        v.sunDownCar.setOnClickListener(this)
        v.sunDownFilter.setOnClickListener(this)
    }

    /**
     * Builds a new focusable popup on each tap; the ColorDrawable background together with
     * isOutsideTouchable lets a touch outside close it, and it drops below the anchor shifted 50
     * px left.
     */
    private fun showPopLeft(viewMore: View, content: String) {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.view_operation_analysis_tips, null)
        val window = PopupWindow(view, WRAP_CONTENT, WRAP_CONTENT, true)

        view.findViewById<TextView>(R.id.tv_content).text = content

        window.setBackgroundDrawable(ColorDrawable())
        window.isOutsideTouchable = true
        window.showAsDropDown(
            viewMore, -50, 0
        )
    }

    /**
     * Same as showPopLeft but inflates the right-hand tips layout; the offset is identical.
     */
    private fun showPopRight(viewMore: View, content: String) {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.view_operation_analysis_tips_right, null)
        val window = PopupWindow(view, WRAP_CONTENT, WRAP_CONTENT, true)
        view.findViewById<TextView>(R.id.tv_content).text = content

        window.setBackgroundDrawable(ColorDrawable())
        window.isOutsideTouchable = true
        window.showAsDropDown(
            viewMore, -50, 0
        )
    }

    override fun initData() {
        onRefreshData()
        // An errorCode of 0 counts as success, and endMark equal to 1 is passed as the end-of-data
        // flag. On failure a later page is rolled back, so if page 3 fails mPage returns to 2 and
        // the next load-more asks for 3 again.
        vm.mOperationalAnalysisListData.observe(this) {
            if (it.errorCode == 0) {
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
            } else {
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
    }

    override fun onRefreshData() {
        mPage = 1;
        getData();
    }

    private fun getData() {
        // Arguments go in the order dates, group, car, status, page, then a page size of 20 and a
        // false flag.
        vm.carOperationAnalysis(
            mDataFrom,
            mDataTo,
            mCarGroupId,
            mCarKey,
            mFilterId,
            mPage,
            20,
            false
        )
    }

    override fun onLoadMoreData() {
        mPage++;
        getData();
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.sun_down_car_group -> {
                val dialog = SelectCarGroup2DialogFragment()
                dialog.setOnCarClickListener(this)
                val bundle = Bundle()
                // The group id is kept as a String but the dialog takes an Int, so a null or empty
                // id is sent as 0.
                bundle.putInt("carGroupId", if (!mCarGroupId.isNullOrEmpty()) mCarGroupId!!.toInt() else 0)
                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "SelectCarGroup2DialogFragment")
            }

            R.id.sun_down_car -> {
                val dialog = SelectCarNum3DialogFragment()
                dialog.setOnCarNumClickListener(this)
                val bundle = Bundle()
                // The current group id, possibly null, is forwarded to the car picker.
                bundle.putString("CarGroupId", mCarGroupId)
                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "SelectCarNum3DialogFragment")
            }

            R.id.sun_down_filter -> {
                val dialog = SelectStatus4DialogFragment();
                dialog.setOnStatusClickListener(this);
                val bundle = Bundle();
                // Sends an isPage of 3 together with the current status, with 0 standing for none.
                bundle.putInt("isPage", 3);
                bundle.putInt("status", mFilterId ?: 0);
                dialog.arguments = bundle;
                dialog.show(supportFragmentManager, "SelectStatus4DialogFragment");
            }
        }
    }

    /**
     * A null bean clears the group filter. A selected car is cleared whenever the group changes,
     * then the list reloads from page 1.
     */
    override fun onCarClick(bean: CarGroupBean.SubList?) {
        if (bean != null) {
            v.sunDownCarGroup.carGroup = bean
            mCarGroupId = bean.id.toString()
        } else {
            v.sunDownCarGroup.carGroup = null
            mCarGroupId = null
        }
        if (mCarKey != null) {
            mCarKey = null
            v.sunDownCar.car = null
        }
        onRefreshData()
    }

    /**
     * Choosing a car keeps the group filter and reloads from page 1 with the car's vkey.
     */
    override fun onCarNumClick(car: Car) {
        v.sunDownCar.car = car
        mCarKey = car.vkey
        onRefreshData()
    }

    /**
     * The filter label is set to the oil_11 string in both branches, through mStr for a choice and
     * setDefTextView for a cleared one. The filter id is bean.status or null.
     */
    override fun onStatusClick(bean: Status4Bean?) {
        if (bean != null) {
            v.sunDownFilter.mStr = getString(R.string.oil_11)
        } else {
            v.sunDownFilter.setDefTextView(getString(R.string.oil_11));
        }
        mFilterId = if (bean != null) bean.status else null;
        onRefreshData();
    }
}
