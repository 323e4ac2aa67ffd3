/*
 * Shows a settings screen for one GPS device, identified by the "deviceId" intent extra, with two
 * rows of paired radio-style toggles and one tappable action row. The activity builds its view
 * model through a custom factory so the id reaches the constructor, then passes a title, that view
 * model and Content to setContent. Content reads the view model's status and userBind flows; each
 * pair of toggles decides which button is selected by comparing the value with 0, and sends the
 * choice through update with null for the other field. Icons change only after the view model
 * publishes a new value, since the buttons hold no local state.
 */
package quasara.view.device.gps

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconToggleButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import quasara.ui.components.AppIcon
import quasara.ui.components.NextNavigationIcon
import quasara.ui.core.setContent
import quasara.ui.theme.AppColor
import quasara.view.base.ComposeActivity
import com.dorrora.carapply.R as CarApplyR
import com.dorrora.scene.R
import net.peldevia.bsms.R as BsmsR

class GpsDeviceMoreActivity : ComposeActivity() {
    /**
     * The viewModels delegate is lazy, so this factory runs on first access of viewModel (inside
     * onCreate) and is not called again while the existing view model is kept across configuration
     * changes. The cast to T is unchecked and holds only because this delegate always asks for
     * GpsDeviceMoreViewModel.
     */
    private val viewModel: GpsDeviceMoreViewModel by viewModels { object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // If the intent or the extra is missing, the view model is built with an empty id
            // rather than failing here.
            val id = intent?.getStringExtra("deviceId") ?: ""
            return GpsDeviceMoreViewModel(id) as T
        }
    } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen title comes from a string resource, and the view model is handed over
        // together with the Content lambda.
        setContent(this, getString(R.string.still_more), viewModel) { Content() }
    }

    @Composable
    private fun PreviewContent() {
        Content()
    }

    @Composable
    private fun Content() {
        viewModel.data.collectAsState()

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .padding(start = 12.dp, end = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = getString(R.string.state), color = AppColor.Text.ff333333, fontSize = 16.sp)
                Row(
                    horizontalArrangement = Arrangement.spacedBy(14.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Only a status of exactly 0 selects the first button; any other value, for
                    // example -1 or 5, shows the second button as selected.
                    val checked1 = viewModel.status.collectAsState().value == 0
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The lambda ignores the boolean it receives, so tapping the
                        // already-selected button still calls update(0, null). Status changes use
                        // update's first argument, while the bind row below uses the second.
                        IconToggleButton(checked = checked1, onCheckedChange = {
                            viewModel.update(0, null)
                        }) {
                            AppIcon(painterResource(if (checked1) BsmsR.drawable.ic_circle_selected else BsmsR.drawable.ic_circle_unselected))
                        }
                        Text(text = getString(CarApplyR.string.car_apply_36), color = AppColor.Text.ff333333, fontSize = 16.sp)
                    }
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // This button sends -1, but because its checked state is derived as "not
                        // 0", any non-zero status the view model reports also marks it selected.
                        IconToggleButton(checked = !checked1, onCheckedChange = {
                            viewModel.update(-1, null)
                        }) {
                            AppIcon(painterResource(if (!checked1) BsmsR.drawable.ic_circle_selected else BsmsR.drawable.ic_circle_unselected))
                        }
                        Text(text = "停机", color = AppColor.Text.ff333333, fontSize = 16.sp)
                    }
                }
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .padding(start = 12.dp, end = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = "用户绑定标识", color = AppColor.Text.ff333333, fontSize = 16.sp)
                Row(
                    horizontalArrangement = Arrangement.spacedBy(14.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Same rule as the status row: a userBind of 0 selects the first button and
                    // every other value selects the second.
                    val checked = viewModel.userBind.collectAsState().value == 0
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The status slot is null here, so this row sends only the bind value, 0.
                        IconToggleButton(checked = checked, onCheckedChange = {
                            viewModel.update(null, 0)
                        }) {
                            AppIcon(painterResource(if (checked) BsmsR.drawable.ic_circle_selected else BsmsR.drawable.ic_circle_unselected))
                        }
                        Text(text = getString(R.string.unbundling), color = AppColor.Text.ff333333, fontSize = 16.sp)
                    }
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Sends 1 for the second choice; as above, it appears selected for any
                        // non-zero userBind, not only 1.
                        IconToggleButton(checked = !checked, onCheckedChange = {
                            viewModel.update(null, 1)
                        }) {
                            AppIcon(painterResource(if (!checked) BsmsR.drawable.ic_circle_selected else BsmsR.drawable.ic_circle_unselected))
                        }
                        Text(text = getString(R.string.bundling), color = AppColor.Text.ff333333, fontSize = 16.sp)
                    }
                }
            }

            // clickable is applied before padding, so the whole 50dp row, padded edges included,
            // triggers unbindGps. There is no confirmation step in this screen.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .clickable { viewModel.unbindGps() }
                    .padding(start = 12.dp, end = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = "解绑车牌", color = AppColor.Text.ff333333, fontSize = 16.sp)
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The theme colour and the trailing navigation icon set this row apart as an
                    // action, unlike the toggle rows above.
                    Text(text = getString(R.string.unbundling), color = AppColor.Common.theme, fontSize = 16.sp)
                    NextNavigationIcon()
                }
            }
        }
    }

}
