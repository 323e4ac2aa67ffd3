/*
 * Content slot that accepts padding values and draws the activity's Content composable with the
 * activity as receiver.
 */
package quasara.view.settings.sms_alarm

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/**
 * 内容插槽组件
 */
class ContentSlot(private val activity: SmsAlarmNotiChoicePeoActivity) {
    
    @Composable
    operator fun invoke(it: PaddingValues) {
        with(activity) {
            Content()
        }
    }
}
