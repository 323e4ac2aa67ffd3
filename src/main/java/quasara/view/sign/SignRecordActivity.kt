/*
 * Shows one user's sign records as a scrollable list of months, and each month can expand into day
 * cards with sign-in and sign-out times, duration, mileage and addresses. onCreate passes the
 * "month" and "userKey" intent extras to the view model's logging call, then sets Compose content
 * that follows the view model's data and loading flows. Tapping a month header toggles its
 * expansion and calls logging with that month. The list's refresh callback calls logging with no
 * arguments. Each day card turns its two coordinate pairs into address text through BaiduGeoCode
 * and keeps that text in remembered state.
 */
package quasara.view.sign

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import quasara.data.model.SignModel
import quasara.ui.components.AppIcon
import quasara.ui.components.AppLazyColumn
import quasara.ui.core.setContent
import quasara.ui.theme.AppColor
import quasara.utils.getTime
import quasara.view.base.ComposeActivity
import com.dorrora.common.utils.OnPubCallBack
import com.dorrora.scene.R
import com.baidu.Utils
import com.baidu.lbs.BaiduGeoCode
import com.baidu.mapapi.model.LatLng

class SignRecordActivity : ComposeActivity() {

    /**
     * The viewModels delegate scopes the view model to this activity, so its flows outlive
     * configuration changes while the activity is alive.
     */
    private val viewModel by viewModels<SignRecordViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getStringExtra returns null for a missing extra, so logging can receive null for either
        // value. This runs before setContent, so the first load starts before the first
        // composition.
        viewModel.logging(intent.getStringExtra("month"), intent.getStringExtra("userKey"))
        setContent("$title", viewModel) {
            Content()
        }
    }

    @Composable
    private fun Content() {
        // collectAsState recomposes Content each time the data or loading flow emits.
        val items = viewModel.data.collectAsState()
        val loading = viewModel.loading.collectAsState()

        // The empty view shows only after loading ends and the data is null or has no items. For
        // example, loading=true with an empty list still shows no empty view.
        AppLazyColumn(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            empty = !loading.value && items.value.isNullOrEmpty(),
            refresh = { viewModel.logging() }
        ) {
            // A null list renders no rows. Rows are built by index, so remembered state in each
            // row stays tied to its position in the list.
            items.value?.let { list ->
                items(list.size) { index ->
                    MonthItem(list[index])
                }
            }
        }
    }

    @Composable
    private fun MonthItem(item: SignModel.RecordMonth) {
        // A month starts expanded only if its info list is non-null and non-empty. remember has no
        // key, so this first value is kept at that position even if info fills in on a later
        // emission.
        val expandState = remember { mutableStateOf(!item.info.isNullOrEmpty()) }
        Column(verticalArrangement = Arrangement.spacedBy(1.dp)) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .background(Color.White)
                    .clickable() {
                        // The flip happens on every tap and logging(item.month) is called each
                        // time, whether the tap expands or collapses the month.
                        expandState.value = !expandState.value
                        viewModel.logging(item.month)
                    }
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = item.monthTxt,
                    color = AppColor.Text.ff43494e,
                    fontSize = 16.sp
                )
                Spacer(modifier = Modifier.weight(1f))
                Text("打卡${item.total}天", color = AppColor.Text.ff6f7c86, fontSize = 16.sp)
                // The target is 0° when expanded and 180° when collapsed. animateFloatAsState
                // turns each flip into an animated turn of the icon instead of a jump.
                val rotate = animateFloatAsState(targetValue = if (expandState.value) 0f else 180f)
                Spacer(modifier = Modifier.width(6.dp))
                AppIcon(
                    painter = painterResource(R.drawable.ic_expand_more),
                    modifier = Modifier.rotate(rotate.value)
                )
            }
            // Day cards render only while the month is expanded and info is non-null.
            if (expandState.value) {
                item.info?.forEach {
                    DayItem(it)
                }
            }
        }
    }

    @Composable
    private fun DayItem(item: SignModel.RecordTime) {
        // An empty string here means no geocoding result has arrived yet for this card.
        val inAddress = remember { mutableStateOf("") }
        val outAddress = remember { mutableStateOf("") }

        // Resolve the sign-in and sign-out positions to addresses while they are still empty
        if (inAddress.value.isEmpty()) {
            // The stored sign-in coordinates go through Utils.gpsConverter before reverse
            // geocoding.
            val latLng = Utils.gpsConverter(LatLng(item.lat, item.lng))
            BaiduGeoCode.reverseGeoCode(latLng, object : OnPubCallBack {
                override fun onSuccess(msg: String?, result: Any?) {
                    // The string template turns any result into text. A null result becomes the
                    // non-empty text "null", which also stops further requests.
                    inAddress.value = "$result"
                }

                override fun onError(status: Int, msg: String?) {
                    // The error message is shown when present; otherwise the fallback string
                    // resource is used.
                    inAddress.value = msg ?: getString(R.string.text_9_7_0_44)
                }
            })
        }

        if (outAddress.value.isEmpty()) {
            // Same flow as above, using the sign-out coordinates latOut/lngOut and writing to
            // outAddress.
            val latLng = Utils.gpsConverter(LatLng(item.latOut, item.lngOut))
            BaiduGeoCode.reverseGeoCode(latLng, object : OnPubCallBack {
                override fun onSuccess(msg: String?, result: Any?) {
                    outAddress.value = "$result"
                }

                override fun onError(status: Int, msg: String?) {
                    outAddress.value = msg ?: getString(R.string.text_9_7_0_44)
                }
            })
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(horizontal = 16.dp)
                .padding(top = 20.dp, bottom = 14.dp)
        ) {
            // SpaceBetween spreads three things across the width: the date, the shift title and
            // the duration/mileage group.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(item.signDate, color = AppColor.Text.ff43494e, fontSize = 16.sp)
                Text(item.shiftTitle, color = AppColor.Text.ff43494e, fontSize = 16.sp)
                Row(verticalAlignment = Alignment.Bottom) {
                    Text(item.workTimesCn, color = AppColor.Common.theme, fontSize = 18.sp)
                    Text("/时长", color = AppColor.Text.ff6f7c86, fontSize = 12.sp)
                    Spacer(Modifier.width(10.dp))
                    Text(item.km, color = AppColor.Common.theme, fontSize = 18.sp)
                    Text("km/里程", color = AppColor.Text.ff6f7c86, fontSize = 12.sp)
                }
            }
            // Each time row draws half of a vertical connector at x=3dp, under the dot. This row
            // draws from the vertical middle to the bottom and the sign-out row draws from the top
            // to the middle. With 40dp rows that is 20–40dp here and 0–20dp below, which join into
            // one line between the two dots.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(40.dp)
                    .drawBehind {
                        // strokeWidth is 0.5dp converted to pixels, so the line keeps the same
                        // physical thickness on any screen density.
                        drawLine(
                            color = Color(0xFFA9B0B6),
                            start = Offset(3.dp.toPx(), size.height / 2),
                            end = Offset(3.dp.toPx(), size.height),
                            strokeWidth = 0.5f.dp.toPx()
                        )
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    "●", modifier = Modifier.padding(end = 10.dp),
                    color = AppColor.Common.theme,
                    fontSize = 6.sp
                )
                Text(
                    "上班时间: ${item.signInTime.getTime()}",
                    color = AppColor.Text.ff43494e,
                    fontSize = 14.sp
                )
                Text(
                    inAddress.value,
                    modifier = Modifier.padding(start = 16.dp),
                    color = AppColor.Text.ff6f7c86,
                    fontSize = 12.sp
                )
            }
            // Same layout as the sign-in row, but the connector runs upward so it meets the
            // segment drawn by the row above.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(40.dp)
                    .drawBehind {
                        drawLine(
                            color = Color(0xFFA9B0B6),
                            start = Offset(3.dp.toPx(), 0.dp.toPx()),
                            end = Offset(3.dp.toPx(), size.height / 2),
                            strokeWidth = 0.5f.dp.toPx()
                        )
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    "●", modifier = Modifier.padding(end = 10.dp),
                    color = AppColor.Common.theme,
                    fontSize = 6.sp
                )
                // getTime formats the sign-out timestamp the same way as the sign-in time above.
                Text(
                    "下班时间: ${item.signOutTime.getTime()}",
                    color = AppColor.Text.ff43494e,
                    fontSize = 14.sp
                )
                Text(
                    outAddress.value,
                    modifier = Modifier.padding(start = 16.dp),
                    color = AppColor.Text.ff6f7c86,
                    fontSize = 12.sp
                )
            }
        }
    }

}
