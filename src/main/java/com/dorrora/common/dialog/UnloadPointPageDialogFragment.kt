/*
 * Shows a bottom-anchored dialog that pages unload points from a remote API, 20 per page, with
 * keyword search, and hands a tapped point to a registered listener. Setup reads the arguments,
 * wires the list, search box, close button and pull-to-refresh, then loads page 1. Refresh, search
 * and clearing the box all reset mPage to 1, while load-more increments it, and each then calls
 * getData, which reads mPage and mKeyword when it builds the request. Results go to
 * setNewOrAddData, which replaces the list on page 1 and appends otherwise, while onRequestFailed
 * finishes the indicator and rolls back a failed load-more page.
 */
package com.dorrora.common.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrora.common.CommonApiService
import com.dorrora.common.R
import com.dorrora.common.adapter.UnloadPointPageAdapter
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.SelectUnloadBean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * 卸货点列表
 */
class UnloadPointPageDialogFragment : BaseDialogFragment(), View.OnClickListener {

    private var mListener: ActionListener? = null
    private var mSmartRefreshLayout: SmartRefreshLayout? = null
    private lateinit var mAdapter: UnloadPointPageAdapter
    private var mRvPoint: RecyclerView? = null
    private var mEtPoint: EditText? = null

    private var mDisposable: Disposable? = null

    /**
     * Id of the point already chosen; loaded rows with this id get isChecked set. Bundle.getInt
     * yields 0 when the key is absent, and null arguments leave this null so no row is marked.
     */
    private var mUnloadId: Int? = 0

    /**
     * One-based page number: page 1 replaces the list and any higher page appends to it.
     */
    private var mPage = 1

