package quasara.view.dispatch.modify

import androidx.compose.runtime.Composable

import quasara.ui.components.AppTopBar

/**
 * Top bar that shows the activity title, with back finishing the screen and save as the only
 * action.
 */
@Composable
fun OnCreateTopBar(activity: DispatchModifyActivity) {
    AppTopBar(
        title = activity.title.toString(),
        onBackClick = OnCreateFinishAction(activity),
        actions = { OnCreateSaveButton(activity) }
    )
}
