/*
 * Loads certificate expiration reminders from the remote list endpoint one page at a time for the
 * Paging library. Pages start at 1 and hold 20 items. The response's end marker decides whether a
 * next key exists, and no previous key is ever set, so paging only moves forward. Network and HTTP
 * failures become error results the pager can show; other exceptions propagate.
 */
package brameTra.fix.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import java.io.IOException
import brameTra.fix.api.ApiService
import brameTra.fix.model.CertificateExpirationReminderBean
import com.dorrora.common.model.CommonExtraInfoBean
import retrofit2.HttpException

class CertificateReminderPagingSource: PagingSource<Int, CertificateExpirationReminderBean>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CertificateExpirationReminderBean> {
        return try {
            // The initial load and refreshes arrive with a null key, so they start at page 1.
            val pageNum = params.key ?: 1
            val service = RetrofitManager.retrofit.create(ApiService::class.java)
            val response: BaseResult<CommonExtraInfoBean, List<CertificateExpirationReminderBean>> =
                service.inspectCautionList(pageNum, 20, null, null, null, null, null)
            // Null results become an empty page rather than an error.
            val data = response.results ?: ArrayList<CertificateExpirationReminderBean>()
            // endMark == 0 means more pages follow
            val nextPage = if (response.endMark==0) pageNum + 1 else null
            LoadResult.Page(
                data = data,
                prevKey = null,
                nextKey = nextPage
            )
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }

    /**
     * A null key makes refresh reload from page 1 rather than near the visible position.
     */
    override fun getRefreshKey(state: PagingState<Int, CertificateExpirationReminderBean>): Int? {
        return null
    }
}
