/*
 * Builds the order center's screen frame: a centered title, a back action that finishes the
 * activity, and a clickable text action that opens a tips dialog. A phone click reported by that
 * dialog is handed to the activity's callPhone, and the activity's own Content fills the body.
 */
package quasara.view.ordercenter

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import quasara.ui.components.AppTopBar

import com.dorrora.common.dialog.Tips12DialogFragment
import com.dorrora.scene.R

/**
 * The shared interaction source goes to clickable with a null indication, so the action text shows
 * no press ripple.
 */
class PayOrderCenterScaffold(private val activity: PayOrderCenterActivity,private val interactionSource: MutableInteractionSource) {

    @Composable
    operator fun invoke(){
        Scaffold(topBar = {
            AppTopBar(centerTitle = {
                Text(
                    text = activity.getString(R.string.text_8_4_14),
                    color = Color(0xFF43494E), fontSize = 18.sp, fontStyle =  FontStyle.Normal,
                    textAlign =  TextAlign.Center,
                )
            }, onNavigateBack = {activity.finish()}, actions = {
                Text(text = activity.getString(R.string.text_8_10_05),
                    color = Color(0xFF43494E), fontSize = 16.sp, fontStyle =  FontStyle.Normal,
                    textAlign =  TextAlign.Center, modifier = Modifier
                        .padding(end = 12.dp)
                        .clickable(interactionSource,null) {
                            // A fresh dialog is created on each click, and its listener is set
                            // before show so phone clicks reach the activity.
                            val newKefuDialog = (Tips12DialogFragment())
                            newKefuDialog.setOnActionListener(object:Tips12DialogFragment.ActionListener{
                                override fun onPhoneClick(phoneStr: String) {
                                    activity.callPhone(phoneStr)
                                }
                            })
                            // Shown through the activity's support fragment manager under a fixed
                            // tag.
                            newKefuDialog.show(activity.supportFragmentManager, "Tips12DialogFragment")
                        }
                )
            })
        }
        ) {
            activity.Content()
        }
    }

}
