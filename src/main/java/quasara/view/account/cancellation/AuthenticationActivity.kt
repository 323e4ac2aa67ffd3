/*
 * Shows a Compose screen on a white background with two rows, each starting 27dp from the start
 * edge. The first row pairs a string-resource label with BaseUser.currentUser.mobile. The second
 * row pairs another label with a text field that asks for the numeric soft keyboard. onCreate gets
 * the AuthenticationViewModel through the viewModels delegate and passes it, with a string
 * resource and the Content lambda, to the project's setContent helper. All labels are read through
 * getString when Content composes, and all text is drawn in AppColor.Text.ff333333 at 16sp.
 */
package quasara.view.account.cancellation

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import quasara.ui.components.AppTextField
import quasara.ui.core.setContent
import quasara.ui.theme.AppColor
import quasara.view.base.ComposeActivity
import com.dorrora.common.model.BaseUser
import com.dorrora.scene.R

class AuthenticationActivity : ComposeActivity() {

    /**
     * The viewModels delegate creates the view model lazily on first access and scopes it to this
     * activity, so the same instance survives configuration changes.
     */
    private val viewModel by viewModels<AuthenticationViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(getString(R.string.text_9_0_0_232), viewModel) {
            Content()
        }
    }

    @Composable
    private fun Content() {
        // The column fills the screen and stacks its rows top-down from the start edge, and the
        // 33dp top padding pushes the first row down.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(top = 33.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                modifier = Modifier.padding(start = 27.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = getString(R.string.text_9_0_0_1093),
                    color = AppColor.Text.ff333333,
                    fontSize = 16.sp,
                )

                // This text sits directly after the label with no spacer between them.
                Text(
                    text = BaseUser.currentUser.mobile,
                    color = AppColor.Text.ff333333,
                    fontSize = 16.sp,
                )
            }
            Spacer(Modifier.height(20.dp))

            // Unlike the first row, this row centers its children vertically, so the label lines
            // up with the middle of the 36dp-tall field.
            Row(
                modifier = Modifier
                    .padding(start = 27.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = getString(R.string.text_9_0_0_1094),
                    color = AppColor.Text.ff333333,
                    fontSize = 16.sp,
                )

                // weight(1f) gives the field all row width left after the label.
                // KeyboardType.Number changes only which soft keyboard is shown, not which
                // characters the field accepts.
                AppTextField(
                    value = "",
                    onValueChange = {

                    },
                    modifier = Modifier
                        .height(36.dp)
                        .weight(1f)
                        .border(1.dp, AppColor.Line.stroke, RoundedCornerShape(4.dp)),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number
                    )
                )
            }
        }
    }
}
