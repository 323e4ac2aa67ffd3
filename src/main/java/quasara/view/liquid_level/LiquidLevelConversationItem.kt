/*
 * Draws one log entry as a single Compose row split into two weighted parts. The left column shows
 * the entry's time difference beside a red tag label, then the start address with its time below
 * it, then the end address with its time. The right part shows a details label and a next-arrow
 * icon. Text comes from the log item, from string resources read through the activity, and from
 * two address holders owned by the caller. Content must be called from inside a composable scope.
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

/**
 * The class keeps no state of its own. Both address holders are shared MutableState objects owned
 * by the caller, so whatever writes them changes what this item shows.
 */
class LiquidLevelConversationItem (private val item: LiquidLevelModel.Log, private val activity: LiquidLevelActivity, private val addressStart: MutableState<String>, private val addressEnd: MutableState<String>){

    @Composable
    fun Content(){
        Row(
            modifier = Modifier.fillMaxHeight().fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weights 9 and 2 share the row's width out of a total of 11, so the column gets
            // 9/11 and the right part 2/11. For example, a 330dp width gives 270dp and 60dp.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.weight(9f)
            ){
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(
                        text = item.diffTime,
                        color = Color(0xFF43494E),
                        fontSize = 14.sp,
                        modifier = Modifier.padding(start = 16.dp, end = 0.dp, top = 20.dp, bottom = 12.dp)
                    )
                    // Modifier order matters here. The first padding sits outside the clip and
                    // background and acts as a margin. The rounded pale fill is drawn next. The
                    // last padding sits inside the fill and leaves 9dp by 2dp of space around the
                    // label text.
                    Text(
                        text = activity.getString(com.dorrora.scene.R.string.text_9_7_0_45),
                        color = Color(0xFFEF5A5A),
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.padding(start = 14.dp, end = 14.dp, top = 17.dp, bottom = 10.dp)
                            .clip(RoundedCornerShape(2.dp))
                            .background(Color(0xFFFDEBEB))
                            .padding(horizontal = 9.dp, vertical = 2.dp)
                    )
                }
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Image(
                        painter = painterResource(com.dorrora.scene.R.mipmap.icon_first_place),
                        contentDescription = null,
                        modifier = Modifier.padding(start = 16.dp, top = 3.dp)
                    )
                    // Reading addressStart.value during composition subscribes this Text to the
                    // state. When the caller assigns a new address, the text recomposes without
                    // rebuilding the item.
                    Text(
                        text = addressStart.value,
                        color = Color(0xFF43494E),
                        fontSize = 14.sp,
                        modifier = Modifier.padding(start = 5.dp, end = 10.dp)
                    )
                }
                // The 34dp start padding sets the time further in than the icon rows, which start
                // at 16dp. This places the time under the address text rather than under the icon.
                Text(
                    text = item.createTime,
                    color = Color(0xFF6F7C86),
                    fontSize = 14.sp,
                    modifier = Modifier.padding(start = 34.dp, end = 10.dp, bottom = 9.dp)
                )
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Image(
                        painter = painterResource(com.dorrora.scene.R.mipmap.icon_end_place),
                        contentDescription = null,
                        modifier = Modifier.padding(start = 16.dp, top = 3.dp)
                    )
                    // Works the same way as the start row, but reads addressEnd and adds a 2dp
                    // bottom gap before the end time.
                    Text(
                        text = addressEnd.value,
                        color = Color(0xFF43494E),
                        fontSize = 14.sp,
                        modifier = Modifier.padding(start = 5.dp, end = 10.dp, bottom = 2.dp)
                    )
                }
                // Shows toTime under the end address, just as createTime sits under the start
                // address. The 14dp bottom padding ends the entry.
                Text(
                    text = item.toTime,
                    color = Color(0xFF6F7C86),
                    fontSize = 14.sp,
                    modifier = Modifier.padding(start = 34.dp, end = 10.dp, bottom = 14.dp)
                )
            }

            // fillMaxHeight stretches this part to the full row height, and Top alignment keeps
            // its label and arrow at the top.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier.weight(2f).fillMaxHeight(),

            ) {
                Text(
                    text = activity.getString(com.dorrora.common.R.string.details),
                    color = Color(0xFFA9B0B6),
                    fontSize = 14.sp
                )
                // The 5dp top padding shifts the arrow down, because both children are aligned to
                // the top of the row.
                Image(
                    painter = painterResource(net.peldevia.bsms.R.drawable.ic_navigation_next),
                    contentDescription = null,
                    modifier = Modifier.padding(top = 5.dp)
                )
            }
        }
    }
}
