/*
 * Shows a help and feedback screen built from the view model's data, with a grid of help links and
 * a grid of feedback topics. Content collects the view model's state and adds a help section and a
 * feedback section, each only when its list is non-null. Tapping a help cell opens WebviewActivity
 * with the cell's title and URL. Tapping a feedback cell opens either AccountCancellationActivity
 * or FeedbackActivity, depending on the cell's jumpType.
 */
package quasara.view.helpfeedback

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import quasara.data.model.HelpFeedbackModel
import quasara.ui.components.AppGrid
import quasara.ui.core.setContent
import quasara.ui.theme.AppColor
import quasara.view.account.cancellation.AccountCancellationActivity
import quasara.view.base.ComposeActivity
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.dorrora.scene.R
import brameTra.feedback.view.FeedbackActivity
import brameTra.view.WebviewActivity

/**
 * 帮助与反馈
 */
class HelpFeedbackActivity : ComposeActivity() {
    /**
     * Obtained lazily through viewModels(), so it is scoped to this activity and read only once
     * Content first runs.
     */
    private val viewModel: HelpFeedbackViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = getString(R.string.help_and_feedback)
        // The localized title and the view model are passed along with the composable, so the page
        // content is only the list built by Content.
        setContent(this, title, viewModel) {
            Content()
        }
    }

    @Composable
    private fun Content() {
        // Recomposes whenever the view model's data changes; while the value is null the
        // LazyColumn has no items and the screen stays empty.
        val data = viewModel.data.collectAsState()
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Each section is one lazy item holding its whole grid, so the grid's cells are not
            // lazily composed; a null helps or feedbacks list drops that section and its header.
            data.value?.let { data ->
                data.helps?.let {
                    item {
                        HelpContent(it)
                    }
                }
                data.feedbacks?.let {
                    item {
                        FeedbackContent(it)
                    }
                }
            }
        }
    }

    @Composable
    private fun HelpContent(list: List<HelpFeedbackModel.Help>) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    painter = painterResource(net.peldevia.bsms.R.drawable.ic_helpfeedback_help_navigation),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
                Text(
                    text = "帮助导航",
                    color = AppColor.Text.ff7f7f7f,
                    fontSize = 16.sp
                )
            }
            // Three columns with one cell per Help entry, indexed into list, so index must stay
            // within list.size.
            AppGrid(
                nColumns = 3,
                size = list.size
            ) { index ->
                val help = list[index]
                // weight(1f) with aspectRatio(1f) makes each cell take an equal share of the row
                // width and be as tall as it is wide.
                HelpItem(
                    modifier = Modifier
                        .weight(1f)
                        .aspectRatio(1f),
                    icon = help.icon,
                    label = help.titleShow,
                    url = help.url
                )
            }
        }
    }

    @Composable
    private fun HelpItem(
        modifier: Modifier = Modifier,
        icon: String,
        label: String,
        url: String
    ) {
        // The caller's modifier is applied both before the clickable and again through then, and
        // the interaction source is remembered so the ripple state survives recomposition.
        Column(
            modifier = modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                role = Role.Button
            ) {
                // The extras "title" and "url" carry the help entry's titleShow and url to
                // WebviewActivity.
                val intent = Intent(this@HelpFeedbackActivity, WebviewActivity::class.java)
                intent.putExtra("title", label)
                intent.putExtra("url", url)
                startActivity(intent)
            }.then(modifier),
            verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val context = LocalContext.current
            // Coil loads the icon URL asynchronously and crops it to a circle at 40dp, with no
            // content description.
            Image(
                painter = rememberAsyncImagePainter(
                    ImageRequest.Builder(context)
                        .data(icon)
                        .transformations(CircleCropTransformation())
                        .build()
                ),
                contentDescription = null,
                modifier = Modifier.size(40.dp)
            )
            Text(
                text = label,
                color = AppColor.Text.ff7f7f7f,
                fontSize = 14.sp
            )
        }
    }

    @Composable
    private fun FeedbackContent(list: List<HelpFeedbackModel.Feedback>) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(1.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(55.dp)
                    .background(Color.White),
                horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(net.peldevia.bsms.R.drawable.ic_helpfeedback_feedback),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
                Text(
                    text = getString(R.string.I_want_feedback),
                    color = AppColor.Text.ff7f7f7f,
                    fontSize = 16.sp
                )
            }
            // The grid's background is the divider colour, and the 1dp gaps between white cells
            // let it show through as separator lines, so two columns of cells look like a ruled
            // table.
            AppGrid(
                modifier = Modifier.background(AppColor.Line.divider),
                verticalArrangement = Arrangement.spacedBy(1.dp),
                horizontalArrangement = Arrangement.spacedBy(1.dp),
                nColumns = 2,
                size = list.size
            ) { index ->
                val item = list[index]
                // clickable comes before padding, so the 16dp start padding is part of the touch
                // target and only the text is inset.
                Box(
                    modifier = Modifier
                        .height(50.dp)
                        .weight(1f)
                        .background(Color.White)
                        .clickable {
                            // A jumpType of exactly 1 opens account cancellation without any
                            // extras; every other value, including 0, goes to the generic feedback
                            // page.
                            if (item.jumpType == 1) {
                                startActivity(Intent(this@HelpFeedbackActivity, AccountCancellationActivity::class.java))
                            } else {
                                val intent =
                                    Intent(this@HelpFeedbackActivity, FeedbackActivity::class.java)
                                intent.putExtra("id", item.id)
                                intent.putExtra("title", item.titleShow)
                                // The extra is always set: for example, a null tipsArr sends an
                                // empty ArrayList, and a non-null list is copied into a new
                                // ArrayList because the extra needs that type.
                                intent.putStringArrayListExtra(
                                    "tipsArr",
                                    item.tipsArr?.let { list -> ArrayList(list) } ?: ArrayList()
                                )
                                startActivity(intent)
                            }
                        }
                        .padding(start = 16.dp),
                    contentAlignment = Alignment.CenterStart
                ) {
                    Text(
                        text = item.titleShow,
                        color = AppColor.Text.ff43494e,
                        fontSize = 14.sp
                    )
                }
            }
        }
    }
}
