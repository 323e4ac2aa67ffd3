/*
 * The adapter reads the groups list it was given and each group's exCompanyAboutMeInfos on every
 * call, so the caller changes that list and then notifies the adapter. Group rows only report taps
 * to SwitchCompanyView.selectCompany with the position; the view decides whether to expand. Child
 * rows show the company name, logo and two marks, and every bind resets each of them, so recycled
 * rows carry nothing over.
 */
package brameTra.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.imageLoader.ImageLoad;

import java.util.List;

import brameTra.carManger.view.SwitchCompanyView;
import brameTra.main.model.SwitchCompany;
import brameTra.main.model.SwitchCompanyInfo;

import net.peldevia.bsms.R;
import net.peldevia.bsms.databinding.RowSwitchCompanyBinding;
import net.peldevia.bsms.databinding.RowSwitthCompanyItemBinding;

/**
 * Company groups (row_switch_company) with their companies as children (row_switth_company_item).
 * Tapping a group header asks the view to expand or collapse it.
 */
public class SwitchCompanyExpandableAdapter extends BaseExpandableListAdapter {
    /**
     * Held by reference, not copied.
     */
    private final List<SwitchCompany> groups;
    private final Context context;
    private final SwitchCompanyView view;

    public SwitchCompanyExpandableAdapter(List<SwitchCompany> groups, Context context, SwitchCompanyView view) {
        this.groups = groups;
        this.context = context;
        this.view = view;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<SwitchCompanyInfo> list = groups.get(groupPosition).exCompanyAboutMeInfos;
        // A group whose list is null has no children and shows only its header.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // No null check: the list only calls this for positions below getChildrenCount, which is 0
        // when the list is null.
        return groups.get(groupPosition).exCompanyAboutMeInfos.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are positions, which is why hasStableIds returns false.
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
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled row comes from the same layout, so binding to it reuses its views instead of
        // inflating new ones.
        RowSwitchCompanyBinding b = convertView == null
                ? RowSwitchCompanyBinding.inflate(LayoutInflater.from(context), parent, false)
                : RowSwitchCompanyBinding.bind(convertView);
        b.tvName.setText(groups.get(groupPosition).groupTitle);
        b.icon.setImageResource(isExpanded ? R.drawable.arrow_up : R.drawable.arrow_down);
        // Set on each bind so a recycled header reports its current position.
        b.llLayout.setOnClickListener(v -> view.selectCompany(groupPosition));
        return b.getRoot();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        RowSwitthCompanyItemBinding b = convertView == null
                ? RowSwitthCompanyItemBinding.inflate(LayoutInflater.from(context), parent, false)
                : RowSwitthCompanyItemBinding.bind(convertView);
        SwitchCompanyInfo info = groups.get(groupPosition).exCompanyAboutMeInfos.get(childPosition);
        b.tvCompanyName.setText(info.company);
        // A null or empty logo falls back to logo_login.
        if (TextUtils.isEmpty(info.logo)) b.bsImage.setImageResource(R.drawable.logo_login);
        else ImageLoad.loadNormal(b.bsImage, info.logo);
        // The current company is shown in blue with a tick.
        b.ivMaster.setVisibility(info.currentCompany == 1 ? View.VISIBLE : View.GONE);
        b.ivMaster.setImageResource(R.drawable.hook);
        b.tvCompanyName.setTextColor(Color.parseColor(info.currentCompany == 1 ? "#3794FF" : "#6D6D6D"));
        // The master label is independent of the current-company mark; a row may show both.
        b.tvMaster.setVisibility(info.isMaster == 1 ? View.VISIBLE : View.GONE);
        return b.getRoot();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // True so the list's child click listener is called.
        return true;
    }
}
