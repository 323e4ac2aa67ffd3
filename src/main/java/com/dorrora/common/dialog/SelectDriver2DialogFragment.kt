/*
 * Shows a bottom-anchored dialog for picking one driver from groups loaded by
 * CommonApiService.selectDriverListV2, with the driver whose userKey matches the "userKey"
 * argument pre-checked. The title and search hint combine a localized prefix with the account-type
 * label from accountTypeUserStr. A child tap stores the chosen DriverGroupBean.SubList in
 * mDriverBean and asks DriverAdapter to mark only that child. The confirm button hands that bean
 * to ActionListener.onUpdateDriver, the delete button calls onDeleteDriver, and both dismiss.
 * Search runs the adapter's filter over the typed, trimmed text.
 */
package com.dorrora.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.CommonApiService
import com.dorrora.common.R
import com.dorrora.common.adapter.DriverAdapter
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.accountTypeUserStr
import com.dorrora.common.model.DriverGroupBean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.StringUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Description: 选择司机对话框
 */
class SelectDriver2DialogFragment : BaseDialogFragment(), View.OnClickListener {

    private var mListener: ActionListener? = null

    private var mEtDriver: EditText? = null

    /**
     * Assigned in onActivityCreated after the arguments check; it stays uninitialized if the
     * dialog has no arguments.
     */
    private lateinit var mAdapter: DriverAdapter

    /**
     * Set only by a child click, so a driver pre-checked from userKey alone does not satisfy the
     * confirm button.
     */
    private var mDriverBean: DriverGroupBean.SubList? = null
    override fun getLayoutId(): Int = R.layout.dialog_select_driver_2

    override fun getDialogStyle(): Int = R.style.MyLoadingDialog

    override fun canCancel(): Boolean = true

    /**
     * Every access goes through a safe call, so a null window leaves the dialog's layout
     * unchanged.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.run { setWindowAnimations(R.style.bottomToTopAnim) }
        val layoutParams = window?.attributes
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams?.gravity = Gravity.BOTTOM
        window?.run { attributes = layoutParams }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without arguments the views are left unbound and no driver list is requested.
        val bundle = arguments ?: return
        val userKey: String? = bundle.getString("userKey")

        val rv: RecyclerView = findViewById(R.id.rv_driver)
        rv.layoutManager = LinearLayoutManager(mContext)
        mAdapter = DriverAdapter(mContext)
        rv.adapter = mAdapter

        // 司机搜索
        mEtDriver = findViewById(R.id.et_driver)
        mEtDriver?.hint = StringUtil.contact(getString(R.string.search), requireContext().accountTypeUserStr())

        // 删除司机
        findViewById<TextView>(R.id.btn_delete).setOnClickListener(this)
        // 确定
        findViewById<TextView>(R.id.btn_sure).setOnClickListener(this)
        // 搜索
        findViewById<TextView>(R.id.btn_search).setOnClickListener(this)
        // 关闭按钮
        findViewById<ImageView>(R.id.btn_close).setOnClickListener(this)

        findViewById<TextView>(R.id.tv_title).text = StringUtil.contact(getString(R.string.select),requireContext().accountTypeUserStr())
        // 获取司机名单
        getData(userKey)

        // Registered after getData starts; the response is delivered later on the main thread,
        // after this handler exists.
        mAdapter.setOnChildClickListener { _, _, groupPosition, childPosition ->
            val groupBean = mAdapter.getData()[groupPosition] as DriverGroupBean
            // groupPosition indexes the adapter's group list and childPosition that group's
            // subList; for example (1, 0) picks the first driver of the second group.
            val childBean = groupBean.subList[childPosition]
            mDriverBean = childBean
            // 单选司机
            mAdapter.updateChildItem(groupPosition, childPosition)
        }

    }

    /**
     * description: 获取司机名单
     */
    private fun getData(userKeyStr: String?) {
        RetrofitManager.retrofit
            .create(CommonApiService::class.java)
            .selectDriverListV2("")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.errorCode == 0) {
                    val results = it.results
                    // A missing or empty result clears the adapter so no earlier drivers stay
                    // visible.
                    if (results.isNullOrEmpty()) {
                        mAdapter.setData(ArrayList())
                        return@subscribe
                    }
                    // Every group is scanned, so if the same userKey appears in several groups
                    // each copy is checked.
                    for (team in results) {
                        for (driver in team.subList) {
                            if (driver.userKey == userKeyStr) {
                                driver.isChecked = true
                            }
                        }
                    }
                    mAdapter.setData(results)
                } else {
                    ToastUtil.showText(mContext, it.errorStr, 2)
                }
            }, {
                // Request or parsing failures show the throwable's message as a toast.
                ToastUtil.showText(mContext, it.message, 2)
            })
    }

    override fun onClick(v: View) {
        when (v.id) {
            // 删除司机
            R.id.btn_delete -> {
                mListener?.onDeleteDriver()
                dismiss()
            }
            // 确定按钮
            R.id.btn_sure -> {
                // Confirming without a tapped driver shows a "select" prompt built like the title
                // and keeps the dialog open.
                if (mDriverBean == null) {
                    ToastUtil.showText(mContext, StringUtil.contact(getString(R.string.select),requireContext().accountTypeUserStr()), 3)
                    return
                }
                // The listener receives the bean kept from the last child tap; with no listener
                // set the dialog still closes.
                mListener?.onUpdateDriver(mDriverBean!!)
                dismiss()
            }
            // 搜索
            R.id.btn_search -> {
                // Filtering is delegated to DriverAdapter's Filter with the trimmed text; the list
                // stays as loaded until this button is pressed.
                val searchStr = mEtDriver?.text.toString().trim()
                mAdapter.filter.filter(searchStr)
            }
            //关闭按钮
            R.id.btn_close -> dismiss()
        }
    }

    fun setActionListener(listener: ActionListener) {
        mListener = listener
    }


    interface ActionListener {
        // 删除司机
        fun onDeleteDriver()

        // 选择司机
        fun onUpdateDriver(bean: DriverGroupBean.SubList)
    }
}
