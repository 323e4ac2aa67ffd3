/*
 * Holds one goods item's id, type and text fields, with nullable image and vedio strings.
 */
package brameTra.fix.model

data class LiveGoodsBean(val id: Int, val type: Int, val name: String, val describe: String, val image: String?, val createTime: String, val vedio: String?)
