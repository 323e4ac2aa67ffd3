/*
 * A dialog pinned to the bottom of the screen that lists help and tutorial article types. Each
 * time the fragment resumes, it requests the article list, maps each entry's articleId and title
 * into a Status2Bean and shows those beans. Tapping a row hands its bean to the registered
 * listener and dismisses the dialog.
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
import com.dorrora.common.adapter.Status2Adapter
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.Status2Bean
import com.dorrora.common.net.retrofit.RetrofitManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 选择帮助和教程文章类型
 */
class SelectHelpCourseTypeDialogFragment : BaseDialogFragment() {

    override fun getLayoutId() = R.layout.dialog_select_help_course_type

    override fun getDialogStyle() = R.style.MyLoadingDialog

    private val mAdapter by lazy { Status2Adapter() }

    override fun setWindowAttributes(window: Window?) {
        window?.run {
            //设置dialog动画
            setWindowAnimations(R.style.bottomToTopAnim)
        }
        // Writing the edited attributes back to the window makes it fill the width, size to its
        // content and sit at the bottom.
        window!!.attributes.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
            window.attributes = this
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val rv_status = findViewById<RecyclerView>(R.id.rv_status)
        rv_status.layoutManager = LinearLayoutManager(mContext)
        rv_status.adapter = mAdapter
        findViewById<ImageView>(R.id.btn_close).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.text_8_10_21)
        // The position indexes the list last set through setNewInstance, so the callback gets the
        // bean shown in that row.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = mAdapter.data[position]
            mListener?.onStatusClick(data)
            dismiss()
        }
    }

    /**
     * The request runs on every resume, not only the first one, so returning to the dialog fetches
     * the list again.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }

    private fun getData() {
        RetrofitManager.retrofit.create(CommonApiService::class.java)
            .articleTutorialSelectArticleList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A non-zero errorCode shows errorStr, and a failed call shows the exception
                // message.
                if (it.errorCode == 0) {
                    // Null or empty results leave the current list as it is, so rows from an
                    // earlier load stay visible.
                    if (!it.results.isNullOrEmpty()) {
                        val map = it.results!!.map { item ->
                            Status2Bean(
                                item.articleId,
                                item.title
                            )
                        }
                        mAdapter.setNewInstance(map as MutableList<Status2Bean>)
                    }
                } else
                    ToastUtil.showText(mContext, it.errorStr, 2)
            }, {
                ToastUtil.showText(mContext, it.message, 2)
            })
    }

    /**
     * Nullable, and the click handler uses a safe call, so with no listener a tap only closes the
     * dialog.
     */
    private var mListener: IOnStatusClickListener? = null

    fun setOnStatusClickListener(listener: IOnStatusClickListener) {
        mListener = listener
    }

    override fun canCancel() = true
    /**
     * Unlike the user picker, this callback always receives a bean, because the only path that
     * calls it is a row tap.
     */
    interface IOnStatusClickListener {

        fun onStatusClick(bean: Status2Bean)

    }
}
