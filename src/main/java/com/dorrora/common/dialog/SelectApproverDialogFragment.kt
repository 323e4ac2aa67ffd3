/*
 * Shows a bottom-anchored dialog listing approvers in groups, fetched from the network for a
 * modelId taken from the fragment arguments, and lets the user filter the list and pick one entry.
 * onActivityCreated reads the arguments, sets the title and search hint, and attaches the grouped
 * adapter and its click handlers to the list. It then calls getData, which fills the same adapter
 * on the main thread. A child tap reads the group and child from the adapter data, hands the child
 * to the listener set by setOnActionListener, and closes the dialog. If no listener is set, a tap
 * only closes the dialog.
 */
package com.dorrora.common.dialog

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
import com.dorrora.common.adapter.ApproverAdapter
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.ApproverBean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.StringUtil
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SelectApproverDialogFragment : BaseDialogFragment() {

    private var mListener: ActionListener? = null

    /**
     * Built lazily on first access, and it calls requireContext(), so it must first be touched
     * while the fragment is attached.
     */
    private val mAdapter: ApproverAdapter by lazy { ApproverAdapter(requireContext()) }

    override fun getLayoutId() = R.layout.dialog_select_approver

    override fun getDialogStyle() = R.style.MyLoadingDialog

    override fun canCancel() = true

    /**
     * The window spans the full width, sits at the bottom and has a fixed height of 500 dp
     * converted to pixels, with a slide-up animation style.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val params = window!!.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = DpUtil.dp2px(500)
        params.gravity = Gravity.BOTTOM
        window.attributes = params
    }


    /**
     * Runs the request on the IO scheduler and handles the reply on the main thread. errorCode 0
     * with a non-empty list replaces the adapter data, while a null or empty list leaves the
     * current rows. Any other errorCode shows errorStr, and a stream error shows the exception
     * message.
     */
    private fun getData(modelId:Int) {
        RetrofitManager.retrofit.create(CommonApiService::class.java)
                .approverSelectList(modelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    when (it.errorCode) {
                        0 -> {
                            if(it.results != null) {
                                if (it.results.isNotEmpty()) {
                                    mAdapter?.data = it.results
                                }
                            }
                        }
                        else -> ToastUtil.showText(mContext, it.errorStr, 2)
                    }
                }, {
                    ToastUtil.showText(mContext, it.message, 2)
                })

    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With no arguments the method returns here, so the list, the buttons and the request are
        // never set up.
        val arguments = arguments ?: return
        // getInt yields 0 for a missing key, so a missing modelId requests model 0, and a missing
        // isApprove matches neither branch below.
        val modelId = arguments.getInt("modelId")
        val isApprove = arguments.getInt("isApprove")
        val title = arguments.getString("title")
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val applyPerson = findViewById<EditText>(R.id.et_apply_person)
        // A non-empty title takes priority. Otherwise isApprove 1 or 2 selects fixed resource
        // strings, and any other value keeps the layout's own title and hint.
        if (title.isNullOrEmpty()) {
            if (isApprove == 1) {
                tvTitle.text = mContext.getString(R.string.approve_person)
                applyPerson.hint = mContext.getString(R.string.text_9_0_0_663)
            } else if (isApprove == 2) {
                tvTitle.text = getString(R.string.text_9_0_0_556)
                applyPerson.hint = getString(R.string.text_9_0_0_664)
            }
        } else {
            // The title becomes the select string joined with the given title, and the hint is a
            // fixed prefix followed by that title.
            tvTitle.text = StringUtil.contact(getString(R.string.select), title)
            applyPerson.hint = "请输入$title"
        }
        val rvApprover = findViewById<RecyclerView>(R.id.rv_approver)
        rvApprover.layoutManager = LinearLayoutManager(mContext)
        rvApprover.addItemDecoration(
            GroupedLinearItemDecoration(mAdapter, DpUtil.dp2px(1),
                ContextCompat.getDrawable(requireContext(), R.drawable.gray_divider),
                0, null, DpUtil.dp2px(1),
                ContextCompat.getDrawable(requireContext(), R.drawable.gray_divider))
        )
        rvApprover.adapter = mAdapter
        findViewById<ImageView>(R.id.btn_close).setOnClickListener { dismiss() }
        // groupPosition indexes the adapter data, which is cast to ApproverBean, and childPosition
        // indexes that group's subList.
        mAdapter.setOnChildClickListener { _, _, groupPosition, childPosition ->
            val group = (mAdapter.data[groupPosition] as ApproverBean)
            val subList = group.subList[childPosition]
            mListener?.onApproverClick(subList)
            dismiss()
        }
        // Filtering runs only when the button is tapped, not while the user types.
        findViewById<TextView>(R.id.btn_search).setOnClickListener {
            val search = applyPerson?.text.toString()
            mAdapter.filter.filter(search)
        }
        // The request starts after the adapter is attached, so its result fills a list that is
        // already on screen.
        getData(modelId)
    }

    interface ActionListener {

        fun onApproverClick(bean: ApproverBean.SubList)
    }

    fun setOnActionListener(listener: ActionListener) {
        mListener = listener
    }
}
