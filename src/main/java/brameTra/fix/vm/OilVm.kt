/*
 * Every request method hands a suspend call to BaseViewModel.launch together with the LiveData it
 * should fill and a loading flag, so screens observe the fields and never get a return value. The
 * two list methods instead return a Pager flow cached in viewModelScope, which screens collect for
 * as long as the view model lives. Retrofit services are created per call from RetrofitManager, so
 * no service state is shared between requests.
 */
package brameTra.fix.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dorrora.common.base.BaseViewModel
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.maintain.modei.MaintainCarGroupBean
import com.dorrora.scene.api.OilApiService
import com.dorrora.scene.model.SensorDeviceBean
import com.dorrora.scene.model.FuelConsumptionMonitoringDetailBean
import com.dorrora.scene.model.FuelConsumptionMonitoringDetailHeadBean
import brameTra.expendMange.model.RealTimeFuel
import brameTra.fix.api.ApiService
import brameTra.fix.api.GpsApiService
import brameTra.fix.model.CompressorBean
import brameTra.fix.model.OilSensationBean
import brameTra.fix.paging.CompressorPagingSource
import brameTra.fix.paging.OilSensationPagingSource
import kotlinx.coroutines.flow.Flow
import quasara.data.model.LiquidLevelModel

/**
 * View model of the fuel sensor screens: the tank list (paged, its total in mOilSensationTotalNumData), a car's
 * consumption chart of a day, its fuel level readings and their recalculation (answered in mNoResultData), a car's
 * sensors (mSensorListData) and its compressor's state (mHeadData) with its log.
 */
class OilVm : BaseViewModel() {

    /**
     * Screens observe these instances, so replacing a field after observing would leave the
     * observer on the old one; post into them instead.
     */
    var mOilSensationTotalNumData = MutableLiveData<String>()
    var mFuelConsumptionMonitoringDetailData =
        MutableLiveData<BaseResult<FuelConsumptionMonitoringDetailHeadBean, List<FuelConsumptionMonitoringDetailBean>>>()
    var mGpsTrackCurLitreListData = MutableLiveData<BaseResult<Any, List<RealTimeFuel>>>()
    var mNoResultData = MutableLiveData<BaseResult<Any, Any>>()
    var mCarGroupData = MutableLiveData<BaseResult<Any, List<MaintainCarGroupBean>>>()
    var mSensorListData = MutableLiveData<BaseResult<Any, List<SensorDeviceBean>>>()
    var mHeadData = MutableLiveData<BaseResult<Any, CompressorBean>>()

    /**
     * Builds a new ApiService proxy on every call; the GPS and Oil services below are created
     * inline the same way.
     */
    private fun service() = RetrofitManager.getRetrofit().create(ApiService::class.java)

    /** The cars' fuel tanks, of one car (vkey) and tank type when given. */
    fun carFuelTankList(vkey: String?, type: Int?): Flow<PagingData<OilSensationBean>> {
        // The factory runs again on each refresh, but always with the vkey and type of this call,
        // so a new filter needs a new call; cachedIn keeps loaded pages across re-collection.
        return Pager(PagingConfig(pageSize = 20)) { OilSensationPagingSource(vkey, type, this) }.flow.cachedIn(viewModelScope)
    }

    fun carFuelConsumeLineChart(vkey: String, logDate: String, isShowLoading: Boolean) {
        launch({ service().carFuelConsumeLineChart(vkey, logDate) }, mFuelConsumptionMonitoringDetailData, isShowLoading)
    }

    fun gpsTrackCurLitreList(vkey: String?, addDate: String?, isShowLoading: Boolean) {
        // A null vkey or addDate is sent as an empty string.
        launch({ service().gpsTrackCurLitreList(vkey ?: "", addDate ?: "") }, mGpsTrackCurLitreListData, isShowLoading)
    }

    /**
     * Takes date before vkey, but the service call takes vkey first, so callers must keep this
     * order.
     */
    fun reCalculateOilConsumption(date: String, vkey: String) {
        launch({
            RetrofitManager.getRetrofit().create(GpsApiService::class.java).reCalculateOilConsumption(vkey, date)
        }, mNoResultData, true)
    }

    /** The car groups to pick tank cars from (type as the picker was opened with). */
    fun batchUpdateTankCarList(type: Int, isShowLoading: Boolean) {
        launch({ service().batchUpdateTankCarList(type) }, mCarGroupData, isShowLoading)
    }

    /** The sensors fitted to a car (Link/sensorList). */
    fun sensorList(vkey: String?) {
        launch({ RetrofitManager.getRetrofit().create(OilApiService::class.java).sensorList(vkey) }, mSensorListData, true)
    }

    /** The compressor's state (Link/carFluidLevelDetail); dayTime and propertyType go as its gpsType and triggerType. */
    fun carFuelTankList(vkey: String, dayTime: Int, propertyType: Int, noPaging: Boolean) {
        // This overload is chosen by its (String, Int, Int, Boolean) arguments; noPaging is handed
        // to launch where the other calls pass the loading flag.
        launch({ service().carFluidLevelDetail(vkey, dayTime, propertyType) }, mHeadData, noPaging)
    }

    /** The compressor's start and stop log, paged. */
    fun carFluidLevelDetailLogList(vkey: String): Flow<PagingData<LiquidLevelModel.Log>> {
        return Pager(PagingConfig(pageSize = 20)) { CompressorPagingSource(vkey) }.flow.cachedIn(viewModelScope)
    }
}
