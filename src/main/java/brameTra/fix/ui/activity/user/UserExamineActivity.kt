/*
 * Shows new employees awaiting review as a paged list, 20 per page, loaded through MessageVm. The
 * observer in initData replaces the list for page 1, appends later pages and stops paging when
 * endMark is 1. Loading is started from onResume rather than initData.
 */
package brameTra.fix.ui.activity.user

import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.ext.ToastUtil

import brameTra.fix.adapter.user.UserExamineAdapter
import brameTra.fix.vm.MessageVm
import brameTra.user.model.AddUser

import net.peldevia.bsms.databinding.ActivityUserExamineBinding

class UserExamineActivity :
    BaseRecyclerViewActivity<MessageVm, ActivityUserExamineBinding, AddUser, UserExamineAdapter>() {

    private var mPage = 1
    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.new_employee_review))//新员工审核
        super.initView()
        mAdapter = UserExamineAdapter()
        initRecyclerView(LinearLayoutManager(this))
    }

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    /**
     * The page number is advanced before the request, so its response is appended to the rows
     * already shown.
     */
    override fun onLoadMoreData() {
        mPage++
        getData()
    }

    private fun getData() {
        vm.userDataListInfoApp(
            mPage,
            20
        )
    }

    override fun initClick() {
    }

    override fun initData() {
        vm.mUserDataListInfoAppData.observe(this) {
            when (it.errorCode) {
                0 -> {
                    setNewOrAddData(
                        mPage == 1,
                        it.results,
                        it.endMark == 1
                    )
                }
                else -> ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
    }

    /**
     * Every resume reloads from page 1, which also provides the first load and refreshes the list
     * after returning from another screen.
     */
    override fun onResume() {
        super.onResume()
        onRefreshData()
    }

    override fun getRecycleViewId(): Int = com.dorrora.scene.R.id.rv_user

    override fun getSmartRefreshLayout(): Int = com.dorrora.maintain.R.id.refreshView
}
