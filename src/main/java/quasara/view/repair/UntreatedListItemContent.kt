/*
 * Renders one untreated repair entry as a Compose column of labelled rows, built from a
 * MaintainModel and using the hosting RepairListActivity to look up strings. Device status comes
 * from the model's gpsInfo: ACC and power-supply state, restart and LBS counts, and product. The
 * model itself supplies the install position, creation time, remark and distance. The address row
 * starts from remembered empty state and starts a reverse-geocode lookup, handing that state to a
 * callback object. The action button's click handler and content are separate objects built from
 * the same model and activity.
 */
package quasara.view.repair

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import quasara.data.model.MaintainModel
import quasara.ui.theme.AppColor

import com.dorrora.common.R
import com.dorrora.scene.R as SceneR
import com.baidu.Utils
import com.baidu.lbs.BaiduGeoCode
import com.baidu.mapapi.model.LatLng

import brameTra.carManger.util.CarInstallPositionList

/**
 * Holds the model and activity for one item and is drawn by calling the instance itself through
 * invoke.
 */
@Suppress("ComposableLambdaParameterNaming", "FunctionName")
class UntreatedListItemContent(
    private val model: MaintainModel,
    private val activity: RepairListActivity
) {

    /**
     * As an operator, invoke lets callers write content() inside another composable.
     */
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
            verticalArrangement = Arrangement.spacedBy(3.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.Top,
            ) {
                Text(text = "电源：")
                // Only accStatus 1 shows the ignition text; any other value, including a null
                // gpsInfo, falls through to the stall text.
                if (model.gpsInfo?.accStatus == 1) {
                    Text(
                        text = activity.getString(SceneR.string.ACC_ignition),
                        modifier = Modifier.weight(0.5f),
                    )
                } else {
                    Text(
                        text = activity.getString(SceneR.string.ACC_stall),
                        modifier = Modifier.weight(0.5f),
                    )
                }
                // Codes 1, 0 and 6 each pick a label and colour; null or any other code gets a
                // Spacer of the same 0.8 weight, so the restart/LBS text keeps its place.
                when (model.gpsInfo?.ups) {
                    1 -> {
                        Text(
                            text = activity.getString(R.string.normal_power_supply),
                            modifier = Modifier.weight(0.8f),
                            color = AppColor.Common.success
                        )
                    }
                    0 -> {
                        Text(
                            text = activity.getString(R.string.power_off),
                            modifier = Modifier.weight(0.8f),
                            color = AppColor.Common.warning
                        )
                    }
                    6 -> {
                        Text(
                            text = activity.getString(R.string.power_off_low_power),
                            modifier = Modifier.weight(0.8f),
                            color = AppColor.Common.warning
                        )
                    }
                    else -> {
                        Spacer(modifier = Modifier.weight(0.8f))
                    }
                }
                // With a null gpsInfo, the templates here and on the model line print the text
                // null.
                Text(
                    text = "重启：${model.gpsInfo?.restartTimes}，LBS：${model.gpsInfo?.lbsCount}",
                    maxLines = 1
                )
            }
            Text(text = "型号：${model.gpsInfo?.product}")
            // CarInstallPositionList.getName reads LocalContext.current, so this must run inside
            // composition.
            Text(
                text = "位置：${
                    CarInstallPositionList.getName(
                        model.installPosition,
                        LocalContext.current
                    )
                }"
            )
            Text(text = "添加：${model.createTime}")
            Row(
                verticalAlignment = Alignment.Top
            ) {
                // Because of remember, a resolved address survives recompositions of this item
                // instead of being reset to empty.
                val currAddress = remember { mutableStateOf("") }
                model.gpsInfo?.let { gps ->
                    // Resolve the address only once; the callback fills currAddress
                    if (currAddress.value.isEmpty()) {
                        // Coordinates pass through Utils.gpsConverter before reverseGeoCode, which
                        // gets the converted point rather than the raw lat/lng.
                        val latlng = Utils.gpsConverter(LatLng(gps.lat, gps.lng))
                        BaiduGeoCode.reverseGeoCode(latlng, UntreatedListItemGeoCallback(currAddress, activity))
                    }
                }
                Text(text = activity.getString(SceneR.string.text_9_0_0_760) + currAddress.value)
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(text = activity.getString(SceneR.string.remarks_point) + model.remark)
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Under 1000 the value is printed as is with an m suffix, for example 850
                    // gives 850m; from 1000 up it is divided by 1000 and given a Km suffix.
                    val distance =
                        if (model.distance < 1000) {
                            model.distance.toString() + "m"
                        } else {
                            ((model.distance / 1000).toString() + "Km")
                        }
                    Text(text ="距我" + distance)
                    // Passing UntreatedListItemClickAction as onClick and
                    // UntreatedListItemButtonContent as content requires those classes to be
                    // usable as the function types TextButton expects. The fixed 16 by 40 dp size
                    // with zero content padding keeps the button inside this short row.
                    TextButton(
                        onClick = UntreatedListItemClickAction(model, activity),
                        modifier = Modifier
                            .height(16.dp)
                            .width(40.dp),
                        border = BorderStroke(
                            width = 0.5.dp,
                            color = AppColor.Common.theme
                        ),
                        contentPadding = PaddingValues(0.dp),
                        content = UntreatedListItemButtonContent(activity)
                    )
                }
            }
        }
    }

}
