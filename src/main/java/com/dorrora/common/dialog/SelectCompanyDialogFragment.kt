/*
 * Shows a full-width dialog anchored to the bottom for picking a company from a list fetched from
 * the server, with a search box prefilled with the passed-in company name. onActivityCreated reads
 * the "companyKey" and "companyName" arguments, wires the views and starts the first request.
 * getData then flags the matching company and fills the adapter on the main thread. A tapped row,
 * or null from the cancel button, goes to the listener set through setOnCompanyClickListener, and
 * the dialog closes either way.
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
import io.reactivex.schedulers.Schedulers

class SelectCompanyDialogFragment : BaseDialogFragment() {
    /**
     * Stays null until setOnCompanyClickListener is called, so taps made before that only close
     * the dialog.
     */
    private var mListener: IOnCompanyClickListener? = null
    private var mEtCompany: EditText? = null
    private val mAdapter by lazy { SelectCompanyAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_company
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    /**
     * Stretches the window to full width, wraps its height and anchors it to the bottom so it sits
     * as a sheet.
     */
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
        // Without arguments the method returns here, so no views are wired and no request is made.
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
        // Positions index the adapter's current data, which after a load is whatever searchItem
        // returned, not the raw results.
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position] as CompanyListBean
            mListener?.onCompanyClick(bean)
            dismiss()
        }
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            mListener?.onCompanyClick(null)
            dismiss()
        }
        findViewById<TextView>(R.id.btn_search).setOnClickListener {
            // An empty box is sent as a null keyword rather than an empty string.
            val text = mEtCompany?.text.toString()
            getData(companyKey, if (text.isEmpty()) null else text)
        }
        getData(companyKey, companyName)
    }

    private fun getData(companyKey: String?, keyword: String?) {
        RetrofitManager.retrofit.create(CommonApiService::class.java)
                .faultCarCompanyList(keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Only errorCode 0 touches the list; any other code leaves the rows as they
                    // were and shows errorStr.
                    if (it.errorCode == 0) {
                        if (it.results.isNullOrEmpty()) {
                            mAdapter.setNewInstance(mutableListOf())
                        } else {
                            // Flags every result whose key equals the argument: with key "A1" and
                            // results A1 and B2, just A1 is marked. A null companyKey matches
                            // results whose key is null.
                            it.results!!.forEach { company ->
                                if (company.companyKey == companyKey) {
                                    company.isSelected = true
                                }
                            }
                            // The full results go in first so the adapter holds them when
                            // searchItem is called with the box's current text; that call's output
                            // becomes the shown list.
                            mAdapter.setNewInstance(it.results as MutableList<CompanyListBean>)
                            mAdapter.setNewInstance(mAdapter.searchItem(mEtCompany?.text.toString()) as MutableList<CompanyListBean>)
                        }
                    } else {
                        ToastUtil.showText(mContext, it.errorStr, 2)
                    }
                }, {
                    // Network or parsing failures land here and only show the throwable's message.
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
