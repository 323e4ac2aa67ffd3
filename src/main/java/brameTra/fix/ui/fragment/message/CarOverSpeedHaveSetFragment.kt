/*
 * Shows a grouped, expandable list of vehicles loaded from the server. The user can tick vehicles
 * one by one, by group or all at once, then open a batch-edit dialog for the chosen vehicle keys.
 * getData loads the list into CarOverspeedAdapter and rebuilds the count labels, while the click
 * handlers keep mAllChecked and the select-all icon in step with the adapter's selection. The
 * dialog answers through onSureClick, which calls the view model's carBatchSet; when mNoResultData
 * reports errorCode 0, the list is reloaded. initView must run before initClick and initData,
 * because both use mAdapter.
 */
package brameTra.fix.ui.fragment.message

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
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
import brameTra.fix.model.MessageCarBean
import brameTra.fix.vm.MessageVm
import net.peldevia.bsms.databinding.FragmentCarOverspeedSetBinding

class CarOverSpeedHaveSetFragment

    : BaseFragment<MessageVm, FragmentCarOverspeedSetBinding>(),
    CarOverspeedAdapter.IOnGroupSelectClickListener, MessageBatchEditDialogFragment.ActionListener {

    // Assigned only in initView; any use of it before that throws because the property is
    // lateinit.
    private lateinit var mAdapter: CarOverspeedAdapter
    // Tracks whether every item is selected. The select-all handler reads it before flipping it,
    // so every child or group change must reset it from mAdapter.isAllSelect().
    private var mAllChecked = false

    // Holds the subscription of the most recent load so onDestroy can dispose it.
    private var mDisposable: Disposable? = null
    override fun initView() {
        mAdapter = CarOverspeedAdapter(requireContext(), 1, true)
        v.rvList.layoutManager = LinearLayoutManager(requireContext())
        v.rvList.adapter = mAdapter
        mAdapter.setOnGroupSelectClickListener(this)
        // Pull-to-refresh starts a fresh load, and getData stops the indicator in both its success
        // and error paths.
        v.refreshView.setOnRefreshListener {
            getData()
        }

        // Header and child dividers, no footer divider
        val itemDecoration = GroupedLinearItemDecoration(
            mAdapter,
            DpUtil.dp2px(1),
            ContextCompat.getDrawable(
                requireContext(),
                com.dorrora.scene.R.drawable.gray_divider
            ),
            0,
            null,
            DpUtil.dp2px(1),
            ContextCompat.getDrawable(
                requireContext(),
                com.dorrora.scene.R.drawable.gray_divider
            )
        )
        v.rvList.addItemDecoration(itemDecoration)
    }

    override fun lazyLoadData() {

    }

    override fun initClick() {
        // Tapping a group header toggles it: an expanded group collapses and a collapsed one
        // expands.
        mAdapter.setOnHeaderClickListener { adapter, holder, groupPosition ->
            if (mAdapter.isExpand(groupPosition)) {
                mAdapter.collapseGroup(groupPosition)
            } else {
                mAdapter.expandGroup(groupPosition)
            }
        }

        mAdapter.setOnChildClickListener { adapter, holder, groupPosition, childPosition ->
            val childDataTemp =
                (mAdapter.getData()[groupPosition] as MessageCarBean).subList[childPosition] as MessageCarBean.SubList
            // Passes the child's current isChecked value to updateChildItem. The code that follows
            // then rereads the whole selection to decide the select-all state.
            mAdapter.updateChildItem(groupPosition, childPosition, childDataTemp.isChecked())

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
            // The flag is passed before it is flipped. For example, if mAllChecked is false,
            // allSelect(false) runs, the icon turns to selected and the flag becomes true.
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

            // Joins the selected vehicles' vkey values with commas, so two selected cars give a
            // string like "k1,k2". With nothing selected the string is empty, so a toast is shown
            // and the dialog is not opened.
            val join = mAdapter.getSelectCarKeyList().joinToString(",") {
                it.vkey
            }
            if (join.isEmpty()) {
                ToastUtil.showText(
                    requireContext(),
                    getString(com.dorrora.common.R.string.please_select_a_vehicle),
                    3
                )
                return@setOnClickListener
            }
            val messageBatchEditDialogFragment = MessageBatchEditDialogFragment()
            val bundle = Bundle()
            // The dialog gets the joined keys under "vkeys" and the fixed type 1 under "type".
            bundle.putString("vkeys", join)
            bundle.putInt("type", 1)
            messageBatchEditDialogFragment.arguments = bundle
            // Registers this fragment so the dialog's confirm action comes back through
            // onSureClick.
            messageBatchEditDialogFragment.setOnActionListener(this)
            messageBatchEditDialogFragment.show(
                childFragmentManager,
                "MessageBatchEditDialogFragment"
            )
        }
        v.btnSearch.setOnClickListener {
            val carTextContent = v.etCarNum.text.toString()
            mAdapter.filter.filter(carTextContent)
            // The count label is rebuilt after filtering so it shows mAdapter.getTotal() for the
            // current search text.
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
        // The toast is shown for every result. Only errorCode 0 also reloads the list, so the rows
        // reflect the batch change.
        vm.mNoResultData.observe(this, Observer {
            if (it.errorCode == 0) {
                getData()
            }
            ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
        })
    }

    private fun getData() {
        // Runs carQuickSettingsDetailList(1, 1) on the IO scheduler and delivers the response on
        // the main thread, where the views are updated.
        mDisposable = RetrofitManager.getRetrofit().create(ApiService::class.java)
            .carQuickSettingsDetailList(1, 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.errorCode == 0) {
                    val results = it.results
                    // Null or empty results still call setData with an empty list, so rows from an
                    // earlier load are cleared.
                    if (results != null && results.isNotEmpty()) {
                        mAdapter.setData(results)
                    } else {
                        mAdapter.setData(ArrayList())
                    }
                    updateSelect()
                    v.tvAll.text = StringUtil.contact(
                        getString(com.dorrora.scene.R.string.all_election),
                        "(",
                        mAdapter.getTotal().toString(),
                        ")"
                    )
                }
                // Called even when errorCode is non-zero so the pull-to-refresh indicator stops;
                // on a thrown error the error handler stops it instead.
                v.refreshView.finishRefresh()
            }, {
                it.fillInStackTrace()
                v.refreshView.finishRefresh()
                ToastUtil.showText(requireContext(), it.message ?: it.toString(), 3)
            })
    }

    override fun onGroupSelectClick(groupPosition: Int, checkAll: Boolean) {
        // updateGroup applies the group's checkAll value, and updateSelect then refreshes the
        // button's count.
        mAdapter.updateGroup(groupPosition, checkAll)
        updateSelect()


        // Same resync as in the child click: a group toggle can complete or break the full
        // selection, so the flag follows mAdapter.isAllSelect().
        if (mAdapter.isAllSelect()) {
            mAllChecked = true
            v.imgAll.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_selected)
        } else {
            mAllChecked = false
            v.imgAll.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_unselected)
        }
    }

    private fun updateSelect() {
        // Builds the confirm label as the set_go text followed by the count in parentheses, so
        // three selected cars add "(3)".
        v.btnSure.text =
            StringUtil.contact(getString(com.dorrora.scene.R.string.set_go), "(", mAdapter.getSelectNum().toString(), ")")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops a pending load from delivering its result and touching views after the
        // fragment is destroyed.
        mDisposable?.dispose()
    }

    override fun onSureClick(value: String, type: String?) {
        // A null or empty type is ignored. Otherwise type and value go to carBatchSet with the
        // other four arguments left null.
        if (!type.isNullOrEmpty()) {
            vm.carBatchSet(type, value, null, null, null, null)
        }
    }
}
