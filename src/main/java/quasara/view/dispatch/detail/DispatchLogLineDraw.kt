package quasara.view.dispatch.detail

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * 调度-调度详情-日志-竖线
 */
internal class DispatchLogLineDraw(
    private val top: Boolean, private val bottom: Boolean
) : DrawScope.() -> Unit {
    /**
     * Vertical timeline line at x = 3sp, 0.5dp wide.
     */
    override operator fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            drawLine(
                Color(0xffc0c4cc),
                Offset(
                    3.sp.toPx(), if (top) 24.dp.toPx() else 0f
                ),
                Offset(
                    3.sp.toPx(),
                    if (top) size.height else if (bottom) 24.dp.toPx() else size.height
                ),
                0.5f.dp.toPx()
            )
        }
    }
}
