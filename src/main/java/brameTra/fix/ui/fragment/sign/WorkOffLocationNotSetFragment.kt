/*
 * Shows a grouped, selectable vehicle list loaded from signOutDisableGpsCarList(0) and opens
 * SignWorkOffLimitSetActivity with the keys of the chosen vehicles. getData reloads the adapter on
 * every resume, on pull-to-refresh, and after the view model reports errorCode 0. Each selection
 * path (child tap, group checkbox, select-all icon, reload) updates the adapter first and then
 * re-derives mAllChecked and the button count. The select-all flag is always recomputed by
 * comparing getSelectNum with getTotal.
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
import com.dorrora.scene.R
import com.dorrora.scene.api.SignApiService
import com.dorrora.scene.databinding.FragmentWorkOffLocationSetBinding
import com.dorrora.scene.model.SignOutDisableGpsCarListCarInfo
import com.dorrora.scene.model.WorkOffLocationBean
import com.dorrora.scene.vm.SignVm
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import brameTra.fix.adapter.sign.WorkOffLocationAdapter
import brameTra.fix.ui.activity.sign.SignWorkOffLimitSetActivity

class WorkOffLocationNotSetFragment :
    BaseFragment<SignVm, FragmentWorkOffLocationSetBinding>(), WorkOffLocationAdapter.IOnGroupSelectClickListener {

    private lateinit var mAdapter: WorkOffLocationAdapter
    private var mDisposable: Disposable? = null
    /**
     * Mirrors the select-all icon: true only when the selected count equals the total. The icon
     * click hands the current value to allSelect before flipping it.
     */
    private var mAllChecked = false

    override fun initView() {
        mAdapter = WorkOffLocationAdapter(requireContext())
        v.rvList.layoutManager = LinearLayoutManager(requireContext())
        v.rvList.adapter = mAdapter
        mAdapter.setOnGroupSelectClickListener(this)
        // Draws 1dp gray dividers after headers and children, with no footer divider.
        v.rvList.addItemDecoration(
            GroupedLinearItemDecoration(mAdapter,
                DpUtil.dp2px(1), ContextCompat.getDrawable(requireContext(), R.drawable.gray_divider),
                0, null, DpUtil.dp2px(1), ContextCompat.getDrawable(requireContext(), R.drawable.gray_divider)
            )
        )
        v.refreshView.setOnRefreshListener { getData() }
    }

    override fun initClick() {
        // A header tap toggles its group between expanded and collapsed.
        mAdapter.setOnHeaderClickListener { adapter, holder, position ->
            if (mAdapter.isExpand(position))
                mAdapter.collapseGroup(position)
            else
                mAdapter.expandGroup(position)
        }
        mAdapter.setOnChildClickListener { adapter, holder, position, childPosition ->
            val groupItem = mAdapter.getData()[position] as WorkOffLocationBean
            val item: SignOutDisableGpsCarListCarInfo? = groupItem.subList?.get(childPosition)
            mAdapter.updateChildItem(position, childPosition, item?.isSelected)
            // For example, 3 of 5 selected gives the unselected icon and false, while 5 of 5 gives
            // the selected icon and true. With zero vehicles both counts are 0, so the selected
            // icon shows.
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
            // The icon is set to the opposite of the state held before the click, and only then is
            // the flag negated.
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
            val selectList = mAdapter.getSelectCarKeyList()
            // With nothing selected, a toast is shown and no navigation happens.
            if (selectList.isEmpty()) {
                ToastUtil.showText(requireContext(), getString(com.dorrora.common.R.string.please_select_a_vehicle), 3)
                return@setOnClickListener
            }
            val intent = Intent(requireContext(), SignWorkOffLimitSetActivity::class.java)
            // Keys are comma-joined, so ["a","b"] is sent as "a,b".
            intent.putExtra("vkeys", selectList.joinToString(","))
            startActivity(intent)
        }

        v.btnSearch.setOnClickListener {
            val carNum = v.etCarNum.text.toString()
            // The label is rebuilt from getTotal right after the filter request.
            mAdapter.filter.filter(carNum)
            v.tvAll.text = StringUtil.contact(getString(R.string.all_election), "(", "${mAdapter.getTotal()}", ")")
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads whenever the fragment returns to the foreground, for example after coming back
        // from the limit-setting screen.
        getData()
    }

    override fun initData() {
        // A successful result triggers a reload. The toast is shown for every result, with its
        // error code.
        vm.mNoResultData.observe(this) {
            if (it.errorCode == 0) {
                getData()
            }
            ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
        }
    }

    private fun getData() {
        // Holds only the latest subscription, which onDestroy disposes.
        mDisposable = RetrofitManager.getRetrofit().create(SignApiService::class.java)
            .signOutDisableGpsCarList(0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result.errorCode == 0) {
                    // Null or empty results clear the list without touching the select-all icon.
                    // The button and total labels are still refreshed below.
                    if (result.results.isNullOrEmpty()) {
                        mAdapter.setData(arrayListOf())
                    } else {
                        mAdapter.setData(result.results)
                        if (mAdapter.getSelectNum() != mAdapter.getTotal()) {
                            mAllChecked = false
                            v.imgAll.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_unselected)
                        } else {
                            mAllChecked = true
                            v.imgAll.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_selected)
                        }
                    }
                    updateSelect()
                    v.tvAll.text = StringUtil.contact(getString(R.string.all_election), "(", "${mAdapter.getTotal()}", ")")
                }
                // Called for any returned error code so the pull-to-refresh indicator stops; the
                // error callback calls it too.
                v.refreshView.finishRefresh()
            }, {
                // On a failed request, the refresh indicator stops and a toast shows the message,
                // or the exception text when there is no message.
                it.fillInStackTrace()
                v.refreshView.finishRefresh()
                ToastUtil.showText(requireContext(), it.message ?: it.toString(), 3)
            })
    }

    override fun lazyLoadData() {

    }

    /**
     * Called by the adapter when a group's checkbox changes. It updates that group, then
     * re-derives the select-all state in the same way as a child tap.
     */
    override fun onGroupSelectClick(groupPosition: Int, checkAll: Boolean) {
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
        // Shows the selected count after the set_go text, for example "(4)" when four vehicles are
        // selected.
        v.btnSure.text = StringUtil.contact(getString(R.string.set_go), "(", "${mAdapter.getSelectNum()}", ")")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending request so its callback cannot touch the destroyed views.
        mDisposable?.dispose()
    }
}
