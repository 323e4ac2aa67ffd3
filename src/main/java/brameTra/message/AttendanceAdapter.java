/*
 * Binds sign-in messages (CommonMsg) into attendance_item rows and fills an address line from the
 * message's coordinates. The lookup used depends on the stored mapType preference, which defaults
 * to 1. The constructor creates the HERE SearchEngine or the Android Geocoder once for the whole
 * adapter, and onBindViewHolder reads the preference again on every bind. A HERE or Geocoder
 * lookup runs only when the matching engine exists.
 */
package brameTra.message;

import android.content.Context;
import android.location.Geocoder;
import android.view.View;

import com.dorrora.common.utils.SharePreferenceUtil;
import com.google.android.gms.maps.model.LatLng;
import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.core.errors.InstantiationErrorException;
import com.here.sdk.search.SearchEngine;

import java.util.List;
import java.util.Locale;

import brameTra.adapter.CustomBaseAdapter;
import brameTra.fix.ext.GoogleMapExtKt;
import brameTra.fix.ext.HereMapExtKt;
import brameTra.main.model.CommonMsg;
import brameTra.widget.CustomBaseViewHolder;

import net.peldevia.bsms.R;

/**
 * 签到适配器
 */
public class AttendanceAdapter extends CustomBaseAdapter<CommonMsg> {
    private Context context;
    private SearchEngine searchEngine;
    private Geocoder mGeocoder;

    AttendanceAdapter(List<CommonMsg> data, Context mContext) {
        super(data, R.layout.attendance_item);
        this.context = mContext;
        // mapType: 2 使用 HERE 搜索, 3 使用 Geocoder
        int mapSource = SharePreferenceUtil.getInstance().getValue("mapType", 1);
        if (mapSource == 2) {
            try {
                searchEngine = new SearchEngine();
            } catch (InstantiationErrorException e) {
                // If the engine cannot be built, searchEngine stays null and bind skips HERE
                // lookups entirely.
                e.printStackTrace();
            }
        } else if (mapSource == 3) {
            mGeocoder = new Geocoder(context, Locale.getDefault());
        }
    }

    @Override
    public void onBindViewHolder(CustomBaseViewHolder holder, CommonMsg item, int position, View itemView) {
        holder.setText(R.id.tv_title, item.title).setText(R.id.tv_message, item.noteMessage);
        // comType 0 hides the secondary message and shows the time, vehicle and address lines; any
        // other value reverses both.
        if (item.comType==0){
            holder.setVisibility(R.id.tv_message_s, View.GONE);
        }else {
            holder.setVisibility(R.id.tv_message_s, View.VISIBLE);
        }
        if (item.comType == 0) {
            holder.setVisibility(R.id.tv_time, View.VISIBLE).setVisibility(R.id.tv_car_num, View.VISIBLE).setVisibility(R.id.tv_address, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.tv_time, View.GONE).setVisibility(R.id.tv_car_num, View.GONE).setVisibility(R.id.tv_address, View.GONE);
        }
        // The row view is tagged with its current item under the tv_address key, so an
        // asynchronous callback can tell whether the view has since been rebound to another item.
        itemView.setTag(R.id.tv_address, item);
        // Without paramArr, none of the detail lines or the address are written.
        if (item.paramArr != null) {
            holder.setText(R.id.tv_time, context.getString(R.string.time) + ": " + item.paramArr.signInTime);
            holder.setText(R.id.tv_car_num, context.getString(R.string.selective_vehicle) + ": " + item.paramArr.carNum);
            // Read on every bind, so this selects the branch while the constructor decided which
            // engine exists.
            int mapSource = SharePreferenceUtil.getInstance().getValue("mapType", 1);
            if (mapSource == 1) {
                holder.setWgs84Address(R.id.tv_address, item.paramArr.lat, item.paramArr.lng);
            } else if (mapSource == 2) {
                if (searchEngine != null) {
                    GeoCoordinates geoCoordinates = new GeoCoordinates(item.paramArr.lat, item.paramArr.lng);
                    // The callback arrives later and writes into the holder only if it is still
                    // bound to this row.
                    HereMapExtKt.getAddressForCoordinates(searchEngine, geoCoordinates, address -> {
                        if (itemView.getTag(R.id.tv_address) == item) {
                            holder.setText(R.id.tv_address, address);
                        }
                    });
                }
            } else if (mapSource == 3) {
                if (mGeocoder != null) {
                    LatLng latLng = new LatLng(item.paramArr.lat, item.paramArr.lng);
                    GoogleMapExtKt.getAddressForLatLng(mGeocoder, latLng, address -> {
                        holder.setText(R.id.tv_address, address);
                    });
                }
            }
        }
    }
}
