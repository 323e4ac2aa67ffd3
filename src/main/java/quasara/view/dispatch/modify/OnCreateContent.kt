package quasara.view.dispatch.modify

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/**
 * Content ignores the scaffold padding it receives and lets the activity draw its content.
 */
@Composable
fun OnCreateContent(it: PaddingValues, activity: DispatchModifyActivity) { activity.Content() }
