/*
 * A bottom-anchored dialog that loads the full list of unload points, marks the one passed in the
 * arguments as checked and lets the user pick one. onActivityCreated wires the views and starts
 * the first load via onRefreshData, which feeds getData, whose result goes to setNewOrAddData or
 * finishLoading. mPage is shared by these methods and only decides whether results replace or
 * append adapter data. A pick that passes the "unloadIds" check is sent to the listener from
 * setOnUnloadPointClickListener, and then the dialog closes.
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
import com.dorrora.common.adapter.UnloadPointPageOutAdapter
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.searchPointList
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.SelectUnloadBean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class UnloadPointPageOutDialogFragment : BaseDialogFragment(), View.OnClickListener {

    private var mKeyword: String? = null
    private var mPage: Int = 1
    private var mDisposable: Disposable? = null
    private lateinit var mAdapter: UnloadPointPageOutAdapter
    private var mEtPoint: EditText? = null
    private var mRvPoint: RecyclerView? = null
    private var mListener: ActionListener? = null
    /**
     * Becomes null only when the fragment has no arguments, because Bundle.getInt returns 0 for a
     * missing key.
     */
    private var mUnloadId: Int? = 0
    private var mSmartRefreshLayout: SmartRefreshLayout? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_unload_point_page_out
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        //参数设置
        val params = window?.attributes
        //宽度全屏
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        //高度自适应
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        //放在底部
        params?.gravity = Gravity.BOTTOM
        window?.attributes = params
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mUnloadId = arguments?.getInt("unloadId")
        val unloadIds = arguments?.getString("unloadIds")
        mRvPoint= findViewById(R.id.rv_point)
        mRvPoint?.layoutManager = LinearLayoutManager(requireContext())
        mAdapter= UnloadPointPageOutAdapter()
        mRvPoint?.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position] as SelectUnloadBean
            val unloadId = item.unloadId
            // points listed in "unloadIds" are already taken and cannot be picked again
            unloadIds?.split(",")?.forEach {
                // This is an exact string match per comma-separated token: with "3,7" and a tapped
                // id of 7, the toast shows and the handler returns without notifying the listener
                // or dismissing.
                if (it == unloadId.toString()){
                    ToastUtil.showText(mContext,getString(R.string.text_9_0_0_870),3)
                    return@setOnItemClickListener
                }
            }
            // If no listener was set, the pick is dropped, but the dialog still dismisses.
            mListener?.onUnloadPointClick(item)
            dismiss()
        }
        mRvPoint?.adapter = mAdapter
        findViewById<ImageView>(R.id.btn_close).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_search).setOnClickListener(this)
        mEtPoint = findViewById(R.id.et_point)
        mSmartRefreshLayout= findViewById(R.id.refreshView)
        // A pull-down resets mPage to 1 so the result replaces the list, and load-more increments
        // it so the result is appended.
        mSmartRefreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                onRefreshData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                onLoadMoreData()
            }
        })
        mEtPoint?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Clearing the field restores the unfiltered list, but typed text is only applied when
            // the search button is pressed.
            override fun afterTextChanged(p0: Editable?) {
                if (p0.toString().isEmpty()){
                    mAdapter.filter.filter("")
                }
            }

        })
        onRefreshData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the pending request keeps its callbacks from touching views or the adapter
        // after the fragment is gone.
        mDisposable?.dispose()
    }

    private fun getData() {
        // The call takes no page or keyword arguments, so every refresh or load-more fetches the
        // same full list.
        val observable = RetrofitManager.getRetrofit().create(CommonApiService::class.java).noteSendSelectUnloadList(
        ).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        mDisposable = observable.subscribe({
            if (it.errorCode == 0) {
                val list = it.results
                if (!list.isNullOrEmpty()){
                    list.forEach { item ->
                        val unloadId = item.unloadId
                        // Pre-selects the row whose id matches the one passed in arguments, so it
                        // is marked checked before it is shown.
                        if (mUnloadId != null && unloadId == mUnloadId){
                            item.isChecked = true
                        }
                    }
                    // The request asks for no page, so the whole list comes at once and is the
                    // last page, which turns off further load-more for the refresh layout.
                    setNewOrAddData(list,true)
                    mAdapter.appendList(list)
                    searchPointList(list)
                }else{
                    // An empty or null result clears the adapter on page 1, finishes the refresh
                    // or load-more indicator and marks the last page.
                    setNewOrAddData(list,true)
                }
            }else{
                // A non-zero errorCode is treated like a network failure: the server's errorStr is
                // shown and the indicator is stopped as failed.
                ToastUtil.showText(mContext,it.errorStr,2)
                finishLoading()
            }
        },{
            ToastUtil.showText(mContext,it.message,2)
            finishLoading()
        })
    }

    /**
     * Stops the active indicator with a failure state. On a later page it also undoes the
     * increment from onLoadMoreData, so mPage 2 falls back to 1 and the next load-more asks for
     * the same page again.
     */
    private fun finishLoading() {
        if (mPage == 1) {
            mSmartRefreshLayout?.finishRefresh(false)
        } else {
            mPage--
            mSmartRefreshLayout?.finishLoadMore(false)
        }
    }

    /**
     * Must be called by the host before the user taps a row, or the selection is not delivered.
     */
    fun setOnUnloadPointClickListener(listener: ActionListener){
        mListener = listener
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_close -> {
                dismiss()
            }
            R.id.btn_search -> {
                // The keyword is read only on the search press, and the adapter's filter does the
                // matching on its current data.
                mKeyword = mEtPoint?.text.toString()
                mAdapter.filter.filter(mKeyword)
            }

        }
    }
    interface ActionListener{
        fun onUnloadPointClick(item : SelectUnloadBean)
    }

    /**
     * Lets back and outside taps dismiss the dialog without a selection.
     */
    override fun canCancel(): Boolean {
        return true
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
     * On page 1 the result replaces the adapter data and the refresh ends; otherwise it is
     * appended and load-more ends. Throws if called before onActivityCreated has created the
     * adapter.
     */
    private fun setNewOrAddData(data: List<SelectUnloadBean>?, haveNoData: Boolean) {
        if (!::mAdapter.isInitialized) {
            throw IllegalArgumentException("please initialize adapter first")
        }
        if (mPage == 1) {
            if (data.isNullOrEmpty()) {
                //可以传递一个空的list,而不是null
                mAdapter.setNewInstance(arrayListOf())
            } else {
                mAdapter.setNewInstance(data as MutableList<SelectUnloadBean>)
            }
            mSmartRefreshLayout?.finishRefresh()
        } else {
            data?.let {
                mAdapter.addData(it)
            }
            mSmartRefreshLayout?.finishLoadMore()
        }

        // Empty data or haveNoData set to true both stop further load-more. For example, page 1
        // with five items and haveNoData false would keep load-more enabled, but getData always
        // passes true.
        if (data.isNullOrEmpty() || haveNoData) {
            //通过$haveNoData 参数来判断还有没有更多数据,false ---> 还有更多数据
            mSmartRefreshLayout?.setNoMoreData(true)
        } else {
            mSmartRefreshLayout?.setNoMoreData(false)
        }
    }
}
