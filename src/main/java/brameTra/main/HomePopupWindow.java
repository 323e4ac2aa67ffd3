/*
 * Shows a bottom popup with one vehicle's live details over a map or main screen, and turns its
 * quick-action buttons into screen launches. The layout is inflated once in the constructor;
 * showPopupWindow binds its views, shows the window and asks HomePopBiz for details keyed by vkey.
 * setData, the IHomePop method that takes a HomePopModel, then fills in status, power, weather,
 * address, distance from the phone, the title line and the button grid. ButtonAdapter calls back
 * into this class through HomePopupWindowButtonClickListener, and each handler starts an activity
 * with the vkey and carNum of the current homePop. The host kind in isAct and the stored "mapType"
 * preference (1, 2 or 3) decide which host activity gets loading-point requests and which
 * map-specific screens and geocoder are used.
 */
package brameTra.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.TextAppearanceSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import quasara.view.liquid_level.LiquidLevelActivity;
import quasara.view.oil.consumption.sensor.OilConsumptionSensorActivity;

import com.dorrora.common.ext.CommonIconExtKt;
import com.dorrora.common.ext.PermissionExtKt;
import com.dorrora.common.ext.ToastUtil;
import com.dorrora.common.model.BaseUser;
import com.dorrora.common.utils.DateUtil;
import com.dorrora.common.utils.DpUtil;
import com.dorrora.common.utils.OnPubCallBack;
import com.dorrora.common.utils.SharePreferenceUtil;
import quasara.framework.widget.SpaceItemDecoration;
import com.dorrora.common.utils.StringUtil;
import com.baidu.BaiduInfo;
import com.baidu.BaiduLbs;
import com.baidu.Utils;
import com.baidu.lbs.BaiduGeoCode;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.baidu.mapapi.utils.DistanceUtil;
import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.core.errors.InstantiationErrorException;
import com.here.sdk.search.SearchEngine;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import brameTra.base.BaseActivity;
import brameTra.base.BaseApp;
import brameTra.base.BaseContext;
import brameTra.carCondition.view.CarConditionActivity;
import brameTra.carManger.model.HomePopModel;
import brameTra.carManger.view.CarStopLogActivity;
import brameTra.carManger.view.CarTrackActivity;
import brameTra.carManger.view.CarTrackLogActivity;
import brameTra.carManger.view.IHomePop;
import brameTra.enclosure.view.EnclosureMonitoringMapActivity;
import brameTra.fix.ext.GoogleMapExtKt;
import brameTra.fix.ext.HereMapExtKt;
import brameTra.fix.ext.WeatherListListener;
import brameTra.fix.ext.WeatherSearchExtKt;
import brameTra.fix.model.WeatherBean;
import brameTra.fix.model.WeatherLocationBean;
import brameTra.fix.model.WeatherRealTimeBean;
import brameTra.fix.ui.activity.ReversibleActivity;
import brameTra.fix.ui.activity.SelectParkActivity;
import brameTra.fix.ui.activity.SelectShapeActivity;
import brameTra.fix.ui.activity.google.activity.GoogleCarTrackActivity;
import brameTra.fix.ui.activity.google.activity.GoogleCarTrajectoryActivity;
import brameTra.fix.ui.activity.google.activity.GoogleMapCarHomeActivity;
import brameTra.fix.ui.activity.here.activity.HereCarTrackActivity;
import brameTra.fix.ui.activity.here.activity.HereCarTrajectoryActivity;
import brameTra.fix.ui.activity.here.activity.HereMapCarHomeActivity;
import brameTra.fix.ui.activity.home.BigBoxActivity;
import brameTra.fix.ui.activity.home.CompressorActivity;
import brameTra.fix.ui.activity.home.DiagnosisErrorActivity;
import brameTra.fix.ui.activity.home.ExcavatorActivity;
import brameTra.fix.ui.activity.oil.SensorDeviceActivity;
import brameTra.fix.ui.activity.photo.PhotosActivity;
import brameTra.fix.ui.activity.scene.IgnitionDetailsActivity;
import brameTra.fix.widget.span.MyLinkMovementMethod;
import brameTra.fix.widget.span.VerticalImageSpan;
import brameTra.instruction.InstructionActivity;
import brameTra.interfaces.ILBSListener;
import brameTra.main.adapter.WeatherAdapter;
import brameTra.main.biz.HomePopBiz;
import brameTra.main.model.QuickSettings;
import brameTra.main.view.MapUtils;
import brameTra.model.SelectKv;
import brameTra.real.RealActivity;
import brameTra.view.LoadingLocationSelectActivity;
import brameTra.widget.CustomListDialog;
import brameTra.widget.ICustomDialog;
import brameTra.widget.wheel.LoadingDialog;

import net.peldevia.bsms.R;

/**
 * Lint's CutPasteId check is turned off here because the id tv_address is looked up twice, once in
 * the car info layout and once in the weather popup layout.
 */
@SuppressLint("CutPasteId")
public class HomePopupWindow implements IHomePop, HomePopupWindowButtonClickListener {

    /**
     * Inflated once in the constructor and reused for every show, so the listeners and the
     * decoration added in showPopupWindow are set again on the same views each time.
     */
    private final View contentView;
    /**
     * Built once and then shown and dismissed many times; isShowing() on it decides whether detail
     * reloads go out and whether the second half of setData runs.
     */
    private final PopupWindow homePopupWindow;
    /**
     * Used for inflation, strings, colours and startActivity. initPermission casts it to
     * BaseActivity, so it must be one by the time the distance label is tapped.
     */
    private final Context mContext;
    /**
     * The host activity, used for permission requests and for the casts in the constructor.
     */
    private final FragmentActivity activity;
    /**
     * At most one of these four host references is set. The constructor picks it from isAct and
     * the stored map type and leaves the rest null, which is why the loading-point callbacks
     * null-check them first.
     */
    private CarTrackActivity carTrackActivity;
    private HereMapCarHomeActivity hereCarTrackActivity;
    private GoogleMapCarHomeActivity googleMapCarHomeActivity;
    private EnclosureMonitoringMapActivity enclosureMonitoringMapActivity;

    /**
     * Set only when isAct is 2. The loading and unloading callbacks call it without a null check,
     * so they depend on that pairing.
     */
    private MainActivity mainActivity;
    /**
     * These view references stay null until showPopupWindow binds them. setData guards only part
     * of its work with a null check on tv_car_num, so it expects a show to have happened first.
     */
    private ImageView iv_ups, iv_bet, iv_acc_status, tv_label, iv_bs_icon;
    private TextView tv_num, tv_driver, tv_car_num, tv_time, tv_conn_time, tv_address, tv_speed, btn_call, tv_ups, tv_bet, tv_kil;
    private TextView tv_gps_num, tv_gsm, tv_acc_status, tv_from_bs_name, mTvTemp, mTvZhan;
    private ImageButton btnIndicator;
    private ImageView iv_num;
    private ImageView mImgWeather;
    /**
     * Key of the vehicle on display. showPopupWindow and updateSelectCarInfo overwrite it, and
     * every detail request uses it.
     */
    private String vkey;
    /******************************************Button***************************************************/
    private final ButtonAdapter mButtonAdapter = new ButtonAdapter(this);
    /**
     * A single decoration instance (8dp converted to pixels once), so showPopupWindow can remove
     * it before adding it again to the reused RecyclerView.
     */
    private final SpaceItemDecoration mSpaceItemDecoration = new SpaceItemDecoration(BaseContext.dip2px(8));
    /**
     * Host kind, fixed at construction. 1 is one of three map-specific car track screens chosen by
     * the map type, 2 is MainActivity and 3 is EnclosureMonitoringMapActivity. Any other value
     * leaves every host reference null.
     */
    private final int isAct;
    /**
     * Receives this instance as its IHomePop; detail(mContext, vkey) is the only request this
     * class makes on it.
     */
    private final HomePopBiz mBiz;
    /**
     * Entries in the map chooser dialog that navigation opens when BaseApp.isMap is 1. The id of
     * the chosen SelectKv selects the navigation helper.
     */
    private List<SelectKv> mapList; //启动第三方地图类型
    /**
     * Shared list that initPermission clears before each fill, so repeated taps on the distance
     * label never stack duplicate permissions.
     */
    private final List<String> permissionList = new ArrayList<>();
    /**
     * Reloaded from QuickSettings on each settings tap, so the dialog always gets a freshly built
     * list.
     */
    private List<SelectKv> settingList; //快捷设置
    /********************************************实体数据***********************************************/
    private HomePopModel homePop;
    /**************************************************天气相关信息*****************************************/
    private boolean isRequestWeather;
    /**
     * 当开启悬浮框时，单独请求天气
     */
    private final List<WeatherBean> mWeatherList = new ArrayList<>();
    /**
     * Address from the latest weather lookup, shown at the top of the weather popup. It is emptied
     * when the model has no adCode or the location callback returns null.
     */
    private String mWeatherAddressStr;


