/*
 * Binds Bs items into rows showing name, address, status icon, last receive time and distance, and
 * filters the shown rows by a search key. The "mapType" preference read in the constructor creates
 * a HERE SearchEngine for type 2 or an Android Geocoder for type 3, and each bind rereads it to
 * resolve the address through the matching helper, whose callback fills the address text later.
 * Tapping the status icon toggles the status through BsBiz and, on success, flips the local value,
 * redraws and calls the registered ActionListener.
 */
package brameTra.bsManger.adapter;

import android.content.Context;
import android.content.Intent;
import android.location.Geocoder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrora.common.model.Bs;
import com.dorrora.common.utils.OnPubCallBack;
import com.dorrora.common.utils.SharePreferenceUtil;
import com.google.android.gms.maps.model.LatLng;
import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.core.errors.InstantiationErrorException;
import com.here.sdk.search.SearchEngine;

import java.util.List;
import java.util.Locale;

import brameTra.adapter.CustomBaseAdapter;
import brameTra.base.BaseActivity;
import brameTra.bsManger.biz.BsBiz;
import brameTra.bsManger.view.BsActivity;
import brameTra.fix.ext.GoogleMapExtKt;
import brameTra.fix.ext.HereMapExtKt;
import brameTra.widget.CustomBaseViewHolder;

import net.peldevia.bsms.R;

public class Bs2Adapter extends CustomBaseAdapter<Bs> {

    private Context context;
    private boolean isSubLocation;
    private BsBiz bsBiz;
    private List<Bs> datas;
    private List<Bs> mSearchList;

    private SearchEngine searchEngine;
    private Geocoder mGeocoder;
    private boolean isSelect = false;

    public Bs2Adapter(Context context, List<Bs> listData, List<Bs> datas, boolean isSubLocation, boolean isSelect) {
        super(listData, R.layout.row_bs_2);
        this.context = context;
        this.bsBiz = new BsBiz(context);
        this.isSubLocation = isSubLocation;
        this.isSelect = isSelect;
        this.datas = datas;
        // mSearchList is the listData reference itself, so searchItem clears and refills that same
        // list instead of replacing it.
        this.mSearchList = listData;

        // Defaults to 1; type 1 needs no engine because the holder resolves the address itself.
        int mapType = SharePreferenceUtil.getInstance().getValue("mapType", 1);
        if (mapType == 2) {
            // 2.here
            try {
                searchEngine = new SearchEngine();
            } catch (InstantiationErrorException e) {
                // On failure searchEngine stays null and binds skip the HERE address lookup.
                e.printStackTrace();
            }
        } else if (mapType == 3) {
            // 3.google
            mGeocoder = new Geocoder(context, Locale.getDefault());
        }
    }

