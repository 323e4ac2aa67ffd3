/*
 * Shows the same paged expense detail list as the driver screen and adds a sort that can be
 * toggled between two header columns. Intent extras and the sort state feed getSaveParms, which
 * ExpendRegisterListBiz.getDetailListMine reads on every refresh or load-more. Results come back
 * through setDatas, notifyData, completeRefresh and the total setters. Tapping either header
 * updates mWitchFilter, mFilterStr and the arrow icons, then calls fireRefresh, so the new sort
 * applies to the next request.
 */
package brameTra.expendRegster.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrora.common.ext.StringExtKt;
import com.dorrora.common.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.enums.ALVActionType;
import brameTra.enums.ALVRefreshMode;
import brameTra.expendGps.model.SaveParms;
import brameTra.expendRegster.adapter.ExpendRegisterDetailAdapter;
import brameTra.expendRegster.biz.ExpendRegisterListBiz;
import brameTra.expendRegster.model.ExpendRegister;
import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public class ExpendRegisterDetailListMineActivity extends BaseActivity implements IExpendRegisterListView, View.OnClickListener {
    private AutoListView listView;
    private ExpendRegisterDetailAdapter adaptar;
    private ExpendRegisterListBiz mBiz;
    private List<ExpendRegister> datas;
    private String date_from, date_to, expendDesc, typeIds, mCurrentMonth;
    private TextView tv_total_price, tv_car_num, tv_total_qty;
    private int expendType = 0;
    private String vkey = "";
    private int subType = 0;
    private ImageView mImgFilter;
    private ImageView mImgJzFilter;
    //对排序进行筛选的关键字
    private String mFilterStr = "DESC";
    /**
     * isUp belongs to the ll_time column and isJzUp to the ll_jz_time column; each decides which
     * direction the next tap on its own column picks.
     */
    private boolean isUp = true;
    private boolean isJzUp = true;
    /**
     * Sort field sent as order: "date" for ll_jz_time and "modifyTime" for ll_time. With
     * mFilterStr "DESC", the first load sorts by date descending.
     */
    private String mWitchFilter = "date";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expend_regster_detail_list);
        initViews();
        initEvents();
    }


    @Override
    protected void initViews() {
        datas = new ArrayList<>();
        mBiz = new ExpendRegisterListBiz(this);
        listView = findViewById(R.id.list);
        tv_total_price = findViewById(R.id.tv_total_price);
        tv_total_qty = findViewById(R.id.tv_total_qty);
        tv_car_num = findViewById(R.id.tv_car_num);
        findViewById(R.id.ll_jz_time).setOnClickListener(this);
        findViewById(R.id.ll_time).setOnClickListener(this);
        mImgJzFilter = findViewById(R.id.img_jz_filter);
        mImgFilter = findViewById(R.id.img_filter);


        TextView tvMoneyUnit = findViewById(R.id.tv_money_unit);
        String moneyUnit = StringExtKt.moneyUnit(context);
        String moneyTitle = StringUtil.contact(getString(com.dorrora.scene.R.string.text_9_1_0_13), "(", moneyUnit, ")");
        tvMoneyUnit.setText(moneyTitle);
    }

    @Override
    protected void initEvents() {
        adaptar = new ExpendRegisterDetailAdapter(this, datas, this);
        listView.setRefreshMode(ALVRefreshMode.BOTH);
        getintentData();
        listView.setOnRefreshListener(new AutoListView.RefreshListener() {
            @Override
            public void onRefresh() {
                mBiz.getDetailListMine( ALVActionType.onRefresh
                        );
            }
        });
        listView.setOnLoadListener(new AutoListView.LoadListener() {
            @Override
            public void onLoadMore() {
                mBiz.getDetailListMine( ALVActionType.onLoad);
            }
        });
        listView.setAdapter(adaptar);
    }

    @Override
    protected void onResume() {
        super.onResume();
        listView.fireRefresh();
    }

    //获取跳转过来时页面传入的参数
    private void getintentData() {
        Intent data = getIntent();
        if (null != data) {
            date_from = data.getStringExtra("date_from");
            date_to = data.getStringExtra("date_to");
            expendDesc = data.getStringExtra("expendDesc");
            vkey = data.getStringExtra("vkey");
            expendType = data.getIntExtra("expendType", 0);
            subType = data.getIntExtra("subType", 0);
            typeIds = data.getStringExtra("typeIds");
            mCurrentMonth = data.getStringExtra("month");
            tv_car_num.setText(expendDesc);
        }
    }

    @Override
    public List<ExpendRegister> getDatas() {
        return datas;
    }

    @Override
    public void clearDatas() {
        datas.clear();
    }

    @Override
    public void notifyData() {
        adaptar.notifyDataSetChanged();
    }

    @Override
    public void completeRefresh(boolean isSuccess, int total) {
        listView.onDataLoaded(isSuccess);
        listView.setEndMark(total);
    }

    @Override
    public void setDatas(List<ExpendRegister> datas) {
        this.datas = datas;
    }

    @Override
    public void setTotalPrice(double totalPrice, double totalInPrice, double totalOutPrice) {


        // Unlike the driver screen, the colour is not changed, and only totalPrice is shown.
        tv_total_price.setText(String.valueOf(totalPrice));
    }

    @Override
    public void getPos(int pos) {
        listView.getItemAtPosition(pos);
        listView.fireRefresh();
    }

    @Override
    public SaveParms getSaveParms() {
        SaveParms params = new SaveParms();
        params.dateFrom = date_from;
        params.dateTo = date_to;
        params.typeId = expendType;
        params.subType = subType;
        params.vkey = vkey;
        params.typeIds = typeIds;
        params.month = mCurrentMonth;
        // orderType carries the direction ("ASC" or "DESC") and order carries the field chosen in
        // onClick.
        params.orderType = mFilterStr;
        params.order = mWitchFilter;
        return params;
    }

    @Override
    public void setTotalQty(int totalQty) {
        tv_total_qty.setText(String.valueOf(totalQty));
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.ll_time) {
            // Switching over from the date column forces isUp to false and resets the other
            // column's icon, so a switch always starts at DESC. From the start state: isUp becomes
            // false, the up icon is set, mFilterStr becomes "DESC", and isUp flips to true, so the
            // next tap gives "ASC".
            if ("date".equals(mWitchFilter)) {
                isUp = false;
                mImgJzFilter.setImageResource(com.dorrora.scene.R.mipmap.icon_filter_no);
            }
            mWitchFilter = "modifyTime";
            if (isUp) {
                mImgFilter.setImageResource(R.mipmap.icon_filter_down);
            } else {
                mImgFilter.setImageResource(R.mipmap.icon_filter_up);
            }
            // Direction follows the same isUp value as the icon above: true gives the down icon
            // with "ASC", false gives the up icon with "DESC".
            if (isUp) {
                mFilterStr = "ASC";
            } else {
                mFilterStr = "DESC";
            }
            // Flipping after use makes repeated taps on the same column alternate between ASC and
            // DESC.
            isUp = !isUp;

            listView.fireRefresh();

        } else if (i == R.id.ll_jz_time) {
            // Switching over from modifyTime forces isJzUp to false, so the switch starts at DESC.
            // Because "date" is the initial field, a first tap here skips this branch: isJzUp is
            // still true, which gives "ASC" and the down icon and reverses the initial DESC order.
            if ("modifyTime".equals(mWitchFilter)) {
                isJzUp = false;
                mImgFilter.setImageResource(com.dorrora.scene.R.mipmap.icon_filter_no);
            }
            mWitchFilter = "date";
            if (isJzUp) {
                mImgJzFilter.setImageResource(R.mipmap.icon_filter_down);
            } else {
                mImgJzFilter.setImageResource(R.mipmap.icon_filter_up);
            }
            if (isJzUp) {
                mFilterStr = "ASC";
            } else {
                mFilterStr = "DESC";
            }
            // Same alternation as isUp, but kept separately for this column.
            isJzUp = !isJzUp;

            // The refresh comes after all sort state is set, so getSaveParms sends the new field
            // and direction together.
            listView.fireRefresh();
        }
    }
}
