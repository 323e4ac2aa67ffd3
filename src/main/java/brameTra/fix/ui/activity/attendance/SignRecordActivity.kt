/*
 * Lists check-in records for the user whose key arrives as the userKey extra, grouped by month in
 * a grouped RecyclerView. Every load goes through AttendanceVm.userSignUserLog, and each result
 * comes back on mSignRecordData, where it replaces the adapter data and stops the pull-to-refresh
 * spinner. Tapping a month header stores that month in mSelectMonth, which pull-to-refresh then
 * reuses. Tapping a record opens SignActivity, and the adapter's action callbacks open the repair
 * or spot-check screen for that record. mAdapter is lateinit and created in initView, so initClick
 * and the observer depend on initView having run first.
 */
package brameTra.fix.ui.activity.attendance

import android.content.Intent

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.utils.DpUtil
import com.dorrora.scene.R
import com.dorrora.scene.model.SignRecordBean
import com.dorrora.scene.model.VehicleSpotCheckBean
import com.dorrora.scene.ui.activity.sign.VehicleSpotCheckDetailActivity
import com.dorrora.scene.vm.AttendanceVm
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration

import brameTra.fix.adapter.SignRecordAdapter
import brameTra.fix.ui.activity.RepairAddActivity
import brameTra.sign.view.SignActivity

import net.peldevia.bsms.databinding.ActivitySignRecordNewBinding

/**
 * 自助签到记录
 *
 */
class SignRecordActivity : BaseActivity<AttendanceVm, ActivitySignRecordNewBinding>(),
    SignRecordAdapter.ActionListener {

    private var mUserKey: String? = null
    /**
     * Starts empty and changes only on a header tap, so a refresh before any tap sends the same
     * empty month as the first load.
     */
    private var mSelectMonth = ""
    private lateinit var mAdapter: SignRecordAdapter

    override fun initView() {
        setTitle(getString(R.string.check_in_record))
        mUserKey = intent.getStringExtra("userKey")
        mAdapter = SignRecordAdapter(this)
        v.rvSign.layoutManager = LinearLayoutManager(this)
        v.rvSign.adapter = mAdapter
        v.refreshView.setOnRefreshListener {
            // Reloads only the last tapped month; finishRefresh is called later in the
            // mSignRecordData observer.
            vm.userSignUserLog(mSelectMonth, mUserKey, 0, false)
        }
        // Draws 1dp gray dividers under headers and children, and none under footers (size 0, null
        // drawable).
        v.rvSign.addItemDecoration(
            GroupedLinearItemDecoration(
                mAdapter as GroupedRecyclerViewAdapter,
                DpUtil.dp2px(1), ContextCompat.getDrawable(this, R.drawable.gray_divider),
                0, null,
                DpUtil.dp2px(1), ContextCompat.getDrawable(this, R.drawable.gray_divider)
            )
        )
    }

    override fun initClick() {
        // The month is stored before the toggle, so even collapsing a group changes what the next
        // refresh loads; only expanding fetches data.
        mAdapter.setOnHeaderClickListener { _, _, groupPosition ->
            mSelectMonth = mAdapter.data[groupPosition].month
            if (mAdapter.isExpand(groupPosition)) {
                mAdapter.collapseGroup(groupPosition)
            } else {
                mAdapter.expandGroup(groupPosition)
                vm.userSignUserLog(mSelectMonth, mUserKey, 0, false)
            }
        }
        mAdapter.setOnChildClickListener { _, _, groupPosition, childPosition ->
            val info = mAdapter.data[groupPosition].info[childPosition]
            val intent = Intent(this@SignRecordActivity, SignActivity::class.java)
            intent.putExtra("recordId", info.id)
            intent.putExtra("isHideRecord", true)
            startActivity(intent)
        }
        mAdapter.setActionListener(this)
    }

    override fun initData() {
        vm.userSignUserLog("", mUserKey, 0, false)

        // 用户签到记录信息回调
        vm.mSignRecordData.observe(this) { result ->
            if (result.errorCode == 0) {
                // A null or empty result leaves the current list on screen untouched.
                if (!result.results.isNullOrEmpty()) {
                    val list = ArrayList<SignRecordBean>()
                    for (i in 0 until result.results.size) {
                        val bean = result.results[i]
                        // A group opens expanded only when its info list is non-null and
                        // non-empty: null gives !(true) = false, and two records give true.
                        bean.isExpand = !(bean.info?.isEmpty() ?: true)
                        list.add(bean)
                    }
                    mAdapter.data = list
                }
            }
            // Runs whatever the errorCode, so the spinner also stops on failure.
            v.refreshView.finishRefresh()
        }
    }

    // 故障报警
    override fun onRepairClick(groupPosition: Int, childPosition: Int) {
        val itemBean = mAdapter.data[groupPosition].info[childPosition]
        val intent = Intent(this, RepairAddActivity::class.java)
        intent.putExtra("SignRecordBean", itemBean)
        startActivity(intent)
    }

    // 车辆抽检
    override fun onCheckClick(groupPosition: Int, childPosition: Int) {
        val itemBean = mAdapter.data[groupPosition].info[childPosition]
        val intent = Intent(this@SignRecordActivity, VehicleSpotCheckDetailActivity::class.java)
        // Only vkey, the record id (as signId) and carNum are copied into a fresh bean for the
        // detail screen.
        intent.putExtra("data", VehicleSpotCheckBean().apply {
            vkey = itemBean.vkey
            signId = itemBean.id
            carNum = itemBean.carNum
        })
        startActivity(intent)
    }
}
