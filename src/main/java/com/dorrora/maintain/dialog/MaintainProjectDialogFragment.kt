/*
 * Shows a bottom-anchored dialog that lists projects from the server, lets the user filter them by
 * keyword and pick one. onActivityCreated wires up the list and the close, manage and search
 * buttons. Both onResume and the search button call getData, which requests the whole list again,
 * marks the row matching the projectId argument, applies the last keyword and replaces the
 * adapter's data. A tap on a row passes it to the listener given to setOnProjectClickListener and
 * closes the dialog. onDestroy disposes the latest request.
 */
package com.dorrora.maintain.dialog

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrora.common.CommonApiService
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.ProjectListV3Bean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.maintain.R
import com.dorrora.maintain.adapter.MaintainProjectAdapter
import com.dorrora.maintain.ui.activity.MaintainProjectManageActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class MaintainProjectDialogFragment : BaseDialogFragment() {
    /**
     * Read from the "projectId" argument and compared as a string with each row's
     * projectId.toString() to choose the checked row.
     */
    private var mProjectId: String? = null
    /**
     * The text from the last search tap; null or empty means no filter. It is kept between loads,
     * so a reload in onResume applies the same filter.
     */
    private var mKeyWord: String? = null
    private lateinit var mAdapter: MaintainProjectAdapter
    private var mRvProject: RecyclerView? = null
    /**
     * Holds the subscription of the most recent getData call so onDestroy can dispose it.
     */
    private var mDisposable: Disposable? = null
    private var mListener: IOnProjectClickListener? = null
    private var mProjectListBean: ProjectListV3Bean? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_maintain_project
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun canCancel(): Boolean {
        return true
    }

    /**
     * Makes the window full width and as tall as its content, pins it to the bottom and animates
     * it in from below.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val lp: WindowManager.LayoutParams = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT //宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT //高度
        lp.gravity = Gravity.BOTTOM
        window.attributes = lp
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // All setup below, including creating the lateinit adapter, runs only when arguments were
        // supplied.
        val arguments = arguments ?: return
        mProjectId = arguments.getString("projectId")
        mAdapter = MaintainProjectAdapter()
        mRvProject = findViewById<RecyclerView>(R.id.rv_project)
        mRvProject?.layoutManager = LinearLayoutManager(mContext)
        mRvProject?.adapter = mAdapter

        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            dismiss()
        }
        // Stores the tapped row, hands it to the listener if one is set, then closes the dialog.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.data[position]
            mProjectListBean = item
            mListener?.onProjectClick(item)
            dismiss()
        }
        // Opens project management. When the user comes back, the fragment resumes and onResume
        // reloads the list.
        findViewById<LinearLayoutCompat>(R.id.btn_manager).setOnClickListener {
            startActivity(Intent(mContext, MaintainProjectManageActivity::class.java))
        }
        val editProject = findViewById<EditText>(R.id.et_project)
        findViewById<TextView>(R.id.btn_search).setOnClickListener {
            // The keyword is read when the button is tapped. Empty text clears the filter on this
            // load.
            mKeyWord = editProject.text.toString()
            getData()
        }
    }

    /**
     * Loads on every resume, which includes the first time the dialog is shown.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
    }

    private fun getData() {
        mDisposable = RetrofitManager.getRetrofit().create(CommonApiService::class.java).getProjectListV3()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result.errorCode == 0) {
                    // A null or empty result clears the list (see the else branch below).
                    val empty = result.results.isNullOrEmpty()
                    if (!empty) {
                        val projectLists: MutableList<ProjectListV3Bean> = ArrayList()
                        // Stays -1 when no row matches mProjectId, and then no scroll happens.
                        var jumpToPosition = -1
                        result.results?.forEachIndexed { index, projectListV3Bean ->
                            if (!mProjectId.isNullOrEmpty() && mProjectId == projectListV3Bean.projectId.toString()) {
                                projectListV3Bean.isChecked = true
                                jumpToPosition = index
                            }
                            //是否有查询
                            if (!mKeyWord.isNullOrEmpty()) {
                                // A case-sensitive substring match on the project name.
                                if (projectListV3Bean.projectName.contains(mKeyWord!!)) {
                                    projectLists.add(projectListV3Bean)
                                }
                            } else {
                                projectLists.add(projectListV3Bean)
                            }
                        }
                        // Replaces the adapter's contents with the filtered list.
                        mAdapter.setNewInstance(projectLists)
                        if (jumpToPosition != -1) {
                            mRvProject?.smoothScrollToPosition(jumpToPosition)
                        }
                    } else {
                        mAdapter.setNewInstance(ArrayList<ProjectListV3Bean>())
                    }
                } else {
                    // On a server error code, shows errorStr and leaves the current list
                    // unchanged.
                    ToastUtil.showText(mContext, result.errorStr, 2)
                }
            }) { e -> ToastUtil.showText(mContext, e.message, 2) }
    }

    fun setOnProjectClickListener(listener: IOnProjectClickListener) {
        mListener = listener
    }

    interface IOnProjectClickListener {
        fun onProjectClick(bean: ProjectListV3Bean)
    }

}
