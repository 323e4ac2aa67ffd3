/*
 * Drives a two-level expandable list of sign records. Each group is a SignRecord whose header
 * shows its month text and day total. Each child is one entry from that record's info list. Both
 * view methods reuse convertView and keep a ViewHolder in its tag. Tapping a group header swaps
 * the arrow icon, hands the record, its position and its month to the SignRecordView callback, and
 * then flips the record's isOnclick flag.
 */
package brameTra.sign.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

import brameTra.sign.model.SignRecord;
import brameTra.sign.model.SignRecordMonthList;
import brameTra.sign.view.SignRecordView;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class SignRecordExpandableAdapter extends BaseExpandableListAdapter {

    /**
     * Groups and children are read straight from this list by position on every call, so changes
     * to it show on the next bind.
     */
    private List<SignRecord> records;
    private Context context;
    /**
     * Receives group-header taps through showRecordDetail.
     */
    private SignRecordView callback;

    public SignRecordExpandableAdapter(List<SignRecord> records, Context context, SignRecordView callback) {
        this.records = records;
        this.context = context;
        this.callback = callback;
    }
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Assumes info is non-null for this group; getChildrenCount reports 0 children for a null
        // info, so no child is requested then.
        return records.get(groupPosition).info.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated and given a holder stored in its tag; a recycled row gets its
        // holder back from the tag.
        if (convertView == null){
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sign_month_list, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        SignRecordMonthList month = records.get(groupPosition).info.get(childPosition);
        String startTime = "";
        // Characters 11 through 15 are kept, which for a value shaped like yyyy-MM-dd HH:mm:ss
        // gives HH:mm; a non-empty value shorter than 16 characters throws
        // StringIndexOutOfBoundsException.
        if (!TextUtils.isEmpty(month.signInTime)) {
            startTime = month.signInTime.substring(11, 16);
        }
        String endTime = "";
        if (!TextUtils.isEmpty(month.signOutTime)) {
            endTime = month.signOutTime.substring(11, 16);
        }
        String shift;
        // Without a shift title the text starts with the newline, so mileage still sits on the
        // second line.
        if (TextUtils.isEmpty(month.shiftTitle)){
            shift = "\n里程: "+month.km+"km";
        }else {
            shift = month.shiftTitle+"\n里程: "+month.km+"km";
        }
        viewHolder.setText(R.id.tv_date, month.signDate)
                .setText(R.id.tv_shift, shift)
                .setText(R.id.tv_work_time, context.getString(R.string.work_shift)+": "+startTime)
                .setText(R.id.tv_work_down, context.getString(R.string.closing_time)+ ": "+endTime);

        ImageView ivQiang = (ImageView) viewHolder.findView(R.id.iv_qiang);
        if (month.isForced == 1){
            ivQiang.setVisibility(View.VISIBLE);
        }else {
            ivQiang.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null info list counts as zero children instead of throwing.
        return records.get(groupPosition).info == null ? 0 : records.get(groupPosition).info.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return records.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return records.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null){
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sign_record_title, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final SignRecord record = records.get(groupPosition);
        viewHolder.setText(R.id.tv_date, record.monthTxt).setText(R.id.tv_day, context.getString(R.string.punch_the_clock)+record.total+context.getString(R.string.day));
        LinearLayout layout = (LinearLayout) viewHolder.findView(R.id.ll_layout);
        // On every bind or rebind the arrow follows the stored isOnclick flag.
        if (record.isOnclick){
            viewHolder.setBackgroundResIdSecond(R.id.icon, R.drawable.arrow_up);
        }else {
            viewHolder.setBackgroundResIdSecond(R.id.icon, R.drawable.arrow_down);

        }
        // The listener captures this group's record and holder; a rebound row gets a new listener
        // for its new position.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isOpen is the flag's next value; the callback runs before the flag is written,
                // so it receives the record with the old isOnclick.
                boolean isOpen = !record.isOnclick;
                if (!isOpen){
                    viewHolder.setBackgroundResIdSecond(R.id.icon, R.drawable.arrow_up);
                }else {
                    viewHolder.setBackgroundResIdSecond(R.id.icon, R.drawable.arrow_down);

                }
                callback.showRecordDetail(records.get(groupPosition), groupPosition, record.month);
                records.get(groupPosition).isOnclick = isOpen;
            }
        });
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, which stop matching a record once records move.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
