/*
 * Binds each FenceLog to an electrician_item row: plate number, creation time, place name from
 * lat/lng, and comMessage in the state view, which is filled with titleColor.
 */
package brameTra.message;

import android.graphics.Color;
import android.view.View;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.message.model.FenceLog;
import brameTra.widget.CustomTextView;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

/**
 * 电子围栏记录
 */

public class FenceLogAdapter extends
        BaseListAdapter<FenceLog>
{

    FenceLogAdapter(List<FenceLog> logs) {

        super(logs, R.layout.electrician_item);
    }


    @Override
    public void convert(ViewHolder holder, FenceLog item, int position, View convertView) {

        holder.setText(R.id.tv_car, item.carNum)
                .setText(R.id.tv_date, item.createTime)
                .setLocationTextFromGps(R.id.tv_address,item.lat,item.lng);
        // titleColor goes straight to Color.parseColor, so each FenceLog needs a color string it
        // accepts, such as #RRGGBB.
        holder.setText(R.id.tv_electrician_state, item.comMessage);
        ((CustomTextView) holder.findView(R.id.tv_electrician_state)).setBackgroundColor
                (Color.parseColor(item.titleColor));

    }
}
