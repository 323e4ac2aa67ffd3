/*
 * Renders one classify row by calling the activity's AcceptPersonClassifyItem with the activity as
 * receiver, passing through the row's index and data.
 */
package quasara.view.settings.sms_alarm

import androidx.compose.runtime.Composable

import quasara.data.model.AcceptPeoClassify

/**
 * 分类项内容组件
 */
class ClassifyItemContent(
    private val activity: SmsAlarmNotiChoicePeoActivity,
    private val index: Int,
    private val classify: AcceptPeoClassify
) {
    
    @Composable
    operator fun invoke() {
        with(activity) {
            AcceptPersonClassifyItem(index, classify)
        }
    }
}
