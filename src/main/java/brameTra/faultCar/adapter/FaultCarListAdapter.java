/*
 * Binds fault-detection FaultCarList rows to adapter_fault_car_list and wires navigation, deletion
 * and edit actions for each row. How the address is resolved depends on the "mapType" preference:
 * 1 uses the holder's setWgs84Address, 2 a HERE SearchEngine and 3 an Android Geocoder. The
 * engines are created once in the constructor, and the lookups finish later through callbacks that
 * check a view tag. status, set with setStatus, switches rows between the open and completed
 * layouts. Deletions are passed to FaultCarListBiz.deleteFaultCar.
 */
package brameTra.faultCar.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Geocoder;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrora.common.utils.SharePreferenceUtil;
import com.baidu.Utils;
import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.core.errors.InstantiationErrorException;
import com.here.sdk.search.SearchEngine;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import brameTra.adapter.CustomBaseAdapter;
import brameTra.base.BaseApp;
import brameTra.faultCar.biz.FaultCarListBiz;
import brameTra.faultCar.model.FaultCarList;
import brameTra.faultCar.view.FaultCarActivity;
import brameTra.fix.ext.GoogleMapExtKt;
import brameTra.fix.ext.HereMapExtKt;
import brameTra.interfaces.ICAlterListener;
import brameTra.main.view.MapUtils;
import brameTra.model.SelectKv;
import brameTra.widget.CAlterDialog;
import brameTra.widget.CustomBaseViewHolder;
import brameTra.widget.CustomListDialog;
import brameTra.widget.ICustomDialog;

import net.peldevia.bsms.R;

/**
 * 车辆异常检测列表
 */
public class FaultCarListAdapter extends CustomBaseAdapter<FaultCarList> {
    private Context context;
    private FaultCarListBiz mBiz;
    private int status = 1;//状态：0：已完成、1：未完成
    private List<SelectKv> mapList;
    /**
     * Created only when mapType was 3 at construction; otherwise it stays null.
     */
    private Geocoder mGeocoder;
    /**
     * Created only when mapType was 2 at construction. It stays null if creating it throws.
     */
    private SearchEngine searchEngine;

    public FaultCarListAdapter(List<FaultCarList> datas, Context context, FaultCarListBiz mBiz) {
        super(datas, R.layout.adapter_fault_car_list);
        this.context = context;
        this.mBiz = mBiz;
        mapList = new ArrayList<>();
        mapList = MapUtils.getList(context);
        // The preference defaults to 1, so with no stored value neither engine is created.
        int isMap = SharePreferenceUtil.getInstance().getValue("mapType", 1);
        if (isMap == 2) {
            try {
                searchEngine = new SearchEngine();
            } catch (InstantiationErrorException e) {
                // After a failure searchEngine stays null, and binding then skips the HERE lookup,
                // so no address text is written.
                e.printStackTrace();
            }
        } else if (isMap == 3) {
            mGeocoder = new Geocoder(context, Locale.getDefault());
        }
    }

