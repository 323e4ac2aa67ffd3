/*
 * Shows a bottom-anchored dialog where the user picks one or more suppliers from a server list and
 * passes the picks to a listener on confirm. Fragment arguments give the ids to pre-select and a
 * list type. The list is reloaded from ApiService on every resume and filtered locally through the
 * adapter's filter. If no listener was registered with setOnSupplierSureListener, confirming just
 * closes the dialog. The pending request is disposed when the fragment is destroyed.
 */
package com.dorrora.inventory.dialog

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
import com.dorrora.common.model.SupplierBean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.inventory.R
import com.dorrora.inventory.adapter.SupplierSelectAdapter
import com.dorrora.inventory.api.ApiService
import com.dorrora.inventory.searchList
import com.dorrora.inventory.ui.activity.SupplierManagerActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class SelectSupplierDialogFragment : BaseDialogFragment() {

    private lateinit var mAdapter: SupplierSelectAdapter
    private var mDisposable: Disposable? = null
    /**
     * Supplier ids from the "supplierIds" argument, handed to the adapter after each load so that
     * matching rows start out selected.
     */
    private var integerArrayList: List<Int>? = null
    private var mListener: IOnSupplierSureClickListener? = null
    /**
     * Sent as the third argument of supplierListDialog; it falls back to 1 when the argument is
     * absent.
     */
    private var mListType = 1

    override fun getLayoutId(): Int = R.layout.dialog_select_supplier

    override fun getDialogStyle(): Int = R.style.MyLoadingDialog

    /**
     * Stretches the window to full width with content height, pins it to the bottom edge and
     * animates it in with bottomToTopAnim.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val mWindowParams = window!!.attributes
        mWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT
        mWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        mWindowParams.gravity = Gravity.BOTTOM
        window.attributes = mWindowParams
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without arguments the method stops before any views or listeners are set up.
        if (arguments == null) return

        integerArrayList = arguments?.getIntegerArrayList("supplierIds")
        mListType = arguments?.getInt("listType", 1) ?: 1
        mAdapter = SupplierSelectAdapter()
        findViewById<RecyclerView>(R.id.rv_supplier).apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mAdapter
        }

        findViewById<ImageView>(R.id.btn_close).setOnClickListener { dismiss() }

        // getData runs in onResume, so the list reloads when the user comes back from supplier
        // management.
        findViewById<LinearLayoutCompat>(R.id.btn_manager).setOnClickListener {
            startActivity(Intent(mContext, SupplierManagerActivity::class.java))
        }

        mAdapter.setOnItemClickListener { _, _, p ->
            val item = mAdapter.data[p]
            // Passes the row's current checked state to the adapter, which decides how that row is
            // updated.
            mAdapter.updateItem(p, item.isChecked)
        }

        //确定按钮
        findViewById<TextView>(R.id.btn_sure).setOnClickListener {
            // Confirming with nothing selected only shows a toast and keeps the dialog open.
            if (mAdapter.getSelectItems().isEmpty()) {
                ToastUtil.showText(mContext, getString(R.string.text_8_12_19), 3)
                return@setOnClickListener
            }
            mListener?.onSupplierSureClick(mAdapter.getSelectItems())
            dismiss()
        }

        val etSupplier = findViewById<EditText>(R.id.et_supplier)
        etSupplier.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // Clearing the field resets the filter so every supplier shows again without
                // pressing search; typing text alone never filters.
                if (s.toString().isEmpty()) {
                    mAdapter.filter.filter("")
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        // Filtering happens only when search is tapped, using the field's current text as the key.
        findViewById<TextView>(R.id.btn_search).setOnClickListener {
            val key = etSupplier.text.toString()
            mAdapter.filter.filter(key)
        }
    }

    override fun onResume() {
        super.onResume()
        // Loading here rather than once in onActivityCreated refreshes the list each time the
        // dialog becomes visible again.
        getData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the supplier request stops its callbacks from running after the fragment is
        // destroyed.
        mDisposable?.dispose()
    }

    private fun getData() {

        mDisposable =
            RetrofitManager.getRetrofit().create(ApiService::class.java)
                .supplierListDialog(null, null, mListType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ baseResult ->
                    if (baseResult.errorCode == 0) {
                        baseResult.results?.let {
                            // A null or empty result leaves the current list and selection
                            // unchanged.
                            if (it.isNotEmpty()) {
                                searchList(it)
                                // The adapter's data is replaced first, then pre-selection is
                                // applied, then the same list goes to appendList; keep this order
                                // so that defaultSelect works on the fresh rows.
                                mAdapter.setNewInstance(it as MutableList<SupplierBean>)
                                mAdapter.defaultSelect(integerArrayList)

                                mAdapter.appendList(it)
                            }
                        }
                    } else {
                        // Server errors show errorStr, while network or parsing failures in the
                        // error callback below show the exception message.
                        ToastUtil.showText(mContext, baseResult.errorStr, 2)
                    }
                }, {
                    ToastUtil.showText(mContext, it.message, 2)
                })
    }

    /**
     * 可取消
     */
    override fun canCancel(): Boolean = true

    fun setOnSupplierSureListener(listener: IOnSupplierSureClickListener) {
        mListener = listener
    }

    interface IOnSupplierSureClickListener {
        fun onSupplierSureClick(mList: List<SupplierBean>)
    }

}
