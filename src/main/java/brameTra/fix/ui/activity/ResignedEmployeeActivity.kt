/*
 * Shows a grouped, collapsible list of employees loaded through UserVm with list type 2, and lets
 * each entry be opened, removed, switched or restored. Adapter callbacks send requests to the view
 * model, and initData observes the list, delete, update and cancel-delete results. Each successful
 * write calls getUserList(2, false) again, and onResume reloads too, so the adapter is refilled
 * from each fresh result. onSwitchClick and onCancelDel save the tapped group in mGroupBeanDel,
 * and onSwitchClick also saves the key in mDelUserKey, so the update observer can patch that group
 * locally.
 */
package brameTra.fix.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DpUtil
import com.dorrora.scene.R
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import quasara.view.account.leave.RemoveAccountActivity
import brameTra.fix.adapter.ResignedEmployeeAdapter
import brameTra.fix.model.EmployeeBean
import brameTra.fix.vm.UserVm
import brameTra.user.view.UserActivity
import net.peldevia.bsms.databinding.ActivityResignedEmployeeBinding

class ResignedEmployeeActivity : BaseActivity<UserVm, ActivityResignedEmployeeBinding>(),
    ResignedEmployeeAdapter.ActionListener {

    /**
     * Key of the employee last passed to vm.update, set in onSwitchClick and read back by the
     * mUpdateData observer.
     */
    private var mDelUserKey: String? = null
    private lateinit var mAdapter: ResignedEmployeeAdapter
    override fun initView() {
        title = getString(R.string.list_of_resigned_employees)
        mAdapter = ResignedEmployeeAdapter(this)
        v.rvUser.layoutManager = LinearLayoutManager(this)
        v.rvUser.adapter = mAdapter
        // Pull-to-refresh repeats the same load, and the list observer ends the refresh animation.
        v.smartRefresh.setOnRefreshListener {
            vm.getUserList(2, false)
        }

        val topPx = DpUtil.dp2px(1)
        val topDrawable = ContextCompat.getDrawable(this, R.drawable.background_divider)
        val bottomPx = DpUtil.dp2px(1)
        val bottomDrawable = ContextCompat.getDrawable(this, R.drawable.background_divider)
        // Uses the same 1 dp divider drawable for the first and last size/drawable pairs, and a
        // zero size with no drawable for the middle pair.
        val itemDecoration = GroupedLinearItemDecoration(
            mAdapter,
            topPx, topDrawable,
            0, null,
            bottomPx, bottomDrawable
        )
        v.rvUser.addItemDecoration(itemDecoration)
    }

    override fun initClick() {
        // Tapping a group header toggles whether that group's children are shown.
        mAdapter.setOnHeaderClickListener { _, _, groupPosition ->
            if (mAdapter.isExpand(groupPosition)) {
                mAdapter.collapseGroup(groupPosition)
            } else {
                mAdapter.expandGroup(groupPosition)
            }
        }

        mAdapter.setOnChildLongClickListener(object :
            GroupedRecyclerViewAdapter.OnChildLongClickListener {
            override fun onChildLongClick(
                adapter: GroupedRecyclerViewAdapter?,
                holder: BaseViewHolder?,
                groupPosition: Int,
                childPosition: Int
            ): Boolean {

                val bean =
                    mAdapter.data[groupPosition].userList[childPosition]

                // The employee is only sent to RemoveAccountActivity after the dialog is
                // confirmed. Returning true marks the long press as handled.
                val fragment = TipsDialogFragment()
                fragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                    override fun onSureClick(position: Int) {
                        startActivity(
                            RemoveAccountActivity.getIntent(
                                this@ResignedEmployeeActivity,
                                bean.userKey
                            )
                        )
                    }
                })
                val bundle = Bundle()
                bundle.putString("tips", getString(R.string.text_9_0_0_387))
                // The dialog gets the group index as "position" and isDelete 1, while onCancelDel
                // passes 0 for the same key.
                bundle.putInt("position", groupPosition)
                bundle.putInt("isDelete", 1)
                fragment.arguments = bundle
                fragment.show(supportFragmentManager, "TipsDialogFragment")
                return true
            }

        })
        mAdapter.setOnChildClickListener(object :
            GroupedRecyclerViewAdapter.OnChildClickListener {
            override fun onChildClick(
                adapter: GroupedRecyclerViewAdapter?,
                holder: BaseViewHolder?,
                groupPosition: Int,
                childPosition: Int
            ) {
                val bean =
                    mAdapter.data[groupPosition].userList[childPosition]
                // An entry with status 2 is not opened and only a toast is shown.
                if (bean.status == 2) {
                    ToastUtil.showText(this@ResignedEmployeeActivity, getString(R.string.text_9_0_0_778), 3)
                    return
                }
                val intent = Intent(this@ResignedEmployeeActivity, UserActivity::class.java)
                intent.putExtra("userKey", bean.userKey)
                //表示是已经同意，不是邀请
                intent.putExtra("isAgree", 1)
                startActivity(intent)

            }
        })
        v.btnSearch.setOnClickListener {
            val string = v.etContent.text.toString()
            // Matching is done by the adapter's own Filter on the typed text.
            mAdapter.filter.filter(string)
        }

        mAdapter.setOnActionListener(this)

        v.btnLog.setOnClickListener {
            startActivity(Intent(this, AccountLogActivity::class.java))
        }

    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the list is fetched again after returning from any screen
        // this one opened.
        vm.getUserList(2, false)
    }

    override fun initData() {
        vm.mUserListData.observe(this) {
            if (it.errorCode == 0) {
                // A null or empty result becomes a new empty list, so the adapter is always given
                // a non-null list.
                if (it.results.isNullOrEmpty()) {
                    mAdapter.data = ArrayList()
                } else {
                    mAdapter.data = it.results
                }
                val content = v.etContent.text.toString()
                // Reapplies the current search text after each reload, because the new data
                // replaces any filtered view. With an empty search box the full list stays as
                // loaded.
                if (content.isNotEmpty()) {
                    mAdapter.filter.filter(content)
                }
            }
            // Runs whatever the errorCode, so a failed load still stops the refresh spinner.
            v.smartRefresh.finishRefresh()
        }
        vm.mDeleteData.observe(this) {
            if (it.errorCode == 0) {
                vm.getUserList(2, false)
            }
        }
        vm.mUpdateData.observe(this) {
            if (it.errorCode == 0) {
                vm.getUserList(2, false)
                // Patches the saved group with the saved key at the same time as the reload is
                // requested; both values come from the last onSwitchClick.
                mAdapter.updateList(mGroupBeanDel, mDelUserKey)
            }
        }

        vm.mDeleteCancelData.observe(this) {
            if (it.errorCode == 0) {
                vm.getUserList(2, false)
            }
        }
    }

    /**
     * Group of the item last passed to onSwitchClick or onCancelDel.
     */
    private var mGroupBeanDel: EmployeeBean? = null

    override fun onSwitchClick(groupPosition: Int, childPosition: Int) {
        mGroupBeanDel = mAdapter.data[groupPosition]
        val itemChild =
            mAdapter.data[groupPosition].userList[childPosition]
        mDelUserKey = itemChild.userKey
        // The request is only sent for a non-empty key, but mDelUserKey and mGroupBeanDel are
        // overwritten either way.
        if (!mDelUserKey.isNullOrEmpty()) {
            vm.update(mDelUserKey!!, 1)
        }
    }

    override fun onCancelDel(groupPosition: Int, childPosition: Int) {
        mGroupBeanDel = mAdapter.data[groupPosition]
        val bean =
            mAdapter.data[groupPosition].userList[childPosition]
        // Cancelling the deletion waits for confirmation, and a success then reloads the list
        // through the mDeleteCancelData observer.
        val fragment = TipsDialogFragment()
        fragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
            override fun onSureClick(position: Int) {
                vm.cancelEmployeeDelete(bean.userKey)
            }
        })
        val bundle = Bundle()
        bundle.putString("tips", getString(R.string.text_9_0_0_402))
        bundle.putInt("position", groupPosition)
        bundle.putInt("isDelete", 0)
        fragment.arguments = bundle
        fragment.show(supportFragmentManager, "TipsDialogFragment")
    }
}
