/*
 * Lists devices in an expandable list that supports refresh and load-more, filtered by plate,
 * phone number and device id. onCreate inflates the layout, then initViews finds the widgets and
 * creates the Biz, list and adapter. initEvents wires the list callbacks to DeviceListBiz and sets
 * the title. The search button and every onResume call notifyRefresh on the list. Results come
 * back through onLoadResult, setItems and notifyChanged.
 */
package brameTra.device.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.device.adapter.DeviceListAdapter;
import brameTra.device.biz.DeviceListBiz;
import brameTra.device.model.DeviceList;
import brameTra.enums.ALVActionType;
import brameTra.enums.ALVRefreshMode;
import brameTra.widget.expandable.AutoExpandableListView;

import net.peldevia.bsms.R;

public class DeviceListActivity extends BaseActivity implements DeviceListView
{
    private AutoExpandableListView listView;
    private DeviceListAdapter adapter;
    private List<DeviceList> dataList;
    private EditText carNumInput;
    private EditText telNumInput;
    private EditText deviceIdInput;
    private Button findButton;
    private TextView titleView;

    private DeviceListBiz biz;

    /**
     * Must run after setContentView and before initEvents, which uses the adapter and biz created
     * here.
     */
    protected void initViews()
    {
        listView = (AutoExpandableListView) findViewById(R.id.list);
        titleView = (TextView) findViewById(R.id.tv_title);
        carNumInput = (EditText) findViewById(R.id.et_car_num);
        telNumInput = (EditText) findViewById(R.id.et_tel_num);
        deviceIdInput = (EditText) findViewById(R.id.et_device_id);
        findButton = (Button) findViewById(R.id.btn_find);

        biz = new DeviceListBiz(this);
        dataList = new ArrayList<>();
        adapter = new DeviceListAdapter(dataList, this, this);


    }

    protected void initEvents()
    {
        // The title comes from the calling screen's nextTitle extra; a missing extra gives null.
        String title = getIntent().getStringExtra("nextTitle");

        titleView.setText(title);
        listView.setRefreshMode(ALVRefreshMode.BOTH);
        // The refresh callback requests onRefresh, which restarts paging at 1; the load callback
        // requests onLoad, which continues it.
        listView.setOnRefreshListener(new AutoExpandableListView.RefreshCallback()
        {
            @Override
            public void onRefresh()
            {
                biz.loadDevices(ALVActionType.onRefresh);
            }
        });
        listView.setOnLoadListener(new AutoExpandableListView.LoadCallback()
        {
            @Override
            public void onLoadMore()
            {
                biz.loadDevices(ALVActionType.onLoad);
            }
        });
        listView.setAdapter(adapter);
        findButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The filters are read from the inputs when the request is built, so nothing needs
                // passing here.
                listView.notifyRefresh();

                hideKeyboard();
            }
        });
    }

    @Override
    public void onLoadResult(boolean isSuccess, int endMark)
    {
        // Ends the list's loading state, then records the endMark given by the loader; on error
        // the Biz passes 0.
        listView.finishLoad(isSuccess);
        listView.setEndMark(endMark);
    }

    @Override
    public void setItems(List<DeviceList> items)
    {
        this.dataList = items;
    }

    @Override
    public String getTelNum()
    {
        return telNumInput.getText().toString();
    }

    @Override
    public String getCarNum()
    {
        return carNumInput.getText().toString();
    }

    @Override
    public String getSearchDeviceId()
    {
        return deviceIdInput.getText().toString();
    }

    @Override
    public void notifyChanged()
    {
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_list);
        initViews();
        initEvents();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Reloads every time the screen returns to the foreground, including right after onCreate.
        listView.notifyRefresh();
    }

    @Override
    public void toggleGroup(DeviceList device,int groupPosition)
    {
        // Expansion follows the list's own current state; the device argument is not used.
        if(listView.isGroupExpanded(groupPosition))
        {
            listView.collapseGroup(groupPosition);
        }else{
            listView.expandGroup(groupPosition);
        }

    }

    @Override
    public List<DeviceList> getItems()
    {
        return dataList;
    }

    @Override
    public void showMsg(String msg)
    {
        showToast(msg);
    }
}
