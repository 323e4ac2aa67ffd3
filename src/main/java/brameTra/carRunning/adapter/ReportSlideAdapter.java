/*
 * Binds each AllJobConfirm record to one row showing user name, car number, quantity and a load
 * marker. The row layout is chosen once, in the constructor, from the device flags in BaseApp, and
 * the stored context is used to fetch the load text.
 */
package brameTra.carRunning.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import brameTra.adapter.CustomBaseAdapter;
import brameTra.base.BaseApp;
import brameTra.jobConfirm.model.AllJobConfirm;
import brameTra.widget.CustomBaseViewHolder;

import net.peldevia.bsms.R;

public class ReportSlideAdapter extends CustomBaseAdapter<AllJobConfirm> {
    public ReportSlideAdapter(List<AllJobConfirm> list, Context context) {
        // getView() is static because it runs inside the super(...) call, before any instance
        // field is set; context is assigned only after the base constructor returns.
        super(list, getView());
        this.context = context;
    }

    private Context context;

    private static int getView() {
        // The phone layout is used only when IsPhone is true and isTv is false; every other
        // combination gets the tv layout.
        if (BaseApp.IsPhone && !BaseApp.isTv) {
            return R.layout.adapter_report_silde;
        } else {
            return R.layout.adapter_report_silde_tv;
        }
    }

    @Override
    public void onBindViewHolder(CustomBaseViewHolder holder, AllJobConfirm data, int position, View itemView) {
        // Rows alternate the car-number background by position parity, for example 0 and 2 get the
        // first drawable and 1 gets the second.
        if (position % 2 == 0) {
            itemView.findViewById(R.id.tv_car_num).setBackgroundResource(R.drawable.bg_report_gray_carnum);
        } else {
            itemView.findViewById(R.id.tv_car_num).setBackgroundResource(R.drawable.bg_report_silde_gray_car_num);
        }
        holder.setText(R.id.tv_name, data.userName)
                .setText(R.id.tv_car_num, data.carNum)
                .setText(R.id.tv_out_put, data.qty + "")
                .setText(R.id.tv_record, (data.isLoaded == 0 ? " " : context.getString(com.dorrora.scene.R.string.load)));

    }
}
