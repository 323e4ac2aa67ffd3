/*
 * Shows a scrolling Compose form for editing a dispatch and lets the user act on each assigned
 * driver. Every field reads and writes flows on a view model built by
 * DispatchModifyViewModelFactory: the task due time, the chosen cars, the order and transport car
 * counts, and the list of receives. The activity closes itself whenever the view model's success
 * flow emits true, and saving is started from the top bar. Each driver card can open a
 * cancel-reason prompt or a completion confirm, which call viewModel.cancel or viewModel.finish.
 * The due time is edited through a TimePicker built once in onCreate. Car selection is a
 * SelectCarFragment laid over the window content and shown or hidden rather than replaced, and
 * back handling hides it before the activity itself closes.
 */
package quasara.view.dispatch.modify

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import quasara.data.model.DispatchManageModel
import quasara.ui.components.AppTextField
import quasara.ui.components.AppConfirmDialog
import quasara.ui.components.AppDialog
import quasara.ui.components.AppTopBar
import quasara.ui.theme.AppColor
import quasara.view.base.ComposeActivity
import quasara.view.dispatch.modify.car.SelectCarFragment
import coil.compose.AsyncImage
import com.dorrora.common.dialog.DatePickerDialog
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.widget.pickview.picker.BasePicker
import com.dorrora.scene.R
import com.dorrora.common.widget.pickview.picker.TimePicker
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Screen data lives in the view model; the activity keeps only the picker and the car fragment,
 * and it reads the optional vehicleMode extra straight from its launching intent during
 * composition.
 */
class DispatchModifyActivity : ComposeActivity() {

    /**
     * The factory reads the dispatch being edited from the launching intent; the view model
     * survives rotation, so it is created with the first intent only.
     */
    val viewModel: DispatchModifyViewModel by viewModels { DispatchModifyViewModelFactory(this) }

    /**
     * Built once by initEndTimePicker in onCreate and null before that; finishTime() reaches it
     * through safe calls, so while it is null a tap would do nothing.
     */
    private var mTimeEndPicker // 任务到期
        : TimePicker? = null

