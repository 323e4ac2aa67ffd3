/*
 * Screen that lists standby devices, with pull-to-refresh, load-more, a search box and two buttons
 * that open the add screen. onResume calls fireRefresh on the list each time the screen is shown.
 * StandbyEquipmentListBiz reports its results through onLoadResult, setItems and notifyChanged.
 * setItems copies the result into the list the adapter draws and switches between the list and the
 * empty layout. Text typed in the search box is filtered through the adapter.
 */
package brameTra.standbyEquipment.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.enums.ALVActionType;
import brameTra.enums.ALVRefreshMode;
import brameTra.standbyEquipment.adapter.StandbyEquipmentAdapter;
import brameTra.standbyEquipment.biz.StandbyEquipmentListBiz;
import brameTra.standbyEquipment.model.StandbyEquipment;
import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public class StandbyEquipmentListActivity extends BaseActivity implements StandbyEquipmentListView {

    private AutoListView listView;
    private TextView addTextView;
    private EditText searchInput;
    private LinearLayout emptyLayout;
    private LinearLayout searchLayout;
    private TextView titleView;
    private Button addButton;
    private String title;
    private StandbyEquipmentListBiz presenter;
    private StandbyEquipmentAdapter adapter;
    private List<StandbyEquipment> equipments;
    private List<StandbyEquipment> currentEquipments;

    protected void initListeners() {
        // The title comes from the nextTitle intent extra; if it is missing, the TextView shows no
        // text.
        title = getIntent().getStringExtra("nextTitle");
        titleView.setText(title);
        currentEquipments = new ArrayList<>();
        equipments = new ArrayList<>();
        presenter = new StandbyEquipmentListBiz(this);
        // The adapter draws from equipments, and currentEquipments is handed over as its filter
        // source.
        adapter = new StandbyEquipmentAdapter(equipments, currentEquipments, this);
        // BOTH turns on both listeners below: a refresh calls loadEquipments with onRefresh, which
        // resets the presenter's counter, and a load-more calls it with onLoad.
        listView.setRefreshMode(ALVRefreshMode.BOTH);
        listView.setOnRefreshListener(new AutoListView.RefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadEquipments(ALVActionType.onRefresh);
            }
        });
        listView.setOnLoadListener(new AutoListView.LoadListener() {
            @Override
            public void onLoadMore() {
                presenter.loadEquipments(ALVActionType.onLoad);
            }
        });
        addTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startPage(StandbyEquipmentAddActivity.class);
            }
        });
        listView.setAdapter(adapter);
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit filters the rows again at once; clearing the box brings back the
                // whole source list.
                adapter.filterEquipments(editable.toString());
            }
        });
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startPage(StandbyEquipmentAddActivity.class);
            }
        });
    }

    protected void initViews() {
        listView = (AutoListView) findViewById(R.id.list);
        addTextView = (TextView) findViewById(R.id.tv_add);
        searchInput = (EditText) findViewById(R.id.et_equipment);
        emptyLayout = (LinearLayout) findViewById(R.id.ll_null);
        searchLayout = (LinearLayout) findViewById(R.id.ll_search);
        titleView = (TextView) findViewById(R.id.tv_title);
        addButton = (Button) findViewById(R.id.btn_add);
    }

    @Override
    public void onLoadResult(boolean hasMore, int totalPages) {
        // The values come from the presenter callbacks; failures and errors pass false and 0.
        listView.onDataLoaded(hasMore);
        listView.setEndMark(totalPages);
    }

    @Override
    public void setItems(List<StandbyEquipment> list) {
        // The reference is kept so that getItems hands this list back to the presenter on the next
        // load.
        this.currentEquipments = list;
        // An empty result hides both the list and the search box and shows the empty layout.
        if (list.size() > 0) {
            emptyLayout.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            searchLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
            searchLayout.setVisibility(View.GONE);
            listView.setVisibility(View.GONE);
        }
        // The list is filled in place instead of being replaced, because the adapter holds a
        // reference to equipments; notifyChanged must follow for the rows to redraw.
        equipments.clear();
        equipments.addAll(list);
    }

    @Override
    public void notifyChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_standby_equipment);
        // Views are found first, because initListeners uses them.
        initViews();
        initListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so the list starts a
        // refresh whenever the screen is shown again, for example after returning from the add
        // screen.
        listView.fireRefresh();
    }

    @Override
    public List<StandbyEquipment> getItems() {
        // Returns the list last passed to setItems, or the empty list made in initListeners before
        // any load has finished.
        return currentEquipments;
    }
}
