/*
 * Runs the attendance sign-in screen: it takes a one-shot location fix, asks SignInPresenter for
 * the current record and renders it through the MySignInfoView callbacks, and submits clock-in or
 * clock-out with the chosen shift and car key. Coordinates from each fix go into the static
 * BaseApp.latitude and BaseApp.longitude, and later loads and submissions read them back from
 * there. With no record id in the intent, a one-second timer drives a live clock and a location
 * watchdog. With a record id, the screen loads that record once. The presenter may come back
 * through showMessage or showSignResult, which open dialogs that set the continue or mandatory
 * flags and resubmit.
 */
package brameTra.sign.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.BaiduInfo;
import com.baidu.BaiduLbs;
import com.baidu.Utils;
import com.baidu.lbs.BaiduGeoCode;
import com.baidu.mapapi.model.LatLng;
import com.imageLoader.ImageLoader2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import brameTra.base.AppUtils;
import brameTra.base.BaseActivity;
import brameTra.base.BaseApp;
import brameTra.base.RequestCodes;
import brameTra.carManger.model.Car;
import brameTra.carManger.view.CarSelectActivity;
import brameTra.interfaces.ActionCallback;
import brameTra.interfaces.DataCallback;
import brameTra.interfaces.LocationCallback;
import brameTra.interfaces.ValueCallback;
import brameTra.sign.biz.SignInPresenter;
import brameTra.sign.model.MySignInfo;
import brameTra.sign.model.ShiftList;
import brameTra.utils.DateUtil;
import brameTra.utils.PermissionRequester;
import brameTra.utils.MediaManager;
import brameTra.widget.CommonAlertDialog;
import brameTra.widget.FlowLayout;
import brameTra.widget.MessageDialog;
import brameTra.widget.RoundImageView;
import brameTra.widget.StringListener;
import net.peldevia.bsms.R;

/**
 * 签到界面
 */

public class SignActivity extends BaseActivity implements MySignInfoView, View.OnClickListener {
    /**
     * Record id from the intent, fixed for the whole activity. It chooses between live mode (zero
     * or less) and viewing an existing record; recordId, by contrast, is changed as the screen
     * reloads.
     */
    private int intentRecordId;
    public int isAdmin; //1 是管理员， 0 不是

    private TextView statusText,//签到状态
            timeText,//当前时间
            dateText,//签到日期
            nickNameText, //昵称
            locationInText, //签到位置
            clockInTimeText, // 签到时间
            checkInRecordText,
            signOutText, locationOutText, clockOutTimeText,

            addressText, shiftText, remarksText, timeLineText, distanceText, carNumText, titleText, locationText, statisticsText;
    private LinearLayout signLayout, addressLayout;
    private ImageView locationIcon, arrowIcon;
    private RoundImageView avatarImage;
    private SignInPresenter signBiz;
    private String nextTitle, carNumber;
    /**
     * status mirrors the last MySignInfo.status and is sent back with each signIn. mandatoryFlag
     * and continueFlag become 1 once the matching dialog is confirmed, and nothing shown resets
     * them, so any later signIn from this screen still carries them.
     */
    private int status, mandatoryFlag, continueFlag;
    private FlowLayout shiftFlowLayout;
    /**
     * Shift chips keyed by shift id, used by highlightShift to restyle every chip at once. A
     * duplicate id replaces the earlier entry, so only the last chip with that id is restyled.
     */
    private Map<Integer, TextView> shiftViews;
    private String vkey, mandatoryRemark, continueRemark;
    /**
     * recordId of 0 asks loadSignInfo for the current record rather than a stored one.
     * selectedShiftId stays 0 until a chip is tapped.
     */
    private int recordId = 0, selectedShiftId;
    private Timer timer;
    private List<ShiftList> shiftList;
    private int year, month, day;
    private View circleBlue, circleBlueOut;
    private boolean pendingPermission;
    /**
     * Set to false by the timer tick when no location provider is on. Each tick that finds a
     * provider while this is still false starts another locate(false), until onLocation or
     * showMySignInfo sets it back to true.
     */
    private boolean locationReady = true;
    private boolean hideRecord;

