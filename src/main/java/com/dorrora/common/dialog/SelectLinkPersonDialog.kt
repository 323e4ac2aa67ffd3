/*
 * Shows a full-width list at the bottom of the screen with users grouped under expandable headers,
 * loaded through selectAllUserListV3, and reports the tapped user through IOnUserClickListener
 * before closing. The argument Bundle decides the mode. With no Bundle, the title and hint come
 * from fixed resources and every query filter is null. With a Bundle, "title", "userkey" and
 * "authUserGroupId" set the title, narrow the request and pick which child starts checked. Set the
 * listener before the dialog is shown: a child click with no listener still dismisses but reports
 * nothing.
 */
package com.dorrora.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.CommonApiService
import com.dorrora.common.R
import com.dorrora.common.adapter.SelectLinkPersonAdapter
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.SelectUserBean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.StringUtil
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SelectLinkPersonDialog : BaseDialogFragment() {

    /**
     * The adapter is created lazily so it is built only once the fragment has a context;
     * requireContext throws if the adapter is first touched while the fragment is detached.
     */
    private val mAdapter: SelectLinkPersonAdapter by lazy {
        SelectLinkPersonAdapter(requireContext())
    }
    private var mListener: IOnUserClickListener? = null

    override fun getLayoutId(): Int = R.layout.dialog_select_link_person

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    /**
     * Makes the window full width, sizes it to its content and places it at the bottom edge, with
     * the slide animation applied first.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        window!!.attributes.also {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.gravity = Gravity.BOTTOM
        }.also {
            window.attributes = it
        }
    }

    override fun canCancel(): Boolean = true


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val arg = arguments

        val rv = findViewById<RecyclerView>(R.id.rv_user)
        rv.layoutManager = LinearLayoutManager(context)
        // Tapping a header toggles its group, so a group that is expanded collapses on the next
        // tap.
        mAdapter.setOnHeaderClickListener { adapter, holder, groupPosition ->
            if (mAdapter.isExpand(groupPosition))
                mAdapter.collapseGroup(groupPosition)
            else
                mAdapter.expandGroup(groupPosition)
        }
        // groupPosition indexes getData() and childPosition indexes that group's subList; both
        // beans go to the listener before the dialog closes.
        mAdapter.setOnChildClickListener { adapter, holder, groupPosition, childPosition ->
            val groupUser = mAdapter.getData()[groupPosition] as SelectUserBean
            val childUser = (groupUser.subList as MutableList<SelectUserBean.SubList>)[childPosition]
            mListener?.onUserClick(groupUser, childUser)
            dismiss()
        }
        // Adds 1dp gray_divider lines in two of the decoration's slots; the slot with size 0 and
        // no drawable draws nothing.
        rv.addItemDecoration(
            GroupedLinearItemDecoration(
                mAdapter,
                DpUtil.dp2px(1), ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.gray_divider
                ),
                0
                , null, DpUtil.dp2px(1), ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.gray_divider
                )
            )
        )
        rv.adapter = mAdapter
        val etPerson =findViewById<EditText>(R.id.et_apply_person)
        // With a title X, the heading is the select label followed by X, and the search hint is
        // the fixed search prefix followed by X.
        if (arg != null) {
            val title = arg.getString("title")
            findViewById<TextView>(R.id.tv_title).text = StringUtil.contact(
                getString(R.string.select),
                title.toString()
            )
            etPerson.hint = "搜索"+title
        } else {
            findViewById<TextView>(R.id.tv_title).text = getString(R.string.text_8_2_32)
            etPerson.hint = getString(R.string.text_9_0_0_824)
        }
        // Filtering runs only when the search button is pressed, not as the text changes; the
        // adapter's Filter decides how the text is matched.
        findViewById<TextView>(R.id.btn_search).setOnClickListener {
            val text = etPerson.text.toString()
            mAdapter.filter.filter(text)
        }
        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            dismiss()
        }


        getData(arg)
    }

    /**
     * Both branches run the same request on the io scheduler and deliver the result on the main
     * thread; only the parameters and the pre-check step differ.
     */
    private fun getData(arg: Bundle?) {
        if (arg == null) {
            RetrofitManager.retrofit.create(CommonApiService::class.java)
                .selectAllUserListV3(BaseUser.companyKey, null, null, null, null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A zero errorCode means success. A null or empty results list leaves the
                    // adapter's current data unchanged, so on first load the list stays empty.
                    if (it.errorCode == 0) {
                        it.results?.apply {
                            if (this != null && this.isNotEmpty()) {
                                mAdapter.setData(this)
                            }
                        }
                    } else {
                        // Non-zero codes show the server's errorStr; transport failures show the
                        // exception message instead.
                        ToastUtil.showText(mContext, it.errorStr, 2)
                    }
                }, {
                    ToastUtil.showText(mContext, it.message, 2)
                })
        } else {
            val userKey = arg.getString("userkey")
            // -1 marks a missing key: getInt returns it when "authUserGroupId" is absent, and it
            // is then sent as null.
            val authGroupId = arg.getInt("authUserGroupId", -1)
            RetrofitManager.retrofit.create(CommonApiService::class.java)
                .selectAllUserListV3(
                    BaseUser.companyKey,
                    null,
                    0,
                    1,
                    null,
                    if (authGroupId == -1) null else authGroupId
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.errorCode == 0) {
                        it.results?.apply {
                            if (this != null && this.isNotEmpty()) {
                                // mark the already selected user as checked
                                forEach {
                                    it.subList?.also {
                                        if (it.isNotEmpty()) {
                                            for (item in it) {
                                                // Uses plain equality across every group, so the key
                                                // is checked in each group where it appears.
                                                if (userKey == item.userKey) {
                                                    item.isChecked = true
                                                }
                                            }
                                        }
                                    }
                                }
                                // Children are marked before setData so the adapter shows the
                                // checked state on its first bind.
                                mAdapter.setData(this)
                            }
                        }
                    } else {
                        ToastUtil.showText(mContext, it.errorStr, 2)
                    }
                }, {
                    ToastUtil.showText(mContext, it.message, 2)
                })
        }

    }

    fun setOnUserClickListener(listener: IOnUserClickListener) {
        mListener = listener
    }

    interface IOnUserClickListener {
        fun onUserClick(groupBean: SelectUserBean, bean: SelectUserBean.SubList)
    }
}
