/*
 * Fetches one page of grabbable dispatch orders, whose result carries CommonExtraInfoBean
 * alongside a mutable list of DispatchOrderBean.
 */
package com.dorrora.scene.vm

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.DispatchApiService
import com.dorrora.scene.model.DispatchOrderBean

/**
 * 抢单待抢列表
 * @param page	Int : 	页码 ( page,size 都为Int)
 * @param size	Int
 * 注意这个接口的response
 */
suspend fun dispatchOrderGrabOrderList(page: Int, size: Int):BaseResult<CommonExtraInfoBean,MutableList<DispatchOrderBean>>{
    // Page and size pass through unchecked, with a fixed trailing 0 appended.
    return RetrofitManager.retrofit.create(DispatchApiService::class.java).dispatchOrderGrabOrderList(page,size,0)
}
