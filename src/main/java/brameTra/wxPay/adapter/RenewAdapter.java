/*
 * Binds a list of CarRenew rows, each with a checkbox and a minus/plus stepper that picks one
 * entry from a price list supplied by the IRenew view. The selection flag and chosen price index
 * live on the CarRenew objects themselves, in the same list handed to the base adapter, so
 * rebinding reads back whatever the handlers wrote. After a selection or price change the full
 * list is passed to iRealView.setBtnDes so the view can refresh its summary. getSelectList later
 * turns the selected rows into a deviceId-to-years map for the caller.
 */
package brameTra.wxPay.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import brameTra.adapter.CustomBaseAdapter;
import brameTra.base.BaseApp;
import brameTra.widget.CustomBaseViewHolder;
import brameTra.wxPay.model.CarRenew;
import brameTra.wxPay.model.PayPrice;
import brameTra.wxPay.view.IRenew;

import net.peldevia.bsms.R;

import static android.view.View.GONE;

public class RenewAdapter extends CustomBaseAdapter<CarRenew> {
    private final List<CarRenew> list;
    /**
     * Fetched once at construction and refreshed only by selectAllYear; binding and both stepper
     * handlers read this cached copy.
     */
    private List<PayPrice> payPriceList;
    private IRenew iRealView;
    private Context context;

    public RenewAdapter(List<CarRenew> list, IRenew iRealView, Context context) {
        super(list, R.layout.adapter_renew_item);
        this.list = list;
        this.payPriceList = iRealView.getExtraInfo();
        this.iRealView = iRealView;
        this.context = context;
    }

    /**
     * Marks every row, redraws so each checkbox is re-set from isSelect, then reports the whole
     * list to the view.
     */
    public void selectAll(boolean isSelectAll){
        for (int i = 0; i < list.size(); i++) {
            list.get(i).isSelect = isSelectAll;
        }
        notifyDataSetChanged();
        iRealView.setBtnDes(list);
    }

    /**
     * pos indexes payPriceList; for example, pos 1 copies the second entry's years and price into
     * every row and selects it. With a null or empty price list nothing changes and the view is
     * not notified.
     */
    public void selectAllYear(int pos){
        payPriceList = iRealView.getExtraInfo();
        if (payPriceList != null && payPriceList.size() > 0){
            for (int i = 0; i < list.size(); i++) {
                list.get(i).isSelect = true;
                list.get(i).pos = pos;
                list.get(i).years = payPriceList.get(pos).years;
                list.get(i).price = payPriceList.get(pos).price;
            }
            notifyDataSetChanged();
            iRealView.setBtnDes(list);
        }
    }

    /**
     * Only selected rows are included, and an empty map comes back when none are. Rows sharing a
     * deviceId collapse to one key, keeping the years of the later row.
     */
    public Map<String,Integer> getSelectList() {
        Map<String,Integer> hashMap = new HashMap<>();
        for (CarRenew carRenew : list) {
            if (carRenew.isSelect) {
                hashMap.put(carRenew.deviceId,carRenew.years);
            }
        }
        return hashMap;
    }