    public SignActivity() {
        this.shiftViews = new HashMap();
    }

    private void showShifts(MySignInfo info) {
        // Ten density-independent pixels rounded to whole pixels: a density of 2.0 gives 20.5,
        // truncated to 20 px, and a density of 3.0 gives 30 px.
        int padding = (int) ((context.getResources().getDisplayMetrics().density * 10f) + .5f);
        // Both arguments of -2 mean WRAP_CONTENT. The same params object, with its left and top
        // margins, is shared by every chip.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-2, -2);
        lp.setMargins(padding, padding, 0, 0);
        // shiftList is appended to on every call and never cleared here, so it holds the shifts of
        // all loads so far.
        shiftList.addAll(info.shiftList);
        // An empty shift list hides both the chip row and the shift label.
        if (info.shiftList.size() <= 0) {
            shiftFlowLayout.setVisibility(View.GONE);
            shiftText.setVisibility(View.GONE);
        } else {
            shiftFlowLayout.setVisibility(View.VISIBLE);
            shiftText.setVisibility(View.VISIBLE);
            if(shiftFlowLayout != null) {
                shiftFlowLayout.removeAllViews();
            }
            for (int i = 0; i < info.shiftList.size(); i++) {
                final ShiftList shift = info.shiftList.get(i);
                TextView tv = new TextView(SignActivity.this);
                tv.setPadding(padding, 10, padding, 10);
                tv.setText(shift.title);
                // A chip starts highlighted when its id matches the current selection, using the
                // same two styles that highlightShift applies.
                if (selectedShiftId == info.shiftList.get(i).id) {
                    tv.setBackgroundResource(R.drawable.bg_login_bule);
                    tv.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    tv.setTextColor(Color.parseColor("#8F9399"));
                    tv.setBackgroundResource(R.drawable.frame_gray_line_tran);
                }
                tv.setLayoutParams(lp);
                shiftFlowLayout.addView(tv, lp);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap records the id that the next signIn will send, shows the chosen
                        // title in the label and re-runs highlightShift so that only this chip
                        // stays blue.
                        selectedShiftId = shift.id;
                        shiftText.setText(getString(R.string.shift) + " " + shift.title);
                        highlightShift(selectedShiftId);
                    }
                });
                shiftViews.put(shift.id, tv);
            }
        }
    }

    private void showSignAddress(double lat, double lng, final int type) {
        LatLng sourceLatLng = new LatLng(lat, lng);
        // Raw latitude and longitude are converted with Utils.gpsConverter before reverse
        // geocoding. When the converter returns null, no lookup is made and the position text
        // keeps its previous value.
        LatLng desLatLng = Utils.gpsConverter(sourceLatLng);
        if (desLatLng != null) {
            BaiduGeoCode.reverseGeoCode(desLatLng, new DataCallback() {
                @Override
                public void onData(String key, Object value) {
                    int maxLen = value.toString().length();
                    // The text after the first 省 is kept, so "ab省cd" shows "cd". With no 省,
                    // indexOf gives -1 and substring(0) keeps the whole address.
                    int position = value.toString().indexOf("省");
                    // type 1 writes the clock-in position line. Any other value writes the
                    // clock-out line.
                    if (type == 1) {
                        locationInText.setText(getString(R.string.clock_in_position) + " " + value.toString().substring(position + 1, maxLen));
                    } else {
                        locationOutText.setText(getString(R.string.clock_in_position) + " " + value.toString().substring(position + 1, maxLen));
                    }
                }

                @Override
                public void onError(int errCode, String errMsg) {

                }
            });
        }
    }

    /**
     * Takes one GPS fix. With isSign true it submits a sign-in with the current shift, status, car
     * key and dialog flags; with isSign false it reloads the record for recordId. Either way it
     * then reverse-geocodes the fix into the address line.
     */
    private void locate(final boolean isSign) {
        BaiduLbs.getInstance().startGpsOnce(new LocationCallback() {
            @Override
            public void onLocation(String city, final BaiduInfo addrInfo) {
                // Storing the fix in BaseApp makes it the position that showLoading, showMessage,
                // showSignResult and the record-id path of initData send later.
                BaseApp.latitude = addrInfo.getLat();
                BaseApp.longitude = addrInfo.getLng();
                locationReady = true;
                if (isSign) {
                    signBiz.signIn(BaseApp.latitude, BaseApp.longitude, SignActivity.this, selectedShiftId, status, vkey,
                            mandatoryRemark, mandatoryFlag, continueFlag, continueRemark);
                } else {
                    signBiz.loadSignInfo(recordId, BaseApp.latitude, BaseApp.longitude);
                }
                // Unlike showSignAddress, this lookup passes the fix from BaiduLbs straight on,
                // with no gpsConverter step, and trims the text at 省 the same way.
                BaiduGeoCode.reverseGeoCode(new LatLng(addrInfo.getLat(), addrInfo.getLng()), new DataCallback() {
                    @Override
                    public void onData(String key, Object value) {
                        int maxLen = value.toString().length();
                        int position = value.toString().indexOf("省");
                        addressText.setText(value.toString().substring(position + 1, maxLen));
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {

                    }
                });
            }

            @Override
            public void onError(String errMsg) {
                // The permission prompt is shown only while pendingPermission is true. It is
                // cleared right away so that later failures only show the toast.
                if (pendingPermission) {
                    requestLocationPermission();
                    pendingPermission = false;
                }
                BaseApp.showToast(getString(R.string.GPS_is_not_available));
            }
        });
    }

    private void requestLocationPermission() {
        PermissionRequester requester = new PermissionRequester(SignActivity.this);
        // Asks for fine location and external-storage write together. A denial shows a toast, and
        // a grant takes no further action here.
        requester.request(getString(R.string.please_grant_location_permission), new PermissionRequester.PermissionCallback() {
            @Override
            public void onDenied(String... results) {
                BaseApp.showToast(getResources().getString(R.string.please_authorize_otherwise_you_cannot_locate));
            }

            @Override
            public void onGranted(String... results) {
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    //判断定位是否开启
    private static boolean isLocationEnabled(Context context) {
        boolean isGpsProvider, isNetworkProvider; //是否有gps,网络定位
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        isGpsProvider = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        isNetworkProvider = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Counts as enabled when either the GPS or the network provider is on. The timer tick
        // calls this once a second.
        if (isGpsProvider || isNetworkProvider) {
            return true;
        } else {
            return false;
        }
    }

    //签到状态
    private void applySignStatus(MySignInfo info) {
        // Status 0 is an open record with no times shown, 1 has a clock-in time, and 2 has both
        // times, mileage and remarks. Any other value hides the sign button. This runs after
        // showMySignInfo has set visibilities, so its choices win for the views it touches.
        switch (info.status) {
            case 0:
                // A non-zero isPast hides the sign button, because a past record can't be signed.
                if (info.isPast != 0) {
                    signLayout.setVisibility(View.GONE);
                } else {
                    signLayout.setVisibility(View.VISIBLE);
                    signLayout.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(info.shiftName)) {
                        shiftText.setVisibility(View.GONE);
                        shiftFlowLayout.setVisibility(View.GONE);
                    } else {
                        shiftText.setVisibility(View.VISIBLE);
                        shiftFlowLayout.setVisibility(View.VISIBLE);
                    }
                    addressLayout.setVisibility(View.VISIBLE);
                    timeLineText.setVisibility(View.GONE);
                    circleBlueOut.setVisibility(View.GONE);
                    signOutText.setVisibility(View.GONE);
                    locationInText.setVisibility(View.GONE);
                    clockInTimeText.setVisibility(View.GONE);
                    clockOutTimeText.setVisibility(View.GONE);
                    locationOutText.setVisibility(View.GONE);
                    distanceText.setVisibility(View.GONE);
                    remarksText.setVisibility(View.GONE);
                    locationInText.setText(info.myLocation);
                    // Resetting to 0 makes the next reload fetch the current record instead of an
                    // earlier id.
                    recordId = 0;
                }
                break;
            case 1:
                signLayout.setVisibility(View.VISIBLE);
                signLayout.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(info.shiftName)) {
                    shiftText.setVisibility(View.GONE);
                    // The timeline bar is 120dp without a shift line and 145dp with one, so that
                    // it spans the taller block.
                    timeLineText.setMinHeight(AppUtils.dp2px(120f));
                    timeLineText.setMaxHeight(AppUtils.dp2px(120f));
                } else {
                    shiftText.setText(getString(R.string.shift) + " " + info.shiftName);
                    shiftText.setVisibility(View.VISIBLE);
                    timeLineText.setMinHeight(AppUtils.dp2px(145f));
                    timeLineText.setMaxHeight(AppUtils.dp2px(145f));
                }
                shiftFlowLayout.setVisibility(View.GONE);
                timeLineText.setVisibility(View.VISIBLE);
                circleBlue.setBackgroundResource(R.drawable.sgin_bg_round_grey);
                circleBlueOut.setVisibility(View.VISIBLE);
                signOutText.setVisibility(View.VISIBLE);
                locationInText.setVisibility(View.VISIBLE);
                clockInTimeText.setVisibility(View.VISIBLE);
                addressLayout.setVisibility(View.VISIBLE);
                clockOutTimeText.setVisibility(View.GONE);
                locationOutText.setVisibility(View.GONE);
                distanceText.setVisibility(View.GONE);
                remarksText.setVisibility(View.GONE);
                if (info.isPast != 0) {
                    signLayout.setVisibility(View.GONE);
                }
                clockInTimeText.setText(getResources().getString(R.string.clock_in_time) + " " + DateUtil.toHourMinute(info.signInTime));
                // A latIn of 0 is treated as "no clock-in position", and the label is shown with
                // no address.
                if (info.latIn != 0) {
                    showSignAddress(info.latIn, info.lngIn, 1);
                } else {
                    locationInText.setText(getString(R.string.clock_in_position) + " ");
                }
                // Keeping the record id means a later reload or sign-out refers to this clocked-in
                // record.
                recordId = info.id;
                break;
            case 2:
                // The final state of the sign button in case 2 is GONE, since the record is
                // complete.
                signLayout.setVisibility(View.VISIBLE);
                signLayout.setVisibility(View.GONE);
                circleBlue.setBackgroundResource(R.drawable.sgin_bg_round_grey);
                if (TextUtils.isEmpty(info.shiftName)) {
                    shiftText.setVisibility(View.GONE);
                    timeLineText.setMinHeight(AppUtils.dp2px(120f));
                    timeLineText.setMaxHeight(AppUtils.dp2px(120f));
                } else {
                    shiftText.setText(getString(R.string.shift) + " " + info.shiftName);
                    shiftText.setVisibility(View.VISIBLE);
                    timeLineText.setMinHeight(AppUtils.dp2px(145f));
                    timeLineText.setMaxHeight(AppUtils.dp2px(145f));
                }
                shiftFlowLayout.setVisibility(View.GONE);
                timeLineText.setVisibility(View.VISIBLE);
                circleBlueOut.setVisibility(View.VISIBLE);
                signOutText.setVisibility(View.VISIBLE);
                locationInText.setVisibility(View.VISIBLE);
                clockInTimeText.setVisibility(View.VISIBLE);
                clockOutTimeText.setVisibility(View.VISIBLE);
                locationOutText.setVisibility(View.VISIBLE);
                distanceText.setVisibility(View.VISIBLE);
                addressLayout.setVisibility(View.GONE);
                if (TextUtils.isEmpty(info.signRemark)) {
                    remarksText.setVisibility(View.GONE);
                } else {
                    remarksText.setVisibility(View.VISIBLE);
                    remarksText.setText(getString(R.string.remarks_point) + info.signRemark);
                }
                // Parses the date fields from fixed offsets 0-4, 5-7 and 8-10, so signDate must be
                // at least ten characters with digits at those places. A shorter string throws
                // StringIndexOutOfBoundsException and non-digits throw NumberFormatException.
                if (!TextUtils.isEmpty(info.signDate)) {
                    year = Integer.valueOf(info.signDate.substring(0, 4));
                    month = Integer.valueOf(info.signDate.substring(5, 7));
                    day = Integer.valueOf(info.signDate.substring(8, 10));
                    getWeekday(year, month, day);
                }
                clockInTimeText.setText(getString(R.string.clock_in_time) + " " + DateUtil.toHourMinute(info.signInTime));
                if (info.latIn != 0) {
                    showSignAddress(info.latIn, info.lngIn, 1);
                } else {
                    locationInText.setText(getString(R.string.clock_in_position));
                }
                if (info.latOut != 0) {
                    showSignAddress(info.latOut, info.lngOut, 2);
                } else {
                    locationOutText.setText(getString(R.string.clock_in_position) + " ");
                }
                distanceText.setText("里程: " + info.km + "km");
                clockOutTimeText.setText(getString(R.string.clock_in_time) + " " + DateUtil.toHourMinute(info.signOutTime));
                break;
            default:
                signLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Walks every chip in shiftViews. The one whose key equals shiftId gets the blue background
     * and white text, and all others get the grey outline style.
     */
    private void highlightShift(int shiftId) {
        for (Map.Entry<Integer, TextView> entry : shiftViews.entrySet()) {
            int key = entry.getKey();
            TextView textView = entry.getValue();
            if (shiftId == key) { //高亮显示
                textView.setBackgroundResource(R.drawable.bg_login_bule);
                textView.setTextColor(Color.parseColor("#ffffff"));
            } else { //不高亮
                textView.setTextColor(Color.parseColor("#8F9399"));
                textView.setBackgroundResource(R.drawable.frame_gray_line_tran);
            }
        }
    }

    @Override
    public void showError(String text) {
        MessageDialog messageDialog = new MessageDialog(SignActivity.this, getString(R.string.news_remind), text);
        messageDialog.show();
    }


    /**
     * Day-of-week by an integer formula. January and February count as months 13 and 14 of the
     * previous year, and a result of 0 maps to 周一. For y=7, m=3, d=1 the sum is 7+1-0+0+6+2+1=17,
     * and 17 % 7 = 3 gives 周四.
     */
    public String getWeekday(int y, int m, int d) {
        // An out-of-range month is only printed. The calculation still runs on it, and the switch
        // still yields one of the seven names.
        if (m < 1 || m > 12) {
            System.out.println("你输入的月份不再范围内，请重新输入！");
        }
        // For m=1 and y=7 the values become y=6 and m=13, so 3*(m+1)/5 is 42/5, which is 8 in
        // integer division.
        if (m == 1 || m == 2) {
            y--;
            m += 12;
        }
        // 3*(m+1) is computed before the division by 5, so the integer truncation applies to the
        // whole product.
        int week = (y + y / 4 - y / 100 + y / 400 + 2 * m + 3 * (m + 1) / 5 + d) % 7;
        switch (week) {
            case 0:
                return "周一";
            case 1:
                return "周二";
            case 2:
                return "周三";
            case 3:
                return "周四";
            case 4:
                return "周五";
            case 5:
                return "周六";
            case 6:
                return "周日";
        }
        // Not reached for non-negative inputs, since % 7 then yields 0 to 6. A negative sum gives
        // a negative remainder and falls through to the empty string.
        return "";
    }

    @Override
    public void showLoading() {
        // Plays the sign sound and reloads with the current recordId and the stored BaseApp
        // coordinates.
        MediaManager.getInstance().playLocSoundOther(SignActivity.this, R.raw.sign); //签到音效
        signBiz.loadSignInfo(recordId, BaseApp.latitude, BaseApp.longitude);
    }

    @Override
    public void showMySignInfo(MySignInfo info) {
        // A null record leaves the whole screen as it was.
        if (info == null) return;
        // vkey is taken from the record only when the car number is shown. When it is hidden, vkey
        // keeps any earlier value, such as one picked in CarSelectActivity.
        if (info.hideCarNum == 1) {
            carNumText.setVisibility(View.GONE);
        } else {
            carNumText.setVisibility(View.VISIBLE);
            vkey = info.vkey;
            carNumText.setText(info.carNum);
        }
        status = info.status;
        locationReady = true;
        // myLocationStatus 1 selects the blue button and pin. Any other value selects orange.
        if (info.myLocationStatus == 1) {//蓝色
            signLayout.setBackgroundResource(R.drawable.sign_time_round);
            locationIcon.setBackgroundResource(R.drawable.sign_location);
        } else {//橙色
            signLayout.setBackgroundResource(R.drawable.sign_round_orange);
            locationIcon.setBackgroundResource(R.drawable.sign_location_orange);
        }
        statusText.setText(info.signStatus);
        if (!TextUtils.isEmpty(info.signInPark) || !TextUtils.isEmpty(info.myLocation)) {
            locationInText.setVisibility(View.VISIBLE);
        } else {
            locationInText.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(info.signOutPark)) {
            locationOutText.setVisibility(View.GONE);
        } else {
            locationOutText.setVisibility(View.VISIBLE);
        }
        nickNameText.setText(info.userName);
        ImageLoader2.display(avatarImage, info.avatar);
        if (TextUtils.isEmpty(info.avatar)) {
            avatarImage.setBackgroundResource(R.drawable.default_avatar);
        }
        // With no car number, the label shows the bind-plate prompt string instead.
        if (TextUtils.isEmpty(info.carNum)) {
            carNumber = String.format(getResources().getString(R.string.bind_license_plate));
        } else {
            carNumber = info.carNum;
        }
        carNumText.setText(carNumber);
        // When signDate is empty, year, month and day keep the values they already held, and those
        // are what getWeekday formats below.
        if (!TextUtils.isEmpty(info.signDate)) {
            year = Integer.valueOf(info.signDate.substring(0, 4));
            month = Integer.valueOf(info.signDate.substring(5, 7));
            day = Integer.valueOf(info.signDate.substring(8, 10));
        }
        dateText.setText(String.format(getResources().getString(R.string.sign_in_at_work) + " " + info.signDate + " " + getWeekday(year, month, day)));
        // The sign-out date is parsed at the same fixed offsets as signDate and overwrites year,
        // month and day.
        if (!TextUtils.isEmpty(info.signOutDate)) {
            year = Integer.valueOf(info.signOutDate.substring(0, 4));
            month = Integer.valueOf(info.signOutDate.substring(5, 7));
            day = Integer.valueOf(info.signOutDate.substring(8, 10));
            signOutText.setText(String.format(getResources().getString(R.string.sign_in_after_work) + " " + info.signOutDate + " " + getWeekday(year, month, day)));

        } else {
            signOutText.setText(String.format(getResources().getString(R.string.sign_in_after_work)));
        }
        // Runs after the generic visibility settings above, so its per-status choices replace
        // them.
        applySignStatus(info);
        // The chips are rebuilt only when the server sent a shift list and the record is not yet
        // clocked in or out.
        if (info.shiftList != null && info.status != 1 && info.status != 2) {
            showShifts(info);
        }
    }

    @Override
    public void showMessage(String content) {
        // Dialog type 2 carries the presenter's content. Confirming it stores the typed remark,
        // sets continueFlag to 1 and resubmits with the stored coordinates rather than taking a
        // new fix.
        new MandatorySignDialog(this, statusText.getText().toString(), "", content,
                getString(R.string.continue_to_sign_in), 2, new StringListener() {
            @Override
            public void onValue(String value) {
                continueRemark = value;
                continueFlag = 1;
                signBiz.signIn(BaseApp.latitude, BaseApp.longitude, SignActivity.this, selectedShiftId, status, vkey, mandatoryRemark, mandatoryFlag, continueFlag, continueRemark);
            }
        }).show();
    }

    @Override
    public void showSignResult(String remark, String message, final String content) {
        // Dialog type 1 gathers the mandatory remark. A second confirmation dialog follows, and
        // only its onCancel callback sets mandatoryFlag and submits; onStart just closes it.
        new MandatorySignDialog(this, getString(R.string.mandatory_sign_in), remark, message,
                getString(R.string.continue_to_sign_in), 1, new StringListener() {
            @Override
            public void onValue(String value) {
                mandatoryRemark = value;
                final CommonAlertDialog dialog = new CommonAlertDialog(context);
                dialog.showWithTitle(context.getString(R.string.final_confirmation), content,
                        getString(R.string.cancel), getString(R.string.confirm_sign_in), new ActionCallback() {
                    @Override
                    public void onStart() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        mandatoryFlag = 1;
                        signBiz.signIn(BaseApp.latitude, BaseApp.longitude, SignActivity.this, selectedShiftId, status, vkey, mandatoryRemark, mandatoryFlag, continueFlag, continueRemark);
                        //签到
                        dialog.dismiss();
                    }
                });
            }
        }).show();
    }

    /**
     * Must run after initViews, because it changes visibility and listeners on views found there.
     * Both recordId and intentRecordId come from the same "recordId" extra, which defaults to 0.
     */
    protected void initData() {
        Intent intent = getIntent();
        nextTitle = intent.getStringExtra("nextTitle");
        recordId = intent.getIntExtra("recordId", 0);
        intentRecordId = intent.getIntExtra("recordId", 0);
        hideRecord = intent.getBooleanExtra("isHideRecord", false);
        isAdmin = intent.getIntExtra("isAdmin", 0);
        // With isHideRecord set, the record link, statistics and arrow are hidden, and the car
        // label loses its click listener so the car can't be changed.
        if (hideRecord) {
            checkInRecordText.setVisibility(View.GONE);
            statisticsText.setVisibility(View.GONE);
            arrowIcon.setVisibility(View.GONE);
            carNumText.setTextColor(getResources().getColor(R.color.color_43494E));
            carNumText.setOnClickListener(null);
        }
        if (isAdmin == 0) {
            statisticsText.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(nextTitle)) {
            titleText.setText(nextTitle);
        }
        shiftList = new ArrayList<>();
        signBiz = new SignInPresenter(this);
        // Live mode: an initial fix loads the current record, and the timer then ticks every 1000
        // ms from now on. A stored record id instead loads that record once with whatever
        // coordinates BaseApp already holds.
        if (intentRecordId <= 0) {
            locate(false);
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on a background thread, so the view updates are posted to the
                    // UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            long sysTime = System.currentTimeMillis();
                            Date now = new Date(sysTime);
                            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
                            timeText.setText(sdf.format(now));
                            // While no provider is on, each tick repaints the button orange and
                            // shows the seek-failed text. Once a provider returns with
                            // locationReady still false, the tick starts a new fix.
                            if (isLocationEnabled(SignActivity.this) == false) {
                                locationReady = false;
                                signLayout.setBackgroundResource(R.drawable.sign_round_orange);
                                locationIcon.setBackgroundResource(R.drawable.sign_location_orange);
                                statusText.setText(R.string.seek_failed);
                            } else if (!locationReady) {
                                locate(false);
                            }
                        }
                    });
                }
            }, 0, 1000);
        } else {
            signBiz.loadSignInfo(recordId, BaseApp.latitude, BaseApp.longitude);
        }
        if(shiftFlowLayout != null) {
            shiftFlowLayout.removeAllViews();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The sign button, the clock and the status text all submit: each takes a fresh fix,
            // and signIn runs in its callback.
            case R.id.ll_sign:
            case R.id.tv_time:
            case R.id.tv_range:
                locate(true);

                break;
            case R.id.tv_location:
                // Clearing recordId makes the reload fetch the current record at the new position
                // rather than a stored one.
                recordId = 0;
                locate(false);
                break;
            case R.id.tv_car_num:
                Bundle bundle = new Bundle();
                bundle.putInt("binding", 1);
                // Opens the car picker in binding mode. Only a RESULT_SUCCESS result updates vkey
                // and the label, and other codes leave both unchanged.
                startPageForResult(CarSelectActivity.class, bundle, new ValueCallback() {
                    @Override
                    public void onValue(int requestCode, Object data) {
                        if (RequestCodes.RESULT_SUCCESS != requestCode) {
                            return;
                        }
                        Car car = (Car) data;
                        vkey = car.vkey;
                        carNumText.setText(car.carNum);
                    }
                });
                break;
            case R.id.tv_check_in_record:
                Intent intent = new Intent();
                // An empty userKey is passed to SignRecordActivity.
                intent.putExtra("userKey", "");
                intent.setClass(this, SignRecordActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_statistics:
                startPage(SignReportCalendarActivity.class);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sign_activity_layout);
        // initViews must come before initData, which reads and changes the views that initViews
        // finds.
        initViews();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops location updates and cancels the clock timer. Without cancelling it, the
        // one-second task would keep posting UI updates after the activity is gone.
        BaiduLbs.getInstance().stopGps();
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    protected void initViews() {
        statusText = (TextView) findViewById(R.id.tv_range);
        timeText = (TextView) findViewById(R.id.tv_time);
        dateText = (TextView) findViewById(R.id.tv_sign);
        nickNameText = (TextView) findViewById(R.id.sign_nick_name);
        locationInText = (TextView) findViewById(R.id.tv_location_in);
        locationOutText = (TextView) findViewById(R.id.tv_location_out);
        distanceText = (TextView) findViewById(R.id.tv_km);
        signOutText = (TextView) findViewById(R.id.tv_sign_out);
        signLayout = (LinearLayout) findViewById(R.id.ll_sign);
        avatarImage = (RoundImageView) findViewById(R.id.sign_user_img);
        carNumText = (TextView) findViewById(R.id.tv_car_num);
        titleText = (TextView) findViewById(R.id.name);
        checkInRecordText = (TextView) findViewById(R.id.tv_check_in_record);
        shiftFlowLayout = (FlowLayout) findViewById(R.id.fl_list);
        addressText = (TextView) findViewById(R.id.tv_address);
        shiftText = (TextView) findViewById(R.id.tv_select_classes);
        clockOutTimeText = (TextView) findViewById(R.id.tv_clock_in_time_out);
        remarksText = (TextView) findViewById(R.id.tv_remarks);
        clockInTimeText = (TextView) findViewById(R.id.tv_clock_in_time);
        timeLineText = (TextView) findViewById(R.id.tv_time_line);
        circleBlueOut = findViewById(R.id.v_circle_blue_out);
        locationText = (TextView) findViewById(R.id.tv_location);
        statisticsText = (TextView) findViewById(R.id.tv_statistics);
        circleBlue = findViewById(R.id.v_circle_blue);
        addressLayout = (LinearLayout) findViewById(R.id.ll_sign_address);
        locationIcon = (ImageView) findViewById(R.id.iv_sign_location);
        arrowIcon = (ImageView) findViewById(R.id.iv_arr);

        // The status text, clock and sign button share one click case, so any of them submits a
        // sign-in.
        statusText.setOnClickListener(this);
        statisticsText.setOnClickListener(this);
        signLayout.setOnClickListener(this);
        timeText.setOnClickListener(this);
        carNumText.setOnClickListener(this);
        locationText.setOnClickListener(this);
        checkInRecordText.setOnClickListener(this);
    }
}
