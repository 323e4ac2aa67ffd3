/*
 * Shows a searchable list of people grouped into categories so the user can tick recipients for an
 * SMS alarm, then returns the chosen people to the caller. The activity only draws the screen and
 * forwards taps to SmsAlarmNotiChoicePeoViewModel, which holds the list, the loading flag, the
 * message and the selected and total counts as observable state. The "type" extra picks the title
 * and is passed to every query and to the save call. The flow is: load in onCreate, optionally
 * search or refresh, tick categories or people, then confirm, which saves through the view model
 * and finishes with RESULT_OK.
 */
package quasara.view.settings.sms_alarm

import android.content.Intent
import android.graphics.Color as AndroidColor
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import quasara.data.model.AcceptPeo
import quasara.data.model.AcceptPeoClassify
import quasara.ui.components.AppHorizontalDivider
import quasara.ui.components.AppLazyColumn
import quasara.ui.components.AppTopBar
import quasara.ui.components.Search
import quasara.ui.core.setContent
import quasara.view.base.ComposeActivity
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.dorrora.common.ext.ToastUtil

class SmsAlarmNotiChoicePeoActivity : ComposeActivity() {
    /**
     * Every composable below reads its state from this one view model, so a selection made in a
     * category row and the counter on the confirm button stay in step.
     */
    internal val viewModel: SmsAlarmNotiChoicePeoViewModel by viewModels()

    /**
     * Read lazily from the launching intent and may be null. The queries and the title treat null
     * differently: queries fall back to "1", while the title only matches an exact "1".
     */
    private val type: String? by lazy { intent?.getStringExtra("type") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(this, viewModel) { Scaffold(topBar = { AppBar() }, content = { Content() }) }
        // Runs after setContent so the screen is already observing the view model when results
        // arrive. It passes true, as pull-to-refresh does, while the search action passes false.
        viewModel.queryPersonList(type ?: "1", true)
    }

    @Composable
    internal fun AppBar() {
        // Only the exact string "1" picks the first title. Any other value, including a missing
        // extra, picks the second.
        val topTitle = getString(
            if ("1" == type) com.dorrora.scene.R.string.text_9_9_0_15
            else com.dorrora.scene.R.string.text_9_9_0_16
        )
        AppTopBar(title = topTitle, onBack = { finish() })
    }

