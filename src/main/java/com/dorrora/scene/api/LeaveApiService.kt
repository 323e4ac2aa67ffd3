/*
 * Declares the Retrofit endpoints for leave requests: the home page, filtered and paged request
 * lists, detail, add, update, agree, reject and revoke, the leave-type catalogue and its edits,
 * the company work-time setting and a server-side duration calculation. Retrofit builds the
 * implementation, and each suspend method makes one HTTP call and resumes with the parsed
 * BaseResult. leaveApprovalTypeList2 instead returns an RxJava Observable, which needs an RxJava
 * call adapter on the Retrofit instance and sends its request only when subscribed. No state is
 * kept between calls.
 */
package com.dorrora.scene.api

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.model.LeaveTypeBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.scene.model.LeaveApproveBean
import com.dorrora.scene.model.LeaveHomeBean
import com.dorrora.scene.model.LeaveNumBean
import com.dorrora.scene.model.LeaveWorkTimeBean
import io.reactivex.Observable
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface LeaveApiService {
    /**
     * Takes no parameters; the whole home-page payload comes back in the second BaseResult type
     * argument, and the first is left as Any.
     */
    @GET("Assistant/leaveApprovalHomePage")
    suspend fun leaveApprovalHomePage():BaseResult<Any, LeaveHomeBean>

    @GET("Assistant/leaveApprovalTypeList")
    suspend fun leaveApprovalTypeList():BaseResult<Any, List<LeaveTypeBean>>
    /**
     * Same endpoint as leaveApprovalTypeList, but returned as a cold Observable of a MutableList
     * for RxJava callers; nothing is sent until something subscribes.
     */
    @GET("Assistant/leaveApprovalTypeList")
    fun leaveApprovalTypeList2():Observable<BaseResult<Any, MutableList<LeaveTypeBean>>>

    /**
     * Paged list whose nullable filters are dropped from the query string when null, so null
     * leaves that filter unset; for example page=1, size=10 and only leaveType=2 gives
     * ?page=1&size=10&leaveType=2. Dates go out as given, with no format check here.
     */
    @GET("Assistant/leaveApprovalListToApp")
    suspend fun leaveApprovalListToApp(
        @Query("page") page:Int,
        @Query("size") size:Int,
        @Query("queryStatus") queryStatus:Int?,
        @Query("type") type:Int?,
        @Query("leaveType") leaveType:Int?,
        @Query("dateFrom") dateFrom:String?,
        @Query("dateTo") dateTo:String?
    ):BaseResult<CommonExtraInfoBean, List<LeaveApproveBean>>

    /**
     * The Kotlin parameter named page is sent as the id query and the one named size as gpsType;
     * when the caller omits the second argument, gpsType=0 is sent.
     */
    @GET("Assistant/leaveApprovalDetail")
    suspend fun leaveApprovalDetail(
        @Query("id") page:Int,
        @Query("gpsType") size:Int=0,
    ):BaseResult<Any, LeaveApproveBean>

    @FormUrlEncoded
    @PUT("Assistant/leaveApprovalRevoke")
    suspend fun leaveApprovalRevoke(
        @Field("id") id:Int,
        @Field("cancelReason") cancelReason:String?,
    ):BaseResult<Any, Any>

    /**
     * The Kotlin parameter status is sent under the query name topStatus; the other filters keep
     * their names and are omitted when null.
     */
    @GET("Assistant/leaveApprovalRecordSummaryList")
    suspend fun leaveApprovalRecordSummaryList(
        @Query("page") page:Int,
        @Query("size") size:Int,
        @Query("dateFrom") dateFrom:String?,
        @Query("dateTo") dateTo:String?,
        @Query("leaveType") leaveType:Int?,
        @Query("requesterUserKey") requesterUserKey:String?,
        @Query("topStatus") status:Int?

    ):BaseResult<CommonExtraInfoBean, List<LeaveApproveBean>>

    @GET("Assistant/toDayLeaveList")
    suspend fun toDayLeaveList(
        @Query("page") page:Int,
        @Query("size") size:Int,
        @Query("keyword") keyword:String?
    ):BaseResult<CommonExtraInfoBean, List<LeaveNumBean>>

    @GET("Company/workTimeSetDetail")
    suspend fun workTimeSetDetail():BaseResult<Any,LeaveWorkTimeBean>

    /**
     * All four times are non-null, so every call sends the full morning and afternoon range
     * together; one bound cannot be updated on its own through this method.
     */
    @FormUrlEncoded
    @PUT("Company/workTimeSet")
    suspend fun workTimeSet(
        @Field("morningStartTime") morningStartTime:String,
        @Field("morningEndTime") morningEndTime:String,
        @Field("afternoonStartTime") afternoonStartTime:String,
        @Field("afternoonEndTime") afternoonEndTime:String,
    ):BaseResult<Any, Any>

    /**
     * Unlike reject and revoke, agreeing also sends the start and end time and dateType with the
     * approval; fromType, toType and leaveTime may be null and are then omitted from the body.
     */
    @FormUrlEncoded
    @PUT("Assistant/leaveApprovalAgree")
    suspend fun leaveApprovalAgree(
        @Field("id") id:Int,
        @Field("startTime") startTime:String,
        @Field("endTime") endTime:String,
        @Field("dateType") dateType:Int,
        @Field("fromType") fromType:Int?,
        @Field("toType") toType:Int?,
        @Field("leaveTime") leaveTime:String?,
    ):BaseResult<Any, Any>


    /**
     * Takes the same fields as leaveApprovalAdd plus id, and sends them by PUT rather than POST.
     */
    @FormUrlEncoded
    @PUT("Assistant/leaveApprovalUpdate")
    suspend fun leaveApprovalUpdate(
        @Field("id") id:Int,
        @Field("leaveType") leaveType:Int,
        @Field("dateType") dateType:Int,
        @Field("startTime") startTime:String,
        @Field("fromType") fromType:Int?,
        @Field("endTime") endTime:String,
        @Field("toType") toType:Int?,
        @Field("leaveTime") leaveTime:String?,
        @Field("approverUserKey") approverUserKey:String,
        @Field("leaveReason") leaveReason:String,
        @Field("leaveProof") leaveProof:String,
    ):BaseResult<Any, Any>

    /**
     * Only fromType, toType and leaveTime are nullable; approver, reason and proof are always
     * sent, so callers must pass a string for each.
     */
    @FormUrlEncoded
    @POST("Assistant/leaveApprovalAdd")
    suspend fun leaveApprovalAdd(
        @Field("leaveType") leaveType:Int,
        @Field("dateType") dateType:Int,
        @Field("startTime") startTime:String,
        @Field("fromType") fromType:Int?,
        @Field("endTime") endTime:String,
        @Field("toType") toType:Int?,
        @Field("leaveTime") leaveTime:String?,
        @Field("approverUserKey") approverUserKey:String,
        @Field("leaveReason") leaveReason:String,
        @Field("leaveProof") leaveProof:String,
    ):BaseResult<Any, Any>

    @FormUrlEncoded
    @PUT("Assistant/leaveApprovalReject")
    suspend fun leaveApprovalReject(
        @Field("id") id:Int,
        @Field("rejectReason") rejectReason:String
    ):BaseResult<Any, Any>



    /**
     * calculationType is the same kind of Int that getDiffTime takes for its own calculation.
     */
    @FormUrlEncoded
    @POST("Assistant/leaveApprovalTypeAdd")
    suspend fun leaveApprovalTypeAdd(
        @Field("typeName") typeName:String,
        @Field("calculationType") calculationType:Int
    ):BaseResult<Any, Any>

    @FormUrlEncoded
    @PUT("Assistant/leaveApprovalTypeUpdate")
    suspend fun leaveApprovalTypeUpdate(
        @Field("id") id:Int,
        @Field("typeName") typeName:String,
        @Field("calculationType") calculationType:Int
    ):BaseResult<Any, Any>



    @GET("Assistant/leaveApprovalTypeDetail")
    suspend fun leaveApprovalTypeDetail(
        @Query("id") id:Int,
    ):BaseResult<Any, LeaveTypeBean>


    /**
     * Uses DELETE with the id in the query string, since no form body is attached.
     */
    @DELETE("Assistant/leaveApprovalTypeDelete")
    suspend fun leaveApprovalTypeDelete(
        @Query("id") id:Int,
    ):BaseResult<Any, Any>



    /**
     * Asks the server for the length between the two endpoints instead of computing it locally;
     * the result comes back as a String in the data slot, and null dates or types are omitted from
     * the query.
     */
    @GET("Common/getDiffTime")
    suspend fun getDiffTime(
        @Query("dateType") dateType:Int,
        @Query("dateFrom") dateFrom:String?,
        @Query("fromType") fromType:Int?,
        @Query("dateTo") dateTo:String?,
        @Query("toType") toType:Int?,
        @Query("calculationType") calculationType:Int,
    ):BaseResult<Any, String>
}
