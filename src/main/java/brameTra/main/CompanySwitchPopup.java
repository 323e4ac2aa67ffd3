/*
 * Lets the user pick a company from an expandable list in a full-width popup under an anchor view.
 * The popup is also the SwitchCompanyView for its own SwitchCompanyPresenter. show() opens the
 * window and asks the presenter to load companies, and the presenter hands results back through
 * setItems and notifyChanged. Tapping a child row asks the presenter to switch to that company.
 * When the window closes, the ProgressView passed in is told to refresh through
 * showProgress(true).
 */
package brameTra.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseApp;
import brameTra.carManger.view.ProgressView;
import brameTra.carManger.view.SwitchCompanyView;
import brameTra.main.adapter.SwitchCompanyExpandableAdapter;
import brameTra.main.biz.SwitchCompanyPresenter;
import brameTra.main.model.SwitchCompany;
import brameTra.main.model.SwitchCompanyInfo;
import brameTra.widget.expandable.AutoExpandableHeightListView;

import net.peldevia.bsms.R;

public class CompanySwitchPopup implements SwitchCompanyView {

    /**
     * Only assigned in show(), so selectCompany and setItems need show() to have run first.
     */
    private AutoExpandableHeightListView listView;
    private SwitchCompanyPresenter presenter;
    private View contentView;
    private List<SwitchCompany> companys;
    private PopupWindow popupWindow = null;
    private SwitchCompanyExpandableAdapter adapter;

    private ProgressView listener;

    /**
     * Everything except the list view is built once here, so one instance can be shown again and
     * again.
     */
    @SuppressLint("InflateParams")
    public CompanySwitchPopup(Context context, ProgressView listener) {
        this.listener = listener;
        this.presenter = new SwitchCompanyPresenter(this);
        this.companys = new ArrayList<>();
        adapter = new SwitchCompanyExpandableAdapter(companys, context, this);
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_switch_ompany, null);
        popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(context.getResources().getDrawable(
                R.drawable.swith_company_button));
    }

    @Override
    public void selectCompany(int position) {
        // Toggles the tapped group: an open group collapses and a closed one expands.
        if (listView.isGroupExpanded(position)) {
            listView.collapseGroup(position);
        } else {
            listView.expandGroup(position);
        }
    }

    @Override
    public void hideLoading() {
        presenter.switchCompany();
    }

    @Override
    public void close() {
        dismiss();
    }

    @Override
    public void showMsg(String message) {
        BaseApp.showToast(message);
    }

    @Override
    public void onLoadResult(boolean result, int totalPages) {

    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void setItems(List<SwitchCompany> companys) {
        this.companys = companys;

        // Expands every group, so all entries of every company are visible at once.
        for (int i = 0; i < companys.size(); i++) {
            listView.expandGroup(i);
            listView.isEnabled();
        }
    }

    @Override
    public void notifyChanged() {
        adapter.notifyDataSetChanged();
    }

    public void show(View dropdownView) {
        // The list view lives in contentView, which is reused, so this lookup finds the same view
        // on every call.
        listView = (AutoExpandableHeightListView) contentView.findViewById(R.id.list);
        popupWindow.showAsDropDown(dropdownView);

        presenter.loadCompanyList();

        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Finds the tapped entry in the current companys field by group and then child
                // index, and sends its type and companyKey to the presenter.
                SwitchCompanyInfo currentCompany = companys.get(groupPosition).exCompanyAboutMeInfos.get(childPosition);
                presenter.modifyCompany(currentCompany.type, currentCompany.companyKey);
                return true;
            }
        });

        // Set again on every show; each dismissal, including one through close(), makes the
        // listener reload through showProgress(true).
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                listener.showProgress(true);
            }
        });

        listView.setAdapter(adapter);
    }

    @Override
    public List<SwitchCompany> getItems() {
        return companys;
    }

}
