/*
 * Binds one ACC on/off log entry to a detail row: distance, user and open times, and the on and
 * off timestamps.
 */
package brameTra.carRunning.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.carRunning.model.CarRunningDetail;
import brameTra.utils.DateUtil;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class CarRunningDetailAdapter extends BaseListAdapter<CarRunningDetail>{
    private Context context;
    public CarRunningDetailAdapter(List<CarRunningDetail> mData, Context context) {
        super(mData, R.layout.adapter_car_running_datail);
        this.context = context;
    }

    @Override
    public void convert(ViewHolder holder, CarRunningDetail item, int position, View convertView) {
        // Rows are recycled, so tv_mil visibility is set for every row.
        if(item.mil==0){
            holder.setVisibility2(R.id.tv_mil,View.GONE);
        }else{
            holder.setVisibility2(R.id.tv_mil,View.VISIBLE);
        }
        // Metres to whole kilometres by integer division: 2500 becomes "2" followed by the
        // kilometre string.
        String mil = item.mil/1000+context.getString(R.string.kilometer);
        holder.setText(R.id.tv_mil,mil);

        // Both parts present gives "name · times"; otherwise the two are joined with no separator,
        // so a lone value shows without a dangling dot.
        if(!TextUtils.isEmpty(item.userName)  && !TextUtils.isEmpty(item.accOpenTimes))
        {
            holder.setText(R.id.tv_time,item.userName+" · "+item.accOpenTimes);
        }
        else
        {
            holder.setText(R.id.tv_time,item.userName+item.accOpenTimes);
        }
        // Times are shown only when present; otherwise the field is cleared.
        if(!TextUtils.isEmpty(item.accOffTime)){
            holder.setText(R.id.tv_acc_off_time, DateUtil.formatMonthDayTime(item.accOffTime));
        }else{
            holder.setText(R.id.tv_acc_off_time,"");
        }
        if(!TextUtils.isEmpty(item.accOnTime)){
            holder.setText(R.id.tv_acc_on_time,DateUtil.formatMonthDayTime(item.accOnTime));
        }else{
            holder.setText(R.id.tv_acc_on_time,"");
        }
    }
}
