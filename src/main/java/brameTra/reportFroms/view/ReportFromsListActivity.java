/*
 * Shows a report as a pull-to-refresh list of rows with summary totals, filtered by loading site,
 * unloading site and a date range. initViews binds the widgets, then initData wires the presenter,
 * adapter and click handlers and fires the first refresh. Each filter picked on another page
 * updates a field or text view and refreshes again. The presenter gets this activity as its view,
 * which offers those filters through the getters and receives rows, totals and load results
 * through the view callbacks.
 */
package brameTra.reportFroms.view;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.base.UserSession;
import brameTra.bsManger.model.Bs;
import brameTra.bsManger.model.UnloadingSite;
import brameTra.bsManger.view.BsSelectActivity;
import brameTra.bsManger.view.UnloadingSiteSelectActivity;
import brameTra.enums.ALVActionType;
import brameTra.enums.ALVRefreshMode;
import brameTra.interfaces.ValueCallback;
import brameTra.reportFroms.adapter.ReportFromsAdapter;
import brameTra.reportFroms.biz.ReportFromsPresenter;
import brameTra.reportFroms.model.ReportFroms;
import brameTra.reportFroms.model.ReportFromsList;
import brameTra.user.model.User;
import brameTra.widget.AutoListView;
import brameTra.widget.DateUtil.DatesActivity;

import net.peldevia.bsms.R;

