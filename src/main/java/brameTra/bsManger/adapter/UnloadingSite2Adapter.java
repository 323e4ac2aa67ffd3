/*
 * Binds unloading-site rows to a list and lets the user switch a site on or off or open it for
 * editing from its row. The constructor reads the stored map type once and creates only the
 * matching reverse-geocoding helper. Each bind then uses that helper to fill the address field
 * asynchronously. A status toggle goes through UnloadingSiteBiz, flips the item's status locally
 * on success, redraws, and notifies an optional ActionListener. searchItem clears the displayed
 * list and refills it from datas, so the displayed list must be a different list object from
 * datas.
 */
package brameTra.bsManger.adapter;

import android.content.Context;
import android.content.Intent;
import android.location.Geocoder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrora.common.model.UnloadingSite;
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
import brameTra.bsManger.biz.UnloadingSiteBiz;
import brameTra.bsManger.view.UnloadingSiteActivity;
import brameTra.fix.ext.GoogleMapExtKt;
import brameTra.fix.ext.HereMapExtKt;
import brameTra.widget.CustomBaseViewHolder;

import net.peldevia.bsms.R;

public class UnloadingSite2Adapter extends CustomBaseAdapter<UnloadingSite> {
    private Context context;
    private boolean isSubLocation;
    private boolean isSelect = false;
    private UnloadingSiteBiz unloadingSiteBiz;
    /**
     * Same list handed to the superclass as the displayed rows; searchItem clears and refills it.
     */
    private List<UnloadingSite> mSearchList;
    /**
     * Unfiltered source for searchItem, which only reads it.
     */
    private List<UnloadingSite> datas;
    private ActionListener mListener;
    /**
     * Created only when the map type is 2 at construction, and left null if creation throws.
     */
    private SearchEngine searchEngine;
    /**
     * Created only when the map type is 3 at construction.
     */
    private Geocoder mGeocoder;

    public UnloadingSite2Adapter(Context context, List<UnloadingSite> list, List<UnloadingSite> datas, boolean isSubLocation, boolean isSelect) {
        super(list, R.layout.row_unloading_site);
        this.context = context;
        unloadingSiteBiz = new UnloadingSiteBiz(context);
        this.isSubLocation = isSubLocation;
        this.isSelect = isSelect;
        this.datas = datas;
        this.mSearchList = list;
        // The preference defaults to 1 when unset; for 1 no helper is created because binding
        // calls setWgs84Address instead.
        int mapTypeValue = SharePreferenceUtil.getInstance().getValue("mapType",1);
        if (mapTypeValue == 2){//here
            try {
                searchEngine = new SearchEngine();
            } catch (InstantiationErrorException e) {
                e.printStackTrace();
            }
        }else if (mapTypeValue == 3){//google
            mGeocoder = new Geocoder(context, Locale.getDefault());
        }
    }

