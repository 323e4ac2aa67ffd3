/*
 * Shows the About screen. On create, the activity turns the current user's account type into
 * display text and passes it to Screen, which draws a centred column: barcode image, app name,
 * version, synopsis and account type, with two link rows pinned to the bottom. The copy icon puts
 * the vendor address on the clipboard through copy, which then shows a toast. Each policy text
 * opens BrowserActivity with its own document address. Screen reads its strings through the
 * activity's getString, so it only works with this activity as its receiver.
 */
package quasara.view.about

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import quasara.ui.core.setContent
import quasara.ui.theme.AppTheme
import quasara.ui.theme.themeColor
import quasara.view.base.ComposeActivity
import quasara.view.ui.browser.BrowserActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.accountTypeStr
import com.dorrora.common.model.BaseUser
import net.peldevia.bsms.R

class AboutActivity : ComposeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title comes from about_title. When BaseUser.currentUser is null, the safe call
        // passes a null account type to accountTypeStr, together with this activity.
        setContent(getString(R.string.about_title)) {
            Screen(accountTypeStr(BaseUser.currentUser?.accountType, this))
        }
    }

    /**
     * Takes the already resolved account-type label, so the layout never reads BaseUser itself;
     * Preview relies on this to pass its own text.
     */
    @Composable
    fun Screen(accountType: String) {
        Surface {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 50.dp, bottom = 30.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(R.drawable.barcode),
                    contentDescription = null,
                    modifier = Modifier.size(200.dp, 200.dp)
                )
                Spacer(modifier = Modifier.height(20.dp))
                Text(text = stringResource(id = com.dorrora.scene.R.string.app_name), fontSize = 20.sp)
                Spacer(modifier = Modifier.height(20.dp))
                Text(text = "9.11.0", fontSize = 20.sp)
                Spacer(modifier = Modifier.height(30.dp))
                Text(text = getString(R.string.about_text_synopsis), fontSize = 14.sp)
                Spacer(modifier = Modifier.height(10.dp))
                // The about_text_account_type label is joined to accountType with no separator, so
                // any spacing must live in the resource string.
                Text(
                    text = getString(R.string.about_text_account_type) + accountType,
                    fontSize = 14.sp
                )
                // The weighted spacer takes all leftover column height, pushing both link rows
                // down to the 30dp bottom padding.
                Spacer(modifier = Modifier.weight(1f))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The address is appended in code with a leading space, and the same literal
                    // is passed to copy below; keep the two in step.
                    Text(text = getString(com.dorrora.scene.R.string.text_9_0_0_1024) + " https://vendor.example", fontSize = 14.sp)
                    Image(
                        painter = painterResource(id = R.drawable.ic_copy),
                        contentDescription = null,
                        modifier = Modifier
                            .size(20.dp, 20.dp)
                            .clickable {
                                copy("https://vendor.example")
                            })
                }
                Spacer(modifier = Modifier.height(20.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Clipping comes before clickable so the press ripple stays inside the small
                    // theme shape.
                    Text(
                        modifier = Modifier
                            .clip(MaterialTheme.shapes.small)
                            .clickable {
                                // The intent is built with baseContext, but it is launched from
                                // this activity.
                                startActivity(
                                    BrowserActivity.getIntent(
                                        baseContext,
                                        "https://doc.vendor.example/showContent?id=DMU7GGNXhPI="
                                    )
                                )
                            },
                        text = getString(com.dorrora.scene.R.string.use_agreement), color = themeColor, fontSize = 16.sp
                    )
                    // The connector uses a fixed grey and a smaller 14sp size, so it stands apart
                    // from the 16sp theme-coloured links on each side.
                    Text(
                        text = getString(R.string.about_text_and),
                        color = Color(0xFFA9B0B6),
                        fontSize = 14.sp
                    )
                    Text(
                        modifier = Modifier
                            .clip(MaterialTheme.shapes.small)
                            .clickable {
                                startActivity(
                                    BrowserActivity.getIntent(
                                        baseContext,
                                        "https://doc.vendor.example/showContent?id=7vYLFdjINP0="
                                    )
                                )
                            },
                        text = getString(com.dorrora.scene.R.string.privacy_policy),
                        color = themeColor,
                        fontSize = 16.sp
                    )
                }
            }
        }
    }

    /**
     * Wraps Screen in AppTheme and uses a resource string as the account-type text, so the layout
     * can render without a logged-in user.
     */
    @Composable
    fun Preview() =
        AppTheme {
            Screen(getString(com.dorrora.scene.R.string.text_9_0_0_998))
        }

    /**
     * Replaces the primary clip with a plain-text clip labelled "text", then tells the user that
     * the text was copied.
     */
    private fun copy(copyText: String) {
        val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        //创建一个新的文本clip对象
        val clipData = ClipData.newPlainText("text", copyText)

        //把clip对象放在剪贴板中
        cmb.setPrimaryClip(clipData)
        // The toast is shown only after setPrimaryClip returns.
        ToastUtil.showText(this,getString(com.dorrora.scene.R.string.the_information_has_been_copied_Go_to_paste_it))
    }
}
