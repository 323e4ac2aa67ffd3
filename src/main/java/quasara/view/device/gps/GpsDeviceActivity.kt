package quasara.view.device.gps

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.paging.compose.collectAsLazyPagingItems
import quasara.ui.core.setContent
import quasara.view.base.ComposeActivity

class GpsDeviceActivity : ComposeActivity() {
    /**
     * Scoped to this activity, so the view model outlives configuration changes.
     */
    private val viewModel by viewModels<GpsDeviceViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent("GPS设备手机入口") {
            Content()
        }
    }

    @Composable
    private fun Content() {
        // load() runs on every recomposition; each call may build a new paging flow, resetting the
        // list unless the view model caches it.
        val items = viewModel.load().collectAsLazyPagingItems()
        Column(verticalArrangement = Arrangement.Top) {
            Search(items = items)
        }
    }
}
