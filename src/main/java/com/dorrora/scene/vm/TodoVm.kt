/*
 * Exposes three paged to-do lists and two to-do update actions to the UI. Each list method builds
 * a Pager with pages of 20 items, whose factory creates the matching paging source. The flow is
 * cached in viewModelScope, so loaded pages survive re-collection for as long as this ViewModel
 * lives. The two update actions pass a suspending request to the inherited launch, along with
 * mNoResultData and the flag true.
 */
package com.dorrora.scene.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.dorrora.common.base.BaseViewModel
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.TodoApiService
import com.dorrora.scene.model.TodoCreateBean
import com.dorrora.scene.model.TodoHaveFinishBean
import com.dorrora.scene.model.TodoWaitBean
import com.dorrora.scene.paging3.TodoFinishDetailPagingSource
import com.dorrora.scene.paging3.TodoMyCreatePagingSource
import com.dorrora.scene.paging3.TodoMyWaitPagingSource

import kotlinx.coroutines.flow.Flow

/**
 * @Description 待办模块
 */
class TodoVm : BaseViewModel() {

    /**
     * 待办数量
     */
    val mMyCreateNum = MutableLiveData<Int>()
    val mMyWaitNum = MutableLiveData<Int>()
    val mToBeCompletedNum = MutableLiveData<Int>()
    val mCompletedNum = MutableLiveData<Int>()

    /**
     * Both update actions write to this one field, so an observer cannot tell from the value alone
     * which request it answers.
     */
    val mNoResultData = MutableLiveData<BaseResult<Any, Any>>()


    /**
     * 获取待办列表-我创建的
     */
    fun myCreateToDoMatterList(status: Int): Flow<PagingData<TodoCreateBean>> {
        // Each call creates a separate Pager and cache. The lambda runs again on every
        // invalidation, building a fresh source with the same status.
        return Pager(PagingConfig(pageSize = 20)) {
            TodoMyCreatePagingSource(status, this)
        }.flow.cachedIn(viewModelScope)
    }

    /**
     * 获取待办列表-我待办的
     */
    fun myToDoMatterList(
        status: Int,
        dateFrom: String?,
        dateTo: String?
    ): Flow<PagingData<TodoWaitBean>> {
        return Pager(PagingConfig(pageSize = 20)) {
            // A null date bound is handed to the source unchanged.
            TodoMyWaitPagingSource(status, dateFrom, dateTo,this)
        }.flow.cachedIn(viewModelScope)
    }

    /**
     * 待办事项参与人列表
     */
    fun toDoMatterParticipantList(
        id: Int,
        status: Int,
    ): Flow<PagingData<TodoHaveFinishBean>> {
        return Pager(PagingConfig(pageSize = 20)) {
            // Unlike the other two sources, this one is not given the ViewModel.
            TodoFinishDetailPagingSource(id, status)
        }.flow.cachedIn(viewModelScope)
    }

    /**
     * 待办事项-编辑我的任务
     */
    fun myToDoMatterUpdate(matterId: Int, status: Int) {
        launch(
            {
                // A new service proxy is created on every call.
                RetrofitManager.getRetrofit().create(TodoApiService::class.java).myToDoMatterUpdate(matterId,status)
            }
            , mNoResultData, true
        )
    }

    /**
     * 待办事项-完成待办事项
     */
    fun finishToDoMatter(id: Int) {
        launch(
            {
                RetrofitManager.getRetrofit().create(TodoApiService::class.java).finishToDoMatter(id)
            }
            , mNoResultData, true
        )
    }
}
