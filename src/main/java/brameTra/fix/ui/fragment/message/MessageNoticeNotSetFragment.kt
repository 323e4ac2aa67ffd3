/*
 * Shows a grouped, expandable list of vehicles loaded from carQuickSettingsDetailList, lets the
 * user tick vehicles one at a time, per group or all at once, and passes the chosen vehicle keys
 * to a batch-edit dialog. initView creates mAdapter, so it has to run before initClick, initData
 * or any load touches the lateinit field. The dialog's confirm comes back through onSureClick to
 * the view model's carBatchSet, and a success reported on mNoResultData triggers getData again.
 * After each selection change the confirm button's count and the select-all icon are refreshed
 * from the adapter.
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
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import brameTra.fix.adapter.message.CarOverspeedAdapter
import brameTra.fix.api.ApiService
import brameTra.fix.dialog.MessageNoticeBatchEditDialogFragment
import brameTra.fix.model.MessageCarBean
import brameTra.fix.vm.MessageVm
import net.peldevia.bsms.databinding.FragmentCarOverspeedSetBinding

class MessageNoticeNotSetFragment : BaseFragment<MessageVm, FragmentCarOverspeedSetBinding>(), CarOverspeedAdapter.IOnGroupSelectClickListener, MessageNoticeBatchEditDialogFragment.ActionListener {


    private lateinit var mAdapter: CarOverspeedAdapter
    /**
     * Set from isAllSelect after child or group taps, but in the imgAll handler the value before
     * the click is what gets passed to allSelect, and it is flipped only afterwards.
     */
    private var mAllChecked = false
    /**
     * Holds only the latest load subscription, which is reassigned on every getData call.
     */
    private var mDisposable: Disposable? = null

    /**
     * Called by the dialog on confirm, with vkeys being the comma-joined keys put into its
     * arguments; null or empty keys send nothing, and value goes in the last of carBatchSet's six
     * parameters, with the other four left null.
     */
    override fun onSureClick(value: String, vkeys: String?) {
        vkeys?.let {
            if (it.isNotEmpty())
                vm.carBatchSet(it, null, null, null, null, value)
        }
    }

    override fun lazyLoadData() {

    }

    override fun initView() {

        // The 4 matches the first argument later passed to carQuickSettingsDetailList.
        mAdapter = CarOverspeedAdapter(requireContext(), 4,false)
        v.rvList.layoutManager = LinearLayoutManager(requireContext())
        v.rvList.adapter = mAdapter
        mAdapter.setOnGroupSelectClickListener(this)
        v.refreshView.setOnRefreshListener {
            getData()
        }

        //下划线
        v.rvList.addItemDecoration(
            GroupedLinearItemDecoration(
                mAdapter as GroupedRecyclerViewAdapter,
                DpUtil.dp2px(1),
                ContextCompat.getDrawable(requireContext(), com.dorrora.scene.R.drawable.gray_divider),
                0,
                null,
                DpUtil.dp2px(1),
                ContextCompat.getDrawable(requireContext(), com.dorrora.scene.R.drawable.gray_divider)
            )
        )
    }

    override fun initClick() {
        // A header tap toggles that group between expanded and collapsed.
        mAdapter.setOnHeaderClickListener { _, _, groupPosition ->
            if (mAdapter.isExpand(groupPosition)) {
                mAdapter.collapseGroup(groupPosition)
            } else {
                mAdapter.expandGroup(groupPosition)
            }
        }

        mAdapter.setOnChildClickListener { _, _, groupPosition, childPosition ->
            val messageCarItem = (mAdapter.getData()[groupPosition] as MessageCarBean).subList[childPosition]
            mAdapter.updateChildItem(groupPosition, childPosition, messageCarItem.isChecked)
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
            // The selected keys are joined with commas, so keys a1 and b2 become "a1,b2"; an empty
            // selection gives an empty string, shows a toast and opens no dialog.
            val vkeys = mAdapter.getSelectCarKeyList().joinToString(separator = ",") { c ->
                c.vkey
            }
            if(vkeys.isEmpty()){
                ToastUtil.showText(
                    requireContext(),
                    getString(com.dorrora.common.R.string.please_select_a_vehicle),
                    3
                )
                return@setOnClickListener
            }
            MessageNoticeBatchEditDialogFragment().let {
                val bundle = Bundle()
                bundle.putString("vkeys", vkeys)
                it.arguments = bundle
                it.setOnActionListener(this)
                it.show(childFragmentManager, "MessageNoticeBatchEditDialogFragment")
            }
        }

        v.btnSearch.setOnClickListener {
            val etContent = v.etCarNum.text.toString()
            // The total shown in tvAll is recomputed right after the filter is started.
            mAdapter.filter.filter(etContent)
            v.tvAll.text = StringUtil.contact(getString(com.dorrora.scene.R.string.all_election), "(", mAdapter.getTotal().toString(), ")")


        }
    }

    override fun initData() {
        getData()

        // After a batch set, errorCode 0 reloads the list, and the API toast is shown for both
        // success and failure.
        vm.mNoResultData.observe(this) {
            if (it.errorCode == 0) {
                getData()
            }
            ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
        }
    }

    private fun getData() {
        val api = RetrofitManager.getRetrofit().create(ApiService::class.java)
        mDisposable = api.carQuickSettingsDetailList(4, 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it.errorCode == 0) {
                        // A null or empty result clears the list rather than leaving the earlier
                        // rows on screen.
                        if(!it.results.isNullOrEmpty()){
                            mAdapter.setData(it.results!!)
                        }else{

                            mAdapter.setData(arrayListOf())
                        }
                        updateSelect()
                        v.tvAll.text = StringUtil.contact(getString(com.dorrora.scene.R.string.all_election), "(", mAdapter.getTotal().toString(), ")")
                    }
                    // Runs for any response, including a nonzero errorCode, in which case the list
                    // and labels are left unchanged.
                    v.refreshView.finishRefresh()
                }, { e ->
                    e.fillInStackTrace()
                    v.refreshView.finishRefresh()
                    // Uses the exception's message, or its toString when the message is null.
                    ToastUtil.showText(requireContext(), e.message ?: e.toString(), 3)
                }
            )
    }

    /**
     * Called by the adapter when a group's own checkbox is tapped.
     */
    override fun onGroupSelectClick(groupPosition: Int, checkAll: Boolean) {
        //动态更新所有的选择和取消状态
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
        // For example, three selected vehicles give the set_go text followed by "(3)".
        v.btnSure.text = StringUtil.contact(getString(com.dorrora.scene.R.string.set_go), "(", mAdapter.getSelectNum().toString(), ")")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the latest load so that its callbacks no longer run once the fragment is
        // destroyed.
        mDisposable?.dispose()
    }

}
