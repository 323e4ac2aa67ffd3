/*
 * Shows a shift report as expandable groups of Info rows, filtered by the dates, site, vehicle and
 * shift passed in the launching intent. onCreate binds the views, then readIntent reads the
 * filters, sets the name label and wires the list so that each pull-to-refresh asks
 * ShiftReportDetailsBiz for data. The biz answers through ShiftReportView with summary totals,
 * items and load results. Tapping a child row opens CarTrackLogActivity for that row's trip.
 */
package brameTra.shiftManagement.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import net.peldevia.bsms.R;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.carManger.view.CarTrackLogActivity;
import brameTra.enums.ALVRefreshMode;
import brameTra.rptManger.model.ReportTitleSummary;
import brameTra.shiftManagement.adapter.ShiftReportDetailsAdapter;
import brameTra.shiftManagement.biz.ShiftReportDetailsBiz;
import brameTra.shiftManagement.model.ShiftReportDetails;
import brameTra.sign.model.Info;
import brameTra.sign.view.ShiftReportView;
import brameTra.widget.expandable.AutoExpandableListView;

public class ShiftReportDetailsActivity extends BaseActivity implements ShiftReportView
        , View.OnClickListener {

    private List<ShiftReportDetails> details;
    private ShiftReportDetailsAdapter adapter;
    private ShiftReportDetailsBiz shiftBiz;

    private AutoExpandableListView listView;
    private TextView totalLitreView, totalOutputView, nameView;
    private String dateFrom, dateTo, month, shiftTitle, vkey, carNum;
    private int bsId, unloadingSiteId, shiftId;

    @Override
    public void showReportTitle(ReportTitleSummary reportTitleSummary) {
        // The summary may be null, and the totals and adapter mode are then left as they were.
        if (reportTitleSummary == null) {
            return;
        }
        totalLitreView.setText(String.valueOf(reportTitleSummary.totalPrice));
        totalOutputView.setText(String.valueOf(reportTitleSummary.totalQty));
        adapter.setMode(reportTitleSummary.hideKm);
    }

    /**
     * Must run after initViews, since it writes to nameView and listView. Missing int extras
     * become 0 and missing strings stay null.
     */
    protected void readIntent() {

        Intent i = getIntent();
        if (i != null) {
            month = i.getStringExtra("month");
            dateFrom = i.getStringExtra("date_from");

            dateTo = i.getStringExtra("date_to");
            carNum = i.getStringExtra("car_num");
            shiftTitle = i.getStringExtra("shiftTitle");
            bsId = i.getIntExtra("bsId", 0);
            unloadingSiteId = i.getIntExtra("unloadingSiteId",0);
            vkey = i.getStringExtra("vkey");
            shiftId = i.getIntExtra("shiftId",0);
        }
        // Label choice: if the title and vkey are both set, the label is the title plus the car
        // number, so "Day" and "A123" become "Day A123". If only the title is set, it is the
        // title, and otherwise it is the car number alone.
        if (!TextUtils.isEmpty(shiftTitle) && !TextUtils.isEmpty(vkey)) {
            nameView.setText(shiftTitle + " " + carNum);
        } else if (!TextUtils.isEmpty(shiftTitle)) {
            nameView.setText(shiftTitle);

        }else{
            nameView.setText(carNum);
        }

        details = new ArrayList<>();
        adapter = new ShiftReportDetailsAdapter(details, this, this);
        shiftBiz = new ShiftReportDetailsBiz(this);
        listView.setRefreshMode(ALVRefreshMode.HEAD);
        listView.setOnRefreshListener(new AutoExpandableListView.RefreshCallback() {
            @Override
            public void onRefresh() {
                // Each refresh sends the filter fields read from the intent above.
                shiftBiz.loadReportDetails(dateFrom, dateTo, bsId,unloadingSiteId,vkey,month,shiftId);

            }
        });
        listView.setAdapter(adapter);
        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Looks the row up in whatever list setItems last stored.
                Info info =details.get(groupPosition).info.get(childPosition);
                Bundle b = new Bundle();
                b.putString("time_from", info.receiveBsTime);
                b.putString("time_to", info.receiveUnloadingTime);
                // Passes the row's receiveBsTime to receiveUnloadingTime as the time window, with
                // is_query_by_time set to 1, plus the row's vehicle key and number.
                b.putInt("is_query_by_time", 1);
                b.putString("vkey", info.vkey);
                b.putString("carNum",info.carNum);
                startPageWithBundle(CarTrackLogActivity.class, b);
                // Returning false leaves the click unconsumed for ExpandableListView.
                return false;
            }
        });

    }

    protected void initViews() {
        listView = (AutoExpandableListView) findViewById(R.id.list);
        totalOutputView = (TextView) findViewById(R.id.tv_total_output);
        totalLitreView = (TextView) findViewById(R.id.tv_total_litre);
        nameView = (TextView) findViewById(R.id.tv_name);

    }

    @Override
    public void showReportDetails(ShiftReportDetails tips, int position) {
        // The group's state is read before the loop changes it. Accordion: if group 2 is
        // collapsed, it opens and all others close; if it is already open, every group closes.
        boolean isExpand = listView.isGroupExpanded(position);

        for (int i = 0; i < listView.getExpandableListAdapter().getGroupCount(); i++) {
            if (position == i && !isExpand) {
                listView.expandGroup(i);
            } else {
                listView.collapseGroup(i);
            }
        }
    }

    @Override
    public void onLoadResult(boolean canLoadMore, int dataSize) {
        listView.finishLoad(canLoadMore);
        listView.setEndMark(dataSize);
    }

    @Override
    public void setItems(List<ShiftReportDetails> shifts) {
        this.details = shifts;
        // A non-empty result opens the first group and marks it clicked, so a fresh load starts
        // with group 0 showing.
        if (shifts.size() > 0) {
            listView.expandGroup(0);
            shifts.get(0).isOnclick = true;
        }
    }

    @Override
    public void notifyChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_report_details);
        // initViews must come before readIntent, which uses the bound views.
        initViews();
        readIntent();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onCreate starts no load itself; in this class this hook on every resume, the first
        // included, is the only refresh trigger.
        listView.notifyRefresh();
    }

    @Override
    public List<ShiftReportDetails> getItems() {
        return details;
    }
}
