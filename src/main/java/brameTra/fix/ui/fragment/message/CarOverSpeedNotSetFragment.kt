/*
 * Loads a vehicle list from carQuickSettingsDetailList(1, 0) into a grouped, expandable,
 * filterable adapter and lets the user tick single vehicles, whole groups or everything. The
 * ticked vehicles' vkeys go, joined by commas, to a MessageBatchEditDialogFragment; its confirm
 * callback calls the view model's carBatchSet, and a result with errorCode 0 reloads the list.
 * mAllChecked must follow the select-all icon after every selection change, and updateSelect
 * refreshes the count on the confirm button.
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
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.FragmentCarOverspeedSetBinding

/**
 *
 * @desc   超速消息设置 --未设置
 *
 */

class CarOverSpeedNotSetFragment : BaseFragment<MessageVm, FragmentCarOverspeedSetBinding>(),
    CarOverspeedAdapter.IOnGroupSelectClickListener,
    MessageBatchEditDialogFragment.ActionListener {

    /**
     * Assigned in initView; initClick, getData and the callbacks all read it, so using them before
     * initView throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: CarOverspeedAdapter

    /**
     * True while the select-all icon shows selected. The child and group handlers recompute it
     * from the adapter, and the select-all click flips it.
     */
    private var mAllChecked = false

    /**
     * Holds the latest list request so onDestroy can dispose it.
     */
    private var mDisposable: Disposable? = null


    override fun lazyLoadData() {

    }

    override fun initView() {
        mAdapter = CarOverspeedAdapter(requireContext(), 1, false)
        v.rvList.layoutManager = LinearLayoutManager(requireContext())
        v.rvList.adapter = mAdapter
        mAdapter.setOnGroupSelectClickListener(this)
        // Pull-to-refresh reloads the whole list. getData ends the refresh animation in both its
        // success and error paths.
        v.refreshView.setOnRefreshListener { getData() }

        // The first and third divider slots get a 1dp gray drawable. The middle slot gets size 0
        // and no drawable.
        val itemDecoration = GroupedLinearItemDecoration(
            mAdapter,
            DpUtil.dp2px(1), ContextCompat.getDrawable(requireContext(), com.dorrora.scene.R.drawable.gray_divider)
            , 0, null
            , DpUtil.dp2px(1), ContextCompat.getDrawable(requireContext(), com.dorrora.scene.R.drawable.gray_divider)
        )
        v.rvList.addItemDecoration(itemDecoration)

    }


    override fun initClick() {
        // A header tap toggles its group between expanded and collapsed.
        mAdapter.setOnHeaderClickListener { _, _, groupPosition ->
            if (mAdapter.isExpand(groupPosition)) {
                mAdapter.collapseGroup(groupPosition)
            } else {
                mAdapter.expandGroup(groupPosition)
            }
        }

        mAdapter.setOnChildClickListener { _, _, groupPosition, childPosition ->
            val data = mAdapter.getData()[groupPosition].subList[childPosition]
            // After the child's state changes, select-all is recomputed so the icon and
            // mAllChecked stay consistent with the adapter.
            mAdapter.updateChildItem(groupPosition, childPosition, data.isChecked)
            if (mAdapter.isAllSelect()) {
                mAllChecked = true
                v.imgAll.setImageResource(R.drawable.ic_circle_selected)
            } else {
                mAllChecked = false
                v.imgAll.setImageResource(R.drawable.ic_circle_unselected)
            }
            updateSelect()
        }

        //全选点击
        v.imgAll.setOnClickListener {
            // allSelect gets the value from before the click. The icon is then set to the opposite
            // state and the flag is flipped to match it.
            mAdapter.allSelect(mAllChecked)
            if (mAllChecked) {
                v.imgAll.setImageResource(R.drawable.ic_circle_unselected)
            } else {
                v.imgAll.setImageResource(R.drawable.ic_circle_selected)
            }
            mAllChecked = !mAllChecked
            updateSelect()
        }

        //设置后去
        v.btnSure.setOnClickListener {
            val vkeyList = mAdapter.getSelectCarKeyList()
            // Two selected vehicles with vkeys a and b give "a,b".
            val vkey = vkeyList.joinToString(","){ subList ->
                subList.vkey
            }
            // An empty string means nothing is selected, so a toast is shown and no dialog opens.
            if (vkey.isEmpty()) {
                //请选择至少一辆车
                ToastUtil.showText(requireContext(), getString(com.dorrora.common.R.string.please_select_a_vehicle),  3)
                return@setOnClickListener
            }
            val dialog = MessageBatchEditDialogFragment()
            val b = Bundle()
            b.putString("vkeys", vkey)
            // The dialog reads "vkeys" and "type" from these arguments. It answers through
            // onSureClick because this fragment is its listener.
            b.putInt("type", 1)
            dialog.arguments = b
            dialog.setOnActionListener(this)
            dialog.show(childFragmentManager, "MessageBatchEditDialogFragment")
        }

//        搜索
        v.btnSearch.setOnClickListener {
            val keyWord = v.etCarNum.text.toString()
            // After the filter is started, the "all" label is rebuilt from the adapter's total.
            mAdapter.filter.filter(keyWord)
            v.tvAll.text =
                StringUtil.contact(getString(com.dorrora.scene.R.string.all_election), "(", mAdapter.getTotal().toString(), ")")
        }


    }

    override fun initData() {
        getData()
        // A zero errorCode reloads the list. The toast is shown for every result.
        vm.mNoResultData.observe(this) {
            if (it.errorCode == 0) {
                getData()
            }
            ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
        }
    }

    private fun getData() {
        // The request runs on the io scheduler and its result is observed on the main thread,
        // where the adapter and views are updated.
        val observable = RetrofitManager
            .retrofit
            .create(ApiService::class.java)
            .carQuickSettingsDetailList(1, 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        mDisposable = observable.subscribe({ t ->
            if (t.errorCode == 0) {
                val results = t.results
                // Null or empty results become an empty list, so rows from an earlier load are
                // cleared.
                if (results != null && results.isNotEmpty()) {
                    mAdapter.setData(results)
                } else {
                    mAdapter.setData(ArrayList())
                }
                // Both labels are rebuilt because the new data changes the selection count and the
                // total.
                updateSelect()
                v.tvAll.text =
                    StringUtil.contact(getString(com.dorrora.scene.R.string.all_election), "(", mAdapter.getTotal().toString(), ")")
            }
            // The refresh indicator is stopped even when errorCode is nonzero; on a thrown error
            // it is stopped as failed and the error message is shown.
            v.refreshView.finishRefresh()
        }) { obj: Throwable ->
            obj.fillInStackTrace()
            v.refreshView.finishRefresh(false)
            // When the throwable has no message, its toString text is shown.
            ToastUtil.showText(requireContext(), obj.message ?: obj.toString(), 3)
        }
    }

    /**
     * @param groupPosition 组索引
     * @param checkAll      true 全选/反选
     */
    override fun onGroupSelectClick(groupPosition: Int, checkAll: Boolean) {
        // The group is updated first so that isAllSelect reflects the change.
        mAdapter.updateGroup(groupPosition, checkAll)
        updateSelect()
        if (mAdapter.isAllSelect()) {
            mAllChecked = true
            v.imgAll.setImageResource(R.drawable.ic_circle_selected)
        } else {
            mAllChecked = false
            v.imgAll.setImageResource(R.drawable.ic_circle_unselected)
        }
    }


    private fun updateSelect() {
        // With 3 selected vehicles, the label reads the set_go text followed by "(3)".
        v.btnSure.text =
            StringUtil.contact(getString(com.dorrora.scene.R.string.set_go), "(", mAdapter.getSelectNum().toString(), ")")
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mDisposable != null) {
            mDisposable!!.dispose()
        }
    }

    /**
     * Blank or null keys skip the call. The outcome arrives through mNoResultData, observed in
     * initData.
     */
    override fun onSureClick(value: String, vkeys: String?) {
        if (!vkeys.isNullOrEmpty()) {
            vm.carBatchSet(vkeys, value, null, null, null, null)
        }
    }

}
