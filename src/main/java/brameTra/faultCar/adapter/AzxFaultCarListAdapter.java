/*
 * Binds each FaultCarList row to the adapter_azx_fault_car_list layout and wires its buttons for
 * navigation, deletion, phone calls, opening CarActivity and editing in FaultCarActivity. The row
 * shows device status, location, communication time and distance. The adapter displays
 * mSearchList, while datas holds the full set. searchItem rebuilds mSearchList from datas and then
 * calls notifyDataSetChanged. Deletion is passed to the FaultCarListBiz given to the constructor.
 * setStatus decides whether the action buttons appear, and only rows bound after the change are
 * affected.
 */
package brameTra.faultCar.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrora.common.utils.InitPermissionUtil;
import com.baidu.Utils;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import brameTra.adapter.CustomBaseAdapter;
import brameTra.base.BaseApp;
import brameTra.carManger.util.CarInstallPositionList;
import brameTra.carManger.view.CarActivity;
import brameTra.faultCar.biz.FaultCarListBiz;
import brameTra.faultCar.model.FaultCarList;
import brameTra.faultCar.model.GpsInfo;
import brameTra.faultCar.view.FaultCarActivity;
import brameTra.interfaces.ICAlterListener;
import brameTra.main.view.MapUtils;
import brameTra.model.SelectKv;
import brameTra.widget.CAlterDialog;
import brameTra.widget.CustomBaseViewHolder;
import brameTra.widget.CustomListDialog;
import brameTra.widget.ICustomDialog;

import net.peldevia.bsms.R;

/**
 * 轨迹特殊车辆列表
 */
public class AzxFaultCarListAdapter extends CustomBaseAdapter<FaultCarList> {
    /**
     * Full source for searchItem; this adapter only reads it, so filtering can always start again
     * from every row.
     */
    private List<FaultCarList> datas;
    /**
     * The list that is displayed; each search clears and refills it.
     */
    private List<FaultCarList> mSearchList;
    private Context context;
    /**
     * Used only when asking for the phone permission in the call handler.
     */
    private Activity activity;
    private FaultCarListBiz mBiz;
    /**
     * Choices for the navigation picker; the handler maps ids 1, 2 and 3 to the three Utils
     * navigation helpers.
     */
    private List<SelectKv> mapList;
    private int status = 1;//状态：0：已完成、1：未完成

    /**
     * mSearchList is the list handed to the super constructor for display, so it should hold the
     * rows to show at first. datas is kept separately so that a search never changes the source.
     */
    public AzxFaultCarListAdapter(List<FaultCarList> datas, Context context, Activity activity, FaultCarListBiz mBiz, List<FaultCarList> mSearchList) {
        super(mSearchList, R.layout.adapter_azx_fault_car_list);
        this.datas = datas;
        this.context = context;
        this.activity = activity;
        this.mBiz = mBiz;
        this.mSearchList = mSearchList;
        mapList = new ArrayList<>();
        mapList = MapUtils.getList(context);
    }

