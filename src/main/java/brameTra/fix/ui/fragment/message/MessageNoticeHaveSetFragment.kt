/*
 * Shows a grouped, expandable vehicle list loaded from the quick-settings detail endpoint and lets
 * the user pick vehicles by child, by group or all at once before opening a batch-edit dialog for
 * them. The adapter holds the selection state. Click handlers and the group-select callback change
 * that state, then bring the select-all icon and the count on the confirm button back in line with
 * it. A pull-to-refresh, or an errorCode of 0 posted to mNoResultData, reloads the list. The
 * dialog reports back through onSureClick, which hands the chosen value and the vkeys to the view
 * model's batch call.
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
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import brameTra.fix.adapter.message.CarOverspeedAdapter
import brameTra.fix.api.ApiService
import brameTra.fix.dialog.MessageNoticeBatchEditDialogFragment
import brameTra.fix.model.MessageCarBean
import brameTra.fix.vm.MessageVm
import net.peldevia.bsms.databinding.FragmentCarOverspeedSetBinding

class MessageNoticeHaveSetFragment: BaseFragment<MessageVm, FragmentCarOverspeedSetBinding>(),
    CarOverspeedAdapter.IOnGroupSelectClickListener, MessageNoticeBatchEditDialogFragment.ActionListener {
    private lateinit var mAdapter: CarOverspeedAdapter
    /**
     * Records whether every item is selected. The select-all handler reads it as the state before
     * the click and only inverts it afterwards.
     */
    private var mAllChecked = false
    /**
     * Holds only the latest getData subscription. Each call overwrites it, so onDestroy disposes
     * just the most recent request.
     */
    private var mDisposable: Disposable? = null

    override fun lazyLoadData() {
    }

    override fun initView() {
        mAdapter = CarOverspeedAdapter(requireContext(), 4, true)
        v.rvList.layoutManager = LinearLayoutManager(requireContext())
        v.rvList.adapter = mAdapter
        mAdapter.setOnGroupSelectClickListener(this)
        // getData ends the refresh indicator in both its success and error callbacks, so the
        // spinner never stays stuck.
        v.refreshView.setOnRefreshListener {
            getData()
        }
        // Headers and children get a 1dp gray divider, and footers get none.
        val dividerDecoration = GroupedLinearItemDecoration(
            mAdapter,
            DpUtil.dp2px(1),
            ContextCompat.getDrawable(requireContext(), com.dorrora.scene.R.drawable.gray_divider),
            0, null,
            DpUtil.dp2px(1),
            ContextCompat.getDrawable(requireContext(), com.dorrora.scene.R.drawable.gray_divider)
        )
        v.rvList.addItemDecoration(dividerDecoration)
    }

    override fun initClick() {
        // A header tap toggles that group between expanded and collapsed.
        mAdapter.setOnHeaderClickListener { adapter, holder, groupPosition ->
            if (mAdapter.isExpand(groupPosition)) {
                mAdapter.collapseGroup(groupPosition)
            } else {
                mAdapter.expandGroup(groupPosition)
            }
        }
        mAdapter.setOnChildClickListener { adapter, holder, groupPosition, childPosition ->
            val car = mAdapter.getData()[groupPosition] as MessageCarBean
            val secondBean = car.subList[childPosition]
            // The child's current isChecked value goes to the adapter, which applies the change.
            // The select-all icon is then set from isAllSelect rather than toggled, so it stays
            // correct after any child change.
            mAdapter.updateChildItem(groupPosition, childPosition, secondBean.isChecked)
            if (mAdapter.isAllSelect()) {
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
            // allSelect gets the state from before the click. Example: with the flag false, the
            // icon turns selected and the flag then becomes true.
            mAdapter.allSelect(mAllChecked)
            if (mAllChecked) {
                v.imgAll.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_unselected)
            } else {
                v.imgAll.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_selected)
            }
            updateSelect()
            mAllChecked = !mAllChecked//取反
        }

        //设置前往
        v.btnSure.setOnClickListener {
            // Selected vkeys are joined with commas, for example "a,b". An empty selection yields
            // an empty string, which stops here with a toast.
            val vKeys = mAdapter.getSelectCarKeyList().joinToString(",") {
                it.vkey
            }
            if (vKeys.isEmpty()) {
                ToastUtil.showText(
                    requireContext(),
                    getString(com.dorrora.common.R.string.please_select_a_vehicle),
                    3
                )
                return@setOnClickListener
            }
            // The dialog receives the joined keys under "vkeys" and calls back into this fragment
            // through ActionListener.
            val fragment = MessageNoticeBatchEditDialogFragment().apply {
                val bundle = Bundle()
                bundle.putString("vkeys", vKeys)
                arguments = bundle
                setOnActionListener(this@MessageNoticeHaveSetFragment)
            }
            fragment.show(childFragmentManager, MessageNoticeBatchEditDialogFragment::class.java.simpleName)
        }

        v.btnSearch.setOnClickListener {//搜索
            val filterValue = v.etCarNum.text.toString()
            mAdapter.filter.filter(filterValue)
            // The "all" label is rebuilt from the adapter's total after filtering by the typed car
            // number.
            v.tvAll.text = StringUtil.contact(
                getString(com.dorrora.scene.R.string.all_election),
                "(", mAdapter.getTotal().toString(), ")"
            )
        }
    }

    override fun initData() {
        getData()
        // Any errorCode of 0 triggers a reload. The toast shows for both success and failure.
        vm.mNoResultData.observe(this) {
            if (it.errorCode == 0) {
                getData()//重新获取数据
            }
            ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
        }
    }

    /**
     * 获取已设置参数接口
     */
    private fun getData() {
        // The request runs on the io scheduler, and results are observed on the main thread so the
        // callbacks can touch views.
        mDisposable = RetrofitManager.getRetrofit()
            .create(ApiService::class.java)
            .carQuickSettingsDetailList(4, 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ o ->
                if (o.errorCode == 0) {
                    // Null or empty results become an empty list, so rows from an earlier load are
                    // cleared.
                    if (!o.results.isNullOrEmpty()) {
                        mAdapter.setData(o.results)
                    } else {
                        mAdapter.setData(arrayListOf())
                    }
                    // The button count and total label are refreshed only when errorCode is 0.
                    updateSelect()
                    v.tvAll.text = StringUtil.contact(
                        getString(com.dorrora.scene.R.string.all_election),
                        "(", mAdapter.getTotal().toString(), ")"
                    )
                }
                // The refresh indicator is finished on the success callback here and on the error
                // callback below.
                v.refreshView.finishRefresh()
            }, { throwable ->
                throwable.fillInStackTrace()
                v.refreshView.finishRefresh()
                // Falls back to toString when the throwable has no message.
                ToastUtil.showText(requireContext(), throwable.message ?: throwable.toString(), 3)
            })
    }

    /**
     * Called by the adapter when a group's own checkbox is tapped. The group is updated first so
     * that isAllSelect sees the new state.
     */
    override fun onGroupSelectClick(groupPosition: Int, checkAll: Boolean) {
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

    /**
     * Builds the confirm label as set_go + "(" + count + ")". For example, three selected vehicles
     * give "(3)" after the text.
     */
    private fun updateSelect() {
        v.btnSure.text = StringUtil.contact(
            getString(com.dorrora.scene.R.string.set_go),
            "(", mAdapter.getSelectNum().toString(), ")"
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mDisposable != null) {
            mDisposable!!.dispose()
        }
    }

    override fun onSureClick(value: String, vkeys: String?) {
        // A null or empty vkeys makes no call. Only the last argument carries the value, and the
        // middle ones are passed as null.
        if (!vkeys.isNullOrEmpty()) {
            vm.carBatchSet(
                vkeys, null,
                null,
                null,
                null, value
            )
        }
    }
}
