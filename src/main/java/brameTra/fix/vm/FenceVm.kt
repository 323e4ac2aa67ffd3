package brameTra.fix.vm

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

import brameTra.fix.api.ApiService
import brameTra.fix.model.RoadMarksBean
import brameTra.fix.model.RouteLineBean
import brameTra.fix.model.RouteListBean
import brameTra.fix.model.TaskCarGroupBean
import brameTra.fix.model.TaskDetailBean
import brameTra.fix.model.TaskPreviewListBean

/**
 * Each call builds a fresh ApiService from the shared RetrofitManager.retrofit, so this class
 * keeps no state and one instance can serve any caller.
 */
class FenceVm {

    /**
     * 电子围栏完成修改任务
     */
    suspend fun fenceTaskUpdate(
        id: Int,
        fenceIds: String,
        vkeys: String
    ): BaseResult<Any, Any> {
        // The result comes back without being checked, and any exception from the call reaches the
        // caller unhandled.
        val service = RetrofitManager.retrofit.create(ApiService::class.java)
        return service.fenceTaskUpdate(id, fenceIds, vkeys)
    }

    /**
     * 电子围栏修改任务详情
     */
    suspend fun fenceTaskUpdateDetail(id: Int): BaseResult<Any, TaskDetailBean> {
        val service = RetrofitManager.retrofit.create(ApiService::class.java)
        return service.fenceTaskUpdateDetail(id)
    }

    /**
     * 车辆与电子围栏出入日志
     */
    suspend fun inFenceLogList(
        page: Int,
        size: Int,
        type: Int?,
        id: Int?
    ): BaseResult<CommonExtraInfoBean, List<TaskPreviewListBean>> {
        val service = RetrofitManager.retrofit.create(ApiService::class.java)
        // type and id may be null and are passed through as they are, so the log can be listed
        // without filtering by either.
        return service.inFenceLogList(page, size, type, id)
    }

    /**
     * 获取路面标志列表
     */
    suspend fun roadMarksList(pid: Int): BaseResult<Any, List<RoadMarksBean>> {
        val service = RetrofitManager.retrofit.create(ApiService::class.java)
        return service.roadMarksList(pid)
    }

    /**
     * 路线识别信息删除
     */
    suspend fun routeIndentyfyDelete(id: Int): BaseResult<Any, Any> {
        val service = RetrofitManager.retrofit.create(ApiService::class.java)
        return service.routeIndentyfyDelete(id)
    }

    /**
     * 路线识别信息列表
     */
    suspend fun routeIndentyfyList(page: Int, size: Int): BaseResult<CommonExtraInfoBean, List<RouteListBean>> {
        val service = RetrofitManager.retrofit.create(ApiService::class.java)
        // The third argument is always sent as 0, so callers can choose only the page and size of
        // the route list.
        return service.routeIndentyfyList(page, size, 0)
    }

    /**
     * 路线识别信息列表
     */
    suspend fun routeIndentyfyShowMapList(
        gpsType: Int
    ): BaseResult<Any, List<RouteLineBean>> {
        val service = RetrofitManager.retrofit.create(ApiService::class.java)
        return service.routeIndentyfyShowMapList(gpsType)
    }

    /**
     * 地图路线更新
     */
    suspend fun routeIsMapUpdate(id: Int, isMap: Int): BaseResult<Any, Any> {
        val service = RetrofitManager.retrofit.create(ApiService::class.java)
        return service.routeIsMapUpdate(id, isMap)
    }

    /**
     * 根据车组获取车辆列表
     */
    suspend fun selectCarListByGroup(): BaseResult<Any, List<TaskCarGroupBean>> {
        val service = RetrofitManager.retrofit.create(ApiService::class.java)
        // Null is always passed, so the list is never narrowed by group here and the server
        // decides what a null filter returns.
        return service.selectCarListByGroup(null)
    }

}
