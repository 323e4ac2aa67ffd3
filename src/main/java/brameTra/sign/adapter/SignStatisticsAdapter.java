/*
 * Lists one row per user with the name and a day-count line, built from a localized prefix, the
 * total and a localized suffix; the base adapter provides the layout.
 */
package brameTra.sign.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.sign.model.SignStatistics;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class SignStatisticsAdapter extends BaseListAdapter<SignStatistics> {

    /**
     * Needed to look up the prefix and suffix strings.
     */
    private Context context;

    public SignStatisticsAdapter(List<SignStatistics> list, Context context) {
        super(list, R.layout.adapter_sign_statistics);
        this.context= context;
    }

    @Override
    public void convert(ViewHolder holder, SignStatistics item, int position, View view) {
        holder.setText(R.id.tv_name, item.userName)
                .setText(R.id.tv_day, context.getString(R.string.punch_the_clock)+item.total+context.getString(R.string.day));
    }
}
