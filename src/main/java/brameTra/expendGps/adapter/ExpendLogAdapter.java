/*
 * Binds summary expense rows: amount, quantity, litres and plate number, with the amount coloured
 * by its sign.
 */
package brameTra.expendGps.adapter;

import android.view.View;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.expendGps.model.ExpendLog;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class ExpendLogAdapter extends BaseListAdapter<ExpendLog> {

	public ExpendLogAdapter(List<ExpendLog> datas) {
		super(datas, R.layout.row_expend_log);
	}

	@Override
	public void convert(ViewHolder vh, ExpendLog data, int position, View convertView) {
		// 消费金额
		vh.setText(R.id.tv_money, data.price+"");
		// 消费数量
		vh.setText(R.id.tv_qty, data.qty+"");
		// 消费升数
		vh.setText(R.id.tv_litre, data.num+"");
		// 车牌号
		vh.setText(R.id.tv_car_num, data.carNum);
        // A positive amount is orange; zero or negative is grey. Both branches set a colour, so a
        // reused row view never keeps the previous row's colour.
        if (data.price > 0) {
            vh.setTextColorHex(R.id.tv_money, "#FF6F3A");
        } else {
            vh.setTextColorHex(R.id.tv_money, "#43494E");
        }

	}
}
