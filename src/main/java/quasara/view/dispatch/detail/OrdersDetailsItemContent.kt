package quasara.view.dispatch.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import quasara.data.model.DispatchManageModel
import quasara.ui.theme.AppColor
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import net.peldevia.bsms.R

/**
 * One card in the dispatch detail list. It implements the lazy item content function type, so an
 * instance can be passed directly where a LazyItemScope content lambda is expected.
 */
class OrdersDetailsItemContent(
    val item: DispatchManageModel.Receive,
    val activity: DispatchDetailActivity
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        Column(
            Modifier.fillMaxWidth().background(Color.White, shape = RoundedCornerShape(10.dp))
                .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(26.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .height(40.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The same default avatar shows while loading, when loading fails, and when
                // avatarFullImage is null, so the 40dp slot is never empty.
                val imageRequest = ImageRequest.Builder(LocalContext.current)
                    .data(item.avatarFullImage)
                    .crossfade(true)
                    .placeholder(R.drawable.default_avatar)
                    .error(R.drawable.default_avatar)
                    .fallback(R.drawable.default_avatar)
                    .transformations(CircleCropTransformation())
                    .build()

                // CircleCropTransformation only shapes the loaded image. The clip also rounds the
                // placeholder, error and fallback drawables.
                Image(
                    painter = rememberAsyncImagePainter(imageRequest),
                    contentDescription = null,
                    modifier = Modifier
                        .size(40.dp)
                        .clip(CircleShape)
                )
                // fillMaxSize here fills the rest of the 40dp row, so SpaceBetween puts the name
                // line at the top and the mobile number at the bottom, level with the avatar's
                // edges.
                Column(
                    Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // SpaceBetween pushes the status label to the right end, whatever the length
                    // of the plate and name.
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(5.dp),
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                item.carNum,
                                color = AppColor.Text.ff43494e,
                                fontSize = 16.sp
                            )
                            Text(
                                "(${item.userName})",
                                color = AppColor.Text.ff43494e,
                                fontSize = 16.sp
                            )
                        }
                        // Maps the numeric status to a label from several resource modules. Any
                        // status not listed here gives an empty string, so the label takes no
                        // visible space.
                        val result = when (item.status) {
                            1 -> {
                                activity.getString(com.dorrora.common.R.string.text_9_0_0_348)
                            }

                            2 -> {
                                activity.getString(com.dorrora.common.R.string.text_9_0_0_350)
                            }

                            4 -> {
                                activity.getString(com.dorrora.maintain.R.string.completed)
                            }

                            5 -> {
                                activity.getString(com.dorrora.common.R.string.text_9_0_0_347)
                            }

                            6 -> {
                                activity.getString(com.dorrora.common.R.string.text_9_0_0_346)
                            }

                            7 -> {
                                activity.getString(com.dorrora.maintain.R.string.text_9_0_0_257)
                            }

                            8 -> {
                                activity.getString(com.dorrora.scene.R.string.text_9_0_0_349)
                            }

                            9 -> {
                                activity.getString(com.dorrora.common.R.string.text_9_0_0_344)
                            }

                            else -> {
                                ""
                            }
                        }
                        Text(
                            result,
                            color = AppColor.Text.ff43494e,
                            fontSize = 12.sp
                        )
                    }
                    Text(
                        item.driverMobile,
                        color = AppColor.Text.ffa9b0b6,
                        fontSize = 12.sp
                    )
                }
            }
            // Sets 14sp as the default text size for everything inside the extra section, unless
            // its own Text calls set a size.
            ProvideTextStyle(value = TextStyle(fontSize = 14.sp), content = OrdersDetailsItemExtra(item,activity))
        }
    }

}
