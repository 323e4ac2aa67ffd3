/*
 * Detail screen listing the individual expense records of one type. Its query conditions come only
 * from the launching intent, read once during setup, and getSaveParms rebuilds them on each
 * request for the presenter. Pull-down and load-more both call loadRecords. onResume triggers a
 * refresh, so the list reloads each time the screen returns. A deletion in the adapter ends in
 * onItemRemoved, which also refreshes.
 */
package brameTra.expendRegster.view;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.enums.ALVActionType;
import brameTra.enums.ALVRefreshMode;
import brameTra.expendGps.model.SaveParms;
import brameTra.expendRegster.adapter.ExpendRecordAdapter;
import brameTra.expendRegster.biz.ExpendRegisterPresenter;
import brameTra.expendRegster.model.ExpendRegister;
import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public class ExpendRegisterDetailListActivity extends BaseActivity implements ExpendRegisterView {
    private List<ExpendRegister> records;
    private AutoListView listView;
    private ExpendRecordAdapter adapter;
    private TextView totalQtyView;
    private TextView carNumView;
    private String dateFrom;
    private String dateTo;
    private String expendDesc;
    private ExpendRegisterPresenter presenter;
    private TextView totalPriceView;
    private String typeIds;
    private int expendType = 0;
    private int subType = 0;
    private String vkey = "";
    /**
     * Passed unchanged as the start page on every load, both refresh and load-more.
     */
    private int startPage = 2;

    /**
     * 读取意图数据
     */
    private void readIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            dateFrom = intent.getStringExtra("date_from");
            dateTo = intent.getStringExtra("date_to");
            expendDesc = intent.getStringExtra("expendDesc");
            vkey = intent.getStringExtra("vkey");
            expendType = intent.getIntExtra("expendType", 0);
            subType = intent.getIntExtra("subType", 0);
            typeIds = intent.getStringExtra("typeIds");
            // carNumView shows the type description passed in, so bindViews must have run first.
            carNumView.setText(expendDesc);
        }
    }

    @Override
    public SaveParms getSaveParms() {
        SaveParms saveParms = new SaveParms();
        saveParms.dateFrom = dateFrom;
        saveParms.dateTo = dateTo;
        saveParms.typeId = expendType;
        saveParms.subType = subType;
        saveParms.vkey = vkey;
        saveParms.typeIds = typeIds;
        return saveParms;
    }

    /**
     * Must run after bindViews, since it uses listView and carNumView and hands the records list
     * to the adapter.
     */
    protected void setupList() {
        //实例化
        adapter = new ExpendRecordAdapter(this, records, this);
        //设置刷新方式
        listView.setRefreshMode(ALVRefreshMode.BOTH);
        //读取意图数据
        readIntent();
        //设置刷新监听器
        listView.setOnRefreshListener(new AutoListView.RefreshListener() {
            @Override
            public void onRefresh() {
                // Both listeners pass the same startPage and differ only in action type; a refresh
                // also resets the presenter's successCount.
                presenter.loadRecords(ALVActionType.onRefresh, startPage);
            }
        });
        //设置加载监听器
        listView.setOnLoadListener(new AutoListView.LoadListener() {
            @Override
            public void onLoadMore() {
                presenter.loadRecords(ALVActionType.onLoad, startPage);
            }
        });
        //绑定数据
        listView.setAdapter(adapter);
    }

    protected void bindViews() {
        //初始化列表数据容器
        records = new ArrayList<ExpendRegister>();
        //实例化presenter
        presenter = new ExpendRegisterPresenter(this);
        //找到list控件
        listView = (AutoListView) findViewById(R.id.list);
        //总金额
        totalPriceView = (TextView) findViewById(R.id.tv_total_price);
        //总次数
        totalQtyView = (TextView) findViewById(R.id.tv_total_qty);
        //consumerTypeTextView
        carNumView = (TextView) findViewById(R.id.tv_car_num);
    }

    //总金额
    @Override
    public void showPriceSummary(double totalPrice, double totalInPrice, double totalOutPrice) {
        // Only the overall total is shown here; the income and expense totals are ignored.
        totalPriceView.setText(String.valueOf(totalPrice));
    }

    @Override
    public void onLoadResult(boolean isSuccess, int itemCount) {
        listView.onDataLoaded(isSuccess);
        // The record count from the presenter is handed to setEndMark.
        listView.setEndMark(itemCount);
    }

    @Override
    public void setItems(List<ExpendRegister> items) {
        records = items;
    }

    @Override
    public void showTotalQty(int totalQty) {
        totalQtyView.setText(String.valueOf(totalQty));
    }

    @Override
    public void notifyChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expend_regster_detail_list);
        // Views are bound before the list is set up, because setupList relies on them.
        bindViews();
        setupList();
    }

    @Override
    protected void onResume() {
        // Each resume starts a refresh, which goes through the refresh listener to loadRecords.
        super.onResume();
        //刷新
        listView.fireRefresh();
    }

    @Override
    public List<ExpendRegister> getItems() {
        return records;
    }

    @Override
    public void onItemRemoved(int index) {
        // After a deletion the whole list is reloaded from the server rather than removing one row
        // locally.
        listView.getItemAtPosition(index);
        //刷新
        listView.fireRefresh();
    }
}
