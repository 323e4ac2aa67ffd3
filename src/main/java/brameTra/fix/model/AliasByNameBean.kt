/*
 * Holds one possibly null plate number and nothing else.
 */
package brameTra.fix.model

data class AliasByNameBean(
    val carNum: String?//车牌
)
