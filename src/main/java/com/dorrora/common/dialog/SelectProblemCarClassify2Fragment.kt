/*
 * A bottom-anchored dialog listing fault types in groups, fetched from `faultTypeGroupList` on
 * every resume with an optional isRepair filter. When the "faultId" argument matches an item, that
 * item is marked checked and the list scrolls to it. Tapping a child passes its `ItemList` entry
 * to the `ActionListener` and dismisses; cancel passes null. The adapter is created in
 * `onActivityCreated`, which must run before `onResume` uses it.
 */
package com.dorrora.common.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.CommonApiService
import com.dorrora.common.R
import com.dorrora.common.adapter.SelectProblemCarClassify2Adapter
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.SelectProblemCarClassify2Bean
import com.dorrora.common.net.retrofit.RetrofitManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList

class SelectProblemCarClassify2Fragment : BaseDialogFragment() {
    /**
     * Assigned in `onActivityCreated`; `onResume` and the child-click handler depend on that
     * having happened.
     */
    private lateinit var mAdapter: SelectProblemCarClassify2Adapter
    private var mRvArea: RecyclerView? = null
    private var mListener: ActionListener? = null
    override fun getLayoutId(): Int = R.layout.dialog_select_problem_car_classify

    override fun getDialogStyle(): Int = R.style.MyLoadingDialog

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.BOTTOM
        window.attributes = lp
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mAdapter = SelectProblemCarClassify2Adapter(mContext)
        mRvArea = findViewById(R.id.rv_area)
        mRvArea?.layoutManager = LinearLayoutManager(mContext)
        mRvArea?.adapter = mAdapter
        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            mListener?.onItemClick(null)
            dismiss()
        }
        // The group and child indexes select the item from the adapter's current data.
        mAdapter.setOnChildClickListener { adapter, holder, headerPosition, childPosition ->
            mListener?.onItemClick(mAdapter.getData()[headerPosition].itemList[childPosition])
            dismiss()
        }
    }

    @SuppressLint("CheckResult")
    override fun onResume() {
        super.onResume()
        // faultId falls back to 0 when the key is absent; with no arguments at all it is null and
        // nothing is preselected.
        val faultId = arguments?.getInt("faultId", 0)
        var isRepair = arguments?.getInt("isRepair", -1)
        // -1 marks "no filter", so null is sent instead.
        if (isRepair != null && isRepair == -1) isRepair = null
        val service = RetrofitManager.retrofit.create(CommonApiService::class.java)
        service.faultTypeGroupList(isRepair)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.errorCode == 0) {
                    val list = it.results
                    // Adapter position of the preselected item, counting one header row per group
                    var gPosition = 0
                    var isFind = false
                    if (!list.isNullOrEmpty()) {
                        // Example: groups of 3 and 4 items, with the match at index 2 of the
                        // second group. The first group adds 3+1=4, and the second adds 2+1,
                        // giving 7. That is header 0, three children, header 1 at 4, and children
                        // at 5, 6 and 7.
                        list.forEach {
                            val subList = it.itemList
                            if(!subList.isNullOrEmpty()) {
                                subList.forEachIndexed { index, subList ->
                                    if (faultId != null) {
                                        if(faultId == subList.id){
                                            subList.checked = true
                                            gPosition += index + 1
                                            isFind = true
                                        }
                                    }
                                }
                            }
                            // Once a match is found, later groups stop adding, so `gPosition`
                            // stays at the matched row.
                            if(!isFind) gPosition += (subList?.size ?: 0) + 1
                        }
                        // The data is set before scrolling so the target position exists in the
                        // adapter.
                        mAdapter.setData(list)
                        // A found item always yields at least 1 (index+1), so scrolling happens
                        // only on a match.
                        if(gPosition != 0 && isFind){
                            mRvArea?.smoothScrollToPosition(gPosition)
                        }
                    } else mAdapter.setData(ArrayList())
                } else {
                    // A non-zero errorCode leaves the previous data in place and only shows the
                    // server's message.
                    ToastUtil.showText(mContext, it.errorStr, 2)
                }
            }, {
                ToastUtil.showText(mContext, it.message, 2)
            })
    }

    fun setOnActionClickListener(listener: ActionListener) {
        this.mListener = listener
    }

    override fun canCancel(): Boolean = true

    /**
     * `onItemClick` receives null when the user cancels without picking an item.
     */
    interface ActionListener {
        fun onItemClick(bean: SelectProblemCarClassify2Bean.ItemList?)
    }

}
