/*
 * Shows a bottom-anchored dialog that loads a company's cars grouped by the server, lets the user
 * expand groups, filter by typed text and pick one car, then reports the choice to a listener and
 * closes. onActivityCreated reads the arguments, wires the adapter, its click handlers and the
 * buttons, and then calls getData. The response sets the total-count header and the search hint,
 * marks the preselected car as checked, scrolls toward it and hands the groups to the adapter. The
 * listener must be registered through setOnCarClickListener before a pick, or the choice is
 * silently dropped.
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
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.StringUtil
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * 分组版选择车辆
 */
class SelectCarNumGroup3DialogFragment : BaseDialogFragment() {

    /**
     * Read from the "companyKey" argument and passed as the first parameter of the grouped
     * car-list request.
     */
    private var mCompanyKey: String?=null
    /**
     * Key of the car to preselect; a car in the response whose vkey equals it is marked checked
     * and scrolled to.
     */
    private var mVkey: String?=null
    private var mListener: IOnCarClickListener? = null
    private var mRvGroupCar: RecyclerView? = null
    private var mEtCarNum: EditText? = null
    private var mTvTips: TextView? = null
    /**
     * Holds the last car picked from the list; it is written only in the child-click handler.
     */
    private var mCheckedCarNum: CarGroupMyBean.CarSimpleListInfoList? = null
    /**
     * Created in onActivityCreated before any handler or getData can reach it, so later code may
     * use it without a null check.
     */
    private lateinit var mAdapter: CarGroupMyAdapter

    interface IOnCarClickListener {
        fun onCarClick(bean: CarGroupMyBean.CarSimpleListInfoList)
    }

    override fun getLayoutId(): Int =  R.layout.dialog_select_car_num_group_3

    override fun getDialogStyle(): Int = R.style.MyLoadingDialog

    /**
     * Slides the dialog in from the bottom and spans the full screen width, with height following
     * the content.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val params: WindowManager.LayoutParams = window!!.getAttributes()
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.BOTTOM
        window.attributes = params
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Both keys stay null when no arguments were set, and a null mVkey means no car is
        // preselected.
        arguments?.let {
            mCompanyKey = it.getString("companyKey")
            mVkey = it.getString("vkey")
        }

        // 初始化车辆列表
        mAdapter = CarGroupMyAdapter(requireContext())
        mRvGroupCar = findViewById(R.id.rv_car_num_group)
        mRvGroupCar?.layoutManager = LinearLayoutManager(context)
        // Tapping a group header toggles that group between expanded and collapsed.
        mAdapter.setOnHeaderClickListener { _, _, groupPosition ->
            if (mAdapter.isExpand(groupPosition)) {
                mAdapter.collapseGroup(groupPosition)
            } else {
                mAdapter.expandGroup(groupPosition)
            }
        }
        // Reads the car from the adapter's data by group and child index, notifies the listener,
        // then dismisses the dialog.
        mAdapter.setOnChildClickListener { _, _, groupPosition, childPosition ->
            mCheckedCarNum = mAdapter.getData()[groupPosition].carSimpleListInfoList[childPosition]
            mListener?.onCarClick(mCheckedCarNum!!)
            dismiss()
        }
        //分割线
        val decoration = GroupedLinearItemDecoration(mAdapter,
                DpUtil.dp2px(1),
                ContextCompat.getDrawable(requireContext(), R.drawable.gray_divider),
                0,
                null,
                DpUtil.dp2px(1),
                ContextCompat.getDrawable(requireContext(), R.drawable.gray_divider))
        mRvGroupCar?.addItemDecoration(decoration)
        mRvGroupCar?.adapter = mAdapter

        // 界面控件的初始化
        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            dismiss()
        }
        mEtCarNum = findViewById(R.id.et_car_num)
        // Filtering runs only when the search button is pressed, not while the user types.
        findViewById<TextView>(R.id.btn_search).setOnClickListener {
            val text = mEtCarNum?.text.toString()
            mAdapter.filter.filter(text)
        }
        mTvTips = findViewById(R.id.tv_total)
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            // Sends a bean whose vkey and carNum are both blank, so the caller still gets a
            // callback when the user chooses no car.
            val noCar = CarGroupMyBean.CarSimpleListInfoList().apply {
                vkey = ""
                carNum = ""
            }
            mListener?.onCarClick(noCar)
            dismiss()
        }
        // 获取后台数据
        getData()
    }

    /**
     * Holds the network subscription so onDestroyView can drop it.
     */
    private val mDisposables = CompositeDisposable()

    /**
     * Clearing before the view is torn down stops a late response from writing to views or the
     * adapter after they are gone.
     */
    override fun onDestroyView() {
        mDisposables.clear()
        super.onDestroyView()
    }

