/*
 * Shows a bottom-anchored dialog listing check projects and reports the picked project to an
 * IOnProjectClickListener. onActivityCreated builds the list, sends one request with fixed
 * arguments and fills the adapter when it succeeds. It also wires the buttons: an item click sends
 * that bean, cancel sends null and close only dismisses. The fetch happens only when the view is
 * created, not on each resume.
 */
package com.dorrora.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.CommonApiService
import com.dorrora.common.R
import com.dorrora.common.adapter.Project2Adapter
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.CheckProjectBean
import com.dorrora.common.net.retrofit.RetrofitManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SelectProject2DialogFragment : BaseDialogFragment() {

    /**
     * Null until setOnProjectClickListener is called; safe calls mean clicks still dismiss without
     * a listener.
     */
    private var mListener: IOnProjectClickListener? = null
    private val mAdapter: Project2Adapter by lazy { Project2Adapter() }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_project_02
    }

    override fun canCancel(): Boolean {
        return true
    }

    /**
     * Makes the window full width and content height at the bottom edge, with the bottom-to-top
     * animation.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val layoutParams: WindowManager.LayoutParams = window!!.attributes
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.BOTTOM
        window.attributes = layoutParams
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val mRvCarNum: RecyclerView = findViewById(R.id.rv_car_num)
        mRvCarNum.layoutManager = LinearLayoutManager(mContext)
        mRvCarNum.adapter = mAdapter

        val observable = RetrofitManager.retrofit.create(CommonApiService::class.java)
            .checkProjectList(1, 999, null, null, null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({
            if (it.errorCode == 0) {
                val mOnlyCheckNumList = it.results
                // A null or empty result leaves the adapter as it was, which is empty on first
                // load.
                if (mOnlyCheckNumList?.isNotEmpty() == true) {
                    mAdapter.setNewInstance(mOnlyCheckNumList as MutableList<CheckProjectBean>)
                }
            } else {
                // A non-zero errorCode shows the server's error text.
                ToastUtil.showText(mContext, it.errorStr, 2)
            }
        }, {
            // A request or parsing failure shows the throwable's message.
            ToastUtil.showText(mContext, it.message, 2)
        })

        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            dismiss()
        }
        // Cancel reports null so the caller can treat it as no project chosen.
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            mListener?.onProjectClick(null)
            dismiss()
        }
        // The position indexes the adapter data set by the request above; until that arrives there
        // are no rows to click.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mListener?.onProjectClick(mAdapter.data[position])
            dismiss()
        }

    }

    fun setOnProjectClickListener(listener: IOnProjectClickListener) {
        mListener = listener
    }

    interface IOnProjectClickListener {
        fun onProjectClick(bean: CheckProjectBean?)
    }
}
