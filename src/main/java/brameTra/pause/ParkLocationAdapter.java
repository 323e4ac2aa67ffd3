/*
 * Binds each ParkLocation to a park_list_item row: title, address, a modify-time line prefixed
 * with the create_time label, and a status icon whose click toggles the status through
 * StatusToggleListener.
 */
package brameTra.pause;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class ParkLocationAdapter extends BaseListAdapter<ParkLocation> {

    private Context context;

    public ParkLocationAdapter(List<ParkLocation> dataList, Context context) {
        super(dataList, R.layout.park_list_item);
        this.context = context;
    }

    @Override
    public void convert(ViewHolder holder, ParkLocation item, int position, View view) {
        holder.setText(R.id.tv_title,item.parkName)
                .setText(R.id.tv_address,item.address)
                .setText(R.id.tv_date,context.getString(R.string.create_time) + "：" + item.modifyTime);

        ImageView iconView = (ImageView)holder.findView(R.id.iv_status);
        // Rows are recycled, so the address is hidden or shown again on every bind.
        if (TextUtils.isEmpty(item.address)){
            holder.setVisibility2(R.id.tv_address,View.GONE);
        }else{
            holder.setVisibility2(R.id.tv_address,View.VISIBLE);
        }
        // Status -1 shows the close icon and 0 the open one; any other value leaves whatever image
        // the recycled view already had.
        if (item.status == -1){
            iconView.setImageResource(R.drawable.close_icon);
        }else if(item.status == 0){
            iconView.setImageResource(R.drawable.open_icon);
        }
        // A new listener on each bind ties the icon to the item now shown in this row, so a
        // recycled view never toggles the item it showed before.
        iconView.setOnClickListener(new StatusToggleListener(this, item, iconView));
    }
}
