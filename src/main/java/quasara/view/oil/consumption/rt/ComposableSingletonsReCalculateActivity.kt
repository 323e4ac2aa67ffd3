/*
 * Holds one composable lambda, created once and shared, that fills a button's row with a centred
 * white label drawn on a dark blue rounded box.
 */
package quasara.view.oil.consumption.rt

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import quasara.ui.theme.AppColor

/**
 * The background and the fixed 76 by 32 dp size sit on the Text itself, so the label draws its own
 * button shape. The 7 dp top padding comes after sizing, so it moves the 13 sp text down inside
 * that box rather than making the box taller.
 */
object ComposableSingletonsReCalculateActivity {

    // Content of the query button
    internal var queryButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = "查询",
            modifier = Modifier.background(AppColor.Button.darkBlue, RoundedCornerShape(8.dp)).width(76.dp).height(
                32.dp).padding(start = 0.dp, top = 7.dp, end = 0.dp, bottom = 0.dp),
            color = Color.White,
            fontSize = 13.sp,
            textAlign = TextAlign.Center
        )
    }
}
