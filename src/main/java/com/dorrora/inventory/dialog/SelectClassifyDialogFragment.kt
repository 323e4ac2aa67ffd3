/*
 * Shows a bottom sheet of goods classifications in which the user checks several groups or
 * children and confirms them as a list of ids. The ids in the "classifyIds" argument are marked as
 * preselected each time a list loads. Header and child taps pass the row's current checked flag to
 * the adapter, and the adapter updates the item. The confirm button collects the adapter's
 * selected ids, refuses an empty selection, and reports through mListener. Unlike the
 * single-select dialog, data loads once at creation and on each search, not on resume.
 */
package com.dorrora.inventory.dialog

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
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DpUtil
import com.dorrora.inventory.R
import com.dorrora.inventory.adapter.ExpandableClassifySelectAdapter
import com.dorrora.inventory.api.ApiService
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 选择分类弹窗（多选）
 * */
class SelectClassifyDialogFragment : BaseDialogFragment() {

    private lateinit var mAdapter: ExpandableClassifySelectAdapter
    private var mKeyword = ""

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_classify
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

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
        // Without a Bundle the method returns before the adapter or any listener is set up.
        // Callers must always supply arguments, even when "classifyIds" itself is absent and
        // idList becomes null.
        val args = arguments ?: return
        val idList: ArrayList<Int>? = args.getIntegerArrayList("classifyIds")
        mAdapter = ExpandableClassifySelectAdapter(requireContext())
        findViewById<RecyclerView>(R.id.rv_classify).apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mAdapter
        }
        //列表点击
        mAdapter.setOnHeaderClickListener { _, _, position ->
            val bean = mAdapter.data[position]
            // The flag read here is the state before the tap, and updateParentItem works out the
            // new state from it.
            val checked = bean.isChecked
            //更新分组条目
            mAdapter.updateParentItem(position, checked)
        }
        mAdapter.setOnChildClickListener { _, _, groupPosition, childPosition ->
            val bean = mAdapter.data[groupPosition].subList[childPosition]
            // Guards against a null entry in the group's subList, so tapping such a row does
            // nothing.
            if (bean != null) {
                val checked = bean.isChecked
                //更新子条目
                mAdapter.updateChildItem(groupPosition, childPosition, checked)
            }
        }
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
            getData(idList)
        }
        findViewById<TextView>(R.id.btn_sure).setOnClickListener {
            // An empty selection shows the select_type prompt, and the dialog stays open.
            if (mAdapter.getSelectIds().isEmpty()) {
                ToastUtil.showText(mContext, getString(R.string.select_type), 3)
                return@setOnClickListener
            }
            // If no listener is set, a valid confirmation still closes the dialog without
            // reporting the ids.
            mListener?.onClassifySureClick(mAdapter.getSelectIds())
            dismiss()
        }
        // Loads immediately with an empty keyword. Later loads come only from the search button.
        getData(idList)
    }

    /**
     * Takes idList so that each freshly loaded list is marked again with the ids given at
     * creation.
     */
    private fun getData(idList: ArrayList<Int>?) {
        RetrofitManager.getRetrofit()
            .create(ApiService::class.java)
            .commodityTypeListDialog(mKeyword)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                if (it.errorCode == 0) {
                    val dictionaryList = it.results
                    // A null or empty result leaves both the list and its checked state as they
                    // were.
                    if (dictionaryList != null && dictionaryList.isNotEmpty()) {
                        mAdapter.data = it.results
                        mAdapter.defaultSelect(idList)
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

    private var mListener: IOnClassifySureClickListener? = null

    interface IOnClassifySureClickListener {
        fun onClassifySureClick(mIdList: ArrayList<Int>)
    }

    /**
     * Registers the confirm callback. It must be called before the user taps the confirm button
     * for the ids to be delivered.
     */
    fun setOnClassifyClickListener(listener: IOnClassifySureClickListener) {
        this.mListener = listener
    }

}
