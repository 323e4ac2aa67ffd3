/*
 * Bottom-sheet picker of usage purposes that sends a choice to the caller under SELECT_RESULT and
 * then finishes. onCreate sets the layout and a full-width, wrapped-height window before
 * super.onCreate. It then runs initViews, which creates the purpose list and the biz, and
 * initEvents, which attaches the adapter, routes refresh to purposeBiz.refresh and fires a first
 * refresh. Rows arrive through setItems and notifyChanged. A row tap returns that purpose, while
 * the all button returns a new PurposeSelect with id 0.
 */
package brameTra.carApproval.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseBottomActivity;
import brameTra.base.RequestCodes;
import brameTra.carApproval.adapter.PurposeSelectAdapter;
import brameTra.carApproval.biz.PurposeSelectBiz;
import brameTra.carApproval.model.PurposeSelect;
import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public class PurposeSelectActivity extends BaseBottomActivity implements View.OnClickListener, PurposeSelectView {

    private PurposeSelectAdapter adapter;
    private List<PurposeSelect> purposes;
    private PurposeSelectBiz purposeBiz;

    private TextView noDataText;
    private TextView allButton;
    private AutoListView listView;
    private EditText searchInput;

    @Override
    protected void initEvents() {
        super.initEvents();
        allButton.setOnClickListener(this);

        // Built from the list that initViews created; it must exist before setAdapter below.
        adapter = new PurposeSelectAdapter(purposes);
        listView.setOnRefreshListener(new AutoListView.RefreshListener() {
            @Override
            public void onRefresh() {
                purposeBiz.refresh();
            }
        });
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // No header offset is applied here, so position indexes purposes as is.
                PurposeSelect purpose = purposes.get(position);
                sendEvent(RequestCodes.SELECT_RESULT,purpose);
                finish();
            }
        });
        // Started only after the refresh listener, adapter and click handler are in place.
        listView.fireRefresh();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Asks for the keyboard on the search box; with SHOW_IMPLICIT the system may decline.
        imm.showSoftInput(searchInput, InputMethodManager.SHOW_IMPLICIT);
    }

    protected void initViews() {
        purposes = new ArrayList<>();
        purposeBiz = new PurposeSelectBiz(this);
        listView = (AutoListView) findViewById(R.id.list);
        allButton = (TextView) findViewById(R.id.tv_all);
        // Made visible in code, so the all button shows whatever the layout sets.
        allButton.setVisibility(View.VISIBLE);
        searchInput = (EditText) findViewById(R.id.et_car_num);
        noDataText = (TextView) findViewById(R.id.tv_no_data);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showMsg(String msg) {

    }

    @Override
    public void onLoadResult(boolean hasMore, int size) {
        listView.onDataLoaded(hasMore);
        listView.setEndMark(size);
    }

    @Override
    public void setItems(List<PurposeSelect> items) {
        // Replaces the list that the row click and getItems read.
        purposes = items;
        // Sizes the sheet from the row count through the base class helper; the empty label is
        // shown for zero rows.
        adjustListHeight(items.size(), listView,44,110);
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
            case R.id.tv_all:
                PurposeSelect all = new PurposeSelect();
                // A new object with id 0, not a list entry, sent under the same SELECT_RESULT code
                // as a real pick.
                all.id = 0;
                sendEvent(RequestCodes.SELECT_RESULT,all);
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_purpose_select);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        super.onCreate(savedInstanceState);
        initViews();
        initEvents();
    }

    protected boolean isLoginRequired() {
        return false;
    }

    @Override
    public List<PurposeSelect> getItems() {
        return purposes;
    }

}
