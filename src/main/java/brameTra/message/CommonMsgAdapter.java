/*
 * Binds CommonMsg items to attendance_item rows with title and message. comType decides which
 * extra views appear. Type 0 shows time, vehicle and address and hides tv_message_s; any other
 * type does the reverse. When paramArr is present its sign-in time, car number and GPS point fill
 * those extra views.
 */
package brameTra.message;

import android.content.Context;
import android.view.View;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class CommonMsgAdapter extends
        BaseListAdapter<brameTra.main.model.CommonMsg>
{
    /**
     * Held only to read the localized label strings for the time and vehicle lines.
     */
    private Context context;
    CommonMsgAdapter(List<brameTra.main.model.CommonMsg> items,Context context) {

        super(items, R.layout.attendance_item);
        this.context=context;
    }


    @Override
    public void convert(ViewHolder holder, brameTra.main.model.CommonMsg msg, int position, View convertView) {

        holder.setText(R.id.tv_title, msg.title)
                .setText(R.id.tv_message, msg.noteMessage);

        // comType 0 hides tv_message_s. Any other value, e.g. 1 or -1, shows it.
        if(msg.comType==0){

            holder.setVisibility2(R.id.tv_message_s,View.GONE);
        }else{
            holder.setVisibility2(R.id.tv_message_s,View.VISIBLE);
        }

        if(msg.comType==0){

            holder.setVisibility2(R.id.tv_time,View.VISIBLE);
            holder.setVisibility2(R.id.tv_car_num,View.VISIBLE);
            holder.setVisibility2(R.id.tv_address,View.VISIBLE);
        }else{
            holder.setVisibility2(R.id.tv_time,View.GONE);
            holder.setVisibility2(R.id.tv_car_num,View.GONE);
            holder.setVisibility2(R.id.tv_address,View.GONE);
        }

        // These texts are set whenever paramArr exists, even for rows where the views were just
        // hidden. A null paramArr leaves whatever text the recycled row already had.
        if(msg.paramArr!=null){
            // Builds "label: value", e.g. the time label then ": " then signInTime.
            holder.setText(R.id.tv_time,context.getString(R.string.time)+": "+ msg.paramArr.signInTime);
            holder.setText(R.id.tv_car_num,context.getString(R.string.selective_vehicle)+": "+ msg.paramArr.carNum);
            holder.setLocationTextFromGps(R.id.tv_address,msg.paramArr.lat,msg.paramArr.lng);
        }

    }
}
