/*
 * Backs the screens that list companies and that read or change one company's settings and
 * accounts. The company list is exposed as a paged Flow. Every other method wraps a single
 * ApiService request in a lambda and hands it to the inherited launch, together with a target
 * MutableLiveData and a loading flag. Views observe these LiveData fields to receive replies.
 * Eight different write calls share mSwitchData, so its observer sees the replies of whichever of
 * them finished.
 */
package brameTra.fix.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dorrora.common.base.BaseViewModel
import com.dorrora.common.model.User
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.ApiService
import brameTra.fix.model.AccountAddUserBean
import brameTra.fix.model.CustomerStoriesAdvanceDetailBean
import brameTra.fix.model.CustomerStoriesDetailBean
import brameTra.fix.model.CustomerStoriesProductDetailBean
import brameTra.fix.paging.CustomerStoriesPagingSource
import brameTra.main.model.Company
import kotlinx.coroutines.flow.Flow

/**
 * launch comes from BaseViewModel, and viewModelScope is usable because BaseViewModel is a
 * ViewModel; that scope bounds the paging cache in companyList.
 */
class CustomerStoriesVm : BaseViewModel() {
    /**
     * A view observing one of these fields holds that instance, so assigning a new MutableLiveData
     * to a field leaves the view watching the old one. Only changeInUseCompany writes here.
     */
    var mNoResultData = MutableLiveData<BaseResult<Any, Any>>()
    var mUserData = MutableLiveData<BaseResult<Any, User>>()
    /**
     * Written by updateWorkTask, companyUpdate, companyAdd, adminUpdate, productionUpdate,
     * companyChangeVersion, foreignAddUser and the eight-argument companyAdvancedSettings, so a
     * reply here does not by itself say which call produced it.
     */
    var mSwitchData = MutableLiveData<BaseResult<Any, Any>>()
    var mCompanyDetailData = MutableLiveData<BaseResult<Any, CustomerStoriesDetailBean>>()
    var mCompanyJobDetailData = MutableLiveData<BaseResult<Any, CustomerStoriesProductDetailBean>>()
    var mCompanyAdvanceDetailData =
        MutableLiveData<BaseResult<Any, CustomerStoriesAdvanceDetailBean>>()
    /**
     * Only the two-argument companyAdvancedSettings overload writes here, which keeps its replies
     * separate from those in mSwitchData.
     */
    var mCompanyAdvancedSettingsData = MutableLiveData<BaseResult<Any, Any>>()
    /**
     * Only companyAdvancedSettingsUnit writes here.
     */
    var mCompanyAdvancedSettingsUnitData = MutableLiveData<BaseResult<Any, Any>>()
    /**
     * Only generateForeignAccount writes here.
     */
    var mAccountAddUserData = MutableLiveData<BaseResult<Any, List<AccountAddUserBean>>>()

    /**
     * PagingConfig(20) sets a page size of 20. cachedIn keeps loaded pages in viewModelScope, so
     * collectors share them across configuration changes. Each call builds a new Pager and returns
     * a new Flow.
     */
    fun companyList(
        accountType: Int?,
        status: Int?,
        keyword: String?,
        masterInfo: String?
    ): Flow<PagingData<Company>> = Pager(
        PagingConfig(20)
    ) {
        // The Pager calls this factory for every fresh PagingSource, for example after
        // invalidation, and reuses the four filter values captured when companyList ran. To change
        // the filters, call companyList again and collect the new Flow.
        CustomerStoriesPagingSource(
            accountType,
            status,
            keyword,
            masterInfo
        )
    }.flow.cachedIn(viewModelScope)

    fun changeInUseCompany(
        type: Int,
        companyKey: String,
        ugid: Int?,
        authUserGroupId: Int?
    ) = launch({
        // The request runs inside the lambda that launch receives. Here the loading flag is fixed
        // to true, whereas the getters below pass the caller's isShowLoading.
        RetrofitManager.getRetrofit().create(ApiService::class.java)
            .changeInUseCompany(type, companyKey, ugid, authUserGroupId)
    }, mNoResultData, true)

    /**
     * Writes to mUserData, typed as User, which is the only User-typed field.
     */
    fun getMyInfo(isShowLoading: Boolean) = launch({
        RetrofitManager.getRetrofit().create(ApiService::class.java).getMyInfo()
    }, mUserData, isShowLoading)

    /**
     * Shares mSwitchData with companyUpdate just below, so an observer cannot tell their replies
     * apart from the LiveData alone.
     */
    fun updateWorkTask(companyKey: String, workTask: Int) = launch({
        RetrofitManager.getRetrofit().create(ApiService::class.java).updateWorkTask(
            companyKey,
            workTask
        )
    }, mSwitchData, true)

    fun companyUpdate(companyKey: String?, userKey: String) = launch({
        RetrofitManager.getRetrofit().create(ApiService::class.java).companyUpdate(
            companyKey,
            userKey
        )
    }, mSwitchData, true)

    /**
     * The three detail getters each fill their own field, so they can run together without
     * overwriting one another.
     */
    fun companyDetail(companyKey: String?, isShowLoading: Boolean) = launch({
        RetrofitManager.getRetrofit().create(ApiService::class.java).companyDetail(companyKey)
    }, mCompanyDetailData, isShowLoading)

    fun companyJobDetail(companyKey: String?, isShowLoading: Boolean) = launch({
        RetrofitManager.getRetrofit().create(ApiService::class.java).companyJobDetail(companyKey)
    }, mCompanyJobDetailData, isShowLoading)

