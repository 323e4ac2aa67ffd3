/*
 * Draws a toggle button whose image switches between two drawable resources according to checked.
 * The caller owns the checked state and receives the requested new value through onClick.
 */
package quasara.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconToggleButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

@Composable
fun CustomCheckBox(
    checked: Boolean,
    onClick: (Boolean) -> Unit,
    checkedImageId: Int,
    uncheckImageId: Int,
    size: Dp
) {

    // This state is overwritten from checked on every recomposition, so it always mirrors the
    // parameter and holds no independent value.
    val imageId = remember {
        mutableStateOf(uncheckImageId)
    }
    if (checked) {
        imageId.value = checkedImageId
    } else {
        imageId.value = uncheckImageId
    }

    IconToggleButton(
        checked = checked,
        onCheckedChange = { onClick(it) },
        modifier = Modifier.size(size)
    ) {
        Image(
            painter = painterResource(id = imageId.value),
            contentDescription = ""
        )
    }
}
