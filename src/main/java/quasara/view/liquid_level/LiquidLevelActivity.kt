/*
 * Shows a liquid-level detail screen whose data is reloaded every 5 seconds while the activity
 * lives. onCreate sets Compose content and then starts a Timer that calls viewModel.detail();
 * onDestroy cancels it. Header reads viewModel.baseData and draws a theme-coloured or
 * error-coloured header depending on status. It also writes that colour into stateColor, which
 * drives the status bar colour. LogList shows paged log entries. Conversation reverse-geocodes
 * each entry's start and end points and opens a map screen chosen by the stored "mapType"
 * preference.
 */
package quasara.view.liquid_level

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.paging.compose.collectAsLazyPagingItems
import quasara.data.model.LiquidLevelModel
import quasara.ui.components.AppSwipeRefresh
import quasara.ui.components.WaveImage
import quasara.ui.core.setContent
import quasara.ui.theme.AppColor
import quasara.ui.theme.themeColor
import quasara.view.base.ComposeActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.SharePreferenceUtil
import com.baidu.Utils
import com.baidu.lbs.BaiduGeoCode
import com.baidu.mapapi.model.LatLng
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import java.util.Timer
import java.util.TimerTask
import brameTra.base.BaseApp
import brameTra.carManger.view.CarTrackActivity
import brameTra.fix.ui.activity.google.activity.GoogleMapCarHomeActivity
import brameTra.fix.ui.activity.here.activity.HereMapCarHomeActivity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import net.peldevia.bsms.R

class LiquidLevelActivity : ComposeActivity() {

	/**
	 * The factory receives this activity; the view model is created on first access.
	 */
	private val viewModel: LiquidLevelViewModel by viewModels {
		LiquidLevelViewModelFactory(this)
	}
	/**
	 * Created in onCreate only when still null, and cancelled in onDestroy.
	 */
	private var timer: Timer? = null

