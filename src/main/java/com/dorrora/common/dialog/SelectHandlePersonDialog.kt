/*
 * A dialog pinned to the bottom of the screen that loads the user list for BaseUser.companyKey and
 * shows it as expandable groups. Tapping a child entry passes that entry to the registered
 * listener and closes the dialog. Cancel passes null instead, and the close icon only dismisses.
 * Header taps open or fold a group, and the search button runs the adapter's filter over the
 * loaded data. Data is requested once, at the end of onActivityCreated, and the result is posted
 * on the main thread.
 */
package com.dorrora.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrora.common.CommonApiService
import com.dorrora.common.R
import com.dorrora.common.adapter.SelectApplicantAdapter
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.SelectUserBean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DpUtil
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 选择经办人
 */
class SelectHandlePersonDialog : BaseDialogFragment() {

    override fun getLayoutId() = R.layout.dialog_select_handle_person

    override fun getDialogStyle() = R.style.MyLoadingDialog

    /**
     * Created on first use, which happens in onActivityCreated, because requireContext() throws if
     * the fragment is not attached yet.
     */
    private val mAdapter by lazy { SelectApplicantAdapter(requireContext()) }

    override fun setWindowAttributes(window: Window?) {
        window?.run {
            //设置dialog动画
            setWindowAnimations(R.style.bottomToTopAnim)
        }
        // Reassigning the edited attributes back to the window is what makes it apply the full
        // width, the content height and the bottom gravity, so the sheet grows with the list.
        window!!.attributes.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
            window.attributes = this
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val rv_user = findViewById<RecyclerView>(R.id.rv_user)
        rv_user.layoutManager = LinearLayoutManager(context)
        // A header tap toggles its group: an expanded group collapses and a collapsed one expands.
        mAdapter.setOnHeaderClickListener { _, _, groupIndex ->
            if (mAdapter.isExpand(groupIndex))
                mAdapter.collapseGroup(groupIndex)
            else
                mAdapter.expandGroup(groupIndex)
        }
        // Both indices point into mAdapter.getData(). For example, group 1 and child 0 give the
        // first SubList of the second SelectUserBean.
        mAdapter.setOnChildClickListener { _, _, groupIndex, childIndex ->
            val subList =
                (mAdapter.getData()[groupIndex] as SelectUserBean).subList[childIndex] as SelectUserBean.SubList
            mListener?.onUserClick(subList)
            dismiss()
        }
        // Passes a 1dp gray divider twice, with a zero size and no drawable between them, so only
        // two of the three divider kinds get a line.
        rv_user.addItemDecoration(
            GroupedLinearItemDecoration(
                mAdapter,
                DpUtil.dp2px(1),
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.gray_divider
                ),
                0,
                null,
                DpUtil.dp2px(1),
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.gray_divider
                )
            )
        )

        rv_user.adapter = mAdapter
        val et_apply_person = findViewById<EditText>(R.id.et_apply_person)
        // Filtering happens in the adapter over data already loaded and does not start a new
        // request. An empty field passes an empty string.
        findViewById<TextView>(R.id.btn_search).setOnClickListener {
            mAdapter.filter.filter(et_apply_person.text.toString())
        }
        findViewById<ImageView>(R.id.btn_close).setOnClickListener { dismiss() }
        // Sending null lets the caller tell an explicit cancel apart from the close icon, which
        // reports nothing.
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            mListener?.onUserClick(null)
            dismiss()
        }
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.text_8_11_41)
        et_apply_person?.hint = getString(R.string.text_9_0_0_557)
        getData()
    }

    /**
     * With errorCode 0, non-empty results replace the adapter data, and null or empty results set
     * an empty list. Any other code shows errorStr, and a failed call shows the exception message.
     */
    private fun getData() {
        RetrofitManager.retrofit.create(CommonApiService::class.java)
            .selectAllUserList2V3(
                BaseUser.companyKey,
                null,
                null,
                null,
                1,
                null,
                1
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.errorCode == 0) {
                    if (!it.results.isNullOrEmpty()) {
                        mAdapter.setData(it.results!!)
                        return@subscribe
                    }
                    mAdapter.setData(ArrayList())
                } else
                    ToastUtil.showText(mContext, it.errorStr, 2)
            }, {
                ToastUtil.showText(mContext, it.message, 2)
            })
    }

    /**
     * Nullable, and each callback uses a safe call, so with no listener a tap only dismisses the
     * dialog.
     */
    private var mListener: IOnUserClickListener? = null

    fun setOnUserClickListener(listener: IOnUserClickListener) {
        mListener = listener
    }

    override fun canCancel() = true
    /**
     * The bean is null only when the cancel button was used.
     */
    interface IOnUserClickListener {

        fun onUserClick(bean: SelectUserBean.SubList?)

    }
}
