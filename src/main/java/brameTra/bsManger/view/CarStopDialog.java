/*
 * Bottom-sheet dialog that shows one recorded stop from a list at a time: its start, end and stay
 * times, a reverse-geocoded address, and actions that page between stops or turn the current stop
 * into a Bs or unloading point. The caller passes the list, the starting index and a
 * CarLbsActionView, and every action and page step reports the current stop's coordinates to that
 * listener. currentIndex and currentLog are shared by the page handlers and refreshContent, and
 * each page click updates both before the texts are redrawn. The set and help actions notify the
 * listener and then dismiss the dialog.
 */
package brameTra.bsManger.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.lbs.BaiduGeoCode;
import com.baidu.mapapi.model.LatLng;

import java.util.List;

import brameTra.base.UserSession;
import brameTra.carManger.model.CarLbsLog;
import brameTra.interfaces.DataCallback;

import net.peldevia.bsms.R;

public class CarStopDialog extends Dialog {
    private TextView gpsTimeText, stopTimeText, stayTimeText;
    private TextView setBsText,btnSetBsSonText, setUnloadingText, setUnloadingSonText;
    private TextView nextStopText, lastStopText;
    private TextView titleText;
    private TextView addressText;
    private TextView helpText, closeText;
    private LinearLayout setSiteLayout;
    private RelativeLayout stayTimeLayout;
    private FrameLayout lastStopLayout, nextStopLayout;
    /**
     * Position of the shown stop in carLbsLogs; the page handlers pin it to 0..size-1, so repeated
     * clicks at either end change nothing.
     */
    private int currentIndex = 0;
    private List<CarLbsLog> carLbsLogs = null;
    /**
     * Stop whose times, address and coordinates the dialog shows and reports; it is replaced
     * whenever currentIndex moves to a valid position.
     */
    private CarLbsLog currentLog = null;
    private final CarLbsActionView listener;
    /**
     * Fixed at construction from the list size and used only for the title count and for hiding
     * the stay-time row.
     */
    private int totalCount;
    private final Context context;

