/*
 * Binds CarGroup rows with name, car count and a closed label. A choice checkbox appears when
 * select is 1, and its taps write the group's choice flag into the list the adapter was built
 * with.
 */
package brameTra.carManger.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import java.util.List;

import brameTra.adapter.CustomBaseAdapter;
import brameTra.carManger.model.CarGroup;
import brameTra.widget.CustomBaseViewHolder;

import net.peldevia.bsms.R;

public class CarGroupListAdapter extends CustomBaseAdapter<CarGroup> {

    /**
     * 1 shows the checkbox on every row; setSelect redraws so the change takes effect.
     */
    private int select;
    private List<CarGroup> datas;
    private Context context;

    public CarGroupListAdapter(List<CarGroup> listData, Context mContext) {
        super(listData, R.layout.car_group_list_item);
        this.context = mContext;
        this.datas = listData;
    }

    @Override
    public void onBindViewHolder(CustomBaseViewHolder holder, CarGroup carGroup, int position, View convertView) {
        holder.setText(R.id.tv_car_group_name, carGroup.groupName).setText(R.id.tv_car_group_count, carGroup.carCount + "");


        CheckBox ch = holder.getView(R.id.rb_choice);
        // Status 1 blanks the label; any other value shows the closed text.
        if (carGroup.status == 1) {
            holder.setText(R.id.tv_status, "");
        } else
            holder.setText(R.id.tv_status, context.getString(com.dorrora.common.R.string.closed));
        if (select == 1) {
            ch.setVisibility(View.VISIBLE);
        } else {
            ch.setVisibility(View.GONE);
        }
        // Replaced on each bind before setChecked, so a recycled checkbox writes only to the group
        // at this position.
        ch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // datas is the same list given to the base adapter, so position matches the row
                // shown.
                datas.get(position).choice = isChecked;
            }
        });
        if (carGroup.choice) {
            ch.setChecked(true);
        } else {
            ch.setChecked(false);
        }
    }

    public void setSelect(int select) {
        this.select = select;
        notifyDataSetChanged();
    }
}
