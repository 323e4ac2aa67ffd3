/*
 * Binds car rows into one of two layouts chosen by type, and keeps selection and search state on
 * top of the lists passed in. The shown list is changed in place, so the caller's list object
 * reflects filtering. Each car's choice flag records its tick. While a query is active, filter
 * keeps a snapshot of the unfiltered list.
 */
package brameTra.carManger.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import java.util.ArrayList;
import java.util.List;

import brameTra.adapter.CustomBaseAdapter;
import brameTra.carManger.model.Car;
import brameTra.carManger.view.CarListView;
import brameTra.utils.CarIcon;
import brameTra.widget.CustomBaseViewHolder;

import net.peldevia.bsms.R;

/**
 * Car rows for the car list (type 0, row_car, with a tick box in mode 1) and the car picker
 * (type 9, row_car_select). shown is the displayed list; searchList is the full list that
 * filter() matches plate numbers against.
 */
public class CarSelectAdapter extends CustomBaseAdapter<Car> {
    private final List<Car> shown;
    private final List<Car> searchList;
    /**
     * Snapshot taken on the first non-empty query and reused until the query is cleared.
     */
    private List<Car> full;
    private boolean filtering;
    private int mode;

    public CarSelectAdapter(List<Car> shown, boolean isFirst, List<Car> searchList, int type, CarListView view, Context context) {
        super(shown, type == 9 ? R.layout.row_car_select : R.layout.row_car);
        this.shown = shown;
        this.searchList = searchList;
    }

    @Override
    public void onBindViewHolder(CustomBaseViewHolder holder, final Car car, int position, View convertView) {
        holder.setText(R.id.car_num, car.carNum);
        if (holder.getView(R.id.tv_user_name) != null) holder.setText(R.id.tv_user_name, car.userName);
        if (holder.getView(R.id.tv_device_id) != null) holder.setText(R.id.tv_device_id, car.deviceId);
        // An online car (isConn 1) is drawn with icon state 4; any other isConn value is passed
        // through as it is.
        if (holder.getView(R.id.iv_icon) != null)
            holder.setImageResource(R.id.iv_icon, CarIcon.getCarIcon(car.carIconId, car.isConn == 1 ? 4 : car.isConn));
        CheckBox box = holder.getView(R.id.rb_choice);
        if (box != null) {
            // The listener is removed before setChecked so a recycled row's box does not write the
            // previous car's choice.
            box.setOnCheckedChangeListener(null);
            box.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
            box.setChecked(car.choice);
            box.setOnCheckedChangeListener((b, checked) -> car.choice = checked);
        }
    }

    /** Mode 1 shows the tick boxes for batch editing, 0 hides them. */
    public void setMode(int mode) {
        this.mode = mode;
        notifyDataSetChanged();
    }

    public void selectAll(boolean chosen) {
        // Changes only the shown, possibly filtered, cars.
        for (Car car : shown) car.choice = chosen;
        notifyDataSetChanged();
    }

    /** True when every shown car is ticked (also for an empty list). */
    public boolean isAllChosen() {
        for (Car car : shown) if (!car.choice) return false;
        return true;
    }

    /** The ticked cars' vkeys joined with commas, or "" when none is ticked. */
    public String getChosenVkeys() {
        StringBuilder sb = new StringBuilder();
        // e.g. ticked vkeys a and b give "a,b".
        for (Car car : shown) if (car.choice) sb.append(sb.length() > 0 ? "," : "").append(car.vkey);
        return sb.toString();
    }

    /** Keeps the cars whose plate contains queryStr; an empty query shows them all again. */
    public void filter(String queryStr) {
        // The first query snapshots shown, or searchList when shown is empty; later queries filter
        // that snapshot, not the narrowed list, so deleting characters widens the result again.
        if (!filtering) full = new ArrayList<>(shown.isEmpty() ? searchList : shown);
        shown.clear();
        for (Car car : full)
            if (TextUtils.isEmpty(queryStr) || (car.carNum != null && car.carNum.contains(queryStr))) shown.add(car);
        // An empty query ends filtering after restoring the whole list, so the next query takes a
        // fresh snapshot.
        filtering = !TextUtils.isEmpty(queryStr);
        notifyDataSetChanged();
    }
}
