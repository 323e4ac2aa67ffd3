/*
 * Lets the user pick a date range in a separate activity and returns the from and to strings
 * through ActionListener when the user confirms. Tapping the time field launches that activity
 * with isSingle set to false. Its result fills mDateFromStr and mDataToStr and writes a range
 * label into mTvTime. The sure button checks only that label to decide whether a range exists, so
 * the result handler clears the label whenever a bound is missing.
 */
package com.dorrora.common.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import com.dorrora.common.R
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.StringUtil

class SelectOilTimeDialogFragment : BaseDialogFragment(), View.OnClickListener {

    private var mListener: ActionListener? = null
    private var mDateFromStr: String? = null
    private var mDataToStr: String? = null
    private lateinit var mTvTime: TextView
    override fun getLayoutId(): Int = R.layout.dialog_select_time_oil

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    /**
     * Uses a fixed 315dp width, centered, with the height sized to its content.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        window?.attributes?.also {
            it.width = DpUtil.dp2px(315)
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.gravity =Gravity.CENTER
        }?.also {
            window?.attributes = it
        }
    }

    override fun canCancel(): Boolean = true


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mTvTime = findViewById(R.id.tv_time)
        mTvTime.setOnClickListener(this)
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_sure).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_time -> {
                val intent = Intent()
                // The target activity is named only by this string, so the launch fails unless an
                // activity with exactly this class name exists in the app.
                intent.setClassName(requireContext(),"brameTra.widget.DateUtil.DatesActivity")
                intent.putExtra("isSingle",false)
                mStartActivity.launch(intent)
            }

            R.id.btn_cancel -> {
                mListener?.onCancelClick()
                dismiss()
            }

            R.id.btn_sure -> {
                // An empty label means no complete range came back; the toast explains this and
                // the dialog stays open.
                if (mTvTime.text.isEmpty()){
                    ToastUtil.showText(mContext,getString(R.string.select_time),3)
                    return
                }
                mListener?.onSureClick(mDateFromStr,mDataToStr)
                dismiss()
            }
        }
    }
    /**
     * The launcher is registered as a property initializer so that it exists before the fragment
     * starts, as the Activity Result API requires.
     */
    private val mStartActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val resultIntent = it?.data
            mDateFromStr = resultIntent?.getStringExtra("dateFrom")
            mDataToStr = resultIntent?.getStringExtra("dateTo")
            // Both fields keep whatever came back even in this case, but the cleared label blocks
            // the sure button until a full range arrives.
            if (mDateFromStr.isNullOrEmpty() || mDataToStr.isNullOrEmpty()){
                mTvTime.text = ""
                return@registerForActivityResult
            }
            // For example, from A and to B shows as A, then the to label, then B.
            mTvTime.text= StringUtil.contact(mDateFromStr,getString(R.string.to),mDataToStr)
        }
    }

    fun setOnActionListener(mListener: ActionListener) {
        this.mListener = mListener
    }

    interface ActionListener {
        fun onCancelClick()
        fun onSureClick(dateFrom: String?,dateTo: String?)
    }
}
