/*
 * Lists to-do categories. Each row shows the title and the count followed by the unit string, and
 * a new marker that appears only when the unread count is above zero.
 */
package brameTra.toDo.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.toDo.model.ToDo;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class ToDoSortAdapter extends BaseListAdapter<ToDo> {

    private Context context;

    public ToDoSortAdapter(List<ToDo> list, Context context){
        super(list, R.layout.adapter_to_do_sort);
        this.context = context;
    }

    @Override
    public void convert(ViewHolder holder, ToDo item, int position, View view) {
        // The int count is concatenated with the unit string, so 3 becomes "3" followed by the
        // unit text.
        holder.setText(R.id.tv_title, item.title).setText(R.id.tv_num, item.countNum + this.context.getString(R.string.strip));
        if (item.unreadNum > 0){
            holder.setVisibility2(R.id.fl_new, View.VISIBLE);
        }else {
            holder.setVisibility2(R.id.fl_new, View.GONE);
        }
    }
}