    /**
     * Fills one row and attaches its click handlers. The map type is read again here, so if it no
     * longer matches the one seen in the constructor, the needed helper is null and this bind
     * leaves the address unset.
     */
    @Override
    public void onBindViewHolder(CustomBaseViewHolder helper, final UnloadingSite itemData, int position, View contentView) {
        helper.setText(R.id.tv_unloading_site, itemData.unloadingSite);

        int mapTypeValue = SharePreferenceUtil.getInstance().getValue("mapType",1);
        if (mapTypeValue == 1) {
            helper.setWgs84Address(R.id.tv_unloading_address,itemData.lat,itemData.lng);
        }else if (mapTypeValue == 2){//here
            if (searchEngine != null)  {
                GeoCoordinates geoCoordinates = new GeoCoordinates(itemData.lat,itemData.lng);
                // The lookup answers later through the callback, which writes the address into
                // this holder's address view.
                HereMapExtKt.getAddressForCoordinates(searchEngine, geoCoordinates, (address) -> {
                    helper.setText(R.id.tv_unloading_address, address);
                    return null;
                });
            }
        }else if (mapTypeValue == 3){//google
            if (mGeocoder != null) {
                LatLng latLng = new LatLng(itemData.lat,itemData.lng);
                GoogleMapExtKt.getAddressForLatLng(mGeocoder,latLng, (address) -> {
                    helper.setText(R.id.tv_unloading_address, address);
                    return null;
                });
            }
        }

        helper.setStatusImageView(R.id.iv_status, itemData.status);
        // A null lastRcvTime leaves only the label followed by ": ".
        helper.setText(R.id.tv_last_rcv_time, context.getString(com.dorrora.scene.R.string.last_unloading_time) + ": "
                + ((itemData.lastRcvTime == null) ? "" : itemData.lastRcvTime));
        ImageView imgEdit = helper.getView(R.id.iv_edit);
        TextView tvDistance = helper.getView(R.id.tv_distance);
        if (isSubLocation) {
            imgEdit.setVisibility(View.GONE);
        } else {
            imgEdit.setVisibility(View.VISIBLE);
        }
        // Runs after the isSubLocation branch, so in select mode the edit icon ends up hidden even
        // when that branch made it visible.
        if (isSelect) {
            helper.setVisibility(R.id.iv_status, View.GONE);
            helper.setVisibility(R.id.iv_edit, View.GONE);
        }

        // Non-positive distances hide the field. Below 1000 the raw value is shown with the metre
        // string, e.g. 850. From 1000 up it is divided by 1000.0 and shown with one decimal, e.g.
        // 1500 gives 1.5 with the kilometre string.
        if (itemData.distance > 0)
        {
            tvDistance.setVisibility(View.VISIBLE);
            if (itemData.distance < 1000)
            {
                tvDistance.setText(itemData.distance+context.getString(com.dorrora.scene.R.string.metre));
            }
            else
            {
                tvDistance.setText(String.format("%.1f",(double) (itemData.distance/1000.0))+context.getString(com.dorrora.scene.R.string.kilometer));
            }
        }
        else
        {
            tvDistance.setVisibility(View.GONE);
        }

        // 开关
        ((ImageView) helper.getView(R.id.iv_status)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading dialog appears only when the context is a BaseActivity, and both
                // callbacks remove it under the same check.
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).showLoadingDialog("");
                }
                // Requests the opposite status: 1 becomes 0, and any other value, including 0,
                // becomes 1.
                int status;
                if (itemData.status == 1) {
                    status = 0;
                } else {
                    status = 1;
                }
                // Passes null for exceptCarId; isSubLocation decides which request
                // UnloadingSiteBiz sends.
                unloadingSiteBiz.onOffSite(itemData.id, status, null, isSubLocation, new OnPubCallBack() {
                    @Override
                    public void onSuccess(String msg, Object result) {
                        // Applies the same flip locally only after the server accepts it, then
                        // redraws so the status icon matches the new value.
                        if (itemData.status == 1) {
                            itemData.status = 0;
                        } else {
                            itemData.status = 1;
                        }
                        notifyDataSetChanged();
                        // The listener is optional; when set, it lets the owner reload its data
                        // after the change.
                        if (mListener != null) {
                            mListener.refreshList();
                        }
                        if (context instanceof BaseActivity) {
                            ((BaseActivity) context).removeLoadingDialog();
                        }
                    }
                    // On failure the item keeps its old status; UnloadingSiteBiz has already shown
                    // the error toast.
                    @Override
                    public void onError(int errcode, String doErr) {
                        if (context instanceof BaseActivity) {
                            ((BaseActivity) context).removeLoadingDialog();
                        }
                    }
                });
            }
        });
        // 编辑
        imgEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guard for sub-locations, whose edit icon is hidden during binding.
                if (isSubLocation) {
                    return;
                }
                // Opens the editor with the site's id, name and status as extras.
                Intent intent = new Intent(context, UnloadingSiteActivity.class);
                intent.putExtra("id", itemData.id);
                intent.putExtra("name", itemData.unloadingSite);
                intent.putExtra("status", itemData.status);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Keeps items whose pingYinName contains the key, ignoring case, in the order of datas. A null
     * or empty key restores every item. E.g. the key "AB" keeps a site whose pingYinName is
     * "xabc".
     */
    public void searchItem(String key) {
        mSearchList.clear();
        if (key == null || key.equals("")) {
            mSearchList.addAll(datas);
            notifyDataSetChanged();
        } else {
            for (int i = 0; i < datas.size(); i++) {
                String pingYinName = datas.get(i).pingYinName.toLowerCase();
                if (pingYinName.indexOf(key.toLowerCase()) != -1) {
                    mSearchList.add(datas.get(i));
                }
            }
            notifyDataSetChanged();
        }
    }
    /**
     * Implemented by the owner to reload data after a status toggle succeeds.
     */
    public interface ActionListener {
        void refreshList();
    }

    public void setOnRefreshListener(ActionListener mListener) {
        this.mListener = mListener;
    }
}
