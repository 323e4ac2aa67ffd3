/*
 * Pairs an integer type with a string. Because it is a plain class, equality is by identity.
 */
package brameTra.fix.model

class LiveGoodsTypeBean(val type: Int, val typeStr: String)
