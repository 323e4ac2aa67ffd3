/*
 * Returns the activity's ViewModelStore on each call, as an object usable where a () ->
 * ViewModelStore is expected.
 */
package quasara.view.liquid_level

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * 返回Activity的ViewModelStore
 */
class LiquidLevelCopyActivityViewModelStoreLambda(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
