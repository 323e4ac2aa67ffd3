package quasara.view.device.gps

import android.content.Intent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import quasara.data.model.GpsDeviceModel
import quasara.ui.components.AppIcon
import quasara.ui.theme.AppColor
import quasara.view.base.ComposeActivity

import com.dorrora.common.utils.SharePreferenceUtil

import brameTra.carManger.view.CarTrackActivity
import brameTra.fix.ui.activity.google.activity.GoogleMapCarHomeActivity
import brameTra.fix.ui.activity.here.activity.HereMapCarHomeActivity
import brameTra.instruction.InstructionActivity

class GpsDeviceActivity : ComposeActivity() {
    /**
     * Detail panel for one GPS device: distributor and expiry, company contact, power, ACC, speed,
     * GSM and SIM, GPS and LBS readings, then four action buttons. Labels mix inline Chinese text
     * with string resources, so only the resource-based ones follow the app language.
     */
    @Composable
    private fun ItemDetail(
        item: GpsDeviceModel.Item,
        onAllDeviceClick: () -> Unit,
    ) {
        Column(
            modifier = Modifier.padding(
                horizontal = 16.dp, vertical = 14.dp,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Both halves of this row take weight 1f, so each gets half the width whatever the
                // text length; a long distributor name wraps instead of pushing the expiry date
                // aside.
                Row(
                    Modifier.weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                    verticalAlignment = Alignment.Top
                )
                {
                    Text(
                        text = "分销商：", color = AppColor.Text.ff6f7c86, fontSize = 14.sp
                    )
                    Text(
                        text = item.distName, color = AppColor.Text.ff43494e, fontSize = 14.sp
                    )
                }
                Row(
                    Modifier.weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                    verticalAlignment = Alignment.Top
                )
                {
                    Text(
                        text = "用户到期时间：", color = AppColor.Text.ff6f7c86, fontSize = 14.sp
                    )
                    Text(
                        text = item.inboundDate, color = AppColor.Text.ff43494e, fontSize = 14.sp
                    )
                }
            }

            Spacer(Modifier.height(12.dp))

            // Company name and mobile number sit side by side with no separator other than the
            // 5.dp spacing.
            Row(
                horizontalArrangement = Arrangement.spacedBy(5.dp), verticalAlignment = Alignment.Top
            )
            {
                Text(
                    text = "公司：", color = AppColor.Text.ff6f7c86, fontSize = 14.sp
                )
                Text(
                    text = item.companyInfo.company, color = AppColor.Text.ff43494e, fontSize = 14.sp
                )
                Text(
                    text = item.companyInfo.mobile, color = AppColor.Text.ff43494e, fontSize = 14.sp
                )
            }

            Spacer(Modifier.height(20.dp))

            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.Top
            )
            {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically
                )
                {
                    AppIcon(painterResource(net.peldevia.bsms.R.drawable.ic_home_car_detail_power))

                    // ups is matched only against 1, 6 and 0; any other value has no branch, so
                    // the row shows the power icon with no text beside it.
                    when (item.ups) {
                        1 -> Text(
                            text = "电源正常(${item.vol}V)",
                            color = AppColor.Common.success,
                            fontSize = 14.sp
                        )

                        6 -> Text(
                            text = "电源切断,低电!(${item.vol}V)",
                            color = AppColor.Common.error,
                            fontSize = 14.sp
                        )

                        0 -> Text(
                            text = "电源切断!(${item.vol}V)",
                            color = AppColor.Common.error,
                            fontSize = 14.sp
                        )
                    }

                }

                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically
                )
                {
                    AppIcon(painterResource(net.peldevia.bsms.R.drawable.ic_home_car_detail_acc))

                    // Only accStatus == 1 counts as ignition on; every other value, including
                    // unknown codes, is shown as stalled in the error colour.
                    if (item.accStatus == 1) {
                        Text(
                            text = getString(com.dorrora.scene.R.string.ACC_ignition),
                            color = AppColor.Common.success,
                            fontSize = 14.sp
                        )
                    } else {
                        Text(
                            text = getString(com.dorrora.scene.R.string.ACC_stall),
                            color = AppColor.Common.error,
                            fontSize = 14.sp
                        )
                    }
                }

                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically
                )
                {
                    AppIcon(painterResource(net.peldevia.bsms.R.drawable.ic_home_car_detail_speed))
                    Text(
                        text = "${item.speed}km/h", color = AppColor.Text.ff43494e, fontSize = 14.sp
                    )
                }

            }

            Spacer(Modifier.height(16.dp))

            Row(
                horizontalArrangement = Arrangement.spacedBy(28.dp), verticalAlignment = Alignment.Top
            )
            {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically
                )
                {
                    AppIcon(painterResource(net.peldevia.bsms.R.drawable.ic_home_car_detail_gsm))

                    // The signal value is wrapped in parentheses at 10.sp, smaller than the
                    // connection time next to it.
                    Text(
                        text = "(${item.gsm})", color = AppColor.Text.ff6f7c86, fontSize = 10.sp
                    )

                    Text(
                        text = item.connTime, color = AppColor.Text.ff43494e, fontSize = 14.sp
                    )
                }

                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically
                )
                {
                    Text(
                        text = "SIM：", color = AppColor.Text.ff6f7c86, fontSize = 14.sp
                    )

                    // simStatus 1 uses a shared string resource while -1 and -2 use inline text.
                    // Every value other than 1, -1 and -2, including 0, falls to the else branch
                    // and is shown as not activated in grey.
                    when (item.simStatus) {
                        1 -> Text(
                            text = getString(com.dorrora.carapply.R.string.car_apply_36),
                            color = AppColor.Common.success,
                            fontSize = 14.sp
                        )

                        -1 -> Text(
                            text = "停机", color = AppColor.Common.error, fontSize = 14.sp
                        )

                        -2 -> Text(
                            text = "未配卡", color = Color.Black, fontSize = 14.sp
                        )

                        else -> Text(
                            text = "未激活", color = AppColor.Text.ff7f7f7f, fontSize = 14.sp
                        )

                    }
                }
            }

            Spacer(Modifier.height(12.dp))

            Row(
                horizontalArrangement = Arrangement.spacedBy(28.dp), verticalAlignment = Alignment.Top
            )
            {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically
                )
                {
                    AppIcon(painterResource(net.peldevia.bsms.R.drawable.ic_gps_device_lbs))

                    // Satellite count is shown in parentheses at 10.sp, matching the GSM row above
                    // so the two columns line up visually.
                    Text(
                        text = "(${item.gpsNum})", color = AppColor.Text.ff6f7c86, fontSize = 10.sp
                    )

                    Text(
                        text = item.gpsTime, color = AppColor.Text.ff43494e, fontSize = 14.sp
                    )
                }

                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically
                )
                {
                    Text(
                        text = "LBS：", color = AppColor.Text.ff6f7c86, fontSize = 14.sp
                    )
                    // lbsCount is converted with toString, so a zero count is shown as "0" rather
                    // than hidden.
                    Text(
                        text = item.lbsCount.toString(), color = AppColor.Text.ff43494e, fontSize = 14.sp
                    )
                }
            }

            Spacer(Modifier.height(16.dp))

            // The four buttons each take weight 1f inside this row and share 8.dp gaps, so they
            // split the width equally; adding a fifth narrows all of them.
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top
            )
            {
                // The view model is asked for the company's devices before onAllDeviceClick runs,
                // so the caller's reaction happens after the request for
                // item.companyInfo.companyKey has been issued.
                OutlinedButton(
                    onClick = {
                        viewModel.allDevices(item.companyInfo.companyKey)
                        onAllDeviceClick()
                    },
                    modifier = Modifier
                        .weight(1f)
                        .height(38.dp),
                    shape = RoundedCornerShape(8.dp),
                    border = BorderStroke(1.dp, AppColor.Common.theme),
                    colors = ButtonDefaults.outlinedButtonColors(backgroundColor = Color.Unspecified),
                    contentPadding = PaddingValues(0.dp),
                ) {
                    Text(
                        text = getString(com.dorrora.scene.R.string.all_equipment),
                        fontSize = 14.sp
                    )
                }

                // The map screen is picked from the stored "mapType" preference, which defaults to
                // 1 when unset. Only 1, 2 and 3 launch anything; any other stored value makes this
                // button do nothing.
                OutlinedButton(
                    onClick = {
                        when (SharePreferenceUtil.getInstance().getValue("mapType", 1)) {
                            // Type 1 opens CarTrackActivity. All three branches pass the same
                            // extras ("from" = 1, "title", "lat", "lng"), so a key renamed in one
                            // branch must be renamed in the other two to keep the target screens
                            // consistent.
                            1 -> {
                                val intent = Intent(this@GpsDeviceActivity, CarTrackActivity::class.java)
                                intent.putExtra("from", 1)
                                intent.putExtra("title", "位置")
                                intent.putExtra("lat", item.lat)
                                intent.putExtra("lng", item.lng)
                                startActivity(intent)
                            }

                            2 -> {
                                val intent = Intent(this@GpsDeviceActivity, HereMapCarHomeActivity::class.java)
                                intent.putExtra("from", 1)
                                intent.putExtra("title", "位置")
                                intent.putExtra("lat", item.lat)
                                intent.putExtra("lng", item.lng)
                                startActivity(intent)
                            }

                            3 -> {
                                val intent = Intent(this@GpsDeviceActivity, GoogleMapCarHomeActivity::class.java)
                                intent.putExtra("from", 1)
                                intent.putExtra("title", "位置")
                                intent.putExtra("lat", item.lat)
                                intent.putExtra("lng", item.lng)
                                startActivity(intent)
                            }
                        }
                    },
                    modifier = Modifier
                        .weight(1f)
                        .height(38.dp),
                    shape = RoundedCornerShape(8.dp),
                    border = BorderStroke(1.dp, AppColor.Common.theme),
                    colors = ButtonDefaults.outlinedButtonColors(backgroundColor = Color.Unspecified),
                    contentPadding = PaddingValues(0.dp),
                ) {
                    Text(
                        text = getString(com.dorrora.scene.R.string.trajectory),
                        fontSize = 14.sp
                    )
                }

                // The instruction screen gets the device id and the same localized title used on
                // this button's label, passed as "nextTitle".
                OutlinedButton(
                    onClick = {
                        val intent = Intent(this@GpsDeviceActivity, InstructionActivity::class.java)
                        intent.putExtra("deviceId", item.deviceId)
                        intent.putExtra("nextTitle", getString(com.dorrora.scene.R.string.instruction))
                        startActivity(intent)
                    },
                    modifier = Modifier
                        .weight(1f)
                        .height(38.dp),
                    shape = RoundedCornerShape(8.dp),
                    border = BorderStroke(1.dp, AppColor.Common.theme),
                    colors = ButtonDefaults.outlinedButtonColors(backgroundColor = Color.Unspecified),
                    contentPadding = PaddingValues(0.dp),
                ) {
                    Text(
                        text = getString(com.dorrora.scene.R.string.instruction),
                        fontSize = 14.sp
                    )
                }

                // Only the device id is passed to the more-details screen; everything else must be
                // loaded there.
                OutlinedButton(
                    onClick = {
                        val intent = Intent(this@GpsDeviceActivity, GpsDeviceMoreActivity::class.java)
                        intent.putExtra("deviceId", item.deviceId)
                        startActivity(intent)
                    },
                    modifier = Modifier
                        .weight(1f)
                        .height(38.dp),
                    shape = RoundedCornerShape(8.dp),
                    border = BorderStroke(1.dp, AppColor.Common.theme),
                    colors = ButtonDefaults.outlinedButtonColors(backgroundColor = Color.Unspecified),
                    contentPadding = PaddingValues(0.dp),
                ) {
                    Text(
                        text = getString(com.dorrora.scene.R.string.still_more),
                        fontSize = 14.sp
                    )
                }
            }

        }
    }

    /**
     * The preview renders HeaderTitle at 360 by 48 dp with the system UI shown; it does not
     * preview ItemDetail.
     */
    @Preview(widthDp = 360, heightDp = 48, showSystemUi = true)
    @Composable
    private fun PreviewHeaderTitle() {
        HeaderTitle()
    }
}