    /**
     * Loads the groups on the IO scheduler and handles the result on the main thread, where the
     * adapter and views are updated.
     */
    private fun getData() {
        mDisposables.add(RetrofitManager.retrofit.create(CommonApiService::class.java)
            .selectCarListByGroup(mCompanyKey,1,null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.errorCode == 0) {
                    if (!it.results.isNullOrEmpty()) {
                        //刷新总车辆数
                        var carSum = 0
                        // The total adds up each group's reported carCount, not the number of cars
                        // in its list. For example, groups with carCount 3 and 5 give 8.
                        it.results.forEach { bean->
                            carSum += bean.carCount
                        }
                        // A null title falls through to the run block, while an empty title takes
                        // the account-type branch below. Both paths produce the same header text
                        // and hint. Any other title is shown as "select" + title + (count), and
                        // the hint becomes "input" + title.
                        arguments?.getString("title")?.let { title->
                            if (title.isNullOrEmpty()){
                                when(BaseUser.currentUser.accountType){
                                    12 ->{
                                        mTvTips?.text = StringUtil.contact(getString(R.string.text_9_0_0_72),"(",carSum.toString(),")")
                                        mEtCarNum?.hint = getString(R.string.text_9_0_0_169)
                                    }
                                    13 ->{
                                        mTvTips?.text = StringUtil.contact(getString(R.string.text_9_0_0_73),"(",carSum.toString(),")")
                                        mEtCarNum?.hint = getString(R.string.text_9_0_0_83)
                                    }
                                    14 ->{
                                        mTvTips?.text = StringUtil.contact(getString(R.string.text_9_0_0_74),"(",carSum.toString(),")")
                                        mEtCarNum?.hint = getString(R.string.text_9_0_0_174)
                                    }
                                    else -> {
                                        mTvTips?.text = StringUtil.contact(getString(R.string.select_car_num), "(", carSum.toString(), ")")
                                        mEtCarNum?.hint = getString(R.string.car_num_input)
                                    }
                                }
                            }else{
                                mTvTips?.text = StringUtil.contact(getString(R.string.select), "$title(", carSum.toString(), ")")
                                mEtCarNum?.hint = getString(R.string.input) + title
                            }
                        } ?: run {
                            // Account types 12, 13 and 14 each get their own header and hint
                            // strings. Any other type uses the generic select-car text.
                            when(BaseUser.currentUser.accountType){
                                12 ->{
                                    mTvTips?.text = StringUtil.contact(getString(R.string.text_9_0_0_72),"(",carSum.toString(),")")
                                    mEtCarNum?.hint = getString(R.string.text_9_0_0_169)
                                }
                                13 ->{
                                    mTvTips?.text = StringUtil.contact(getString(R.string.text_9_0_0_73),"(",carSum.toString(),")")
                                    mEtCarNum?.hint = getString(R.string.text_9_0_0_83)
                                }
                                14 ->{
                                    mTvTips?.text = StringUtil.contact(getString(R.string.text_9_0_0_74),"(",carSum.toString(),")")
                                    mEtCarNum?.hint = getString(R.string.text_9_0_0_174)
                                }
                                else -> {
                                    mTvTips?.text = StringUtil.contact(getString(R.string.select_car_num), "(", carSum.toString(), ")")
                                    mEtCarNum?.hint = getString(R.string.car_num_input)
                                }
                            }
                        }
                        //刷新列表
                        var checkedPosition = 0
                        // checkedPosition counts one row per group plus each car row in every
                        // group before the match, then adds the matching car's index plus one. For
                        // example, with groups of 3 and 2 cars and a match at index 1 of the
                        // second group, the result is (3+1)+(1+1)=6.
                        var expandIfChecked = false
                        it.results.forEach { bean ->
                            if (!bean.carSimpleListInfoList.isNullOrEmpty()) {
                                bean.carSimpleListInfoList.forEachIndexed { carPosition, carNum ->
                                    //默认选择车辆
                                    if (!mVkey.isNullOrEmpty() && mVkey == carNum.vkey) {
                                        carNum.isChecked = true
                                        //车辆position
                                        checkedPosition += carPosition + 1
                                        expandIfChecked = true
                                    }
                                }
                            }
                            // After a match has been found, later groups add nothing, so the count
                            // stops at the matched car.
                            if (!expandIfChecked) {
                                //分组+车辆=checkedPosition
                                checkedPosition += (bean.carSimpleListInfoList?.size ?: 0) + 1
                            }
                        }
                        // The checked flags were set on the beans before they reach the adapter,
                        // so the preselected car is drawn as checked.
                        mAdapter.setData(it.results)
                        // The scroll happens only when a car with the given vkey was found.
                        if (checkedPosition != 0 && expandIfChecked) {
                            mRvGroupCar?.smoothScrollToPosition(checkedPosition)
                        }
                    } else {
                        // A successful response with no groups clears the list but leaves the
                        // header text and hint unchanged.
                        mAdapter.setData(mutableListOf())
                    }
                } else {
                    // A non-zero errorCode shows the server's error text, and the list is left
                    // untouched.
                    ToastUtil.showText(mContext, it.errorStr, 2)
                }
            }, {
                // A transport or parsing failure shows the exception message instead.
                ToastUtil.showText(mContext, it.message, 2)
            }))
    }

    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    fun setOnCarClickListener(listener: IOnCarClickListener){
        mListener = listener
    }

    override fun canCancel(): Boolean = true

}
