/*
 * Pages through the participant entries of one finished to-do matter, selected by id and status,
 * 20 per request, starting at page 1 and moving forward only. A null or empty results list becomes
 * a new empty list, so the page data is never null, and endMark 0 signals that another page
 * exists.
 */
package com.dorrora.scene.paging3

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.TodoApiService
import com.dorrora.scene.model.TodoHaveFinishBean
import java.io.IOException

/**
 * @desc：已完成的详细
 */

class TodoFinishDetailPagingSource(
    private val id: Int,
    private val status: Int
) : PagingSource<Int, TodoHaveFinishBean>() {

    /**
     * Every exception, not only IOException, is turned into LoadResult.Error, so no failure
     * escapes load to the pager.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TodoHaveFinishBean> {
        return try {
            // Start refresh at page 1 if undefined.

            val page = params.key ?: 1

            val apiService = RetrofitManager.getRetrofit().create(TodoApiService::class.java)
            val listBean =
                apiService.toDoMatterParticipantList(page, 20, id, status)
            val haveFinishBeans = listBean.results
//            判断是否正常返回空
            val returnResults = when {
                // Both null and empty results map to the same empty page.
                haveFinishBeans.isNullOrEmpty() -> {
                    mutableListOf<TodoHaveFinishBean>()
                }

                else -> {
                    haveFinishBeans
                }
            }



            // Page 2 with endMark 0 yields nextKey 3; any other endMark stops further appends.
            LoadResult.Page(
                //如果有值就更新，如果为空就设置为空集合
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
     * Null makes every refresh start over at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, TodoHaveFinishBean>): Int? {
        return null
    }


}
