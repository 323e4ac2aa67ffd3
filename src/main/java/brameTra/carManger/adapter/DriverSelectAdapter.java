/*
 * Shows each SelectUser as a driver_select_item row holding only the user name; no click or
 * selection state is handled here.
 */
package brameTra.carManger.adapter;

import android.view.View;

import brameTra.user.model.SelectUser;

import java.util.List;

import brameTra.adapter.CustomBaseAdapter;
import brameTra.widget.CustomBaseViewHolder;

import net.peldevia.bsms.R;

public class DriverSelectAdapter extends CustomBaseAdapter<SelectUser> {
    public DriverSelectAdapter(List<SelectUser> listData) {
        super(listData, R.layout.driver_select_item);
    }

    @Override
    public void onBindViewHolder(CustomBaseViewHolder helper, SelectUser selectUser, int position, View convertView) {
        helper.setText(R.id.tv_name, selectUser.userName);
    }


}
