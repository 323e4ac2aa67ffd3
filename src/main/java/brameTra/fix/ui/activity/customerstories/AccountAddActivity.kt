/*
 * Creates a batch of accounts for the company passed as the companyKey extra, in two steps. The
 * generate button validates the count and calls generateForeignAccount. Its result is kept as JSON
 * in mAddUserInfoStr, the first account's password is shown, and mCopyStr is filled with a
 * clipboard message. The save button needs a count, a group chosen in
 * SelectPermissions2DialogFragment (reported through onPermissionClick), and that JSON. It then
 * calls foreignAddUser, and a successful reply closes the screen, so generation must succeed
 * before saving can.
 */
package brameTra.fix.ui.activity.customerstories

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.SelectPermissions2DialogFragment
import com.dorrora.common.ext.isNumeric
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.PermissionBean
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.google.gson.Gson

import brameTra.fix.vm.CustomerStoriesVm

import net.peldevia.bsms.databinding.ActivityAccountAddBinding

/**
 * 新增账号
 */
class AccountAddActivity : BaseActivity<CustomerStoriesVm, ActivityAccountAddBinding>(),
    View.OnClickListener, SelectPermissions2DialogFragment.ActionListener {
    private var mCompanyKey: String? = null
    /**
     * 1 for the male button, 0 for the female one; it stays 1 if the user never touches the radio
     * group.
     */
    private var mSex: Int = 1
    /**
     * Null until a group is picked; save refuses to run while it is null.
     */
    private var mGroupId: Int? = null
    /**
     * JSON of the whole generated list, sent unchanged to foreignAddUser on save.
     */
    private var mAddUserInfoStr: String? = null
    /**
     * Only the first account's password is kept; the copy message states that all accounts share
     * it.
     */
    private var mPwdStr: String? = null
    private var mCopyStr: String? = null

    override fun initView() {
        setTitle(getString(R.string.customer_stories_18))
        mCompanyKey = intent.getStringExtra("companyKey")
    }

    override fun initClick() {
        v.btnGenerate.setOnClickListener(this)
        v.btnGroup.setOnClickListener(this)
        v.btnSave.setOnClickListener(this)
        // Ids come from the net.peldevia.bsms R class; any other checked id leaves mSex unchanged.
        v.rg.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                net.peldevia.bsms.R.id.rb_male -> {
                    mSex = 1
                }

                net.peldevia.bsms.R.id.rb_female -> {
                    mSex = 0
                }
            }
        }
        v.btnCopyPwd.setOnClickListener(this)
    }

    override fun initData() {
        // 生成账号回调
        vm.mAccountAddUserData.observe(this) { result ->
            if (result.errorCode == 0) {
                if (!result.results.isNullOrEmpty()) {
                    val bean = result.results
                    mAddUserInfoStr = Gson().toJson(bean)
                    mPwdStr = bean[0].password
                    v.tvPwd.text = mPwdStr
                    // Two accounts with mobiles a and b give "a,b".
                    val mobiles = bean.joinToString(separator = ",") { it.mobile }
                    // The account count appears twice in the message and the shared password once,
                    // after the mobile list.
                    mCopyStr = StringUtil.contact(
                        "${bean.size}",
                        "个账号(手机号)已生成成功，账号：",
                        "$mobiles",
                        ";初始密码均为", mPwdStr,
                        ",由于", "${bean.size}", "个账号(手机号)的密码相同，请提醒您的员工登录成功后第一时间修改密码(个人中心可修改)"
                    )
                }
            }
            // The toast appears on success and on failure, with errorCode passed along with the
            // text.
            ToastUtil.showTextApi(this, result.errorStr, result.errorCode)
        }

        // 保存回调
        vm.mSwitchData.observe(this) { result ->
            if (result.errorCode == 0) {
                // Only errorCode 0 closes the screen, so a failed save keeps the inputs for
                // another try.
                finish()
            }
            ToastUtil.showTextApi(this, result.errorStr, result.errorCode)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            net.peldevia.bsms.R.id.btn_generate -> { // 生成账号
                // this.v is needed here because the parameter v (the clicked view) shadows the
                // binding property.
                val numStr = this.v.etUserNum.text.toString()
                if (numStr.isEmpty()) {
                    ToastUtil.showText(
                        this,
                        getString(R.string.customer_stories_23),
                        3
                    )
                    return
                }
                if (!isNumeric(numStr)) {
                    ToastUtil.showText(
                        this,
                        getString(R.string.customer_stories_59),
                        3
                    )
                    return
                }
                // numStr is non-empty and isNumeric here, but toIntOrNull still gives null if the
                // digits exceed Int range.
                val num = numStr.toIntOrNull()
                if (num == null) {
                    ToastUtil.showText(
                        this,
                        getString(R.string.customer_stories_59),
                        3
                    )
                    return
                }
                vm.generateForeignAccount(num, false)
            }

            net.peldevia.bsms.R.id.btn_group -> { // 选择分组
                val fragment = SelectPermissions2DialogFragment()
                fragment.setOnActionListener(this)
                val bundle = Bundle()
                bundle.putString("companyKey", mCompanyKey)
                bundle.putInt("isSelectAll", 1)
                fragment.arguments = bundle
                fragment.show(supportFragmentManager, "SelectPermissions2DialogFragment")
            }

            net.peldevia.bsms.R.id.btn_save -> { // 保存
                // The count is read again from the field, not taken from the generate step, so
                // editing it after generating sends the new number with the earlier generated
                // list.
                val numStr = this.v.etUserNum.text.toString()
                if (numStr.isEmpty()) {
                    ToastUtil.showText(
                        this,
                        getString(R.string.customer_stories_23),
                        3
                    )
                    return
                }
                if (!isNumeric(numStr)) {
                    ToastUtil.showText(
                        this,
                        getString(R.string.customer_stories_59),
                        3
                    )
                    return
                }
                if (mGroupId == null) {
                    ToastUtil.showText(
                        this,
                        getString(R.string.customer_stories_26),
                        3
                    )
                    return
                }
                // An empty value means no successful generation has happened yet.
                if (mAddUserInfoStr.isNullOrEmpty()) {
                    ToastUtil.showText(
                        this,
                        getString(R.string.customer_stories_60),
                        3
                    )
                    return
                }
                // The !! assertions rely on the early returns above having ruled out null for both
                // values.
                vm.foreignAddUser(
                    mCompanyKey,
                    numStr.toInt(),
                    mSex,
                    mGroupId!!,
                    mAddUserInfoStr!!
                )
            }

            net.peldevia.bsms.R.id.btn_copy_pwd -> {
                // Empty until a generation succeeds, so the button does nothing before then.
                if (!mCopyStr.isNullOrEmpty()) {
                    copy(mCopyStr)
                }
            }
        }
    }

    /**
     * A null selection clears both the button text and mGroupId, so save will ask for a group
     * again.
     */
    override fun onPermissionClick(bean: PermissionBean.SubList?) {
        v.btnGroup.text = bean?.groupName
        mGroupId = bean?.id
    }

    /**
     * The clip is labelled "text", and the confirmation toast shows whatever was copied.
     */
    private fun copy(copyText: String?) {
        val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // 将文本内容放到系统剪贴板里。
        cm.setPrimaryClip(ClipData.newPlainText("text", copyText))
        ToastUtil.showText(
            this,
            getString(R.string.the_information_has_been_copied_Go_to_paste_it),
            1
        )
    }
}
