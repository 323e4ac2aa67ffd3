/*
 * Loads a grouped car list for the fence whose id comes from the host activity's intent and lets
 * the user pick cars singly, by group or all at once. getData fills SelectFenceCarAdapter and
 * stores the already-set keys in mVKeys. Every selection change re-derives mAllChecked and the
 * select-all icon from the adapter's counts, and updateSelect refreshes the count on the confirm
 * button. Confirming returns the picked keys plus the already-set keys to the activity as a
 * result, then finishes it.
 */
package brameTra.fix.ui.fragment.fence

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import quasara.utils.toJson
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.JsonUtil
import com.dorrora.common.utils.StringUtil
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import brameTra.fix.adapter.enclosure.SelectFenceCarAdapter
import brameTra.fix.api.ApiService
import brameTra.fix.model.FenceCarGroupBean
import brameTra.fix.vm.MessageVm
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.FragmentSelectFenceCarSetBinding

class SelectFenceCarNotSetFragment : BaseFragment<MessageVm, FragmentSelectFenceCarSetBinding>(), SelectFenceCarAdapter.IOnGroupSelectClickListener {
    private lateinit var mAdapter:SelectFenceCarAdapter
    private var mDisposable: Disposable? = null
    /**
     * Tracks whether every listed car is selected; it drives both the select-all icon and the
     * direction of the next select-all toggle.
     */
    private var mAllChecked:Boolean = false
    /**
     * Comma-separated keys read from extraInfo under "setVkeys", replaced on each successful load.
     */
    private var mVKeys:String?=null

    /**
     * Left empty because loading starts from initData.
     */
    override fun lazyLoadData() {

    }


    override fun initView() {
        mAdapter = SelectFenceCarAdapter(requireContext())
        v.rvList.layoutManager= LinearLayoutManager(requireContext())
        v.rvList.adapter=mAdapter
        mAdapter.setOnGroupSelectClickListener(this)
        v.rvList.addItemDecoration(GroupedLinearItemDecoration(mAdapter, DpUtil.dp2px(1),
                ContextCompat.getDrawable(requireContext(),com.dorrora.scene.R.drawable.gray_divider), 0, null, DpUtil.dp2px(1), ContextCompat.getDrawable(requireContext(),com.dorrora.scene.R.drawable.gray_divider)))

        // getData finishes the refresh on both its success and error paths, so the spinner always
        // stops.
        v.refreshView.setOnRefreshListener {
            getData()
        }
    }

