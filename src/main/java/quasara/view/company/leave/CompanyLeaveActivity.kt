/*
 * Lets the user leave a company. The button opens a confirmation dialog, and confirming runs the
 * view model's exit flow. On success the screen posts FINISH_OUT_COMPANY on the default EventBus
 * and closes; a toast with the result is shown either way. The view model comes from a custom
 * factory that reads companyKey from the launching intent.
 */
package quasara.view.company.leave

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import quasara.framework.app.AppFrameworkActivity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.scene.R
import kotlinx.coroutines.launch
import net.peldevia.bsms.databinding.CompanyLeaveActivityBinding
import org.greenrobot.eventbus.EventBus

class CompanyLeaveActivity : AppFrameworkActivity(), TipsDialogFragment.IOnSureClickListener {
    
    companion object {
        fun intent(context: Context, companyKey: String) = Intent().apply {
            setClass(context, CompanyLeaveActivity::class.java)
            putExtra("companyKey", companyKey)
        }
    }
    
    /**
     * The factory runs on first access to viewModel, which happens in onCreate once the intent is
     * available; a missing companyKey becomes an empty string.
     */
    private val viewModel: CompanyLeaveViewModel by viewModels(factoryProducer = {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val companyKey = intent.getStringExtra("companyKey")
                return CompanyLeaveViewModel(companyKey ?: "") as T
            }
        }
    })
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        val binding = CompanyLeaveActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setViewModel(viewModel)
        
        
        binding.btn.setOnClickListener {
            val tipsDialog = TipsDialogFragment()
            tipsDialog.setOnSureClickListener(this)
            val bundle = Bundle()
            // The dialog takes its message from the tips argument.
            bundle.putString("tips", getString(R.string.text_9_0_0_397))
            tipsDialog.arguments = bundle
            tipsDialog.show(supportFragmentManager, "TipsDialogFragment")
        }
        
    }
    
    /**
     * Called when the dialog's confirm button is tapped; the position argument is not used.
     */
    override fun onSureClick(position: Int) {
        lifecycleScope.launch {
            viewModel.exit().collect {
                // An errorCode of 0 means success. The toast below still runs after finish(),
                // because finish() only schedules the activity to close.
                if (it.errorCode == 0) {
                    EventBus.getDefault().post(EventMessage(EventCode.FINISH_OUT_COMPANY))
                    finish()
                }
                ToastUtil.showText(this@CompanyLeaveActivity, it.errorStr, it.errorCode)
            }
        }
    }
    
}