    @Composable
    fun Content() {
        val message = viewModel.message.collectAsState().value
        // This check runs during composition, so noData() is called on each recomposition while
        // the message still equals this fixed no-data text.
        if ("暂无数据" == message) {
            viewModel.noData()
        }
        Column {
            // 搜索栏
            Row(
                modifier = Modifier.fillMaxWidth().background(Color(AndroidColor.parseColor("#FFFFFF"))),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // The field text lives only in this composable. Each keystroke copies it into
                // viewModel.searchStr, but a query runs only when onSearch fires.
                val searchText = remember { mutableStateOf("") }
                Search(
                    value = searchText.value,
                    hint = getString(com.dorrora.scene.R.string.text_9_0_0_905),
                    onValueChange = { searchText.value = it; viewModel.searchStr = it },
                    onSearch = { viewModel.queryPersonList(type ?: "1", false) }
                )
            }
            // 详情
            Column(
                modifier = Modifier
                    .padding(top = 6.dp)
                    .height(0.dp)
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                // The enclosing Column uses height(0.dp) with weight(1f), so the list fills
                // whatever space is left between the search row and the confirm button.
                val data = viewModel.data.collectAsState()
                // Shows the empty state only when nothing is loading and the data is null or
                // empty, so an empty view does not flash during a load.
                AppLazyColumn(
                    isEmpty = !viewModel.loading.collectAsState().value && data.value.isNullOrEmpty(),
                    onRefresh = { viewModel.queryPersonList(type ?: "1", true) },
                ) {
                    // A null list draws no rows. The position of each category is passed down
                    // because expand and select in the view model work by that index.
                    itemsIndexed(data.value ?: emptyList()) { classifyIndex, classifyItem ->
                        AcceptPersonClassifyItem(classifyIndex, classifyItem)
                    }
                }
            }
            // 底部已选人员部分
            Box(modifier = Modifier.padding(15.dp, 12.dp, 15.dp, 12.dp)) {
                // With no selection this only shows a toast. Otherwise the result is set and the
                // activity finishes inside the block given to savePerson, so nothing is returned
                // unless that callback runs.
                Button(
                    onClick = {
                        if (viewModel.selectCount.value == 0) {
                            ToastUtil.showText(
                                this@SmsAlarmNotiChoicePeoActivity,
                                getString(com.dorrora.scene.R.string.text_9_0_0_1149),
                                3
                            )
                        } else {
                            // Taken once so the same list is both saved and put in the result
                            // under "selectPeople".
                            val selectPersonList = viewModel.getSelectPeople()
                            viewModel.savePerson(
                                type = type,
                                list = selectPersonList,
                                block = {
                                    setResult(RESULT_OK, Intent().putExtra("selectPeople", selectPersonList))
                                    finish()
                                }
                            )
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .background(Color(AndroidColor.parseColor("#3794FF")), RoundedCornerShape(8.dp))
                ) {
                    // Forms the label as selected/total followed by the ok text. For example, 3 of
                    // 10 people gives "3/10" plus that text.
                    val count = viewModel.selectCount.collectAsState().value
                    val totalCount = viewModel.totalCount.collectAsState().value
                    Text(
                        text = "$count/$totalCount" + getString(com.dorrora.scene.R.string.ok),
                        color = Color(AndroidColor.parseColor("#FFFFFF")),
                        fontSize = 18.sp
                    )
                }
            }
        }
    }

    /**
     * 分类部分
     */
    @Composable
    fun AcceptPersonClassifyItem(index: Int, classifyItem: AcceptPeoClassify) {
        // 分类部分
        Column(modifier = Modifier.background(Color(AndroidColor.parseColor("#FFFFFF")))) {
            // Remembered per category and paired with a null indication, so tapping the header row
            // expands it without a ripple.
            val classifyInteractionSource = remember { MutableInteractionSource() }
            Row(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
                    .clickable(interactionSource = classifyInteractionSource, indication = null) { viewModel.expand(index) },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The checkbox toggles the whole category through selectClassify, while the row
                // and the arrow button toggle expansion. The icon helper returns a composable that
                // is called at once.
                IconButton(
                    onClick = { viewModel.selectClassify(index) },
                    modifier = Modifier
                        .padding(end = 12.dp)
                        .size(20.dp)
                ) { ClassifyCheckBoxIcon(classifyItem)() }
                Box(modifier = Modifier.padding(end = 12.dp).weight(1f)) {
                    // Shows the category name with its current member count, for example "Name(5)"
                    // for five people. The count reads list.value directly.
                    Text(
                        text = classifyItem.authName + "(" + classifyItem.list.value.size + ")",
                        color = Color(AndroidColor.parseColor("#6F7C86")),
                        fontSize = 16.sp
                    )
                }
                IconButton(onClick = { viewModel.expand(index) }, modifier = Modifier.size(20.dp)) {
                    ClassifyExpandIcon(classifyItem, this@SmsAlarmNotiChoicePeoActivity)()
                }
            }
            // Collected even while the category is collapsed, so its person rows recompose as soon
            // as the list changes.
            val peopleList = classifyItem.list.collectAsState()
            if (classifyItem.isExpand) {
                AppHorizontalDivider()
                // Each row gets both the category index and its own index so the selection action
                // can find the person.
                peopleList.value.forEachIndexed { personIndex, personItem ->
                    AcceptPersonItem(index, personIndex, personItem)
                }
            }
        }
    }

    /**
     * 人员详情部分
     */
    @Composable
    private fun AcceptPersonItem(classifyIndex: Int, index: Int, peo: AcceptPeo) {
        Row(
            modifier = Modifier
                .padding(16.dp)
                .background(Color(AndroidColor.parseColor("#FFFFFF"))),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // SelectPersonAction is built on each click from the person, this activity and both
            // indices, and the function it returns is called immediately.
            IconButton(
                onClick = { SelectPersonAction(peo, this@SmsAlarmNotiChoicePeoActivity, classifyIndex, index)() },
                modifier = Modifier
                    .padding(end = 12.dp)
                    .size(20.dp)
            ) { PersonCheckBoxIcon(peo)() }
            Box(modifier = Modifier.padding(end = 12.dp)) {
                // One image request is built per row, with a crossfade. The default avatar stays
                // visible until the image loads.
                val headUrl = ImageRequest.Builder(LocalContext.current)
                    .data(peo.avatarFullImage)
                    .crossfade(true)
                    .build()
                AsyncImage(
                    model = headUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .clip(CircleShape)
                        .size(40.dp),
                    placeholder = painterResource(id = net.peldevia.bsms.R.drawable.default_avatar),
                    contentScale = ContentScale.Crop,
                )
            }
            Column {
                // toString() on a nullable name or mobile number shows the literal text null when
                // the value is missing.
                Text(
                    text = peo.userName.toString(),
                    color = Color(AndroidColor.parseColor("#43494E")),
                    fontSize = 16.sp
                )
                Box(modifier = Modifier.padding(top = 3.dp)) {
                    Text(
                        text = peo.mobile.toString(),
                        color = Color(AndroidColor.parseColor("#A9B0B6")),
                        fontSize = 12.sp
                    )
                }
            }
        }
    }
}
