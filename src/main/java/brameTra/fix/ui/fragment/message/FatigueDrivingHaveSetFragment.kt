/*
 * Shows a grouped, expandable list of vehicles loaded by carQuickSettingsDetailList(2, 1). The
 * user can select vehicles one at a time, by group or all at once, then open a batch-edit dialog
 * for the chosen vehicle keys. getData fetches on the IO scheduler and applies results on the main
 * thread, then refreshes the count labels. The mAllChecked flag mirrors the select-all icon and is
 * recomputed after child and group clicks. Confirming the dialog calls carBatchSet on the view
 * model, and its mNoResultData reply triggers a reload when errorCode is 0.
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
import brameTra.fix.dialog.MessageBatchEditDialogFragment
import brameTra.fix.vm.MessageVm
import net.peldevia.bsms.databinding.FragmentCarOverspeedSetBinding

class FatigueDrivingHaveSetFragment : BaseFragment<MessageVm, FragmentCarOverspeedSetBinding>(),
    CarOverspeedAdapter.IOnGroupSelectClickListener, MessageBatchEditDialogFragment.ActionListener {

    private lateinit var mAdapter: CarOverspeedAdapter
    private var mDisposable: Disposable? = null
    /**
     * Must match the select-all icon, because the imgAll handler reads this flag before flipping
     * it to decide both the allSelect argument and the new icon.
     */
    private var mAllChecked = false

    override fun initView() {
        mAdapter = CarOverspeedAdapter(requireContext(), 2, true)
        v.rvList.layoutManager = LinearLayoutManager(requireContext())
        v.rvList.adapter = mAdapter
        mAdapter.setOnGroupSelectClickListener(this)

        v.refreshView.setOnRefreshListener { getData() }

        val dp2px = DpUtil.dp2px(1)
        // Following the decoration's argument order, headers and children get a 1dp gray_divider
        // line and footers get none.
        val itemDecoration = GroupedLinearItemDecoration(
            mAdapter, dp2px,
            ContextCompat.getDrawable(requireContext(), com.dorrora.scene.R.drawable.gray_divider),
            0,
            null,
            DpUtil.dp2px(1),
            ContextCompat.getDrawable(requireContext(), com.dorrora.scene.R.drawable.gray_divider)
        )
        v.rvList.addItemDecoration(itemDecoration)
    }

    override fun initClick() {
        // Tapping a group header toggles that group between expanded and collapsed.
        mAdapter.setOnHeaderClickListener { _, _, groupPosition ->
            if (mAdapter.isExpand(groupPosition)) {
                mAdapter.collapseGroup(groupPosition)
            } else {
                mAdapter.expandGroup(groupPosition)
            }
        }
        mAdapter.setOnChildClickListener { _, _, groupPosition, childPosition ->
            val child = mAdapter.getData()[groupPosition].subList[childPosition]
            // Passes the child's current isChecked value to the adapter. Select-all state is then
            // recomputed from isAllSelect rather than toggled, so it stays correct however the
            // child changed.
            mAdapter.updateChildItem(groupPosition, childPosition, child.isChecked)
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
            // Receives the value from before the flip. For example, with the flag false,
            // allSelect(false) runs, the icon becomes selected and the flag becomes true.
            mAdapter.allSelect(mAllChecked)
            if (mAllChecked) {
                v.imgAll.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_unselected)
            } else {
                v.imgAll.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_selected)
            }

            mAllChecked = !mAllChecked

            updateSelect()
        }

        v.btnSure.setOnClickListener {
            val selectCarKeyList = mAdapter.getSelectCarKeyList()
            // Joins the selected vkey values with commas, so keys A1 and B2 give "A1,B2". No
            // selection yields an empty string, which shows a toast and opens no dialog.
            val join = selectCarKeyList.joinToString(",") { it.vkey }
            if (join.isEmpty()) {
                ToastUtil.showText(requireContext(), getString(com.dorrora.common.R.string.please_select_a_vehicle), 3)
                return@setOnClickListener
            }
            val dialog = MessageBatchEditDialogFragment()
            val bundle = Bundle()
            // The dialog receives the joined keys under "vkeys" and type 2 under "type".
            bundle.putString("vkeys", join)
            bundle.putInt("type", 2)
            dialog.arguments = bundle
            dialog.setOnActionListener(this)
            dialog.show(childFragmentManager, "MessageBatchEditDialogFragment")

        }

        v.btnSearch.setOnClickListener {
            val searchText = v.etCarNum.text.toString()
            mAdapter.filter.filter(searchText)
            // The "all" label shows the all_election text with the adapter total in parentheses.
            v.tvAll.text =
                StringUtil.contact(
                    getString(com.dorrora.scene.R.string.all_election),
                    "(",
                    mAdapter.getTotal().toString(),
                    ")"
                )
        }
    }

    override fun initData() {
        getData()
        // The observer is tied to this fragment's lifecycle. Every reply shows a toast built from
        // errorStr and errorCode, and only errorCode 0 also reloads the list.
        vm.mNoResultData.observe(this) {
            if (it.errorCode == 0) {
                getData()
            }
            ToastUtil.showTextApi(requireContext(), it.errorStr!!, it.errorCode)
        }
    }

    private fun getData() {
        val observable =
            RetrofitManager.getRetrofit().create(ApiService::class.java)
                .carQuickSettingsDetailList(2, 1)
        // mDisposable keeps only the most recent subscription, and onDestroy disposes of that one.
        mDisposable = observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.errorCode == 0) {
                    var isEmpty = true
                    // Null and empty results both end in an empty adapter list, so a refresh that
                    // returns nothing still clears the old rows.
                    if (it.results?.isNotEmpty() == true) {
                        isEmpty = false
                    }
                    if (!isEmpty) {
                        mAdapter.setData(it.results!!)
                    } else {
                        mAdapter.setData(mutableListOf())
                    }

                    // Both labels are rebuilt after new data, so the button count and total match
                    // the reloaded list.
                    updateSelect()
                    v.tvAll.text =
                        StringUtil.contact(
                            getString(com.dorrora.scene.R.string.all_election),
                            "(",
                            mAdapter.getTotal().toString(),
                            ")"
                        )
                }
                // finishRefresh runs for any server errorCode, and the error handler below also
                // ends it when the request itself fails.
                v.refreshView.finishRefresh()
            }, {
                it.printStackTrace()
                v.refreshView.finishRefresh()
            })
    }

    /**
     * Called from the adapter's group checkbox with the group's new state. After updating the
     * group, it recomputes the select-all flag and icon from the adapter, as child clicks do.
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

    private fun updateSelect() {
        // The label is the set_go text followed by the selected count in parentheses, for example
        // "(3)" when three vehicles are selected.
        v.btnSure.text =
            StringUtil.contact(
                getString(com.dorrora.scene.R.string.set_go),
                "(",
                mAdapter.getSelectNum().toString(),
                ")"
            )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing of the subscription stops its callbacks from touching the binding after the
        // fragment is destroyed.
        mDisposable?.dispose()
    }

    override fun onSureClick(value: String, s: String?) {
        // A null or empty s skips the call entirely, and the value string is passed through as the
        // fourth argument.
        if (!s.isNullOrEmpty()) {
            vm.carBatchSet(s, null, null, value, null, null)
        }
    }

    override fun lazyLoadData() {

    }
}
