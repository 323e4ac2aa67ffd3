/*
 * Shows the cancellation screen for one company. onCreate inflates the layout and attaches a click
 * handler to its button.
 */
package quasara.view.company.cancellation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import quasara.framework.app.AppFrameworkActivity
import net.peldevia.bsms.databinding.CompanyCancellationActivityBinding

class CompanyCancellationActivity : AppFrameworkActivity() {
    
    companion object {
        /**
         * The Intent targets this activity and carries the company key as its only data.
         */
        fun intent(context: Context, companyKey: String) = Intent().apply {
            setClass(context, CompanyCancellationActivity::class.java)
            putExtra("companyKey", companyKey)
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        val binding = CompanyCancellationActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        
        
        binding.btn.setOnClickListener {
            
        }
        
    }
    
}
