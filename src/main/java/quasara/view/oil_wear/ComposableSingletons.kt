/*
 * Builds the oil wear screen from composable lambdas held as properties of a single object, so
 * each lambda is created once and reused on every recomposition. The screen nests from the outside
 * in. scaffoldContent places topBarTitle in the Scaffold's top bar slot and bodyContent in its
 * body slot. topBarTitle hands topBarActions to AppTopBar, and topBarActions wraps
 * selectTimeButtonText in a TextButton. oilWearContent is not referenced by the other lambdas
 * here.
 */
package quasara.view.oil_wear

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import quasara.ui.components.AppDivider
import quasara.ui.components.AppTopBar
import quasara.ui.components.AppVerticalDivider

// Shared composable lambdas of the oil wear screen.
object ComposableSingletons {
    // Three value columns (refuel, total consumption, current level) separated by dividers.
    val oilWearContent: @Composable () -> Unit = {
        Row(
            modifier = Modifier.height(98.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) on each of the three columns splits the row's remaining width equally
            // between them. fillMaxHeight stretches each column to the row's 98dp, so
            // Arrangement.Center can centre the figure and its label vertically.
            Column(
                modifier = Modifier.fillMaxHeight().weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Each column stacks a bold 20sp figure above a 16sp label, with a 10dp gap
                // between them.
                Text("54545", color = Color(0xFF43494E), fontSize = 20.sp, fontWeight = FontWeight.Bold)
                Spacer(Modifier.height(10.dp))
                Text("加油(L)", color = Color(0xFF43494E), fontSize = 16.sp)
            }
            // The 32dp separator is shorter than the 98dp row, so the row's CenterVertically
            // alignment centres it.
            AppVerticalDivider(Modifier.height(32.dp))
            Column(
                modifier = Modifier.fillMaxHeight().weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text("545", color = Color(0xFF43494E), fontSize = 20.sp, fontWeight = FontWeight.Bold)
                Spacer(Modifier.height(10.dp))
                Text("总油耗(L)", color = Color(0xFF43494E), fontSize = 16.sp)
            }
            // This separator is given an explicit 1dp width in addition to its height.
            AppDivider(Modifier.height(32.dp).width(1.dp))
            Column(
                modifier = Modifier.fillMaxHeight().weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text("59544", color = Color(0xFF43494E), fontSize = 20.sp, fontWeight = FontWeight.Bold)
                Spacer(Modifier.height(10.dp))
                Text("实时油量(L)", color = Color(0xFF43494E), fontSize = 16.sp)
            }
        }
    }

    /**
     * The RowScope receiver matches the content slot of TextButton, which is where topBarActions
     * passes it.
     */
    val selectTimeButtonText: @Composable RowScope.() -> Unit = {
        Text("选择时间")
    }

    /**
     * Typed with a RowScope receiver because it is handed to AppTopBar as its actions.
     */
    val topBarActions: @Composable RowScope.() -> Unit = {
        TextButton(onClick = {}, content = selectTimeButtonText)
    }

    /**
     * Despite its name, this supplies the whole top bar, not only the title, to the Scaffold's
     * topBar slot.
     */
    val topBarTitle: @Composable () -> Unit = {
        AppTopBar("沪A888888", onBack = {}, actions = topBarActions)
    }

    /**
     * Receives the inner padding that Scaffold computes around its top bar.
     */
    val bodyContent: @Composable (PaddingValues) -> Unit = { }

    val scaffoldContent: @Composable () -> Unit = {
        Scaffold(topBar = topBarTitle, content = bodyContent)
    }
}
