/*
 * Shows a dialog for setting a command password. initView binds the layout, and initData puts one
 * click handler on three views, picking the action by view id. Cancel closes the dialog. Confirm
 * checks the text, hands it to block and then closes. The random option fills the field with six
 * digits. initData reads binding at once, so initView must already have run.
 */
package quasara.view.settings.instruct

import android.app.Activity
import com.dorrora.common.base.BaseDialog
import com.dorrora.common.ext.ToastUtil
import java.security.SecureRandom
import net.peldevia.bsms.databinding.DialogInstructPasswordBinding
import net.peldevia.bsms.R

/**
 * 功能描述：修改指令密码 dialog
 * */
class InstructPasswordDialog(
    val activity: Activity,
    val block: (String) -> Unit
) : BaseDialog(
    activity
) {
    private lateinit var binding: DialogInstructPasswordBinding

    override fun getLayoutID(): Int {
        return R.layout.dialog_instruct_password
    }

    override fun initView() {
        binding = DialogInstructPasswordBinding.bind(view)
    }
    override fun initData() {
        setOnClick(
            binding.tvCancel,
            binding.tvSure,
            binding.tvSysInstructRandomPassword
        ) {
            when (it.id) {
                // Cancel and confirm ids are taken from com.dorrora.scene.R while the random-password
                // id comes from this module's R, so both resource sets must keep these ids.
                com.dorrora.scene.R.id.tv_cancel -> {
                    dismiss()
                }
                com.dorrora.scene.R.id.tv_sure -> {
                    val editText = binding.editInstructPassword.getText()
                    // Rejects null, empty or shorter than six characters, so "12345" shows the
                    // toast and leaves the dialog open, while any longer text passes.
                    if (editText.isNullOrEmpty() || editText.length < 6) {
                        ToastUtil.showText(activity, "请输入6位数字密码", 3)
                        return@setOnClick
                    }
                    block.invoke(editText)
                    dismiss()
                }
                R.id.tv_sys_instruct_random_password -> {
                    val random = SecureRandom()
                    var result = ""
                    // The range 0..5 is inclusive, so the loop runs six times. Each digit is 0–9
                    // and is appended as text, so leading zeros are kept.
                    for (i in 0..5) {
                        result += random.nextInt(10)
                    }
                    // This only fills the field. The user still has to press confirm before block
                    // receives it.
                    binding.editInstructPassword.setText(result)
                }
            }
        }
    }
}
