/*
 * Draws a 16 by 16 dp checkbox for one person, using the selected drawable when isSelect is 1 and
 * the gray one otherwise.
 */
package quasara.view.settings.sms_alarm

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import quasara.data.model.AcceptPeo

import net.peldevia.bsms.R

/**
 * 联系人复选框图标组件
 */
class PersonCheckBoxIcon(
    private val peo: AcceptPeo
) {
    
    @Composable
    operator fun invoke() {
        // Any value other than 1, including 0, is shown as unchecked, the same rule the classify
        // checkbox uses.
        val painter = painterResource(
            id = if (peo.isSelect == 1) R.drawable.check_box_select_bg else R.drawable.check_box_gray
        )
        Image(
            painter = painter,
            contentDescription = "CheckBox",
            modifier = Modifier.size(16.dp, 16.dp)
        )
    }
}
