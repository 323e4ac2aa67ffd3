/*
 * Shows a paged list of fence report rows from FenceVm, filtered by a date range, an optional
 * fence id and an optional vehicle key. Picking a vehicle or fence in a dialog, or a date range on
 * the date screen, stores the value in a field and calls onRefreshData. That resets the page to 1
 * and asks for the first page, while load-more asks for the next one. Replies come back through
 * the observed mFenceCarListData and either replace or extend the list. Tapping a row opens
 * EnclosureActivity for that vehicle over the current dates.
 */
package brameTra.fix.ui.activity.enclosure

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.dialog.SelectCarNumGroup2DialogFragment
import com.dorrora.common.dialog.SelectFenceDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.Car
import com.dorrora.common.model.CarGroupMyBean
import com.dorrora.common.model.SelectAreaBean
import com.dorrora.common.model.User
import com.dorrora.common.utils.DateUtil
import brameTra.fix.adapter.enclosure.EnclosureReportAdapter
import brameTra.fix.model.ReportFormBean
import brameTra.fix.vm.FenceVm
import brameTra.message.EnclosureActivity
import brameTra.widget.DateUtil.DatesActivity
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityEnclosureReportBinding

/**
 * 描述: 围栏报表
 */
class EnclosureReportActivity : BaseRecyclerViewActivity<FenceVm, ActivityEnclosureReportBinding, ReportFormBean,EnclosureReportAdapter>(),
    View.OnClickListener,SelectCarNumGroup2DialogFragment.IOnCarClickListener,SelectFenceDialogFragment.ActionListener{

    override fun getRecycleViewId(): Int {
       return  R.id.rv_list
    }

    /**
     * Both filters stay null until the user picks from the matching dialog, and each request
     * passes them to fenceCarList unchanged.
     */
    private var mFenceId: Int? = null
    private var mVKey: String? = null

    /**
     * Registered as a field initializer because an activity must register result launchers before
     * it reaches the started state; launch happens from the time filter click.
     */
    private val mStartActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            val data: Intent? = result.data

            // Any result other than RESULT_OK leaves the current date range and list untouched.
            if (result.resultCode == RESULT_OK) {
                // If the result carries no Intent, both dates become null and are sent that way on
                // the refresh.
                mDateFrom = data?.getStringExtra("dateFrom")
                mDateTo = data?.getStringExtra("dateTo")
                // The User object only carries the two dates into the time filter view for
                // display.
                val user = User()
                user.createTime = mDateFrom
                user.endTime = mDateTo
                v.sunDownTime.user = user
                onRefreshData()
            }
        }
    private var mPage = 1
    /**
     * The default range runs from one month before the current date up to the current date.
     */
    private var mDateFrom: String? = DateUtil.getMonthAdded(DateUtil.getCurrentDate(),-1)
    private var mDateTo: String? = DateUtil.getCurrentDate()

    override fun initView() {
        title =  getString(com.dorrora.scene.R.string.text_9_0_0_114)
        super.initView()
        mAdapter = EnclosureReportAdapter()
        initRecyclerView(LinearLayoutManager(this))

        val user = User()
        user.createTime = mDateFrom
        user.endTime = mDateTo
        v.sunDownTime.user = user

        // Only account types 12, 13 and 14 relabel the filters, and type 14 changes only the
        // vehicle label; other types keep the view defaults.
        when(BaseUser.currentUser.accountType ){
            12 -> {
                v.sunDownFence.setDefTextView(getString(com.dorrora.scene.R.string.text_9_0_0_956))
                v.sunDownCar.setDefTextView(getString(com.dorrora.scene.R.string.work_card))
            }
            13 -> {
                v.sunDownCar.setDefTextView(getString(com.dorrora.scene.R.string.ship))
                v.sunDownFence.setDefTextView(getString(com.dorrora.scene.R.string.text_9_0_0_957))
            }
            14 -> {
                v.sunDownCar.setDefTextView(getString(com.dorrora.scene.R.string.equipment))
            }
        }
    }



    override fun initClick() {
        v.sunDownCar.setOnClickListener(this)
        v.sunDownFence.setOnClickListener(this)
        v.sunDownTime.setOnClickListener(this)
        // The row's vkey and car number are passed on, together with the report's current date
        // range, so the detail screen covers the same period.
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position]
            val intent = Intent(this, EnclosureActivity::class.java)
            intent.putExtra("vkey", bean.vkey)
            intent.putExtra("msgId", 10002)
            intent.putExtra("carNum", bean.carNum)
            intent.putExtra("dateFrom", mDateFrom)
            intent.putExtra("dateTo", mDateTo)
            startActivity(intent)
        }
    }


    override fun initData() {
        onRefreshData()

        // On success, page 1 replaces the list and later pages append, with endMark 1 marking the
        // last page.
        vm.mFenceCarListData.observe(this){
            if (it.errorCode == 0) {
                setNewOrAddData(mPage == 1,it.results ,it.endMark == 1)
            } else {
                // Steps back the page raised by onLoadMoreData so the next load-more asks for the
                // same page again; a failed first page stays at 1.
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
    }

    private fun getData(){
        // Asks for 20 rows per page using the current page and filter fields.
        vm.fenceCarList(mPage,20,mDateFrom,mDateTo,mFenceId,null,mVKey,false)
    }

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        // The page is raised before the request, and stepped back if that request fails.
        mPage++
        getData()
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.sun_down_car -> {
                val fragment = SelectCarNumGroup2DialogFragment()
                fragment.setOnCarClickListener(this)
                val bundle = Bundle()
                // The current vehicle key is handed to the dialog, null if none is chosen yet.
                bundle.putString("vkey",mVKey)
                fragment.setArguments(bundle)
                fragment.show(supportFragmentManager, "SelectCarNumDialogFragment")
            }

            R.id.sun_down_fence -> {
                val fragment = SelectFenceDialogFragment()
                fragment.setOnActionClickListener(this)
                val bundle = Bundle()
                // A missing fence filter is sent to the dialog as 0.
                bundle.putInt("fenceId",mFenceId?:0)
                fragment.setArguments(bundle)
                fragment.show(supportFragmentManager, "SelectFenceDialogFragment")
            }

            R.id.sun_down_time -> {
                val intent = Intent(this, DatesActivity::class.java)
                // Opens the date screen in range mode, seeded with the current range, and its
                // reply is handled by mStartActivity.
                intent.putExtra("isSingle", false)
                intent.putExtra("dateFrom", mDateFrom)
                intent.putExtra("dateTo", mDateTo)
                mStartActivity.launch(intent)
            }
        }
    }

    /**
     * The Car is built only to show the picked number in the filter view, and its vkey becomes the
     * new filter before the list reloads from page 1.
     */
    override fun onCarClick(bean: CarGroupMyBean.CarSimpleListInfoList) {
        val car = Car()
        car.vkey = bean.vkey
        car.carNum = bean.carNum
        v.sunDownCar.car = car

        mVKey = car.vkey
        onRefreshData()
    }

    /**
     * A null selection clears both the fence filter and its label before reloading.
     */
    override fun onItemClick(bean: SelectAreaBean?) {
        mFenceId = bean?.id
        v.sunDownFence.mStr = bean?.fenceName

        onRefreshData()
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.srl_refresh
    }

}
