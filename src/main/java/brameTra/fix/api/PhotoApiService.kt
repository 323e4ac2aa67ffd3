/*
 * Declares Retrofit calls for vehicle photos: a device command that triggers a capture, a paged
 * photo query filtered by date range, vkey and gpsType, and a deletion by ids. Each is a suspend
 * function that returns the parsed BaseResult directly.
 */
package brameTra.fix.api

import com.dorrora.common.net.response.BaseResult
import brameTra.fix.model.PhotoBean
import brameTra.fix.model.PhotoHeadBean
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit leaves null values for the nullable query or field parameters out of the request rather
 * than sending them empty.
 */
interface PhotoApiService {
    /**
     * 拍摄照片
     */
    @FormUrlEncoded
    @POST("Device/doCmd")
    suspend fun  takePhoto(
        @Field("cmdKey") cmdKey: String?,
        @Field("deviceId") deviceId: String?
    ): BaseResult<Any, Any>

    /**
     * 照片列表（抓拍图片）
     */
    @GET("Link/carPhotoList")
    suspend fun carPhotoList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("dateFrom") dateFrom: String?,
        @Query("dateTo") dateTo: String?,
        @Query("vkey") vkey: String?,
        @Query("gpsType") gpsType: Int?
    ): BaseResult<PhotoHeadBean, List<PhotoBean>>

    /**
     * 删除照片
     */
    @DELETE("Link/carPhotoDelete")
    suspend fun carPhotoDelete(
        @Query("ids") ids: String,
        @Query("isMainted") isMainted: Int
    ): BaseResult<Any, Any>
}
