/*
 * Screen for viewing and editing an existing invoice header, whose id comes from the "id" intent
 * extra. The fields load from billHeaderDetail and start read-only. The edit button unlocks them
 * and turns the copy button into a save button. Save runs the same field checks as the add screen
 * before calling billHeaderUpdate. A successful update, reported through mNoResultData, closes the
 * screen.
 */
package quasara.view.ordercenter

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R

import java.util.regex.Pattern

import net.peldevia.bsms.databinding.ActivityCompanyHeaderEditBinding

class CompanyHeaderEditActivity : BaseActivity<PayOrderVm, ActivityCompanyHeaderEditBinding>() {
    /**
     * Id of the header being shown. It is 0 when the intent has no "id" extra, and that 0 is still
     * passed to the detail and update calls.
     */
    private var mId: Int = 0

    override fun initView() {
        setTitle(getString(R.string.text_9_7_0_14))
        // The fields stay locked until the edit button is pressed; nothing locks them again
        // afterwards.
        canEdit(false)
    }

    private fun canEdit(canEdit: Boolean) {
        getV().etCompanyName.isEnabled = canEdit
        getV().etNumber.isEnabled = canEdit
        getV().etMobile.isEnabled = canEdit
        getV().etBank.isEnabled = canEdit
        getV().etAccount.isEnabled = canEdit
    }

    override fun initClick() {
        // Editing is one-way: the edit button hides itself and relabels the second button. From
        // then on, that button saves instead of copying.
        getV().btnEdit.setOnClickListener {
            canEdit(true)
            getV().btnEdit.visibility = View.GONE
            getV().btnCopy.text = getString(R.string.save)
        }
        getV().btnCopy.setOnClickListener {
            // The action is chosen by the button's current label. It copies only while the label
            // equals text_9_7_0_15, and any other label leads to save().
            if(getV().btnCopy.text.toString()==getString(R.string.text_9_7_0_15)){
                copy()
            }else{
                save()
            }
        }
    }

    private fun copy() {
        // Builds one labelled line per field, each ending in a newline. The field values are taken
        // as they are now shown, including unsaved edits.
        val s = StringUtil.contact(
            "名称：", getV().etCompanyName.text.toString(), "\n",
            "纳税人识别号：", getV().etNumber.text.toString(), "\n",
            "电话：", getV().etMobile.text.toString(), "\n",
            "开户银行：", getV().etBank.text.toString(), "\n",
            "银行账号：", getV().etAccount.text.toString(), "\n"
        )
        // Throws if StringUtil.contact returns null.
        copy(s!!)
    }

    /**
     * Checks the fields in the same order as the add screen and stops at the first empty one.
     * Fields holding only spaces pass.
     */
    private fun save() {
        val companyName = getV().etCompanyName.text.toString()
        if (companyName.isEmpty()) {
            ToastUtil.showText(this, getString(R.string.company_name_input))
            return
        }
        val number = getV().etNumber.text.toString()
        if (number.isEmpty()) {
            ToastUtil.showText(this, getString(R.string.text_9_5_0_16))
            return
        }
        val mobile = getV().etMobile.text.toString()
        if (mobile.isEmpty()) {
            ToastUtil.showText(this, getString(R.string.text_9_5_0_19))
            return
        }
        val bank = getV().etBank.text.toString()
        if (bank.isEmpty()) {
            ToastUtil.showText(this, getString(R.string.text_9_5_0_18))
            return
        }
        val account = getV().etAccount.text.toString()
        if (account.isEmpty()) {
            ToastUtil.showText(this, getString(R.string.text_9_5_0_17))
            return
        }
        getVm().billHeaderUpdate(mId, companyName, number, mobile, bank, account)
    }

    private fun copy(copyText: String?) {
        // Replaces the current primary clip with the text under the label "text", then shows a
        // confirmation toast.
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("text", copyText)
        clipboard.setPrimaryClip(clip)
        //提示复制成功
        ToastUtil.showText(
            this,
            getString(R.string.the_information_has_been_copied_Go_to_paste_it),
            3
        )
    }


    override fun initData() {
        // The detail request is sent before the observer is registered. This relies on
        // mBillHeaderDetailData handing the observer its latest value once registered.
        mId = intent.getIntExtra("id", 0)
        getVm().billHeaderDetail(mId)
        getVm().mBillHeaderDetailData.observe(this) {
            // Fields are filled only on errorCode 0 with non-null results. On any other outcome
            // they keep what they held, with no message shown.
            if (it.errorCode == 0) {
                val results = it.results
                if (results != null) {
                    getV().etCompanyName.setText(results.customerName)
                    getV().etNumber.setText(results.taxNumber)
                    getV().etMobile.setText(results.tel)
                    getV().etBank.setText(results.bank)
                    getV().etAccount.setText(results.accountNumber)
                }
            }
        }
        getVm().mNoResultData.observe(this) {
            if (it.errorCode == 0) {
                finish()
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
    }

    // 校验纳税人识别号格式
    private fun isValidNsrsbh(numberStr: String): Boolean {


        // Same 18-character pattern as on the add screen, applied to the whole input by matches().
        val matcher = Pattern.compile("[0-9A-HJ-NPQRTUWXY]{2}\\d{6}[0-9A-HJ-NPQRTUWXY]{10}$")
            .matcher(numberStr)

        return matcher.matches()
    }
}
