/*
 * A dialog pinned to the bottom of the screen that lists users with their vehicles as expandable
 * groups and lets the user pick one. In onActivityCreated it reads the title, search hint and
 * current user key from the arguments, builds the list and starts a network request. getData fills
 * the adapter, marks the entry whose userKey matches the passed key, and scrolls to it. Picking a
 * child reports it to the ActionListener and closes the dialog, so setOnUserClickListener must be
 * called before the dialog is shown.
 */
package com.dorrora.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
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
import com.dorrora.common.adapter.UserWithCarAdapter
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.UserWithCarBean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DpUtil
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class UserWithCarDialogFragment : BaseDialogFragment(), View.OnClickListener {

    /**
     * Stays null until setOnUserClickListener is called; while it is null, picking a child only
     * closes the dialog.
     */
    private var mListener: ActionListener? = null
    private lateinit var mAdapter: UserWithCarAdapter
    private var mRvUser: RecyclerView? = null
    private var mEtUser: EditText? = null
    /**
     * Holds the list request subscription so that onDestroy can cancel it and stop the callback
     * from touching views after teardown.
     */
    private var mDisposable: Disposable? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_user_with_car
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    /**
     * Sets full width, content height and bottom gravity, then assigns the attributes back to the
     * window so the changes take effect.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val attributes = window?.attributes
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        attributes?.gravity = Gravity.BOTTOM
        window?.attributes = attributes
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without arguments nothing is set up: no adapter, no click listeners and no request.
        val arguments = arguments ?: return
        val userCusKey = arguments.getString("userKey")
        val title = arguments.getString("title")
        findViewById<TextView>(R.id.tv_title).text = title

        val searchHint = arguments.getString("searchHint")
        mEtUser = findViewById(R.id.et_user)
        mEtUser?.hint = searchHint

        mAdapter = UserWithCarAdapter(requireContext())
        mRvUser = findViewById(R.id.rv_user)
        mRvUser?.layoutManager = LinearLayoutManager(requireContext())
        mRvUser?.adapter = mAdapter
        // A header tap toggles its group between expanded and collapsed.
        mAdapter.setOnHeaderClickListener { _, _, groupPosition: Int ->
            if (mAdapter.isExpand(groupPosition)) {
                mAdapter.collapseGroup(groupPosition)
            } else {
                mAdapter.expandGroup(groupPosition)
            }
        }
        // Looks up the picked row by group, then by child index in the adapter's data, notifies
        // the listener and closes the dialog.
        mAdapter.setOnChildClickListener { _, _, groupPosition, childPosition: Int ->
            val groups = mAdapter.data as List<UserWithCarBean>
            val child = groups[groupPosition].itemInfos[childPosition]
            mListener?.onUserClick(child)
            dismiss()
        }
        // Adds 1dp gray dividers to the grouped list.
        mRvUser?.addItemDecoration(GroupedLinearItemDecoration(mAdapter, DpUtil.dp2px(1), ContextCompat.getDrawable(requireContext(), R.drawable.gray_divider), 0, null, DpUtil.dp2px(1), ContextCompat.getDrawable(requireContext(), R.drawable.gray_divider)))
        mRvUser?.adapter = mAdapter

        findViewById<ImageView>(R.id.btn_close).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_search).setOnClickListener(this)
        mEtUser = findViewById(R.id.et_user)

        getData(userCusKey)
    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
    }

    /**
     * The request passes null rather than userCusKey, so userCusKey is only used to mark and
     * locate the matching entry in the reply.
     */
    private fun getData(userCusKey: String?) {
        val observable = RetrofitManager.getRetrofit()
                .create(CommonApiService::class.java)
                .noteSelectDriverList(null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        mDisposable = observable.subscribe({ result ->
            //请求成功
            if (result.errorCode == 0) {
                val data = result.results
                if (!data.isNullOrEmpty()) {
                    // selectItemIndex counts one header row plus all child rows for each group
                    // before the match, then index + 1 inside the matching group. Example: group
                    // sizes 3 and 2 with the match at child 1 of the second group give 4 + 2 = 6.
                    var isFound = false
                    var selectItemIndex = 0
                    for (item in data) {
                        val itemInfos = item.itemInfos
                        if (!itemInfos.isNullOrEmpty()) {
                            itemInfos.forEachIndexed { index, itemInfo ->
                                if (userCusKey == itemInfo.userKey) {
                                    isFound = true
                                    itemInfo.isChecked = true
                                    selectItemIndex += index + 1
                                    return@forEachIndexed
                                }
                            }
                        }
                        // Once a match is found, later groups are no longer added to the count.
                        if (!isFound) {
                            selectItemIndex += (itemInfos?.size ?: 0) + 1
                        }
                    }

                    mAdapter.data = data

                    // Scrolling happens only when some item matched.
                    if (selectItemIndex != 0 && isFound) {
                        mRvUser?.smoothScrollToPosition(selectItemIndex)
                    }
                } else {
                    mAdapter.data = ArrayList()
                }
            } else {
                // A nonzero errorCode and a failed request both show a toast and leave the list
                // unchanged.
                ToastUtil.showText(mContext, result.errorStr, 2)
            }
        }, { t ->
            ToastUtil.showText(mContext, t.message, 2)
        })
    }

    fun setOnUserClickListener(listener: ActionListener) {
        mListener = listener
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_close -> {
                dismiss()
            }
            R.id.btn_search -> {
                // The filter runs on the keyword when the search button is tapped, not while the
                // user types.
                val keyword = mEtUser?.text.toString()
                mAdapter.filter.filter(keyword)
            }
        }
    }

    override fun canCancel(): Boolean {
        return true
    }

    /**
     * Receives the child row the user picked.
     */
    interface ActionListener {
        fun onUserClick(item: UserWithCarBean.ItemInfos)
    }

}
