/*
 * Edits the list of sensor devices attached to one vehicle, identified by the "vkey" extra. On
 * start the list view fires a refresh that asks SensorDeviceDetailBiz to load the devices, which
 * arrive through setData and notifyData. Row clicks open a bottom picker, a COM-port dialog or a
 * QR scanner. Each result is written straight into the matching DeviceInfo in sensorDevices, and
 * the adapter is redrawn. The save button, and also the close button, send the whole list back
 * through the biz with vkey.
 */
package brameTra.carManger.view;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.dorrora.common.ext.PermissionExtKt;
import com.dorrora.common.ext.ToastUtil;
import com.google.zxing.client.android.QRCode.android.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.carManger.adapter.SensorDeviceDetailAdapter;
import brameTra.carManger.biz.SensorDeviceDetailBiz;
import brameTra.carManger.model.SensorDeviceInfo;
import brameTra.enums.ALVRefreshMode;
import brameTra.fix.dialog.SelectComDialogFragment;
import brameTra.fix.model.ComSelectBean;
import brameTra.widget.AutoListView;
import brameTra.widget.BottomPickerDialog;

import net.peldevia.bsms.R;

/***
 * 车辆(设备)传感器、视频设置页
 */
public class SensorVideoSettingActivity extends BaseActivity implements View.OnClickListener, ISensorDeviceView, SensorDeviceDetailAdapter.ActionListener {

    /**
     * The one list shared with the adapter. It is mutated in place (clear/addAll, add) and never
     * reassigned, so the adapter always sees the current rows.
     */
    private ArrayList<SensorDeviceInfo.DeviceInfo> sensorDevices;
    private SensorDeviceDetailAdapter mAdapter;
    private AutoListView mListview;
    private SensorDeviceDetailBiz mDeviceBiz;
    private String vkey;

