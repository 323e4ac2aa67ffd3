/*
 * Presents a bottom-anchored dialog listing drivers in expandable groups fetched from the server,
 * and reports the user's choice through IOnDriverClickListener. onActivityCreated sets the title
 * and hint from the "isWorkCard" argument, builds the DriverAdapter and wires its clicks and the
 * buttons, then calls getData. getData loads the groups off the main thread and hands them to the
 * adapter on it. A driver tap, the cancel button and the close button each notify the listener in
 * their own way and then dismiss. Every callback goes through the nullable mListener, so
 * setOnDriverClickListener has to be called before the user acts.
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
import com.dorrora.common.adapter.DriverAdapter
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.accountTypeUserStr
import com.dorrora.common.model.DriverGroupBean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.StringUtil
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 常用配置司机弹窗4.0
 */
class SelectDriver4DialogFragment : BaseDialogFragment() {

    /**
     * Receives each outcome; stays null until setOnDriverClickListener is called, and while null
     * the clicks only dismiss the dialog.
     */
    private var mListener: IOnDriverClickListener? = null
    /**
     * Holds the "isWorkCard" argument; only the value 1 switches the title and hint to the fixed
     * strings.
     */
    private var isWordCard: Int? = null
    private lateinit var mAdapter: DriverAdapter
    /**
     * Last driver picked from the list, set just before the dialog dismisses on a child click.
     */
    private var mCheckedDriver: DriverGroupBean.SubList? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_driver_4
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    /**
     * Stretches the window to full width, sizes its height to the content, anchors it to the
     * bottom and gives it the bottomToTopAnim animation; the force-unwrap throws if the window is
     * null.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        window!!.attributes = window.attributes.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With no arguments this is null, and with no key it is 0; both differ from 1, so the
        // account-type title and hint are used.
        isWordCard = arguments?.getInt("isWorkCard", 0)
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val etDriver = findViewById<EditText>(R.id.et_driver)
        if (isWordCard != 1) {
            // Title and hint join a fixed prefix string with the label returned by
            // accountTypeUserStr.
            tvTitle.text = StringUtil.contact(getString(R.string.select), requireContext().accountTypeUserStr())
            etDriver?.hint = StringUtil.contact(getString(R.string.input), requireContext().accountTypeUserStr())
        } else {
            tvTitle.text = getString(R.string.text_8_2_32)
            etDriver?.hint = getString(R.string.text_9_0_0_676)
        }
        // The adapter must exist before getData runs, because the network callbacks write into it.
        mAdapter = DriverAdapter(requireContext())
        val rvDriver = findViewById<RecyclerView>(R.id.rv_driver)
        rvDriver.layoutManager = LinearLayoutManager(mContext)
        rvDriver.adapter = mAdapter
        // Tapping a group header toggles that group between expanded and collapsed.
        mAdapter.setOnHeaderClickListener { _, _, groupPosition ->
            if (mAdapter.isExpand(groupPosition)) {
                mAdapter.collapseGroup(groupPosition)
            } else {
                mAdapter.expandGroup(groupPosition)
            }
        }
        mAdapter.setOnChildClickListener { _, _, groupPosition, childPosition ->
            val driver = mAdapter.getData()[groupPosition].subList[childPosition]
            mCheckedDriver = driver
            mListener?.onDriverClick(driver)
            dismiss()
        }
        rvDriver.addItemDecoration(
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
        rvDriver.adapter = mAdapter
        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            // Close reports onCancel, which keeps it apart from the cancel button.
            mListener?.onCancel()
            dismiss()
        }

        findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            // The cancel button passes null in place of a driver.
            mListener?.onDriverClick(null)
            dismiss()
        }
        findViewById<TextView>(R.id.btn_search).setOnClickListener {
            val keyWord = etDriver.text.toString()
            // The current box text goes to the adapter's filter; an empty box passes an empty
            // string.
            mAdapter.filter.filter(keyWord)
        }
        getData()
    }

    /**
     * Requests the driver groups with a null argument, running the call on the IO scheduler and
     * the callbacks on the main thread, so the adapter is only touched there. An errorCode of 0
     * with a null or empty list sets an empty list and clears any earlier rows. Any other code, or
     * a thrown error, shows a toast and leaves the list as it was.
     */
    private fun getData() {
        RetrofitManager.getRetrofit().create(CommonApiService::class.java)
            .selectDriverListV2(null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    if (result.errorCode == 0) {
                        if (!result.results.isNullOrEmpty()) {
                            mAdapter.setData(result.results)
                        } else {
                            mAdapter.setData(arrayListOf())
                        }
                    } else {
                        ToastUtil.showText(mContext, result.errorStr, 2)
                    }
                },
                { throwable ->
                    ToastUtil.showText(mContext, throwable.message, 2)
                }
            )
    }

    fun setOnDriverClickListener(listener: IOnDriverClickListener) {
        mListener = listener
    }

    override fun canCancel(): Boolean {
        return true
    }

    /**
     * Two outcomes: onCancel comes from the close button, and onDriverClick comes with a list
     * driver or with null from the cancel button.
     */
    interface IOnDriverClickListener {
        fun onCancel()
        fun onDriverClick(car: DriverGroupBean.SubList?)
    }
}
