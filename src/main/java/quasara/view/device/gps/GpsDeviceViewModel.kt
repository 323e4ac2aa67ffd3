/*
 * Supplies a paged list of GPS devices that can be filtered by mobile, carNum, deviceId, productId
 * and searchCompanyKey. The paging source reads the current values of these flows each time it
 * fetches a page, so changed filters only take effect on the next load or refresh. allDevices sets
 * the four field filters to empty strings and sets only the company key.
 */
package quasara.view.device.gps

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import quasara.data.model.GpsDeviceModel
import quasara.data.repository.DeviceRepository
import quasara.view.base.ComposeViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class GpsDeviceViewModel : ComposeViewModel() {

    val mobile = MutableStateFlow<String?>(null)

    val carNum = MutableStateFlow<String?>(null)

    val deviceId = MutableStateFlow<String?>(null)

    val productId = MutableStateFlow<String?>(null)

    val searchCompanyKey = MutableStateFlow<String?>(null)

    /**
     * Setting these values does not reload the list on its own; the caller must refresh the paging
     * data to see the new filters.
     */
    fun allDevices(companyKey:String){
        mobile.value = ""
        carNum.value = ""
        deviceId.value = ""
        productId.value = ""
        searchCompanyKey.value = companyKey
    }

    /**
     * Each call builds a new Pager, and cachedIn keeps its loaded pages in viewModelScope so
     * repeated collection does not refetch them.
     */
    fun load(): Flow<PagingData<GpsDeviceModel.Item>> {
        return Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = {
                object : PagingSource<Int, GpsDeviceModel.Item>() {
                    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GpsDeviceModel.Item> {
                        //当前页
                        val currentPageIndex = params.key ?: 1
                        return try {
                            val response =
                                DeviceRepository.getInstance().gpsList(
                                    page = currentPageIndex,
                                    size = 20,
                                    mobile = mobile.value,
                                    carNum = carNum.value ,
                                    deviceId = deviceId.value,
                                    productId = productId.value,
                                    searchCompanyKey = searchCompanyKey.value
                                )
                            // Paging only goes forward. prevKey is always null, and nextKey is set
                            // only when the response reports another page: page 3 with isNextPage
                            // true asks for page 4 next. Null results become an empty page.
                            LoadResult.Page(
                                data = response.results ?: emptyList(),
                                prevKey = null,
                                nextKey = if (response.isNextPage) currentPageIndex + 1 else null
                            )
                        } catch (e: Exception) {
                            // Any exception becomes an error result, which the paging library
                            // reports as a load state.
                            LoadResult.Error(e)
                        }
                    }

                    /**
                     * Returning null makes every refresh start again from page 1, not near the
                     * current scroll position.
                     */
                    override fun getRefreshKey(state: PagingState<Int, GpsDeviceModel.Item>): Int? {
                        return null
                    }
                }
            }
        ).flow.cachedIn(viewModelScope)

    }

}
