/*
 * Shows a grouped, expandable list of vehicles loaded from carQuickSettingsDetailList(2, 0) and
 * lets the user tick single vehicles, whole groups or everything, then send the ticked vkeys to
 * MessageBatchEditDialogFragment. The dialog answers through onSureClick, which calls
 * vm.carBatchSet, and a success result on vm.mNoResultData reloads the list. mAllChecked and the
 * imgAll icon are kept in step by every selection path, and updateSelect refreshes the selected
 * count on btnSure after each change.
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
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import brameTra.fix.adapter.message.CarOverspeedAdapter
import brameTra.fix.api.ApiService
import brameTra.fix.dialog.MessageBatchEditDialogFragment
import brameTra.fix.model.MessageCarBean
import brameTra.fix.vm.MessageVm
import net.peldevia.bsms.databinding.FragmentCarOverspeedSetBinding

class FatigueDrivingNotSetFragment : BaseFragment<MessageVm, FragmentCarOverspeedSetBinding>(),
    CarOverspeedAdapter.IOnGroupSelectClickListener, MessageBatchEditDialogFragment.ActionListener {
    private lateinit var mAdapter: CarOverspeedAdapter
    /**
     * Mirrors whether every item is ticked; on an imgAll tap the adapter receives the value before
     * it is flipped.
     */
    private var mAllChecked = false
    /**
     * Each getData call overwrites this, so onDestroy disposes only the latest request.
     */
    private var mDisposable: Disposable? = null

    override fun initView() {
        mAdapter = CarOverspeedAdapter(requireContext(), 2, false)
        v.rvList.layoutManager = LinearLayoutManager(requireContext())
        v.rvList.adapter = mAdapter
        mAdapter.setOnGroupSelectClickListener(this)
        v.refreshView.setOnRefreshListener { getData() }

        // The same 1dp gray divider is used for headers and children, with size 0 and no drawable
        // for footers.
        val groupLinearItemDecoration: GroupedLinearItemDecoration = GroupedLinearItemDecoration(
            mAdapter,
            DpUtil.dp2px(1),
            ContextCompat.getDrawable(requireContext(), com.dorrora.scene.R.drawable.gray_divider),
            0, null,
            DpUtil.dp2px(1),
            ContextCompat.getDrawable(requireContext(), com.dorrora.scene.R.drawable.gray_divider)
        )
        v.rvList.addItemDecoration(groupLinearItemDecoration)
    }

    override fun initClick() {
        mAdapter.setOnHeaderClickListener { _, _, groupPosition ->
            if (mAdapter.isExpand(groupPosition)) {
                mAdapter.collapseGroup(groupPosition)
            } else {
                mAdapter.expandGroup(groupPosition)
            }
        }
        mAdapter.setOnChildClickListener { _, _, groupPosition, childPosition ->
            val childItem = mAdapter.getData().get(groupPosition) as MessageCarBean
            val model = childItem.subList[childPosition]
            mAdapter.updateChildItem(groupPosition, childPosition, model.isChecked)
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
            mAllChecked = !mAllChecked
            updateSelect()
        }
        v.btnSure.setOnClickListener {
            // Joins the vkey of each selected car, e.g. "k1,k2"; with nothing selected it is empty
            // and only a toast is shown.
            val vkeys: String = mAdapter.getSelectCarKeyList().joinToString(",") { it.vkey }
            if (vkeys.isEmpty()) {
                ToastUtil.showText(requireContext(), getString(com.dorrora.common.R.string.please_select_a_vehicle), 3)
                return@setOnClickListener
            }
            val dialogFragment = MessageBatchEditDialogFragment()
            val bundle = Bundle()
            bundle.putString("vkeys", vkeys)
            // The dialog gets the same type 2 that is passed to the adapter and to the list
            // request.
            bundle.putInt("type", 2)
            dialogFragment.arguments = bundle
            dialogFragment.setOnActionListener(this)
            dialogFragment.show(childFragmentManager, "MessageBatchEditDialogFragment")
        }
        v.btnSearch.setOnClickListener {
            val str = v.etCarNum.text.toString()
            // Filters by the typed plate text, then rewrites the total label from getTotal.
            mAdapter.filter.filter(str)
            v.tvAll.text = StringUtil.contact(
                getString(com.dorrora.scene.R.string.all_election), "(", mAdapter.getTotal().toString(), ")"
            )
        }
    }

    override fun initData() {
        getData()

        // Observes batch-set results; errorCode 0 reloads the list, and the API toast is shown for
        // success and failure alike.
        vm.mNoResultData.observe(
            this, Observer { result ->
                if (result.errorCode == 0) {
                    getData()
                }
                ToastUtil.showTextApi(requireContext(), result.errorStr, result.errorCode)
            })
    }

    private fun getData() {
        mDisposable = RetrofitManager.getRetrofit().create(
            ApiService::class.java
        ).carQuickSettingsDetailList(2, 0).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(
            { result ->
                if (result.errorCode == 0) {
                    // A null or empty result clears the adapter instead of leaving stale groups.
                    if (result.results != null && !result.results.isEmpty()) {
                        mAdapter.setData(result.results)
                    } else {
                        mAdapter.setData(ArrayList())
                    }
                    // Recomputes the button count and total label, since setData changes both.
                    updateSelect()

                    v.tvAll.text = StringUtil.contact(
                        getString(com.dorrora.scene.R.string.all_election), "(", mAdapter.getTotal().toString(), ")"
                    )
                }
                // Runs for any errorCode, so the pull-to-refresh spinner stops even when the
                // server reports an error.
                v.refreshView.finishRefresh()
            }
        ) { obj: Throwable ->
            obj.fillInStackTrace()
            v.refreshView.finishRefresh()
            // Falls back to toString when the throwable has no message, so the toast is never
            // blank.
            ToastUtil.showText(requireContext(), obj.message ?: obj.toString(), 3)
        }
    }

    override fun lazyLoadData() {}

    override fun onGroupSelectClick(groupPosition: Int, checkAll: Boolean) {
        // Ticks or unticks every child of the group, then resyncs the count and the all-select
        // icon the same way a child click does.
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
        // Produces a label such as "<set_go>(3)" from the adapter's selected count.
        v.btnSure.text = StringUtil.contact(
            getString(com.dorrora.scene.R.string.set_go), "(", mAdapter.getSelectNum().toString(), ")"
        )
    }

    //取消接口请求
    override fun onDestroy() {
        super.onDestroy()
        if (mDisposable != null) mDisposable!!.dispose()
    }

    override fun onSureClick(value: String, json: String?) {
        // A null or empty json skips the call, so no request is made when the dialog returns
        // nothing to apply.
        if (json != null && json.isNotEmpty()) {
            vm.carBatchSet(json, null, null, value, null, null)
        }
    }
}
