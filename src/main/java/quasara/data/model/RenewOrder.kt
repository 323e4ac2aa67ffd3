/*
 * Groups twenty-five non-null properties into one immutable value, and none has a default, so
 * callers must supply every field.
 */
package quasara.data.model

/**
 * Times and years are kept as plain strings, so comparing or sorting them follows text order.
 */
data class RenewOrder(val id: Int, val orderId: Int, val orderNum: String, val orderType: Int, val payType: Int, val company: String, val carNum: String, val userName: String, val gpsId: Int, val deviceId: String, val price: Double, val totalYuan: Double, val bonus: Int, val bonusYuan: Double, val months: Int, val payDistId: Int, val simId: Int, val simNum: Int, val remark: String, val years: String, val tradeState: String, val tradeStateDesc: String, val createTime: String, val modifyTime: String, val downTime: String)
