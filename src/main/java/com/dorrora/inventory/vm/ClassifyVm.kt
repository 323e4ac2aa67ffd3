/*
 * Wraps the inventory ApiService category endpoints: each method passes a request lambda, a target
 * LiveData and a loading flag to the inherited launch, so list results land in mClassifyGroupData
 * and add, update and delete all report through mNoResultData.
 */
package com.dorrora.inventory.vm

import androidx.lifecycle.MutableLiveData
import com.dorrora.common.base.BaseViewModel
import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.model.GoodsClassifyBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.inventory.api.ApiService

class ClassifyVm : BaseViewModel() {

    var mClassifyGroupData = MutableLiveData<BaseResult<CommonExtraInfoBean, List<GoodsClassifyBean>>>()
    /**
     * Shared by add, update and delete, so an observer cannot tell from an emission alone which of
     * the three calls produced it.
     */
    var mNoResultData = MutableLiveData<BaseResult<Any, Any>>()

    fun commodityTypeList(
        keyword: String,
        isShowLoading: Boolean
    ) {
        // Only the list call lets the caller choose the loading flag; the three write calls always
        // pass true.
        launch(
            { RetrofitManager.getRetrofit().create(ApiService::class.java).commodityTypeList(keyword) },
            mClassifyGroupData,
            isShowLoading
        )
    }

    /**
     * id and secondName are nullable and forwarded unchanged to the API call.
     */
    fun commodityTypeAdd(
        id: Int?,
        firstName: String,
        secondName: String?
    ) {
        launch(
            { RetrofitManager.getRetrofit().create(ApiService::class.java).commodityTypeAdd(id,firstName,secondName) },
            mNoResultData,
            true
        )
    }

    fun commodityTypeUpdate(
        id: Int,
        name: String
    ) {
        launch(
            { RetrofitManager.getRetrofit().create(ApiService::class.java).commodityTypeUpdate(id, name) },
            mNoResultData,
            true
        )
    }

    fun commodityTypeDelete(
        id: Int
    ) {
        launch(
            { RetrofitManager.getRetrofit().create(ApiService::class.java).commodityTypeDelete(id) },
            mNoResultData,
            true
        )
    }
}
