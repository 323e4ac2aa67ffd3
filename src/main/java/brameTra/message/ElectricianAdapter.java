/*
 * Binds vehicle UPS power log entries into electrician_item rows: car label, time range, a status
 * badge colored per item, and an address resolved from the entry's coordinates. The stored mapType
 * preference selects the address source; the constructor creates the HERE SearchEngine or the
 * Android Geocoder once, and each bind reads the preference again. Both asynchronous lookups check
 * a view tag before writing, so a result arriving after the row was recycled is dropped.
 */
package brameTra.message;

import android.content.Context;
import android.graphics.Color;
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
import brameTra.fix.ext.GoogleMapExtKt;
import brameTra.fix.ext.HereMapExtKt;
import brameTra.message.model.CarUpsLog;
import brameTra.widget.CustomBaseViewHolder;
import brameTra.widget.CustomTextView;

import net.peldevia.bsms.R;

/**
 * 车辆电源(UPS)日志适配器
 */
public class ElectricianAdapter extends CustomBaseAdapter<CarUpsLog> {
    private Context context;
    private SearchEngine searchEngine;
    private Geocoder mGeocoder;

    ElectricianAdapter(List<CarUpsLog> data, Context mContext) {
        super(data, R.layout.electrician_item);
        this.context = mContext;
        // mapType: 2 使用 HERE 搜索, 3 使用 Geocoder
        int mapSource = SharePreferenceUtil.getInstance().getValue("mapType", 1);
        if (mapSource == 2) {
            try {
                searchEngine = new SearchEngine();
            } catch (InstantiationErrorException e) {
                // On failure searchEngine stays null and the HERE branch in bind does nothing.
                e.printStackTrace();
            }
        } else if (mapSource == 3) {
            mGeocoder = new Geocoder(context, Locale.getDefault());
        }
    }

    @Override
    public void onBindViewHolder(CustomBaseViewHolder holder, CarUpsLog item, int position, View itemView) {
        // A missing or empty titleColor gets a default written back into the item, so parseColor
        // below always has a value and later binds reuse it.
        if (item.titleColor == null || item.titleColor.equals("")) {
            item.titleColor = "#3794FF";
        }
        if (!TextUtils.isEmpty(item.userName)) {
            // The car label becomes carNum followed by the user name in parentheses, e.g. carNum
            // A123 and user ops gives A123(ops).
            holder.setText(R.id.tv_car, StringUtil.contact(item.carNum, "(", item.userName, ")"));
        } else {
            holder.setText(R.id.tv_car, item.carNum);
        }
        // Empty times become "-", e.g. a missing end shows as the start time, the localized to
        // text, then -.
        String time1 = TextUtils.isEmpty(item.createTime) ? "-" : item.createTime;
        String time2 = TextUtils.isEmpty(item.toTime) ? "-" : item.toTime;
        holder.setText(R.id.tv_date, StringUtil.contact(time1,context.getString(R.string.to) ,time2)).setText(R.id.tv_electrician_state, item.upsStatus);
        int mapSource = SharePreferenceUtil.getInstance().getValue("mapType", 1);
        View addressView = holder.getView(R.id.tv_address);
        // The tag is set before any branch, so both asynchronous callbacks can compare it against
        // the item they were started for.
        addressView.setTag(R.id.tv_address, item);
        if (mapSource == 1) {
            holder.setWgs84Address(R.id.tv_address, item.lat, item.lng);
        } else if (mapSource == 2) {
            if (searchEngine != null) {
                GeoCoordinates geoCoordinates = new GeoCoordinates(item.lat, item.lng);
                // The lookup is asynchronous and writes into the holder only while it is still bound
                // to this item.
                HereMapExtKt.getAddressForCoordinates(searchEngine, geoCoordinates, address -> {
                    if (addressView.getTag(R.id.tv_address) == item) {
                        holder.setText(R.id.tv_address, address);
                    }
                });
            }
        } else if (mapSource == 3) {
            if (mGeocoder != null) {
                LatLng latLng = new LatLng(item.lat, item.lng);
                GoogleMapExtKt.getAddressForLatLng(mGeocoder, latLng, address -> {
                    if (addressView.getTag(R.id.tv_address) == item) {
                        holder.setText(R.id.tv_address, address);
                    }
                });
            }
        }
        // The badge background is parsed from titleColor; Color.parseColor throws
        // IllegalArgumentException for a string it cannot read.
        CustomTextView button = (CustomTextView) holder.getView(R.id.tv_electrician_state);
        button.setBackgroundColor(Color.parseColor(item.titleColor));
    }
}
