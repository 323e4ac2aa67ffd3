/*
 * Binds per-vehicle monthly fuel figures into rows and filters them by a text query. Two lists are
 * kept: the one handed to the base adapter and a full source list. searchItem rebuilds the first
 * from the second and then notifies the adapter.
 */
package brameTra.expendMange.adapter;

import android.content.Context;
import android.view.View;

import java.text.DecimalFormat;
import java.util.List;

import brameTra.adapter.CustomBaseAdapter;
import brameTra.expendMange.model.MonthGas;
import brameTra.widget.CustomBaseViewHolder;

import net.peldevia.bsms.R;

public class CarFuelConsumeAdapter extends CustomBaseAdapter<MonthGas> {
    /**
     * Full, unfiltered source rows; this class only reads them.
     */
    private List<MonthGas> datas;
    /**
     * Same object that is passed to the base adapter, so refilling it changes what the adapter
     * holds.
     */
    private List<MonthGas> mSearchList;
    private Context context;

    public void searchItem(String str) {
        // Cleared first, so list and data must be distinct objects, or the source would be emptied
        // too.
        mSearchList.clear();
        if (str == null || str.equals("")) {
            mSearchList.addAll(datas);
            notifyDataSetChanged();
        } else {
            for (int i = 0; i < datas.size(); i++) {
                // Case-insensitive substring match on pingYinName; for example, the query "ab"
                // matches a name "XaBy".
                if (datas.get(i).pingYinName.toLowerCase().indexOf(str.toLowerCase()) != -1) {
                    mSearchList.add(datas.get(i));
                }
            }
            notifyDataSetChanged();
        }
    }

    public CarFuelConsumeAdapter(List<MonthGas> list, List<MonthGas> data, Context context) {
        super(list, R.layout.adapter_car_fuel_consume);
        mSearchList = list;
        datas = data;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(CustomBaseViewHolder holder, final MonthGas itemData, int position, View view) {
        // Fuel figures always show two decimals, so 3.1 prints as 3.10; mileage (decialKm) is
        // printed as it is.
        DecimalFormat df = new DecimalFormat("0.00");
        // A unit of "km" with fuelAvg 8.5 shows 8.50L/100km; any other unit shows 8.50/ followed
        // by that unit. unit must not be null, since equals is called on it.
        if (itemData.unit.equals("km")) {
            holder.setText(R.id.tv_car_num, itemData.carNum)
                    .setText(R.id.tv_fuel_consume, context.getString(com.dorrora.scene.R.string.oil_consumption)+ ": "
                            + df.format(itemData.fuelConsume) + "L")
                    .setText(R.id.tv_fuel_add, context.getString(com.dorrora.scene.R.string.add_oil)+ ": "
                            + df.format(itemData.fuelAdd) + "L")
                    .setText(R.id.tv_fuel_avg, context.getString(com.dorrora.common.R.string.mil) + ": "
                            + itemData.decialKm + "km")
                    .setText(R.id.tv_avg, df.format(itemData.fuelAvg)
                            + "L/100" + itemData.unit);
        } else {
            holder.setText(R.id.tv_car_num, itemData.carNum)
                    .setText(R.id.tv_fuel_consume, context.getString(com.dorrora.scene.R.string.oil_consumption)+ ": "
                            + df.format(itemData.fuelConsume) + "L")
                    .setText(R.id.tv_fuel_add, context.getString(com.dorrora.scene.R.string.add_oil)+ ": "
                            + df.format(itemData.fuelAdd) + "L")
                    .setText(R.id.tv_fuel_avg, context.getString(com.dorrora.common.R.string.mil) + ": "
                            + itemData.decialKm + "km")
                    .setText(R.id.tv_avg, df.format(itemData.fuelAvg)
                            + "/" + itemData.unit);
        }
    }
}
