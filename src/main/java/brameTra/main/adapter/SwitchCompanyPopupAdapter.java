/*
 * Feeds an expandable list in which each group is a SwitchCompany with a title and each child is
 * one of that group's SwitchCompanyInfo entries. Tapping a group row flips that group's isOnclick
 * flag, swaps its arrow icon and passes the group position to ISwitchCompany, which decides what
 * is shown. Child rows show the company name and logo, highlight the current company and show a
 * master tag. In the group titled "我收藏的公司", tapping the marker area calls the ActionListener; if
 * none has been set, the tap is ignored.
 */
package brameTra.main.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.imageLoader.ImageLoad;

import java.util.List;

import brameTra.carManger.view.ISwitchCompany;
import brameTra.main.model.SwitchCompany;
import brameTra.main.model.SwitchCompanyInfo;
import brameTra.widget.CustomBaseViewHolder;
import brameTra.widget.RoundImageView;

import net.peldevia.bsms.R;

public class SwitchCompanyPopupAdapter extends BaseExpandableListAdapter {
    /**
     * Held by reference, not copied. Counts and rows are read from it on every call, so edits to
     * the list appear once the list view is refreshed.
     */
    private final List<SwitchCompany> datas;
    private final ISwitchCompany iSwitchCompany;
    private ActionListener mListener;

    public SwitchCompanyPopupAdapter(List<SwitchCompany> datas, ISwitchCompany iSwitchCompany) {
        this.datas = datas;
        this.iSwitchCompany = iSwitchCompany;
    }

    public void setOnActionListener(ActionListener listener) {
        this.mListener = listener;
    }

    @Override
    public int getGroupCount() {
        return datas.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return datas.get(groupPosition).exCompanyAboutMeInfos.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return datas.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return datas.get(groupPosition).exCompanyAboutMeInfos.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so they are not stable; hasStableIds therefore returns false.
        // Child ids repeat across groups.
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
        CustomBaseViewHolder viewHolder;
        // On first inflation the holder is stored as the view's tag, and a recycled view reads it
        // back.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_switch_company, parent, false);
            viewHolder = new CustomBaseViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CustomBaseViewHolder) convertView.getTag();
        }
        final SwitchCompany company = datas.get(groupPosition);
        viewHolder.setText(R.id.tv_name, company.groupTitle);
        // The click listener is set again on every bind, so it captures this group's company and
        // position rather than those of the row the view was recycled from.
        final CustomBaseViewHolder finalViewHolder = viewHolder;
        LinearLayout llLayout = (LinearLayout) viewHolder.getView(R.id.ll_layout);
        llLayout.setOnClickListener(view -> {
            // The new state is the negation of the stored flag. Example: isOnclick false, then a
            // tap gives true, shows arrow_down, calls onClickShow and then stores true. The flag
            // is written after the callback, so the callback still sees the old value on company.
            boolean isOnClick = !company.isOnclick;
            if (!isOnClick) {
                finalViewHolder.setBackgroundResource(R.id.icon, R.drawable.arrow_up);
            } else {
                finalViewHolder.setBackgroundResource(R.id.icon, R.drawable.arrow_down);
            }
            iSwitchCompany.onClickShow(groupPosition);
            company.isOnclick = isOnClick;
        });
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, final ViewGroup parent) {
        CustomBaseViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_switth_company_item, parent, false);
            viewHolder = new CustomBaseViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CustomBaseViewHolder) convertView.getTag();
        }

        final SwitchCompany company = datas.get(groupPosition);
        SwitchCompanyInfo exCompanyAboutMeInfo = datas.get(groupPosition).exCompanyAboutMeInfos.get(childPosition);
        viewHolder.setText(R.id.tv_company_name, exCompanyAboutMeInfo.company);

        RoundImageView bsImage = (RoundImageView) viewHolder.getView(R.id.bs_image);
        String iconUrl = exCompanyAboutMeInfo.logo;
        // A null or empty logo URL falls back to the bundled logo_login drawable; any other value
        // is loaded through ImageLoad.
        if (TextUtils.isEmpty(iconUrl)) {
            bsImage.setImageResource(R.drawable.logo_login);
        } else {
            ImageLoad.loadNormal(bsImage, iconUrl);
        }
        final SwitchCompanyInfo finalExCompanyAboutMeInfo = exCompanyAboutMeInfo;
        ImageView ivMaster = (ImageView) viewHolder.getView(R.id.iv_master);
        FrameLayout mFlCollection = (FrameLayout) viewHolder.getView(R.id.fl_click);
        // There are four cases. The current company in the favourites group gets the favourite
        // icon and a tap handler. The current company in any other group gets the hook icon and no
        // handler. A non-current company in the favourites group gets the favourite icon and a
        // handler. Any other company has the marker hidden. The current company is shown in blue
        // text, others in grey.
        if (finalExCompanyAboutMeInfo.currentCompany == 1) {
            ivMaster.setVisibility(View.VISIBLE);
            if ("我收藏的公司".equals(company.groupTitle)) {
                ivMaster.setImageResource(R.drawable.icon_mine_collcet);
                mFlCollection.setOnClickListener(v -> {
                    if (mListener != null) {
                        mListener.onCollectClick(finalExCompanyAboutMeInfo);
                    }
                });
            } else {
                ivMaster.setImageResource(R.drawable.hook);
                // The handler is cleared so a recycled row does not keep a favourites tap action.
                mFlCollection.setOnClickListener(null);
            }
            viewHolder.setTextColor(R.id.tv_company_name, Color.parseColor("#3794FF"));
        } else {
            if ("我收藏的公司".equals(company.groupTitle)) {
                ivMaster.setVisibility(View.VISIBLE);
                ivMaster.setImageResource(R.drawable.icon_mine_collcet);
                mFlCollection.setOnClickListener(v -> {
                    if (mListener != null) {
                        mListener.onCollectClick(finalExCompanyAboutMeInfo);
                    }
                });
            } else {
                ivMaster.setVisibility(View.GONE);
                mFlCollection.setOnClickListener(null);
            }
            viewHolder.setTextColor(R.id.tv_company_name, Color.parseColor("#6D6D6D"));
        }

        // The master tag is shown only when isMaster equals 1; any other value hides it.
        if (exCompanyAboutMeInfo.isMaster == 1) {
            viewHolder.setVisibility(R.id.tv_master, View.VISIBLE);
        } else {
            viewHolder.setVisibility(R.id.tv_master, View.GONE);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child rows be clicked in the list.
        return true;
    }

    public interface ActionListener {
        void onCollectClick(SwitchCompanyInfo info);
    }
}
