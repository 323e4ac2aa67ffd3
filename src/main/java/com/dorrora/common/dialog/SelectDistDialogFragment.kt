/*
 * Shows a bottom-anchored dialog listing distributors, fetched once from
 * CommonApiService.distList(1) when the fragment's activity is created. The entry whose companyKey
 * equals the "distKey" argument is pre-checked before the list reaches SelectDistAdapter. Tapping
 * an entry or the cancel button reports a DistListBean or null through IOnDistClickListener and
 * then dismisses. The listener has to be set with setOnDistClickListener before the user taps, or
 * the choice is dropped while the dialog still closes.
 */
package com.dorrora.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.CommonApiService
import com.dorrora.common.R
import com.dorrora.common.adapter.SelectDistAdapter
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.DistListBean
import com.dorrora.common.net.retrofit.RetrofitManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Description: 选择经销商底部弹窗
 */
class SelectDistDialogFragment : BaseDialogFragment() {

    /**
     * Created on first access, which happens in onActivityCreated when it is bound to the
     * RecyclerView.
     */
    private val mAdapter: SelectDistAdapter by lazy { SelectDistAdapter() }

    private var mListener: IOnDistClickListener? = null

    private var mEtDist: EditText? = null

    override fun getLayoutId(): Int = R.layout.dialog_select_dist

    override fun getDialogStyle(): Int = R.style.MyLoadingDialog

    override fun canCancel(): Boolean = true

    override fun setWindowAttributes(window: Window?) {
        // Slides in from the bottom; with the width set to match parent and gravity BOTTOM below,
        // the dialog spans the screen width at its bottom edge.
        window?.run { setWindowAnimations(R.style.bottomToTopAnim) }
        val layoutParams = window!!.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.BOTTOM
        window.attributes = layoutParams
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without arguments nothing is set up: no views are bound, no click handlers exist and no
        // data is loaded.
        val bundle = arguments ?: return
        val distKey: String? = bundle.getString("distKey")

        // 初始化
        mEtDist = findViewById(R.id.et_dist)
        val rv: RecyclerView = findViewById(R.id.rv_company)
        rv.layoutManager = LinearLayoutManager(mContext)
        rv.adapter = mAdapter

        // 点击关闭
        findViewById<ImageView>(R.id.btn_close).setOnClickListener { dismiss() }

        // 点击列表项
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position] as DistListBean
            mListener?.onDistClick(item)
            dismiss()
        }

        // 取消选择
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            // Null tells the listener the user chose no distributor, as opposed to picking an
            // item.
            mListener?.onDistClick(null)
            dismiss()
        }

        getData(distKey)
    }

    private fun getData(distKey: String?) {
        RetrofitManager.retrofit
            .create(CommonApiService::class.java)
            .distList(1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Only errorCode 0 counts as success; any other code shows the server's errorStr
                // as a toast.
                if (it.errorCode == 0) {
                    val results = it.results
                    // An empty or missing list leaves the adapter as it was.
                    if (results.isNullOrEmpty()) {
                        return@subscribe
                    }
                    for (device in results) {
                        if (device.companyKey == distKey) {
                            device.isChecked = true
                        }
                    }
                    // The full list is set first so searchItem has data to filter; its result then
                    // replaces the adapter contents, so text typed before the response arrived is
                    // applied to the shown list.
                    mAdapter.setNewInstance(results.toMutableList())

                    val searchStr = mEtDist?.text.toString()
                    val newList = mAdapter.searchItem(searchStr)
                    mAdapter.setNewInstance(newList as MutableList<DistListBean>)

                } else {
                    ToastUtil.showText(mContext, it.errorStr, 2)
                }
            }, {
                // Network or parsing failures reach this handler and show the throwable's message.
                ToastUtil.showText(mContext, it.message, 2)
            })
    }

    fun setOnDistClickListener(listener: IOnDistClickListener) {
        mListener = listener
    }


    interface IOnDistClickListener {
        fun onDistClick(item: DistListBean?)
    }
}
