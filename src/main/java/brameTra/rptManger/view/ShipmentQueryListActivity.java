/*
 * Shows a refreshable list of shipment query rows with quantity and price totals. The rows are
 * filtered by a date range and by optional bs, unloading-site and car choices made on selection
 * screens. The activity implements ShipmentQueryView: ShipmentQueryBiz reads the filters back
 * through its getters at each load and pushes rows, totals and the hideKm mode through its
 * setters. Every filter change ends in listView.fireRefresh, which starts a new load. Tapping a
 * row opens ShiftReportDetailsActivity with the current filters and that row's car.
 */
package brameTra.rptManger.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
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
import brameTra.carManger.model.Car;
import brameTra.carManger.view.CarSelectActivity;
import brameTra.enums.ALVActionType;
import brameTra.enums.ALVRefreshMode;
import brameTra.interfaces.ValueCallback;
import brameTra.rptManger.adapter.ShipmentAdapter;
import brameTra.rptManger.biz.ShipmentQueryBiz;
import brameTra.rptManger.model.ShipmentQuery;
import brameTra.shiftManagement.view.ShiftReportDetailsActivity;
import brameTra.user.model.User;
import brameTra.widget.AutoListView;
import brameTra.widget.DateUtil.DatesActivity;
import net.peldevia.bsms.R;

public class ShipmentQueryListActivity extends BaseActivity implements View.OnClickListener, ShipmentQueryView {
    private AutoListView listView;
    private ShipmentAdapter adapter;
    private List<ShipmentQuery> shipmentQueries;
    private TextView nameView;
    private TextView totalPriceView;
    private TextView totalQtyView;
    private TextView bsFromView;
    private TextView carNumView;
    private TextView unloadingView;
    private TextView dateFromView;
    private TextView dateToView;
    private TextView dateView;
    private LinearLayout decorateSiteLayout;
    private LinearLayout unloadingSiteLayout;
    private LinearLayout carNumLayout;
    private LinearLayout dateLayout;

    /**
     * The title passed in by the caller and shown in nameView.
     */
    private String nextTitle;
    private int pageNo;
    /**
     * The filters start at 0 and empty, and keep those values until a selection screen returns a
     * choice.
     */
    private int bsId = 0;
    private int unloadingSiteId = 0;
    private String carVkey = "";
    private ShipmentQueryBiz biz;

    @Override
    public void setTotalPrice(double totalPrice) {
        totalPriceView.setText(String.valueOf(totalPrice));
    }

    @Override
    public int getUnloadingSiteId() {
        return unloadingSiteId;
    }

    @Override
    public int getBsId() {
        return bsId;
    }

