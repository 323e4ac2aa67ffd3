/*
 * Shows each CarGroup as one adapter_car_group row with only the group name filled in; no
 * selection or clicks are handled here.
 */
package brameTra.carManger.adapter;

import android.view.View;

import java.util.List;

import brameTra.adapter.CustomBaseAdapter;
import brameTra.carManger.model.CarGroup;
import brameTra.widget.CustomBaseViewHolder;

import net.peldevia.bsms.R;

public class CarGroupAdapter extends CustomBaseAdapter<CarGroup> {
    public CarGroupAdapter(List<CarGroup> listData) {
        super(listData, R.layout.adapter_car_group);
    }

    @Override
    public void onBindViewHolder(CustomBaseViewHolder holder, CarGroup carGroup, int position, View convertView) {
        holder.setText(R.id.tv_name, carGroup.groupName);
    }
}
