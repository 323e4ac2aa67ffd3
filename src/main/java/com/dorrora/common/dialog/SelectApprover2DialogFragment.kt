/*
 * Shows a bottom-anchored dialog of approver groups where several members can be ticked, and hands
 * the ticked set to a listener on confirm. onActivityCreated wires the list, the buttons and the
 * adapter callbacks, then calls getData. getData loads the groups for the modelId argument and
 * pre-ticks members whose userKey appears in the comma-separated userkeys argument. Ticking goes
 * through the adapter's updateChildItem and updateGroup, and onClick reads the result back through
 * selectUsers.
 */
package com.dorrora.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrora.common.CommonApiService
import com.dorrora.common.R
import com.dorrora.common.adapter.Approver2Adapter
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.ApproverBean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DpUtil
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 审批流配置
 * 可多选
 */
class SelectApprover2DialogFragment : BaseDialogFragment(), View.OnClickListener {

    /**
     * Stays null until setOnActionListener is called, and then a valid confirm only dismisses.
     */
    private var mListener: ActionListener? = null

    /**
     * Created on first use, so the fragment must be attached to a context; one instance backs the
     * list, the click callbacks and onClick.
     */
    private val mAdapter: Approver2Adapter by lazy { Approver2Adapter(requireContext()) }

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_approver_2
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

    private fun getData(modelId: Int, userkeys: String) {
        RetrofitManager.retrofit.create(CommonApiService::class.java)
                .approverSelectList(modelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A nonzero errorCode shows the server's errorStr, while transport failures go
                    // to the second lambda and show the throwable's message.
                    if (it.errorCode == 0) {
                        val data = it.results
                        if (data != null && data.isNotEmpty()) {
                            // For example, userkeys "a,c" against a group with members a, b and c
                            // ticks a and c, so tmp holds 2 of 3 and the group stays unticked.
                            val ukeys = userkeys.split(",")
                            data.forEach { parent ->
                                val tmp = arrayListOf<ApproverBean.SubList>()
                                parent.subList.forEach { child ->
                                    ukeys.forEach { ukey ->
                                        if (ukey == child.userKey) {
                                            child.isChecked = true
                                            tmp.add(child)
                                        }
                                    }
                                }
                                // A group is ticked only when every member matched, and a group
                                // with an empty subList also passes because 0 equals 0.
                                if (parent.subList.size == tmp.size) {
                                    parent.isChecked = true
                                }
                            }
                            // Assigned after all flags are set, so the adapter gets the
                            // pre-selected state with the list; a null or empty result leaves the
                            // adapter's existing data untouched.
                            mAdapter.data = data as ArrayList<ApproverBean>
                        }
                    } else {
                        ToastUtil.showText(mContext, it.errorStr, 2)
                    }
                }, {
                    ToastUtil.showText(mContext, it.message, 2)
                })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without arguments, no view is wired and no data is requested.
        val bundle = arguments ?: return
        val userKey = bundle.getString("userkeys", "")
        val rvApprover = findViewById<RecyclerView>(R.id.rv_approver)
        rvApprover.layoutManager = LinearLayoutManager(mContext)
        rvApprover.addItemDecoration(
            GroupedLinearItemDecoration(mAdapter, DpUtil.dp2px(1),
                ContextCompat.getDrawable(requireContext(), R.drawable.gray_divider),
                0, null, DpUtil.dp2px(1),
                ContextCompat.getDrawable(requireContext(), R.drawable.gray_divider))
        )
        rvApprover.adapter = mAdapter

        val btnClose = findViewById<ImageView>(R.id.btn_close)
        btnClose.setOnClickListener { dismiss() }
        val btnSure = findViewById<TextView>(R.id.btn_sure)
        btnSure.setOnClickListener(this)

        mAdapter.setOnChildClickListener { adapter, holder, groupPosition, childPosition ->
            val bean = mAdapter.data[groupPosition] as ApproverBean
            val item = bean.subList[childPosition]
            // Passes the member's current isChecked and leaves any change of state to
            // updateChildItem.
            mAdapter.updateChildItem(groupPosition, childPosition, item.isChecked)
        }
        mAdapter.setOnGroupSelectClickListener { groupPosition, selected ->
            mAdapter.updateGroup(groupPosition, selected)
        }
        val modelId = bundle.getInt("modelId")
        // getString with a default returns the empty string when the key is missing, so the
        // non-null assertion holds.
        getData(modelId, userKey!!)
    }

    fun setOnActionListener(listener: ActionListener) {
        this.mListener = listener
    }

    override fun onClick(v: View) {
        if (v.id == R.id.btn_sure) {
            val list = mAdapter.selectUsers()
            // An empty selection keeps the dialog open with a hint toast and never reaches the
            // listener.
            if (list == null || list.isEmpty()) {
                ToastUtil.showText(mContext, getString(R.string.select_approve_person), 3)
                return
            }
            // selectUsers is queried again, so the listener gets the adapter's state at this
            // moment rather than the list checked above.
            mListener?.onSureClick(mAdapter.selectUsers())
            dismiss()
        }
    }

    override fun canCancel(): Boolean {
        return true
    }

    interface ActionListener {
        fun onSureClick(data: ArrayList<ApproverBean.SubList>)
    }

}
