/*
 * Drives a two-level expandable list of users. Each UserGroup is a group row showing its authName,
 * and the entries of its subList are child rows showing a user name and a phone number. Counts and
 * lookups treat a null outer list or a null subList as having no entries. Phone numbers of exactly
 * 11 characters are masked in the middle before display.
 */
package brameTra.carApproval.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import brameTra.carApproval.model.UserGroup;

import net.peldevia.bsms.R;

public class SelectUserAdapter extends BaseExpandableListAdapter {
    private Context mContext;
    private ArrayList<UserGroup> mDatas;

    public SelectUserAdapter(Context mContext, ArrayList<UserGroup> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    @Override
    public int getGroupCount() {
        return mDatas==null? 0:mDatas.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // Returns zero children when the outer list is null or empty or the group's subList is
        // null; otherwise it returns the subList size.
        return mDatas==null||mDatas.size()==0? 0:mDatas.get(i).subList==null? 0:mDatas.get(i).subList.size();
    }

    @Override
    public Object getGroup(int i) {
        return mDatas==null? null:mDatas.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        if (mDatas==null||mDatas.get(i)==null||mDatas.get(i).subList==null)return null;
        return mDatas.get(i).subList.get(i1);
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        // A child id is only its index within its group, so ids repeat across groups, and
        // hasStableIds reports false.
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        if (view==null){
            // Inflated against the parent with attachToRoot false, so the layout's own params
            // apply; a view passed back by the list is reused as is.
            view= LayoutInflater.from(mContext).inflate(R.layout.item_user_group,viewGroup,false);
        }
        TextView mTvGroupName=view.findViewById(com.dorrora.carapply.R.id.tv_group_name);
        mTvGroupName.setText(mDatas.get(i).authName);
        return view;
    }

    @Override
    public View getChildView(int i, int j, boolean b, View view, ViewGroup viewGroup) {
        if (view==null){
            view= LayoutInflater.from(mContext).inflate(R.layout.item_user_child,viewGroup,false);
        }
        TextView mTvChildName=view.findViewById(R.id.tv_child_name);
        TextView mTvMobile=view.findViewById(R.id.tv_mobile);

        List<UserGroup.User> subList = mDatas.get(i).subList;
        if (subList!=null&&subList.size()>0){
            UserGroup.User user = subList.get(j);
            mTvChildName.setText(user.userName+"");
            // Example: "12345678901" keeps the first three characters and everything from index 7,
            // giving "123****8901". Any other length is shown unmasked, and null shows as "null".
            if (!TextUtils.isEmpty(user.mobile) && user.mobile.length() == 11) {
                mTvMobile.setText(user.mobile.substring(0, 3) + "****" + user.mobile.substring(7));
            } else {
                mTvMobile.setText(user.mobile+"");
            }
        }
        return view;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }
}