    @Override
    public void onBindViewHolder(CustomBaseViewHolder holder, Bs bs, int position, View convertView) {
        holder.setText(R.id.bs_name, bs.bsName);
        // Reread on every bind; if the type differs from the one seen at construction, the null
        // checks below skip the lookup.
        int mapType = SharePreferenceUtil.getInstance().getValue("mapType", 1);
        if (mapType == 1) {
            // 1.azx
            holder.setWgs84Address(com.dorrora.maintain.R.id.tv_address, bs.lat, bs.lng);
        } else if (mapType == 2) {
            // 2.here
            if (searchEngine != null) {
                GeoCoordinates geoCoordinates = new GeoCoordinates(bs.lat, bs.lng);
                HereMapExtKt.getAddressForCoordinates(searchEngine, geoCoordinates, address -> {
                    holder.setText(com.dorrora.maintain.R.id.tv_address, address);
                });
            }
        } else if (mapType == 3) {
            // 3.google
            if (mGeocoder != null) {
                LatLng latLng = new LatLng(bs.lat, bs.lng);
                GoogleMapExtKt.getAddressForLatLng(mGeocoder, latLng, address -> {
                    holder.setText(com.dorrora.maintain.R.id.tv_address, address);
                });
            }
        }
        holder.setStatusImageView(R.id.iv_status, bs.status);
        holder.setText(R.id.tv_last_rcv_time,context.getResources().getString(com.dorrora.scene.R.string.last_loading_time) + ": " + (bs.lastRcvTime == null ? "" : bs.lastRcvTime));
        ImageView iv_edit = holder.getView(R.id.iv_edit);
        TextView tv_distance = holder.getView(R.id.tv_distance);
        if (isSubLocation) {
            iv_edit.setVisibility(View.GONE);
        } else {
            iv_edit.setVisibility(View.VISIBLE);
        }
        if (bs.distance > 0) {
            tv_distance.setVisibility(View.VISIBLE);
            // Below 1000 the raw metre value is shown, e.g. 850 becomes "850" plus the metre
            // string; 2360 becomes "2.4" plus the kilometre string, formatted with the default
            // locale's decimal separator.
            if (bs.distance < 1000) {
                tv_distance.setText(bs.distance + context.getResources().getString(com.dorrora.scene.R.string.metre));
            } else {
                tv_distance.setText(String.format("%.1f", bs.distance / 1000.0) + context.getResources().getString(com.dorrora.scene.R.string.kilometer));
            }
        } else {
            tv_distance.setVisibility(View.GONE);
        }
        // Selection mode hides both the status and edit icons.
        if (isSelect) {
            holder.setVisibility(R.id.iv_status, View.GONE);
            holder.setVisibility(R.id.iv_edit, View.GONE);
        }
        holder.getView(R.id.iv_status).setOnClickListener(v -> {
            if (context instanceof BaseActivity) {
                ((BaseActivity) context).showLoadingDialog("");
            }
            // Status 1 requests 0, and any other value requests 1.
            int status = bs.status == 1 ? 0 : 1;
            bsBiz.onOffBs(bs.id, status, null, isSubLocation, new OnPubCallBack() {
                @Override
                public void onSuccess(String msg, Object o) {
                    if (context instanceof BaseActivity) {
                        ((BaseActivity) context).removeLoadingDialog();
                    }
                    // The local status changes only after the server call succeeds; onError just
                    // closes the dialog and leaves the row as it was.
                    bs.status = bs.status == 1 ? 0 : 1;
                    Bs2Adapter.this.notifyDataSetChanged();
                    if (mListener != null) {
                        mListener.refreshList();
                    }
                }

                @Override
                public void onError(int i, String s) {
                    if (context instanceof BaseActivity) {
                        ((BaseActivity) context).removeLoadingDialog();
                    }
                }
            });

        });

        iv_edit.setOnClickListener(v -> {
            if (isSubLocation) {
                // Sub-location rows never open the editor, even though the icon is already hidden
                // for them.
                return;
            }
            Intent intent = new Intent(context, BsActivity.class);
            // BsActivity receives the id, name and current status as extras.
            intent.putExtra("id", bs.id);
            intent.putExtra("name", bs.bsName);
            intent.putExtra("status", bs.status);
            context.startActivity(intent);
        });
    }

    public void searchItem(String key) {
        mSearchList.clear();
        // Matching is a case-insensitive substring test on pingYinName, e.g. key "Ab" matches
        // "cabin"; a null or empty key restores all of datas.
        if (key != null && !key.equals("")) {
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i).pingYinName.toLowerCase().indexOf(key.toLowerCase()) != -1) {
                    mSearchList.add(datas.get(i));
                }
            }
            this.notifyDataSetChanged();
        } else {
            mSearchList.addAll(datas);
            this.notifyDataSetChanged();
        }
    }

    /**
     * Optional; while null, a successful status toggle only redraws this adapter.
     */
    private ActionListener mListener;

    public void setOnRefreshListener(ActionListener listener) {
        this.mListener = listener;
    }

    public interface ActionListener {
        void refreshList();
    }
}
