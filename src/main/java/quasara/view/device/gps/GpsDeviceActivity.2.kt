package quasara.view.device.gps

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import quasara.data.model.GpsDeviceModel
import quasara.ui.components.AppLazyPagingColumnWithRefresh
import quasara.ui.components.AppTextField
import quasara.ui.theme.AppColor
import quasara.view.base.ComposeActivity

class GpsDeviceActivity : ComposeActivity() {

    @Composable
    private fun Search(items: LazyPagingItems<GpsDeviceModel.Item>) {
        // Outer column stacks the filter block, a header row and the paged list from top to
        // bottom.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start){
            // Only the filter block gets the 12dp side inset; the header and list below span the
            // full width.
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start){

                // Fixed 44dp row; children use fillMaxHeight so fields and button share one
                // height.
                Row(modifier = Modifier.fillMaxWidth().height(44.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.Top){
                    AppTextField(
                        "",
                        {
                            // Each keystroke is written into the view model's mobile state; the
                            // field's first argument is a fixed empty string, so what is displayed
                            // is not read back from that state.
                            getViewModel().mobile.value = it
                        },
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f)
                            .background(Color.White, shape = RoundedCornerShape(4.dp))
                            .padding(horizontal = 12.dp),
                        placeholder = "请输入手机号",
                        textStyle = TextStyle(fontSize = 16.sp)
                    )
                    AppTextField(
                        "",
                        {
                            getViewModel().carNum.value = it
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
                // Both fields here take weight 1f after the fixed 62dp button is measured. On a
                // 360dp row that leaves 360 - 62 - 2×10 spacing = 278dp, or 139dp per field.
                Row(modifier = Modifier.fillMaxWidth().height(44.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.Top){
                    AppTextField(
                        "",
                        {
                            getViewModel().deviceId.value = it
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
                            getViewModel().productId.value = it
                        },
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f)
                            .background(Color.White, shape = RoundedCornerShape(4.dp))
                            .padding(horizontal = 12.dp),
                        placeholder = getString(com.dorrora.scene.R.string.customer_stories_62),
                        textStyle = TextStyle(fontSize = 16.sp)
                    )

                    // The click handler is built from the same paging items that the list below
                    // shows.
                    TextButton(
                        onClick = searchClickHandler(items),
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

            Spacer(modifier = Modifier.height(14.dp))
            HeaderTitle()
            // The 1dp spacer here and the 1dp spacedBy in the list leave equal thin gaps between
            // the header and each row.
            Spacer(modifier = Modifier.height(1.dp))
            // Fills the remaining height; item content receives both the paging items and this
            // column scope.
            AppLazyPagingColumnWithRefresh(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(1.dp, Alignment.Top),
                items =  items,
                itemContent = searchItemContent(items,this)
            )
        }
    }
}
