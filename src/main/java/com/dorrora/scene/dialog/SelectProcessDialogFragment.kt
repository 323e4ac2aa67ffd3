/*
 * Shows a dialog pinned to the bottom of the screen that lists dispatch processes from
 * DispatchApiService and passes the tapped process to IOnProcessClickListener. The list is
 * filtered by a status chosen through a two-button RadioGroup. onActivityCreated creates mAdapter,
 * wires the list and click handlers, loads status 1 and then listens for radio changes. Each
 * getData call replaces the adapter's contents on the main thread. mDisposable tracks the request
 * in flight, so that switching the filter or destroying the fragment cancels it.
 */
package com.dorrora.scene.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.RadioGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.adapter.dispatch.SelectProcessAdapter
import com.dorrora.scene.api.DispatchApiService
import com.dorrora.scene.model.DispatchProcessSelectBean
import com.dorrora.scene.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

class SelectProcessDialogFragment : BaseDialogFragment() {
    private var mListener: IOnProcessClickListener? = null

    /**
     * Assigned in onActivityCreated before getData or any click can reach it; reading it earlier
     * throws.
     */
    private lateinit var mAdapter: SelectProcessAdapter
    private var mDisposable: Disposable? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_process
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    /**
     * Full-width, content-height and bottom-gravity window, with a slide-in animation.
     */
    override fun setWindowAttributes(window: Window?) {
        if (window != null) {
            window.setWindowAnimations(R.style.bottomToTopAnim)
        }
        val layoutParams = window!!.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.BOTTOM
        window.attributes = layoutParams
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Created before the first getData(1) below, because the response callback writes into it.
        mAdapter = SelectProcessAdapter()
        findViewById<RecyclerView>(R.id.rv_process).also {
            it.layoutManager = LinearLayoutManager(mContext)
            it.adapter = mAdapter
        }

        findViewById<ImageView>(R.id.btn_close).setOnClickListener { dismiss() }

        mAdapter.setOnItemClickListener { _, _, position ->
            val bean: DispatchProcessSelectBean = mAdapter.data[position]
            mListener?.onProcessClick(bean)
            dismiss()
        }

        // The first load uses status 1, the same status that rb_1 requests.
        getData(1)
        findViewById<RadioGroup>(R.id.rg_status).setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_1 -> getData(1)
                R.id.rb_2 -> getData(0)
            }
        }
    }

    /**
     * Disposing the last request stops its callbacks from updating the adapter or showing a toast
     * after the fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
    }

    private fun getData(status: Int) {
        // Requests page 1 with size 9999 so the whole list arrives in one page. Each call disposes
        // the previous request before replacing mDisposable, so onDestroy disposes the only live one.
        mDisposable?.dispose()
        mDisposable = RetrofitManager.getRetrofit().create(DispatchApiService::class.java)
            .dispatchProcessList2(1, 9999, status)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.errorCode == 0) {
                    if (it.results.isNullOrEmpty().not()) {
                        // Copies the results into a mutable list for the adapter, replacing the
                        // rows loaded for the previous filter.
                        mAdapter.setNewInstance(it.results.toMutableList())
                    } else {
                        // A null or empty page clears the list, so rows loaded for the other
                        // status do not stay on screen.
                        mAdapter.setNewInstance(ArrayList())
                    }
                } else {
                    // A nonzero errorCode shows errorStr and keeps the rows from the last
                    // successful load.
                    ToastUtil.showText(mContext, it.errorStr, 2)
                }
            }, {
                ToastUtil.showText(mContext, it.message, 2)
            })
    }

    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    fun setOnProcessClickListener(listener: IOnProcessClickListener) {
        mListener = listener
    }

    override fun canCancel(): Boolean {
        return true
    }

    interface IOnProcessClickListener {
        fun onProcessClick(bean: DispatchProcessSelectBean)
    }
}
