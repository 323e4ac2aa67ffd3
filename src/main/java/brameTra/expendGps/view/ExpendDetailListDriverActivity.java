/*
 * Shows one vehicle's expense entries for the month passed in the starting Intent, with totals and
 * two sortable date columns. initViews must run before initEvents, because initEvents builds the
 * adapter over the datas list and uses the biz that initViews creates. It also writes the Intent's
 * vehicle number into a TextView that initViews looks up. Every resume fires a refresh, which
 * calls ExpendLogListBiz.getDetailListMine; the biz reads getSaveParms for month, sort field and
 * direction, then pushes rows and totals back through the view methods here. Tapping a column
 * header changes the sort state and fires another refresh.
 */
package brameTra.expendGps.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import brameTra.expendGps.adapter.ExpendLogDetailAdapter;
import brameTra.expendGps.biz.ExpendLogListBiz;
import brameTra.expendGps.model.ExpendLog;
import brameTra.expendGps.model.SaveParms;
import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

/**
 * 费用查询-费用列表
 */
public class ExpendDetailListDriverActivity extends BaseActivity implements IExpendLogListView, View.OnClickListener {
    private List<ExpendLog> datas;
    private AutoListView listView;
    private ExpendLogDetailAdapter adapter;
    private TextView tv_total_price; //合计费用
    private ExpendLogListBiz mBiz;
    private TextView tv_total_qty;
    private TextView tv_total_litre; //加油
    private String month;
    private String car_num;
    private TextView name;

    //排序筛选—》asc,desc
    private String mFilterStr = "DESC";
    /**
     * Direction toggle for the modifyTime column; true means the next tap on it sends ASC.
     */
    private boolean isUp = true;
    /**
     * Same toggle for the date column.
     */
    private boolean isJzUp = true;
    private String mWitchFilter = "date"; // modifyTime 是修改时间，date是提交时间
    /**
     * time filter
     */
    private ImageView mImgFilter;
    /**
     * 经纪时间筛选
     */
    private ImageView mImgJzFilter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expend_detail_list);
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {

        // The list and biz must exist before initEvents builds the adapter and the refresh
        // listeners that use them.
        datas = new ArrayList<>();
        mBiz = new ExpendLogListBiz(this);

        listView = findViewById(R.id.list);

        tv_total_price = findViewById(R.id.tv_total_price);
        tv_total_qty = findViewById(R.id.tv_total_qty);
        tv_total_litre = findViewById(R.id.tv_total_litre);

        name = findViewById(R.id.name);

        findViewById(R.id.ll_jz_time).setOnClickListener(this);

        findViewById(R.id.ll_time).setOnClickListener(this);
        mImgJzFilter = findViewById(R.id.img_jz_filter);
        mImgFilter = findViewById(R.id.img_filter);

        TextView tvMoneyUnit = findViewById(R.id.tv_money_unit);
        // The label reads the string resource followed by the currency unit in parentheses.
        tvMoneyUnit.setText(StringUtil.contact(getString(com.dorrora.scene.R.string.text_9_1_0_13), "(", StringExtKt.moneyUnit(context), ")"));
    }

    @Override
    protected void initEvents() {
        adapter = new ExpendLogDetailAdapter(context, datas, this);
        // Runs after initViews has found the name view, which this fills with the vehicle number.
        getintentData();

        // Pull-to-refresh and load-more both go to the same detail request; only the action type
        // differs, and it decides whether paging restarts at 1.
        listView.setRefreshMode(ALVRefreshMode.BOTH);
        listView.setOnRefreshListener(() -> mBiz.getDetailListMine(ALVActionType.onRefresh));
        listView.setOnLoadListener(() -> mBiz.getDetailListMine(ALVActionType.onLoad));
        listView.setAdapter(adapter);

    }

    /**
     * 获取传递过来的数据
     */
    private void getintentData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Either extra may be null; a null or empty month is simply left out of the request
            // parameters.
            month = intent.getStringExtra("month");
            car_num = intent.getStringExtra("car_num");

            name.setText(car_num);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume performs the first load and reloads the list after returning
        // from another screen.
        listView.fireRefresh();
    }

    @Override
    public List<ExpendLog> getDatas() {
        return datas;
    }

    @Override
    public void clearDatas() {
        datas.clear();
    }

    @Override
    public void notifyData() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void completeRefresh(boolean ok, int count) {
        listView.onDataLoaded(ok);
        listView.setEndMark(count);
    }

    @Override
    public void setDatas(List<ExpendLog> data) {
        // Replaces the field reference with the list the biz delivers rather than copying into the
        // existing list.
        datas = data;
    }

    @Override
    public void setTotalPrice(double totalPrice, float totalNum) {
        tv_total_price.setText(String.valueOf(totalPrice));
        // The summary's second value, totalNum, is shown in the litre field.
        tv_total_litre.setText(String.valueOf(totalNum));
    }

    @Override
    public void getPos(int position) {
        // Called after a deletion; the whole list is reloaded through a refresh.
        listView.getItemAtPosition(position);
        listView.fireRefresh();
    }

    @Override
    public SaveParms getSaveParms() {
        // A new object is built per request, so the current month and sort state are read at call
        // time; typeIds is always "1" on this screen.
        SaveParms parms = new SaveParms();

        if (!TextUtils.isEmpty(month)) {
            parms.month = month;
        }

        parms.typeIds = "1";
        parms.orderType = mFilterStr;
        parms.order = mWitchFilter;

        return parms;
    }

    @Override
    public void setTotalQty(int totalQty) {
        tv_total_qty.setText(String.valueOf(totalQty));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_time) {
            // Switching from the date column forces DESC on the first tap and resets the other
            // column's icon. Trace from the defaults (date, isUp true): tapping here sets isUp
            // false, shows the up icon and sends DESC, then flips isUp to true, so the next tap
            // sends ASC with the down icon.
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
            if (isUp) {
                mFilterStr = "ASC";
            } else {
                mFilterStr = "DESC";
            }
            // Flipped after use, so the flag always describes the next tap.
            isUp = !isUp;
            listView.fireRefresh();
        } else if (id == R.id.ll_jz_time) {
            // Mirrors the other branch. Because the screen starts sorted by date with isJzUp true,
            // the first tap here skips the reset and sends ASC; coming back from modifyTime forces
            // DESC first.
            if ("modifyTime".equals(mWitchFilter)) {
                isJzUp = false;
                mImgFilter.setImageResource(com.dorrora.scene.R.mipmap.icon_filter_no);
            }

            mWitchFilter = "date";
            if (isJzUp) {
                //向下
                mImgJzFilter.setImageResource(R.mipmap.icon_filter_down);
            } else {
                mImgJzFilter.setImageResource(R.mipmap.icon_filter_up);
            }
            if (isJzUp) {
                mFilterStr = "ASC";
            } else {
                mFilterStr = "DESC";
            }
            isJzUp = !isJzUp;
            listView.fireRefresh();
        }
    }
}
