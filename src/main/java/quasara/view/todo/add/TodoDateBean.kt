/*
 * One selectable date label, with isChecked changed in place by the adapter.
 */
package quasara.view.todo.add

data class TodoDateBean(val date :String,var isChecked :Boolean)
