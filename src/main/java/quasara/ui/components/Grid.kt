/*
 * Lays out size items in a column of rows, each nColumns slots wide, calling itemContent with each
 * item's flat index in row-major order.
 */
package quasara.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * simple Grid, rows by nColumns
 */
@Composable
fun AppGrid(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    nColumns: Int,
    size: Int,
    itemContent: @Composable RowScope.(index: Int) -> Unit,
) {
    Column(modifier = modifier, verticalArrangement = verticalArrangement) {
        // Ceiling division gives enough rows for a partial last row, e.g. size 7 and nColumns 3
        // give (7 + 2) / 3 = 3 rows.
        val rows = (size + nColumns - 1) / nColumns
        for (row in 0 until rows) {
            Row(horizontalArrangement = horizontalArrangement) {
                for (column in 0 until nColumns) {
                    // Row-major index, e.g. row 2, column 1 with 3 columns gives 7.
                    val index = row * nColumns + column
                    // Only the last row can run past size; with size 7 and 3 columns, indices 7
                    // and 8 fall here.
                    if (index < size) {
                        itemContent(index)
                    } else {
                        // Empty slots get a weighted Spacer rather than being skipped.
                        Spacer(modifier = Modifier.weight(1f, fill = true))
                    }
                }
            }
        }
    }
}
