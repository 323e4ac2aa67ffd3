/*
 * Wraps the unit endpoints of UnitApiService. Each method builds the service from
 * RetrofitManager.retrofit and hands the request lambda to launch, together with one of three
 * LiveData fields. Add, delete and update all share mNoResultData, so an observer of that field
 * receives results from all three. List and detail each have their own field.
 */
package brameTra.fix.vm

import androidx.lifecycle.MutableLiveData
import com.dorrora.common.base.BaseViewModel
import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.model.UnitBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.UnitApiService

class UnitVm :  BaseViewModel(){

    //单位列表
    var mUnitListData = MutableLiveData<BaseResult<CommonExtraInfoBean,List<UnitBean>>>()
    //添加、删除、更新不需要使用返回的数据结构
    var mNoResultData = MutableLiveData<BaseResult<Any,Any>>()
    //单位信息
    var mUnitDetailData = MutableLiveData<BaseResult<Any,UnitBean>>()

    /**
     *  单位列表
     *  @param page   当前页
     *  @param size   每页记录数
     */
    fun unitList(page:Int, size:Int,isShowLoading :Boolean){
        // The service is created inside the lambda, so create runs each time the lambda is
        // invoked; isShowLoading is passed to launch as its third argument.
        launch({ RetrofitManager.retrofit.create(UnitApiService::class.java).unitList(page,size )}
            ,mUnitListData,isShowLoading)
    }

    /**
     *  新增单位信息
     * @param name 单位名称
     * @param status 单位状态
     */
    fun unitAdd(name :String,status :Int){
        // Add, delete and update always pass true as the third argument, while list and detail let
        // the caller choose.
        launch({ RetrofitManager.retrofit.create(UnitApiService::class.java).unitAdd(name,status)}
            ,mNoResultData,true)
    }

    /**
     *  删除单位信息
     * @param id 单位id
     */
    fun unitDelete(id :Int){
        launch({ RetrofitManager.retrofit.create(UnitApiService::class.java).unitDelete(id)}
            ,mNoResultData,true)
    }

    /**
     *  修改单位信息
     * @param id 单位id
     * @param name 单位名称
     * @param status 单位状态
     */
    fun unitUpdate(id :Int,name :String,status :Int){
        launch({ RetrofitManager.retrofit.create(UnitApiService::class.java).unitUpdate(id,name,status)}
            ,mNoResultData,true)
    }

    /**
     *  单位详情
     * @param id 单位id
     */
    fun unitDetail(id :Int,isShowLoading :Boolean){
        // Detail results go to mUnitDetailData, whose first type argument is Any rather than the
        // CommonExtraInfoBean used by the list.
        launch({ RetrofitManager.retrofit.create(UnitApiService::class.java).unitDetail(id)}
            ,mUnitDetailData,isShowLoading)
    }
}
