/*
 * Lists vehicles that have no stay-alarm setting in an expandable grouped list. The user can
 * select vehicles one at a time, by group or all at once, then open a batch edit dialog for the
 * selected ones. initView wires up the adapter and pull-to-refresh, and initClick attaches the
 * selection, search and confirm handlers. initData loads the list and watches vm.mNoResultData, so
 * a successful batch save reloads it. mAllChecked tracks the select-all icon, and updateSelect
 * keeps the confirm button's count in step with the adapter.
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
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import brameTra.fix.adapter.message.CarOverspeedAdapter
import brameTra.fix.api.ApiService
import brameTra.fix.dialog.StayAlarmBatchEditDialogFragment
import brameTra.fix.model.MessageCarBean
import brameTra.fix.vm.MessageVm
import net.peldevia.bsms.databinding.FragmentCarOverspeedSetBinding

/**
 * 停留报警（未设置）
 */
class StayAlarmNotSetFragment : BaseFragment<MessageVm, FragmentCarOverspeedSetBinding>(), CarOverspeedAdapter.IOnGroupSelectClickListener, StayAlarmBatchEditDialogFragment.ActionListener {

    /**
     * Holds the subscription from the most recent getData call so onDestroy can dispose it.
     */
    private var mDisposable: Disposable? = null
    private lateinit var mAdapter: CarOverspeedAdapter
    /**
     * True when the last check found every item selected; it sets the select-all icon and is
     * handed to allSelect.
     */
    private var mAllChecked = false

    override fun lazyLoadData() {
    }

    override fun initView() {
        mAdapter = CarOverspeedAdapter(requireContext(),3, false)
        v.rvList.layoutManager = LinearLayoutManager(requireContext())
        v.rvList.adapter = mAdapter
        mAdapter.setOnGroupSelectClickListener(this)
        v.refreshView.setOnRefreshListener {
            getData()
        }
        // Header and child dividers, no footer divider
        val decoration = GroupedLinearItemDecoration(
            mAdapter,
            DpUtil.dp2px(1), ContextCompat.getDrawable(requireContext(), com.dorrora.scene.R.drawable.gray_divider),
            0, null,
            DpUtil.dp2px(1), ContextCompat.getDrawable(requireContext(), com.dorrora.scene.R.drawable.gray_divider)
        )
        v.rvList.addItemDecoration(decoration)
    }

    override fun initClick() {
        mAdapter.setOnHeaderClickListener { _, _, groupPosition: Int ->
            if (mAdapter.isExpand(groupPosition)) {
                mAdapter.collapseGroup(groupPosition)
            } else {
                mAdapter.expandGroup(groupPosition)
            }
        }
        mAdapter.setOnChildClickListener { _, _, groupPosition: Int, childPosition: Int ->
            val childBean = (mAdapter.getData()[groupPosition] as MessageCarBean).getSubList()[childPosition]
            mAdapter.updateChildItem(groupPosition, childPosition, childBean.isChecked)
            // The select-all state is worked out again after every child change, so the icon and
            // flag follow single taps too.
            if (mAdapter.isAllSelect()) {
                mAllChecked = true
                v.imgAll.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_selected)
            } else {
                mAllChecked = false
                v.imgAll.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_unselected)
            }
            updateSelect()
        }
        v.imgAll.setOnClickListener {
            // The flag is passed before it is flipped at the end of this handler; with mAllChecked
            // false, the icon turns selected and the flag ends as true.
            mAdapter.allSelect(mAllChecked)
            if (mAllChecked) {
                v.imgAll.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_unselected)
            } else {
                v.imgAll.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_selected)
            }
            updateSelect()
            mAllChecked = !mAllChecked
        }
        v.btnSure.setOnClickListener {
            // Joins the selected keys with commas, e.g. "a" and "b" give "a,b"; no selection gives
            // an empty string, which shows a toast and stops.
            val selectCarKeys = mAdapter.getSelectCarKeyList().joinToString(",") { it.vkey }
            if (selectCarKeys.isEmpty()) {
                ToastUtil.showText(requireContext(), getString(com.dorrora.common.R.string.please_select_a_vehicle), 3)
                return@setOnClickListener
            }
            // The dialog gets the joined keys and type 3; this fragment is its listener, so a
            // confirm comes back through onSureClick.
            val dialog = StayAlarmBatchEditDialogFragment()
            val args = Bundle()
            args.putString("vkeys", selectCarKeys)
            args.putInt("type", 3)
            dialog.arguments = args
            dialog.setOnActionListener(this)
            dialog.show(childFragmentManager, "StayAlarmBatchEditDialogFragment")
        }
        v.btnSearch.setOnClickListener {
            // The filter runs asynchronously; its completion callback resets the "all" label to
            // the adapter total after filtering.
            mAdapter.getFilter().filter(v.etCarNum.text.toString()) { _ ->
                v.tvAll.text = (StringUtil.contact(getString(com.dorrora.scene.R.string.all_election), "(", mAdapter.getTotal().toString(), ")"))
            }
        }
    }

    override fun initData() {
        getData()

        // An errorCode of 0 means the batch save worked and triggers a reload; the toast is shown
        // either way.
        vm.mNoResultData.observe(this) {
            if (it.errorCode == 0) {
                getData()
            }
            ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
        }
    }

    private fun getData() {
        // Asks the API for list type 3 with argument 0 on the IO scheduler and handles the result
        // on the main thread.
        mDisposable = RetrofitManager.getRetrofit().create(ApiService::class.java).carQuickSettingsDetailList(
            3, 0
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.errorCode == 0) {
                    // Null or empty results become an empty list, so old rows are cleared instead
                    // of kept.
                    if (it.results == null || it.results.isEmpty()) {
                        mAdapter.setData(ArrayList())
                    } else {
                        mAdapter.setData(it.results)
                    }
                    updateSelect()
                    v.tvAll.text = StringUtil.contact(getString(com.dorrora.scene.R.string.all_election), "(", mAdapter.getTotal().toString(), ")")
                }
                // Runs whatever errorCode the server returns, so the spinner also stops on a
                // reported error.
                v.refreshView.finishRefresh()
            }, {
                // On a network error the pull-to-refresh spinner is stopped as well.
                it.fillInStackTrace()
                v.refreshView.finishRefresh()
            })
    }

    override fun onGroupSelectClick(groupPosition: Int, checkAll: Boolean) {
        // Called by the adapter when a group's select control is tapped; the button count and
        // select-all icon are then updated to match.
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

    private fun updateSelect() {
        // With 2 vehicles selected, the button shows the set_go text followed by "(2)".
        v.btnSure.text = StringUtil.contact(getString(com.dorrora.scene.R.string.set_go), "(", mAdapter.getSelectNum().toString(), ")")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the latest request stops its callbacks from running after the fragment is
        // destroyed.
        if (mDisposable != null) mDisposable!!.dispose()
    }

    override fun onSureClick(value: String, idleValue: String, vkeys: String?) {
        // Sends the request only when there are keys; the reply comes back through the
        // mNoResultData observer set up in initData.
        if(!vkeys.isNullOrEmpty()) {
            vm.carBatchSet(vkeys, null, value, null, idleValue, null)
        }
    }
}
