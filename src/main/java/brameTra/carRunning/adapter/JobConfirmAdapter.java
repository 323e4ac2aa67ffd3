/*
 * Binds job-confirmation entries to rows whose layout depends on the screen class, with
 * alternating car-number backgrounds and a load mark.
 */
package brameTra.carRunning.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.base.BaseApp;
import brameTra.jobConfirm.model.AllJobConfirm;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class JobConfirmAdapter extends BaseListAdapter<AllJobConfirm> {
    private Context context;

    public JobConfirmAdapter(List<AllJobConfirm> mData, Context context) {
        // The layout id is computed by a static method because an instance method cannot be called
        // inside the super(...) call.
        super(mData,getLayoutId());
        this.context = context;
    }

    /**
     * Large screens that are not tablets get adapter_report_silde; every other device gets the _tv
     * variant.
     */
    private static int getLayoutId(){
        if (BaseApp.isLargeScreen && !BaseApp.isTablet)
            return  R.layout.adapter_report_silde;
        else
            return R.layout.adapter_report_silde_tv;
    }

    @Override
    public void convert(ViewHolder holder, AllJobConfirm item, int position, View convertView) {
        // Even positions (0, 2, …) get one gray background and odd positions the other, which
        // gives striped rows.
        if (position % 2 == 0) {
            holder.setBackgroundRes(R.id.tv_car_num, R.drawable.bg_report_gray_carnum);
        } else {
            holder.setBackgroundRes(R.id.tv_car_num, R.drawable.bg_report_silde_gray_car_num);
        }
        // qty is prefixed with "" to become text; isLoaded 0 shows a single space, and any other
        // value shows the load string.
        holder.setText(R.id.tv_name, item.userName).setText(R.id.tv_car_num, item.carNum)
                .setText(R.id.tv_out_put, "" + item.qty).setText(R.id.tv_record, item.isLoaded == 0?" ":context.getString(R.string.load));

    }
}
