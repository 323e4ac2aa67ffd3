/*
 * Lists monthly fuel totals per vehicle, showing kilometres, litres and the average. A display
 * mode can hide the mileage columns, and a filter narrows rows by vehicle number. displayList
 * backs the rows and allRecords keeps every record, from which filterByCarNum rebuilds the shown
 * list.
 */
package brameTra.expendMange.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.expendMange.model.MonthGas;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class MonthGasAdapter extends BaseListAdapter<MonthGas> {

    private Context context;
    private List<MonthGas> displayList;
    private List<MonthGas> allRecords;
    /**
     * Stays 0 until setDisplayMode is called; only 1 changes the layout, and a change shows when
     * rows are bound again.
     */
    private int displayMode;

    public MonthGasAdapter(Context context, List<MonthGas> displayList, List<MonthGas> allRecords) {
        super(displayList, R.layout.row_month_gas);
        this.context = context;
        this.displayList = displayList;
        this.allRecords = allRecords;
    }

    @Override
    public void convert(ViewHolder holder, MonthGas data, int position, View convertView) {
        // Rows are reused, so these views are set back to visible outside mode 1.
        if (displayMode == 1) {
            holder.setVisibility2(R.id.tv_mil, View.GONE);
            holder.setVisibility2(R.id.tv_gang, View.GONE);
        } else {
            holder.setVisibility2(R.id.tv_mil, View.VISIBLE);
            holder.setVisibility2(R.id.tv_gang, View.VISIBLE);
        }
        holder.setText(R.id.car_num, data.carNum);
        holder.setText(R.id.tv_mil, data.totalKm + context.getString(R.string.kilometer));
        holder.setText(R.id.tv_litre, data.totalLitre + context.getString(R.string.litre));
        // avg is turned into text by string concatenation, with no fixed number of decimals.
        holder.setText(R.id.tv_avg, data.avg + "");
    }


    /**
     * A null or empty query restores all records; otherwise a record stays when its carNum
     * contains the query, matched case-sensitively. displayList must not be the same object as
     * allRecords, because it is cleared first.
     */
    public void filterByCarNum(String carNum) {
        displayList.clear();
        if (carNum == null || carNum.equals("")) {
            displayList.addAll(allRecords);
            notifyDataSetChanged();
            return;
        }

        for (int i = 0; i < allRecords.size(); i++) {
            if (allRecords.get(i).carNum.contains(carNum)) {
                displayList.add(allRecords.get(i));
            }
        }
        notifyDataSetChanged();
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }
}
