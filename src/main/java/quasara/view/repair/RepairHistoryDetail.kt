/*
 * Renders one maintenance record as a compact Compose column: a power row built from the record's
 * GPS info, then model, install position, creation time, a reverse-geocoded address and a row with
 * remarks and distance. Text comes either straight from the model or from string resources looked
 * up through the passed activity. The address row keeps its result in remembered state and asks
 * BaiduGeoCode for a reverse geocode only while that state is still empty.
 */
package quasara.view.repair

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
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
import com.baidu.Utils
import com.baidu.lbs.BaiduGeoCode
import com.baidu.mapapi.model.LatLng

import brameTra.carManger.util.CarInstallPositionList

@Composable
private fun RepairHistoryDetail(model: MaintainModel, activity: RepairListActivity) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
        verticalArrangement = Arrangement.spacedBy(3.dp)
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top

        ) {
            Text("电源：")
            // Only an accStatus of exactly 1 shows the ACC_ignition text; any other value,
            // including a null gpsInfo, falls through to ACC_stall.
            if (model.gpsInfo?.accStatus == 1) {
                Text(
                    modifier = Modifier.weight(0.5f),
                    text = activity.getString(com.dorrora.scene.R.string.ACC_ignition)
                )
            } else {
                Text(
                    modifier = Modifier.weight(0.5f),
                    text = activity.getString(com.dorrora.scene.R.string.ACC_stall)
                )
            }
            when (model.gpsInfo?.ups) {
                1 -> Text(
                    modifier = Modifier.weight(0.8f),
                    text = activity.getString(R.string.normal_power_supply),
                    color = AppColor.Common.success
                )

                6 -> Text(
                    modifier = Modifier.weight(0.8f),
                    text = activity.getString(R.string.power_off_low_power),
                    color = AppColor.Common.warning
                )

                0 -> Text(
                    modifier = Modifier.weight(0.8f),
                    text = activity.getString(R.string.power_off),
                    color = AppColor.Common.warning
                )

                else -> {
                    // The Spacer takes the same 0.8f weight as the status texts, so the restart
                    // and LBS text keeps its position even when ups matches no listed case.
                    Spacer(modifier = Modifier.weight(0.8f))
                }
            }
            // If gpsInfo is null, both values are interpolated as the literal text "null".
            Text("重启：${model.gpsInfo?.restartTimes}，LBS：${model.gpsInfo?.lbsCount}")
        }
        Text("型号：${model.gpsInfo?.product}")
        val context = LocalContext.current
        // The install position is turned into a display name through CarInstallPositionList using
        // the composition's context.
        Text("位置：${CarInstallPositionList.getName(model.installPosition, context)}")
        Text("添加：${model.createTime}")



        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The remembered state keeps the address across recompositions, so a filled-in address
            // is not looked up again.
            val readGpsAddress = remember { mutableStateOf("") }

            // Resolve the address only while it has not been filled in yet
            model.gpsInfo?.run {
                if (readGpsAddress.value.isEmpty()) {
                    // The raw lat/lng pair is passed through Utils.gpsConverter before the reverse
                    // geocode request.
                    val lng = Utils.gpsConverter(
                        LatLng(
                            this.lat,
                            this.lng
                        )
                    )
                    // The state holder and the activity are handed to ReverseGeoCallback; until
                    // readGpsAddress is non-empty, the Text below shows only the label.
                    BaiduGeoCode.reverseGeoCode(
                        lng,
                        ReverseGeoCallback(readGpsAddress, activity)
                    )
                }

            }
            Text(activity.getString(com.dorrora.scene.R.string.text_9_0_0_760) + readGpsAddress.value)
        }


        // SpaceBetween pushes the distance to the far edge of the full-width row, away from the
        // remarks.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(activity.getString(com.dorrora.scene.R.string.remarks_point) + model.remark)
            // Distances under 1000 are shown in metres, e.g. 999 gives "999m"; larger values are
            // divided by 1000 and suffixed "Km".
            Text(
                "距我" + if (model.distance < 1000) {
                    "${model.distance}m"
                } else {
                    "${model.distance / 1000}Km"
                }

            )
        }


    }
}
