/*
 * Shows a single tab's title as plain text, used as the text slot of each Tab.
 */
package quasara.view.repair

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/** [TabItemsContent] 为每个 Tab 提供标题文本 */
internal class TabLabelContent(
    private val label: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(label)
    }
}
