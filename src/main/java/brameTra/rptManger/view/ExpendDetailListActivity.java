/*
 * Read-only list of expense or fuel entries for a filter handed in through the launching Intent.
 * initViews creates the list, the presenter and the views; initEvents then reads the extras, wires
 * the pull-to-refresh listener and fires the first load. ExpendPresenter drives each load and
 * talks back through the ExpendView methods: it reads the filter through the getters, works on the
 * shared expendList through getExpendList, clearExpendList and notifyData, and reports totals and
 * paging state.
 */
package brameTra.rptManger.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.enums.ALVRefreshMode;
import brameTra.rptManger.adapter.ExpendAdapter;
import brameTra.rptManger.presenter.ExpendPresenter;
import brameTra.rptManger.model.ExpendLog;
import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public class ExpendDetailListActivity extends BaseActivity implements View.OnClickListener, ExpendView {
    ExpendPresenter expendPresenter;
    private AutoListView listView;
    private List<ExpendLog> expendList;
    private ExpendAdapter adapter;
    private TextView totalPriceText;
    private TextView totalQtyText;
    private TextView nameText;
    int page = 1;
    /**
     * Expense type reported to the presenter through getExpendType: 1 when the Intent asks for
     * fuel entries, otherwise 0.
     */
    int mode = 0;
    boolean isGas = false;
    String dateFrom;
    String dateTo;
    String carNum;
    int carId = 0;
    int listMode = 2;//1:gas; 2:expend

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expend_detail_list);
        initViews();
        initEvents();
    }

    @Override
    protected final void initViews() {
        expendList = new ArrayList<>();
        expendPresenter = new ExpendPresenter(this);

        listView = (AutoListView) findViewById(R.id.list);
        totalPriceText = (TextView) findViewById(R.id.tv_total_price);
        totalQtyText = (TextView) findViewById(R.id.tv_total_qty);
        nameText = (TextView) findViewById(R.id.name);
    }

    @Override
    protected final void initEvents() {
        // The adapter wraps the same list object the presenter reaches through getExpendList, so
        // notifyData redraws whatever was added to it there.
        adapter = new ExpendAdapter(expendList,true);
        listView.setRefreshMode(ALVRefreshMode.HEAD);
        Intent intent = getIntent();
        // Without an Intent the filter stays at its defaults: type 0, car 0 and null dates.
        if (intent != null) {
            isGas = intent.getBooleanExtra("is_gas", false);

            if (isGas) {
                mode = 1;
                listMode = 1;

                nameText.setText("加油明细");
            }
            dateFrom = intent.getStringExtra("date_from");
            dateTo = intent.getStringExtra("date_to");
            carNum = intent.getStringExtra("car_num");
            carId = intent.getIntExtra("car_id",0);

        }


        listView.setOnRefreshListener(new AutoListView.RefreshListener() {
            @Override
            public void onRefresh(ALVRefreshMode mode, int refreshType) {
                expendPresenter.loadData();
            }
        });
        // fireRefresh runs the listener above, so the first load starts here, after the dates, car
        // id and type have been taken from the extras.
        listView.fireRefresh();
        listView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }

    }

    @Override
    public final List<ExpendLog> getExpendList() {
        return expendList;
    }

    @Override
    public final void clearExpendList() {
        expendList.clear();
    }

    @Override
    public final void notifyData() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void completeRefresh(boolean hasMore, int total) {
        // hasMore tells the list whether another page can load; total is passed on as its end
        // mark.
        listView.onDataLoaded(hasMore);
        listView.setEndMark(total);
    }

    @Override
    public final void setExpendList(List<ExpendLog> expendList) {
        this.expendList = expendList;
    }

    @Override
    public final void showTotal(double totalMoney, float totalLiter) {
        // Only the money total is shown on this screen; the litre total passed in is not
        // displayed.
        totalPriceText.setText(String.valueOf(totalMoney));
    }

    @Override
    public final String getDateFrom() {
        return dateFrom;
    }

    @Override
    public final String getDateTo() {
        return dateTo;
    }

    @Override
    public final int getExpendType() {
        return mode;
    }

    @Override
    public final int getCarId() {
        return carId;
    }

    @Override
    public final void showTotalQty(int totalQty) {
        totalQtyText.setText(String.valueOf(totalQty));
    }
}
