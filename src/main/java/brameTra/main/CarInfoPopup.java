/*
 * Shows a bottom popup with one vehicle's live status and action buttons, and opens the screens
 * those buttons lead to. showPopup binds the views and listeners, shows the window and asks
 * CarInfoPresenter for the vehicle by vkey. CarInfoPresenter is built with this popup as its
 * HomePopView. showHomePop is the HomePopView method that fills the views from a HomePopModel,
 * starts a reverse geocode for the address and, while the window is showing, a one-shot location
 * fix for the distance. The current model is kept in homeModel, which the click handlers and the
 * package's MapOptionListener, LoadPositionListener and UnloadPositionListener read directly.
 * refreshPopup repeats the query only while the window is showing.
 */
package brameTra.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import quasara.view.ui.car.CarActivity;

import com.baidu.BaiduInfo;
import com.baidu.BaiduLbs;
import com.baidu.Utils;
import com.baidu.lbs.BaiduGeoCode;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.AppUtils;
import brameTra.base.BaseApp;
import brameTra.base.UserSession;
import brameTra.carCondition.view.CarConditionActivity;
import brameTra.carManger.model.HomePopModel;
import brameTra.carManger.view.CarStopLogActivity;
import brameTra.carManger.view.CarTrackActivity;
import brameTra.carManger.view.CarTrackLogActivity;
import brameTra.carManger.view.DeviceInfoActivity;
import brameTra.carManger.view.HomePopView;
import brameTra.enclosure.view.EnclosureMonitoringMapActivity;
import brameTra.instruction.InstructionActivity;
import brameTra.interfaces.DataCallback;
import brameTra.interfaces.LocationCallback;
import brameTra.main.biz.CarInfoPresenter;
import brameTra.main.model.QuickSettings;
import brameTra.main.view.MapProviders;
import brameTra.model.SelectKv;
import brameTra.real.RealActivity;
import brameTra.shiftManagement.view.ShiftReportDetailsActivity;
import brameTra.utils.PermissionHelper;
import brameTra.widget.SelectDialog;
import brameTra.widget.SelectKvListener;

import net.peldevia.bsms.R;

