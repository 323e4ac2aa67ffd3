/*
 * Lists customers for single selection and reports the choice to a listener. Each onResume fetches
 * the list through the Retrofit ApiService on the IO scheduler and delivers it on the main thread,
 * filtered by the keyword from the search box. The customer whose id equals the constructor's
 * mCustomId is marked selected and scrolled into view. Tapping a row passes that customer to the
 * listener set by setOnCustomerClickListener, and cancel passes null. Because fetching happens on
 * resume, coming back from CustomerManagerActivity reloads the list.
 */
package com.dorrora.inventory.ui.fragment

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.CustomerBean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.inventory.adapter.CustomerSelectSingleAdapter
import com.dorrora.inventory.api.ApiService
import com.dorrora.inventory.databinding.FragmentSelectCustomerBinding
import com.dorrora.inventory.ui.activity.CustomerManagerActivity
import com.dorrora.inventory.vm.StockAddVm
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * 选择客户
 *
 * @property mCustomId 已选中的客户id
 */
class SelectCustomerFragment(private var mCustomId: Int?) : BaseFragment<StockAddVm, FragmentSelectCustomerBinding>() {

    // 搜索的客户名称
    private var mKeyWord: String? = null

    // 客户
    private var mSelectCustomer: CustomerBean? = null

    // Adapter
    private lateinit var mAdapter: CustomerSelectSingleAdapter

    /**
     * Holds the subscription of the latest fetch so onDestroy can dispose it.
     */
    private var mDisposable: Disposable? = null

    /**
     * 选择客户点击接口
     */
    private var mListener: IOnCustomerClickListener? = null

    interface IOnCustomerClickListener {
        fun onCustomerClick(bean: CustomerBean?)
    }

    override fun initView() {
        with(v) {
            mAdapter = CustomerSelectSingleAdapter()
            rvCustomer.layoutManager = LinearLayoutManager(mContext)
            rvCustomer.adapter = mAdapter
        }
    }

    override fun initClick() {
        with(v){
            btnSearch.setOnClickListener {
                mKeyWord = etCustom.text.toString()
                getData()
            }

            btnManager.setOnClickListener {
                startActivity(Intent(mContext, CustomerManagerActivity::class.java))
            }

            btnCancel.setOnClickListener {
                // A null customer tells the listener that selection was cancelled.
                mListener?.onCustomerClick(null)
            }
        }

        // The listener is optional; with none set, row taps only update mSelectCustomer.
        mAdapter.setOnItemClickListener { _,_,i ->
            val bean = mAdapter.data[i]
            mSelectCustomer = bean
            mListener?.onCustomerClick(mSelectCustomer)
        }
    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        getData()
    }

    private fun getData(){
       // Page 1 with size 9999 asks for the whole matching list in one request; there is no paging
       // in this fragment.
       val observable = RetrofitManager.getRetrofit().create(ApiService::class.java)
            .customerSelectList(1,9999,mKeyWord)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        mDisposable = observable.subscribe({
            if (it.errorCode == 0) {
                val list = it.results
                if (!list.isNullOrEmpty()) {
                    // scrollPos stays 0 when nothing matches, and if several ids matched, the last
                    // index wins.
                    var scrollPos = 0
                    list.forEachIndexed { index, customerBean ->
                        if (mCustomId != null && mCustomId == customerBean.id) {
                            customerBean.select = true
                            scrollPos = index
                        }
                    }
                    mAdapter.setNewInstance(list as MutableList<CustomerBean>)
                    // Index 0 is already at the top, so a match there, like no match, needs no
                    // scroll.
                    if(scrollPos != 0) {
                        v.rvCustomer.smoothScrollToPosition(scrollPos)
                    }
                } else {
                    // An empty or null result clears rows left from an earlier search.
                    mAdapter.setNewInstance(ArrayList())
                }
            } else {
                ToastUtil.showText(mContext, it.errorStr, 2)
            }
        }, {
            ToastUtil.showText(mContext, it.message, 2)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
    }

    override fun lazyLoadData() {

    }

    fun setOnCustomerClickListener(listener: IOnCustomerClickListener) {
        this.mListener = listener
    }
}
