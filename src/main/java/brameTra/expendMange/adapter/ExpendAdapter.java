/*
 * Binds each Expend row to the row_expend layout, showing only its expendDescShow text in
 * tv_expend.
 */
package brameTra.expendMange.adapter;

import android.view.View;

import java.util.List;

import brameTra.adapter.CustomBaseAdapter;
import brameTra.expendMange.model.Expend;
import brameTra.widget.CustomBaseViewHolder;

import net.peldevia.bsms.R;

public class ExpendAdapter extends CustomBaseAdapter<Expend> {
    public ExpendAdapter(List<Expend> list) {
        super(list, R.layout.row_expend);
    }

    @Override
    public void onBindViewHolder(CustomBaseViewHolder holder, Expend itemData, int position, View view) {
        holder.setText(R.id.tv_expend, itemData.expendDescShow);
    }
}
