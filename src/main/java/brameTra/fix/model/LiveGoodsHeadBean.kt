/*
 * Holds a nullable isDisplayContact int and nullable mobile and mobilTitle strings.
 */
package brameTra.fix.model

data class LiveGoodsHeadBean(val isDisplayContact: Int?, val mobile: String?, val mobilTitle: String?)
