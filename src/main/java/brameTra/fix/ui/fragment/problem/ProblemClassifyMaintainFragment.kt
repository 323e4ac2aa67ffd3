/*
 * Same paged, searchable fault-category list, but it asks RepairDeviceVm for list type 1. mPage is
 * reset by onRefreshData and raised by onLoadMoreData before getData sends it. The
 * mFaultTypeListV2Data observer uses mPage to replace the rows on page 1 and append them
 * otherwise. Reloads come from onResume, the search button, a cleared keyword box and a successful
 * mFaultTypeAddData result. The delete button asks for confirmation before calling
 * faultTypeUpdate, and the edit button opens ProblemClassifyEditActivity.
 */
package brameTra.fix.ui.fragment.problem

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.base.BaseRecyclerViewFragment
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil

import brameTra.fix.adapter.ProblemClassifyAdapter
import brameTra.fix.model.ProblemClassifyBean
import brameTra.fix.ui.activity.scene.problem.ProblemClassifyEditActivity
import brameTra.fix.vm.RepairDeviceVm

import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.FragmentProblemClassifyBinding

/**
 * 故障大类管理(预置)
 *
 */
class ProblemClassifyMaintainFragment : BaseRecyclerViewFragment<RepairDeviceVm, FragmentProblemClassifyBinding, ProblemClassifyBean, ProblemClassifyAdapter>(), View.OnClickListener {

    /**
     * Current filter. It is null when the box is blank, both after a search and after the text is
     * cleared.
     */
    private var mKeywordStr: String? = null
    /**
     * 1-based page of the latest request. It decides whether the reply replaces the list or is
     * appended to it.
     */
    private var mPage = 1

    override fun initClick() {
        v.btnSearch.setOnClickListener(this)
        mAdapter.setOnItemChildClickListener { _, view, i ->
            val bean = mAdapter.data[i]
            when (view.id) {
                //删除
                com.dorrora.carapply.R.id.btn_delete -> {
                    val fragment = TipsDialogFragment()
                    fragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                        // The update is sent only after the user confirms, using the id of the row
                        // that was tapped.
                        override fun onSureClick(position: Int) {
                            vm.faultTypeUpdate(bean.id)
                        }
                    })
                    // The dialog gets a message, the row index and isDelete = 1 through its
                    // arguments bundle.
                    val bundle = Bundle()
                    bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_445))
                    bundle.putInt("position", i)
                    bundle.putInt("isDelete", 1)
                    fragment.arguments = bundle
                    fragment.show(childFragmentManager, "TipsDialogFragment")
                }
                //编辑
                R.id.btn_edit -> {
                    startActivity(Intent(requireContext(), ProblemClassifyEditActivity::class.java).apply {
                        putExtra("id", bean.id)
                        // This screen sends page = 0, where ProblemClassifyFragment sends 1.
                        putExtra("page", 0)
                    })
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each return to this screen reloads from page 1, so edits made elsewhere appear in the
        // list.
        onRefreshData()
    }

    override fun initData() {
        vm.mFaultTypeListV2Data.observe(this) {
            if (it.errorCode == 0) {
                // The list is replaced when mPage is 1 and appended otherwise. The last flag is
                // true only when endMark is 1.
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
            } else {
                // Steps back after a failed load-more so the same page is requested next time. A
                // failed page 2 returns mPage to 1.
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
            }
        }
        vm.mFaultTypeAddData.observe(this) {
            if (it.errorCode == 0) {
                // Reloads from page 1 only on success. The toast appears for every result.
                onRefreshData()
            }
            ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
        }
    }

    override fun lazyLoadData() {
    }

    override fun initView() {
        super.initView()
        mAdapter = ProblemClassifyAdapter()
        initRecyclerView(LinearLayoutManager(requireContext()))
        v.etKeyword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Clearing the box clears the filter and reloads at once. Non-empty text waits for
                // the search button.
                if (p0.toString().isEmpty()) {
                    mKeywordStr = null
                    onRefreshData()
                }
            }
        })

    }

    override fun onRefreshData() {
        // Setting page 1 first makes the observer replace the list instead of appending.
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        mPage++
        getData()
    }

    // 第三个参数 type：0常规2大类 1预置2大类
    private fun getData() {
        // Type 1, with 20 rows per page and the keyword, which may be null.
        vm.faultTypeListV2(mPage, 20, 1, mKeywordStr)
    }

    override fun onClick(v: View) {
        when (v.id) {
            com.dorrora.carapply.R.id.btn_search -> {
                // The parameter v hides the binding field, so the binding is reached through
                // this.v.
                mKeywordStr = this.v.etKeyword.text.toString()
                // An empty keyword becomes null, so the request goes out without a filter.
                if (mKeywordStr!!.isEmpty())
                    mKeywordStr = null
                onRefreshData()
            }
        }
    }

    override fun getRecycleViewId(): Int = R.id.rv_list
    override fun getSmartRefreshLayout(): Int = R.id.srl_refresh
}
