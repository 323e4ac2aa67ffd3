/*
 * Binds fault-car records to list rows for the variant whose edit screen gets isAzx true. Each row
 * shows distance, device, power, GPS and communication details, and wires buttons for navigation,
 * deleting, calling, opening the car and editing. The base adapter renders displayList, while
 * sourceList keeps the full set. filterByCarNum rebuilds displayList from sourceList by plate
 * substring. The navigation listener reads this adapter's package-visible context and kvList, and
 * listMode, set through setListMode, decides in convert whether the action buttons appear.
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

import com.baidu.Utils;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.base.BaseApp;
import brameTra.carManger.util.CarLocations;
import brameTra.carManger.view.CarActivity;
import brameTra.faultCar.biz.FaultCarListBiz;
import brameTra.faultCar.model.FaultCarList;
import brameTra.faultCar.model.GpsInfo;
import brameTra.faultCar.view.FaultCarActivity;
import brameTra.interfaces.ActionCallback;
import brameTra.main.view.MapProviders;
import brameTra.model.SelectKv;
import brameTra.utils.PermissionHelper;
import brameTra.widget.CommonAlertDialog;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

/**
 * 故障车辆适配器
 */

public class AzxFaultCarAdapter extends BaseListAdapter<FaultCarList> {
    /**
     * Activity handed to PermissionHelper when the call button needs the phone permission.
     */
    private Activity activity;
    /**
     * Receives processFaultCar with a row's id when deletion is confirmed in the dialog.
     */
    private FaultCarListBiz faultCarBiz;

    /**
     * 1:未处理故障车辆 -1：已处理故障车辆
     */
    private int listMode = 1;

    /**
     * 地图类型切换
     */
    List<SelectKv> kvList;

    /**
     * Used for strings, dialogs and starting activities, and package-visible so the navigation
     * listeners can reach it.
     */
    Context context;

    /**
     * list is kept as the unfiltered source and list2 is the list the base adapter shows. They
     * must be different list objects, because filterByCarNum clears displayList before copying
     * from sourceList, and clearing a shared list would empty both.
     */
    public AzxFaultCarAdapter(List<FaultCarList> list,
                              Context context,
                              Activity activity, FaultCarListBiz faultCarBiz,
                              List<FaultCarList> list2) {
        super(list2, R.layout.adapter_azx_fault_car_list);
        this.sourceList = list;
        this.context = context;
        this.activity = activity;
        this.faultCarBiz = faultCarBiz;
        this.displayList = list2;
        kvList = new ArrayList<>();
        // Map choices offered by the picker dialog when the preferred map type asks the user to
        // choose.
        kvList = MapProviders.getProviders(context);
    }

