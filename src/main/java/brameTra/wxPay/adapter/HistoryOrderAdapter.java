/*
 * Shows payment orders in an expandable list: each group is a HistoryOrder, and its children are
 * the CarRenew entries of its deviceList. Group rows show the order number, vehicle count,
 * creation time and either the total amount or, when tradeState is not SUCCESS, the state
 * description in grey. Child rows show car number, device id, renewal years and amount, in grey
 * and struck through unless the parent order succeeded. Views are built from orders by position;
 * getGroup and getChild return null and all ids are 0.
 */
package brameTra.wxPay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import java.util.List;

import brameTra.widget.ViewHolder;
import brameTra.wxPay.model.CarRenew;
import brameTra.wxPay.model.HistoryOrder;

import net.peldevia.bsms.R;

public class HistoryOrderAdapter extends BaseExpandableListAdapter {
    private final List<HistoryOrder> orders;
    /**
     * With value 1 the divider line of the first group is hidden; any other value shows it on
     * every group.
     */
    private final int dividerMode;
    private Context context;

    public HistoryOrderAdapter(List<HistoryOrder> orders, int dividerMode, Context context) {
        this.orders = orders;
        this.dividerMode = dividerMode;
        this.context = context;
    }

    @Override
    public int getGroupCount() {
        return orders.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count comes straight from the order's deviceList, so that list must not be
        // null.
        return orders.get(groupPosition).deviceList.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        // Every id is 0, so ids are reported as unstable.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder vh = null;
        // A new row is inflated only when there is no recycled view. The ViewHolder is kept in the
        // view's tag, so a recycled row reuses it instead of creating a new one.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.history_order_item, parent, false);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        HistoryOrder order = orders.get(groupPosition);

        if (groupPosition == 0 && dividerMode == 1) {
            vh.setVisibility2(R.id.v_line, View.GONE);
        } else {
            vh.setVisibility2(R.id.v_line, View.VISIBLE);
        }

        // allPrice is divided by 100 as a double, so 2500 shows as 25.0.
        double price = (order.allPrice + 0d) / 100;

        vh.setText(R.id.tv_order_num, context.getString(R.string.order_number_point) + order.orderNum)
                .setText(R.id.tv_car_num, context.getString(R.string.vehicle_number_point)+ order.allCarNum)
                .setText(R.id.tv_create_time, context.getString(R.string.time) + "：" + order.createTime);

        // tradeState must be non-null because equals is called on it; only the exact text SUCCESS
        // shows the amount in orange.
        if (order.tradeState.equals("SUCCESS")) {
            vh.setText(R.id.tv_all_price, price + context.getString(R.string.yuan))
                    .setTextColorHex(R.id.tv_all_price, "#ff6f3a");
        } else {
            // Any other state replaces the amount with tradeStateDec in grey.
            vh.setText(R.id.tv_all_price, order.tradeStateDec)
                    .setTextColorHex(R.id.tv_all_price, "#a9b0b6");
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolder vh = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_history_order_car_item, parent, false);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        // Children index the same order's deviceList, and each price is divided by 100 like the
        // group total.
        CarRenew renew = orders.get(groupPosition).deviceList.get(childPosition);
        vh.setText(R.id.car_num, renew.carNum)
                .setText(R.id.tv_device_id, renew.deviceId)
                .setText(R.id.tv_year, context.getString(R.string.renew) +"："+ renew.years + context.getString(R.string.year))
                .setText(R.id.tv_money, (renew.price + 0d) / 100 + context.getString(R.string.yuan));
        // Colour and strike-through follow the parent order's state: 0 is passed to
        // setStrikeThrough for SUCCESS and 1 otherwise.
        if (orders.get(groupPosition).tradeState.equals("SUCCESS")) {
            vh.setTextColorHex(R.id.tv_money, "#ff6f3a").setStrikeThrough(R.id.tv_money, 0);
        } else {
            vh.setTextColorHex(R.id.tv_money, "#A9B0B6").setStrikeThrough(R.id.tv_money, 1);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children cannot be selected, so the list reports no child clicks.
        return false;
    }
}
