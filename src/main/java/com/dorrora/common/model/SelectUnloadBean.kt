package com.dorrora.common.model

/**
 *  卸货地区
 * @property unloadId Int
 * @property unloadName String
 * @property inventory Int
 */
data class SelectUnloadBean(val unloadId: Int, val unloadName: String?,  val inventory: Int,  var isChecked: Boolean, var pinYinName: String?)
