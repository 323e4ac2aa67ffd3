/*
 * Binds each car group to a row showing its name, car count and a checkbox. The checkbox starts
 * checked only when isSelected is 1. A tap sends the group id and the new state to ICarGroup.
 */
package brameTra.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import java.util.List;

import brameTra.adapter.CustomBaseAdapter;
import brameTra.carManger.model.CarGroup;
import brameTra.main.view.ICarGroup;
import brameTra.widget.CustomBaseViewHolder;

import net.peldevia.bsms.R;

public class GroupAdapter extends CustomBaseAdapter<CarGroup> {
    private final Context context;
private ICarGroup iView;

    public GroupAdapter(List<CarGroup> beanList, Context context, ICarGroup iView) {
        super(beanList, R.layout.home_ppw_group_item);
        this.context = context;
        this.iView = iView;
    }

    @Override
    public void onBindViewHolder(CustomBaseViewHolder helper, CarGroup item, int index, View convertView) {
        helper.setText(R.id.tv_car_group_name,item.groupName)
                .setText(R.id.tv_car_count,""+item.carCount);
        CheckBox ckb_select = helper.getView(R.id.ckb_select);
        // Any value other than 1, such as 0 or -1, shows the box unchecked.
        if (item.isSelected == 1) {
            ckb_select.setChecked(true);
        } else {
            ckb_select.setChecked(false);
        }
        // The listener is set again on each bind, so a reused row reports the item it shows now.
        ckb_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int isSelect = 0;
                // isChecked already holds the state after the tap, so checking sends 1 and
                // unchecking sends -1. The starting 0 is never sent.
                if (ckb_select.isChecked()) {
                    isSelect = 1;
                } else {
                    isSelect = -1;
                }
                iView.setCarGroup(item.id, isSelect);
            }
        });
    }
}
