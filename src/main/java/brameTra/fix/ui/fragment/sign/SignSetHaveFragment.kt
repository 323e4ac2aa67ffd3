/*
 * Shows a paged, searchable list of fence entries with a checkbox on each row, a select-all icon
 * and a remove button, and fills it only when limitParkingSign is 1. Pages are requested through
 * SignVm in getData and arrive in the observer set up in initData, which also updates the tab
 * count and bottom bar of the host SignSetting2Activity. Selection works in two modes: rows
 * checked one at a time, or select-all, where mTempList tracks rows touched afterwards. commit()
 * turns the active mode into a comma-separated id list, shows the count in a confirm dialog, and
 * posts it to signSetFence.
 */
package brameTra.fix.ui.fragment.sign

import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE

import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.base.BaseRecyclerView2Fragment
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.SignApiService
import com.dorrora.scene.model.SignSetting2Bean
import com.dorrora.scene.vm.SignVm

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import brameTra.fix.adapter.SignSetting2Adapter
import brameTra.fix.ui.activity.scene.sign.SignSetting2Activity

import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.FragmentSignSetFenceHaveBinding

class SignSetHaveFragment(private var limitParkingSign: Int) :
    BaseRecyclerView2Fragment<SignVm, FragmentSignSetFenceHaveBinding, SignSetting2Bean, SignSetting2Adapter>() {

    var mAllChecked = false
    /**
     * True only while select-all mode is on; it follows mAllChecked after an icon tap and is reset
     * after a successful commit.
     */
    var mAllClick = false
    /**
     * Server-side total from extraInfo.countTotal, used to count the rows affected in select-all
     * mode.
     */
    private var mCountTotal = 0
    /**
     * In select-all mode, holds rows the user has toggled since the icon was tapped, so unchecked
     * ones can be sent as exclusions.
     */
    private val mTempList = ArrayList<SignSetting2Bean>()
    private var mKeyword: String? = null
    private var mDisposable: Disposable? = null
    override fun initView() {
        super.initView()
        mAdapter = SignSetting2Adapter()
        initRecyclerView(LinearLayoutManager(requireContext()))

    }

    override fun getData() {
        // Asks for pages of 20 rows; mKeyword is null when no search text was entered.
        vm.signSetFenceList(mPage, 20, mKeyword, 1)
    }

    override fun lazyLoadData() {
    }

    /**
     * Does nothing outside select-all mode; adds the row when its isChecked is false and removes
     * it when true.
     */
    private fun checkItem(data: SignSetting2Bean) {
        if (mAllClick) {
            if (!data.isChecked) {
                mTempList.add(data)
            } else {
                mTempList.remove(data)
            }
        }
    }

    private fun isCheckedAll() {
        val size = mAdapter.data.size
        // An empty list leaves mAllChecked and the icon unchanged.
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
            // A blank search box is sent as null rather than an empty keyword.
            if (mKeyword.isNullOrEmpty()) {
                mKeyword = null
            }
            onRefreshData()
        }

        mAdapter.setOnItemChildClickListener { _, view, position ->
            val bean = mAdapter.data[position]
            if (view.id == R.id.check_item) {
                mAdapter.updateItem(position, bean.isChecked)
                checkItem(bean)
                isCheckedAll()
            }
        }

        v.imgStatus.setOnClickListener {
            if (mAllChecked) {
                v.imgStatus.setImageResource(R.drawable.ic_circle_unselected)
                mAdapter.unSelectAll()
            } else {
                mAdapter.selectAll()
                v.imgStatus.setImageResource(R.drawable.ic_circle_selected)
            }
            // Both flags follow the new state and the exclusion list is emptied, so every
            // select-all or unselect-all starts from a clean set.
            mAllChecked = !mAllChecked
            mAllClick = mAllChecked
            mTempList.clear()
        }

        v.btnRemove.setOnClickListener {
            commit()
        }
    }


    private fun commit() {
        // After "select all", the server gets the ids that were unchecked again; otherwise the checked ids
        val ids = mTempList.filter { it.isChecked.not() }.joinToString(",") { it.id.toString() }
        // Splitting an empty string still gives one element, so the empty case is counted as 0
        // here and below.
        val ids1 = if (ids.isEmpty()) 0 else ids.split(",").size
        val ids2 = mAdapter.data.filter { it.isChecked }.joinToString(",") { it.id.toString() }
        val ids3 = if (ids2.isEmpty()) 0 else ids2.split(",").size

        val tipsDialogFragment = TipsDialogFragment()
        val bundle = Bundle()
        // Example: with mCountTotal 50 in select-all mode and two rows unchecked, ids is "3,7",
        // ids1 is 2 and the dialog shows 48; otherwise it shows the number of checked rows in the
        // loaded pages.
        bundle.putString("tips", String.format(getString(com.dorrora.scene.R.string.text_9_11_0_25), if (mAllClick) mCountTotal - ids1 else ids3))
        tipsDialogFragment.arguments = bundle

        tipsDialogFragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
            override fun onSureClick(position: Int) {
                // In select-all mode it sends the excluded ids with flag 1 and the current
                // keyword; otherwise it sends the checked ids with flag 0.
                mDisposable = RetrofitManager.retrofit.create(SignApiService::class.java)
                    .signSetFence(
                        0, if (mAllClick) ids else ids2,
                        if (mAllClick) 1 else 0, mKeyword
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // On success both selection flags are cleared and the host activity
                        // reloads its list; the toast is shown for every response.
                        if (it.errorCode == 0) {
                            mAllChecked = false
                            mAllClick = false
                            when (requireContext()) {
                                is SignSetting2Activity -> {
                                    (requireContext() as SignSetting2Activity).updateListData()
                                }
                            }
                        }
                        ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
                    }, {

                    })
            }
        })
        tipsDialogFragment.show(childFragmentManager, "TipsDialogFragment")

    }

    /**
     * Stores the new limit; any value other than 1 sets the tab count to 0, hides the bottom bar
     * and shows an empty list.
     */
    fun onRefreshList(limitParkingSign: Int) {
        this.limitParkingSign = limitParkingSign
        if (this.limitParkingSign == 1) {
            onRefreshData()
        } else {
            when (requireContext()) {
                is SignSetting2Activity -> {
                    (requireContext() as SignSetting2Activity).updateTab02(0)
                }
            }
            v.llBottom.visibility = GONE
            val list = arrayListOf<SignSetting2Bean>()
            setNewOrAddData(list, false)
        }
    }

    override fun initData() {
        onRefreshData()
        vm.mSignSetFenceListListData.observe(this) {
            if (it.errorCode == 0) {
                // A first page restarts the exclusion list along with the data.
                if (mPage == 1) {
                    mTempList.clear()
                }
                val fragmentByContext = when (requireContext()) {
                    is SignSetting2Activity -> {
                        (requireContext() as SignSetting2Activity)
                    }

                    else -> {
                        null
                    }
                }

                fragmentByContext?.also { activity ->
                    val extraInfo = it.extraInfo
                    if (limitParkingSign == 1) {
                        extraInfo?.also {
                            mCountTotal = it.countTotal
                            activity.updateTab02(it.countTotal)
                        }
                        v.llBottom.visibility = VISIBLE
                        val data = it.results
                        // Rows on newly loaded pages are marked checked while select-all is on, so
                        // that paging keeps the whole list selected.
                        if (mAllClick) {
                            data!!.forEach {
                                it.isChecked = true
                            }
                        }
                        // The second argument is true when endMark equals 1.
                        setNewOrAddData(data, it.endMark == 1)
                        isCheckedAll()
                    } else {
                        activity.updateTab02(0)
                        v.llBottom.visibility = GONE
                        val list = arrayListOf<SignSetting2Bean>()
                        setNewOrAddData(list, false)
                    }
                }
            } else {
                ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
            }
        }
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.srl_refresh
    }

    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    override fun onDestroy() {
        // Cancels a remove request that is still running so its callback does not run after the
        // fragment is destroyed.
        mDisposable?.dispose()
        mDisposable = null
        super.onDestroy()
    }
}
