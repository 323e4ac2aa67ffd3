/*
 * Holds one bottom tab's two drawable resource ids and its label.
 */
package app.view

data class ViewMainTabItem(
    val selectedIcon: Int,
    val unselectedIcon: Int,
    val label: String,
)
