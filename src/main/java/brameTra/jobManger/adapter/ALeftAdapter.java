/*
 * Adapter for a list of ALeftBean rows with striped backgrounds and an optional selection icon per
 * row. The update methods change flags on the shared list and then redraw every row. The two query
 * methods scan the same list for checked items.
 */
package brameTra.jobManger.adapter;

import android.graphics.Color;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import brameTra.adapter.CustomBaseAdapter;
import brameTra.widget.CustomBaseViewHolder;

import net.peldevia.bsms.R;

public class ALeftAdapter extends CustomBaseAdapter<ALeftBean> {
    private List<ALeftBean> list;

    public ALeftAdapter(List<ALeftBean> list){
        super(list, R.layout.layout_left_item);
        this.list = list;
    }

    @Override
    public void onBindViewHolder(CustomBaseViewHolder holder, ALeftBean itemData, int i, View itemView) {
        // Odd positions get #F9FAFC and even ones white, so position 0 is white and position 1 is
        // grey.
        if (i % 2 != 0) {
            itemView.setBackgroundColor(Color.parseColor("#F9FAFC"));
        } else {
            itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
        holder.setText(R.id.left_container_textview0, list.get(i).getName());
        if (itemData.isShow()) {
            holder.setVisibility(R.id.select, View.VISIBLE);
            if (itemData.isChecked())
                holder.setImageResource(R.id.select, R.drawable.select_bg_small);
            else
                holder.setImageResource(R.id.select, R.drawable.bg_group_not_select);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so row layout stays the same
            // whether selection is shown or not.
            holder.setVisibility(R.id.select, View.INVISIBLE);
        }
    }
    public void updateItem(int i, boolean isCheck) {
        // Stores the inverse of isCheck, so passing an item's current state toggles it:
        // updateItem(2, true) leaves item 2 unchecked.
        list.get(i).setChecked(isCheck == false);
        notifyDataSetChanged();
    }

    public void updateAllShowSelect(boolean showSelect) {
        for (int i = 0; i < list.size(); i++) {
            // Also inverted: updateAllShowSelect(false) shows the icon on every row.
            list.get(i).setShow(!showSelect);
        }
        notifyDataSetChanged();
    }

    public void updateAllSelect(boolean Select) {
        for (int i = 0; i < list.size(); i++) {
            // Also inverted: updateAllSelect(false) checks every row.
            list.get(i).setChecked(!Select);
        }
        notifyDataSetChanged();
    }

    /**
     * Collects the names of checked items only to return how many there are; it returns 0 for an
     * empty list.
     */
    public int getSelectNum() {
        List<String> selectlist = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isChecked()) {
                selectlist.add(list.get(i).getName());
            }
        }
        return selectlist.size();
    }

    public String getSelectIds() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isChecked()) {
                // Every id gets a leading comma, and the first is cut off afterwards: checked ids
                // 3 and 7 build ",3,7", which becomes "3,7".
                sb.append(",");
                sb.append(list.get(i).getId());
            }
        }

        String ids = sb.toString();
        // When nothing is checked the builder is empty, so an empty string is returned.
        if (ids.length() >= 1)
            ids = ids.substring(1);
        return ids;
    }
}
