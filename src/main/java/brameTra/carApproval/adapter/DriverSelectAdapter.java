/*
 * Binds each SelectUser's userName into the tv_name view of a driver_select_item row; nothing else
 * is shown or handled.
 */
package brameTra.carApproval.adapter;

import android.view.View;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.user.model.SelectUser;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class DriverSelectAdapter extends BaseListAdapter<SelectUser> {

    /**
     * Rows come straight from the given list.
     */
    public DriverSelectAdapter(List<SelectUser> lists) {
        super(lists, R.layout.driver_select_item);
    }

    @Override
    public void convert(ViewHolder holder, SelectUser selectUser, int position, View view) {
        holder.setText(R.id.tv_name, selectUser.userName);
    }

}
