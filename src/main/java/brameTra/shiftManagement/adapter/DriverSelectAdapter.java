/*
 * Binds each ShiftManagement to a driver_select_item row and shows only its title in tv_name. The
 * list and the layout go to BaseListAdapter, which calls convert once for each row.
 */
package brameTra.shiftManagement.adapter;

import android.view.View;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.shiftManagement.model.ShiftManagement;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

/**
 * 班次选择列表适配器
 */

public class DriverSelectAdapter extends BaseListAdapter<ShiftManagement> {
    public DriverSelectAdapter(List<ShiftManagement> list) {
        super(list, R.layout.driver_select_item);
    }

    @Override
    public void convert(ViewHolder holder, ShiftManagement item, int position, View root) {
        holder.setText(R.id.tv_name,item.title);
    }
}
