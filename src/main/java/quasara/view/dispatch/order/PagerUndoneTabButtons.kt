/*
 * Draws two pill-shaped tab buttons that switch the undone view between two statuses. Both buttons
 * share one selectedTabIndex state, created here and passed to the labels and the click actions. A
 * click writes the index and the view model's undoneStatus, and the recomposition that follows
 * repaints backgrounds and label colours. For example, tapping the second button sets index 1 and
 * undoneStatus 2. That button then gains the theme background, while the first turns unspecified
 * and its label takes the theme colour.
 */
package quasara.view.dispatch.order

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import quasara.ui.theme.AppColor

class PagerUndoneTabButtons(
    private val rowScope: RowScope,
    private val fragment: DispatchOrderFragment,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // remember keeps the index across recompositions but not outside composition, so it starts
        // at 0, the first tab, each time this enters composition.
        val selectedTabIndex = remember {
            mutableStateOf(0)
        }
        with(rowScope){
            TextButton(
                onClick = PagerUndoneSetTabZeroAction(fragment,selectedTabIndex),

                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .background(
                        color = if (selectedTabIndex.value == 0) AppColor.Common.theme else Color.Unspecified,
                        shape=CircleShape
                    ),
                shape= CircleShape,
                contentPadding =PaddingValues(0.dp),
                content = { PagerUndoneTabOneLabel(fragment,selectedTabIndex)(this) }
            )

            TextButton(
                onClick = PagerUndoneSetTabTwoAction(fragment,selectedTabIndex),

                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .background(
                        color = if (selectedTabIndex.value == 1) AppColor.Common.theme else Color.Unspecified,
                        shape=CircleShape
                    ),
                shape= CircleShape,
                contentPadding =PaddingValues(0.dp),
                content = { PagerUndoneMyOrdersLabel(selectedTabIndex)(this) }
            )
        }
    }
}
