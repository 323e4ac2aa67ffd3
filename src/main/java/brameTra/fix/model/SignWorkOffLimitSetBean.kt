/*
 * Option with a title and subtitle whose isChecked flag can change after creation.
 */
package brameTra.fix.model

data class SignWorkOffLimitSetBean(
        val id: Int,
        val title: String,
        val subTitle: String,
        var isChecked: Boolean

)
