/*
 * Group-management view model that sends group requests through an ApiService created from
 * RetrofitManager.retrofit on every call. Each method passes BaseViewModel.launch a request
 * lambda, the MutableLiveData that receives the result, and a loading flag. Reads have their own
 * LiveData fields: mGroupData and mCarGroupDetailData. Every write except carGroupUpdate2 shares
 * mCarGroupUpdateData, so an observer of that field cannot tell from the field alone which request
 * produced a result.
 */
package brameTra.fix.vm

import androidx.lifecycle.MutableLiveData
import com.dorrora.common.base.BaseViewModel
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.ApiService
import brameTra.fix.model.GroupCarDetailBean
import brameTra.fix.model.GroupManagementBean
import brameTra.fix.model.GroupManagementHeadBean

class GroupManagementVm : BaseViewModel() {
    /**
     * The result pairs a GroupManagementHeadBean head with a list of GroupManagementBean rows.
     */
    var mGroupData = MutableLiveData<BaseResult<GroupManagementHeadBean, List<GroupManagementBean>>>()
    /**
     * Only the two read methods let the caller choose whether loading is shown; every write method
     * passes true.
     */
    fun carMainGroupSubList(isShowLoading: Boolean) {
        launch({ RetrofitManager.retrofit.create(ApiService::class.java).carMainGroupSubList() }, mGroupData, isShowLoading)
    }


    /**
     * Filled by carGroupDetail, whose nullable id is forwarded to the API unchecked.
     */
    var mCarGroupDetailData = MutableLiveData<BaseResult<Any, GroupCarDetailBean>>()
    fun carGroupDetail(id: Int?, isShowLoading: Boolean) {
        launch({ RetrofitManager.retrofit.create(ApiService::class.java).carGroupDetail(id) }, mCarGroupDetailData, isShowLoading)
    }

    /**
     * Target of seven methods: carGroupUpdate, carMainGroupUpdate, carMainGroupDelete,
     * carGroupDelete, moveCarGroup, carMainGroupAdd and carGroupAdd. A screen that issues more
     * than one of these must track which request it sent.
     */
    var mCarGroupUpdateData = MutableLiveData<BaseResult<Any, Any>>()
    /**
     * carGroupUpdate2 is the only method that writes here, so a screen can observe that update
     * apart from the shared write results.
     */
    var mCarGroupUpdate2Data = MutableLiveData<BaseResult<Any, Any>>()
    /**
     * All nine values are nullable and go to the API exactly as given; the caller builds the text
     * in ids and authIds.
     */
    fun carGroupUpdate(id: Int?,
                       groupName: String?,
                       countJob: Int?,
                       restDays: Int?,
                       countAttn: Int?,
                       countGasRate: Int?,
                       status: Int?,
                       ids: String?,
                       authIds: String?) {
        launch({ RetrofitManager.retrofit.create(ApiService::class.java).carGroupUpdate(id, groupName, countJob, restDays, countAttn, countGasRate, status, ids, authIds) }, mCarGroupUpdateData, true)
    }

    // Same request as carGroupUpdate, but the result goes to its own LiveData
    fun carGroupUpdate2(id: Int?,
                       groupName: String?,
                       countJob: Int?,
                       restDays: Int?,
                       countAttn: Int?,
                       countGasRate: Int?,
                       status: Int?,
                       ids: String?,
                       authIds: String?) {
        launch({ RetrofitManager.retrofit.create(ApiService::class.java).carGroupUpdate(id, groupName, countJob, restDays, countAttn, countGasRate, status, ids, authIds) }, mCarGroupUpdate2Data, true)
    }

    /**
     * Renames a main group and reports through the shared write LiveData.
     */
    fun carMainGroupUpdate(id: Int, groupName: String) {
        launch({ RetrofitManager.retrofit.create(ApiService::class.java).carMainGroupUpdate(id, groupName) }, mCarGroupUpdateData, true)
    }

    fun carMainGroupDelete(id: Int) {
        launch({ RetrofitManager.retrofit.create(ApiService::class.java).carMainGroupDelete(id) }, mCarGroupUpdateData, true)
    }
    fun carGroupDelete(id: Int) {
        launch({ RetrofitManager.retrofit.create(ApiService::class.java).carGroupDelete(id) }, mCarGroupUpdateData, true)
    }
    /**
     * Both ids go to the API exactly as given.
     */
    fun moveCarGroup(mainId: Int, subId: Int) {
        launch({ RetrofitManager.retrofit.create(ApiService::class.java).moveCarGroup(mainId, subId) }, mCarGroupUpdateData, true)
    }
    /**
     * Takes the same settings as carGroupUpdate but non-null and without an id or ids.
     */
    fun carMainGroupAdd(groupName: String,
                        countJob: Int,
                        restDays: Int,
                        countAttn: Int,
                        countGasRate: Int,
                        status: Int,
                        authIds: String) {
        launch({
            RetrofitManager.retrofit.create(ApiService::class.java)
                .carMainGroupAdd(groupName, countJob, restDays, countAttn, countGasRate, status, authIds)
        }, mCarGroupUpdateData, true)
    }

    /**
     * Differs from carMainGroupAdd only by the leading pid, which goes to the API first.
     */
    fun carGroupAdd(pid: Int,
                  groupName: String,
                  countJob: Int,
                  restDays: Int,
                  countAttn: Int,
                  countGasRate: Int,
                  status: Int,
                  authIds: String) {
        launch({
            RetrofitManager.retrofit.create(ApiService::class.java)
                .carGroupAdd(pid, groupName, countJob, restDays, countAttn, countGasRate, status, authIds)
        }, mCarGroupUpdateData, true)
    }

}
