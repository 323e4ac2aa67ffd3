/*
 * Shows one maintenance record as a Compose card with ACC and power status, restart and LBS
 * counts, product, repeat count, install position, creation time, a reverse-geocoded address, the
 * remark and the distance. The class is called like a function inside a composition. The activity
 * supplies the localized strings and is also handed to the geocode callback. The address lives in
 * remembered state that starts empty. A lookup is started only while that state is still empty,
 * and the state object goes to GeoCodeCallback with the activity.
 */
package quasara.view.repair.near

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import quasara.data.model.MaintainModel
import quasara.ui.theme.AppColor
import com.baidu.Utils
import com.baidu.lbs.BaiduGeoCode
import com.baidu.mapapi.model.LatLng
import brameTra.carManger.util.CarInstallPositionList

/**
 * Holds the record to display and the activity used for string lookups and the geocode callback.
 */
class ModelContent(
    private val model: MaintainModel,
    private val activity: RepairAwaitNearListActivity
) {
    /**
     * Being an operator invoke, callers write ModelContent(model, activity)() from within a
     * composable scope.
     */
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp),

            verticalArrangement = Arrangement.spacedBy(3.dp)
        ) {
            Row {
                Text("电源：")
                //ACC
                if (model?.gpsInfo?.accStatus == 1) {
                    // Only an accStatus of exactly 1 shows the ignition text. Any other value, or
                    // a null gpsInfo, falls to the stall text.
                    Text(
                        text = activity.getString(com.dorrora.scene.R.string.ACC_ignition),
                        modifier = Modifier.weight(0.5f)
                    )
                } else {
                    Text(
                        text = activity.getString(com.dorrora.scene.R.string.ACC_stall),
                        modifier = Modifier.weight(0.5f)
                    )
                }

                // Only the ups codes 1, 0 and 6 get a colored label. Any other value or null gets
                // a Spacer with the same 0.8 weight, so the restart text keeps its position in the
                // row.
                when (model?.gpsInfo?.ups) {
                    1 -> {
                        Text(
                            text = activity.getString(com.dorrora.common.R.string.normal_power_supply),
                            modifier = Modifier.weight(0.8f),
                            color = AppColor.Common.success //正常供电
                        )
                    }

                    0 -> {
                        Text(
                            text = activity.getString(com.dorrora.common.R.string.power_off),
                            modifier = Modifier.weight(0.8f),
                            color = AppColor.Common.warning //断电
                        )
                    }

                    6 -> {
                        Text(
                            text = activity.getString(com.dorrora.common.R.string.power_off_low_power),
                            modifier = Modifier.weight(0.8f),
                            color = AppColor.Common.warning //断电低电
                        )
                    }

                    else -> Spacer(Modifier.weight(0.8f))
                }

                // Kotlin string templates print a null value as "null", so a missing gpsInfo shows
                // that word for both counts.
                Text(
                    "重启：${model?.gpsInfo?.restartTimes}，LBS：${model?.gpsInfo?.lbsCount}",
                    maxLines = 1
                )
            }

            Row{
                Text(
                    text = "型号：${model?.gpsInfo?.product}",
                    modifier=Modifier.weight(0.5f)
                )

                Text(
                    text = "重复次数：${model.repeatCount}", modifier = Modifier.weight(0.8f),
                    color = AppColor.Text.ff43494e
                )
                // The weights 0.5, 0.8 and 0.3 split the row, which lines these columns up with
                // the row above.
                Spacer(modifier = Modifier.weight(0.3f))
            }

            val context = LocalContext.current
            Text("位置：" + CarInstallPositionList.getName(model.installPosition, context))


            Text("添加：" + model.createTime)

            Row {

                // 逆地理编码获取地址
                val state = remember { mutableStateOf("") }
                model?.gpsInfo?.let {
                    // Once the state holds a non-empty address, later recompositions skip the
                    // request.
                    if (state.value.isEmpty()) {
                        // The coordinates pass through Utils.gpsConverter before they reach the
                        // Baidu lookup.
                        val latLng = Utils.gpsConverter(LatLng(it.lat, it.lng))
                        BaiduGeoCode.reverseGeoCode(
                            latLng,
                            GeoCodeCallback(
                                state,
                                activity
                            )
                        )
                    }
                }
                Text(activity.getString(com.dorrora.scene.R.string.text_9_0_0_760) + state.value)
            }




            Row (
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ){
                Text(activity.getString(com.dorrora.scene.R.string.remarks_point) + model.remark)

                // 距离显示
                val distance = model.distance
                // A distance below 1000 prints in metres, for example 850 becomes "850m". Larger
                // values are divided by 1000 and get a "Km" suffix.
                val distanceStr = if (distance < 1000) {
                    "${distance}m"
                } else {
                    val km=distance / 1000
                    "${km}Km"
                }
                Text("距我${distanceStr}")

            }
        }

    }


}
