/*
 * Binds each HomeTrack to a car-details row. The car number is set straight away. The address text
 * is filled in later from an asynchronous reverse geocode of the item's coordinates, which are
 * first converted by Utils.gpsConverter.
 */
package brameTra.main.adapter;

import android.view.View;
import android.widget.TextView;

import com.baidu.Utils;
import com.baidu.lbs.BaiduGeoCode;
import com.baidu.mapapi.model.LatLng;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.carManger.model.HomeTrack;
import brameTra.interfaces.DataCallback;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class CarDetailsAdapter extends BaseListAdapter<HomeTrack> {
    public CarDetailsAdapter(List<HomeTrack> carstateList) {
        super(carstateList, R.layout.car_details_adapter);
    }

    @Override
    public void convert(final ViewHolder holder, HomeTrack item, int position, View view) {
        holder.setText(R.id.tv_car_num, item.carNum);
        final TextView addressView = (TextView) holder.findView(R.id.tv_address);
        final HomeTrack boundItem = item;
        // Tags the address view with the item it is bound to. A geocode reply that arrives after
        // the view has been bound to another item can then be recognised and dropped.
        addressView.setTag(R.id.tv_address, boundItem);
        BaiduGeoCode.reverseGeoCode(Utils.gpsConverter(new LatLng(item.lat, item.lng)), new DataCallback() {
            @Override
            public void onData(String address, Object msg) {
                // Identity check against the tag, so only the reply for the item still bound
                // writes its text. Errors leave the text as it was, because onError does nothing.
                if (addressView.getTag(R.id.tv_address) == boundItem) {
                    addressView.setText(msg.toString());
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }
}
