/*
 * Holds one car entry; only pinYinName and the Int isSelected flag can be reassigned.
 */
package com.dorrora.scene.model

data class SignOutDisableGpsCarListCarInfo (val carNum: String?, var pinYinName:String?, val vkey:String?, val userName:String?, val carIconId:Int, val energyLimit:Int, var isSelected:Int )
