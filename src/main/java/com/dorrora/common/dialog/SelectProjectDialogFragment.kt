/*
 * Bottom-anchored dialog that lists projects fetched from CommonApiService.getProjectList and, on
 * a tap, passes the chosen project to the listener set through setOnProjectClickListener, then
 * dismisses. Layout, style and cancelability come from the BaseDialogFragment hooks, window
 * placement from setWindowAttributes, and the list, request and click handlers are all wired in
 * onActivityCreated.
 */
package com.dorrora.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.CommonApiService
import com.dorrora.common.R
import com.dorrora.common.adapter.ProjectAdapter
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.ProjectListBean
import com.dorrora.common.net.retrofit.RetrofitManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SelectProjectDialogFragment : BaseDialogFragment() {

    interface IOnProjectClickListener {
        fun onProjectClick(bean: ProjectListBean)
    }

    /**
     * Nullable, so a tap with no listener set only dismisses the dialog.
     */
    private var mListener: IOnProjectClickListener? = null

    private val mAdapter: ProjectAdapter by lazy { ProjectAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_project
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun canCancel(): Boolean {
        return true
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        // Throws if the window is null, despite the safe call above.
        val lp = window!!.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.BOTTOM
        window.attributes = lp
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val rvProject = findViewById<RecyclerView>(R.id.rv_car_num)
        rvProject.layoutManager = LinearLayoutManager(mContext)
        rvProject.adapter = mAdapter

        RetrofitManager.retrofit.create(CommonApiService::class.java).getProjectList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Code 0 counts as success; null or empty results leave the list unchanged, and
                // any other code shows errorStr in a toast.
                if (it.errorCode == 0) {
                    if (it.results?.isNotEmpty() == true) {
                        mAdapter.setNewInstance(it.results as MutableList<ProjectListBean>)
                    }
                } else {
                    ToastUtil.showText(mContext, it.errorStr, 2)
                }
            }, {
                // Network or parsing failures show the exception message in a toast.
                ToastUtil.showText(mContext, it.message, 2)
            })
        val btnClose = findViewById<ImageView>(R.id.btn_close)
        btnClose.setOnClickListener {
            dismiss()
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            mListener?.onProjectClick(mAdapter.data[position])
            dismiss()
        }
    }

    fun setOnProjectClickListener(listener: IOnProjectClickListener) {
        mListener = listener
    }
}
