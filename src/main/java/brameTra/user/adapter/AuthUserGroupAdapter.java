/*
 * Fills the spinner_group_adapter row for each AuthUserGroup, putting the name in one of two text
 * views depending on whether the item is a top-level group or a subsidiary group.
 */
package brameTra.user.adapter;

import android.view.View;
import android.widget.TextView;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.userGroup.model.AuthUserGroup;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

/**
 * 選擇集團和附屬集團 Adapter:
 */
public class AuthUserGroupAdapter extends BaseListAdapter<AuthUserGroup> {

  public AuthUserGroupAdapter(List<AuthUserGroup> items) {
    super(items, R.layout.spinner_group_adapter);
  }

  @Override
  public void convert(ViewHolder holder, AuthUserGroup item, int position, View convertView) {
    TextView tvGroup = (TextView) holder.findView(R.id.tv_group);
    TextView tvSub = (TextView) holder.findView(R.id.tv_sub);
    // Each branch sets the visibility of both views, because a recycled row may have shown the
    // other kind of item.
    if (item.isGroup) {
      tvGroup.setText(item.groupName);
      tvGroup.setVisibility(View.VISIBLE);
      tvSub.setVisibility(View.GONE);
    } else {
      tvSub.setText(item.groupName);
      tvSub.setVisibility(View.VISIBLE);
      tvGroup.setVisibility(View.GONE);
    }
  }
}
