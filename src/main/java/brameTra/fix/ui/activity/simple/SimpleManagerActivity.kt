/*
 * Shows a three-column grid of menu items and opens a screen for the tapped item. Each onResume
 * asks SimpleVm for the list through simpleLiveList. The observer set up in initData takes the
 * result from mSimpleLiveData, writes the local message count into one item and hands the list to
 * the adapter. The click handler picks its target from the item's aodAct class name, maps some
 * names to other classes, and tries intentSupport before building an explicit Intent. initClick
 * reads mAdapter, so initView must run first.
 */
package brameTra.fix.ui.activity.simple

import android.content.Intent
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import quasara.view.intentSupport
import quasara.view.live.fundApproval.FundApprovalListActivity
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.SpaceItemDecoration
import com.dorrora.scene.R
import brameTra.base.BaseApp
import brameTra.fix.adapter.SimpleManagerAdapter
import brameTra.fix.vm.SimpleVm
import brameTra.main.model.LiveBean
import brameTra.sql.MessageUtil
import net.peldevia.bsms.databinding.ActivitySimpleManagerBinding

class SimpleManagerActivity : BaseActivity<SimpleVm, ActivitySimpleManagerBinding>() {
    /**
     * Assigned in initView; being lateinit, any use before initView runs throws.
     */
    private lateinit var mAdapter: SimpleManagerAdapter

    override fun initView() {
        setTitle(getString(R.string.administration))

        mAdapter = SimpleManagerAdapter()
        v.rvManager.layoutManager = GridLayoutManager(this, 3)
        v.rvManager.adapter = mAdapter
        v.rvManager.addItemDecoration(SpaceItemDecoration(DpUtil.dp2px(8)))
    }

    override fun initClick() {
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position]
            // Items flagged isUseMoneyApply always open FundApprovalListActivity with no extras,
            // whatever aodAct holds.
            if (bean.isUseMoneyApply) {
                startActivity(Intent(this, FundApprovalListActivity::class.java))
            } else {
                // A null or empty aodAct means there is no target screen, so only a toast is
                // shown.
                if (TextUtils.isEmpty(bean.aodAct)) {
                    BaseApp.showToast("module_is_not_opened")
                } else {
                    val aodAct = bean.aodAct ?: return@setOnItemClickListener
                    var act = aodAct
                    // Each check compares the original bean.aodAct rather than act, so at most one
                    // replacement applies; for example an aodAct of CarWorkParkListActivity opens
                    // CarParkActivity instead.
                    if (bean.aodAct == "quasara.view.report.trip.TripReportActivity") {
                        act = "brameTra.fix.ui.activity.trip.TripReportActivity"
                    }
                    if (bean.aodAct == "brameTra.carManger.view.CarMaintListActivity") {
                        act = "com.dorrora.maintain.ui.activity.MaintainRemindActivity"
                    }
                    if (bean.aodAct == "brameTra.carApproval.view.CarApprovalListActivity") {
                        act = "com.dorrora.carapply.ui.activity.CarApplyManagerActivity"
                    }
                    if (bean.aodAct == "brameTra.carManger.view.CarWorkBsListActivity") {
                        act = "brameTra.fix.ui.activity.CarLoadingActivity"
                    }
                    if (bean.aodAct == "brameTra.carManger.view.CarWorkUnloadingListActivity") {
                        act = "brameTra.fix.ui.activity.CarUnLoadActivity"
                    }
                    if (bean.aodAct == "brameTra.carManger.view.CarWorkParkListActivity") {
                        act = "brameTra.fix.ui.activity.CarParkActivity"
                    }

                    // A non-null intent from intentSupport is started as returned, without the
                    // nextTitle, title and pid extras added below.
                    val intent = intentSupport(this, act)
                    if (intent != null) {
                        startActivity(intent)
                        return@setOnItemClickListener
                    }

                    val intent1 = Intent()
                    intent1.setClassName(this, act)
                    intent1.putExtra("nextTitle", bean.name)
                    intent1.putExtra("title", bean.name)
                    intent1.putExtra("pid", bean.id)
                    // resolveActivity returns null when no installed activity matches the class
                    // name; returning here leaves the tap silent instead of letting startActivity
                    // throw ActivityNotFoundException.
                    if (packageManager.resolveActivity(intent1, 0) == null) {
                        return@setOnItemClickListener
                    }
                    startActivity(intent1)
                }
            }
        }
    }

    override fun initData() {
        vm.mSimpleLiveData.observe(this) { result ->
            if (result.errorCode == 0) {
                result.results?.let { beans ->
                    val msgCount = MessageUtil.getMessgaeCount()
                    // Only the item whose aodAct is the SimpleMsgActivity class name gets the
                    // count, as text; a count of 5 sets its value to "5".
                    beans.forEach { bean ->
                        if ("brameTra.fix.ui.activity.simple.SimpleMsgActivity" == bean.aodAct) bean.value = msgCount.toString()
                    }
                    mAdapter.setNewInstance(beans as MutableList<LiveBean>)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so items and the message count refresh after returning from an
        // opened screen.
        vm.simpleLiveList(false)
    }
}