public class CarInfoPopup
        implements HomePopView {

    /**
     * Navigation apps offered in navigateToCar's mode-1 dialog, read from MapProviders once in the
     * constructor.
     */
    private List<SelectKv> mapOptions;
    /**
     * Quick-operation entries, reloaded from QuickSettings on every showOperationMenu call so the
     * dialog follows the current settings.
     */
    private List<SelectKv> quickOptions;
    /**
     * Created once in the constructor with popupView as content; showPopup shows it, and
     * showHomePop checks isShowing before starting the location fix.
     */
    private PopupWindow popupWindow = null;
    private View popupView;
    /**
     * Package-private so the listener classes can start activities and read strings through it.
     */
    Context context = null;
    private TextView gpsTimeText, connTimeText, speedText, upsText, accStatusText, gpsLevelText, gsmLevelText,
            driverText, distanceText, rollStatusText, carAliasText, carStatusText, callText;
    private TextView batteryText;
    /**
     * Package-private because MapOptionListener builds its confirm dialog text from the car number
     * and address shown here.
     */
    TextView carNumText, addressText;
    /**
     * Each icon is hidden and shown together with its text in showHomePop.
     */
    private ImageView batteryIcon, labelIcon, rollStatusIcon, accStatusIcon, upsIcon, carAliasIcon;
    /**
     * adminLayout is toggled by isAdmin; numLayout gets titleWidth as its minimum width.
     */
    private LinearLayout adminLayout, numLayout;
    /**
     * After showHomePop at most one of these is visible, chosen by isShowObdData and alarmId.
     */
    private Button alarm123Button, alarm4Button, alarm5Button, alarm6Button, carConditionButton;
    private CarInfoPresenter presenter;
    /**
     * Latest model given to showHomePop; it starts as an empty model so handlers and listeners
     * have an object to read before the first answer.
     */
    HomePopModel homeModel;
    /**
     * Host kind from the constructor. 1 sets carTrackActivity, 2 mainActivity and 3
     * enclosureMapActivity; the other two stay null, and the load and unload listeners pick the
     * host by this value.
     */
    int viewType;
    MainActivity mainActivity;
    CarTrackActivity carTrackActivity;
    EnclosureMonitoringMapActivity enclosureMapActivity;
    private TextView fromBsNameText;
    /**
     * Minimum width for numLayout, computed in showHomePop from the title texts.
     */
    private float titleWidth;
    /**
     * Kept for the permission request in onCallClick.
     */
    private Activity activity;

    /**
     * type must match the activity's class, since the cast for 1, 2 or 3 throws ClassCastException
     * otherwise; any other type leaves all three host fields null. The final true passed to
     * PopupWindow makes the window focusable, so it takes key events such as back while shown.
     */
    @SuppressLint("InflateParams")
    public CarInfoPopup(Context context, Activity activity, int type) {
        this.context = context;
        viewType = type;
        this.activity = activity;
        if (type == 2) {
            this.mainActivity = (MainActivity) activity;
        } else if (type == 1) {
            this.carTrackActivity = (CarTrackActivity) activity;
        } else if (type == 3) {
            this.enclosureMapActivity = (EnclosureMonitoringMapActivity) activity;
        }
        // Passed as the HomePopView so the presenter can report back through showHomePop, showMsg
        // and the loading methods.
        presenter = new CarInfoPresenter(this);

        mapOptions = new ArrayList<>();
        mapOptions = MapProviders.getProviders(context);
        quickOptions = new ArrayList<>();

        // Empty model so click handlers read fields instead of hitting null before the first
        // showHomePop.
        homeModel = new HomePopModel();

        // 加载弹出窗体布局
        popupView = LayoutInflater.from(context).inflate(R.layout.pop_car_info, null);

        // 创建弹出窗体
        popupWindow = new PopupWindow(popupView,
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT, true);

    }

    /**
     * 拨号
     *
     * @param phoneNum 手机号
     */
    private void callPhone(String phoneNum) {
        // A null or empty number shows a toast instead of dialing; otherwise ACTION_CALL dials at
        // once, which needs the CALL_PHONE permission checked in onCallClick.
        if (phoneNum == null || phoneNum.equals("")) {
            BaseApp.toast(context.getString(R.string.no_phone_number_set));
            return;
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phoneNum));
        context.startActivity(intent);
    }

    /**
     * 关闭悬浮框
     *
     * @param view 点击事件的 View
     */
    private void dismissPopup(View view) {
        // The isShowing check makes a second close tap harmless.
        if (this.popupWindow.isShowing()) {
            this.popupWindow.dismiss();
        }
    }

    /**
     * 实时定位
     *
     * @param view 点击事件的 View
     */
    private void openRealActivity(View view) {
        // The target class is resolved against the application context, then started from the
        // popup's context; the real-time screen receives only vkey.
        Intent intent = new Intent(AppUtils.getContext(), RealActivity.class);
        intent.putExtra("vkey", homeModel.vkey);
        context.startActivity(intent);
    }

    /**
     * 打开设备信息页面
     *
     * @param view 点击事件的 View
     */
    private void openDeviceInfo(View view) {
        // Same vkey-only hand-off as openRealActivity, to the device info screen.
        Intent intent = new Intent();
        intent.setClass(AppUtils.getContext(), DeviceInfoActivity.class);
        intent.putExtra("vkey", homeModel.vkey);
        this.context.startActivity(intent);
    }

    /**
     * Started by alarm123Button, passing both the car number and vkey.
     */
    private void openCarActivity(View view) {
        Intent intent = null;
        intent = new Intent(this.context, CarActivity.class);
        intent.putExtra("carNum", this.homeModel.carNum);
        intent.putExtra("vkey", this.homeModel.vkey);
        this.context.startActivity(intent);
    }

    private void navigateToCar(View view) {
        // BaseApp.isMap selects the navigation mode. 1 asks the user to pick from mapOptions, 2 goes
        // straight to the first branch's call and 3 to the second. Any other value shows an
        // install-a-map message.
        if (BaseApp.isMap == 1) {
            new SelectDialog(context, context.getString(R.string.please_select_map), mapOptions,
                    new SelectKvListener() {
                        @Override
                        public void onSelect(SelectKv kv) {
                            // Without a car position the choice is dropped silently; the origin in
                            // both calls is the last own fix held in BaseApp.baiLat and baiLng.
                            if (homeModel.bdLatLng != null) {
                                // Only id 1 takes the first call; every other provider id falls to
                                // the second.
                                if (kv.id == 1) {
                                    Utils.baiDuNaviActivity(AppUtils.getContext(),
                                            new LatLng(BaseApp.baiLat, BaseApp.baiLng), "我的位置",
                                            homeModel.bdLatLng, homeModel.carNum, "driving",
                                            "上海", "上海", "上海", "", "",
                                            context.getString(com.umeng.umzid.R.string.app_name));
                                } else {
                                    Utils.openGaodeMapToGuide(AppUtils.getContext(),
                                            new LatLng(BaseApp.baiLat, BaseApp.baiLng), homeModel.bdLatLng,
                                            homeModel.carNum);
                                }
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    }).show();
            // Returning here keeps the direct modes below from also firing once the dialog is
            // shown.
            return;
        }

        if (BaseApp.isMap == 2) {
            Utils.baiDuNaviActivity(AppUtils.getContext(), new LatLng(BaseApp.baiLat, BaseApp.baiLng),
                    "我的位置", homeModel.bdLatLng, homeModel.carNum, "driving", "上海", "上海", "上海",
                    "", "", context.getString(com.umeng.umzid.R.string.app_name));
            return;
        }

        if (BaseApp.isMap == 3) {
            Utils.openGaodeMapToGuide(AppUtils.getContext(),
                    new LatLng(BaseApp.baiLat, BaseApp.baiLng), homeModel.bdLatLng, homeModel.carNum);
            return;
        }

        // Reached for any isMap other than 1, 2 or 3, for example 0.
        BaseApp.toast(context.getString(R.string.please_install_a_third_party_map_to_navigate));
    }

    /**
     * 查询历史轨迹
     *
     * @param v 轨迹查询按钮
     */
    private void openTrackLog(View v) {
        Intent intent = new Intent();
        intent.putExtra("carNum", homeModel.carNum);
        // Configuration orientation value, for example ORIENTATION_PORTRAIT (1) or
        // ORIENTATION_LANDSCAPE (2), passed as-is under orientation.
        int screenType = context.getResources().getConfiguration().orientation;
        intent.putExtra("orientation", screenType);
        intent.putExtra("vkey", homeModel.vkey);
        intent.setClass(context, CarTrackLogActivity.class);
        context.startActivity(intent);
    }

    /**
     * Like openTrackLog but without the orientation extra.
     */
    private void openStopLog(View v) {
        Intent intent = new Intent();
        intent.putExtra("carNum", homeModel.carNum);
        intent.putExtra("vkey", homeModel.vkey);
        intent.setClass(context, CarStopLogActivity.class);
        context.startActivity(intent);
    }

    private void onCallClick(View v) {
        // Without the permission this only requests CALL_PHONE together with
        // WRITE_EXTERNAL_STORAGE and returns; no call is placed, so the user taps again after
        // granting.
        if (PermissionHelper.isGranted(Manifest.permission.CALL_PHONE)) {
            callPhone(homeModel.mobile);
        } else {
            PermissionHelper.requestPermission(activity, context, Manifest.permission.CALL_PHONE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * The button is passed in so its label becomes the next screen's title; here the car is
     * identified by deviceId, not vkey.
     */
    private void openInstruction(Button zhilingBtn, View v) {
        Intent intent = new Intent();
        intent.putExtra("deviceId", homeModel.deviceId);
        intent.putExtra("nextTitle", zhilingBtn.getText().toString());
        intent.setClass(context, InstructionActivity.class);
        context.startActivity(intent);
    }

    private void openShiftReport(View v) {
        Intent intent = new Intent();
        // This screen takes the car number under car_num rather than carNum, together with a fixed
        // shiftId of -1.
        intent.putExtra("car_num", homeModel.carNum);
        intent.putExtra("vkey", homeModel.vkey);
        intent.putExtra("shiftId", -1);
        intent.setClass(context, ShiftReportDetailsActivity.class);
        context.startActivity(intent);
    }

    private void openCarCondition(View v) {
        Intent intent = new Intent();
        intent.putExtra("vkey", homeModel.vkey);
        // The next screen's title is the condition button's own label.
        intent.putExtra("nextTitle", carConditionButton.getText().toString());
        intent.setClass(context, CarConditionActivity.class);
        context.startActivity(intent);
    }

    private void showOperationMenu(String vkey, View v) {
        // Rebuilt on every tap; the selection goes to MapOptionListener with this popup and the
        // vkey captured in showPopup.
        quickOptions = QuickSettings.getList(context);
        new SelectDialog(context, context.getString(R.string.please_select_an_operation), quickOptions,
                new MapOptionListener(this, vkey)).show();
    }

    @SuppressLint("SetTextI18n")
    private void updateDistance() {
        // BaseApp.baiLat and BaseApp.baiLng hold the latest own latitude and longitude, refreshed by the
        // one-shot location fix in showHomePop.
        LatLng bLatLng = new LatLng(BaseApp.baiLat, BaseApp.baiLng);
        /*求两点的距离,单位是米*/
        double distance = DistanceUtil.getDistance(bLatLng, homeModel.bdLatLng);
        /*转成千米*/
        String dis;
        // Distance is in metres. Example: 850.4 m gives "850" plus the metre string; 1534 m gives
        // "1.53" plus the kilometre string. String.format uses the default locale, so the decimal
        // separator follows it.
        if (distance < 1000) {
            dis = String.format("%.0f", distance) + context.getString(R.string.metre);
        } else {
            dis = String.format("%.2f", (distance / 1000)) + context.getString(R.string.kilometer);
        }
        distanceText.setText(context.getString(R.string.distance_from_me) + dis);
    }

    @Override
    public void showHomePop(HomePopModel m) {
        // A null model is ignored, so the previous model and views stay as they were.
        if (m == null) {
            return;
        }
        // Stored before any view update, so handlers see the new model even when the view block
        // below is skipped.
        this.homeModel = m;
        if (m != null) {
            LatLng bdLatLng = m.bdLatLng;
            // The view block runs only after showPopup has bound the views, since carNumText stays
            // null until then; the code after this block also reads views bound there.
            if (popupWindow != null && carNumText != null) {
                // -------------acc--------------
                if (m.accStatus == null) {
                    accStatusIcon.setVisibility(View.GONE);
                    accStatusText.setVisibility(View.GONE);
                } else {
                    accStatusIcon.setVisibility(View.VISIBLE);
                    accStatusText.setVisibility(View.VISIBLE);
                    String accStr;
                    if (m.accStatus == 1) {
                        accStr = context.getString(R.string.ACC_ignition);
                        accStatusText.setTextColor(context.getResources().getColor(R.color.btn_green_noraml));
                    } else {
                        accStr = context.getString(R.string.ACC_stall);
                        accStatusText.setTextColor(context.getResources().getColor(R.color.btn_red_noraml));
                    }
                    accStatusText.setText(accStr);
                }


                // -------------ups--------------
                if (m.ups == null && m.vol == null) {
                    upsIcon.setVisibility(View.GONE);
                    upsText.setVisibility(View.GONE);
                } else {
                    upsIcon.setVisibility(View.VISIBLE);
                    upsText.setVisibility(View.VISIBLE);
                    String voltage = "";
                    // Voltage is appended only when vol is positive, for example vol 12.6 gives
                    // "(12.6V)"; when ups matches none of the cases below this stays the whole
                    // text.
                    if (m.vol != null && m.vol > 0) {
                        voltage = "(" + m.vol + "V)";
                        upsText.setText(voltage);
                    }

                    // ups 1 is normal supply, 0 power off and 6 low-power off. Any other ups value
                    // keeps the text set above, and if vol was not positive either, the text and
                    // colour left by the previous model remain.
                    if (m.ups != null && m.ups == 1) {
                        upsText.setText(context.getString(R.string.normal_power_supply) + voltage);
                        upsText.setTextColor(
                                context.getResources().getColor(R.color.btn_green_noraml));
                    } else if (m.ups != null && m.ups == 0) {
                        upsText.setText(context.getString(R.string.power_off) + voltage);
                        upsText.setTextColor(Color.RED);
                    } else if (m.ups != null && m.ups == 6) {
                        upsText.setText(context.getString(R.string.power_off_low_power) + voltage);
                        upsText.setTextColor(Color.RED);
                    }
                }

                // -------------battery--------------
                if (m.battery == null) {
                    batteryIcon.setVisibility(View.GONE);
                    batteryText.setVisibility(View.GONE);
                } else {
                    batteryIcon.setVisibility(View.VISIBLE);
                    batteryText.setVisibility(View.VISIBLE);
                    // Boundary: battery 10 shows the low-power text in red, 11 shows "11%".
                    if (m.battery <= 10) {
                        batteryText.setText(context.getString(R.string.low_power));
                        batteryText.setTextColor(
                                context.getResources().getColor(R.color.btn_red_noraml));
                    } else {
                        batteryText.setText(m.battery + "%");
                        batteryText.setTextColor(
                                context.getResources().getColor(R.color.color_FF6F7C86));
                    }
                }
                // alarmId 1 to 3 are drum rotation states shown in this row. Other non-zero ids
                // hide the row, and they get their own buttons further down.
                if (m.alarmId == null || m.alarmId == 0) {
                    this.rollStatusText.setVisibility(View.GONE);
                    rollStatusIcon.setVisibility(View.GONE);
                } else {
                    this.rollStatusText.setVisibility(View.VISIBLE);
                    rollStatusIcon.setVisibility(View.VISIBLE);
                    if (m.alarmId == 1) {
                        this.rollStatusText.setText(context.getString(R.string.no_turning));
                        this.rollStatusText.setTextColor(context.getResources().getColor(R.color.color_f39f32));
                    } else if (m.alarmId == 2) {
                        this.rollStatusText.setText(context.getString(R.string.positive_rotation));
                        this.rollStatusText.setTextColor(context.getResources().getColor(R.color.theme_color));
                    } else if (m.alarmId == 3) {
                        this.rollStatusText.setText(context.getString(R.string.reversal));
                        this.rollStatusText.setTextColor(context.getResources().getColor(R.color.color_ef5a5a));
                    } else {
                        this.rollStatusText.setVisibility(View.GONE);
                        rollStatusIcon.setVisibility(View.GONE);
                    }

                }

                carNumText.setText(m.carNum);
                gpsTimeText.setText(m.gpsTime);
                connTimeText.setText(m.connTime);
                speedText.setText(m.speed + " km/h");
                fromBsNameText.setText(m.fromBsName);

                gpsLevelText.setText(m.gpsLevel);
                gsmLevelText.setText(m.gsmLevel);

                // The call button is hidden together with the driver name, so calling is only
                // offered when a driver name is set.
                if (TextUtils.isEmpty(m.userName)) {
                    driverText.setVisibility(View.GONE);
                    labelIcon.setVisibility(View.GONE);
                    callText.setVisibility(View.GONE);
                } else {
                    driverText.setVisibility(View.VISIBLE);
                    labelIcon.setVisibility(View.VISIBLE);
                    callText.setVisibility(View.VISIBLE);
                    driverText.setText(m.userName);
                }

                /*反地理编码*/
                BaiduGeoCode.reverseGeoCode(bdLatLng, new DataCallback() {
                    @Override
                    public void onData(String key, Object value) {
                        addressText.setText(value.toString());
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });

                // While the window is hidden this returns from showHomePop, so the distance fix,
                // alias, status text, title width, admin row and alarm buttons below are not
                // updated.
                if (!this.popupWindow.isShowing()) {
                    return;
                }
                /*计算我们所在位置和车辆的距离*/
                BaiduLbs.getInstance().startGpsOnce(new LocationCallback() {
                    @Override
                    public void onLocation(String key, BaiduInfo info) {
                        try {
                            double lat = info.getLat();
                            double lng = info.getLng();
                            // Written before updateDistance because it reads these globals, not
                            // the fix itself.
                            BaseApp.baiLat = lat;
                            BaseApp.baiLng = lng;
                            updateDistance();
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onError(String reason) {
                        // Clears the distance instead of keeping a figure from an older fix.
                        distanceText.setText("");
                    }
                });

                // The alias row is shown only for a non-empty alias.
                if (!TextUtils.isEmpty(m.carAlias)) {
                    carAliasText.setText(m.carAlias);
                    carAliasText.setVisibility(View.VISIBLE);
                    carAliasIcon.setVisibility(View.VISIBLE);
                } else {
                    carAliasText.setVisibility(View.GONE);
                    carAliasIcon.setVisibility(View.GONE);
                }

            }
        }

        // Status precedence: offline, then overspeed, then stopped, then driving. Example: isConn
        // 1, overspeed 80, speed 95 gives overspeed; overspeed 0 turns the overspeed test off, so
        // the same speed gives driving.
        if (m.isConn == 0) {
            carStatusText.setText(context.getString(R.string.offline));
            carStatusText.setTextColor(context.getResources().getColor(R.color.gray_normal));
        } else if (m.overspeed > 0 && m.speed > m.overspeed) {
            carStatusText.setText(context.getString(R.string.overspeed));
            carStatusText.setTextColor(context.getResources().getColor(R.color.color_FF953A));
        } else if (m.speed == 0) {
            carStatusText.setText(context.getString(R.string.stop));
            carStatusText.setTextColor(context.getResources().getColor(R.color.btn_red_noraml));
        } else {
            carStatusText.setText(context.getString(R.string.in_driving));
            carStatusText.setTextColor(context.getResources().getColor(R.color.btn_green_noraml));
        }

        // Measured pixel widths of the car number and status texts plus AppUtils.dp2px(16) and
        // dp2px(26) of fixed spacing become numLayout's minimum width.
        titleWidth = carNumText.getPaint().measureText(carNumText.getText().toString()) + carStatusText.getPaint().measureText(carStatusText.getText().toString())
                + AppUtils.dp2px(16.0F) + AppUtils.dp2px(26.0F);
        numLayout.setMinimumWidth((int) titleWidth);

        // The admin row is shown for any isAdmin other than 0.
        if (m.isAdmin == 0) {
            adminLayout.setVisibility(View.GONE);
        } else {
            adminLayout.setVisibility(View.VISIBLE);
        }
        // All five buttons are reset first so none from the previous model stays shown; INVISIBLE
        // keeps their space in the layout, unlike GONE.
        this.carConditionButton.setVisibility(View.INVISIBLE);
        this.alarm123Button.setVisibility(View.INVISIBLE);
        this.alarm4Button.setVisibility(View.INVISIBLE);
        this.alarm5Button.setVisibility(View.INVISIBLE);
        this.alarm6Button.setVisibility(View.INVISIBLE);

        // isShowObdData 非 0 时只显示车况按钮，否则按 alarmId 显示对应报警按钮
        if (m.isShowObdData != 0) {
            this.carConditionButton.setVisibility(View.VISIBLE);
        } else {
            // alarmId 1、无摇动 2、正转 3、反转
            if (m.alarmId == null) {
                // A null alarmId leaves all five invisible; 0 or an id above 6 does the same by
                // matching no branch.
                return;
            } else if (m.alarmId == 1 || m.alarmId == 2 || m.alarmId == 3) {
                this.alarm123Button.setVisibility(View.VISIBLE);
            } else if (m.alarmId == 4) {
                this.alarm4Button.setVisibility(View.VISIBLE);
            } else if (m.alarmId == 5) {
                this.alarm5Button.setVisibility(View.VISIBLE);
            } else if (m.alarmId == 6) {
                this.alarm6Button.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 展示悬浮框
     *
     * @param parent 依赖的 View
     * @param offset y 轴的偏移量
     */
    public void showPopup(View parent, int offset, String vkey) {

        // This first query is sent before the views are looked up; refreshPopup at the end sends a
        // second one once the window is showing, so an answer to it passes the isShowing check in
        // showHomePop.
        presenter.queryHomePop(context, vkey);

        // popupView is the same inflated view on every call, so these lookups return the same
        // objects each time.
        ImageView closeBtn = popupView.findViewById(R.id.iv_close);
        carNumText = popupView.findViewById(R.id.tv_car_num);
        gpsTimeText = popupView.findViewById(R.id.tv_time);
        connTimeText = popupView.findViewById(R.id.tv_conn_time);
        addressText = popupView.findViewById(R.id.tv_address);
        speedText = popupView.findViewById(R.id.tv_speed);
        Button trackQueryBtn = popupView.findViewById(R.id.btn_track_query);
        Button stopQueryBtn = popupView.findViewById(R.id.btn_stop_query);
        Button zhilingBtn = popupView.findViewById(R.id.btn_zhiling);
        upsText = popupView.findViewById(R.id.tv_ups);
        fromBsNameText = popupView.findViewById(R.id.tv_from_bs_name);
        accStatusText = popupView.findViewById(R.id.tv_acc_status);
        Button navigationBtn = popupView.findViewById(R.id.btn_nva);
        Button realBtn = popupView.findViewById(R.id.btn_track);
        batteryText = popupView.findViewById(R.id.tv_bet);
        batteryIcon = popupView.findViewById(R.id.iv_bet);
        gpsLevelText = popupView.findViewById(R.id.tv_gps_num);
        gsmLevelText = popupView.findViewById(R.id.tv_gsm);
        distanceText = popupView.findViewById(R.id.tv_kil);
        driverText = popupView.findViewById(R.id.tv_driver);
        labelIcon = popupView.findViewById(R.id.tv_label);
        callText = popupView.findViewById(R.id.btn_call);
        ImageView dailyBtn = popupView.findViewById(R.id.iv_bs_icon);
        carConditionButton = popupView.findViewById(R.id.btn_car_condition);

        alarm123Button = popupView.findViewById(R.id.btn_alarm123);
        alarm4Button = popupView.findViewById(R.id.btn_alarm4);
        alarm5Button = popupView.findViewById(R.id.btn_alarm5);
        alarm6Button = popupView.findViewById(R.id.btn_alarm6);
        adminLayout = popupView.findViewById(R.id.ll_btn);
        rollStatusText = popupView.findViewById(R.id.tv_roll_status);
        rollStatusIcon = popupView.findViewById(R.id.iv_roll_status);
        Button enclosureBtn = popupView.findViewById(R.id.btn_enclosure);
        Button gpsBtn = popupView.findViewById(R.id.btn_gps_info);
        accStatusIcon = popupView.findViewById(R.id.iv_acc_status);
        upsIcon = popupView.findViewById(R.id.iv_ups);
        carAliasText = popupView.findViewById(R.id.tv_num);
        carAliasIcon = popupView.findViewById(R.id.iv_num);
        carStatusText = popupView.findViewById(R.id.tv_car_status);
        numLayout = popupView.findViewById(R.id.ll_num);

        // 基础版隐藏站点名称和日报表入口
        if (UserSession.user.isBasicVersion()) {
            fromBsNameText.setVisibility(View.GONE);
            dailyBtn.setVisibility(View.GONE);
        }

        // Listeners are set anew on each call, so the quick-operation lambda captures this call's
        // vkey.
        closeBtn.setOnClickListener(this::dismissPopup);
        realBtn.setOnClickListener(this::openRealActivity);//实时跟踪
        navigationBtn.setOnClickListener(this::navigateToCar);//导航到车辆
        trackQueryBtn.setOnClickListener(this::openTrackLog);//轨迹查询
        stopQueryBtn.setOnClickListener(this::openStopLog);//停车查询
        callText.setOnClickListener(this::onCallClick);//拨号
        zhilingBtn.setOnClickListener(v -> openInstruction(zhilingBtn, v));//打开密令
        dailyBtn.setOnClickListener(this::openShiftReport); //日报表
        carConditionButton.setOnClickListener(this::openCarCondition);//车况
        enclosureBtn.setOnClickListener(v -> showOperationMenu(vkey, v));//快捷操作
        gpsBtn.setOnClickListener(this::openDeviceInfo);//点击设备详细信息
        alarm123Button.setOnClickListener(v -> openCarActivity(v));

        popupWindow.setTouchable(true);
        // The interceptor returns false, so no touch is consumed here and every touch reaches the
        // popup's views.
        popupWindow.setTouchInterceptor(CarInfoPopup::onTouchIntercept);

        // Shown in the parent's window at the bottom; with BOTTOM gravity y is measured up from
        // the bottom edge, for example offset 120 places it 118 px up.
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, offset - 2);
        refreshPopup(vkey);

    }

    @SuppressLint("SetTextI18n")
    public void refreshPopup(String vkey) {
        // Does nothing while hidden, so callers can refresh without reopening the window.
        if (popupWindow.isShowing()) {
            presenter.queryHomePop(context, vkey);
        }
    }

    private static boolean onTouchIntercept(View v, MotionEvent event) {
        return false;
    }

    /**
     * Errors and loading states are not shown; only showMsg surfaces presenter messages, as a
     * toast.
     */
    @Override
    public void showError(String msg) {
    }

    @Override
    public void showLoading(String msg) {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMsg(String msg) {
        BaseApp.toast(msg);

    }
}