	/**
	 * Starts at themeColor; Header replaces it with the status colour, and setContent collects it,
	 * so the status bar follows the header background.
	 */
	internal val stateColor = MutableStateFlow(themeColor)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContent {
			val systemUiController = rememberSystemUiController()
			//setStatusBarColor
			systemUiController.setStatusBarColor(
				color = stateColor.collectAsState().value, darkIcons = false
			)
			Scaffold(
				topBar = {
					LiquidLevelTopBarContent(this)()
				}, content = { innerPadding ->
					LiquidLevelScreenContent(this)(innerPadding)
				})
		}
		// The timer below also fires at once (delay 0), so detail runs here on the main thread and
		// again on the timer thread right after.
		viewModel.detail()
		if (timer == null) {
			timer = Timer()
		}
		// The period is 1000 * 5 = 5000 ms; run executes on the Timer's own background thread.
		timer?.schedule(object : TimerTask() {
			override fun run() {
				viewModel.detail()
			}
		}, 0, 1000 * 5)
	}


	override fun onDestroy() {
		super.onDestroy()
		// After cancel no further runs happen, and this Timer cannot schedule again.
		timer?.cancel()
	}

	@SuppressLint("ComposableNaming")
	@Composable
	fun Screen() {
		Column(
			verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
		) {
			Header()
			Spacer(modifier = Modifier.height(10.dp))
			LogList()
		}
	}


	/**
	 * header
	 */
	@SuppressLint("ComposableNaming")
	@Composable
	fun Header() {
		// Each new baseData value recomposes Header.
		val result = viewModel.baseData.collectAsState()
		// The toast runs during composition, so it is shown again on every recomposition while the
		// message stays set; nothing else is drawn then.
		if (!result.value.errorMessage.isNullOrEmpty()) {
			ToastUtil.showText(this, result.value.errorMessage, 2)
			return
		}
		// With null data the header draws nothing.
		result.value.data?.let { data ->
			if (data.status == 0) {
				// Status 0 maps to the theme colour and any other value to the error colour; the
				// background and wave depth below use the same rule.
				stateColor.update { AppColor.Common.theme }
			} else {
				stateColor.update { AppColor.Common.error }
			}
			// Children without their own alignment sit bottom-centred. The coloured area ends 49dp
			// above the 293dp column's bottom because the background comes after the padding. The
			// card box, aligned to the bottom, therefore overlaps that gap and the lower part of
			// the coloured area.
			Box(contentAlignment = Alignment.BottomCenter) {
				Column(
					horizontalAlignment = Alignment.CenterHorizontally,
					modifier = Modifier
						.height(293.dp)
						.fillMaxSize()
						.padding(bottom = 49.dp)
						.background(
							color = if (data.status == 0) {
								AppColor.Common.theme
							} else {
								AppColor.Common.error
							}, shape = RoundedCornerShape(
								bottomEnd = 40.dp, bottomStart = 40.dp
							)
						)
				) {
					Text(
						text = data.dateTime,
						modifier = Modifier
							.padding(16.dp)
							.background(
								color = Color(0xCCFFFFFF), shape = CircleShape
							)
							.padding(horizontal = 16.dp, vertical = 4.dp),
						color = Color(0xFF43494E),
						fontSize = 14.sp
					)
					// depthRatio is 0.8 for status 0 and 0 for any other status.
					WaveImage(
						modifier = Modifier.clip(
							shape = RoundedCornerShape(
								bottomEnd = 15.dp, bottomStart = 15.dp
							)
						),
						painter = painterResource(id = R.drawable.img_liquid_level),
						depthRatio = if (data.status == 0) {
							0.8f
						} else {
							0f
						}
					)
				}
				Box(
					modifier = Modifier.padding(horizontal = 12.dp),
					contentAlignment = Alignment.TopStart
				) {
					Card(
						shape = RoundedCornerShape(10.dp),
						backgroundColor = Color.White,
						elevation = 4.dp
					) {
						HeaderDetailContent(data, this@LiquidLevelActivity)
					}
				}
			}
		}
	}


	/**
	 * logList
	 */
	@SuppressLint("ComposableNaming")
	@Composable
	fun LogList() {
		// The pager flow is made once and kept across recompositions; a new one on each
		// recomposition would restart the load, which recomposes again without end.
		val logList = remember { viewModel.logger() }.collectAsLazyPagingItems()
		// A true refreshState triggers one refresh and is reset to false at once, so the paging
		// source reloads once per request.
		if (viewModel.refreshState.collectAsState().value) {
			logList.refresh()
			viewModel.refreshState(false)
		}
		val refreshState = rememberSwipeRefreshState(false)
		Column(
			verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
		) {
			AppSwipeRefresh(
				state = refreshState, onRefresh = {
					LogListRefreshAction(logList)()
				}) {
				LiquidLevelLogListContent(refreshState, logList, this@LiquidLevelActivity)()
			}
		}
	}


	@SuppressLint("ComposableNaming")
	@Composable
	fun Conversation(item: LiquidLevelModel.Log) {
		// Remembered per composed item; an empty string means the address is not resolved yet.
		val addressStart = remember {
			mutableStateOf("")
		}
		// While the value stays empty, every recomposition issues another geocode request.
		if (addressStart.value.isEmpty()) {
			val latLgn = LatLng(item.lat.toDouble(), item.lng.toDouble())
			// The point is passed through Utils.gpsConverter before geocoding; the callback gets
			// the state holder to fill.
			BaiduGeoCode.reverseGeoCode(Utils.gpsConverter(latLgn), ConversationAddressStartCallback(addressStart, this@LiquidLevelActivity))
		}
		val addressEnd = remember {
			mutableStateOf("")
		}
		if (addressEnd.value.isEmpty()) {
			val latLgn = LatLng(item.toLat.toDouble(), item.toLng.toDouble())
			BaiduGeoCode.reverseGeoCode(Utils.gpsConverter(latLgn), ConversationAddressEndCallback(addressEnd, this@LiquidLevelActivity))
		}
		//content
		Surface(shape = RoundedCornerShape(10.dp), elevation = 0.dp, modifier = Modifier
			.padding(horizontal = 12.dp)
			.clickable {
				// The default is 1 when no preference is stored; any value other than 1, 2 or 3
				// makes the click do nothing.
				when (SharePreferenceUtil.getInstance().getValue("mapType", 1)) {
					1 -> {
						val intent = Intent(this@LiquidLevelActivity, CarTrackActivity::class.java)
						// Each branch sends the same extras: title, from = 1 and the entry's start
						// coordinates; only the target activity differs.
						intent.putExtra("title", getString(com.dorrora.scene.R.string.locate_information))
						intent.putExtra("from", 1)
						intent.putExtra("lat", item.lat)
						intent.putExtra("lng", item.lng)
						startActivity(intent)
					}
					//hereMap
					2 -> {
						val intent = Intent(this@LiquidLevelActivity, HereMapCarHomeActivity::class.java)
						intent.putExtra("title", getString(com.dorrora.scene.R.string.locate_information))
						intent.putExtra("from", 1)
						intent.putExtra("lat", item.lat)
						intent.putExtra("lng", item.lng)
						startActivity(intent)
					}
					//googleMap
					3 -> {
						val intent = Intent(this@LiquidLevelActivity, GoogleMapCarHomeActivity::class.java)
						intent.putExtra("title", getString(com.dorrora.scene.R.string.locate_information))
						intent.putExtra("from", 1)
						intent.putExtra("lat", item.lat)
						intent.putExtra("lng", item.lng)
						startActivity(intent)
					}
				}
			}
		) {
			LiquidLevelConversationItem(item, this@LiquidLevelActivity, addressStart, addressEnd).Content()
		}
	}

	companion object {
		/**
		 * vkey and carNum are required; dateFrom and dateTo default to null and are still put as
		 * extras.
		 */
		fun getIntent(
			context: Context, vkey: String, carNum: String, dateFrom: String? = null, dateTo: String? = null
		): Intent {
			return Intent(context, LiquidLevelActivity::class.java).apply {
				putExtra("vkey", vkey)
				putExtra("carNum", carNum)
				putExtra("dateFrom", dateFrom)
				putExtra("dateTo", dateTo)
			}
		}

		/**
		 * Returns the application instance, not an activity.
		 */
		fun getContext(): Context {
			return BaseApp.getInstance()
		}
	}
}
