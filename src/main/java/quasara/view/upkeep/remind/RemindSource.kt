/*
 * Pages upkeep reminders from the repository, 20 per request, filtered by keyword, and writes each
 * fetched page's total count into the view model before returning the page.
 */
package quasara.view.upkeep.remind

import androidx.paging.PagingSource
import androidx.paging.PagingState
import quasara.data.model.ExtraInfoModel
import quasara.data.model.UpkeepModel
import quasara.data.repository.LinkRepository

class RemindSource(private val keyword: String?, private val vm: UpkeepRemindViewModel): PagingSource<Int, UpkeepModel>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UpkeepModel> {
        val nextPage = params.key ?: 1
        return try {
            val pageResponse = LinkRepository.getInstance().remindList(nextPage, 20, keyword)
            // Publish the total count to the view model atomically
            val _count = vm.count
            // If count changes between the read and the write, the set fails and the loop retries.
            while (true) {
                val prevValue = _count.value
                // An extra info that is not Paging throws a cast exception, which the catch turns
                // into an error result.
                val nextValue = (pageResponse.extraInfo as ExtraInfoModel.Paging).countTotal
                if (_count.compareAndSet(prevValue, nextValue)) break
            }
            LoadResult.Page(
                data = pageResponse.results ?: emptyList(),
                prevKey = null,
                nextKey = if (pageResponse.isNextPage) nextPage + 1 else null
            )
        } catch (e: Exception){
            LoadResult.Error(e)
        }
    }

    /**
     * Null makes every refresh restart at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, UpkeepModel>): Int? = null
}