    override fun initClick() {
        mAdapter.setOnHeaderClickListener { _, _, i ->
            if (mAdapter.isExpand(i)){
                mAdapter.collapseGroup(i)
            }else{
                mAdapter.expandGroup(i)
            }
        }

        // After the child's state changes, the all-checked flag is recomputed from counts; for
        // example, 3 selected of 5 gives the unselected icon and false.
        mAdapter.setOnChildClickListener { _, _, groupPosition, childPosition ->
            val data = mAdapter.getData()
            val item = data[groupPosition] as FenceCarGroupBean
            val bean = item.carSimpleListInfoList[childPosition] as FenceCarGroupBean.CarSimpleListInfoList
            mAdapter.updateChildItem(groupPosition,childPosition,
                bean.isSelected)
            val selectNum = mAdapter.getSelectNum()
            if (selectNum != mAdapter.getTotal()) {
                mAllChecked = false
                v.imgAll.setImageResource(R.drawable.ic_circle_unselected)
            } else {
                mAllChecked = true
                v.imgAll.setImageResource(R.drawable.ic_circle_selected)
            }
            updateSelect()
        }

        // The pre-toggle flag is handed to allSelect, then the icon and flag switch to the
        // opposite state.
        v.imgAll.setOnClickListener {
            mAdapter.allSelect(mAllChecked)
            if (mAllChecked){
                v.imgAll.setImageResource(R.drawable.ic_circle_unselected)
            }else{
                v.imgAll.setImageResource(R.drawable.ic_circle_selected)
            }
            mAllChecked = !mAllChecked
            updateSelect()
        }

        v.btnSure.setOnClickListener {
            val selectCarKeyList = mAdapter.getSelectCarKeyList()
            // With nothing picked, only a toast appears and no dialog is shown.
            if (selectCarKeyList.isEmpty()){
                ToastUtil.showText(requireContext(), getString(com.dorrora.common.R.string.please_select_a_vehicle), 3)
                return@setOnClickListener
            }

            // Keep the cars that are already set on the fence
            if (!mVKeys.isNullOrEmpty()){
                // A value of "a,b" becomes ["a","b"] and is appended to the same list the dialog
                // later sends, so keys in both lists appear twice.
                val arr:List<String> = mVKeys!!.split(",")
                (selectCarKeyList as ArrayList<String>).addAll(arr)
            }

            // The result is set only when the user confirms in this dialog: result code 100 with
            // the keys under "carKeys", after which the activity finishes.
            var fragment = TipsDialogFragment()
            fragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                override fun onSureClick(position: Int) {
                    val intent = Intent()
                    intent.putStringArrayListExtra("carKeys", selectCarKeyList as ArrayList<String>)
                    activity?.setResult(100, intent)
                    activity?.finish()
                }
            })
            var dataBundle = Bundle()
            dataBundle.putString("tips", "是否确认设置？")
            fragment.arguments = dataBundle
            fragment.show(childFragmentManager, "TipsDialogFragment")
        }

        v.btnSearch.setOnClickListener {
            val str = v.etCarNum.text.toString()
            // The adapter's filter narrows the list by the typed text, and the "all" label is
            // rebuilt from getTotal.
            var filter = mAdapter.filter
            filter.filter(str)
            v.tvAll.text = StringUtil.contact(
                getString(com.dorrora.scene.R.string.all_election),
                "(", mAdapter.getTotal().toString(), ")"
            )
        }
    }

    override fun initData() {
        getData()
        // A successful response from the view model triggers a reload, and the toast is shown
        // whatever errorCode is.
        vm.mNoResultData.observe(this, Observer {
            if (it.errorCode==0){
               getData()
            }
            ToastUtil.showTextApi(requireContext(), it.errorStr ,it.errorCode)
        })
    }

    private fun getData(){
        // This is null when the fragment has no activity, and 0 when the extra is absent.
        val fenceId = activity?.intent?.getIntExtra("fenceId",0)
        // Each call replaces mDisposable, so onDestroy disposes only the most recent request.
        mDisposable = RetrofitManager.getRetrofit().create(ApiService::class.java)
            .fenceSetAndNotSetList(fenceId, 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                if (it.errorCode==0){
                    // extraInfo is serialized back to JSON so that JsonUtil can read the
                    // "setVkeys" field from it.
                    mVKeys = JsonUtil.getString(it.extraInfo.toJson(), "setVkeys")
                    // A null result list and an empty one both leave the adapter with an empty
                    // list.
                    if (it.results!=null&&it.results.isNotEmpty()){
                        val result = it.results
                        mAdapter.setData(result)
                    }else{
                        mAdapter.setData(ArrayList())
                    }
                    updateSelect()
                    v.tvAll.text = StringUtil.contact(
                        getString(com.dorrora.scene.R.string.all_election),
                        "(", mAdapter.getTotal().toString(), ")"
                    )
                }
                // Runs whether or not errorCode is 0, so the pull-to-refresh spinner never stays
                // stuck on a server error; a thrown error stops it in the error handler.
                v.refreshView.finishRefresh()
            }, Consumer<Throwable> {
                // On a thrown error the spinner stops and the exception message is shown for the
                // duration value 3.
                it.fillInStackTrace()
                v.refreshView.finishRefresh()
                ToastUtil.showText(requireContext(), it.message.toString(), 3)
            })
    }


    /**
     * Uses the same all-checked check as a child click, but the button label is refreshed before
     * the icon changes.
     */
    override fun onGroupSelectClick(groupPosition: Int, checkAll: Boolean) {
        mAdapter.updateGroup(groupPosition, checkAll)
        updateSelect()
        val selectNum = mAdapter.getSelectNum()
        if (selectNum != mAdapter.getTotal()) {
            mAllChecked = false
            v.imgAll.setImageResource(R.drawable.ic_circle_unselected)
        } else {
            mAllChecked = true
            v.imgAll.setImageResource(R.drawable.ic_circle_selected)
        }
    }

    /**
     * The label is set_go followed by the count in brackets; with 4 selected it ends in "(4)".
     */
    private fun updateSelect(){
        v.btnSure.text = StringUtil.contact(
            getString(com.dorrora.scene.R.string.set_go),
            "(", mAdapter.getSelectNum().toString(), ")"
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops a late response from touching views after the fragment is
        // destroyed.
        mDisposable?.dispose()
    }
}
