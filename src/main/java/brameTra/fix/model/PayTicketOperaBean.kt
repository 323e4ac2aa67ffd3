/*
 * Holds one pay-ticket operation entry: a type code, display name and URL.
 */
package brameTra.fix.model

data class PayTicketOperaBean(
    val type: Int,
    val name: String,
    val url: String,

    )
