/*
 * Sends create and update requests for business, unloading and parking locations, and loads nearby
 * job locations for the map. Each create or update call except the two parking ones first shows an
 * adding or updating message on the view. Every one then fires the request and reports back
 * through the same view methods: hideLoading first, then showDriverName with the message and
 * hideProgress on success, or an error routed to showAddress, showStartTime or showStatus.
 * loadLocations converts the returned GPS points to Baidu map coordinates before handing them to
 * showJobLocations.
 */
package brameTra.jobManger.biz;

import android.content.Context;

import com.baidu.Utils;
import com.baidu.mapapi.model.LatLng;

import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.carManger.model.JobLocation;
import brameTra.enums.ALVActionType;
import brameTra.http.HttpRequest;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.interfaces.ListLoadCallback;
import brameTra.interfaces.ObjectCallback;
import brameTra.jobManger.view.JobLocationView;
import brameTra.utils.JsonUtils;

import net.peldevia.bsms.R;

public class JobLocationBiz extends BaseDataLoader<JobLocation> {
    private JobLocationView view;
    private Context context;

    public JobLocationBiz(JobLocationView view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Fills bdLat and bdLng on each element in place and returns the same list; an element whose
     * conversion returns null keeps its previous bd values.
     */
    private List<JobLocation> convertCoordinates(List<JobLocation> jobLocations) {
        JsonUtils.prepareList(jobLocations);
        for (JobLocation jobLocation : jobLocations) {
            //把GPS坐标转成baidu地图坐标
            LatLng latLng = Utils.gpsConverter(new LatLng(jobLocation.lat, jobLocation.lng));
            if (latLng != null) {
                jobLocation.bdLat = latLng.latitude;
                jobLocation.bdLng = latLng.longitude;
            }
        }
        JsonUtils.prepareList(jobLocations);
        return jobLocations;
    }

    /**
     * 添加位置
     *
     * @param bsName
     * @param bsAddr
     * @param bsContact
     * @param unloadingTimeout
     * @param lat
     * @param lng
     * @param radius
     * @param force
     */
    public void addLocation(String bsName, String bsAddr, String bsContact, int unloadingTimeout, double lat, double lng, int radius, int force) {
        HttpRequest req = RequestFactory.addBsName(bsName, bsAddr, bsContact, unloadingTimeout, lat, lng, radius, force);
        // showInfo runs before requestDetail so the message is visible while the request is in
        // flight; both callbacks start with hideLoading.
        view.showInfo(context.getString(R.string.adding));

        requestDetail(req, new ObjectCallback() {
            @Override
            public void onError(int code, String mes, Object data) {
                view.hideLoading();

                // Code 128 goes to showAddress and any other code to showStartTime; code 1302
                // additionally reads the results string from the response and passes it to
                // showStatus, so a 1302 error triggers both showStartTime and showStatus.
                if (code == 128) {
                    view.showAddress(mes);
                } else{
                    view.showStartTime(mes);
                }
                if (code == 1302) {
                    // The response object is turned into a JSON string with toString before
                    // results is read, so this branch needs a non-null response object whenever
                    // the code is 1302.
                    String json = data.toString();
                    String ids = JsonUtils.getString(json, "results");
                    // showStatus receives the results value as a raw string, with no further
                    // parsing here.
                    view.showStatus(ids);
                }
            }

            @Override
            public void onData(String message, Object data) {
                // Success always hides loading, shows the server message through showDriverName
                // and hides the progress indicator, in that order.
                view.hideLoading();
                view.showDriverName(message);
                view.hideProgress();
            }
        });
    }


    /**
     * 添加停车位置
     */
    public void queryLocation(String locationName, String address, double latitude, double longitude, int radius, int timeout) {
        // Unlike the other add calls, this one uses requestObjectAsync and shows no adding message
        // first; any error code goes to showStartTime, with no 128 or 1302 handling.
        HttpRequest req = RequestFactory.addParkLocation(locationName, address, latitude, longitude, radius, timeout);
        requestObjectAsync(req, new DataCallback() {
            @Override
            public void onError(int code, String msg) {
                view.hideLoading();
                view.showStartTime(msg);
            }

            @Override
            public void onData(String message, Object data) {
                view.hideLoading();
                view.showDriverName(message);
                view.hideProgress();
            }
        });
    }

    /**
     * 添加位置明细
     *
     * @param id
     * @param bsName
     * @param bsAddr
     * @param unloadingTimeout
     * @param lat
     * @param lng
     * @param radius
     * @param type
     * @param force
     */
    public void addLocationDetail(int id, String bsName, String bsAddr, int unloadingTimeout, double lat, double lng, int radius,
                                  String type, int force) {
        // Same flow as addLocation, but the request also carries the location id and a type string
        // and has no contact field.
        HttpRequest req = RequestFactory.addBsLocation(id, bsName, bsAddr, unloadingTimeout,
                lat, lng, radius, type, force);
        view.showInfo(context.getString(R.string.adding));
        requestDetail(req, new ObjectCallback() {
            @Override
            public void onError(int code, String msg, Object resp) {
                view.hideLoading();
                // Same code routing as addLocation: 128 to showAddress, every other code to
                // showStartTime, and 1302 also to showStatus with the results string.
                if (code == 128) {
                    view.showAddress(msg);
                } else{
                    view.showStartTime(msg);
                }
                if (code == 1302) {
                    String json = resp.toString();
                    String results = JsonUtils.getString(json, "results");
                    view.showStatus(results);
                }

            }

            @Override
            public void onData(String message, Object data) {
                view.hideLoading();
                view.showDriverName(message);
                view.hideProgress();
            }

        });
    }

    /**
     * 添加卸货位置
     *
     * @param id
     * @param bsName
     * @param bsAddr
     * @param unloadingTimeout
     * @param lat
     * @param lng
     * @param radius
     * @param type
     * @param force
     */
    public void addLocationRecord(int id, String bsName, String bsAddr, int unloadingTimeout, double lat, double lng, int radius,
                                  String type, int force) {
        // Identical to addLocationDetail except that the request is built by addUnloadingLocation.
        HttpRequest req = RequestFactory.addUnloadingLocation(id, bsName, bsAddr, unloadingTimeout,
                lat, lng, radius, type, force);
        view.showInfo(context.getString(R.string.adding));
        requestDetail(req, new ObjectCallback() {
            @Override
            public void onError(int code, String msg, Object resp) {
                view.hideLoading();
                if (code == 128) {
                    view.showAddress(msg);
                } else{
                    view.showStartTime(msg);
                }
                // e.g. an error with code 1302 first calls showStartTime, since 1302 is not 128,
                // and then showStatus.
                if (code == 1302) {
                    String json = resp.toString();
                    String ids = JsonUtils.getString(json, "results");
                    view.showStatus(ids);
                }

            }

            @Override
            public void onData(String message, Object data) {
                view.hideLoading();
                view.showDriverName(message);
                view.hideProgress();
            }

        });
    }

    /**
     * 添加卸货点
     *
     * @param bsName
     * @param bsAddr
     * @param unloadingTimeout
     * @param lat
     * @param lng
     * @param radius
     * @param force
     */
    public void addLocationSimple(String bsName, String bsAddr, int unloadingTimeout, double lat, double lng, int radius, int force) {

        // The simplest add form, with no id, type or contact; only the request factory differs
        // from the other add calls.
        HttpRequest req = RequestFactory.addUnloadingSite(bsName, bsAddr, unloadingTimeout, lat, lng, radius, force);
        view.showInfo(context.getString(R.string.adding));
        requestDetail(req, new ObjectCallback() {
            @Override
            public void onError(int code, String msg, Object resp) {
                view.hideLoading();
                if (code == 128) {
                    view.showAddress(msg);
                } else{
                    view.showStartTime(msg);
                }
                if (code == 1302) {
                    String json = resp.toString();
                    String ids = JsonUtils.getString(json, "results");
                    view.showStatus(ids);
                }

            }

            @Override
            public void onData(String message, Object data) {
                view.hideLoading();
                view.showDriverName(message);
                view.hideProgress();
            }

        });
    }

    /**
     * 加载列表
     */
    public void loadLocations(double lng, double lat, int radius) {
        // getJobLocation takes longitude before latitude, matching this method's own parameter
        // order.
        HttpRequest req = RequestFactory.getJobLocation(lng, lat, radius);
        // Runs as a refresh with a null current list, and the raw list is cast to JobLocation
        // before conversion.
        requestRefreshList(req, ALVActionType.onRefresh, null, new ListLoadCallback() {
            @Override
            public <T> void onListLoaded(List<T> list, int total, Object data) {
                List<JobLocation> jobLocations = JobLocationBiz.this.convertCoordinates((List<JobLocation>) list);
                // convertCoordinates returns the list it was given, now with bdLat and bdLng
                // filled, and that same list is handed to the view.
                if (jobLocations != null) {
                    view.showJobLocations(jobLocations);
                }

            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * 更新停车位置
     */
    public void queryLocationInfo(int id, String locationName, String address, double latitude, double longitude, int radius, int sound) {
        // Update counterpart of queryLocation with the same callbacks, taking an id and a sound
        // value in place of the timeout.
        HttpRequest req = RequestFactory.updateParkLocation(id, locationName, address, latitude, longitude, radius, sound);
        requestObjectAsync(req, new DataCallback() {
            @Override
            public void onError(int code, String msg) {
                view.hideLoading();
                view.showStartTime(msg);
            }

            @Override
            public void onData(String message, Object data) {
                view.hideLoading();
                view.showDriverName(message);
                view.hideProgress();
            }
        });
    }

    /**
     * @param id
     * @param bsName
     * @param bsAddr
     * @param unloadingTimeout
     * @param lat
     * @param lng
     * @param radius
     * @param flat
     * @param isNotic
     */
    public void updateLocation(int id, String bsName, String bsAddr, int unloadingTimeout, double lat, double lng, int radius, String flat, int isNotic) {
        // The updating text replaces adding here; the request is built inline and sent through
        // requestDetail like the add calls.
        view.showInfo(context.getString(R.string.updating));
        requestDetail(RequestFactory.updateBsLocation(id, bsName, bsAddr, unloadingTimeout, lat, lng, radius, flat, isNotic), new ObjectCallback() {
            @Override
            public void onError(int code, String msg, Object resp) {
                view.hideLoading();
                if (code == 128) {
                    view.showAddress(msg);
                } else{
                    view.showStartTime(msg);
                }
                // With code 128 only showAddress runs; with 1302 both showStartTime and showStatus
                // run; any other code runs only showStartTime.
                if (code == 1302) {
                    String json = resp.toString();
                    String ids = JsonUtils.getString(json, "results");
                    view.showStatus(ids);
                }

            }

            @Override
            public void onData(String message, Object data) {
                view.hideLoading();
                view.showDriverName(message);
                view.hideProgress();
            }

        });
    }

    /**
     * @param id
     * @param bsName
     * @param bsAddr
     * @param unloadingTimeout
     * @param lat
     * @param lng
     * @param radius
     * @param flat
     * @param isNotic
     */
    public void updateLocationDetail(int id, String bsName, String bsAddr, int unloadingTimeout, double lat, double lng, int radius, String flat, int isNotic) {
        view.showInfo(context.getString(R.string.updating));
        // Differs from updateLocation only in building the request with updateUnloadingLocation.
        requestDetail(RequestFactory.updateUnloadingLocation(id, bsName, bsAddr, unloadingTimeout, lat, lng, radius, flat, isNotic), new ObjectCallback() {
            @Override
            public void onError(int code, String msg, Object resp) {
                view.hideLoading();
                if (code == 128) {
                    view.showAddress(msg);
                } else{
                    view.showStartTime(msg);
                }
                if (code == 1302) {
                    String json = resp.toString();
                    String ids = JsonUtils.getString(json, "results");
                    view.showStatus(ids);
                }

            }

            @Override
            public void onData(String message, Object data) {
                view.hideLoading();
                view.showDriverName(message);
                view.hideProgress();
            }

        });
    }
}
