/*
 * Shows car groups in a full-width dialog at the bottom of the screen and reports the car the user
 * taps through IOnCarClickListener. onActivityCreated reads the arguments and picks the header
 * text. It then wires the grouped adapter and the search, cancel and close controls, and calls
 * getData last. getData loads the groups on an IO thread, marks the child whose id equals the
 * carGroupId argument as checked, hands the list to the adapter on the main thread and scrolls to
 * that child. A selection only reaches a caller that registered with setOnCarClickListener; with
 * no listener, a tap just dismisses the dialog.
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
import com.dorrora.common.adapter.CarGroup2Adapter
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.CarGroupBean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DpUtil
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 车辆分组对话框
 */
class SelectCarGroup2DialogFragment : BaseDialogFragment() {

    /**
     * Receives the tapped child entry, or null when the cancel button is pressed.
     */
    interface IOnCarClickListener {
        fun onCarClick(bean: CarGroupBean.SubList?)
    }

    private var mRvGroupCar: RecyclerView? = null
    /**
     * Created on first use because requireContext() throws before the fragment is attached; the
     * first access happens in onActivityCreated.
     */
    private val mAdapter by lazy {
        CarGroup2Adapter(requireContext())
    }
    /**
     * Last tapped child entry, set in the child click handler.
     */
    private var mCheckedCarNum: CarGroupBean.SubList? = null
    /**
     * Id to preselect, compared against each child's id in getData.
     */
    private var mCarGroupId: Int? = null
    private var mListener: IOnCarClickListener? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_car_group_2
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    /**
     * Makes the dialog span the full width, size to its content and sit at the bottom, with a
     * bottom-to-top window animation.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)

        val params = window!!.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.BOTTOM
        window.attributes = params
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Bundle.getInt returns 0 for a missing key, so these are 0 rather than null unless
        // arguments itself is null; 0 falls to the else branch below.
        val isWorkCard = arguments?.getInt("isWorkCard")
        mCarGroupId = arguments?.getInt("carGroupId")

        val totalText: TextView = findViewById(R.id.tv_total)
        // Values 1 to 3 choose the header text directly; any other value defers to the current
        // user's account type, where 13 and 14 have their own text.
        when (isWorkCard) {
            1 -> {
                totalText.text = getString(R.string.text_8_2_30)
            }
            2 -> {
                totalText.text = getString(R.string.app_pda_17)
            }
            3 -> {
                totalText.text = getString(R.string.text_8_2_02)
            }
            else -> {
                when (BaseUser.currentUser.accountType) {
                    13 -> {
                        totalText.text = getString(R.string.text_9_0_0_120)
                    }
                    14 -> {
                        totalText.text = getString(R.string.text_9_0_0_121)
                    }
                    else -> {
                        totalText.text = getString(R.string.text_8_2_02)
                    }
                }
            }
        }

        mRvGroupCar = findViewById(R.id.rv_car_num_group)
        mRvGroupCar?.layoutManager = LinearLayoutManager(context)
        mAdapter.setOnChildClickListener(object :
            GroupedRecyclerViewAdapter.OnChildClickListener {
            override fun onChildClick(
                adapter: GroupedRecyclerViewAdapter?,
                holder: BaseViewHolder?,
                groupPosition: Int,
                childPosition: Int
            ) {
                // groupPosition indexes the adapter's group list and childPosition that group's
                // subList; a null entry shows a prompt instead of selecting, with a different
                // message when isWorkCard is 1.
                mCheckedCarNum =
                    (mAdapter.data[groupPosition] as CarGroupBean).subList[childPosition]
                if (mCheckedCarNum == null) {
                    if (isWorkCard == 1) {
                        ToastUtil.showText(mContext, getString(R.string.text_9_0_0_72), 3)
                    } else {
                        ToastUtil.showText(mContext, getString(R.string.select_car_num), 3)
                    }
                } else {
                    mListener?.onCarClick(mCheckedCarNum)
                    dismiss()
                }
            }

        })
        val etSearch: EditText = findViewById(R.id.et_car_group)
        val btnSearch: TextView = findViewById(R.id.btn_search)
        // Filtering runs only when the button is pressed, using the search box's current text.
        btnSearch.setOnClickListener {
            val key = etSearch?.text.toString()
            mAdapter.filter.filter(key)
        }
        val btnCancel: TextView = findViewById(R.id.btn_cancel)
        // Cancel reports null to the listener before closing, unlike the close icon below, which
        // closes without any callback.
        btnCancel.setOnClickListener {
            mListener?.onCarClick(null)
            dismiss()
        }
        // Draws a 1dp gray divider under group headers and children, and none under footers.
        val dividerDecoration = GroupedLinearItemDecoration(
            mAdapter,
            DpUtil.dp2px(1),
            ContextCompat.getDrawable(requireContext(), R.drawable.gray_divider),
            0,
            null,
            DpUtil.dp2px(1),
            ContextCompat.getDrawable(requireContext(), R.drawable.gray_divider)
        )
        mRvGroupCar?.addItemDecoration(dividerDecoration)

        mRvGroupCar?.adapter = mAdapter

        val btnClose: ImageView = findViewById(R.id.btn_close)
        btnClose.setOnClickListener {
            dismiss()
        }

        // Loading starts only after the adapter is attached, so the scroll in getData acts on a
        // populated list.
        getData()
    }

    private fun getData() {
        val observable = RetrofitManager.getRetrofit()
            .create(CommonApiService::class.java)
            .selectCarGroupSimple(1)
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // errorCode 0 means success; any other code shows errorStr, and a request failure
                // shows the exception message.
                if (it.errorCode == 0) {
                    if (it.results != null && it.results.isNotEmpty()) {
                        // 查询车牌号所在的分组，设置默认选中的车牌号
                        var hadChecked = false
                        // Flat list position of the preselected child, counting one row per group
                        // header plus one per child. Example: group A has 3 children and B has 2,
                        // and the target is B's second child. A adds 3+1=4, then B adds pos 2,
                        // giving 6 (A header 0, its children 1-3, B header 4, its children 5-6).
                        var groupIndex = 0
                        for (carGroupBean in it.results) {
                            var pos = 0
                            if (carGroupBean.subList != null && carGroupBean.subList.isNotEmpty()) {
                                for (subList2 in carGroupBean.subList) {
                                    pos++
                                    if (mCarGroupId == subList2.id) {
                                        hadChecked = true
                                        // 如果车牌号在子数组中找到了，则只叠加当前的pos即可
                                        // 之前分组数据的角标在之前的循环中已经累加了
                                        subList2.checked = true
                                        groupIndex += pos
                                    }
                                }
                            }
                            // 如果没在当前字数组中找到，则需要加上字数组的长度
                            // 还有分组本身的长度
                            if (!hadChecked) {
                                // After a match, later groups add nothing, so groupIndex stays at
                                // the matched row.
                                groupIndex += (carGroupBean.subList?.size ?: 0) + 1
                            }
                        }

                        // The data is set before scrolling so the target row exists in the
                        // adapter.
                        mAdapter.data = it.results
                        // hadChecked matters because without a match groupIndex holds the total
                        // row count rather than a target.
                        if (groupIndex != 0 && hadChecked) {
                            mRvGroupCar?.smoothScrollToPosition(groupIndex)
                        }
                    } else {
                        // A null or empty result clears the list.
                        mAdapter.data = ArrayList()
                    }
                } else {
                    ToastUtil.showText(mContext, it.errorStr, 2)
                }
            }, {
                ToastUtil.showText(mContext, it.message, 2)
            })
    }

    fun setOnCarClickListener(listener: IOnCarClickListener) {
        mListener = listener
    }

    override fun canCancel(): Boolean {
        return true
    }

}
