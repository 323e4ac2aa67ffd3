/*
 * Shows a bottom dialog of car numbers from getCarNumList for one car group and returns the chosen
 * one through IOnCarNumClickListener. Two radio buttons set a status value that is sent with every
 * request. onActivityCreated reads CarGroupId from the arguments, wires the views, loads once and
 * then listens for status changes. getData handles the reply on the main thread, relabels the
 * views by account type and replaces the list; onDestroyView clears the pending requests.
 */
package com.dorrora.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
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
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.StringUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class SelectCarNum3DialogFragment : BaseDialogFragment() {
    /**
     * Set only by setOnCarNumClickListener; while it is null, a pick or cancel just dismisses the
     * dialog.
     */
    private var mListener: IOnCarNumClickListener? = null
    private val mAdapter by lazy { CarNumAdapter() }
    private var mEtCar: EditText? = null
    private var mTvTips: TextView? = null
    private val mDisposables = CompositeDisposable()

    /**
     * Looked up after the first request starts, so their text can be changed when a reply arrives.
     */
    private var mRb1: RadioButton? = null
    private var mRb2: RadioButton? = null

    /**
     * Status sent with each request: 1 for rb_1 and 0 for rb_2. It starts at 1, so the first load
     * and any search before a radio change ask for status 1.
     */
    private var mStatus = 1

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_car_num_2
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    /**
     * Full-width, content-height window at the bottom of the screen, opened with bottomToTopAnim;
     * the edited params must be assigned back to take effect.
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
        // Read once here and passed unchanged, possibly null, to every request.
        val carGroupId: String? = arguments?.getString("CarGroupId")
        val rvCarNum: RecyclerView = findViewById(R.id.rv_car_num)
        rvCarNum.layoutManager = LinearLayoutManager(mContext)
        rvCarNum.adapter = mAdapter

        mEtCar = findViewById(R.id.et_car_num)
        mTvTips = findViewById(R.id.tv_total)
        val btnClose: ImageView = findViewById(R.id.btn_close)
        btnClose.setOnClickListener { v: View? -> dismiss() }
        // A pick copies only carNum and vkey from the tapped CarNumBean into a new Car, reports it
        // and closes.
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
        // Search sends the request again with the status last chosen, not a fixed one.
        findViewById<TextView>(R.id.btn_search).setOnClickListener { getData(carGroupId, mStatus) }
        // Cancel calls the listener with a Car that has no fields assigned here.
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            val car = Car()
            if (mListener != null) {
                mListener?.onCarNumClick(car)
            }
            dismiss()
        }
        // Runs before the radio listener is set, so only later changes trigger reloads.
        getData(carGroupId, mStatus)

        mRb1 = findViewById(R.id.rb_1)
        mRb2 = findViewById(R.id.rb_2)
        val rgStatus: RadioGroup = findViewById(R.id.rg_status)
        // Stores the status and reloads. Requests are never cancelled, so after quick toggling the
        // reply that arrives last fills the list.
        rgStatus.setOnCheckedChangeListener { _, checkedId ->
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

    private fun getData(carGroupId: String?, status: Int) {
        val apiService = RetrofitManager.getRetrofit().create(CommonApiService::class.java)
        // companyKey comes from BaseUser each time the request is sent.
        val observable = apiService.getCarNumList(0, carGroupId, BaseUser.companyKey, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        mDisposables.add(observable.subscribe(
                Consumer { listBaseResult: BaseResult<Any?, List<CarNumBean>> ->
                    if (listBaseResult.errorCode == 0) {
                        // Types 12, 13 and 14 each get their own title and hint, and only type 13
                        // also renames the two radio buttons. The title is built from the label,
                        // "(", resultCount and ")", so a count of 3 passes "(", "3", ")".
                        when (BaseUser.currentUser.accountType) {
                            12 -> {
                                mTvTips?.setText(StringUtil.contact(getString(R.string.text_9_0_0_72), "(", listBaseResult.resultCount.toString(), ")"))
                                mEtCar?.setHint(getString(R.string.text_9_0_0_169))
                            }
                            13 -> {
                                mTvTips?.setText(StringUtil.contact(getString(R.string.text_9_0_0_73), "(", listBaseResult.resultCount.toString(), ")"))
                                mEtCar?.setHint(getString(R.string.text_9_0_0_83))
                                mRb1?.text = getString(R.string.car_apply_42)
                                mRb2?.text = getString(R.string.car_apply_43)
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
                        // A nonempty result is loaded, searchItem gets the input text, and the
                        // shown rows become mSearchList. A null or empty result clears the list,
                        // so a status with no cars shows no stale rows.
                        if (listBaseResult.results != null) {
                            if (listBaseResult.results.isNotEmpty()) {
                                mAdapter.setNewInstance(listBaseResult.results as MutableList<CarNumBean>)
                                mAdapter.searchItem(mEtCar?.text.toString())
                                mAdapter.setList(mAdapter.mSearchList)
                            } else {
                                mAdapter.setNewInstance(mutableListOf())
                            }
                        } else {
                            mAdapter.setNewInstance(mutableListOf())
                        }
                    } else {
                        // A nonzero errorCode shows errorStr as a toast and leaves the rows as
                        // they are.
                        ToastUtil.showText(mContext, listBaseResult.errorStr, 2)
                    }
                }
        ) { t: Throwable? -> ToastUtil.showText(mContext, t?.message, 2) })
    }

    override fun onDestroyView() {
        // Cancels requests still pending so a late reply cannot touch views that no longer exist;
        // clear keeps the composite usable for a later view.
        mDisposables.clear()
        super.onDestroyView()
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
