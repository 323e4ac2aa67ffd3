/*
 * Binds each CarUpsLog to an electrician_item row: plate number, creation time, upsStatus and a
 * place name looked up from lat/lng. The status view is filled with the log's titleColor.
 */
package brameTra.message;

import android.graphics.Color;
import android.view.View;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.message.model.CarUpsLog;
import brameTra.widget.CustomTextView;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class CarUpsLogAdapter extends
        BaseListAdapter<CarUpsLog>
{

    CarUpsLogAdapter(List<CarUpsLog> logs) {

        super(logs, R.layout.electrician_item);
    }


    @Override
    public void convert(ViewHolder holder, CarUpsLog item, int position, View convertView) {

        // Color.parseColor below needs a color string, so a null or empty titleColor becomes
        // #3794FF. The item itself is changed, so later binds of the same item skip this step.
        if(item.titleColor==null||item.titleColor.equals("")){
            item.titleColor="#3794FF";
        }

        holder.setText(R.id.tv_car, item.carNum)
                .setText(R.id.tv_date, item.createTime)
                .setText(R.id.tv_electrician_state, item.upsStatus)
                .setLocationTextFromGps(R.id.tv_address,item.lat,item.lng);
        ((CustomTextView)holder.findView(R.id.tv_electrician_state)).setBackgroundColor
                (Color.parseColor(item.titleColor));

    }
}
