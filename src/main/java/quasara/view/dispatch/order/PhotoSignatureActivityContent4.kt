/*
 * Draws a signing panel in Compose around one SignaturePad instance, so the corner button, the
 * embedded view and the confirm handler all act on the same drawing. One MutableState goes to both
 * the reset and the confirm handlers. The activity supplies both button labels and is also passed
 * to the confirm handler. The caller builds the pad and the state once, then calls invoke inside a
 * composition.
 */
package quasara.view.dispatch.order

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView

import quasara.ui.theme.AppColor

import com.github.gcacace.signaturepad.views.SignaturePad

// Signature board: the pad with a top-end button, a hint text and two action buttons below.
internal class PhotoSignatureActivityContent4(
    private val pad: SignaturePad,
    private val state: MutableState<Boolean>,
    private val activity: PhotoSignatureActivity,
) {

    /**
     * Each recomposition rebuilds this layout tree but reuses the pad, state and activity held by
     * the class.
     */
    @Composable
    operator fun invoke() {
        // TopEnd alignment pins the first child, the clear button, to the upper-right corner,
        // while the Column that follows fills the whole box.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(400.dp)
                .background(color = Color.White, shape = RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.TopEnd,
        ) {
            // This clears the strokes on the shared pad directly and leaves the state flag
            // untouched.
            TextButton(
                onClick = {
                    pad.clear()
                },
                content = ComposableSingletonsPhotoSignatureActivity.lambda5,
            )
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The 25dp top padding moves the drawing area down below the corner button.
                // weight(1f) gives it the height left over after the 16dp padding and the 44dp
                // button row.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(start = 0.dp, top = 25.dp, end = 0.dp, bottom = 15.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The factory gives Compose the existing pad rather than a new view, so the
                    // pad passed to the confirm handler is the one the user draws on. The no-op
                    // update means recomposition never reconfigures the view.
                    AndroidView(
                        factory = PhotoSignaturePadFactory(pad),
                        modifier = Modifier.fillMaxSize(),
                        update = SignaturePadNoOpLambda.INSTANCE,
                    )
                    // This text comes after the AndroidView in the same Box, so the hint is drawn
                    // on top of the pad at its top-left corner.
                    Text(text = "请签字", color = AppColor.Text.ff6f7c86, fontSize = 16.sp)
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // remember keyed on state keeps one reset handler across recompositions. It
                    // builds a new one only when a different state object is passed in.
                    Button(
                        onClick = remember(state) {
                            ResetSignboardLambda(state)
                        },
                        modifier = Modifier
                            .height(44.dp)
                            .weight(1f),
                        elevation = ButtonDefaults.elevation(0.dp, 0.dp),
                        shape = RoundedCornerShape(8.dp),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color(0xFFE6F2FF),
                        ),
                        content = { CancelButtonContent2(activity)(this) },
                    )
                    // This handler is not wrapped in remember, so it is built anew on each
                    // recomposition. weight(1f) on both buttons splits the row evenly after the
                    // 6dp gap.
                    Button(
                        onClick = SignatureConfirmAction(activity, pad, state),
                        modifier = Modifier
                            .height(44.dp)
                            .weight(1f),
                        elevation = ButtonDefaults.elevation(0.dp, 0.dp),
                        shape = RoundedCornerShape(8.dp),
                        content = { OkButtonContent(activity)(this) },
                    )
                }
            }
        }
    }
}
