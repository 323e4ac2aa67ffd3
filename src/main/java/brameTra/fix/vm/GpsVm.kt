/*
 * Each public method starts one request through launch and names the LiveData that receives its
 * BaseResult, plus whether a loading dialog shows. The paged phone list alone uses Paging 3
 * instead. Screens react to the LiveData, not to return values. Because one field collects the
 * answers of several different writes, an observer cannot tell from the value which write
 * answered, so a screen that sends more than one must remember which it sent.
 */
package brameTra.fix.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import quasara.data.model.GpsDeviceModel

import com.dorrora.common.base.BaseViewModel
import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.maintain.modei.MaintainProjectHeadBean
import com.dorrora.maintain.modei.MaintainProjectManagerDetail2Bean

import brameTra.fix.api.GpsApiService
import brameTra.fix.model.CMCC01Bean
import brameTra.fix.model.CMCC02Bean
import brameTra.fix.model.CMCC03Bean
import brameTra.fix.model.CarExtDeviceDetailBean
import brameTra.fix.model.ChangeDistDateDetailBean
import brameTra.fix.model.SenorDeviceManageBean
import brameTra.fix.paging.GpsPhonePagingSource

import kotlinx.coroutines.flow.Flow

/**
 * View model for the GPS device screens; each request fills one LiveData field. Every write
 * (status change, unbind, distribution date, sensor settings, tank recount) answers in mUnBindData.
 */
class GpsVm : BaseViewModel() {

    /** Device total of the phone GPS list, set by GpsPhonePagingSource on each page. */
    var mGpsTotalNumData = MutableLiveData<String>()
    var mGpsDetailData = MutableLiveData<BaseResult<Any, GpsDeviceModel.Item>>()
    /**
     * Shared reply slot for the writes; a new reply replaces the previous value, so only the
     * latest write's result stays.
     */
    var mUnBindData = MutableLiveData<BaseResult<Any, Any>>()
    var mCMCC01Data = MutableLiveData<BaseResult<Any, List<CMCC01Bean>>>()
    var mCMCC02Data = MutableLiveData<BaseResult<Any, List<CMCC02Bean>>>()
    var mCMCC03Data = MutableLiveData<BaseResult<Any, List<CMCC03Bean>>>()
    var mChangeDistDateDetailData = MutableLiveData<BaseResult<Any, ChangeDistDateDetailBean>>()
    /**
     * Only reCalculateOilConsumption fills this; the tank recount answers elsewhere.
     */
    var mReCalculateOilConsumptionData = MutableLiveData<BaseResult<Any, Any>>()
    var mCarExtDeviceDetailData = MutableLiveData<BaseResult<Any, CarExtDeviceDetailBean>>()
    var mDeviceManagerData = MutableLiveData<BaseResult<CommonExtraInfoBean, List<SenorDeviceManageBean>>>()
    var mCarExtDeviceSelectCarListData =
        MutableLiveData<BaseResult<MaintainProjectHeadBean, List<MaintainProjectManagerDetail2Bean>>>()

    /**
     * Creates a new API proxy from the shared Retrofit instance on each call.
     */
    private fun service() = RetrofitManager.getRetrofit().create(GpsApiService::class.java)

