/*
 * Shows a full-width, content-high list of Bs entries for the user to pick one. The entries are
 * loaded in pages by BsListBiz using the site type, coordinates and GPS type from the launching
 * Intent. onCreate sets layout and window size, then initViews creates the list and biz, then
 * initData reads the extras, wires listeners and fires the first refresh. The BsView callbacks are
 * how keyword, items and paging state pass between this screen and the biz. Tapping a row, or the
 * all entry, hands that Bs to sendEvent with action 0 and closes the screen.
 */
package brameTra.bsManger.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseBottomActivity;
import brameTra.bsManger.adapter.BsAdapter;
import brameTra.bsManger.biz.BsListBiz;
import brameTra.bsManger.model.Bs;
import brameTra.enums.ALVActionType;
import brameTra.enums.ALVRefreshMode;
import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

/**
 * 选择加卸点
 */
public class BsSelectActivity extends BaseBottomActivity implements
        View.OnClickListener,BsView {

    private int siteType;
    private double lat,lng;
    private int gpsType;
    private List<Bs> bsList;
    private BsAdapter adapter;
    private BsListBiz bsBiz;
    private AutoListView listView;
    private TextView allView,nameText,noDataView;
    private EditText keywordInput;
    private Button findButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Content view and window size are set before the base onCreate, so the base class runs
        // with this layout already in place.
        setContentView(R.layout.activity_bs_select_list);
        // Width fills the screen while height wraps the content, which lets adjustListHeight in
        // setItems decide how tall the window is.
        getWindow().setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        super.onCreate(savedInstanceState);
        initViews();
        initData();
    }

    protected void initViews() {
        // The list exists before initData builds the adapter over it; setItems later replaces this
        // field, and the row-click handler always reads the field.
        bsList = new ArrayList<>();
        bsBiz = new BsListBiz(this,this);
        listView = findViewById(R.id.list);
        allView = findViewById(R.id.tv_all);
        nameText = findViewById(R.id.name);
        keywordInput = findViewById(R.id.et_keyword);
        findButton = findViewById(R.id.btn_find);
        noDataView = findViewById(R.id.tv_no_data);
        allView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        // Missing extras fall back to 0 for type, GPS type and both coordinates.
        siteType = intent.getIntExtra("siteType", 0);
        gpsType = intent.getIntExtra("paramGpsType",0);
        lat = intent.getDoubleExtra("lat", 0);
        lng = intent.getDoubleExtra("lng", 0);
        nameText.setText(getString(R.string.select_decoration));
        allView.setOnClickListener(this);
        findButton.setOnClickListener(this);
        adapter = new BsAdapter(this, bsList, false, true);
        // Both directions are enabled: pulling down reloads with onRefresh, reaching the end asks
        // for the next page with onLoad.
        listView.setRefreshMode(ALVRefreshMode.BOTH);
        listView.setOnRefreshListener(new AutoListView.RefreshListener() {
            @Override
            public void onRefresh() {
                bsBiz.loadBsPage(ALVActionType.onRefresh, siteType,lat,lng,gpsType);
            }});
        listView.setOnLoadListener(new AutoListView.LoadListener() {
            @Override
            public void onLoadMore() {
                bsBiz.loadBsPage(ALVActionType.onLoad, siteType,lat,lng,gpsType);
            }});
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row position p maps to bsList index p - 1, e.g. tapping position 1 picks
                // bsList.get(0).
                Bs bs = bsList.get(position - 1);
                sendEvent(0,bs);
                finish();
            }
        });
        listView.setAdapter(adapter);
        // Runs only after the adapter and both listeners are attached, so the first load has
        // somewhere to land.
        listView.fireRefresh();
    }

    @Override
    public void onLoadResult(boolean hasMore, int firstIndex) {
        listView.onDataLoaded(hasMore);
        listView.setEndMark(firstIndex);
    }

    @Override
    public List<Bs> getItems() {
        return bsList;
    }

    @Override
    public void setPageIndex(int pageIndex) {

    }

    @Override
    public void setItems(List<Bs> items) {
        // Replaces the backing list and resizes the list view from the new item count; an empty
        // result shows the no-data text.
        this.bsList = items;
        adjustListHeight(bsList.size(),listView,70,46);
        if (items.size() > 0){
            noDataView.setVisibility(View.GONE);
        }else{
            noDataView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String getSearchKey() {
        // An empty box yields null rather than an empty string.
        if (!TextUtils.isEmpty(keywordInput.getText())){
            return keywordInput.getText().toString();
        }
        return null;
    }

    @Override
    public void notifyChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Searching is a refresh that picks up the current keyword through getSearchKey; the
            // keyboard is hidden afterwards.
            case R.id.btn_find:
                listView.fireRefresh();
                hideKeyboard();
                break;
            case R.id.tv_all:
                // Builds a placeholder Bs with id 0, a localized label and an empty description,
                // and returns it the same way as a tapped row.
                Bs bs = new Bs();
                bs.id = 0;
                bs.bsName = getString(R.string.loading_point);
                bs.description = "";
                sendEvent(0, bs);
                finish();
                break;
        }
    }

    @Override
    protected boolean isSlidingEnabled() {
        return false;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void close() {

    }
}
