package com.dorrora.scene.paging3

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.TodoApiService
import com.dorrora.scene.model.TodoWaitBean
import com.dorrora.scene.vm.TodoVm
import java.io.IOException

/**
 * @desc：我待办的
 */

class TodoMyWaitPagingSource(
    private val status: Int, private val dateFrom: String?, private val dateTo: String?,
    private val vm: TodoVm
) : PagingSource<Int, TodoWaitBean>() {

    /**
     * Every exception is returned as LoadResult.Error, so the counters are left untouched when the
     * request fails.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TodoWaitBean> {
        return try {
            // Start refresh at page 1 if undefined.

            val page = params.key ?: 1
            val todoApiService = RetrofitManager.getRetrofit().create(TodoApiService::class.java)
            val listBean =
                todoApiService.myToDoMatterList(
                    page,
                    20,
                    status,
                    dateFrom,
                    dateTo
                )


            val haveFinishBeans = listBean.results
//            判断是否正常返回空
            val returnResults = when {
                // Null or empty results fall back to a new empty list, so the page data is never
                // null.
                haveFinishBeans.isNullOrEmpty() -> {
                    mutableListOf<TodoWaitBean>()
                }

                else -> {
                    haveFinishBeans
                }
            }

            //将对象转化出来
            val extraInfo = listBean.extraInfo
            // A response without extraInfo keeps the counters from the previous load.
            if (extraInfo != null) {
                vm.mMyCreateNum.value =
                    extraInfo.myCreateNum
                vm.mMyWaitNum.value =
                    extraInfo.myToDoNum
                vm.mToBeCompletedNum.value =
                    extraInfo.toBeCompletedNum
                vm.mCompletedNum.value =
                    extraInfo.completedNum
            }

            // endMark 0 gives nextKey page plus 1; any other value marks the last page, and
            // prevKey null blocks backward loads.
            LoadResult.Page(
                data = returnResults,
                prevKey = null,
                nextKey = if (listBean.endMark == 0) page + 1 else null
            )
        } catch (e: IOException) {
            // IOException for network failures.
            LoadResult.Error(e)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * Null restarts each refresh at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, TodoWaitBean>): Int? {
        return null
    }


}
