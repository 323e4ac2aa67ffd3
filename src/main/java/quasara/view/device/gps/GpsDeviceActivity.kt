/*
 * Shows a searchable, paged list of GPS devices in which each row expands to show device status
 * and action buttons. Four text fields store search input in the activity-scoped view model. The
 * search button runs the action that refreshItemsAction builds for the same LazyPagingItems the
 * list renders. The list pages come from viewModel.load(), and each row is drawn by
 * AppLazyPagingColumnWithRefresh using the layout that pagedListContent supplies. Inside an
 * expanded row, buttons call viewModel.allDevices or start other activities, passing the item's
 * deviceId or coordinates as intent extras.
 */
package quasara.view.device.gps

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import brameTra.carManger.view.CarTrackActivity
import brameTra.fix.ui.activity.google.activity.GoogleMapCarHomeActivity
import brameTra.fix.ui.activity.here.activity.HereMapCarHomeActivity
import brameTra.instruction.InstructionActivity
import com.dorrora.common.utils.SharePreferenceUtil
import com.dorrora.scene.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import quasara.data.model.GpsDeviceModel
import quasara.ui.components.AppIcon
import quasara.ui.components.AppLazyPagingColumnWithRefresh
import quasara.ui.components.AppTextField
import quasara.ui.core.setContent
import quasara.ui.theme.AppColor
import quasara.view.base.ComposeActivity

