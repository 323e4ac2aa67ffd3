/*
 * Binds the command-password screen to InstructPasswordViewModel. show redraws the screen from
 * each passWordState value, and non-empty message strings appear as toasts. Every change goes
 * through updatePassword with both the password and the switch: the icon flips the switch and
 * keeps the password, while the dialog sends a new password and keeps the switch. The checkbox
 * only redraws the screen.
 */
package quasara.view.settings.instruct

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.dorrora.common.ext.ToastUtil
import quasara.data.model.CommandPasswordDetailModel
import kotlinx.coroutines.launch
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityInstructPasswordAuthBinding

/**
 * 指令密码: shows the company's command password (hidden unless the eye box is checked) and its on/off
 * state; the state icon toggles it and the password row opens [InstructPasswordDialog] to change it.
 */
class InstructPasswordAuthActivity : AppCompatActivity() {

    private val viewModel: InstructPasswordViewModel by viewModels()
    private lateinit var binding: ActivityInstructPasswordAuthBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInstructPasswordAuthBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.topBar.commonBack.root.setOnClickListener { finish() }
        // Redraws from the current state. When the box is unchecked the password is masked with
        // one asterisk per character, so "1234" shows as "****".
        binding.checkboxPasswordSecret.setOnCheckedChangeListener { _, _ -> show(viewModel.passWordState.value) }
        binding.ivStatus.setOnClickListener {
            // 1 - switch turns 0 into 1 and 1 into 0. Before the detail has loaded the state is
            // null and a tap does nothing.
            viewModel.passWordState.value?.let { viewModel.updatePassword(it.commandPassword, 1 - it.passwordSwitch) }
        }
        binding.fyInstructPassWord.setOnClickListener {
            InstructPasswordDialog(this) { password ->
                viewModel.updatePassword(password, viewModel.passWordState.value?.passwordSwitch ?: 1)
            }.show()
        }
        lifecycleScope.launch { viewModel.passWordState.collect { show(it) } }
        lifecycleScope.launch {
            viewModel.message.collect { if (it.isNotEmpty()) ToastUtil.showText(this@InstructPasswordAuthActivity, it) }
        }
        viewModel.getDetail()
    }

    private fun show(detail: CommandPasswordDetailModel?) {
        val password = detail?.commandPassword.orEmpty()
        binding.tvInstructPassWord.text =
            if (binding.checkboxPasswordSecret.isChecked) password else "*".repeat(password.length)
        // Any switch value other than 1, null included, shows the closed icon.
        binding.ivStatus.setImageResource(if (detail?.passwordSwitch == 1) R.drawable.open_icon else R.drawable.close_icon)
    }
}
