/*
 * Screen for adding a company invoice header. On save it checks that the company name, number,
 * mobile, bank and account fields are filled in, in that order. It then hands them to the view
 * model's billHeaderAdd. The add result arrives through mNoResultData, which is observed from
 * initData.
 */
package quasara.view.ordercenter

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.scene.R

import java.util.regex.Pattern

import net.peldevia.bsms.databinding.ActivityCompanyHeaderAddBinding

class CompanyHeaderAddActivity : BaseActivity<PayOrderVm, ActivityCompanyHeaderAddBinding>() {

    override fun initView() {
        setTitle(getString(R.string.text_9_7_0_14))
    }

    override fun initClick() {
        getV().btnSave.setOnClickListener {
            val companyName = getV().etCompanyName.text.toString()
            // Only the first empty field gets a toast, and nothing is sent until all five pass.
            // Text is not trimmed, so a field of spaces counts as filled.
            if (companyName.isEmpty()) {
                ToastUtil.showText(this, getString(R.string.company_name_input))
                return@setOnClickListener
            }
            val number = getV().etNumber.text.toString()
            if (number.isEmpty()) {
                ToastUtil.showText(this, getString(R.string.text_9_5_0_16))
                return@setOnClickListener
            }
            val mobile = getV().etMobile.text.toString()
            if (mobile.isEmpty()) {
                ToastUtil.showText(this, getString(R.string.text_9_5_0_19))
                return@setOnClickListener
            }
            val bank = getV().etBank.text.toString()
            if (bank.isEmpty()) {
                ToastUtil.showText(this, getString(R.string.text_9_5_0_18))
                return@setOnClickListener
            }
            val account = getV().etAccount.text.toString()
            if (account.isEmpty()) {
                ToastUtil.showText(this, getString(R.string.text_9_5_0_17))
                return@setOnClickListener
            }
            getVm().billHeaderAdd(companyName, number, mobile, bank, account)
        }
    }

    override fun initData() {
        // On errorCode 0 the screen finishes, and the result toast is still shown after finish()
        // for both success and failure.
        getVm().mNoResultData.observe(this) {
            if (it.errorCode == 0) {
                finish()
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
    }


    // 校验纳税人识别号格式
    private fun isValidNsrsbh(numberStr: String): Boolean {


        // Accepts exactly 18 characters: two from digits plus uppercase letters without I, O, S, V
        // and Z, then six digits, then ten more from that set. matches() already requires the
        // whole string, so "$" adds no extra limit. A 17-character value fails.
        val matcher = Pattern.compile("[0-9A-HJ-NPQRTUWXY]{2}\\d{6}[0-9A-HJ-NPQRTUWXY]{10}$")
            .matcher(numberStr)

        return matcher.matches()
    }
}
