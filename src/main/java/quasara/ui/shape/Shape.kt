package quasara.ui.shape

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable

/**
 * Calling this draws nothing and returns Unit.
 */
@Composable
fun EmptyCircleShape() {
    // Only reads the shape; nothing is emitted.
    CircleShape
}
