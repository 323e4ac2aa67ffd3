/*
 * Shows a bottom-anchored, searchable, paged list of Bs items from getBsNameList and marks the one
 * whose id equals the "loadId" argument as checked. onActivityCreated wires the list, the search
 * box and the SmartRefreshLayout, then loads the first page. Refresh, load-more, search and
 * clearing the search box all set mPage and mKeyword and then call getData. getData runs the
 * request on the io scheduler and handles the result on the main thread, passing pages to
 * setNewOrAddData and failures to onLoadFailed. Tapping an item hands it to the ActionListener and
 * dismisses; the cancel button hands over null instead.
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
import com.dorrora.common.adapter.LoadPointPageAdapter
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.Bs
import com.dorrora.common.model.BsHeadBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class LoadPointPageDialogFragment : BaseDialogFragment(), View.OnClickListener {
    /**
     * Page numbers start at 1: onRefreshData resets to 1, onLoadMoreData advances before
     * requesting, and onLoadFailed steps back, so a failed load of page 3 leaves mPage at 2.
     */
    private var mPage: Int = 1
    private var mKeyword: String? = null
    /**
     * Read from the "loadId" argument; getInt gives 0 when the key is absent, and the whole value
     * is null when there are no arguments.
     */
    private var mLoadId: Int? = 0
    /**
     * Holds only the latest request, because each getData call overwrites it; onDestroy disposes
     * whatever is held then.
     */
    private var mDisposable: Disposable? = null
    private var mListener: ActionListener? = null
    private var mRvPoint: RecyclerView? = null
    private var mEtPoint: EditText? = null
    /**
     * setNewOrAddData checks isInitialized before using this adapter.
     */
    private lateinit var mAdapter: LoadPointPageAdapter
    private var mSmartRefreshLayout: SmartRefreshLayout? = null

    interface ActionListener {
        fun onLoadPointClick(item: Bs?)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_load_point_page
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val lp = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.gravity = Gravity.BOTTOM
        window?.attributes = lp
    }

    override fun canCancel(): Boolean {
        return true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mLoadId = arguments?.getInt("loadId");
        mRvPoint = findViewById(R.id.rv_point)
        mRvPoint?.layoutManager = LinearLayoutManager(requireContext())
        mAdapter = LoadPointPageAdapter()
        mRvPoint?.adapter = mAdapter
        // The position indexes the adapter's current data, so the tapped Bs reaches the listener
        // before the dialog closes.
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position]
            mListener?.onLoadPointClick(item)
            dismiss()
        }
        mRvPoint?.adapter = mAdapter

        findViewById<ImageView>(R.id.btn_close).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_search).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener(this)
        mEtPoint = findViewById(R.id.et_point)
        mSmartRefreshLayout = findViewById(R.id.refreshView)
        // Pull-to-refresh restarts at page 1, and load-more requests the next page with the same
        // keyword.
        mSmartRefreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(p0: RefreshLayout) {
                onLoadMoreData()
            }

            override fun onRefresh(p0: RefreshLayout) {
                onRefreshData()

            }
        })


        // A request is sent only when the box becomes empty, which drops the keyword and reloads
        // page 1 unfiltered; other edits wait for the search button.
        mEtPoint?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                if (p0.toString().isEmpty()) {
                    mKeyword = null
                    onRefreshData()
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })
        // The first page loads here, with no keyword.
        onRefreshData()

    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
    }

    private fun getData() {
        val service = RetrofitManager.getRetrofit().create(CommonApiService::class.java)
        // Pages hold 20 items, and mKeyword is null whenever there is no search text.
        val getPageDataApi =
            service.getBsNameList(
                gpsType = 0,
                page = mPage,
                size = 20,
                keyword = mKeyword
            )
        // Results are observed on the main thread because both handlers touch the adapter, the
        // refresh layout and toasts.
        mDisposable = getPageDataApi
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result: BaseResult<BsHeadBean, List<Bs>> ->
                    if (result.errorCode == 0) {
                        // Empty results go through setNewOrAddData as the last page and return.
                        if (result.results.isNullOrEmpty()) {
                            setNewOrAddData(data = result.results, haveNoData = true)
                            return@subscribe
                        }
                        // 设置当前给装货点
                        for (bs in result.results!!) {
                            // Checks the item matching mLoadId so the current choice shows as
                            // selected; the page is then treated as the last one when endMark is
                            // 1.
                            if (bs.id == mLoadId) {
                                bs.isChecked = true
                            }
                        }
                        // 设置数据集合
                        setNewOrAddData(
                            data = result.results,
                            haveNoData = result.endMark == 1
                        )
                    } else {
                        // On an error code or a network failure, a failed load-more steps mPage
                        // back and the indicator is finished.
                        onLoadFailed()
                        ToastUtil.showText(mContext, result.errorStr, 2)
                    }
                },
                { throwable: Throwable ->
                    onLoadFailed()
                    ToastUtil.showText(mContext, throwable.message, 2)
                })
    }

    /**
     * Only mPage > 1 counts as a load-more, so a failed first page keeps mPage at 1 and only ends
     * the refresh animation.
     */
    private fun onLoadFailed() {
        if (mPage > 1) {
            mPage--
            mSmartRefreshLayout?.finishLoadMore()
        } else {
            mSmartRefreshLayout?.finishRefresh()
        }
    }

    fun setOnLoadPointClickListener(listener: ActionListener) {
        mListener = listener
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_close -> {
                dismiss()
            }
            R.id.btn_search -> {
                // An empty field becomes null; text of spaces only is not trimmed and is sent as
                // the keyword.
                mKeyword = mEtPoint?.text.toString()
                if (mKeyword.isNullOrEmpty()) {
                    mKeyword = null
                }
                onRefreshData()
            }
            R.id.btn_cancel -> {
                // Cancel reports null to the listener, while the close button reports nothing.
                mListener?.onLoadPointClick(null)
                dismiss()
            }
        }
    }

    private fun onRefreshData() {
        mPage = 1
        getData()
    }

    private fun onLoadMoreData() {
        mPage++
        getData()
    }

    /**
     * Page 1 replaces the list, using an empty list when data is null or empty, and ends the
     * refresh; later pages append and end the load-more. No-more-data is set when data is empty or
     * haveNoData holds, so page 2 with 20 items and endMark 0 keeps load-more enabled.
     */
    private fun setNewOrAddData(data: List<Bs>?, haveNoData: Boolean) {
        if (!::mAdapter.isInitialized) {
            throw IllegalArgumentException("please initialize adapter first")
        }
        if (mPage == 1) {
            if (!data.isNullOrEmpty()) {
                // The received list is handed to the adapter as its backing list.
                mAdapter.setNewInstance(data as MutableList<Bs>)
            } else {
                mAdapter.setNewInstance(ArrayList())
            }
            mSmartRefreshLayout?.finishRefresh()
        } else {
            if (data != null) {
                mAdapter.addData(data)
            }
            mSmartRefreshLayout?.finishLoadMore()
        }
        if (!data.isNullOrEmpty() && !haveNoData) {
            mSmartRefreshLayout?.setNoMoreData(false)
        } else {
            mSmartRefreshLayout?.setNoMoreData(true)
        }
    }
}
