/*
 * Shows a paged list of unloading sites with a four-chip status filter and a keyword search, and
 * lets the user edit, open, toggle or delete a site. getUnloadingSiteList is the single path that
 * loads the list: it collects the view model's paging flow into mAdapter using the current
 * mKeyword and mStatus. It runs on resume, on search, on a chip tap, and after a successful toggle
 * or delete reported through the view model's LiveData. mPosition remembers the last row acted on,
 * so the server's 494 reply can resend the toggle with a confirmation flag.
 */
package brameTra.fix.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.scene.adapter.CommonHeadFilterAdapter
import com.dorrora.scene.model.CommonHeadFilterBean
import brameTra.bsManger.view.UnloadingSiteActivity
import brameTra.bsManger.view.UnloadingSiteSonListActivity
import brameTra.fix.dialog.CommonPointNoticeDialogFragment
import brameTra.fix.ui.adapter.UnloadPointManageAdapter
import brameTra.fix.vm.UnloadPointManageVm
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.FragmentUnloadPointManageBinding
import kotlinx.coroutines.Job

/**
 * @Description 卸料点管理
 */
class UnloadPointManageFragment : BaseFragment<UnloadPointManageVm, FragmentUnloadPointManageBinding>(),
    TipsDialogFragment.IOnSureClickListener {

    /**
     * Created in initView, so initView must run before initClick or the lateinit access throws.
     */
    private lateinit var mAdapter: UnloadPointManageAdapter

    private lateinit var mFilterAdapter: CommonHeadFilterAdapter

    /**
     * Filled only once, from the first header result, in a fixed order: all (null), open (1),
     * share (2), close (0). The count refresh in initData relies on these indexes.
     */
    private val mFilterList = ArrayList<CommonHeadFilterBean>()

    /**
     * Null means no status filter; otherwise it holds the status of the tapped chip.
     */
    private var mStatus: Int?= null

    /**
     * Trimmed search text, updated only when the search button is pressed, not while typing.
     */
    private var mKeyword = ""

    /**
     * Row of the last child click or long press, or -1 before any. The 494 confirmation reads the
     * row again from here.
     */
    private var mPosition = -1

    override fun lazyLoadData() {
    }

    override fun initView() {
        mAdapter = UnloadPointManageAdapter()
        v.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }
        initRv(v.refreshLayout, mAdapter)

        mFilterAdapter = CommonHeadFilterAdapter()
        v.rvFilter.run {
            // Four columns put the four filter chips in one row.
            layoutManager = GridLayoutManager(requireContext(), 4)
            adapter = mFilterAdapter
        }
    }

    override fun initClick() {
        mAdapter.setOnItemChildClickListener { _, view, position ->
            mPosition = position
            val bean = mAdapter.getData(position)
            when (view.id) {
                R.id.img_edit -> {
                    startActivity(Intent(requireContext(), UnloadingSiteActivity::class.java).apply {
                        putExtra("id", bean?.id)
                        putExtra("name", bean?.unloadingSite)
                        putExtra("status", bean?.status)
                    })
                }

                R.id.img_status -> {
                    val bean = mAdapter.getData(position)
                    // Passes the row's current status, which updateSwitch inverts, with no close
                    // confirmation on the first attempt; the !! throws if the row or its id or
                    // status is null.
                    updateSwitch(bean?.id!!, bean?.status!!, null)
                }

            }
        }

        // Row tap opens the child list; it uses the keys "ID" and "NAME", unlike the lowercase
        // keys the edit screen gets.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mAdapter.getData(position)
            startActivity(Intent(requireContext(), UnloadingSiteSonListActivity::class.java).apply {
                putExtra("ID", bean?.id)
                putExtra("NAME", bean?.unloadingSite)
            })
        }

        mAdapter.setOnItemLongClickListener { adapter, view, position ->
            mPosition = position
            // Delete confirmation that reports back to this fragment's onSureClick; the row
            // position travels in the arguments.
            val dialog = TipsDialogFragment()
            dialog.setOnSureClickListener(this)
            val bundle = Bundle()
            bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_449))
            bundle.putInt("position", position)
            bundle.putInt("isDelete", 1)
            dialog.arguments = bundle
            dialog.show(childFragmentManager, "TipsDialogFragment")
        }

        v.btnSearch.setOnClickListener {
            mKeyword = v.etKeyword.text.toString().trim()
            getUnloadingSiteList()
        }

        mFilterAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mFilterAdapter.data[position]
            mFilterAdapter.updateItem(position)

            // For example, tapping the third chip sets mStatus to 2, and the list reloads with
            // that filter and the current keyword.
            mStatus = bean.status
            getUnloadingSiteList()
        }

        v.btnNotice.setOnClickListener {
            val fragment = CommonPointNoticeDialogFragment()
            val bundle = Bundle()
            bundle.putString("title", getString(com.dorrora.scene.R.string.text_9_0_0_507))
            bundle.putString("content01", getString(com.dorrora.scene.R.string.text_8_13_13))
            bundle.putString("content", getString(com.dorrora.scene.R.string.text_8_13_14))
            bundle.putString("content02", getString(com.dorrora.scene.R.string.text_8_13_15))
            fragment.arguments = bundle
            fragment.show(childFragmentManager, "CommonPointNoticeDialogFragment")
        }
    }

    /**
     * Sends the opposite state: 1 becomes 0, and any other value, such as 0 or 2, becomes 1.
     */
    fun updateSwitch(id: Int, switchStatus: Int, isCloseConfirm: Int?) {
        vm.unloadingSiteUpdate(
            id,
            if (switchStatus == 1) 0 else 1,
            isCloseConfirm
        )
    }

    override fun initData() {
        // Result of a status toggle: code 0 reloads the list and shows the message as toast type
        // 1, and other codes except 494 show it as type 2.
        vm.mNoResultData.observe(this) {
            when (it.errorCode) {
                0 -> {
                    getUnloadingSiteList()
                    ToastUtil.showText(requireContext(), it.errorStr, 1)
                }

                // the server asks for confirmation before closing
                494 -> {
                    val dialog = TipsDialogFragment()
                    // Confirming resends the toggle for the row at mPosition with isCloseConfirm
                    // 1. The row's status is read again, so the target state stays the same as the
                    // first attempt.
                    dialog.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                        override fun onSureClick(position: Int) {
                            if (mPosition != -1) {
                                val bean = mAdapter.getData(mPosition)
                                updateSwitch(bean?.id!!, bean?.status!!, 1)
                            }
                        }
                    })
                    val bundle = Bundle()
                    bundle.putString("tips", it.errorStr)
                    dialog.arguments = bundle
                    dialog.show(childFragmentManager, "TipsDialogFragment")
                }

                else -> {
                    ToastUtil.showText(requireContext(), it.errorStr, 2)
                }
            }
        }

        // Result of a delete started from the long-press dialog: success reloads the list, so the
        // header counts and rows match the server.
        vm.mNoResultDeleteData.observe(this) {
            if (it.errorCode == 0) {
                getUnloadingSiteList()
                ToastUtil.showText(
                    requireContext(),
                    it.errorStr, 1
                )
            } else {
                ToastUtil.showText(
                    requireContext(),
                    it.errorStr, 2
                )
            }
        }

        vm.mHeadBean.observe(this) {
            it?.let {
                val allCount = it.allCount
                val closeCount = it.closeCount
                val openCount = it.openCount
                val shareCount = it.shareCount

                // The empty check builds the chips only once, so a later result updates counts
                // without clearing the selected chip.
                if (mFilterList.isEmpty()) {
                    mFilterList.add(CommonHeadFilterBean(null, getString(com.dorrora.scene.R.string.dispatch_02), allCount, true))
                    mFilterList.add(CommonHeadFilterBean(1, getString(com.dorrora.scene.R.string.open), openCount, false))
                    mFilterList.add(CommonHeadFilterBean(2, getString(com.dorrora.scene.R.string.share_info), shareCount, false))
                    mFilterList.add(CommonHeadFilterBean(0, getString(com.dorrora.carapply.R.string.close), closeCount, false))

                    mFilterAdapter.setNewInstance(mFilterList)
                } else {
                    // Index-to-count mapping must match the add order above; index 3 is close, not
                    // share.
                    mFilterAdapter.data.forEachIndexed { index, commonHeadFilterBean ->
                        if (index == 0) {
                            mFilterAdapter.updateItem(index, allCount)
                        }
                        if (index == 1) {
                            mFilterAdapter.updateItem(index, openCount)
                        }
                        if (index == 2) {
                            mFilterAdapter.updateItem(index, shareCount)
                        }
                        if (index == 3) {
                            mFilterAdapter.updateItem(index, closeCount)
                        }
                    }
                }
            }
        }
    }

    /**
     * Reloads every time the fragment resumes, which also gives the first load because
     * lazyLoadData is empty. Changes made in the edit screen appear on return.
     */
    override fun onResume() {
        super.onResume()
        getUnloadingSiteList()
    }

    private var mDataJob: Job? = null

    private fun getUnloadingSiteList() {
        // Each call cancels the previous collector and launches a new one. collectLatest only
        // drops older pages within this one flow, and it is setPagingData that replaces what the
        // adapter shows.
        mDataJob?.cancel()
        // Launched in lifecycleScope, so collection also stops when the fragment's lifecycle is
        // destroyed.
        mDataJob = lifecycleScope.launch {
            vm.getUnloadingSiteList(
            "1",
            "0",
                mKeyword,
                mStatus
            ).collectLatest {
                mAdapter.setPagingData(lifecycle, it)
            }
        }
    }

    /**
     * Called by the long-press dialog with the row position; the outcome arrives through
     * mNoResultDeleteData, and a null row or id throws.
     */
    override fun onSureClick(position: Int) {
        val bean = mAdapter.getData(position)
        vm.unloadingSiteDelete(bean?.id!!)
    }
}
