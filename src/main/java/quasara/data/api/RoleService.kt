/*
 * Declares the Retrofit endpoints for role groups and their permission settings, each a suspend
 * call that must run inside a coroutine. Reads come back as ApiResponse wrapping a list of roles,
 * pages or modules, or a single detail. Writes return ApiEmptyResponse. Most calls carry a
 * caller-supplied type value that passes through unchanged.
 */
package quasara.data.api

import quasara.data.model.ApiEmptyResponse
import quasara.data.model.ApiResponse
import quasara.data.model.ModuleModel
import quasara.data.model.PageModel
import quasara.data.model.RoleModel

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Retrofit generates the implementation at runtime, and each path is relative, so it resolves
 * against the base URL of the Retrofit instance that creates this service.
 */
interface RoleService {
    @GET("User/authUserGroupList")
    suspend fun roleGroups(@Query("type") type: Int): ApiResponse<Any, List<RoleModel.Role>>

    /**
     * Lists the subgroups under one group, keyed by subAuthGroupId, and returns the same Role
     * shape as roleGroups.
     */
    @GET("User/selectAuthUserGroupSubList")
    suspend fun authUserGroupSubList(@Query("subAuthGroupId") subAuthGroupId: Int,
                                     @Query("type") type: Int): ApiResponse<Any, List<RoleModel.Role>>

    /**
     * The Kotlin parameter authGroupId goes out under the wire name ugid. Renaming the parameter
     * changes nothing on the wire, but editing the annotation string changes the request.
     */
    @GET("User/selectSimpleAuthUserGroupList")
    suspend fun simpleAuthUserGroupList(@Query("ugid") authGroupId: Int,
                                        @Query("type") type: Int): ApiResponse<Any, List<RoleModel.Role>>

    @GET("System/authListToApp")
    suspend fun authListToApp(@Query("id") id: Int,
                              @Query("userGroupId") userGroupId: Int,
                              @Query("type") type: Int): ApiResponse<Any, List<PageModel.Page>>

    /**
     * Sends a form-encoded PUT body. The ugid argument goes out as userGroupId, the same key that
     * authListToApp uses for its query.
     */
    @FormUrlEncoded
    @PUT("System/setAuth")
    suspend fun setAuth(@Field("id") id: Int,
                        @Field("userGroupId") ugid: Int,
                        @Field("status") status: Int,
                        @Field("type") type: Int)
            : ApiEmptyResponse

    @FormUrlEncoded
    @PUT("User/setGroupStatus")
    suspend fun updateRole(@Field("type") type: Int,
                           @Field("ugid") authGroupId: Int?,
                           @Field("subAuthGroupId") subAuthGroupId: Int?,
                           @Field("status") status: Int = 1)
            : ApiEmptyResponse

    /**
     * Returns a single PermissionsDetail rather than a list, looked up by the subgroup id, the
     * group id and the type.
     */
    @GET("User/subAuthUserGroupDetail")
    suspend fun details(@Query("id") id: Int,
                        @Query("ugid") authGroupId: Int,
                        @Query("type") type: Int): ApiResponse<Any, RoleModel.PermissionsDetail>

    @FormUrlEncoded
    @PUT("System/azxSetAuth")
    suspend fun azxSetAuth(@Field("id") id: Int,
                           @Field("status") status: Int,
                           @Field("userGroupId") userGroupId: Int): ApiEmptyResponse

    @GET("System/azxSetAuthList")
    suspend fun azxSetAuthList(@Query("id") id: Int,
                               @Query("userGroupId") userGroupId: Int): ApiResponse<Any, List<ModuleModel.Api>>

    /**
     * Each map entry becomes one form field. The keys and values are taken from the caller as
     * given and URL-encoded by Retrofit.
     */
    @FormUrlEncoded
    @POST("User/subAuthUserGroupAdd")
    suspend fun subAuthUserGroupAdd(@FieldMap map: Map<String, String?>): ApiEmptyResponse

    @FormUrlEncoded
    @PUT("User/subAuthUserGroupUpdateNoClone")
    suspend fun subAuthUserGroupUpdateNoClone(@FieldMap map: Map<String, String?>): ApiEmptyResponse

    @FormUrlEncoded
    @PUT("User/subAuthUserGroupUpdate")
    suspend fun subAuthUserGroupUpdate(@FieldMap map: Map<String, String?>): ApiEmptyResponse

    @GET("User/userSetAuthList")
    suspend fun userSetAuthList(@Query("id") id: Int): ApiResponse<Any, List<ModuleModel.Module>>

    /**
     * A null level is left out of the form body, while the other four fields are always sent.
     */
    @FormUrlEncoded
    @PUT("User/setAuthByModel")
    suspend fun setAuthByModel(@Field("id") id: Int,
                               @Field("level") level: Int?,
                               @Field("status") status: Int,
                               @Field("type") type: Int,
                               @Field("userGroupId") userGroupId: Int)
            : ApiEmptyResponse

    @FormUrlEncoded
    @PUT("User/reSetAuthDefault")
    suspend fun reSetAuthDefault(@Field("id") id: Int): ApiEmptyResponse
}
