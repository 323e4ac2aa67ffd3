/*
 * Renders a Compose form for creating or editing a fund approval request, with all form state kept
 * in FundApprovalViewModel. The activity reads isAdd and approvalId from the extras that getIntent
 * writes, and picks its title and submit call from them. The form collects the view model's flows
 * for use time, approver, per-type amounts, remarks and the success flag, and writes edits
 * straight back to them. One modal bottom sheet serves both the approver picker and the fund type
 * picker, and a remembered integer chooses which one it shows. The date is picked in a native
 * dialog whose result is written to useTime as "yyyy-MM-dd HH:mm" text.
 */
package quasara.view.live.fundApproval

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import quasara.data.model.FundApprovalTypeModel
import quasara.data.model.User
import quasara.data.model.UserGroupModel
import quasara.ui.components.AppLazyColumn
import quasara.ui.components.AppTopBar
import quasara.ui.components.CustomCheckBox
import quasara.ui.components.Search
import quasara.ui.core.setContent
import quasara.ui.theme.AppColor
import quasara.view.base.ComposeActivity
import quasara.view.settings.FundApprovalTypeListActivity
import com.dorrora.scene.R
import java.util.Calendar
import brameTra.widget.DateTimeSwitchDialog
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 *
 *@Description: 新增费用审批
 **/

@OptIn(ExperimentalMaterialApi::class)
class AddFundApprovalActivity : ComposeActivity() {
    companion object {
        /**
         * Builds the launch intent. AppBar reads the extras back under the same "isAdd" and
         * "approvalId" keys with defaults true and 0, so the keys here and there must stay in
         * step.
         */
        fun getIntent(context: Context, isAdd: Boolean, approvalId: Int) = Intent(
            context, AddFundApprovalActivity::class.java
        ).apply {
            putExtra("isAdd", isAdd)
            putExtra("approvalId", approvalId)
        }

        private var isAdd: Boolean = true
    }

    /**
     * Scoped to this activity through viewModels(), so the form, both sheets and the date dialog
     * callback all share one instance, and its state outlives configuration changes.
     */
    val viewModel: FundApprovalViewModel by viewModels()

