package com.dorrora.scene.api

import com.dorrora.common.net.response.BaseResult
import com.dorrora.scene.model.TodoCreateBean
import com.dorrora.scene.model.TodoCreateHeadBean
import com.dorrora.scene.model.TodoHaveFinishBean
import com.dorrora.scene.model.TodoWaitBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

/** 待办事项: the same Assistant endpoints as quasara's AssistantService, with the scene beans. */
interface TodoApiService {
    @GET("Assistant/myCreateToDoMatterList")
    suspend fun myCreateToDoMatterList(
        @Query("page") page: Int, @Query("size") size: Int, @Query("status") status: Int
    ): BaseResult<TodoCreateHeadBean?, List<TodoCreateBean>?>

    /** A null date leaves the filter out of the query. */
    @GET("Assistant/myToDoMatterList")
    suspend fun myToDoMatterList(
        @Query("page") page: Int, @Query("size") size: Int, @Query("status") status: Int,
        @Query("dateFrom") dateFrom: String?, @Query("dateTo") dateTo: String?
    ): BaseResult<TodoCreateHeadBean?, List<TodoWaitBean>?>

    /**
     * id picks the matter whose participants are listed; page, size and status page and filter
     * them as in the other lists.
     */
    @GET("Assistant/toDoMatterParticipantList")
    suspend fun toDoMatterParticipantList(
        @Query("page") page: Int, @Query("size") size: Int, @Query("id") id: Int, @Query("status") status: Int
    ): BaseResult<TodoCreateHeadBean?, List<TodoHaveFinishBean>?>

    /**
     * FormUrlEncoded sends matterId and status in the request body as form fields rather than in
     * the URL.
     */
    @FormUrlEncoded
    @PUT("Assistant/myToDoMatterUpdate")
    suspend fun myToDoMatterUpdate(@Field("matterId") matterId: Int, @Field("status") status: Int): BaseResult<Any, Any>

    /**
     * Unlike myToDoMatterUpdate, the id goes in the query string and the request has no body.
     */
    @PUT("Assistant/finishToDoMatter")
    suspend fun finishToDoMatter(@Query("id") id: Int): BaseResult<Any, Any>
}
