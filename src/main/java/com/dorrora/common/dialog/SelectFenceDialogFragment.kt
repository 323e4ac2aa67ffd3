/*
 * Shows a full-width, bottom-anchored dialog that lists fences and preselects and scrolls to the
 * one whose id was passed as "fenceId". onActivityCreated wires the views and click handlers.
 * onResume fetches the list, so it is requested again each time the dialog resumes. The choice
 * goes to the ActionListener set by setOnActionClickListener: the tapped fence, or null when the
 * cancel button is pressed. In both cases the dialog then dismisses itself.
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

import java.util.ArrayList

class SelectFenceDialogFragment : BaseDialogFragment() {

    /**
     * Created on first access, which is the adapter assignment in onActivityCreated.
     */
    private val mAdapter: SelectAreaAdapter by lazy {
        SelectAreaAdapter()
    }
    private var mListener: ActionListener? = null
    private var mRvArea: RecyclerView? = null

    override fun getLayoutId() = R.layout.dialog_select_fence

    override fun getDialogStyle() = R.style.MyLoadingDialog

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val attributes = window!!.attributes
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        attributes.gravity = Gravity.BOTTOM
        window.attributes = attributes
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mRvArea = findViewById(R.id.rv_area)
        mRvArea?.layoutManager = LinearLayoutManager(mContext)
        mRvArea?.adapter = mAdapter
        findViewById<ImageView>(R.id.btn_close).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            // Passing null tells the listener that no fence was picked.
            mListener?.onItemClick(null)
            dismiss()
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            mListener?.onItemClick(mAdapter.data[position])
            dismiss()
        }
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        // For this account type the title is replaced with a string resource, while other types
        // keep the title from the layout.
        if (BaseUser.currentUser.accountType == 12) {
            tvTitle.text = getString(R.string.text_9_0_0_575)
        }
    }

    override fun onResume() {
        super.onResume()
        // This is null when the dialog has no arguments and 0 when the arguments lack the key. A
        // null fenceId checks nothing.
        val fenceId = arguments?.getInt("fenceId", 0)
        RetrofitManager.retrofit.create(CommonApiService::class.java).fenceSimpleList(0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.errorCode == 0) {
                    val list = it.results
                    if (!list.isNullOrEmpty()) {
                        // check the fence passed in the arguments and scroll to it
                        var position = 0
                        // If several beans share the id, each one is checked and the last index
                        // wins. If none match, nothing is checked and position stays 0. For
                        // example, with ids [3, 7, 9] and fenceId 7, index 1 is checked and
                        // scrolled to.
                        list.forEachIndexed { index, selectAreaBean ->
                            if (fenceId != null && fenceId == selectAreaBean.id) {
                                selectAreaBean.isChecked = true
                                position = index
                            }
                        }
                        // The results are cast to MutableList to fit setNewInstance, and the
                        // checked flags set above travel with the beans into the adapter.
                        mAdapter.setNewInstance(list as MutableList<SelectAreaBean>)
                        mRvArea?.smoothScrollToPosition(position)
                    } else {
                        // An empty or null result clears any rows left from an earlier load.
                        mAdapter.setNewInstance(ArrayList())
                    }
                } else
                    ToastUtil.showText(mContext, it.errorStr, 2)
            }, {
                ToastUtil.showText(mContext, it.message, 2)
            })
    }

    fun setOnActionClickListener(listener: ActionListener) {
        this.mListener = listener
    }

    override fun canCancel() = true

    /**
     * Receives the chosen fence, or null when the user cancels.
     */
    interface ActionListener {
        fun onItemClick(bean: SelectAreaBean?)
    }
}
