/*
 * Displays AddUser groups as expandable headers and their AddUserList entries as child rows. Each
 * child row shows a name, a mobile number, an avatar and a review status. Group and child views
 * are inflated when no convertView is given, and a CustomBaseViewHolder kept in the view tag is
 * reused afterwards. Tapping a child whose status is 0 opens UserJoinActivity with that entry's id
 * and isAgree flag. The Context passed in serves both for string lookups and for starting that
 * activity.
 */
package brameTra.user.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import brameTra.user.model.AddUser;
import brameTra.user.model.AddUserList;
import brameTra.user.view.UserJoinActivity;
import brameTra.widget.CustomBaseViewHolder;

import net.peldevia.bsms.R;

/**
 * 描述：添加用户
 */
public class AddUserAdapter extends BaseExpandableListAdapter {

    /**
     * Counts and lookups index into this list and each group's list directly, so every group's
     * list must be non-null and positions must be in range.
     */
    private List<AddUser> datas;

    /**
     * Used to read the status strings and to start UserJoinActivity from a child click.
     */
    private Context content;

    public AddUserAdapter(List<AddUser> datas, Context content) {
        this.datas = datas;
        this.content = content;
    }

    @Override
    public int getGroupCount() {
        return datas.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return datas.get(groupPosition).list.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return datas.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return datas.get(groupPosition).list.get(childPosition);
    }

    /**
     * Ids are simply positions, so they shift when items move; hasStableIds returning false
     * matches that.
     */
    @Override
    public long getGroupId(int groupPosition) {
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
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        CustomBaseViewHolder mViewHolder;
        // A new view is inflated only when none is offered for reuse. The holder is stored in the
        // tag so that a reused view gets its holder back without building a new one.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_user_item_parent, parent, false);
            mViewHolder = new CustomBaseViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (CustomBaseViewHolder) convertView.getTag();
        }
        mViewHolder.setText(R.id.tv_user_group_name,datas.get(groupPosition).title);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        CustomBaseViewHolder mViewHolder;
        // Same reuse pattern as the group view, but with the child layout.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_user_item_child, parent, false);
            mViewHolder = new CustomBaseViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (CustomBaseViewHolder) convertView.getTag();
        }
        AddUserList itemData = datas.get(groupPosition).list.get(childPosition);
        mViewHolder.setText(R.id.tv_user_name, itemData.userName)
                .setText(R.id.tv_mobile, itemData.mobile);
        // A null or empty avatar URL falls back to the bundled default_avatar drawable.
        if (!TextUtils.isEmpty(itemData.avatar))
            mViewHolder.setHeadImageView(R.id.tv_user_image, itemData.avatar);
        else
            mViewHolder.setImageResource(R.id.tv_user_image, R.drawable.default_avatar);

        TextView tv_status = (TextView) mViewHolder.getView(R.id.tv_status);
        ImageView unread_msg_number = (ImageView) mViewHolder.getView(R.id.unread_msg_number);
        LinearLayout ll_layout = (LinearLayout) mViewHolder.getView(R.id.ll_layout);
        
            // Status 1 shows passed, 2 refused and 3 invalid, all in grey with the unread marker
            // hidden. Any other value, including 0, shows to-confirm in blue with the marker
            // visible. INVISIBLE keeps the marker's space, so the row layout does not shift
            // between states.
            if(itemData.status == 1 ){
                tv_status.setText(content.getString(com.dorrora.common.R.string.passed));
                tv_status.setTextColor(Color.parseColor("#909399"));
                unread_msg_number.setVisibility(View.INVISIBLE);
            }else if(itemData.status == 2){
                tv_status.setText(content.getString(com.dorrora.maintain.R.string.refused));
                tv_status.setTextColor(Color.parseColor("#C0C4CC"));
                unread_msg_number.setVisibility(View.INVISIBLE);
            }else if(itemData.status == 3){
                tv_status.setText(content.getString(com.dorrora.scene.R.string.invalid));
                tv_status.setTextColor(Color.parseColor("#C0C4CC"));
                unread_msg_number.setVisibility(View.INVISIBLE);
            }else {
                tv_status.setText(content.getString(com.dorrora.scene.R.string.to_confirm));
                tv_status.setTextColor(Color.parseColor("#3794FF"));
                unread_msg_number.setVisibility(View.VISIBLE);
            }

        // A fresh listener is attached on every bind and replaces any earlier one on a reused
        // view. Only status 0 opens the screen, so an unlisted status such as 5 shows to-confirm
        // but does nothing on tap.
        ll_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemData.status == 0) {
                    Intent intent = new Intent();
                    intent.setClass(content, UserJoinActivity.class);
                    intent.putExtra("id", itemData.id);
                    intent.putExtra("isAgree",itemData.isAgree);
                    content.startActivity(intent);
                }
            }
        });
        return convertView;
    }

    /**
     * Children report selectable so the list can deliver child events; taps on the row itself are
     * handled by ll_layout's listener above.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
