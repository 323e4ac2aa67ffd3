/*
 * Form description for a car-use application: an optional list of rows plus two 0/1 switches, both
 * 0 unless set.
 */
package com.dorrora.carapply.model

import com.dorrora.common.model.FundType

/**
 * Assistant/carApprovalDetail head: the process form of the application. isInput 1 lets the user type the
 * estimated distance; isFund 1 adds the reserve fund row.
 */
class CarApplyHeadBean {
    var fieldList: MutableList<FieldList>? = null
    var isInput: Int = 0
    var isFund: Int = 0

    /**
     * One form row: the field id names what it holds (1 car user, 2 purpose, 3 approver, 4 car, 5 driver,
     * 6/7/9/10/16 times, 8 delay reason, 11/12 departure/destination, 13 distance, 15 remark, 999 reserve
     * fund); value is what is shown and sent, valueKey the key of a picked item; required 1 must be filled.
     */
    class FieldList {
        var id: Int = 0
        var name: String? = null
        var value: String? = null
        var valueKey: String? = null
        var required: Int = 0
        /**
         * Coordinates for the place rows, 0.0 until set.
         */
        var lat: Double = 0.0
        var lng: Double = 0.0
        /**
         * isHasFund and fundList belong to the reserve fund row; fundList is null when no fund
         * types were sent.
         */
        var isHasFund: Boolean = false
        var isInput: Int = 0
        var isSingle: Boolean = false
        var fundList: MutableList<FundType>? = null
    }
}
