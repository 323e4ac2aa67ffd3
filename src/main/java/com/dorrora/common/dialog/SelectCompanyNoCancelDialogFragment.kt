/*
 * Presents the same bottom-sheet company picker as a full-width dialog, but its layout has no
 * cancel button, so the listener only hears about a row tap. onActivityCreated reads "companyKey"
 * and "companyName" from the arguments, prefills the search box, wires the close, row and search
 * clicks, and starts the first load. getData fetches the list on the io scheduler, flags the row
 * matching companyKey and fills the adapter on the main thread. Its subscription is kept in
 * mDisposable and disposed in onDestroy.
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
import com.dorrora.common.adapter.SelectCompanyAdapter
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.CompanyListBean
import com.dorrora.common.net.retrofit.RetrofitManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class SelectCompanyNoCancelDialogFragment : BaseDialogFragment() {
    private var mListener: IOnCompanyClickListener? = null
    private var mEtCompany: EditText? = null
    private val mAdapter by lazy { SelectCompanyAdapter() }
    /**
     * Holds the subscription of the latest getData call; each call overwrites it.
     */
    private var mDisposable: Disposable? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_company_no_cancel
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim) //添加动画
        val params = window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.BOTTOM
        window.attributes = params
    }

    override fun canCancel(): Boolean = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without arguments nothing below runs: no views are wired and no request is made.
        val bundle = arguments ?: return
        val companyKey = bundle.getString("companyKey")
        val companyName = bundle.getString("companyName")
        mEtCompany = findViewById(R.id.et_company)
        mEtCompany?.setText(companyName)
        val recyclerView: RecyclerView = findViewById(R.id.rv_company)
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.adapter = mAdapter
        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            this.dismiss()
        }
        // Rows are indexed in the adapter's current data, which is whatever searchItem returned on
        // the last load.
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position] as CompanyListBean
            mListener?.onCompanyClick(bean)
            dismiss()
        }
        findViewById<TextView>(R.id.btn_search).setOnClickListener {
            val text = mEtCompany?.text.toString()
            // An empty box is sent as a null keyword instead of an empty string.
            getData(companyKey, if (text.isEmpty()) null else text)
        }
        getData(companyKey, companyName)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the held subscription stops its callbacks from reaching mAdapter or mContext
        // after the fragment is destroyed.
        mDisposable?.dispose()
    }

    private fun getData(companyKey: String?, keyword: String?) {
        mDisposable = RetrofitManager.retrofit.create(CommonApiService::class.java)
                .faultCarCompanyList(keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Non-zero error codes leave the rows untouched and only show errorStr.
                    if (it.errorCode == 0) {
                        if (it.results.isNullOrEmpty()) {
                            mAdapter.setNewInstance(mutableListOf())
                        } else {
                            // Every result whose companyKey equals the argument is flagged: with
                            // key "A1" and results A1 and B2, only A1 is marked. A null argument
                            // matches results whose key is null.
                            it.results!!.forEach { company ->
                                if (company.companyKey == companyKey) {
                                    company.isSelected = true
                                }
                            }
                            // Loading all results first lets searchItem run over them with the
                            // box's current text, and its return value is what the list finally
                            // shows.
                            mAdapter.setNewInstance(it.results as MutableList<CompanyListBean>)
                            mAdapter.setNewInstance(mAdapter.searchItem(mEtCompany?.text.toString()) as MutableList<CompanyListBean>)
                        }
                    } else {
                        ToastUtil.showText(mContext, it.errorStr, 2)
                    }
                }, {
                    // Transport or parsing errors just show the throwable's message, and the list
                    // keeps its rows.
                    ToastUtil.showText(mContext, it.message, 2)
                })
    }

    fun setOnCompanyClickListener(listener: IOnCompanyClickListener) {
        mListener = listener
    }

    interface IOnCompanyClickListener {
        fun onCompanyClick(bean: CompanyListBean?)
    }
}
