package com.dorrora.scene.paging3

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.TodoApiService
import com.dorrora.scene.model.TodoCreateBean
import com.dorrora.scene.vm.TodoVm
import java.io.IOException

/**
 * @desc：我创建的
 */

class TodoMyCreatePagingSource(
    private val status: Int,
    private val vm: TodoVm
) : PagingSource<Int, TodoCreateBean>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TodoCreateBean> {
        // Any exception becomes LoadResult.Error, so a failed request leaves rows and counters
        // unchanged.
        return try {
            // Start refresh at page 1 if undefined.

            val page = params.key ?: 1

            val todoApiService = RetrofitManager.getRetrofit().create(TodoApiService::class.java)

            val byId =
                todoApiService.myCreateToDoMatterList(page, 20, status)

            val todoBeans = byId.results
//            判断是否正常返回空
            val returnResults = when {
                todoBeans.isNullOrEmpty() -> {
                    mutableListOf<TodoCreateBean>()
                }

                else -> {
                    // Status 0 sets showEdit to true on each item and status 1 sets it to false;
                    // any other status keeps the value that came from the response. The items are
                    // changed in place before the list is returned.
                    when (status) {
                        0 -> {
                            todoBeans.forEach {
                                it.showEdit = true
                            }
                        }

                        1 -> {
                            todoBeans.forEach {
                                it.showEdit = false
                            }
                        }

                        else -> {

                        }
                    }
                    todoBeans
                }
            }


            val extraInfo = byId.extraInfo
            // When extraInfo is missing, the four counters keep their previous values.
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

            // endMark 0 means the next key is page plus 1; any other value ends the list.
            LoadResult.Page(
                //如果有值就更新，如果为空就设置为空集合
                data = returnResults,
                prevKey = null,
                nextKey = if (byId.endMark == 0) page + 1 else null
            )
        } catch (e: IOException) {
            // IOException for network failures.
            LoadResult.Error(e)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * Null sends every refresh back to page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, TodoCreateBean>): Int? {

        return null
    }

}
