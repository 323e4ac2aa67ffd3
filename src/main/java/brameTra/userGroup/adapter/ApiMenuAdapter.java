/*
 * Binds each menu row's title, switch icon, new marker and sub-menu arrow, and forwards switch
 * taps to the ApiMenuView.
 */
package brameTra.userGroup.adapter;

import android.view.View;
import android.widget.ImageView;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.userGroup.model.ApiMenu;
import brameTra.userGroup.view.ApiMenuView;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class ApiMenuAdapter extends BaseListAdapter<ApiMenu> {
    private final ApiMenuView view;

    public ApiMenuAdapter(List<ApiMenu> items, ApiMenuView view) {
        super(items, R.layout.auth_menu_item);
        this.view = view;
    }

    @Override
    public void convert(ViewHolder holder, ApiMenu item, int position, View parent) {
        holder.setText(R.id.tv_title, item.titleShow);
        // Status 0 always hides the new marker. Any other status shows it only when isNew is 1.
        if (item.status == 0) {
            holder.setImageRes(R.id.iv_switch, R.drawable.kai);
            holder.setVisibility2(R.id.iv_is_new, View.GONE);
        } else {
            if (item.isNew == 1) {
                holder.setVisibility2(R.id.iv_is_new, View.VISIBLE);
            } else {
                holder.setVisibility2(R.id.iv_is_new, View.GONE);
            }
            holder.setImageRes(R.id.iv_switch, R.drawable.guan);
        }
        ImageView switchView = (ImageView) holder.findView(R.id.iv_switch);
        // The tap leaves the item unchanged. It asks the view to send the toggled status (0
        // becomes -1, anything else becomes 0), and the row is redrawn once the reply updates it.
        // A fresh listener is set on every bind, so a reused view acts on its current item.
        switchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //修改菜单状态
                int newStatus = item.status == 0 ? -1 : 0;
                view.onMenuOrderChanged(item.id, newStatus, position);
            }
        });
        if (item.subMenuCount > 0) {
            holder.setVisibility2(R.id.iv_r, View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the arrow's layout space.
            holder.setVisibility2(R.id.iv_r, View.INVISIBLE);
        }
    }
}
