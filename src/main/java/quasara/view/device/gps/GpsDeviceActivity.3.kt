package quasara.view.device.gps

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import quasara.ui.theme.AppColor
import quasara.view.base.ComposeActivity
import com.dorrora.inventory.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Holds the device list, keyword and send-order state as Compose state, so changing any of them
 * makes the screen recompose.
 */
class GpsDeviceActivity : ComposeActivity() {

    /**
     * Observable list: adding or removing items recomposes anything that reads it, with no manual
     * refresh.
     */
    val listDevice = mutableStateListOf<ModelXc3gWareHouseInfo>()
    private val sendOrderDap = SendOrderDap()
    var isSendOrder by mutableStateOf(false)
    var sendOrderStatus by mutableStateOf("")
    private var keyWord by mutableStateOf("")
    private var btnGpsDevFree by mutableStateOf(true)
    /**
     * Work launched here runs off the main thread; UI state updates from it should reach Compose
     * through the state fields.
     */
    var scope = CoroutineScope(Dispatchers.IO)
    var appColor = AppColor.themeColor()


    // Header row with the column titles for IMEI, model and car number.
    @Composable
    private fun HeaderTitle() {
        // The weights 4:3:3 split the width into 40%, 30% and 30%; rows below must use the same
        // weights for columns to line up.
        Row(
            Modifier
                .fillMaxWidth()
                .height(45.dp)
                .background(Color.White), Arrangement.Start, Alignment.CenterVertically
        ) {

            Text(
                "IMEI",
                modifier = Modifier.weight(4f),
                color = AppColor.Common.Theme,
                fontSize = 17.sp,
                textAlign = TextAlign.Center
            )
            Text(
                "型号", modifier = Modifier.weight(3f), color = AppColor.Common.Theme,
                fontSize = 17.sp, textAlign = TextAlign.Center
            )

            // Read from resources at composition, so it follows the device locale.
            Text(
                getString(R.string.carNum), modifier = Modifier.weight(3f), color = AppColor.Common.Theme,
                fontSize = 17.sp, textAlign = TextAlign.Center
            )
        }

    }

}
