/*
 * Screen for choosing recipient users from grouped lists. onCreate inflates the layout, binds
 * views in initViews, and then wires the list, presenter and buttons in initData. The presenter's
 * callbacks come back through the EmpowerView methods, which fill the adapter's list, preselect
 * users named in the toUserKeys extra and expand every group. Saving passes the adapter's selected
 * count and users to returnResult and finishes the activity.
 */
package brameTra.toDo.view;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.coOperativeCorporation.adapter.EmpowerListAdapter;
import brameTra.coOperativeCorporation.model.EmpowerListModel;
import brameTra.coOperativeCorporation.model.EmpowerModel;
import brameTra.coOperativeCorporation.view.EmpowerView;
import brameTra.enums.ALVActionType;
import brameTra.enums.ALVRefreshMode;
import brameTra.toDo.biz.SelectUserPresenter;
import brameTra.user.view.UserListActivity;
import brameTra.widget.expandable.AutoExpandableListView;
import net.peldevia.bsms.R;

public class SelectUserActivity extends BaseActivity implements EmpowerView {
    private AutoExpandableListView listView;       //列表
    private TextView saveButton;      //保存按钮
    private EmpowerListAdapter adapter;         //expandableListView适配器
    private List<EmpowerModel> empowerModels;
    private SelectUserPresenter presenter;
    private TextView titleView;
    private TextView showActivateView;
    private FrameLayout showActivateFrame;
    private LinearLayout companyLayout, showActivateLayout;
    private String toUserKeys;
    private int showActivate;


    /**
     * Tapping a group row switches that group between expanded and collapsed.
     */
    @Override
    public void onUserItemClick(EmpowerModel empowerModel, int groupPosition) {
        if (listView.isGroupExpanded(groupPosition)) {
            listView.collapseGroup(groupPosition);
        } else {
            listView.expandGroup(groupPosition);
        }
    }

    protected void initData() {
        // A comma-separated list of user keys that are already chosen. If it is null or empty,
        // nothing is preselected.
        toUserKeys = getIntent().getStringExtra("toUserKeys");
        empowerModels = new ArrayList<>();
        presenter = new SelectUserPresenter(this);
        // The adapter keeps this list, so later loads must fill it in place rather than assign a
        // new list to the field.
        adapter = new EmpowerListAdapter(empowerModels, this);

        //设置刷新模式
        listView.setRefreshMode(ALVRefreshMode.HEAD);
        listView.setOnRefreshListener(new AutoExpandableListView.RefreshCallback() {
            @Override
            public void onRefresh() {
                presenter.loadEmpowerList(ALVActionType.onRefresh);
            }
        });
        listView.setAdapter(adapter);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnResult(adapter.getSelectedCount(), adapter.getSelectedUsers());
                finish();
            }
        });
        if (showActivate != 1) {
            showActivateFrame.setVisibility(View.VISIBLE);
        }
        // Opens the account list screen with fixed extras, through startActivity rather than for a
        // result.
        showActivateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SelectUserActivity.this, UserListActivity.class);
                intent.putExtra("queryType", 4);
                intent.putExtra("type", 1);
                intent.putExtra("nextTitle", getString(R.string.account_management));
                SelectUserActivity.this.startActivity(intent);
            }
        });
        listView.notifyRefresh();
    }

    protected void initViews() {
        listView = (AutoExpandableListView) findViewById(R.id.list_view);
        saveButton = (TextView) findViewById(R.id.tv_save);
        titleView = (TextView) findViewById(R.id.tv_title);
        companyLayout = (LinearLayout) findViewById(R.id.ll_company);
        showActivateLayout = (LinearLayout) findViewById(R.id.ll_show_activate);
        showActivateFrame = (FrameLayout) findViewById(R.id.fl_show_activate);
        // An alpha of 35 out of 255 leaves the banner background mostly transparent.
        showActivateLayout.getBackground().setAlpha(35);
        showActivateView = (TextView) findViewById(R.id.tv_show_activate);
        TextPaint paint = showActivateView.getPaint();
        paint.setFlags(Paint.UNDERLINE_TEXT_FLAG);
        companyLayout.setVisibility(View.GONE);
        titleView.setText(getString(R.string.user_choice));
    }

    @Override
    public void onGroupSelected(int showActivate) {
        this.showActivate = showActivate;
    }

    @Override
    public void onLoadResult(boolean isLoadSuccess, int itemCount) {
        // setEndMark gets the loaded item count, which is 0 on failure.
        listView.finishLoad(isLoadSuccess);
        listView.setEndMark(itemCount);
    }

    /**
     * Copies the loaded items into the list the adapter was built with.
     */
    @Override
    public void setItems(List<EmpowerModel> list) {
        // When the presenter passes back the view's own list, it is already in place and is not
        // cleared. Clearing it would empty it before addAll runs.
        if (list != empowerModels) {
            empowerModels.clear();
            empowerModels.addAll(list);
        }
        // Each user whose userKey matches an entry of toUserKeys gets isSelect 1. A group gets
        // isSelect 1 when its match count equals its user count. Example: keys "a,b" with group
        // users a and b give a count of 2 of 2, so the group is selected; users a and c give 1 of
        // 2, so only a is selected. A group with no users is also selected, since 0 equals 0.
        int count;
        for (int i = 0; i < list.size(); i++) {
            count = 0;
            for (EmpowerListModel listModel : list.get(i).userList) {
                if (!TextUtils.isEmpty(toUserKeys)) {
                    String[] temp = toUserKeys.split(",");
                    for (String s : temp) {
                        if (listModel.userKey.equals(s)) {
                            listModel.isSelect = 1;
                            count++;
                        }
                    }
                }
            }
            if (count == list.get(i).userList.size())
                list.get(i).isSelect = 1;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void notifyChanged() {
        adapter.notifyDataSetChanged();
        // Every group is expanded after each change so that all users stay visible for selection.
        for (int i = 0; i < empowerModels.size(); i++)           //设置列表子项为展开状态
        {
            listView.expandGroup(i);
            listView.isEnabled();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews must run before initData, which uses the views it binds.
        setContentView(R.layout.activity_empower);
        initViews();
        initData();
    }

    @Override
    public List<EmpowerModel> getItems() {
        // Returns the adapter's backing list. The presenter hands it to the loader with each
        // request.
        return empowerModels;
    }
}