    @Override
    public void onBindViewHolder(CustomBaseViewHolder holder, FaultCarList itemData, int position, View convertView) {

        holder.setText(R.id.tv_car_num, itemData.carNum);
        holder.setText(R.id.tv_fault_car, itemData.faultType);
        holder.setText(R.id.tv_day, itemData.day + context.getString(com.dorrora.common.R.string.day));

        if (!TextUtils.isEmpty(itemData.startTime)) {
            holder.setVisibility(R.id.tv_time, View.VISIBLE);
            holder.setText(R.id.tv_time, context.getString(com.dorrora.scene.R.string.create_time) + ": " + itemData.startTime);
        } else {
            holder.setVisibility(R.id.tv_time, View.GONE);
        }


        // The row's own item is tagged onto tv_address before any lookup starts, so each async
        // callback can later check whether the view still belongs to this row.
        holder.getView(com.dorrora.maintain.R.id.tv_address).setTag(itemData);
        // The address row is shown only for open items (status 1) that have coordinates. Completed
        // items and items without coordinates hide it.
        if (itemData.mapLatLng != null && status == 1) {
            holder.setVisibility(R.id.ll_address, View.VISIBLE);
            // The preference is read again on each bind. If it has changed since construction to 2
            // or 3 and that engine was not created, the null check skips the lookup.
            int isMap = SharePreferenceUtil.getInstance().getValue("mapType", 1);
            if (isMap == 1) {
                holder.setWgs84Address(com.dorrora.maintain.R.id.tv_address, itemData.mapLatLng.lat, itemData.mapLatLng.lng);
            } else if (isMap == 2) {
                if (searchEngine != null) {
                    GeoCoordinates geoCoordinates = new GeoCoordinates(itemData.mapLatLng.lat, itemData.mapLatLng.lng);
                    // The callback runs after the lookup finishes; if the view has been recycled
                    // for another row by then, the address is not written. Returning null
                    // completes the Kotlin Unit-returning lambda.
                    HereMapExtKt.getAddressForCoordinates(searchEngine, geoCoordinates, s -> {
                        if (holder.getView(com.dorrora.maintain.R.id.tv_address).getTag() == itemData) {
                            holder.setText(com.dorrora.maintain.R.id.tv_address, s);
                        }
                        return null;
                    });
                }
            } else if (isMap == 3) {
                if (mGeocoder != null) {
                    // The Geocoder lookup needs the Google LatLng type, so the same coordinates
                    // are wrapped in a different class here than in the HERE branch.
                    com.google.android.gms.maps.model.LatLng latLng = new com.google.android.gms.maps.model.LatLng(itemData.mapLatLng.lat, itemData.mapLatLng.lng);
                    GoogleMapExtKt.getAddressForLatLng(mGeocoder, latLng, s -> {
                        if (holder.getView(com.dorrora.maintain.R.id.tv_address).getTag() == itemData) {
                            holder.setText(com.dorrora.maintain.R.id.tv_address, s);
                        }
                        return null;
                    });
                }
            }

        } else {
            holder.setVisibility(R.id.ll_address, View.GONE);
        }


        if (!TextUtils.isEmpty(itemData.remark)) {
            holder.setText(com.dorrora.maintain.R.id.tv_remark, context.getString(com.dorrora.scene.R.string.remarks) + ":  " + itemData.remark);
            holder.setVisibility(com.dorrora.maintain.R.id.tv_remark, View.VISIBLE);
        } else {
            holder.setVisibility(com.dorrora.maintain.R.id.tv_remark, View.GONE);
        }
        com.baidu.mapapi.model.LatLng desLatLng = null;
        // With no mapLatLng, the navigation click listener is cleared.
        if (itemData.mapLatLng != null) {
            // Utils.gpsConverter turns mapLatLng into the destination used by every navigation
            // choice.
            desLatLng = Utils.gpsConverter(new com.baidu.mapapi.model.LatLng(itemData.mapLatLng.lat, itemData.mapLatLng.lng));

            TextView tvNavigation = (TextView) holder.getView(R.id.tv_var);
            com.baidu.mapapi.model.LatLng finalDesLatLng = desLatLng;
            tvNavigation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The map choice works as in the Azx adapter: case 1 opens a picker whose ids
                    // 1, 2 and 3 pick a helper, cases 0, 2 and 3 navigate directly, and any other
                    // value shows a toast.
                    BaseApp.isMap();
                    switch (BaseApp.isMap) {
                        case 1:
                            new CustomListDialog(context, context.getString(com.dorrora.scene.R.string.please_select_map), mapList, new ICustomDialog() {
                                @Override
                                public void setModel(SelectKv obj) {
                                    if (finalDesLatLng != null) {
                                        if (obj.id == 1) {
                                            Utils.baiDuNaviActivity(context, new com.baidu.mapapi.model.LatLng(BaseApp.baiLat, BaseApp.baiLng), context.getString(com.dorrora.scene.R.string.my_location), finalDesLatLng, itemData.carNum, "driving", "上海", "上海", "上海", "", "", context.getString(com.dorrora.scene.R.string.app_name));
                                        } else if (obj.id == 2) {
                                            Utils.openGaodeMapToGuide(context, new com.baidu.mapapi.model.LatLng(BaseApp.baiLat, BaseApp.baiLng), finalDesLatLng, itemData.carNum);
                                        } else if (obj.id == 3) {
                                            Utils.goNaviByGoogleMap(context, finalDesLatLng, "");
                                        }
                                    }
                                }

                                @Override
                                public void clickConfirmed(String str) {

                                }

                                @Override
                                public void setCancel() {

                                }
                            }).show();
                            break;
                        case 0:
                            Utils.goNaviByGoogleMap(context, finalDesLatLng, "");
                            break;
                        case 2:
                            Utils.baiDuNaviActivity(context, new com.baidu.mapapi.model.LatLng(BaseApp.baiLat, BaseApp.baiLng), context.getString(com.dorrora.scene.R.string.my_location), finalDesLatLng, itemData.carNum, "driving", "上海", "上海", "上海", "", "", context.getString(com.dorrora.scene.R.string.app_name));
                            break;
                        case 3:
                            Utils.openGaodeMapToGuide(context, new com.baidu.mapapi.model.LatLng(BaseApp.baiLat, BaseApp.baiLng), finalDesLatLng, itemData.carNum);
                            break;
                        default:
                            BaseApp.showToast(context.getString(com.dorrora.scene.R.string.please_install_a_third_party_map_to_navigate));
                            break;
                    }
                }
            });
        } else {
            holder.getView(R.id.tv_var).setOnClickListener(null);
        }

        TextView tvDel = (TextView) holder.getView(R.id.tv_del);
        tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CAlterDialog cAlterDialog = new CAlterDialog(context);
                // The row is deleted only after the right-hand confirmation button is tapped.
                cAlterDialog.showAlterDialog(context.getString(com.dorrora.scene.R.string.confirm_deletion_of_selected_vehicles), context.getString(com.dorrora.scene.R.string.cancel), context.getString(com.dorrora.scene.R.string.sure), new ICAlterListener() {
                    @Override
                    public void onClickLeft() {
                        cAlterDialog.closeDialog();
                    }

                    @Override
                    public void onClickRight() {
                        // Deletion is done by the biz with the row id. The list is not changed
                        // here.
                        mBiz.deleteFaultCar(itemData.id);
                        cAlterDialog.closeDialog();
                    }
                });
            }
        });

        RelativeLayout llEdit = (RelativeLayout) holder.getView(R.id.ll_edit);
        llEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Completed rows (status 0) ignore the tap, so they cannot be edited. Any non-zero
                // status opens the editor.
                if (status != 0) {
                    Intent intent = new Intent();
                    intent.setClass(context, FaultCarActivity.class);
                    intent.putExtra("id", itemData.id);
                    intent.putExtra("startTime", itemData.startTime);
                    intent.putExtra("faultId", itemData.faultId);
                    intent.putExtra("faultType", itemData.faultType);
                    intent.putExtra("vkey", itemData.vkey);
                    intent.putExtra("carNum", itemData.carNum);
                    intent.putExtra("remark", itemData.remark);
                    // Unlike the Azx adapter, no createTime is sent and isAzx is false.
                    intent.putExtra("isAzx", false);
                    context.startActivity(intent);
                }
            }
        });
        // Completed rows show the completion time, hide the bottom action bar and draw tv_day in
        // the muted colour. Any non-zero status gets the open layout.
        if (status == 0) {
            holder.setText(R.id.tv_modify_time, context.getString(com.dorrora.scene.R.string.completion_time) + ": " + itemData.modifyTime);
            holder.setVisibility(R.id.tv_modify_time, View.VISIBLE);
            holder.setVisibility(R.id.ll_bottom, View.GONE);
            holder.setTextColor(R.id.tv_day, Color.parseColor("#C0C4CC"));
        } else {
            holder.setVisibility(R.id.tv_modify_time, View.GONE);
            holder.setTextColor(R.id.tv_day, Color.parseColor("#FF6F3A"));
            holder.setVisibility(R.id.ll_bottom, View.VISIBLE);

        }

        // The arrow is shown only for status exactly 1, while the edit handler above accepts any
        // non-zero value.
        if (status == 1) {
            holder.setVisibility(R.id.iv_arr, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.iv_arr, View.GONE);
        }
    }


    /**
     * No refresh happens here, so callers must trigger a rebind for visible rows to switch layout.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
