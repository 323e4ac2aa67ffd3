/*
 * Shows a cancelable dialog at the bottom of the screen that lists groups and their child items in
 * a grouped RecyclerView, so the user can check several, filter by typed text and confirm.
 * onActivityCreated reads "isWorkCard" and "carGroupIds" from the arguments, picks the title text,
 * and wires the child click, search, confirm and close buttons before calling getData. getData
 * fetches the groups off the main thread, marks child items whose id appears in carGroupIds as
 * checked, and hands the list to the adapter. On confirm, the ids from getSelectGroupList are
 * joined with commas and passed to the ActionListener set through setOnCarClickListener, and then
 * the dialog closes.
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
import com.dorrora.common.adapter.CarGroup4Adapter
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DpUtil
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 功能描述：车牌号多选弹窗
 */
class SelectCarGroup4DialogFragment : BaseDialogFragment() {

    /**
     * Lazy, so requireContext() is only called on first use, in onActivityCreated, after the
     * fragment is attached.
     */
    private val mAdapter by lazy { CarGroup4Adapter(requireContext()) }
    /**
     * Stays null until setOnCarClickListener is called; confirm then only dismisses.
     */
    private var mListener: ActionListener? = null
    private var mRvGroupCar: RecyclerView? = null
    /**
     * A comma-separated id string from the arguments, set in onActivityCreated before getData so
     * the response handler can preselect items.
     */
    private var mCarGroupIds: String? = null

    override fun getLayoutId() = R.layout.dialog_select_car_group_4

    override fun getDialogStyle() = R.style.MyLoadingDialog
    override fun canCancel() = true

    /**
     * Makes the dialog full width and as tall as its content, bottom-aligned, with the
     * bottomToTopAnim animation; the params are written back to the window so the changes take
     * effect.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val params = window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT //自适应
        params.gravity = Gravity.BOTTOM //设置对话框靠下显示
        window.attributes = params
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Bundle.getInt gives 0 for a missing key and null arguments give null, so both fall to
        // the account-type branch below.
        val isWorkCard = arguments?.getInt("isWorkCard")
        mCarGroupIds = arguments?.getString("carGroupIds")

        findViewById<TextView>(R.id.tv_total).apply {
            when (isWorkCard) {
                1 -> text = getString(R.string.text_8_2_30)
                2 -> text = getString(R.string.app_pda_17)
                3 -> text = getString(R.string.text_8_2_02)
                else -> {
                    // Account types 13 and 14 get their own titles; any other type shares
                    // text_8_2_02 with isWorkCard 3.
                    text = when (BaseUser.currentUser.accountType) {
                        13 -> getString(R.string.text_9_0_0_120)
                        14 -> getString(R.string.text_9_0_0_121)
                        else -> getString(R.string.text_8_2_02)
                    }
                }
            }
        }

        mRvGroupCar = findViewById(R.id.rv_car_num_group)
        mRvGroupCar?.layoutManager = LinearLayoutManager(context)
        // Looks up the tapped child by group and child position and passes its current isChecked
        // to updateChildItem; how the state changes is left to the adapter.
        mAdapter.setOnChildClickListener { adapter, holder, groupPosition, childPosition ->
            val carNumBean = mAdapter.data[groupPosition].subList[childPosition]
            mAdapter.updateChildItem(groupPosition, childPosition, carNumBean.isChecked)

        }
        val etCarNum = findViewById<EditText>(R.id.et_car_group)
        findViewById<TextView>(R.id.btn_search).setOnClickListener {
            // The typed text is filtered only when search is tapped, not on each keystroke.
            val filterStr = etCarNum?.text.toString()
            mAdapter.filter.filter(filterStr)
        }
        findViewById<TextView>(R.id.btn_sure).setOnClickListener {
            // For example, selected ids 3 and 7 give "3,7"; an empty selection gives an empty
            // string.
            val stringGroupIds = mAdapter.getSelectGroupList().joinToString(",") {
                it.id.toString()
            }
            mListener?.onSureClickListener(stringGroupIds)
            dismiss()
        }
        val divider = GroupedLinearItemDecoration(
            mAdapter, DpUtil.dp2px(1), ContextCompat.getDrawable(
                requireContext(),
                R.drawable.gray_divider
            ), 0,
            null, DpUtil.dp2px(1), ContextCompat.getDrawable(requireContext(), R.drawable.gray_divider)
        )
        mRvGroupCar?.addItemDecoration(divider)
        mRvGroupCar?.adapter = mAdapter
        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            dismiss()
        }
        // Called last, so the adapter, its listeners and mCarGroupIds are all set before results
        // arrive.
        getData()
    }

    /**
     * Requests with argument 1 on the io scheduler and handles the result on the main thread,
     * where the adapter can be touched.
     */
    private fun getData() {
        RetrofitManager.retrofit
                .create(CommonApiService::class.java)
                .selectCarGroupSimple(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // Only errorCode 0 fills the list; other codes show errorStr, and
                            // request failures show the exception message (the lambda at the end).
                            if (it.errorCode == 0) {
                                if (it.results?.isNotEmpty() == true) {
                                    val list = it.results!!
                                    //勾选传入的已选车组
                                    list.forEach { carGroupBean ->
                                        val carList = carGroupBean.subList
                                        if (carList?.isNotEmpty()==true) {
                                            carList.forEach { car ->
                                                if (!mCarGroupIds.isNullOrEmpty()) {
                                                    // The id string is split again for each child. With
                                                    // "3,7", a child with id 7 is checked, and one with
                                                    // id 5 keeps whatever state the server sent.
                                                    mCarGroupIds?.split(",")?.forEach { carGroupId ->
                                                        if (carGroupId.toInt() == car.id) {
                                                            car.isChecked = true
                                                        }
                                                    }
                                                }
                                            }

                                        }

                                    }
                                    // Data is assigned after marking, so the adapter shows the
                                    // preselection on its first display.
                                    mAdapter.data = list
                                } else {
                                    // Null or empty results clear the list.
                                    mAdapter.data = arrayListOf()
                                }
                            } else {
                                ToastUtil.showText(mContext, it.errorStr, 2)
                            }
                        },
                        {
                            ToastUtil.showText(mContext, it.message, 2)
                        })
    }

    /**
     * Must be called before confirm for the id string to be delivered.
     */
    fun setOnCarClickListener(listener: ActionListener) {
        mListener = listener
    }

    /**
     * Receives the comma-joined id string built on confirm.
     */
    interface ActionListener {
        fun onSureClickListener(carGroupIds: String)
    }


}
