/*
 * Lists purposes with an icon showing whether each is enabled, and turns a tap on the icon into an
 * update call through PurposeSelectBiz. Binding does not change the item, so the icon reflects the
 * new status only once the list is refreshed with updated data.
 */
package brameTra.carApproval.adapter;

import android.view.View;
import android.widget.ImageView;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.carApproval.biz.PurposeSelectBiz;
import brameTra.carApproval.model.PurposeSelect;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class PurposeListAdapter extends BaseListAdapter<PurposeSelect> {

    private PurposeSelectBiz biz;

    public PurposeListAdapter(List<PurposeSelect> lists, PurposeSelectBiz biz) {
        super(lists, R.layout.adapter_purpose_list);
        this.biz = biz;
    }

    @Override
    public void convert(ViewHolder holder, final PurposeSelect item, int position, View view) {
        holder.setText(R.id.tv_user_group, item.purpose);

        ImageView statusView = holder.findView(R.id.iv_status);

        // Only status 1 shows the open icon; 0 or any other value shows the closed icon.
        if (item.status == 1) {
            statusView.setBackgroundResource(R.drawable.open_icon);
        } else {
            statusView.setBackgroundResource(R.drawable.close_icon);
        }

        // The update sends the current id and purpose with the flipped status: 1 becomes 0, and
        // any other value becomes 1.
        statusView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 切换启用状态
                biz.updatePurpose(item.id, item.purpose, item.status == 1 ? 0 : 1);
            }
        });

    }

}
