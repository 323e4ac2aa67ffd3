/*
 * Lists expense categories by their description and highlights the row at the stored selected
 * position with a blue background and white text; the other rows get a transparent background and
 * dark text.
 */
package brameTra.expendMange.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.expendMange.model.ExpendAllSub;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class ExpendSubAdapter extends BaseListAdapter<ExpendAllSub> {

    /**
     * Starts at 0, so the first row is highlighted until setSelectedPos is called; a new value
     * shows only when rows are bound again.
     */
    private int selectedPos;
    private Context context;

    public ExpendSubAdapter(List<ExpendAllSub> dataSource, Context context) {
        super(dataSource, R.layout.adapter_expend_sub);

        this.context = context;
    }

    public void setSelectedPos(int selectedPos) {
        this.selectedPos = selectedPos;
    }

    @Override
    public void convert(ViewHolder holder, ExpendAllSub data, int position, View convertView) {
        TextView tvExpend = (TextView) holder.findView(R.id.tv_expend);
        tvExpend.setText(data.expendDesc);

        if (selectedPos == position) {
            tvExpend.setBackgroundResource(R.color.color_FF3AA7FF);
            tvExpend.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            tvExpend.setBackgroundResource(R.color.transparent);
            tvExpend.setTextColor(context.getResources().getColor(R.color.black_deep));
        }
    }
}
