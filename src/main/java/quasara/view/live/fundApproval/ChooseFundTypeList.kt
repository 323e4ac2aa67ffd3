/*
 * Fills a lazy column with one fund type row per model, each drawn by the activity's FundTypeItem
 * and followed by a thin, light divider.
 */
package quasara.view.live.fundApproval

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import quasara.data.model.FundApprovalTypeModel

class ChooseFundTypeList(private val fundTypeList: State<List<FundApprovalTypeModel>>, private val activity: AddFundApprovalActivity) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // The state is read once, so the row count and every index lookup use the same list; an
        // empty list adds no rows.
        val tempFundTypeList = fundTypeList.value
        lazyColumn.items(tempFundTypeList.size) { index ->
            val model = tempFundTypeList[index]
            activity.FundTypeItem(model)
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = Color(0xFFF2F5F8),
                thickness = 0.5.dp
            )
        }
    }
}
