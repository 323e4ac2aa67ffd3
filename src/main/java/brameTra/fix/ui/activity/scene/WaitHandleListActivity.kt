/*
 * Lists the pending entries for one day, fetched 20 at a time, and opens the screen that matches
 * an entry's type when it is tapped. The day comes from the date extra set by the calendar screen,
 * and every request reads it again together with mPage. The base activity triggers onRefreshData
 * and onLoadMoreData. A single observer of mMyToDoCalendarDetailData uses mPage to decide whether
 * a reply replaces the list or extends it.
 */
package brameTra.fix.ui.activity.scene

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.maintain.ui.activity.MaintainAllActivity
import com.dorrora.scene.ui.activity.todo.TodoActivity
import brameTra.fix.adapter.attendance.WaitHandleListAdapter
import brameTra.fix.model.WaitHandleListBean
import brameTra.fix.vm.WaitHandleVm
import net.peldevia.bsms.databinding.ActivityWaitHandleListBinding

class WaitHandleListActivity : BaseRecyclerViewActivity<WaitHandleVm, ActivityWaitHandleListBinding, WaitHandleListBean, WaitHandleListAdapter>() {

    override fun getRecycleViewId(): Int {
        return net.peldevia.bsms.R.id.rv_list
    }

    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.text_9_0_0_45))
        super.initView()
        mAdapter = WaitHandleListAdapter()
        initRecyclerView(LinearLayoutManager(this))
    }

    override fun getSmartRefreshLayout(): Int {
        return net.peldevia.bsms.R.id.srl_refresh
    }

    override fun initClick() {
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mAdapter.data[position]
            val intent = Intent()
            when (bean.type) {
                1 -> intent.setClassName(this, "brameTra.fix.ui.activity.user.CertificateExpirationReminderActivity")
                2 -> intent.setClass(this, MaintainAllActivity::class.java)
                3 -> {
                    intent.setClass(this, TodoActivity::class.java)
                    intent.putExtra("page", 1)
                }
                4 -> intent.setClassName(this, "brameTra.fix.ui.activity.user.UserCertificateExpirationReminderActivity")
                5 -> intent.setClassName(this, "brameTra.fix.ui.activity.scene.problem.ProblemVehicleListActivity")
            }
            // The entry's date is forwarded to the target screen whatever the type.
            intent.putExtra("date", bean.date)
            startActivity(intent)

        }
    }

    /**
     * The page number starts at 1. It is raised before a load-more request, so when the reply
     * arrives the observer sees the number of the page just loaded.
     */
    private var mPage = 1
    override fun initData() {
        onRefreshData()

        vm.mMyToDoCalendarDetailData.observe(this) {
            if (it.errorCode == 0) {
                // Page 1 replaces the list and later pages append to it; an endMark of 1 tells the
                // base activity that no further pages exist.
                setNewOrAddData(mPage == 1, it.results, it.endMark==1)
            } else {
                // A failed load-more is rolled back so that the next attempt requests the same
                // page again; the number never drops below 1.
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(this,it.errorStr, it.errorCode)
            }
        }
    }

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        mPage++
        getData()
    }

    fun getData() {
        val date = intent.getStringExtra("date")
        vm.myToDoCalendarDetail(mPage, 20, date)
    }


}
