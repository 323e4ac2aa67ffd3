/*
 * Binds fault-car records to list rows for the variant whose edit screen gets isAzx false. Each
 * row shows type, days, start time, address and remark, and wires navigation, delete and edit
 * actions. listMode, set through setListMode, switches rows between the pending layout (mode 1)
 * and the processed layout (mode -1), changing colors, visibility and whether editing opens.
 * Navigation uses mapLatLng rather than gpsInfo, and FaultCarNavClickListener reads this adapter's
 * context and kvList. Unlike AzxFaultCarAdapter there is no filtering: the given list is rendered
 * as is.
 */
package brameTra.faultCar.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.Utils;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.faultCar.biz.FaultCarListBiz;
import brameTra.faultCar.model.FaultCarList;
import brameTra.faultCar.view.FaultCarActivity;
import brameTra.interfaces.ActionCallback;
import brameTra.main.view.MapProviders;
import brameTra.model.SelectKv;
import brameTra.widget.CommonAlertDialog;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

/**
 * 故障车辆适配器
 */

public class FaultCarAdapter extends BaseListAdapter<FaultCarList> {
    /**
     * Receives ignoreFaultCar with a row's id when deletion is confirmed.
     */
    private FaultCarListBiz faultCarBiz;
    /**
     * Read on every bind and again in the edit click handler, so the mode in effect at tap time
     * decides whether editing opens.
     */
    private int listMode = 1;// 1:未处理故障车辆
    // -1：已处理故障车辆
    List<SelectKv> kvList;

    /**
     * Package-visible so the navigation listeners can use it for strings and launching maps.
     */
    Context context;

    /**
     * The list goes straight to the base adapter, and kvList holds the map choices for the
     * navigation picker.
     */
    public FaultCarAdapter(List<FaultCarList> list, Context context, FaultCarListBiz faultCarBiz) {
        super(list, R.layout.adapter_fault_car_list);
        this.context = context;
        this.faultCarBiz = faultCarBiz;
        kvList = new ArrayList<>();
        kvList = MapProviders.getProviders(context);
    }

    @Override
    public void convert(ViewHolder viewHolder, final FaultCarList carEntity, int position, View convertView) {
        // 基础信息展示
        viewHolder.setText(R.id.tv_car_num, carEntity.carNum)
                .setText(R.id.tv_fault_car, carEntity.faultType)
                .setText(R.id.tv_day, carEntity.day + context.getString(R.string.day));


        // The start time row appears only for a non-empty startTime.
        if (!TextUtils.isEmpty(carEntity.startTime)) {
            viewHolder.setVisibility2(R.id.tv_time, View.VISIBLE).setText(R.id.tv_time, context
                    .getString(R.string.create_time) + ":  " + carEntity.startTime);
        } else {
            viewHolder.setVisibility2(R.id.tv_time, View.GONE);
        }

        // 位置信息
        if (carEntity.mapLatLng != null && listMode == 1) {
            // The address is shown only when mapLatLng exists and the list is in mode 1, so
            // processed rows never show it.
            viewHolder.setVisibility2(R.id.ll_address, View.VISIBLE)
                    .setLocationTextFromGps(R.id.tv_address, carEntity.mapLatLng.lat, carEntity.mapLatLng.lng);
        } else {
            viewHolder.setVisibility2(R.id.ll_address, View.GONE);
        }

        // 备注
        if (!TextUtils.isEmpty(carEntity.remark)) {
            viewHolder.setText(R.id.tv_remark, context.getString(R.string.remarks) + ":  " + carEntity.remark)
                    .setVisibility2(R.id.tv_remark, View.VISIBLE);
        } else {
            viewHolder.setVisibility2(R.id.tv_remark, View.GONE);
        }

        // 导航
        if (carEntity.mapLatLng != null) {
            // Coordinates go through Utils.gpsConverter before becoming the navigation
            // destination.
            LatLng latLng = Utils.gpsConverter(new LatLng(carEntity.mapLatLng.lat, carEntity.mapLatLng.lng));
            TextView var = (TextView) viewHolder.findView(R.id.tv_var);
            var.setOnClickListener(new FaultCarNavClickListener(this, latLng, carEntity));
        } else {
            // Clearing the listener means a reused row view without mapLatLng cannot keep a
            // listener pointing at another record's location.
            viewHolder.findView(R.id.tv_var).setOnClickListener(null);
        }

        // 删除
        TextView del = (TextView) viewHolder.findView(R.id.tv_del);
        del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final CommonAlertDialog dialog = new CommonAlertDialog(context);
                dialog.showDialog(context.getString(R.string.confirm_deletion_of_selected_vehicles),
                        context.getString(R.string.cancel),
                        context.getString(R.string.sure),
                        new ActionCallback() {
                            @Override
                            public void onStart() {
                                dialog.dismiss();
                            }

                            // The confirm path passes the record id to ignoreFaultCar, then
                            // closes; onStart only closes.
                            @Override
                            public void onCancel() {
                                faultCarBiz.ignoreFaultCar(carEntity.id);
                                dialog.dismiss();
                            }
                        });
            }
        });

        //编辑
        RelativeLayout ll_edit = (RelativeLayout) viewHolder.findView(R.id.ll_edit);
        ll_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Editing opens only outside mode -1, so processed rows ignore the tap.
                if (listMode != -1) {
                    Intent intent = new Intent();
                    intent.setClass(context, FaultCarActivity.class);
                    intent.putExtra("id", carEntity.id);
                    intent.putExtra("startTime", carEntity.startTime);
                    intent.putExtra("faultId", carEntity.faultId);
                    intent.putExtra("faultType", carEntity.faultType);
                    intent.putExtra("vkey", carEntity.vkey);
                    intent.putExtra("carNum", carEntity.carNum);
                    intent.putExtra("remark", carEntity.remark);
                    intent.putExtra("isAzx", false);
                    context.startActivity(intent);
                }
            }
        });
        // 完成时间

        if (listMode == -1) {
            // Processed rows (mode -1) show the completion time, hide the bottom bar and grey the
            // day count.
            viewHolder.setText(R.id.tv_modify_time, context.getString(R.string
                    .completion_time) + carEntity.modifyTime).setVisibility2(R.id.tv_modify_time, View.VISIBLE);
            viewHolder.setVisibility2(R.id.ll_bottom, View.GONE);
            int color = Color.parseColor("#C0C4CC");
            viewHolder.setTextColor2(R.id.tv_day, color);
        } else {
            // Every other mode hides the completion time, shows the bottom bar and colors the day
            // count orange.
            viewHolder.setVisibility2(R.id.tv_modify_time, View.GONE);
            int color = Color.parseColor("#FF6F3A");
            viewHolder.setTextColor2(R.id.tv_day, color);
            viewHolder.setVisibility2(R.id.ll_bottom, View.VISIBLE);
        }

        // The arrow shows only in mode 1. A mode other than 1 or -1 therefore gets the pending
        // colors but no arrow or address.
        if (listMode == 1) {
            viewHolder.setVisibility2(R.id.iv_arr, View.VISIBLE);
        } else {
            viewHolder.setVisibility2(R.id.iv_arr, View.GONE);
        }
    }

    /**
     * 1:未处理故障车辆 -1：已处理故障车辆
     *
     * @param listMode
     */
    public void setListMode(int listMode) {
        // Stores the mode only; existing rows change after the list is redrawn.
        this.listMode = listMode;
    }

}
