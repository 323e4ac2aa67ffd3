/*
 * Shows an up or down arrow for a classify item based on its isExpand flag, with an accessibility
 * description taken from the activity's string resources.
 */
package quasara.view.settings.sms_alarm

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import quasara.data.model.AcceptPeoClassify

import net.peldevia.bsms.R

/**
 * 分类展开/收起按钮图标组件
 */
class ClassifyExpandIcon(
    private val classifyItem: AcceptPeoClassify,
    private val activity: SmsAlarmNotiChoicePeoActivity
) {
    
    @Composable
    operator fun invoke() {
        val painter = painterResource(
            id = if (classifyItem.isExpand)
                R.drawable.img_expand_up else R.drawable.img_expand_down
        )
        // The description follows the same isExpand flag as the drawable, so the image and its
        // spoken text always match.
        val contentDescription = if (classifyItem.isExpand)
            activity.getString(com.dorrora.scene.R.string.text_9_0_0_1096)
        else
            activity.getString(com.dorrora.scene.R.string.text_9_0_0_1097)
        
        Image(
            painter = painter,
            contentDescription = contentDescription
        )
    }
}
