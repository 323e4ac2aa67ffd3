/*
 * Fetches storage renewal and upgrade lists, car groups and pay orders through StorageApiService
 * and publishes each result in one of four LiveData fields. Each method creates the service from
 * RetrofitManager.retrofit and passes the request lambda, the target LiveData and a loading flag
 * to the inherited launch. Screens observe those fields to get results.
 */
package brameTra.fix.vm

import androidx.lifecycle.MutableLiveData

import quasara.data.model.PayPlatformParameter

import com.dorrora.common.base.BaseViewModel
import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.model.SpotCheckCarGroupBean

import brameTra.fix.api.StorageApiService
import brameTra.fix.model.StorageAllBean
import brameTra.fix.model.StorageUpgradeBean

class StorageRenewalVm : BaseViewModel() {

    /**
     * Observers attach to the LiveData instance held here, so assigning a new instance to this var
     * would leave existing observers watching the old one.
     */
    var mStorageAllData = MutableLiveData<BaseResult<CommonExtraInfoBean, List<StorageAllBean>>>()
    var mStorageUpgradeData =
        MutableLiveData<BaseResult<CommonExtraInfoBean, List<StorageUpgradeBean>>>()
    var mPayData = MutableLiveData<BaseResult<Any, PayPlatformParameter>>()
    var mCarGroupData = MutableLiveData<BaseResult<Any, List<SpotCheckCarGroupBean>>>()


    /**
     * page, size, carGroupIds and vkey go to the endpoint unchanged, and nulls are passed through
     * as they are.
     */
    fun storageDelayRenewalList(
        page: Int,
        size: Int,
        carGroupIds: String?,
        vkey: String?,
        isShowLoading: Boolean
    ) {
        launch({
            RetrofitManager.retrofit.create(StorageApiService::class.java)
                .storageDelayRenewalList(page, size, carGroupIds, vkey)
        }, mStorageAllData, isShowLoading)
    }

    /**
     * Takes the same arguments as storageDelayRenewalList but calls a different endpoint and fills
     * mStorageUpgradeData.
     */
    fun storageDelayUpList(
        page: Int,
        size: Int,
        carGroupIds: String?,
        vkey: String?,
        isShowLoading: Boolean
    ) {
        launch({
            RetrofitManager.retrofit.create(StorageApiService::class.java)
                .storageDelayUpList(page, size, carGroupIds, vkey)
        }, mStorageUpgradeData, isShowLoading)
    }

    /**
     * The loading flag is always true here, unlike the list calls, and the nullable payInfoItemId,
     * vkeys and isDelayListToRenew are forwarded as given.
     */
    fun accretionServicesOrder(
        payItemId: Int,
        payInfoItemId: Int?,
        vkeys: String?,
        rechargeType: Int,
        payType: Int,
        isDelayListToRenew: Int?
    ) {
        launch({
            RetrofitManager.retrofit.create(StorageApiService::class.java)
                .accretionServicesOrder(
                    payItemId,
                    payInfoItemId,
                    vkeys,
                    rechargeType,
                    payType,
                    isDelayListToRenew
                )
        }, mPayData, true)
    }


    /**
     * Takes no query arguments and fills mCarGroupData.
     */
    fun carDelaySelectCarList(isShowLoading: Boolean) {
        launch({
            RetrofitManager.retrofit.create(StorageApiService::class.java)
                .carDelaySelectCarList()
        }, mCarGroupData, isShowLoading)
    }

}
