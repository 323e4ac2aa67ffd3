/*
 * Binds shipment rows with the car number, quantity, a two-decimal subtotal and mileage in km. The
 * mileage views are hidden when hideKm is 1.
 */
package brameTra.rptManger.adapter;

import android.view.View;

import java.util.List;

import brameTra.adapter.CustomBaseAdapter;
import brameTra.rptManger.model.ShipmentQuery;
import brameTra.widget.CustomBaseViewHolder;

import net.peldevia.bsms.R;

public class ShipmentQueryAdapter extends CustomBaseAdapter<ShipmentQuery> {
    private int hideKm;

    public ShipmentQueryAdapter(List<ShipmentQuery> mData) {
        super(mData, R.layout.row_shipment);
    }

    public void setHideKm(int hideKm) {
        this.hideKm = hideKm;
    }

    @Override
    public void onBindViewHolder(CustomBaseViewHolder holder, ShipmentQuery item, int position, View unfilled) {
        // Views are only hidden here and never shown again, so a recycled row stays hidden even if
        // hideKm changes later.
        if(hideKm==1){
            holder.setVisibility(R.id.tv_mil,View.GONE);
            holder.setVisibility(R.id.tv_mil_label,View.GONE);
        }
        holder.setText(R.id.tv_car_num, item.carNum);
        holder.setText(R.id.tv_qty,"" + item.qty);
        // String.format uses the default locale, so the decimal separator can be a comma.
        holder.setText(R.id.tv_subtotal,String.format("%.2f",item.subtotal));
        holder.setText(R.id.tv_mil,item.mil/1000+"km");
    }
}
