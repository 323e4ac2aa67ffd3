package quasara.view.device.gps

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import quasara.data.model.GpsDeviceModel
import quasara.ui.components.AppIcon
import quasara.ui.theme.AppColor
import quasara.view.base.ComposeActivity
import com.dorrora.scene.R

class GpsDeviceActivity : ComposeActivity() {

    @Composable
    private fun Item(item: GpsDeviceModel.Item, onAllDeviceClick: () -> Unit) {
        // The local state is seeded once from item.expand; remember keeps it across
        // recompositions, so a later change to item.expand made elsewhere is not seen until this
        // composable leaves and re-enters composition.
        val expand = remember { mutableStateOf(item.expand) }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(45.dp)
                .background(Color.White)
                .clickable { item.expand = !item.expand;expand.value = item.expand }
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Weights 4:3:3 split the row width after padding, so the id column gets 40% and model
            // and plate 30% each.
            Row(
                modifier = Modifier.weight(4f),
                horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = "●", color = Color(0xFFF25737), fontSize = 5.sp)
                Text(
                    text = item.deviceId, color = AppColor.Text.ff333333, fontSize = 15.sp
                )
            }
            Text(
                modifier = Modifier.weight(3f),
                text = item.model, color = AppColor.Text.ff333333,
                fontSize = 15.sp, textAlign = TextAlign.Center
            )
            Row(
                modifier = Modifier.weight(3f),
                horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.End),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = item.carNum, color = AppColor.Text.ff333333, fontSize = 15.sp
                )

                // Expanded shows the icon unrotated, collapsed turns it 180 degrees; the change
                // animates rather than jumping.
                val rotation by animateFloatAsState(targetValue = if (expand.value) 0f else 180f)
                AppIcon(
                    painter = painterResource(id = R.drawable.ic_expand_more),
                    modifier = Modifier.rotate(rotation)
                )
            }
        }

        // The detail is emitted after the header Row, not inside it, so it sits below only if the
        // caller's layout stacks children vertically.
        AnimatedVisibility(expand.value) {
            ItemDetail(item, onAllDeviceClick)
        }
    }

}
