/*
 * A GPS device search screen. A filter panel collects device id, phone, plate number and device
 * type, and its confirm button stores them in fields and calls getData. getData cancels any
 * earlier paging job and collects a new paged list from the view model into the adapter, while the
 * title count follows the view model's total. Tapping a row opens the device detail screen; a
 * row's child button clears the filters and searches by that row's company key instead. The filter
 * fields are shared by the panel, its reset button and that child button, so reopening the panel
 * shows the last stored values.
 */
package brameTra.fix.ui.activity.gps

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.model.Status2Bean
import com.dorrora.common.paging3.PagingDataAdapterKtx
import brameTra.fix.dialog.SelectDeviceTypeDialogFragment
import brameTra.fix.ui.adapter.GpsPhoneAdapter
import brameTra.fix.vm.GpsVm
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.peldevia.bsms.databinding.ActivityGpsPhoneEntranceBinding

class GPSPhoneEntranceActivity : BaseActivity<GpsVm, ActivityGpsPhoneEntranceBinding>(),
    View.OnClickListener {

    internal lateinit var mAdapter: GpsPhoneAdapter
    private var mPhoneStr: String? = null
    private var mCarNumStr: String? = null
    private var mDeviceIdStr: String? = null
    internal var mDeviceTypeStr: String? = null
    internal var mDeviceType: String? = null
    private var imm: InputMethodManager? = null
    private var mSearchCompanyKey: String? = null

    override fun initView() {
        // The count reads 0 until mGpsTotalNumData emits a total in initData.
        title = getString(com.dorrora.scene.R.string.oil_46) + "(0)"
        imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        mAdapter = GpsPhoneAdapter()
        v?.recyclerView?.layoutManager = LinearLayoutManager(this)
        v?.recyclerView?.adapter = mAdapter
        initRv(v?.refreshLayout!!, mAdapter as PagingDataAdapterKtx<*>)
        // The panel opens at start and getData is not called here, so no list loads until the user
        // confirms a filter.
        showPopFilter()
    }

    override fun initClick() {
        mAdapter.setOnItemClickListener { _, _, position ->
            val data = mAdapter.getData(position)
            startActivity(
                Intent(
                    this@GPSPhoneEntranceActivity,
                    GpsDeviceDetailActivity::class.java
                )
                    .putExtra(
                        "deviceId",
                        data?.deviceId
                    )
            )
        }

        // Child clicks come from views inside a row; only btn_all_device is handled.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val data = mAdapter.getData(position)
            when (view.id) {
                net.peldevia.bsms.R.id.btn_all_device -> {//查看该公司下全部设备
                    // All other criteria are cleared so the query runs on the company key alone;
                    // only the plate box and the type label are blanked on screen.
                    mDeviceIdStr = null
                    mPhoneStr = null
                    mCarNumStr = null
                    mDeviceTypeStr = null
                    mDeviceType = null
                    v?.etCarNum?.setText("")
                    v?.tvDeviceType?.text = ""

                    mSearchCompanyKey = data?.companyKey
                    getData()
                }
            }
        }
        v?.btnFilter?.setOnClickListener(this)
    }

    override fun initData() {
        vm.mGpsTotalNumData.observe(this) { total ->
            title = getString(com.dorrora.scene.R.string.oil_46) + "(" + total + ")"
        }
    }

    private var mListJob: Job? = null

    private fun getData() {

        // If every criterion is null or empty, no request is made and the current list stays. For
        // example, confirming with all boxes blank and no type chosen returns here.
        if (mPhoneStr.isNullOrEmpty() && mCarNumStr.isNullOrEmpty() && mDeviceIdStr.isNullOrEmpty()
            && mDeviceType.isNullOrEmpty() && mSearchCompanyKey.isNullOrEmpty()
        ) return

        // Cancelling first stops an older collection from pushing stale paging data into the
        // adapter after a new search starts.
        mListJob?.cancel()
        mListJob = lifecycleScope.launch {
            // collectLatest drops the handling of a paging emission if a newer one arrives, and
            // the adapter takes the lifecycle to submit each page set.
            vm.gpsList(
                mPhoneStr,
                mCarNumStr,
                mDeviceIdStr,
                mDeviceType, mSearchCompanyKey
            ).collectLatest { data ->
                mAdapter.setPagingData(lifecycle, data)
            }

        }
    }

    private fun showPopFilter() {
        v?.llFilter?.visibility = View.VISIBLE
        v?.view?.visibility = View.VISIBLE

        //记录上次筛选记录
        v?.etDeviceId?.setText(mDeviceIdStr)
        v?.etPhone?.setText(mPhoneStr)
        v?.etCarNum?.setText(mCarNumStr)
        // Focuses the plate box and raises the keyboard each time the panel opens.
        show(v?.etCarNum!!)
        v?.tvDeviceType?.text = mDeviceTypeStr
        // The chosen type is stored at once but sent only on the next confirm; a null bean clears
        // it.
        v?.tvDeviceType?.setOnClickListener {

            SelectDeviceTypeDialogFragment().apply {
                this.setOnStatusClickListener(object :
                    SelectDeviceTypeDialogFragment.IOnStatusClickListener {
                    override fun onStatusClick(bean: Status2Bean?) {
                        if (bean != null) {
                            mDeviceTypeStr = bean.statusName
                            // mDeviceType holds the numeric status as text for the query, while
                            // mDeviceTypeStr holds the name shown in the label.
                            mDeviceType = bean.status.toString()
                        } else {
                            mDeviceTypeStr = null
                            mDeviceType = null
                        }
                        this@GPSPhoneEntranceActivity.v?.tvDeviceType?.text = mDeviceTypeStr
                    }
                })
                this.show(supportFragmentManager, "SelectDeviceTypeDialogFragment")
            }
        }
        // Reset clears the criteria and boxes but starts no query, so the old list stays until the
        // next confirm.
        v?.btnReset?.setOnClickListener {
            mDeviceIdStr = null
            mPhoneStr = null
            mCarNumStr = null
            mDeviceTypeStr = null
            mDeviceType = null
            mSearchCompanyKey = null
            v?.etDeviceId?.setText("")
            v?.etPhone?.setText("")
            v?.etCarNum?.setText("")
            v?.tvDeviceType?.text = ""
        }
        v?.btnSure?.setOnClickListener {
            // Empty boxes become "" rather than null, and the guard in getData treats both alike.
            mDeviceIdStr = v!!.etDeviceId.text.toString()
            mPhoneStr = v!!.etPhone.text.toString()
            mCarNumStr = v!!.etCarNum.text.toString()
            // Dropping the company key makes a confirmed panel search replace any company-wide
            // view.
            mSearchCompanyKey = null
            getData()
            v?.llFilter?.visibility = View.GONE
            v?.view?.visibility = View.GONE
            hide(v?.etCarNum!!)
        }
        // Tapping the dim overlay closes the panel without applying it, so typed text is not
        // stored.
        v?.view?.setOnClickListener {
            v?.llFilter?.visibility = View.GONE
            v?.view?.visibility = View.GONE
            hide(v?.etCarNum!!)
        }
    }



    /**
     * Here the parameter v is the clicked view and hides the binding property of the same name.
     */
    override fun onClick(v: View) {
        when (v.id) {
            net.peldevia.bsms.R.id.btn_filter -> showPopFilter()
        }
    }

    private fun show(mEditText: EditText) {
        // SHOW_FORCED asks for the keyboard even when the system would not show it on its own.
        imm?.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED)
        mEditText.requestFocus()
    }

    private fun hide(mEditText: EditText) {
        imm?.hideSoftInputFromWindow(mEditText.windowToken, 0)
    }

}
