/*
 * Feeds an ExpandableListView with a two-level list. Each AddUser in the supplied list is a group
 * whose title fills the header row, and its list field supplies that group's child rows. A child
 * row shows name, avatar, mobile number and a status label, and tapping its layout opens
 * UserJoinActivity only for entries whose status is still 0. The adapter reads the caller's list
 * directly, so counts and rows reflect whatever the list holds when the view asks for them.
 */
package brameTra.user.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class AddUserExpandableAdapter extends BaseExpandableListAdapter {

  /**
   * Groups are shown in list order. Each group's list must be non-null, because getChildrenCount
   * and getChild read it without a check.
   */
  private List<AddUser> groups;
  /**
   * Used to resolve the status strings and to start UserJoinActivity from a row tap, so it must be
   * able to start activities.
   */
  private Context context;



  public AddUserExpandableAdapter(List<AddUser> groups, Context context) {
    this.groups = groups;
    this.context = context;
  }

  @Override
  public int getGroupCount() {
    return groups.size();
  }

  @Override
  public int getChildrenCount(int groupPosition) {
    return groups.get(groupPosition).list.size();
  }

  @Override
  public Object getGroup(int groupPosition) {
    return groups.get(groupPosition);
  }

  @Override
  public Object getChild(int groupPosition, int childPosition) {
    return groups.get(groupPosition).list.get(childPosition);
  }

  @Override
  public long getGroupId(int groupPosition) {
    // Ids are plain positions and hasStableIds returns false, so a row's id changes when items are
    // inserted or removed before it.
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
  public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                           ViewGroup parent) {

    ViewHolder holder;
    // A row is inflated and its ViewHolder stored as the view's tag only when convertView is null.
    // Otherwise the holder is read back from the tag, so any convertView passed in must come from
    // this same layout.
    if (convertView == null) {
      convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_user_item_parent, parent, false);
      holder = new ViewHolder(convertView);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }
    AddUser item = groups.get(groupPosition);
    holder.setText(R.id.tv_user_group_name, item.title);

    return convertView;
  }

  @Override
  public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
    ViewHolder holder;
    if (convertView == null) {
      convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_user_item_child, parent, false);
      holder = new ViewHolder(convertView);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }

    // Every field is rebound on each call, because a recycled view still carries the previous
    // item's text, colour and marker visibility.
    AddUserList item = groups.get(groupPosition).list.get(childPosition);
    holder.setText(R.id.tv_user_name, item.userName)
            .setImageUrl(R.id.tv_user_image, item.avatar)
            .setText(R.id.tv_mobile, item.mobile);
    TextView statusTextView=(TextView) holder.findView(R.id.tv_status);
    //status==1时已通过，status==2时拒绝，status==3时无效，其余为待确认
    ImageView img=(ImageView) holder.findView(R.id.unread_msg_number);
    LinearLayout ll=(LinearLayout) holder.findView(R.id.ll_layout);
    // Each branch sets the text, the colour and the marker visibility together. Values 1 to 3 hide
    // the marker, and any other value shows the to-confirm label with the marker; for example,
    // status 4 looks pending, but its tap does nothing because the listener checks for 0.
    if(item.status==1){
      //passed
      statusTextView.setText(context.getString(R.string.passed));
      statusTextView.setTextColor(Color.parseColor("#909399"));
      img.setVisibility(View.INVISIBLE);
    }else if(item.status==2){
      //refused
      statusTextView.setText(context.getString(R.string.refused));
      statusTextView.setTextColor(Color.parseColor("#C0C4CC"));
      img.setVisibility(View.INVISIBLE);
    }else if(item.status==3){
      //invalid
      statusTextView.setText(context.getString(R.string.invalid));
      statusTextView.setTextColor(Color.parseColor("#C0C4CC"));
      img.setVisibility(View.INVISIBLE);
    }else{
      statusTextView.setText(context.getString(R.string.to_confirm));
      statusTextView.setTextColor(Color.parseColor("#3794FF"));
      img.setVisibility(View.VISIBLE);
    }
    // A new listener is attached on every bind so it captures this row's item, replacing the
    // listener left by a previous item on a recycled view.
    ll.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if(item.status==0){
          Intent intent=new Intent();
          intent.setClass(context, UserJoinActivity.class);
          // The join screen receives the entry's id and isAgree under the keys "id" and "isAgree",
          // so both sides must use the same key names.
          intent.putExtra("id",item.id);
          intent.putExtra("isAgree",item.isAgree);
          context.startActivity(intent);
        }
      }
    });
    return convertView;
  }

  @Override
  public boolean isChildSelectable(int groupPosition, int childPosition) {
    // Children report themselves as selectable, so the list can still deliver child clicks
    // alongside the layout's own listener.
    return true;
  }
}