    /**
     * Besides reading extras, this builds the adapter, registers the listeners and fires the first
     * refresh, so it must run after initViews.
     */
    protected void readIntentExtras() {
        Intent i = getIntent();
        nextTitle = i.getStringExtra("nextTitle");
        nameView.setText(nextTitle);


        String dateFrom = i.getStringExtra("date_from");
        String dateTo = i.getStringExtra("date_to");
        // Without a date_from extra, both date views are given UserSession.deviceId and the
        // dateView label stays visible. getDateFrom and getDateTo read these views, so that text
        // is what the first request sends.
        if(TextUtils.isEmpty(dateFrom)){
            dateFromView.setText(UserSession.deviceId);
            dateToView.setText(UserSession.deviceId);

        }else {

            // When dates are supplied, the two date views replace the single dateView label.
            dateFromView.setText(dateFrom);
            dateToView.setText(dateTo);

            dateFromView.setVisibility(View.VISIBLE);
            dateToView.setVisibility(View.VISIBLE);

            dateView.setVisibility(View.GONE);

        }

        adapter = new ShipmentAdapter(shipmentQueries);
        // HEAD mode is used and no load listener is registered, so every load here is a refresh of
        // the whole list.
        listView.setRefreshMode(ALVRefreshMode.HEAD);
        listView.setOnRefreshListener(new AutoListView.RefreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                biz.loadShipmentQueries(ALVActionType.onRefresh);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The index is offset by one for the list header. The dates come from the views,
                // so the detail screen gets the range currently shown; the keys match those
                // JobLogDetailListActivity reads.
                ShipmentQuery query = shipmentQueries.get(position - 1);
                Bundle bundle = new Bundle();
                bundle.putString("date_from",dateFromView.getText().toString());
                bundle.putString("date_to",dateToView.getText().toString());
                bundle.putInt("bsId",bsId);
                bundle.putInt("unloadingSiteId",unloadingSiteId);
                bundle.putString("vkey", query.vkey);
                bundle.putString("car_num", query.carNum);
                // Every row tap sends shiftId -1.
                bundle.putInt("shiftId",-1);
                startPageWithBundle(ShiftReportDetailsActivity.class,bundle);
            }
        });
        listView.setAdapter(adapter);
        listView.fireRefresh();
        // bsFromView and decorateSiteLayout both open the bs selector through the same switch
        // case.
        bsFromView.setOnClickListener(this);
        decorateSiteLayout.setOnClickListener(this);
        carNumLayout.setOnClickListener(this);
        unloadingSiteLayout.setOnClickListener(this);
        dateLayout.setOnClickListener(this);
    }


    /**
     * Creates the list and the biz and binds every view that readIntentExtras and the click
     * handlers use.
     */
    protected void initViews() {
        shipmentQueries = new ArrayList<>();
        biz = new ShipmentQueryBiz(this);
        listView = (AutoListView) findViewById(R.id.list);
        totalPriceView = (TextView) findViewById(R.id.tv_total_price);
        totalQtyView = (TextView) findViewById(R.id.tv_total_qty);
        bsFromView = (TextView) findViewById(R.id.tv_bs_from);
        unloadingView = (TextView) findViewById(R.id.tv_unloading);
        carNumView = (TextView) findViewById(R.id.tv_car_num);
        dateFromView = (TextView) findViewById(R.id.tv_date_from);
        dateToView = (TextView) findViewById(R.id.tv_date_to);
        dateView = (TextView) findViewById(R.id.tv_date);
        decorateSiteLayout = (LinearLayout) findViewById(R.id.ll_decorate_site);
        unloadingSiteLayout = (LinearLayout) findViewById(R.id.ll_unloading_site);
        carNumLayout = (LinearLayout) findViewById(R.id.ll_car_num);
        dateLayout = (LinearLayout) findViewById(R.id.ll_date);

        nameView = (TextView) findViewById(R.id.name);
    }

    @Override
    public void onLoadResult(boolean success, int totalPage) {
        listView.onDataLoaded(success);
        listView.setEndMark(totalPage);
    }

    @Override
    public void setItems(List<ShipmentQuery> items) {
        // Replaces the reference rather than copying it, so getItems and item clicks see the list
        // the biz supplied.
        shipmentQueries = items;

    }

    @Override
    public void setHideKm(int hideKm) {
        // ShipmentQueryBiz calls this before notifyChanged, so the redraw uses the new mode.
        adapter.setMode(hideKm);
    }

    @Override
    public void setTotalQty(int totalQty) {
        totalQtyView.setText(String.valueOf(totalQty));

    }

    @Override
    public void notifyChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public String getDateTo() {
        // The dates are read from the displayed text, so the date views are the only store of the
        // current range.
        return dateToView.getText().toString();
    }

    @Override
    public void onClick(View v) {
        // Each selection callback stores the chosen id or key, updates its label and fires a
        // refresh. ShipmentQueryBiz then reads the new value through the getters.
        switch (v.getId()) {
            case R.id.ll_unloading_site:
                startPageWithCallback(UnloadingSiteSelectActivity.class, new ValueCallback() {
                    @Override
                    public void onValue(int requestCode, Object rtnObj) {
                        // The returned object is cast to UnloadingSite, and its id becomes the
                        // filter while its name is only displayed.
                        UnloadingSite site = (UnloadingSite) rtnObj;
                        unloadingSiteId = site.id;
                        unloadingView.setText(site.unloadingSite);
                        listView.fireRefresh();

                    }
                });
                break;
            case R.id.tv_bs_from:
            case R.id.ll_decorate_site:
                startPageWithCallback(BsSelectActivity.class, new ValueCallback() {
                    @Override
                    public void onValue(int requestCode, Object rtnObj) {
                        // The returned Bs supplies the id used as the filter and the name shown in
                        // bsFromView.
                        Bs bs = (Bs) rtnObj;
                        bsId = bs.id;
                        bsFromView.setText(bs.bsName);
                        listView.fireRefresh();
                    }
                });
                break;
            case R.id.ll_car_num:
                startPageWithCallback(CarSelectActivity.class, new ValueCallback() {
                    @Override
                    public void onValue(int requestCode, Object rtnObj) {
                        Car car = (Car) rtnObj;
                        // The car's vkey filters the query, while carNum is only displayed.
                        carVkey = car.vkey;
                        carNumView.setText(car.carNum);
                        listView.fireRefresh();
                    }
                });
                break;
            case R.id.ll_date:
                Bundle bundle = new Bundle();
                // The current dates are passed in so the picker opens on the range already shown.
                bundle.putString("dateFrom", dateFromView.getText().toString());
                bundle.putString("dateTo", dateToView.getText().toString());
                startPageForResult(DatesActivity.class, bundle, new ValueCallback() {
                    @Override
                    public void onValue(int requestCode, Object rtnObj) {
                        // Only request code 11 is handled; any other code is ignored, and so is a
                        // null result.
                        if (requestCode != 11) {
                            return;
                        }
                        if (rtnObj != null) {

                            // The picker returns a User whose createTime and endTime become the
                            // start and end dates.
                            User user = (User) rtnObj;
                            dateFromView.setText(user.createTime);
                            dateToView.setText(user.endTime);

                            dateFromView.setVisibility(View.VISIBLE);
                            dateToView.setVisibility(View.VISIBLE);

                            // Once a range is picked, the separate date fields replace the
                            // dateView label, as in readIntentExtras.
                            dateView.setVisibility(View.GONE);

                            listView.fireRefresh();
                        }
                    }
                });
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initViews must run before readIntentExtras, which uses the bound views, the list and the
        // biz.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shipment_query_list);
        this.initViews();
        readIntentExtras();
    }

    @Override
    protected void onResume() {
        // Also reloads whenever the activity comes back into view, for example after a selection
        // screen closes.
        super.onResume();
        listView.fireRefresh();
    }

    @Override
    public String getDateFrom() {
        return dateFromView.getText().toString();
    }

    @Override
    public List<ShipmentQuery> getItems() {
        return shipmentQueries;
    }

    @Override
    public String getCarVkey() {
        // Stays empty until a car is chosen on the car selection screen.
        return carVkey;
    }
}
