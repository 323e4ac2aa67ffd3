/*
 * RecyclerView adapter that shows title and text pairs taken from a list of maps, one map per row.
 * Each row is inflated from adapter_order_detsils and holds its two TextViews in the inner
 * ViewHolder.
 */
package brameTra.carApproval.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import net.peldevia.bsms.R;

/***
 * 订单详情列表适配器
 */
public class OrderDetailsAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    /**
     * Each map must hold "ItemTitle" and "ItemText"; a missing key shows as empty text.
     */
    private ArrayList<HashMap<String, Object>> items;

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView, textView;

        public ViewHolder(View v) {
            super(v);
            titleView = (TextView) v.findViewById(R.id.item_title);
            textView = (TextView) v.findViewById(R.id.item_text);
        }
    }

    public OrderDetailsAdapter(Context context, ArrayList<HashMap<String, Object>> items) {
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Values are cast to CharSequence, so a map value of any other type throws ClassCastException
     * here.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).titleView.setText((CharSequence) items.get(position).get("ItemTitle"));
        ((ViewHolder) holder).textView.setText((CharSequence) items.get(position).get("ItemText"));
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same layout.
        View view = inflater.inflate(R.layout.adapter_order_detsils, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }
}
