/*
 * Adds one lazy-list item for each classify entry in the current state value, pairing each entry
 * with its position.
 */
package quasara.view.settings.sms_alarm

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State

import quasara.data.model.AcceptPeoClassify

/**
 * 分类列表构建组件
 */
class ClassifyListBuilder(
    private val data: State<List<AcceptPeoClassify>>,
    private val activity: SmsAlarmNotiChoicePeoActivity
) {
    
    operator fun LazyListScope.invoke() {
        // Each item gets its zero-based position in the list, so the third classify entry is
        // passed index 2.
        data.value.forEachIndexed { index, classify ->
            item {
                ClassifyItemContent(activity, index, classify)()
            }
        }
    }
}
