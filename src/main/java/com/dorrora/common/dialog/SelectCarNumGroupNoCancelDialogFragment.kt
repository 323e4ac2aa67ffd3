/*
 * Shows a bottom-anchored dialog that loads a company's cars from the network, grouped under
 * collapsible headers, and lets the user pick one car. onActivityCreated reads the "companyKey"
 * and "vkey" arguments, builds the adapter, views and click handlers, then calls getData.
 * getData's RxJava callback sets the heading and search hint, marks the car whose vkey matches as
 * checked, and scrolls to it. Tapping a car passes its group and child to the registered
 * IOnCarClickListener and dismisses the dialog. onDestroy disposes the pending request.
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
import com.dorrora.common.adapter.CarGroupMyAdapter
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.CarGroupMyBean
import com.dorrora.common.model.CarGroupMyBean.CarSimpleListInfoList
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.StringUtil
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class SelectCarNumGroupNoCancelDialogFragment : BaseDialogFragment() {
    private var mListener: IOnCarClickListener? = null
    private var mCompanyKey: String? = null
    private var mRvGroupCar: RecyclerView? = null
    private var mVkey: String? = null
    private var mDisposable: Disposable? = null
    /**
     * Holds the last tapped child and is assigned just before the listener receives it.
     */
    private var mCheckedCarNum: CarSimpleListInfoList? = null
    private var mEtCarNum: EditText? = null
    private var mTvTips: TextView? = null
    /**
     * Assigned in onActivityCreated before getData runs, so the network callback can always use
     * it.
     */
    private lateinit var mAdapter: CarGroupMyAdapter
    override fun getLayoutId(): Int {
        return R.layout.dialog_select_car_num_group_no_cancel
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    /**
     * Makes the dialog full width and only as tall as its content, pins it to the bottom and sets
     * the bottom-to-top animation.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val params = window!!.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.BOTTOM
        window.setAttributes(params)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without arguments, both keys stay null, so the request is sent with a null company key
        // and no car is preselected.
        val bundle = arguments
        if (bundle == null) {
            mCompanyKey = null
        } else {
            mCompanyKey = bundle.getString("companyKey")
            mVkey = bundle.getString("vkey")
        }

        mAdapter = CarGroupMyAdapter(requireContext())

        mRvGroupCar = findViewById<RecyclerView>(R.id.rv_car_num_group)
        mRvGroupCar?.layoutManager = LinearLayoutManager(context)
        // A header tap toggles its group between expanded and collapsed.
        mAdapter.setOnHeaderClickListener { adapter, holder, groupPosition ->
            if (mAdapter.isExpand(groupPosition)) {
                mAdapter.collapseGroup(groupPosition)
            } else {
                mAdapter.expandGroup(groupPosition)
            }
        }
        // The group and child positions index into the adapter's current data. The listener is
        // optional, but the dialog dismisses after every child tap either way.
        mAdapter.setOnChildClickListener { adapter, holder, groupPositionn, childPosition ->
            mCheckedCarNum = mAdapter.getData().get(groupPositionn).carSimpleListInfoList.get(childPosition)
            val groupBean = mAdapter.getData().get(groupPositionn)
            if (null != mListener)
                mListener!!.onCarClick(groupBean, mCheckedCarNum!!)
            dismiss()
        }

        mRvGroupCar?.addItemDecoration(GroupedLinearItemDecoration(mAdapter,
                DpUtil.dp2px(1), ContextCompat.getDrawable(requireContext(), R.drawable.gray_divider),
                0, null,
                DpUtil.dp2px(1), ContextCompat.getDrawable(requireContext(), R.drawable.gray_divider)))
        mRvGroupCar?.adapter = mAdapter

        // Closing this way dismisses without calling the listener.
        findViewById<ImageView>(R.id.btn_close).setOnClickListener { dismiss() }

        mEtCarNum = findViewById<EditText>(R.id.et_car_num)
        // The search button hands the typed text to the adapter's filter and sends no new request.
        findViewById<TextView>(R.id.btn_search).setOnClickListener { mAdapter.filter.filter(mEtCarNum?.text.toString()) }
        mTvTips = findViewById<TextView>(R.id.tv_total)
        // Runs last because the callback writes into mTvTips, mEtCarNum, mAdapter and mRvGroupCar.
        getData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops a late response from touching views after the fragment is destroyed.
        if (null != mDisposable)
            mDisposable!!.dispose()
    }

    override fun canCancel(): Boolean {
        return true
    }

    private fun getData() {
        // The request is made on an io thread and the result is delivered on the main thread, so
        // the callbacks can update views directly.
        mDisposable = RetrofitManager.retrofit.create(CommonApiService::class.java)
                .selectCarListByGroup(mCompanyKey, 1, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ carListBaseResult ->
                    var hasSelect = false
                    // Only errorCode 0 counts as success. Any other code shows errorStr in a toast
                    // and leaves the list as it was.
                    if (carListBaseResult.errorCode == 0) {
                        // If the results are null or empty, the adapter gets an empty list and the
                        // heading and hint keep their layout values.
                        if (!carListBaseResult.results.isNullOrEmpty()) {
                            // The total is the sum of each group's carCount, not the list sizes.
                            // For example, groups reporting 3 and 5 give a count of 8 in
                            // parentheses.
                            var total = 0
                            for (bean in carListBaseResult.results) {
                                total = total + bean.carCount
                            }
                            val bundle = arguments
                            if (bundle != null) {
                                val title = bundle.getString("title")
                                // With no title, the heading and hint text are chosen by
                                // accountType: 12, 13, 14 or any other value. With a title, they
                                // are built from the select string, the title and the total, and
                                // the hint is the title with a fixed prefix.
                                if (title.isNullOrEmpty()) {
                                    when (BaseUser.currentUser.accountType) {
                                        12 -> {
                                            mTvTips?.setText(StringUtil.contact(getString(R.string.text_9_0_0_72), "(", total.toString(), ")"))
                                            mEtCarNum?.setHint(getString(R.string.text_9_0_0_169))
                                        }
                                        13 -> {
                                            mTvTips?.setText(StringUtil.contact(getString(R.string.text_9_0_0_73), "(", total.toString(), ")"))
                                            mEtCarNum?.setHint(getString(R.string.text_9_0_0_83))
                                        }
                                        14 -> {
                                            mTvTips?.setText(StringUtil.contact(getString(R.string.text_9_0_0_74), "(", total.toString(), ")"))
                                            mEtCarNum?.setHint(getString(R.string.text_9_0_0_174))
                                        }
                                        else -> {
                                            mTvTips?.setText(StringUtil.contact(getString(R.string.select_car_num), "(", total.toString(), ")"))
                                            mEtCarNum?.setHint(getString(R.string.car_num_input))
                                        }
                                    }
                                } else {
                                    mTvTips?.setText(StringUtil.contact(getString(R.string.select), title + "(", total.toString(), ")"))
                                    mEtCarNum?.setHint("请输入" + title)
                                }
                            } else {
                                // With no arguments at all, the same accountType choice applies as
                                // for a missing title.
                                when (BaseUser.currentUser.accountType) {
                                    12 -> {
                                        mTvTips?.setText(StringUtil.contact(getString(R.string.text_9_0_0_72), "(", total.toString(), ")"))
                                        mEtCarNum?.setHint(getString(R.string.text_9_0_0_169))
                                    }
                                    13 -> {
                                        mTvTips?.setText(StringUtil.contact(getString(R.string.text_9_0_0_73), "(", total.toString(), ")"))
                                        mEtCarNum?.setHint(getString(R.string.text_9_0_0_83))
                                    }
                                    14 -> {
                                        mTvTips?.setText(StringUtil.contact(getString(R.string.text_9_0_0_74), "(", total.toString(), ")"))
                                        mEtCarNum?.setHint(getString(R.string.text_9_0_0_174))
                                    }
                                    else -> {
                                        mTvTips?.setText(StringUtil.contact(getString(R.string.select_car_num), "(", total.toString(), ")"))
                                        mEtCarNum?.setHint(getString(R.string.car_num_input))
                                    }
                                }
                            }

                            // scrollPosition counts flat rows, one per header plus one per car, up
                            // to the matching car. For example, with group A holding 2 cars and
                            // the match at index 1 of group B, A adds 3 and B adds 2, giving 5: A
                            // header 0, A cars 1 and 2, B header 3, B cars 4 and 5.
                            var scrollPosition = 0

                            for (groupSimpleInfo in carListBaseResult.results) {
                                if (!groupSimpleInfo.carSimpleListInfoList.isNullOrEmpty()) {
                                    for ((index, childBean) in groupSimpleInfo.carSimpleListInfoList.withIndex()) {
                                        // Matching only happens when a vkey was passed in.
                                        if (!mVkey.isNullOrEmpty() && mVkey == childBean.vkey) {
                                            childBean.setChecked(true)
                                            scrollPosition += index + 1
                                            hasSelect = true
                                        }
                                    }
                                }
                                // Once a match is found, the remaining groups add no rows.
                                if (!hasSelect) {
                                    //header+car rows
                                    scrollPosition += ((groupSimpleInfo.carSimpleListInfoList?.size ?: 0) + 1)
                                }
                            }
                            // The data is set before scrolling so that the target row exists in
                            // the adapter.
                            mAdapter.setData(carListBaseResult.results)
                            // The list scrolls only when a match was found. A match at the first
                            // car of the first group gives position 1, so it still passes the
                            // non-zero check.
                            if (scrollPosition != 0 && hasSelect)
                                mRvGroupCar?.smoothScrollToPosition(scrollPosition)
                        } else
                            mAdapter.setData(ArrayList())
                    } else {
                        // Both the error code branch and the error callback only show a toast. The
                        // adapter is not changed.
                        ToastUtil.showText(mContext, carListBaseResult.errorStr, 2)
                    }
                },
                        { t -> ToastUtil.showText(mContext, t.message, 2) })
    }

    /**
     * Keeps a single listener, and a later call replaces it. It must be set before the user taps a
     * car to receive the selection.
     */
    fun setOnCarClickListener(listener: IOnCarClickListener) {
        mListener = listener
    }

    /**
     * Receives the tapped car's group bean together with the child that was tapped.
     */
    interface IOnCarClickListener {
        public fun onCarClick(groupBean: CarGroupMyBean, childBean: CarSimpleListInfoList)
    }
}
