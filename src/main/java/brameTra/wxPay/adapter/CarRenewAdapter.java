/*
 * Binds each renewable vehicle row and keeps the renewal option chosen for each vehicle in the
 * CarRenew items themselves. Each item's pos indexes the price options obtained from RenewView.
 * The minus and plus buttons step pos, redraw that row's texts directly and copy the option's
 * years and price into the item. Every change to selection or option calls view.refreshSummary
 * with the whole list, and getSelectedDevices reads the checked items back out. selectAll and
 * applyPriceToAll change every item, then redraw the list and refresh the summary.
 */
package brameTra.wxPay.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import brameTra.adapter.BaseListAdapter;
import brameTra.base.BaseApp;
import brameTra.widget.ViewHolder;
import brameTra.wxPay.model.CarRenew;
import brameTra.wxPay.model.PayPrice;
import brameTra.wxPay.view.RenewView;

import net.peldevia.bsms.R;

public class CarRenewAdapter extends BaseListAdapter<CarRenew> {

    /**
     * Also passed to the base adapter; the handlers below change its items in place.
     */
    private final List<CarRenew> renews;
    private RenewView view;
    /**
     * Taken from the view at construction, and only applyPriceToAll reads it again, so rows keep
     * using this reference until that call.
     */
    private List<PayPrice> priceList;
    private Context context;

    @SuppressLint("UseSparseArrays")
    public CarRenewAdapter(List<CarRenew> renews, RenewView view, Context contex) {
        super(renews, R.layout.adapter_renew_item);
        this.renews = renews;
        this.priceList = view.getPriceList();
        this.view = view;
        this.context = contex;
    }

    /**
     * Maps device id to the chosen years for each checked item. A repeated device id keeps the
     * last item's years, and an empty map means nothing is checked.
     */
    public Map<String, Integer> getSelectedDevices() {
        Map<String, Integer> map = new HashMap<>();
        for (CarRenew renew : renews) {
            if (renew.isSelect) {
                map.put(renew.deviceId, renew.years);
            }
        }
        return map;
    }

    @Override
    public void convert(final ViewHolder vh, final CarRenew item, final int position, View convertView) {
        vh.setText(R.id.car_num, item.carNum)
                .setText(R.id.tv_account_date, item.dueDate + context.getString(R.string.expire));

        CheckBox checkBox = (CheckBox) vh.findView(R.id.ckb_select_item);
        // The listener is replaced before setChecked, so when a recycled row's box changes state,
        // the callback writes to this row's item rather than the one bound earlier. It then writes
        // the same value back and refreshes the summary.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                renews.get(position).isSelect = isChecked;
                view.refreshSummary(renews);
            }
        });
        checkBox.setChecked(item.isSelect);

        // Shows the option at pos only when options exist and pos is below their count. The price
        // is divided by 100 as a double, so 12050 shows as 120.5.
        if (priceList.size() > 0 && item.pos < priceList.size()) {
            double price = (priceList.get(item.pos).price + 0d) / 100;

            vh.setText(R.id.tv_year, priceList.get(item.pos).priceDesc)
                    .setText(R.id.tv_price, context.getString(R.string.price) + ":" + price + context.getString(R.string.yuan))
                    .setVisibility2(R.id.tv_price, View.VISIBLE);
        } else {
            // Without a usable option, the year text becomes 0 plus the year suffix and the price
            // is hidden.
            vh.setText(R.id.tv_year, "0" + context.getString(R.string.year))
                    .setVisibility2(R.id.tv_price, View.GONE);
        }

        vh.setText(R.id.tv_device_id, item.deviceId)
                .setText(R.id.tv_account_date, item.dueDate + context.getString(R.string.expire));

        final ImageView iv_subtract = (ImageView) vh.findView(R.id.iv_subtract);
        final ImageView iv_add = (ImageView) vh.findView(R.id.iv_add);
        iv_subtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pos is lowered first. If it goes below 0, it is clamped back to 0 with a toast,
                // and years, price and the summary are left untouched; from pos 2 it simply moves
                // to 1.
                renews.get(position).pos--;
                if (renews.get(position).pos < 0) {
                    BaseApp.showToast(context.getString(R.string.no_nothing));
                    renews.get(position).pos = 0;
                } else {
                    if (priceList.size() > 0 && renews.get(position).pos < priceList.size()) {
                        double price = (priceList.get(renews.get(position).pos).price + 0d) / 100;
                        vh.setText(R.id.tv_year, priceList.get(renews.get(position).pos).priceDesc)
                                .setText(R.id.tv_price, context.getString(R.string.price) + ":" + price + context.getString(R.string.yuan));
                    } else {
                        vh.setText(R.id.tv_year, "0" + context.getString(R.string.year))
                                .setVisibility2(R.id.tv_price, View.GONE);
                    }
                    // The years and price copied into the item are what getSelectedDevices and the
                    // summary read. Only this row's texts are redrawn, without
                    // notifyDataSetChanged.
                    renews.get(position).years = priceList.get(renews.get(position).pos).years;
                    renews.get(position).price = priceList.get(renews.get(position).pos).price;
                    view.refreshSummary(renews);
                }
            }
        });

        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pos is raised first and clamped to the last option with a toast. With three
                // options, pos 2 becomes 3, is set back to 2, and nothing else changes.
                renews.get(position).pos++;
                if (renews.get(position).pos > priceList.size() - 1) {
                    BaseApp.showToast(context.getString(R.string.no_nothing));
                    renews.get(position).pos = priceList.size() - 1;
                } else {
                    if (priceList.size() > 0 && renews.get(position).pos < priceList.size()) {
                        double price = (priceList.get(renews.get(position).pos).price + 0d) / 100;
                        vh.setText(R.id.tv_year, priceList.get(renews.get(position).pos).priceDesc)
                                .setText(R.id.tv_price, context.getString(R.string.price) + ":" + price + context.getString(R.string.yuan));
                    } else {
                        vh.setText(R.id.tv_year, "0" + context.getString(R.string.year))
                                .setVisibility2(R.id.tv_price, View.GONE);
                    }
                    renews.get(position).years = priceList.get(renews.get(position).pos).years;
                    renews.get(position).price = priceList.get(renews.get(position).pos).price;
                    view.refreshSummary(renews);
                }
            }
        });
    }

    public void selectAll(boolean isSelect) {
        for (int i = 0; i < renews.size(); i++) {
            renews.get(i).isSelect = isSelect;
        }
        // Redraws every row so the check boxes show the new flag, then refreshes the summary.
        this.notifyDataSetChanged();
        view.refreshSummary(renews);
    }

    /**
     * Reads the options from the view again, then checks every item and gives it the option at
     * position, which must be a valid index into the options. A null or empty option list leaves
     * everything unchanged.
     */
    public void applyPriceToAll(int position) {
        this.priceList = view.getPriceList();
        if (priceList != null && priceList.size() > 0) {
            for (int i = 0; i < renews.size(); i++) {
                renews.get(i).isSelect = true;
                renews.get(i).pos = position;
                renews.get(i).years = priceList.get(position).years;
                renews.get(i).price = priceList.get(position).price;
            }
            this.notifyDataSetChanged();
            view.refreshSummary(renews);
        }
    }
}
