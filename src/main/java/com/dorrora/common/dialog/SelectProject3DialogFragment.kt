/*
 * Shows a bottom-anchored dialog listing check projects from CommonApiService, lets the user
 * select several, and hands the selected ones to a listener on confirm. Loading happens in
 * onResume, so the list is fetched again each time the dialog returns to the foreground, for
 * example after the management screen opened by btn_manager. The "vkey" argument feeds the request
 * and "checkIds" sets the initial selection.
 */
package com.dorrora.common.dialog

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.CommonApiService
import com.dorrora.common.R
import com.dorrora.common.adapter.Project3Adapter
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.CheckProjectBean
import com.dorrora.common.net.retrofit.RetrofitManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class SelectProject3DialogFragment : BaseDialogFragment() {
    /**
     * Created on first use; it holds both the project list and the selection state that btn_sure
     * reads back.
     */
    private val mAdapter by lazy { Project3Adapter() }

    private var mDisposable: Disposable? = null
    private var mListener: IOnProjectClickListener? = null

    override fun getLayoutId() = R.layout.dialog_select_project_03

    override fun getDialogStyle() = R.style.MyLoadingDialog

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        // Throws if window is null; the values below make the dialog full width, as tall as its
        // content and pinned to the bottom, and assigning attributes back applies them.
        val attributes = window!!.attributes
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        attributes.gravity = Gravity.BOTTOM
        window.attributes = attributes
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        findViewById<RecyclerView>(R.id.rv_car_num).let {
            it.layoutManager = LinearLayoutManager(mContext)
            it.adapter = mAdapter
        }

        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            dismiss()
        }
        findViewById<LinearLayoutCompat>(R.id.btn_manager).setOnClickListener {
            val intent = Intent()
            // The activity is addressed by class name, so startActivity throws if that activity is
            // not in the installed app.
            intent.setClassName(requireContext(), "com.dorrora.scene.ui.activity.sign.VehicleSpotCheckProjectListActivity")
            startActivity(intent)
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mAdapter.data[position] as CheckProjectBean
            mAdapter.updateItem(position, bean.isSelect)
        }
        findViewById<TextView>(R.id.btn_sure).setOnClickListener {
            // An empty selection only shows a toast and keeps the dialog open; otherwise the
            // selection is passed on and the dialog closes even when no listener is set.
            if (mAdapter.getSelectProject().isEmpty()) {
                ToastUtil.showText(
                    requireContext(), getString(
                        R.string.text_8_2_17
                    ), 3
                )
                return@setOnClickListener
            }
            mListener?.onProjectClick(mAdapter.getSelectProject())
            dismiss()
        }
    }

    private fun getData() {
        val arguments = arguments
        val vkey = arguments?.getString("vkey")
        mDisposable = RetrofitManager.getRetrofit().create(CommonApiService::class.java)
            .checkProjectList(1, 999, null, vkey, 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.errorCode == 0) {
                    // A null or empty result leaves the adapter untouched, so the previously shown
                    // list stays.
                    if (!it.results.isNullOrEmpty()) {
                        arguments?.let { bundle ->
                            // Pre-select the projects whose ids were passed in "checkIds"
                            val checkIds = bundle.getString("checkIds")?.split(",")
                            if (!checkIds.isNullOrEmpty()) {
                                // Ids are compared as exact strings: "3,7" selects projects 3 and
                                // 7, but "3, 7" misses 7 because of the space; ids with no
                                // matching project are ignored.
                                for (item in checkIds) {
                                    it.results.forEach { project ->
                                        if (item == project.id.toString()) {
                                            project.isSelect = 1
                                        }
                                    }
                                }
                            }
                            // Replacing the list on each resume also drops toggles the user made
                            // before leaving the dialog, restoring the checkIds selection.
                            mAdapter.setNewInstance(it.results.toMutableList())
                        } ?: run {
                            mAdapter.setNewInstance(it.results.toMutableList())
                        }
                    }
                } else {
                    // A non-zero errorCode shows the server's errorStr and keeps the current list.
                    ToastUtil.showText(mContext, it.errorStr, 2)
                }
            }, {
                ToastUtil.showText(mContext, it.message, 2)
            })
    }

    override fun onResume() {
        super.onResume()
        getData()
    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
    }

    interface IOnProjectClickListener {
        fun onProjectClick(bean: List<CheckProjectBean>)
    }

    fun setOnProjectClickListener(listener: IOnProjectClickListener) {
        mListener = listener
    }

    override fun canCancel() = true
}
