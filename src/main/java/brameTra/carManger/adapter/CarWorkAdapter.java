/*
 * Binds brameTra.carManger.model.Car rows showing plate number and item description, and filters
 * the shown list from the full list by pinyin name.
 */
package brameTra.carManger.adapter;

import android.view.View;

import brameTra.carManger.model.Car;

import java.util.List;

import brameTra.adapter.CustomBaseAdapter;
import brameTra.widget.CustomBaseViewHolder;

import net.peldevia.bsms.R;

public class CarWorkAdapter extends CustomBaseAdapter<Car> {
    private List<Car> datas;
    private List<Car> mSearchList;


    /**
     * 设备筛选
     */
    public void searchItem(String s) {
        // A null or empty query copies all of datas back; otherwise it keeps cars whose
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
     * DataList is the list the base adapter shows and searchItem rewrites; datas is the full
     * source.
     */
    public CarWorkAdapter(List<Car> DataList, List<Car> datas) {
        super(DataList, getView());
        this.mSearchList = DataList;
        this.datas = datas;
    }

    @Override
    public void onBindViewHolder(CustomBaseViewHolder holder, final Car car, final int position, View itemView) {

        holder.setText(R.id.car_num, car.carNum).setText(R.id.tv_item_desc, car.itemDesc);
    }

    private static int getView() {
        return R.layout.row_car_work;
    }

}
