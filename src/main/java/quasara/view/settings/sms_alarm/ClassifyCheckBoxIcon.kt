/*
 * Draws a 16 by 16 dp checkbox image for one classify item, choosing the selected or gray drawable
 * from the item's isSelect flag.
 */
package quasara.view.settings.sms_alarm

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import quasara.data.model.AcceptPeoClassify

import net.peldevia.bsms.R

/**
 * 分类复选框图标组件
 */
class ClassifyCheckBoxIcon(
    private val classifyItem: AcceptPeoClassify
) {
    
    @Composable
    operator fun invoke() {
        // Only an isSelect of exactly 1 shows the selected image; 0 or any other value falls back
        // to the gray box.
        val painter = painterResource(
            id = if (classifyItem.isSelect == 1)
                R.drawable.check_box_select_bg else R.drawable.check_box_gray
        )
        Image(
            painter = painter,
            contentDescription = "CheckBox",
            modifier = Modifier.size(16.dp, 16.dp)
        )
    }
}
