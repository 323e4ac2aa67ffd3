/*
 * Builds an order screen where the user attaches photos from the camera or the album and draws a
 * signature, using Compose. onCreate starts watching the view model's success flow, handing each
 * value to FinishOnSuccess, and then sets a Scaffold whose top bar and body come from helper
 * objects. Content builds a bottom drawer of picker choices around the main body, and a dialog
 * holding a SignaturePad that shows while showDialog is true. openCamera and openGallery pass the
 * first picked photo path, or the picker's error message, back to the view model, whose images and
 * signature flows feed the UI.
 */
package quasara.view.dispatch.order

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.BottomDrawer
import androidx.compose.material.BottomDrawerValue
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberBottomDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.lifecycleScope
import quasara.ui.core.setContent
import quasara.ui.theme.AppColor
import quasara.view.base.ComposeActivity
import cn.finalteam.galleryfinal.model.PhotoInfo
import com.dorrora.common.ext.AlbumActionListener
import com.dorrora.common.ext.selectCameraOrAlbum
import com.dorrora.scene.R
import com.github.gcacace.signaturepad.views.SignaturePad
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PhotoSignatureActivity : ComposeActivity() {
    /**
     * Created lazily through the factory, which receives this activity, and kept by the ViewModel
     * store across configuration changes.
     */
    internal val viewModel: PhotoSignatureViewModel by viewModels { PhotoSignatureViewModelFactory(this) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in lifecycleScope, so collection stops when the activity is destroyed.
        // collectLatest cancels the handling of an earlier value if a newer one arrives first.
        lifecycleScope.launch { viewModel.success.collectLatest(FinishOnSuccess(this@PhotoSignatureActivity)) }
        setContent(viewModel = viewModel, content = {
            Scaffold(
                topBar = { PhotoSignatureTopBar(this)() },
                content = { PhotoSignatureContent(this)(it) }
            )
        })
    }

    /**
     * Reads images and signature as Compose State, so any new value from the view model recomposes
     * this tree. The drawer state, coroutine scope and dialog flag are passed to the action
     * objects and to PhotoSignatureContent2, so they share state with them.
     */
    @Composable
    fun Content() {
        val activity = this
        val images = viewModel.images.collectAsState()
        val signature = viewModel.signature.collectAsState()
        // Remembered so the flag survives recomposition. It starts false and goes back to false
        // when the dialog is dismissed.
        val showDialog = remember { mutableStateOf(false) }
        val scope = rememberCoroutineScope()
        // The drawer starts closed. With gesturesEnabled false below, it cannot be swiped, so only
        // the actions given scope and drawerState can open or close it.
        val drawerState = rememberBottomDrawerState(BottomDrawerValue.Closed)
        // Only the top corners are rounded, because the drawer rises from the bottom edge.
        val shape = RoundedCornerShape(10.dp, 10.dp, 0.dp, 0.dp)
        BottomDrawer(
            drawerContent = {
                Column(
                    modifier = Modifier.background(AppColor.Common.background),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(52.dp)
                            .background(AppColor.Common.background),
                        contentAlignment = Alignment.CenterEnd
                    ) {
                        // Centred title over the full width, so the CenterEnd alignment of the Box
                        // has no visible effect.
                        Text(
                            text = getString(R.string.please_select_a_method),
                            modifier = Modifier.fillMaxWidth(),
                            color = AppColor.Text.ff43494e,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center
                        )
                    }
                    // The 1dp spacing leaves a thin gap between the two white buttons, and the
                    // outer column's background shows through it as a divider.
                    Column(
                        verticalArrangement = Arrangement.spacedBy(1.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Camera choice. It gets the scope and drawerState so the action can
                        // animate the drawer, and the activity for picker work.
                        TextButton(
                            onClick = OpenCameraAction(scope, activity, drawerState),
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(50.dp)
                                .background(Color.White),
                            content = { Text(
                                text = stringResource(R.string.take_a_picture),
                                modifier = Modifier.fillMaxWidth(),
                                color = AppColor.Common.theme,
                                fontSize = 15.sp,
                                fontWeight = FontWeight.W400,
                                textAlign = TextAlign.Center,
                            ) }
                        )
                        // Album choice, built the same way as the camera button apart from its
                        // action and label.
                        TextButton(
                            onClick = OpenGalleryAction(scope, activity, drawerState),
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(50.dp)
                                .background(Color.White),
                            content = { Text(
                                text = stringResource(R.string.choose_from_album),
                                modifier = Modifier.fillMaxWidth(),
                                color = AppColor.Common.theme,
                                fontSize = 15.sp,
                                fontWeight = FontWeight.W400,
                                textAlign = TextAlign.Center
                            ) }
                        )
                    }
                    // Separates Cancel from the two choices with a 10dp strip of the column
                    // background.
                    Spacer(Modifier.height(10.dp))
                    // Cancel needs only the scope and drawer state, because it just closes the
                    // drawer.
                    TextButton(
                        onClick = CloseDrawerAction(scope, drawerState),
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp)
                            .background(Color.White),
                        content = { CancelButtonContent(activity) }
                    )
                }
            },
            drawerState = drawerState,
            gesturesEnabled = false,
            drawerShape = shape,
            drawerBackgroundColor = Color.White,
            content = {
                PhotoSignatureContent2(images, scope, drawerState, signature, showDialog)
            }
        )
        // The dialog is composed only while the flag is true, and dismissing it sets the flag back
        // to false.
        if (showDialog.value) {
            // The root of this layout must be a SignaturePad, or the cast on the next line throws
            // ClassCastException. Passing a null parent means no parent layout params are applied.
            val view = layoutInflater.inflate(net.peldevia.bsms.R.layout.dispatch_order_photo_signature_activity, null)
            val pad = view as SignaturePad
            Dialog(
                onDismissRequest = { showDialog.value = false },
                content = { PhotoSignatureActivityContent4(pad, showDialog, this@PhotoSignatureActivity)() }
            )
        }
    }

    /**
     * Only the first returned photo is added. An empty result list adds nothing, and a failure
     * message goes to the view model through updateMessage.
     */
    fun openCamera() {
        selectCameraOrAlbum(false, true, object : AlbumActionListener {
            override fun onHandlerSuccess(requestCode: Int, list: List<PhotoInfo>) {
                if (list.isNotEmpty()) {
                    viewModel.addImages(list.first().photoPath)
                }
            }

            override fun onHandlerFailure(requestCode: Int, errorMsg: String) {
                viewModel.updateMessage(errorMsg)
            }
        })
    }

    fun openGallery() {
        // Same as openCamera except the second argument is false instead of true, which selects
        // the album path of selectCameraOrAlbum.
        selectCameraOrAlbum(false, false, object : AlbumActionListener {
            override fun onHandlerSuccess(requestCode: Int, list: List<PhotoInfo>) {
                if (list.isNotEmpty()) {
                    viewModel.addImages(list.first().photoPath)
                }
            }

            override fun onHandlerFailure(requestCode: Int, errorMsg: String) {
                viewModel.updateMessage(errorMsg)
            }
        })
    }
}
