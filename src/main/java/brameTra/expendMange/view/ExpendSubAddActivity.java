/*
 * Creates or edits an expense subcategory under a primary category described by the intent extras
 * type, idSub, title, titleSub and isEdit. ExpendAllEditPresenter is started with queryExpendAll,
 * and the view methods showDetail and showExpendAllList take the stored entry and the
 * branch-charge list. On save, the presenter reads the form through getSelectedItem. UnitPresenter
 * supplies units for a selection dialog, and the chosen unit sets unitId. initViews must run
 * before initData, because the query uses the intent values and views that initViews sets up.
 */
package brameTra.expendMange.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.expendMange.adapter.ExpendSubAddAdapter;
import brameTra.expendMange.biz.ExpendAllEditPresenter;
import brameTra.expendMange.biz.UnitPresenter;
import brameTra.expendMange.model.ExpendAllSub;
import brameTra.expendMange.model.ExpendDetail;
import brameTra.expendMange.model.Unit;
import brameTra.model.SelectKv;
import brameTra.utils.JsonUtils;
import brameTra.widget.AutoListView;
import brameTra.widget.SelectDialog;
import brameTra.widget.SelectKvListener;
import net.peldevia.bsms.R;

public class ExpendSubAddActivity extends BaseActivity implements ExpendAllView, UnitView, View.OnClickListener {
    private EditText subNameEdit;
    private TextView primaryNameView;
    private TextView saveView;
    private AutoListView listView;
    private RadioButton openRadio;
    private RadioButton closeRadio;
    private LinearLayout countJobLayout;
    private View closeView;
    private LinearLayout unitLayout;
    private TextView unitView;
    private EditText unitPriceEdit;
    private View typeView;
    private LinearLayout titleLayout;
    private TextView tipsView;

    private String percent = "";
    /**
     * JSON form of detailList written by showExpendAllList and sent unchanged in getSelectedItem;
     * stays empty if that callback never runs.
     */
    private String carGroupCharge = "";
    /**
     * A single draft object is reused; each getSelectedItem call overwrites its fields before
     * returning it.
     */
    private ExpendAllSub subDraft;
    private List<ExpendAllSub> settingList;
    private ExpendSubAddAdapter settingAdapter;
    private boolean isEdit;
    private String titleSub;
    private String title;
    private int type;
    private int idSub;
    private int status;

    /**
     * Stays 0 until a unit is picked in the dialog or showDetail loads a stored one.
     */
    private int unitId;
    private List<SelectKv> unitList;
    private List<ExpendDetail> detailList = new ArrayList<>();

    private ExpendAllEditPresenter subBiz;
    private UnitPresenter unitBiz;

    protected void initData() {
        settingList = new ArrayList<>();
        unitList = new ArrayList<>();
        settingAdapter = new ExpendSubAddAdapter(settingList, this, this);
        subBiz = new ExpendAllEditPresenter(this, this);
        unitBiz = new UnitPresenter(this);
        // The query uses type and idSub as read from the intent in initViews, which is why
        // initViews runs first.
        subBiz.queryExpendAll(type, idSub);

        // In edit mode the count-job row and its divider are hidden.
        if (isEdit) {
            countJobLayout.setVisibility(View.GONE);
            closeView.setVisibility(View.GONE);
        }
    }

    protected void initViews() {
        listView = (AutoListView) findViewById(R.id.list);
        subNameEdit = (EditText) findViewById(R.id.et_subcategory_name);
        primaryNameView = (TextView) findViewById(R.id.tv_primary_classification_name);
        saveView = (TextView) findViewById(R.id.tv_save);
        openRadio = (RadioButton) findViewById(R.id.rb_open);
        closeRadio = (RadioButton) findViewById(R.id.rb_close);
        countJobLayout = (LinearLayout) findViewById(R.id.ll_count_job);
        closeView = findViewById(R.id.v_close);
        unitLayout = (LinearLayout) findViewById(R.id.ll_unit);
        unitView = (TextView) findViewById(R.id.tv_unit);
        unitPriceEdit = (EditText) findViewById(R.id.et_unit_price);
        typeView = findViewById(R.id.v_type);
        titleLayout = (LinearLayout) findViewById(R.id.ll_title);
        tipsView = (TextView) findViewById(R.id.tv_tips);

        subDraft = new ExpendAllSub();
        Intent intent = getIntent();
        // Missing extras fall back to 0 for type and idSub and to false for isEdit.
        type = intent.getIntExtra("type", 0);
        idSub = intent.getIntExtra("idSub", 0);
        title = intent.getStringExtra("title");
        titleSub = intent.getStringExtra("titleSub");
        isEdit = intent.getBooleanExtra("isEdit", false);

        primaryNameView.setText(title);
        subNameEdit.setText(titleSub);

        // New entries start as open; showDetail later overrides this from the stored status.
        openRadio.setChecked(true);

        saveView.setOnClickListener(this);
        unitLayout.setOnClickListener(this);

    }

