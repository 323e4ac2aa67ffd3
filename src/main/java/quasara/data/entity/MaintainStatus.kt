/*
 * Integer maintenance-status codes: 0 means handled, 1 means untreated.
 */
package quasara.data.entity

object MaintainStatus {
   const val History = 0  //已处理
   const val Untreated = 1  //未处理
}
