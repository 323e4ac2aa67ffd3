/*
 * Shows a bottom sheet dialog of car types for picking one, with any entry matching the carType
 * argument shown as selected. onActivityCreated reads the argument and wires up the list and
 * buttons. onResume calls getData, which fetches carModelList on an IO thread, then on the main
 * thread maps each result to a Status2Bean built from its id and name, marks the match and scrolls
 * to it. Tapping a row passes that bean to IOnStatusClickListener and dismisses, while the cancel
 * button passes null. The request is kept in mDisposable and disposed in onDestroy.
 */
package com.dorrora.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.CommonApiService
import com.dorrora.common.R
import com.dorrora.common.adapter.Status2Adapter
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.Status2Bean
import com.dorrora.common.net.retrofit.RetrofitManager
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 选择车型
 */
class SelectCarType3DialogFragment : BaseDialogFragment() {

    private var mListener: IOnStatusClickListener? = null

    private val mAdapter by lazy { Status2Adapter() }

    /**
     * Holds the request started by the latest getData call, so onDestroy can dispose it.
     */
    private var mDisposable: Disposable? = null

    /**
     * Value to preselect: -1 when the arguments lack "carType", and null only when the fragment
     * has no arguments at all.
     */
    private var mCarType: Int? = null
    /**
     * Kept as a field so the callback in getData can scroll the list once the data has arrived.
     */
    private var mRvList: RecyclerView? = null

    override fun getLayoutId() = R.layout.dialog_select_car_type_3

    override fun getDialogStyle() = R.style.MyLoadingDialog

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val attrs = window!!.attributes
        attrs.width = ViewGroup.LayoutParams.MATCH_PARENT
        attrs.height = ViewGroup.LayoutParams.WRAP_CONTENT
        attrs.gravity = Gravity.BOTTOM
        window.attributes = attrs
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mCarType = arguments?.getInt("carType", -1)
        mRvList = findViewById(R.id.rv_status)
        mRvList?.layoutManager = LinearLayoutManager(mContext)
        mRvList?.adapter = mAdapter
        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            dismiss()
        }
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        if (BaseUser.currentUser.accountType == 14) {
            tvTitle.text = getString(R.string.text_9_0_0_119)
        } else {
            tvTitle.text = getString(R.string.inventory_02)
        }
        // The tapped row's bean goes straight to the listener, so a single tap both chooses and
        // closes, with no confirm step.
        mAdapter.setOnItemClickListener { _, _, position ->
            val status = mAdapter.data[position] as Status2Bean
            mListener?.onStatusClick(status)
            dismiss()
        }
        val tvCancel = findViewById<TextView>(R.id.btn_cancel)
        tvCancel.setOnClickListener {
            // Null tells the listener that no car type was chosen.
            mListener?.onStatusClick(null)
            dismiss()
        }
    }


    override fun onResume() {
        super.onResume()
        getData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops a request still in flight from running its callbacks on a destroyed
        // fragment.
        mDisposable?.dispose()
    }

    private fun getData() {
        mDisposable = RetrofitManager.getRetrofit()
            .create(CommonApiService::class.java)
            .carModelList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.errorCode == 0) {
                    it.results?.let { data ->
                        if (!data.isNullOrEmpty()) {
                            // The loop below compares each bean's status with mCarType; for
                            // example, with mCarType 3 the bean whose status is 3 is marked
                            // selected and its index kept.
                            val mData = data.map { bean ->
                                Status2Bean(bean.id, bean.name)
                            }
                            // Stays -1 when nothing matches, including when mCarType is -1 and no
                            // status equals it; if several beans match, all are marked and the
                            // last index wins.
                            var position = -1
                            for ((n, s) in mData.withIndex()) {
                                val statusId = s.status
                                val carType = mCarType
                                if (carType != null && statusId == carType) {
                                    s.isSelect = true
                                    position = n
                                }
                            }
                            // The data must be in the adapter before the scroll, or the target
                            // position would not exist yet.
                            mAdapter.setNewInstance(mData as MutableList<Status2Bean>)
                            if (position != -1) {
                                mRvList?.smoothScrollToPosition(position)
                            }
                        }
                    }
                } else {
                    // A non-zero errorCode shows errorStr as a toast; a null or empty result
                    // leaves the list as it was.
                    ToastUtil.showText(mContext, it.errorStr, 2)
                }
            }, {
                // Network or parsing failures show the throwable's message instead.
                ToastUtil.showText(mContext, it.message, 2)
            })
    }

    fun setOnStatusClickListener(listener: IOnStatusClickListener) {
        this.mListener = listener
    }

    interface IOnStatusClickListener {
        fun onStatusClick(bean: Status2Bean?)
    }

    override fun canCancel() = true
}
