package com.dorrora.scene.api

import com.dorrora.common.net.response.BaseResult
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.PUT

/**
 * Form-encoded PUT for the approval step; the status field selects the outcome, with 2 approving
 * and 3 rejecting per its comment, and rejectReason is always sent.
 */
interface FundApiService {


    /**
     * TODO 备用金
     * @param id 申请ID
     * @param status 2成功3失败
     * @param rejectReason 驳回原因
     */
    @PUT("Assistant/fundApprovalExamine")
    @FormUrlEncoded
    suspend fun fundApprovalExamine(
        @Field("id") id: Int,//申请ID
        @Field("status") status: Int,//2成功3失败
        @Field("rejectReason") rejectReason: String,//驳回原因
    ): BaseResult<Any, Any>
}
