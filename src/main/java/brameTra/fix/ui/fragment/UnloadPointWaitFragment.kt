/*
 * Shows a paged, keyword-filtered list of unloading sites awaiting confirmation, and lets the user
 * open one for confirmation or delete it. The list reloads on every resume, on search and after a
 * successful delete. A long press stores the row position and opens a tips dialog whose sure click
 * calls the view model delete with flag 0. The view model's result LiveData then drives a toast
 * and reload, or, for error code 733, a second dialog that repeats the delete with flag 1.
 */
package brameTra.fix.ui.fragment

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import quasara.view.unload.point.confirm.UnloadPointConfirmActivity
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import brameTra.fix.ui.adapter.UnloadPointWaitAdapter
import brameTra.fix.vm.UnloadPointManageVm
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.peldevia.bsms.databinding.FragmentUnloadPointWaitBinding

/**
 * 卸货点管理 ———  待确认页面
 */
class UnloadPointWaitFragment : BaseFragment<UnloadPointManageVm, FragmentUnloadPointWaitBinding>(),
    TipsDialogFragment.IOnSureClickListener {

    /**
     * Created in initView, which must run before initClick registers listeners on it.
     */
    lateinit var mAdapter: UnloadPointWaitAdapter

    /**
     * Trimmed search text from the last search press, sent as the keyword on every reload.
     */
    private var mKeyword = ""
    /**
     * Last row touched by a child click or long press, or -1 before any; the 733 dialog reuses it.
     */
    private var mPosition = -1
    /**
     * Held so each reload can cancel the previous collection.
     */
    private var mLoadJob: Job? = null

    override fun lazyLoadData() {
    }

    override fun initView() {
        mAdapter = UnloadPointWaitAdapter().apply {
            v.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            v.recyclerView.adapter = this
            initRv(v.refreshLayout, this)
        }
    }

    override fun initClick() {

        // Position is recorded before the view check, so taps on any child view update it.
        mAdapter.setOnItemChildClickListener { _, view, position ->

            mPosition = position

            val data = mAdapter.getData(position)

            if (view.id == net.peldevia.bsms.R.id.img_edit && null != data) {
                startActivity(
                    UnloadPointConfirmActivity.getIntent(
                        requireContext(),
                        data.id,
                        data.unloadingSite,
                        data.address,
                        data.lat,
                        data.lng
                    )
                )
            }
        }

        // The fragment itself is the sure listener, so confirming routes to onSureClick below.
        mAdapter.setOnItemLongClickListener { _, _, position ->
            mPosition = position
            TipsDialogFragment().run {
                setOnSureClickListener(this@UnloadPointWaitFragment)
                val bundle = Bundle()
                bundle.putString("tips", this@UnloadPointWaitFragment.getString(com.dorrora.scene.R.string.text_9_0_0_449))
                bundle.putInt("position", position)
                bundle.putInt("isDelete", 1)
                arguments = bundle
                show(this@UnloadPointWaitFragment.childFragmentManager, "TipsDialogFragment")
            }
        }

        v.btnSearch.setOnClickListener {
            mKeyword = v.etKeyword.text.toString().trim()
            getUnloadingSiteList()
        }
    }

    override fun initData() {
        vm.mNoResultWaitDeleteData.observe(this) {
            when (it.errorCode) {
                0 -> {
                    getUnloadingSiteList()
                    ToastUtil.showText(requireContext(), it.errorStr, 1)
                }
                733 -> {
                    TipsDialogFragment().run {
                        setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                            override fun onSureClick(position: Int) {
                                // The dialog passes back the position from its arguments, which
                                // was mPosition when the dialog opened.
                                vm.unConfirmUnSiteDelete(mAdapter.getData(position)?.id!!, 1)
                            }
                        })

                        val bundle = Bundle()
                        bundle.putString("tips", it.errorStr)
                        bundle.putInt("position", mPosition)
                        bundle.putInt("isDelete", 1)
                        arguments = bundle
                        show(this@UnloadPointWaitFragment.childFragmentManager, "TipsDialogFragment")
                    }
                }
                else -> {
                    ToastUtil.showText(requireContext(), it.errorStr, 2)
                }
            }
        }
    }

    /**
     * Reloads on each resume, so the list refreshes after returning from the confirm screen.
     */
    override fun onResume() {
        super.onResume()
        getUnloadingSiteList()
    }

    private fun getUnloadingSiteList() {
        // Cancelling first keeps an older flow from feeding the adapter alongside the new one.
        mLoadJob?.cancel()
        mLoadJob = lifecycleScope.launch {
            val flow = vm.getUnloadingSiteList("0", "0", mKeyword, null)
            // collectLatest drops work on an older page set once a newer one arrives.
            flow.collectLatest {
                mAdapter.setPagingData(lifecycle, it)
            }
        }
    }

    override fun onSureClick(position: Int) {
        // First delete attempt uses flag 0; a 733 result leads to the retry with flag 1.
        vm.unConfirmUnSiteDelete(mAdapter.getData(position)?.id!!, 0)
    }
}
