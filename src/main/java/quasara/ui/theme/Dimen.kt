/*
 * Top-level dp heights for the top bar, dialog titles and list items.
 */
package quasara.ui.theme

import androidx.compose.ui.unit.dp

val AppTopBarHeight = 44.dp
val DialogTitleHeight = 52.dp

val ListCommonItemHeight = 50.dp
