/*
 * Shows a full-width, cancelable sheet at the bottom of the screen with a grouped list of
 * same-level user groups, fetched for the id passed in the arguments. onActivityCreated reads the
 * id, wires up the grouped adapter, dividers and close button, then loads the data once. Each
 * CloneBean group and its subList children fill SelectCloneAdapter. Tapping a child passes its
 * CloneBean.SubList to the ActionListener set through setonCloneClickListener and dismisses the
 * sheet.
 */
package com.dorrora.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.CommonApiService
import com.dorrora.common.R
import com.dorrora.common.adapter.SelectCloneAdapter
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.CloneBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DpUtil
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SelectCloneDialogFragment:BaseDialogFragment() {
    /**
     * getInt without a default gives 0 when the "id" key is missing. Without an arguments bundle
     * this stays null, and the mId!! in getData throws.
     */
    private var mId:Int? = null
    /**
     * Lazy because requireContext() only succeeds once the fragment is attached.
     */
    private val mAdapter by lazy { SelectCloneAdapter(requireContext()) }
    private var mListener:ActionListener? = null


    override fun getLayoutId(): Int {
        return R.layout.dialog_select_clone
    }

    override fun getDialogStyle() = R.style.MyLoadingDialog

    override fun setWindowAttributes(window: Window?){
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val params = window!!.attributes
        //width,height表示dialog占据的宽和高
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        //gravity 设置dialog的对齐方式
        params.gravity = Gravity.BOTTOM
        window.attributes = params
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mId = arguments?.getInt("id")
        val mRvClone = findViewById<RecyclerView>(R.id.rv_clone)
        mRvClone.layoutManager = LinearLayoutManager(context)
        // groupPosition picks the CloneBean and childPosition an entry in its subList. The
        // selected entry goes to the listener, if one is set, and then the dialog closes.
        mAdapter.setOnChildClickListener { adapter, holder, groupPosition, childPosition ->
            /**
             * 获取到选中的二级item
             */
            val info = mAdapter.getData()[groupPosition].subList[childPosition]
            mListener?.onCloneClick(info)
            dismiss()
        }
        // Draws 1dp gray_divider lines in the decoration's first and last divider slots; the
        // middle slot gets size 0 and no drawable, so nothing is drawn there.
        mRvClone.addItemDecoration(
            GroupedLinearItemDecoration(mAdapter,
                DpUtil.dp2px(1),  ContextCompat.getDrawable(requireContext(), R.drawable.gray_divider), 0, null,  DpUtil.dp2px(1), ContextCompat.getDrawable(requireContext(), R.drawable.gray_divider)))
        mRvClone.adapter = mAdapter
        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            dismiss()
        }
        // Loads once when the view is set up; coming back to the dialog does not fetch again.
        getData()
    }

    private fun getData(){
        /**
         * 获取同级用户组列表
         */
        val api = RetrofitManager.getRetrofit().create(CommonApiService::class.java)
        api.selectSimpleAuthUserGroupListSameLevel(mId!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ commandResult: BaseResult<Any, List<CloneBean>> ->
                if (commandResult.errorCode == 0) {
                    val results = commandResult.results
                    // A null or empty result clears the adapter with an empty list instead of
                    // keeping the earlier groups.
                    if (results.isNullOrEmpty()) {
                        mAdapter.setData(ArrayList())
                    } else {
                        mAdapter.setData(results)
                    }
                } else {
                    // A nonzero errorCode shows errorStr as a toast; a thrown error below shows
                    // its message instead.
                    ToastUtil.showText(mContext, commandResult.errorStr, 2)
                }
            }){ throwable: Throwable ->
                ToastUtil.showText(mContext, throwable.message, 2)
            }
    }


    /**
     * Must be set before a child is tapped for the selection to be delivered; a later call
     * replaces the earlier listener.
     */
    fun setonCloneClickListener(listener: ActionListener){
        mListener = listener
    }


    override fun canCancel(): Boolean {
        return true
    }

    interface ActionListener{
        fun onCloneClick(bean:CloneBean.SubList)
    }
}
