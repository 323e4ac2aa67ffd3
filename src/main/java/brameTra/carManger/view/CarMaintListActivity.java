/*
 * Lists maintenance records with a car-number search and a count of shown rows. initViews creates
 * the two lists and the presenter; setupListeners builds the adapter over them and wires search,
 * pull-to-refresh, load-more and item clicks. The presenter delivers data through setItems, then
 * notifyChanged redraws, and onLoadResult passes the paging state to the list view. A tapped row
 * opens CarMaintActivity with that record's id, and each onResume refreshes the list so edits made
 * there appear on return.
 */
package brameTra.carManger.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.carManger.adapter.CarMaintAdapter;
import brameTra.carManger.biz.CarMaintListBiz;
import brameTra.carManger.model.CarMaint;
import brameTra.enums.ALVActionType;
import brameTra.enums.ALVRefreshMode;
import brameTra.widget.AutoListView;
import net.peldevia.bsms.R;

public class CarMaintListActivity extends BaseActivity implements CarMaintListView {
    /**
     * Full list from the presenter; setItems replaces this reference and getItems returns it.
     */
    private List<CarMaint> maintList;
    /**
     * Rows currently shown; setItems clears and refills this instance in place, so the instance
     * passed to the adapter is kept.
     */
    private List<CarMaint> displayList;
    private AutoListView listView;
    private CarMaintAdapter adapter;
    private EditText carNumEdit;
    private TextView qtyText;
    private CarMaintListBiz presenter;

    /**
     * 注册监听
     */
    protected void setupListeners() {
        adapter = new CarMaintAdapter(displayList, maintList, this);
        carNumEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                adapter.searchItem(editable.toString());
                // The count is read from displayList after the search call.
                qtyText.setText(String.valueOf(displayList.size()));
            }
        });
        // BOTH is paired with a refresh listener and a load-more listener, each asking the
        // presenter with its own action type.
        listView.setRefreshMode(ALVRefreshMode.BOTH);
        listView.setOnRefreshListener(new AutoListView.RefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadMaintList(ALVActionType.onRefresh);
            }
        });
        listView.setOnLoadListener(new AutoListView.LoadListener() {
            @Override
            public void onLoadMore() {
                presenter.loadMaintList(ALVActionType.onLoad);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                // Click position i is read from displayList at index i - 1; CarSelectActivity
                // indexes its list without this shift.
                CarMaint carMaint = (CarMaint) displayList.get(i - 1);
                Intent intent = new Intent();
                intent.putExtra("id", carMaint.id);
                intent.setClass(CarMaintListActivity.this, CarMaintActivity.class);
                startActivity(intent);
            }
        });
        listView.setAdapter(adapter);
    }

    /**
     * 初始化视图
     */
    protected void initViews() {
        maintList = new ArrayList<>();
        displayList = new ArrayList<>();
        presenter = new CarMaintListBiz(this);
        listView = (AutoListView) findViewById(R.id.list);
        carNumEdit = (EditText) findViewById(R.id.et_car_num);
        qtyText = (TextView) findViewById(R.id.tv_qty);
    }

    /**
     * 当结果加载完成后处理
     */
    @Override
    public void onLoadResult(boolean hasMore, int i) {
        listView.onDataLoaded(hasMore);
        listView.setEndMark(i);
    }

    /**
     * 设置项目
     */
    @Override
    public void setItems(List<CarMaint> list) {
        maintList = list;
        displayList.clear();
        displayList.addAll(list);
        // The count reflects the full new list, not any search text still in the field.
        qtyText.setText(String.valueOf(displayList.size()));
    }

    /**
     * 通知改变
     */
    @Override
    public void notifyChanged() {
        adapter.notifyDataSetChanged();
    }

    /**
     * 加载视图
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_car_maint_list);
        initViews();
        setupListeners();
    }

    /**
     * 界面继续运行
     */
    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs after onCreate, so this is the first load as well as the reload when
        // returning from a record.
        listView.fireRefresh();
    }

    /**
     * 返回列表项目
     */
    @Override
    public List<CarMaint> getItems() {
        return maintList;
    }
}
