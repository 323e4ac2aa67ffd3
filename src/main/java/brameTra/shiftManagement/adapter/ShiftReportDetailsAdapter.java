/*
 * Backs an expandable list of shift report details. Each ShiftReportDetails is a group row showing
 * its date and total, and its info entries are child rows for single shipments. A tap on a group
 * expands nothing here: it flips the group's isOnclick flag and hands the group to
 * ShiftReportView.showReportDetails. Child rows format the car number, user name and mileage, and
 * setMode decides whether mileage is shown.
 */
package brameTra.shiftManagement.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;

import java.util.List;

import brameTra.shiftManagement.model.ShiftReportDetails;
import brameTra.sign.model.Info;
import brameTra.sign.view.ShiftReportView;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

/**
 * 班次报表明细适配器
 */

public class ShiftReportDetailsAdapter extends BaseExpandableListAdapter {
    private ShiftReportView view;
    private Context context;
    private List<ShiftReportDetails> details;
    /**
     * Defaults to 0. Only the value 1 changes rendering, by hiding the mileage field in child
     * rows.
     */
    private int mode;

    public ShiftReportDetailsAdapter(List<ShiftReportDetails> details, Context context, ShiftReportView view) {
        this.details = details;
        this.context = context;
        this.view = view;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public int getGroupCount() {
        return details.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count is read live from the group's info list, so that list must not be null.
        return details.get(groupPosition).info.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return details.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return details.get(groupPosition).info.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds returns false, so an item's id changes whenever
        // details is reordered.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, final ViewGroup parent) {
        final ViewHolder holder;
        // Recycles convertView. The ViewHolder is stored as the view's tag when the row is first
        // inflated and read back on later calls.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sign_report_details, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ShiftReportDetails detail = details.get(groupPosition);
        holder.setText(R.id.tv_data, detail.jobDate).setText(R.id.tv_money, detail.totalNumStr);
        // The arrow follows the stored isOnclick flag: true shows arrow_up and false shows
        // arrow_down.
        if (detail.isOnclick) {
            holder.setBackgroundResIdSecond(R.id.icon,R.drawable.arrow_up);
        } else {
            holder.setBackgroundResIdSecond(R.id.icon, R.drawable.arrow_down);
        }
        final ViewHolder finalHolder = holder;
        ((LinearLayout) holder.findView(R.id.ll_layout)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow is set from the flipped value before that value is stored. A flag
                // becoming true shows arrow_down, and a flag becoming false shows arrow_up.
                final boolean openStatus = !detail.isOnclick;

                if (!openStatus) {
                    finalHolder.setBackgroundResIdSecond(R.id.icon,R.drawable.arrow_up);
                } else {
                    finalHolder.setBackgroundResIdSecond(R.id.icon,R.drawable.arrow_down);

                }
                // The view is called before isOnclick is updated, so during showReportDetails the
                // group still carries its previous flag.
                view.showReportDetails(details.get(groupPosition), groupPosition);
                detail.isOnclick = openStatus;
            }
        });

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sign_report_details_child, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final Info info = details.get(groupPosition).info.get(childPosition);
        String carNum = info.carNum;
        // A missing car number falls back to the no_car_num string. A missing user name becomes
        // empty; otherwise two trailing spaces are appended to it.
        if (TextUtils.isEmpty(carNum)) {
            carNum = context.getString(R.string.no_car_num);
        }
        String userName = info.userName;
        if (TextUtils.isEmpty(userName)) {
            userName = "";
        } else {
            userName = userName + "  ";
        }

        // Both times get a ": " prefix, and price and distance become text by concatenation, so km
        // 12 shows as "12km".
        holder.setText(R.id.tv_bs_name, info.bsName)
                .setText(R.id.tv_unloading_site, info.unloadingSite)
                .setText(R.id.tv_from_time, ": " + info.receiveBsTime)
                .setText(R.id.tv_to_time, ": " + info.receiveUnloadingTime)
                .setText(R.id.tv_price, info.shipmentTotalPrice + "")
                .setText(R.id.tv_mil, info.km + "km")
                .setText(R.id.tv_car_num, carNum)
                .setText(R.id.tv_user_name, userName);
        // Both branches set visibility because rows are recycled; without the VISIBLE branch, a
        // row hidden in mode 1 would stay hidden.
        if (mode == 1){
            holder.setVisibility2(R.id.tv_mil,View.GONE);
        }else {
            holder.setVisibility2(R.id.tv_mil,View.VISIBLE);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