    /**
     * Precondition: activity must have the runtime type that matches isAct and, for isAct 1, the
     * stored map type, or the cast throws ClassCastException. Example: isAct 1 with mapType 2
     * needs a HereMapCarHomeActivity.
     */
    public HomePopupWindow(Context mContext, FragmentActivity activity, int isAct) {
        this.mContext = mContext;
        this.isAct = isAct;
        this.activity = activity;
        if (isAct == 2) {
            mainActivity = (MainActivity) activity;
        } else if (isAct == 1) {
            // The map type is read once here. Later methods read the preference again, so if it
            // changes in between they can find the matching host field null and skip the call.
            int value = SharePreferenceUtil.getInstance().getValue("mapType", 1);
            if (value == 1){
                carTrackActivity = (CarTrackActivity) activity;
            }else if (value == 2){
                hereCarTrackActivity = (HereMapCarHomeActivity) activity;
            }else if (value == 3){
                googleMapCarHomeActivity = (GoogleMapCarHomeActivity) activity;
            }
        } else if (isAct == 3) {
            enclosureMonitoringMapActivity = (EnclosureMonitoringMapActivity) activity;
        }
        // The biz object keeps this instance as its view, so results it reports come back through
        // showMsg and setData on this popup.
        mBiz = new HomePopBiz(this);
        mapList = new ArrayList<>();
        // mapList ends up as whatever MapUtils.getList returns for this context.
        mapList = MapUtils.getList(mContext);
        settingList = new ArrayList<>();
        // An empty model keeps homePop non-null until setData runs, so handlers that read fields
        // such as homePop.carNum before data arrives get the model's defaults.
        homePop = new HomePopModel();

        // Inflated without a parent, so the root layout's own params are ignored and the window
        // size comes from the PopupWindow arguments: full width, with height wrapping the content.
        contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_car_info, null);
        // The last argument, false, makes the window non-focusable, so the screen behind it keeps
        // handling input outside the popup while it is open.
        homePopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // The swipe detector sits on the root, so swipes over areas that have no click handler of
        // their own fold or unfold the button grid.
        setGestureListener(contentView);
    }

    /**
     * bottom is in pixels and positions the window in the parent's window. vkey replaces the
     * stored key before anything is requested.
     */
    public void showPopupWindow(View parentView, int bottom, String vkey) {
        this.vkey = vkey;
        // Reset so that the first setData after this show fetches weather once; later refreshes
        // during the same show keep the weather already stored.
        isRequestWeather = false;
        // This request goes out before the views are bound. The call to updateSelectCarInfo at the
        // end runs after showAtLocation, so its isShowing check passes and it requests the same
        // vkey again.
        mBiz.detail(mContext, vkey);
        ImageView imageView = contentView.findViewById(R.id.iv_close);
        mTvZhan = contentView.findViewById(R.id.icon_zhan);
        mTvTemp = contentView.findViewById(R.id.tv_temp);
        mImgWeather = contentView.findViewById(R.id.img_weather);
        btnIndicator = contentView.findViewById(R.id.btn_indicator);//指示器
        tv_car_num = contentView.findViewById(R.id.tv_car_num);
        tv_time = contentView.findViewById(R.id.tv_time);
        tv_conn_time = contentView.findViewById(R.id.tv_conn_time);
        tv_address = contentView.findViewById(R.id.tv_address);
        // A long press copies the car number, a full-width colon and the address to the clipboard
        // through StringUtil. Returning false leaves the long press unconsumed.
        tv_address.setOnLongClickListener(v -> {
            if (homePop != null) {
                String carNum = homePop.carNum;
                String address = tv_address.getText().toString();
                StringUtil.copy(mContext, StringUtil.contact(carNum,"：",address));
            }
            return false;
        });
        tv_speed = contentView.findViewById(R.id.tv_speed);
        btn_call = contentView.findViewById(R.id.btn_call);
        tv_ups = contentView.findViewById(R.id.tv_ups);
        tv_from_bs_name = contentView.findViewById(R.id.tv_from_bs_name);
        tv_acc_status = contentView.findViewById(R.id.tv_acc_status);
        tv_bet = contentView.findViewById(R.id.tv_bet);
        iv_bet = contentView.findViewById(R.id.iv_bet);
        tv_gps_num = contentView.findViewById(R.id.tv_gps_num);
        tv_gsm = contentView.findViewById(R.id.tv_gsm);
        tv_kil = contentView.findViewById(R.id.tv_kil);
        // Tapping the distance label asks for the location permissions. If they are granted while
        // the popup is still open, details are reloaded so the distance is calculated again.
        tv_kil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPermission();
            }
        });
        tv_driver = contentView.findViewById(R.id.tv_driver);
        tv_label = contentView.findViewById(R.id.tv_label);
        iv_bs_icon = contentView.findViewById(R.id.iv_bs_icon);
        iv_acc_status = contentView.findViewById(R.id.iv_acc_status);//ACC状态
        iv_ups = contentView.findViewById(R.id.iv_ups);
        tv_num = contentView.findViewById(R.id.tv_num);
        iv_num = contentView.findViewById(R.id.iv_num);
        /******************************************Button***************************************************/
        RecyclerView rvButtons = contentView.findViewById(R.id.rv_buttons);

        // Four columns. Because the folded grid shows at most four items, the collapsed state is
        // exactly one row.
        rvButtons.setLayoutManager(new GridLayoutManager(mContext, 4));
        // showPopupWindow runs on every show against the same RecyclerView. The decoration is
        // removed first because adding it twice would double the spacing between buttons.
        rvButtons.removeItemDecoration(mSpaceItemDecoration); // 避免重复添加导致 margin 错乱
        rvButtons.addItemDecoration(mSpaceItemDecoration);
        // Every show starts with the grid expanded and the arrow turned 180 degrees. The
        // indicator, the swipe detector and these calls keep the arrow angle matched to the grid:
        // 0 means collapsed, 180 means expanded.
        rvButtons.setAdapter(mButtonAdapter);

        // 默认为展开状态
        mButtonAdapter.changeItemDisplayStyle(true);
        // 设置按钮旋转为 180 度
        btnIndicator.setRotation(180);

        // The close icon dismisses only when the window is showing.
        imageView.setOnClickListener(v -> {
            if (homePopupWindow.isShowing()) {
                homePopupWindow.dismiss();
            }
        });


        btnIndicator.setOnClickListener(v -> {
            // The toggle reads the adapter's own flag, not the arrow angle, so a tap always flips
            // whichever state the grid is really in.
            if (mButtonAdapter.isShowAll()) {
                mButtonAdapter.changeItemDisplayStyle(false);
                btnIndicator.setRotation(0);
            } else {
                mButtonAdapter.changeItemDisplayStyle(true);
                btnIndicator.setRotation(180);
            }
        });
        // Calls the driver only after CALL_PHONE is granted. homePop.mobile is read when the
        // permission result arrives, so it reflects the latest setData.
        btn_call.setOnClickListener(v -> {
            List<String> permissionList = new ArrayList<>();
            permissionList.add(Manifest.permission.CALL_PHONE);
            PermissionExtKt.applyPermissions(activity, permissionList, mContext.getString(R.string.text_9_0_0_1071),
                    mContext.getString(R.string.text_9_0_0_1072), granted -> {
                        if (granted){
                            callPhone(homePop.mobile);
                        }
                    });
        });
        homePopupWindow.setTouchable(true);
        // Returning false means no touch is intercepted at window level; events reach contentView
        // and its children as usual.
        homePopupWindow.setTouchInterceptor((v, event) -> false);
        // With Gravity.BOTTOM the y offset is measured up from the bottom edge. For example,
        // bottom 120 places the popup's lower edge 118 px above it.
        homePopupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, bottom - 2);
        // Runs after showAtLocation, so isShowing() is already true and the detail request is
        // sent.
        updateSelectCarInfo(vkey);

        // The weather popup reads mWeatherList and mWeatherAddressStr as they stand at tap time,
        // so it stays empty until the weather callbacks in setData have filled them.
        contentView.findViewById(R.id.ll_weather).setOnClickListener(this::showWeatherPop);
    }

    private void initPermission() {
        // Refilled on each tap with coarse and fine location, the two permissions the distance fix
        // needs.
        permissionList.clear();
        permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        // Casts mContext instead of using activity, so the window must have been built with a
        // BaseActivity as its context.
        PermissionExtKt.applyPermissions((BaseActivity) mContext, permissionList,
                mContext.getString(R.string.text_9_0_0_1069),
                mContext.getString(R.string.text_9_0_0_1070), granted -> {
                    if (granted){
                        // The reload is skipped if the popup was closed while the permission
                        // dialog was up.
                        if (homePopupWindow.isShowing()) {
                            mBiz.detail(mContext, vkey);
                        }
                    }
                });
    }

    public void dismiss() {
        // Does nothing when the window is already hidden.
        if (homePopupWindow != null && homePopupWindow.isShowing()) {
            homePopupWindow.dismiss();
        }
    }

    /**
     * 显示天气信息弹框
     */
    private void showWeatherPop(View anchor) {
        // Builds a new popup on every tap from the stored weather data and places it above the
        // anchor. Because it is focusable and outside-touchable, a tap elsewhere closes it.
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // 加载布局
        View popupView = View.inflate(mContext, R.layout.view_weather_pop, null);
        // 设置 PopupWindow 宽高为 wrap_content
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView tvAddress = popupView.findViewById(R.id.tv_address);
        // 初始化列表
        RecyclerView recyclerView = popupView.findViewById(R.id.recyclerView);
        // Three forecast entries per row.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        WeatherAdapter weatherAdapter = new WeatherAdapter();
        recyclerView.setAdapter(weatherAdapter);
        // The adapter gets mWeatherList, which the onWeatherList callback in setData fills.
        weatherAdapter.setNewInstance(mWeatherList);

        // The title shows the weather location address, or nothing if the lookup gave none.
        tvAddress.setText(mWeatherAddressStr);
        // 设置背景和点击外部关闭
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // Together with the empty ColorDrawable background set just before, this lets a tap
        // outside the popup dismiss it.
        popupWindow.setOutsideTouchable(true);
        // 计算正确的 Y 方向偏移
        popupView.measure(0, 0);
        // measure(0, 0) uses unspecified specs, giving the natural height before the window
        // exists. showAsDropDown would place the popup below the anchor, so the y offset
        // −(popupHeight + 30dp) lifts it until its bottom edge is 30dp above the anchor's bottom.
        // END gravity lines up the end edges, and x −255dp then shifts it toward the start.
        int popupHeight = popupView.getMeasuredHeight();
        // 显示 PopupWindow 作为 anchor 的下拉菜单
        popupWindow.showAsDropDown(anchor, -DpUtil.dp2px(255), -popupHeight - DpUtil.dp2px(30), Gravity.BOTTOM | Gravity.END);
    }

    /**
     * 监听弹窗上下滑动
     */
    private void setGestureListener(View view) {
        // A null view gets no listener. Otherwise the swipe is judged on ACTION_UP from the y
        // values of ACTION_DOWN and the last ACTION_MOVE: a move of more than 25 px down folds the
        // grid, and one of more than 25 px up unfolds it.
        if (view == null) {
            return;
        }
        View.OnTouchListener popupTouchListener = new View.OnTouchListener() {
            // These positions live in the listener across the events of a gesture; only the y
            // values feed the decision.
            float mPosX, mPosY, mCurPosX, mCurPosY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mPosX = event.getX();
                        mPosY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        mCurPosX = event.getX();
                        mCurPosY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // Example: down at y 100 and last move at y 140 gives +40, which is over
                        // 25, so the grid folds and the arrow resets to 0. A last move at 115
                        // (+15) changes nothing.
                        if (mCurPosY - mPosY > 0 && (Math.abs(mCurPosY - mPosY) > 25)) {
                            // "向下滑动"
                            mButtonAdapter.changeItemDisplayStyle(false);
                            // 设置按钮旋转为 0 度
                            btnIndicator.setRotation(0);
                        } else if (mCurPosY - mPosY < 0 && (Math.abs(mCurPosY - mPosY) > 25)) {
                            // "向上滑动"
                            mButtonAdapter.changeItemDisplayStyle(true);
                            // 设置按钮旋转为 180 度
                            btnIndicator.setRotation(180);
                        }
                        break;
                }
                // Always returns true, so the root consumes every touch it receives, including
                // ACTION_DOWN. Without that it would never receive the MOVE and UP events the
                // decision needs.
                return true;
            }
        };
        view.setOnTouchListener(popupTouchListener);
    }

    //查询车辆定位
    public void updateSelectCarInfo(String vkey) {
        // The key is stored even while the window is hidden, and initPermission's reload uses it.
        // The request itself goes out only while the window is showing.
        this.vkey = vkey;
        if (homePopupWindow.isShowing()) {
            mBiz.detail(mContext, vkey);
        }
    }

    /**
     * Straight-line distance from the phone fix stored in BaseApp to the vehicle's bdLatLng,
     * computed with DistanceUtil. A stored latitude or longitude of 0 counts as no fix, and the
     * label then shows "-" with the metre unit.
     */
    private void setKm() {
        double distance1 = 0;
        if (BaseApp.baiLat != 0 && BaseApp.baiLng != 0) {
            LatLng startLatLng = new LatLng(BaseApp.baiLat, BaseApp.baiLng);
            LatLng endLatLng = new LatLng(homePop.bdLatLng.latitude, homePop.bdLatLng.longitude);
            distance1 = DistanceUtil.getDistance(startLatLng, endLatLng);
            String strDis1;
            // Below 1000 m it shows whole metres; otherwise kilometres with two decimals. Example:
            // 850.4 gives "850", and 12345 gives 12.345, shown as "12.35". String.format without a
            // Locale follows the default locale, so some locales print a comma.
            if (distance1 < 1000) {
                strDis1 = String.format("%.0f", distance1) + mContext.getString(R.string.metre);
            } else {
                strDis1 = String.format("%.2f", distance1 / 1000.0) + mContext.getString(R.string.kilometer);
            }
            tv_kil.setText(mContext.getString(R.string.distance_from_me) + strDis1);
        } else {
            tv_kil.setText(mContext.getString(R.string.distance_from_me) + "-" + mContext.getString(R.string.metre));
        }
    }


    /**
     * Asks the route planner for a driving route between the two points and, when the result
     * arrives, writes the length of the first route to the distance label. Results for the other
     * route kinds are ignored.
     */
    private void getRealDistance(LatLng startLatLng, LatLng endLatLng) {
        // 初始化路线规划请求
        RoutePlanSearch mSearch = RoutePlanSearch.newInstance();
        // 设置路线规划结果监听
        mSearch.setOnGetRoutePlanResultListener(new OnGetRoutePlanResultListener() {
            @Override
            public void onGetDrivingRouteResult(DrivingRouteResult result) {
                // Only the first route line counts; a result with no route lines leaves the label
                // as it was.
                if (result.getRouteLines() != null && result.getRouteLines().size() > 0) {
                    DrivingRouteLine drivingRouteLine = result.getRouteLines().get(0);
                    if (drivingRouteLine != null) {
                        // 获取距离，单位米
                        int distance = drivingRouteLine.getDistance();
                        String strDistance = "";
                        // getDistance is in metres. Example: 640 gives "640" with the metre unit;
                        // 1500 becomes 1.5, shown as "1.50" with the kilometre unit.
                        if (distance < 1000) {
                            strDistance = (int) distance + mContext.getString(R.string.metre);
                        } else {
                            strDistance = String.format("%.2f", (float) distance / 1000) + mContext.getString(R.string.kilometer);
                        }
                        tv_kil.setText(mContext.getString(R.string.distance_from_me) + strDistance);
                    }
                }
            }

            @Override
            public void onGetBikingRouteResult(BikingRouteResult result) {

            }

            @Override
            public void onGetTransitRouteResult(TransitRouteResult result) {

            }

            @Override
            public void onGetMassTransitRouteResult(MassTransitRouteResult result) {

            }

            @Override
            public void onGetIndoorRouteResult(IndoorRouteResult result) {

            }

            @Override
            public void onGetWalkingRouteResult(WalkingRouteResult result) {

            }
        });

        // 创建起点和终点
        PlanNode stNode = PlanNode.withLocation(startLatLng);
        // Both ends are plain coordinates, with no place names.
        PlanNode enNode = PlanNode.withLocation(endLatLng);

        // 创建路线规划选项
        DrivingRoutePlanOption drivingRoutePlanOption = new DrivingRoutePlanOption()
                .from(stNode)
                .to(enNode);
        // 开始路线规划
        mSearch.drivingSearch(drivingRoutePlanOption);
    }

    /**
     * ACTION_CALL places the call directly instead of opening the dialer, which is why CALL_PHONE
     * is requested first. A null or empty number shows a toast instead.
     */
    private void callPhone(String phone) {
        if (phone != null && !phone.equals("")) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + phone));     //指定你的电话号码
            mContext.startActivity(intent);
        } else {
            BaseApp.showToast(mContext.getString(R.string.no_phone_number_set));
        }
    }

    @Override
    public void showMsg(int type, String msg) {
        // Forwards to showToast, which maps the message type to a ToastUtil display mode.
        showToast(type, msg);
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Type 0 passes 1 to ToastUtil.showText; every other type passes 2.
     */
    private void showToast(int type, String msg) {
        if (type == 0) {
            ToastUtil.showText(mContext, msg, 1);
        } else {
            ToastUtil.showText(mContext, msg, 2);
        }
    }

    /**
     * Applies one HomePopModel to the views: base station name, weather, ACC and power status,
     * battery, times, speed, signal, positioning type, driver, address, distance, alias, buttons
     * and the coloured title line. A null model is stored but leaves every view as it was.
     */
    @Override
    public void setData(HomePopModel homePop) {
        this.homePop = homePop;
        if (homePop != null) {
            // Basic-version accounts never see the base station name. Other accounts see it, with
            // its icon, only when the model has a non-empty name.
            if (BaseUser.currentUser.isBasicVersion()) {
                tv_from_bs_name.setVisibility(View.GONE);
                iv_bs_icon.setVisibility(View.GONE);
            } else {
                if (!TextUtils.isEmpty(homePop.fromBsName)) {
                    tv_from_bs_name.setText(homePop.fromBsName);
                    tv_from_bs_name.setVisibility(View.VISIBLE);
                    iv_bs_icon.setVisibility(View.VISIBLE);
                } else {
                    tv_from_bs_name.setVisibility(View.GONE);
                    iv_bs_icon.setVisibility(View.GONE);
                }
            }
            // Weather depends on adCode. With one, weather is fetched once per show. Without one,
            // all stored and displayed weather is cleared so the previous vehicle's weather does
            // not remain.
            if (homePop.adCode != null) {
                if (!isRequestWeather) {
                    // The three callbacks fill the popup address, the forecast list and the
                    // current icon and temperature separately, so any one can be blank if its
                    // result is null.
                    WeatherSearchExtKt.weatherInfo(homePop.adCode.toString(), new WeatherListListener() {

                        @Override
                        public void onCurrentWeatherLocation(@Nullable WeatherLocationBean bean) {
                            if (bean != null) {
                                // Kept for the weather popup title; a null location bean empties
                                // it.
                                mWeatherAddressStr = bean.getAddress();
                            } else {
                                mWeatherAddressStr = "";
                            }
                        }

                        @Override
                        public void onWeatherList(@Nullable List<WeatherBean> list) {
                            // The list is cleared before adding, so a null list empties the
                            // forecast instead of keeping old entries.
                            mWeatherList.clear();
                            if (list != null) {
                                mWeatherList.addAll(list);
                            }
                        }

                        @Override
                        public void onCurrentWeather(@Nullable WeatherRealTimeBean bean) {
                            if (bean != null) {
                                if (mImgWeather != null) {
                                    // Only an Integer result is used as a drawable resource; any
                                    // other result leaves the current icon in place.
                                    Object weatherIconByKey = CommonIconExtKt.getWeatherIconByKey(bean.getPhenomenon());
                                    if (weatherIconByKey instanceof Integer) {
                                        mImgWeather.setImageResource((Integer) weatherIconByKey);
                                    }
                                }

                                if (mTvTemp != null) {
                                    // The temperature appears in its String.valueOf form followed
                                    // by "℃".
                                    mTvTemp.setText(StringUtil.contact(String.valueOf(bean.getTemperature()), "℃"));
                                }
                            } else {
                                if (mImgWeather != null) {
                                    // Resource 0 clears the image.
                                    mImgWeather.setImageResource(0);
                                }

                                if (mTvTemp != null) {
                                    mTvTemp.setText("");
                                }
                            }
                        }
                    });
                    // This runs only when isRequestWeather was false, so it always sets it to
                    // true, and it stays true until the next showPopupWindow.
                    isRequestWeather = !isRequestWeather;
                }
            } else {
                mWeatherAddressStr = "";
                mWeatherList.clear();
                if (mImgWeather != null) {
                    mImgWeather.setImageResource(0);
                }

                if (mTvTemp != null) {
                    mTvTemp.setText("");
                }
            }

            // The same Baidu coordinates feed every geocoder below, whichever map type is set.
            LatLng bdLatLng = homePop.bdLatLng;
            if (homePopupWindow != null) {
                // tv_car_num is bound in showPopupWindow, so for a model that arrives before any
                // show this skips the view updates.
                if (tv_car_num != null) {
                    // Account types 12, 13 and 14 never see ACC state. For other accounts a
                    // non-null accStatus of 1 shows ignition in green, and any other value shows
                    // stall in red.
                    if (homePop.accStatus != null && BaseUser.currentUser.accountType != 12
                            && BaseUser.currentUser.accountType != 13
                            && BaseUser.currentUser.accountType != 14) {
                        iv_acc_status.setVisibility(View.VISIBLE);
                        tv_acc_status.setVisibility(View.VISIBLE);
                        String accState;
                        if (homePop.accStatus == 1) {//ACC 开
                            tv_acc_status.setTextColor(mContext.getResources().getColor(R.color.btn_green_noraml));
                            accState = mContext.getString(R.string.ACC_ignition);
                        } else {//ACC 关
                            tv_acc_status.setTextColor(mContext.getResources().getColor(R.color.btn_red_noraml));
                            accState = mContext.getString(R.string.ACC_stall);
                        }
                        tv_acc_status.setText(accState);
                    } else {
                        iv_acc_status.setVisibility(View.GONE);
                        tv_acc_status.setVisibility(View.GONE);
                    }

                    // The power row appears when ups or vol is present, but a null ups hides it
                    // again, so a voltage on its own never shows.
                    if (homePop.ups != null || homePop.vol != null) {
                        iv_ups.setVisibility(View.VISIBLE);
                        tv_ups.setVisibility(View.VISIBLE);
                        if (homePop.ups == null) {
                            iv_ups.setVisibility(View.GONE);
                            tv_ups.setVisibility(View.GONE);
                        }
                        // volState wraps a positive vol in parentheses with a V suffix and is
                        // appended to the status text below. It stays empty when vol is null or
                        // not positive.
                        String volState = "";
                        if (homePop.vol != null && homePop.vol > 0) {
                            volState = "(" + homePop.vol + "V)";
                            tv_ups.setText(volState);
                        }
                        // ups 1 means supply normal, or the charging text when isCharging is 1,
                        // shown in green. ups 0 means power off in red, hidden for account types
                        // 12 to 14. ups 6 means low-power shutdown in red.
                        if (homePop.ups != null && homePop.ups == 1) {//供电正常

                            if (homePop.isCharging == 1) {
                                tv_ups.setText(StringUtil.contact(mContext.getString(R.string.text_9_0_0_1080), volState));
                            } else {
                                tv_ups.setText(StringUtil.contact(mContext.getString(com.dorrora.common.R.string.normal_power_supply), volState));
                            }
                            tv_ups.setTextColor(mContext.getResources().getColor(R.color.btn_green_noraml));
                        } else if (homePop.ups != null && homePop.ups == 0) {//主电池断电
                            if (BaseUser.currentUser.accountType != 12 && BaseUser.currentUser.accountType != 13
                                    && BaseUser.currentUser.accountType != 14) {
                                tv_ups.setVisibility(View.VISIBLE);
                                tv_ups.setText(StringUtil.contact(mContext.getString(com.dorrora.common.R.string.power_off), volState));
                                tv_ups.setTextColor(Color.RED);
                                iv_ups.setVisibility(View.VISIBLE);
                            } else {
                                tv_ups.setVisibility(View.GONE);
                                iv_ups.setVisibility(View.GONE);
                            }
                        } else if (homePop.ups != null && homePop.ups == 6) {//低电量断电
                            tv_ups.setText(StringUtil.contact(mContext.getString(com.dorrora.common.R.string.power_off_low_power), volState));
                            tv_ups.setTextColor(Color.RED);
                        }
                    } else {
                        iv_ups.setVisibility(View.GONE);
                        tv_ups.setVisibility(View.GONE);
                    }

                    // A null battery hides the row. At 10 or below it shows the low-power text in
                    // red; above that it shows the percentage, so 11 becomes "11%".
                    if (homePop.battery == null) {
                        iv_bet.setVisibility(View.GONE);
                        tv_bet.setVisibility(View.GONE);
                    } else {
                        iv_bet.setVisibility(View.VISIBLE);
                        tv_bet.setVisibility(View.VISIBLE);
                        if (homePop.battery <= 10) {
                            tv_bet.setText(mContext.getString(R.string.low_power));
                            tv_bet.setTextColor(mContext.getResources().getColor(R.color.btn_red_noraml));
                        } else {
                            tv_bet.setText(StringUtil.contact(homePop.battery.toString(), "%"));
                            tv_bet.setTextColor(mContext.getResources().getColor(R.color.color_FF6F7C86));
                        }
                    }

                    // GPS and connection times are shown exactly as the model holds them.
                    tv_time.setText(homePop.gpsTime);
                    tv_conn_time.setText(homePop.connTime);
                    tv_speed.setText(StringUtil.contact(String.valueOf(homePop.speed), " km/h"));
                    tv_gps_num.setText(homePop.gpsLevel);
                    tv_gsm.setText(homePop.gsmLevel);
                    // gpsType 2, 3 and 4 each show their own label in mTvZhan; any other value
                    // hides it.
                    if (homePop.gpsType == 2 || homePop.gpsType == 3 || homePop.gpsType == 4) {
                        mTvZhan.setVisibility(View.VISIBLE);
                        if (homePop.gpsType == 2) {
                            mTvZhan.setText(mContext.getString(R.string.text_9_0_0_1188));
                        } else if (homePop.gpsType == 3) {
                            mTvZhan.setText(mContext.getString(R.string.text_9_0_0_1189));
                        } else if (homePop.gpsType == 4) {
                            mTvZhan.setText(mContext.getString(R.string.text_9_0_0_1190));
                        }
                    } else {
                        mTvZhan.setVisibility(View.GONE);
                    }

                    // An empty driver name hides the name, its label and the call button together,
                    // so a call can be started only when a name exists.
                    if (TextUtils.isEmpty(homePop.userName)) {
                        tv_driver.setVisibility(View.GONE);
                        tv_label.setVisibility(View.GONE);
                        btn_call.setVisibility(View.GONE);
                    } else {
                        tv_driver.setVisibility(View.VISIBLE);
                        tv_label.setVisibility(View.VISIBLE);
                        btn_call.setVisibility(View.VISIBLE);
                        tv_driver.setText(homePop.userName);
                    }
                    // The address comes from the geocoder that matches the stored map type. If a
                    // lookup fails, the previous address text stays, and the long-press copy and
                    // the loading dialogs then read it.
                    int mapType = SharePreferenceUtil.getInstance().getValue("mapType", 1);
                    if (mapType == 1) {
                        // The Baidu reverse geocode result is written as its toString form; the
                        // error callback leaves the text unchanged.
                        BaiduGeoCode.reverseGeoCode(bdLatLng, new OnPubCallBack() {
                            @Override
                            public void onSuccess(String code, Object msg) {
                                tv_address.setText(msg.toString());
                            }

                            @Override
                            public void onError(int errCode, String errMsg) {
                            }
                        });
                    } else if (mapType == 2) {
                        try {
                            GeoCoordinates geoCoordinates = new GeoCoordinates(bdLatLng.latitude, bdLatLng.longitude);
                            // A new HERE SearchEngine is built for each lookup. If construction
                            // throws InstantiationErrorException, the trace is printed and the
                            // address stays as it was.
                            HereMapExtKt.getAddressForCoordinates(new SearchEngine(), geoCoordinates, (address) -> {
                                tv_address.setText(address);
                            });
                        } catch (InstantiationErrorException e) {
                            e.printStackTrace();
                        }
                    } else if (mapType == 3) {
                        com.google.android.gms.maps.model.LatLng latLng = new com.google.android.gms.maps.model.LatLng(bdLatLng.latitude, bdLatLng.longitude);
                        // Android's Geocoder with the device's default locale, so the address
                        // language follows the system setting.
                        Geocoder geocoder = new Geocoder(mContext, Locale.getDefault());
                        GoogleMapExtKt.getAddressForLatLng(geocoder, latLng, (str) -> {
                            tv_address.setText(str);
                        });
                    }
                    // Everything below this point (distance, alias, buttons and the title line) is
                    // refreshed only while the popup is showing.
                    if (!homePopupWindow.isShowing()) return;
                    // Takes one location fix and stores it in BaseApp, where navigation also reads
                    // it. On error setKm still runs with the fix stored earlier, or shows "-" if
                    // there is none.
                    BaiduLbs.getInstance().startGpsOnce(new ILBSListener() {
                        @Override
                        public void onSuccess(String code, BaiduInfo baiduInfo) {
                            try {
                                double latitude = baiduInfo.getLat();
                                double longitude = baiduInfo.getLng();
                                BaseApp.baiLat = latitude;
                                BaseApp.baiLng = longitude;
                                setKm();
                            } catch (Exception e) {
                                // An exception while storing the fix or formatting the distance is
                                // swallowed, and the previous distance text stays.
                                e.fillInStackTrace();
                            }
                        }

                        @Override
                        public void onError(String errorInfo) {
                            setKm();
                        }
                    });

                    // Aliases longer than eight characters are cut to eight and followed by "...",
                    // so "ABCDEFGHIJ" shows as "ABCDEFGH...". An empty alias hides the alias row.
                    if (!TextUtils.isEmpty(homePop.carAlias)) {
                        if (homePop.carAlias.length() > 8) {
                            String substring = homePop.carAlias.substring(0, 8);
                            tv_num.setText(StringUtil.contact(substring, "..."));
                        } else {
                            tv_num.setText(homePop.carAlias);
                        }
                        tv_num.setVisibility(View.VISIBLE);
                        iv_num.setVisibility(View.VISIBLE);
                    } else {
                        tv_num.setVisibility(View.GONE);
                        iv_num.setVisibility(View.GONE);
                    }

                    /************************************************************button*****************************************************************/
                    mButtonAdapter.setButtons(homePop.subList);
                }

                // Builds the title line: the car number in style 05, three spaces, then a status
                // in its own style.
                SpannableStringBuilder s;
                String carState = "";
                int styleResId = 0;

                // Order matters. Offline beats everything, then overspeed, then stopped (speed 0,
                // with stopTime appended), and otherwise driving. Example: online, isOverSpeed 0,
                // speed 0 and stopTime "5m" gives the stop text followed by "5m".
                if (0 == homePop.isConn) {
                    carState = "";
                } else if (1 == homePop.isOverSpeed) {//超速
                    carState = mContext.getString(R.string.overspeed);
                    styleResId = R.style.text_style_home_02;
                } else if (0 == homePop.speed) {//停驶
                    carState = mContext.getString(R.string.stop) + homePop.stopTime;
                    styleResId = R.style.text_style_home_03;
                } else {//行驶;
                    carState = mContext.getString(R.string.in_driving);
                    styleResId = R.style.text_style_home_04;
                }

                // The three spaces are the fixed gap that the second span's start offset relies
                // on.
                String carNumText = homePop.carNum + "   " + carState;
                s = new SpannableStringBuilder(carNumText);
                TextAppearanceSpan text_appearance = new TextAppearanceSpan(mContext, R.style.text_style_home_05);
                // homePop.carNum must be non-null here, because its length bounds the number
                // style.
                s.setSpan(text_appearance, 0, homePop.carNum.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // When offline, the status text is empty and the offline image prefix is appended.
                // The clickable span covers the last two characters: "A123" gives "A123   " (7
                // characters) plus the two-character prefix, so the span runs from 7 to 9.
                if (0 == homePop.isConn) {//离线，需标记离线图片
                    SpannableStringBuilder prefix = createPrefix();
                    s.append(prefix);

                    s.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            // Tapping the offline badge opens the diagnosis screen with this
                            // device id, car number and product.
                            Intent intent = new Intent(mContext, DiagnosisErrorActivity.class);
                            intent.putExtra("deviceId", homePop.deviceId);
                            intent.putExtra("carNum", homePop.carNum);
                            intent.putExtra("product", homePop.product);
                            mContext.startActivity(intent);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            // Draws the clickable part without the default link underline.
                            ds.setUnderlineText(false);

                        }
                    }, s.length() - 2, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // A ClickableSpan gets taps only when the TextView has a link movement method.
                    tv_car_num.setMovementMethod(MyLinkMovementMethod.getInstance());
                } else {
                    // The +3 skips the three spaces so the status style covers exactly the status
                    // text. For "A123" it runs from 7 to the end.
                    TextAppearanceSpan text_appearance2 = new TextAppearanceSpan(mContext, styleResId);
                    s.setSpan(text_appearance2, homePop.carNum.length() + 3, carNumText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                tv_car_num.setText(s);
            }
        }
    }

    /**
     * Returns two spaces with the offline image drawn over the first, at a fixed 81×20 dp. If the
     * drawable cannot be loaded, the builder stays empty.
     */
    private SpannableStringBuilder createPrefix() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.icon_home_offline);
        if (drawable != null){
            builder.append("  ");
            // 设置drawable边界尺寸
            drawable.setBounds(0, 0, DpUtil.dp2px(81), DpUtil.dp2px(20));
            VerticalImageSpan imageSpan = new VerticalImageSpan(drawable);
            // span应用至占位文本[0, 1)
            builder.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }



    @Override
    public void onClickSettingButton() {
        // The settings list is rebuilt on each tap.
        settingList = QuickSettings.getList(mContext);
        ICustomDialog iCustomDialog = new ICustomDialog() {
            @Override
            public void clickConfirmed(String content) {

            }

            @Override
            public void setModel(SelectKv vehicleTag) {
                // All four actions need a Baidu position; when bdLatLng is null, picking an entry
                // does nothing.
                if (homePop.bdLatLng != null) {
                    // id 1 opens fence drawing with fenceId 1, id 2 opens parking selection, id 3
                    // opens the loading-point dialog, and any other id opens the unloading-point
                    // dialog. Each passes lat, lng, vkey and carNum, with isBaidu false.
                    if (vehicleTag.id == 1) {
                        Intent intent1 = new Intent(mContext, SelectShapeActivity.class);
                        intent1.putExtra("lat", homePop.lat);
                        intent1.putExtra("lng", homePop.lng);
                        intent1.putExtra("vkey", homePop.vkey);
                        intent1.putExtra("fenceId", 1);
                        intent1.putExtra("isBaidu", false);
                        intent1.putExtra("carNum", homePop.carNum);
                        mContext.startActivity(intent1);
                    } else if (vehicleTag.id == 2) {
                        Intent intent2 = new Intent(mContext, SelectParkActivity.class);
                        intent2.putExtra("lat", homePop.lat);
                        intent2.putExtra("lng", homePop.lng);
                        intent2.putExtra("vkey", homePop.vkey);
                        intent2.putExtra("isBaidu", false);
                        intent2.putExtra("carNum", homePop.carNum);
                        mContext.startActivity(intent2);
                    } else if (vehicleTag.id == 3) {
                        // The dialog text quotes tv_car_num's current text, which includes the
                        // status part, along with the address currently on screen.
                        final LoadingDialog bottomDialog = new LoadingDialog(mContext,
                                mContext.getString(R.string.please_confirm) + "[" + tv_car_num.getText().toString() + "]" + mContext.getString(R.string.in_the_load_position),
                                tv_address.getText().toString(),
                                mContext.getString(R.string.add_load),
                                mContext.getString(R.string.add_sub_decoration),
                                1);
                        bottomDialog.setOnclicenster(new LoadingDialog.Onclicenster() {
                            @Override
                            public void onButton1() {
                                // Button 1 opens the site editor for a new loading point with a
                                // range of 100, siteType 1 and submitType 1, then closes the
                                // dialog.
                                Intent mIntent = new Intent(mContext, LoadingLocationSelectActivity.class);
                                mIntent.putExtra("lat", homePop.lat);
                                mIntent.putExtra("lng", homePop.lng);
                                mIntent.putExtra("isBaidu", false);
                                mIntent.putExtra("range", 100);
                                mIntent.putExtra("siteType", 1);
                                mIntent.putExtra("submitType", 1);
                                mIntent.putExtra("title", mContext.getString(R.string.add_load));
                                mIntent.putExtra("vkey", homePop.vkey);
                                mIntent.putExtra("carNum", homePop.carNum);
                                mIntent.putExtra("isNeedEdit", true);
                                mContext.startActivity(mIntent);
                                bottomDialog.dismiss();
                            }

                            @Override
                            public void onButton2() {
                                // Button 2 passes the vehicle's position to the host screen as a
                                // loading point (mode 1). Which host gets it depends on isAct and
                                // on the map type read again here.
                                if (isAct == 2) {
                                    mainActivity.getLoading(homePop.lat, homePop.lng, 1, homePop.vkey, homePop.carNum);
                                } else if (isAct == 1) {
                                    int mapType = SharePreferenceUtil.getInstance().getValue("mapType", 1);
                                    if (mapType == 1){
                                        if (carTrackActivity != null){
                                            carTrackActivity.getLoading(homePop.lat,homePop.lng, 1);
                                        }
                                    }else if (mapType == 2){
                                        if (hereCarTrackActivity != null){
                                            hereCarTrackActivity.getLoading(homePop.lat,homePop.lng, 1);
                                        }
                                    }else if (mapType == 3){
                                        if (googleMapCarHomeActivity != null){
                                            googleMapCarHomeActivity.getLoading(homePop.lat,homePop.lng, 1);
                                        }
                                    }
                                } else if (isAct == 3) {
                                    // The enclosure host opens its own site selector with mode 1
                                    // for loading.
                                    enclosureMonitoringMapActivity.openSiteSelector(homePop.lat, homePop.lng, 1);
                                }
                                bottomDialog.dismiss();
                            }
                        });
                        bottomDialog.show();
                    } else {

                        final LoadingDialog bottomDialog = new LoadingDialog(mContext,
                                mContext.getString(R.string.please_confirm_unload) + "[" + tv_car_num.getText().toString() + "]" + mContext.getString(R.string.in_the_unload_position),
                                tv_address.getText().toString(),
                                mContext.getString(R.string.add_unload),
                                mContext.getString(R.string.add_child_unloading_point),
                                2);
                        bottomDialog.setOnclicenster(new LoadingDialog.Onclicenster() {
                            @Override
                            public void onButton1() {
                                // The unloading editor uses siteType 2 and submitType 3, with an
                                // empty name and select 0; the range of 100 is the same as for
                                // loading.
                                Intent mIntent = new Intent(mContext, LoadingLocationSelectActivity.class);
                                mIntent.putExtra("lat", homePop.lat);
                                mIntent.putExtra("lng", homePop.lng);
                                mIntent.putExtra("isBaidu", false);
                                mIntent.putExtra("range", 100);
                                mIntent.putExtra("name", "");
                                mIntent.putExtra("select", 0);
                                mIntent.putExtra("siteType", 2);
                                mIntent.putExtra("submitType", 3);
                                mIntent.putExtra("vkey", homePop.vkey);
                                mIntent.putExtra("carNum", homePop.carNum);
                                mIntent.putExtra("title", mContext.getString(R.string.add_unload));
                                mIntent.putExtra("isNeedEdit", true);
                                mContext.startActivity(mIntent);
                                bottomDialog.dismiss();
                            }

                            @Override
                            public void onButton2() {
                                //当前位置添加卸点
                                if (isAct == 2) {
                                    // MainActivity has a separate unloading method. The map hosts
                                    // reuse getLoading with mode 2.
                                    mainActivity.getUnloading(homePop.lat, homePop.lng, 1, homePop.vkey, homePop.carNum);
                                } else if (isAct == 1) {
                                    int mapType = SharePreferenceUtil.getInstance().getValue("mapType", 1);
                                    if (mapType == 1){
                                        if (carTrackActivity != null){
                                            carTrackActivity.getLoading(homePop.lat,homePop.lng, 2);
                                        }
                                    }else if (mapType == 2){
                                        if (hereCarTrackActivity != null){
                                            hereCarTrackActivity.getLoading(homePop.lat,homePop.lng, 2);
                                        }
                                    }else if (mapType == 3){
                                        if (googleMapCarHomeActivity != null){
                                            googleMapCarHomeActivity.getLoading(homePop.lat,homePop.lng, 2);
                                        }
                                    }
                                } else if (isAct == 3) {
                                    // The enclosure host gets mode 2 for unloading.
                                    enclosureMonitoringMapActivity.openSiteSelector(homePop.lat, homePop.lng, 2);
                                }
                                bottomDialog.dismiss();
                            }
                        });
                        bottomDialog.show();
                    }
                }
            }

            @Override
            public void setCancel() {

            }
        };
        // Titled "please select an operation"; the picked SelectKv reaches setModel above.
        CustomListDialog customDialog1 = new CustomListDialog(mContext, mContext.getString(R.string.please_select_an_operation), settingList, iCustomDialog);
        customDialog1.show();
    }

    @Override
    public void onClickTrackButton() {
        // Opens track history with the car number, vkey and the current screen orientation.
        Intent intent = new Intent();
        intent.putExtra("carNum", homePop.carNum);
        intent.putExtra("orientation", mContext.getResources().getConfiguration().orientation);
        intent.putExtra("vkey", homePop.vkey);
        // The map type picks the history screen: 1 for CarTrackLogActivity, 2 for the HERE
        // trajectory screen, 3 for the Google one.
        int mapType = SharePreferenceUtil.getInstance().getValue("mapType", 1);
        if (mapType == 1){
            intent.setClass(mContext, CarTrackLogActivity.class);
        }else if (mapType == 2){
            intent.setClass(mContext, HereCarTrajectoryActivity.class);
        }else if (mapType == 3){
            intent.setClass(mContext, GoogleCarTrajectoryActivity.class);
        }

        mContext.startActivity(intent);
    }

    @Override
    public void onClickParkButton() {
        // The parking log takes only car number and vkey and does not depend on the map type.
        Intent intent = new Intent(mContext, CarStopLogActivity.class);
        intent.putExtra("carNum", homePop.carNum);
        intent.putExtra("vkey", homePop.vkey);
        mContext.startActivity(intent);
    }

    @Override
    public void onClickDetailButton() {
        if (homePop != null) {
            Intent intent = new Intent(mContext, IgnitionDetailsActivity.class);
            // A missing jobDate falls back to today's date from DateUtil, so the details screen
            // always gets a log_date.
            intent.putExtra("log_date", TextUtils.isEmpty(homePop.jobDate) ? DateUtil.getCurrentDate() : homePop.jobDate);
            intent.putExtra("vkey", homePop.vkey);
            intent.putExtra("showRl", true);
            mContext.startActivity(intent);
        }
    }

    @Override
    public void onClickCommandButton(HomePopModel.Button button) {
        Intent intent = new Intent();
        intent.putExtra("deviceId", homePop.deviceId);
        // The button's own label becomes the next screen's title, which is why this handler
        // receives the button.
        intent.putExtra("nextTitle", button.typeName);
        intent.putExtra("vkey", homePop.vkey);
        intent.setClass(mContext, InstructionActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void onClickTrackingButton() {
        // Map type 1 asks for READ_PHONE_STATE before opening RealActivity. Types 2 and 3 open
        // their tracking screens with no permission request.
        int mapType = SharePreferenceUtil.getInstance().getValue("mapType", 1);
        if (mapType == 1){
            List<String> permissionList = new ArrayList<>();
            permissionList.add(Manifest.permission.READ_PHONE_STATE);
            PermissionExtKt.applyPermissions(activity, permissionList, mContext.getString(R.string.text_9_0_0_1071),
                    mContext.getString(R.string.text_9_0_0_1072), granted -> {
                        if (granted){
                            //实时监控
                            Intent intent1 = new Intent();
                            intent1.putExtra("vkey", homePop.vkey);
                            intent1.putExtra("carNum", homePop.carNum);
                            intent1.setClass(mContext, RealActivity.class);
                            mContext.startActivity(intent1);
                        }
                    });
        }else if (mapType == 2){
            //实时监控
            Intent intent1 = new Intent(mContext, HereCarTrackActivity.class);
            intent1.putExtra("vkey", homePop.vkey);
            intent1.putExtra("carNum", homePop.carNum);
            mContext.startActivity(intent1);
        }else if (mapType == 3){
            //实时监控
            Intent intent1 = new Intent(mContext, GoogleCarTrackActivity.class);
            intent1.putExtra("vkey", homePop.vkey);
            intent1.putExtra("carNum", homePop.carNum);
            mContext.startActivity(intent1);
        }
    }

    @Override
    public void onClickNavigationButton() {
        List<String> permissionList = new ArrayList<>();
        // On Android 13 (TIRAMISU) and later, NEARBY_WIFI_DEVICES is requested together with both
        // location permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Manifest.permission.NEARBY_WIFI_DEVICES);
        }
        permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        PermissionExtKt.applyPermissions(activity, permissionList, mContext.getString(R.string.text_9_0_0_1069),
                mContext.getString(R.string.text_9_0_0_1070), granted -> {
                    if (granted){
                        // A fresh fix is taken first so the route starts at the phone's current
                        // position. If the fix fails, nothing happens.
                        BaiduLbs.getInstance().startGpsOnce(new ILBSListener() {
                            @Override
                            public void onSuccess(String code, BaiduInfo info) {
                                BaseApp.baiLat = info.getLat();
                                BaseApp.baiLng = info.getLng();
                                // BaseApp.isMap() runs before the switch reads BaseApp.isMap, so
                                // the case follows the value that call leaves.
                                BaseApp.isMap();
                                switch (BaseApp.isMap) {
                                    case -1:
                                        // -1 shows a toast asking the user to check in settings
                                        // whether the app-list permission is enabled.
                                        ToastUtil.showText(mContext, "请去设置确认是否打开读取应用列表权限", 3);
                                        break;
                                    case 1:
                                        // 1 lets the user choose from mapList. Each choice
                                        // reverse-geocodes the vehicle to get the destination
                                        // name, then hands off to the Baidu, Gaode or Google
                                        // helper for ids 1, 2 and 3.
                                        ICustomDialog iCustomDialog = new ICustomDialog() {
                                            @Override
                                            public void clickConfirmed(String content) {

                                            }

                                            @Override
                                            public void setModel(SelectKv vehicleTag) {
                                                if (homePop.bdLatLng != null) {
                                                    if (vehicleTag.id == 1) {
                                                        BaiduGeoCode.reverseGeoCode(homePop.bdLatLng, new OnPubCallBack() {
                                                            @Override
                                                            public void onSuccess(String code, Object msg) {
                                                                Utils.baiDuNaviActivity(mContext, new LatLng(BaseApp.baiLat, BaseApp.baiLng), "我的位置", homePop.bdLatLng, msg.toString(), "driving", "上海", "上海", "上海", "", "", mContext.getString(R.string.app_name));
                                                            }

                                                            @Override
                                                            public void onError(int errCode, String errMsg) {

                                                            }
                                                        });
                                                    } else if (vehicleTag.id == 2) {
                                                        BaiduGeoCode.reverseGeoCode(homePop.bdLatLng, new OnPubCallBack() {
                                                            @Override
                                                            public void onSuccess(String code, Object msg) {
                                                                Utils.openGaodeMapToGuide(mContext, new LatLng(BaseApp.baiLat, BaseApp.baiLng), homePop.bdLatLng, msg.toString());
                                                            }

                                                            @Override
                                                            public void onError(int errCode, String errMsg) {

                                                            }
                                                        });
                                                    } else if (vehicleTag.id == 3) {
                                                        BaiduGeoCode.reverseGeoCode(homePop.bdLatLng, new OnPubCallBack() {
                                                            @Override
                                                            public void onSuccess(String code, Object msg) {
                                                                Utils.goNaviByGoogleMap(mContext, homePop.bdLatLng, msg.toString());
                                                            }

                                                            @Override
                                                            public void onError(int errCode, String errMsg) {

                                                            }
                                                        });
                                                    }
                                                }
                                            }

                                            @Override
                                            public void setCancel() {

                                            }
                                        };

                                        CustomListDialog customDialog = new CustomListDialog(mContext, mContext.getString(R.string.please_select_map), mapList, iCustomDialog);
                                        customDialog.show();

                                        break;
                                    case 0: //谷歌
                                        // 0 goes straight to Google navigation, with the
                                        // destination named by reverse geocoding.
                                        BaiduGeoCode.reverseGeoCode(homePop.bdLatLng, new OnPubCallBack() {
                                            @Override
                                            public void onSuccess(String code, Object msg) {
                                                Utils.goNaviByGoogleMap(mContext, homePop.bdLatLng, msg.toString());
                                            }

                                            @Override
                                            public void onError(int errCode, String errMsg) {

                                            }
                                        });
                                        break;
                                    case 2:
                                        // 2 and 3 call the Baidu helper and the Gaode helper
                                        // directly, with carNum as the destination name and no
                                        // geocoding step.
                                        Utils.baiDuNaviActivity(mContext, new LatLng(BaseApp.baiLat, BaseApp.baiLng), "我的位置", homePop.bdLatLng, homePop.carNum, "driving", "上海", "上海", "上海", "", "", mContext.getString(R.string.app_name));
                                        break;
                                    case 3:
                                        Utils.openGaodeMapToGuide(mContext, new LatLng(BaseApp.baiLat, BaseApp.baiLng), homePop.bdLatLng, homePop.carNum);
                                        break;
                                    default:
                                        // Any other value asks the user to install a third-party
                                        // map.
                                        BaseApp.showToast(mContext.getString(R.string.please_install_a_third_party_map_to_navigate));
                                        break;
                                }
                            }

                            @Override
                            public void onError(String errInfo) {

                            }
                        });
                    }
                });
    }

    @Override
    public void onClickPositiveInversionButton() {
        // Opens the reversing screen for this vehicle's car number and vkey.
        Intent intent = new Intent(mContext, ReversibleActivity.class);
        intent.putExtra("carNum", homePop.carNum);
        intent.putExtra("vkey", homePop.vkey);
        mContext.startActivity(intent);
    }

    @Override
    public void onClickLiquidLevelButton() {
        // Both trailing extras of getIntent are passed as null.
        mContext.startActivity(LiquidLevelActivity.Companion.getIntent(mContext,homePop.vkey,homePop.carNum,null,null));
    }

    @Override
    public void onClickCarConditionButton(HomePopModel.Button button) {
        // Like the command button, the tapped button's label becomes the next screen's title.
        Intent intent = new Intent(mContext, CarConditionActivity.class);
        intent.putExtra("vkey", homePop.vkey);
        intent.putExtra("nextTitle", button.typeName);
        mContext.startActivity(intent);
    }

    @Override
    public void onClickOilFeelButton() {
        // Same call shape as the liquid-level screen, with the last two arguments null.
        mContext.startActivity(OilConsumptionSensorActivity.Companion.getIntent(mContext,homePop.vkey,homePop.carNum,null,null));
    }

    @Override
    public void onClickCompressorButton() {
        Intent intent = new Intent(mContext, CompressorActivity.class);
        // These handlers check homePop for null. If it is null, the screen starts without vkey or
        // carNum extras.
        if(homePop != null){
            intent.putExtra("vkey",homePop.vkey);
            intent.putExtra("carNum",homePop.carNum);
        }
        mContext.startActivity(intent);
    }

    @Override
    public void onTakePhoto() {
        Intent intent = new Intent(mContext, PhotosActivity.class);
        if(homePop != null){
            intent.putExtra("vkey",homePop.vkey);
        }
        mContext.startActivity(intent);
    }

    @Override
    public void onClickExcavatorButton() {
        Intent intent = new Intent(mContext, ExcavatorActivity.class);
        if(homePop != null){
            intent.putExtra("vkey",homePop.vkey);
            intent.putExtra("carNum",homePop.carNum);
        }
        mContext.startActivity(intent);
    }

    @Override
    public void onClickBigBoxButton() {
        Intent intent = new Intent(mContext, BigBoxActivity.class);
        if(homePop != null){
            intent.putExtra("vkey",homePop.vkey);
            intent.putExtra("carNum",homePop.carNum);
        }
        mContext.startActivity(intent);
    }

    @Override
    public void onClickSensorButton() {
        Intent intent = new Intent(mContext, SensorDeviceActivity.class);
        if(homePop != null){
            intent.putExtra("vkey",homePop.vkey);
            intent.putExtra("carNum",homePop.carNum);
        }
        mContext.startActivity(intent);
    }

    /************************************************Button********************************************************************************/

    /**
     * 快捷入口适配器
     */
    static class ButtonAdapter extends RecyclerView.Adapter<ButtonVH> {
        /**
         * The adapter's own list, filled by setButtons. Later changes to the model's list do not
         * reach the grid until setButtons is called again.
         */
        private final List<HomePopModel.Button> buttons = new ArrayList<>();
        /**
         * Starts collapsed; showPopupWindow switches it to expanded on every show.
         */
        private boolean isShowAll = false; // 是否显示所有按钮
        /**
         * The popup that owns the adapter, passed in the constructor so each button type can call
         * its own handler.
         */
        private final HomePopupWindowButtonClickListener mButtonClickListener;

        public ButtonAdapter(HomePopupWindowButtonClickListener listener) {
            mButtonClickListener = listener;
        }


        @NonNull
        @Override
        public ButtonVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates each button cell against the parent without attaching it, as RecyclerView
            // requires.
            return new ButtonVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.pop_car_info_button, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ButtonVH holder, int position) {
            // The position is always below getItemCount, which never exceeds the list size, so
            // this lookup stays in range in both states.
            HomePopModel.Button button = buttons.get(position);
            holder.label.setText(button.typeName);

            // Only type 4 shows the small point marker.
            if (button.type == 4)
                holder.mImgPoint.setVisibility(View.VISIBLE);
            else
                holder.mImgPoint.setVisibility(View.GONE);

            // The type chooses the icon and the click handler. An unmatched type keeps 0, which
            // clears the icon.
            int iconResid = 0;
            switch (button.type) {
                // 设置
                case 1:
                    iconResid = R.drawable.ic_home_setting;
                    holder.itemView.setOnClickListener(v -> mButtonClickListener.onClickSettingButton());
                    break;
                // 轨迹
                case 2:
                    iconResid = R.drawable.ic_home_track;
                    holder.itemView.setOnClickListener(v -> mButtonClickListener.onClickTrackButton());
                    break;
                // 停车
                case 3:
                    iconResid = R.drawable.ic_home_park;
                    holder.itemView.setOnClickListener(v -> mButtonClickListener.onClickParkButton());
                    break;
                // 详情
                case 4:
                    iconResid = R.drawable.icon_home_out_away;
                    holder.itemView.setOnClickListener(v -> mButtonClickListener.onClickDetailButton());
                    break;
                // 指令
                case 5:
                    iconResid = R.drawable.ic_home_command;
                    // 该按钮为入口按钮，因此额外需要将当前按钮的数据带过去
                    holder.itemView.setOnClickListener(v -> mButtonClickListener.onClickCommandButton(button));
                    break;
                // 跟踪
                case 6:
                    iconResid = R.drawable.ic_home_tracking;
                    holder.itemView.setOnClickListener(v -> mButtonClickListener.onClickTrackingButton());
                    break;
                // 导航
                case 7:
                    iconResid = R.drawable.ic_home_navigation;
                    holder.itemView.setOnClickListener(v -> mButtonClickListener.onClickNavigationButton());
                    break;
                // 正反转
                case 8:
                    iconResid = R.drawable.ic_home_positive_inversion;
                    holder.itemView.setOnClickListener(v -> mButtonClickListener.onClickPositiveInversionButton());
                    break;
                // 液位
                case 9:
                    iconResid = R.drawable.ic_home_liquid_level;
                    holder.itemView.setOnClickListener(v -> mButtonClickListener.onClickLiquidLevelButton());
                    break;
                // 车况
                case 10:
                    iconResid = R.drawable.ic_home_car_condition;
                    // 该按钮为入口按钮，因此额外需要将当前按钮的数据带过去
                    holder.itemView.setOnClickListener(v -> mButtonClickListener.onClickCarConditionButton(button));
                    break;
                // 油感
                case 11:
                    iconResid = R.drawable.ic_home_oil_feel;
                    holder.itemView.setOnClickListener(v -> mButtonClickListener.onClickOilFeelButton());
                    break;
                //压缩机
                case 12:
                    iconResid = R.drawable.icon_ysj;
                    holder.itemView.setOnClickListener(v -> mButtonClickListener.onClickCompressorButton());
                    break;
                // Types 13 to 16 carry no label comments; their handlers open the photo,
                // excavator, big box and sensor screens.
                case 13:
                    iconResid = R.drawable.icon_photo_01_01;
                    holder.itemView.setOnClickListener(v -> mButtonClickListener.onTakePhoto());
                    break;
                case 14:
                    iconResid = R.drawable.icon_excavator_05;
                    holder.itemView.setOnClickListener(v -> mButtonClickListener.onClickExcavatorButton());
                    break;
                case 15:
                    iconResid = R.mipmap.icon_big_box;
                    holder.itemView.setOnClickListener(v -> mButtonClickListener.onClickBigBoxButton());
                    break;
                case 16:
                    iconResid = R.mipmap.icon_big_box;
                    holder.itemView.setOnClickListener(v -> mButtonClickListener.onClickSensorButton());
                    break;
            }


            // Tinting happens after the icon is set, so the tint below applies to whichever
            // resource was chosen.
            holder.icon.setImageResource(iconResid);
            // 处理按钮样式
            if (button.isMain == 1) {
                // isMain 1 gets the theme background with white label text and icon tint. Any
                // other value gets the grey border with #6F7C86 for both.
                holder.itemView.setBackgroundResource(R.drawable.shape_button_radius8_theme);
                // 按钮主要操作 白色字
                String colorStr = "#FFFFFF";
                // Parsing the fixed hex string yields the ARGB int used for both the text colour
                // and the icon tint.
                int color = Color.parseColor(colorStr);
                holder.label.setTextColor(color);
                holder.icon.setImageTintList(ColorStateList.valueOf(color));
            } else {
                holder.itemView.setBackgroundResource(R.drawable.shape_button_radius8_gray_border);
                // 按钮非主要操作 灰色字
                String colorStr = "#6F7C86";
                int color = Color.parseColor(colorStr);
                holder.label.setTextColor(color);
                holder.icon.setImageTintList(ColorStateList.valueOf(color));
            }
        }

        /**
         * Collapsed shows at most four items and expanded shows all. Example: 7 buttons show 4
         * folded and 7 open; 2 buttons show 2 in both states.
         */
        @Override
        public int getItemCount() {
            // 折叠状态只显示前四个按钮
            return isShowAll ? buttons.size() : Math.min(buttons.size(), 4);
        }

        /**
         * list must be non-null. Its contents replace the current buttons and the whole grid is
         * redrawn.
         */
        public void setButtons(List<HomePopModel.Button> list) {
            this.buttons.clear();
            this.buttons.addAll(list);
            notifyDataSetChanged();
        }

        public boolean isShowAll() {
            // showPopupWindow's indicator uses this flag to decide which way to toggle.
            return isShowAll;
        }

        /**
         * Notifies only when the flag actually changes, so repeated swipes in the same direction
         * do not rebind the grid.
         */
        public void changeItemDisplayStyle(boolean isShowAll) {
            if (isShowAll) {
                if (!this.isShowAll) {
                    this.isShowAll = true;
                    notifyDataSetChanged();
                }
            } else {
                if (this.isShowAll) {
                    this.isShowAll = false;
                    notifyDataSetChanged();
                }
            }
        }

    }

    /**
     * 快捷入口布局 ViewHolder
     */
    static class ButtonVH extends RecyclerView.ViewHolder {
        /**
         * The three views bound once per holder and reused across binds.
         */
        private final ImageView icon;
        private final TextView label;
        private final ImageView mImgPoint;

        public ButtonVH(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            label = itemView.findViewById(R.id.label);
            mImgPoint = itemView.findViewById(R.id.img_point);
        }
    }

}
