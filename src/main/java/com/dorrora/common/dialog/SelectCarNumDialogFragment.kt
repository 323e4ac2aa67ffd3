/*
 * Shows a full-width dialog at the bottom of the screen that loads car numbers for the current
 * company, filtered by a status picked with two radio buttons and by the text in a search box, and
 * hands the tapped entry to a registered listener. onActivityCreated reads the "binding" argument,
 * wires the views and starts the first getData call; a radio change or a tap on the search button
 * calls getData again with mStatus. Each request is added to mDisposables, which onDestroyView
 * clears, so responses are dropped once the view is gone. Call setOnCarNumClickListener before the
 * user picks an entry; with no listener, picks and cancels only close the dialog.
 */
package com.dorrora.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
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

class SelectCarNumDialogFragment : BaseDialogFragment() {
    /**
     * Read from the "binding" argument, defaulting to 0, and sent as the first argument of every
     * getCarNumList request.
     */
    private var mBinding = 0

    private val mAdapter : CarNumAdapter by lazy { CarNumAdapter() }

    private var mRb1:RadioButton? = null
    private var mRb2:RadioButton? = null
    private var mEtCar:EditText? = null
    private var mTvTips: TextView?=null
    /**
     * Set to 1 when rb_1 is checked and to 0 when rb_2 is checked; the search button reuses it, so
     * a search keeps the current status filter.
     */
    private var mStatus = 1

    private var mListener:IOnCarNumClickListener? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_car_num_2
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)

        // The changed attributes take effect only when they are assigned back to the window, as
        // the last line does.
        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.BOTTOM
        window.attributes = lp
    }

    override fun canCancel(): Boolean {
        return true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        arguments?.apply {
            mBinding = getInt("binding", 0)
        }

        findViewById<RecyclerView>(R.id.rv_car_num).also { rv ->
            rv.layoutManager = LinearLayoutManager(mContext)
            rv.adapter = mAdapter
        }

        mEtCar = findViewById(R.id.et_car_num)
        mTvTips = findViewById(R.id.tv_total)

        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            dismiss()
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val carNum = mAdapter.data[position]
            val car = Car()
            car.carNum = carNum.carNum
            car.vkey = carNum.vkey
            mListener?.onCarNumClick(car)
            dismiss()
        }

        findViewById<TextView>(R.id.btn_search).setOnClickListener {
            getData(mStatus)
        }

        findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            // Cancel still calls the listener, but with a Car that has neither carNum nor vkey
            // set, rather than skipping the call.
            val car = Car()
            mListener?.onCarNumClick(car)
            dismiss()
        }

        mRb1 = findViewById(R.id.rb_1)
        mRb2 = findViewById(R.id.rb_2)

        // A new selection both stores the status and reloads at once, so the list always matches
        // the checked button.
        findViewById<RadioGroup>(R.id.rg_status).setOnCheckedChangeListener { _, checkedId ->
            if(checkedId == R.id.rb_1){
                mStatus = 1
                getData(1)
            } else if(checkedId == R.id.rb_2){
                mStatus = 0
                getData(0)
            }
        }

        // The first load uses status 1 unless a radio change has already set mStatus.
        getData(mStatus)
    }

    /**
     * Holds every getData subscription so that onDestroyView can clear all of them together.
     */
    private val mDisposables = CompositeDisposable()

    override fun onDestroyView() {
        mDisposables.clear()
        super.onDestroyView()
    }

    private fun getData(status: Int) {
        // Each call builds the service, then sends the request on the io scheduler and handles the
        // reply on the main thread, where the views may be touched.
        mDisposables.add(RetrofitManager.retrofit.create(CommonApiService::class.java).getCarNumList(mBinding,"0", BaseUser.companyKey, status)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result.errorCode == 0) {
                    // title and hint texts depend on the account type
                    when(BaseUser.currentUser.accountType){
                        // Account types 12, 13 and 14 each get their own label and hint, and any
                        // other type gets the default pair; only type 13 also renames the radio
                        // buttons.
                        12 -> {
                            // The tips text is built from the label followed by resultCount
                            // wrapped in "(" and ")".
                            mTvTips?.text = StringUtil.contact(getString(R.string.text_9_0_0_72),"(",result.resultCount.toString(),")")
                            mEtCar?.hint = getString(R.string.text_9_0_0_169)
                        }
                        13 -> {
                            mTvTips?.text = StringUtil.contact(getString(R.string.text_9_0_0_73),"(",result.resultCount.toString(),")")
                            mEtCar?.hint = getString(R.string.text_9_0_0_83)
                            mRb1?.text = getString(R.string.car_apply_42)
                            mRb2?.text = getString(R.string.car_apply_43)
                        }
                        14 -> {
                            mTvTips?.text = StringUtil.contact(getString(R.string.text_9_0_0_74),"(",result.resultCount.toString(),")")
                            mEtCar?.hint = getString(R.string.text_9_0_0_174)
                        }
                        else -> {
                            mTvTips?.text = StringUtil.contact(getString(R.string.select_car_num),"(",result.resultCount.toString(),")")
                            mEtCar?.hint = getString(R.string.car_num_input)
                        }
                    }
                    // searchItem is given the text already typed, and the adapter then shows
                    // mSearchList, so a search term entered before a reload stays applied to the
                    // new data.
                    if (result.results != null && !result.results!!.isEmpty()) {
                        mAdapter.setNewInstance(result.results as MutableList<CarNumBean>)
                        mAdapter.searchItem(mEtCar?.text.toString())
                        mAdapter.setList(mAdapter.mSearchList)
                    } else {
                        // A null or empty result list clears the rows instead of leaving the
                        // previous ones on screen.
                        mAdapter.setNewInstance(ArrayList())
                    }
                } else {
                    // A non-zero errorCode shows errorStr in a toast, and a failed request shows
                    // the exception message; in both cases the list is left as it was.
                    ToastUtil.showText(mContext, result.errorStr, 2)
                }

            }) { ex -> ToastUtil.showText(mContext, ex.message, 2) })
    }

    fun setOnCarNumClickListener(listener:IOnCarNumClickListener){
        mListener = listener
    }

    interface IOnCarNumClickListener{
        fun onCarNumClick(car:Car)
    }
}
