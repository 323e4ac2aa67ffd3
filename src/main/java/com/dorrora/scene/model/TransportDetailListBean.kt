/*
 * Immutable record of one transport entry: user, vehicle, loading and unloading sites, tonnages,
 * prices, bonuses and nullable status flags.
 */
package com.dorrora.scene.model

/**
 * Times stay as raw strings and the status-like fields are nullable Ints, so callers must parse
 * and null-check them; no value here is computed from another field.
 */
data class TransportDetailListBean(
    val userKey: String,
    val userName: String?,
    val carNum: String,
    val carAlias: String?,
    val vkey: String,
    val groupName: String?,
    val price: Double,
    val km: Double,
    val receiveBsTime: String,
    val receiveUnloadingTime: String,
    val bonusPercent: Double,
    val shipmentBonus: Double,
    val bonusPrice: Double,
    val bsName: String?,
    val loadingPrice: Double,
    val loadingTotalPrice: Double,
    val unloadingSite: String?,
    val unloadingPrice: Double,
    val unloadingTotalPrice: Double,
    val ton: Double,
    val unloadingTon: Double,
    val tonGap: Double,
    val shipType: String?,
    val workTimes: String?,
    val tonGapExcess: Double,
    val shipmentTotalPrice: Double,
    val shiftTitle: String?,
    val status: Int?,
    val isDelayUnload: Int?,
    val jobConfirm: Int?
)
