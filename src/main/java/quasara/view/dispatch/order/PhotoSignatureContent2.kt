/*
 * Builds a white, padded, vertically scrolling form body with a photo grid above a single
 * customer-signature cell. Photo cells come from the images state and are each delegated to
 * ImageGridCell along with the coroutine scope and bottom drawer state. The signature cell reads
 * the signature state. While it is null, the cell shows a button wired to ShowSignboardAction with
 * the signboard flag. Once a bitmap exists, the cell shows that bitmap instead. Both values are
 * read during composition, so Compose redraws the grids when either state changes.
 */
package quasara.view.dispatch.order

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import quasara.ui.components.AppGrid
import quasara.ui.theme.AppColor
import coil.compose.AsyncImage
import kotlinx.coroutines.CoroutineScope

@Composable
fun PhotoSignatureContent2(
    images: State<List<String>>,
    scope: CoroutineScope,
    drawerState: BottomDrawerState,
    signature: State<Bitmap?>,
    signboard: MutableState<Boolean>
) {


    // Padding sits outside verticalScroll, so the 16dp inset stays fixed while the content scrolls
    // inside it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(18.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(14.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text("拍照图片：", fontSize = 16.sp, color = AppColor.Text.ff43494e)
            // Cell count examples: 0 photos gives 1 cell, 4 gives 5, and 9 or more gives exactly
            // the photo count.
            AppGrid(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
                nColumns = 3,
                // One extra cell for adding a photo until nine are taken
                size = images.value.size.let { if (it == 0) 1 else if (it < 9) it + 1 else it }
            ) {
                // Receives the cell index and the photo count; with the sizing above, the index
                // equal to the count is the extra cell past the last photo.
                ImageGridCell(it, images.value.size, images, scope, drawerState)
            }
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(14.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text("客户签字：", fontSize = 16.sp, color = AppColor.Text.ff43494e)
            // Always one cell, using the same three-column spacing as the photo grid.
            AppGrid(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
                nColumns = 3,
                size = 1
            ) {
                // A null signature means none is captured yet, so the placeholder button shows;
                // any bitmap replaces it.
                if (signature.value == null) {
                    // Keyed on signboard, the click callback is reused across recompositions and
                    // rebuilt only for a different state object.
                    IconButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .aspectRatio(1f)
                            .background(AppColor.Line.fff2f5f8),
                        onClick = remember(signboard) { ShowSignboardAction(signboard) },
                    ) {
                        ComposableSingletonsPhotoSignatureActivity.lambda4()
                    }
                } else {
                    // The Bitmap is passed straight in as the model; Crop fills the square cell,
                    // trimming edges when aspect ratios differ.
                    AsyncImage(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .aspectRatio(1f)
                            .border(0.5.dp, AppColor.Line.fff2f5f8),
                        model = signature.value,
                        contentDescription = null,
                        contentScale = ContentScale.Crop
                    )
                }
            }
        }

    }
}
