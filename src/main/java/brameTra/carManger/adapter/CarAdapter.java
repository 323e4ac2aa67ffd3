/*
 * Binds Car rows for a car list using two lists: datas, the full set, and the list handed to the
 * base adapter, which searchItem refills with matches. Checkbox taps write each car's choice flag
 * and report through ICarListView.showEdit. selectAll, getCarCount and getCarVKeys then read those
 * flags over datas. The constructor's type picks the row layout and whether the plate swatch,
 * alias, device fields and exchange button are filled. isSelect and select decide whether the
 * checkbox is bound and shown, and exchange taps go to the listener set through
 * setOnExchangeClickListener.
 */
package brameTra.carManger.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.dorrora.common.model.Car;
import com.dorrora.common.utils.DpUtil;

import java.util.List;

import brameTra.adapter.CustomBaseAdapter;
import brameTra.carManger.view.ICarListView;
import brameTra.utils.CarIcon;
import brameTra.widget.CustomBaseViewHolder;

import net.peldevia.bsms.R;

public class CarAdapter extends CustomBaseAdapter<Car> {
    /**
     * Full, unfiltered list; search, select-all, key collection and updateItem all work on this
     * one.
     */
    private List<Car> datas;
    /**
     * Same list object passed to the base adapter; searchItem clears and refills it in place.
     */
    private List<Car> mSearchList;
    private IOnExchangeClickListener mListener;
    /**
     * 1 shows the choice checkbox on each bound row; any other value hides it.
     */
    private int select;
    /**
     * 9 selects row_car_select, and only 0 fills the plate, alias, device and exchange views.
     */
    private int type;
    /**
     * When true, the alias, device, ups and checkbox part of a type-0 row is skipped.
     */
    boolean isSelect;
    private final ICarListView iCarListView;
    private Context context;

    //全选
    public void selectAll(boolean isSelect) {
        // Covers every car in datas, including ones the current search hides, then redraws so the
        // checkboxes follow.
        for (int i = 0; i < datas.size(); i++) {
            datas.get(i).choice = isSelect;
        }
        notifyDataSetChanged();
    }

