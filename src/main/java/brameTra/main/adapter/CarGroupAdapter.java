/*
 * Lists car groups, each with a name, a car count and a selection checkbox. The checkbox mirrors
 * the group's isSelected flag. A click reports the group id and new state to the CarGroupView
 * passed to the constructor, which decides what to do with it.
 */
package brameTra.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.carManger.model.CarGroup;
import brameTra.main.view.CarGroupView;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class CarGroupAdapter extends BaseListAdapter<CarGroup> {
    /**
     * Receives updateGroup calls from every row's checkbox; it is set once in the constructor.
     */
    private CarGroupView carGroupListener;


    public CarGroupAdapter(List<CarGroup> carGroupList, Context context, CarGroupView carGroupView) {
        super(carGroupList, R.layout.home_ppw_group_item);
        carGroupListener = carGroupView;
    }

    @Override
    public void convert(final ViewHolder holder, final CarGroup item, int position, View view) {
        holder.setText(R.id.tv_car_group_name, item.groupName)
                .setText(R.id.tv_car_count, item.carCount + "");
        final CheckBox checkBox = (CheckBox) holder.findView(R.id.ckb_select);
        // Only the value 1 counts as selected; any other value, such as 0 or -1, shows the box
        // unchecked.
        if (item.isSelected == 1) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox toggles itself before its click listener runs, so the state read here
                // is the new one. It is sent as 1 for checked and -1 for unchecked, and the item's
                // isSelected field is not changed here.
                int isCheck;
                if (checkBox.isChecked()) {
                    isCheck = 1;
                } else {
                    isCheck = -1;
                }
                carGroupListener.updateGroup(item.id, isCheck);
            }
        });

    }
}
