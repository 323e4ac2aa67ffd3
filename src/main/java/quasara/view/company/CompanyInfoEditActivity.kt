/*
 * Hosts a screen whose title, type and master flag arrive as launch extras. onCreate copies type
 * and isMaster into the view model's observable fields, registers that view model with the base
 * activity, and then inflates the layout.
 */
package quasara.view.company

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import quasara.framework.app.AppFrameworkActivity
import net.peldevia.bsms.databinding.CompanyInfoEditActivityBinding

class CompanyInfoEditActivity : AppFrameworkActivity() {
    
    private val viewModel by viewModels<CompanyInfoEditViewModel>()
    
    companion object {
        // These extra keys must match the reads in onCreate; type and isMaster fall back to 0 when
        // they are absent.
        fun intent(title: String?, companyKey: String, type: Int, isMaster: Int) = Intent().apply {
            putExtra("title", title)
            putExtra("companyKey", companyKey)
            putExtra("type", type)
            putExtra("isMaster", isMaster)
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        val intent = this.intent
        intent?.let {
            title = it.getStringExtra("title")
            viewModel.type.set(it.getIntExtra("type", 0))
            viewModel.isMaster.set(it.getIntExtra("isMaster", 0))
        }
        
        setViewModel(viewModel)
        
        val binding = CompanyInfoEditActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
    
}
