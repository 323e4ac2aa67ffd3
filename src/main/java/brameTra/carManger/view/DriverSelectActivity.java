/*
 * Bottom-sheet picker that lists users and reports the choice to the caller through an event.
 * Launch extras pick the source: when isAll is 1, the list is loaded for the company key with the
 * remove flag; otherwise the plain user list is loaded. The presenter fills the list and calls
 * back showDrivers, which refreshes the adapter and the empty label. Picking a row or tapping
 * cancel sends SELECT_DRIVER and closes; tapping close only closes.
 */
package brameTra.carManger.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseBottomActivity;
import brameTra.base.RequestCodes;
import brameTra.carManger.adapter.DriverSelectAdapter;
import brameTra.carManger.biz.UserSelectPresenter;
import brameTra.user.model.SelectUser;
import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public class DriverSelectActivity extends BaseBottomActivity
        implements SelectUserView {
    private String companyKey;
    /**
     * A value of 1 loads users by company group and changes the title; any other value, including
     * the default 0, loads the plain user list.
     */
    private int selectAll;
    private int removeMode;
    private TextView cancelText;
    private AutoListView driverList;
    private DriverSelectAdapter adapter;
    private List<SelectUser> drivers;
    private UserSelectPresenter driverBiz;
    private TextView noDataText;
    private TextView titleText;
    private TextView closeText;


    @Override
    protected boolean isSlidingEnabled() {
        return false;
    }

    /**
     * Needs findViews to have run first, because it binds the adapter and the listeners to those
     * views.
     */
    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        selectAll = intent.getIntExtra("isAll", 0);
        removeMode = intent.getIntExtra("isRemove", 0);
        companyKey = intent.getStringExtra("companyKey");
        drivers = new ArrayList<>();
        driverBiz = new UserSelectPresenter(this);
        // The adapter and the presenter are both given this same list, so rows appear once the
        // loader fills it.
        adapter = new DriverSelectAdapter(drivers);
        driverList.setAdapter(adapter);
        if (selectAll == 1) {
            titleText.setText(getString(R.string.select_employees));
            driverBiz.loadUsersByGroup(drivers, companyKey, removeMode);
        } else {
            driverBiz.loadUsers(drivers);
        }
        driverList.setOnItemClickListener((parent, view, position, id) -> {
            // The row position indexes straight into drivers, so the list order must match the
            // adapter's order.
            SelectUser driver = drivers.get(position);
            sendEvent(RequestCodes.SELECT_DRIVER, driver);
            finish();
        });
        cancelText.setOnClickListener(v -> {
            // Cancel reports a user with an empty key and name instead of a real pick, and still
            // closes the sheet.
            SelectUser driver = new SelectUser();
            driver.userKey = "";
            driver.userName = "";
            sendEvent(RequestCodes.SELECT_DRIVER, driver);
            finish();
        });
        // Close sends no event, so the caller gets no selection at all.
        closeText.setOnClickListener(v -> finish());
    }

    protected void findViews() {
        cancelText = (TextView) findViewById(R.id.tv_cancel);
        driverList = (AutoListView) findViewById(R.id.lv_driver);
        noDataText = (TextView) findViewById(R.id.tv_no_data);
        titleText = (TextView) findViewById(R.id.tv_title);
        closeText = (TextView) findViewById(R.id.tv_close);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.driver_select_activity);
        // Width fills the screen and height wraps the content, so the sheet only takes the room
        // its list needs.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        findViews();
        initData();
    }

    @Override
    public void showDrivers(List<SelectUser> drivers) {
        // The no-data label is shown when the size is 0 and hidden for any other size.
        this.drivers = drivers;
        adapter.notifyDataSetChanged();
        adjustListHeight(drivers.size(), driverList, 60, 46);
        if (drivers.size() > 0) {
            noDataText.setVisibility(View.GONE);
        } else {
            noDataText.setVisibility(View.VISIBLE);
        }
    }
}
