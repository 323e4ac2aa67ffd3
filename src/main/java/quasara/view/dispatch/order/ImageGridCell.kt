/*
 * Renders one square cell of a photo grid in a row: either a cropped image from the shared list or
 * a tinted button that opens the bottom drawer.
 */
package quasara.view.dispatch.order

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import quasara.ui.theme.AppColor
import coil.compose.AsyncImage
import coil.compose.SubcomposeAsyncImage
import com.dorrora.scene.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun RowScope.ImageGridCell(
    index: Int,
    imageSize: Int,
    images: State<List<String>>,
    scope: CoroutineScope,
    drawerState: BottomDrawerState,
) {
    // Weight 1 gives each cell an equal share of the row width, and aspectRatio(1f) then sets its
    // height to match.
    val weightModifier = Modifier
        .fillMaxWidth()
        .weight(1f)
    val modifier = weightModifier.aspectRatio(1f)
    // A picture shows when the count is positive and this is not the slot at the count; with
    // imageSize 3, indices 0–2 draw images and index 3 falls through.
    if (imageSize > 0 && imageSize != index) {
        AsyncImage(
            model = images.value[index],
            contentDescription = null,
            modifier = modifier,
            contentScale = ContentScale.Crop,
        )
    } else if (imageSize < 9) {
        IconButton(
            onClick = { scope.launch { drawerState.open() } },
            modifier = modifier.background(AppColor.Line.fff2f5f8)
        ) {
            SubcomposeAsyncImage(
                model = R.drawable.logo,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(color = AppColor.Text.ff43494e)
            )
        }
    }
}
