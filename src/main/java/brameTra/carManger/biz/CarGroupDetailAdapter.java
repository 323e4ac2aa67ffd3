/*
 * Shows a grid of AuthList entries, each styled by its isSelected flag, and flips those flags when
 * a cell is clicked. The entry at position 0 works as a select-all switch. After every click the
 * adapter recomputes whether that switch should be on, then redraws the grid. Entries whose id is
 * 6 get no click handler, and clearing select-all leaves them as they are.
 */
package brameTra.carManger.biz;

import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

import brameTra.adapter.CustomBaseAdapter;
import brameTra.carManger.model.AuthList;
import brameTra.widget.CustomBaseViewHolder;

import net.peldevia.bsms.R;

public class CarGroupDetailAdapter extends CustomBaseAdapter<AuthList> {
    private List<AuthList> listData;
    /**
     * Holds the number of entries after index 0 that are selected; it is recounted from zero on
     * every click.
     */
    private int count;

    public CarGroupDetailAdapter(List<AuthList> listData) {
        super(listData, R.layout.car_group_item_gv);
        // Keeps the same list given to the base adapter, so flags changed in the click handler
        // show up when notifyDataSetChanged redraws.
        this.listData = listData;
    }

    @Override
    public void onBindViewHolder(CustomBaseViewHolder holder, final AuthList itemData, final int position, View view) {
        holder.setText(R.id.tv_gv_car_group, itemData.authName);
        final LinearLayout groupLayout = (LinearLayout) holder.getView(R.id.ll_auth_group);
        if (itemData.isSelected == 0) {
            holder.setBackgroundResource(R.id.tv_gv_car_group, R.drawable.activity_white_line);
            holder.setTextColor(R.id.tv_gv_car_group, "#3794FF");
        } else {
            holder.setBackgroundResource(R.id.tv_gv_car_group, R.drawable.color_046fdb_background);
            holder.setTextColor(R.id.tv_gv_car_group, "#FFFFFF");
        }
        // Entries with id 6 cannot be toggled by clicking their own cell.
        if (itemData.id != 6) {
            groupLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Position 0 is the select-all switch: if it is off, every entry is selected;
                    // if it is on, the other entries are cleared.
                    if (position == 0) {
                        if (itemData.isSelected == 0) {
                            for (int i = 0; i < listData.size(); i++) {
                                listData.get(i).isSelected = 1;
                            }
                        } else {
                            // Clearing skips id 6 entries, so they keep whatever flag they had.
                            for (int i = 0; i < listData.size(); i++) {
                                if (listData.get(i).id != 6) {
                                    listData.get(i).isSelected = 0;
                                }
                            }
                        }
                    } else {
                        if (itemData.isSelected == 0) {
                            listData.get(position).isSelected = 1;
                        } else {
                            listData.get(position).isSelected = 0;
                        }
                    }
                    // Worked example: four entries, with positions 1 and 3 selected, and position
                    // 2 is clicked; the count becomes 3, which equals 4 minus 1, so entry 0 is
                    // switched on.
                    count = 0;
                    for (int i = 1; i < listData.size(); i++) {
                        if (listData.get(i).isSelected == 1) {
                            count += 1;
                        }
                    }
                    if (count == listData.size() - 1) {
                        listData.get(0).isSelected = 1;
                    } else {
                        listData.get(0).isSelected = 0;
                    }
                    notifyDataSetChanged();
                }
            });
        }
    }
}