    @Override
    public void onBindViewHolder(CustomBaseViewHolder mViewHolder, CarRenew carRenew, int position, View v) {
        mViewHolder.setText(R.id.car_num, carRenew.carNum)
                .setText(R.id.tv_account_date, carRenew.dueDate + context.getString(com.dorrora.scene.R.string.expire));
        CheckBox checkBox = (CheckBox) mViewHolder.getView(R.id.ckb_select_item);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isSelect) {
                // Writes through the bind-time position into the shared list, so a redraw restores
                // the same checked state.
                list.get(position).isSelect = isSelect;
                iRealView.setBtnDes(list);
            }
        });
        // The listener is attached before this call, so setting a differing state fires it with
        // the row's own value, which writes that value back and notifies the view.
        checkBox.setChecked(carRenew.isSelect);

        // With no prices or an out-of-range index, the row shows a zero year count and hides the
        // price.
        if (payPriceList.size() > 0 && carRenew.pos < payPriceList.size()) {
            // Adding 0.0 makes the division floating-point, so a stored 12850 displays as 128.5
            // rather than being truncated.
            double price = (payPriceList.get(carRenew.pos).price + 0.0) / 100;
            mViewHolder.setText(com.dorrora.scene.R.id.tv_year, payPriceList.get(carRenew.pos).priceDesc)
                    .setText(R.id.tv_price, context.getString(com.dorrora.scene.R.string.price) + ":" + price + context.getString(com.dorrora.maintain.R.string.yuan));
        } else {
            mViewHolder
                    .setText(com.dorrora.scene.R.id.tv_year, "0" + context.getString(com.dorrora.scene.R.string.year))
                    .setVisibility(R.id.tv_price, GONE);
        }

        mViewHolder
                .setText(R.id.tv_device_id, carRenew.deviceId)
                .setText(R.id.tv_account_date, carRenew.dueDate + context.getString(com.dorrora.scene.R.string.expire));
        ImageView iv_subtract = (ImageView) mViewHolder.getView(R.id.iv_subtract);
        ImageView iv_add = (ImageView) mViewHolder.getView(R.id.iv_add);
        iv_subtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decrements first and then clamps at 0 with a toast; in that branch years, price
                // and the displayed text stay as they were.
                list.get(position).pos--;
                if (list.get(position).pos < 0) {
                    BaseApp.showToast(context.getString(com.dorrora.scene.R.string.no_nothing));
                    list.get(position).pos = 0;
                } else {
                    if (payPriceList.size() > 0 && list.get(position).pos < payPriceList.size()) {
                        double price = (payPriceList.get(list.get(position).pos).price + 0.0) / 100;
                        mViewHolder.setText(com.dorrora.scene.R.id.tv_year, payPriceList.get(list.get(position).pos).priceDesc)
                                .setText(R.id.tv_price, context.getString(com.dorrora.scene.R.string.price) + ":" + price + context.getString(com.dorrora.maintain.R.string.yuan));
                    } else {
                        mViewHolder.setText(com.dorrora.scene.R.id.tv_year, "0" + context.getString(com.dorrora.scene.R.string.year))
                                .setVisibility(R.id.tv_price, GONE);
                    }
                    // These copied values are what getSelectList reports and what setBtnDes
                    // receives.
                    list.get(position).years = payPriceList.get(list.get(position).pos).years;
                    list.get(position).price = payPriceList.get(list.get(position).pos).price;
                    // The stepper updates this row's views directly instead of calling
                    // notifyDataSetChanged.
                    iRealView.setBtnDes(list);
                }
            }
        });

        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Increments and clamps at the last index; for example, with three prices, pos 2
                // becomes 3, triggers the toast and returns to 2.
                list.get(position).pos++;
                if (list.get(position).pos > payPriceList.size() - 1) {
                    BaseApp.showToast(context.getString(com.dorrora.scene.R.string.no_nothing));
                    list.get(position).pos = payPriceList.size() - 1;
                } else {
                    if (payPriceList.size() > 0 && list.get(position).pos < payPriceList.size()) {
                        double price = (payPriceList.get(list.get(position).pos).price + 0.0) / 100;
                        mViewHolder.setText(com.dorrora.scene.R.id.tv_year, payPriceList.get(list.get(position).pos).priceDesc)
                                .setText(R.id.tv_price, context.getString(com.dorrora.scene.R.string.price) + ":" + price + context.getString(com.dorrora.maintain.R.string.yuan));
                    } else {
                        mViewHolder.setText(com.dorrora.scene.R.id.tv_year, "0" + context.getString(com.dorrora.scene.R.string.year))
                                .setVisibility(R.id.tv_price, GONE);
                    }
                    list.get(position).years = payPriceList.get(list.get(position).pos).years;
                    list.get(position).price = payPriceList.get(list.get(position).pos).price;
                    iRealView.setBtnDes(list);
                }
            }
        });
    }
}
