/*
 * Builds the pieces of an oil wear screen as composable members of the activity and shows them
 * through preview functions. onCreate adds nothing beyond the base activity's own setup. Header
 * draws a tall banner in the theme colour with a rounded bottom and a timestamp badge. BasedPanel
 * draws an elevated card with rounded corners around an empty column. The previews render these
 * pieces, two of them inside AppTheme.
 */
package quasara.view.oil_wear

import android.os.Bundle

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.ui.theme.AppTheme
import quasara.ui.theme.themeColor
import quasara.view.base.ComposeActivity

class OilWearActivity : ComposeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @Composable
    fun Header() {
        // Arrangement.Bottom pushes the badge to the lower edge of the 244 dp banner, and only the
        // bottom corners get the 40 dp rounding, so the top corners stay square.
        Column(
            modifier = Modifier
                .height(244.dp)
                .fillMaxWidth()
                .background(
                    themeColor,
                    RoundedCornerShape(bottomEnd = 40.dp, bottomStart = 40.dp)
                ),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Padding order matters here: the outer 16 dp is applied before the background, so
            // that margin stays transparent. The inner 16 dp by 4 dp padding comes after it, so it
            // sits inside the pill-shaped background around the text.
            Text("2021/08/02 09:24:25",
                modifier = Modifier
                    .padding(16.dp)
                    .background(Color(0xCCFFFFFF), CircleShape)
                    .padding(horizontal = 16.dp, vertical = 4.dp),
                color = Color(0xFF43494E),
                fontSize = 14.sp
            )
        }
    }

    @Preview
    @Composable
    fun PreviewHeader() {
        Header()
    }

    @Preview
    @Composable
    fun PreviewScreen() {
        AppTheme {
        }
    }

    @Preview
    @Composable
    fun PreviewBasedPanel() {
        AppTheme {
            // The 12 dp padding leaves a margin around the card in the preview, so its rounded
            // edges and elevation are not flush with the frame.
            Box(modifier = Modifier.padding(12.dp)) {
                BasedPanel()
            }
        }
    }

    @Composable
    fun BasedPanel() {
        Surface(
            elevation = 8.dp,
            shape = RoundedCornerShape(10.dp)) {
            Column(
                modifier = Modifier) {

            }
        }
    }
}
