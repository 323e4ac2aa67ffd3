/*
 * Declares Retrofit suspend endpoints under System/ for the splash background, function lists,
 * switch and simple-mode updates, feedback types and help articles. Each call returns either a
 * typed ApiResponse or an ApiEmptyResponse.
 */
package quasara.data.api

import quasara.data.model.ApiEmptyResponse
import quasara.data.model.ApiResponse
import quasara.data.model.FunctionEntity
import quasara.data.model.HelpFeedbackModel
import quasara.data.model.Profile
import brameTra.main.model.Splash
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface SystemService {
    /**
     * isTv is sent as 0 unless the caller passes another value.
     */
    @GET("System/splashScreenGetBgImage")
    suspend fun splashImage(@Query("isTv") value: Int = 0): ApiResponse<Any, Splash>

    /**
     * profile and functions both call System/mineList with pid and differ only in how the response
     * body is typed.
     */
    @GET("System/mineList")
    suspend fun profile(@Query("pid") value: Int = 1): ApiResponse<Profile, List<FunctionEntity>>

    @GET("System/mineList")
    suspend fun functions(@Query("pid") id: String = "1"): ApiResponse<Any, MutableList<FunctionEntity>>

    @GET("System/simpleMineList")
    suspend fun simpleMineList(@Query("pid") id: String = "1"): ApiResponse<Any, MutableList<FunctionEntity>>

    /**
     * This is a form-encoded PUT, and it and the Int overload below send the same id field to the
     * same path.
     */
    @PUT("System/submitSwitch")
    @FormUrlEncoded
    suspend fun submitSwitch(@Field("id") id: String): ApiEmptyResponse

    @PUT("System/changeSimpleModel")
    @FormUrlEncoded
    suspend fun changeSimpleModel(@Field("isSimple") isSimple: Int): ApiEmptyResponse

    @PUT("System/submitSwitch")
    @FormUrlEncoded
    suspend fun submitSwitch(@Field("id") id: Int): ApiEmptyResponse

    /**
     * 反馈类型
     */
    @GET("System/feedbackTypeList")
    suspend fun feedbacks(): ApiResponse<Any, List<HelpFeedbackModel.Feedback>>

    @GET("System/articleList")
    suspend fun helpCourse(): ApiResponse<Any, List<HelpFeedbackModel.Help>>

}
