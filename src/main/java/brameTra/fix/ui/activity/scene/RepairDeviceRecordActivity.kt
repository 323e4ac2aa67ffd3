/*
 * Shows a paged list of repair records that can be filtered by date range, company, repair user
 * and car-number keyword. Each filter lives in a field of the activity. Any filter change calls
 * onRefreshData, which resets the page to 1 and sends all current filters to the view model
 * through getData. The record observer replaces or appends rows according to mPage and shows the
 * total count in the title. onResume also refreshes, so the list reloads on first display and
 * whenever the user comes back from the detail screen or the date picker.
 */
package brameTra.fix.ui.activity.scene

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.dialog.SelectCompanyDialogFragment
import com.dorrora.common.dialog.SelectRepairUserDialog
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.CompanyListBean
import com.dorrora.common.model.SelectUserBean
import com.dorrora.common.utils.StringUtil
import brameTra.fix.adapter.RepairDeviceRecordAdapter
import brameTra.fix.ext.imagePreview
import brameTra.fix.model.RepairDeviceRecordBean
import brameTra.fix.vm.RepairDeviceVm
import brameTra.widget.DateUtil.DatesActivity
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityRepairDeviceRecordBinding

/**
 * @describe 维修设备记录
 */
class RepairDeviceRecordActivity: BaseRecyclerViewActivity<RepairDeviceVm, ActivityRepairDeviceRecordBinding, RepairDeviceRecordBean, RepairDeviceRecordAdapter>(), View.OnClickListener,
    SelectCompanyDialogFragment.IOnCompanyClickListener, SelectRepairUserDialog.IOnUserClickListener  {

    /**
     * The filter fields are null when no filter is set, and they are passed unchanged to
     * faultCarAzxRecord.
     */
    private var mCompanyKey: String? = null
    private var mCompanyName: String? = null
    private var mDateFrom: String? = null
    private var mDateTo: String? = null
    private var mUserKey: String? = null
    /**
     * Page numbers start at 1. onLoadMoreData raises the page before the request, and a failed
     * request lowers it again.
     */
    private var mPage = 1
    private var mKeyword: String? = null

    private val permissionList = ArrayList<String>()
    /**
     * The dates are only taken when the result is RESULT_OK. The label shows "from", a newline,
     * then "to" only when both dates are non-empty, and is cleared otherwise. This callback does
     * not reload the list itself, because the onResume that follows on return does that.
     */
    private var mStartActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if(it.resultCode == Activity.RESULT_OK){
            mDateFrom = it.data?.getStringExtra("dateFrom")
            mDateTo = it.data?.getStringExtra("dateTo")
            if (!mDateFrom.isNullOrEmpty() && !mDateTo.isNullOrEmpty()) {
                v.sunDownTime.mStr = StringUtil.contact(mDateFrom, "\n", mDateTo)
            }else{
                v.sunDownTime.mStr = ""
            }
        }
    }

    override fun initView() {
        super.initView()
        setTitle(getString(R.string.text_9_0_0_157))
        mAdapter = RepairDeviceRecordAdapter()
        initRecyclerView(LinearLayoutManager(this), false)
        permissionList.add(Manifest.permission.CALL_PHONE)
        v.etCarNum.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Clearing the box removes the keyword and reloads at once. Typed text is only applied
            // when the search button is pressed.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    mKeyword = null
                    onRefreshData()
                }
            }
        })
    }

    override fun initClick() {
        v.sunDownTime.setOnClickListener(this)
        v.sunDownCompany.setOnClickListener(this)
        v.sunDownPerson.setOnClickListener(this)
        v.btnSearch.setOnClickListener(this)
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position]
            // Rows with status -1 do not open. The extra names match those read by
            // RepairDeviceDetailActivity.
            if (bean.status != -1) {
                val intent = Intent(this, RepairDeviceDetailActivity::class.java)
                intent.putExtra("orderNum", bean.orderNum)
                intent.putExtra("status", bean.status)
                intent.putExtra("carNum", bean.carNum)
                startActivity(intent)
            }
        }

        mAdapter.setOnItemChildClickListener { _, view, position ->
            val img = mAdapter.data[position].repairImage
            when (view.id) {
                R.id.btn_img -> {
                    // repairImage holds comma-separated image entries. For example, "a,b" previews
                    // two images, starting with the first.
                    if (!img.isNullOrEmpty()) {
                        val imgList = img.split(",")
                        imagePreview(imgList, 0)
                    }
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        onRefreshData()
    }

    override fun initData() {
        // The title count is updated before errorCode is checked. It reads "(0)" when extraInfo is
        // missing.
        vm.mRepairDeviceRecordData.observe(this){
            val extraInfo = it.extraInfo
            if (extraInfo != null) {
                title = StringUtil.contact(
                    getString(R.string.text_9_0_0_157),
                    "(",
                    "${extraInfo.countTotal}",
                    ")"
                )
            } else {
                title = getString(R.string.text_9_0_0_157) + "(0)"
            }
            if (it.errorCode == 0) {
                // Page 1 replaces the rows and later pages append to them. endMark 1 marks that
                // there are no more pages.
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
            }else {
                // This undoes the increment made in onLoadMoreData. For example, if page 3 fails,
                // mPage goes back to 2, so the next load-more asks for page 3 again.
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
        // After a successful delete the list reloads from page 1. The toast is shown either way.
        vm.mFaultCarAzxDeleteData.observe(this){
            if (it.errorCode == 0) {
                onRefreshData()
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.srl_refresh
    }

    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        mPage++
        getData()
    }


    private fun getData() {
        // Each page holds 20 records.
        vm.faultCarAzxRecord(mPage, 20, mDateFrom, mDateTo, mCompanyKey, mUserKey, mKeyword)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.sun_down_time -> {
                val intent = Intent(this, DatesActivity::class.java)
                intent.putExtra("isSingle", false)
                // The current range is sent so the picker can start from it.
                intent.putExtra("dateFrom", mDateFrom)
                intent.putExtra("dateTo", mDateTo)
                mStartActivity.launch(intent)
            }
            R.id.sun_down_company -> {
                val dialog = SelectCompanyDialogFragment()
                dialog.setOnCompanyClickListener(this)
                val bundle = Bundle()
                bundle.putString("companyKey", mCompanyKey)
                bundle.putString("companyName", mCompanyName)
                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "SelectCompanyDialogFragment")
            }
            R.id.sun_down_person -> {
                val dialog = SelectRepairUserDialog()
                dialog.setOnUserClickListener(this)
                val bundle = Bundle()
                bundle.putString("userKey", mUserKey)
                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "SelectRepairUserDialog")
            }
            R.id.btn_search -> {
                mKeyword = v.etCarNum.text.toString()
                // An empty text box becomes null, which means no keyword filter.
                if (mKeyword.isNullOrEmpty()) {
                    mKeyword = null
                }
                onRefreshData()
            }
        }
    }
    /**
     * A null result clears the company filter. In both cases the list reloads from page 1.
     */
    override fun onCompanyClick(result: CompanyListBean?) {
        if (result != null) {
            mCompanyKey = result.companyKey
            mCompanyName = result.company
            v.sunDownCompany.mStr = mCompanyName
        }else {
            mCompanyKey = null
            mCompanyName = null
            v.sunDownCompany.mStr = null
        }
        onRefreshData()
    }

    /**
     * A null result clears the user selection and its key. In both cases the list reloads from
     * page 1.
     */
    override fun onUserClick(result: SelectUserBean.SubList?) {
        if (result != null) {
            v.sunDownPerson.userSelect = result
            mUserKey = result.userKey

        }else {
            v.sunDownPerson.userSelect = null
            mUserKey = null
        }
        onRefreshData()
    }

}
