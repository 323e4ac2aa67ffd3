/*
 * Binds each CarGroup to a grid item that shows its groupName and is styled by the group's
 * authStatus and status fields.
 */
package brameTra.userGroup.adapter;

import android.view.View;

import java.util.List;

import brameTra.adapter.CustomBaseAdapter;
import brameTra.carManger.model.CarGroup;
import brameTra.widget.CustomBaseViewHolder;

import net.peldevia.bsms.R;

public class AuthUserGroupCarGroupAdapter extends CustomBaseAdapter<CarGroup> {

    public AuthUserGroupCarGroupAdapter(List<CarGroup> datas) {
        super(datas, R.layout.auth_user_group_item_gv);
    }

    @Override
    public void onBindViewHolder(CustomBaseViewHolder helper, final CarGroup itemData, final int position, View convertView) {
        helper.setText(R.id.tv_gv_car_group, itemData.groupName);

        // Only authStatus -1 gets the outlined background with blue text; any other value, such as
        // 0 or 1, gets the filled background with white text. Both branches set the style, so a
        // reused convertView never keeps the previous item's look.
        if (itemData.authStatus == -1) {
            helper.setBackgroundResource(R.id.ll_group_item, R.drawable.activity_white_line);
            helper.setTextColor(R.id.tv_gv_car_group, "#3794FF");
        } else {
            helper.setBackgroundResource(R.id.ll_group_item, R.drawable.color_046fdb_background);
            helper.setTextColor(R.id.tv_gv_car_group, "#FFFFFF");
        }

        // The iv_switch icon shows only when status is exactly 1. Any other value sets it to GONE,
        // so it takes no space.
        if (itemData.status == 1){
            helper.setVisibility(R.id.iv_switch, View.VISIBLE);
        }else {
            helper.setVisibility(R.id.iv_switch, View.GONE);
        }
    }
}
