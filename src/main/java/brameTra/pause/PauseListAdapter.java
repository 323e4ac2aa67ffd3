/*
 * Shows each saved park location as a list row with its name, modification time, a
 * reverse-geocoded address and an alarm on/off icon. The "mapType" preference picks the address
 * source: the holder's own WGS84 lookup for 1, a HERE SearchEngine for 2, or Android's Geocoder
 * for 3. The engine or geocoder is built once in the constructor and reused for every row. Tapping
 * the icon flips the item's status, sends it to the server, and redraws the icon once the request
 * succeeds.
 */
package brameTra.pause;

import android.content.Context;
import android.location.Geocoder;
import android.view.View;
import android.widget.ImageView;

import com.dorrora.common.utils.SharePreferenceUtil;
import com.google.android.gms.maps.model.LatLng;
import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.core.errors.InstantiationErrorException;
import com.here.sdk.search.SearchEngine;

import java.util.List;
import java.util.Locale;

import brameTra.adapter.CustomBaseAdapter;
import brameTra.base.BaseActivity;
import brameTra.base.BaseApp;
import brameTra.fix.ext.GoogleMapExtKt;
import brameTra.fix.ext.HereMapExtKt;
import brameTra.http.ApiParams;
import brameTra.http.HttpResult;
import brameTra.http.OkHttpUtils;
import brameTra.interfaces.IHttpListener;
import brameTra.widget.CustomBaseViewHolder;

import net.peldevia.bsms.R;

public class PauseListAdapter extends CustomBaseAdapter<ParkLocation> {

    private final Context context;
    /**
     * Created only when the constructor sees mapType 3; stays null otherwise.
     */
    private Geocoder mGeocoder;
    /**
     * Created only when the constructor sees mapType 2, and left null if the HERE SDK throws
     * InstantiationErrorException.
     */
    private SearchEngine searchEngine;
    public PauseListAdapter(java.util.List<ParkLocation> list, Context c) {
        super(list, R.layout.park_list_item);
        context=c;
        // Defaults to 1 when no value is stored, so rows then use the holder's WGS84 address
        // lookup.
        int mapType = SharePreferenceUtil.getInstance().getValue("mapType", 1);
        if (mapType == 2) {
            try {
                searchEngine = new SearchEngine();
            } catch (InstantiationErrorException e) {
                e.printStackTrace();
            }
        }else if (mapType == 3) {
            mGeocoder = new Geocoder(context, Locale.getDefault());
        }
    }

    @Override
    public void onBindViewHolder(CustomBaseViewHolder holder, ParkLocation itemData, int position, View convertView) {
        holder.setText(com.dorrora.maintain.R.id.tv_title,itemData.parkName)
                .setText(R.id.tv_date,context.getString(com.dorrora.scene.R.string.create_time)+"："+itemData.modifyTime);

        // Read again on every bind; if it has changed since construction the matching engine may
        // be null, and the null checks below then leave the address text untouched.
        int mapType = SharePreferenceUtil.getInstance().getValue("mapType", 1);
        View addressView = holder.getView(com.dorrora.maintain.R.id.tv_address);
        // Tags the view with the item so the async callbacks can tell whether the recycled row
        // still shows this item.
        addressView.setTag(com.dorrora.maintain.R.id.tv_address, itemData);
        if (mapType == 1) {
            holder.setWgs84Address(com.dorrora.maintain.R.id.tv_address, itemData.lat, itemData.lng);
        }else if (mapType ==2) {
            if (searchEngine != null) {
                GeoCoordinates geoCoordinates = new GeoCoordinates(itemData.lat, itemData.lng);
                // The address arrives later through the callback and is written only while the
                // holder is still bound to this item.
                HereMapExtKt.getAddressForCoordinates(searchEngine, geoCoordinates, s -> {
                    if (addressView.getTag(com.dorrora.maintain.R.id.tv_address) == itemData) {
                        holder.setText(com.dorrora.maintain.R.id.tv_address, s);
                    }
                });
            }
        }else if (mapType ==3) {
            if (mGeocoder != null) {
                LatLng latLng = new LatLng(itemData.lat, itemData.lng);
                GoogleMapExtKt.getAddressForLatLng(mGeocoder, latLng, s -> {
                    if (addressView.getTag(com.dorrora.maintain.R.id.tv_address) == itemData) {
                        holder.setText(com.dorrora.maintain.R.id.tv_address, s);
                    }
                });
            }
        }

        ImageView iv_status=holder.getView(R.id.iv_status);
        // Any status other than 0 or 1 leaves whatever image the recycled view last had.
        if(itemData.status==0){ //关闭报警
            iv_status.setImageResource(R.drawable.close_icon);
        }else if(itemData.status==1){ //打开报警
            iv_status.setImageResource(R.drawable.open_icon);
        }
        //修改状态
        iv_status.setOnClickListener(v->{
            // The status is changed on the shared item before the request, so the value sent is
            // the new one.
            if(itemData.status==0){
                itemData.status=1;
            }else  itemData.status=0;
            // The loading dialog only appears when the adapter was built with a BaseActivity
            // context.
            if(context instanceof BaseActivity){
                ((BaseActivity) context).showLoadingDialog("");
            }
            OkHttpUtils.asyncGet(ApiParams.getParkLocationUpdate(itemData.id, itemData.status), new IHttpListener() {

                @Override
                public void onSuccess(int code, String msg, HttpResult jsonResult) {
                    if(context instanceof BaseActivity){
                        ((BaseActivity) context).removeLoadingDialog();
                    }
                    // Redraws on the UI thread of BaseApp.activity, using the status already
                    // toggled before the request.
                    BaseApp.activity.runOnUiThread(() -> {
                        if(itemData.status==0){
                            iv_status.setImageResource(R.drawable.close_icon);
                        }else if(itemData.status==1){
                            iv_status.setImageResource(R.drawable.open_icon);
                        }
                    });
                }

                @Override
                public void onError(int code, String msg, HttpResult jsonResult) {
                    BaseApp.showToast(msg);
                    if(context instanceof BaseActivity){
                        ((BaseActivity) context).removeLoadingDialog();
                    }
                }
            });
        });
    }
}
