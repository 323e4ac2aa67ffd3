/*
 * Shows the user's own company and a grouped list of partner companies, and lets the user switch
 * to one of them. onCreate binds the views, then creates a PartnerPresenter, a PartnerAdapter over
 * the partners list and the click handlers. Each pull-down refresh asks the presenter to load
 * data, and the PartnerView methods here fill the header, expand the groups and redraw the list.
 */
package brameTra.coOperativeCorporation.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.coOperativeCorporation.model.PartnerListModel;
import brameTra.coOperativeCorporation.model.PartnerModel;
import brameTra.enums.ALVActionType;
import brameTra.enums.ALVRefreshMode;
import brameTra.widget.expandable.AutoExpandableListView;

import common.image.ImageLoader;
import module.cooperation.adapter.PartnerAdapter;
import module.cooperation.presenter.PartnerPresenter;

import net.peldevia.bsms.R;

/**
 * 功能：账号关联、切换列表界面
 */
public class PartnerActivity extends BaseActivity implements PartnerView {
    private AutoExpandableListView listView;
    private TextView userNameView,addView;
    private ImageView avatarView;
    private LinearLayout userNameLayout;

    private PartnerPresenter presenter;

    /**
     * The adapter is built over this list, and child clicks index into it by group and child
     * position.
     */
    private List<PartnerModel> partners;
    private PartnerListModel userInfo;
    private PartnerAdapter adapter;

    private int selectedCompanyId;
    private int selectedType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patner);
        initViews();
        setListeners();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen; on first launch this follows the autoRefresh
        // already issued at the end of setListeners.
        listView.autoRefresh();

    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    protected void initViews() {
        listView = (AutoExpandableListView) findViewById(R.id.list_view);
        userNameView = (TextView) findViewById(R.id.tv_user_name);
        addView = (TextView) findViewById(R.id.tv_add);
        userNameLayout = (LinearLayout) findViewById(R.id.ll_user_name);
        avatarView = (ImageView) findViewById(R.id.iv_user_avatar);
    }

    protected void setListeners() {
        // The list must exist before the adapter is built over it and before any refresh can run.
        partners = new ArrayList<>();
        presenter = new PartnerPresenter(this);
        adapter = new PartnerAdapter(partners,this);
        // Only pull-from-top refresh is enabled, and each refresh loads with the onRefresh action.
        listView.setRefreshMode(ALVRefreshMode.HEAD);
        listView.setOnRefreshListener(new AutoExpandableListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadData(ALVActionType.onRefresh);
            }
        });
        listView.setAdapter(adapter);
        addView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(CoOperativeCorporationActivity.class);
            }
        });
        userNameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // userInfo stays null until showUserInfo has run, so taps before the first load do
                // nothing.
                if(userInfo!=null){
                    presenter.switchCompany(userInfo.companyId);
                }
            }
        });
        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // For a tap on group 1, child 0 this reads partners.get(1).list.get(0).companyId
                // and the type of group 1.
                selectedCompanyId = partners.get(groupPosition).list.get(childPosition).companyId;
                selectedType = partners.get(groupPosition).type;
                // Returning false leaves the click unconsumed; any other type switches company and
                // consumes it.
                if(selectedType==2){// type为2时不切换
                    return false;
                }else {
                    presenter.switchCompany(selectedCompanyId);
                }
                return true;

            }
        });

        listView.autoRefresh();
    }

    @Override
    public void close() {
        finish();
    }
    @Override
    public List<PartnerModel> getPartners() {
        return partners;
    }

    @Override
    public void showPartners(List<PartnerModel> partners) {
        // Replaces the field, then opens every group index from 0 to size-1, so three groups give
        // expandGroup(0), (1) and (2).
        this.partners = partners;
        for(int i=0;i<partners.size();i++){
            listView.expandGroup(i);
        }
    }

    @Override
    public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setLoadComplete(boolean isLoadMore, int endMark) {
        // Ends the refresh first, then hands the response's endMark to the list.
        listView.completeRefresh(isLoadMore);
        listView.setEndMark(endMark);
    }

    @Override
    public void showUserInfo(PartnerListModel user) {
        userInfo = user;
        userNameView.setText(user.company);
        ImageLoader.showImage(avatarView,user.icon);
        // addView is only ever made visible here, never hidden, so a non-admin keeps the layout's
        // own visibility.
        if(user.isAdmin==1){//是管理员
            addView.setVisibility(View.VISIBLE);
        }

    }

}
