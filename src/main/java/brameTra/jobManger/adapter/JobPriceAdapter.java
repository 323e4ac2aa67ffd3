/*
 * List adapter that renders each JobPriceModel as one line of text in adapter_job_price_list,
 * taking the whole string from getJobPriceInfo so all formatting lives in the model.
 */
package brameTra.jobManger.adapter;

import android.view.View;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.rptManger.model.JobPriceModel;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class JobPriceAdapter extends BaseListAdapter<JobPriceModel> {

    public JobPriceAdapter(List<JobPriceModel> list) {
        super(list, R.layout.adapter_job_price_list);
    }

    @Override
    public void convert(ViewHolder holder, JobPriceModel model, int position, View convertView) {
        holder
                .setText(R.id.tv_loading_unloading, model.getJobPriceInfo())
        ;
    }


}
