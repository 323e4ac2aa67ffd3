/*
 * Holds one row of car, group and month figures whose nullable numeric fields default to zero,
 * exposed as a list item whose view type is read from the mutable type field, which defaults to 1.
 */
package com.dorrora.scene.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class ProfitInfoBean(
    var carNum:String?=null,
    var carGroupName:String?=null,
    var month:String?=null,
    var shipmentQty:Int?=0,
    var totalShipmentPrice:Double?=0.0,
    var totalBonus:Double?=0.0,
    var totalGas:Double?=0.0,
    var repair:Double?=0.0,
    var insure:Double?=0.0,
    var profit:Double?=0.0,
    var userCharge:Double?=0.0,
    var totalLoadingPrice:Double?=0.0,
    var totalUnloadingPrice:Double?=0.0,
    var trafficFine:Double?=0.0,
    var companyChargeBack:Double?=0.0,
    var companyAwards:Double?=0.0 ,
    var type: Int = 1
) : MultiItemEntity {
    /**
     * Reads type on every access, so reassigning type after construction changes the view type a
     * multi-item adapter picks for this row.
     */
    override val itemType: Int
        get() = type
}
