/*
 * Binds stop-log rows with the time range, stop duration, optional ACC work time and a resolved
 * address. The saved mapType preference picks the address source: 1 uses the view holder's WGS84
 * lookup, 2 a HERE SearchEngine and 3 an Android Geocoder. The HERE and Geocoder sources are made
 * once in the constructor and answer through callbacks.
 */
package brameTra.carManger.adapter;

import android.content.Context;
import android.location.Geocoder;
import android.text.TextUtils;
import android.view.View;

import com.dorrora.common.utils.SharePreferenceUtil;
import com.dorrora.common.utils.StringUtil;
import com.google.android.gms.maps.model.LatLng;
import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.core.errors.InstantiationErrorException;
import com.here.sdk.search.SearchEngine;

import java.util.List;
import java.util.Locale;

import brameTra.adapter.CustomBaseAdapter;
import brameTra.carManger.model.CarStopLog;
import brameTra.fix.ext.GoogleMapExtKt;
import brameTra.fix.ext.HereMapExtKt;
import brameTra.widget.CustomBaseViewHolder;


import net.peldevia.bsms.R;

public class CarStopLogAdapter extends CustomBaseAdapter<CarStopLog> {

    private final Context context;
    /**
     * Created only when mapType is 3 at construction; otherwise null and skipped on bind.
     */
    private Geocoder mGeocoder;
    /**
     * Created only when mapType is 2 at construction; stays null if the HERE SDK throws, and the
     * address is then not looked up.
     */
    private  SearchEngine searchEngine;

    public CarStopLogAdapter(List<CarStopLog> listData, Context context) {
        super(listData, R.layout.row_car_stop_log);
        this.context = context;

        int mapType = SharePreferenceUtil.getInstance().getValue("mapType", 1);
        if(mapType==2) {
            try {
                searchEngine = new SearchEngine();
            } catch (InstantiationErrorException e) {
                e.printStackTrace();
            }

        }
        else if(mapType==3) {

            mGeocoder = new Geocoder(context, Locale.getDefault());
        }
    }

    @Override
    public void onBindViewHolder(CustomBaseViewHolder holder, final CarStopLog o, final int position, View itemView) {
        // Built from fromTime, the localized "to" text and toTime.
        String fromTime = StringUtil.contact(o.fromTime, context.getString(com.dorrora.scene.R.string.to), o.toTime);
        holder.setText(R.id.tv_from_time, fromTime).setText(R.id.tv_stop_times, o.stopTimes);

        // The ACC row is hidden when accWorkTime is null or empty.
        if (!TextUtils.isEmpty(o.accWorkTime)) {
            holder.setVisibility(R.id.tv_wait_speed, View.VISIBLE);
            String accWorkTime = context.getString(com.dorrora.scene.R.string.text_8_7_33) + o.accWorkTime;
            holder.setText(R.id.tv_wait_speed, accWorkTime);
        } else {
            holder.setVisibility(R.id.tv_wait_speed, View.GONE);
        }

        // Read again on each bind, but the engines exist only for the type read at construction;
        // if the preference changes in between, types 2 and 3 find a null engine and leave the
        // address alone.
        int mapType = SharePreferenceUtil.getInstance().getValue("mapType", 1);
        // Tags the row with this stop before any lookup starts, so a late callback can tell
        // whether the view was rebound to another stop.
        itemView.setTag(R.id.tv_stop_address, o);

        if (mapType == 1) {
            holder.setWgs84Address(R.id.tv_stop_address, o.lat, o.lng);
        } else if(mapType==2){
            if(searchEngine!=null) {

                GeoCoordinates wgs84 = new GeoCoordinates(o.lat, o.lng);
                // The address arrives in a callback and is written only if this holder still
                // shows the same stop.
                HereMapExtKt.getAddressForCoordinates(searchEngine, wgs84, address -> {
                    if (itemView.getTag(R.id.tv_stop_address) == o) {
                        holder.setText(R.id.tv_stop_address, address);
                    }
                });
            }
        } else if (mapType == 3) {
            if(mGeocoder!=null) {
                LatLng GCJ02 = new LatLng(o.lat, o.lng);
                // Same check as the HERE branch: the Geocoder result is dropped once the row shows
                // a different stop.
                GoogleMapExtKt.getAddressForLatLng(mGeocoder, GCJ02, address -> {
                    if (itemView.getTag(R.id.tv_stop_address) == o) {
                        holder.setText(R.id.tv_stop_address, address);
                    }
                });

            }

        }

    }
}
