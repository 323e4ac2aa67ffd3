/*
 * Binds maintenance rows from CarMaint, showing totals and cycle length with the record's unit,
 * the last cycle start date, and the remaining or exceeded amount. searchItem rebuilds the shown
 * list from datas by pinyin-name match.
 */
package brameTra.carManger.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import java.util.List;

import brameTra.adapter.CustomBaseAdapter;
import brameTra.carManger.model.CarMaint;
import brameTra.widget.CustomBaseViewHolder;

import net.peldevia.bsms.R;

public class CarMaintAdapter extends CustomBaseAdapter<CarMaint> {

    private List<CarMaint> datas;
    private List<CarMaint> mSearchList;
    private Context context;

    /**
     * 设备筛选
     */
    public void searchItem(String s) {
        // Case-insensitive substring test on pingYinName; a null or empty query restores every
        // record from datas.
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
     * DataList is what the base adapter shows and searchItem refills; datas is the full source.
     */
    public CarMaintAdapter(List<CarMaint> DataList, List<CarMaint> datas, Context context) {
        super(DataList, R.layout.row_car_maint);
        this.mSearchList = DataList;
        this.datas = datas;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(CustomBaseViewHolder holder, final CarMaint o, final int position, View itemView) {
        // A missing start date shows as just the label and colon.
        String cycleStartDate = TextUtils.isEmpty(o.cycleStartDate) ? "" : o.cycleStartDate;
        holder.setText(R.id.car_num, o.carNum).setText(R.id.tv_mil, o.totalNum + o.unit).setText(R.id.tv_cycle_mil, o.cycleNum + o.unit).setText(R.id.tv_cycle_start_date, context.getString(com.dorrora.scene.R.string.last_cycle_date) + ":" + cycleStartDate);

        // A negative remindNum is shown as its absolute value under the already-passed label, so
        // -150 with unit km shows 150km; a value of 150 shows 150km under the
        // distance-to-maintenance label.
        int remindNum = o.remindNum;
        if (remindNum < 0) {
            remindNum = Math.abs(remindNum);
            holder.setText(R.id.tv_finish, context.getString(com.dorrora.scene.R.string.already_passed));
        } else {
            holder.setText(R.id.tv_finish, context.getString(com.dorrora.scene.R.string.distance_from_maintenance));
        }

        holder.setText(R.id.tv_remindMil, remindNum + o.unit);
    }
}