    /**
     * Built in initViews and passed to applyPermissions before the scanner is opened.
     */
    private final List<String> permissionList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sensor_video_setting_activity);
        initViews();
        initEvents();
    }


    @Override
    protected void initViews() {
        mListview = (AutoListView) findViewById(R.id.list_view);
        findViewById(R.id.tv_save).setOnClickListener(this);
        findViewById(R.id.rl_add).setOnClickListener(this);

        // Cleared first so that a repeated initViews call does not add the same permissions twice.
        permissionList.clear();
        permissionList.add(Manifest.permission.CAMERA);
        // On API 33 (TIRAMISU) and above the scanner asks for READ_MEDIA_IMAGES. Older versions
        // ask for WRITE_EXTERNAL_STORAGE instead, alongside CAMERA.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    @Override
    protected void initEvents() {
        Intent intent = getIntent();
        TextView tvTitle = (TextView) findViewById(com.dorrora.maintain.R.id.tv_title);
        tvTitle.setText(getString(com.dorrora.scene.R.string.text_9_0_0_1077));

        if (intent != null) {
            // If there is no intent, vkey stays null and is passed unchanged to the load and save
            // calls.
            vkey = intent.getStringExtra("vkey");
        }
        sensorDevices = new ArrayList<>();
        // The adapter must exist before the biz is created and the refresh is fired, because
        // loaded data goes into this same list and is then redrawn.
        mAdapter = new SensorDeviceDetailAdapter(sensorDevices, this);
        mAdapter.setOnActionListener(this);
        mListview.setAdapter(mAdapter);
        mDeviceBiz = new SensorDeviceDetailBiz(this, this);
        // Pull-to-refresh is disabled, so the only load is the one fireRefresh triggers just below
        // through this listener.
        mListview.setRefreshMode(ALVRefreshMode.DISABLE);
        mListview.setOnRefreshListener(() -> mDeviceBiz.getCarDevicedetail(vkey));
        mListview.fireRefresh();
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.dorrora.scene.R.id.iv_close) {
            // finish() does not stop this method, so the save below still runs while the activity
            // closes.
            finish();
            mDeviceBiz.saveCarDeviceInfo(vkey,sensorDevices);
        } else if (id == R.id.tv_save) {
            mDeviceBiz.saveCarDeviceInfo(vkey,sensorDevices);
        } else if (id == R.id.rl_add) {
            SensorDeviceInfo.DeviceInfo device = new SensorDeviceInfo.DeviceInfo();
            // Appends a blank DeviceInfo, redraws, then scrolls to the last index so the new row
            // is visible.
            sensorDevices.add(device);
            mAdapter.notifyDataSetChanged();
            mListview.setSelection(sensorDevices.size() - 1);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results are applied whenever data is present, with no check on resultCode. A
        // missing LISTPOSITION defaults to -1, and notify then ignores it.
        if (requestCode == 10002) {
            if (null != data) {
                int position = data.getIntExtra("POSITION", -1);
                int listposition = data.getIntExtra("LISTPOSITION", -1);
                String type = data.getStringExtra("TYPE");
                notify(listposition, position, type);
            }
        }else if (requestCode == 111) {
            if (resultCode == RESULT_OK) {
                int listposition = data.getIntExtra("LIST_POSITION", -1);
                String content = data.getStringExtra("codedContent");
                if (listposition >= 0) {
                    sensorDevices.get(listposition).deviceId = content;
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Writes the picked index into the field named by type. For example, listposition 0, position
     * 2 and type "ch3" set sensorDevices.get(0).ch3 = 2. An unknown type changes nothing but still
     * redraws.
     */
    private void notify(int listposition, int position, String type) {
        if (listposition < 0) return;
        SensorDeviceInfo.DeviceInfo info = sensorDevices.get(listposition);
        switch (type) {
            case "high":
                info.highTriggerType = position;
                break;
            case "low":
                info.lowTriggerType = position;
                break;
            case "sos":
                info.sosTriggerType = position;
                Log.e("log--->", String.valueOf(position));
                break;
            case "ch1":
                info.ch1 = position;
                break;
            case "ch2":
                info.ch2 = position;
                break;
            case "ch3":
                info.ch3 = position;
                break;
            case "ch4":
                info.ch4 = position;
                break;
            case "ch5":
                info.ch5 = position;
                break;
            case "ch6":
                info.ch6 = position;
                break;
        }
        mAdapter.notifyDataSetChanged();
    }


    @Override
    public void setData(List<SensorDeviceInfo.DeviceInfo> list) {
        sensorDevices.clear();
        sensorDevices.addAll(list);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void notifyData() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMsg(int type, String msg) {
        ToastUtil.showTextApi(this, msg, type);
    }

    @Override
    public void onScanClick(final int position) {
        // The scanner opens only after every permission in permissionList is granted. The row
        // index travels in the intent and comes back in the result for request 111.
        PermissionExtKt.applyPermissions(this, permissionList, getString(com.dorrora.scene.R.string.text_9_0_0_1067), getString(com.dorrora.scene.R.string.text_9_0_0_1068), granted -> {
            if (granted) {
                Intent intent = new Intent(this, CaptureActivity.class);
                intent.putExtra("LIST_POSITION", position);
                startActivityForResult(intent, 111);
            }
        });

    }

    @Override
    public void onComClick(int position) {
        SelectComDialogFragment fragment = new SelectComDialogFragment();
        // The device is captured when the dialog opens, so the callback updates this same object.
        SensorDeviceInfo.DeviceInfo device = sensorDevices.get(position);
        fragment.setOnComClickListener(list -> {
            int size = list.size();
            StringBuilder portBuilder = new StringBuilder();
            StringBuilder nameBuilder = new StringBuilder();
            // Each selection is prefixed with a comma. For items A (id 1) and B (id 2) this builds
            // ",A,B" and ",1,2", and substring(1) below turns them into "A,B" and "1,2".
            for (int i = 0; i < size; i++) {
                ComSelectBean bean = list.get(i);
                nameBuilder.append(",");
                nameBuilder.append(bean.getName());
                portBuilder.append(",");
                portBuilder.append(bean.getId());
            }

            String comPort = portBuilder.toString();
            // The emptiness check guards substring(1) when nothing was selected, and then the
            // fields become empty strings.
            if (!TextUtils.isEmpty(comPort)) {
                comPort = comPort.substring(1);
            }
            String comName = nameBuilder.toString();
            if (!TextUtils.isEmpty(comName)) {
                comName = comName.substring(1);
            }
            device.comPort = comPort;
            device.comNames = comName;
            mAdapter.notifyDataSetChanged();
        });
        Bundle bundle = new Bundle();
        // Passes the current comma-joined ids so the dialog can show the existing selection.
        bundle.putString("comIds", device.comPort);
        fragment.setArguments(bundle);
        fragment.show(getSupportFragmentManager(), "SelectComDialogFragment");
    }

    @Override
    public void onSosClick(int position) {
        showPickerDialog(position, "sos");
    }

    @Override
    public void onHighClick(int position) {
        showPickerDialog(position, "high");
    }

    @Override
    public void onLowClick(int position) {
        showPickerDialog(position, "low");
    }

    @Override
    public void onCh1Click(int position) {
        showPickerDialog(position, "ch1");
    }

    @Override
    public void onCh2Click(int position) {
        showPickerDialog(position, "ch2");
    }

    @Override
    public void onCh3Click(int position) {
        showPickerDialog(position, "ch3");
    }

    @Override
    public void onCh4Click(int position) {
        showPickerDialog(position, "ch4");
    }

    @Override
    public void onCh5Click(int position) {
        showPickerDialog(position, "ch5");
    }

    @Override
    public void onCh6Click(int position) {
        showPickerDialog(position, "ch6");
    }

    private void showPickerDialog(int position, String type) {
        // Sends the row index and field type to the picker, and onActivityResult reads them back
        // under request 10002.
        Intent intent = new Intent(this, BottomPickerDialog.class);
        intent.putExtra("LISTPOSITION", position);
        intent.putExtra("TYPE", type);
        startActivityForResult(intent, 10002);
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected boolean enableSliding() {
        return true;
    }
}
