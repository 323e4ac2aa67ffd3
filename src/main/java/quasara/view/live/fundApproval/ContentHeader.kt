/*
 * Draws a list header: a 16dp top gap, the car_apply_05 string in 14sp text, then a 3dp gap.
 * Content is an extension on LazyItemScope, so it can only be called inside a lazy list item
 * block.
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

 class ContentHeader(
    private val activity: ApproveActivity
) {
      @Composable
      fun LazyItemScope.Content(
     ) {
        Spacer(modifier = Modifier.height(16.dp))
        // The text is read through the activity on each composition.
        val s = activity.getString(R.string.car_apply_05)

        Text(
            text = s,
            color = AppColor.Text.ff43494e,
            fontSize = 14.sp,
            //固定展示间距3dp
        )
        Spacer(modifier = Modifier.height(3.dp))
    }

}
