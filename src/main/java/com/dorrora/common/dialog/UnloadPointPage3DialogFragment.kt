/*
 * A bottom-anchored dialog that lists unload points from the server, 20 per page, with keyword
 * search, pull-to-refresh and load-more, and reports the chosen point through ActionListener
 * before closing. onRefreshData and onLoadMoreData set the shared page counter and call getData.
 * getData sends the result to setNewOrAddData on success, or to onLoadFailed on an error code or a
 * thrown error. The "unloadId" argument marks the matching row as checked. The comma-separated
 * "unloadIds" argument lists ids that can't be chosen: tapping one shows a toast and keeps the
 * dialog open.
 */
package com.dorrora.common.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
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
 * 卸点分页选择弹窗
 */
class UnloadPointPage3DialogFragment : BaseDialogFragment(), View.OnClickListener {

    private var mRvPoint: RecyclerView? = null
    private var mAdapter: UnloadPointPageAdapter? = null
    private var mListener: ActionListener? = null
    /**
     * One-based page number sent with each request; page 1 replaces the list and higher pages
     * append to it.
     */
    private var mPage = 1
    private var mEtPoint: EditText? = null
    /**
     * A null keyword means no filter; the search button and the text watcher turn an empty field
     * into null.
     */
    private var mKeyword: String? = null
    private var mSmartRefreshLayout: SmartRefreshLayout? = null
    /**
     * Holds only the latest request, and onDestroy disposes it.
     */
    private var mDisposable: Disposable? = null
    /**
     * Bundle.getInt gives 0 when the key is absent, and the safe call gives null when there are no
     * arguments; either way no real row is expected to match.
     */
    private var mUnloadId : Int? = 0

    interface ActionListener {
        fun onUnloadPointClick(item: SelectUnloadBean?)
    }

    override fun getLayoutId(): Int = R.layout.dialog_unload_point_page_2

    override fun getDialogStyle(): Int = R.style.MyLoadingDialog

    override fun canCancel(): Boolean = true

