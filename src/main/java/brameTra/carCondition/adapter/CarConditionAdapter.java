/*
 * Feeds a RecyclerView with flattened car-condition rows of two kinds: title rows and name/value
 * rows. Each row's type enum is mapped to view type 0 or 2, onCreateViewHolder inflates the layout
 * for that code, and onBindViewHolder recomputes the code to cast the holder and fill its text.
 * The item list is held by reference, so the owner can change its contents and then notify the
 * adapter. Only name/value rows report clicks.
 */
package brameTra.carCondition.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import brameTra.carCondition.model.CarConditionBean;
import brameTra.main.view.ItemClickListener;

import net.peldevia.bsms.R;

public class CarConditionAdapter extends RecyclerView.Adapter{

    public List<CarConditionBean> items;
    private ItemClickListener listener;

    private final LayoutInflater inflater;

    public CarConditionAdapter(List<CarConditionBean> items, Context context) {
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * TypeOne maps to 0 and TypeTwo to 2; any other type falls back to 0 and is treated as a title
     * row.
     */
    @Override
    public int getItemViewType(int position) {
        int type = 0;
        if (items.get(position).getType() == CarConditionBean.Type.TypeOne) {
            type = 0;
        } else if (items.get(position).getType() == CarConditionBean.Type.TypeTwo) {
            type = 2;
        }
        return type;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the item instead of read from the holder, so the cast below
        // relies on onCreateViewHolder having built a holder for the same code.
        int type = getItemViewType(position);
        switch (type){
            case 0:
                TitleViewHolder titleHolder = (TitleViewHolder) holder;
                titleHolder.titleView.setText(items.get(position).title);
                break;
            case 2:
                if (items.size() > 0) {
                    ItemViewHolder itemHolder = (ItemViewHolder) holder;
                    itemHolder.nameView.setText(items.get(position).name);
                    itemHolder.valueView.setText(items.get(position).value);
                }
                break;
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // These codes must match getItemViewType: 0 inflates the title layout and 2 the name/value
        // layout.
        switch (viewType) {
            case 0:
                return new TitleViewHolder(inflater.inflate(R.layout.car_condition_item_one, parent, false));
            case 2:
                return new ItemViewHolder(inflater.inflate(R.layout.car_condition_item_two, parent, false));
            default:
                return null;
        }
    }

    /**
     * Inner rather than static, so the click handler reads the adapter's current listener when
     * tapped and sends nothing while it is null.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameView, valueView;
        public ItemViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            valueView = itemView.findViewById(R.id.tv_num);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The adapter position and the view type are passed as the listener's arguments.
                        listener.onItemClick(v, getAdapterPosition(), getItemViewType());
                    }
                }
            });
        }
    }

    /**
     * Holder for title rows; it registers no click handler.
     */
    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleView;
        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
        }
    }


}
