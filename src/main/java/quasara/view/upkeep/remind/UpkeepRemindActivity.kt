/*
 * A Compose screen with two tabs over one view model, taken from the activity's store. The
 * reminder and record paging flows are built once and kept, and the selected tab index state
 * decides which one Content collects. The reminder tab adds a search box bound to the view model's
 * keyword flow. RemindListItem and LoggerListItem draw one row of each list. The top bar title
 * comes from an optional extra.
 */
package quasara.view.upkeep.remind

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import androidx.paging.compose.collectAsLazyPagingItems
import net.peldevia.bsms.R
import quasara.data.model.UpkeepLoggerModel
import quasara.data.model.UpkeepModel
import quasara.ui.components.AppLazyPagingColumnWithRefresh
import quasara.ui.components.AppTopBar
import quasara.ui.components.Search
import quasara.ui.theme.AppColor
import quasara.view.base.ComposeActivity
import kotlin.math.abs

/**
 * Maintenance reminders, the screen the server's old maintenance entry (brameTra.carManger.view.CarMaintListActivity) opens:
 * a tab of the vehicles' reminders (searchable, with the distance to or past their next maintenance) and a tab of the
 * maintenance records.
 */
class UpkeepRemindActivity : ComposeActivity() {

    /**
     * Public mutable state handed to the tab row; Content reads its value, so changing it
     * recomposes with the other tab.
     */
    val selectedTabIndex = mutableStateOf(0)

    /**
     * Lazy, so the provider is only consulted on first use, from onCreate onward.
     */
    private val viewModel by lazy { ViewModelProvider(store, defaultFactory)[UpkeepRemindViewModel::class.java] }

    // Each call of remind()/logger() builds a new Pager, so the flows are kept here
    private val remind by lazy { viewModel.remind() }
    private val logger by lazy { viewModel.logger() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(viewModel) {
            Scaffold(topBar = { UpkeepRemindTopBarContent(this) }) { UpkeepRemindScaffoldContent(this, it) }
        }
    }

    @Composable
    fun TopBar() {
        // A nextTitle extra replaces the default car_maintain title.
        AppTopBar(intent.getStringExtra("nextTitle") ?: getString(R.string.car_maintain), onBack = { finish() })
    }

    @Composable
    fun Content() {
        // A null count leaves the tab label bare; 7 gives the label plus " (7)".
        val count = viewModel.count.collectAsState().value
        Column {
            UpkeepRemindTabRow(
                listOf(getString(R.string.upkeep_remind) + (count?.let { " ($it)" } ?: ""), getString(R.string.upkeep_logger)),
                selectedTabIndex, this@UpkeepRemindActivity
            )
            if (selectedTabIndex.value == 0) {
                // Collected only inside its branch, so only the visible tab's list is collected.
                val items = remind.collectAsLazyPagingItems()
                // A null keyword shows an empty box, and each edit writes the new text into
                // remindKeyword.
                Search(viewModel.remindKeyword.collectAsState().value ?: "", { viewModel.remindKeyword.value = it },
                    onSearch = UpkeepRemindRefreshAction(items))
                AppLazyPagingColumnWithRefresh(items = items, layoutItems = { UpkeepRemindItems(items, this@UpkeepRemindActivity) })
            } else {
                val items = logger.collectAsLazyPagingItems()
                AppLazyPagingColumnWithRefresh(items = items, layoutItems = { UpkeepRemindLoggerItems(items, this@UpkeepRemindActivity) })
            }
        }
    }

    /** A vehicle's reminder, as the old list showed it: a negative remindNum is that far past the maintenance point. */
    @Composable
    fun RemindListItem(model: UpkeepModel) {
        Column(
            Modifier.fillMaxWidth().background(Color.White).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(model.carNum, fontSize = 16.sp, color = AppColor.Text.ff43494e)
            // With totalNum 5200, cycleNum 5000 and unit km, this reads "5200km", two spaces, the
            // cycle label, then "5000km".
            Text("${model.totalNum}${model.unit}  ${getString(R.string.maintenance_cycle)} ${model.cycleNum}${model.unit}")
            // A null start date leaves just the label and the colon.
            Text(getString(R.string.last_cycle_date) + ":" + (model.cycleStartDate ?: ""))
            // A remindNum of -300 shows already_passed and 300; 0 or more shows the distance label
            // and the number as it is.
            Text(getString(if (model.remindNum < 0) R.string.already_passed else R.string.distance_from_maintenance) +
                    " " + abs(model.remindNum) + model.unit)
        }
    }

    @Composable
    fun LoggerListItem(model: UpkeepLoggerModel) {
        Column(
            Modifier.fillMaxWidth().background(Color.White).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(model.carNum, fontSize = 16.sp, color = AppColor.Text.ff43494e)
            Text(model.createTime)
            // The maintenance item is shown, or the maintenance content when the item is null.
            Text(model.maintItem ?: model.maintenanceContent)
        }
    }
}
