/*
 * Binds the summary rows of the register list: each row shows the expense type, its quantity and
 * its amount, with the amount coloured by sign.
 */
package brameTra.expendRegster.adapter;

import android.view.View;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.expendRegster.model.ExpendRegister;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class ExpendRegisterAdapter extends BaseListAdapter<ExpendRegister> {

    public ExpendRegisterAdapter(List<ExpendRegister> records) {
        super(records, R.layout.row_expend_regster);
    }

    @Override
    public void convert(ViewHolder holder, ExpendRegister item, int position, View convertView) {
        //设置消费类型描述
        holder.setText(R.id.tv_expend_desc, item.expendDesc);
        //设置金额
        holder.setText(R.id.tv_money, item.price + "");
        // The amount is concatenated unformatted, so 12.5 shows as "12.5". Positive values use
        // #FF6F3A and all others use #43494E.
        if (item.price > 0)
            holder.setTextColorHex(R.id.tv_money, "#FF6F3A");
        else
            holder.setTextColorHex(R.id.tv_money, "#43494E");
        holder.setText(R.id.tv_qty, item.qty + "");
    }

}
