/*
 * Builds a Compose screen for approving one fund request, identified by an integer id passed in
 * the launching intent. onCreate sets up a Scaffold whose bar and body come from helper lambdas,
 * and it asks FundApprovalViewModel for that approval's detail. Content then reads use time, pay
 * type, remarks, post data and a success flag from the view model as state, and it closes the
 * activity once success turns true. Edits go back the other way: amount fields and delete buttons
 * in each pay type row, and the date picker dialog, all write into the view model. ChoosePayType
 * lays out a sheet that lists five pay type names.
 */
package quasara.view.live.fundApproval

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import quasara.data.model.MyFundApprovalModel
import quasara.ui.components.AppTopBar
import quasara.ui.core.setContent
import quasara.ui.theme.AppColor
import quasara.view.base.ComposeActivity
import java.util.Calendar
import brameTra.widget.DateTimeSwitchDialog
import kotlin.jvm.internal.Ref

/**
 * The year to minute fields keep the last parsed or default date parts between calls.
 * selectDateDialog can therefore reuse an earlier hour and minute when a later use time string
 * carries only a date.
 */
class ApproveActivity : ComposeActivity() {

    companion object {
        /**
         * The extra key must match the one read in onCreate. There an id of 0 counts as no
         * approval, and no detail is requested.
         */
        fun getIntent(context: Context, approvalId: Int): Intent {
            val intent = Intent(context, ApproveActivity::class.java)
            intent.putExtra("approvalId", approvalId)
            return intent
        }
    }

    /**
     ** 当前时间 年
     */
    private var yearCurr: Int = 0

    /**
     ** 当前时间 月
     */
    private var monthCurr: Int = 0

    /**
     ** 当前时间 日
     */
    private var dayCurr: Int = 0

    /**
     ** 当前时间 时
     */
    private var hourCurr: Int = 0

    /**
     ** 当前时间 分
     */
    private var minuteCurr: Int = 0

    /**
     * viewModels() scopes this to the activity, so the composables, the item helpers and the date
     * dialog callback all share one instance.
     */
    internal val viewModel: FundApprovalViewModel by viewModels()

