/*
 * Lists sign-setting entries page by page through the SignVm, lets the user tick single rows or
 * switch on a select-all mode, and submits the choice with one of three sign limits after a
 * confirmation dialog. In select-all mode the selection is kept as the server total minus an
 * exclusion list, so rows on pages not yet loaded still count; otherwise only the ticked rows of
 * the loaded pages are sent. The limitParkingSign value gates the list: only 1 shows rows and the
 * bottom bar, and any other value empties the list and sets the host activity's tab count to 0.
 * List responses arrive through the observer set in initData, and a successful submit asks the
 * host SignSetting2Activity to refresh.
 */
package brameTra.fix.ui.fragment.sign

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerView2Fragment
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.SignApiService
import com.dorrora.scene.model.SignSetting2Bean
import com.dorrora.scene.vm.SignVm
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import brameTra.fix.adapter.SignSetting2Adapter
import brameTra.fix.ui.activity.scene.sign.SignSetting2Activity
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.FragmentSignSetFenceNotBinding

//未开启
class SignSetNotFragment(private var limitParkingSign :Int) :
    BaseRecyclerView2Fragment<SignVm, FragmentSignSetFenceNotBinding, SignSetting2Bean, SignSetting2Adapter>() {
    /**
     * Exclusions in select-all mode: rows the user unticked after choosing select-all. Cleared on
     * every select-all toggle and whenever page 1 is loaded again.
     */
    private val mTempList = ArrayList<SignSetting2Bean>()
    /**
     * True while select-all is active. It decides whether commit sends exclusion ids with flag 1
     * or ticked ids with flag 0, and it makes newly loaded pages arrive already ticked.
     */
    var mAllClick = false
    /**
     * Tracks the state of the header imgStatus icon; isCheckedAll recomputes it from the loaded
     * rows.
     */
    var mAllChecked = false
    private var mDisposable: Disposable? = null
    /**
     * Server-side total taken from the list response's extraInfo, used to count the selection in
     * select-all mode.
     */
    private var mCountTotal = 0
    /**
     * Search filter. Blank input is stored as null, and the same value goes with both the list
     * requests and the submit.
     */
    private var mKeyword: String? = null
    override fun initView() {
        super.initView()
        mAdapter = SignSetting2Adapter()
        initRecyclerView(LinearLayoutManager(requireContext()))
    }

    override fun getData() {
        // Requests the current page at 20 rows per page.
        vm.signSetFenceList(mPage, 20, mKeyword, 0)
    }

    private fun checkItem(data: SignSetting2Bean) {
        // Exclusions only matter in select-all mode; outside it, commit reads the ticked rows
        // straight from the adapter.
        if (mAllClick) {
            if (!data.isChecked) {
                mTempList.add(data)
            } else {
                mTempList.remove(data)
            }
        }
    }

    private fun isCheckedAll() {
        // Skipped on an empty list so the icon keeps its state; otherwise the icon shows ticked
        // only when the adapter's checked count equals the number of loaded rows.
        val size = mAdapter.data.size
        if (size > 0) {
            mAllChecked = mAdapter.getTotalCheckItemNum() == size
            if (mAllChecked) {
                v.imgStatus.setImageResource(R.drawable.ic_circle_selected)
            } else {
                v.imgStatus.setImageResource(R.drawable.ic_circle_unselected)
            }
        }
    }

    override fun initClick() {
        v.btnSearch.setOnClickListener {
            mKeyword = v.etKeyword.text.toString()
            if (mKeyword.isNullOrEmpty()) {
                mKeyword = null
            }
            // Restarts from the first page, and the observer then also clears the exclusion list.
            onRefreshData()
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val data = mAdapter.data[position]
            when (view.id) {
                R.id.check_item -> {
                    mAdapter.updateItem(position, data.isChecked)
                    //选择
                    checkItem(data)
                    //列表是否全
                    isCheckedAll()
                }
            }
        }
        v.imgStatus.setOnClickListener {
            if (mAllChecked) {//全选中
                //取消
                v.imgStatus.setImageResource(R.drawable.ic_circle_unselected)
                mAdapter.unSelectAll()
            } else {
                //选中全
                mAdapter.selectAll()
                v.imgStatus.setImageResource(R.drawable.ic_circle_selected)
            }
            // Toggling the header starts or ends exclusion tracking, and any earlier exclusions
            // are dropped.
            mAllChecked = !mAllChecked
            mAllClick = mAllChecked
            mTempList.clear()
        }
        v.btnGoWork.setOnClickListener {
            commit(1)
        }
        v.btnOffWork.setOnClickListener {
            commit(2)
        }
        v.btnGoOffWork.setOnClickListener {
            commit(3)
        }
    }

    private fun commit(signLimit: Int) {
        // Only exclusions that are still unticked are sent, so a row that was unticked and then
        // ticked again is not excluded.
        val mTempIds = mTempList.filter { !it.isChecked }
            .joinToString(",") { it.id.toString() }
        // The empty check is needed because splitting an empty string yields one empty element,
        // which would count as 1.
        val list1 = if (mTempIds.isEmpty()) {
            0
        } else {
            mTempIds.split(",").size
        }

        val mCheckedIds = mAdapter.data.filter { it.isChecked }
            .joinToString(",") { it.id.toString() }
        val list2 = if (mCheckedIds.isEmpty()) {
            0
        } else {
            mCheckedIds.split(",").size
        }

        //提示框
        val fragment = TipsDialogFragment()
        val bundle = Bundle()
        val sb = when(signLimit){
            // Count shown in the prompt: with select-all it is the total minus exclusions (a total
            // of 50 with 3 unticked gives 47); otherwise it is the number of ticked loaded rows.
            1 -> String.format(getString(com.dorrora.scene.R.string.text_9_11_0_22), if (mAllClick) mCountTotal - list1 else list2)
            2 -> String.format(getString(com.dorrora.scene.R.string.text_9_11_0_23), if (mAllClick) mCountTotal - list1 else list2)
            3 -> String.format(getString(com.dorrora.scene.R.string.text_9_11_0_24), if (mAllClick) mCountTotal - list1 else list2)
            else -> ""
        }
        bundle.putString("tips",sb)
        fragment.arguments = bundle
        // The request is only sent after the user confirms in the dialog.
        fragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener{
            override fun onSureClick(position: Int) {
                val observable =
                    RetrofitManager.getRetrofit().create(SignApiService::class.java)
                        .signSetFence(signLimit, if (mAllClick) mTempIds else mCheckedIds, if (mAllClick) 1 else 0, mKeyword)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                mDisposable = observable.subscribe({
                    // On success, select-all mode ends and the host activity reloads its lists.
                    // The server message is shown as a toast whether or not the call succeeded.
                    if(it.errorCode==0){
                        mAllChecked = false
                        mAllClick = false

                        if (requireContext() is SignSetting2Activity) {
                            (requireContext() as SignSetting2Activity).updateListData()
                        }
                    }
                    ToastUtil.showTextApi(requireContext(), it.errorStr,it.errorCode)
                }, {

                })
            }

        })
        fragment.show(childFragmentManager,TipsDialogFragment::class.java.simpleName)


    }


    fun onRefreshList(limitParkingSign: Int) {
        this.limitParkingSign = limitParkingSign
        // Any value other than 1 clears the list locally instead of fetching it.
        if (limitParkingSign == 1) {
            onRefreshData()
        } else {
            if (requireContext() is SignSetting2Activity) {
                (requireContext() as SignSetting2Activity).updateTab01(0)
            }
            v.llBottom.visibility = View.GONE
            setNewOrAddData(ArrayList(), false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads from the first page each time the fragment resumes.
        onRefreshData()
    }

    override fun onDestroyView() {
        // Disposing the pending submit keeps its result from reaching a fragment whose view is
        // gone.
        mDisposable?.dispose()
        mDisposable = null
        super.onDestroyView()
    }


    override fun lazyLoadData() {

    }

    override fun initData() {
        vm.mSignSetFenceListListData.observe(this) {
            if (it.errorCode == 0) {
                // A fresh first page invalidates any exclusions collected on the old list.
                if (mPage == 1) {
                    mTempList.clear()
                }
                // The response is only applied when the fragment is hosted by
                // SignSetting2Activity.
                if (requireContext() is SignSetting2Activity) {
                    val extraInfo = it.extraInfo
                    if (limitParkingSign == 1) {
                        if(extraInfo!=null){
                            mCountTotal = extraInfo.countTotal
                            (requireContext() as SignSetting2Activity).updateTab01(extraInfo.countTotal)
                        }
                        v.llBottom.visibility = View.VISIBLE
                        val results = it.results
                        // Rows arriving on later pages are ticked so they follow select-all, which
                        // matches the count computed from the total.
                        if(mAllClick){
                            for (i in results!!){
                                i.isChecked = true
                            }
                        }
                        // The second argument is true when the response's endMark is 1.
                        setNewOrAddData(results, it.endMark == 1)
                        isCheckedAll()
                    } else {
                        (requireContext() as SignSetting2Activity).updateTab01(0)
                        v.llBottom.visibility = View.GONE
                        setNewOrAddData(ArrayList(), false)
                    }
                }
            } else {
                ToastUtil.showTextApi(requireContext(), it.errorStr,it.errorCode)
            }

        }
    }


    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.srl_refresh
    }


}
