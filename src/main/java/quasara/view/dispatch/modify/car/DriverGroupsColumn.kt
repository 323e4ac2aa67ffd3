/*
 * Builds the content of a lazy column that lists drivers under group headers, so the user can pick
 * a driver for a car. Each group adds a sticky header showing its authName, followed by one row
 * per driver showing name and mobile. Tapping a driver hands it to the fragment's view model. When
 * the view model accepts the change, the code closes the bottom sheet and refreshes the edited
 * group in the fragment's adapter.
 */
package quasara.view.dispatch.modify.car

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import quasara.data.model.DispatchManageModel
import quasara.ui.theme.AppColor

import kotlinx.coroutines.flow.update

/**
 * Because it implements a function from LazyListScope to Unit, an instance can be passed directly
 * where lazy column content is expected.
 */
class DriverGroupsColumn(
    val drivers: List<DispatchManageModel.DriverGroup>,
    val fragment: SelectCarFragment
) : (LazyListScope) -> Unit {

    /**
     * stickyHeader is an experimental foundation API, so the opt-in is required.
     */
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(lazyColumn: LazyListScope) {
        if (drivers.isNotEmpty()) {
            drivers.forEach { driverGroup ->
                lazyColumn.stickyHeader {
                    // The header stays pinned while its own drivers scroll beneath it, and the
                    // white background keeps those rows from showing through.
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .height(50.dp)
                            .background(Color.White)
                            .clickable {

                            }
                            .padding(start = 16.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = driverGroup.authName,
                            color = AppColor.Text.ff43494e,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                }
                // Adds one row per subList index, so a group of three drivers gives items 0, 1 and
                // 2.
                lazyColumn.items(driverGroup.subList.size) {
                    // run makes the driver the receiver, so `this` in the click handler is the
                    // driver rather than this column object.
                    driverGroup.subList[it].run {
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .height(50.dp)
                                .background(Color.White)
                                .clickable {
                                    // Only when changeDriver returns true is the sheet closed and
                                    // the row redrawn; on false nothing else happens.
                                    if (fragment.viewModel.changeDriver(this)) {
                                        fragment.viewModel.modalBottomSheetState.update { false }
                                        // Redraws just the group row whose index the view model
                                        // holds in toModifyGroupIndex.
                                        fragment.mGroupAdapter.notifyItemChanged(
                                            fragment.viewModel.toModifyGroupIndex.value
                                        )
                                    }
                                }
                                .padding(start = 32.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Shows name and mobile joined by a single space.
                            Text(
                                text = "${this@run.userName} ${this@run.mobile}",
                                color = AppColor.Text.ff43494e,
                                fontSize = 16.sp
                            )
                        }
                    }
                }
            }
        }
    }
}
