/*
 * Shows a bottom-anchored dialog listing fault categories loaded from the server and reports the
 * user's choice to an ActionListener. onActivityCreated wires the list, the close and cancel
 * buttons and item clicks. onResume then fetches the list, optionally filtered by the isRepair
 * argument, checks the items whose id equals the faultId argument and scrolls to the last of them.
 * An item click sends that bean, cancel sends null and close sends nothing, and each then
 * dismisses.
 */
package com.dorrora.common.dialog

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
import com.dorrora.common.adapter.SelectProblemCarClassifyAdapter
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.SelectProblemCarClassifyBean
import com.dorrora.common.net.retrofit.RetrofitManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SelectProblemCarClassifyFragment : BaseDialogFragment() {

    private var mRvArea: RecyclerView? = null
    private val mAdapter: SelectProblemCarClassifyAdapter by lazy {
        SelectProblemCarClassifyAdapter()
    }
    /**
     * Null until setOnActionClickListener is called; every callback uses a safe call, so with no
     * listener a click only dismisses.
     */
    private var mListener: ActionListener? = null

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_problem_car_classify
    }

    override fun canCancel(): Boolean {
        return true
    }

    /**
     * Makes the window full width and content height, pins it to the bottom edge and gives it the
     * bottom-to-top animation.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val layoutParams: WindowManager.LayoutParams = window!!.attributes
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.BOTTOM
        // Assigning the attributes back is what applies the edited params to the window.
        window.attributes = layoutParams
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mRvArea = findViewById(R.id.rv_area)
        mRvArea?.layoutManager = LinearLayoutManager(mContext)
        mRvArea?.adapter = mAdapter
        // Close dismisses without notifying the listener, unlike cancel below.
        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            mListener?.onItemClick(null)
            dismiss()
        }
        // The position indexes mAdapter.data, which onResume replaces with the fetched list.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mListener?.onItemClick(mAdapter.data[position])
            dismiss()
        }
    }

    /**
     * Runs on every resume, so coming back to the dialog fetches the list again and re-applies the
     * selection.
     */
    override fun onResume() {
        super.onResume()
        // A missing key gives 0, so an item is pre-checked only if its id is 0.
        val faultId = arguments?.getInt("faultId", 0)
        var isRepair = arguments?.getInt("isRepair", -1)
        // -1 means the argument was not given, so no filter is sent
        isRepair = if (isRepair == -1) null else isRepair
        val observable = RetrofitManager.retrofit.create(CommonApiService::class.java)
            .faultTypeSelectList(isRepair)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({
            if (it.errorCode == 0) {
                val mAreaList = it.results
                // Stays 0 when no id matches, so the list scrolls to the top; for example, faultId
                // 7 at index 3 checks item 3 and scrolls to position 3.
                var selectPosition = 0
                if (mAreaList?.isNotEmpty() == true) {
                    mAreaList.run {
                        for ((i , item) in this.withIndex()) {
                            if (faultId == item.id) {
                                item.isChecked = true
                                selectPosition = i
                            }
                        }
                    }
                    mAdapter.setNewInstance(mAreaList as MutableList<SelectProblemCarClassifyBean>)
                    // Runs after the data is set, so the target position exists in the adapter.
                    mRvArea?.smoothScrollToPosition(selectPosition)
                } else {
                    // A null or empty result clears the list instead of leaving old items.
                    mAdapter.setNewInstance(ArrayList())
                }
            } else {
                ToastUtil.showText(mContext, it.errorStr, 2)
            }
        }, {
            // A request or parsing failure shows the throwable's message.
            ToastUtil.showText(mContext, it.message, 2)
        })

    }

    fun setOnActionClickListener(listener: ActionListener) {
        mListener = listener
    }

    interface ActionListener {
        fun onItemClick(bean: SelectProblemCarClassifyBean?)
    }
}
