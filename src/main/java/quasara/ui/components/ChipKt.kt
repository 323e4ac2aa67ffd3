/*
 * Draws a pill-shaped outlined chip whose border, background and text color all switch on the
 * selected flag. A preview stacks one selected chip and one unselected chip. The chip holds no
 * state of its own: callers decide selected and redraw it.
 */
package quasara.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun Chip(
    text: String,
    selected: Boolean,
) {
    // The click lambda does nothing, so its look depends only on the selected argument passed in.
    OutlinedButton(
        onClick = { },
        shape = RoundedCornerShape(50),
        border = BorderStroke(1.dp, if (selected) Color(0xFF3794FF) else Color(0xFFA9B0B6)),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = if (selected) Color(0xFFE6F2FF) else Color.Transparent,
            contentColor = if (selected) Color(0xFF3794FF) else Color(0xFFA9B0B6),
        ),
        contentPadding = PaddingValues(horizontal = 12.dp),
    ) {
        Text(text = text, fontSize = 14.sp, fontWeight = FontWeight.Medium)
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewChip() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Chip(text = "Android", selected = true)
        AppSpacer()
        Chip(text = "Java", selected = false)
    }
}
