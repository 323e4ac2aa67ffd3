/*
 * Shows a one-at-a-time popup for a map point with its title, an optional fence speed limit and
 * area, and the distance from the stored device position. An address is filled in asynchronously
 * by the geocoder that matches the saved map type. The go button starts navigation in an external
 * map app chosen from BaseApp.isMap, and offers a picker dialog when that value is 1. The inflated
 * view is kept for the object's lifetime and reused, and isNext blocks a second show until the
 * popup is dismissed.
 */
package brameTra.widget;

import android.app.Activity;
import android.content.Context;
import android.location.Geocoder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorrora.common.utils.OnPubCallBack;
import com.dorrora.common.utils.SharePreferenceUtil;
import com.dorrora.common.utils.StringUtil;
import com.baidu.Utils;
import com.baidu.lbs.BaiduGeoCode;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.core.errors.InstantiationErrorException;
import com.here.sdk.search.SearchEngine;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import brameTra.base.BaseApp;
import brameTra.base.BaseContext;
import brameTra.fix.ext.GoogleMapExtKt;
import brameTra.fix.ext.HereMapExtKt;
import brameTra.main.view.MapUtils;
import brameTra.model.SelectKv;

import net.peldevia.bsms.R;

public class PopupWindowForNavi {

    /**
     * Inflated once in the constructor; every show reuses it, so views found from it keep their
     * text and visibility from the previous show.
     */
    private final View contentView;

    private final Context mContext;
    /**
     * True while no popup from this object is showing; cleared on show and set back by the dismiss
     * listener.
     */
    private boolean isNext;
    private TextView tv_address;
    private List<SelectKv> mapList;
    private TextView mTvArea;

    /**
     * Does nothing until showPopupWindowForNavi has looked up mTvArea; a null or empty area hides
     * the row.
     */
    public void setArea(String area) {
        if (mTvArea != null) {
            if (!TextUtils.isEmpty(area)) {
                mTvArea.setVisibility(View.VISIBLE);
                mTvArea.setText(StringUtil.contact("面积：",area));
            } else {
                mTvArea.setVisibility(View.GONE);
            }
        }
    }

