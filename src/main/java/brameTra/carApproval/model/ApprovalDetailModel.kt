/*
 * Carries one car-trip approval record as a Kotlin data class: departure and destination with
 * their coordinates, times, people, distances, price, status and a nested list of sub-records.
 * Nothing here computes, so callers only read fields, compare records by value or clone them with
 * copy.
 */
package brameTra.carApproval.model

/**
 * Only userKey is var, so it is the one field that can change after construction. The four
 * coordinates are non-null Double, so every instance needs numbers for them, while every other
 * field accepts null. actualMil, receiveType and returnTime are Any?, so readers must check their
 * runtime type before use.
 */
data class ApprovalDetailModel(val actualMil: Any?,
                               val approverName: String?,
                               val carNum: String?,
                               val companyKey: String?,
                               val createTime: String?,
                               val delayReson: String?,
                               val delayTime: String?,
                               val depLat: Double,
                               val depLng: Double,
                               val departTime: String?,
                               val departure: String?,
                               val desLat: Double,
                               val desLng: Double,
                               val destination: String?,
                               val driverName: String?,
                               val estimateMil: Int?,
                               val estimateKm: Double?,
                               val expectTime: String?,
                               val id: Int?,
                               val isOneWay: Int?,
                               val isSelfDriving: Int?,
                               val isUseReserveFund: Int?,
                               val modifyTime: String?,
                               val orderNum: String?,
                               val purpose: String?,
                               val purposeId: Int?,
                               val receiveType: Any?,
                               val rejectReason: String?,
                               val remark: String?,
                               val requestorName: String?,
                               val returnTime: Any?,
                               val status: Int?,
                               val statusColor: String?,
                               val approvalDetailSubModelList: List<ApprovalDetailSubModel>?,
                               val totalPrice: Int?,
                               val typeParam: String?,
                               var userKey: String?,
                               val vkey: String?
)
