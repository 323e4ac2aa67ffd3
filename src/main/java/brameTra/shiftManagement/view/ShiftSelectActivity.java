/*
 * Lets the user pick one shift and returns it to the calling screen. onCreate sizes the window,
 * binds the views and calls initData, which builds the list, starts ShiftManagementListBiz loading
 * and wires the buttons. The biz delivers rows through showShifts. A row tap returns that shift,
 * the cancel view returns a SELECT_ALL result, and the close view leaves without a result.
 */
package brameTra.shiftManagement.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import net.peldevia.bsms.R;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseBottomActivity;
import brameTra.base.RequestCodes;
import brameTra.shiftManagement.adapter.DriverSelectAdapter;
import brameTra.shiftManagement.biz.ShiftManagementListBiz;
import brameTra.shiftManagement.model.ShiftManagement;
import brameTra.widget.AutoListView;

public class ShiftSelectActivity extends BaseBottomActivity implements ShiftSelectView {

    private AutoListView listView;
    private DriverSelectAdapter adapter;
    private ShiftManagementListBiz shiftBiz;
    private List<ShiftManagement> shifts;

    private TextView cancelView, noDataView, titleView,closeView;

    @Override
    protected boolean isSlidingEnabled() {
        // Turns off the base class's sliding for this picker.
        return false;
    }

    @Override
    protected void initData() {
        super.initData();

        getIntent().getIntExtra("isAll", 0);
        shifts = new ArrayList<>();
        shiftBiz = new ShiftManagementListBiz(this);
        adapter = new DriverSelectAdapter(shifts);
        listView.setAdapter(adapter);

        titleView.setText(getString(R.string.please_select_the_shift));
        // The biz is given the same list the adapter holds, and rows come back through showShifts.
        shiftBiz.loadShiftList(shifts);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ShiftManagement management = shifts.get(position);
                // Returns result code 0 with the tapped shift, then closes the picker.
                returnResult(0, management);
                ShiftSelectActivity.this.finish();
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing all returns a shift with id 0 and an empty title under
                // RequestCodes.SELECT_ALL.
                ShiftManagement management = new ShiftManagement();
                management.id = 0;
                management.title = "";
                returnResult(RequestCodes.SELECT_ALL, management);
                ShiftSelectActivity.this.finish();
            }
        });

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing returns no result.
                ShiftSelectActivity.this.finish();
            }
        });
    }


    protected void initViews() {
        cancelView = (TextView) findViewById(R.id.tv_cancel);
        listView = (AutoListView) findViewById(R.id.lv_driver);
        noDataView = (TextView) findViewById(R.id.tv_no_data);
        titleView = (TextView) findViewById(R.id.tv_title);
        closeView = (TextView) findViewById(R.id.tv_close);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.driver_select_activity);
        // Full width, with the height wrapping the content, so the window is only as tall as its
        // rows.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initViews();
        initData();


    }

    @Override
    public void showShifts(List<ShiftManagement> shifts) {
        // Replaces the list the row click reads. The height is then fitted to the row count, and
        // the empty label shows only when there are no rows.
        this.shifts = shifts;
        adapter.notifyDataSetChanged();
        int length = shifts.size();
        adjustListHeight(length, listView, 60, 46);
        if (shifts.size() > 0) {
            noDataView.setVisibility(View.GONE);
        } else {
            noDataView.setVisibility(View.VISIBLE);
        }
    }
}
