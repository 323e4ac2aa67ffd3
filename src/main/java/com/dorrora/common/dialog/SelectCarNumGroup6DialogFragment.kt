/*
 * Shows a bottom dialog that lists cars under group headers. The user can expand groups, search,
 * pick a car or pick none, and the choice goes to an IOnCarClickListener. onActivityCreated reads
 * the arguments, wires the adapter, its click handlers and the buttons, and then calls getData.
 * getData loads the grouped list on an IO thread and applies it on the main thread. There it sets
 * the total-count label and the input hint, marks the car whose vkey came in the arguments as
 * checked, and scrolls to that car.
 */
package com.dorrora.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.CommonApiService
import com.dorrora.common.R
import com.dorrora.common.adapter.CarGroup6Adapter
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.CarGroup6Bean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.StringUtil
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Register a listener through setOnCarClickListener before the dialog shows; without one, picking
 * a car or picking none only closes the dialog.
 */
class SelectCarNumGroup6DialogFragment : BaseDialogFragment() {

    private var mCompanyKey: String? = null
    /**
     * This is the vkey of the car to preselect, and getData compares each child's vkey with it;
     * null or empty preselects nothing.
     */
    private var mVkey: String? = null
    private lateinit var mAdapter: CarGroup6Adapter
    private var mRvGroupCar: RecyclerView? = null
    private var mEtCarNum: EditText? = null
    private var mTvTips: TextView? = null
    /**
     * Holds the child last tapped in the list; it is set just before being passed to the listener.
     */
    private var mCheckedCarNum: CarGroup6Bean.SubList ? = null
    private var mListener: IOnCarClickListener? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_car_num_group_3
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        // The !! makes a null window throw; the dialog is stretched to full width, sized to its
        // content and pinned to the bottom, sliding in with bottomToTopAnim.
        val attributes = window!!.attributes
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        attributes.gravity = Gravity.BOTTOM
        window.attributes = attributes
    }

    override fun canCancel(): Boolean {
        return true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With no arguments the company key is null and mVkey keeps its null default, so no car is
        // preselected.
        arguments?: run {
            mCompanyKey = null
            Unit
        }
        arguments?.run {
            mCompanyKey = getString("companyKey")
            mVkey = getString("vkey")
        }
        mAdapter = CarGroup6Adapter(requireContext())
        mRvGroupCar = findViewById(R.id.rv_car_num_group)
        mRvGroupCar?.layoutManager = LinearLayoutManager(context)
        //点击车组后显示其下面子车辆
        mAdapter.setOnHeaderClickListener { adapter, holder, groupPosition ->
            if (mAdapter.isExpand(groupPosition)){
                mAdapter.collapseGroup(groupPosition)
            }else{
                mAdapter.expandGroup(groupPosition)
            }
        }
        //点击车辆后返回该车车牌号和ID
        mAdapter.setOnChildClickListener { adapter, holder, groupPosition, childPosition ->
            mCheckedCarNum = mAdapter.data[groupPosition].subList[childPosition]
            val bean = mAdapter.data[groupPosition]
            // The listener is told before the dialog dismisses; with no listener registered the
            // tap only closes the dialog.
            mListener?.onCarClick(bean,mCheckedCarNum!!)
            dismiss()
        }
        // Puts 1dp gray dividers after headers and after children; footers get none, with height 0
        // and no drawable.
        mRvGroupCar?.addItemDecoration(
                GroupedLinearItemDecoration(mAdapter,
                        DpUtil.dp2px(1), ContextCompat.getDrawable(requireContext(), R.drawable.gray_divider),
                        0, null,
                        DpUtil.dp2px(1), ContextCompat.getDrawable(requireContext(), R.drawable.gray_divider)
                )
        )
        mRvGroupCar?.adapter = mAdapter
        //关闭车列表dialog
        findViewById<ImageView>(R.id.btn_close).setOnClickListener{
            dismiss()
        }
        //车牌号输入框
        mEtCarNum = findViewById(R.id.et_car_num)
        //点击搜索后显示相应的车组和车辆
        findViewById<TextView>(R.id.btn_search).setOnClickListener{
            // Search is handed to the adapter's filter with the text as typed, so the list shows
            // only the groups and cars that match it.
            mAdapter.filter.filter(mEtCarNum?.text.toString())
        }
        //显示车辆总数
        mTvTips = findViewById(R.id.tv_total)
        //不选车
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            // The no-car choice is sent as a null group plus a child whose vkey and carNum are
            // empty strings; a null group is what sets it apart from a real pick.
            val bean=CarGroup6Bean.SubList()
            bean.vkey=""
            bean.carNum=""
            mListener?.onCarClick(null,bean)
            dismiss()
        }
        getData()
    }

    fun setOnCarClickListener(listener: IOnCarClickListener) {
        mListener = listener
    }


    interface IOnCarClickListener {

        fun onCarClick(groupBean: CarGroup6Bean?, childBean: CarGroup6Bean.SubList)
    }

    /**
     * Holds the list request so that onDestroyView can cancel it; clear, unlike dispose, leaves
     * the container usable if the view is created again.
     */
    private val mDisposables = CompositeDisposable()

    override fun onDestroyView() {
        // Cancelling here stops the subscriber from writing into views that are being torn down.
        mDisposables.clear()
        super.onDestroyView()
    }

    private fun getData() {
        // Requests with argument 1; the call runs on an IO thread and the result is handled on the
        // main thread, where the views are touched.
        mDisposables.add(RetrofitManager.getRetrofit().create(CommonApiService::class.java).selectCarListByGroupV3(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.errorCode == 0) {
                        // hasGroup does double duty: 0 means groups exist and the preselected car
                        // has not been found yet, and 1 means there are no groups or the car was
                        // found. expandCount collects the flat adapter position of that car.
                        var hasGroup = 1
                        var expandCount = 0
                        it.results?.run {
                            if (isNotEmpty())
                                hasGroup = 0
                            else
                                hasGroup = 1
                        }
                        if (hasGroup == 0) {
                            var totalCar = 0
                            // The label total is the sum of each group's carCount, not a count of
                            // the children in the lists.
                            it.results.forEach { result ->
                                totalCar += result.carCount
                            }
                            arguments?.run {
                                val vehicleTitle = getString("title")
                                // A non-empty title argument overrides the account-type texts and
                                // names the vehicle in both the label and the hint.
                                if (vehicleTitle.isNullOrEmpty()) {
                                    // Account types 12, 13 and 14 each get their own label and
                                    // hint strings, and any other type gets the generic car texts.
                                    when (BaseUser.currentUser.accountType) {
                                        12 -> {
                                            mTvTips?.text = StringUtil.contact(getString(R.string.text_9_0_0_72), "(", totalCar.toString(), ")")
                                            mEtCarNum?.hint = getString(R.string.text_9_0_0_169)
                                        }
                                        13 -> {
                                            mTvTips?.text = StringUtil.contact(getString(R.string.text_9_0_0_73), "(", totalCar.toString(), ")")
                                            mEtCarNum?.hint = getString(R.string.text_9_0_0_83)
                                        }
                                        14 -> {
                                            mTvTips?.text = StringUtil.contact(getString(R.string.text_9_0_0_74), "(", totalCar.toString(), ")")
                                            mEtCarNum?.hint = getString(R.string.text_9_0_0_174)
                                        }
                                        else -> {
                                            mTvTips?.text = StringUtil.contact(getString(R.string.select_car_num), "(", totalCar.toString(), ")")
                                            mEtCarNum?.hint = getString(R.string.car_num_input)
                                        }
                                    }
                                }else {
                                    mTvTips?.text = StringUtil.contact(getString(R.string.select), vehicleTitle+"(", totalCar.toString(), ")")
                                    mEtCarNum?.hint = "请输入"+vehicleTitle
                                }
                                Unit
                            } ?: run {
                                // Without arguments, the same account-type choice is made as when
                                // the title is missing.
                                when (BaseUser.currentUser.accountType) {
                                    12 -> {
                                        mTvTips?.text = StringUtil.contact(getString(R.string.text_9_0_0_72), "(", totalCar.toString(), ")")
                                        mEtCarNum?.hint = getString(R.string.text_9_0_0_169)
                                    }
                                    13 -> {
                                        mTvTips?.text = StringUtil.contact(getString(R.string.text_9_0_0_73), "(", totalCar.toString(), ")")
                                        mEtCarNum?.hint = getString(R.string.text_9_0_0_83)
                                    }
                                    14 -> {
                                        mTvTips?.text = StringUtil.contact(getString(R.string.text_9_0_0_74), "(", totalCar.toString(), ")")
                                        mEtCarNum?.hint = getString(R.string.text_9_0_0_174)
                                    }
                                    else -> {
                                        mTvTips?.text = StringUtil.contact(getString(R.string.select_car_num), "(", totalCar.toString(), ")")
                                        mEtCarNum?.hint = getString(R.string.car_num_input)
                                    }
                                }
                            }
                            // Marks the preselected car and sums the rows up to it for scrolling
                            val addExpand: (group: CarGroup6Bean) -> Unit = { group ->
                                group.run {
                                    // A null or empty subList skips the search but still reaches
                                    // the size step below.
                                    if (!subList.isNullOrEmpty()) {
                                        for ((index, sub) in subList.withIndex()) {
                                            if (!mVkey.isNullOrEmpty() && mVkey==sub.vkey) {
                                                // A match sets sub.isChecked so the adapter can show
                                                // it as chosen, and it flips hasGroup to 1 so that
                                                // later groups stop adding their sizes.
                                                hasGroup = 1
                                                // Example: group A has 3 children and group B has 2,
                                                // and vkey matches B's second child. A adds 1+3=4,
                                                // then B's match at index 1 adds 2, giving 6. Header
                                                // A is position 0, A's cars are 1 to 3, header B is
                                                // 4, and B's cars are 5 and 6.
                                                expandCount += index + 1
                                                sub.isChecked = true
                                            }
                                        }
                                    }
                                    // Until the car is found, each group adds its header plus all
                                    // its children, so every group is counted as expanded.
                                    if (hasGroup == 0) {
                                        expandCount += 1 + subList.size
                                    }
                                }
                            }
                            it.results.forEach(addExpand)
                            mAdapter.data = it.results
                            // The scroll is made only when a match was found; with no match
                            // hasGroup stays 0 and no scroll happens.
                            if (expandCount != 0 && hasGroup == 1) {
                                mRvGroupCar?.smoothScrollToPosition(expandCount)
                            }
                        } else {
                            // An empty result still replaces the data, so the list shows empty
                            // rather than keeping old rows.
                            mAdapter.data = mutableListOf()
                        }
                    } else {
                        // A non-zero errorCode shows the server's errorStr and leaves the list as
                        // it was.
                        ToastUtil.showText(mContext, it.errorStr, 2)
                    }
                }, {
                    // Network or parsing failures show the exception's message instead.
                    ToastUtil.showText(mContext, it.message, 2)
                }))
    }

}
