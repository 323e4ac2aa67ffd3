/*
 * Shows a paged list of supplier labels that can be filtered by keyword and type. onRefreshData
 * resets mPage to 1 and onLoadMoreData increments it, and both then call getData, which asks
 * SupplierVm.labelList for 20 rows. The mLabelListData observer replaces the list when mPage is 1
 * and appends otherwise. A long press offers deletion, the switch image toggles status through
 * labelUpdate, and a tap opens SupplierLabelEditActivity in edit mode. mCurrentPos holds the row
 * last acted on, so the delete and update observers know which row to change.
 */
package com.dorrora.inventory.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.dialog.SelectStatus4DialogFragment
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.model.Status4Bean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.inventory.R
import com.dorrora.inventory.adapter.SupplierLabelAdapter
import com.dorrora.inventory.databinding.ActivitySupplierLabelListBinding
import com.dorrora.inventory.model.LabelDetailBean
import com.dorrora.inventory.vm.SupplierVm
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 供应商标签-标签列表
 */
class SupplierLabelListActivity :
    BaseRecyclerViewActivity<SupplierVm, ActivitySupplierLabelListBinding, LabelDetailBean, SupplierLabelAdapter>(),
    SelectStatus4DialogFragment.IOnStatusClickListener {
    /**
     * The page number starts at 1, and the observer uses it to decide between replacing and
     * appending rows.
     */
    private var mPage = 1
    private var mKeyword //关键字
            : String? = null
    /**
     * null means no type filter; a type of 0 from the dialog is stored as null.
     */
    private var mLabelType: Int? = null //分类

    /**
     * -1 means no row has been touched yet, and the observers skip row changes in that case. It is
     * not reset after a delete or update.
     */
    private var mCurrentPos = -1

    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.srl_refresh
    }

    override fun initView() {
        super.initView()

        setTitle(getString(R.string.text_9_0_0_18))
        mAdapter = SupplierLabelAdapter()
        initRecyclerView(LinearLayoutManager(this))
    }

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        mPage++
        getData()
    }

    override fun initClick() {
        // Returns true, so the long press is marked as consumed.
        mAdapter!!.setOnItemLongClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val bean: LabelDetailBean = mAdapter.data.get(position)!!
            // The position is kept here because the delete result arrives later through
            // mDeleteData and needs to know which row to remove.
            mCurrentPos = position
            val fragment: TipsDialogFragment = TipsDialogFragment()
            fragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                override fun onSureClick(position: Int) {
                    // The row's id is captured in the closure, so the dialog's position argument
                    // is not needed to pick the label.
                    vm!!.labelDelete(bean.id)
                }
            })
            val bundle: Bundle = Bundle()
            bundle.putString("tips", getString(R.string.text_9_0_0_369))
            bundle.putInt("position", position)
            bundle.putInt("isDelete", 1)
            fragment.setArguments(bundle)
            fragment.show(supportFragmentManager, "TipsDialogFragment")
            true
        }

        mAdapter!!.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val bean: LabelDetailBean = mAdapter.data.get(position)!!
            mCurrentPos = position
            if (view.id == R.id.img_switch) {
                // Only status is flipped: 1 becomes 0 and any other value becomes 1, while id,
                // name, type and show type are resent from the row unchanged.
                vm!!.labelUpdate(
                    bean.id,
                    bean.labelName,
                    bean.labelType,
                    bean.showType,
                    if (bean.status == 1) {
                        0
                    } else {
                        1
                    }
                )
            }
        }

        mAdapter!!.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val bean: LabelDetailBean = mAdapter.data.get(position)!!
            val intent = Intent(this, SupplierLabelEditActivity::class.java)
            intent.putExtra("id", bean.id)
            intent.putExtra("isEdit", true)
            startActivity(intent)
        }

        v!!.btnSearch.setOnClickListener {
            // Blank input becomes null, so the request carries no keyword filter.
            mKeyword = v!!.etName.text.toString()
            if (mKeyword.isNullOrEmpty()) {
                mKeyword = null
            }
            onRefreshData()
        }

        v!!.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Clearing the field drops the keyword and reloads page 1 at once. Non-empty text
                // has no effect until search is pressed.
                if (s.toString().isEmpty()) {
                    mKeyword = null
                    onRefreshData()
                }
            }
        })

        v!!.sunDownType.setOnClickListener {
            val fragment: SelectStatus4DialogFragment = SelectStatus4DialogFragment()
            fragment.setOnStatusClickListener(this)
            val bundle: Bundle = Bundle()
            bundle.putInt("isPage", 25)
            // The current filter is passed so the dialog can show it, with null sent as 0.
            bundle.putInt("status", mLabelType ?: 0)
            fragment.setArguments(bundle)
            fragment.show(supportFragmentManager, "SelectStatus4DialogFragment")
        }

        v!!.btnAdd.setOnClickListener(View.OnClickListener {

            val intent=Intent(this,SupplierLabelEditActivity::class.java)
            intent.putExtra("isEdit",false)
            startActivity(intent)
        })
    }

    override fun initData() {
        vm!!.mLabelListData.observe(
            this,
            Observer { result: BaseResult<CommonExtraInfoBean?, List<LabelDetailBean>> ->
                if (result.errorCode == 0) {
                    // On page 1 the list is replaced rather than appended. endMark 1 tells the
                    // base class that this is the last page.
                    setNewOrAddData(
                        mPage == 1, result.results,
                        result.endMark == 1
                    )
                } else {
                    ToastUtil.showTextApi(this, result.errorStr, result.errorCode)
                }
            })

        vm!!.mNoResultData.observe(this, Observer { result: BaseResult<Any?, Any?> ->
            if (result.errorCode == 0) {
                // After a successful status change, the row at mCurrentPos is refreshed with the
                // status value currently held in the adapter's data.
                if (mCurrentPos != -1) {
                    val bean: LabelDetailBean = mAdapter.data.get(mCurrentPos)!!
                    mAdapter!!.updateItem(mCurrentPos, bean.status)
                }
            }
            ToastUtil.showText(this, result.errorStr, result.errorCode)
        })

        vm!!.mDeleteData.observe(this, Observer { result: BaseResult<Any?, Any?> ->
            if (result.errorCode == 0) {
                if (mCurrentPos != -1) {
                    // The row is removed locally after a successful delete, with no reload of the
                    // list.
                    mAdapter!!.removeAt(mCurrentPos)
                }
            }

            ToastUtil.showText(this, result.errorStr, result.errorCode)
        })
    }

    private fun getData() {
        // Each request asks for 20 rows of the current page, keyword and type.
        vm!!.labelList(mPage, 20, mKeyword, mLabelType)
    }

    override fun onResume() {
        super.onResume()
        // Reloads page 1 with the current filters on each resume, so changes saved on the edit
        // screen appear when returning.
        onRefreshData()
    }

    override fun onStatusClick(bean: Status4Bean?) {
        mLabelType = bean?.status
        // A choice of 0 means no filter: the type is cleared and the dropdown text is emptied. Any
        // other choice shows its label. Both cases reload page 1.
        if (mLabelType == 0) {
            mLabelType = null
            v!!.sunDownType.mStr = ""
        } else {
            v!!.sunDownType.mStr = bean?.statusStr
        }
        onRefreshData()
    }
}
