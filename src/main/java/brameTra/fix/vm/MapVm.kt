/*
 * Wraps the map screens' requests: each method calls ApiService with a fixed or caller-given
 * coordinate type and posts the BaseResult into its own LiveData, which the screens observe. The
 * route writes share mNoResultData, and the two share-link calls share mShareUrlData, so their
 * observers see whichever answered last.
 */
package brameTra.fix.vm

import androidx.lifecycle.MutableLiveData
import com.dorrora.common.base.BaseViewModel
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.carManger.model.CarLbsLog
import brameTra.carManger.model.CarTrack
import brameTra.carManger.model.HomeTrack
import brameTra.carManger.model.JobLocation
import brameTra.enclosure.model.AreaDetail
import brameTra.enclosure.model.HomeMapFence
import brameTra.fix.api.ApiService
import brameTra.fix.model.LineHeadBean
import brameTra.fix.model.RouteDetailBean
import brameTra.fix.model.RouteLineBean
import brameTra.fix.model.ShareUrlBean
import brameTra.main.model.CarTitle

/**
 * The map screens' calls (vehicle map, tracks, playback, routes). The Google and HERE maps draw in
 * WGS-84, so every call asks for gpsType 0.
 */
class MapVm : BaseViewModel() {
    var mCarHomeData = MutableLiveData<BaseResult<CarTitle, List<HomeTrack>>>()
    var mHomeFenceData = MutableLiveData<BaseResult<LineHeadBean, List<HomeMapFence>>>()
    var mJobLocationData = MutableLiveData<BaseResult<Any, List<JobLocation>>>()
    var mAreaDetailData = MutableLiveData<BaseResult<Any, AreaDetail>>()
    var mRouteIndentyfyShowMapListData = MutableLiveData<BaseResult<Any, List<RouteLineBean>>>()
    var mRouteIndentyfyDetailData = MutableLiveData<BaseResult<Any, RouteDetailBean>>()
    var mNoResultData = MutableLiveData<BaseResult<Any, Any>>()
    var mCarTrackData = MutableLiveData<BaseResult<Any, CarTrack>>()
    var mLineData = MutableLiveData<BaseResult<LineHeadBean, List<CarLbsLog>>>()
    var mStopLogData = MutableLiveData<BaseResult<Any, List<CarLbsLog>>>()
    var mShareUrlData = MutableLiveData<BaseResult<Any, ShareUrlBean>>()

    /**
     * A getter, so every access builds a new API proxy from the shared Retrofit instance.
     */
    private val service get() = RetrofitManager.retrofit.create(ApiService::class.java)

    /** Every vehicle with its last position; an empty regionIds asks for all areas. */
    fun carHome(carGroupIds: String?, carStatus: Int?, sort: Int?, regionIds: String?, isShowLoading: Boolean) {
        // The leading 0 is the coordinate type; a null regionIds is replaced before sending, so
        // the parameter is always present.
        launch({ service.carHome(0, carGroupIds, carStatus, sort, regionIds ?: "") }, mCarHomeData, isShowLoading)
    }

    fun homeFenceList(isShowLoading: Boolean) {
        launch({ service.homeFenceList(0) }, mHomeFenceData, isShowLoading)
    }

    fun getJobLocation(lat: Double, lng: Double, paramGpsType: Int, gpsType: Int, onlyShowNear: Int, isShowLoading: Boolean) {
        // Unlike most calls here, both type values come from the caller unchanged.
        launch({ service.getJobLocation(lat, lng, paramGpsType, gpsType, onlyShowNear) }, mJobLocationData, isShowLoading)
    }

    fun regionsDetail(id: Int, isShowLoading: Boolean) {
        launch({ service.regionsDetail(id, 0) }, mAreaDetailData, isShowLoading)
    }

    fun routeIndentyfyShowMapList(gpsType: Int) {
        // The coordinate type is the caller's here, and no loading dialog shows.
        launch({ service.routeIndentyfyShowMapList(gpsType) }, mRouteIndentyfyShowMapListData, false)
    }

    fun routeIndentyfyDetail(id: Int) {
        // Detail always asks for type 0, whatever type the list was fetched with.
        launch({ service.routeIndentyfyDetail(id, 0) }, mRouteIndentyfyDetailData, true)
    }

    fun routeIndentyfyAdd(color: String?, distance: Int, fenceJson: String, guides: String, isMap: Int,
                          lat: Double?, lng: Double?, latOut: Double?, lngOut: Double?, name: String?) {
        // Add and update send no coordinate type; their points go out as given, and both answer in
        // mNoResultData.
        launch({ service.routeIndentyfyAdd(color, distance, fenceJson, guides, isMap, lat, lng, latOut, lngOut, name) }, mNoResultData, true)
    }

    fun routeIndentyfyUpdate(id: Int, color: String?, distance: Int, fenceJson: String, guides: String, isMap: Int,
                             lat: Double?, lng: Double?, latOut: Double?, lngOut: Double?, name: String?) {
        // Same fields as routeIndentyfyAdd plus the id of the route to change.
        launch({ service.routeIndentyfyUpdate(id, color, distance, fenceJson, guides, isMap, lat, lng, latOut, lngOut, name) }, mNoResultData, true)
    }

    /** A vehicle's live position and status. */
    fun carTrack(vkey: String?, isShowLoading: Boolean) {
        // Uses a fixed type 0, like the other position queries.
        launch({ service.carTrack(vkey, 0) }, mCarTrackData, isShowLoading)
    }

    /** The track points for a day or a time range (Link/gpsTrackList), in mLineData. */
    fun carFuelTankList(addDate: String?, isQueryByTime: Int, vkey: String?, timeFrom: String?, timeTo: String?,
                        deviceId: String?, isShowLoading: Boolean) {
        // The method is called carFuelTankList, but the request is gpsTrackList; isQueryByTime
        // picks whether addDate or the timeFrom to timeTo range applies.
        launch({ service.gpsTrackList(addDate, isQueryByTime, vkey, timeFrom, timeTo, 0, deviceId) }, mLineData, isShowLoading)
    }

    /** The stops on the same track. */
    fun stopLogGetP(addDate: String?, isQueryByTime: Int, vkey: String?, timeFrom: String?, timeTo: String?,
                    deviceId: String?, isShowLoading: Boolean) {
        // Takes exactly the track call's parameters, so passing the same values gives the stops of
        // the drawn track.
        launch({ service.stopLogGetP(addDate, isQueryByTime, vkey, timeFrom, timeTo, 0, deviceId) }, mStopLogData, isShowLoading)
    }

    /** Shares the live position for `time`. */
    fun createShareUrl(vkey: String?, time: Int, isShowLoading: Boolean) {
        // The short form sends only the vehicle and the time.
        launch({ service.createShareUrl(vkey, time) }, mShareUrlData, isShowLoading)
    }

    /** Shares the track of a day or a time range for `time`. */
    fun createShareUrl(vkey: String?, time: Int, addDate: String?, timeFrom: String?, timeTo: String?,
                       isQueryByTime: Int, isShowLoading: Boolean) {
        // The fixed 4 and the day or range fields go with the track form; both forms post into
        // mShareUrlData.
        launch({ service.createShareUrl(vkey, time, 4, addDate, timeFrom, timeTo, isQueryByTime) }, mShareUrlData, isShowLoading)
    }
}
