/*
 * Wraps the activity's AppBar composable so it can be called as a standalone composable object.
 */
package quasara.view.settings.sms_alarm

import androidx.compose.runtime.Composable

/**
 * 应用栏内容组件
 */
class AppBarContent(private val activity: SmsAlarmNotiChoicePeoActivity) {
    
    @Composable
    operator fun invoke() {
        with(activity) {
            AppBar()
        }
    }
}