class GpsDeviceActivity : ComposeActivity() {
    /**
     * The viewModels delegate ties one GpsDeviceViewModel to this activity and keeps it across
     * configuration changes. Every composable here writes to and reads from that one instance.
     */
    private val viewModel by viewModels<GpsDeviceViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The string argument goes to the project's setContent helper along with Content, the root
        // composable for the whole screen.
        setContent("GPS设备手机入口") {
            Content()
        }
    }

    @Composable
    private fun Content() {
        // The paging flow from load() is collected into LazyPagingItems. This one object goes to
        // both the search button and the list, so a refresh started by the button acts on exactly
        // the rows on screen.
        val items = viewModel.load().collectAsLazyPagingItems()
        Column(verticalArrangement = Arrangement.Top) {
            // Search builds the whole screen: the input rows, the header and the paged list, not
            // just the fields.
            Search(items = items)
        }
    }

    @Composable
    private fun Search(items: LazyPagingItems<GpsDeviceModel.Item>) {
        // The outer column has no horizontal padding, so the header and list run full width while
        // only the input block below is inset by 12 dp.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start){
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start){

                // First input row, 44 dp tall. The two fields each take weight 1f, so they split
                // the width evenly after the 10 dp gap.
                Row(modifier = Modifier.fillMaxWidth().height(44.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.Top){
                    // The change callback only stores the text in viewModel.mobile. Nothing is
                    // loaded on input, and the fields are read when the search button's action
                    // runs.
                    AppTextField(
                        "",
                        {
                            viewModel.mobile.value = it
                        },
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f)
                            .background(Color.White, shape = RoundedCornerShape(4.dp))
                            .padding(horizontal = 12.dp),
                        placeholder = "请输入手机号",
                        textStyle = TextStyle(fontSize = 16.sp)
                    )
                    // The same pattern as the phone field, but the input goes to viewModel.carNum
                    // and the placeholder comes from a string resource.
                    AppTextField(
                        "",
                        {
                            viewModel.carNum.value = it
                        },
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f)
                            .background(Color.White, shape = RoundedCornerShape(4.dp))
                            .padding(horizontal = 12.dp),
                        placeholder = getString(com.dorrora.scene.R.string.car_num_input),
                        textStyle = TextStyle(fontSize = 16.sp)
                    )

                }
                // Second input row. The two weighted fields share whatever width is left after the
                // fixed 62 dp search button and the two 10 dp gaps.
                Row(modifier = Modifier.fillMaxWidth().height(44.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.Top){
                    AppTextField(
                        "",
                        {
                            // The device ID input goes to viewModel.deviceId.
                            viewModel.deviceId.value = it
                        },
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f)
                            .background(Color.White, shape = RoundedCornerShape(4.dp))
                            .padding(horizontal = 12.dp),
                        placeholder = "请输入设备ID",
                        textStyle = TextStyle(fontSize = 16.sp)
                    )

                    AppTextField(
                        "",
                        {
                            // The input goes to viewModel.productId. Its placeholder comes from a
                            // string resource.
                            viewModel.productId.value = it
                        },
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f)
                            .background(Color.White, shape = RoundedCornerShape(4.dp))
                            .padding(horizontal = 12.dp),
                        placeholder = getString(com.dorrora.scene.R.string.customer_stories_62),
                        textStyle = TextStyle(fontSize = 16.sp)
                    )

                    // refreshItemsAction(items) is called during composition, and the lambda it
                    // returns becomes the click handler. The button itself adds no logic.
                    TextButton(
                        onClick = refreshItemsAction(items),
                        modifier = Modifier
                            .width(62.dp)
                            .fillMaxHeight()
                            .background(color = AppColor.Common.theme, shape = RoundedCornerShape(4.dp))) {
                        Text(
                            text = getString(com.dorrora.scene.R.string.search),
                            color = Color.White,
                            fontSize = 16.sp
                        )
                    }

                }

            }

            // Leaves 14 dp below the inputs, then draws the column titles with a 1 dp gap before
            // the list. The list also puts 1 dp between its rows.
            Spacer(modifier = Modifier.height(14.dp))
            HeaderTitle()
            Spacer(modifier = Modifier.height(1.dp))
            // The list fills the remaining height. Row content comes from pagedListContent, which
            // gets this activity and the same items object the search button refreshes.
            AppLazyPagingColumnWithRefresh(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(1.dp, Alignment.Top),
                items =  items,
                layoutItems = pagedListContent(this@GpsDeviceActivity, items)
            )
        }
    }

    val listDevice = mutableStateListOf<ModelXc3gWareHouseInfo>()
    private val sendOrderDap = SendOrderDap()
    /**
     * isSendOrder and sendOrderStatus are Compose snapshot state held directly on the activity. A
     * composable that reads them recomposes when they change, but they are not saved if the
     * activity is re-created.
     */
    var isSendOrder by mutableStateOf(false)
    var sendOrderStatus by mutableStateOf("")
    /**
     * keyWord and btnGpsDevFree are private snapshot state with initial values of an empty string
     * and true.
     */
    private var keyWord by mutableStateOf("")
    private var btnGpsDevFree by mutableStateOf(true)
    var scope = CoroutineScope(Dispatchers.IO)
    /**
     * appColor starts as the theme colour, the same value the header titles and button borders use
     * directly.
     */
    var appColor = AppColor.Common.theme


    // Header row with the column titles for IMEI, model and car number.
    @Composable
    private fun HeaderTitle() {
        // The column weights 4, 3 and 3 match the weights in Item, so each title sits above its
        // column of values.
        Row(
            Modifier
                .fillMaxWidth()
                .height(45.dp)
                .background(Color.White), Arrangement.Start, Alignment.CenterVertically
        ) {

            Text(
                "IMEI",
                modifier = Modifier.weight(4f),
                color = AppColor.Common.theme,
                fontSize = 17.sp,
                textAlign = TextAlign.Center
            )
            Text(
                "型号", modifier = Modifier.weight(3f), color = AppColor.Common.theme,
                fontSize = 17.sp, textAlign = TextAlign.Center
            )

            // The car-number title is read from a string resource, while the other two titles are
            // literal strings.
            Text(
                getString(R.string.carNum), modifier = Modifier.weight(3f), color = AppColor.Common.theme,
                fontSize = 17.sp, textAlign = TextAlign.Center
            )
        }

    }

    /**
     * Draws one device as a 45 dp summary row. When expanded, it adds the detail block below.
     * onAllDeviceClick is only passed down to the first detail button and is not called here.
     */
    @Composable
    internal fun Item(item: GpsDeviceModel.Item, onAllDeviceClick: () -> Unit) {
        // The local state starts from the model's expand flag. A click updates both, so if this
        // composable is created again for the same item, remember starts from the stored flag and
        // the row reopens in the state the user left it.
        val expand = remember { mutableStateOf(item.expand) }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(45.dp)
                .background(Color.White)
                .clickable { item.expand = !item.expand;expand.value = item.expand }
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Row(
                modifier = Modifier.weight(4f),
                horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The small dot has a fixed colour and does not change with any item field.
                Text(text = "●", color = Color(0xFFF25737), fontSize = 5.sp)
                Text(
                    text = item.deviceId, color = AppColor.Text.ff333333, fontSize = 15.sp
                )
            }
            Text(
                modifier = Modifier.weight(3f),
                text = item.model, color = AppColor.Text.ff333333,
                fontSize = 15.sp, textAlign = TextAlign.Center
            )
            // The car-number cell is aligned to the end, with the expand arrow after the number.
            Row(
                modifier = Modifier.weight(3f),
                horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.End),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = item.carNum, color = AppColor.Text.ff333333, fontSize = 15.sp
                )

                // The arrow is drawn at 0 degrees when expanded and turned 180 degrees when
                // collapsed. animateFloatAsState animates the turn each time expand.value flips.
                val rotation by animateFloatAsState(targetValue = if (expand.value) 0f else 180f)
                AppIcon(
                    painter = painterResource(id = R.drawable.ic_expand_more),
                    modifier = Modifier.rotate(rotation)
                )
            }
        }

        // AnimatedVisibility animates the detail block in and out, and ItemDetail is composed only
        // while the row is expanded.
        AnimatedVisibility(expand.value) {
            ItemDetail(item, onAllDeviceClick)
        }
    }

    @Composable
    private fun ItemDetail(
        item: GpsDeviceModel.Item,
        onAllDeviceClick: () -> Unit,
    ) {
        // The detail block is laid out as rows: distributor and date, company, power/ACC/speed,
        // signal and SIM, GPS and LBS, then four action buttons.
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
                // The distributor and date pairs each take weight 1f, so each half of the row is
                // half the width.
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

            // Shows the company name and the company mobile number side by side after the label.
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

                    // Only ups codes 1, 6 and 0 produce text. For example, ups = 6 with vol = 3.7
                    // shows the low-power message ending in "(3.7V)" in the error colour. Any
                    // other code leaves only the power icon with no text.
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

                    // Only accStatus 1 shows the ignition string in the success colour. Every
                    // other value, including 0, shows the stall string in the error colour.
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
                    // Speed is shown as the raw value with "km/h" appended, so a speed of 0 reads
                    // "0km/h".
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

                    // The GSM value appears in smaller 10 sp text in brackets, just before the
                    // connection time.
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

                    // SIM status mapping: 1 uses the success colour and a string resource, -1 and
                    // -2 each have their own label, and every other value, 0 included, falls to
                    // the else label in grey.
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
                    // The GPS row uses the same layout as the GSM row: a bracketed count in 10 sp,
                    // then a time string.
                    AppIcon(painterResource(net.peldevia.bsms.R.drawable.ic_gps_device_lbs))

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
                    // lbsCount is turned into text with toString, so a count of 0 shows as "0"
                    // rather than being hidden.
                    Text(
                        text = item.lbsCount.toString(), color = AppColor.Text.ff43494e, fontSize = 14.sp
                    )
                }
            }

            Spacer(Modifier.height(16.dp))

            // All four action buttons take weight 1f, so they share the row width equally with 8
            // dp gaps.
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top
            )
            {
                // First viewModel.allDevices gets this item's company key, and then the caller's
                // onAllDeviceClick runs. The view model call always comes before the caller's
                // callback.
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

                OutlinedButton(
                    onClick = {
                        when (SharePreferenceUtil.getInstance().getValue("mapType", 1)) {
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

                // Opens InstructionActivity for this device. It passes the deviceId and, as
                // nextTitle, the same string resource used for the button label.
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

                // Opens GpsDeviceMoreActivity with only the deviceId as an extra.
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
     * Design-time preview of the header row alone at 360 by 48 dp, with the system UI shown around
     * it.
     */
    @Preview(widthDp = 360, heightDp = 48, showSystemUi = true)
    @Composable
    private fun PreviewHeaderTitle() {
        HeaderTitle()
    }
}