    fun companyAdvancedSettingsDetails(companyKey: String?, isShowLoading: Boolean) = launch({
        RetrofitManager.getRetrofit().create(ApiService::class.java)
            .companyAdvancedSettingsDetails(companyKey)
    }, mCompanyAdvanceDetailData, isShowLoading)

    /**
     * Arguments are passed to ApiService by position. Swapping two same-typed parameters, such as
     * loadingTime and unloadingTime (both String?), would still compile but would send the values
     * to the wrong fields.
     */
    fun companyAdd(
        logo: String?,
        mobile: String,
        company: String,
        address: String,
        workMinuteSet: String?,
        loadingTime: String?,
        unloadingTime: String?,
        defaultUnit: Int?,
        fenceLimit: String?,
        renewalCall: Int,
        workTask: Int,
        accountType: Int
    ) = launch(
        {
            RetrofitManager.getRetrofit().create(ApiService::class.java).companyAdd(
                logo,
                mobile,
                company,
                address,
                workMinuteSet,
                loadingTime,
                unloadingTime,
                defaultUnit,
                fenceLimit,
                renewalCall,
                workTask,
                accountType
            )
        },
        mSwitchData,
        true
    )

    /**
     * Unlike companyAdd, this takes companyKey and isCollect and does not take accountType.
     */
    fun adminUpdate(
        companyKey: String?,
        logo: String?,
        mobile: String,
        company: String,
        address: String,
        workMinuteSet: String?,
        loadingTime: String?,
        unloadingTime: String?,
        defaultUnit: Int?,
        fenceLimit: String?,
        renewalCall: Int,
        workTask: Int,
        isCollect: Int?
    ) = launch(
        {
            RetrofitManager.getRetrofit().create(ApiService::class.java).adminUpdate(
                companyKey,
                logo,
                mobile,
                company,
                address,
                workMinuteSet,
                loadingTime,
                unloadingTime,
                defaultUnit,
                fenceLimit,
                renewalCall,
                workTask,
                isCollect
            )
        },
        mSwitchData,
        true
    )

    /**
     * Sends only the production fields, so the other company settings are not part of this
     * request.
     */
    fun productionUpdate(
        companyKey: String?,
        loadingTime: String?,
        unloadingTime: String?,
        defaultUnit: Int?,
        unloadComputeType: Int
    ) = launch(
        {
            RetrofitManager.getRetrofit().create(ApiService::class.java).productionUpdate(
                companyKey,
                loadingTime,
                unloadingTime,
                defaultUnit,
                unloadComputeType
            )
        },
        mSwitchData,
        true
    )

    /**
     * Kotlin chooses between the two companyAdvancedSettings overloads by argument count. This
     * eight-argument one reports to mSwitchData.
     */
    fun companyAdvancedSettings(
        companyKey: String?,
        isSignLinkRelay: Int?,
        signLinkRelayContent: String?,
        limitParkingSign: Int?,
        isMultiStyle: Int?,
        autoCloseDevice: Int?,
        carRemarkTitle: String?,
        expenseDeletionTime: String?
    ) = launch(
        {
            RetrofitManager.getRetrofit().create(ApiService::class.java).companyAdvancedSettings(
                companyKey,
                isSignLinkRelay,
                signLinkRelayContent,
                limitParkingSign,
                isMultiStyle,
                autoCloseDevice,
                carRemarkTitle,
                expenseDeletionTime
            )
        },
        mSwitchData,
        true
    )

    /**
     * This overload carries only fenceOverSpeed and reports to mCompanyAdvancedSettingsData.
     */
    fun companyAdvancedSettings(
        companyKey: String?,
        fenceOverSpeed: Int
    ) = launch(
        {
            RetrofitManager.getRetrofit().create(ApiService::class.java).companyAdvancedSettings(
                companyKey,
                fenceOverSpeed
            )
        },
        mCompanyAdvancedSettingsData,
        true
    )

    /**
     * The reply goes to mCompanyAdvancedSettingsUnitData, which no other method writes.
     */
    fun companyAdvancedSettingsUnit(
        companyKey: String?,
        monetaryUnit: Int?
    ) = launch(
        {
            RetrofitManager.getRetrofit().create(ApiService::class.java).companyAdvancedSettingsUnit(
                companyKey,
                monetaryUnit
            )
        },
        mCompanyAdvancedSettingsUnitData,
        true
    )

    /**
     * trialExpirationTime is nullable, while accountType and status must be given.
     */
    fun companyChangeVersion(
        companyKey: String?,
        accountType: Int,
        status: Int,
        trialExpirationTime: String?
    ) = launch(
        {
            RetrofitManager.getRetrofit().create(ApiService::class.java).companyChangeVersion(
                companyKey,
                accountType,
                status,
                trialExpirationTime
            )
        },
        mSwitchData,
        true
    )

    /**
     * The returned list of AccountAddUserBean is delivered through mAccountAddUserData. The caller
     * decides whether the loading indicator is shown.
     */
    fun generateForeignAccount(generateCount: Int, isShowLoading: Boolean) = launch(
        {
            RetrofitManager.getRetrofit().create(ApiService::class.java)
                .generateForeignAccount(generateCount)
        },
        mAccountAddUserData,
        isShowLoading
    )

    /**
     * The trailing comma after addUserInfo is valid Kotlin. The reply shares mSwitchData with the
     * settings saves.
     */
    fun foreignAddUser(
        companyKey: String?, userCount: Int, sex: Int,
        authUserGroupId: Int, addUserInfo: String,
    ) = launch({
        RetrofitManager.getRetrofit().create(ApiService::class.java).foreignAddUser(
            companyKey, userCount, sex, authUserGroupId, addUserInfo
        )
    }, mSwitchData, true)
}
