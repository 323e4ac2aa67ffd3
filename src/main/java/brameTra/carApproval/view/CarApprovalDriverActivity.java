/*
 * Bottom sheet that lists users to pick as driver. initEvents creates the driver list and adapter
 * and asks UserSelectBiz to load users into that list. showDrivers later installs the result,
 * refreshes the adapter and sizes the list. A row tap sends that user with event code 20, the
 * cancel button sends a blank SelectUser under DRIVER_RESULT, and the close button only finishes,
 * so every path closes the activity.
 */
package brameTra.carApproval.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseBottomActivity;
import brameTra.base.RequestCodes;
import brameTra.carApproval.adapter.DriverSelectAdapter;
import brameTra.carApproval.biz.UserSelectBiz;
import brameTra.carManger.view.SelectUserView;
import brameTra.user.model.SelectUser;
import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public class CarApprovalDriverActivity extends BaseBottomActivity implements SelectUserView {

    private AutoListView listView;
    private TextView cancelButton;
    private TextView noDataText;
    private TextView closeButton;

    private List<SelectUser> drivers;
    private UserSelectBiz driverSelectBiz;
    private DriverSelectAdapter adapter;

    @Override
    protected void initEvents() {
        super.initEvents();
        drivers = new ArrayList<>();
        driverSelectBiz = new UserSelectBiz(this);
        adapter = new DriverSelectAdapter(drivers);
        listView.setAdapter(adapter);
        // Passes the same list object that the adapter was just built with.
        driverSelectBiz.loadSelectedUsers(drivers);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the drivers field, so once showDrivers has run, the index refers to the
                // list given there.
                SelectUser user = drivers.get(position);
                sendEvent(20,user);
                finish();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new SelectUser with blank key and name, not a list entry, so the receiver gets
                // a SelectUser on this path too.
                SelectUser user = new SelectUser();
                user.userKey = "";
                user.userName = "";
                sendEvent(RequestCodes.DRIVER_RESULT,user);
                finish();
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    protected void initViews() {
        cancelButton = (TextView) findViewById(R.id.tv_cancel);
        listView = (AutoListView) findViewById(R.id.lv_driver);
        noDataText = (TextView) findViewById(R.id.tv_no_data);
        closeButton = (TextView) findViewById(R.id.tv_close);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initViews must run before initEvents, because initEvents uses the views it finds.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.driver_select_activity);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initViews();
        initEvents();
    }

    @Override
    public void showDrivers(List<SelectUser> drivers) {
        this.drivers = drivers;
        adapter.notifyDataSetChanged();
        // Sizes the list from the row count through the base class helper; the empty label is
        // shown for zero rows.
        adjustListHeight(drivers.size(), listView, 60, 46);
        if (drivers.size() > 0){
            noDataText.setVisibility(View.GONE);
        } else  {
            noDataText.setVisibility(View.VISIBLE);
        }
    }

    protected boolean isLoginRequired() {
        return false;
    }


}
