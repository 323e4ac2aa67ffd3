package quasara.view.common

import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.model.BaseUser
import com.dorrora.common.utils.SharePreferenceUtil
import quasara.data.model.FunctionEntity
import quasara.view.getIntent
import quasara.view.settings.FundApprovalTypeListActivity
import quasara.view.settings.instruct.InstructPasswordAuthActivity
import brameTra.base.BaseApp
import brameTra.fix.ext.LanguageSpUtil
import brameTra.utils.MediaManager
import net.peldevia.bsms.R

/**
 * The item types that FunctionItem compares with item.type. Only SUBMIT_SWITCH, LOCAL_SWITCH and
 * CHOOSE_DIALOG get their own trailing control; every other value, HIDE included, falls through to
 * the else branch and shows the next arrow.
 */
const val HIDE = 0
const val ACTIVITY = 1 //页面跳转
const val LOCAL_SWITCH = 2 //本地开关，仅客户端做修改
const val SUBMIT_SWITCH = 3 //提交开关，需要与后台交互
const val CHECK_UPDATE = 4 //检查更新
const val SHARE = 5 //分享
const val SUBMIT_DIALOG = 6 //弹出肯定提示框，肯定提交接口

/**
 * 单选按钮条目 类型
 */
const val CHOOSE_DIALOG = 7 // 单选按钮条目 类型
/**
 * Draws one 50dp white settings row: an optional icon, the title, optional tips, then a trailing
 * control chosen by item.type. Tapping anywhere on the row opens a screen chosen by the item's
 * predicates, whatever the type.
 */
@Composable
fun FunctionItem(
    item: FunctionEntity,
    index: Int,
    viewModel: FunctionListViewModel,
    activity: FunctionListActivity
) {
    val context = LocalContext.current
    // clickable comes before padding, so the touch area covers the full row width, including the
    // 16dp side padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .background(Color.White)
            .clickable {
                // The branches are checked top-down, so an item that matches more than one
                // predicate takes the first one.
                when {

                    item.isInstructPasswordAuth() -> {
                        activity.startActivity(
                            Intent(
                                context,
                                InstructPasswordAuthActivity::class.java
                            )
                        )
                    }
                    item.isChoiceSmsAcceptPerson() -> {
                        // getIntent may return null; the ?.let then skips the launch, so the tap
                        // does nothing.
                        getIntent(context, item)?.let {
                            // Request code 100 lets FunctionListActivity tell this result apart in
                            // its activity-result callback.
                            activity.startActivityForResult(
                                it,
                                100
                            )
                        }
                    }
                    item.isChoiceVoiceErrorAcceptPerson() -> {
                        getIntent(context, item)?.let {
                            activity.startActivityForResult(
                                it,
                                200
                            )
                        }
                    }
                    // This branch builds its intent directly instead of calling getIntent. It is
                    // started with request code 200, the same code as the branch above.
                    item.isFundApprovalTypeList() -> {
                        activity.startActivityForResult(
                            Intent(
                                context,
                                FundApprovalTypeListActivity::class.java
                            ), 200
                        )
                    }
                    else -> {
                        // apply returns the intent itself, so the title extra is added before
                        // launch. A null intent again makes the tap do nothing.
                        getIntent(context, item)?.apply {
                            putExtra("title", item.titleShow)
                            activity.startActivity(this)
                        }
                    }

                }
            }
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon appears only when the icon value is non-null and non-empty. The 10dp spacer
        // sits inside the same check, so a row without an icon starts its title right at the
        // padding.
        item.icon?.let {
            if (it.isNotEmpty()) {
                // Coil loads the image asynchronously from the icon value and fades it in once
                // loaded.
                val painter = rememberAsyncImagePainter(ImageRequest.Builder(context)
                    .data(it)
                    .apply(block = fun ImageRequest.Builder.() {
                        crossfade(true)
                    }).build())

                // Icon applies the tint to every non-transparent pixel, so the loaded image shows
                // as a primary-colored silhouette.
                Icon(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = MaterialTheme.colors.primary
                )
                Spacer(Modifier.width(10.dp))
            }
        }

        // titleColor defaults to a dark grey when null. Any given value must be a format
        // parseColor accepts, such as #RRGGBB, or parseColor throws.
        Text(
            text = item.titleShow.toString(),
            color = Color(
                android.graphics.Color.parseColor( item.titleColor?:"#43494E")
            )
        )
        // The weighted spacer takes all the free width, which pushes the tips and the trailing
        // control to the right edge.
        Spacer(Modifier.weight(1f))
        // Tips are drawn only when non-blank. They use tipsColor only when it is non-null and
        // non-blank; otherwise the Text keeps its default color.
        item.tips?.let {
            if (it.isNotBlank()) {
                item.tipsColor?.let { color ->
                    if (color.isNotBlank()) {
                        Text(
                            text = it,
                            color = Color(
                                android.graphics.Color.parseColor(
                                    color
                                )
                            )
                        )
                    } else Text(text = it)
                } ?: Text(text = it)
            }
        }
        when (item.type) {
            SUBMIT_SWITCH -> {
                // checked is read from item.switchType and this handler never sets it, so the
                // switch flips only after the view model changes the item and the row recomposes.
                // index lets submitSwitch find the row to update.
                Switch(
                    checked = item.switchType == 1,
                    onCheckedChange = {

                        if (item.id == "124") {
                            // For item "124", the intercom map and the MediaManager player are
                            // cleared before every submit, whichever way the switch is turned.
                            BaseApp.intercomMap.clear()
                            MediaManager.getInstance().release()
                        }
                        viewModel.submitSwitch(item.id, index)
                    }
                )
            }
            LOCAL_SWITCH -> {

                // The stored value is read once, when the row first composes. The default is true
                // for item "2009" and false for all others, so a key that has never been written
                // shows on for that item and off elsewhere.
                val checked = remember {
                    mutableStateOf(
                        if ("2009" == item.id)
                            SharePreferenceUtil.getInstance()
                                .getValue(item.cacheKey, true)
                        else SharePreferenceUtil.getInstance().getValue(item.cacheKey, false)
                    )
                }

                // Each change updates the local state and writes the preference at once. Nothing
                // is sent to the server.
                Switch(
                    checked = checked.value,
                    onCheckedChange = {
                        checked.value = it
                        SharePreferenceUtil.getInstance()
                            .setValue(item.cacheKey, it)
                    }
                )
            }
            CHOOSE_DIALOG -> {
                // This resolves to the two-argument RadioButton composable defined below, not
                // Material's RadioButton, because the arguments match that overload.
                RadioButton(activity, viewModel)
            }
            else -> {
                if (item.id.isNotEmpty()) {
                    // Only item "2387" shows the current language beside its arrow. The value is
                    // re-read from LanguageSpUtil on every recomposition.
                    if (item.id == "2387") {
                        val language = LanguageSpUtil.getString("locale_language")
                        Text(
                            text = when {
                                // A missing or empty setting shows the follow-system label. Codes
                                // other than zh and en show empty text.
                                language.isNullOrEmpty() -> "跟随系统"
                                language == "zh" -> "简体中文"
                                language == "en" -> "English(英语)"
                                else -> ""
                            }, color = Color(0xFF43494E)
                        )
                    }
                }

                Icon(
                    painter = painterResource(id = R.drawable.ic_navigation_next),
                    contentDescription = null,
                    tint = Color(0xFFA9B0B6)
                )
            }
        }

    }
}

