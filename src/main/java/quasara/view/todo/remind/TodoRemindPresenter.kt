/*
 * Declares the single callback invoked when the remind dialog's OK is pressed.
 */
package quasara.view.todo.remind

interface TodoRemindPresenter {
    fun onRemindDialogOk()
}
