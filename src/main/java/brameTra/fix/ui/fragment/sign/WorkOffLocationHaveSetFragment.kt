/*
 * Shows a grouped, expandable list of vehicles loaded from the sign API and lets the user pick
 * vehicles one by one, by group or all at once, then opens SignWorkOffLimitSetActivity with the
 * chosen keys. getData runs on every resume and on pull-to-refresh; it replaces the adapter data,
 * syncs the select-all icon, and updates the counts on the confirm button and the "all" label.
 * Child clicks, group clicks and reloads recompute mAllChecked from the adapter's selected and
 * total counts, while the select-all button flips it. Each of these paths then calls updateSelect.
 */
package brameTra.fix.ui.fragment.sign

import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.api.SignApiService
import com.dorrora.scene.databinding.FragmentWorkOffLocationSetBinding
import com.dorrora.scene.model.WorkOffLocationBean
import com.dorrora.scene.vm.SignVm
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import brameTra.fix.adapter.sign.WorkOffLocationAdapter
import brameTra.fix.ui.activity.sign.SignWorkOffLimitSetActivity

class WorkOffLocationHaveSetFragment :
    BaseFragment<SignVm, FragmentWorkOffLocationSetBinding>(),
    WorkOffLocationAdapter.IOnGroupSelectClickListener {

    private lateinit var mAdapter: WorkOffLocationAdapter
    /**
     * Mirrors the select-all icon: true only while it shows the selected image.
     */
    private var mAllChecked = false
    /**
     * Holds the subscription from the latest load so onDestroy can dispose it.
     */
    private var mDisposable: Disposable? = null

    override fun initView() {
        mAdapter = WorkOffLocationAdapter(requireContext())
        v.rvList.layoutManager = LinearLayoutManager(requireContext())
        v.rvList.adapter = mAdapter
        mAdapter.setOnGroupSelectClickListener(this)
        // Dividers use a 1dp gray drawable, and the 0/null pair leaves one divider kind undrawn.
        val itemDecoration = GroupedLinearItemDecoration(
            mAdapter,
            DpUtil.dp2px(1),
            ContextCompat.getDrawable(requireContext(), com.dorrora.scene.R.drawable.gray_divider),
            0,
            null,
            DpUtil.dp2px(1),
            ContextCompat.getDrawable(requireContext(), com.dorrora.scene.R.drawable.gray_divider)
        )
        v.rvList.addItemDecoration(itemDecoration)
        v.refreshView.setOnRefreshListener {
            getData()
        }
    }


    override fun initClick() {
        // Tapping a group header toggles whether that group is expanded or collapsed.
        mAdapter.setOnHeaderClickListener { adapter, holder, groupPosition ->
            if (mAdapter.isExpand(groupPosition)) {
                mAdapter.collapseGroup(groupPosition)
            } else {
                mAdapter.expandGroup(groupPosition)
            }
        }
        // The child's current isSelected value goes to updateChildItem. The icon then follows the
        // counts: with 3 of 4 selected it shows unselected, and with 4 of 4 it shows selected.
        mAdapter.setOnChildClickListener { adapter, holder, groupPosition, childPosition ->
            val groupBean = mAdapter.getData()[groupPosition] as WorkOffLocationBean
            val childBean = groupBean.subList?.get(childPosition)
            mAdapter.updateChildItem(groupPosition, childPosition, childBean?.isSelected)
            if (mAdapter.getSelectNum() != mAdapter.getTotal()) {
                mAllChecked = false
                v.imgAll.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_unselected)
            } else {
                mAllChecked = true
                v.imgAll.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_selected)
            }
            updateSelect()
        }

        v.imgAll.setOnClickListener {
            // The adapter receives the value from before the toggle. The icon and the flag flip
            // after the call.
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
            val list = mAdapter.getSelectCarKeyList()
            // With nothing selected, a toast is shown and no screen opens.
            if (list.isEmpty()) {
                ToastUtil.showText(
                    requireContext(),
                    getString(com.dorrora.common.R.string.please_select_a_vehicle),
                    3
                )
                return@setOnClickListener
            }
            val bundle = Intent(requireContext(), SignWorkOffLimitSetActivity::class.java).apply {
                // Selected keys travel as one comma-joined string, so ["A", "B"] becomes "A,B".
                putExtra("vkeys", list.joinToString(","))
            }
            startActivity(bundle)
        }

        v.btnSearch.setOnClickListener {
            val key = v.etCarNum.text.toString()
            mAdapter.filter.filter(key)
            // The label shows the adapter total read right after the filter call.
            v.tvAll.text = StringUtil.contact(
                getString(com.dorrora.scene.R.string.all_election), "(", mAdapter.getTotal().toString(), ")"
            )
        }
    }

    /**
     * Reloading on resume refreshes the list when the user returns from the limit-set screen.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }

    override fun initData() {
        vm.mNoResultData.observe(this) {
            // A successful result triggers a reload, and the toast shows whether or not the call
            // succeeded.
            if (it.errorCode == 0) {
                getData()
            }
            ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
        }
    }

    private fun getData() {
        // The request runs on the IO scheduler, and its result is handled on the main thread so
        // views can be updated.
        mDisposable =
            RetrofitManager.getRetrofit().create(SignApiService::class.java).signOutDisableGpsCarList(
                1
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.errorCode == 0) {
                        // The check is true both when results is null (the safe call yields null)
                        // and when results is empty, so both cases show an empty list.
                        if (it.results?.isNullOrEmpty() != false) {
                            mAdapter.setData(arrayListOf())
                        } else {
                            mAdapter.setData(it.results)
                            // Sync the "select all" state with the freshly loaded list
                            if (mAdapter.getSelectNum() != mAdapter.getTotal()) {
                                mAllChecked = false
                                v.imgAll.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_unselected)
                            } else {
                                mAllChecked = true
                                v.imgAll.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_selected)
                            }
                        }
                        // Runs for empty results too, so the button count drops to that of the
                        // empty adapter.
                        updateSelect()
                        v.tvAll.text = StringUtil.contact(
                            getString(com.dorrora.scene.R.string.all_election), "(", mAdapter.getTotal().toString(), ")"
                        )
                    }
                    // Refresh stops even on a non-zero errorCode, and then the list is left as it
                    // was.
                    v.refreshView.finishRefresh()
                }, {
                    it.fillInStackTrace()
                    // On a network or parsing failure, the spinner stops and the message is shown
                    // for the same duration used elsewhere.
                    v.refreshView.finishRefresh()
                    ToastUtil.showText(requireContext(), it.localizedMessage ?: it.toString(), 3)
                })
    }

    override fun onGroupSelectClick(groupPosition: Int, checkAll: Boolean) {
        // Fires when a group's check control is tapped. The adapter applies the group-wide choice
        // before the counts are compared.
        mAdapter.updateGroup(groupPosition, checkAll)
        if (mAdapter.getSelectNum() != mAdapter.getTotal()) {
            mAllChecked = false
            v.imgAll.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_unselected)
        } else {
            mAllChecked = true
            v.imgAll.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_selected)
        }
        updateSelect()
    }

    private fun updateSelect() {
        // Button text becomes the label followed by the count in parentheses, e.g. "(3)" for three
        // selected.
        v.btnSure.text = StringUtil.contact(
            getString(com.dorrora.scene.R.string.set_go), "(", mAdapter.getSelectNum().toString(), ")"
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops a pending load from touching views after the fragment is gone.
        mDisposable?.dispose()
    }

    override fun lazyLoadData() {}
}