    /**
     * Stretches the window to full width, sizes its height to the content and pins it to the
     * bottom edge, with the slide-in animation.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val params = window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.BOTTOM

        window?.attributes = params
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mUnloadId =  arguments?.getInt("unloadId")
        val  unloadIds =  arguments?.getString("unloadIds")
        mRvPoint = findViewById(R.id.rv_point) as RecyclerView?
        mRvPoint?.layoutManager = LinearLayoutManager(requireContext())
        mAdapter = UnloadPointPageAdapter()
        mRvPoint?.adapter = mAdapter
        // Compares the tapped id's string form with each comma-separated entry; with unloadIds
        // "3,7", tapping id 7 shows the toast and returns early, so the listener is not called and
        // the dialog stays open.
        mAdapter?.setOnItemClickListener { _, _, position ->
            val item = mAdapter?.data?.get(position)
            val bean = (item as SelectUnloadBean)
            val unloadId = bean.unloadId
            unloadIds?.split(",")?.forEach {
                if (it == unloadId.toString()){
                    ToastUtil.showText(mContext,getString(R.string.text_9_0_0_870), 3)
                    return@setOnItemClickListener
                }
            }
            mListener?.onUnloadPointClick(bean)

            dismiss()
        }

        mRvPoint?.adapter = mAdapter

        (findViewById(R.id.btn_close) as ImageView).setOnClickListener(this@UnloadPointPage3DialogFragment)
        (findViewById(R.id.btn_search) as TextView).setOnClickListener(this@UnloadPointPage3DialogFragment)
        (findViewById(R.id.btn_cancel) as TextView).setOnClickListener(this@UnloadPointPage3DialogFragment)
        mEtPoint = findViewById(R.id.et_point) as EditText?
        mSmartRefreshLayout = findViewById(R.id.refreshView) as SmartRefreshLayout?
        mSmartRefreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) = onRefreshData()
            override fun onLoadMore(refreshLayout: RefreshLayout) = onLoadMoreData()
        })

        mEtPoint?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Only clearing the field reloads page 1 at once; typing other text waits for the
            // search button.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    mKeyword = null
                    onRefreshData()
                }
            }
        })

        // First load, page 1 with no keyword.
        onRefreshData()

    }

    override fun onDestroy() {
        super.onDestroy()

        mDisposable?.dispose()
    }


    /**
     * Runs the request on the IO scheduler and handles it on the main thread; errorCode 0 counts
     * as success and endMark 1 marks the last page.
     */
    private fun getData() {
        mDisposable = RetrofitManager.retrofit.create(CommonApiService::class.java)
            .noteSelectUnloadList(mPage, 20, mKeyword)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    if (result.errorCode == 0) {
                        val data = result.results
                        // An empty or null result clears the list on page 1, keeps the rows
                        // already shown on later pages, and ends the refresh or load-more.
                        if (!data.isNullOrEmpty()){
                            for (item in data){
                                val unloadId = item.unloadId
                                // Preselects the row whose id matches the id passed in, so the
                                // current choice shows as checked.
                                if (unloadId == mUnloadId){
                                    item.isChecked = true
                                }
                            }
                            setNewOrAddData(data, result.endMark == 1)
                        }else{
                            setNewOrAddData(data, true)
                        }
                    } else {
                        ToastUtil.showText(mContext, result.errorStr, 2)
                        onLoadFailed()
                    }
                },
                {
                    ToastUtil.showText(mContext, it.message, 2)
                    onLoadFailed()
                }
            )
    }

    /**
     * A failed first page ends the refresh as failed; a failed later page steps the counter back,
     * so with mPage 3 failing it returns to 2 and the next load-more asks for page 3 again.
     */
    private fun onLoadFailed() {
        if (mPage == 1) {
            mSmartRefreshLayout?.finishRefresh(false)
        } else {
            mPage -= 1
            mSmartRefreshLayout?.finishLoadMore(false)
        }
    }

    /**
     * Must be set for a selection or a cancel to reach the caller; with no listener the dialog
     * just closes.
     */
    fun setOnUnloadPointClickListener(listener: ActionListener) {
        mListener = listener
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_close -> dismiss()
            R.id.btn_search -> {
                // The search always restarts at page 1 with the current text.
                mKeyword = mEtPoint?.text.toString()
                if (mKeyword.isNullOrEmpty()) {
                    mKeyword = null
                }
                onRefreshData()
            }
            R.id.btn_cancel -> {
                // Passes null so the caller can tell a cancel from a selection.
                mListener?.onUnloadPointClick(null)
                dismiss()
            }
        }
    }

    private fun onRefreshData() {
        mPage = 1
        getData()
    }

    private fun onLoadMoreData() {
        // The page is advanced before the request, and is rolled back if the request fails.
        mPage += 1
        getData()
    }

    /**
     * haveNoData (the last page) or an empty result turns off further load-more, and any other
     * result turns it back on, so a new search can page again after an earlier search reached its
     * end.
     */
    private fun setNewOrAddData(data: List<SelectUnloadBean>?, haveNoData: Boolean) {
        // Needs onActivityCreated to have built the adapter before any response arrives.
        if (mAdapter == null) throw IllegalArgumentException("please initialize adapter first")

        if (mPage == 1) {
            if (!data.isNullOrEmpty()) {
                // The list is cast to MutableList and handed to the adapter as its backing data.
                mAdapter?.setNewInstance(data as MutableList<SelectUnloadBean>)
            } else {
                mAdapter?.setNewInstance(arrayListOf())
            }
            mSmartRefreshLayout?.finishRefresh()
        } else {
            // A null page adds nothing but still ends the load-more.
            data?.apply { mAdapter?.addData(data) }
            mSmartRefreshLayout?.finishLoadMore()
        }
        if (data.isNullOrEmpty() || haveNoData) {
            mSmartRefreshLayout?.setNoMoreData(true)
        } else {
            mSmartRefreshLayout?.setNoMoreData(false)
        }
    }
}
