/*
 * Mutable holder for one car-use application. It holds ids, status, people, places, times,
 * distances, price and fund data, plus nested lists of funds, field captions and server actions.
 * Most fields are nullable and stay null when the data leaves them out, while the coordinates and
 * a few ids default to 0.
 */
package com.dorrora.carapply.model

/**
 * 用车申请: one application as the Assistant/carApproval* lists and detail return it.
 */
class CarApplyBean {
    var id: Int = 0
    var processId: Int? = null
    var status: Int? = null //0待审批 1已同意 2已拒绝 3待出发 4申请延长 5已申请归还 6已归还 7已完成 8待归还 9已入场 10已出场
    var vkey: String? = null
    var carNum: String? = null
    var carModelName: String? = null
    var orderNum: String? = null
    var requestorName: String? = null
    var mobile: String? = null
    var approverName: String? = null
    var approveMobile: String? = null
    var carUserName: String? = null
    var carUserAuthGroupName: String? = null
    var driverName: String? = null
    var driverMobile: String? = null
    var purpose: String? = null
    var departure: String? = null
    var destination: String? = null
    /**
     * Coordinates default to 0.0, which cannot be told apart from a real 0,0 point.
     */
    var desLat: Double = 0.0
    var desLng: Double = 0.0
    var estimateKm: String? = null
    var actualKm: String? = null
    var totalPrice: String? = null
    /**
     * Kept as an Int flag rather than a Boolean; it is null when the data leaves it out.
     */
    var isUseReserveFund: Int? = null
    var typeParam: String? = null
    var departTime: String? = null
    var expectTime: String? = null
    var returnTime: String? = null
    var delayTime: String? = null
    var delayReson: String? = null
    var createTime: String? = null
    var remark: String? = null
    var rejectReason: String? = null
    var carUserKey: String? = null
    var purposeId: Int = 0
    var userKey: String? = null
    var driverKey: String? = null
    var startTime: String? = null
    var depLat: Double = 0.0
    var depLng: Double = 0.0
    var isOneWay: Int = 0
    var subList: MutableList<FundInfo>? = null
    /**
     * Starts as an empty list, unlike the nullable subList.
     */
    var fieldInfos: MutableList<FieldInfo> = mutableListOf()
    /**
     * Declared val, so Kotlin code cannot assign it; only a deserializer that writes the field
     * directly can fill it.
     */
    val buttons: MutableList<Buttons>? = null

    /** Server-named caption of a form field (id 1 car user, 2 purpose, 6 depart time, 12 destination, 15 remark ...). */
    class FieldInfo {
        var id: Int = 0
        var name: String? = null
    }

    /** A reserve fund type applied for with this application. */
    class FundInfo {
        var id: Int = 0
        var typeId: Int = 0
        var name: String? = null
        var price: String? = null
    }

    /** An action the server offers on this application. */
    class Buttons {
        var id: Int = 0
        var name: String? = null
    }
}
