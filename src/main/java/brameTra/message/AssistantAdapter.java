/*
 * Binds AssistantLog entries into assistant_item rows: icon, title in the entry's own color,
 * message and creation time. Rows that carry an action or a link also show a back arrow and a
 * second message view.
 */
package brameTra.message;

import android.text.TextUtils;
import android.view.View;

import java.util.List;

import brameTra.adapter.CustomBaseAdapter;
import brameTra.message.model.AssistantLog;
import brameTra.widget.CustomBaseViewHolder;

import net.peldevia.bsms.R;

/**
 * (辅助)日志记录适配器
 */

public class AssistantAdapter extends CustomBaseAdapter<AssistantLog> {

    AssistantAdapter(List<AssistantLog> data) {
        super(data, R.layout.assistant_item);
    }

    @Override
    public void onBindViewHolder(CustomBaseViewHolder holder, AssistantLog item, int position, View itemView) {
        holder.setImageViewPicture(R.id.iv_icon, item.icon)
                .setText(R.id.tv_title, item.title)
                .setTextColor(R.id.tv_title, item.titleColor)
                .setText(R.id.tv_message, item.noteMessage)
                .setText(R.id.tv_create_time, item.createTime);
        // aodAct and url both empty means the row leads nowhere, so the arrow and secondary text
        // are hidden. Each branch sets both views because recycled holders keep the previous row's
        // visibility.
        if (TextUtils.isEmpty(item.aodAct) && TextUtils.isEmpty(item.url)) {
            holder.setVisibility(R.id.iv_back, View.GONE);
            holder.setVisibility(R.id.tv_message_s, View.GONE);
        } else {
            holder.setVisibility(R.id.iv_back, View.VISIBLE);
            holder.setVisibility(R.id.tv_message_s, View.VISIBLE);
        }
    }
}
