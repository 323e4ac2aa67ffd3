/*
 * Draws one oil-consumption log entry as a Compose card: a header row, a divider, then a grey
 * rounded panel of label/value pairs. ConversationItemContent keeps a Logger entry and the
 * OilSensorFragment, and calling the instance reads the entry's fields and gets some labels
 * through fragment.getString. Nothing is remembered between compositions, so each recomposition
 * shows whatever the logger holds at that moment. Numbers pass through the toString(2) extension,
 * and an "L" or "km" unit is added here.
 */
package brameTra.fix.ui.fragment.oil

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

import com.dorrora.common.ext.toString

/**
 * Pairs a single log entry with the fragment that supplies the string resources. Callers create
 * one per entry and invoke it like a composable function.
 */
class ConversationItemContent(
    private val logger: OilConsumptionModel.Logger,
    private val fragment: OilSensorFragment
) {

    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .height(42.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The unit suffix depends on the unit exactly matching "h": unit "h" gives
                // "<avg>L/h", while any other unit, such as "km", inserts 100 to give
                // "<avg>L/100km".
                Text(
                    text = "${logger.fuelAvg.toString(2)}L/${
                        if ("h".contentEquals(logger.unit)) "" else 100
                    }${logger.unit}",
                    color = Color(0xFF43494E),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.width(13.dp))
                Text(
                    text = logger.logDate,
                    color = Color(0xFF6F7C86),
                    fontSize = 12.sp
                )
                // The weighted spacer takes all width left over after the two texts, which pushes
                // the navigation icon to the right edge of the header.
                Spacer(modifier = Modifier.weight(1f))
                NextNavigationIcon()
            }

            AppHorizontalDivider(
                modifier = Modifier.padding(horizontal = 1.dp)
            )

            // Padding comes before height and background, so the 12dp margin lies outside the grey
            // rounded fill. The shaded area is 103dp tall and the row takes 127dp in total.
            Row(
                modifier = Modifier
                    .padding(12.dp)
                    .height(103.dp)
                    .fillMaxWidth()
                    .background(Color(0xFFF2F5F8), RoundedCornerShape(14.dp)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The two weight(1f) columns split the panel width equally, and each centres its
                // three rows vertically.
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Rows in the left column start with a 20dp spacer. Rows in the right column
                    // have none, so their labels begin right at the column's left edge.
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Spacer(modifier = Modifier.width(20.dp))
                        // This label and the mileage label are literal text. The idling label
                        // below comes from the scene module's string resources through the
                        // fragment.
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
                    // Three 14sp rows and two 12dp gaps have to fit in the 103dp panel height.
                    // Bigger gaps or font sizes could push rows out of the centred column.
                    Spacer(modifier = Modifier
                        .fillMaxWidth()
                        .height(12.dp))
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Spacer(modifier = Modifier.width(20.dp))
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
                    Spacer(modifier = Modifier
                        .fillMaxWidth()
                        .height(12.dp))
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Spacer(modifier = Modifier.width(20.dp))
                        Text(
                            text = fragment.getString(com.dorrora.scene.R.string.text_8_7_33),
                            color = Color(0xFF43494E),
                            fontSize = 14.sp,
                        )
                        // Idling time is shown in its plain string form with no unit suffix,
                        // unlike the fuel and mileage values.
                        Text(
                            text = logger.idlingTime.toString(),
                            color = Color(0xFF43494E),
                            fontSize = 14.sp,
                        )
                    }
                }
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "加油：",
                            color = Color(0xFF43494E),
                            fontSize = 14.sp,
                        )
                        // Added fuel uses the same two-argument formatting as consumption,
                        // followed by "L".
                        Text(
                            text = "${logger.fuelAdd.toString(2)}L",
                            color = Color(0xFF43494E),
                            fontSize = 14.sp,
                        )
                    }
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(12.dp)
                    )
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // This label comes from the common module's resources and is shown as is.
                        // Any colon must already be part of the resource text.
                        Text(
                            text = fragment.getString(com.dorrora.common.R.string.oil_62),
                            color = Color(0xFF43494E),
                            fontSize = 14.sp,
                        )
                        // Limited to one line, so a long work-time string is cut off rather than
                        // wrapping and throwing off the panel's fixed height.
                        Text(
                            text = logger.accWorkTimeStr,
                            color = Color(0xFF43494E),
                            fontSize = 14.sp,
                            maxLines = 1
                        )
                    }
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(12.dp)
                    )
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Unlike the other resource labels, this one has a full-width colon added
                        // here, so it matches the literal labels.
                        Text(
                            text = "${fragment.getString(com.dorrora.scene.R.string.func_23)}：",
                            color = Color(0xFF43494E),
                            fontSize = 14.sp,
                        )
                        // A null idlingConsume falls back to "0" and shows as "0L". Any other
                        // value is shown in its string form followed by "L", without the
                        // two-argument formatting used for the other fuel values.
                        Text(
                            text = "${logger.idlingConsume ?: "0"}L",
                            color = Color(0xFF43494E),
                            fontSize = 14.sp,
                            maxLines = 1
                        )
                    }
                }
            }
        }
    }
}
