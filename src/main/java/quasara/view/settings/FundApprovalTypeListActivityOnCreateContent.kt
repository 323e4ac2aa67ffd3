/*
 * Adapts the activity's Content composable into an object that can be used wherever a composable
 * taking PaddingValues is expected.
 */
package quasara.view.settings

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

private class FundApprovalTypeListActivityOnCreateContent(
    private val activity: FundApprovalTypeListActivity
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(it: PaddingValues) {
        activity.Content()
    }
}
