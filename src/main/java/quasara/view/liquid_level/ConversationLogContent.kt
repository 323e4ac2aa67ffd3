/*
 * Draws one row of a liquid-level log list in Compose: the creation time and a fixed low-level tag
 * on top, the address beneath, and a navigation arrow on the right. The class is itself a
 * composable function value, so an instance can be passed wherever a @Composable () -> Unit slot
 * is expected. The address comes from a MutableState that AddressCallback also writes, so reading
 * it inside invoke recomposes the row once the lookup sets an address or error text.
 */
package quasara.view.liquid_level

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import quasara.data.model.LiquidLevelModel
import net.peldevia.bsms.R

/**
 * Holds the log entry and the address state; no lookup starts here, the row only shows what the
 * state holds.
 */
class ConversationLogContent(private val address: MutableState<String>,
                             private val item: LiquidLevelModel.Log) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The weights 9 and 1 split the row width, so the text column takes nine tenths and
            // the arrow one tenth; a 400dp row gives 360dp and 40dp.
            Column(
                modifier = Modifier.weight(9F),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = item.createTime,
                        fontSize = 14.sp,
                        color = Color(0xFF6F7C86),
                        modifier = Modifier.padding(start = 16.dp, end = 0.dp, top = 20.dp, bottom = 12.dp)
                    )
                    // The padding before clip and background stays transparent as outer margin,
                    // while the second padding lies inside the tinted rounded badge, so the order
                    // of these modifiers shapes the badge.
                    Text(
                        text = "液位低",
                        fontSize = 12.sp,
                        color = Color(0xFFEF5A5A),
                        modifier = Modifier
                            .padding(start = 14.dp, end = 14.dp, top = 17.dp, bottom = 10.dp)
                            .clip(RoundedCornerShape(2.dp))
                            .background(Color(0xFFFDEBEB))
                            .padding(horizontal = 9.dp, vertical = 2.dp),
                        textAlign = TextAlign.Center
                    )
                }
                Text(
                    text = "地址：${address.value}", fontSize = 16.sp, color = Color(0xFF43494E),
                    modifier = Modifier.padding(start = 16.dp, end = 10.dp, top = 0.dp, bottom = 19.dp)
                )
            }
            Row(
                modifier = Modifier
                    .weight(1F)
                    .fillMaxHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The 48dp vertical padding places the arrow 48dp below the top of its cell, and
                // the null contentDescription leaves the image without a spoken label.
                Image(
                    painter = painterResource(id = R.drawable.ic_navigation_next),
                    contentDescription = null,
                    modifier = Modifier.padding(horizontal = 10.dp, vertical = 48.dp)
                )
            }
        }
    }
}
