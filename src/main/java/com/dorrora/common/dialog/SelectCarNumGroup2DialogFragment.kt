/*
 * A bottom-sheet dialog that lists cars in expandable groups, loaded through
 * `CommonApiService.selectCarListByGroup`, and reports the tapped car to an `IOnCarClickListener`.
 * `onActivityCreated` reads the arguments, wires the adapter, the buttons and the status radio
 * group, then loads with status 1. Choosing the other radio button reloads with status 0. Each
 * response sets the header count and labels, marks the car whose vkey was passed in, and scrolls
 * to it. Requests are held in a `CompositeDisposable` that is cleared in `onDestroyView`.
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

class SelectCarNumGroup2DialogFragment : BaseDialogFragment() {
    /**
     * Receives either the tapped car or, from the cancel button, a bean with empty vkey and
     * carNum.
     */
    private var mListener: IOnCarClickListener? = null
    private var mCompanyKey: String? = null
    private lateinit var mAdapter: CarGroupMyAdapter
    /**
     * Key of the car to pre-mark as checked and scroll to after each load; null or empty disables
     * both.
     */
    private var mVkey: String? = null
    private var mRvGroupCar: RecyclerView? = null
    private var mEtCarNum: EditText? = null
    private var mCheckedCarNum: CarGroupMyBean.CarSimpleListInfoList? = null
    private var mTvTips: TextView? = null
    private var mRb1: RadioButton? = null
    private var mRb2: RadioButton? = null

    /**
     * 用于分组列表
     */
    private var mCarGroupId: String? = null

    /**
     * 为 1 时按是否已存在设备区分车辆
     */
    private var isExpendVotes:Int? = 0

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_car_num_group_2
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    interface IOnCarClickListener {
        fun onCarClick(bean: CarGroupMyBean.CarSimpleListInfoList)
    }

    fun setOnCarClickListener(listener: IOnCarClickListener) {
        mListener = listener
    }

    /**
     * Slides in from the bottom as a full-width sheet whose height wraps its content.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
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
        val bundle: Bundle? = arguments
        // With no arguments only the company key is reset, and the other fields keep their
        // defaults, so `isExpendVotes` stays 0.
        if (bundle == null) {
            mCompanyKey = null
        } else {
            mCompanyKey = bundle?.getString("companyKey")
            mVkey = bundle?.getString("vkey")
            mCarGroupId = bundle?.getString("CarGroupId")
            isExpendVotes = bundle?.getInt("isExpendVotes",0)
        }

        mAdapter = CarGroupMyAdapter(requireContext())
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

        mAdapter.setOnChildClickListener { adapter, holder, groupPosition, childPosition ->
            val item = mAdapter.getData()[groupPosition].carSimpleListInfoList[childPosition]
            mCheckedCarNum = item
            mListener?.onCarClick(item)
            dismiss()
        }

        // The first and last size/drawable pairs draw a 1dp gray divider, and the middle pair
        // draws none.
        val decoration = GroupedLinearItemDecoration(
            mAdapter,
            DpUtil.dp2px(1), ContextCompat.getDrawable(requireContext(), R.drawable.gray_divider),
            0, null,
            DpUtil.dp2px(1), ContextCompat.getDrawable(requireContext(), R.drawable.gray_divider)
        )
        mRvGroupCar?.addItemDecoration(decoration)
        mRvGroupCar?.adapter = mAdapter

        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            dismiss()
        }
        mEtCarNum = findViewById(R.id.et_car_num)
        findViewById<TextView>(R.id.btn_search).setOnClickListener {
            val str = mEtCarNum?.text.toString()
            // Search goes through the adapter's filter on the loaded data, with no new request.
            mAdapter.filter.filter(str)
        }
        mTvTips = findViewById(R.id.tv_total)
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            // Lets the caller clear its selection: an empty vkey and carNum are sent in place of a
            // car.
            mListener?.onCarClick(CarGroupMyBean.CarSimpleListInfoList().apply{
                vkey = ""
                carNum = ""
            })
            dismiss()
        }
        // The first load runs here because the radio group listener only fires on later changes of
        // the checked button.
        getData(1)
        mRb1 = findViewById(R.id.rb_1)

        mRb2 = findViewById(R.id.rb_2)
        // Each switch starts a new request. Earlier ones stay in `mDisposables` and are not
        // cancelled, so a slower earlier response can still replace the list.
        findViewById<RadioGroup>(R.id.rg_status).setOnCheckedChangeListener { _, checkId ->
            when (checkId) {
                R.id.rb_1 -> {
                    getData(1)
                }
                R.id.rb_2 -> {
                    getData(0)
                }
            }
        }
    }

    private val mDisposables = CompositeDisposable()

    /**
     * Clearing disposes pending requests, so no callback touches views after the view is gone.
     */
    override fun onDestroyView() {
        mDisposables.clear()
        super.onDestroyView()
    }

    private fun getData(status: Int) {
        val service = RetrofitManager.retrofit.create(CommonApiService::class.java)
        // A null or empty group id sends null. Otherwise the string must parse as an integer, or
        // `parseInt` throws.
        val carGroupId = if (mCarGroupId.isNullOrEmpty()) null else Integer.parseInt(mCarGroupId.orEmpty())
        mDisposables.add(service.selectCarListByGroup(
            mCompanyKey,
            status,
            carGroupId,
            if(isExpendVotes == 1) 1 else null
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.errorCode == 0) {
                    if (!it.results.isNullOrEmpty()) {
                        // The total is the sum of `carCount` over the groups, not the length of
                        // the lists; groups with counts 3 and 5 show "(8)".
                        var count = 0
                        it.results.forEach { carNumBean ->
                            count += carNumBean.carCount
                        }
                        val bundle: Bundle? = arguments
                        if (bundle != null) {
                            var title = bundle?.getString("title")
                            // Labels depend on the account type only when arguments exist but give
                            // no title. Types 12 and 13 also relabel both radio buttons; 14 and
                            // other types leave them as they are.
                            if (title.isNullOrEmpty()) {
                                when (BaseUser.currentUser.accountType) {
                                    12 -> {
                                        mTvTips?.text = StringUtil.contact(getString(R.string.text_9_0_0_72), "(", "$count", ")")
                                        mEtCarNum?.hint = getString(R.string.text_9_0_0_169)
                                        mRb1?.text = getString(R.string.car_apply_45)
                                        mRb2?.text = getString(R.string.car_apply_46)
                                    }
                                    13 -> {
                                        mTvTips?.text = StringUtil.contact(getString(R.string.text_9_0_0_73), "(", "$count", ")")
                                        mEtCarNum?.hint = getString(R.string.text_9_0_0_83)
                                        mRb1?.text = getString(R.string.car_apply_42)
                                        mRb2?.text = getString(R.string.car_apply_43)
                                    }
                                    14 -> {
                                        mTvTips?.text = StringUtil.contact(getString(R.string.text_9_0_0_74), "(", "$count", ")")
                                        mEtCarNum?.hint = getString(R.string.text_9_0_0_174)
                                    }
                                    else -> {
                                        mTvTips?.text = StringUtil.contact(getString(R.string.select_car_num), "(", "$count", ")")
                                        mEtCarNum?.hint = getString(R.string.car_num_input)
                                    }
                                }
                            } else {
                                // A caller-supplied title takes the place of the car wording in
                                // both the header and the input hint.
                                mTvTips?.text = StringUtil.contact(getString(R.string.select), "$title(", "$count", ")")
                                mEtCarNum?.hint = "请输入$title"
                            }
                        }else{
                            // Without arguments the same labels are chosen per account type, but
                            // the radio buttons keep their layout text.
                            when (BaseUser.currentUser.accountType) {
                                12 -> {
                                    mTvTips?.text = StringUtil.contact(getString(R.string.text_9_0_0_72), "(", "$count", ")")
                                    mEtCarNum?.hint = getString(R.string.text_9_0_0_169)
                                }
                                13 -> {
                                    mTvTips?.text = StringUtil.contact(getString(R.string.text_9_0_0_73), "(", "$count", ")")
                                    mEtCarNum?.hint = getString(R.string.text_9_0_0_83)
                                }
                                14 -> {
                                    mTvTips?.text = StringUtil.contact(getString(R.string.text_9_0_0_74), "(", "$count", ")")
                                    mEtCarNum?.hint = getString(R.string.text_9_0_0_174)
                                }
                                else -> {
                                    mTvTips?.text = StringUtil.contact(getString(R.string.select_car_num), "(", "$count", ")")
                                    mEtCarNum?.hint = getString(R.string.car_num_input)
                                }
                            }
                        }

                        // Builds the adapter position of the preselected car, assuming every group
                        // is expanded with one header row per group. Each group before the match
                        // adds its size plus 1. The matching group adds the car's index plus 1,
                        // and later groups add nothing. Sizes 2 and 3 with a match at index 1 of
                        // the second group give 3 + 2 = 5: header 0, cars 1–2, header 3, cars 4–6.
                        var countBeforeSelectedGroup = 0
                        var isFindSelectedCar = false

                        it.results.forEach { dataEntry ->
                            val carList = dataEntry.carSimpleListInfoList

                            if (!carList.isNullOrEmpty()) {
                                carList.forEachIndexed { index, carSimpleListInfoList ->
                                    if (!mVkey.isNullOrEmpty() && mVkey == carSimpleListInfoList.vkey) {
                                        // The flag is set on the bean before `setData`, so the
                                        // adapter receives the car already marked.
                                        carSimpleListInfoList.isChecked = true
                                        countBeforeSelectedGroup += index + 1
                                        isFindSelectedCar = true
                                    }
                                }
                            }

                            if (!isFindSelectedCar) {
                                // A group with a null or empty list still counts its header row.
                                countBeforeSelectedGroup += (carList?.size ?: 0) + 1
                            }
                        }

                        mAdapter.setData(it.results)
                        // Scrolls only when a match was found; a match always adds at least 1, so
                        // the position is then above 0.
                        if (countBeforeSelectedGroup != 0 && isFindSelectedCar) {
                            mRvGroupCar?.smoothScrollToPosition(countBeforeSelectedGroup)
                        }
                    } else {
                        // An empty result clears the list, but the header text and hints keep
                        // their previous values.
                        mAdapter.setData(ArrayList<CarGroupMyBean>())
                    }
                } else {
                    // A non-zero `errorCode` shows the server message and leaves the current list
                    // unchanged.
                    ToastUtil.showText(mContext, it.errorStr, 2)
                }
            }, {
                // Network or parse failures show the exception message, and the list stays
                // unchanged.
                ToastUtil.showText(mContext, it.message, 2)
            }))
    }
}