public class ReportFromsListActivity extends BaseActivity implements
        View.OnClickListener, ReportFromsListView {

    /**
     * Selected loading-site and unloading-site ids; both stay 0 until the user picks a site on the
     * selection pages.
     */
    private int bsId = 0;
    private int unloadingSiteId = 0;
    private String dateFrom = "";
    private String title = "";

    /**
     * Built in initData with this activity as its view; the refresh listener calls it to load
     * rows.
     */
    private ReportFromsPresenter biz;
    private ReportFromsAdapter adapter;

    private AutoListView listView;

    private LinearLayout dateLayout;
    private LinearLayout bsLayout;
    private LinearLayout unloadingLayout;

    private TextView totalLitreText;
    private TextView loadingTonText;
    private TextView unloadingTonText;
    private TextView totalPriceText;
    private TextView titleText;
    private TextView unloadingSiteText;
    private TextView bsNameText;
    private TextView dateText;
    private TextView dateFromText;
    private TextView dateToText;
    private TextView bsTotalPriceText;
    private TextView unlTotalPriceText;
    private TextView totalBonusText;

    /**
     * Backing list handed to the adapter in initData and returned by getItems.
     */
    private List<ReportFromsList> rows;

    @Override
    public int getUnloadingSiteId() {
        return unloadingSiteId;
    }

    protected void initData() {
        // The title comes from the launching intent's nextTitle extra and is shown in the header
        // view.
        title = getIntent().getStringExtra("nextTitle");
        titleText.setText(title);
        rows = new ArrayList<>();

        biz = new ReportFromsPresenter(this);

        adapter = new ReportFromsAdapter(rows);

        dateFrom = UserSession.deviceId;
        dateToText.setText(dateFrom);
        dateFromText.setText(dateFrom);


        // Refresh only from the head; each refresh asks the presenter for a load marked as a
        // refresh action.
        listView.setRefreshMode(ALVRefreshMode.HEAD);
        listView.setOnRefreshListener(new AutoListView.RefreshListener() {
            @Override
            public void onRefresh() {
                biz.loadReportFroms(ALVActionType.onRefresh);
            }
        });

        listView.setAdapter(adapter);

        bsLayout.setOnClickListener(this);
        unloadingLayout.setOnClickListener(this);
        dateLayout.setOnClickListener(this);

        // The first load runs only after the listener, adapter and click handlers are in place.
        listView.fireRefresh();
    }

    protected void initViews() {
        listView = (AutoListView) findViewById(R.id.list);
        dateLayout = findViewById(R.id.ll_date);
        bsLayout = findViewById(R.id.ll_loading);
        unloadingLayout = findViewById(R.id.ll_unload);
        totalLitreText = findViewById(R.id.tv_total_litre);
        loadingTonText = findViewById(R.id.tv_loading_tonnage);
        unloadingTonText = findViewById(R.id.tv_unloading_tonnage);
        totalPriceText = findViewById(R.id.tv_total_price);
        unloadingSiteText = findViewById(R.id.tv_unload);
        bsNameText = findViewById(R.id.tv_loading);
        dateText = findViewById(R.id.tv_date);
        dateFromText = findViewById(R.id.tv_date_from);
        dateToText = findViewById(R.id.tv_date_to);
        bsTotalPriceText = findViewById(R.id.tv_bs_total_price);
        totalBonusText = findViewById(R.id.tv_total_bonus);
        unlTotalPriceText = findViewById(R.id.tv_un_total_price);
        titleText = findViewById(R.id.name);
    }

    @Override
    public int getBsId() {
        return bsId;
    }

    /**
     * Passes the refresh flag and total record count on to the list, which uses the count for its
     * end mark.
     */
    @Override
    public void onLoadResult(boolean refresh, int recordCount) {
        listView.onDataLoaded(refresh);
        listView.setEndMark(recordCount);
    }

    @Override
    public void setItems(List<ReportFromsList> items) {
        this.rows = items;
    }

    @Override
    public void showTotals(ReportFroms report) {
        if (report != null){
            totalLitreText.setText(String.valueOf(report.totalCount));
            loadingTonText.setText(String.valueOf(report.totalTon));
            unloadingTonText.setText(String.valueOf(report.totalUnloadingTon));
            totalPriceText.setText(String.valueOf(report.totalPrice));
            bsTotalPriceText.setText(String.valueOf(report.bsTotalPrice));
            unlTotalPriceText.setText(String.valueOf(report.unlTotalPrice));
            totalBonusText.setText(String.valueOf(report.totalBonus));
        }
    }

    @Override
    public void notifyChanged() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Dates are read back from the text views, so the range the user sees is the range the query
     * uses.
     */
    @Override
    public String getDateTo() {
        return dateToText.getText().toString();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_date:
                // The current range goes to the date page so it can open with it.
                Bundle bundle = new Bundle();
                bundle.putString("dateFrom", dateFromText.getText().toString());
                bundle.putString("dateTo", dateToText.getText().toString());

                startPageForResult(DatesActivity.class, bundle, new ValueCallback() {
                    @Override
                    public void onValue(int what, Object value) {
                        switch (what) {
                            // result code of the date picker
                            case 11:
                                if (value != null){
                                    // The date page returns its range inside a User object, with
                                    // createTime as the start and endTime as the end.
                                    User type = (User) value;
                                    dateFromText.setText(type.createTime);
                                    dateToText.setText(type.endTime);
                                    // Swap the single date label for the from/to pair, then reload
                                    // with the new range.
                                    dateFromText.setVisibility(View.VISIBLE);
                                    dateToText.setVisibility(View.VISIBLE);
                                    dateText.setVisibility(View.GONE);
                                    listView.fireRefresh();
                                }

                                break;
                        }
                    }
                });
                break;
            case R.id.ll_loading:
                startPageWithCallback(BsSelectActivity.class, new ValueCallback() {
                    @Override
                    public void onValue(int what, Object value) {
                        Bs bsName = (Bs) value;
                        // Store the id for getBsId and show the name, then reload so the list
                        // matches the new filter.
                        bsId = bsName.id;
                        bsNameText.setText(bsName.bsName);
                        listView.fireRefresh();
                    }
                });
                break;
            case R.id.ll_unload:
                startPageWithCallback(UnloadingSiteSelectActivity.class, new ValueCallback() {
                    @Override
                    public void onValue(int what, Object value) {
                        UnloadingSite unloadingSite = (UnloadingSite) value;
                        // Same pattern for the unloading site: the id feeds getUnloadingSiteId and
                        // the list reloads.
                        unloadingSiteId = unloadingSite.id;
                        unloadingSiteText.setText(unloadingSite.unloadingSite);
                        listView.fireRefresh();
                    }
                });
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initViews must run before initData, since initData writes to views that initViews looks
        // up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_froms_list);
        initViews();
        initData();
    }

    @Override
    public String getDateFrom() {
        return dateFromText.getText().toString();
    }

    @Override
    public List<ReportFromsList> getItems() {
        return rows;
    }
}
