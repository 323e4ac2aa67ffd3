/*
 * Shows a paged list of outside vehicle records with a horizontal group filter, a keyword search
 * and a multi-select batch mode. Each refresh resets the page to 1 and asks TicketVm for 20 rows
 * using the chip group id, the main-group id string from the filter dialog and the keyword. The
 * list observer replaces the rows on page 1 and appends them on any later page. Selection mode
 * lives in mIsShowSelect and mAllChecked, and both are copied onto each newly loaded bean so that
 * later pages match the current mode. A long press on a row whose type is not 1 asks for
 * confirmation before deleting it, and the row is removed at the position saved in mCurrentPos
 * once the delete result arrives.
 */
package brameTra.fix.ui.activity.scene.ticket.car

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import brameTra.fix.adapter.ticket.car.TicketOutCarAdapter
import brameTra.fix.adapter.ticket.car.TicketOutCarFilterAdapter
import brameTra.fix.dialog.TicketGroupDialogFragment
import brameTra.fix.model.TicketOutCarBean
import brameTra.fix.vm.TicketVm
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityTicketOutCarListBinding

class TicketOutCarListActivity :
    BaseRecyclerViewActivity<TicketVm, ActivityTicketOutCarListBinding, TicketOutCarBean, TicketOutCarAdapter>(),
    View.OnClickListener,
    TicketGroupDialogFragment.IOnSureClickListener {

    private lateinit var mFilterAdapter: TicketOutCarFilterAdapter

    /**
     * Tracks the select-all icon; while true, beans from later loads are marked checked as they
     * arrive.
     */
    private var mAllChecked = false

    /**
     * While true, rows show checkboxes and a tap toggles selection; while false, a tap opens the
     * edit screen.
     */
    private var mIsShowSelect = false

    /**
     * Page sent to the view model; the observer treats 1 as "replace the list" and any other value
     * as "append".
     */
    private var mPage = 1

    /**
     * Main-group ids from the filter dialog; null when the dialog returns an empty string.
     */
    private var mCarMainGroupIdStr: String? = null

    /**
     * Id of the tapped chip in the group filter; starts at 0 until a chip is tapped.
     */
    private var mSelectGroupId = 0

    /**
     * Search keyword, kept null instead of empty.
     */
    private var mKeyword: String? = null

    /**
     * Position of the row awaiting deletion, with -1 meaning none; the delete-result observer
     * removes the row at this index.
     */
    private var mCurrentPos = -1

    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return com.dorrora.maintain.R.id.refreshView
    }

    override fun initView() {
        super.initView()
        setTitle(getString(com.dorrora.scene.R.string.text_9_8_0_02))
        //列表
        mAdapter = TicketOutCarAdapter()
        val ms = LinearLayoutManager(this)
        //设置显示样式

        initRecyclerView(ms)
        //筛选分组
        mFilterAdapter = TicketOutCarFilterAdapter()
        v.rvGroup.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        v.rvGroup.adapter = mFilterAdapter
        // A chip tap stores that group's id, highlights it and reloads from page 1.
        mFilterAdapter.setOnItemClickListener { _, _, position ->
            mSelectGroupId = mFilterAdapter.data[position].id
            mFilterAdapter.updateItem(position)
            onRefreshData()
        }
        // Only clearing the box triggers a reload, which drops the keyword; typed text is applied
        // by the search button.
        v.etName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    mKeyword = null
                    onRefreshData()
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
    }

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    /**
     * After two load-mores mPage is 3, so the response is appended to the list.
     */
    override fun onLoadMoreData() {
        mPage += 1
        getData()
    }

    override fun initClick() {
        v.btnAdd.setOnClickListener(this)
        v.btnSearch.setOnClickListener(this)
        v.btnFilter.setOnClickListener(this)
        v.btnEdit.setOnClickListener(this)
        v.btnCancel.setOnClickListener(this)
        v.btnSet.setOnClickListener(this)
        // In select mode only rows with isShowSelect react; after each toggle the select-all icon
        // and flag are synced with isAllSelect.
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position]
            if (mIsShowSelect) { //显示多选框
                if (bean.isShowSelect) {
                    mAdapter.updateItem(position, bean.isChecked)
                    if (mAdapter.isAllSelect()) {
                        mAllChecked = true
                        v.imgAll.setImageResource(com.dorrora.scene.R.mipmap.icon_common_select)
                    } else {
                        mAllChecked = false
                        v.imgAll.setImageResource(com.dorrora.scene.R.mipmap.icon_common_select_not)
                    }
                }
            } else { //编辑
                startActivity(
                    Intent(this, TicketCarEditActivity::class.java).apply {
                        this.putExtra("vkey", bean.vkey)
                    }
                )
            }
        }

        // Rows of type 1 cannot be deleted here, and the tips dialog receives the position and an
        // isDelete flag through its arguments.
        mAdapter.setOnItemLongClickListener { _, _, position ->
            val bean = mAdapter.data[position]
            if (bean.type != 1) {
                mCurrentPos = position
                val dialog =
                    TipsDialogFragment().apply {
                        setOnSureClickListener(object :
                            TipsDialogFragment.IOnSureClickListener {
                            override fun onSureClick(position: Int) {
                                // Sends the delete request by the bean's vkey; the row stays on
                                // screen until the update observer sees success.
                                vm.extCarInfoDelete(bean.vkey)
                            }

                        })
                    }
                val bundle = Bundle()
                bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_440))
                bundle.putInt("position", position)
                bundle.putInt("isDelete", 1)
                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "TipsDialogFragment")
            }
            // The long press is consumed only when the delete dialog is shown.
            bean.type != 1
        }
        v.imgAll.setOnClickListener(this)
    }

    /**
     * Reloads from page 1 on every resume, so the list is refreshed on return from the add and
     * edit screens started here.
     */
    override fun onResume() {
        super.onResume()
        onRefreshData()
    }

    override fun initData() {
        // On success the group chips are replaced from extraInfo, and an empty result is still
        // passed on so that page 1 clears. endMark 1 marks the last page. On error the list is
        // emptied whatever the page.
        vm.mExtCarInfoListData.observe(this) { result ->
            if (result.errorCode == 0) {
                //处理分组
                result.extraInfo?.let { info ->
                    mFilterAdapter.setNewInstance(info.carGroupList)
                }
                val list = result.results
                if (!list.isNullOrEmpty()) {
                    list.forEach { bean ->
                        bean.isShowSelect = mIsShowSelect
                        if (mAllChecked) {
                            bean.isChecked = true
                        }
                    }
                    setNewOrAddData(mPage == 1, list, result.endMark == 1)
                } else {
                    setNewOrAddData(mPage == 1, ArrayList(), result.endMark == 1)
                }
            } else {
                mAdapter.setNewInstance(ArrayList())
            }
        }

        // Removes the pending row only on success, while the toast shows the server message in
        // both cases.
        vm.mCarGroupUpdateData.observe(this) { result ->
            if (result.errorCode == 0) {
                if (mCurrentPos != -1) {
                    mAdapter.removeAt(mCurrentPos)
                }
            }
            ToastUtil.showTextApi(this, result.errorStr, result.errorCode)
        }
    }

    private fun getData() {
        // Page size is fixed at 20; the fifth argument is always null.
        vm.extCarInfoList(mPage, 20, mSelectGroupId, mCarMainGroupIdStr, null, mKeyword)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_add -> {
                startActivity(Intent(this, TicketCarAddActivity::class.java))
            }

            // Takes the typed text as the keyword; a blank box becomes null, so the search runs
            // without a keyword.
            com.dorrora.carapply.R.id.btn_search -> {
                mKeyword = this.v.etName.text.toString()
                if (mKeyword.isNullOrEmpty()) {
                    mKeyword = null
                }
                onRefreshData()
            }

            R.id.btn_filter -> {
                val dialog =
                    TicketGroupDialogFragment().apply {
                        setOnSureClickListener(this@TicketOutCarListActivity)
                    }
                dialog.show(supportFragmentManager, "TicketGroupDialogFragment")
            }

            R.id.btn_edit -> {
                btnEditClick()
            }

            com.dorrora.carapply.R.id.btn_cancel -> {
                btnCancelClick()
            }

            // Collects the vkeys of the selected rows and flags whether any of them has type 1.
            // For example, three selected rows with one of type 1 give three keys and hasInner
            // true. An empty selection only shows a toast.
            R.id.btn_set -> {
                val list = mAdapter.getSelectCarKeyList()
                if (list.isEmpty()) {
                    ToastUtil.showText(this, getString(com.dorrora.common.R.string.please_select_a_vehicle), 3)
                    return
                }
                val carKeys = ArrayList<String>()
                var hasInner = false
                list.forEach {
                    carKeys.add(it.vkey)
                    if (it.type == 1) {
                        hasInner = true
                    }
                }
                val intent = Intent(this, TicketCarBatchEditActivity::class.java)
                intent.putStringArrayListExtra("carKeys", carKeys)
                intent.putExtra("hasInner", hasInner)
                startActivity(intent)
            }

            R.id.img_all -> {
                // Receives the flag value from before the flip; the icon then shows the new state.
                mAdapter.allSelect(mAllChecked)
                if (mAllChecked) {
                    this.v.imgAll.setImageResource(com.dorrora.scene.R.mipmap.icon_common_select_not)
                } else {
                    this.v.imgAll.setImageResource(com.dorrora.scene.R.mipmap.icon_common_select)
                }
                mAllChecked = !mAllChecked
            }
        }
    }

    /**
     * Passes the old mIsShowSelect to the adapter and then flips it, so this method and
     * btnCancelClick both toggle the mode rather than set it.
     */
    private fun btnEditClick() {
        v.btnEdit.visibility = View.GONE
        v.llBatch.visibility = View.VISIBLE
        v.imgAll.visibility = View.VISIBLE
        mAdapter.updateShowSelect(mIsShowSelect)
        mIsShowSelect = !mIsShowSelect
    }

    private fun btnCancelClick() {
        v.btnEdit.visibility = View.VISIBLE
        v.llBatch.visibility = View.GONE
        v.imgAll.visibility = View.GONE
        mAdapter.updateShowSelect(mIsShowSelect)
        mIsShowSelect = !mIsShowSelect
    }

    /**
     * An empty id string from the dialog clears the main-group filter before reloading.
     */
    override fun onSureClick(mCarMainIds: String) {
        if (mCarMainIds.isEmpty()) {
            mCarMainGroupIdStr = null
        } else {
            mCarMainGroupIdStr = mCarMainIds
        }
        onRefreshData()
    }
}
