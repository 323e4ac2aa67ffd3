/*
 * Management list of usage purposes. A pull-down refresh asks PurposeSelectBiz to load purposes.
 * Tapping a row opens an EditTextDialog to rename that purpose, and the add button opens an empty
 * dialog whose value goes to the biz's search call. The biz reports back through setItems,
 * notifyChanged, onLoadResult and showMsg, and showProgress reloads the list. initViews creates
 * the list and the biz before initData builds the adapter from them and fires the first refresh.
 */
package brameTra.carApproval.view;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.carApproval.adapter.PurposeListAdapter;
import brameTra.carApproval.biz.PurposeSelectBiz;
import brameTra.carApproval.model.PurposeSelect;
import brameTra.enums.ALVActionType;
import brameTra.enums.ALVRefreshMode;
import brameTra.widget.AutoListView;
import brameTra.widget.EditTextDialog;
import brameTra.widget.StringListener;

import net.peldevia.bsms.R;

public class PurposeListActivity extends BaseActivity implements View.OnClickListener, PurposeSelectView {

    private PurposeSelectBiz purposeBiz;

    private PurposeListAdapter adapter;
    private List<PurposeSelect> purposes;

    private TextView addButton;
    private TextView noDataText;
    private AutoListView listView;

    protected void initData() {
        addButton.setOnClickListener(this);
        // Built from the list and biz that initViews created, which is why initViews must run
        // first.
        adapter = new PurposeListAdapter(purposes,purposeBiz);
        listView.setRefreshMode(ALVRefreshMode.HEAD);
        listView.setOnRefreshListener(new AutoListView.RefreshListener() {
            @Override
            public void onRefresh() {
                purposeBiz.loadPurposes(ALVActionType.onRefresh,1);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position - 1 maps the list position onto purposes, matching the HEAD refresh
                // mode. For example, tapping position 1 edits purposes[0], with the dialog
                // prefilled with its current text.
                new EditTextDialog(PurposeListActivity.this, getString(R.string.modification_use_management),purposes.get(position-1).purpose, new StringListener() {
                    @Override
                    public void onValue(String value) {
                        // Runs when the dialog returns a value and reads purposes again at that
                        // moment. The id and status are sent unchanged, along with the new text.
                        purposeBiz.updatePurpose(purposes.get(position-1).id,value,purposes.get(position-1).status);
                    }
                }).show();
            }
        });
        listView.setAdapter(adapter);
        listView.fireRefresh();
    }

    protected void initViews() {
        purposes = new ArrayList<>();
        purposeBiz = new PurposeSelectBiz(this);
        listView = (AutoListView) findViewById(R.id.list);
        addButton = (TextView) findViewById(R.id.tv_add);
        noDataText = (TextView) findViewById(R.id.tv_no_data);
    }

    @Override
    public void showProgress() {
        // Reloads through the list's own refresh rather than a separate spinner.
        listView.fireRefresh();
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void onLoadResult(boolean hasMore, int size) {
        listView.onDataLoaded(hasMore);
        listView.setEndMark(size);
    }

    @Override
    public void setItems(List<PurposeSelect> items) {
        // Replaces the list that the row click and getItems read.
        this.purposes = items;
        if (items.size() > 0){
            noDataText.setVisibility(View.GONE);
        } else  {
            noDataText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void notifyChanged() {
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add:
                new EditTextDialog(this, getString(R.string.new_use_management),"",getString(R.string.please_enter_the_usage_management_name),new StringListener() {
                    @Override
                    public void onValue(String value) {
                        // The entered name goes to search with the same 1 that the refresh load
                        // passes.
                        purposeBiz.search(value,1);
                    }
                }).show();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purpose_list);
        initViews();
        initData();
    }

    protected boolean isLoginRequired() {
        return false;
    }

    @Override
    public List<PurposeSelect> getItems() {
        return purposes;
    }
}