    /**
     * Created on the first onSelectCar call and reused afterwards; a non-null value that is not
     * hidden is how onBackPressed knows the car list is on screen.
     */
    private var selectCarFragment: SelectCarFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // collectLatest keeps running for as long as the lifecycle scope lives, so a true emission
        // from success closes the screen at any point, and false emissions are ignored.
        lifecycleScope.launch {
            viewModel.success.collectLatest {
                if (it) finish()
            }
        }
        setContent(viewModel) {
            // Back closes the screen without saving; save is the only action.
            Scaffold(
                topBar = {
                    AppTopBar(
                        title = title.toString(),
                        onBack = { finish() },
                        actions = {
                            // Saving does not close the screen here; success does, above.
                            TextButton(onClick = { viewModel.save() }) {
                                Text(
                                    text = getString(R.string.save),
                                    color = AppColor.Text.ff43494e,
                                    fontSize = 16.sp
                                )
                            }
                        }
                    )
                }
            ) {
                // The scaffold padding is not applied to the content.
                Content()
            }
        }
        // Clicks can only arrive after onCreate returns, so the picker already exists by the time
        // the due-time field can be tapped.
        initEndTimePicker()
    }

    /**
     * Both sections sit in one vertically scrolling column, so a long driver list scrolls together
     * with the form fields above it.
     */
    @Composable
    fun Content() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(28.dp),
        ) {
            BasicInfo()
            Drivers()
        }
    }


    @Composable
    private fun BasicInfo() {
        // Shared by the input fields so they all get the 40dp height, white fill and 1dp grey
        // border; the 12dp start padding keeps the text off the border.
        val fieldModifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .background(Color.White, shape = RoundedCornerShape(2.dp))
            .border(1.dp, color = Color(0xFFD6DBE0), shape = RoundedCornerShape(2.dp))
            .padding(start = 12.dp)

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            //任务到期时间
            if (!viewModel.finishTime.collectAsState().value.isNullOrEmpty()) {
                // This block appears only while finishTime holds a non-empty string, so a dispatch
                // without a due time offers no way to set one on this screen.
                Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                    Text(
                        text = "任务到期时间",
                        color = AppColor.Text.ff43494e,
                        fontSize = 14.sp,
                    )
                    // The field below is disabled and read-only, so the row's click is the only
                    // way to change it; it opens the time picker, whose callback writes the
                    // formatted result back into finishTime.
                    Row(
                        modifier = Modifier.clickable { finishTime() }
                    ) {
                        AppTextField(
                            value = viewModel.finishTime.collectAsState().value ?: "",
                            modifier = fieldModifier,
                            onValueChange = {},
                            placeholder = getString(com.dorrora.scene.R.string.dispatch_29),
                            trailingIcon = { DropDownArrow() },
                            enabled = false,
                            readOnly = true,
                        )
                    }
                }
            }
            //添加车辆
            Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                Text(
                    text = "添加车辆",
                    color = AppColor.Text.ff43494e,
                    fontSize = 14.sp,
                )
                // Opens the car-selection fragment over the whole window; the text shown comes
                // from selectCarsString, so the label only changes when that flow in the view
                // model changes.
                Row(
                    modifier = Modifier.clickable { onSelectCar() }
                ) {
                    AppTextField(
                        value = viewModel.selectCarsString.collectAsState().value,
                        modifier = fieldModifier,
                        onValueChange = {},
                        placeholder = "请选择添加车辆",
                        trailingIcon = { DropDownArrow() },
                        enabled = false,
                        readOnly = true,
                    )
                }
            }
            // 派单车数
            if (intent.hasExtra("vehicleMode") && intent.getIntExtra("vehicleMode", 1) == 2) {
                // Shown only when the intent carries vehicleMode equal to 2; hasExtra is checked
                // first, so the default of 1 never decides anything, and an absent extra hides the
                // block.
                Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                    Text(
                        text = "派单车数",
                        color = AppColor.Text.ff43494e,
                        fontSize = 14.sp,
                    )
                    // Each keystroke replaces orderQuantity with the raw text; the number keyboard
                    // is only a hint, so the string is neither checked nor parsed here and may be
                    // empty.
                    AppTextField(
                        value = viewModel.orderQuantity.collectAsState().value ?: "",
                        onValueChange = { num -> viewModel.orderQuantity.update { num } },
                        modifier = fieldModifier,
                        placeholder = "请输入派单车数",
                        trailingIcon = { CarUnit() },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                    )
                }
            }
            //运输车数量
            Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                Text(
                    text = "运输车数",
                    color = AppColor.Text.ff43494e,
                    fontSize = 14.sp,
                )
                // Unlike the order count, this field is always shown; it writes the raw text into
                // useCarNum the same way, and a null value is shown as an empty field.
                AppTextField(
                    value = viewModel.useCarNum.collectAsState().value ?: "",
                    onValueChange = { num -> viewModel.useCarNum.update { num } },
                    modifier = fieldModifier,
                    placeholder = "请输入运输车数",
                    trailingIcon = { CarUnit() },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                )
            }
        }
    }

    @Composable
    private fun Drivers() {
        // A null list draws nothing and leaves an empty column; otherwise each receive gets one
        // card, in list order.
        val data = viewModel.receives.collectAsState().value
        Column(
            modifier = Modifier.padding(horizontal = 12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            data?.forEach {
                DriverItem(receive = it)
            }
        }
    }

    @Composable
    private fun DriverItem(
        receive: DispatchManageModel.Receive,
    ) {
        // Per-card flags for the two prompts, remembered at this card's place in the composition,
        // so each card opens its own dialog; the flags are lost if the card is removed.
        var cancelAction by remember { mutableStateOf(false) }
        var completeAction by remember { mutableStateOf(false) }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, shape = RoundedCornerShape(10.dp))
                .padding(16.dp),
        ) {
            // Status codes 1, 2 and 4 to 9 each map to a label from the string resources; 3 or any
            // other value gives an empty string, so the top-right corner stays blank.
            val statusText = when (receive.status) {
                1 -> getString(com.dorrora.common.R.string.text_9_0_0_348)
                2 -> getString(com.dorrora.common.R.string.text_9_0_0_350)
                4 -> getString(com.dorrora.maintain.R.string.completed)
                5 -> getString(com.dorrora.common.R.string.text_9_0_0_347)
                6 -> getString(com.dorrora.common.R.string.text_9_0_0_346)
                7 -> getString(com.dorrora.maintain.R.string.text_9_0_0_257)
                8 -> getString(com.dorrora.scene.R.string.text_9_0_0_349)
                9 -> getString(com.dorrora.common.R.string.text_9_0_0_344)
                else -> ""
            }
            // The status label and the avatar row share one box, so the label overlaps the
            // top-right corner of the row instead of taking its own line.
            Box(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = statusText,
                    modifier = Modifier.align(Alignment.TopEnd),
                    color = AppColor.Text.ff43494e,
                    fontSize = 12.sp,
                )

                Row(
                    modifier = Modifier.height(40.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Loaded asynchronously from avatarFullImage and cropped into a 40dp circle;
                    // no placeholder is given, so the spot stays empty until the image arrives or
                    // if loading fails.
                    AsyncImage(
                        model = receive.avatarFullImage,
                        contentDescription = null,
                        modifier = Modifier
                            .size(40.dp)
                            .clip(CircleShape),
                        contentScale = ContentScale.Crop
                    )
                    Column(
                        modifier = Modifier.fillMaxHeight(),
                        verticalArrangement = Arrangement.SpaceBetween,
                    ) {
                        Row(horizontalArrangement = Arrangement.spacedBy(5.dp)) {
                            Text(
                                text = receive.carNum,
                                color = AppColor.Text.ff43494e,
                                fontSize = 16.sp,
                            )
                            Text(
                                text = "(${receive.userName})",
                                color = AppColor.Text.ff43494e,
                                fontSize = 16.sp,
                            )
                        }
                        Text(
                            text = receive.driverMobile,
                            color = AppColor.Text.ffa9b0b6,
                            fontSize = 12.sp,
                        )
                    }
                }
            }
            Spacer(Modifier.height(26.dp))

            Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                // Each timestamp row is drawn only when its value is non-empty, so this block can
                // hold anywhere from zero to three rows.
                if (!receive.receiveTime.isNullOrEmpty()) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Text(
                            text = getString(com.dorrora.scene.R.string.dispatch_94),
                            fontSize = 14.sp,
                            color = AppColor.Text.ff6f7c86,
                        )
                        Text(
                            text = receive.receiveTime,
                            fontSize = 14.sp,
                            color = AppColor.Text.ff43494e,
                        )
                    }
                }
                if (!receive.deliveryTime.isNullOrEmpty()) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Text(
                            text = getString(com.dorrora.scene.R.string.text_9_0_0_351),
                            fontSize = 14.sp,
                            color = AppColor.Text.ff6f7c86,
                        )
                        Text(
                            text = receive.deliveryTime,
                            fontSize = 14.sp,
                            color = AppColor.Text.ff43494e,
                        )
                    }
                }
                if (!receive.completeTime.isNullOrEmpty()) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Text(
                            text = getString(com.dorrora.scene.R.string.dispatch_97),
                            fontSize = 14.sp,
                            color = AppColor.Text.ff6f7c86,
                        )
                        Text(
                            text = receive.completeTime,
                            fontSize = 14.sp,
                            color = AppColor.Text.ff43494e,
                        )
                    }
                }
            }

            Spacer(Modifier.height(12.dp))

            // Cancel and complete are offered only for statuses 1, 2 and 8; every other status,
            // unknown ones included, shows the card without actions.
            if (receive.status == 1 || receive.status == 2 || receive.status == 8) {
                Row(
                    modifier = Modifier.align(Alignment.End),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Only raises the flag; the reason prompt further down sends the request, so a
                    // tap here never reaches the view model by itself.
                    Button(
                        onClick = { cancelAction = true },
                        modifier = Modifier
                            .width(96.dp)
                            .height(40.dp),
                        shape = RoundedCornerShape(8.dp),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color(0xFFE6F2FF)
                        ),
                        elevation = ButtonDefaults.elevation(
                            defaultElevation = 0.dp,
                            pressedElevation = 0.dp
                        )
                    ) {
                        Text(
                            text = "取消任务",
                            color = Color(0xFF3AA7FF),
                            fontSize = 15.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                    }
                    // Only raises completeAction; the confirm dialog further down decides whether
                    // viewModel.finish is called.
                    Button(
                        onClick = { completeAction = true },
                        modifier = Modifier
                            .width(96.dp)
                            .height(40.dp),
                        shape = RoundedCornerShape(8.dp),
                        elevation = ButtonDefaults.elevation(
                            defaultElevation = 0.dp,
                            pressedElevation = 0.dp
                        )
                    ) {
                        Text(
                            text = getString(com.dorrora.scene.R.string.text_9_0_0_762),
                            color = Color.White,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                    }
                }
            }
        }

        if (cancelAction) {
            // The reason lives only while the prompt is shown and starts empty each time it opens;
            // it is sent as typed, even when empty. Tapping outside does not close the prompt.
            val reason = remember { mutableStateOf("") }
            AppDialog(
                modifier = Modifier.height(180.dp),
                onDismiss = {},
                title = { Column { ReasonField(reason) } },
                buttons = {
                    Row(modifier = Modifier.fillMaxWidth().height(50.dp)) {
                        // Dismiss clears the flag without sending anything.
                        TextButton(
                            onClick = { cancelAction = false },
                            modifier = Modifier.weight(1f).fillMaxHeight(),
                        ) {
                            Text(text = getString(R.string.cancel), fontSize = 18.sp)
                        }
                        // The request is sent before the prompt closes, so the reason is read while
                        // its state still exists.
                        TextButton(
                            onClick = {
                                viewModel.cancel(receive.orderId, receive.id, reason.value)
                                cancelAction = false
                            },
                            modifier = Modifier.weight(1f).fillMaxHeight(),
                        ) {
                            Text(text = getString(R.string.sure), color = AppColor.Common.theme, fontSize = 18.sp)
                        }
                    }
                },
            )
        }

        if (completeAction) {
            // Tapping outside does nothing because onDismiss is empty; OK closes the dialog first
            // and then asks the view model to complete this receive by its id, and the outcome is
            // not awaited here.
            AppConfirmDialog(
                content = getString(com.dorrora.scene.R.string.dispatch_102),
                onDismiss = {},
                onCancel = { completeAction = false },
                onOk = {
                    completeAction = false
                    viewModel.finish(receive.id)
                },
            )
        }
    }

    /** Bordered input for the cancel reason, with a hint while nothing is typed. */
    @Composable
    private fun ColumnScope.ReasonField(reason: MutableState<String>) {
        Box(
            modifier = Modifier
                .padding(horizontal = 23.dp)
                .padding(top = 25.dp, bottom = 21.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // fillMaxSize lets the bordered input take all the space the surrounding box gives it,
            // and the inner padding keeps both the typed text and the hint off the border.
            BasicTextField(
                value = reason.value,
                onValueChange = { reason.value = it },
                modifier = Modifier
                    .fillMaxSize()
                    .border(1.dp, AppColor.Line.stroke, RoundedCornerShape(2.dp))
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                cursorBrush = SolidColor(MaterialTheme.colors.primary),
                decorationBox = { innerTextField ->
                    Box(modifier = Modifier.fillMaxSize()) {
                        // Placeholder text shown while no reason has been typed
                        if (reason.value.isEmpty()) {
                            Text(
                                text = getString(R.string.text_9_0_0_630),
                                color = AppColor.Text.ffa9b0b6
                            )
                        }
                        // Drawn after the hint so the input sits above it and still takes typing.
                        innerTextField()
                    }
                }
            )
        }
    }

    /** The drop-down arrow at the end of the picker fields. */
    @Composable
    private fun DropDownArrow() {
        Icon(painter = rememberVectorPainter(Icons.Rounded.ArrowDropDown), contentDescription = null)
    }

    /** The「车」unit after the car count fields. */
    @Composable
    private fun CarUnit() {
        Text(text = "车", color = AppColor.Text.ff6f7c86, fontSize = 14.sp)
    }


    /**
     * Sets up the single due-time picker; finishTime() depends on this having run, otherwise its
     * safe calls skip the picker.
     */
    private fun initEndTimePicker() {
        // The assignment is on BasePicker itself, not on one picker, so this dialog creator
        // applies to every picker built after this point in the app process.
        BasePicker.sDefaultDialogCreator = BasePicker.IDialogCreator { context ->
            DatePickerDialog(context)
        }
        // The callback formats the chosen date with getTime and stores the result in finishTime,
        // which recomposes the field; the date is asserted non-null, so a null date throws
        // NullPointerException.
        mTimeEndPicker = TimePicker.Builder(this@DispatchModifyActivity, 31) { _, date ->
            val time = getTime(date!!)
            viewModel.finishTime.update { time }
        }
            .setContainsStarDate(true)
            .create()
    }

    /**
     * The pattern gives a four-digit year, month and day joined by hyphens, a space, then 24-hour
     * hours, minutes and seconds; this is the same string finishTime() later turns back into a
     * Date.
     */
    private fun getTime(date: Date): String {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        return format.format(date)
    }

    /**
     * Seeds the picker with the current due time so it opens on that value, then shows it; the
     * stored string is turned into a Date by DateUtil.getStringToDate before being handed over.
     */
    fun finishTime() {
        // A null value falls back to DateUtil.getCurrentTime(); the only field that calls this is
        // shown just for a non-empty value, so in practice the stored time is usually used.
        val value = viewModel.finishTime.value ?: DateUtil.getCurrentTime()
        mTimeEndPicker?.setSelectedDate(DateUtil.getStringToDate(value, ""))
        mTimeEndPicker?.show()
    }

    /**
     * Hides the action bar, then adds the fragment into android.R.id.content on first use, which
     * lays it over the Compose content, or shows the existing instance again; each commit is
     * applied asynchronously by the fragment manager.
     */
    fun onSelectCar() {
        supportActionBar?.hide()
        if (selectCarFragment == null) {
            selectCarFragment = SelectCarFragment()
            supportFragmentManager
                .beginTransaction()
                .add(android.R.id.content, selectCarFragment!!)
                .commit()
        } else {
            supportFragmentManager
                .beginTransaction()
                .show(selectCarFragment!!)
                .commit()
        }
    }

    /**
     * Back first closes the car list if it is on screen and restores the action bar that
     * onSelectCar hid; only when no fragment exists or it is already hidden does back fall through
     * to the default handling.
     */
    override fun onBackPressed() {
        if (selectCarFragment != null && !selectCarFragment!!.isHidden) {
            supportActionBar?.show()
            supportFragmentManager
                .beginTransaction()
                .hide(selectCarFragment!!)
                .commit()
        } else {
            super.onBackPressed()
        }
    }
}
