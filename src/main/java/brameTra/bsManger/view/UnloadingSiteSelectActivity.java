/*
 * Shows a full-width, content-high list of unloading sites for the user to pick one. The sites are
 * loaded in pages through UnloadingSiteListBiz using the site type, coordinates and GPS type from
 * the launching Intent. onCreate sets layout and window size before the base onCreate, then
 * initViews finds widgets and initData builds list, adapter and biz and fires the first refresh.
 * The UnloadingSiteView callbacks are how keyword, items and paging state pass between this screen
 * and the biz. Tapping a row, or the all entry, hands the site to sendEvent with action 0 and
 * closes the screen.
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
import brameTra.bsManger.adapter.UnloadingSiteAdapter;
import brameTra.bsManger.biz.UnloadingSiteListBiz;
import brameTra.bsManger.model.UnloadingSite;
import brameTra.enums.ALVActionType;
import brameTra.enums.ALVRefreshMode;
import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public class UnloadingSiteSelectActivity extends BaseBottomActivity implements
        View.OnClickListener,UnloadingSiteView {

    private int siteType;
    private double lat,lng;
    private int gpsType;
    private List<UnloadingSite> siteList;
    private UnloadingSiteAdapter adapter;
    private UnloadingSiteListBiz listBiz;
    private AutoListView listView;
    private TextView allView,nameText,noDataView;
    private EditText keywordInput;
    private Button findButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Content view and window size are set before the base onCreate, so the base class runs
        // with this layout already in place.
        setContentView(R.layout.activity_unloading_select);
        getWindow().setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        super.onCreate(savedInstanceState);
        initViews();
        initData();
    }

    @Override
    protected boolean isSlidingEnabled() {
        // Turns off the base class's sliding behaviour for this screen.
        return false;
    }

    protected void initViews() {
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
        nameText.setText(getResources().getString(R.string.please_select_the_unloading_point));
        allView.setOnClickListener(this);
        findButton.setOnClickListener(this);
        // Unlike BsSelectActivity, the list and biz are created here rather than in initViews, so
        // they exist only after initData.
        siteList = new ArrayList<>();
        adapter = new UnloadingSiteAdapter(this, siteList, false, true);
        listBiz = new UnloadingSiteListBiz(this,this);
        listView.setRefreshMode(ALVRefreshMode.BOTH);
        listView.setOnRefreshListener(new AutoListView.RefreshListener() {
            @Override
            public void onRefresh() {
                // Forwards the Intent values, whereas the top-level list screen passes fixed
                // arguments.
                listBiz.loadUnloadingSitePage(ALVActionType.onRefresh, siteType,lat,lng,gpsType);
            }});
        listView.setOnLoadListener(new AutoListView.LoadListener() {
            @Override
            public void onLoadMore() {
                listBiz.loadUnloadingSitePage(ALVActionType.onLoad, siteType,lat,lng,gpsType);
            }});
        listView.setAdapter(adapter);
        // The first load starts before the row-click listener is attached; the listener is needed
        // only once a row is tapped.
        listView.fireRefresh();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row position p maps to siteList index p - 1, e.g. tapping position 1 returns
                // siteList.get(0).
                UnloadingSite site = siteList.get(position - 1);
                sendEvent(0,site);
                finish();
            }
        });
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onLoadResult(boolean hasMore, int firstIndex) {
        // hasMore decides whether load-more stays available, and firstIndex is passed on as the
        // list's end mark.
        listView.onDataLoaded(hasMore);
        listView.setEndMark(firstIndex);
    }

    @Override
    public List<UnloadingSite> getItems() {
        return siteList;
    }

    @Override
    public void setPageIndex(int pageIndex) {

    }

    @Override
    public void setItems(List<UnloadingSite> items) {
        // Replaces the backing list and resizes the list view from the new item count; an empty
        // result shows the no-data text.
        siteList = items;
        adjustListHeight(siteList.size(),listView,70,50);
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
            case R.id.btn_find:
                // Searching is a refresh that reads the current keyword; the keyboard is hidden
                // afterwards.
                listView.fireRefresh();
                hideKeyboard();
                break;
            case R.id.tv_all:
                //选择全部卸货点
                UnloadingSite site = new UnloadingSite();
                site.id = 0;
                site.unloadingSite = getResources().getString(R.string.unloading_point);
                site.address = "";
                sendEvent(0, site);
                finish();
                break;
        }
    }
}
