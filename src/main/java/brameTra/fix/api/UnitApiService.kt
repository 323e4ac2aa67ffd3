/*
 * Declares suspend Retrofit calls that create, read, update and delete units under Company/. They
 * cover a paged list, a single unit detail by id, and form-encoded add and update requests.
 */
package brameTra.fix.api

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.model.UnitBean
import com.dorrora.common.net.response.BaseResult
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * unitAdd and unitUpdate take the name as parameter name but send it under the form field
 * unitName. unitUpdate identifies the unit by id in the form body, while unitDelete and unitDetail
 * pass id as a query.
 */
interface UnitApiService {
    /**
     * 单位列表
     */
    @GET("Company/unitList")
    suspend fun unitList(
        @Query("page") page: Int, @Query("size") size: Int,
    ): BaseResult<CommonExtraInfoBean, List<UnitBean>>

    /**
     * 单位添加
     */
    @FormUrlEncoded
    @POST("Company/unitAdd")
    suspend fun unitAdd(
        @Field("unitName") name: String, @Field("status") status: Int
    ): BaseResult<Any,Any>

    /**
     * 单位删除
     */
    @DELETE("Company/unitDelete")
    suspend fun unitDelete(
        @Query("id") id: Int,
    ): BaseResult<Any,Any>

    /**
     * 单位详情
     */
    @GET("Company/unitDetail")
    suspend fun unitDetail(
        @Query("id") id: Int,
    ): BaseResult<Any,UnitBean>

    /**
     * 单位修改
     */
    @FormUrlEncoded
    @PUT("Company/unitUpdate")
    suspend fun unitUpdate(
        @Field("id") id: Int,
        @Field("unitName") name: String,
        @Field("status") status: Int
    ): BaseResult<Any,Any>
}
