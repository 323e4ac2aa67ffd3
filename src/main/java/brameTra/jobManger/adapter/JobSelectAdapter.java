/*
 * Renders selectable jobs with bsName, unloading site and lastRcvTime, plus a status icon. Tapping
 * the icon starts a server status update through jobBiz, and the row redraws only once
 * JobStatusCallback stores the new status and refreshes this adapter.
 */
package brameTra.jobManger.adapter;

import android.view.View;
import android.widget.ImageView;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.jobManger.biz.JobListBiz;
import brameTra.jobManger.model.Job;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class JobSelectAdapter extends BaseListAdapter<Job> {
    JobListBiz jobBiz;

    public JobSelectAdapter(List<Job> jobList, JobListBiz jobBiz) {
        super(jobList, R.layout.activity_job_select_list);
        this.jobBiz = jobBiz;
    }

    @Override
    public void convert(ViewHolder holder, Job model, int position, View convertView) {
        holder.setText(R.id.tv_bs_name, model.bsName);

        holder
                .setText(R.id.tv_unloading_site, model.unloadingSite)
                .setText(R.id.tv_job_date, model.lastRcvTime);

        ImageView imageView = holder.findView(R.id.iv_status);
        // The icon reflects model.status at bind time; it changes only after the callback updates
        // the model and notifies the adapter.
        holder.setToggleIcon(R.id.iv_status, model.status);
        imageView.setOnClickListener(new JobStatusClickListener(this, model));
    }
}
