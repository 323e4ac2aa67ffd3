/*
 * Parses pasted free text into seven fields and hands them to a listener when the sure button is
 * pressed. The text is split into lines, and each line goes through two passes. The first pass,
 * showIdentify, takes the value after a known label. The second pass, patternMatcher, uses regular
 * expressions to fill only the fields the first pass left empty. The results live in the mutable
 * string fields, and the listener reads them after both passes finish. mEtContent must be bound in
 * onActivityCreated before onClick reads it.
 */
package quasara.view.ordercenter.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import com.dorrora.carapply.R
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.utils.DpUtil
import java.util.regex.Pattern
import brameTra.http.L

/**
 * 输入识别
 */
class InputIdentifyDialogFragment : BaseDialogFragment(), View.OnClickListener {

    /**
     * Receives the parsed fields; if it is null, the results are dropped but the dialog still
     * closes.
     */
    private var mListener: IOnSureClickListener? = null
    private lateinit var mEtContent: EditText
    /**
     * All seven results start empty. showIdentify sets them from labelled lines, and
     * patternMatcher only touches the ones still empty, so the listener gets an empty string for
     * any field neither pass found.
     */
    private var mCompanyNameStr = ""
    private var mNsrsbhStr = ""
    private var mAccountStr = ""
    private var mBankStr = ""
    private var mAddressStr = ""
    private var mPhoneStr = ""
    private var mEmailStr = ""
    /**
     * Each label ends in a full-width colon. Some labels contain others, such as "银行账号："
     * containing "账号：" and "单位地址：" containing "地址：", so the order of the when branches in
     * showIdentify decides which branch catches a line.
     */
    private val mPrefixCompany01 = "名称："
    private val mPrefixCompany02 = "公司："
    private val mPrefixCompany03 = "收款单位："
    private val mPrefixNsrsbh = "纳税人识别号："
    private val mPrefixAccount01 = "银行账号："
    private val mPrefixAccount02 = "账号："
    private val mPrefixBank = "开户银行："
    private val mPrefixAddress01 = "地址："
    private val mPrefixAddress02 = "单位地址："
    private val mPrefixAddress03 = "公司地址："
    private val mPrefixPhone = "电话："
    private val mPrefixEmail = "邮箱："

    override fun canCancel(): Boolean = true

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun getLayoutId(): Int {
        return net.peldevia.bsms.R.layout.dialog_input_indentify
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val params = window?.attributes
        // Fixed 315dp width, centred, with height following the content.
        params?.width = DpUtil.dp2px(315)
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.CENTER
        window?.attributes = params
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        findViewById<TextView>(net.peldevia.bsms.R.id.btn_sure).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener(this)
        // Lateinit; it must be assigned here before onClick reads it.
        mEtContent = findViewById(com.dorrora.scene.R.id.et_content)
    }

    /**
     * Every argument is a string, empty where nothing was recognised. Address has no regex
     * fallback, so it is filled only from a labelled line.
     */
    interface IOnSureClickListener {
        fun onSureClick(
            companyName: String,
            nsrsbh: String,
            account: String,
            bank: String,
            address: String,
            phone: String,
            email: String
        )
    }

    fun setOnSureClickListener(listener: IOnSureClickListener) {
        this.mListener = listener
    }

    override fun onClick(v: View) {
        when (v.id) {
            net.peldevia.bsms.R.id.btn_sure -> {
                // The whole text is trimmed, then split on "\n", and each line is handled on its
                // own. Blank input gives one empty line that matches nothing.
                val strArr: List<String> = mEtContent.text.toString().trim().split("\n")
                // All lines go through the label pass before any goes through the regex pass, so a
                // labelled value anywhere in the text wins over a pattern match on an earlier
                // line.
                for (str: String in strArr) {
                    showIdentify(str)
                }
                for (str: String in strArr) {
                    patternMatcher(str)
                }
                // Fires before dismiss even when every field is still empty.
                mListener?.onSureClick(
                    mCompanyNameStr,
                    mNsrsbhStr,
                    mAccountStr,
                    mBankStr,
                    mAddressStr,
                    mPhoneStr,
                    mEmailStr
                )
                dismiss()
            }
            // Closes without calling the listener.
            R.id.btn_cancel -> dismiss()
        }
    }

