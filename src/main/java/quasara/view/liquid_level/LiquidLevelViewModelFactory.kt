/*
 * Builds the liquid-level view model from the vkey intent extra and returns it, whatever class is
 * requested.
 */
package quasara.view.liquid_level

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class LiquidLevelViewModelFactory(
    private val activity: LiquidLevelActivity
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A missing intent or extra gives an empty key instead of null.
        val vkey = activity.intent?.getStringExtra("vkey").orEmpty()
        @Suppress("UNCHECKED_CAST")
        return LiquidLevelViewModel(vkey) as T
    }
}
