/*
 * A picker dialog that lists the groups returned for a user-group id and hands the chosen one back
 * to the caller under RequestCodes.SELECT_RESULT. PowerSelectBiz loads the list and feeds it back
 * through setItems, notifyChanged and onLoadResult, and setItems adjusts the list height and the
 * empty label. The all button returns an entry with id 0 instead of a listed group. Either choice
 * closes the screen.
 */
package brameTra.userGroup;

import android.content.Intent;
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
import brameTra.enums.ALVActionType;
import brameTra.userGroup.adapter.PowerSelectAdapter;
import brameTra.userGroup.biz.PowerSelectBiz;
import brameTra.userGroup.model.PowerSelect;
import brameTra.userGroup.view.PowerSelectView;
import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public class PowerSelectActivity extends BaseBottomActivity implements View.OnClickListener, PowerSelectView {

    private AutoListView listView;
    private PowerSelectAdapter adapter;
    private int userGroupId;
    private List<PowerSelect> selectList;
    private TextView allButton;
    private TextView groupNameView;
    private PowerSelectBiz selectBiz;
    private TextView emptyView;
    private EditText carNumEdit;

    /**
     * Runs after initViews, whose views, list and loader it relies on. userGroupId stays 0 if the
     * intent carries none.
     */
    @Override
    protected void bindListeners() {
        super.bindListeners();
        Intent intent = getIntent();
        if (intent != null) {
            userGroupId = intent.getIntExtra("userGroupId", 0);
        }
        allButton.setOnClickListener(this);
        adapter = new PowerSelectAdapter(selectList);
        listView.setOnRefreshListener(new AutoListView.RefreshListener() {
            @Override
            public void onRefresh() {
                selectBiz.loadPowerSelects(ALVActionType.onRefresh, userGroupId);
            }
        });
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PowerSelect powerSelect = selectList.get(position);
                returnResult(RequestCodes.SELECT_RESULT, powerSelect);
                finish();
            }
        });
        listView.fireRefresh();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Asks for the keyboard on the car-number field as soon as the listeners are set up.
        inputMethodManager.showSoftInput(carNumEdit, InputMethodManager.SHOW_IMPLICIT);
    }


    protected void initViews() {
        // The list and loader are created here so that bindListeners can hand a non-null list to
        // the adapter and start a load.
        selectList = new ArrayList<>();
        selectBiz = new PowerSelectBiz(this);
        listView = (AutoListView) findViewById(R.id.list);
        allButton = (TextView) findViewById(R.id.tv_all);
        allButton.setVisibility(View.VISIBLE);
        carNumEdit = (EditText) findViewById(R.id.et_car_num);
        TextView countTextView = (TextView) findViewById(R.id.tv_qty);
        groupNameView = (TextView) findViewById(R.id.tv_name);
        emptyView = (TextView) findViewById(R.id.tv_no_data);
        groupNameView.setText(getString(R.string.select_group));
    }

    @Override
    public void onLoadResult(boolean isSuccess, int endMark) {
        listView.onDataLoaded(isSuccess);
        listView.setEndMark(endMark);
    }

    @Override
    public void setItems(List<PowerSelect> selectList) {
        this.selectList = selectList;
        adjustListHeight(selectList.size(), listView, 44, 110);
        // The empty label is shown only when the loaded list has no items.
        if (selectList.size() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void notifyChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    protected boolean hasBottomBar() {
        return false;
    }

    @Override
    public void onClick(View view) {
        // The returned entry carries id 0, which marks the all button's choice rather than a row
        // from the list.
        if (view.getId() == R.id.tv_all) {
            PowerSelect powerSelect = new PowerSelect();
            powerSelect.id = 0;
            returnResult(RequestCodes.SELECT_RESULT, powerSelect);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view and window size are set before super.onCreate, and the views are looked
        // up before the listeners that use them are bound. The window fills the screen width and
        // wraps its content in height.
        setContentView(R.layout.activity_purpose_select);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        super.onCreate(savedInstanceState);
        initViews();
        bindListeners();
    }

    @Override
    public List<PowerSelect> getItems() {
        // PowerSelectBiz passes this to the list request as the current items.
        return selectList;
    }

}
