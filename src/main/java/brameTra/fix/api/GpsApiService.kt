/*
 * Retrofit endpoints cover GPS devices, external car devices, fuel and oil recalculation, SIM card
 * status, distribution dates and unbinding, spread over the Device/ and Link/ paths. All but one
 * are suspend functions returning the decoded BaseResult; carExtDeviceDelete returns an RxJava
 * Observable instead. Nullable arguments are omitted from the query or form body when null, while
 * non-null ones are always sent.
 */
package brameTra.fix.api

import quasara.data.model.GpsDeviceModel

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.maintain.modei.MaintainProjectHeadBean
import com.dorrora.maintain.modei.MaintainProjectManagerDetail2Bean

import io.reactivex.Observable

import brameTra.fix.model.CMCC01Bean
import brameTra.fix.model.CMCC02Bean
import brameTra.fix.model.CMCC03Bean
import brameTra.fix.model.CarExtDeviceDetailBean
import brameTra.fix.model.ChangeDistDateDetailBean
import brameTra.fix.model.SenorDeviceManageBean

import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * gpsList sends onlyMain as 0 when the caller leaves it out, and its deviceId argument goes out
 * under the keyword query name.
 */
interface GpsApiService
{
	//GPS列表
	@GET("Device/gpsListWithApp")
	suspend fun gpsList(@Query("page") page: Int,
	                    @Query("size") size: Int,
	                    @Query("onlyMain") onlyMain: Int = 0,
	                    @Query("mobile") mobile: String?,
	                    @Query("carNum") carNum: String?,
	                    @Query("keyword") deviceId: String?,
	                    @Query("productId") productId: String?,
	                    @Query("searchCompanyKey") searchCompanyKey: String?): BaseResult<CommonExtraInfoBean, List<GpsDeviceModel.Item>>

	//GPS更新
	@FormUrlEncoded
	@PUT("Device/gpsUpdate")
	suspend fun gpsUpdate(@Field("id") id: String?,
	                      @Field("productId") productId: String?,
	                      @Field("supplierId") supplierId: String?,
	                      @Field("deviceId") deviceId: String?,
	                      @Field("status") status: Int?,
	                      @Field("userBind") userBind: Int?): BaseResult<Any, Any>

	// The device is looked up by the deviceId query; a null deviceId drops the parameter from the
	// URL.
	@GET("Device/gpsDetail")
	suspend fun gpsDetail(@Query("deviceId") deviceId: String?): BaseResult<Any, GpsDeviceModel.Item>

	// Being an Observable, this DELETE is only issued once the result is subscribed to, and each
	// new subscription issues it again.
	@DELETE("Device/carExtDeviceDelete")
	fun carExtDeviceDelete(@Query("deviceId") deviceId: String): Observable<BaseResult<Any ,CarExtDeviceDetailBean>>

	// Looks up one external device by its non-null deviceId query, returning the same bean type
	// the delete call yields.
	@GET("Device/carExtDeviceDetail")
	suspend fun carExtDeviceDetail(@Query("deviceId") deviceId: String): BaseResult<Any, CarExtDeviceDetailBean>

	// page, size and keyword are non-null, so all three are always in the query.
	@GET("Device/carExtDeviceList")
	suspend fun carExtDeviceList(
		@Query("page") page: Int,
		@Query("size") size: Int,
		@Query("keyword") keyword: String,
	): BaseResult<CommonExtraInfoBean, List<SenorDeviceManageBean>>


	// Both query values are required here; the response reuses the MaintainProjectHeadBean and
	// MaintainProjectManagerDetail2Bean types.
	@GET("Device/carExtDeviceSelectCarList")
	suspend fun carExtDeviceSelectCarList(@Query("isSet") isSet: Int,
	                                      @Query("keyword") keyword: String): BaseResult<MaintainProjectHeadBean, List<MaintainProjectManagerDetail2Bean>>

	// Only vkeys is required; each null setting is left out of the form body, so the request
	// carries only the settings passed, and float values are written in their decimal text form,
	// such as 0.5.
	@FormUrlEncoded
	@PUT("Device/carExtDeviceBatchUpdate")
	suspend fun carExtDeviceBatchUpdate(
		@Field("vkeys")  vkeys: String,
		@Field("comPort")  comPort: String?,
		@Field("sosTriggerType")  sosTriggerType: Int?,
		@Field("errorX")  errorX: Float?,
		@Field("errorY")  errorY: Float?,
		@Field("errorZ")  errorZ: Float?,
		@Field("orient")  orient: Int?,
		@Field("minX")  minX: Int?,
		@Field("liftTime")  liftTime: Int?,
	):BaseResult<Any,Any>

	// The form body carries vkey with a dateFrom and dateTo pair, all required; the date text is
	// sent as given, with no formatting applied here.
	@FormUrlEncoded
	@PUT("Link/carFuelTankReCount")
	suspend fun carFuelTankReCount(@Field("vkey") vkey: String,
	                               @Field("dateFrom") dateFrom: String,
	                               @Field("dateTo") dateTo: String): BaseResult<Any, Any>

	//重新计算油耗
	@FormUrlEncoded
	@PUT("Link/reCountCurLitre")
	suspend fun reCalculateOilConsumption(@Field("vkey") vkey: String,
	                                      @Field("date") date: String,): BaseResult<Any, Any>

	//管理  删除
	@FormUrlEncoded
	@PUT("Link/unbindGps")
	suspend fun unbindGps(@Field("deviceId") deviceId: String): BaseResult<Any, Any>

	//管理json  SIM列表
	@GET("Device/cmCardBindStatus")
	suspend fun cmCardBindStatus(@Query("iccid") iccid: String?): BaseResult<Any, List<CMCC02Bean>>

	//上下线列表
	@GET("Device/cmOnOffStatus")
	suspend fun cmOnOffStatus(@Query("iccid") iccid: String?): BaseResult<Any, List<CMCC01Bean>>

	//SIM会话
	@GET("Device/cmSimSession")
	suspend fun cmSimSession(@Query("iccid") iccid: String?): BaseResult<Any, List<CMCC03Bean>>

	//销售配送，线下销售销售列表 更换配送日期展示
	@GET("Device/changeDistDateDetail")
	suspend fun changeDistDateDetail(@Query("deviceId") deviceId: String?): BaseResult<Any, ChangeDistDateDetailBean>

	//销售配送，线下销售销售列表 更换配送日期
	@FormUrlEncoded
	@PUT("Device/modifyDistributionDateV2")
	suspend fun modifyDistributionDate(@Field("deviceId") deviceId: String?,
	                                   @Field("gpsId") gpsId: String?,
	                                   @Field("distDueDate") distDueDate: String,
	                                   @Field("dueDate") dueDate: String?,
	                                   @Field("userBind") userBind: Int,
	                                   @Field("remark") remark: String,
	): BaseResult<Any, Any>

	//解绑sim
	@FormUrlEncoded
	@PUT("Device/unbindSim")
	suspend fun unbindSim(@Field("deviceId") deviceId: String): BaseResult<Any, Any>
}
