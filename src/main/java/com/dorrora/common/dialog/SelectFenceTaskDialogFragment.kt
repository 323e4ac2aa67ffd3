/*
 * Shows a full-width dialog anchored to the bottom that lists fences and reports the one the user
 * taps to a listener. onActivityCreated wires the views and click handlers. Each onResume fetches
 * the list on an IO thread, then on the main thread hands it to the adapter, marking the fence
 * whose id came in the "fenceId" argument. Tapping a row sends that row's bean and the cancel
 * button sends null. The close button dismisses without calling the listener, so a listener set
 * through setOnActionClickListener only hears about rows and cancel.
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
import com.dorrora.common.adapter.SelectAreaAdapter
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.SelectAreaBean
import com.dorrora.common.net.retrofit.RetrofitManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SelectFenceTaskDialogFragment : BaseDialogFragment() {

    private val mAdapter by lazy {
        SelectAreaAdapter()
    }
    /**
     * Stays null until setOnActionClickListener is called, and every callback reaches it through a
     * safe call, so clicks without a listener only dismiss the dialog.
     */
    private var mListener: ActionListener? = null
    private var mRvArea: RecyclerView? = null

    override fun getLayoutId(): Int =
        R.layout.dialog_select_fence

    override fun getDialogStyle(): Int =
        R.style.MyLoadingDialog

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        // The animation line above tolerates a null window, but this one does not and throws if
        // the window is null.
        val params = window!!.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.BOTTOM
        window.attributes = params
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mRvArea = findViewById(R.id.rv_area)
        mRvArea?.layoutManager = LinearLayoutManager(mContext)
        mRvArea?.adapter = mAdapter
        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            // Null tells the listener the user backed out without choosing a fence, unlike close,
            // which sends nothing at all.
            mListener?.onItemClick(null)
            dismiss()
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            mListener?.onItemClick(mAdapter.data[position] as SelectAreaBean)
            dismiss()
        }
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        if (BaseUser.currentUser.accountType == 12) {
            tvTitle.text = getString(R.string.text_9_0_0_575)
        }
    }

    override fun onResume() {
        super.onResume()
        // This is null when the dialog has no arguments, so nothing gets marked. It is 0 when the
        // arguments lack the key, which marks any fence whose id is 0.
        val fenceId = arguments?.getInt("fenceId", 0)
        val observable = RetrofitManager.getRetrofit().create(CommonApiService::class.java)
            .fenceSelectList(0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({
            if (it.errorCode == 0) {
                val fenceBeans = it.results
                if (fenceBeans.isNullOrEmpty()) {
                    // An empty or null result clears any rows left over from an earlier load
                    // instead of keeping them.
                    mAdapter.setNewInstance(ArrayList())
                } else {
                    // mark the fence passed in the arguments and scroll to it
                    var checkPosition = 0
                    // If several fences match, the last one decides checkPosition. If none match,
                    // it stays 0 and the list scrolls to the top. For example, ids [3, 7, 9] with
                    // fenceId 7 mark index 1 and scroll there.
                    for (i: Int in fenceBeans.indices) {
                        val fence = fenceBeans[i]
                        if (fenceId != null && fenceId == fence.id) {
                            fence.isChecked = true
                            checkPosition = i
                        }
                    }
                    mAdapter.setNewInstance(fenceBeans as MutableList<SelectAreaBean>)
                    mRvArea?.smoothScrollToPosition(checkPosition)
                }
            } else {
                ToastUtil.showText(mContext, it.errorStr, 2)
            }
        }, {
            ToastUtil.showText(mContext, it.message, 2)
        })
    }

    fun setOnActionClickListener(listener: ActionListener) {
        mListener = listener
    }

    override fun canCancel(): Boolean {
        return true
    }

    interface ActionListener {
        fun onItemClick(bean: SelectAreaBean?)
    }
}
