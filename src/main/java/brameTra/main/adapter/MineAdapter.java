/*
 * Builds the settings list on the mine screen. Each Mine item gets a title, tips, an optional icon
 * and a status image picked by its type. A click on the status area hands the item to the MineView
 * listener.
 */
package brameTra.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.base.ApiConfig;
import brameTra.base.ServerHosts;
import brameTra.main.model.Mine;
import brameTra.main.view.MineView;
import brameTra.utils.PrefsHelper;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class MineAdapter extends BaseListAdapter<Mine> {

    private MineView listener;
    private PrefsHelper prefsHelper;
    private Context context;
    public MineAdapter(Context context, List<Mine> mineList, MineView listener) {
        super(mineList, R.layout.fragment_mine_item);
        this.listener = listener;
        prefsHelper = PrefsHelper.getInstance();
        this.context = context;
    }

    @Override
    public void convert(ViewHolder holder, final Mine item, int position, View view) {
        holder.setText(R.id.tv_title, item.titleShow)
                .setText(R.id.tv_tips, item.tips);
        // The tips colour is applied only when one is given, as a hex string; otherwise the
        // layout's colour stays.
        if (!TextUtils.isEmpty(item.tipsColor)) {
            holder.setTextColorHex(R.id.tv_tips, item.tipsColor);
        }
        if (item.icon == null || item.icon.equals("")) {
            // A null or empty icon hides the icon view instead of showing a placeholder.
            holder.setVisibility2(R.id.iv_icon, View.GONE);
        } else {
            holder.setImageUrlWithContext(context,R.id.iv_icon, item.icon);
        }
        FrameLayout flStatusPos = (FrameLayout) holder.findView(R.id.fl_status);
        // Type 2 reads a stored on/off flag under the item's cacheKey, defaulting to off when
        // nothing is stored. Type 3 uses the item's own switchType. Type 6 adds the server label
        // to the title. Every other type shows an arrow.
        switch (item.type) {
            case 2:
                boolean isOpen = prefsHelper.getBoolean(item.cacheKey,false);
                if (isOpen) {
                    holder.setBackgroundResIdSecond(R.id.iv_status, R.drawable.open_icon);
                } else {
                    holder.setBackgroundResIdSecond(R.id.iv_status, R.drawable.close_icon);
                }
                break;
            case 3:
                int switchType = item.switchType;
                // Only switchType 0 and 1 set an image; any other value leaves iv_status as it
                // was.
                if (switchType == 0) {
                    holder.setBackgroundResIdSecond(R.id.iv_status, R.drawable.close_icon);
                } else if (switchType == 1) {
                    holder.setBackgroundResIdSecond(R.id.iv_status, R.drawable.open_icon);
                }
                break;
            case 6://显示后台服务器
                // Reads the stored API_HOST, using ApiConfig.getHost() when none is stored.
                // ServerHosts turns it into a label, and the title is shown as titleShow followed
                // by that label in parentheses.
                String host = ServerHosts.getHostLabel(prefsHelper.getString("API_HOST", ApiConfig.getHost()));
                holder.setText(R.id.tv_title, item.titleShow + "(" + host + ")")
                        .setBackgroundResIdSecond(R.id.iv_status, R.drawable.ic_right_arrow);
                break;
            default:
                holder.setBackgroundResIdSecond(R.id.iv_status, R.drawable.ic_right_arrow);
                break;
        }
        // The click target is the status frame. The listener receives the item captured at bind
        // time.
        flStatusPos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.showMine(item);
            }
        });
    }
}
