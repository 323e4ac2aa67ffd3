package quasara.view.dispatch.add.car

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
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
 * Fills a LazyListScope with one sticky header per driver group, followed by that group's drivers.
 * A null or empty list adds no items.
 */
class BottomSheetDriversContent(
    private val drivers: List<DispatchManageModel.DriverGroup>?,
    private val fragment: SelectCarFragment
): (LazyListScope) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(scope: LazyListScope) = with(scope) {
            if (!drivers.isNullOrEmpty())
                // Each group's header stays pinned while its own rows scroll beneath it, until the
                // next group's header pushes it out.
                drivers.forEach { this@with.stickyHeader {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp)
                            .background(Color.White)
                            .clickable { }
                            .padding(start = 16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = it.authName, color = AppColor.Text.ff43494e,
                            fontSize = 16.sp, fontWeight = FontWeight.SemiBold
                        )
                    }
                }
                // With a null key, items are keyed by position, so their state follows the index
                // when the list changes.
                this@with.items(it.subList, key = null) { item ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp)
                            .background(Color.White)
                            .clickable {
                                // The sheet closes and the row refreshes only when changeDriver
                                // returns true. On false the sheet stays open and nothing is
                                // redrawn.
                                if (fragment.viewModel.changeDriver(item)) {
                                    val modalBottomSheetState = fragment.viewModel.modalBottomSheetState
                                    modalBottomSheetState.update { false }
                                        .also {
                                            // Redraws only the group row at toModifyGroupIndex so
                                            // it shows the newly chosen driver. That index must
                                            // still be valid in mGroupAdapter.
                                            fragment.mGroupAdapter.notifyItemChanged(
                                                fragment.viewModel.toModifyGroupIndex.value
                                            )
                                        }
                                }
                            }
                            .padding(start = 32.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = item.userName + " " + item.mobile, color = AppColor.Text.ff43494e,
                            fontSize = 16.sp
                        )
                    }
                } }
    }
}
