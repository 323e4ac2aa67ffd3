/*
 * Shows a full-width dialog pinned to the bottom of the screen that loads a car list for one car
 * group and reports the car the user picks. onActivityCreated wires the views and starts the first
 * load. Each getData call fetches the list for the current status, relabels the header and hint by
 * account type, and replaces the adapter contents, filtered by the search text. mStatus is shared
 * by the radio group and the search button, so a search repeats the last chosen status. Pending
 * requests live in mDisposables until onDestroyView clears them.
 */
package com.dorrora.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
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
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.StringUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class SelectCarNum4DialogFragment : BaseDialogFragment() {

    private val mAdapter: CarNumAdapter by lazy { CarNumAdapter() }
    private var mEtCar: EditText? = null
    private var mTvTips: TextView? = null
    private var mRb1: RadioButton? = null
    private var mRb2: RadioButton? = null
    /**
     * Starts at 1 to match rb_1. The radio listener sets it to 1 or 0, and the search button
     * reuses it.
     */
    private var mStatus: Int = 1
    /**
     * Holds every request subscription so that onDestroyView can drop responses that arrive after
     * the views are gone.
     */
    private val mDisposables = CompositeDisposable()

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_car_num_2
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun canCancel(): Boolean {
        return true
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        // The layout attributes are written back to the window so the full width, wrapped height
        // and bottom gravity take effect.
        val lp = window!!.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.BOTTOM
        window.attributes = lp
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // May be null when no argument was given. It is passed unchanged to every request.
        val carGroupId = arguments?.getString("CarGroupId")
        findViewById<RecyclerView>(R.id.rv_car_num).apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mAdapter
        }
        mEtCar = findViewById(R.id.et_car_num)
        mTvTips = findViewById(R.id.tv_total)
        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            dismiss()
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position] as CarNumBean
            val car = Car()
            car.carNum = bean.carNum
            car.vkey = bean.vkey
            mListener?.onCarNumClick(car)
            dismiss()
        }

        findViewById<TextView>(R.id.btn_search).setOnClickListener {
            getData(carGroupId, mStatus)
        }
        // Cancel reports a Car with no fields set. The close button, by contrast, dismisses
        // without calling the listener.
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            val car = Car()
            mListener?.onCarNumClick(car)
            dismiss()
        }

        // The response is delivered on the main thread after this method returns, so mRb1 and mRb2
        // are assigned by the time getData touches them.
        getData(carGroupId, mStatus)

        mRb1 = findViewById(R.id.rb_1)
        mRb2 = findViewById(R.id.rb_2)
        // Choosing a button records the status and reloads right away, so the list always matches
        // the checked button.
        findViewById<RadioGroup>(R.id.rg_status).setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_1 -> {
                    mStatus = 1
                    getData(carGroupId, 1)
                }
                R.id.rb_2 -> {
                    mStatus = 0
                    getData(carGroupId, 0)
                }
            }
        }

    }

    /**
     * 获取数据
     */
    private fun getData(carGroupId: String?, mStatus: Int) {
        // The network call runs on the io scheduler and results are handled on the main thread,
        // where views may be updated.
        mDisposables.add(RetrofitManager.retrofit.create(CommonApiService::class.java)
            .selectCarListByType(3, carGroupId, mStatus)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.errorCode == 0) {
                    // The account type picks the header text and input hint, and type 13 also
                    // relabels both radio buttons. For example, a resultCount of 5 gives the label
                    // followed by "(5)".
                    when (BaseUser.currentUser.accountType) {
                        12 -> {
                            mTvTips?.text = StringUtil.contact(getString(R.string.text_9_0_0_72), "(", it.resultCount.toString(), ")")
                            mEtCar?.hint = getString(R.string.text_9_0_0_169)
                        }
                        13 -> {
                            mTvTips?.text = StringUtil.contact(getString(R.string.text_9_0_0_73), "(", it.resultCount.toString(), ")")
                            mEtCar?.hint = getString(R.string.text_9_0_0_83)
                            mRb1?.text = getString(R.string.car_apply_42)
                            mRb2?.text = getString(R.string.car_apply_43)
                        }
                        14 -> {
                            mTvTips?.text = StringUtil.contact(getString(R.string.text_9_0_0_74), "(", it.resultCount.toString(), ")")
                            mEtCar?.hint = getString(R.string.text_9_0_0_174)
                        }
                        else -> {
                            mTvTips?.text = StringUtil.contact(getString(R.string.select_car_num), "(", it.resultCount.toString(), ")")
                            mEtCar?.hint = getString(R.string.car_num_input)
                        }
                    }
                    val array = it.results
                    // Non-empty results replace the adapter data. searchItem then filters it by
                    // the current input text, and setList shows mSearchList. The header still
                    // shows the unfiltered resultCount. Null or empty results clear the list.
                    if (array != null && array.isNotEmpty()) {
                        mAdapter.setNewInstance(array as MutableList<CarNumBean>)
                        mAdapter.searchItem(mEtCar?.text.toString())
                        mAdapter.setList(mAdapter.mSearchList)
                    } else {
                        mAdapter.setNewInstance(ArrayList())
                    }
                } else {
                    // A server error shows errorStr and leaves the current list as it is.
                    ToastUtil.showText(mContext, it.errorStr, 2)
                }
            }, {
                ToastUtil.showText(mContext, it.message, 2)
            }))
    }

    override fun onDestroyView() {
        // clear disposes the held subscriptions but keeps the container usable, so later getData
        // calls can still add to it.
        mDisposables.clear()
        super.onDestroyView()
    }

    /**
     * Optional. While it is null, item and cancel taps only dismiss the dialog.
     */
    private var mListener: IOnCarNumClickListener? = null
    fun setOnCarNumClickListener(listener: IOnCarNumClickListener) {
        this.mListener = listener
    }

    interface IOnCarNumClickListener {
        fun onCarNumClick(car: Car)
    }

}
