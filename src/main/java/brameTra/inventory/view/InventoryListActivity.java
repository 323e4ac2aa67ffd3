/*
 * Shows a stock list that can be narrowed by goods type and by customer. Tapping either header row
 * asks the matching presenter for options. showInventoryTypes and showCustomers, the view
 * callbacks for those options, open a pick dialog. A pick or reset stores the chosen id in
 * inventoryTypeId or customerId, updates the header label and refreshes the list. The list's
 * refresh listener asks InventoryPresenter to load, and the two ids are exposed through
 * getInventoryTypeId and getCustomerId. Results come back through setInventoryList,
 * notifyDataChanged and setLoadState.
 */
package brameTra.inventory.view;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.inventory.adapter.InventoryAdapter;
import app.inventory.presenter.CustomerPresenter;
import app.inventory.presenter.InventoryPresenter;
import app.inventory.presenter.TypePresenter;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.enums.ALVActionType;
import brameTra.enums.ALVRefreshMode;
import brameTra.inventory.model.Customer;
import brameTra.inventory.model.Inventory;
import brameTra.model.SelectKv;
import brameTra.widget.AutoListView;
import brameTra.widget.SelectDialog;
import brameTra.widget.SelectListener;

import net.peldevia.bsms.R;

/**
 * 功能：库存展示界面
 */
public class InventoryListActivity extends BaseActivity implements InventoryView, CustomerView, View.OnClickListener, TypeView {
    /**
     * Every reload in this screen starts with a refresh() call on this list: at start-up and after
     * each filter pick or reset.
     */
    private AutoListView listView;
    private InventoryAdapter adapter;
    private InventoryPresenter inventoryPresenter;
    private CustomerPresenter customerPresenter;
    /**
     * Created empty in initData and handed to the adapter; the getter returns whatever list the
     * field holds at the time.
     */
    private List<Inventory> inventoryList;
    private LinearLayout typeLayout;
    private LinearLayout customerLayout;
    private TextView typeText;
    private TextView customerText;
    private TypePresenter typePresenter;
    /**
     * Selected goods type id; 0 until a type is picked, and 0 again after a reset.
     */
    private int inventoryTypeId;

    /**
     * Selected customer id, following the same 0-when-unselected rule as inventoryTypeId.
     */
    private int customerId;

    @Override
    public int getCustomerId() {
        return customerId;
    }


    @Override
    public int getInventoryTypeId() {
        return inventoryTypeId;
    }

    @Override
    public void showInventoryTypes(List<Inventory> inventories) {
        // Each Inventory entry becomes one option keyed by id and labelled by description. An
        // empty list still builds and shows the dialog, just with no options.
        List<SelectKv> selectKvList = new ArrayList<>();
        for (int i = 0; i < inventories.size(); i++) {
            SelectKv selectKv = new SelectKv();
            // The row id goes into the option only; inventoryTypeId changes when the user picks
            // or resets.
            selectKv.id = inventories.get(i).id;
            selectKv.value = inventories.get(i).description;
            selectKvList.add(selectKv);
        }
        SelectDialog dialog = new SelectDialog(this, "货物类型", selectKvList, new SelectListener() {
            @Override
            public void onSelected(SelectKv item) {
                // The id is stored before refresh() so any reload that reads getInventoryTypeId
                // sees the new choice.
                inventoryTypeId = item.id;
                typeText.setText(item.value);
                listView.refresh();
            }

            @Override
            public void onReset() {
                // Reset goes back to the unselected value 0 and restores the header's default
                // label before reloading.
                inventoryTypeId = 0;
                typeText.setText("货物类型");
                listView.refresh();
            }
        });
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        // Only the two filter rows are routed here. Each tap fetches options anew, since this
        // class keeps no copy of earlier option lists.
        switch (view.getId()) {
            case R.id.ll_inventory_type:
                typePresenter.loadInventoryTypes();
                break;
            case R.id.ll_customer:
                customerPresenter.loadCustomers();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initViews must run before initData, because initData configures and refreshes listView,
        // which initViews looks up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventory);
        initViews();
        initData();

    }

    @Override
    public void showCustomers(List<Customer> customers) {
        // Mirrors showInventoryTypes, with each customer's id as the key and its customer text as
        // the label.
        List<SelectKv> selectKvList = new ArrayList<>();
        for (int i = 0; i < customers.size(); i++) {
            SelectKv selectKv = new SelectKv();
            // The customer id goes into the option only; customerId changes when the user picks
            // or resets.
            selectKv.id = customers.get(i).id;
            selectKv.value = customers.get(i).customer;
            selectKvList.add(selectKv);
        }
        SelectDialog dialog = new SelectDialog(this, "顾客类型", selectKvList, new SelectListener() {
            @Override
            public void onSelected(SelectKv item) {
                // Same order as the type filter: id first, then label, then reload, so a reload
                // reading getCustomerId gets the new value.
                customerId = item.id;
                customerText.setText(item.value);
                listView.refresh();
            }

            @Override
            public void onReset() {
                customerId = 0;
                customerText.setText("客户");
                listView.refresh();
            }
        });
        dialog.show();
    }

    /**
     * 功能：初始化数据
     */
    protected void initData() {
        // Presenters and the adapter are created, and the listener and adapter are attached,
        // before the refresh() call at the end. That call depends on all of them being in place.
        inventoryList = new ArrayList<>();
        inventoryPresenter = new InventoryPresenter(this);
        customerPresenter = new CustomerPresenter(this);
        typePresenter = new TypePresenter(this);
        adapter = new InventoryAdapter(inventoryList);
        listView.setRefreshMode(ALVRefreshMode.HEAD);
        // Every load this listener requests is tagged ALVActionType.onRefresh, whether it comes
        // from start-up or from a filter change.
        listView.setOnRefreshListener(new AutoListView.RefreshListener() {
            @Override
            public void onRefresh() {
                inventoryPresenter.load(ALVActionType.onRefresh);
            }
        });
        listView.setAdapter(adapter);
        listView.refresh();
    }

    /**
     * 功能：初始化视图控件
     */
    protected void initViews() {
        listView = (AutoListView) findViewById(R.id.list);
        typeLayout = (LinearLayout) findViewById(R.id.ll_inventory_type);
        customerLayout = (LinearLayout) findViewById(R.id.ll_customer);
        typeText = (TextView) findViewById(R.id.tv_inventory_type);
        customerText = (TextView) findViewById(R.id.tv_customer);
        typeLayout.setOnClickListener(this);
        customerLayout.setOnClickListener(this);
    }

    @Override
    public void setInventoryList(List<Inventory> inventoryList) {
        this.inventoryList = inventoryList;
    }

    @Override
    public List<Inventory> getInventoryList() {
        return inventoryList;
    }

    @Override
    public void notifyDataChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setLoadState(boolean endFlag, int endMark) {
        // The end flag is reported first, then the end mark; both are passed through unchanged.
        listView.onLoadComplete(endFlag);
        listView.setEndMark(endMark);
    }
}