    @Override
    public void showExpendAllList(List<ExpendAllSub> list) {
        //计算出分公司收取的费用
        if (list == null) return;
        // Cleared on each call so a second result replaces the earlier details instead of adding
        // to them.
        if (detailList != null) detailList.clear();
        for (int i = 0; i < list.size(); i++) {
            ExpendDetail detail = new ExpendDetail();
            detail.carGroupId = list.get(i).groupId;
            detail.expendPercent = list.get(i).expendPercent;
            // The source field dataFrom feeds dateFrom, and dataTo feeds dateTo.
            detail.dateFrom = list.get(i).dataFrom;
            detail.dateTo = list.get(i).dataTo;
            detailList.add(detail);
        }

        String charge = JsonUtils.toJson(detailList);
        carGroupCharge = charge;
    }

    @Override
    public void refreshList() {
        // The presenter calls this once its work is done; the screen simply closes, and
        // ExpendSubListActivity, which opens it, reloads in onResume.
        finish();
    }

    @Override
    public void showLoading() {
        dismissToast();
    }

    @Override
    public void showTip(String msg) {
        showToast(msg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_save:
                // The adapter's saveSubs runs before add or update, so its work on the settings
                // rows is finished before the presenter reads them.
                settingAdapter.saveSubs();
                // A non-empty titleSub from the intent means an existing entry, so it is updated;
                // otherwise a new one is added.
                if (!TextUtils.isEmpty(titleSub)) {
                    subBiz.updateExpendAll();
                } else {
                    subBiz.addExpendAll();
                }
                break;
            case R.id.ll_unit:
                // Units are fetched again on every tap; setUnitList then builds and shows the
                // dialog.
                unitBiz.loadUnits();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_add);
        initViews();
        initData();
    }

    @Override
    public ExpendAllSub getSelectedItem() {
        subDraft.type = type;
        subDraft.id = idSub;
        subDraft.subExpendDesc = subNameEdit.getText().toString();
        if (!TextUtils.isEmpty(percent)) {
            // Drops the last character of percent, for example "15%" becomes "15"; an empty value
            // leaves the draft's percent untouched.
            subDraft.percent = percent.substring(0, percent.length() - 1);
        }
        // The radio pair maps to status 1 for open and 0 for closed.
        if (openRadio.isChecked()) {
            status = 1;
        } else {
            status = 0;
        }
        subDraft.status = status;
        subDraft.unitId = unitId;
        subDraft.carGroupCharge = carGroupCharge;
        // An empty price field is sent as 0.0. Text that is not a number is also sent as 0.0.
        try {
            subDraft.unitPrice = TextUtils.isEmpty(unitPriceEdit.getText().toString()) ? 0.0 : Double.valueOf(unitPriceEdit.getText().toString());
        } catch (NumberFormatException e) {
            subDraft.unitPrice = 0.0;
        }
        return subDraft;
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void setUnitList(List<Unit> units) {
        // Rebuilt on each call so repeated taps don't pile up duplicate units in the dialog.
        if (unitList != null) unitList.clear();
        for (int i = 0; i < units.size(); i++) {
            Unit unit = units.get(i);
            SelectKv kv = new SelectKv();
            kv.id = unit.unitId;
            kv.value = unit.unitName;
            unitList.add(kv);
        }

        SelectDialog dialog = new SelectDialog(this, getString(R.string.select_unit), unitList, new SelectKvListener() {
            @Override
            public void onSelect(SelectKv selectKv) {
                // Only the id is kept for saving; the name is shown in unitView.
                unitId = selectKv.id;
                unitView.setText(selectKv.value);
            }

            @Override
            public void onComplete() {
            }
        });
        dialog.show();
    }

    @Override
    public void showDetail(ExpendAllSub detail) {
        if (detail != null) {
            // Cleared even when the stored detail has no settings, so rows from an earlier load
            // disappear.
            settingList.clear();
            if (detail.status == 1) {
                openRadio.setChecked(true);
            } else {
                closeRadio.setChecked(true);
            }
            // The adapter is attached, and the header and tips shown, only when settings exist;
            // otherwise both views are hidden.
            if (detail.settingList != null && detail.settingList.size() > 0) {
                settingList.addAll(detail.settingList);
                listView.setAdapter(settingAdapter);
                settingAdapter.notifyDataSetChanged();
                titleLayout.setVisibility(View.VISIBLE);
                tipsView.setVisibility(View.VISIBLE);
            } else {
                titleLayout.setVisibility(View.GONE);
                tipsView.setVisibility(View.GONE);

            }
            // String concatenation shows the price as stored, for example 0.0 shows as "0.0".
            unitPriceEdit.setText("" + detail.unitPrice);
            unitId = detail.unitId;
            unitView.setText(detail.unitName);
        }
    }
}
