/*
 * Backs an expandable list of sign-in records: each group is one SignRecord from the shared list,
 * and its children are that record's info entries. Group rows show the month text, a
 * punch-the-clock day count and an arrow whose direction follows the record's isOnclick flag.
 * Tapping a group row reports the record to the ISignRecord callback and flips that flag. Child
 * rows show the sign date, an optional shift title with kilometres, clock-in and clock-out times
 * cut from timestamps, and a marker for forced entries, with views reused through a
 * CustomBaseViewHolder stored as the row tag.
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
import brameTra.sign.view.ISignRecord;
import brameTra.widget.CustomBaseViewHolder;

import net.peldevia.bsms.R;

/**
 * 车辆签到记录
 */
public class SignRecordAdapter extends BaseExpandableListAdapter {

    /**
     * Stored as passed, not copied, so group positions index straight into the caller's list.
     */
    private List<SignRecord> datas;

    private Context content;

    private ISignRecord iSignRecord;

    public SignRecordAdapter(List<SignRecord> data, Context content, ISignRecord iSignRecord) {
        this.datas = data;
        this.content = content;
        this.iSignRecord = iSignRecord;
    }

    @Override
    public int getGroupCount() {
        return datas.size();
    }

    @Override
    public int getChildrenCount(int position) {
        // A record with a null info list counts as having no children instead of throwing.
        return (datas.get(position).info == null) ? 0 : datas.get(position).info.size();
    }

    @Override
    public Object getGroup(int position) {
        return datas.get(position);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return datas.get(groupPosition).info.get(childPosition);
    }

    @Override
    public long getGroupId(int position) {
        return position;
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
    public View getGroupView(final int position, boolean isExpanded, View convertView, ViewGroup parent) {
        CustomBaseViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sign_record_title, parent, false);
            viewHolder = new CustomBaseViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CustomBaseViewHolder) convertView.getTag();
        }
        // Final copies let the anonymous click listener capture the holder and the record.
        final CustomBaseViewHolder mViewHolder = viewHolder;
        final SignRecord data = datas.get(position);
        viewHolder.setText(R.id.tv_date, data.monthTxt)
                .setText(R.id.tv_day, content.getString(com.dorrora.scene.R.string.punch_the_clock) +
                        data.total + content.getString(com.dorrora.common.R.string.day));
        LinearLayout ll_layout = (LinearLayout) viewHolder.getView(R.id.ll_layout);
        if (data.isOnclick) {
            viewHolder.setBackgroundResource(R.id.icon, R.drawable.arrow_up);
        } else {
            viewHolder.setBackgroundResource(R.id.icon, R.drawable.arrow_down);
        }
        // The icon is picked from the flag before the flip: a true isOnclick sets the up arrow and
        // a false one the down arrow. onClickShow then runs while the record still holds the old
        // flag, and only afterwards is the flag negated.
        ll_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isClick = !data.isOnclick;
                if (!isClick) {
                    mViewHolder.setBackgroundResource(R.id.icon, R.drawable.arrow_up);
                } else {
                    mViewHolder.setBackgroundResource(R.id.icon, R.drawable.arrow_down);
                }
                iSignRecord.onClickShow(datas.get(position), position, data.month);
                datas.get(position).isOnclick = isClick;
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        CustomBaseViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sign_month_list, parent, false);
            viewHolder = new CustomBaseViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CustomBaseViewHolder) convertView.getTag();
        }

        SignRecordMonthList item = datas.get(groupPosition).info.get(childPosition);
        String intime = "";
        if (!TextUtils.isEmpty(item.signInTime)) {
            // Keeps the characters at indices 11 to 15, which for a yyyy-MM-dd HH:mm:ss value is
            // HH:mm; a non-empty value shorter than 16 characters throws
            // StringIndexOutOfBoundsException.
            intime = item.signInTime.substring(11, 16);
        }
        String offTime = "";
        if (!TextUtils.isEmpty(item.signOutTime)) {
            offTime = item.signOutTime.substring(11, 16);
        }

        String formatStr;
        // With no title the text still starts with a newline, so the kilometre line stays on the
        // second line either way.
        if (TextUtils.isEmpty(item.shiftTitle)) {
            formatStr = "\n" + content.getString(com.dorrora.scene.R.string.oil_61) + item.km + "km";
        } else {
            formatStr = item.shiftTitle + "\n" +
                    content.getString(com.dorrora.scene.R.string.oil_61) + item.km + "km";
        }

        viewHolder.setText(R.id.tv_date, item.signDate)
                .setText(R.id.tv_shift, formatStr)
                .setText(R.id.tv_work_time, content.getString(com.dorrora.scene.R.string.work_shift) + ": " + intime)
                .setText(R.id.tv_work_down, content.getString(com.dorrora.scene.R.string.closing_time) + ": " + offTime);
        ImageView iv_qiang = (ImageView) viewHolder.getView(R.id.iv_qiang);
        // Only an isForced value of exactly 1 shows the marker; both branches set visibility
        // because a recycled row may carry the previous item's state.
        if (item.isForced == 1) {
            iv_qiang.setVisibility(View.VISIBLE);
        } else {
            iv_qiang.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
