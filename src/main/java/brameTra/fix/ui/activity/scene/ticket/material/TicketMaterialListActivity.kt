/*
 * Lists material entries a page at a time, with keyword search, add, edit and delete. Every reload
 * goes through onRefreshData or onLoadMoreData to getData, which calls materialList with mPage and
 * mKeyword. The reply on mMaterialListData either replaces the rows or appends to them, depending
 * on mPage. A long click opens a confirm dialog and calls materialDelete. When that succeeds,
 * mNoResultData removes the pressed row, whose position is kept in mCurrentPos.
 */
package brameTra.fix.ui.activity.scene.ticket.material

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil

import brameTra.fix.adapter.ticket.material.TicketMaterialAdapter
import brameTra.fix.model.TicketMaterialBean
import brameTra.fix.vm.MaterialVm

import net.peldevia.bsms.databinding.ActivityTicketMaterialListBinding

class TicketMaterialListActivity :
    BaseRecyclerViewActivity<MaterialVm, ActivityTicketMaterialListBinding,
            TicketMaterialBean, TicketMaterialAdapter>() {

    /**
     * Page sent to materialList. A value of 1 makes the next reply replace the list instead of
     * appending to it.
     */
    private var mPage = 1
    /**
     * Set from the text field only when search is pressed, and reset to null when the field is
     * cleared.
     */
    private var mKeyword: String? = null
    /**
     * Position of the last long-pressed row, or -1 until one has been pressed.
     */
    private var mCurrentPos = -1

    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.text_9_0_0_216))
        super.initView()
        mAdapter = TicketMaterialAdapter()
        initRecyclerView(LinearLayoutManager(this))

        v.etName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Clearing the field drops the filter and reloads page 1 at once. Typing text does
                // not search until the button is pressed.
                if (p0.toString().isEmpty()) {
                    mKeyword = null
                    onRefreshData()
                }
            }

            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

        })

    }

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        // For example, after pages 1 and 2 this requests page 3, and the reply is appended because
        // mPage is no longer 1.
        mPage++
        getData()
    }

    override fun initClick() {
        v.btnAdd.setOnClickListener {
            startActivity(Intent(this, TicketMaterialAddActivity::class.java))
        }

        v.btnSearch.setOnClickListener {
            mKeyword = v.etName.text.toString()
            onRefreshData()
        }

        mAdapter.setOnItemClickListener { _, _, i ->
            val item = mAdapter.data[i]
            val intent = Intent(this, TicketMaterialEditActivity::class.java)
            intent.putExtra("id", item.id)
            startActivity(intent)
        }
        mAdapter.setOnItemLongClickListener { _, _, pos ->
            mCurrentPos = pos
            val item = mAdapter.data[pos]
            val dialog = TipsDialogFragment()
            dialog.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                // Deletes by the id captured at long-click time, not by the position the dialog
                // passes back.
                override fun onSureClick(position: Int) {
                    vm.materialDelete(item.id)
                }

            })
            val mBundle = Bundle()
            mBundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_441))
            mBundle.putInt("position", pos)
            mBundle.putInt("isDelete", 1)
            dialog.arguments = mBundle
            dialog.show(supportFragmentManager, "TipsDialogFragment")
            // Returning true marks the long click as handled.
            true
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading page 1 on every resume makes entries added or edited in the other two screens
        // appear on return.
        onRefreshData()
    }

    override fun initData() {
        vm.mMaterialListData.observe(this) {
            if (it.errorCode == 0) {
                // Only a reply while mPage is 1 replaces the data. The endMark check becomes the
                // boolean third argument.
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
            } else ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }

        vm.mNoResultData.observe(this) {
            // Remove the row picked by the last long click once the delete succeeds
            if (it.errorCode == 0 && mCurrentPos != -1) mAdapter.removeAt(mCurrentPos)
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)

        }
    }

    private fun getData() {
        // Requests 20 rows per page for the current page and keyword.
        vm.materialList(mPage, 20, mKeyword)
    }

    override fun getSmartRefreshLayout(): Int {
        return com.dorrora.maintain.R.id.refreshView
    }

    override fun getRecycleViewId(): Int {
        return net.peldevia.bsms.R.id.rv_list
    }
}
