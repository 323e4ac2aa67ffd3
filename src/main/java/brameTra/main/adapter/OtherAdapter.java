/*
 * Binds CommonMsg items into electrician_item rows for a single message category given by msgId.
 * The category decides which time fields form the date range and which conditions show the idling
 * and state labels. The address line is resolved from latitude and longitude according to the
 * "mapType" preference: value 1 uses the holder's WGS84 helper, 2 uses a HERE SearchEngine and 3
 * uses the platform Geocoder. The constructor creates the engine that mapType needs. Asynchronous
 * lookups tag the address view with the bound item, so a result that arrives after the row was
 * recycled is dropped.
 */
package brameTra.main.adapter;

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
import brameTra.main.model.CommonMsg;
import brameTra.widget.CustomBaseViewHolder;
import brameTra.widget.CustomTextView;

import net.peldevia.bsms.R;

public class OtherAdapter extends CustomBaseAdapter<CommonMsg> {

    private final Context context;
    /**
     * Fixed for the adapter's lifetime, so every row is laid out by the same category rules.
     */
    private final int msgId;
    /**
     * At most one of mGeocoder and searchEngine is created, depending on mapType at construction
     * time. The other stays null.
     */
    private Geocoder mGeocoder;
    private SearchEngine searchEngine;

    public OtherAdapter(List<CommonMsg> dataList, Context context, int msgId) {
        super(dataList, R.layout.electrician_item);
        this.context = context;
        this.msgId = msgId;


        // 地图类型：2 使用 HERE 逆地理编码，3 使用系统 Geocoder
        int mapType = SharePreferenceUtil.getInstance().getValue("mapType", 1);
        if (mapType == 2) {
            try {
                searchEngine = new SearchEngine();
            } catch (InstantiationErrorException e) {
                e.printStackTrace();
            }
        } else if (mapType == 3) {
            mGeocoder = new Geocoder(context, Locale.getDefault());
        }
    }

    @Override
    public void onBindViewHolder(CustomBaseViewHolder holder, final CommonMsg dataBean, int position, View itemView) {

        // The default color is written into the data item itself. It later becomes the state
        // label's background.
        if (TextUtils.isEmpty(dataBean.titleColor)) {
            dataBean.titleColor = "#3794FF";
        }

        // The user name is appended in parentheses when present. For example, car "A1" with user
        // "X" shows "A1(X)".
        if (TextUtils.isEmpty(dataBean.userName)) {
            holder.setText(R.id.tv_car, dataBean.carNum);
        } else {
            holder.setText(R.id.tv_car, StringUtil.contact(dataBean.carNum, "(", dataBean.userName, ")"));
        }
        String startTime, endTime;
        // Categories 10018 and 10007 show the ACC on/off times, and all others show createTime and
        // toTime. Any empty time shows as "-".
        if (msgId == 10018 || msgId == 10007) {
            startTime = !TextUtils.isEmpty(dataBean.accOnTime) ? dataBean.accOnTime : "-";
            endTime = !TextUtils.isEmpty(dataBean.accOffTime) ? dataBean.accOffTime : "-";
        } else {
            startTime = !TextUtils.isEmpty(dataBean.createTime) ? dataBean.createTime : "-";
            endTime = !TextUtils.isEmpty(dataBean.toTime) ? dataBean.toTime : "-";
        }

        // For category 10017, the idling label is red and shows only when accWorkTime is non-empty
        // and idling is 1. Other categories hide the label explicitly, because a recycled row may
        // still show it.
        if(msgId == 10017) {
            CustomTextView tvIdlingTime = (CustomTextView) holder.getView(R.id.tv_idling_time);
            tvIdlingTime.setBackgroundColor(Color.parseColor("#EF5A5A"));
            holder.setText(R.id.tv_idling_time, StringUtil.contact(context.getString(com.dorrora.scene.R.string.oil_65), dataBean.accWorkTime))
                    .setVisibility(R.id.tv_idling_time,!TextUtils.isEmpty(dataBean.accWorkTime) && dataBean.idling == 1 ? View.VISIBLE : View.GONE);
        } else {
            holder.setVisibility(R.id.tv_idling_time,View.GONE);
        }

        holder.setText(R.id.tv_date, StringUtil.contact(startTime, context.getString(com.dorrora.scene.R.string.to), endTime));
        // For category 10017, the state label also needs stay to be 1. Elsewhere a non-empty
        // comMessage is enough.
        if(msgId == 10017) {
            int visible = TextUtils.isEmpty(dataBean.comMessage) || dataBean.stay != 1 ? View.GONE : View.VISIBLE;
            holder.setVisibility(R.id.tv_electrician_state, visible).setText(R.id.tv_electrician_state, dataBean.comMessage);
        } else {
            int visible = TextUtils.isEmpty(dataBean.comMessage) ? View.GONE : View.VISIBLE;
            holder.setVisibility(R.id.tv_electrician_state, visible).setText(R.id.tv_electrician_state, dataBean.comMessage);
        }

        // mapType is read again on every bind. If the engine it needs was not created, the null
        // checks skip the lookup and the address text is left as it was.
        int mapType = SharePreferenceUtil.getInstance().getValue("mapType", 1);
        if (mapType == 1) {
            holder.setWgs84Address(com.dorrora.maintain.R.id.tv_address, dataBean.lat, dataBean.lng);
        } else if (mapType == 2) {
            if (searchEngine != null) {
                GeoCoordinates geoCoordinates = new GeoCoordinates(dataBean.lat, dataBean.lng);
                View addressView = holder.getView(com.dorrora.maintain.R.id.tv_address);
                // The bean is stored as a tag on the address view, and each callback compares it
                // by reference. A late result for a row that has since been rebound to another
                // item is therefore discarded.
                addressView.setTag(com.dorrora.maintain.R.id.tv_address, dataBean);
                HereMapExtKt.getAddressForCoordinates(searchEngine, geoCoordinates,
                    address -> {
                        if (addressView.getTag(com.dorrora.maintain.R.id.tv_address) == dataBean) {
                            holder.setText(com.dorrora.maintain.R.id.tv_address, address);
                        }
                    });
            }
        } else if (mapType == 3) {
            if (mGeocoder != null) {
                LatLng latLng = new LatLng(dataBean.lat, dataBean.lng);
                View addressView = holder.getView(com.dorrora.maintain.R.id.tv_address);
                addressView.setTag(com.dorrora.maintain.R.id.tv_address, dataBean);
                GoogleMapExtKt.getAddressForLatLng(mGeocoder, latLng,
                    address -> {
                        if (addressView.getTag(com.dorrora.maintain.R.id.tv_address) == dataBean) {
                            holder.setText(com.dorrora.maintain.R.id.tv_address, address);
                        }
                    });
            }
        }

        // Color.parseColor throws an IllegalArgumentException for a string it cannot parse, so
        // titleColor must be a valid color value.
        CustomTextView tvElectrician = (CustomTextView) holder.getView(R.id.tv_electrician_state);
        tvElectrician.setBackgroundColor(Color.parseColor(dataBean.titleColor));
    }
}
