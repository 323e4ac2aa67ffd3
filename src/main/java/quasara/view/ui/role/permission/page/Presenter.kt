/*
 * Receives check-state changes and clicks for page items, with the view whose check state changed.
 */
package quasara.view.ui.role.permission.page

import android.view.View

import quasara.data.model.PageModel

interface Presenter {

    fun onItemCheckedChanged(view: View, item:PageModel.Page)

    fun onItemClick(item:PageModel.Page)
}
