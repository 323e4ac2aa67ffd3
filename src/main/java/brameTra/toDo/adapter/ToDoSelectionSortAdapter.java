package brameTra.toDo.adapter;

import android.view.View;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.toDo.model.ToDoSelectionSort;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

/**
 * Shows only the display name of each selection option.
 */
public class ToDoSelectionSortAdapter extends BaseListAdapter<ToDoSelectionSort> {

    public ToDoSelectionSortAdapter(List<ToDoSelectionSort> list){
        super(list, R.layout.adapter_to_do_selection_sort);
    }

    @Override
    public void convert(ViewHolder holder, ToDoSelectionSort item, int position, View view) {
        holder.setText(R.id.tv_type, item.nameShow);
    }
}
