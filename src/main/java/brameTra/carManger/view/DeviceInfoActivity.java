/*
 * Shows details of one tracked device and its vehicle. onCreate inflates the layout and findViews
 * binds each view, then loadDevice reads the "vkey" extra and asks DeviceInfoPresenter for that
 * device. setResults, the IDeviceInfo method, fills the views from one DiviceInfo. It sets plain
 * text fields, picks status strings from integer codes, and shows or hides the optional rows. It
 * also writes an address obtained by reverse geocoding the reported coordinates.
 */
package brameTra.carManger.view;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.Utils;
import com.baidu.lbs.BaiduGeoCode;
import com.baidu.mapapi.model.LatLng;

import brameTra.base.BaseActivity;
import brameTra.carManger.biz.DeviceInfoPresenter;
import brameTra.carManger.model.DiviceInfo;
import brameTra.carManger.model.IDeviceInfo;
import brameTra.interfaces.DataCallback;
import brameTra.utils.VehicleIcons;
import net.peldevia.bsms.R;

public class DeviceInfoActivity extends BaseActivity implements IDeviceInfo {
    private TextView deviceTypeText;

    private TextView imeiText;

    private TextView simText;

    private TextView powerText;

    private TextView engineText;

    private TextView statusText;

    private TextView locationTimeText;

    private TextView messageTimeText;

    private TextView speedText;

    private TextView lonText;

    private TextView latText;

    private TextView addressText;

    private TextView expireTimeText;

    private TextView carNumText;

    private TextView driverNameText;

    private TextView phoneText;

    private TextView remarkText;

    private TextView oilPercentText;

    private TextView remarkTitleText;

    private ImageView carIconView;

    private LinearLayout oilPercentLayout;

    private LinearLayout remarkLayout;

    private View oilPercentDivider;

    /**
     * Read from the "vkey" intent extra; stays null when getIntent returns null and is passed to
     * the presenter as is.
     */
    private String deviceKey;

    private DeviceInfoPresenter presenter;

    @Override
    @SuppressLint("SetTextI18n")
    public void setResults(DiviceInfo result) {
        // The icon comes from VehicleIcons using the result's carIconId together with the fixed
        // argument 4.
        carIconView.setBackgroundResource(VehicleIcons.getVehicleIcon(result.carIconId, 4));
        phoneText.setText(result.mobile);
        driverNameText.setText(result.userName);
        carNumText.setText(result.carNum);
        expireTimeText.setText(result.dueDate);
        latText.setText(String.valueOf(result.lat));
        lonText.setText(String.valueOf(result.lng));
        // Speed gets a unit suffix, e.g. 60 gives "60 km/h".
        speedText.setText(result.speed + " km/h");
        messageTimeText.setText(result.connTime);
        locationTimeText.setText(result.gpsTime);
        remarkText.setText(result.remark);
        remarkTitleText.setText(result.carRemarkTitle);
        // TextUtils.isEmpty treats both null and "" as empty, so the remark row appears only when
        // a title is present.
        if (TextUtils.isEmpty(result.carRemarkTitle)) {
            remarkLayout.setVisibility(View.GONE);
        } else {
            remarkLayout.setVisibility(View.VISIBLE);
        }

        oilPercentText.setText(result.currentLitre + "");
        if (result.currentLitre <= 0) { //无油箱
            // This only hides the row and divider; nothing here sets them back to visible, so for
            // a positive amount they keep the visibility set in the layout.
            oilPercentLayout.setVisibility(View.GONE);
            oilPercentDivider.setVisibility(View.GONE);
        }

        // Only exactly 1 counts as online, and every other value shows offline; accStatus below
        // works the same way, with 1 for ignition and anything else for stall.
        String status = getString(result.isConn == 1 ? R.string.online : R.string.offline);
        statusText.setText(status);

        String engine = getString(result.accStatus == 1 ? R.string.ACC_ignition : R.string.ACC_stall);
        engineText.setText(engine);

        // The voltage suffix is added only for positive values, e.g. 12 gives "(12V)", while 0 or
        // less gives an empty suffix.
        String vol = result.vol > 0 ? "(" + result.vol + "V)" : "";
        int powerStatus = result.ups;
        // Code 1 shows normal supply in green, 0 shows power off in red, and 6 shows the low-power
        // power-off text in red. Any other code leaves powerText and its color as they were.
        if (powerStatus == 1) {
            powerText.setText(getString(R.string.normal_power_supply) + vol);
            powerText.setTextColor(getResources().getColor(R.color.btn_green_noraml));
        } else if (powerStatus == 0) {
            powerText.setText(getString(R.string.power_off) + vol);
            powerText.setTextColor(Color.RED);

        } else if (powerStatus == 6) {
            powerText.setText(getString(R.string.power_off_low_power) + vol);
            powerText.setTextColor(Color.RED);
        }

        simText.setText(result.simNum);
        imeiText.setText(result.deviceId);
        deviceTypeText.setText(result.model);
        // The reported coordinates go through Utils.gpsConverter before being reverse geocoded.
        LatLng latLngGcj = new LatLng(result.lat, result.lng);
        BaiduGeoCode.reverseGeoCode(Utils.gpsConverter(latLngGcj), new DataCallback() {

            @Override
            public void onData(String key, Object data) {
                // The address becomes the callback data as a string; onError leaves the address
                // text unchanged.
                addressText.setText(data.toString());
            }

            @Override
            public void onError(int status, String errmsg) {

            }
        });
    }


    protected void loadDevice() {
        if (getIntent() != null) {
            deviceKey = getIntent().getStringExtra("vkey");
        }
        // The presenter is created with this activity as its IDeviceInfo, then asked to load the
        // device for deviceKey.
        presenter = new DeviceInfoPresenter(this);
        presenter.loadDeviceInfo(deviceKey);
    }

    protected void findViews() {
        deviceTypeText = (TextView) findViewById(R.id.tv_device_type);
        imeiText = (TextView) findViewById(R.id.tv_imei);
        simText = (TextView) findViewById(R.id.tv_sim);
        powerText = (TextView) findViewById(R.id.tv_power);
        engineText = (TextView) findViewById(R.id.tv_engine);
        statusText = (TextView) findViewById(R.id.tv_status);
        locationTimeText = (TextView) findViewById(R.id.tv_location_time);
        messageTimeText = (TextView) findViewById(R.id.tv_message_time);
        speedText = (TextView) findViewById(R.id.tv_speed);
        lonText = (TextView) findViewById(R.id.tv_lon);
        latText = (TextView) findViewById(R.id.tv_lat);
        addressText = (TextView) findViewById(R.id.tv_address);
        expireTimeText = (TextView) findViewById(R.id.tv_expire_time);
        carNumText = (TextView) findViewById(R.id.tv_car_num);
        driverNameText = (TextView) findViewById(R.id.tv_driver_name);
        phoneText = (TextView) findViewById(R.id.tv_phone);
        remarkText = (TextView) findViewById(R.id.tv_remark);
        carIconView = (ImageView) findViewById(R.id.iv_car_icon);
        oilPercentText = (TextView) findViewById(R.id.tv_oil_percent);
        remarkTitleText = (TextView) findViewById(R.id.tv_remark_title);
        oilPercentLayout = (LinearLayout) findViewById(R.id.ll_oil_percent);
        oilPercentDivider = findViewById(R.id.v_oil_percent);
        remarkLayout = (LinearLayout) findViewById(R.id.ll_remark);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deviceinfo_list);
        findViews();
        // Runs after findViews so that setResults has bound views to write into.
        loadDevice();
    }
}
