/*
 * Binds each AssistantLog to an assistant_item row: icon loaded from the network, title tinted
 * with the log's hex color, message and creation time. The back arrow and tv_message_s appear only
 * when the log has an aodAct or a url.
 */
package brameTra.message;

import android.text.TextUtils;
import android.view.View;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.message.model.AssistantLog;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

/**智能指挥适配器
 */
public class AssistantLogAdapter extends
        BaseListAdapter<AssistantLog>
{

    AssistantLogAdapter(List<AssistantLog> logs) {

        super(logs, R.layout.assistant_item);
    }


    @Override
    public void convert(ViewHolder holder, AssistantLog item, int position, View convertView) {

        holder.setNetImage(R.id.iv_icon,item.icon)
        .setText(R.id.tv_title,item.title).setTextColorHex(R.id.tv_title,item.titleColor)
        .setText(R.id.tv_message,item.noteMessage)
        .setText(R.id.tv_create_time,item.createTime);

        // TextUtils.isEmpty is true for both null and "", so the two views hide only when neither
        // field has text; either one alone is enough to show them.
        if(TextUtils.isEmpty(item.aodAct)&&TextUtils.isEmpty(item.url)){
            holder.setVisibility2(R.id.iv_back,View.GONE);
            holder.setVisibility2(R.id.tv_message_s,View.GONE);
        }else{
            holder.setVisibility2(R.id.iv_back,View.VISIBLE);
            holder.setVisibility2(R.id.tv_message_s,View.VISIBLE);
        }



    }
}
