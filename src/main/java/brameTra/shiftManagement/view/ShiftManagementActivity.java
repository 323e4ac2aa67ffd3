/*
 * Shows a company's shift list behind an on/off switch and lets the user add shifts. onCreate
 * binds the views and then builds the list, whose pull-to-refresh asks ShiftManagementBiz to load
 * shifts. The biz answers through ShiftManagementView with items, header settings and load
 * results. The shiftOpen field is shared by the switch click and showTitle, which seeds it from
 * the loaded header.
 */
package brameTra.shiftManagement.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.peldevia.bsms.R;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.base.UserSession;
import brameTra.enums.ALVActionType;
import brameTra.enums.ALVRefreshMode;
import brameTra.shiftManagement.adapter.ShiftManagementAdapter;
import brameTra.shiftManagement.biz.ShiftManagementBiz;
import brameTra.shiftManagement.model.ShiftManagement;
import brameTra.shiftManagement.model.ShiftManagementTitle;
import brameTra.widget.AutoListView;
import brameTra.widget.EditTextDialog;
import brameTra.widget.StringListener;

/**
 * 班次主页
 */
public class ShiftManagementActivity extends BaseActivity implements ShiftManagementView
        , View.OnClickListener {

    private List<ShiftManagement> shifts;
    private ShiftManagementAdapter adapter;
    private ShiftManagementBiz shiftBiz;

    private AutoListView listView;
    private ImageView switchImage;
    private TextView addShiftView, maxShiftView;
    /**
     * Switch state: 1 means open and any other value means closed. showTitle sets it and the
     * switch click flips it.
     */
    private int shiftOpen;

    /**
     * Only the value 1 counts as open. Opening leaves the add button as showTitle set it, but
     * closing always hides it, so a closed switch hides adding even when hideAdd allows it.
     */
    private void updateSwitch(int open) {
        if (open == 1) {
            switchImage.setImageResource(R.drawable.kai);
            listView.setVisibility(View.VISIBLE);
            maxShiftView.setVisibility(View.VISIBLE);
        } else {
            switchImage.setImageResource(R.drawable.guan);
            listView.setVisibility(View.GONE);
            maxShiftView.setVisibility(View.GONE);
            addShiftView.setVisibility(View.GONE);
        }

    }


    /**
     * Needs listView already bound by initViews. The adapter keeps the list created here and is
     * also given the biz.
     */
    protected void initList() {
        shifts = new ArrayList<>();
        shiftBiz = new ShiftManagementBiz(this, this);
        adapter = new ShiftManagementAdapter(shifts, this, shiftBiz);
        listView.setRefreshMode(ALVRefreshMode.HEAD);
        listView.setOnRefreshListener(new AutoListView.RefreshListener() {
            @Override
            public void onRefresh() {
                shiftBiz.loadShifts(ALVActionType.onRefresh);
            }
        });
        listView.setAdapter(adapter);

    }

    protected void initViews() {
        listView = (AutoListView) findViewById(R.id.list);
        switchImage = (ImageView) findViewById(R.id.iv_shift_switch);
        addShiftView = (TextView) findViewById(R.id.tv_add_shift);
        maxShiftView = (TextView) findViewById(R.id.tv_max_shift);
        switchImage.setOnClickListener(this);
        addShiftView.setOnClickListener(this);

    }

    @Override
    public void finishRefresh() {
        listView.fireRefresh();
    }

    @Override
    public void onLoadResult(boolean canLoadMore, int dataSize) {
        listView.onDataLoaded(canLoadMore);
        listView.setEndMark(dataSize);
    }

    @Override
    public void setItems(List<ShiftManagement> shifts) {
        this.shifts = shifts;
    }

    @Override
    public void notifyChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_shift_switch:
                // 1 becomes -1, -1 becomes 1, and any other value, such as an unset 0, becomes -1.
                shiftOpen = shiftOpen == -1 ? 1 : -1;
                updateSwitch(shiftOpen);
                // The UI switches first, and the new state value is then handed to the biz.
                shiftBiz.deleteShift(shiftOpen);
                break;
            case R.id.tv_add_shift:
                new EditTextDialog(this, getString(R.string.add_shift), "", getString(R.string.input_shift_name), new StringListener() {
                    @Override
                    public void onValue(String shiftName) {
                        // The entered name is sent together with the session's company key.
                        shiftBiz.addShift(UserSession.companyKey, shiftName);
                    }
                }).show();

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shift_managment);
        // initViews must run before initList, because initList uses listView.
        initViews();
        initList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs the same list hook as finishRefresh each time the screen comes back to the front.
        listView.fireRefresh();
    }

    @Override
    public List<ShiftManagement> getItems() {
        return shifts;
    }

    @Override
    public void showTitle(ShiftManagementTitle titles) {
        shiftOpen = titles.shiftManageOpen;

        // hideAdd 1 hides the add button. updateSwitch below hides it again when the switch is
        // closed, so hideAdd 0 with shiftManageOpen -1 still ends hidden.
        if (titles.hideAdd == 1) {
            addShiftView.setVisibility(View.GONE);
        } else {
            addShiftView.setVisibility(View.VISIBLE);
        }

        updateSwitch(shiftOpen);
        maxShiftView.setText(titles.tips);
    }
}
