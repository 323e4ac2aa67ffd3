/*
 * Holds one company list entry: its id, customer name and a checked flag that can be toggled in
 * place.
 */
package quasara.data.model

data class CompanyHeaderListBean(val id: Int, val customerName: String, var isChecked: Boolean)
