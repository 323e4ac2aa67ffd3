/*
 * Shows one car number per row and narrows the shown cars by a text query. filter rebuilds the
 * list handed to the base class from searchList, which acts as the full source set.
 */
package brameTra.carApproval.adapter;

import android.view.View;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.carManger.model.Car;
import brameTra.carManger.view.CarListView;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

/**
 * 车辆列表适配器
 */
public class CarSelectAdapter extends BaseListAdapter<Car> {

    /**
     * The same list object given to the base class; filter clears and refills it.
     */
    private List<Car> lists;
    /**
     * Source of every filter pass; filter reads it but never changes it.
     */
    private List<Car> searchList;

    public CarSelectAdapter(List<Car> lists, boolean isFirst, List<Car> searchList, CarListView carListView) {
        super(lists, R.layout.row_car_select);
        this.lists = lists;
        this.searchList = searchList;
    }

    @Override
    public void convert(ViewHolder holder, Car car, int position, View view) {
        holder.setText(R.id.car_num, car.carNum);
    }


    /**
     * 查询
     */

    public void filter(String queryStr) {
        lists.clear();
        // A null or empty query restores every car from searchList.
        if (queryStr == null || queryStr.equals("")) {
            lists.addAll(searchList);
            notifyDataSetChanged();
        } else {
            for (int i = 0; i < searchList.size(); i++) {
                // Case-sensitive substring match: with query "B1", a car numbered "AB12" is kept
                // and one numbered "ab12" is not.
                if (searchList.get(i).carNum.indexOf(queryStr) != -1) {
                    lists.add(searchList.get(i));
                }
            }
            notifyDataSetChanged();
        }
    }

}