    // Reloads the fund types after returning from the type list screen
    private val contract: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Runs on any return from the type list screen, whatever the result code, cancel
            // included, so the sheet's type list always reflects edits made there.
            viewModel.getFundTypes()
        }

    /**
     * Taken once, when the activity is constructed. An empty use time therefore opens the dialog
     * at this instant, not at the moment the dialog is shown.
     */
    private val calendar = Calendar.getInstance()
    /**
     * These five fields hold only the values handed to the date dialog, and only selectDateDialog
     * writes them. When a date-only string is parsed, hour and minute keep whatever they held
     * before.
     */
    private var yearCurr = 0
    private var monthCurr = 0
    private var dayCurr = 0
    private var hourCurr = 0
    private var minuteCurr = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(viewModel) {
            Scaffold(topBar = { AppBar() }) {
                // The sheet starts hidden and opens only when a form row calls show().
                val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
                // Chooses the sheet content: 0 shows the approver picker and any other value shows
                // the fund type picker. Rows set it before they call show(), so the sheet opens
                // with the right content.
                var selected by remember { mutableStateOf(0) }
                ModalBottomSheetLayout(
                    sheetState = sheetState,
                    sheetContent = {
                        if (selected == 0) ChooseUserSheet(sheetState) else ChooseFundType(sheetState)
                    }
                ) {
                    // Content gets a setter instead of the state itself, so each row can switch
                    // the sheet's content and then open it.
                    Content(sheetState) { selected = it }
                }
            }
        }
    }

    /**
     * Builds the top bar and the confirm action. It reads the mode from the intent extras, where a
     * missing isAdd means add mode and a missing approvalId means 0.
     */
    @Composable
    fun AppBar() {
        val isAdd = intent.getBooleanExtra("isAdd", true)
        val approvalId = intent.getIntExtra("approvalId", 0)
        if (!isAdd && approvalId != 0) {
            // Loads the existing request only in edit mode with a nonzero id. The call sits in
            // composition, so it runs each time AppBar recomposes under those conditions.
            viewModel.getEditDetail(approvalId)
        }
        // Add mode uses the sending_application title and edit mode uses the other string.
        val title = getString(if (isAdd) R.string.sending_application else R.string.text_9_0_0_130)
        AppTopBar(title, onBack = { finish() }, actions = {
            Text(
                text = stringResource(id = R.string.confirm),
                fontSize = 16.sp,
                color = Color.White,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .clickable { if (isAdd) viewModel.sendFundApproval() else viewModel.updateFundApproval(approvalId) }
                    .height(30.dp)
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .background(color = AppColor.Button.darkBlue, shape = RoundedCornerShape(5.dp))
                    .padding(horizontal = 10.dp, vertical = 3.dp)
                    .align(Alignment.CenterVertically)
            )
        })
    }

    /**
     * Lays out the form as a LazyColumn of keyed items: time, page, approver, type, amounts and
     * remarks. Every value shown comes from the view model except the approver and type captions,
     * which are remembered locally.
     */
    @Composable
    fun Content(sheetState: ModalBottomSheetState, setSelected: (Int) -> Unit) {
        val focusManger = LocalFocusManager.current
        val scope = rememberCoroutineScope()

        val user = viewModel.user.collectAsState()

        val success = viewModel.success.collectAsState()
        // Finishes the activity from composition once the view model's success flag turns true,
        // which closes the screen after a submit succeeds.
        if (success.value) finish()

        // This caption starts as the select-approver prompt and is replaced by the chosen user's
        // name once viewModel.user is non-null.
        val startUser =
            remember { mutableStateOf(getString(R.string.select_approve_person)) }  //审批人
        val fundType =
            remember { mutableStateOf(getString(R.string.please_select_fund_type)) } //备用金类型
        val useTime = viewModel.useTime.collectAsState()
        val moneyList = viewModel.moneyList.collectAsState()
        val remark = viewModel.remarks.collectAsState() //备注

        // Runs on every composition, so the caption follows any later change of viewModel.user,
        // such as a pick from the approver sheet.
        user.value?.run {
            startUser.value = userName
        }
        // The 52 dp bottom padding keeps the last item clear of anything drawn at the bottom of
        // the screen.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 52.dp),
        ) {
            // The string keys give each item a stable identity in the LazyColumn.
            item("申请时间") {
                Text(
                    stringResource(R.string.application_time),
                    color = AppColor.Text.ff6f7c86,
                    fontSize = 14.sp
                )

                Spacer(modifier = Modifier.height(8.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(44.dp)
                        .background(Color.White, RoundedCornerShape(4.dp))
                        .border(
                            width = 1.dp,
                            color = AppColor.Line.stroke,
                            shape = RoundedCornerShape(4.dp)
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        stringResource(id = R.string.select_date),
                        color = AppColor.Text.ff6f7c86,
                        fontSize = 14.sp,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // Passes the current time text, or an empty string when none is
                                // set yet. An empty string makes the dialog start from the
                                // activity's calendar.
                                selectDateDialog(useTime.value?:"")
                            }
                            .padding(10.dp)
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                // Shows the chosen time, which stays empty until the dialog writes useTime. It is
                // clickable too, so the value itself reopens the dialog.
                Text(
                    useTime.value?:"",
                    color = AppColor.Text.ff43494e,
                    fontSize = 14.sp,
                    modifier = Modifier.clickable {
                        selectDateDialog(useTime.value?:"")
                    }
                )
                Spacer(modifier = Modifier.height(16.dp))

            }

            item("申请页面") {
                Text(
                    stringResource(R.string.application_page),
                    color = AppColor.Text.ff6f7c86,
                    fontSize = 14.sp
                )

                Spacer(modifier = Modifier.height(8.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(44.dp)
                        .background(Color.White, RoundedCornerShape(4.dp))
                        .border(
                            width = 1.dp,
                            color = AppColor.Line.stroke,
                            shape = RoundedCornerShape(4.dp)
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A fixed caption with no click handler, so this row can't be edited.
                    Text(
                        stringResource(id = R.string.text_9_0_0_110),
                        color = AppColor.Text.ff43494e,
                        fontSize = 14.sp,
                        modifier = Modifier
                            .padding(10.dp)
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
            }
            item("选择审批人") //选择审批人
            {
                Text(
                    stringResource(R.string.select_a_approver),
                    color = AppColor.Text.ff6f7c86,
                    fontSize = 14.sp
                )
                Spacer(modifier = Modifier.height(8.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(44.dp)
                        .background(Color.White, RoundedCornerShape(4.dp))
                        .border(
                            width = 1.dp,
                            color = AppColor.Line.stroke,
                            shape = RoundedCornerShape(4.dp)
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Clickable comes after padding in the modifier chain, so the 10 dp padding
                    // around the text doesn't take clicks.
                    Text(
                        startUser.value,
                        color = AppColor.Text.ff43494e,
                        fontSize = 14.sp,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(10.dp)
                            .clickable {
                                // Index 0 picks the approver sheet. It must be set before show()
                                // so the sheet renders the right content.
                                setSelected(0)
                                scope.launch {
                                    sheetState.show()
                                }
                                // Clearing focus closes the keyboard of any amount or remark field
                                // before the sheet slides up.
                                focusManger.clearFocus()
                            }
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
            }
            item("申请类型") //申请类型
            {
                Text(
                    stringResource(R.string.application_type),
                    color = AppColor.Text.ff6f7c86,
                    fontSize = 14.sp
                )
                Spacer(modifier = Modifier.height(8.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(44.dp)
                        .background(Color.White, RoundedCornerShape(4.dp))
                        .border(
                            width = 1.dp,
                            color = AppColor.Line.stroke,
                            shape = RoundedCornerShape(4.dp)
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        fundType.value,
                        color = AppColor.Text.ff43494e,
                        fontSize = 14.sp,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(10.dp)
                            .clickable {
                                // A nonzero index picks the fund type sheet.
                                setSelected(1)
                                scope.launch {
                                    sheetState.show()
                                }
                                focusManger.clearFocus()
                            }
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
            }
            item("申请金额") //申请金额
            {
                Text(
                    stringResource(R.string.application_amount),
                    color = AppColor.Text.ff6f7c86,
                    fontSize = 14.sp
                )
                // One PayTypeItem per chosen fund type, each preceded by an 8 dp gap. A null list
                // shows no amount rows.
                moneyList.value?.run {
                    forEach {
                        Spacer(modifier = Modifier.height(8.dp))
                        PayTypeItem(it)
                    }
                }
                Spacer(modifier = Modifier.height(8.dp))
                // The add row opens the same fund type sheet as the type row above it. The confirm
                // button in that sheet is what turns the ticked types into amount rows.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            setSelected(1)
                            scope.launch {
                                sheetState.show()
                            }
                            focusManger.clearFocus()
                        },
                ) {
                    Icon(
                        painterResource(net.peldevia.bsms.R.drawable.ic_add_button_cricle), "",
                        tint = Color.Unspecified,

                        modifier = Modifier
                            .height(43.dp)
                            .padding(start = 4.dp, top = 4.dp),
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(44.dp)
                    ) {
                        Text(
                            getString(R.string.click_to_add_fund_type),
                            color = Color(0xFF3283FF),
                            fontSize = 14.sp
                        )
                    }

                }
                Spacer(modifier = Modifier.height(16.dp))


            }
            item("备注") {
                Text(
                    getString(com.dorrora.maintain.R.string.remark),
                    color = AppColor.Text.ff6f7c86,
                    fontSize = 14.sp
                )
                Spacer(modifier = Modifier.height(8.dp))
                // Edits are written straight to viewModel.remarks. A null value there shows as an
                // empty field with the placeholder.
                EditText(
                    value = remark.value ?: "",
                    onValueChange = {
                        viewModel.remarks.value = it
                    },
                    contentTextStyle = TextStyle(
                        color = AppColor.Text.ff43494e,
                        fontSize = 16.sp,
                    ),
                    hintTextStyle = TextStyle(
                        color = AppColor.Text.ff43494e,
                        fontSize = 14.sp,
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(90.dp)
                        .border(
                            width = 1.dp,
                            color = AppColor.Line.stroke,
                            shape = RoundedCornerShape(4.dp)
                        )
                        .background(Color.White, RoundedCornerShape(4.dp))
                        .verticalScroll(rememberScrollState())
                        .padding(10.dp),

                    placeHolderString = getString(
                        com.dorrora.maintain.R.string.please_enter
                    )
                )
            }


        }
    }

    /**
     * Shows one fund type with an editable amount in yuan and a delete button. The text field
     * always shows the model's price, so input counts only once setTypeMoney stores it.
     */
    @Composable
    fun PayTypeItem(type: FundApprovalTypeModel) {
        // A price of 0 is shown as an empty field, so clearing the field and a zero amount look
        // the same.
        val price = if (type.price == 0) "" else type.price.toString()
        Row {
            Row(
                modifier = Modifier
                    .weight(1f)
                    .height(44.dp)
                    .background(Color.White)
                    .border(1.dp, Color(0xFFD6DBE0), RoundedCornerShape(2.dp)),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    type.name,
                    modifier = Modifier.padding(start = 12.dp),
                    color = AppColor.Text.ff6f7c86,
                    fontSize = 15.sp
                )
                Row {
                    EditText(
                        value = price,
                        modifier = Modifier
                            .padding(start = 10.dp)
                            .width(120.dp),
                        onValueChange = { value ->
                            // At most 8 digits; an empty field counts as 0
                            if (value.length <= 8 && TextUtils.isDigitsOnly(value)) {
                                // The 8-digit cap keeps toInt within Int range, since 99999999 is
                                // far below 2147483647. For example, "" stores 0 and "250" stores
                                // 250. "123456789" (9 digits) and "12a" are dropped, and the field
                                // keeps showing the previous price.
                                viewModel.setTypeMoney(type, if (value.isBlank()) 0 else value.toInt())
                            }
                        },
                        contentTextStyle = TextStyle(textAlign = TextAlign.End),
                        hintTextStyle = TextStyle(),
                        placeHolderString = "",
                        singleLine = true,
                        keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
                        keyboardActions = KeyboardActions.Default
                    )
                    Text(
                        getString(com.dorrora.maintain.R.string.yuan),
                        modifier = Modifier.padding(end = 16.dp),
                        color = AppColor.Text.ff43494e,
                        fontSize = 14.sp,
                        textAlign = TextAlign.Start
                    )
                }
            }
            // Removes this type from the view model, which drops its row from moneyList.
            IconButton(onClick = { viewModel.removeType(type) }) {
                Icon(Icons.Default.Delete, contentDescription = null)
            }
        }
    }

    /**
     * Shows the approver picker as a searchable list of groups. Picking a user writes
     * viewModel.user and hides the sheet.
     */
    @Composable
    fun ChooseUserSheet(sheetState: ModalBottomSheetState) {
        val scope = rememberCoroutineScope()
        if (sheetState.isVisible) {
            // Called from composition, so users are requested on every recomposition while the
            // sheet is visible, not only once when it opens.
            viewModel.getUsers()
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 370.dp)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp)
                    .background(Color(0xFFF9FAFB))
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(52.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        "选择审批人",
                        modifier = Modifier.fillMaxWidth(1f),
                        color = AppColor.Text.ff43494e,
                        fontSize = 18.sp,
                        textAlign = TextAlign.Center
                    )
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(52.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    IconButton(
                        onClick = { scope.launch { sheetState.hide() } },
                        modifier = Modifier.padding(end = 16.dp)
                    ) {
                        Icon(Icons.Default.Close, contentDescription = null)
                    }
                }
            }
            // Each keystroke first stores the keyword and then refilters, so filterList always
            // sees the new text. The same filter is also passed as the last argument.
            Search(
                viewModel.keyword.collectAsState().value,
                { value ->
                    viewModel.keyword.update { value }
                    viewModel.filterList()
                },
                Modifier,
                "搜索审批人",
                { viewModel.filterList() }
            )
            Divider(Modifier.height(4.dp), color = Color(0xFFF9FAFB))
            val userList = viewModel.filterUserList.collectAsState()
            val loading = viewModel.loading.collectAsState().value
            // Shows the empty state only when loading is done and the filtered list is null or
            // empty, so it doesn't flash while users are loading.
            AppLazyColumn(
                isEmpty = !loading && userList.value.isNullOrEmpty(),
                onRefresh = { viewModel.getUsers() }
            ) {
                items(userList.value ?: emptyList()) { group ->
                    UserGroup(group) { user ->
                        viewModel.user.value = user
                        // Writing viewModel.user first is what Content reads to update the
                        // approver caption. The sheet is then hidden in a coroutine.
                        scope.launch { sheetState.hide() }
                    }
                }
            }
        }
    }

    /**
     * Renders a group header from authName, followed by one row per user in subList, each with its
     * own thin divider, and a final divider under the group.
     */
    @Composable
    fun UserGroup(group: UserGroupModel, onChoose: (User) -> Unit) {
        Column {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    group.authName.toString(),
                    modifier = Modifier.padding(start = 16.dp),
                    color = Color(0xFF5F717D),
                    fontSize = 16.sp
                )
            }
            Column(modifier = Modifier.fillMaxWidth()) {
                group.subList.forEachIndexed { _, user ->
                    UserItem(user, onChoose)
                    Divider(Modifier.fillMaxWidth(), Color(0xFFF2F5F8), 0.5.dp)
                }
            }
            Divider(Modifier.fillMaxWidth(), Color(0xFFF2F5F8), 0.5.dp)
        }
    }

    @Composable
    fun UserItem(user: User, onChoose: (User) -> Unit) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .clickable { onChoose(user) },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                user.userName.toString(),
                modifier = Modifier.padding(start = 36.dp),
                color = Color(0xFF5F717D),
                fontSize = 16.sp
            )
            val mobile = user.mobile
            // Mask the middle four digits of an 11-digit mobile number
            if (mobile.isNotEmpty() && mobile.length == 11) {
                Text(
                    mobile.substring(0, 3) + "****" + mobile.substring(7),
                    modifier = Modifier.padding(start = 15.dp),
                    color = Color(0xFF213240),
                    fontSize = 16.sp
                )
            }
            // Takes up the leftover width, so the name and number stay at the start of the row.
            Spacer(modifier = Modifier.weight(1f))
        }
    }

    /**
     * Shows the fund type picker as a list of checkable types. Below it are a link to the type
     * list screen and a confirm button that hides the sheet and calls setMoneyList.
     */
    @Composable
    fun ChooseFundType(sheetState: ModalBottomSheetState) {
        val scope = rememberCoroutineScope()
        if (sheetState.isVisible) {
            // Like the user sheet, this request runs on every recomposition while the sheet is
            // visible.
            viewModel.getFundTypes()
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(325.dp)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp)
                    .background(Color(0xFFF9FAFB))
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(52.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        "选择备用金类型",
                        modifier = Modifier.fillMaxWidth(1f),
                        color = AppColor.Text.ff43494e,
                        fontSize = 18.sp,
                        textAlign = TextAlign.Center
                    )
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(52.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    IconButton(
                        onClick = { scope.launch { sheetState.hide() } },
                        modifier = Modifier.padding(end = 16.dp)
                    ) {
                        Icon(Icons.Default.Close, contentDescription = null)
                    }
                }
            }
            val fundTypeList = viewModel.fundTypeList.collectAsState()
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(150.dp)
            ) {
                // A null list renders as empty instead of failing.
                items(fundTypeList.value ?: emptyList()) {
                    FundTypeItem(it)
                }
            }
            Divider(
                Modifier
                    .height(3.dp)
                    .fillMaxWidth()
            )
            Column(
                modifier = Modifier
                    .height(126.dp)
                    .fillMaxWidth()
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .clickable {
                            // Opens the type list screen through the contract, whose callback
                            // reloads fund types when that screen returns.
                            contract.launch(Intent(this@AddFundApprovalActivity, FundApprovalTypeListActivity::class.java))
                        },
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        getString(R.string.text_9_0_0_53),
                        modifier = Modifier.padding(start = 16.dp),
                        color = Color(0xFF3794FF),
                        fontSize = 16.sp
                    )
                    Icon(
                        painterResource(net.peldevia.bsms.R.drawable.ic_right_arrow_blue), "",
                        modifier = Modifier.padding(end = 16.dp),
                        tint = Color.Unspecified
                    )
                }
                // hide() runs in a coroutine, so setMoneyList() is called right away, without
                // waiting for the sheet animation to finish.
                TextButton(
                    onClick = {
                        scope.launch { sheetState.hide() }
                        viewModel.setMoneyList()
                    },
                    modifier = Modifier
                        .padding(start = 15.dp, top = 13.dp, end = 15.dp, bottom = 13.dp)
                        .fillMaxWidth()
                        .height(50.dp)
                        .background(AppColor.Button.darkBlue, RoundedCornerShape(8.dp))
                ) {
                    Text(
                        getString(R.string.ok),
                        color = Color.White,
                        fontSize = 18.sp,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }

    /**
     * Renders one fund type with a checkbox. Its label turns blue when the model marks the type as
     * selected.
     */
    @Composable
    fun FundTypeItem(type: FundApprovalTypeModel) {
        // The local check state is overwritten from type.isSelected on every composition, so the
        // model stays the source of truth. A toggle only holds if changeChooseState records it.
        val selected = remember { mutableStateOf(false) }
        selected.value = type.isSelected
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The color comes from type.isSelected, not from the local state, so the label shows
            // the selection the model holds.
            Text(
                type.name.toString(),
                modifier = Modifier.padding(start = 16.dp),
                color = Color(if (type.isSelected) 0xFF3794FF else 0xFF5F717D),
                fontSize = 16.sp
            )
            Box(modifier = Modifier.padding(end = 16.dp)) {
                CustomCheckBox(
                    selected.value,
                    {
                        selected.value = it
                        // The view model is told about every toggle so the chosen set survives
                        // recomposition and is ready for setMoneyList.
                        viewModel.changeChooseState(type, it)
                    },
                    net.peldevia.bsms.R.drawable.check_box_select_bg,
                    net.peldevia.bsms.R.drawable.check_box_gray,
                    22.dp
                )
            }
        }
    }

    /**
     * Opens the date-time dialog seeded from the current use time text, or from the activity's
     * calendar when that text is empty. The picked value is written back to viewModel.useTime.
     */
    fun selectDateDialog(useTime:String) {
        if (useTime.isNotEmpty()){
            // Parses fixed positions of "yyyy-MM-dd HH:mm": year from 0 to 4, month from 5 to 7
            // and day from 8 to 10. The text must follow that layout for these substrings to be
            // numbers.
            yearCurr = Integer.valueOf(useTime.substring(0, 4))
            monthCurr = Integer.valueOf(useTime.substring(5,7))
            dayCurr	= Integer.valueOf(useTime.substring(8, 10))
            // Hour (11 to 13) and minute (14 to 16) are read only from the full 16-character form.
            if (useTime.length==16){
                hourCurr = Integer.valueOf(useTime.substring(11,13))
                minuteCurr = Integer.valueOf(useTime.substring(14,16))
            }
        }else{
            yearCurr = calendar.get(Calendar.YEAR)
            // Calendar months start at 0, so 1 is added to match the 1-based month parsed from
            // text.
            monthCurr = calendar.get(Calendar.MONTH) + 1
            dayCurr = calendar.get(Calendar.DAY_OF_MONTH)
            hourCurr = calendar.get(Calendar.HOUR)
            minuteCurr = calendar.get(Calendar.MINUTE)
        }

        // Shows the dialog with the seeded fields. setOnDate is attached after show(), so the
        // callback is only needed once the user confirms.
        val dialog = DateTimeSwitchDialog(this, getString(R.string.text_9_0_0_553), yearCurr, monthCurr, dayCurr, hourCurr, minuteCurr)
        dialog.show()
        // Each part is padded to two digits, so month 3 and minute 5 become "03" and "05". The
        // result is a 16-character string that the parser above reads back. The dialog is
        // dismissed and the text stored in useTime, which Content collects and displays.
        dialog.setOnDate { year, month, day, hour, minute ->
            val time = "$year-${month.toString().padStart(2, '0')}-${day.toString().padStart(2, '0')} " +
                "${hour.toString().padStart(2, '0')}:${minute.toString().padStart(2, '0')}"
            dialog.dismiss()
            viewModel.useTime.value = time
        }
    }

    /**
     * Wraps BasicTextField with a placeholder that shows only while the value is empty.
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
                Box(contentAlignment = Alignment.CenterStart) {
                    // Hint shown while the field is empty
                    if (value.isEmpty()) {
                        // The hint takes the content's text alignment, so in an End-aligned amount
                        // field it sits at the same edge as the typed digits.
                        Text(
                            placeHolderString,
                            style = hintTextStyle,
                            textAlign = contentTextStyle.textAlign
                        )
                    }
                    // Drawn after the hint in the same Box, so the cursor and text overlay the
                    // hint position at the start of the field.
                    innerTextField()
                }
            }
        )
    }
}