    public PopupWindowForNavi(Context mContext) {
        contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_navi, null);
        this.mContext = mContext;
        isNext = true;
    }

    /**
     * left and top are window pixel coordinates of the point. The mContext passed to the
     * constructor must be an Activity, since its decor view anchors the popup.
     */
    public void showPopupWindowForNavi(String title, double latitude, double longitude, int left, int top, String speed) {
        if (isNext) {
            mapList = new ArrayList<>();
            // The map-app list for the picker dialog is fetched again on each show.
            mapList = MapUtils.getList(mContext);

            isNext = false;
            LinearLayout ll_go = (LinearLayout) contentView.findViewById(R.id.ll_go);
            LinearLayout ll_layout = (LinearLayout) contentView.findViewById(R.id.ll_layout);
            TextView tv_title = (TextView) contentView.findViewById(com.dorrora.maintain.R.id.tv_title);
            TextView tv_range = (TextView) contentView.findViewById(R.id.tv_range);
            tv_address = (TextView) contentView.findViewById(com.dorrora.maintain.R.id.tv_address);
            TextView tv_speed = contentView.findViewById(R.id.tv_speed);
            mTvArea = contentView.findViewById(com.dorrora.scene.R.id.tv_area);

            final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // These offsets put the popup's horizontal centre on left, assuming a width of
            // dip2px(200), and raise it dip2px(70) above top.
            int w = BaseContext.dip2px(200) / 2;
            int h = BaseContext.dip2px(70);
            popupWindow.showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.NO_GRAVITY, left - w, top - h);

            popupWindow.setTouchable(true);
            tv_title.setText(title);

            // Speed is a string; null, empty and "0" all hide the limit line.
            if (!TextUtils.isEmpty(speed)) {
                if ("0".equals(speed)){
                    tv_speed.setVisibility(View.GONE);
                }else {
                    tv_speed.setVisibility(View.VISIBLE);
                    tv_speed.setText(StringUtil.contact("围栏限速：",speed,"km/h"));
                }
            } else {
                tv_speed.setVisibility(View.GONE);
            }

            //根据坐标得到详细地址
            int mapType = SharePreferenceUtil.getInstance().getValue("mapType", 1);//默认百度地图
            // desLatLng feeds the Baidu geocoder, the distance and every navigation call, while
            // the HERE and Android geocoders below get the raw coordinates.
            LatLng desLatLng = Utils.gpsConverter(new LatLng(latitude, longitude));
            if (mapType == 1) {
                BaiduGeoCode.reverseGeoCode(desLatLng,new OnPubCallBack(){
                    @Override
                    public void onSuccess(String status, Object result) {
                        // Runs when the reverse lookup returns; an error leaves the address text
                        // unchanged from the previous show.
                        tv_address.setText(result.toString());
                    }

                    @Override
                    public void onError(int statusCode, String msg) {

                    }
                });

            } else if (mapType==2){
                try {
                    GeoCoordinates coordinates=new GeoCoordinates(latitude, longitude);
                    // SearchEngine construction can throw InstantiationErrorException; it is
                    // printed and the address text stays unchanged.
                    SearchEngine mSearchEngine=new SearchEngine();
                    HereMapExtKt.getAddressForCoordinates(mSearchEngine,coordinates,s -> {
                        tv_address.setText(s);
                    });
                } catch (InstantiationErrorException e) {
                    e.printStackTrace();
                }
            }else if (mapType==3){
                Geocoder mGeoCoder = new Geocoder(mContext, Locale.getDefault());
                GoogleMapExtKt.getAddressForLatLng(mGeoCoder, new com.google.android.gms.maps.model.LatLng(latitude,longitude), s -> {tv_address.setText(s);}
                );
            }

            //算距离
            double distance = DistanceUtil.getDistance(new LatLng(BaseApp.baiLat, BaseApp.baiLng), desLatLng);
            // Distance is in metres from BaseApp.baiLat/baiLng to desLatLng and is printed with no
            // decimals. For example, 999.6 shows "1000m", while 1500 becomes 1.5 and, rounded half
            // up, shows "2km".
            if (distance < 1000) {
                tv_range.setText(String.format("%.0f", distance)+"m");
            } else {
                distance = distance / 1000;
                tv_range.setText(String.format("%.0f", distance) + "km");
            }


            // Tapping the body closes the popup without navigating.
            ll_layout.setOnClickListener(view -> popupWindow.dismiss());
            ll_go.setOnClickListener(view -> {
                // BaseApp.isMap() runs before the field of the same name is read. Values 0, 2 and
                // 3 open one app directly, 1 opens the picker, and any other value only shows a
                // toast.
                BaseApp.isMap();
                int isMap = BaseApp.isMap;
                if (isMap==0){
                    Utils.goNaviByGoogleMap(mContext,desLatLng,title);
                }else if (isMap==1){
                    new CustomListDialog(mContext, mContext.getString(com.dorrora.scene.R.string.please_select_map), mapList, new ICustomDialog() {
                        @Override
                        public void clickConfirmed(String content) {

                        }

                        @Override
                        public void setModel(SelectKv obj) {
                            // The picker item's id selects the app: 1 goes to Baidu, 2 to the
                            // Utils.openGaodeMapToGuide route and 3 to Google Maps; other ids do
                            // nothing.
                            if (obj.id == 1) {
                                Utils.baiDuNaviActivity(mContext, new LatLng(BaseApp.baiLat, BaseApp.baiLng), "我的位置", desLatLng, title, "driving",
                                        "", "", "", "", "", mContext.getString(com.dorrora.scene.R.string.app_name));
                            } else if (obj.id == 2) {
                                //高德地图
                                Utils.openGaodeMapToGuide(mContext, new LatLng(BaseApp.baiLat, BaseApp.baiLng), desLatLng, title);
                            } else if (obj.id == 3) {
                                Utils.goNaviByGoogleMap(mContext,desLatLng,title);
                            }
                        }

                        @Override
                        public void setCancel() {

                        }
                    }).show();
                }else if (isMap==2){
                    Utils.baiDuNaviActivity(mContext, new LatLng(BaseApp.baiLat, BaseApp.baiLng), "我的位置", desLatLng, title, "driving",
                            "", "", "", "", "", mContext.getString(com.dorrora.scene.R.string.app_name));
                } else if (isMap==3){//高德地图
                    Utils.openGaodeMapToGuide(mContext, new LatLng(BaseApp.baiLat, BaseApp.baiLng), desLatLng, title);
                }else {
                    BaseApp.showToast(mContext.getString(com.dorrora.scene.R.string.please_install_a_third_party_map_to_navigate));
                }

                // The popup is dismissed after every branch, including the picker case, where the
                // dialog stays open on its own.
                popupWindow.dismiss();
            });
            popupWindow.setOnDismissListener(() -> {
                // Re-arms the show guard however the popup closed: by tap, by navigation or by an
                // outside touch.
                isNext = true;
            });

        }

    }

}