    /**
     * @param carLbsLogs 车滞留点
     * @param currentIndex 当前滞留点的序号点击的是哪一个滞留点  当期弹框的滞留点
     */
    public CarStopDialog(Context context, List<CarLbsLog> carLbsLogs, int currentIndex, String tag, CarLbsActionView listener) {
        // carLbsLogs must be non-null because its size is read here; currentIndex is only read
        // when bindEvents first fetches a stop, so it must already be a valid position.
        super(context, R.style.bottom_dialog);
        this.context = context;
        this.carLbsLogs = carLbsLogs;
        this.totalCount = carLbsLogs.size();
        this.listener = listener;
        this.currentIndex = currentIndex;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before any content is set, so it precedes super.onCreate
        // and setContentView; bindViews must run before bindEvents, which reads the bound views.
        super.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this.context).inflate(R.layout.dialog_set_site, null);
        this.setContentView(view);
        bindViews();
        bindEvents();
    }

    private void bindViews() {
        this.gpsTimeText = (TextView) this.findViewById(R.id.tv_gps_time);
        this.stopTimeText = (TextView) this.findViewById(R.id.tv_stop_time);
        this.stayTimeText = (TextView) this.findViewById(R.id.tv_stay_time);
        this.setBsText = (TextView) this.findViewById(R.id.tv_set_bs);
        this.btnSetBsSonText = (TextView) this.findViewById(R.id.tv_set_bs_son);
        this.setUnloadingText = (TextView) this.findViewById(R.id.tv_set_unloading);
        this.setUnloadingSonText = (TextView) this.findViewById(R.id.tv_set_unloading_son);
        this.nextStopText = (TextView) this.findViewById(R.id.tv_next_stop);
        this.lastStopText = (TextView) this.findViewById(R.id.tv_last_stop);
        this.lastStopLayout = (FrameLayout) this.findViewById(R.id.fl_last_stop);
        this.nextStopLayout = (FrameLayout) this.findViewById(R.id.fl_next_stop);
        this.titleText = (TextView) this.findViewById(R.id.tv_title);
        this.addressText = (TextView) this.findViewById(R.id.tv_address);
        this.setSiteLayout = (LinearLayout) this.findViewById(R.id.ll_set_site);
        this.stayTimeLayout = (RelativeLayout) this.findViewById(R.id.rl_stay_time);
        this.helpText = (TextView) this.findViewById(R.id.tv_help);
        this.closeText = (TextView) this.findViewById(R.id.tv_close);
    }

    @SuppressLint("SetTextI18n")
    private void bindEvents() {
        Window dialogWindow = this.getWindow();
        // Anchors the window to the bottom edge, removes the decor padding and, below, stretches
        // it to full width so the sheet spans the screen edge to edge.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;       // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;      // 高度
        dialogWindow.setAttributes(lp);

        // The starting stop is read before any clamping, so the index passed in must lie inside
        // the list.
        currentLog = carLbsLogs.get(currentIndex);

        // A starting index that is neither first nor equal to the size makes both paging labels
        // white.
        if (currentIndex != 0 && currentIndex != this.carLbsLogs.size()) {
            this.lastStopText.setTextColor(Color.parseColor("#FFFFFF"));
            this.nextStopText.setTextColor(Color.parseColor("#FFFFFF"));
        }

        // At or beyond the last stop the next label turns grey and the index is pinned to the last
        // position; for example, size 4 with index 3 keeps 3 and greys next.
        if (currentIndex >= (carLbsLogs.size() - 1)) {
            this.nextStopText.setTextColor(Color.parseColor("#ADADAD"));
            this.currentIndex = carLbsLogs.size() - 1;
        }

        this.gpsTimeText.setText(currentLog.fromTime);
        this.stopTimeText.setText(currentLog.toTime);
        this.stayTimeText.setText(currentLog.stopTimes);

        // The title joins the common_parking text, the stop count and the second text; for
        // example, 5 stops give common_parking + "5" + second.
        this.titleText.setText(this.context.getString(R.string.common_parking) + this.totalCount + this.context.getString(R.string.second));

        if (this.totalCount == 0) {
            this.stayTimeLayout.setVisibility(View.GONE);
        }

        // Basic-version users get neither the site-setting actions nor the help button.
        if (UserSession.user.isBasicVersion()) {
            this.setSiteLayout.setVisibility(View.GONE);
            this.helpText.setVisibility(View.GONE);
        }

        // The address is resolved asynchronously; only a non-empty result is written, and errors
        // leave the address text as it was.
        BaiduGeoCode.reverseGeoCode(new LatLng(currentLog.lat, currentLog.lng), new DataCallback() {
            @Override
            public void onData(String tag, Object data) {
                String dataStr = data.toString();
                if (! dataStr.equalsIgnoreCase("")) {
                    int end = dataStr.length();
                    // Cuts away everything up to and including the first character of the first
                    // city_one match. A match at 0, or no match, keeps the whole string; a match
                    // at 6 keeps the text from position 7 on.
                    int index = dataStr.indexOf(context.getString(R.string.city_one));
                    if (index > 0) {
                        dataStr = dataStr.substring(index + 1, end);
                    }
                    addressText.setText(dataStr);
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {

            }
        });

        // Each action below passes the current stop's coordinates to the listener and then closes
        // the dialog; the sub-point variants always pass 1 as the used flag.
        this.setBsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onSetBs(currentLog.lat, currentLog.lng);
                dismiss();
            }
        });
        this.helpText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onHelp();
                dismiss();
            }
        });

        this.closeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        this.setUnloadingText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onSetUnloading(currentLog.lat, currentLog.lng);
                dismiss();
            }
        });

        this.setUnloadingSonText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onSetUnloadingSon(currentLog.lat, currentLog.lng,1);
                dismiss();
            }
        });

        btnSetBsSonText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onSetBsSon(currentLog.lat, currentLog.lng,1);
                dismiss();
            }
        });

        this.nextStopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Advances first, then loads and reports only if the index is still inside the
                // list. With 3 stops at index 1, index 2 is loaded and 2 >= 2 greys next; another
                // click gives 3, loads nothing and clamps back to 2.
                currentIndex++;
                if (currentIndex < carLbsLogs.size()) {
                    currentLog = carLbsLogs.get(currentIndex);
                    listener.onNextStop(currentLog.lat, currentLog.lng);
                    // Moving forward means a previous stop now exists, so the back label returns
                    // to white.
                    lastStopText.setTextColor(Color.parseColor("#FFFFFF"));
                    refreshContent();
                }

                if (currentIndex >= (carLbsLogs.size() - 1)) {
                    nextStopText.setTextColor(Color.parseColor("#ADADAD"));
                    currentIndex = carLbsLogs.size() - 1;
                }
            }
        });

        this.lastStopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirrors the next handler: at index 0 a click gives -1, skips the load, greys the
                // back label and resets the index to 0.
                currentIndex--;
                if (currentIndex >= 0 && carLbsLogs.size() > 0 && currentIndex < carLbsLogs.size()) {
                    currentLog = carLbsLogs.get(currentIndex);
                    listener.onLastStop(currentLog.lat, currentLog.lng);
                    // Moving back means a later stop exists again, so the next label is made
                    // white.
                    nextStopText.setTextColor(Color.parseColor("#FFFFFF"));
                    refreshContent();
                }

                if (currentIndex <= 0) {
                    lastStopText.setTextColor(Color.parseColor("#ADADAD"));
                    currentIndex = 0;
                }
            }
        });
    }

    /**
     * Redraws the three time labels from currentLog and starts a fresh reverse geocode for its
     * coordinates. The address keeps the previous stop's text until a non-empty result arrives,
     * and keeps it if the lookup fails or comes back empty.
     */
    private void refreshContent() {
        this.gpsTimeText.setText(currentLog.fromTime);
        this.stopTimeText.setText(currentLog.toTime);
        this.stayTimeText.setText(currentLog.stopTimes);
        BaiduGeoCode.reverseGeoCode(new LatLng(currentLog.lat, currentLog.lng), new DataCallback() {
            @Override
            public void onData(String tag, Object data) {
                String dataStr = data.toString();
                if (dataStr != null && !dataStr.equalsIgnoreCase("")) {
                    int end = dataStr.length();
                    int index = dataStr.indexOf(context.getString(R.string.city_one));
                    if (index > 0) {
                        dataStr = dataStr.substring(index + 1, end);
                    }
                    addressText.setText(dataStr);
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {

            }
        });

    }
}
