/*
 * Shows a bottom-anchored dialog that lists users grouped under headers and reports the user the
 * person picks. onActivityCreated reads the arguments, builds the grouped adapter and its click
 * handlers, wires the buttons and then calls getData. getData fetches the groups off the main
 * thread, marks the item matching the passed key as checked, fills the adapter and scrolls to that
 * item. A child tap or the cancel button reports through ActionListener and dismisses, while
 * search hands the typed text to the adapter's filter.
 */
package com.dorrora.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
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

class UserWithCar2DialogFragment : BaseDialogFragment(), View.OnClickListener {

    /**
     * Subscription for the list request, disposed in onDestroy so its callbacks stop touching
     * views after destruction.
     */
    private var mDisposable: Disposable? = null
    /**
     * Assigned in onActivityCreated, and read later by the request callbacks and the search
     * button.
     */
    private lateinit var mAdapter: UserWithCarAdapter
    private var mEtUser: EditText? = null
    private var mRvUser: RecyclerView? = null
    private var mListener: ActionListener? = null

    override fun getLayoutId(): Int =
        R.layout.dialog_user_with_car_2

    override fun setWindowAttributes(win: Window?) {
        win?.setWindowAnimations(R.style.bottomToTopAnim)
        val lp = win?.attributes
        // Width -1 fills the screen width and height -2 wraps the content, so the dialog sits as a
        // sheet at the bottom.
        lp?.width = -1
        lp?.height = -2
        lp?.gravity = Gravity.BOTTOM
        win?.attributes = lp
    }

    override fun getDialogStyle(): Int =
        R.style.MyLoadingDialog

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without arguments nothing is wired and no data is requested.
        val bundle = arguments ?: return
        val selectUserId = bundle.getString("userKey")
        val title = bundle.getString("title")
        findViewById<TextView>(R.id.tv_title).text = title
        val searchHint = bundle.getString("searchHint")
        mEtUser = findViewById(R.id.et_user)
        mEtUser?.hint = searchHint
        mAdapter = UserWithCarAdapter(context = requireContext())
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
        // Each group entry is cast to UserWithCarBean and its child is picked by index, then sent
        // to the listener. With no listener set, the dialog only dismisses.
        mAdapter.setOnChildClickListener { _, _, groupPosition: Int, childPosition: Int ->
            val homeData = mAdapter.data[groupPosition] as UserWithCarBean
            val itemData = homeData.itemInfos[childPosition]
            mListener?.onUserClick(itemData)
            dismiss()
        }
        mRvUser?.addItemDecoration(
            GroupedLinearItemDecoration(
                mAdapter,
                DpUtil.dp2px(1),
                ContextCompat.getDrawable(
                    this.requireContext(),
                    R.drawable.gray_divider
                ),
                0,
                null,
                DpUtil.dp2px(1),
                ContextCompat.getDrawable(this.requireContext(), R.drawable.gray_divider)
            )
        )
        mRvUser?.adapter = mAdapter
        findViewById<ImageView>(R.id.btn_close).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_search).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener(this)
        // The key may be null, and then only items whose userKey is also null get marked.
        getData(selectUserId)
    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
    }

    private fun getData(userKey: String?) {
        // The request is sent with null. The key is used only locally to mark and locate the
        // selection, and results arrive on the main thread.
        mDisposable = RetrofitManager.getRetrofit().create(CommonApiService::class.java).noteSelectDriverList(null)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ result ->
                if (result.errorCode == 0) {
                    // An empty or null result clears the list and skips the scroll.
                    if (result.results.isNullOrEmpty()) {
                        mAdapter.data = mutableListOf()
                        return@subscribe
                    }
                    // List position of the selected user: groups before it add their header and children
                    var selectCount = 0
                    var hasSelect = false
                    // Example: group A has 3 items and the key matches index 1 of group B. A adds
                    // 3 + 1 = 4, and B adds 1 + 1, giving 6. That is A's header at 0, its items at
                    // 1 to 3, B's header at 4 and the match at 6.
                    for (data in result.results!!) {
                        if (!data.itemInfos.isNullOrEmpty()) {
                            data.itemInfos!!.forEachIndexed { index, item ->
                                if (userKey == item.userKey) {
                                    item.isChecked = true
                                    selectCount += index + 1
                                    hasSelect = true
                                }
                            }
                        }
                        if (!hasSelect) {
                            // Once a match is found, later groups add nothing. A group with null
                            // or empty items counts only its header.
                            selectCount += (data.itemInfos?.size ?: 0) + 1
                        }
                    }
                    mAdapter.data = result.results
                    // A match always makes the count at least 1, so the scroll happens only when
                    // the key was found.
                    if (selectCount != 0 && hasSelect) {
                        mRvUser?.smoothScrollToPosition(selectCount)
                    }

                } else {
                    ToastUtil.showText(mContext, result.errorStr, 2)
                }
            }, { e ->
                ToastUtil.showText(mContext, e.message, 2)
            })
    }

    /**
     * Must be set before a child tap or cancel for the choice to be delivered.
     */
    fun setOnUserClickListener(listener: ActionListener) {
        this.mListener = listener
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_close -> {
                dismiss()
            }
            R.id.btn_search -> {
                val keyword = mEtUser?.text.toString()
                mAdapter.filter.filter(keyword)
            }
            R.id.btn_cancel -> {
                // Cancel reports null instead of an item, then closes.
                mListener?.onUserClick(null)
                dismiss()
            }
        }
    }

    interface ActionListener {
        /**
         * Receives the chosen child item, or null when cancel is pressed.
         */
        fun onUserClick(item: UserWithCarBean.ItemInfos?)
    }

    override fun canCancel(): Boolean {
        return true
    }
}
