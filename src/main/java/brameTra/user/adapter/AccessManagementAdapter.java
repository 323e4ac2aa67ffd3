/*
 * Renders AuthUserGroup entries in the spinner_group_adapter row. Each entry appears either as a
 * group heading in tv_group or as a subentry in tv_sub, chosen by its isGroup flag.
 */
package brameTra.user.adapter;

import android.view.View;
import android.widget.TextView;

import java.util.List;

import brameTra.adapter.CustomBaseAdapter;
import brameTra.userGroup.model.AuthUserGroup;
import brameTra.widget.CustomBaseViewHolder;

import net.peldevia.bsms.R;

public class AccessManagementAdapter extends CustomBaseAdapter<AuthUserGroup> {

    public AccessManagementAdapter(List<AuthUserGroup> list) {
        super(list, R.layout.spinner_group_adapter);
    }
    @Override
    public void onBindViewHolder(CustomBaseViewHolder holder, AuthUserGroup data, int position, View view) {
        TextView tvGroup = (TextView) holder.getView(R.id.tv_group);
        TextView tvSub = (TextView) holder.getView(R.id.tv_sub);
        // Each branch sets both visibilities, so exactly one text view shows. Which one depends
        // only on the current item's isGroup flag, not on what the row displayed before.
        if (data.isGroup){
            tvGroup.setText(data.groupName);
            tvGroup.setVisibility(View.VISIBLE);
            tvSub.setVisibility(View.GONE);
        }else{
            tvSub.setText(data.groupName);
            tvSub.setVisibility(View.VISIBLE);
            tvGroup.setVisibility(View.GONE);
        }
    }
}
