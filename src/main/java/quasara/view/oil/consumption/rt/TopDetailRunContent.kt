/*
 * Draws the white summary row at the top of the real-time oil consumption page. The class is
 * itself a `@Composable () -> Unit`, so an instance can be passed wherever a composable lambda is
 * expected, and Compose runs `invoke`. Each cell reads a number from the `OilConsumptionRealTime`
 * model and formats it with `toString(2)`. Total refuel and total consumption are always shown.
 * More average cells follow, picked by `carRunType`. The activity is used only to look up the
 * label string for those average cells.
 */
package quasara.view.oil.consumption.rt

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import quasara.data.model.ExtraInfoModel
import quasara.ui.components.AppVerticalDivider
import quasara.ui.theme.AppColor
import quasara.utils.toString
import com.dorrora.carapply.R

/**
 * 顶部详情内容
 */
internal class TopDetailRunContent(
    private val time: ExtraInfoModel.OilConsumptionRealTime,
    private val activity: OilConsumptionRealTimeActivity
) : @Composable () -> Unit {
    /**
     * Reads every value straight from `time` each time it runs; the class keeps no state of its
     * own. A changed model is shown only when a recomposition reaches this object.
     */
    @Composable
    override fun invoke() {
        // The height is fixed at 80dp. Each cell has `weight(1f)`, so the cells share the width
        // left over after the dividers. With two cells each takes half of that width; with four
        // cells (`carRunType` 3) each takes a quarter.
        Row(
            Modifier
                .fillMaxWidth()
                .height(80.dp)
                .background(Color.White),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Every cell uses the same recipe: a 58dp column with its children spaced 5dp apart,
            // grouped at the vertical centre and centred horizontally.
            Column(
                Modifier
                    .weight(1f)
                    .height(58.dp),
                Arrangement.spacedBy(5.dp, Alignment.CenterVertically),
                Alignment.CenterHorizontally
            ) {
                // Values are shown with two decimals, matching
                // every other value cell in the row.
                Text(
                    text = time.sumAdd.toString(2),
                    color = AppColor.Common.theme,
                    fontSize = 18.sp
                )
                // The two fixed labels are literal strings. The average labels further down come
                // from a string resource instead.
                Text(
                    text = "总加油",
                    color = AppColor.Text.ff43494e,
                    fontSize = 12.sp
                )
            }
            // The divider has no weight, so it keeps its own width. It is 35dp tall, shorter than
            // the 58dp cells, and the row's vertical alignment centres it.
            AppVerticalDivider(Modifier.height(35.dp))
            Column(
                Modifier
                    .weight(1f)
                    .height(58.dp),
                Arrangement.spacedBy(5.dp, Alignment.CenterVertically),
                Alignment.CenterHorizontally
            ) {
                Text(
                    text = time.sumConsume.toString(2),
                    color = AppColor.Common.theme,
                    fontSize = 18.sp
                )
                Text(
                    text = "总消耗",
                    color = AppColor.Text.ff43494e,
                    fontSize = 12.sp
                )
            }
            // This `when` has no `else` branch. Any `carRunType` other than 1, 2 or 3 adds
            // nothing, and the row ends after the consumption cell.
            when (time.carRunType) {
                1 -> {
                    // Each branch draws its own leading divider. That keeps exactly one divider
                    // between neighbouring cells and none after the last cell.
                    AppVerticalDivider(Modifier.height(35.dp))
                    Column(
                        Modifier
                            .weight(1f)
                            .height(58.dp),
                        Arrangement.spacedBy(5.dp, Alignment.CenterVertically),
                        Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = time.kmAvg.toString(2),
                            color = AppColor.Common.theme,
                            fontSize = 18.sp
                        )
                        // The nested column keeps the label and its unit together as one child.
                        // The outer 5dp spacing then falls only between the value and this pair,
                        // not between the label and the unit.
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The label comes from `activity.getString`. The same resource is used
                            // for both kinds of average, so only the unit line below tells them
                            // apart.
                            Text(
                                text = activity.getString(R.string.oil_14),
                                color = AppColor.Text.ff43494e,
                                fontSize = 12.sp
                            )
                            Text(
                                text = "(L/100km)",
                                color = AppColor.Text.ffa9b0b6,
                                fontSize = 10.sp
                            )
                        }
                    }
                }

                // Type 2 shows only the time-based average, `hourAvg`, with an `(L/h)` unit line.
                2 -> {
                    AppVerticalDivider(Modifier.height(35.dp))
                    Column(
                        Modifier
                            .weight(1f)
                            .height(58.dp),
                        Arrangement.spacedBy(5.dp, Alignment.CenterVertically),
                        Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = time.hourAvg.toString(2),
                            color = AppColor.Common.theme,
                            fontSize = 18.sp
                        )
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = activity.getString(R.string.oil_14),
                                color = AppColor.Text.ff43494e,
                                fontSize = 12.sp
                            )
                            Text(
                                text = "(L/h)",
                                color = AppColor.Text.ffa9b0b6,
                                fontSize = 10.sp
                            )
                        }
                    }
                }

                // Type 3 shows both averages, distance first and time second. With the two fixed
                // cells this makes four equally weighted cells, so each value gets a quarter of
                // the shared width.
                3 -> {
                    AppVerticalDivider(Modifier.height(35.dp))
                    Column(
                        Modifier
                            .weight(1f)
                            .height(58.dp),
                        Arrangement.spacedBy(5.dp, Alignment.CenterVertically),
                        Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = time.kmAvg.toString(2),
                            color = AppColor.Common.theme,
                            fontSize = 18.sp
                        )
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = activity.getString(R.string.oil_14),
                                color = AppColor.Text.ff43494e,
                                fontSize = 12.sp
                            )
                            Text(
                                text = "(L/100km)",
                                color = AppColor.Text.ffa9b0b6,
                                fontSize = 10.sp
                            )
                        }
                    }
                    // This second divider separates the distance average from the time average.
                    // Without it, the two cells would sit against each other with no divider.
                    AppVerticalDivider(Modifier.height(35.dp))
                    Column(
                        Modifier
                            .weight(1f)
                            .height(58.dp),
                        Arrangement.spacedBy(5.dp, Alignment.CenterVertically),
                        Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = time.hourAvg.toString(2),
                            color = AppColor.Common.theme,
                            fontSize = 18.sp
                        )
                        // This has the same layout as the type 2 cell. A change to that cell's
                        // label or unit probably belongs here as well, so the two stay consistent.
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = activity.getString(R.string.oil_14),
                                color = AppColor.Text.ff43494e,
                                fontSize = 12.sp
                            )
                            Text(
                                text = "(L/h)",
                                color = AppColor.Text.ffa9b0b6,
                                fontSize = 10.sp
                            )
                        }
                    }
                }
            }

        }
    }
}
