/*
 * Binds job log rows: user, loading and unloading site, the two receive times, price, job date and
 * distance with a kilometre suffix.
 */
package brameTra.rptManger.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.rptManger.model.JobLog;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class JobLogAdapter extends BaseListAdapter<JobLog> {

    /**
     * Used only to fetch the kilometre unit string for the distance text.
     */
    private Context context;
    private int mode;

    public JobLogAdapter(List<JobLog> list, Context context) {
        super(list, R.layout.row_job_log);
        this.context = context;
    }

    @Override
    public void convert(ViewHolder holder, JobLog jobLog, int position, View convertView) {

        // Both branches set visibility because rows are reused; mode 1 hides the distance, and any
        // other mode shows it again.
        if (mode == 1) {
            holder.setVisibility2(R.id.tv_mil,View.GONE);
        }else{
            holder.setVisibility2(R.id.tv_mil,View.VISIBLE);
        }
        holder.setText(R.id.tv_user_name,jobLog.userName);
        holder.setText(R.id.tv_bs_name,jobLog.bsName);
        holder.setText(R.id.tv_unloading_site,jobLog.unloadingSite);
        holder.setText(R.id.tv_from_time,": "+jobLog.receiveBsTime);
        holder.setText(R.id.tv_to_time,": " + jobLog.receiveUnloadingTime);
        holder.setText(R.id.tv_price,""+jobLog.price);
        holder.setText(R.id.tv_job_date,jobLog.jobDate);
        holder.setText(R.id.tv_mil,jobLog.km+context.getString(R.string.kilometer));

    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
