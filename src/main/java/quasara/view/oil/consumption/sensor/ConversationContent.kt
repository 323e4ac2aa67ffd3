/*
 * Renders one fuel-consumption log record as a Compose card. The card has a header row with the
 * average consumption, the log date and a trailing navigation icon, then a divider, then a rounded
 * grey panel split into two equal-width columns of label and value pairs. The class holds the
 * logger record and the activity. Content reads the logger's fields directly on each composition
 * and uses the activity only to look up string resources, so changing what is shown means
 * constructing a new instance with another logger.
 */
package quasara.view.oil.consumption.sensor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import quasara.data.model.OilConsumptionModel
import quasara.ui.components.AppHorizontalDivider
import quasara.ui.components.NextNavigationIcon

import com.dorrora.common.R as BaseR
import com.dorrora.common.ext.toString
import com.dorrora.scene.R

/**
 * The logger is fixed for the lifetime of the instance, and the activity is needed only for
 * getString calls that resolve labels from the scene and common resource bundles.
 */
class ConversationContent(private val logger: OilConsumptionModel.Logger, private val activity: OilConsumptionSensorActivity) {
    @Composable
    fun Content() {
        Column(
            Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            Row(
                Modifier
                    .height(42.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp), Arrangement.Start, Alignment.CenterVertically
            ) {
                // The rate suffix depends on the unit. If logger.unit is exactly "h", nothing is
                // inserted and the text reads like "…L/h". Any other unit gets a literal 100, so
                // "km" yields "…L/100km". The number itself goes through the common toString(2)
                // extension.
                Text(
                    text = "${logger.fuelAvg.toString(2)}L/${if ("h".contentEquals(logger.unit)) "" else 100}${logger.unit}",
                    color = Color(0xFF43494E),
                    fontWeight = FontWeight.Bold,
                    fontSize = 16.sp
                )
                Spacer(Modifier.width(13.dp))
                Text(
                    text = logger.logDate,
                    color = Color(0xFF6F7C86),
                    fontSize = 12.sp,
                )
                // The weighted spacer takes up all remaining width, which pushes
                // NextNavigationIcon to the far right whatever the lengths of the two texts.
                Spacer(Modifier.weight(1F))
                NextNavigationIcon()
            }
            AppHorizontalDivider(Modifier.padding(horizontal = 1.dp))
            // Modifier order matters here. Because padding comes before height and background, the
            // 12dp margin sits outside the grey rounded area, and the 103dp height applies to the
            // background itself, so the row takes 127dp overall.
            Row(
                Modifier
                    .padding(12.dp)
                    .height(103.dp)
                    .fillMaxWidth()
                    .background(color = Color(0xFFF2F5F8), shape = RoundedCornerShape(14.dp)),
                Arrangement.Start,
                Alignment.CenterVertically
            ) {
                // This column and the one below each get weight 1f, so they split the panel width
                // evenly. Only this left column indents its rows with 20dp spacers, while the
                // right column's text starts at its edge.
                Column(
                    Modifier.fillMaxHeight().weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        Modifier, Arrangement.Start, Alignment.CenterVertically
                    ) {
                        Spacer(Modifier.width(20.dp))
                        Text(
                            text = "耗油：",
                            color = Color(0xFF43494E),
                            fontSize = 14.sp,
                        )
                        Text(
                            text = "${logger.fuelConsume.toString(2)}L",
                            color = Color(0xFF43494E),
                            fontSize = 14.sp,
                        )
                    }
                    // Between rows, 12dp gaps keep the three 14sp rows of each column within the
                    // fixed 103dp panel height.
                    Spacer(Modifier.fillMaxWidth().height(12.dp))
                    Row(
                        Modifier, Arrangement.Start, Alignment.CenterVertically
                    ) {
                        Spacer(Modifier.width(20.dp))
                        Text(
                            text = "里程：",
                            color = Color(0xFF43494E),
                            fontSize = 14.sp,
                        )
                        Text(
                            text = "${logger.km.toString(2)}km",
                            color = Color(0xFF43494E),
                            fontSize = 14.sp,
                        )
                    }
                    Spacer(Modifier.fillMaxWidth().height(12.dp))
                    Row(
                        Modifier, Arrangement.Start, Alignment.CenterVertically
                    ) {
                        Spacer(Modifier.width(20.dp))
                        // This label comes from a resource rather than a hard-coded string, and
                        // unlike the row below it gets no colon appended here.
                        Text(
                            text = activity.getString(R.string.text_8_7_33),
                            color = Color(0xFF43494E),
                            fontSize = 14.sp,
                        )
                        Text(
                            text = logger.idlingTime.toString(),
                            color = Color(0xFF43494E),
                            fontSize = 14.sp,
                        )
                    }
                }
                Column(
                    Modifier.fillMaxHeight().weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        Modifier, Arrangement.Start, Alignment.CenterVertically
                    ) {
                        Text(
                            text = "加油：",
                            color = Color(0xFF43494E),
                            fontSize = 14.sp,
                        )
                        Text(
                            text = "${logger.fuelAdd.toString(2)}L",
                            color = Color(0xFF43494E),
                            fontSize = 14.sp,
                        )
                    }
                    Spacer(Modifier.fillMaxWidth().height(12.dp))
                    Row(
                        Modifier, Arrangement.Start, Alignment.CenterVertically
                    ) {
                        Text(
                            text = activity.getString(BaseR.string.oil_62),
                            color = Color(0xFF43494E),
                            fontSize = 14.sp,
                        )
                        // maxLines = 1 keeps a long work-time string from wrapping inside the
                        // half-width column, which would otherwise push the rows past the fixed
                        // panel height.
                        Text(
                            text = logger.accWorkTimeStr,
                            color = Color(0xFF43494E),
                            fontSize = 14.sp,
                            maxLines = 1,
                        )
                    }
                    Spacer(Modifier.fillMaxWidth().height(12.dp))
                    Row(
                        Modifier, Arrangement.Start, Alignment.CenterVertically
                    ) {
                        // A full-width colon is appended to the resource text so the label matches
                        // the hard-coded labels above.
                        Text(
                            text = "${activity.getString(R.string.func_23)}：",
                            color = Color(0xFF43494E),
                            fontSize = 14.sp,
                        )
                        // A null idlingConsume shows as "0L". A non-null value is interpolated as
                        // it is, without the toString(2) formatting applied to the other fuel
                        // amounts.
                        Text(
                            text = if (logger.idlingConsume != null) "${logger.idlingConsume}L" else "0L",
                            color = Color(0xFF43494E),
                            fontSize = 14.sp,
                            maxLines = 1,
                        )
                    }
                }
            }
        }
    }
}
