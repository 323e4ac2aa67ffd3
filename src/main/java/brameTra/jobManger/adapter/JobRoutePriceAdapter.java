/*
 * Renders route price rows: each JobPriceModel shows bonus, loading, unloading and shipment prices
 * plus a default marker, on alternating row colours. Tapping the marker opens a confirm dialog
 * through RouteDefaultClickListener, which reaches back into this adapter's routeBiz and context
 * so the change is sent through JobPriceBiz.
 */
package brameTra.jobManger.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.jobManger.biz.JobPriceBiz;
import brameTra.jobManger.view.RoutePriceView;
import brameTra.rptManger.model.JobPriceModel;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class JobRoutePriceAdapter extends BaseListAdapter<JobPriceModel> {


    /**
     * Read by RouteDefaultCallback to send the new default value to the server.
     */
    JobPriceBiz routeBiz;
    /**
     * Used for string resources here and by RouteDefaultClickListener to build the dialog.
     */
    Context context;

    public JobRoutePriceAdapter(List<JobPriceModel> list, JobPriceBiz routeBiz, Context context, RoutePriceView view) {
        super(list, R.layout.adapter_job_route_price);
        this.routeBiz = routeBiz;
        this.context = context;
    }

    @Override
    public void convert(ViewHolder holder, JobPriceModel model, int position, View view)
    {
        // Odd positions get #F9FAFC and even ones white, so position 3 is tinted and position 4 is
        // not; both branches set a colour because a recycled row view keeps whatever colour it had
        // before.
        if (position % 2 != 0) {
            view.setBackgroundColor( Color.parseColor("#F9FAFC"));
        }else{
            view.setBackgroundColor( Color.parseColor("#FFFFFF"));
        }
        holder
                .setText(R.id.tv_bonus_percent, model.bonusPercent + "%")
                .setText(R.id.tv_bonus, model.bonus + "");
        // Each price cell shows only the number when its unit text is empty, otherwise
        // number/unit, e.g. loadingPrice 12.5 with unit t gives 12.5/t and with no unit gives
        // 12.5.
        if (TextUtils.isEmpty(model.loadingUnitDesc)) {
            holder.setText(R.id.tv_loading, model.loadingPrice + "");
        } else {
            holder.setText(R.id.tv_loading, model.loadingPrice + "/" + model.loadingUnitDesc);
        }

        if (TextUtils.isEmpty(model.unloadingUnitDesc)) {
            holder.setText(R.id.tv_unloading, model.unloadingPrice + "");
        } else {
            holder.setText(R.id.tv_unloading, model.unloadingPrice + "/" + model.unloadingUnitDesc);
        }

        if (TextUtils.isEmpty(model.shipmentUnitDesc)) {
            holder.setText(R.id.tv_shipment, model.price + "");
        } else {
            holder.setText(R.id.tv_shipment, model.price + "/" + model.shipmentUnitDesc);
        }

        // An isDefault of 0 shows the yes string; every other value, including -1, shows no.
        if (model.isDefault == 0) {
            holder.setText(R.id.tv_is_default, context.getString(R.string.yes));
        } else {
            holder.setText(R.id.tv_is_default, context.getString(R.string.no));
        }

        TextView tvIsDefault = holder.findView(R.id.tv_is_default);
        // A fresh listener is attached on every bind so a tap acts on the model now shown in this
        // possibly recycled row.
        tvIsDefault.setOnClickListener(new RouteDefaultClickListener(this, model));
    }

}
