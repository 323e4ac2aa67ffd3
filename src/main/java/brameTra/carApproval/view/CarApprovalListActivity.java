/*
 * Lists car approval requests under one of two values of approvalMode: 0, in which the tab strip
 * is hidden and the title becomes the my_application string, and 1, which the approval tab sets.
 * The mode starts from the "isAdmin" intent extra. Every reload goes through
 * CarApprovalListBiz.loadList with the current mode, followed by adapter.setRole so the rows
 * render for that mode. onResume fires a refresh each time the screen comes back.
 * CarApprovalEditBiz is handed to the adapter, and load results come back through setItems,
 * notifyChanged and onLoadResult.
 */
package brameTra.carApproval.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.carApproval.adapter.CarApprovalAdapter;
import brameTra.carApproval.biz.CarApprovalEditBiz;
import brameTra.carApproval.biz.CarApprovalListBiz;
import brameTra.carApproval.model.CarApproval;
import brameTra.enums.ALVActionType;
import brameTra.enums.ALVRefreshMode;
import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public class CarApprovalListActivity extends BaseActivity implements CarApprovalListView, ApprovalView, View.OnClickListener {

    private LinearLayout approvalBox;
    private LinearLayout approvalTab;
    private LinearLayout pendingTab;

    private TextView pendingText;
    private TextView approvalText;
    private TextView titleText;
    private TextView addButton;

    private View pendingIndicator;
    private View approvalIndicator;

    private AutoListView listView;
    private CarApprovalAdapter adapter;

    /**
     * Holds 0 or 1. It is set from the intent and by the tab clicks, and it is read by each load,
     * by the adapter role and by the row click rule.
     */
    private int approvalMode;
    /**
     * Title text from the "nextTitle" extra; mode 0 replaces it.
     */
    private String nextTitle;

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void showStatus(int status, String msg) {

    }

    @Override
    public void showLoading() {
        // Reloads with the current mode and resyncs the adapter's role, the same pair of calls
        // that the refresh listener and the tab clicks make.
        listBiz.loadList(ALVActionType.onRefresh, approvalMode);
        adapter.setRole(approvalMode);
    }

    @Override
    public void onLoadResult(boolean hasMore, int size) {
        listView.onDataLoaded(hasMore);
        listView.setEndMark(size);
    }

    @Override
    public void setItems(List<CarApproval> items) {
        // Replaces the list that the row click and getItems read.
        approvals = items;
    }

    @Override
    public void notifyChanged() {
        adapter.notifyDataSetChanged();
    }

    private List<CarApproval> approvals;

    private CarApprovalListBiz listBiz;
    private CarApprovalEditBiz actionBiz;

    protected void initData() {
        listBiz = new CarApprovalListBiz(this);
        actionBiz = new CarApprovalEditBiz(this);
        approvals = new ArrayList<>();
        Intent intent = getIntent();
        // A missing extra gives 0.
        approvalMode = intent.getIntExtra("isAdmin", 0);
        nextTitle = intent.getStringExtra("nextTitle");
        if (approvalMode == 0) {
            approvalBox.setVisibility(View.GONE);
            nextTitle = getString(R.string.my_application);
        } else {
            // The pending tab gets its click listener only in a non-zero mode; the approval tab's
            // listener is set in initViews either way.
            approvalTab.setVisibility(View.VISIBLE);
            pendingTab.setOnClickListener(this);
        }
        titleText.setText(nextTitle);
        adapter = new CarApprovalAdapter(approvals,approvalMode,this,actionBiz);
        // HEAD mode goes with the position - 1 lookups below: each row is read one slot before its
        // list position.
        listView.setRefreshMode(ALVRefreshMode.HEAD);
        listView.setOnRefreshListener(new AutoListView.RefreshListener() {
            @Override
            public void onRefresh() {
                listBiz.loadList(ALVActionType.onRefresh,approvalMode);
                adapter.setRole(approvalMode);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only a row with status 0, in mode 0, opens the editor. Example: tapping position
                // 3 reads approvals[2], and if its status is 0 it opens CarApprovalAddActivity
                // with that id and type 0. The pending tab sets mode 0, so its rows follow the
                // same rule.
                if (approvals.get(position - 1).status == 0 && approvalMode == 0){
                    Intent intent = new Intent(CarApprovalListActivity.this, CarApprovalAddActivity.class);
                    intent.putExtra("id",approvals.get(position - 1).id);
                    intent.putExtra("type",0);
                    startActivity(intent);
                }
            }
        });
        listView.setAdapter(adapter);
    }

    protected void initViews() {
        listView = (AutoListView) findViewById(R.id.list);
        addButton = (TextView) findViewById(R.id.tv_add);
        approvalText = (TextView) findViewById(R.id.tv_approval);
        approvalTab = (LinearLayout) findViewById(R.id.ll_approval);
        approvalIndicator = findViewById(R.id.v_approval);
        pendingText = (TextView) findViewById(R.id.tv_pending_approval);
        pendingTab = (LinearLayout) findViewById(R.id.ll_pending_approval);
        pendingIndicator = findViewById(R.id.v_pending_approval);
        titleText = (TextView) findViewById(R.id.tv_title);
        approvalBox = (LinearLayout) findViewById(R.id.ll_approval_box);
        // Both listeners point to this activity's onClick, which dispatches by view id.
        addButton.setOnClickListener(this);
        approvalTab.setOnClickListener(this);
    }



    @Override
    public void showApprovalResult(CarApproval approval) {
    }

    @Override
    public void close() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add:
                startPage(CarApprovalAddActivity.class);
                break;
            case R.id.ll_approval:
                // Switches to mode 1, moves the indicator and the dark text colour to the approval
                // tab, then reloads.
                approvalMode = 1;
                approvalIndicator.setVisibility(View.VISIBLE);
                pendingIndicator.setVisibility(View.GONE);
                approvalText.setTextColor(getResources().getColor(R.color.color_43494E));
                pendingText.setTextColor(getResources().getColor(R.color.color_D6DBE0));
                listBiz.loadList(ALVActionType.onRefresh,approvalMode);
                adapter.setRole(approvalMode);
                break;
            case R.id.ll_pending_approval:
                // Mirror of the case above: mode 0, with the indicator and highlight on the
                // pending tab.
                approvalMode = 0;
                approvalIndicator.setVisibility(View.GONE);
                pendingIndicator.setVisibility(View.VISIBLE);
                approvalText.setTextColor(getResources().getColor(R.color.color_D6DBE0));
                pendingText.setTextColor(getResources().getColor(R.color.color_43494E));
                listBiz.loadList(ALVActionType.onRefresh,approvalMode);
                adapter.setRole(approvalMode);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_approval);
        initViews();
        // initData needs the views that initViews finds.
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including the first one after onCreate, so the list is loaded
        // again on return from the add screen.
        listView.fireRefresh();
    }

    @Override
    public List<CarApproval> getItems() {
        return approvals;
    }
}
