/*
 * Shows a bottom dialog that lists vehicles under expandable group headers, loads those groups
 * from the network for one company key, and hands the tapped vehicle to a listener before closing.
 * onActivityCreated reads the arguments, builds the adapter, wires the header, child, search,
 * close and cancel clicks, and then calls getData. getData fills the adapter on the main thread,
 * writes the total count and the search hint, marks the preselected vehicle and scrolls to it.
 * Both a child tap and the cancel button report through IOnCarClickListener and then dismiss. The
 * request's subscription sits in mDisposables, which is cleared when the view is destroyed.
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
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * description ：分组车牌
 */

class SelectCarNumGroup5DialogFragment : BaseDialogFragment() {
    /**
     * Created in onActivityCreated; being lateinit, any use before that throws, and getData's
     * callback relies on it already existing.
     */
    private lateinit var mAdapter: CarGroupMyAdapter
    private var mRvGroupCar: RecyclerView? = null
    private var mListener: IOnCarClickListener? = null
    /**
     * Sent as the first argument of the group list request; stays null when the dialog has no
     * arguments.
     */
    private var mCompanyKey: String? = null
    /**
     * vkey of the vehicle to show as already chosen; getData marks matching children checked and
     * scrolls to them.
     */
    private var mVkey: String? = null
    /**
     * Holds the last tapped child, set just before the listener is told.
     */
    private var mCheckedCarNum: CarSimpleListInfoList? = null
    private var mEtCarNum: EditText? = null
    private var mTvTips: TextView?=null

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_car_num_group_3
    }


    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    /**
     * Full width, wrapped height and bottom gravity make the dialog sit along the bottom edge,
     * entering with the bottomToTopAnim animation.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val attributes = window!!.attributes
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        attributes.gravity = Gravity.BOTTOM
        window.attributes = attributes
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val arguments = arguments
        // With no arguments mVkey also stays null, so nothing is preselected.
        if (arguments == null) {
            mCompanyKey = null
        } else {
            mCompanyKey = arguments.getString("companyKey")
            mVkey = arguments.getString("vkey")
        }
        val context = requireContext()
        mAdapter = CarGroupMyAdapter(context)

        mRvGroupCar = findViewById(R.id.rv_car_num_group)
        mRvGroupCar?.layoutManager =
            LinearLayoutManager(this.context)
        // A header tap toggles its group between expanded and collapsed.
        mAdapter.setOnHeaderClickListener { adapter, holder, groupPosition ->
            if (mAdapter.isExpand(groupPosition)) {
                mAdapter.collapseGroup(groupPosition)
            } else {
                mAdapter.expandGroup(groupPosition)
            }
        }
        // The group comes from the adapter data at groupPosition and the child from that group's
        // list at childPosition; with no listener set the dialog simply closes.
        mAdapter.setOnChildClickListener { adapter, holder, groupPosition, childPosition ->
            mCheckedCarNum =
                (mAdapter.getData()[groupPosition] as CarGroupMyBean).carSimpleListInfoList[childPosition]
            val groupBean = mAdapter.getData()[groupPosition] as CarGroupMyBean
            mListener?.onCarClick(groupBean, mCheckedCarNum!!)
            dismiss()
        }
        // Two drawable slots get the gray divider at 1dp; the slot in between gets size 0 and no
        // drawable.
        mRvGroupCar?.addItemDecoration(
            GroupedLinearItemDecoration(
                mAdapter,
                DpUtil.dp2px(1),
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.gray_divider
                ),
                0,
                null,
                DpUtil.dp2px(1),
                ContextCompat.getDrawable(requireContext(), R.drawable.gray_divider)
            )
        )
        mRvGroupCar?.adapter = mAdapter

        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            dismiss()
        }
        mEtCarNum = findViewById(R.id.et_car_num)

        // The typed text goes to the adapter's filter, which does the matching itself.
        findViewById<TextView>(R.id.btn_search).setOnClickListener {
            mAdapter.filter
                .filter(mEtCarNum?.text.toString())
        }
        mTvTips = findViewById(R.id.tv_total)
        // Cancel reports a null group and an item whose vkey and carNum are empty strings; this is
        // why the listener's group parameter is nullable.
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            val bean = CarSimpleListInfoList()
            bean.vkey = ""
            bean.carNum = ""
            mListener?.onCarClick(null,bean)
            dismiss()
        }
        // Called last because its callback writes to mTvTips, mEtCarNum and mRvGroupCar, which
        // must be found first.
        getData()
    }

    private val mDisposables = CompositeDisposable()

    /**
     * Clearing disposes a pending request so its callback never runs against destroyed views;
     * clear, unlike dispose, leaves the container usable for later adds.
     */
    override fun onDestroyView() {
        mDisposables.clear()
        super.onDestroyView()
    }

    /**
     * The request runs on the io scheduler and its result is handled on the main thread; a
     * non-zero errorCode or a thrown error only shows a toast.
     */
    private fun getData() {
        mDisposables.add(RetrofitManager.retrofit.create(CommonApiService::class.java)
            .selectCarListByGroup(mCompanyKey, 1, null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ t ->

                if (t.errorCode == 0) {
                    // On an empty result the adapter is emptied and the label and hint keep
                    // whatever the layout set.
                    if (t.results.isNullOrEmpty()) {
                        mAdapter.setData(ArrayList())
                    } else {
                        /**
                         * 获取总车辆数
                         */
                        var totalCount = 0
                        // Sums carCount over all groups; groups with 3 and 5 cars give a label
                        // ending in "(8)".
                        t.results?.forEach {
                            totalCount+=it.carCount
                        }
                        val arguments = arguments
                        // A non-empty "title" argument overrides the account-type labels; an empty
                        // or missing title falls back to them.
                        if (arguments != null) {
                            val name = arguments.getString("title")
                            if (name.isNullOrEmpty()) {
                                // Label and hint text are chosen by the current user's
                                // accountType, with 12, 13 and 14 each getting their own pair and
                                // any other value the default pair.
                                when (BaseUser.currentUser.accountType) {
                                    12 -> {
                                        mTvTips?.text = StringUtil.contact(
                                            getString(R.string.text_9_0_0_72),
                                            "(",totalCount.toString(),")"
                                        )
                                        mEtCarNum?.hint =
                                            (getString(R.string.text_9_0_0_169))
                                    }
                                    13 -> {
                                        mTvTips?.text = StringUtil.contact(
                                            getString(R.string.text_9_0_0_73),
                                            "(",totalCount.toString(),")"
                                        )
                                        mEtCarNum?.hint =
                                            (getString(R.string.text_9_0_0_83))
                                    }
                                    14 -> {
                                        mTvTips?.text = StringUtil.contact(
                                            getString(R.string.text_9_0_0_74),
                                            "(",totalCount.toString(),")"
                                        )
                                        mEtCarNum?.hint =
                                            (getString(R.string.text_9_0_0_174))
                                    }
                                    else -> {
                                        mTvTips?.text = StringUtil.contact(
                                            getString(R.string.select_car_num),
                                            "(",totalCount.toString(),")"
                                        )
                                        mEtCarNum?.hint =
                                            (getString(R.string.car_num_input))
                                    }
                                }

                            } else {
                                // With title "X" and 8 cars, the label is the select string
                                // followed by "X(8)", and the hint is built from the same title.
                                mTvTips?.text =
                                    StringUtil.contact(
                                        getString(R.string.select),
                                        "$name(",totalCount.toString(),")"
                                    )
                                mEtCarNum?.hint = ("请输入$name")
                            }
                        }
                        else{
                            // Same account-type mapping as above, used when the dialog has no
                            // arguments at all.
                            when (BaseUser.currentUser.accountType) {
                                12 -> {
                                    mTvTips?.text = StringUtil.contact(
                                        getString(R.string.text_9_0_0_72),
                                        "(",totalCount.toString(),")"
                                    )
                                    mEtCarNum?.hint =
                                        (getString(R.string.text_9_0_0_169))
                                }
                                13 -> {
                                    mTvTips?.text = StringUtil.contact(
                                        getString(R.string.text_9_0_0_73),
                                        "(",totalCount.toString(),")"
                                    )
                                    mEtCarNum?.hint =
                                        (getString(R.string.text_9_0_0_83))
                                }
                                14 -> {
                                    mTvTips?.text = StringUtil.contact(
                                        getString(R.string.text_9_0_0_74),
                                        "(",totalCount.toString(),")"
                                    )
                                    mEtCarNum?.hint =
                                        (getString(R.string.text_9_0_0_174))
                                }
                                else -> {
                                    mTvTips?.text = StringUtil.contact(
                                        getString(R.string.select_car_num),
                                        "(",totalCount.toString(),")"
                                    )
                                    mEtCarNum?.hint =
                                        (getString(R.string.car_num_input))
                                }
                            }
                        }



                        // index becomes the flat adapter position of the matching child, counting
                        // one row per header plus one per child. For groups of 3 and 4 children
                        // with the match at child index 2 of the second group: 0+1+3 = 4 after the
                        // first group, then 4+3 = 7, which is header 4 plus children 5, 6, 7.
                        var index = 0
                        var isScrollItem = false
                        t.results.forEach { groupBean ->
                            val carSimpleListInfoLists = groupBean.carSimpleListInfoList
                            if (!carSimpleListInfoLists.isNullOrEmpty()) {
                                carSimpleListInfoLists.forEachIndexed { index2, subItem ->
                                    val pos = index2 + 1
                                    // pos is index2 + 1 so the group's own header row is counted
                                    // before its children.
                                    if (!mVkey.isNullOrEmpty() && mVkey == subItem.vkey) {
                                        subItem.isChecked = true
                                        index += pos
                                        isScrollItem = true
                                    }
                                }
                            }
                            // Each group before the match adds its header and all children; after
                            // a match, later groups add nothing.
                            if (!isScrollItem) {
                                index =
                                    index + 1 + (if (carSimpleListInfoLists == null) 0 else carSimpleListInfoLists.size)
                            }
                        }
                        // Data is set after the checked flags are written so the matched item
                        // shows as checked.
                        mAdapter.setData(t.results)

                        // Scrolls only when a match was found; without one, index holds the full
                        // row count and is not used.
                        if (index != 0 && isScrollItem) {
                            mRvGroupCar?.smoothScrollToPosition(index)
                        }
                    }
                } else {
                    ToastUtil.showText(mContext, t.errorStr, 2)
                }


            }, { throwable ->
                ToastUtil.showText(mContext, throwable.message, 2)
            }))
    }

    fun setOnCarClickListener(listener: IOnCarClickListener) {
        this.mListener = listener
    }

    override fun canCancel(): Boolean {
        return true
    }

    /**
     * groupBean is null only from the cancel button; a child tap always passes the group that
     * holds the item.
     */
    interface IOnCarClickListener {
        fun onCarClick(groupBean: CarGroupMyBean?, childBean: CarSimpleListInfoList)
    }
}