    /**
     * 根据前缀处理
     */
    private fun showIdentify(originStr: String) {
        // when stops at the first branch whose label occurs in the line, so each line sets at most
        // one field. For example, "名称：A 电话：B" sets the company name to "A 电话：B" and no phone. A
        // later line with the same label overwrites the earlier value. The value is the text after
        // the first occurrence of the label, trimmed.
        when {
            originStr.trim().contains(mPrefixCompany01) -> {
                mCompanyNameStr = originStr.substring(
                    originStr.indexOf(mPrefixCompany01) + mPrefixCompany01.length,
                    originStr.length
                ).trim()
            }
            originStr.trim().contains(mPrefixCompany02) -> {
                mCompanyNameStr = originStr.substring(
                    originStr.indexOf(mPrefixCompany02) + mPrefixCompany02.length,
                    originStr.length
                ).trim()
            }
            originStr.trim().contains(mPrefixCompany03) -> {
                mCompanyNameStr = originStr.substring(
                    originStr.indexOf(mPrefixCompany03) + mPrefixCompany03.length,
                    originStr.length
                ).trim()
            }
            originStr.trim().contains(mPrefixNsrsbh) -> {
                mNsrsbhStr = originStr.substring(
                    originStr.indexOf(mPrefixNsrsbh) + mPrefixNsrsbh.length,
                    originStr.length
                ).trim()
            }
            // Tested before the shorter "账号：". For "银行账号： 6222 ", indexOf returns 0, adding the
            // 5-character label gives 5, and the trimmed substring is "6222".
            originStr.trim().contains(mPrefixAccount01) -> {
                mAccountStr = originStr.substring(
                    originStr.indexOf(mPrefixAccount01) + mPrefixAccount01.length,
                    originStr.length
                ).trim()
            }
            originStr.trim().contains(mPrefixAccount02) -> {
                mAccountStr = originStr.substring(
                    originStr.indexOf(mPrefixAccount02) + mPrefixAccount02.length,
                    originStr.length
                ).trim()
            }
            originStr.trim().contains(mPrefixBank) -> {
                mBankStr = originStr.substring(
                    originStr.indexOf(mPrefixBank) + mPrefixBank.length,
                    originStr.length
                ).trim()
            }
            // Lines labelled "单位地址：" or "公司地址：" also contain "地址：" and are caught here. indexOf
            // finds the inner "地址：", so the value is still the text after the colon.
            originStr.trim().contains(mPrefixAddress01) -> {
                mAddressStr = originStr.substring(
                    originStr.indexOf(mPrefixAddress01) + mPrefixAddress01.length,
                    originStr.length
                ).trim()
            }
            originStr.trim().contains(mPrefixAddress02) -> {
                mAddressStr = originStr.substring(
                    originStr.indexOf(mPrefixAddress02) + mPrefixAddress02.length,
                    originStr.length
                ).trim()
            }
            originStr.trim().contains(mPrefixAddress03) -> {
                mAddressStr = originStr.substring(
                    originStr.indexOf(mPrefixAddress03) + mPrefixAddress03.length,
                    originStr.length
                ).trim()
            }
            originStr.trim().contains(mPrefixPhone) -> {
                mPhoneStr = originStr.substring(
                    originStr.indexOf(mPrefixPhone) + mPrefixPhone.length,
                    originStr.length
                ).trim()
            }
            originStr.trim().contains(mPrefixEmail) -> {
                mEmailStr = originStr.substring(
                    originStr.indexOf(mPrefixEmail) + mPrefixEmail.length,
                    originStr.length
                ).trim()
            }
        }
    }

