/*
 * Shows a bottom sheet of goods classifications grouped under expandable headers and hands back a
 * single pick. Setup in onActivityCreated builds the adapter and wires the header and child
 * clicks; each click reports through mListener and then dismisses the dialog. getData runs on
 * every onResume, so the list reloads on first display and again when the user comes back from
 * ClassifyManagerActivity. The search button stores the typed text in mKeyword and reloads, and
 * later resumes reuse that keyword.
 */
package com.dorrora.inventory.dialog

import android.content.Intent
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
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.GoodsClassifyBean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DpUtil
import com.dorrora.inventory.R
import com.dorrora.inventory.adapter.ExpandableClassifySelect2Adapter
import com.dorrora.inventory.api.ApiService
import com.dorrora.inventory.ui.activity.ClassifyManagerActivity
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 选择分类弹窗
 * */
class SelectClassify2DialogFragment : BaseDialogFragment() {

    private lateinit var mAdapter: ExpandableClassifySelect2Adapter
    /**
     * Changes only when the search button is tapped. Typing in the box alone does not alter what
     * getData requests.
     */
    private var mKeyword = ""

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_classify_2
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    /**
     * Makes the window full width, as tall as its content, and pinned to the bottom edge. The
     * attributes object is assigned back to the window so the changed values take effect.
     */
    override fun setWindowAttributes(window: Window?) {
        //底部弹出动画效果
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val wlp = window!!.attributes
        //设置宽高
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT
        wlp.gravity = Gravity.BOTTOM
        window.attributes = wlp
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mAdapter = ExpandableClassifySelect2Adapter(requireContext())
        findViewById<RecyclerView>(R.id.rv_classify).apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mAdapter
        }
        //分类单击
        mAdapter.setOnHeaderClickListener { _, _, groupPosition ->
            val commodityTypeBean = mAdapter.data[groupPosition]
            mCheckedClassify = GoodsClassifyBean.SubList().apply {
                id = commodityTypeBean.id
            }
            mCheckedClassify?.name = commodityTypeBean.name
            // If no listener was registered, the tap simply closes the dialog and the choice is
            // dropped.
            mListener?.onClassifyClick(mCheckedClassify!!)
            dismiss()
        }
        mAdapter.setOnChildClickListener { _, _, groupPosition, childPosition ->
            mCheckedClassify = mAdapter.data[groupPosition].subList[childPosition] as GoodsClassifyBean.SubList?
            mListener?.onClassifyClick(mCheckedClassify!!)
            dismiss()
        }
        // Header and child rows get a 1dp gray divider. The middle pair of arguments gives zero
        // size and no drawable.
        findViewById<RecyclerView>(R.id.rv_classify).addItemDecoration(
            GroupedLinearItemDecoration(
                mAdapter,
                DpUtil.dp2px(1),
                ContextCompat.getDrawable(requireContext(), R.drawable.gray_divider),
                0,
                null,
                DpUtil.dp2px(1),
                ContextCompat.getDrawable(requireContext(), R.drawable.gray_divider)
            )
        )
        findViewById<RecyclerView>(R.id.rv_classify).adapter = mAdapter
        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            dismiss()
        }
        val etDriver: EditText = findViewById(R.id.et_driver)
        findViewById<TextView>(R.id.btn_search).setOnClickListener {
            mKeyword = etDriver.text.toString()
            getData()
        }
        findViewById<TextView>(R.id.btn_manager).setOnClickListener {
            startActivity(Intent(mContext, ClassifyManagerActivity::class.java))
        }
    }

    /**
     * Runs on first show and again after returning from ClassifyManagerActivity, so edits made
     * there show up here.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }

    /**
     * Requests the classification list for mKeyword on the IO scheduler and handles the reply on
     * the main thread. Replies with a nonzero errorCode, and network failures, only show a toast.
     */
    private fun getData() {
        RetrofitManager.getRetrofit()
            .create(ApiService::class.java)
            .commodityTypeListDialog(mKeyword)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                if (it.errorCode == 0) {
                    val dictionaryList = it.results
                    // An empty or null result leaves the adapter's current list untouched. A
                    // search with no matches therefore keeps showing the previous rows.
                    if (dictionaryList != null && dictionaryList.isNotEmpty()) {
                        mAdapter.data = it.results
                    }
                } else {
                    ToastUtil.showText(mContext, it.errorStr, 2)
                }
            }, {
                ToastUtil.showText(mContext, it.message, 2)
            })
    }

    override fun canCancel(): Boolean {
        return true
    }

    /**
     * Set through setOnClassifyClickListener before the user taps anything. It stays null
     * otherwise.
     */
    private var mListener: IOnClassifyClickListener? = null

    interface IOnClassifyClickListener {
        fun onClassifyClick(bean: GoodsClassifyBean.SubList?)
    }

    fun setOnClassifyClickListener(listener: IOnClassifyClickListener) {
        this.mListener = listener
    }

    private var mCheckedClassify: GoodsClassifyBean.SubList? = null

}
