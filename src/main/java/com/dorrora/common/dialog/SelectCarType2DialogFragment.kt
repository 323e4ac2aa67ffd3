/*
 * Shows a bottom sheet dialog that lists car types fetched from the server, where the user can
 * tick entries and then confirm. Each time the fragment resumes, getData reloads the list through
 * carModelList on an IO thread and hands any non-empty result to the adapter on the main thread.
 * Row taps go to the adapter, which holds the selection state. The confirm button asks the adapter
 * for the selected ids and names as strings, passes them to the registered ActionListener and then
 * dismisses. A separate row opens an activity, named by class, for managing car types.
 */
package com.dorrora.common.dialog

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.CommonApiService
import com.dorrora.common.R
import com.dorrora.common.adapter.SelectCarType2Adapter
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.CarTypeBean
import com.dorrora.common.net.retrofit.RetrofitManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 选择车型
 */
class SelectCarType2DialogFragment : BaseDialogFragment() {

    /**
     * Set through setOnActionListener; while it is null, confirming only dismisses the dialog.
     */
    private var mListener: ActionListener? = null

    private val mAdapter by lazy { SelectCarType2Adapter() }

    override fun getLayoutId() = R.layout.dialog_select_car_type_2

    override fun getDialogStyle() = R.style.MyLoadingDialog

    /**
     * Makes the window span the full width, size to its content and sit at the bottom, sliding in
     * with bottomToTopAnim; the non-null assertion means a null window throws here.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val attrs = window!!.attributes
        attrs.width = ViewGroup.LayoutParams.MATCH_PARENT
        attrs.height = ViewGroup.LayoutParams.WRAP_CONTENT
        attrs.gravity = Gravity.BOTTOM
        window.attributes = attrs
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val rvList = findViewById<RecyclerView>(R.id.rv_status)
        rvList.layoutManager = LinearLayoutManager(mContext)
        rvList.adapter = mAdapter
        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            dismiss()
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val select = mAdapter.data[position] as CarTypeBean
            // The adapter receives the row's current isChecked value along with its position, and
            // decides from these how to update that row.
            mAdapter.updateItem(position, select.isChecked)
        }
        findViewById<TextView>(R.id.btn_sure).setOnClickListener {
            // Both strings are built by the adapter from its current selection state at the moment
            // of the tap.
            mListener?.onSureClick(mAdapter.getSelectIds(), mAdapter.getSelectNames())
            dismiss()
        }
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val tvManager = findViewById<TextView>(R.id.tv_manager)
        // Account type 14 gets a different title and manager label; every other account type uses
        // the default pair.
        if (BaseUser.currentUser.accountType == 14) {
            tvTitle.text = getString(R.string.text_9_0_0_119)
            tvManager.text = getString(R.string.text_9_0_0_118)
        } else {
            tvTitle.text = getString(R.string.inventory_02)
            tvManager.text = getString(R.string.func_01)
        }
        //跳转车型管理
        findViewById<LinearLayoutCompat>(R.id.btn_manager).setOnClickListener {
            val intent = Intent()
            // The target activity is named by a string, so renaming or moving that class is not
            // caught at compile time and only shows up when startActivity runs.
            intent.setClassName(mContext, "brameTra.fix.ui.activity.func.CarTypeActivity")
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than once at creation refetches the list each time the dialog
        // returns to the foreground, for example after the management screen opened above closes.
        getData()
    }

    private fun getData() {
        RetrofitManager.getRetrofit()
            .create(CommonApiService::class.java)
            .carModelList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A non-zero errorCode shows errorStr as a toast; a null or empty result leaves
                // the list as it was.
                if (it.errorCode == 0) {
                    it.results?.let { data ->
                        if (!data.isNullOrEmpty()) {
                            mAdapter.setNewInstance(data as MutableList<CarTypeBean>)
                        }
                    }
                } else {
                    ToastUtil.showText(mContext, it.errorStr, 2)
                }
            }, {
                // Network or parsing failures show the throwable's message instead.
                ToastUtil.showText(mContext, it.message, 2)
            })
    }

    fun setOnActionListener(listener: ActionListener) {
        this.mListener = listener
    }

    interface ActionListener {
        fun onSureClick(carTypeIds: String, carTypeNames: String)
    }

    override fun canCancel() = true
}
