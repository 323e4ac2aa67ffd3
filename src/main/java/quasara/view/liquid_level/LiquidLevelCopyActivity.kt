/*
 * Shows one liquid-level record, chosen by the "vkey" intent extra and an optional date range, as
 * a colored header card above a paged list of logs. The activity builds its view model from the
 * launching intent's extras, sets the Compose content, then calls detail() to start loading.
 * Header reads the view model's base data and pushes a status-dependent color into stateColor,
 * which the status bar follows. Each log row reverse-geocodes its own coordinates into an address
 * and opens a track screen when tapped.
 */
package quasara.view.liquid_level

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.items

import quasara.data.model.LiquidLevelModel
import quasara.ui.components.AppLoadingDialog
import quasara.ui.components.AppLazyPagingColumn
import quasara.ui.components.WaveImage
import quasara.ui.core.setContent
import quasara.ui.theme.AppColor
import quasara.ui.theme.themeColor
import quasara.view.base.ComposeActivity

import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.OnPubCallBack
import com.baidu.Utils
import com.baidu.lbs.BaiduGeoCode
import com.baidu.mapapi.model.LatLng
import com.google.accompanist.systemuicontroller.rememberSystemUiController

import brameTra.base.BaseApp
import brameTra.carManger.view.CarTrackActivity

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

import net.peldevia.bsms.R

class LiquidLevelCopyActivity:ComposeActivity() {
    /**
     * The factory reads the extras written by getIntent when the view model is created; a missing
     * vkey becomes an empty string, while missing dates stay null.
     */
    private val viewModel:LiquidLevelViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return LiquidLevelViewModel(
                    intent.getStringExtra("vkey") ?: "",
                    intent.getStringExtra("dateFrom"),
                    intent.getStringExtra("dateTo")
                ) as T
            }
        }
    }

    /**
     * Starts at themeColor and is collected in onCreate for the status bar color; Header later
     * sets it to the theme or error color so the bar matches the header backdrop.
     */
    internal val stateColor = MutableStateFlow(themeColor)

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        setContent {
            val systemUiController = rememberSystemUiController()
            systemUiController.setStatusBarColor(stateColor.collectAsState().value, darkIcons = false)
            Scaffold(topBar = { TopBar() }) {
                Screen()
            }
        }

        // Runs after setContent, so the first frames show whatever state baseData holds before
        // loading starts.
        viewModel.detail()

    }

    @Composable
    fun Screen() {


        Column(modifier = Modifier) {
            Header()
            Spacer(modifier = Modifier.height(10.dp))
            LogList()
        }
    }

    @Composable
    fun Header(){
        val result = viewModel.baseData.collectAsState().value
        // A non-empty error message shows a toast and returns early, so neither the loading dialog
        // nor the data are drawn in that composition; an empty message is ignored.
        result.errorMessage?.let { msg ->
            if (msg.isNotEmpty()) {
                ToastUtil.showText(this@LiquidLevelCopyActivity, msg, 2)
                return
            }
        }

        if (result.loading) {
            AppLoadingDialog()
        }

        // With no data yet, only the loading dialog (if loading) is drawn.
        if (result.data == null) {
            return
        }

        // Status 1 gives the theme color and a wave offset of 0.8; any other status, such as 0,
        // gives the error color and an offset of 0.
        result.data?.let { data ->
            if (data.status == 1) {
                stateColor.update { AppColor.Common.theme }
            } else {
                stateColor.update { AppColor.Common.error }
            }
            Box(contentAlignment = Alignment.BottomCenter) {
                // Padding is applied before background, so the colored area ends 49dp above the
                // bottom of the 293dp column; the card aligned to the bottom center of the Box
                // overlaps that strip.
                Column(Modifier.height(293.dp).fillMaxSize().padding(bottom = 49.dp).background(if(data.status == 1)AppColor.Common.theme else AppColor.Common.error, RoundedCornerShape(bottomEnd = 40.dp, bottomStart = 40.dp)), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(data.dateTime, modifier = Modifier.padding(16.dp).background(
                        Color(0xCCFFFFFF), CircleShape).padding(horizontal = 16.dp, vertical = 4.dp), color = Color(
                        0xFF43494E
                    ), fontSize = 14.sp)

                        WaveImage(modifier = Modifier.clip(RoundedCornerShape(bottomEnd = 15.dp, bottomStart = 15.dp)), painter = painterResource(id = R.drawable.img_liquid_level), offsetY = if(data.status == 1) 0.8f else 0f)

                }
                Box(modifier = Modifier.padding(horizontal = 12.dp), contentAlignment = Alignment.TopStart){
                    Card(shape = RoundedCornerShape(10.dp), backgroundColor = Color.White, elevation = 4.dp) {
                        DetailCardContent(data = data)
                    }
                }

            }

        }
    }


    //日志列表
    @Composable
    fun LogList(){
        // Placeholder entries arrive as null and are skipped by the item lambda, so they draw no
        // row.
        val datas = viewModel.logs.collectAsLazyPagingItems()
        AppLazyPagingColumn(datas = datas, item = {
            items(datas) { item ->
                item?.let { Conversation(item = it) }
            }
        })
    }

    @Composable
    fun Conversation(item: LiquidLevelModel.Log){
        // The address is remembered per row and an empty value triggers a lookup. Until a success
        // callback stores a non-empty message, each recomposition starts another request; onError
        // leaves the address empty.
        val address = remember { mutableStateOf("") }
        if (address.value.isEmpty()){
            // Coordinates go through Utils.gpsConverter before the reverse geocode.
            val pointTarget = Utils.gpsConverter(LatLng(item.lat, item.lng))
            BaiduGeoCode.reverseGeoCode(pointTarget, object : OnPubCallBack {
                override fun onSuccess(status: Int, msg: String?, result: Any?) {
                    // The address is taken from the callback's msg text, not from result; a null
                    // msg becomes empty.
                    address.value = msg.orEmpty()
                }

                override fun onError(status: Int, msg: String?) {
                }
            })
        }
        val shape = RoundedCornerShape(10.dp)
        Surface(modifier = Modifier.padding(horizontal = 12.dp)
            .clickable {
                // Opens the track screen with from set to 1 and this log's latitude and longitude.
                val intent = Intent(this@LiquidLevelCopyActivity,CarTrackActivity::class.java)
                intent.putExtra("title", "位置")
                intent.putExtra("from", 1)
                intent.putExtra("lat", item.lat)
                intent.putExtra("lng", item.lng)
                startActivity(intent)
            }, shape = shape, elevation = 0.dp) {
            ConversationContent(address, item)
        }

    }

    companion object {
        /**
         * The vkey, dateFrom and dateTo keys must match the names the view-model factory reads;
         * null dates are stored as null extras, so the factory receives null for them.
         */
        fun getIntent(
            context: Context,
            vkey: String,
            carNum: String,
            dateFrom: String? = null,
            dateTo: String? = null,
        ): Intent {
            val intent = Intent(context, LiquidLevelCopyActivity::class.java)
            intent.putExtra("vkey", vkey)
            intent.putExtra("carNum", carNum)
            intent.putExtra("dateFrom", dateFrom)
            intent.putExtra("dateTo", dateTo)
            return intent
        }

        /**
         * Returns the application object from BaseApp on each access, not an activity.
         */
        val context: Context
            get() {
                return BaseApp.getInstance()
            }
    }
}
