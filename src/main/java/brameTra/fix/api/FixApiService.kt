/*
 * Single RxJava call listing job price models for a job and car group; a null jobLogId leaves that
 * query parameter out.
 */
package brameTra.fix.api

import com.dorrora.common.net.response.BaseResult

import io.reactivex.Observable

import brameTra.rptManger.model.JobPriceModel

import retrofit2.http.GET
import retrofit2.http.Query

interface FixApiService {
    @GET("Shipment/listByJob")
    fun listByJob(@Query("jobId") jobId: Int, @Query("jobLogId") jobLogId: Int?, @Query("carGroupId") carGroupId: Int): Observable<BaseResult<Any, List<JobPriceModel>>>
}
