/*
 * Shows a pull-to-refresh, collapsible grouped list of vehicles for the fence id in the host
 * activity's intent, lets the user tick single vehicles, whole groups or everything, and returns
 * the ticked keys to that activity. getData fetches the groups through Retrofit and RxJava and
 * loads them into the adapter. After a selection click the fragment re-derives mAllChecked and the
 * select-all icon by comparing the adapter's selected count with its total, and updateSelect
 * refreshes the count on the confirm button. Confirming through a tips dialog sets result code 100
 * with the keys under "carKeys" and finishes the activity.
 */
package brameTra.fix.ui.fragment.fence

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.StringUtil
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import brameTra.fix.adapter.enclosure.SelectFenceCarAdapter
import brameTra.fix.api.ApiService
import brameTra.fix.model.FenceCarGroupBean
import brameTra.fix.vm.MessageVm
import net.peldevia.bsms.databinding.FragmentSelectFenceCarSetBinding

/**
 *@desc 围栏车辆选择 车辆已设置
 */
class SelectFenceCarHaveSetFragment : BaseFragment<MessageVm, FragmentSelectFenceCarSetBinding>(),
    SelectFenceCarAdapter.IOnGroupSelectClickListener {
    private lateinit var mAdapter: SelectFenceCarAdapter

    //是否全选 默认不是
    private var mAllChecked = false

    /**
     * Holds only the latest request, since each getData call replaces it; onDestroy disposes that
     * most recent subscription.
     */
    private var mDisposable: Disposable? = null

    override fun initView() {
        mAdapter = SelectFenceCarAdapter(requireContext())
        v.rvList.layoutManager = LinearLayoutManager(requireContext())
        v.rvList.adapter = mAdapter
        // Routes group-level select clicks from the adapter to onGroupSelectClick below.
        mAdapter.setOnGroupSelectClickListener(this)
        // 每个分组添加分割线
        v.rvList.addItemDecoration(
            GroupedLinearItemDecoration(
                mAdapter,
                DpUtil.dp2px(1),
                ContextCompat.getDrawable(
                    requireContext(),
                    com.dorrora.scene.R.drawable.gray_divider
                ), 0, null, DpUtil.dp2px(1),
                ContextCompat.getDrawable(
                    requireContext(),
                    com.dorrora.scene.R.drawable.gray_divider
                )
            )
        )
        // A pull reloads the whole list; getData stops the indicator in both its success and error
        // callbacks.
        v.refreshView.setOnRefreshListener {
            getData()
        }
    }

    /**
     * Uses mAdapter, so it must run after initView has created it, or the lateinit access throws.
     */
    override fun initClick() {
        // 头部点击事件
        mAdapter.setOnHeaderClickListener { adapter, holder, groupPosition ->
            if (mAdapter.isExpand(groupPosition)) {
                mAdapter.collapseGroup(groupPosition)
            } else {
                mAdapter.expandGroup(groupPosition)
            }
        }
        // item点击事件 点击选中
        mAdapter.setOnChildClickListener { adapter, holder, groupPosition, childPosition ->
            val child =
                (mAdapter.getData()[groupPosition] as FenceCarGroupBean).carSimpleListInfoList[childPosition] as FenceCarGroupBean.CarSimpleListInfoList
            // Passes the child's current isSelected to the adapter; the select-all state below is
            // then recomputed from the adapter's counts rather than from this value.
            mAdapter.updateChildItem(
                groupPosition,
                childPosition,
                child.isSelected
            )
            // Example: with 5 of 5 vehicles selected the flag becomes true and the selected icon
            // shows; with 4 of 5 it becomes false.
            if (mAdapter.getSelectNum() == mAdapter.getTotal()) {
                mAllChecked = true
                v.imgAll.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_selected)
            } else {
                mAllChecked = false
                v.imgAll.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_unselected)
            }
            updateSelect()
        }
        //全选
        v.imgAll.setOnClickListener {
            // allSelect receives the value from before the toggle on the last line of this
            // handler, so the icon and flag change to the opposite state.
            mAdapter.allSelect(mAllChecked)
            if (mAllChecked) {
                v.imgAll.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_unselected)
            } else {
                v.imgAll.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_selected)
            }
            mAllChecked = !mAllChecked
            updateSelect()
        }
        //设置开始
        v.btnSure.setOnClickListener {
            val mSelectKeyList = mAdapter.getSelectCarKeyList()
            // With nothing selected only a toast appears and no dialog opens.
            if (mSelectKeyList.isEmpty()) {
                ToastUtil.showText(requireContext(), getString(com.dorrora.common.R.string.please_select_a_vehicle), 3)
            } else {
                val tipsDialogFragment = TipsDialogFragment()
                tipsDialogFragment.setOnSureClickListener(object :
                    TipsDialogFragment.IOnSureClickListener {
                    override fun onSureClick(position: Int) {
                        val intent = Intent()
                        // putStringArrayListExtra takes an ArrayList, hence the cast of the
                        // adapter's key list.
                        intent.putStringArrayListExtra("carKeys", mSelectKeyList as ArrayList<String>)
                        // The host activity gets result code 100 with the keys under "carKeys";
                        // activity may be null once detached, and then nothing is set.
                        this@SelectFenceCarHaveSetFragment.activity?.setResult(100, intent)
                        this@SelectFenceCarHaveSetFragment.activity?.finish()
                    }
                })
                val args = Bundle()
                // The dialog gets its confirmation question under the "tips" argument key.
                args.putString("tips", "是否确认设置？")
                tipsDialogFragment.arguments = args
                tipsDialogFragment.show(childFragmentManager, "TipsDialogFragment")
            }
        }
        //搜索
        v.btnSearch.setOnClickListener {
            // Filtering changes mAdapter.getTotal(), so the "all" label is rebuilt right after the
            // filter call to show the filtered count.
            mAdapter.filter.filter(v.etCarNum.getText().toString())
            v.tvAll.text = StringUtil.contact(
                getString(com.dorrora.scene.R.string.all_election),
                "(",
                mAdapter.getTotal().toString(),
                ")"
            )
        }
    }

    override fun initData() {
        getData()
        // Observed with the fragment as lifecycle owner; a zero errorCode reloads the list, and
        // the toast shows for every code.
        vm.mNoResultData.observe(this, Observer {
            if (it.errorCode == 0) {
                getData()
            }
            ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
        })
    }

    /**
     * 车辆列表
     */
    private fun getData() {
        // Null if the fragment has no activity, 0 if the intent lacks "fenceId"; either value is
        // sent unchanged.
        val fenceId = activity?.intent?.getIntExtra("fenceId", 0)
        mDisposable = RetrofitManager.retrofit.create(
            ApiService::class.java
        ).fenceSetAndNotSetList(
            fenceId,
            1
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val response = it
                // On a non-zero errorCode the adapter, icon and labels stay as they were and only
                // the refresh indicator stops.
                if (response.errorCode == 0) {
                    var isNull = true
                    val data: List<FenceCarGroupBean>? = response.results
                    // Null or empty results empty the adapter but leave mAllChecked and the
                    // select-all icon unchanged.
                    if (data != null && data.isNotEmpty()) {
                        isNull = false
                    }
                    if (!isNull) {
                        mAdapter.setData(data!!)
                        if (mAdapter.getSelectNum() == mAdapter.getTotal()) {
                            mAllChecked = true
                            v.imgAll.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_selected)
                        } else {
                            mAllChecked = false
                            v.imgAll.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_unselected)
                        }
                    } else {
                        mAdapter.setData(mutableListOf())
                    }
                    updateSelect()
                    // The label shows the loaded total, e.g. 12 vehicles gives the all_election
                    // text followed by "(12)".
                    v.tvAll.text = StringUtil.contact(
                        getString(com.dorrora.scene.R.string.all_election),
                        "(",
                        mAdapter.getTotal().toString(),
                        ")"
                    )
                }
                // The refresh indicator is stopped on a response and on a request error.
                v.refreshView.finishRefresh()
            }) {
                // On a request failure the indicator stops and the exception's message, or its
                // toString when the message is null, is shown.
                it.fillInStackTrace()
                v.refreshView.finishRefresh()
                ToastUtil.showText(requireContext(), it.localizedMessage ?: it.toString(), 3)
            }
    }

    //点击组选中
    override fun onGroupSelectClick(groupPosition: Int, checkAll: Boolean) {
        // After the adapter applies the group state, the select-all flag, icon and button count
        // are re-derived the same way as for a single child click.
        mAdapter.updateGroup(
            groupPosition,
            checkAll
        )
        if (mAdapter.getSelectNum() == mAdapter.getTotal()) {
            mAllChecked = true
            v.imgAll.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_selected)
        } else {
            mAllChecked = false
            v.imgAll.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_unselected)
        }
        updateSelect()
    }

    /**
     * 设置选择条数
     */
    private fun updateSelect() = run {
        // For example, 3 selected vehicles give the set_go text followed by "(3)".
        v.btnSure.text = StringUtil.contact(
            getString(com.dorrora.scene.R.string.set_go),
            "(",
            mAdapter.getSelectNum().toString(),
            ")"
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops the pending subscriber, so a late response no longer reaches the adapter
        // or views.
        mDisposable?.dispose()
    }

    /**
     * Left empty; loading starts in initData instead.
     */
    override fun lazyLoadData() {
    }
}
