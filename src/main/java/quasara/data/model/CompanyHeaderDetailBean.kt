/*
 * Company header record keyed by id, with name, tax number, phone, bank and account number.
 */
package quasara.data.model

data class CompanyHeaderDetailBean(
    val id: Int,
    val customerName: String,
    val taxNumber: String,
    val tel: String,
    val bank: String,
    val accountNumber: String
)
