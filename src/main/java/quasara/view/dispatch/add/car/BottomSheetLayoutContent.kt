package quasara.view.dispatch.add.car

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable

class BottomSheetLayoutContent(private val fragment: SelectCarFragment): @Composable ColumnScope.() -> Unit {

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    override fun invoke(scope: ColumnScope) {
        // Sheet content ignores the column scope and delegates entirely to the fragment.
        fragment.BottomSheetDrivers()
    }
}
