/*
 * Builds LiquidLevelViewModel from the activity's launch intent, whatever ViewModel class is
 * requested.
 */
package quasara.view.liquid_level

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * 用Intent中的vkey创建LiquidLevelViewModel
 */
class LiquidLevelCopyActivityViewModelFactory(private val activity: LiquidLevelCopyActivity) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A missing intent or vkey extra gives an empty car id.
        val carId = activity.intent?.getStringExtra("vkey") ?: ""
        @Suppress("UNCHECKED_CAST")
        return LiquidLevelViewModel(carId) as T
    }
}
