/*
 * Shows vehicles as expandable groups, each a MessageCarBean whose subList holds the child
 * entries, and lets the user tick children, whole groups or everything before opening a batch-edit
 * dialog for the ticked vehicles. getData loads the list on the io scheduler, delivers it on the
 * main thread into StayAlarmSetAdapter, and rebuilds the group-count and selected-count labels.
 * Child clicks, group clicks and the select-all button all change selection in the adapter and
 * then rewrite mAllChecked and its icon to match. The dialog reports back through onSureClick,
 * which calls vm.carBatchSet; a zero error code on vm.mNoResultData reloads the list.
 */
package brameTra.fix.ui.fragment.message

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.StringUtil
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import brameTra.fix.adapter.message.StayAlarmSetAdapter
import brameTra.fix.api.ApiService
import brameTra.fix.dialog.StayAlarmBatchEditDialogFragment
import brameTra.fix.model.MessageCarBean
import brameTra.fix.vm.MessageVm
import net.peldevia.bsms.databinding.FragmentCarOverspeedSetBinding

/**
 * 已设置停车报警
 */
class StayAlarmHaveSetFragment : BaseFragment<MessageVm, FragmentCarOverspeedSetBinding>(),
    StayAlarmSetAdapter.IOnGroupSelectClickListener,
    StayAlarmBatchEditDialogFragment.ActionListener {

    /**
     * Created in initView; initClick and getData dereference it, so both rely on initView having
     * run first.
     */
    private lateinit var mAdapter: StayAlarmSetAdapter
    /**
     * Mirrors the select-all icon; the imgAll handler reads it as the state before the tap and
     * flips it afterwards.
     */
    private var mAllChecked = false
    /**
     * Each getData call replaces this with its newest subscription, which onDestroy disposes.
     */
    private var mDisposable: Disposable? = null

    override fun lazyLoadData() {
    }

    override fun initView() {
        mAdapter = StayAlarmSetAdapter(requireContext())
        v.rvList.layoutManager = LinearLayoutManager(requireContext())
        v.rvList.adapter = mAdapter
        mAdapter.setOnGroupSelectClickListener(this)
        // Pull-to-refresh reruns the same request; both of its callbacks stop the refresh
        // animation.
        v.refreshView.setOnRefreshListener { getData() }

        //头部分割线
        val leftMargin1 = DpUtil.dp2px(1)
        val divider1 = ContextCompat.getDrawable(requireContext(), com.dorrora.scene.R.drawable.gray_divider)
        //子项分割线
        val leftMargin2 = DpUtil.dp2px(1)
        val divider2 = ContextCompat.getDrawable(requireContext(), com.dorrora.scene.R.drawable.gray_divider)

        // Headers and children both get the gray divider with a 1dp size value.
        val itemDecoration =
            GroupedLinearItemDecoration(
                mAdapter,
                leftMargin1,
                divider1,
                0,
                null,
                leftMargin2,
                divider2
            )
        v.rvList.addItemDecoration(itemDecoration)
    }

    override fun initClick() {
        //分组头部点击
        mAdapter.setOnHeaderClickListener(GroupedRecyclerViewAdapter.OnHeaderClickListener { adapter: GroupedRecyclerViewAdapter?, holder: BaseViewHolder?, groupPosition: Int ->
            if (mAdapter.isExpand(groupPosition)) {
                //折叠
                mAdapter.collapseGroup(groupPosition)
            } else {
                //展开
                mAdapter.expandGroup(groupPosition)
            }
        })
        //分组条目点击
        mAdapter.setOnChildClickListener(GroupedRecyclerViewAdapter.OnChildClickListener { adapter: GroupedRecyclerViewAdapter?, holder: BaseViewHolder?, groupPosition: Int, childPosition: Int ->
            val bean = (mAdapter.getData()[groupPosition] as MessageCarBean).subList[childPosition]
            // Passes the child's current isChecked value; the select-all flag and icon are then
            // recomputed from isAllSelect rather than toggled, so they match the adapter's data.
            mAdapter.updateChildItem(groupPosition, childPosition, bean.isChecked)
            //全选状态是否改变
            if (mAdapter.isAllSelect()) {
                mAllChecked = true
                v.imgAll.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_selected)
            } else {
                mAllChecked = false
                v.imgAll.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_unselected)
            }
            updateSelect()
        })
        //全选
        v.imgAll.setOnClickListener {
            mAdapter.allSelect(mAllChecked)
            if (mAllChecked) {
                v.imgAll.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_unselected)
            } else {
                v.imgAll.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_selected)
            }
            //刷新底部勾选数量
            updateSelect()
            // Flipped last, so allSelect and the icon above saw the old value; starting from
            // false, allSelect(false) runs, the icon turns selected and the flag becomes true.
            mAllChecked = !mAllChecked
        }
        //设置
        v.btnSure.setOnClickListener {
            // Selected vkey values joined by commas, for example keys A1 and B2 give "A1,B2"; with
            // nothing selected the string is empty and the handler stops after the toast.
            val selectCarKeys =
                mAdapter.getSelectCarKeyList().joinToString(",") { bean -> bean.vkey }
            if (selectCarKeys.isEmpty()) {
                ToastUtil.showText(
                    requireContext(),
                    getString(com.dorrora.common.R.string.please_select_a_vehicle),
                    3
                )
                return@setOnClickListener
            }
            val fragment = StayAlarmBatchEditDialogFragment()
            val bundle = Bundle()
            // The dialog receives the joined keys plus type 3, the same value passed as the list
            // request's first argument.
            bundle.putString("vkeys", selectCarKeys)
            bundle.putInt("type", 3)
            fragment.arguments = bundle
            fragment.setOnActionListener(this@StayAlarmHaveSetFragment)
            fragment.show(childFragmentManager, "StayAlarmBatchEditDialogFragment")
        }
        //查询
        v.btnSearch.setOnClickListener {
            // Empty text is still passed to the filter; the count label is rewritten only in the
            // filter callback.
            val carNumber = v.etCarNum.text.toString()
            // Filtering changes what mAdapter.getTotal() reports, so the group count label is rebuilt
            // once the filter has published its results.
            mAdapter.getFilter().filter(carNumber) { _ ->
                //分组数量
                v.tvAll.text = StringUtil.contact(
                    getString(com.dorrora.scene.R.string.all_election),
                    "(",
                    mAdapter.getTotal().toString(),
                    ")"
                )
            }
        }
    }

    override fun initData() {
        getData()
        // Registered after the first load; a batch set with errorCode 0 reloads the list, and the
        // toast is shown whatever the code.
        vm.mNoResultData.observe(this) { result ->
            if (result.errorCode == 0) getData()
            ToastUtil.showTextApi(requireContext(), result.errorStr, result.errorCode)
        }
    }

    //请求列表
    private fun getData() {
        mDisposable = RetrofitManager.getRetrofit().create(
            ApiService::class.java
        ).carQuickSettingsDetailList(3, 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.errorCode == 0) {
                    // Null or empty results replace the adapter data with an empty list, so
                    // earlier rows are cleared.
                    if (response.results != null && response.results.isNotEmpty()) {
                        mAdapter.setData(response.results)
                    } else mAdapter.setData(ArrayList())
                    // Runs after setData so the button count reflects the new list.
                    updateSelect()
                    //分组数量
                    v.tvAll.text = StringUtil.contact(
                        getString(com.dorrora.scene.R.string.all_election),
                        "(",
                        mAdapter.getTotal().toString(),
                        ")"
                    )
                }
                // Refresh is finished on any non-error response, including non-zero error codes; a
                // thrown error finishes it in the error handler.
                v.refreshView.finishRefresh()
            }) { throwable ->
                throwable.fillInStackTrace()
                // On a thrown error the refresh animation still stops; the list and labels keep
                // their previous contents.
                v.refreshView.finishRefresh()
            }
    }

    //父级点击
    override fun onGroupSelectClick(groupPosition: Int, checkAll: Boolean) {
        // The group change is applied first, so both updateSelect and the isAllSelect check see
        // the new selection.
        mAdapter.updateGroup(groupPosition, checkAll)
        updateSelect()
        if (mAdapter.isAllSelect()) {
            mAllChecked = true
            v.imgAll.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_selected)
        } else {
            mAllChecked = false
            v.imgAll.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_unselected)
        }
    }

    //更新底部选中
    private fun updateSelect() {
        // Label is the set_go text followed by the selected count in parentheses, for example
        // "(4)" when four vehicles are ticked.
        v.btnSure.text = StringUtil.contact(
            getString(com.dorrora.scene.R.string.set_go),
            "(",
            mAdapter.getSelectNum().toString(),
            ")"
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops the main-thread callback from touching the binding after the fragment is
        // destroyed.
        if (mDisposable != null) mDisposable!!.dispose()
    }

    override fun onSureClick(value: String, idleValue: String, s: String?) {
        // Nothing is sent when the key string is null or empty; value and idleValue go to
        // carBatchSet with the other arguments null.
        if (!s.isNullOrEmpty()) {
            vm.carBatchSet(s, null, value, null, idleValue, null)
        }
    }
}
