/*
 * Keeps two composable lambdas in an object so that each is created once and shared: a search icon
 * tinted a fixed grey with no content description, and a list item that shows the refresh-loading
 * indicator.
 */
package quasara.view.oil.consumption.rt

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import quasara.ui.components.LazyColumnRefreshLoading

/**
 * Both properties are internal vars, so any code in the module can replace either lambda at
 * runtime.
 */
object ComposableSingletonsOilConsumptionRealTimeActivity {

    // Grey search icon
    internal var searchIcon: @Composable () -> Unit = {
        Icon(
            Icons.Rounded.Search,
            contentDescription = null,
            tint = Color(0xFFA9B0B6)
        )
    }

    // List item showing the refresh state of the lazy column
    internal var refreshStateItem: @Composable LazyItemScope.() -> Unit = {
        LazyColumnRefreshLoading()
    }
}