    @Override
    public void convert(ViewHolder viewHolder, final FaultCarList carEntity, int position, View convertView) {
        // Distance is in metres. Under 1000 it shows as metres, otherwise as whole kilometres by
        // integer division, so 850 gives "850m" and 2500 gives "2Km".
        int km = carEntity.distance;
        String item_kil_text;
        if (km < 1000) {
            item_kil_text = km + "m";
        } else {
            item_kil_text = (km / 1000) + "Km";
        }

        // A missing gpsInfo is replaced by an empty GpsInfo stored on the record itself, so the
        // many gpsInfo field reads below do not throw. The placeholder stays on the shared record
        // afterwards.
        if (carEntity.gpsInfo == null) {
            carEntity.gpsInfo = new GpsInfo();
        }

        // 基础信息展示
        viewHolder.setText(R.id.tv_car_num, carEntity.carNum)
                .setText(R.id.tv_device_id, "(" + carEntity.gpsInfo.deviceId + ")")
                .setText(R.id.tv_fault_car, carEntity.faultType)
                .setText(R.id.tv_day, carEntity.day + context.getString(R.string.day))
                .setText(R.id.tv_kil, context.getString(R.string.distance_from_me) + item_kil_text)
                .setText(R.id.tv_product, context.getString(R.string.model_point) + " " + carEntity.gpsInfo.product)
                .setText(R.id.tv_lbs_count, context.getString(R.string.restart_point) + carEntity.gpsInfo.restartTimes + ",LBS:" + carEntity.gpsInfo.lbsCount)
                .setText(R.id.tv_install_position, context.getString(R.string.position) + ":  " + CarLocations.getLocationName(carEntity.installPosition, context))
                .setText(R.id.tv_acc_status, ":  " + (carEntity.gpsInfo.accStatus == 1 ? context.getString(R.string.ACC_ignition) : context.getString(R.string.ACC_stall)));

        // 硬件状态显示
        if (carEntity.gpsInfo.accStatus == 1) {
            // The ACC text takes the green color only when accStatus is 1; every other value goes
            // to the else branch.
            viewHolder.setTextColorHex(R.id.tv_acc_status, "#3DBF2A");
        } else {
            viewHolder.setTextColorHex(R.id.tv_acc_status, "FF3A3A");
        }

        // The voltage suffix is added only for a positive reading, e.g. vol 12 gives "(12V)"; zero
        // or negative leaves it blank.
        String vol = "";
        if (carEntity.gpsInfo.vol > 0) {
            vol = "(" + carEntity.gpsInfo.vol + "V)";
        }

        // ups 1 shows green as normal supply, while 0 and 6 show orange as power-off states. Any
        // other value sets nothing, so tv_ups is not updated for that row.
        if (carEntity.gpsInfo.ups == 1) {
            viewHolder.setText(R.id.tv_ups, context.getString(R.string.normal_power_supply) + vol)
                    .setTextColorHex(R.id.tv_ups, "#3DBF2A");
        } else if (carEntity.gpsInfo.ups == 0) {
            viewHolder.setText(R.id.tv_ups, context.getString(R.string.power_off) + vol).setTextColorHex(R.id.tv_ups, "#FF6F3A");
        } else if (carEntity.gpsInfo.ups == 6) {
            viewHolder.setText(R.id.tv_ups, context.getString(R.string.power_off_low_power) + vol)
                    .setTextColorHex(R.id.tv_ups, "#FF6F3A");
        }

        // GPS时间
        if (!TextUtils.isEmpty(carEntity.gpsInfo.gpsTime)) {
            // The location line is shown only when gpsTime is non-empty, combining gpsLevel,
            // gpsNum in brackets and the time. Both branches set visibility so the row never keeps
            // an earlier item's state.
            viewHolder.setVisibility2(R.id.tv_time, View.VISIBLE).setText(R.id.tv_time, context
                    .getString(R.string.location) + ":  " + carEntity.gpsInfo.gpsLevel + "(" + carEntity.gpsInfo.gpsNum + ")  " + carEntity.gpsInfo.gpsTime);
        } else {
            viewHolder.setVisibility2(R.id.tv_time, View.GONE);
        }

        // 添加时间
        viewHolder.setVisibility2(R.id.add_time, View.VISIBLE).setText(R.id.add_time, context
                .getString(R.string.add_to) + ":  " + carEntity.createTime);

        // 通讯时间
        if (!TextUtils.isEmpty(carEntity.gpsInfo.connTime)) {
            // The communication line is shown only when connTime is non-empty, with gsmLevel and
            // gsm in brackets followed by the time.
            viewHolder.setVisibility2(R.id.tv_conn_time, View.VISIBLE).setText(R.id.tv_conn_time, context
                    .getString(R.string.communication) + ":  " + carEntity.gpsInfo.gsmLevel + "(" + carEntity.gpsInfo.gsm + ")  " + carEntity.gpsInfo.connTime);
        } else {
            viewHolder.setVisibility2(R.id.tv_conn_time, View.GONE);
        }

        // 位置信息
        if (carEntity.gpsInfo != null) {
            // The address text is resolved from the gpsInfo latitude and longitude by
            // setLocationTextFromGps.
            viewHolder.setVisibility2(R.id.ll_address, View.VISIBLE)
                    .setLocationTextFromGps(R.id.tv_address, carEntity.gpsInfo.lat, carEntity.gpsInfo.lng);
        } else {
            viewHolder.setVisibility2(R.id.ll_address, View.GONE);
        }

        // 备注
        if (!TextUtils.isEmpty(carEntity.remark)) {
            // The remark row appears only for a non-empty remark.
            viewHolder.setText(R.id.tv_remark, context.getString(R.string.remarks) + ":  " + carEntity.remark)
                    .setVisibility2(R.id.tv_remark, View.VISIBLE);
        } else {
            viewHolder.setVisibility2(R.id.tv_remark, View.GONE);
        }

        // 导航
        if (carEntity.gpsInfo != null) {
            // Coordinates pass through Utils.gpsConverter before becoming the navigation
            // destination. A new listener is attached on every bind, so it always refers to this
            // row's record.
            LatLng latLng = Utils.gpsConverter(new LatLng(carEntity.gpsInfo.lat, carEntity.gpsInfo.lng));
            TextView var = (TextView) viewHolder.findView(R.id.tv_var);
            var.setOnClickListener(new AzxNavClickListener(this, latLng, carEntity));
        }

        // 删除
        TextView del = (TextView) viewHolder.findView(R.id.tv_del);
        del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh dialog is built per tap, and the callback closes over it to dismiss it.
                final CommonAlertDialog dialog = new CommonAlertDialog(context);
                dialog.showDialog(
                        context.getString(R.string.confirm_deletion_of_selected_vehicles),
                        context.getString(R.string.cancel),
                        context.getString(R.string.sure),
                        new ActionCallback() {
                            // onStart only closes the dialog without touching the record.
                            @Override
                            public void onStart() {
                                dialog.dismiss();
                            }

                            // onCancel is the callback that processes the record, passing its id
                            // to processFaultCar before closing the dialog.
                            @Override
                            public void onCancel() {
                                faultCarBiz.processFaultCar(carEntity.id);
                                dialog.dismiss();
                            }
                        });
            }
        });

        // 打电话
        TextView phone = (TextView) viewHolder.findView(R.id.tv_phone);
        phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 动态申请权限
                if (PermissionHelper.isGranted(Manifest.permission.CALL_PHONE)) {
                    // With the permission already granted, an empty mobile stops with a toast
                    // instead of dialing.
                    if (TextUtils.isEmpty(carEntity.mobile)) {
                        BaseApp.showToast(context.getString(R.string.no_phone_number_set));
                        return;
                    }
                    // ACTION_CALL places the call directly rather than opening the dialer, which
                    // is why CALL_PHONE is checked first.
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_CALL);
                    intent.setData(Uri.parse("tel:" + carEntity.mobile));
                    context.startActivity(intent);
                } else {
                    // Without the permission, only a request is made for CALL_PHONE and
                    // WRITE_EXTERNAL_STORAGE. No call is placed on this tap, so the user must tap
                    // again once the permission is granted.
                    PermissionHelper.requestPermission(activity, context, Manifest.permission.CALL_PHONE, Manifest.permission
                            .WRITE_EXTERNAL_STORAGE);
                }
            }
        });

        // 车辆
        TextView addFaultCar = (TextView) viewHolder.findView(R.id.tv_add_fault_car);
        addFaultCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens CarActivity for the record, identified only by its vkey.
                Intent intent = new Intent();
                intent.setClass(context, CarActivity.class);
                intent.putExtra("vkey", carEntity.vkey);
                context.startActivity(intent);
            }
        });

        //编辑
        LinearLayout ll_edit = (LinearLayout) viewHolder.findView(R.id.ll_edit);
        ll_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the record's fields to FaultCarActivity. isAzx is true here and false in
                // FaultCarAdapter, and createTime is sent only from this adapter.
                Intent intent = new Intent();
                intent.setClass(context, FaultCarActivity.class);
                intent.putExtra("startTime", carEntity.startTime);
                intent.putExtra("id", carEntity.id);
                intent.putExtra("faultId", carEntity.faultId);
                intent.putExtra("faultType", carEntity.faultType);
                intent.putExtra("vkey", carEntity.vkey);
                intent.putExtra("carNum", carEntity.carNum);
                intent.putExtra("remark", carEntity.remark);
                intent.putExtra("createTime", carEntity.createTime);
                intent.putExtra("isAzx", true);
                context.startActivity(intent);
            }
        });

        // Action buttons show only in mode 1; any other mode hides them and sets the day count's
        // color.
        if (listMode == 1) {
            viewHolder.setVisibility2(R.id.ll_button, View.VISIBLE);
        } else {
            viewHolder.setVisibility2(R.id.ll_button, View.GONE); // 已经处理就不能操作
            viewHolder.setTextColor2(R.id.tv_day, R.color.gray_normal);
        }
    }

    /**
     * sourceList is the full set given to the constructor, and displayList is what the base
     * adapter renders and what the filter rewrites.
     */
    private List<FaultCarList> sourceList;
    private List<FaultCarList> displayList;

    // 根据车牌筛选
    public void filterByCarNum(String carNum) {
        // displayList is cleared first and refilled from sourceList, so repeated filters never
        // compound. notifyDataSetChanged runs on both paths to redraw.
        displayList.clear();
        // Null or empty input restores every source record.
        if (carNum == null || carNum.equals("")) {
            displayList.addAll(sourceList);
            notifyDataSetChanged();
        } else {
            // The match is a case-sensitive substring test on carNum, so "A12" keeps "XA123".
            // Records with an empty carNum are dropped whenever a filter is set.
            for (int i = 0; i < sourceList.size(); i++) {
                if (!TextUtils.isEmpty(sourceList.get(i).carNum)) {
                    if (sourceList.get(i).carNum.indexOf(carNum) != -1) {
                        displayList.add(sourceList.get(i));
                    }
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Only stores the mode. Rows already drawn change on the next convert, so callers must refresh
     * the list themselves.
     */
    public void setListMode(int listMode) {
        this.listMode = listMode;
    }

}