    /**
     * 正则表达式匹配
     */
    private fun patternMatcher(originStr: String) {
        // 匹配公司名
        if (mCompanyNameStr.isEmpty()) {
            // The $ anchors the match to the end of the line, so only text ending the line in 有限公司
            // matches. The character class has no space, so in "户名 ABC有限公司" the match is
            // "ABC有限公司".
            val pattern =
                Pattern.compile("[\\u4e00-\\u9fa5a-zA-Z0-9（）()]+有限公司\$")//公司名称
            val matcher = pattern.matcher(originStr)
            // Each find overwrites the field, so the last match in the line is kept. Every block
            // below uses the same rule.
            while (matcher.find()) {
                matcher.start().let {
                    matcher.end().let { end ->
                        mCompanyNameStr = originStr.substring(it, end)
                        L.e(mCompanyNameStr)
                    }
                }
            }
        }
        // 匹配纳税人识别号
        if (mNsrsbhStr.isEmpty()) {
            // Needs a run of exactly 15, 18 or 20 letters or digits between word boundaries; a
            // 19-character run does not match. An all-digit run of 15 or 18 also satisfies the
            // account pattern below, so one line can fill both fields if both are still empty.
            val pattern =
                Pattern.compile("\\b(?:[a-zA-Z0-9]{15}|[a-zA-Z0-9]{18}|[a-zA-Z0-9]{20})\\b")//纳税人识别号
            val matcher = pattern.matcher(originStr)
            while (matcher.find()) {
                matcher.start().let {
                    matcher.end().let { end ->
                        mNsrsbhStr = originStr.substring(it, end)
                        L.e(mNsrsbhStr)
                    }
                }
            }
        }
        // 匹配银行帐户
        if (mAccountStr.isEmpty()) {
            // Needs 12 to 19 digits. "6222021234567890123" has 19 digits, so it fills mAccountStr
            // but matches neither the identifier pattern above (not 15, 18 or 20) nor the phone
            // pattern (not 11).
            val pattern = Pattern.compile("\\b\\d{12,19}\\b")//银行账户
            val matcher = pattern.matcher(originStr)
            while (matcher.find()) {
                matcher.start().let {
                    matcher.end().let { end ->
                        mAccountStr = originStr.substring(it, end)
                        L.e(mAccountStr)
                    }
                }
            }
        }
        // 匹配银行名称
        if (mBankStr.isEmpty()) {
            // Needs Chinese characters before 银行 and the character 支 somewhere after it, with the
            // final 行 optional. A line holding only "中国银行" does not match.
            val pattern = Pattern.compile("[\\u4e00-\\u9fa5]+银行[\\u4e00-\\u9fa5]*支行?")//银行名称
            val matcher = pattern.matcher(originStr)
            while (matcher.find()) {
                matcher.start().let {
                    matcher.end().let { end ->
                        mBankStr = originStr.substring(it, end)
                        L.e(mBankStr)
                    }
                }
            }
        }
        // 匹配手机号码
        if (mPhoneStr.isEmpty()) {
            // Needs exactly 11 digits between boundaries. A longer digit run gives no boundary
            // inside it, so it does not match.
            val pattern = Pattern.compile("\\b\\d{11}\\b")//手机号码
            val matcher = pattern.matcher(originStr)
            while (matcher.find()) {
                matcher.start().let {
                    matcher.end().let { end ->
                        mPhoneStr = originStr.substring(it, end)
                        L.e(mPhoneStr)
                    }
                }
            }
        }
        // 匹配邮件
        if (mEmailStr.isEmpty()) {
            // Needs a local part, an @, then a domain with at least one dot and a final part of
            // two or more characters.
            val pattern = Pattern.compile("\\b[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Z|a-z]{2,}\\b")//邮件
            val matcher = pattern.matcher(originStr)
            while (matcher.find()) {
                matcher.start().let {
                    matcher.end().let { end ->
                        mEmailStr = originStr.substring(it, end)
                        L.e(mEmailStr)
                    }
                }
            }
        }
    }

}
