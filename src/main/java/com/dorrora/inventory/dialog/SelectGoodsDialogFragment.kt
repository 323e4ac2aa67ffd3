/*
 * A bottom dialog for picking a goods item from a paged server list, optionally limited to one
 * warehouse, with pull-to-refresh and load-more. mPage is the shared state that ties the flow
 * together. onRefreshData resets it to 1 and onLoadMoreData increments it. getData fetches that
 * page of 20, and setNewOrAddData replaces the list or appends to it depending on mPage.
 * onLoadFailed rolls back a failed load-more. A search reloads from page 1 when the search button
 * is pressed or the search box is emptied. Tapping an item reports it to the listener, and the
 * cancel button reports null; both close the dialog.
 */
package com.dorrora.inventory.dialog

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.inventory.R
import com.dorrora.inventory.adapter.SelectGoodsDialogAdapter
import com.dorrora.inventory.api.ApiService
import com.dorrora.inventory.model.GoodsBean
import com.dorrora.inventory.ui.activity.GoodsManagerActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SelectGoodsDialogFragment : BaseDialogFragment() {

    private var mListener: IOnGoodsClickListener? = null
    /**
     * The most recently tapped item, handed to the listener.
     */
    private var mGoodsBean: GoodsBean? = null
    private var mAdapter: SelectGoodsDialogAdapter? = null
    /**
     * Id of the item to preselect; Bundle.getInt gives 0 when "goodsId" is missing.
     */
    private var mGoodsId: Int? = null
    private var mKeyWord: String? = null
    /**
     * -1 when "warehouseId" is missing; getData then sends null, so the list is not limited to one
     * warehouse.
     */
    private var mWareHouseId: Int? = null

    private var mSmartRefreshLayout: SmartRefreshLayout? = null
    /**
     * The 1-based page of the current request; refresh, load-more, the failure rollback and
     * setNewOrAddData all read or change it.
     */
    private var mPage = 1

    override fun getLayoutId() = R.layout.dialog_goods_select

    override fun getDialogStyle(): Int = R.style.MyLoadingDialog

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val layoutParams = window!!.attributes
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.BOTTOM
        window.attributes = layoutParams
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        arguments?.let {
            mGoodsId = it.getInt("goodsId")
            mWareHouseId = it.getInt("warehouseId", -1)
            mAdapter = SelectGoodsDialogAdapter()

            findViewById<RecyclerView>(R.id.rv_goods).apply {
                layoutManager = LinearLayoutManager(mContext)
                adapter = mAdapter
            }

            findViewById<ImageView>(R.id.btn_close).setOnClickListener {
                dismiss()
            }

            mAdapter!!.setOnItemClickListener { _, _, position ->
                mGoodsBean = mAdapter!!.data[position]
                mListener?.onGoodsClick(mGoodsBean)
                dismiss()
            }

            val etCustom = findViewById<EditText>(R.id.et_custom)
            findViewById<TextView>(R.id.btn_search).setOnClickListener {
                mKeyWord = etCustom.text.toString()
                // Empty search text is stored as null, the same as a cleared box.
                if (mKeyWord.isNullOrEmpty()) {
                    mKeyWord = null
                }
                onRefreshData()
            }

            findViewById<LinearLayoutCompat>(R.id.btn_manager).setOnClickListener {
                startActivity(Intent(mContext, GoodsManagerActivity::class.java))
            }

            // Reporting null lets the caller clear its current choice.
            findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
                mListener?.onGoodsClick(null)
                dismiss()
            }


            etCustom?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Clearing the box reloads the unfiltered list at once; any other edit waits
                    // for the search button.
                    if (s.toString().isEmpty()) {
                        mKeyWord = null
                        onRefreshData()
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                    // 在文字改变前的回调，不需要实现
                }

                override fun onTextChanged(
                    s: CharSequence?, start: Int, before: Int, count: Int
                ) {
                    // 在文字改变时的回调，不需要实现
                }
            })

            mSmartRefreshLayout = findViewById<SmartRefreshLayout>(R.id.refreshView)
            mSmartRefreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    onRefreshData()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    onLoadMoreData()
                }
            })
        }
    }


    override fun onResume() {
        super.onResume()
        // Each resume restarts at page 1, so changes made in GoodsManagerActivity appear and the
        // extra pages already loaded are dropped.
        onRefreshData()
    }

    /**
     * Sends mPage with a page size of 20, a warehouse id of null or -1 as null, and the keyword.
     * On errorCode 0, items whose id matches mGoodsId are flagged selected, and the page goes to
     * setNewOrAddData with endMark 1 treated as the last page.
     */
    @SuppressLint("CheckResult")
    private fun getData() {
        RetrofitManager
            .getRetrofit()
            .create(ApiService::class.java)
            .commodityListDialog(
                mPage,
                20,
                if (mWareHouseId == null || mWareHouseId == -1) null else mWareHouseId,
                mKeyWord
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                when (result.errorCode) {
                    0 -> {
                        result.results.let {
                            if (it.isNullOrEmpty()) {
                                // An empty page still goes through setNewOrAddData, so the spinner
                                // stops and load-more is switched off.
                                setNewOrAddData(null, false)
                            } else {
                                for (bean in it) {
                                    if (mGoodsId != null && mGoodsId == bean.id) {
                                        bean.isSelect = true
                                    }
                                }

                                setNewOrAddData(it, result.endMark == 1)
                            }
                        }
                    }
                    else -> {
                        // On an error code or a failed request, the spinner is stopped and a
                        // load-more page is rolled back.
                        ToastUtil.showText(mContext, result.errorStr, 2)
                        onLoadFailed()
                    }
                }
            }, {
                ToastUtil.showText(mContext, it.message, 2)
                onLoadFailed()
            })

    }

    private fun onLoadFailed() {
        // For example, if load-more from page 2 to 3 fails, mPage returns to 2, so the next
        // load-more asks for page 3 again.
        if (mPage == 1) {
            mSmartRefreshLayout?.finishRefresh(false)
        } else {
            mPage--
            mSmartRefreshLayout?.finishLoadMore(false)
        }
    }

    fun setOnGoodsClickListener(listener: IOnGoodsClickListener) {
        mListener = listener
    }

    override fun canCancel() = true

    /**
     * Resetting mPage before the request is what makes setNewOrAddData replace the list rather
     * than append to it.
     */
    private fun onRefreshData() {
        mPage = 1
        getData()
    }

    private fun onLoadMoreData() {
        mPage++
        getData()
    }

    /**
     * Relies on mPage still holding the page of the response being handled. It throws if the
     * adapter was never created, which happens when the dialog has no arguments.
     */
    private fun setNewOrAddData(data: List<GoodsBean>?, haveNoData: Boolean) {
        mAdapter ?: throw IllegalArgumentException("please initialize adapter first")

        /*刷新或加载更多*/
        if (mPage == 1) {
            if (!data.isNullOrEmpty()) {
                mAdapter!!.setNewInstance(data as MutableList<GoodsBean>)
            } else {
                mAdapter!!.setNewInstance(mutableListOf())
            }
            mSmartRefreshLayout?.finishRefresh()
        } else {
            if (data != null) {
                mAdapter!!.addData(data)
            }
            mSmartRefreshLayout?.finishLoadMore()
        }

        /*判断是否是最后一页*/
        if (!data.isNullOrEmpty() && !haveNoData) {
            mSmartRefreshLayout?.setNoMoreData(false)
        } else {
            mSmartRefreshLayout?.setNoMoreData(true)
        }
    }

    /**
     * bean is null when the user presses cancel.
     */
    interface IOnGoodsClickListener {
        fun onGoodsClick(bean: GoodsBean?)
    }
}
