/*
 * Filterable list of expense or fuel entries with links to add and edit entries. The header fields
 * (car, expense type, start and end date) hold the filter; ExpendPresenter reads them through the
 * ExpendView getters each time the list refreshes, works on the shared expendList and reports
 * totals and paging through the other view methods. Picking a filter only updates these fields and
 * labels; new values take effect on the next refresh, such as the one onResume fires. Tapping a
 * row opens ExpendRecordActivity in edit mode, and the add icon opens it for a new entry.
 */
package brameTra.rptManger.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.base.Defaults;
import brameTra.carManger.model.Car;
import brameTra.carManger.view.CarSelectActivity;
import brameTra.enums.ALVRefreshMode;
import brameTra.expendMange.view.ExpendRecordActivity;
import brameTra.expendMange.view.ExpendSelectActivity;
import brameTra.rptManger.adapter.ExpendAdapter;
import brameTra.rptManger.presenter.ExpendPresenter;
import brameTra.rptManger.model.ExpendLog;
import brameTra.utils.DialogHelper;
import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public class ExpendLogListActivity extends BaseActivity implements View.OnClickListener, ExpendView {
    ExpendPresenter expendPresenter;
    AutoListView listView;
    List<ExpendLog> expendList;
    private ExpendAdapter adapter;
    private TextView totalPriceText;
    private TextView totalQtyText;
    private TextView totalLiterText;
    private RelativeLayout litreLayout;
    private Context context;
    private TextView nameText;
    private DialogHelper dialogHelper;
    TextView expendTypeText;
    TextView carNumText;
    TextView dateFromText;
    TextView dateToText;
    private RelativeLayout gasLayout;
    String filterValue = "";
    private ImageView addImage;

    int page = 1;
    /**
     * Expense type returned by getExpendType: 1 selects fuel entries, 0 otherwise.
     */
    int gasMode = 0;
    /**
     * Car filter returned by getCarId; 0 when no car is chosen or the choice was cleared.
     */
    int carId = 0;
    boolean isGas = false;
    int mode = 2;//1:gas; 2:expend

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expend_log_list);
        initViews();
        initEvents();
    }

    @Override
    protected final void initViews() {
        expendList = new ArrayList<>();
        expendPresenter = new ExpendPresenter(this);

        listView = (AutoListView) findViewById(R.id.list);
        litreLayout = (RelativeLayout) findViewById(R.id.rl_liter);
        totalPriceText = (TextView) findViewById(R.id.tv_total_price);
        totalLiterText = (TextView) findViewById(R.id.tv_total_litre);
        totalQtyText = (TextView) findViewById(R.id.tv_total_qty);
        carNumText = (TextView) findViewById(R.id.tv_car_num);
        expendTypeText = (TextView) findViewById(R.id.tv_expend_type);
        dateFromText = (TextView) findViewById(R.id.tv_date_from);
        dateToText = (TextView) findViewById(R.id.tv_date_to);

        gasLayout = (RelativeLayout) findViewById(R.id.rl_gas);
        nameText = (TextView) findViewById(R.id.name);
        addImage = (ImageView) findViewById(R.id.iv_add);
    }

    @Override
    protected final void initEvents() {
        context = ExpendLogListActivity.this;
        dialogHelper = new DialogHelper(context);
        // Both dates start at today, so the first load covers a single day; getDateFrom and
        // getDateTo read these labels back as the filter.
        dateFromText.setText(Defaults.today);
        dateToText.setText(Defaults.today);
        adapter = new ExpendAdapter(expendList, false);
        listView.setRefreshMode(ALVRefreshMode.HEAD);
        Intent intent = getIntent();
        if (intent != null) {
            isGas = intent.getBooleanExtra("is_gas", false);

            // Fuel mode fixes the type filter to 1, hides gasLayout and titles the screen as a
            // fuel log.
            if (isGas) {
                mode = 1;
                expendTypeText.setText("加油");
                gasMode = 1;
                gasLayout.setVisibility(View.INVISIBLE);
                nameText.setText("加油记录");
            }
            carId = intent.getIntExtra("car_id",0);

        }


        listView.setOnRefreshListener(new AutoListView.RefreshListener() {
            @Override
            public void onRefresh(ALVRefreshMode mode, int refreshType) {
                expendPresenter.loadData();
            }
        });
        // setAdapter comes before fireRefresh here, so the list already has its adapter when the
        // first load starts.
        listView.setAdapter(adapter);
        listView.fireRefresh();
        carNumText.setOnClickListener(this);
        expendTypeText.setOnClickListener(this);
        dateFromText.setOnClickListener(this);
        dateToText.setOnClickListener(this);
        addImage.setOnClickListener(this);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.setClass(context,ExpendRecordActivity.class);
                intent.putExtra("is_modify",true);
                intent.putExtra("is_gas",isGas);
                // carId 0 marks an entry with no car, so the extra is left out and the started
                // Intent carries no car_id at all.
                if(expendList.get(position).carId!=0) {
                    intent.putExtra("car_id", expendList.get(position).carId);
                }
                // position indexes expendList directly; the row's id identifies the entry to edit.
                intent.putExtra("id",expendList.get(position).id);
                startActivity(intent);

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes each time the screen returns to the front, so entries added or edited in
        // ExpendRecordActivity are reloaded; on first launch onResume runs right after onCreate,
        // so this follows the refresh started in initEvents.
        listView.fireRefresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_add:
                Intent intent = new Intent();
                if(isGas) {
                    // type 1 matches the fuel mode; outside fuel mode no type extra is sent.
                    intent.putExtra("type",1);
                }
                intent.setClass(context,ExpendRecordActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_car_num:
                startSelectActivity(CarSelectActivity.class, new BaseActivity.OnCarSelectListener() {
                    @Override
                    public void onSelected(Car car) {
                        // A null car resets the car filter to 0 and empties the label.
                        if(car!=null) {
                            carNumText.setText(car.carNum);
                            carId = car.id;
                        } else {
                            carId = 0;
                            carNumText.setText("");
                        }
                    }
                });

                break;
            case R.id.tv_expend_type:
                startSelectActivity(ExpendSelectActivity.class, new BaseActivity.OnExpendSelectListener(){
                    @Override
                    public void onSelected(int expendType, String expendName) {
                        // A positive type sets the filter: type 1 means fuel and sets gasMode to
                        // 1, any other type sets it to 0 and shows gasLayout; for example type 3
                        // gives gasMode 0 and the expense title.
                        if(expendType >0 ) {
                            expendTypeText.setText(expendName);
                            gasMode = expendType == 1 ? 1:0;
                            if(expendType != 1) {
                                gasLayout.setVisibility(View.VISIBLE);
                                nameText.setText("支出记录");
                            } else {
                                gasLayout.setVisibility(View.INVISIBLE);
                                nameText.setText("加油记录");
                            }
                        } else {
                            // A type of 0 or less only clears the label and sets the title;
                            // gasMode keeps its last value.
                            expendTypeText.setText("");
                            nameText.setText("加油记录");
                        }

                    }
                });
                break;

            case R.id.tv_date_from:
                // The picker opens on the date currently shown; confirming replaces the label,
                // which getDateFrom reads on the next refresh.
                dialogHelper.showDatePicker("请选择日期", dateFromText.getText().toString(),
                        new DialogHelper.DialogCallback() {
                            @Override
                            public void clickPositive(String value) {
                                dateFromText.setText(value);
                            }

                            @Override
                            public void clickNegative(String value) {

                            }
                        });
                break;
            case R.id.tv_date_to:
                // Works like the start date picker, for the end of the range read by getDateTo.
                dialogHelper.showDatePicker("请选择日期", dateToText.getText().toString(),
                        new DialogHelper.DialogCallback() {
                            @Override
                            public void clickPositive(String value) {
                                dateToText.setText(value);
                            }

                            @Override
                            public void clickNegative(String value) {

                            }
                        });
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
        // hasMore tells the list whether another page can load; total is handed on as the list's
        // end mark.
        listView.onDataLoaded(hasMore);
        listView.setEndMark(total);
    }

    @Override
    public final void setExpendList(List<ExpendLog> expendList) {
        this.expendList = expendList;
    }

    @Override
    public final void showTotal(double totalMoney, float totalLiter) {

        totalPriceText.setText(String.valueOf(totalMoney));
        totalLiterText.setText(String.valueOf(totalLiter));

        // The litre row is shown only when some litres were logged; nothing here hides it again,
        // so it stays visible after a later total of 0.
        if(totalLiter>0) {
            litreLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final String getDateFrom() {
        return dateFromText.getText().toString();
    }

    @Override
    public final String getDateTo() {
        return dateToText.getText().toString();
    }

    @Override
    public final int getExpendType() {
        return gasMode;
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
