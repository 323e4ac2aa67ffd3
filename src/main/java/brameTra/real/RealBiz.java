/*
 * Sends requests through the inherited Requset call for a car's track, a track share link, the
 * fence list, route lines and one region's detail. Each reply is parsed and handed to the
 * IRealView given to the constructor. The first successful track reply also starts one route-line
 * request, and the isShow flag remembers this for the life of the object. Most failures show a
 * toast, but route-line failures are dropped without any message.
 */
package brameTra.real;

import com.dorrora.common.utils.JsonUtil;
import com.dorrora.common.utils.OnPubCallBack;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.BaseBiz;
import brameTra.carManger.model.CarTrack;
import brameTra.enclosure.model.AreaDetail;
import brameTra.enclosure.model.HomeMapFence;
import brameTra.fix.model.RouteLineBean;
import brameTra.http.ApiParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:实时定位
 */

public class RealBiz extends BaseBiz {

    private IRealView iView;
    /**
     * Starts false for each instance and is set after the first successful track reply, so later
     * track replies do not ask for route lines again.
     */
    private boolean isShow=false;
    public RealBiz(IRealView iView) {
        this.iView = iView;
    }

    /**
     * 选中车辆 拼装请求
     */
    public void getCarTrack(String vkey) {
        Requset(ApiParams.carTrack(vkey), new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object result) {
                //第一次返回数据后再请求线路列表
                if(!isShow){
                    routeIndentyfyShowMapList();
                }
                // This is set before the null checks, so an empty first reply still counts as
                // having requested route lines.
                isShow=true;
                // A null result, or a null parse result, leaves the view as it was.
                if(result==null){
                    return;
                }
                CarTrack resultData = JsonUtil.getResultData(result.toString(), CarTrack.class);
                if(resultData==null){
                    return;
                }
                iView.setNewData(resultData);
            }

            @Override
            public void onError(int code, String msg) {
                BaseApp.showToast(msg, 2);
            }
        });
    }
    //轨迹分享链接
    public void getShareKey(String vkey, int intervalType) {
        Requset(ApiParams.getShareKey(vkey, intervalType), new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object result) {
                try {
                    // A response without "results" makes optJSONObject return null; such a
                    // response is skipped and the view is not updated.
                    JSONObject results = new JSONObject(result.toString()).optJSONObject("results");
                    if(results==null){
                        return;
                    }
                    // optString returns an empty string when shareUrl is absent, so the view can
                    // receive an empty link.
                    String shareUrl = results.optString("shareUrl");
                        iView.setShareUrl(shareUrl);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onError(int code, String msg) {
                BaseApp.showToast(msg,2);
            }
        });
    }
    //查询围栏列表接口
    public void getHomeFenceList() {
        Requset(ApiParams.getHomeFenceList(), new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object result) {
                List<HomeMapFence> homeMapFences = JsonUtil.getResultListData(result.toString(), HomeMapFence.class, new ArrayList());
                iView.setFenceList(homeMapFences);
            }
            @Override
            public void onError(int code, String msg) {
                BaseApp.showToast(msg,2);
            }
        });
    }
    //线路列表
    public void routeIndentyfyShowMapList(){
        Requset(ApiParams.routeIndentyfyShowMapList(), new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object result) {
                List<RouteLineBean> resultData = JsonUtil.getResultListData(result.toString(), RouteLineBean.class, new ArrayList());
                    iView.setRouteLineList(resultData);

            }
            // Errors are ignored. Once isShow is true a failed route request is not retried by
            // getCarTrack, so the view keeps whatever routes it had.
            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    /**
     * 获取围栏详情数据
     *
     * @param regionId
     */
    public void detailRegions(int regionId) {
        Requset(ApiParams.detailRegions(regionId), new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object result) {
                AreaDetail resultData = JsonUtil.getResultData(result.toString(), AreaDetail.class);
                // A detail that fails to parse is skipped without a message, unlike request
                // errors, which show a toast.
                if(resultData==null){
                    return;
                }
                iView.regionsSuccess(resultData);
            }

            @Override
            public void onError(int code, String msg) {
                BaseApp.showToast(msg, 2);
            }
        });
    }



}
