/*
 * Shows live vehicle condition readings for the vehicle key passed in the intent. onCreate sets
 * the layout, binds views and creates the loader in initViews, then initData starts loading, sets
 * up a three-column grid and a timer that reloads every five seconds on the UI thread. Loaded
 * groups come back through setItems, which flattens them into the bean list shared with the
 * adapter, and showCarTitle fills the header. The timer is cancelled in onDestroy.
 */
package brameTra.carCondition.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import brameTra.base.BaseActivity;
import brameTra.carCondition.adapter.CarConditionAdapter;
import brameTra.carCondition.biz.CarConditionBiz;
import brameTra.carCondition.model.CarCondition;
import brameTra.carCondition.model.CarConditionBean;
import brameTra.carCondition.model.CarConditionTitel;
import brameTra.main.widget.CarConditionDecoration;

import net.peldevia.bsms.R;

public class CarConditionActivity extends BaseActivity implements View.OnClickListener, CarConditionView {

    private RecyclerView recyclerView;
    private List<CarCondition> conditionList;
    private List<CarConditionBean> beanList;
    private GridLayoutManager layoutManager;
    private CarConditionAdapter adapter;
    private CarConditionBiz biz;
    private String vKey;
    private View carStatusLayout;
    private TextView carStatusView;
    private TextView carNumView;
    private TextView accView;
    private TextView timeView;
    private TextView titleView;
    private String nextTitle;
    private TextView vinView;
    private Timer refreshTimer;

    @Override
    protected void initData() {
        Intent intent = getIntent();
        vKey = intent.getStringExtra("vkey");
        nextTitle = intent.getStringExtra("nextTitle");
        titleView.setText(nextTitle);
        // A load starts here, and the timer below starts another right away because its first
        // delay is 0.
        biz.loadConditions(vKey);

        layoutManager = new GridLayoutManager(this, 3);
        recyclerView.addItemDecoration(new CarConditionDecoration());
        // Titles span all 3 columns and readings take 1 each; for example, a group with 4 readings
        // gives a title row, a row of 3 and a row of 1.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                CarConditionBean bean = beanList.get(position);
                if(bean.getType()== CarConditionBean.Type.TypeOne){
                    return 3;
                }else if(bean.getType()== CarConditionBean.Type.TypeTwo){
                    return 1;
                }
                return 0;
            }
        });
        // The adapter keeps this exact beanList instance, which setItems refills in place.
        adapter = new CarConditionAdapter(beanList, CarConditionActivity.this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        // Keeps the screen on while the live readings are shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        refreshTimer = new Timer();
        //五秒刷新一次
        refreshTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(vKey))
                            biz.loadConditions(vKey);
                    }
                });
            }
        }, 0, 5000);
    }

    @Override
    protected void initViews() {
        // Created here, before initData runs, because initData and the loader callbacks use these
        // lists and the loader.
        conditionList = new ArrayList<>();
        beanList = new ArrayList<>();
        biz = new CarConditionBiz(this);
        recyclerView = findViewById(R.id.rc_list);
        carStatusView = findViewById(R.id.tv_car_status);
        carStatusLayout = findViewById(R.id.v_car_status);
        carNumView = findViewById(R.id.tv_car_num);
        accView = findViewById(R.id.tv_acc);
        timeView = findViewById(R.id.tv_condition_time);
        titleView = findViewById(R.id.tv_title);
        vinView = findViewById(R.id.tv_car_vin);
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }
    @Override
    public void onLoadResult(boolean success, int currentPage) {

    }

    @Override
    public List<CarCondition> getItems() {
        return conditionList;
    }


    /**
     * Flattens groups into adapter rows: each group gives one title bean, then one bean per
     * reading. For example, groups with 2 and 0 readings give title, reading, reading, title: four
     * beans.
     */
    @Override
    public void setItems(List<CarCondition> list) {
        // beanList is cleared rather than replaced, so the adapter keeps seeing the same list; a
        // null or empty input leaves it empty.
        beanList.clear();
        conditionList = list;
        if (conditionList == null || conditionList.size() == 0) return;
        for (int i = 0; i < conditionList.size(); i++) {
            //第一个标题
            CarConditionBean carBean = new CarConditionBean();
            carBean.setType(CarConditionBean.Type.TypeOne);
            carBean.setTitle(conditionList.get(i).title);
            beanList.add(carBean);
            // A group without readings still keeps its title row.
            if (conditionList.get(i).list == null || conditionList.get(i).list.size() == 0) continue;
            for (int j = 0; j < conditionList.get(i).list.size(); j++) {
                //第二个变量
                CarConditionBean bean = new CarConditionBean();
                bean.setType(CarConditionBean.Type.TypeTwo);
                bean.setName(conditionList.get(i).list.get(j).name);
                bean.setValue(conditionList.get(i).list.get(j).value);
                beanList.add(bean);
            }
        }
    }

    @Override
    public void notifyChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showCarTitle(CarConditionTitel carConditionTitel) {
        // A null header leaves the previous header text in place.
        if (carConditionTitel == null) return;
        carNumView.setText(carConditionTitel.carNum);
        carStatusView.setText(carConditionTitel.carRunDes);
        // An accDes equal to this literal is drawn in #F25737, and any other value in #00DB00.
        if ("ACC熄火".equals(carConditionTitel.accDes)) {
            accView.setTextColor(Color.parseColor("#F25737"));
        } else
            accView.setTextColor(Color.parseColor("#00DB00"));
        accView.setText(carConditionTitel.accDes);

        // A null or empty time or VIN is shown as empty text after its label.
        String modifyTime = TextUtils.isEmpty(carConditionTitel.modifyTime) ? "" : carConditionTitel.modifyTime;
        String vin = TextUtils.isEmpty(carConditionTitel.vin) ? "" : carConditionTitel.vin;
        timeView.setText(getString(R.string.last_car_condition) + ":" + modifyTime);
        vinView.setText(getString(R.string.car_vin) + vin);

        int isRun = carConditionTitel.isRun;
        // isRun 0 uses the red background and red text, 1 the bg_red_green background with green
        // text, and any other value hides the status badge.
        switch (isRun) {
            case 0:
                carStatusLayout.setVisibility(View.VISIBLE);
                carStatusView.setVisibility(View.VISIBLE);
                carStatusLayout.setBackgroundResource(R.drawable.bg_red_round);
                carStatusView.setTextColor(this.getResources().getColor(R.color.red));
                break;
            case 1:
                carStatusLayout.setVisibility(View.VISIBLE);
                carStatusView.setVisibility(View.VISIBLE);
                carStatusLayout.setBackgroundResource(R.drawable.bg_red_green);
                carStatusView.setTextColor(this.getResources().getColor(R.color.green));
                break;
            default:
                carStatusLayout.setVisibility(View.GONE);
                carStatusView.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initViews must run before initData, which uses the views, lists and loader it creates.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_condition);
        initViews();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further reloads after the screen is gone.
        super.onDestroy();
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
    }

}