    /**
     * 模糊搜索
     *
     * @param queryItem
     */
    public void searchItem(String queryItem) {
        // Clearing first makes every call filter from the complete datas list rather than from the
        // previous result.
        mSearchList.clear();
        // A null or empty query restores every row from datas.
        if (queryItem == null || queryItem.equals("")) {
            mSearchList.addAll(datas);
            notifyDataSetChanged();
        } else {

            // A row matches by a case-insensitive substring test on pingYinName, so the query "ab"
            // matches "xABc". Rows with an empty carNum are skipped even when their name matches.
            for (int i = 0; i < datas.size(); i++) {
                if (!TextUtils.isEmpty(datas.get(i).carNum)) {
                    if (datas.get(i).pingYinName.toLowerCase().indexOf(queryItem.toLowerCase()) != -1) {
                        mSearchList.add(datas.get(i));
                    }
                }
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(CustomBaseViewHolder holder, FaultCarList itemData, int position, View convertView) {
        String distanceValue;
        // Short distances are shown in metres and others are divided by 1000 with a Km suffix. For
        // example, 850 gives "850m".
        if (itemData.distance < 1000) {
            distanceValue = itemData.distance + "m";
        } else {
            distanceValue = itemData.distance / 1000 + "Km";
        }
        // An empty GpsInfo is swapped in so the binding below can read its fields without null
        // checks. Rows with no GPS data then show whatever a new GpsInfo holds.
        if (itemData.gpsInfo == null) {
            itemData.gpsInfo = new GpsInfo();
        }
        holder.setText(R.id.tv_car_num, itemData.carNum);
        holder.setText(R.id.tv_device_id, "(" + itemData.gpsInfo.deviceId + ")");
        holder.setText(R.id.tv_fault_car, itemData.faultType);
        holder.setText(R.id.tv_day, itemData.day + context.getString(com.dorrora.common.R.string.day));
        holder.setText(R.id.tv_kil, context.getString(com.dorrora.scene.R.string.distance_from_me) + distanceValue);
        holder.setText(R.id.tv_product, context.getString(com.dorrora.scene.R.string.model_point) + " " + itemData.gpsInfo.product);
        holder.setText(R.id.tv_lbs_count, context.getString(com.dorrora.scene.R.string.restart_point) + itemData.gpsInfo.restartTimes + ",LBS:" + itemData.gpsInfo.lbsCount);

        // CarInstallPositionList turns the stored installPosition code into a display name.
        holder.setText(R.id.tv_install_position, context.getString(com.dorrora.scene.R.string.position) + ":  " + CarInstallPositionList.getName(itemData.installPosition, context));

        // An accStatus of 1 selects the ignition text and colour. Any other value selects the
        // stall text and colour.
        holder.setText(R.id.tv_acc_status, ":  " + (itemData.gpsInfo.accStatus == 1 ? context.getString(com.dorrora.scene.R.string.ACC_ignition) : context.getString(com.dorrora.scene.R.string.ACC_stall)));
        if (itemData.gpsInfo.accStatus == 1) {
            holder.setTextColor(R.id.tv_acc_status, "#3DBF2A");
        } else {
            holder.setTextColor(R.id.tv_acc_status, "#FF3A3A");
        }
        // The voltage suffix is added only for a positive reading, so 12 gives "(12V)" and 0 gives
        // nothing.
        String vol = "";
        if (itemData.gpsInfo.vol > 0) {
            vol = "(" + itemData.gpsInfo.vol + "V)";
        }
        // Only the ups values 1, 0 and 6 write tv_ups; any other value sets nothing on it.
        if (itemData.gpsInfo.ups == 1) {
            holder.setText(R.id.tv_ups, context.getString(com.dorrora.common.R.string.normal_power_supply) + vol);
            holder.setTextColor(R.id.tv_ups, "#3DBF2A");
        } else if (itemData.gpsInfo.ups == 0) {
            holder.setText(R.id.tv_ups, context.getString(com.dorrora.common.R.string.power_off) + vol);
            holder.setTextColor(R.id.tv_ups, "#FF6F3A");
        } else if (itemData.gpsInfo.ups == 6) {
            holder.setText(R.id.tv_ups, context.getString(com.dorrora.common.R.string.power_off_low_power) + vol);
            holder.setTextColor(R.id.tv_ups, "#FF6F3A");
        }

        // The location line is hidden when there is no gpsTime. Otherwise it shows gpsLevel, with
        // gpsNum in brackets, and then the time.
        if (!TextUtils.isEmpty(itemData.gpsInfo.gpsTime)) {
            holder.setVisibility(R.id.tv_time, View.VISIBLE);
            holder.setText(R.id.tv_time, context.getString(com.dorrora.scene.R.string.location) + ":  " + itemData.gpsInfo.gpsLevel + "(" + itemData.gpsInfo.gpsNum + ")" + "  " + itemData.gpsInfo.gpsTime);

        } else {
            holder.setVisibility(R.id.tv_time, View.GONE);
        }
        holder.setVisibility(R.id.add_time, View.VISIBLE);
        holder.setText(R.id.add_time, context.getString(com.dorrora.scene.R.string.add_to) + ":  " + itemData.createTime);

        // The communication line follows the same pattern as the location line: it is hidden
        // without connTime and otherwise shows gsmLevel, gsm and connTime.
        if (!TextUtils.isEmpty(itemData.gpsInfo.connTime)) {
            holder.setVisibility(R.id.tv_conn_time, View.VISIBLE);
            holder.setText(R.id.tv_conn_time, context.getString(com.dorrora.scene.R.string.communication) + ":  " + itemData.gpsInfo.gsmLevel + "(" + itemData.gpsInfo.gsm + ")" + "  " + itemData.gpsInfo.connTime);

        } else {
            holder.setVisibility(R.id.tv_conn_time, View.GONE);
        }

        // Because gpsInfo was replaced above when it was null, this branch runs for every row, and
        // the address is resolved from lat/lng by setWgs84Address.
        if (itemData.gpsInfo != null) {
            holder.setVisibility(R.id.ll_address, View.VISIBLE);
            holder.setWgs84Address(com.dorrora.maintain.R.id.tv_address, itemData.gpsInfo.lat, itemData.gpsInfo.lng);
        } else {
            holder.setVisibility(R.id.ll_address, View.GONE);
        }

        if (!TextUtils.isEmpty(itemData.remark)) {
            holder.setText(com.dorrora.maintain.R.id.tv_remark, context.getString(com.dorrora.scene.R.string.remarks) + ":  " + itemData.remark);
            holder.setVisibility(com.dorrora.maintain.R.id.tv_remark, View.VISIBLE);
        } else {
            holder.setVisibility(com.dorrora.maintain.R.id.tv_remark, View.GONE);
        }

        LatLng desLatLng = null;
        if (itemData.gpsInfo != null) {
            // The raw lat/lng is passed through Utils.gpsConverter, and the result is the
            // destination for every navigation branch below.
            desLatLng = Utils.gpsConverter(new LatLng(itemData.gpsInfo.lat, itemData.gpsInfo.lng));

            TextView tvNavigation = (TextView) holder.getView(R.id.tv_var);
            // A separate local copy is needed because an anonymous class may capture only
            // effectively final variables.
            LatLng finalDesLatLng = desLatLng;
            tvNavigation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // BaseApp.isMap() is called just before the switch reads the static
                    // BaseApp.isMap field. Case 1 lets the user pick from mapList. Cases 0, 2 and
                    // 3 go straight to one helper, and any other value only shows a toast.
                    BaseApp.isMap();
                    switch (BaseApp.isMap) {
                        case 1:
                            new CustomListDialog(context, context.getString(com.dorrora.scene.R.string.select), mapList, new ICustomDialog() {
                                @Override
                                public void setModel(SelectKv obj) {
                                    if (finalDesLatLng != null) {
                                        if (obj.id == 1) {
                                            // The start point is taken from BaseApp.baiLat and
                                            // baiLng at the time of the click, not at bind time.
                                            Utils.baiDuNaviActivity(context, new LatLng(BaseApp.baiLat, BaseApp.baiLng), context.getString(com.dorrora.scene.R.string.my_location), finalDesLatLng, itemData.carNum, "driving", "上海", "上海", "上海", "", "", context.getString(com.dorrora.scene.R.string.app_name));
                                        } else if (obj.id == 2) {
                                            Utils.openGaodeMapToGuide(context, new LatLng(BaseApp.baiLat, BaseApp.baiLng), finalDesLatLng, itemData.carNum);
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
                            Utils.baiDuNaviActivity(context, new LatLng(BaseApp.baiLat, BaseApp.baiLng), context.getString(com.dorrora.scene.R.string.my_location), finalDesLatLng, itemData.carNum, "driving", "上海", "上海", "上海", "", "", context.getString(com.dorrora.scene.R.string.app_name));
                            break;
                        case 3:
                            Utils.openGaodeMapToGuide(context, new LatLng(BaseApp.baiLat, BaseApp.baiLng), finalDesLatLng, itemData.carNum);
                            break;
                        default:
                            BaseApp.showToast(context.getString(com.dorrora.scene.R.string.please_install_a_third_party_map_to_navigate));
                            break;
                    }
                }
            });
        }

        TextView tvDel = (TextView) holder.getView(R.id.tv_del);
        tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CAlterDialog cAlterDialog = new CAlterDialog(context);
                // Nothing is deleted until the right-hand button confirms; the left-hand button
                // only closes the dialog.
                cAlterDialog.showAlterDialog(context.getString(com.dorrora.scene.R.string.confirm_deletion_of_selected_vehicles), context.getString(com.dorrora.scene.R.string.cancel), context.getString(com.dorrora.scene.R.string.sure), new ICAlterListener() {
                    @Override
                    public void onClickLeft() {
                        cAlterDialog.closeDialog();
                    }

                    @Override
                    public void onClickRight() {
                        // Deletion goes through the biz by the row id. This adapter does not
                        // remove the row from its lists itself.
                        mBiz.deleteAzxFaultCar(itemData.id);
                        cAlterDialog.closeDialog();
                    }
                });
            }
        });
        TextView tvPhone = (TextView) holder.getView(com.dorrora.scene.R.id.tv_phone);
        tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_CALL dials at once, so it runs only when CALL_PHONE is already granted.
                // If it is not, permissions are requested and the tap places no call, so the user
                // has to tap again.
                if (InitPermissionUtil.getPermission(Manifest.permission.CALL_PHONE)) {
                    if (TextUtils.isEmpty(itemData.mobile)) {
                        BaseApp.showToast(context.getString(com.dorrora.scene.R.string.no_phone_number_set));
                    } else {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_CALL);
                        intent.setData(Uri.parse("tel:" + itemData.mobile));
                        context.startActivity(intent);
                    }
                } else {
                    InitPermissionUtil.setPermission(activity, context, Manifest.permission.CALL_PHONE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }

            }
        });
        TextView tvAdd = (TextView) holder.getView(R.id.tv_add_fault_car);
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, CarActivity.class);
                // CarActivity receives only the vkey of this row.
                intent.putExtra("vkey", itemData.vkey);
                context.startActivity(intent);
            }
        });

        LinearLayout llEdit = (LinearLayout) holder.getView(R.id.ll_edit);
        llEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This edit intent carries createTime and sets isAzx to true; FaultCarListAdapter
                // sends neither createTime nor true.
                Intent intent = new Intent();
                intent.setClass(context, FaultCarActivity.class);
                intent.putExtra("startTime", itemData.startTime);
                intent.putExtra("id", itemData.id);
                intent.putExtra("faultId", itemData.faultId);
                intent.putExtra("faultType", itemData.faultType);
                intent.putExtra("vkey", itemData.vkey);
                intent.putExtra("carNum", itemData.carNum);
                intent.putExtra("remark", itemData.remark);
                intent.putExtra("createTime", itemData.createTime);
                intent.putExtra("isAzx", true);
                context.startActivity(intent);
            }
        });
        // Only status 1 shows the action buttons. Any other value hides them and changes the
        // colour of tv_day.
        if (status == 1) {
            holder.setVisibility(R.id.ll_button, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.ll_button, View.GONE);
            holder.setTextColor(R.id.tv_day, com.dorrora.scene.R.color.gray_normal);
        }

    }

    /**
     * No refresh is triggered here, so rows already on screen keep their old layout until they are
     * bound again.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