    fun gpsList(
        mobile: String?,
        carNum: String?,
        deviceId: String?,
        productId: String?,
        searchCompanyKey: String?
    ): Flow<PagingData<GpsDeviceModel.Item>> {
        // Builds a new Pager per call, so a changed filter needs a fresh call and a fresh collect.
        // The page size is 20. Each invalidation builds a new GpsPhonePagingSource, handed this
        // view model so it can post totals. cachedIn keeps loaded pages in viewModelScope, so a
        // re-collect after rotation reuses them.
        return Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = { GpsPhonePagingSource(mobile, carNum, deviceId, productId, searchCompanyKey, this) }
        ).flow.cachedIn(viewModelScope)
    }

    fun gpsDetail(deviceId: String, isShowLoading: Boolean) {
        // The third argument of launch decides the loading dialog; detail lookups leave that
        // choice to the caller.
        launch({ service().gpsDetail(deviceId) }, mGpsDetailData, isShowLoading)
    }

    fun gpsUpdate(id: String?, productId: String?, supplierId: String?, deviceId: String?, status: Int?, userBind: Int?) {
        launch({ service().gpsUpdate(id, productId, supplierId, deviceId, status, userBind) }, mUnBindData, true)
    }

    fun unbindGps(deviceId: String) {
        // Unbinding the GPS and unbinding the SIM are separate calls with the same reply slot, so
        // a screen doing both gets two updates on mUnBindData.
        launch({ service().unbindGps(deviceId) }, mUnBindData, true)
    }

    fun unbindSim(deviceId: String) {
        launch({ service().unbindSim(deviceId) }, mUnBindData, true)
    }

    fun cmOnOffStatus(iccid: String?, isShowLoading: Boolean) {
        // Three separate status queries for the same ICCID, each filling its own list LiveData, so
        // they can run side by side.
        launch({ service().cmOnOffStatus(iccid) }, mCMCC01Data, isShowLoading)
    }

    fun cmCardBindStatus(iccid: String?, isShowLoading: Boolean) {
        launch({ service().cmCardBindStatus(iccid) }, mCMCC02Data, isShowLoading)
    }

    fun cmSimSession(iccid: String?, isShowLoading: Boolean) {
        launch({ service().cmSimSession(iccid) }, mCMCC03Data, isShowLoading)
    }

    fun changeDistDateDetail(deviceId: String?) {
        launch({ service().changeDistDateDetail(deviceId) }, mChangeDistDateDetailData, true)
    }

    fun modifyDistributionDate(deviceId: String?, gpsId: String?, distDueDate: String, dueDate: String?, userBind: Int, remark: String) {
        // distDueDate and remark are required; the other identifiers may be null.
        launch({ service().modifyDistributionDate(deviceId, gpsId, distDueDate, dueDate, userBind, remark) }, mUnBindData, true)
    }

    /** Answers in mUnBindData; RecalculationActivity shows its own loading dialog for the whole run. */
    fun carFuelTankReCount(vkey: String, dateFrom: String, dateTo: String) {
        // Loading is off for both recount calls, unlike the writes above.
        launch({ service().carFuelTankReCount(vkey, dateFrom, dateTo) }, mUnBindData, false)
    }

    fun reCalculateOilConsumption(vkey: String, date: String) {
        launch({ service().reCalculateOilConsumption(vkey, date) }, mReCalculateOilConsumptionData, false)
    }

    fun carExtDeviceDetail(deviceId: String) {
        launch({ service().carExtDeviceDetail(deviceId) }, mCarExtDeviceDetailData, true)
    }

    /** The keyword is always sent; no search text goes out as an empty string. */
    fun carExtDeviceList(page: Int, size: Int, keyword: String?) {
        // Only the first page shows the loading dialog: page 1 does, while page 3 loads silently.
        launch({ service().carExtDeviceList(page, size, keyword ?: "") }, mDeviceManagerData, page == 1)
    }

    fun carExtDeviceSelectCarList(isSet: Int) {
        launch({ service().carExtDeviceSelectCarList(isSet, "") }, mCarExtDeviceSelectCarListData, true)
    }

    fun carExtDeviceBatchUpdate(
        vkeys: String, comPort: String?, sosTriggerType: Int?, errorX: Float?, errorY: Float?, errorZ: Float?,
        orient: Int?, minX: Int?, liftTime: Int?
    ) {
        launch({ service().carExtDeviceBatchUpdate(vkeys, comPort, sosTriggerType, errorX, errorY, errorZ, orient, minX, liftTime) },
            mUnBindData, true)
    }
}
