/*
 * Shows a checkbox list of cars whose selection is held in each item's isSelected flag (1
 * selected, 0 not), so counts and the selected list are recomputed from the items, not from the
 * checkboxes. A checkbox change writes the flag back and notifies the CarSelectView listener,
 * while selectAll sets every flag and redraws.
 */
package brameTra.enclosure.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.enclosure.model.CarSelectAll;
import brameTra.enclosure.view.CarSelectView;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class CarSelectAllAdapter extends BaseListAdapter<CarSelectAll> {
    private List<CarSelectAll> cars;
    /**
     * Reused buffer: getSelectedCars clears and refills this same list on each call, so a later
     * call changes the list an earlier caller received.
     */
    private List<CarSelectAll> selectedCars = new ArrayList<>();
    private CarSelectView selectListener;

    public CarSelectAllAdapter(List<CarSelectAll> cars, CarSelectView selectListener) {
        super(cars, R.layout.car_select_all_layout);
        this.cars = cars;
        this.selectListener = selectListener;

    }

    /**
     * Counts items whose flag is exactly 1; any other value counts as unselected. For example,
     * flags [1, 0, 1] give 2.
     */
    public int getSelectedCount() {

        int count = 0;
        for (int i = 0; i < cars.size(); i++) {
            if (cars.get(i).isSelected == 1) {
                count++;
            }
        }
        return count;
    }

    public List getSelectedCars() {

        if (selectedCars != null) selectedCars.clear();
        for (int i = 0; i < cars.size(); i++) {
            if (cars.get(i).isSelected == 1) {
                selectedCars.add(cars.get(i));
            }
        }
        return selectedCars;
    }

    @Override
    public void convert(ViewHolder holder, CarSelectAll car, final int position, View convertView) {
        holder
                .setText(R.id.tv_car_num, car.carNum + "");
        final CheckBox checkBox = holder.findView(R.id.ckb_select_item);
        TextView textView = holder.findView(R.id.tv_car_num);
        // The listener is replaced before setChecked below, so a recycled checkbox cannot write
        // into the row it showed before. setChecked fires this listener whenever the box state
        // changes, which rewrites the same flag and also calls setAllSelected.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                cars.get(position).isSelected = isChecked ? 1 : 0;
                selectListener.setAllSelected(isChecked);
            }
        });
        // Text colour follows the flag at bind time, blue when selected and grey otherwise.
        // Toggling the box does not recolour the text until the next rebind.
        if (car.isSelected == 1) {
            textView.setTextColor(Color.parseColor("#FF3AA7FF"));
        } else {
            textView.setTextColor(Color.parseColor("#FF43494E"));
        }
        checkBox.setChecked(cars.get(position).isSelected == 1 ? true : false);
    }

    /**
     * Sets every flag first, then notifyDataSetChanged rebinds the visible rows so their
     * checkboxes and colours follow.
     */
    public void selectAll(boolean isChecked) {
        for (int i = 0; i < cars.size(); i++) {
            cars.get(i).isSelected = isChecked ? 1 : 0;
        }
        notifyDataSetChanged();
    }

}
