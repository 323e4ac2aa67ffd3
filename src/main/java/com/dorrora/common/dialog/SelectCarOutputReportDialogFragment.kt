/*
 * Shows a bottom dialog that loads a company's cars grouped by car group, lists them in a
 * collapsible grouped list, and passes the tapped car to a listener before closing.
 * onActivityCreated reads the companyKey, vkey and CarGroupId arguments, wires the list, search,
 * close, cancel and status radio buttons, then loads status 1. Each getData call requests one
 * status from CommonApiService on the io scheduler and handles the reply on the main thread. The
 * reply sets the total label and hint, marks the car whose vkey matches the argument, and scrolls
 * to it. Callers should set the listener before the user taps a car.
 */
package com.dorrora.common.dialog

import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.CommonApiService
import com.dorrora.common.R
import com.dorrora.common.adapter.CarGroupOutputReportAdapter
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.CarGroupMyBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.StringUtil
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * 选择车辆对话框
 */
class SelectCarOutputReportDialogFragment : BaseDialogFragment() {
    /**
     * Holds the subscription from the latest getData call; each call replaces it, and onDestroy
     * disposes it.
     */
    private var mDisposable: Disposable? = null
    private var mListener: IOnCarClickListener? = null
    /**
     * Sent as the company parameter of every list request; stays null when no arguments were
     * given.
     */
    private var mCompanyKey: String? = null
    /**
     * Vkey of the car to preselect; a car whose vkey equals it is marked checked and scrolled to.
     */
    private var mVkey: String? = null
    /**
     * Parsed to Int for the request; a null or empty value sends null instead.
     */
    private var mCarGroupId:String?=null
    private var mCheckedCarNum: CarGroupMyBean.CarSimpleListInfoList? = null

    private lateinit var mAdapter: CarGroupOutputReportAdapter
    private var mRvGroupCar: RecyclerView? = null
    private var mEtCarNum: EditText? = null
    private var mRb1: RadioButton? = null
    private var mRb2: RadioButton? = null
    private var mTvTips: TextView? = null


