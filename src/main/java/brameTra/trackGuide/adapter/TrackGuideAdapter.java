/*
 * Binds each TrackGuide to a list row, showing its name, creation time to the minute, distance,
 * and start and end cities looked up from coordinates. Tapping the tv_var view opens
 * NavTrackGuideActivity with the guide's id, with repeat taps throttled by a click time shared
 * across all rows.
 */
package brameTra.trackGuide.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.trackGuide.model.TrackGuide;
import brameTra.trackGuide.view.NavTrackGuideActivity;
import brameTra.utils.DateUtil;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class TrackGuideAdapter extends BaseListAdapter<TrackGuide> {

    private Context context;


    public TrackGuideAdapter(List<TrackGuide> data, Context context) {
        super(data, R.layout.adapter_track_guide);
        this.context = context;
    }

    @Override
    public void convert(ViewHolder helper, final TrackGuide item, int position, View userView) {
        // Distances below 1000 print as whole metres; otherwise they are divided by 1000.0 and
        // shown with two decimals, so 1234 becomes "1.23" plus the kilometre string.
        String distance = item.distance < 1000 ? (item.distance + context.getString(R.string.metre)) :
                (String.format("%.2f", item.distance / 1000.0) + context.getString(R.string.kilometer));
        helper.setText(R.id.tv_title, item.name)
                .setText(R.id.tv_time, DateUtil.toDateMinute(item.createTime))
                .setText(R.id.tv_distance, distance);
        TextView tv_var= helper.findView(R.id.tv_var);
        // A fresh listener is attached on every bind, so a recycled row always opens the item it
        // currently shows.
        tv_var.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentTime= SystemClock.uptimeMillis();
                // ignore clicks within 500 ms of the previous one
                if (lastClickTime < (currentTime-500)){
                    lastClickTime=currentTime;
                    Intent i = new Intent();
                    i.putExtra("id", item.id);
                    i.setClass(context, NavTrackGuideActivity.class);
                    context.startActivity(i);
                }
            }
        });
        helper.setCityTextFromGps(R.id.tv_start_address, item.startLat, item.startLng);
        helper.setCityTextFromGps(R.id.tv_end_address, item.endLat, item.endLng);
    }
    /**
     * Static, so the 500 ms guard applies across every row and every adapter instance;
     * uptimeMillis only moves forward since boot.
     */
    private static long lastClickTime;
}
