/*
 * Shows ShiftManagement items as list rows built from the driver_select_item layout, with one row
 * per element of the list given at construction.
 */
package brameTra.shiftManagement.adapter;

import android.view.View;

import com.dorrora.scene.model.ShiftManagement;

import java.util.List;

import brameTra.adapter.CustomBaseAdapter;
import brameTra.widget.CustomBaseViewHolder;

import net.peldevia.bsms.R;

public class ShiftSelectAdapter extends CustomBaseAdapter<ShiftManagement>{
    public ShiftSelectAdapter(List<ShiftManagement> data) {
        super(data, R.layout.driver_select_item);
    }

    @Override
    public void onBindViewHolder(CustomBaseViewHolder holder, ShiftManagement itemData, int itemPosition, View convertView) {
        // Each row shows only the shift's title.
        holder.setText(R.id.tv_name,itemData.title);
    }
}
