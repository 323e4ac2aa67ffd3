/*
 * Shows a cancelable dialog at the bottom of the screen where tapping one child item in a grouped
 * list picks it and closes the dialog. onActivityCreated reads "isWorkCard" and "isKz", sets the
 * title, wires the child click, dividers and close button, and then calls getData with isKz.
 * getData requests the groups, adding a second argument of 1 only when isKz is true, and fills the
 * adapter on success. A tapped item is stored in mCheckedCarNum and passed to the
 * IOnCarClickListener set through setOnCarClickListener.
 */
package com.dorrora.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrora.common.CommonApiService
import com.dorrora.common.R
import com.dorrora.common.adapter.CarGroupAdapter
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.CarGroupBean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DpUtil
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 功能描述：选择组车弹窗
 */
class SelectCarGroupDialogFragment : BaseDialogFragment() {

    /**
     * Lazy, so requireContext() is only called once onActivityCreated first touches the adapter.
     */
    private val mAdapter by lazy { CarGroupAdapter(requireContext()) }
    private var mListener: IOnCarClickListener? = null
    /**
     * Holds the most recently tapped child item; it is set before the null check in the click
     * handler.
     */
    private var mCheckedCarNum: CarGroupBean.SubList? = null

    override fun getLayoutId() = R.layout.dialog_select_car_group

    override fun getDialogStyle() = R.style.MyLoadingDialog
    override fun canCancel() = true

    /**
     * Full width, as tall as its content, bottom-aligned and animated with bottomToTopAnim; the
     * params are written back so they apply.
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
        // A missing "isWorkCard" reads as 0 and a missing "isKz" as false; null arguments make
        // both null.
        val isWorkCard = arguments?.getInt("isWorkCard")
        val isKz = arguments?.getBoolean("isKz")
        findViewById<TextView>(R.id.tv_total).apply {
            when (isWorkCard) {
                1 -> text = getString(R.string.text_8_2_30)
                2 -> text = getString(R.string.app_pda_17)
                3 -> text = getString(R.string.text_8_2_02)
                4 -> text = getString(R.string.please_select_project)
                else -> {
                    // Account type 12 shares text_8_2_30 with isWorkCard 1; types 13 and 14 have
                    // their own titles, and any other type uses text_8_2_02.
                    text = when (BaseUser.currentUser.accountType) {
                        12 -> getString(R.string.text_8_2_30)
                        13 -> getString(R.string.text_9_0_0_120)
                        14 -> getString(R.string.text_9_0_0_121)
                        else -> getString(R.string.text_8_2_02)
                    }
                }
            }
        }

        val groupCarRecyclerView = findViewById<RecyclerView>(R.id.rv_car_num_group)
        groupCarRecyclerView.layoutManager = LinearLayoutManager(context)
        // Reads the tapped child by group and child position and stores it before deciding whether
        // to report it.
        mAdapter.setOnChildClickListener { adapter, holder, groupPosition, childPosition ->
            val carNumBean = mAdapter.data[groupPosition].subList[childPosition]
            this.mCheckedCarNum = carNumBean
            if (mCheckedCarNum==null){
                // The toast depends on isWorkCard: 1 has its own text, 0 (a missing key) picks by
                // account type as the title does, and any other value, including null arguments,
                // shows select_car_num. The dialog stays open in every case.
                when (isWorkCard) {
                    1 -> ToastUtil.showText(
                        mContext,
                        getString(R.string.text_9_0_0_72),
                        3
                    )
                    0 -> {
                        when (BaseUser.currentUser.accountType) {
                            12 -> {
                                ToastUtil.showText(
                                    mContext,
                                    getString(R.string.text_8_2_30),
                                    3
                                )
                            }
                            13 -> {
                                ToastUtil.showText(
                                    mContext,
                                    getString(R.string.text_9_0_0_120),
                                    3
                                )
                            }
                            14 -> {
                                ToastUtil.showText(
                                    mContext,
                                    getString(R.string.text_9_0_0_121),
                                    3
                                )
                            }
                            else -> {
                                ToastUtil.showText(
                                    mContext,
                                    getString(R.string.text_8_2_02),
                                    3
                                )
                            }
                        }
                    }
                    else -> ToastUtil.showText(
                        mContext,
                        getString(R.string.select_car_num),
                        3
                    )
                }
                return@setOnChildClickListener
            }
            // The dialog closes even if no listener was set, so the pick is then lost.
            mListener?.onCarClick(carNumBean)
            dismiss()
        }
        groupCarRecyclerView.addItemDecoration(
            GroupedLinearItemDecoration(
                mAdapter, DpUtil.dp2px(1),
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.gray_divider
                ), 0,
                null, DpUtil.dp2px(1), ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.gray_divider
                )
            )
        )
        groupCarRecyclerView.adapter = mAdapter
        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            dismiss()
        }
        // Null arguments give a null isKz, which is treated as false.
        getData(isKz?:false)
    }

    private fun getData(isKz:Boolean) {
        // isKz true sends 1 as the second argument; otherwise it sends null.
        RetrofitManager.retrofit.create(CommonApiService::class.java)
            .selectCarGroupSimple(1, if (isKz) 1 else null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Non-zero codes show errorStr, and request failures show the exception message
                // (the lambda at the end).
                if (it.errorCode == 0) {
                    // Null or empty results leave the adapter's current data untouched.
                    if (it.results?.isNotEmpty() == true) {
                        mAdapter.data = it.results!!
                    }
                } else {
                    ToastUtil.showText(mContext, it.errorStr, 2)
                }
            }, {
                ToastUtil.showText(mContext, it.message, 2)
            })

    }

    /**
     * Must be set before a tap for the chosen item to be delivered.
     */
    fun setOnCarClickListener(listener: IOnCarClickListener) {
        mListener = listener
    }

    /**
     * Receives the tapped child item itself rather than its id.
     */
    interface IOnCarClickListener {
        fun onCarClick(bean: CarGroupBean.SubList)
    }


}
