/*
 * Shows a cancelable, centered dialog, 280dp wide, whose message is a string resource followed by
 * a fixed phone number and a phone icon, all built in one SpannableStringBuilder. The number gets
 * a text-appearance span and a ClickableSpan; the ClickableSpan also covers the icon, which
 * replaces a trailing space. Tapping that range calls the ActionListener with the same fixed
 * number and dismisses. The close button only dismisses, and no other view reaches onClick.
 */
package com.dorrora.common.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.text.style.TextAppearanceSpan
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.dorrora.common.R
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.utils.DpUtil

/**
 *  描述: 提示文字后附带可点击的联系电话和电话图标
 */
class Tips13DialogFragment : BaseDialogFragment(), View.OnClickListener {

    interface ActionListener {
        fun onPhoneClick(phoneStr: String)
    }

    private var mListener: ActionListener? = null //事件监听

    override fun getLayoutId(): Int = R.layout.dialog_tips_13

    override fun canCancel(): Boolean {
        return true
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val layoutParams = window?.attributes
        layoutParams?.width = DpUtil.dp2px(280)
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams?.gravity = Gravity.CENTER
        window?.attributes = layoutParams
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val btnClose = findViewById<TextView>(R.id.btn_close)
        val tvTips = findViewById<TextView>(R.id.tv_tips)
        val s = getString(R.string.text_9_0_0_523)
        // The trailing space is a one-character placeholder that the icon span draws over.
        val mss = SpannableStringBuilder("$s${"0100-12345678"} ")
        val targetText = "0100-12345678"
        //拨打电话
        val phoneClick: ClickableSpan = object : ClickableSpan() {
            // This string must match the displayed number, since the tap reports this literal
            // rather than reading the text.
            override fun onClick(widget: View) {
                mListener?.onPhoneClick("0100-12345678")
                dismiss()
            }

            // Skipping super also drops the default link color, so only the appearance span colors
            // the number.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        // With a 10-character s, the style covers 10..23 (13 characters of number), the click
        // covers 10..24 and the icon covers 23..24, exactly the space.
        mss.setSpan(TextAppearanceSpan(mContext, R.style.text_style_tips_notice), s.length, s.length + targetText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // 点击区域包含号码后面的图标
        mss.setSpan(phoneClick, s.length, s.length + targetText.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // 图标替换号码后的空格
        mss.setSpan(ImageSpan(requireContext(), R.mipmap.icon_order_shop_phone), s.length + targetText.length, s.length + targetText.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the ClickableSpan never gets taps; the transparent highlight
        // hides the press background.
        tvTips.movementMethod = LinkMovementMethod.getInstance()
        tvTips.highlightColor = Color.TRANSPARENT
        tvTips.text = mss

        btnClose.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.btn_close) {
            dismiss()
        }
    }

    fun setOnActionListener(listener: ActionListener) {
        mListener = listener
    }
}
