/*
 * Emits the car-application section heading from string resources, with 16dp of space above it and
 * 3dp below.
 */
package quasara.view.live.fundApproval

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import quasara.ui.theme.AppColor
import com.dorrora.scene.R

internal class CarApplyItems(
    private val activity: AddFundApprovalActivity
) {

    /**
     * This needs a LazyItemScope receiver and this instance in scope, so it is called from inside
     * a lazy-list item.
     */
    @Composable
    fun LazyItemScope.Content() {
        Spacer(modifier = Modifier.height(16.dp))

        Text(activity.getString(R.string.car_apply_05), Modifier, AppColor.Text.ff43494e, 14.sp)
        Spacer(modifier = Modifier.height(3.dp))
    }
}
