/*
 * Declares a CustomBaseAdapter for Profit items; its constructor ignores the passed list and
 * onBindViewHolder writes nothing to row views.
 */
package brameTra.profit.adapter;

import android.view.View;

import java.util.List;

import brameTra.adapter.CustomBaseAdapter;
import brameTra.profit.model.Profit;
import brameTra.widget.CustomBaseViewHolder;

public class ProfitAdapter extends CustomBaseAdapter<Profit>{
    public ProfitAdapter(List<Profit> list) {
    }

    @Override
    public void onBindViewHolder(CustomBaseViewHolder holder, Profit itemData, int position, View convertView) {
    }
}
