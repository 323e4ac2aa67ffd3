/*
 * Shows a bottom-anchored dialog for picking a single approver from grouped members, with a title
 * and a search box. onActivityCreated stores the list view in mRvApprover, wires the buttons and
 * the child click, then calls getData. getData loads the groups for modelId, ticks the member
 * matching the userKey argument and scrolls to that member. Tapping a member reports it through
 * ActionListener, cancel reports null, close reports nothing, and each of them dismisses.
 */
package com.dorrora.common.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrora.common.CommonApiService
import com.dorrora.common.R
import com.dorrora.common.adapter.Approver3Adapter
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.ApproverBean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.StringUtil
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SelectApprover3DialogFragment : BaseDialogFragment() {

    private var mListener: ActionListener? = null

    /**
     * Kept as a field so the asynchronous result in getData can scroll the list; it is null until
     * onActivityCreated finds the view, so every use is a safe call.
     */
    private var mRvApprover: RecyclerView? = null

    private val mAdapter: Approver3Adapter by lazy { Approver3Adapter(requireContext()) }

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_approver_3
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = DpUtil.dp2px(500)
        lp.gravity = Gravity.BOTTOM
        window.attributes = lp
    }

    /**
     * @param userKey 选中的人
     * @param modelId 模板ID
     */
    private fun getData(modelId: Int, userKey: String?) {
        RetrofitManager.retrofit.create(CommonApiService::class.java)
                .approverSelectList(modelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.errorCode == 0) {
                        val data = it.results
                        if (data != null && data.isNotEmpty()) {
                            // adapter position of the selected person, counting one header row per group
                            var index = 0
                            // Once true, later groups stop adding their row count, which freezes
                            // index at the matched row.
                            var flag = false
                            data.forEach { parent ->
                                if (!parent.subList.isNullOrEmpty()) {
                                    parent.subList!!.forEachIndexed { childPosition, child ->
                                        if (!userKey.isNullOrEmpty() && userKey == child.userKey) {
                                            child.isChecked = true
                                            // For example, take group A with 3 members, then group
                                            // B with 2, and a userKey matching B's member at
                                            // childPosition 1. A adds 3+1 = 4 and B adds 1+1 = 2,
                                            // giving 6: rows 0–3 are A, row 4 is B's header, and
                                            // row 6 is that member.
                                            index += childPosition + 1
                                            flag = true
                                        }
                                    }
                                }
                                if (!flag) {
                                    // A group with a null subList still counts one header row.
                                    index += (parent.subList?.size ?: 0) + 1
                                }
                            }
                            mAdapter.data = data
                            if (index != 0 && flag) {
                                // Runs only after the adapter has the new data, so the target row
                                // exists.
                                mRvApprover?.smoothScrollToPosition(index)
                            }
                        } else {
                            // A null or empty result clears the list instead of keeping rows from
                            // an earlier load.
                            mAdapter.data = arrayListOf()
                        }
                    } else {
                        ToastUtil.showText(mContext, it.errorStr, 2)
                    }
                }, {
                    ToastUtil.showText(mContext, it.message, 2)
                })
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val bundle = arguments ?: return
        val modelId = bundle.getInt("modelId")
        val title = bundle.getString("title")
        // May be null, which getData treats as no preselection.
        val userKey = bundle.getString("userKey")
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val etApplyPerson = findViewById<EditText>(R.id.et_apply_person)
        tvTitle.text = StringUtil.contact(getString(R.string.select), title)
        // The hint reuses the title argument that also labels the dialog.
        etApplyPerson.hint = "请输入$title"
        mRvApprover = findViewById(R.id.rv_approver)
        mRvApprover?.layoutManager = LinearLayoutManager(mContext)
        mRvApprover?.addItemDecoration(
            GroupedLinearItemDecoration(mAdapter, DpUtil.dp2px(1),
                ContextCompat.getDrawable(requireContext(), R.drawable.gray_divider),
                0, null, DpUtil.dp2px(1),
                ContextCompat.getDrawable(requireContext(), R.drawable.gray_divider))
        )
        mRvApprover?.adapter = mAdapter

        val btnClose = findViewById<ImageView>(R.id.btn_close)
        btnClose.setOnClickListener { dismiss() }
        // Single selection: the tapped member is reported at once, and the isChecked flags set
        // during loading are not consulted.
        mAdapter.setOnChildClickListener { _, _, groupPosition, childPosition ->
            val bean = mAdapter.data[groupPosition] as ApproverBean
            val item = bean.subList[childPosition]
            mListener?.onApproverClick(item)
            dismiss()
        }
        findViewById<TextView>(R.id.btn_search).setOnClickListener {
            // Filtering runs only on button press, and the raw text is passed to the adapter's
            // filter.
            val searchStr = etApplyPerson?.text.toString()
            mAdapter.getFilter().filter(searchStr)
        }
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            // Reporting null lets the caller tell an explicit cancel from a choice, while the
            // close button skips the listener entirely.
            mListener?.onApproverClick(null)
            dismiss()
        }
        // Called last so the adapter and mRvApprover are in place before the result arrives and
        // scrolls.
        getData(modelId, userKey)
    }

    fun setOnActionListener(listener: ActionListener) {
        this.mListener = listener
    }

    override fun canCancel(): Boolean {
        return true
    }

    interface ActionListener {
        fun onApproverClick(bean: ApproverBean.SubList?)
    }

}
