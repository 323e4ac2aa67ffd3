package brameTra.toDo.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.toDo.model.ToDoSelectionSort;
import brameTra.toDo.view.ToDoSelectionView;
import brameTra.user.view.PersonalCenterActivity;
import brameTra.utils.DateUtil;
import brameTra.widget.RoundImageView;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class UnreadUserAdapter extends BaseListAdapter<ToDoSelectionSort> {

    private int type;
    private Context context;
    /**
     * Holds the list passed to the constructor, so isSelect changes made here land in the caller's
     * item objects.
     */
    private List<ToDoSelectionSort> sorts;
    private ToDoSelectionView listener;

    public UnreadUserAdapter(List<ToDoSelectionSort> list, int type, Context context, ToDoSelectionView listener){
        super(list, R.layout.adapter_unread_user);
        this.type = type;
        this.context = context;
        this.sorts = list;
        this.listener = listener;
    }

    @Override
    public void convert(ViewHolder holder, final ToDoSelectionSort item, final int position, View view) {
        holder.setText(R.id.tv_name, item.userName);
        holder.setImageUrl(R.id.avatar, item.userAvatar);

        final CheckBox box = holder.findView(R.id.cb_select);
        if (type == 0 || type == 2){
            holder.setVisibility2(R.id.tv_time, View.GONE);
            // The listener is set again on each bind, so the captured position refers to the row
            // currently shown.
            box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b){
                        sorts.get(position).isSelect = 1;
                    }else {
                        sorts.get(position).isSelect = 2;
                    }
                    listener.updateSelection();
                }
            });
        }else {
            holder.setVisibility2(R.id.tv_time, View.VISIBLE);
            holder.setVisibility2(R.id.cb_select, View.GONE);
            // The label is followed by the span between now and modifyTime.
            holder.setText(R.id.tv_time, context.getString(R.string.execution_time) + DateUtil.formatDuration(DateUtil.getNowDateTime(), item.modifyTime));
        }
        // Other isSelect values hide the box. For 2 the box is shown in selection mode.
        // setChecked here can fire the listener set above.
        switch (item.isSelect){
            default:
                box.setVisibility(View.GONE);
                break;
            case 1:
                box.setVisibility(View.VISIBLE);
                box.setChecked(true);
                break;
            case 2:
                if (type == 0 || type == 2){
                    box.setVisibility(View.VISIBLE);
                }
                box.setChecked(false);
                break;
        }
        RoundImageView roundImageView = holder.findView(R.id.avatar);
        roundImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PersonalCenterActivity.class);
                intent.putExtra("userKey", item.userKey);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Sets every item's isSelect to the given code and redraws. For example, 1 checks every box,
     * and 2 clears them while in selection mode. Any other value hides the boxes.
     */
    public void selectAll(int type){
        for (int i = 0; i < this.sorts.size(); i++) {
            this.sorts.get(i).isSelect = type;
        }
        this.notifyDataSetChanged();
    }

    /**
     * Redrawing after the change switches each row between checkbox selection and elapsed-time
     * display.
     */
    public void setType(int type){
        this.type = type;
        this.notifyDataSetChanged();
    }
}
