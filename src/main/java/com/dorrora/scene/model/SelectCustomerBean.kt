/*
 * Pairs a fixed customer id and name with a mutable selection flag.
 */
package com.dorrora.scene.model

data class SelectCustomerBean (val id:Int,val name:String,var isSelect:Boolean)
