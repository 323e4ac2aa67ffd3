/*
 * Lists the cars bound to one fence in a paged list that supports refresh and load-more, and lets
 * the user add cars. initData reads fence_id and fence_name from the intent, binds FenceCarAdapter
 * to selectedCars and requests page 1 from FenceCarListBiz. Refresh resets the page to 1 and
 * load-more advances it, and both pass the same selectedCars list. The add button opens
 * CarSelectAllActivity and sends the chosen vkeys, joined by commas, to bindFenceCar. onCreate
 * must call initViews before initData, because initData uses the views.
 */
package brameTra.enclosure.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import net.peldevia.bsms.R;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.base.BaseApp;
import brameTra.enclosure.Biz.FenceCarListBiz;
import brameTra.enclosure.adapter.FenceCarAdapter;
import brameTra.enclosure.model.CarSelectAll;
import brameTra.enclosure.model.FenceCar;
import brameTra.enums.ALVRefreshMode;
import brameTra.interfaces.ValueCallback;
import brameTra.widget.AutoListView;

public class MySelectCarActivity extends BaseActivity implements  FenceCarView, View.OnClickListener {
    /**
     * pageIndex is 1-based, and each request asks for pageSize rows.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    private AutoListView carListView;
    private List<FenceCar> selectedCars;
    private FenceCarAdapter carAdapter;
    private TextView addButton;
    private int fenceId;
    private FenceCarListBiz carPresenter;
    private List<CarSelectAll> carSelectAllList;
    /**
     * Holds the comma-separated vkeys from the latest selection returned by CarSelectAllActivity.
     */
    private String selectedVkeys;
    private TextView titleView;



    @Override
    public void onEndMark(int endMark) {
        // Passes the Biz's end mark straight to AutoListView.
        carListView.setEndMark(endMark);
    }


    protected void initData() {
        Intent intent = getIntent();
        fenceId = intent.getIntExtra("fence_id",0);
        String fenceName = intent.getStringExtra("fence_name");
        if(!TextUtils.isEmpty(fenceName)){
            titleView.setText(fenceName);
        }
        selectedCars = new ArrayList<>();
        carSelectAllList = new ArrayList<>();
        // The adapter is built over this selectedCars list, and every loadFenceCars call receives
        // this same list.
        carAdapter = new FenceCarAdapter(selectedCars, this);
        carListView.setAdapter(carAdapter);
        carPresenter = new FenceCarListBiz(this);
        carListView.setRefreshMode(ALVRefreshMode.BOTH);
        carPresenter.loadFenceCars(selectedCars,pageIndex,pageSize,fenceId);
        //设置监听
        carListView.setOnRefreshListener(new AutoListView.RefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 1.
                pageIndex = 1;
                carPresenter.loadFenceCars(selectedCars,pageIndex,pageSize,fenceId);
            }
        });
        carListView.setOnLoadListener(new AutoListView.LoadListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request; after two load-mores, the request is
                // for page 3.
                pageIndex += 1;
                carPresenter.loadFenceCars(selectedCars,pageIndex,pageSize,fenceId);
            }
        });
        addButton.setOnClickListener(this);
    }

    @Override
    public void onRefreshFinished() {
        carListView.fireRefresh();
    }

    protected void initViews() {
        carListView = findViewById(R.id.alv_my_car);
        addButton = findViewById(R.id.tv_new_add);
        titleView = findViewById(R.id.message_title);
    }

    @Override
    public void showError(String msg) {
        BaseApp.showMessage(msg);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id){
            case R.id.tv_new_add:
               //添加车辆
               Bundle bundle = new Bundle();
                bundle.putInt("fence_id",fenceId);
               startPageForResult(CarSelectAllActivity.class, bundle, new ValueCallback() {
                   @Override
                   public void onValue(int result, Object object) {
                       // result is read as the number of chosen cars and object as the list
                       // holding them.
                       try {
                           // selectedVkeys is reset before rebuilding, so only the new selection
                           // is sent.
                           if (carSelectAllList != null){
                               carSelectAllList.clear();
                               selectedVkeys = "";
                           }
                           carSelectAllList = (List<CarSelectAll>) object;
                           for (int i = 0; i < result; i++) {
                              carSelectAllList.add(carSelectAllList.get(i));
                               String vkey;
                               // The first vkey starts the string and later ones are appended
                               // after a comma; vkeys A, B and C give "A,B,C".
                               if (TextUtils.isEmpty(selectedVkeys)){
                                   vkey = carSelectAllList.get(i).vkey;
                                   selectedVkeys = "" + vkey;
                               } else {
                                   vkey = carSelectAllList.get(i).vkey;
                                   selectedVkeys = selectedVkeys + "," + vkey;
                               }
                           }
                           carPresenter.bindFenceCar(selectedVkeys,fenceId);
                       } catch (Exception e) {
                           e.printStackTrace();
                       }

                   }
               });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myselectcar_activity_layout);
        initViews();
        initData();
    }
    @Override
    public void showCars(List<FenceCar> cars) {
        selectedCars = cars;
        // Finishes the list's pending load state, then notifies the adapter.
        carListView.onDataLoaded(true);
        carAdapter.notifyDataSetChanged();
    }
}
