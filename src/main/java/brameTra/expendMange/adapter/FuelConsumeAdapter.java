/*
 * Lists each vehicle's monthly fuel figures and narrows the shown rows by vehicle number. The rows
 * come from displayList while allRecords keeps every record, and filterByCarNum rebuilds
 * displayList from allRecords before refreshing.
 */
package brameTra.expendMange.adapter;

import android.content.Context;
import android.view.View;

import java.text.DecimalFormat;
import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.expendMange.model.MonthGas;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class FuelConsumeAdapter extends BaseListAdapter<MonthGas> {

    private List<MonthGas> displayList;
    private List<MonthGas> allRecords;
    private Context context;

    public FuelConsumeAdapter(List<MonthGas> displayList, List<MonthGas> allRecords, Context context) {
        super(displayList, R.layout.adapter_car_fuel_consume);
        this.displayList = displayList;
        this.allRecords = allRecords;
        this.context = context;
    }

    @Override
    public void convert(ViewHolder holder, MonthGas data, int position, View convertView) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        // Litres use two decimals. Mileage is divided by 1000 as a float with no rounding, so
        // 12345 shows as 12.345km. fuelAvg is scaled by 100, so 0.085 shows as 8.50L/100km.
        holder.setText(R.id.tv_car_num, data.carNum)
                .setText(R.id.tv_fuel_consume, context.getString(R.string.oil_consumption) + ": " + decimalFormat.format(data.fuelConsume) + "L")
                .setText(R.id.tv_fuel_add, context.getString(R.string.add_oil) + ": " + decimalFormat.format(data.fuelAdd) + "L")
                .setText(R.id.tv_fuel_avg, context.getString(R.string.mil) + ": " + (data.mil * 1.0f / 1000) + "km")
                .setText(R.id.tv_avg, decimalFormat.format(data.fuelAvg * 100.0) + "L/100km");
    }

    public void filterByCarNum(String carNum) {
        displayList.clear();
        // A null or empty query restores every record.
        if (carNum == null || carNum.equals("")) {
            displayList.addAll(allRecords);
            notifyDataSetChanged();
            return;
        }

        // Keeps records whose carNum contains the query as a case-sensitive substring. The two
        // lists must be distinct objects, since displayList was cleared above.
        for (int i = 0; i < allRecords.size(); i++) {
            if(allRecords.get(i).carNum.indexOf(carNum)!=-1){
                displayList.add(allRecords.get(i));
            }

        }
        notifyDataSetChanged();
    }
}
