/*
 * Fills each report row with the shift title, quantity and price, turning both numbers into text
 * by appending an empty string; the base adapter provides the row layout and calls convert per
 * item.
 */
package brameTra.sign.adapter;

import android.view.View;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.sign.model.SignReport;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class SignReportAdapter extends BaseListAdapter<SignReport> {

    public SignReportAdapter(List<SignReport> list) {
        super(list, R.layout.adapter_sign_report);
    }

    @Override
    public void convert(ViewHolder holder, SignReport item, int position, View view) {
        holder.setText(R.id.tv_classes, item.shiftTitle)
              .setText(R.id.tv_car, item.qty+"")
              .setText(R.id.tv_money, item.price+"");

    }
}
