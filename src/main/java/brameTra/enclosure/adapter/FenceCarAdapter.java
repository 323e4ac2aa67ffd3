/*
 * Lists the cars attached to a fence with plate, range, entry count and a coloured in/out status,
 * and makes each row start the delete flow through CarItemClickListener. The context and cars
 * fields are package-visible because the delete chain reads context for strings and removes from
 * cars directly.
 */
package brameTra.enclosure.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.enclosure.model.FenceCar;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class FenceCarAdapter extends BaseListAdapter<FenceCar> {
    Context context;
    List<FenceCar> cars;

    public FenceCarAdapter(List<FenceCar> cars, Context context) {
        super(cars, R.layout.my_select_car_layout);
        this.cars = cars;
        this.context = context;
    }

    @Override
    public void convert(ViewHolder holder, final FenceCar car, int position, View convertView) {
        holder
                .setText(R.id.tv_my_select_car_num, car.carNum + "")
                .setText(R.id.tv_my_select_range, car.gpsRange + "")
                .setText(R.id.tv_my_select_in_times, car.inTimes + "");
        final TextView textView = holder.findView(R.id.tv_my_select_current_type);
        LinearLayout linearLayout = holder.findView(R.id.ll_my_car_item);
        // currentType 1 means inside (green) and 2 means outside (red). Every other value,
        // including 0, shows the never-been-there text in grey.
        switch (car.currentType) {
            case 1:
                //入围
                textView.setText(context.getString(R.string.fence_entry));
                textView.setTextColor(Color.parseColor("#9ACD32"));
                break;
            case 2:
                //出围
                textView.setText(context.getString(R.string.fence_out));
                textView.setTextColor(Color.parseColor("#EE2C2C"));
                break;
            default:
                //无状态
                textView.setText(context.getString(R.string.never_been_there));
                textView.setTextColor(Color.parseColor("#bbbbbb"));
                break;
        }
        // A new listener is made on each bind and tied to this car, so after recycling a tap
        // deletes the car the row now shows.
        linearLayout.setOnClickListener(new CarItemClickListener(this, car));
    }

}
