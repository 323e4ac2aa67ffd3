/*
 * Retrofit endpoints under Company/ that page through, read, add, update and delete car types;
 * every call is a suspend function that returns the decoded BaseResult directly, so callers must
 * run it inside a coroutine.
 */
package brameTra.fix.api

import com.dorrora.common.model.CarTypeBean
import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult

import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface CarTypeApiService
{
	//车型列表
	@GET("Company/carModelList")
	suspend fun carModelList(@Query("page") page: Int,
	                         @Query("size") size: Int): BaseResult<CommonExtraInfoBean, List<CarTypeBean>>

	@GET("Company/carModelDetail")
	suspend fun carModelDetail(@Query("id")id:Int): BaseResult<Any,CarTypeBean>

	//车型添加
	@FormUrlEncoded
	@POST("Company/carModelAdd")
	suspend fun carModelAdd(@Field("name") name: String,
	                        @Field("status") status: Int): BaseResult<Any, Any>

	// Form fields need the FormUrlEncoded annotation; id, name and status are non-null, so all
	// three always go in the PUT body.
	@FormUrlEncoded
	@PUT("Company/carModelUpdate")
	suspend fun carModelUpdate(@Field("id") id: Int,
	                           @Field("name") name: String,
	                           @Field("status") status: Int): BaseResult<Any, Any>

	@DELETE("Company/carModelDelete")
	suspend fun carModelDelete(@Query("id") id: Int): BaseResult<Any, Any>
}
