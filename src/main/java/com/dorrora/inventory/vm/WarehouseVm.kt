/*
 * View model for one warehouse record: it loads the detail into mUserGroupData and sends add and
 * edit requests whose replies share mNoResultData. Each method builds an ApiService call and hands
 * it to the base class's launch, together with the LiveData to fill and a loading flag.
 */
package com.dorrora.inventory.vm

import androidx.lifecycle.MutableLiveData
import com.dorrora.common.base.BaseViewModel
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.inventory.api.ApiService
import com.dorrora.inventory.model.UserGroupBean

class WarehouseVm : BaseViewModel() {
    var mUserGroupData = MutableLiveData<BaseResult<Any, UserGroupBean>>()
    /**
     * Add and edit both post here, so an observer cannot tell from this LiveData alone which
     * request produced a given reply.
     */
    var mNoResultData =
        MutableLiveData<BaseResult<Any, Any>>()//编辑仓库 和 新增仓库统一返回

    /**
     * 仓库详情
     */
    fun warehouseDetail(id: Int, isShowLoading: Boolean) {
        // Only the detail load lets the caller choose whether loading is shown; add and update
        // always pass true.
        launch({
            RetrofitManager.getRetrofit().create(ApiService::class.java).warehouseDetail(id, 1)
        }, mUserGroupData, isShowLoading)
    }

    /**
     * 新增仓库
     */
    fun warehouseAdd(name: String, userGroupIds: String, lat: Double, lng: Double) {
        launch({
            RetrofitManager.getRetrofit().create(ApiService::class.java)
                .warehouseAdd(name, userGroupIds, lat, lng, 1)
        }, mNoResultData, true)
    }

    /**
     * 编辑仓库
     */
    fun warehouseUpdate(id: Int, name: String, userGroupIds: String, lat: Double, lng: Double) {
        launch({
            RetrofitManager.getRetrofit().create(ApiService::class.java)
                .warehouseUpdate(id, name, userGroupIds, lat, lng, 1)
        }, mNoResultData, true)
    }


}
