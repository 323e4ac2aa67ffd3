/*
 * Binds each CustomGridModel to a custom_dialog_grid row: its icon goes into the iv_icon image and
 * its name into the tv_name text.
 */
package brameTra.widget.adapter;

import android.view.View;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.widget.ViewHolder;
import brameTra.widget.model.CustomGridModel;

import net.peldevia.bsms.R;

public class CustomGridAdapter extends BaseListAdapter<CustomGridModel> {

	public CustomGridAdapter(List<CustomGridModel> list) {
		super(list, R.layout.custom_dialog_grid);
	}

	@Override
	public void convert(ViewHolder holder, CustomGridModel item, int position,View convertView) {
		holder.setImageRes(R.id.iv_icon, item.icon).setText(
				R.id.tv_name, item.name);
	}
}
