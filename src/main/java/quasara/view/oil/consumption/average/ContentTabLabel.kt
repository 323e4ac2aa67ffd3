/*
 * Composable that shows the given label as plain text inside a tab.
 */
package quasara.view.oil.consumption.average

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

class ContentTabLabel(private val label: String) {
    @Composable
    operator fun invoke() {
        Text(label)
    }
}
