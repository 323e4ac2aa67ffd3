/*
 * Binds fence alarm logs (FenceLog) into rows using the same electrician_item layout as the UPS
 * adapter: car label, creation time, address and a status badge showing comMessage in the item's
 * titleColor. The mapType preference picks the address source, and the constructor builds only the
 * engine that value needs. Asynchronous HERE and Geocoder lookups clear the address first and
 * write the result only if the view still carries the same item.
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
import brameTra.message.model.FenceLog;
import brameTra.widget.CustomBaseViewHolder;
import brameTra.widget.CustomTextView;

import net.peldevia.bsms.R;

/**
 * (辅助)围栏日志适配器
 */
public class EnclosureAdapter extends CustomBaseAdapter<FenceLog> {
    private SearchEngine searchEngine;
    private Geocoder mGeocoder;

    EnclosureAdapter(List<FenceLog> data, Context context) {
        // Shares the UPS row layout, so the same view ids hold car, date, address and status.
        super(data, R.layout.electrician_item);
        // mapType: 2 使用 HERE 搜索, 3 使用 Geocoder
        int mapSource = SharePreferenceUtil.getInstance().getValue("mapType", 1);
        if (mapSource == 2) {
            try {
                searchEngine = new SearchEngine();
            } catch (InstantiationErrorException e) {
                e.printStackTrace();
            }
        } else if (mapSource == 3) {
            mGeocoder = new Geocoder(context, Locale.getDefault());
        }
    }

    @Override
    public void onBindViewHolder(CustomBaseViewHolder holder, FenceLog item, int position, View itemView) {
        if (!TextUtils.isEmpty(item.userName)) {
            holder.setText(R.id.tv_car, StringUtil.contact(item.carNum, "(", item.userName, ")"));
        } else {
            holder.setText(R.id.tv_car, item.carNum);
        }
        holder.setText(R.id.tv_date, item.createTime);
        // Read again on every bind to choose the branch.
        int mapSource = SharePreferenceUtil.getInstance().getValue("mapType", 1);
        View addressView = holder.getView(R.id.tv_address);
        if (mapSource == 1) {
            holder.setWgs84Address(R.id.tv_address, item.lat, item.lng);
        } else if (mapSource == 2) {
            if (searchEngine != null) {
                GeoCoordinates geoCoordinates = new GeoCoordinates(item.lat, item.lng);
                // The view is tagged with the item without a key, and the old text is cleared, so
                // a recycled row does not show a previous address while the lookup runs.
                addressView.setTag(item);
                holder.setText(R.id.tv_address, "");
                HereMapExtKt.getAddressForCoordinates(searchEngine, geoCoordinates, address -> {
                    // The result is dropped if the view was rebound to another item before the
                    // callback arrived.
                    if (addressView.getTag() == item) {
                        holder.setText(R.id.tv_address, address);
                    }
                });
            }
        } else if (mapSource == 3) {
            if (mGeocoder != null) {
                LatLng latLng = new LatLng(item.lat, item.lng);
                addressView.setTag(item);
                holder.setText(R.id.tv_address, "");
                GoogleMapExtKt.getAddressForLatLng(mGeocoder, latLng, address -> {
                    if (addressView.getTag() == item) {
                        holder.setText(R.id.tv_address, address);
                    }
                });
            }
        }
        holder.setText(R.id.tv_electrician_state, item.comMessage);
        CustomTextView button = (CustomTextView) holder.getView(R.id.tv_electrician_state);
        // The badge color is parsed from titleColor exactly as given.
        button.setBackgroundColor(Color.parseColor(item.titleColor));
    }
}
