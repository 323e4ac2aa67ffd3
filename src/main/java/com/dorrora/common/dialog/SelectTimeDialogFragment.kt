/*
 * Shows a centered dialog where the user picks a single date through a separate activity and
 * confirms it. Tapping the time text launches that activity through an activity-result launcher;
 * its "dateFrom" result is written into the text, which is the only state the confirm step reads.
 * Confirm rejects an empty choice, or one whose gap from today falls outside 0 to 30, with a toast
 * and keeps the dialog open; otherwise it reports the text to the ActionListener and dismisses.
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
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.DpUtil

/**
 * 选择日期
 */
class SelectTimeDialogFragment : BaseDialogFragment(), View.OnClickListener {

    private lateinit var mTvTime: TextView
    private var mListener: ActionListener? = null
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created; a non-OK result leaves the text as it was.
     */
    private val mStartActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val time = result.data?.getStringExtra("dateFrom")
            mTvTime.text=time
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_time
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    /**
     * Uses a fixed width of 315 dp converted to pixels and is centered, rather than
     * bottom-anchored like the list dialogs.
     */
    override fun setWindowAttributes(window: Window?){
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val lp = window?.attributes
        lp?.width = DpUtil.dp2px(315)
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp?.gravity = Gravity.CENTER
        window?.attributes = lp
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mTvTime=findViewById<TextView>(R.id.tv_time)
        mTvTime.setOnClickListener(this)
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_sure).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.tv_time->{
                val intent= Intent()
                // The target is resolved from this class name only when launched; "isSingle" is
                // sent as true.
                intent.setClassName(requireContext(), "brameTra.widget.DateUtil.DatesActivity")
                intent.putExtra("isSingle",true)
                mStartActivity.launch(intent)
            }
            R.id.btn_cancel->{
                mListener?.onCancelClick()
                dismiss()
            }
            R.id.btn_sure->{
                val time=mTvTime.text.toString()
                if(time.isEmpty()){
                    ToastUtil.showText(mContext,getString(R.string.select_time),3)
                    return
                }
                // The accepted range is 0 to 30 inclusive: a gap of 30 passes, while 31 or -1
                // shows a toast and returns without calling the listener or dismissing.
                var gapCount = DateUtil.getGapCount(DateUtil.getCurrentDate(), time)
                if(gapCount<0){
                    ToastUtil.showText(mContext,getString(R.string.text_9_0_0_868),3)
                    return
                }
                if(gapCount>30){
                    ToastUtil.showText(mContext,getString(R.string.text_9_0_0_869),3)
                    return
                }
                mListener?.onSureClick(time)
                dismiss()
            }
        }
    }

    fun setOnActionListener(mListener: ActionListener) {
        this.mListener = mListener
    }

    interface ActionListener {
        fun onCancelClick()
        fun onSureClick(time:String)
    }

    override fun canCancel(): Boolean {
        return true
    }
}
