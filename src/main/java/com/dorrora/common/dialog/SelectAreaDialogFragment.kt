/*
 * Shows a bottom-anchored dialog listing areas from the fence list request, passes the tapped area
 * to a listener and closes itself. Another button opens a separate activity by its class name. The
 * list is fetched in onResume, so it reloads each time the dialog resumes, for example after that
 * activity returns.
 */
package com.dorrora.common.dialog

import android.content.Intent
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
import com.dorrora.common.model.SelectAreaBean
import com.dorrora.common.net.retrofit.RetrofitManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SelectAreaDialogFragment : BaseDialogFragment() {

    private var mListener: ActionListener? = null

    private val mAdapter: SelectAreaAdapter by lazy { SelectAreaAdapter() }

    override fun getLayoutId() = R.layout.dialog_select_area

    override fun getDialogStyle() = R.style.MyLoadingDialog

    override fun canCancel() = true

    /**
     * The window takes the full width at the bottom of the screen, and its height wraps the
     * content.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val params = window!!.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.BOTTOM
        window.attributes = params
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val rvArea = findViewById<RecyclerView>(R.id.rv_area)
        rvArea.layoutManager = LinearLayoutManager(mContext)
        rvArea.adapter = mAdapter
        findViewById<ImageView>(R.id.btn_close).setOnClickListener { dismiss() }
        // position indexes the adapter data directly. The item goes to the listener if one is set,
        // and the dialog closes either way.
        mAdapter.setOnItemClickListener { _, _, position ->
            mListener?.onItemClick(mAdapter.data[position])
            dismiss()
        }
        // Starts the activity from a fully qualified class-name string and passes a nextTitle
        // extra. The dialog stays open, so its onResume refetches the list afterwards.
        findViewById<TextView>(R.id.btn_place).setOnClickListener {
            val intent = Intent()
            intent.setClassName(mContext, "brameTra.fix.ui.activity.enclosure.EnclosureListActivity")
            intent.putExtra("nextTitle", getString(R.string.text_9_0_0_57))
            mContext.startActivity(intent)
        }
    }

    /**
     * Runs on every resume, not once, and always requests with argument 0.
     */
    override fun onResume() {
        super.onResume()
        RetrofitManager.retrofit.create(CommonApiService::class.java)
            .fenceSimpleList(0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when (it.errorCode) {
                    0 -> {
                        if(it.results != null) {
                            if (it.results.isNotEmpty()) {
                                // Replaces the whole list with the results cast to a mutable list.
                                // A null or empty result keeps the rows already shown.
                                mAdapter?.setNewInstance(it.results as MutableList<SelectAreaBean>)
                            }
                        }
                    }
                    else -> ToastUtil.showText(mContext, it.errorStr, 2)
                }

            }, {
                ToastUtil.showText(mContext, it.message, 2)
            })
    }


    interface ActionListener {

        fun onItemClick(bean: SelectAreaBean)
    }

    fun setOnActionClickListener(listener: ActionListener) {
        mListener = listener
    }
}