    /**
     * Joins the vkey of each chosen car in datas with commas, in list order; chosen vkeys 5 and 9
     * give "5,9", and none chosen gives an empty string.
     */
    public String getCarVKeys() {
        StringBuilder carVKeys = new StringBuilder();
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).choice) {
                if (carVKeys.toString().equals(""))
                    carVKeys = new StringBuilder(datas.get(i).vkey + "");
                else {
                    carVKeys.append(",").append(datas.get(i).vkey);
                }
            }
        }
        notifyDataSetChanged();
        return carVKeys.toString();
    }

    /**
     * True only when every car in datas is chosen; an empty datas gives 0 == 0, so it returns
     * true.
     */
    public boolean getCarCount() {
        int count = 0;
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).choice) {
                count++;
            }
        }
        return count == datas.size();
    }

    public void setSelect(int select) {
        this.select = select;
        notifyDataSetChanged();
    }

    /**
     * 设备筛选
     */
    public void searchItem(String s) {
        // Case-insensitive substring match on pingYinName over datas; a null or empty query copies
        // all of datas back, so the shown list is rebuilt on each call.
        mSearchList.clear();
        if (null != s && !s.equals("")) {
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i).pingYinName.toLowerCase().indexOf(s.toLowerCase()) != -1)
                    mSearchList.add(datas.get(i));
            }
            notifyDataSetChanged();
        } else {
            mSearchList.addAll(datas);
            notifyDataSetChanged();
        }
    }

    /**
     * carList becomes the shown list and datas the source; the layout is fixed here from type and
     * can't change later.
     */
    public CarAdapter(List<Car> carList, boolean isSelect, List<Car> datas, int type, ICarListView iCarListView, Context context) {
        super(carList, getView(type));
        this.isSelect = isSelect;
        this.mSearchList = carList;
        this.datas = datas;
        this.type = type;
        this.iCarListView = iCarListView;
        this.context = context;
    }


    public void setOnExchangeClickListener(IOnExchangeClickListener mListener) {
        this.mListener = mListener;
    }


    @Override
    public void onBindViewHolder(CustomBaseViewHolder holder, final Car car, final int position, View itemView) {
        holder.setText(R.id.car_num, car.carNum);
        holder.setText(R.id.tv_user_name, TextUtils.isEmpty(car.userName) ? context.getString(com.dorrora.scene.R.string.not) : car.userName);
        TextView tvMil = holder.getView(R.id.tv_mil);
        TextView tvPoint = holder.getView(R.id.tv_point);
        // isConn 1 is passed to the icon lookup as 4; every other value goes through unchanged.
        int isConn = car.isConn == 1 ? 4 : car.isConn;
        holder.setImageResource(com.dorrora.scene.R.id.iv_icon, CarIcon.getCarIcon(car.carIconId, isConn));
        // Each listed plateColor code gets a fixed stroke and fill; code 4 pairs a grey stroke
        // with a light fill, and null or any unlisted code gives white.
        if (this.type == 0) {
            //车牌颜色
            GradientDrawable tempColor = (GradientDrawable) holder.getView(R.id.line_color).getBackground();
            if (car.plateColor != null) {
                if (car.plateColor == 1) {
                    tempColor.setStroke(DpUtil.dp2px(1), Color.parseColor("#3794FF"));
                    tempColor.setColor(Color.parseColor("#3794FF"));
                } else if (car.plateColor == 2) {
                    tempColor.setStroke(DpUtil.dp2px(1), Color.parseColor("#F3C632"));
                    tempColor.setColor(Color.parseColor("#F3C632"));
                } else if (car.plateColor == 3) {
                    tempColor.setStroke(DpUtil.dp2px(1), Color.parseColor("#43494E"));
                    tempColor.setColor(Color.parseColor("#43494E"));
                } else if (car.plateColor == 4) {
                    tempColor.setStroke(DpUtil.dp2px(1), Color.parseColor("#A9B0B6"));
                    tempColor.setColor(Color.parseColor("#F6F9FB"));
                } else if (car.plateColor == 5) {
                    tempColor.setStroke(DpUtil.dp2px(1), Color.parseColor("#3AC25A"));
                    tempColor.setColor(Color.parseColor("#3AC25A"));
                } else if (car.plateColor == 9) {
                    tempColor.setStroke(DpUtil.dp2px(1), Color.parseColor("#7D3AFF"));
                    tempColor.setColor(Color.parseColor("#7D3AFF"));
                } else {
                    tempColor.setStroke(DpUtil.dp2px(1), Color.parseColor("#ffffff"));
                    tempColor.setColor(Color.parseColor("#ffffff"));
                }
            } else {
                tempColor.setStroke(DpUtil.dp2px(1), Color.parseColor("#ffffff"));
                tempColor.setColor(Color.parseColor("#ffffff"));
            }
        }

        if (type == 0) {
            if (!isSelect) {
                //车辆别名
                if (TextUtils.isEmpty(car.carAlias)) {
                    tvMil.setVisibility(View.GONE);
                    tvPoint.setVisibility(View.GONE);
                } else {
                    tvPoint.setVisibility(View.VISIBLE);
                    tvMil.setVisibility(View.VISIBLE);
                    tvMil.setText(car.carAlias);
                }

                // The ups icon is hidden for 1 and -1 and shown for every other value.
                if (car.ups == 1 || car.ups == -1) {
                    holder.setVisibility(R.id.iv_ups, View.GONE);
                } else {
                    holder.setVisibility(R.id.iv_ups, View.VISIBLE);
                }
                holder.setText(R.id.tv_device_id, car.deviceId);
                holder.setText(R.id.tv_device_status, car.deviceInfo).setVisibility(R.id.tv_device_status, TextUtils.isEmpty(car.deviceInfo) ? View.GONE : View.VISIBLE);
                holder.setVisibility(R.id.tv_user_name, View.VISIBLE);
                CheckBox ch = holder.getView(R.id.rb_choice);
                if (select == 1) {
                    ch.setVisibility(View.VISIBLE);
                } else {
                    ch.setVisibility(View.GONE);
                }
                // Replaced before setChecked so a recycled checkbox stops writing into the car it
                // showed before; when the recycled state differs, setChecked fires this new
                // listener, which writes the car's own flag back and calls showEdit.
                ch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Writes to the bound car, which is the same object held in datas.
                        car.choice = isChecked;
                        iCarListView.showEdit(isChecked);
                    }
                });
                if (car.choice) {
                    ch.setChecked(true);
                } else {
                    ch.setChecked(false);
                }
            }
            // Reports the bound position and car; with no listener set the tap does nothing.
            holder.getView(R.id.btn_exchange).setOnClickListener(v -> {
                if (mListener != null)
                    mListener.onExchangeClick(position, car);
            });
            // tv_type shows deviceAzxInfo only when that text is non-empty; mileage and hours are
            // shown as stored, with km and the hour label appended.
            holder.setText(R.id.tv_group, context.getString(com.dorrora.scene.R.string.text_9_0_0_245) + car.mainGroupName)
                    .setText(R.id.tv_value, context.getString(com.dorrora.scene.R.string.total_mileage) + ":" + car.totalMil + "km    " + context.getString(com.dorrora.scene.R.string.text_8_14_5_27) + car.totalAcc + context.getString(com.dorrora.scene.R.string.sign_hour)).setVisibility(com.dorrora.carapply.R.id.tv_type, !TextUtils.isEmpty(car.deviceAzxInfo) ? View.VISIBLE : View.GONE).setText(com.dorrora.carapply.R.id.tv_type, car.deviceAzxInfo);
        }


    }

    /**
     * position indexes datas, the full list, not the filtered one.
     */
    public void updateItem(int position, String userName) {
        datas.get(position).userName = userName;
        notifyDataSetChanged();
    }

    public void clearData() {
        datas.clear();
        notifyDataSetChanged();
        notifyDataSetInvalidated();
    }

    /**
     * Type 9 gets row_car_select; every other type gets row_car.
     */
    private static int getView(int type) {
        return type == 9 ? R.layout.row_car_select : R.layout.row_car;
    }

    //更换设备回调
    public interface IOnExchangeClickListener {
        void onExchangeClick(int position, Car car);
    }
}
