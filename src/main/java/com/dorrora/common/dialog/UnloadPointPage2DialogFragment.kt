/*
 * Shows a bottom-sheet dialog that lists unloading sites page by page from the server, lets the
 * user filter them by keyword and passes the picked site to an ActionListener. onActivityCreated
 * wires up the list, buttons, search field and pull-to-refresh, then loads page 1. Refresh,
 * load-more and search all go through getData, which fetches 20 sites for the current mPage and
 * mKeyword. Results flow into setNewOrAddData, which replaces or appends adapter data and tells
 * the refresh layout whether more pages exist. mPage, mKeyword and mUnloadId are shared state read
 * by each request, so they must be set before getData runs.
 */
package com.dorrora.common.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.CommonApiService
import com.dorrora.common.R
import com.dorrora.common.adapter.UnloadPointPage2Adapter
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.UnloadingSite
import com.dorrora.common.net.retrofit.RetrofitManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class UnloadPointPage2DialogFragment : BaseDialogFragment(), View.OnClickListener {
    /**
     * 加载内容
     * @see R.layout.dialog_unload_point_page_2
     */
    override fun getLayoutId(): Int = R.layout.dialog_unload_point_page_2

    override fun getDialogStyle(): Int = R.style.MyLoadingDialog

    /**
     * Stretches the dialog to full width, sizes its height to its content and pins it to the
     * bottom of the screen with the bottom-to-top animation. The attributes are assigned back
     * because edits to the fetched object are only applied to the window through that assignment.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val lp = window?.attributes
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp?.gravity = Gravity.BOTTOM
        window?.attributes = lp
    }

    /**
     * Id of the site to pre-check in each loaded page. It stays 0 if the argument is missing, and
     * it becomes null when there are no arguments at all.
     */
    private var mUnloadId: Int? = 0

    private var mRvPoint: RecyclerView? = null
    private lateinit var mAdapter: UnloadPointPage2Adapter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mUnloadId = arguments?.getInt("unloadId")
        // Comma-separated ids of sites that cannot be picked; read once here and captured by the
        // item click handler below.
        val unloadingIds = arguments?.getString("unloadIds")


        mRvPoint = findViewById(R.id.rv_point)
        mRvPoint?.layoutManager = LinearLayoutManager(requireContext())
        mAdapter = UnloadPointPage2Adapter()
        mRvPoint?.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position] as UnloadingSite
            //判断是否占用   如果占用      弹窗提示
            val id = item.id
            // Matching is exact text against item.id. With "3,7", an item with id 7 shows the
            // toast and returns without calling the listener, leaving the dialog open. An entry
            // like " 7" with a leading space would not match. Any id not in the list reports the
            // item and closes.
            val ids = unloadingIds?.split(",")
            ids?.forEach {
                if(it == id.toString()){
                    ToastUtil.showText(mContext, getString(R.string.text_9_0_0_870), 3)
                    return@setOnItemClickListener
                }
            }
            mListener?.onUnloadPointClick(item)
            dismiss()
        }
        mRvPoint?.adapter = mAdapter

        val vClose: ImageView = findViewById(R.id.btn_close)
        vClose.setOnClickListener(this)
        val vSearch: TextView = findViewById(R.id.btn_search)
        vSearch.setOnClickListener(this)
        val vCancel: TextView = findViewById(R.id.btn_cancel)
        vCancel.setOnClickListener(this)

        mEtPoint = findViewById(R.id.et_point)

        mSmartRefreshLayout = findViewById(R.id.refreshView)
        mSmartRefreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                onLoadMoreData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                onRefreshData()
            }

        })

        // Typing alone never searches. Only when the field becomes empty does it drop the keyword
        // and reload page 1 unfiltered.
        mEtPoint?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                if (p0.toString().isEmpty().not()) return
                mKeyword = null
                onRefreshData()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

        })

        onRefreshData()
    }

    private var mKeyword: String? = null
    private var mEtPoint: EditText? = null

    private var mSmartRefreshLayout: SmartRefreshLayout? = null
    /**
     * Page of the next request, starting at 1. Refresh resets it, load-more raises it and a failed
     * load-more lowers it again.
     */
    private var mPage = 1

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the most recent request so its callbacks do not touch views after the fragment
        // is gone.
        mDisposable?.dispose()
    }

    private var mDisposable: Disposable? = null
    private fun getData() {
        mDisposable = RetrofitManager.retrofit.create(CommonApiService::class.java)
            .getUnloadingSiteList(mPage, 20, mKeyword)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // errorCode 0 marks success; any other code shows errorStr and rolls back through
                // onLoadFailed.
                if (it.errorCode == 0) {
                    //默认选中
                    val list = it.results
                    if (!list.isNullOrEmpty()) {
                        list.forEach { item ->
                            val id = item.id
                            // Sets isChecked on the site whose id matches mUnloadId so the current
                            // choice appears selected. The flag is only ever set here, never
                            // cleared.
                            if (id == mUnloadId) {
                                item.isChecked = true
                            }
                        }
                        // endMark 1 marks the last page; for example, page 3 with endMark 1
                        // appends its items and turns load-more off.
                        setNewOrAddData(list, it.endMark == 1)
                    } else {
                        // An empty or null result clears the list on page 1, keeps it on a
                        // load-more page, and switches load-more off.
                        setNewOrAddData(list, true)
                    }
                } else {
                    ToastUtil.showText(mContext, it.errorStr, 2)
                    onLoadFailed()
                }
            }, {
                ToastUtil.showText(mContext, it.message, 2)
                onLoadFailed()
            })
    }

    /**
     * Ends whichever gesture is pending with a failed state. On page 1, mPage stays 1, so the next
     * refresh asks for page 1 again.
     */
    private fun onLoadFailed() {
        if (mPage == 1) {
            mSmartRefreshLayout?.finishRefresh(false)
        } else {
            mPage--
            mSmartRefreshLayout?.finishLoadMore(false)
        }
    }

    interface ActionListener {
        fun onUnloadPointClick(item: UnloadingSite?)
    }

    /**
     * Optional; when it is unset, picking or cancelling still closes the dialog without reporting
     * anything.
     */
    private var mListener: ActionListener? = null
    fun setOnUnloadPointClickListener(listener: ActionListener) {
        this.mListener = listener
    }

    override fun canCancel(): Boolean {
        return true
    }

    override fun onClick(p0: View) {
        when (p0.id) {
            R.id.btn_close -> {
                dismiss()
            }
            R.id.btn_search -> {
                // A blank field is stored as null, so the request passes null instead of an empty
                // keyword.
                mKeyword = mEtPoint?.text.toString()
                if (mKeyword.isNullOrEmpty()) mKeyword = null
                onRefreshData()
            }
            R.id.btn_cancel -> {
                // Reports null in place of an item, then closes.
                mListener?.onUnloadPointClick(null)
                dismiss()
            }
            else -> {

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
     * 加载更多数据
     */
    private fun onLoadMoreData() {
        // The page is bumped before the request and rolled back on failure, so a failed
        // load-more retries that page next time.
        mPage++
        getData()
    }

    private fun setNewOrAddData(data: List<UnloadingSite>?, haveNoData: Boolean) {
        // Guards against being called before onActivityCreated has built the adapter.
        if (!::mAdapter.isInitialized) throw  IllegalArgumentException("please initialize adapter first")
        // Page 1 replaces the whole list, so a refresh or a new search never mixes with earlier
        // results; later pages append.
        if (mPage == 1) {
            if (data.isNullOrEmpty()) {
                mAdapter.setNewInstance(ArrayList())
            } else {
                mAdapter.setNewInstance(data as MutableList<UnloadingSite>)
            }
            mSmartRefreshLayout?.finishRefresh()
        } else {
            if (data != null) {
                mAdapter.addData(data)
            }
            mSmartRefreshLayout?.finishLoadMore()
        }
        // Load-more stays enabled only when this page had items and was not marked last. For
        // example, 20 items with endMark 0 keeps it on, while an empty page turns it off.
        if (data.isNullOrEmpty().not() && haveNoData.not()) {
            mSmartRefreshLayout?.setNoMoreData(false)
        } else {
            mSmartRefreshLayout?.setNoMoreData(true)
        }
    }
}
