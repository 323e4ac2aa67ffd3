/*
 * Supplies the activity's default ViewModelProvider.Factory on each call, as an object usable
 * where a () -> Factory function is expected.
 */
package quasara.view.liquid_level

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * 返回Activity默认的ViewModel工厂
 */
class LiquidLevelCopyActivityDefaultFactoryLambda(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
