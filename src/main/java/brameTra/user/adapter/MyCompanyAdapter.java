/*
 * Drives a two-level expandable list of the user's companies. Each MyCompany is a group whose
 * groupTitle heads a section, and its exCompanyAboutMeInfos entries are child rows describing the
 * user's account in each company. Tapping a group's layout flips that group's isOnclick flag,
 * swaps the arrow icon and asks the UserSelfView callback to toggle the position, so expansion
 * runs through the callback. Child rows show the logo, company name, car number and user group
 * with fallback text, plus a master badge and two tap targets that open EditMyCompanyActivity with
 * different extras.
 */
package brameTra.user.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import brameTra.main.model.SwitchCompanyInfo;
import brameTra.user.model.MyCompany;
import brameTra.user.view.EditMyCompanyActivity;
import brameTra.user.view.UserSelfView;
import brameTra.widget.RoundImageView;
import brameTra.widget.ViewHolder;

import com.imageLoader.ImageLoader2;

import net.peldevia.bsms.R;

/**
 * 我的公司界面 Adapter
 */
public class MyCompanyAdapter extends BaseExpandableListAdapter {

  /**
   * Read on every adapter call. Each company's exCompanyAboutMeInfos must be non-null, because the
   * child methods read it without a check.
   */
  private List<MyCompany> companies;
  /**
   * Receives a toggleGroup call with the group position whenever a group header is tapped.
   */
  private UserSelfView callback;
  private Context context;

  public MyCompanyAdapter(List<MyCompany> companies, Context context, UserSelfView callback) {
    this.companies = companies;
    this.callback = callback;
    this.context = context;
  }

  @Override
  public int getGroupCount() {
    return companies.size();
  }

  @Override
  public int getChildrenCount(int groupPosition) {
    return companies.get(groupPosition).exCompanyAboutMeInfos.size();
  }

  @Override
  public Object getGroup(int groupPosition) {
    return companies.get(groupPosition);
  }

  @Override
  public Object getChild(int groupPosition, int childPosition) {
    return companies.get(groupPosition).exCompanyAboutMeInfos.get(childPosition);
  }

  @Override
  public long getGroupId(int groupPosition) {
    // Ids are positions and are not stable, so they shift when companies are added or removed
    // ahead of a row.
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
    if (convertView == null) {
      convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_my_company, parent, false);
      holder = new ViewHolder(convertView);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }
    MyCompany item = companies.get(groupPosition);
    holder.setText(R.id.tv_name, item.groupTitle);

    LinearLayout ll_layout = (LinearLayout) holder.findView(R.id.ll_layout);
    // The listener swaps the icon through this holder, so it changes the row that was bound here.
    ViewHolder finalHolder = holder;
    ll_layout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // isOnclick is the adapter's own record of the group's open state. Example: the flag is
        // false, the user taps, it becomes true, the icon becomes put_it_away_list, and the
        // callback toggles the group.
        boolean isOnclick = !item.isOnclick;
        if (isOnclick) {
          finalHolder.setBackgroundResIdSecond(R.id.icon,R.drawable.put_it_away_list);
        } else {
          finalHolder.setBackgroundResIdSecond(R.id.icon,R.drawable.exhibition_list);
        }
          callback.toggleGroup(groupPosition);
        // The flag is written after toggleGroup, so code that runs synchronously inside the
        // callback still sees the value from before the tap.
        item.isOnclick = isOnclick;
      }
    });
    return convertView;
  }

  @Override
  public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                           ViewGroup parent) {
    ViewHolder  holder;
    if (convertView == null) {
      convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_my_company_item, parent, false);
      holder = new ViewHolder(convertView);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder)convertView.getTag();
    }

    SwitchCompanyInfo item = companies.get(groupPosition).exCompanyAboutMeInfos.get(childPosition);
    String carNum = context.getString(R.string.no_car_num);
    String noUserGroup = context.getString(R.string.no_user_group);
    // TextUtils.isEmpty treats null and "" alike, so both fall back to the localised placeholder
    // text.
    String carNum2 = !TextUtils.isEmpty(item.carNum) ? item.carNum : carNum;
    String authUserGroupName = !TextUtils.isEmpty(item.authGroupName) ? item.authGroupName : noUserGroup;
    RoundImageView roundImageView=(RoundImageView) holder.findView(R.id.bs_image);
    ImageView ivArrow=(ImageView) holder.findView(R.id.iv_company_arrow);
    holder.setText(R.id.tv_company_name, item.company).setText(R.id.tv_car_num, carNum2)
            .setText(R.id.tv_user_group, authUserGroupName);
    // The logo is loaded through ImageLoader2 into the round image view on every bind, replacing
    // any image left on a recycled row.
    ImageLoader2.loadImage(roundImageView,item.logo);
    TextView textView=(TextView) holder.findView(R.id.tv_car_num);
    LinearLayout ll_company=(LinearLayout) holder.findView(R.id.ll_company);
    ImageView imageView=(ImageView) holder.findView(R.id.iv_arrow);
    // Only isMaster 1 shows the badge. Any other value hides it, so a recycled row drops a badge
    // from an earlier item.
    if(item.isMaster==1){
      holder.setVisibility2(R.id.tv_master, View.VISIBLE);
    }else {
      holder.setVisibility2(R.id.tv_master, View.GONE);
    }

    // Tapping the car-number text opens the editor with the account type and companyKey. The
    // iv_arrow tap below passes the entry's id as companyId instead. Both use type 0 and the same
    // title.
    textView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(context, EditMyCompanyActivity.class);
        intent.putExtra("title", context.getString(R.string.edit_company_car));
        intent.putExtra("accountType", item.type);
        intent.putExtra("companyKey", item.companyKey);
        intent.putExtra("type", 0);
        context.startActivity(intent);
      }
    });

    imageView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Intent intent=new Intent();
        intent.setClass(context,EditMyCompanyActivity.class);
        intent.putExtra("title",context.getString(R.string.edit_company_car));
        intent.putExtra("companyId",item.id);
        intent.putExtra("type", 0);
        context.startActivity(intent);
      }
    });
    // Only type 1 shows iv_company_arrow. This is a different view from iv_arrow, whose click
    // listener is set regardless of type.
    if(item.type==1){
      ivArrow.setVisibility(View.VISIBLE);
    }else {
      ivArrow.setVisibility(View.GONE);
    }
    return convertView;
  }

  @Override
  public boolean isChildSelectable(int groupPosition, int childPosition) {
    return true;
  }

}
