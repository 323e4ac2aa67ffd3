/*
 * Renders electrician message rows: car number, creation time, the message text and an address
 * resolved from the item's latitude and longitude. The message label's background is coloured from
 * the item's titleColor.
 */
package brameTra.main.adapter;

import android.graphics.Color;
import android.view.View;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.main.model.CommonMsg;
import brameTra.widget.CustomTextView;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class ElectricianAdapter extends BaseListAdapter<CommonMsg> {

    public ElectricianAdapter(List<CommonMsg> carstateList) {
        super(carstateList, R.layout.electrician_item);
    }

    @Override
    public void convert(ViewHolder holder, CommonMsg item, int position, View view) {
        // A null or empty colour is replaced by a default hex value. The default is written back
        // into the item, so later binds of the same item reuse it.
        if (item.titleColor == null || item.titleColor.equals("")) {
            item.titleColor = "#3794FF";
        }
        holder.setText(R.id.tv_car, item.carNum)
                .setText(R.id.tv_date, item.createTime)
                .setText(R.id.tv_electrician_state, item.comMessage)
                .setLocationTextFromGps(R.id.tv_address, item.lat, item.lng);
        CustomTextView customTextView = (CustomTextView) holder.findView(R.id.tv_electrician_state);
        // Color.parseColor throws IllegalArgumentException on a malformed string, so titleColor
        // has to be a colour string such as #RRGGBB.
        customTextView.setBackgroundColor(Color.parseColor(item.titleColor));
    }
}
