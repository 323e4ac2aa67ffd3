/*
 * Fills car work-log rows: the loop number, a time range, the stay time, and the unload item
 * description. The time range is the month-day-time of gpsTime and of stopTime, joined by the
 * localized to string. A start or end icon is chosen by type.
 */
package brameTra.jobConfirm.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.jobConfirm.biz.CarLogBiz;
import brameTra.jobConfirm.model.CarLogModel;
import brameTra.utils.DateUtil;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class CarLogAdapter extends BaseListAdapter<CarLogModel> {
    private Context context;

    public CarLogAdapter(List<CarLogModel> modelList,CarLogBiz carLogBiz, Context context) {
        super(modelList, R.layout.adapter_job_car);
        this.context = context;

    }

    @Override
    public void convert(ViewHolder holder, CarLogModel data, int position, View convertView) {

        // The loop number is turned into text by adding an empty string, because setText takes a
        // string.
        holder.setText(R.id.tv_num, data.loop + "")
                .setText(R.id.tv_time, DateUtil.toMonthDayTime(data.gpsTime) + context.getString(R.string.to) + DateUtil.toMonthDayTime(data.stopTime))
                .setText(R.id.tv_time_stop, data.stayTimes)
                .setText(R.id.tv_unload_name, data.itemDesc);

        // 1是开始  图标
        if (data.type == 1 ){
            holder.setImageDrawableRes(R.id.iv_unload,R.drawable.icon_work_start);
        }else {
            holder.setImageDrawableRes(R.id.iv_unload,R.drawable.icon_work_end);
        }

    }

}