    // 日历
    private val calendar = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(this, viewModel) {
            Scaffold(topBar = { ApproveActivityAppBarLambda(this@ApproveActivity)() },
                content = { ApproveActivityContent(this@ApproveActivity)(it) })
            val intent = intent
            // getIntExtra falls back to 0 when the extra is missing, and the check below treats
            // that the same as having no id.
            val approvalId = intent?.getIntExtra("approvalId", 0)
            if (approvalId != null && approvalId != 0) {
                viewModel.getApprovalDetail(approvalId)
            }
        }
    }

    @Composable
    fun AppBar() {
        // The save action sits in the bar's actions slot. Its clickable row fills the bar height,
        // so the whole right-hand area responds, not just the text.
        AppTopBar(
            title = getString(com.dorrora.common.R.string.adopt),
            onBack = { finish() },
            actions = {
                Row(
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .clickable(enabled = true, onClick = {
                            ApproveRequestAction(this@ApproveActivity)()
                        })
                        .fillMaxHeight()
                        .padding(end = 16.dp)
                ) {
                    Text(
                        text = getString(com.dorrora.scene.R.string.save),
                        fontSize = 16.sp,
                        color = AppColor.Text.ff43494e
                    )
                }
            })
    }

    /**
     ** 主页面
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun Content(
        sheetState: ModalBottomSheetState
    ) {
        val focusManager = LocalFocusManager.current
        val topFocusRequester = remember { FocusRequester() }
        val coroutineScope = rememberCoroutineScope()
        val useTime = viewModel.useTime.collectAsState()
        val payType = viewModel.payType.collectAsState()
        val remarkStr = viewModel.remarks.collectAsState()
        val remarks = remember {
            mutableStateOf("")
        }
        // Flag shared with the list content across its item lambdas
        val focusRequested = Ref.BooleanRef()
        // remarks is reset from the view model's remarks value on every composition, so any local
        // change to it is replaced the next time Content recomposes.
        remarks.value = remarkStr.value
        // When the view model's success state becomes true, the activity finishes during that
        // composition.
        if (viewModel.success.collectAsState().value) {
            finish()
        }
        val postDatas = viewModel.postDatas.collectAsState().value
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 52.dp)
        ) {
            // This lambda supplies the list items and receives everything they use: the post data,
            // the focus requester and manager, the coroutine scope, the sheet state, the collected
            // use time and pay type, and the shared flag.
            ApproveActivityContentLambda(postDatas, this@ApproveActivity, topFocusRequester, remarks, useTime,
                focusManager, coroutineScope, sheetState, payType, focusRequested)(this)
        }
    }

    /**
     ** 付款方式item
     */
    @Composable
    fun PayTypeItem(type: MyFundApprovalModel.FundType) {
        // A price of 0 is shown as an empty field rather than "0".
        var typeStrVal = ""
        if (type.price != 0) {
            typeStrVal = type.price.toString()
        }
        // The outer row keeps the delete button outside the bordered box. The box takes all
        // remaining width through weight(1f).
        Row() {
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .weight(1f)
                    .height(44.dp)
                    .background(Color.White)
                    .border(1.dp, Color(0xFFD6DBE0), RoundedCornerShape(2.dp))
            ) {
                Text(
                    text = type.name,
                    fontSize = 15.sp,
                    color = AppColor.Text.ff6f7c86,
                    modifier = Modifier.padding(start = 12.dp)
                )
                Row() {
                    // The field has no state of its own, and its text always comes from
                    // type.price. A rejected edit, such as one over 8 characters or one with a
                    // non-digit, leaves the old amount on screen. An accepted edit appears only
                    // after the view model updates the post data. Eight digits cap the amount at
                    // 99,999,999, well inside Int range, so toInt cannot overflow.
                    BasicTextField(
                        modifier = Modifier
                            .padding(start = 10.dp)
                            .width(120.dp),
                        value = typeStrVal,
                        onValueChange = {
                            if (it.length > 8) return@BasicTextField
                            if (TextUtils.isDigitsOnly(it)) {
                                // TextUtils.isDigitsOnly returns true for an empty string, so
                                // clearing the field lands here and stores 0. For example,
                                // deleting the only digit of "5" sets the price to 0, and the
                                // field shows blank again.
                                val pay = if (it.isBlank()) 0 else {
                                    it.toInt()
                                }
                                viewModel.setPostDataMoney(type = type, price = pay)
                            }
                        },
                        textStyle = TextStyle(
                            textAlign = TextAlign.End,
                        ),
                        keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
                        keyboardActions = KeyboardActions.Default,
                        singleLine = true,
                        decorationBox = {
                            EditTextDecoration(TextStyle(textAlign = TextAlign.End), typeStrVal, "", TextStyle())(it)
                        }
                    )
                    Text(
                        text = getString(com.dorrora.maintain.R.string.yuan),
                        fontSize = 14.sp,
                        color = AppColor.Text.ff43494e,
                        modifier = Modifier.padding(end = 16.dp),
                        textAlign = TextAlign.Start
                    )
                }
            }
            // 删除付款方式
            IconButton(
                onClick = {
                    viewModel.removeFromPostData(type = type)
                }
            ) {
                Icon(Icons.Default.Close, contentDescription = null)
            }
        }
    }

    /**
     * This opens the date and time picker, starting from useTime. useTime must look like
     * "yyyy-MM-dd" or "yyyy-MM-dd HH:mm" because its parts are cut at fixed offsets; for example,
     * "2024-03-07 09:05" gives 2024, 3, 7, 9, 5. A non-empty string shorter than 10 characters
     * makes substring throw, and non-digits in those spans make parseInt throw.
     */
    fun selectDateDialog(useTime: String) {
        if (useTime.isNotEmpty()) {
            yearCurr = Integer.parseInt(useTime.substring(0, 4))
            monthCurr = Integer.parseInt(useTime.substring(5, 7))
            dayCurr = Integer.parseInt(useTime.substring(8, 10))
            // With a date-only string, the hour and minute keep whatever values the fields held
            // from an earlier call, or 0 on the first call.
            if (useTime.length == 16) {
                hourCurr = Integer.parseInt(useTime.substring(11, 13))
                minuteCurr = Integer.parseInt(useTime.substring(14, 16))
            }
        } else {
            // calendar is created once with the activity, so these values come from when the
            // activity was built, not from when the dialog opens. MONTH is 0-based, hence the +1;
            // for example, March reads as 2 and is stored as 3.
            yearCurr = calendar.get(Calendar.YEAR)
            monthCurr = calendar.get(Calendar.MONTH) + 1
            dayCurr = calendar.get(Calendar.DAY_OF_MONTH)
            hourCurr = calendar.get(Calendar.HOUR)
            minuteCurr = calendar.get(Calendar.MINUTE)
        }

        val dateSwitchDialog =
            DateTimeSwitchDialog(
                this,
                getString(com.dorrora.scene.R.string.text_9_0_0_553),
                yearCurr,
                monthCurr,
                dayCurr,
                hourCurr,
                minuteCurr
            )
        dateSwitchDialog.show()
        // The result is zero padded, so 2024, 3, 7, 9, 5 becomes "2024-03-07 09:05".
        // The fixed offsets above can parse that string if it is passed back in later.
        dateSwitchDialog.setOnDate { year, month, day, hour, minute ->
            val str: String =
                "$year-${month.toString().padStart(2, '0')}-${day.toString().padStart(2, '0')}" +
                    " ${hour.toString().padStart(2, '0')}:${minute.toString().padStart(2, '0')}"

            dateSwitchDialog.dismiss()
            // This is written after dismiss into the same useTime state that Content collects, so
            // the screen picks up the new time on its next composition.
            viewModel.useTime.value = str
        }
    }

    /**
     ** 选择支付方式
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun ChoosePayType(
        sheetState: ModalBottomSheetState
    ) {
        // Five pay type names in display order. The list built from them is handed, unchanged, to
        // ChoosePayTypeList.
        val arr = arrayOf(
            getString(com.dorrora.scene.R.string.text_9_0_0_923),
            getString(com.dorrora.scene.R.string.text_9_0_0_924),
            getString(com.dorrora.scene.R.string.text_9_0_0_336),
            getString(com.dorrora.scene.R.string.text_9_0_0_925),
            getString(com.dorrora.scene.R.string.text_9_0_0_926)
        )
        val list = arr.toList()
        val coroutineScope = rememberCoroutineScope()
        // The fixed height of 252dp is the 52dp header plus the 200dp list below, so the list gets
        // exactly the remaining space.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(252.dp)
        ) {
            // Both rows in this Box fill its width and stack on top of each other. The title stays
            // centred across the full width, and the close button sits at the right edge over it.
            Box(Modifier
                .fillMaxWidth()
                .height(52.dp)
                .background(Color(0xFFF9FAFB))) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(52.dp)
                ) {
                    Text(
                        text = getString(com.dorrora.scene.R.string.text_9_0_0_922),
                        fontSize = 18.sp,
                        color = AppColor.Text.ff43494e,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.fillMaxWidth(1f)
                    )
                }
                Row(
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(52.dp),
                ) {
                    // The scope passed here is the one remembered by this composable, and
                    // HideSheetAction receives it together with the sheet state.
                    IconButton(
                        onClick = {
                            HideSheetAction(coroutineScope, sheetState)()
                        },
                        modifier = Modifier.padding(end = 16.dp)
                    ) {
                        Icon(Icons.Default.Close, contentDescription = null)
                    }
                }
            }

            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp)
            ) {
                ChoosePayTypeList(list, this@ApproveActivity, coroutineScope, sheetState)(this)
            }
        }
    }
}
