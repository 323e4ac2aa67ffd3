/*
 * Shows a paged list of expense detail records for parameters passed in by the launching intent.
 * Startup reads the intent extras and wires both pull-to-refresh and load-more to
 * ExpendRegisterListBiz.getDetailListMine, and each onResume calls fireRefresh. The biz reads the
 * filters back through getSaveParms and writes results through setDatas, notifyData,
 * completeRefresh and the two total setters. Those fields are the state the two classes share.
 */
package brameTra.expendRegster.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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

public class ExpendRegisterDetailListDriverActivity extends BaseActivity implements IExpendRegisterListView {
    private AutoListView listView;
    private ExpendRegisterDetailAdapter adaptar;
    private ExpendRegisterListBiz mBiz;
    private List<ExpendRegister> datas;
    private String date_from, date_to, expendDesc, typeIds, mCurrentMonth;
    private TextView tv_total_price, tv_car_num, tv_total_qty;
    private int expendType = 0;
    /**
     * getintentData overwrites vkey with getStringExtra, which returns null when the extra is
     * absent, so this initial value lasts only until initEvents.
     */
    private String vkey = "";
    private int queryType = 2;
    private int subType = 0;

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

        TextView tvMoneyUnit = findViewById(R.id.tv_money_unit);
        String moneyUnit = StringExtKt.moneyUnit(context);
        String moneyTitle = StringUtil.contact(getString(com.dorrora.scene.R.string.text_9_1_0_13), "(", moneyUnit, ")");
        tvMoneyUnit.setText(moneyTitle);
    }

    @Override
    protected void initEvents() {
        // The adapter is built on the list created in initViews, so initViews must run first.
        adaptar = new ExpendRegisterDetailAdapter(this, datas, this);
        listView.setRefreshMode(ALVRefreshMode.BOTH);
        // Extras are read before the listeners are set and before any refresh, so the first
        // request already carries the intent's filters.
        getintentData();
        listView.setOnRefreshListener(new AutoListView.RefreshListener() {
            @Override
            public void onRefresh() {
                // Both refresh and load-more go to getDetailListMine; the biz resets to page 1
                // only for onRefresh.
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
        // fireRefresh is called on first display and again on every return to the screen.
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
            // Missing int extras fall back to 0, the same value as the field defaults.
            expendType = data.getIntExtra("expendType", 0);
            subType = data.getIntExtra("subType", 0);
            typeIds = data.getStringExtra("typeIds");
            mCurrentMonth = data.getStringExtra("month");
            // The header label shows expendDesc, which is null when that extra is missing.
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
        // Replaces the field with the list from the response rather than copying into it, so
        // getDatas returns that new list on later requests.
        this.datas = datas;
    }

    @Override
    public void setTotalPrice(double totalPrice, double totalInPrice, double totalOutPrice) {
        // A positive total is drawn in one colour; zero or negative, for example 0.0 or -5.0, gets
        // the other.
        if (totalPrice > 0) {
            tv_total_price.setTextColor(Color.parseColor("#FF6F3A"));
        } else {
            tv_total_price.setTextColor(Color.parseColor("#43494E"));

        }
        // String.valueOf on a double always keeps a decimal part: 100 shows as "100.0" and 12.5 as
        // "12.5". totalInPrice and totalOutPrice are not displayed.
        tv_total_price.setText(String.valueOf(totalPrice));
    }

    @Override
    public void getPos(int pos) {
        listView.getItemAtPosition(pos);
        listView.fireRefresh();
    }

    @Override
    public SaveParms getSaveParms() {
        // A new SaveParms is built on each call from the current fields; unlike the Mine screen,
        // it sets no sort field or direction.
        SaveParms params = new SaveParms();
        params.dateFrom = date_from;
        params.dateTo = date_to;
        params.typeId = expendType;
        params.subType = subType;
        params.vkey = vkey;
        params.typeIds = typeIds;
        params.month = mCurrentMonth;
        return params;
    }

    @Override
    public void setTotalQty(int totalQty) {
        tv_total_qty.setText(String.valueOf(totalQty));
    }
}
