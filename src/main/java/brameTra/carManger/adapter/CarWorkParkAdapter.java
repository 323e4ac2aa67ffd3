/*
 * Binds CarWorkPark rows in one of two modes sharing the row_car_work_park layout. Type 1 shows
 * the out-of-park section with a looked-up address and connection time, and any other type shows
 * the park section with park name and parking time. Both modes colour the status by carIsRun, and
 * searchItem filters the shown list from datas by pinyin name.
 */
package brameTra.carManger.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import brameTra.adapter.CustomBaseAdapter;
import brameTra.carManger.model.CarWorkPark;
import brameTra.widget.CustomBaseViewHolder;

import net.peldevia.bsms.R;

public class CarWorkParkAdapter extends CustomBaseAdapter<CarWorkPark> {
    private int type;
    private List<CarWorkPark> datas;
    private List<CarWorkPark> mSearchList;
    private Context mContext;


    /**
     * 设备筛选
     */
    public void searchItem(String s) {
        // A null or empty query restores every park from datas; otherwise it keeps parks whose
        // pingYinName contains the query, ignoring case.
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
     * Stores the mode only; nothing is redrawn, so rows already bound keep their old section until
     * the next notify or rebind.
     */
    public void getType(int type) {
        this.type = type;
    }

    public CarWorkParkAdapter(List<CarWorkPark> DataList, List<CarWorkPark> datas, Context context) {
        super(DataList, getView());
        this.mSearchList = DataList;
        this.datas = datas;
        mContext=context;
    }

    @Override
    public void onBindViewHolder(CustomBaseViewHolder holder, final CarWorkPark park, final int position, View itemView) {
        // Each branch hides the other section, so a recycled row never shows both.
        if(type==1){
            holder.setVisibility(R.id.rl_car_park, View.GONE).setVisibility(R.id.rl_out_car_part, View.VISIBLE);
            // The address comes from the holder's lookup on the lat and lng of mapLatLng.
            holder.setAddress(com.dorrora.maintain.R.id.tv_address,park.mapLatLng.lat, park.mapLatLng.lng);
            holder.setText(R.id.tv_data, park.connTime).setText(R.id.tv_car_status_out, park.carStatus).setText(R.id.car_out_num, park.carNum);
            // carIsRun 0 gives red text and bg_red_round; any other value gives color_6EDE37 and
            // bg_red_green.
            if (park.carIsRun == 0)
            {
                holder.setTextColor(R.id.tv_car_status_out, mContext.getResources().getColor(com.dorrora.scene.R.color.red));
                holder.setBackgroundResource(R.id.v_car_status_out,R.drawable.bg_red_round);
            }
            else{
                holder.setTextColor(R.id.tv_car_status_out, mContext.getResources().getColor(com.dorrora.scene.R.color.color_6EDE37));
                holder.setBackgroundResource(R.id.v_car_status_out,R.drawable.bg_red_green);
            }
        }else{
            holder.setVisibility(R.id.rl_out_car_part, View.GONE).setVisibility(R.id.rl_car_park, View.VISIBLE);
            holder.setText(R.id.tv_item_desc, park.parkName);
            holder.setText(R.id.tv_time, park.parkingTime).setText(R.id.tv_car_status, park.carStatus).setText(R.id.car_num, park.carNum);
            // Same colour rule as the out section, applied to the park section's status views.
            if (park.carIsRun == 0)
            {
                holder.setTextColor(R.id.tv_car_status, mContext.getResources().getColor(com.dorrora.scene.R.color.red));
                holder.setBackgroundResource(R.id.v_car_status,R.drawable.bg_red_round);
            }
            else{
                holder.setTextColor(R.id.tv_car_status, mContext.getResources().getColor(com.dorrora.scene.R.color.color_6EDE37));
                holder.setBackgroundResource(R.id.v_car_status,R.drawable.bg_red_green);
            }
        }

    }

    private static int getView() {
        return R.layout.row_car_work_park;
    }

}
