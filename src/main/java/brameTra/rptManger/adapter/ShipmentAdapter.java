/*
 * Binds shipment query rows: plate, quantity, subtotal with two decimals and mileage in km, with
 * mileage and its label hidden in mode 1.
 */
package brameTra.rptManger.adapter;

import android.view.View;

import java.text.DecimalFormat;
import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.rptManger.model.ShipmentQuery;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class ShipmentAdapter extends BaseListAdapter<ShipmentQuery> {

    private int mode;

    public ShipmentAdapter(List<ShipmentQuery> list) {
        super(list, R.layout.row_shipment);
    }

    @Override
    public void convert(ViewHolder holder, ShipmentQuery shipment, int position, View convertView) {
        if (mode == 1) {
            holder.setVisibility2(R.id.tv_mil,View.GONE);
            holder.setVisibility2(R.id.tv_mil_label,View.GONE);
        }
        holder.setText(R.id.tv_car_num,shipment.carNum);
        holder.setText(R.id.tv_qty,""+shipment.qty);
        // "#.00" always gives two decimals but drops a leading zero, so 5.5 prints "5.50" and 0.5
        // prints ".50".
        holder.setText(R.id.tv_subtotal,new DecimalFormat("#.00").format(shipment.subtotal));
        // The value is divided by 1000 before the km suffix is added.
        holder.setText(R.id.tv_mil,shipment.mil / 1000 + "km");
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
