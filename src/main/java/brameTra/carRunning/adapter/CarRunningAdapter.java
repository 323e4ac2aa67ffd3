/*
 * Binds each car's daily running record to a list row: ACC times, kilometres and a coloured status
 * mark. The adapter draws from the list it was constructed with (shownRuns), while allRuns holds
 * the full result set owned by the caller. filterByCarNum clears shownRuns and refills it from
 * allRuns in place, so the two must be different list objects. The caller sets displayMode before
 * rows are redrawn.
 */
package brameTra.carRunning.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.carRunning.model.CarRunning;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class CarRunningAdapter extends BaseListAdapter<CarRunning> {

    /**
     * Same list object given to the base adapter, so changing it in place changes what is drawn.
     */
    private List<CarRunning> shownRuns;
    /**
     * Source for filtering; it is only read here, and the caller refills it after each load.
     */
    private List<CarRunning> allRuns;
    private Context context;
    /**
     * 1 hides the kilometre part of the timer text; any other value, including the default 0,
     * shows it.
     */
    private int displayMode;

    public CarRunningAdapter(List<CarRunning> runs, List<CarRunning> allRuns,Context context) {
        super(runs, R.layout.row_car_running);
        this.shownRuns = runs;
        this.allRuns = allRuns;
        this.context = context;
    }

    @Override
    public void convert(ViewHolder helper, CarRunning item, int position, View convertView) {
        String userName = "";
        if (!TextUtils.isEmpty(userName))
        userName = " · " + item.userName;
        helper.setText(R.id.car_num, item.carNum + userName );
        String empUserName = item.userName;
        if (empUserName == null)
            empUserName = "";
        helper.setText(R.id.tv_user_name, empUserName);
        //calculate km
        String showMil = "";
        if(displayMode != 1) {
            // Integer division truncates: mil 12345 gives 12, and anything under 1000 gives 0.
            int mil = item.mil / 1000;
            showMil = " · " + mil + context.getString(R.string.kilometer);
        }
        helper.setText(R.id.tv_car_status, item.carStatus)
                .setText(R.id.tv_timer, "ACC " + item.accOnTime + " · " + item.accWorkTime + showMil)
                .setLocationTextFromGps(R.id.tv_address,item.lat, item.lng);
        // carIsRun 0 shows the status in red, 1 in green, and any other value hides both the mark
        // and the status text.
        if (item.carIsRun == 0) {
            helper.setVisibility2(R.id.v_car_status,View.VISIBLE);
            helper.setVisibility2(R.id.tv_car_status,View.VISIBLE);
            helper.setBackgroundResIdSecond(R.id.v_car_status,R.drawable.bg_red_round);
            helper.setTextColor2(R.id.tv_car_status,context.getResources().getColor(R.color.red));
        } else if (item.carIsRun == 1) {
            helper.setVisibility2(R.id.v_car_status,View.VISIBLE);
            helper.setVisibility2(R.id.tv_car_status,View.VISIBLE);
            helper.setBackgroundResIdSecond(R.id.v_car_status,R.drawable.bg_red_green);
            helper.setTextColor2(R.id.tv_car_status,context.getResources().getColor(R.color.green));
        }else
        {
            helper.setVisibility2(R.id.v_car_status,View.GONE);
            helper.setVisibility2(R.id.tv_car_status,View.GONE);
        }
    }
    /**
     * Substring match on car number, case-sensitive; null or "" restores every run. Example: with
     * allRuns "A123" and "B456", filtering by "12" leaves only "A123".
     */
    public void filterByCarNum(String carNum){
        // shownRuns is cleared first, so if it were the same object as allRuns the result would
        // always be empty.
        shownRuns.clear();
        if(carNum==null||carNum.equals("")) {
            shownRuns.addAll(allRuns);
            notifyDataSetChanged();
        }else {
            for (int i = 0; i < allRuns.size(); i++) {
                if (allRuns.get(i).carNum.indexOf(carNum) != -1) {
                    shownRuns.add(allRuns.get(i));
                }
            }
            notifyDataSetChanged();
        }
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }
}
