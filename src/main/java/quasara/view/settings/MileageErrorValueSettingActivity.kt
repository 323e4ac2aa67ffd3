/*
 * Shows a settings screen where the user enters a mileage error percentage and saves it through a
 * view model. The activity draws a scaffold whose top bar has a back action and a save action; the
 * content row holds a label and a numeric text field. Each accepted edit goes to the view model,
 * the field text is reset from the view model's errorValue on every recomposition, and the screen
 * closes once the view model's success state turns true. Saving is requested from the top bar,
 * while the result is observed in the content.
 */
package quasara.view.settings

import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalTextInputService
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import quasara.ui.components.AppTopBar
import quasara.ui.core.setContent
import quasara.ui.theme.AppColor
import quasara.view.base.ComposeActivity

class MileageErrorValueSettingActivity : ComposeActivity() {

    /**
     * Obtained through the viewModels delegate, so the instance is scoped to this activity and
     * outlives configuration changes such as rotation.
     */
    private val viewModel: MileageErrorValueSettingModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(viewModel) {
            Scaffold(
                topBar = { AppBar() },
            ) {
                Content()
            }
        }
    }

    @Composable
    private fun AppBar() {
        // The save action only calls the view model; the outcome is not read here but through the
        // success state collected in Content, which closes the screen.
        AppTopBar(
            title = "里程误差值设置",
            onBack = {
                finish()
            },
            actions = {
                Row(
                    modifier = Modifier
                        .clickable { viewModel.setCompanyErrorValue() }
                        .fillMaxHeight()
                        .padding(end = 16.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = getString(com.dorrora.scene.R.string.save),
                        color = AppColor.Text.ff43494e,
                        fontSize = 16.sp
                    )
                }
            },
        )
    }

    @Composable
    fun Content() {
        val textInputService = LocalTextInputService.current
        val focusRequester = remember { FocusRequester() }

        // The screen finishes during composition as soon as the collected success value reads
        // true, so the view model decides when saving has completed.
        if (viewModel.success.collectAsState().value) {
            finish()
        }
        val errorValue = viewModel.errorValue.collectAsState()
        // Remembered local state gives the field a value to show between the keystroke and the
        // next recomposition.
        val inputText = remember { mutableStateOf("") }
        // Assigned on every recomposition, so the view model's errorValue is the source of truth
        // and overrides whatever the field last held.
        inputText.value = errorValue.value
        Row(
            modifier = Modifier
                .height(50.dp)
                .fillMaxWidth()
                .background(Color.White),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "误差值设置%",
                modifier = Modifier.padding(start = 15.dp, top = 14.dp, bottom = 14.dp),
                color = AppColor.Text.ff43494e,
                fontSize = 16.sp
            )
            val customTextStyle = TextStyle(
                color = AppColor.Text.ff43494e,
                fontSize = 16.sp,
                textAlign = TextAlign.Start
            )
            BasicTextField(
                value = inputText.value,
                onValueChange = {
                    // Accept at most three digits
                    if (it.length <= 3 && TextUtils.isDigitsOnly(it)){
                        // The check above lets an empty string through, because isDigitsOnly
                        // returns true for it, so the field can be cleared; "12a" and "1234" are
                        // dropped, leaving the old text in place.
                        inputText.value = it
                        // The view model receives every accepted edit, including an empty one,
                        // before any save is requested.
                        viewModel.setErrorValue(it)
                    }
                },
                modifier = Modifier
                    .padding(start = 29.dp)
                    .focusRequester(focusRequester),
                textStyle = customTextStyle,
                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
                singleLine = true
            )
        }
    }

    /**
     * A text field with a placeholder: the hint appears only while value is empty, and it is drawn
     * in the same box as the real text, behind it.
     */
    @Composable
    fun EditText(
        value: String,
        modifier: Modifier,
        onValueChange: (String) -> Unit,
        contentTextStyle: TextStyle,
        hintTextStyle: TextStyle,
        placeHolderString: String = "",
        singleLine: Boolean = false,
        keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
        keyboardActions: KeyboardActions = KeyboardActions.Default
    ) {
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            textStyle = contentTextStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            decorationBox = { innerTextField ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .offset {
                            // IntOffset is in pixels, not dp, so start-aligned text is shifted
                            // right by 10 pixels and the actual gap depends on screen density.
                            if (contentTextStyle.textAlign == TextAlign.Start) {
                                IntOffset(10, 0)
                            } else {
                                IntOffset(0, 0)
                            }
                        },
                    contentAlignment = Alignment.CenterStart
                ) {
                    if (value.isEmpty()) {
                        // Only the colour and font size are taken from hintTextStyle; any other
                        // properties of that style are ignored.
                        Text(
                            text = placeHolderString,
                            color = hintTextStyle.color,
                            fontSize = hintTextStyle.fontSize
                        )
                    }
                    // Called after the placeholder, so the editable text is composed above the
                    // hint within the Box.
                    innerTextField()
                }
            }
        )
    }
}
