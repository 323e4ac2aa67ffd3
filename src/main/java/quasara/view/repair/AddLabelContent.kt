/*
 * Supplies the text for the add entry in the overflow menu, as an object that can be passed
 * wherever a RowScope content lambda is expected.
 */
package quasara.view.repair

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

import com.dorrora.scene.R

/** 菜单项「添加」的 Text */
internal class AddLabelContent(
    private val activity: RepairListActivity,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(activity.getString(R.string.add))
    }
}