    /**
     * Search text sent with every request; null means no filter.
     */
    private var mKeyword: String? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_unload_point_page
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    /**
     * Slides in from the bottom at full screen width, with the height following the content.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.run {
            setWindowAnimations(R.style.bottomToTopAnim)
        }

        val params = window?.attributes

        params?.run {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
        }

        window?.attributes = params
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        arguments.apply {
            mUnloadId = this?.getInt("unloadId")
        }
        // Comma-separated ids that may not be picked again, e.g. "3,7" blocks rows whose unloadId
        // is 3 or 7.
        val unloadIdsStr = arguments?.getString("unloadIds")

        mRvPoint = findViewById(R.id.rv_point)
        mRvPoint?.layoutManager = LinearLayoutManager(requireContext())
        mAdapter = UnloadPointPageAdapter()
        mRvPoint?.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->

            //过滤已选择的
            val item = mAdapter.data[position]
            // Matching is by exact string, so with "3, 7" the piece " 7" does not match id 7.
            val unloadIds = unloadIdsStr?.split(",")
            unloadIds?.forEach {
                if (it == item.unloadId.toString()) {
                    //已经包含
                    ToastUtil.showText(
                        mContext,
                        getString(R.string.text_9_0_0_870),
                        3
                    )
                    return@setOnItemClickListener
                }
            }
            // Reached only for ids not in the blocked list; the listener, if any, is told before
            // the dialog closes.
            mListener?.onUnloadPointClick(item)
            dismiss()
        }

        mRvPoint?.adapter = mAdapter

        //关闭按钮
        val closeBtn = findViewById<ImageView>(R.id.btn_close)
        closeBtn?.setOnClickListener(this)

        findViewById<TextView>(R.id.btn_search)?.setOnClickListener(this)

        mEtPoint = findViewById(R.id.et_point)

        mSmartRefreshLayout = findViewById(R.id.refreshView)
        mSmartRefreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                onRefreshData()
            }

            /**
             * 加载下一页
             */
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                onLoadMoreData()
            }
        })

        mEtPoint?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Typing alone does not search; only an emptied box clears the keyword and reloads
            // page 1.
            override fun afterTextChanged(s: Editable?) {
                //如果内容为空，则自动刷新
                if (s.toString().isEmpty()) {
                    mKeyword = null
                    onRefreshData()
                }
            }
        })

        onRefreshData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the stored request keeps its callbacks from touching the views after the
        // fragment is gone.
        mDisposable?.dispose()
    }

    private fun getData() {
        val apiService = RetrofitManager.getRetrofit().create(
            CommonApiService::class.java
        )

        // Page size is fixed at 20, and mPage and mKeyword are read now, so callers set them
        // before calling getData.
        mDisposable = apiService.noteSelectUnloadList(mPage, 20, mKeyword)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // An errorCode of 0 means success; any other code shows errorStr and goes down the
                // failure path.
                if (it.errorCode == 0) {
                    val listData = it.results
                    if (!listData.isNullOrEmpty()) {
                        //标记选择
                        listData.forEach { bean ->

                            bean.unloadId.apply {
                                mUnloadId?.let { id ->
                                    if (this == id) bean.isChecked = true
                                }
                            }
                        }

                        // endMark 1 marks the last page, which turns off further load-more.
                        setNewOrAddData(listData, it.endMark == 1)
                    } else {
                        // An empty page is passed on as the last page, so the indicator finishes
                        // and rows already shown on later pages are kept.
                        setNewOrAddData(listData, true)
                    }
                } else {
                    // On an error code or a failed request, the indicator is finished and a
                    // load-more page number is stepped back.
                    ToastUtil.showText(mContext, it.errorStr, 2)
                    onRequestFailed()
                }
            }, {
                ToastUtil.showText(mContext, it.message, 2)
                onRequestFailed()
            })
    }

    /**
     * Example: a load-more that raised mPage from 2 to 3 and then failed drops it back to 2, so
     * the next pull asks for page 3 again.
     */
    private fun onRequestFailed() {
        if (mPage == 1) {
            mSmartRefreshLayout?.finishRefresh(false)
        } else {
            mPage--
            mSmartRefreshLayout?.finishLoadMore(false)
        }
    }

    interface ActionListener {
        fun onUnloadPointClick(item: SelectUnloadBean)
    }

    fun setOnUnloadPointClickListener(listener: ActionListener) {
        mListener = listener
    }

    override fun onClick(v: View) {
        val vId: Int = v.id
        when (vId) {
            R.id.btn_close -> dismiss()

            R.id.btn_search -> {
                // The search restarts from page 1 with the box text as the keyword.
                mKeyword = mEtPoint?.text.toString()
                onRefreshData()
            }
        }
    }

    /**
     * 刷新数据
     */
    private fun onRefreshData() {
        mPage = 1
        getData()
    }

    /**
     * 加载下一页
     */
    private fun onLoadMoreData() {
        // The increment comes before the request, and onRequestFailed undoes it if the request
        // fails.
        mPage++
        getData()
    }

    /**
     * @param haveNoData 是否没有更多数据，true没有，false还有
     */
    private fun setNewOrAddData(data: List<SelectUnloadBean>?, haveNoData: Boolean) {
        // The adapter is created in onActivityCreated, so a result arriving before that would hit
        // this guard.
        if (!::mAdapter.isInitialized) throw IllegalArgumentException("please initialize adapter first")

        if (mPage == 1) {
            if (!data.isNullOrEmpty()) {
                // Page 1 swaps in the new list, or an empty one, which clears rows left from an
                // earlier search.
                mAdapter.setNewInstance(data as MutableList<SelectUnloadBean>)
            } else {
                mAdapter.setNewInstance(ArrayList())
            }
            mSmartRefreshLayout?.finishRefresh()
        } else {
            // Later pages are appended after the rows already shown.
            if (data != null) {
                mAdapter.addData(data)
            }
            mSmartRefreshLayout?.finishLoadMore()
        }

        // Load-more stays enabled only when a non-empty page is not the last one, and any empty
        // page ends it.
        if (!data.isNullOrEmpty()) {
            if (haveNoData) {
                mSmartRefreshLayout?.setNoMoreData(true)
            } else {
                mSmartRefreshLayout?.setNoMoreData(false)
            }
        } else {
            //没有更多数据了
            mSmartRefreshLayout?.setNoMoreData(true)
        }

    }

    override fun canCancel(): Boolean = true

}
