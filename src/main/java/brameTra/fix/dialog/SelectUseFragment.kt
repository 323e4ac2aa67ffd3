/*
 * Shows a bottom sheet of purposes loaded from carApprovalPurposeSelectList, marks the purpose
 * whose id equals the "useId" argument, and passes the tapped purpose to a listener before
 * closing. An optional "title" argument replaces the layout's heading. The list is fetched again
 * in every onResume, so coming back from the purpose management screen, opened by the manage
 * button, shows the current list. Request failures and error codes are shown as toasts.
 */
package brameTra.fix.dialog

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.retrofit.RetrofitManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import brameTra.carApproval.model.PurposeSelect
import brameTra.carApproval.view.PurposeListActivity
import brameTra.fix.adapter.SelectUseAdapter
import brameTra.fix.api.ApiService

/**
 * 选择用途
 * */
class SelectUseFragment : BaseDialogFragment() {
    private var mListener: IOnUseClickListener? = null
    /**
     * Records the purpose tapped last, just before the dialog dismisses.
     */
    private var mPurposeSelect: PurposeSelect? = null

    /**
     * Assigned in onActivityCreated, which runs before onResume calls getData and fills it.
     */
    lateinit var mAdapter: SelectUseAdapter
    override fun getDialogStyle(): Int {
        return com.dorrora.carapply.R.style.MyLoadingDialog
    }

    override fun getLayoutId(): Int {
        return net.peldevia.bsms.R.layout.dialog_select_use
    }

    override fun canCancel(): Boolean {
        return true
    }

    /**
     * Shows the dialog full width and only as tall as its content, pinned to the bottom with a
     * slide-up animation.
     */
    override fun setWindowAttributes(window: Window?) {
        if (window != null) {
            window.setWindowAnimations(com.dorrora.carapply.R.style.bottomToTopAnim)
        }
        val attributes = window!!.attributes
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        attributes.gravity = Gravity.BOTTOM
        window.attributes = attributes
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val bundle = arguments
        val title = bundle?.getString("title")
        val tvTitle: TextView = findViewById(net.peldevia.bsms.R.id.title)
        // A missing or empty title keeps the layout's default text.
        if (!title.isNullOrEmpty()) {
            tvTitle.text = title
        }

        mAdapter = SelectUseAdapter()
        val rv: RecyclerView = findViewById(net.peldevia.bsms.R.id.rv_warehouse)
        rv.layoutManager = LinearLayoutManager(mContext)
        rv.adapter = mAdapter

        findViewById<ImageView>(com.dorrora.carapply.R.id.btn_close).setOnClickListener { dismiss() }
        // Starts the management screen while keeping this dialog open. When the user returns,
        // onResume reloads the list.
        findViewById<LinearLayoutCompat>(com.dorrora.carapply.R.id.btn_manager).setOnClickListener {
            val intent = Intent(mContext, PurposeListActivity::class.java)
            startActivity(intent)
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val data: MutableList<PurposeSelect> = mAdapter.data
            // The position indexes the list last passed to setNewInstance in getData.
            val select = data[position]
            mPurposeSelect = select
            mListener?.onUseClick(select)
            dismiss()
        }
    }

    /**
     * Loading here, not in onActivityCreated, refreshes the list each time the dialog becomes
     * visible again.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }

    private fun getData() {
        val bundle = arguments
        // When arguments exist, a missing "useId" gives 0. With no arguments, useId is null and
        // every item keeps the selection flag the server sent.
        val useId: Int? = bundle?.getInt("useId", 0)
        RetrofitManager.getRetrofit().create(ApiService::class.java)
            .carApprovalPurposeSelectList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result.errorCode == 0) {
                    val data = result.results
                    // Null results and an empty list both end in an empty adapter.
                    if (data?.isNotEmpty() == true) {
                        useId?.let {
                            for (select in data) {
                                // Every item's flag is overwritten. For example, with useId 5,
                                // only the item with id 5 is true, and with useId 0 and no id 0,
                                // none is selected.
                                select.isSelected = it == select.id
                            }
                        }
                        mAdapter.setNewInstance(data.toMutableList())
                    } else
                        mAdapter.setNewInstance(ArrayList())

                } else {
                    // Error codes other than 0 leave the list unchanged and only show the server's
                    // error text.
                    ToastUtil.showText(mContext, result.errorStr, 2)
                }
            }, { e ->
                ToastUtil.showText(mContext, e.message, 2)
            })
    }

    interface IOnUseClickListener {
        /**
         * 用途点击
         * @param bean 用途
         * */
        fun onUseClick(bean: PurposeSelect?)
    }

    /**
     * 用途点击设置监听函数
     * */
    fun setOnUseClickListener(listener: IOnUseClickListener) {
        // Only one listener is kept, and a later call replaces the earlier one.
        mListener = listener
    }
}