    override fun getLayoutId(): Int {
        return R.layout.dialog_select_car_output_report
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    /**
     * Places the dialog at the bottom at full width and content height; 80 is the value of
     * Gravity.BOTTOM.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val attributes: WindowManager.LayoutParams = window!!.attributes
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        attributes.gravity = 80
        window.attributes = attributes
    }



    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val extras = arguments
        if (extras == null) {
            mCompanyKey = null
        }
        extras?.run {
            mCompanyKey = getString("companyKey")
            mVkey = getString("vkey")
            mCarGroupId = getString("CarGroupId")
        }

        mAdapter = CarGroupOutputReportAdapter(requireContext())

        mRvGroupCar = findViewById(R.id.rv_car_num_group)
        mRvGroupCar?.layoutManager = LinearLayoutManager(context)
        // Tapping a group header toggles that group between expanded and collapsed.
        mAdapter.setOnHeaderClickListener { adapter, holder, groupPosition ->
            if (mAdapter.isExpand(groupPosition)) {
                mAdapter.collapseGroup(groupPosition)
            } else {
                mAdapter.expandGroup(groupPosition)
            }
        }
        // Looks up the car by group and child position in the adapter's data, reports it, then
        // closes the dialog.
        mAdapter.setOnChildClickListener { adapter, holder, groupPosition, childPosition ->
            val carGroupBean = mAdapter.data[groupPosition]
            mCheckedCarNum = carGroupBean.carSimpleListInfoList[childPosition]
            mListener?.onCarClick(mCheckedCarNum!!)
            dismiss()
        }

        // Draws 1dp gray dividers under headers and children; the footer divider has size 0 and no
        // drawable.
        val decoration = GroupedLinearItemDecoration(
            mAdapter as GroupedRecyclerViewAdapter,
            DpUtil.dp2px(1), ContextCompat.getDrawable(requireContext(), R.drawable.gray_divider),
            0, null,
            DpUtil.dp2px(1), ContextCompat.getDrawable(requireContext(), R.drawable.gray_divider),
        )
        mRvGroupCar?.addItemDecoration(decoration)
        mRvGroupCar?.adapter = mAdapter

        //关闭
        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            dismiss()
        }
        mEtCarNum = findViewById(R.id.et_car_num)
        // Hands the typed text to the adapter's own filter; how cars match is decided there.
        findViewById<TextView>(R.id.btn_search).setOnClickListener {
            val carNum = mEtCarNum?.text.toString()
            mAdapter.filter.filter(carNum)
        }
        mTvTips = findViewById(R.id.tv_total)
        // Cancel still calls the listener, with a new car whose vkey and carNum are set empty, so
        // the caller gets a value on cancel too.
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            val car = CarGroupMyBean.CarSimpleListInfoList()
            car.vkey = ""
            car.carNum = ""
            mListener?.onCarClick(car)
            dismiss()
        }
        // Loads status 1 first, the same request that checking rb_1 makes.
        getData(1)

        mRb1 = findViewById(R.id.rb_1)
        mRb2 = findViewById(R.id.rb_2)
        // rb_1 requests status 1 and rb_2 requests status 0; each change starts a new request.
        findViewById<RadioGroup>(R.id.rg_status).setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_1 -> {
                    getData(1)
                }

                R.id.rb_2 -> {
                    getData(0)
                }
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        if (mDisposable != null) {
            mDisposable?.dispose()
        }
    }

    /**
     * Requests one status's grouped car list and applies the result to the labels and the adapter;
     * API errors and thrown exceptions are shown as toasts.
     */
    private fun getData(status: Int) {
        val apiService: CommonApiService = RetrofitManager.getRetrofit().create(CommonApiService::class.java)

        val observable =
            apiService.selectCarListByGroup(mCompanyKey, status, if (mCarGroupId.isNullOrEmpty()) null else mCarGroupId!!.toInt())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        mDisposable = observable.subscribe(
            { result: BaseResult<Any, List<CarGroupMyBean>> ->
                //code = 0 请求成功
                if (result.errorCode == 0) {
                    // An empty or null result clears the list but leaves the total label and hint
                    // as they were.
                    if (result.results.isNullOrEmpty()) {
                        mAdapter.setData(mutableListOf<CarGroupMyBean>())
                        return@subscribe
                    }
                    // 计算总数
                    var sum = 0 //车辆总数
                    for (item in result.results) {
                        sum += item.carCount
                    }
                    // A non-empty title argument overrides the account-type texts; otherwise
                    // accountType 12, 13 and 14 pick their own texts, and 12 and 13 also relabel
                    // the radio buttons.
                    val extras = arguments
                    extras?.let {
                        val title = it.getString("title")
                        if (title.isNullOrEmpty()) {
                            when (BaseUser.currentUser.accountType) {
                                12 -> {
                                    mTvTips?.text = StringUtil.contact(getString(R.string.text_9_0_0_72), "(", sum.toString(), ")")
                                    mEtCarNum?.hint = getString(R.string.text_9_0_0_169)
                                    mRb1?.text = getString(R.string.car_apply_45)
                                    mRb2?.text = getString(R.string.car_apply_46)
                                }
                                13 -> {
                                    mTvTips?.text = StringUtil.contact(getString(R.string.text_9_0_0_73), "(", sum.toString(), ")")
                                    mEtCarNum?.hint = getString(R.string.text_9_0_0_83)
                                    mRb1?.text = getString(R.string.car_apply_42)
                                    mRb2?.text = getString(R.string.car_apply_43)
                                }
                                14 -> {
                                    mTvTips?.text = StringUtil.contact(getString(R.string.text_9_0_0_74), "(", sum.toString(), ")")
                                    mEtCarNum?.hint = getString(R.string.text_9_0_0_174)
                                }
                                else -> {
                                    mTvTips?.text = StringUtil.contact(getString(R.string.text_9_6_0_08), "(", sum.toString(), ")")
                                    mEtCarNum?.hint = getString(R.string.text_9_6_0_06)
                                }
                            }
                        } else {
                            // With title "车辆", for example, the label becomes the select text,
                            // then "车辆(", the total and ")", and the hint becomes "请输入车辆".
                            mTvTips?.text = StringUtil.contact(getString(R.string.select), "$title(", sum.toString(), ")")
                            mEtCarNum?.hint = "请输入$title"
                        }
                    } ?: run {
                        // Without arguments the radio buttons keep their labels, and the fallback
                        // uses select_car_num and car_num_input.
                        when (BaseUser.currentUser.accountType) {
                            12 -> {
                                mTvTips?.text = StringUtil.contact(getString(R.string.text_9_0_0_72), "(", sum.toString(), ")")
                                mEtCarNum?.hint = getString(R.string.text_9_0_0_169)
                            }
                            13 -> {
                                mTvTips?.text = StringUtil.contact(getString(R.string.text_9_0_0_73), "(", sum.toString(), ")")
                                mEtCarNum?.hint = getString(R.string.text_9_0_0_83)
                            }
                            14 -> {
                                mTvTips?.text = StringUtil.contact(getString(R.string.text_9_0_0_74), "(", sum.toString(), ")")
                                mEtCarNum?.hint = getString(R.string.text_9_0_0_174)
                            }
                            else -> {
                                mTvTips?.text = StringUtil.contact(getString(R.string.select_car_num), "(", sum.toString(), ")")
                                mEtCarNum?.hint = getString(R.string.car_num_input)
                            }
                        }
                    }
                    // orderIndex becomes the adapter position of the checked car. Each group
                    // before the match adds its header plus its children. The matching group adds
                    // the child index plus one for its header. For example, with group sizes 2 and
                    // 3 and a match at index 1 in the second group, the first group adds 3 and the
                    // match adds 2, giving position 5.
                    var orderIndex = 0 //已选车辆的位置
                    var isSetSelected =false
                    result.results.forEach {group->
                        if (!group.carSimpleListInfoList.isNullOrEmpty()){
                            group.carSimpleListInfoList.forEachIndexed { index, carSimpleListInfoList ->
                                if (!mVkey.isNullOrEmpty()&&mVkey==carSimpleListInfoList.vkey){
                                    carSimpleListInfoList.isChecked =true
                                    orderIndex += index + 1
                                    isSetSelected =true
                                }
                            }
                        }
                        // Once a match is found, later groups are no longer counted, so orderIndex
                        // stays on the matched car.
                        if (!isSetSelected){
                            orderIndex+=group.carSimpleListInfoList.size+1
                        }
                    }
                    mAdapter.setData(result.results)
                    // Scrolls only when a car was matched; a match always gives orderIndex of at
                    // least 1.
                    if (orderIndex!=0&&isSetSelected){
                        mRvGroupCar?.smoothScrollToPosition(orderIndex)
                    }
                } else {
                    // A nonzero errorCode shows the server's errorStr and leaves the list
                    // unchanged.
                    ToastUtil.showText(mContext, result.errorStr, 2)
                }
            }
        ) { throwable -> ToastUtil.showText(mContext, throwable.message, 2) }
    }

    /**
     * Without a listener, tapping a car or cancel only closes the dialog.
     */
    fun setOnCarClickListener(listener: IOnCarClickListener) {
        mListener = listener
    }

    override fun canCancel(): Boolean {
        return true
    }

    /**
     * Receives either the tapped car or, from cancel, a car whose vkey and carNum are set empty.
     */
    interface IOnCarClickListener {
        fun onCarClick(bean: CarGroupMyBean.CarSimpleListInfoList)
    }


}
