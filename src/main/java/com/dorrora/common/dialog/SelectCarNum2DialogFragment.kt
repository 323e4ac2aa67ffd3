/*
 * Shows a bottom dialog listing car numbers from carNoTankList and returns the chosen one through
 * IOnCarNumClickListener. onActivityCreated wires the list and buttons, then starts the first
 * load. getData requests on an io thread, handles the reply on the main thread, sets the title and
 * hint by account type and refills the adapter. Each request is added to mDisposables, which
 * onDestroyView clears.
 */
package com.dorrora.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.CommonApiService
import com.dorrora.common.R
import com.dorrora.common.adapter.CarNumAdapter
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.Car
import com.dorrora.common.model.CarNumBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.StringUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class SelectCarNum2DialogFragment : BaseDialogFragment() {
    private var mBinding = 0
    /**
     * Set only by setOnCarNumClickListener and not kept in arguments; while it is null, a pick or
     * cancel just dismisses the dialog.
     */
    private var mListener: IOnCarNumClickListener? = null
    private val mAdapter by lazy { CarNumAdapter() }
    private var mEtCar: EditText? = null
    private var mTvTips: TextView? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_car_num_2
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    /**
     * Makes the dialog a full-width strip at the bottom, as tall as its content, with the
     * bottomToTopAnim animation; the changed params take effect only once they are assigned back
     * to window.attributes.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val params = window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.BOTTOM
        window.attributes = params
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val arguments = arguments
        mBinding = if (arguments != null) arguments.getInt("", 0) else 0
        val rvCarNum: RecyclerView = findViewById(R.id.rv_car_num)
        rvCarNum.layoutManager = LinearLayoutManager(mContext)
        rvCarNum.adapter = mAdapter

        mEtCar = findViewById(R.id.et_car_num)
        mTvTips = findViewById(R.id.tv_total)
        val btnClose: ImageView = findViewById(R.id.btn_close)
        btnClose.setOnClickListener { v: View? -> dismiss() }
        // A row tap copies only carNum and vkey from the tapped CarNumBean into a new Car, reports
        // it and closes.
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position]
            val car = Car()
            car.carNum = bean.carNum
            car.vkey = bean.vkey
            if (mListener != null) {
                mListener?.onCarNumClick(car)
            }
            dismiss()
        }
        // Search sends the whole request again, and getData applies the input text to the fresh
        // results.
        findViewById<TextView>(R.id.btn_search).setOnClickListener { getData() }
        // Cancel still calls the listener, but with a Car that has no fields assigned here.
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener { v: View? ->
            val car = Car()
            if (mListener != null) {
                mListener?.onCarNumClick(car)
            }
            dismiss()
        }
        getData()
    }

    private val mDisposables = CompositeDisposable()

    override fun onDestroyView() {
        // clear cancels pending requests but leaves the composite usable for a later view; without
        // it, a late reply would write to views that no longer exist.
        mDisposables.clear()
        super.onDestroyView()
    }

    private fun getData() {
        val apiService = RetrofitManager.getRetrofit().create(CommonApiService::class.java)
        val observable = apiService.carNoTankList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        mDisposables.add(observable.subscribe(
                Consumer { listBaseResult: BaseResult<Any?, List<CarNumBean>> ->
                    if (listBaseResult.errorCode == 0) {
                        // Account types 12, 13 and 14 each get their own title and hint strings,
                        // and any other type gets select_car_num and car_num_input. The title is
                        // built from the label, "(", resultCount and ")", so a count of 5 passes
                        // "(", "5", ")" after the label.
                        when (BaseUser.currentUser.accountType) {
                            12 -> {
                                mTvTips?.setText(StringUtil.contact(getString(R.string.text_9_0_0_72), "(", listBaseResult.resultCount.toString(), ")"))
                                mEtCar?.setHint(getString(R.string.text_9_0_0_169))
                            }
                            13 -> {
                                mTvTips?.setText(StringUtil.contact(getString(R.string.text_9_0_0_73), "(", listBaseResult.resultCount.toString(), ")"))
                                mEtCar?.setHint(getString(R.string.text_9_0_0_83))
                            }
                            14 -> {
                                mTvTips?.setText(StringUtil.contact(getString(R.string.text_9_0_0_74), "(", listBaseResult.resultCount.toString(), ")"))
                                mEtCar?.setHint(getString(R.string.text_9_0_0_174))
                            }
                            else -> {
                                mTvTips?.setText(StringUtil.contact(getString(R.string.select_car_num), "(", listBaseResult.resultCount.toString(), ")"))
                                mEtCar?.setHint(getString(R.string.car_num_input))
                            }
                        }
                        // Only a nonempty result changes the adapter: it is loaded in full,
                        // searchItem gets the current input text, and the shown rows become
                        // mSearchList. A null or empty result leaves the previous rows on screen.
                        if (listBaseResult.results != null) {
                            if (listBaseResult.results.isNotEmpty()) {
                                mAdapter.setNewInstance(listBaseResult.results as MutableList<CarNumBean>)
                                mAdapter.searchItem(mEtCar?.text.toString())
                                mAdapter.setList(mAdapter.mSearchList)
                            }
                        }
                    } else {
                        // A nonzero errorCode shows errorStr as a toast, and a failed request
                        // shows the Throwable's message; either way the list keeps its rows.
                        ToastUtil.showText(mContext, listBaseResult.errorStr, 2)
                    }
                }
        ) { t: Throwable? -> ToastUtil.showText(mContext, t?.message, 2) })
    }

    fun setOnCarNumClickListener(listener: IOnCarNumClickListener) {
        mListener = listener
    }

    override fun canCancel(): Boolean {
        return true
    }

    interface IOnCarNumClickListener {
        fun onCarNumClick(car: Car)
    }
}
