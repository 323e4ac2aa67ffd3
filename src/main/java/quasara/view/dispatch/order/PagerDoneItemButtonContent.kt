/*
 * Draws one full-height, equally weighted cell in a row for a done dispatch item. The cell is a
 * rectangular text button with a 1 dp border. Its label comes from PagerDoneItemTextContent, and a
 * click opens the photo-signature screen for that item through PagerDoneItemPhotoSignatureAction.
 */
package quasara.view.dispatch.order

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import quasara.data.model.DispatchManageModel
import quasara.ui.theme.AppColor

class PagerDoneItemButtonContent(
    private val rowScope: RowScope,
    private val fragment: DispatchOrderFragment,
    private val item: DispatchManageModel.Item,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // weight(1f) exists only inside RowScope, so the captured rowScope is entered here; each
        // child with weight 1 gets an equal share of the row's remaining width.
        with(rowScope){
            TextButton(
                onClick = PagerDoneItemPhotoSignatureAction(fragment,item),
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f),
                border = BorderStroke(1.dp, color = AppColor.Line.fff2f5f8),
                shape = RectangleShape,
                contentPadding = PaddingValues(0.dp),
                content = { PagerDoneItemTextContent(fragment=fragment)(this) }
            )
        }
    }
}
