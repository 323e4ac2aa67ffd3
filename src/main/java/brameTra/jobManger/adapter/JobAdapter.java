/*
 * Binds each Job to a row_job row by writing its bsName and unloadingSite into two text views;
 * unlike JobSelectAdapter it shows no date or status control.
 */
package brameTra.jobManger.adapter;

import android.view.View;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.jobManger.model.Job;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class JobAdapter extends BaseListAdapter<Job> {
    public JobAdapter(List<Job> data)
    {
        super(data, R.layout.row_job);
    }

    @Override
    public void convert(ViewHolder holder, Job model, int position, View view)
    {
        holder.setText(R.id.tv_bs_name, model.bsName);
        holder.setText(R.id.tv_unloading_site, model.unloadingSite);
    }

}