/**
 * Draws the two app-mode options side by side. A tap never changes the selection directly: it
 * opens a confirmation dialog, and only a confirm switches the mode and moves the selection.
 */
@Composable
fun RadioButton(activity: FunctionListActivity, viewModel: FunctionListViewModel) {
    val radioOptions = arrayListOf("默认模式", "简约模式")
    // The initial selection comes from BaseUser.isSimple: 1 selects the second option, and any
    // other value selects the default option.
    val selectedOption = if (BaseUser.isSimple == 1) {
        remember { mutableStateOf("简约模式") }
    } else {
        remember { mutableStateOf("默认模式") }
    }
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            radioOptions.forEach { text ->
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Tapping an option, even the one already selected, always shows the dialog
                    // first.
                    RadioButton(
                        selected = (text == selectedOption.value),
                        onClick = {
                            val dialogFragment = TipsDialogFragment()
                            dialogFragment.setOnSureClickListener(
                                object : TipsDialogFragment.IOnSureClickListener {
                                    override fun onSureClick(position: Int) {
                                        // The mode code follows the same convention as isSimple:
                                        // the simple option sends 1, the other sends 0. The
                                        // selection is updated only after changeAppMode has been
                                        // called.
                                        viewModel.changeAppMode(
                                            if ("简约模式" == text) 1 else 0,
                                            activity
                                        )
                                        selectedOption.value = text
                                    }
                                })
                            val args = Bundle().apply {
                                // The dialog reads its message from the "tips" argument, filled
                                // from a string resource.
                                putString("tips", activity.getString(com.dorrora.scene.R.string.text_9_0_0_396))
                            }
                            dialogFragment.arguments = args
                            dialogFragment.show(activity.supportFragmentManager, "TipsDialogFragment")
                        }
                    )
                    // Only the radio button handles taps; the label text beside it is not
                    // clickable.
                    Text(
                        text = text,
                        textAlign = TextAlign.Center
                    )
                }
                // A 2dp gap follows each option, including the last one.
                Spacer(modifier = Modifier.width(2.dp))
            }
        }
    }
}
