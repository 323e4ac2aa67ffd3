/*
 * Bottom sheet that shows one stop from a list of vehicle stop logs. The user can page through the
 * stops, see each one's reverse-geocoded address, navigate to it, or turn it into a site or fence.
 * The constructor stores the list and a start index. onCreate picks one of two layouts by the
 * user's version flag, initViews binds that layout's views, and initEvents sizes the window, shows
 * the starting stop and wires the clicks. selectStopPos and selectStopLog form the shared cursor:
 * the paging handlers move it, and the site, fence and map actions read selectStopLog's
 * coordinates.
 */
package brameTra.bsManger.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrora.common.model.BaseUser;
import com.dorrora.common.utils.OnPubCallBack;
import com.dorrora.common.utils.StringUtil;
import com.baidu.Utils;
import com.baidu.lbs.BaiduGeoCode;
import com.baidu.mapapi.model.LatLng;

import java.util.List;

import brameTra.base.BaseApp;
import brameTra.carManger.model.CarLbsLog;
import brameTra.main.view.MapUtils;
import brameTra.model.SelectKv;
import brameTra.widget.CustomListDialog;
import brameTra.widget.ICustomDialog;

import net.peldevia.bsms.R;

/**
 * 设置底站弹窗(停车弹窗)
 */
public class SetSiteDialog extends Dialog {
    /**
     * Used to inflate layouts, resolve strings and launch navigation.
     */
    private final Context context;
    /**
     * Receives the site and fence choices, help, and each paging step.
     */
    private final ISetSite iSetSite;


    private TextView tv_gps_time;
    private TextView tv_stop_time;
    private TextView tv_stay_time;//停留时间
    private FrameLayout fl_last_stop;
    private TextView tv_last_stop;
    private FrameLayout fl_next_stop;
    private TextView tv_next_stop;
    private TextView tv_title;
    private TextView tv_address;
    private RelativeLayout rl_stay_time;
    private TextView tv_help;
    private TextView tv_close;
    private TextView tv_set_bs;//设置底站
    private TextView tv_set_bs_son;//设置分底站
    private TextView tv_set_unloading;//设置工地站
    private TextView tv_set_unloading_son;//设置分工地站

    /**
     * initEvents caps it at the last index, and the paging handlers keep it within 0 to size minus
     * 1.
     */
    private int selectStopPos = 0; // 当前选中停车列表的下标
    /**
     * The stop at selectStopPos. It is set in initEvents and after each successful page step, and
     * read by the action buttons and map().
     */
    private CarLbsLog selectStopLog = null;
    private List<CarLbsLog> stopLogs;
    /**
     * Size of stopLogs taken at construction. Its only use is hiding the stay-time row when it is
     * zero.
     */
    private int total;

    /**
     * Trimmed address from the latest successful reverse geocode. It is shown in tv_address and
     * passed to navigation as the destination name, and stays null until a lookup succeeds.
     */
    private String mCurrentAddress;

    /**
     * stopLogs is kept by reference and its size is read at once, so a null list throws here. The
     * start index is not checked until initEvents.
     */
    public SetSiteDialog(Context context, List<CarLbsLog> stopLogs, int selectStopPos, String plate, ISetSite iSetSite) {
        super(context, R.style.bottom_dialog);
        this.context = context;
        this.stopLogs = stopLogs;
        this.total = stopLogs.size();
        this.iSetSite = iSetSite;
        this.selectStopPos = selectStopPos;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        View inflate;
        // Standard-version users get the layout with the fence button; others get the one with
        // four site buttons. initViews and initEvents branch on the same flag, so all three must
        // agree.
        if (BaseUser.currentUser.isStandardVersion()) {
            inflate = View.inflate(context, R.layout.dialog_set_site_01, null);
        } else {
            inflate = View.inflate(context, R.layout.dialog_set_site, null);
        }
        setContentView(inflate);

        // initViews must run first, because initEvents dereferences the bound views.
        initViews();
        initEvents();
    }

    /**
     * Bound only in the standard layout; it stays null otherwise.
     */
    private TextView mTvFence;

    /**
     * Looks up views in the inflated content, some by ids from other modules' R classes. Only the
     * active layout's action buttons are bound, so the other variant's fields stay null.
     */
    private void initViews() {

        tv_gps_time = (TextView) findViewById(R.id.tv_gps_time);
        tv_stop_time = (TextView) findViewById(R.id.tv_stop_time);
        tv_stay_time = (TextView) findViewById(R.id.tv_stay_time);

        fl_last_stop = (FrameLayout) findViewById(R.id.fl_last_stop);
        tv_last_stop = (TextView) findViewById(R.id.tv_last_stop);
        fl_next_stop = (FrameLayout) findViewById(R.id.fl_next_stop);
        tv_next_stop = (TextView) findViewById(R.id.tv_next_stop);
        tv_title = (TextView) findViewById(com.dorrora.maintain.R.id.tv_title);
        tv_address = (TextView) findViewById(com.dorrora.maintain.R.id.tv_address);
        rl_stay_time = (RelativeLayout) findViewById(R.id.rl_stay_time);
        tv_help = (TextView) findViewById(R.id.tv_help);
        tv_close = (TextView) findViewById(com.dorrora.carapply.R.id.tv_close);

        if (BaseUser.currentUser.isStandardVersion()) {
            mTvFence = (TextView) findViewById(R.id.tv_fence);
        } else {
            tv_set_bs = (TextView) findViewById(R.id.tv_set_bs);
            tv_set_bs_son = (TextView) findViewById(R.id.tv_set_bs_son);
            tv_set_unloading = (TextView) findViewById(R.id.tv_set_unloading);
            tv_set_unloading_son = (TextView) findViewById(R.id.tv_set_unloading_son);
        }

    }


    /**
     * Sizes and places the window, fills in the starting stop, starts its address lookup and
     * registers every click listener.
     */
    private void initEvents() {

        Window dialogWindow = getWindow();
        // 设置弹窗显示在底部
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);// 设置边距为0
        // Full width with content height gives a sheet along the bottom edge only as tall as its
        // rows.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 设置宽度为屏宽,靠近屏幕底部。
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        // Only the upper end is capped: with 5 stops a start index of 7 becomes 4, while lower
        // values pass through unchanged.
        if (selectStopPos >= stopLogs.size() - 1) {
            selectStopPos = stopLogs.size() - 1;
        }

        selectStopLog = stopLogs.get(selectStopPos);

        tv_gps_time.setText(selectStopLog.fromTime);
        tv_stop_time.setText(selectStopLog.toTime);
        tv_stay_time.setText(selectStopLog.stopTimes);
        // The title is the label followed by (total/position), with a 1-based position. With 5
        // stops at index 2 it ends in (5/3).
        String title = StringUtil.contact(context.getString(com.dorrora.scene.R.string.text_9_0_0_1140), "(", String.valueOf(stopLogs.size()), "/", String.valueOf(selectStopPos + 1), ")");
        tv_title.setText(title);
        // Hides the stay-time row when the list was empty at construction.
        if (this.total == 0) {
            rl_stay_time.setVisibility(View.GONE);
        }

        // The lookup is asynchronous, so the dialog shows the times first and the address line
        // fills in when the callback arrives.
        BaiduGeoCode.reverseGeoCode(new LatLng(selectStopLog.lat,
                selectStopLog.lng), new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object obj) {
                String loc = obj.toString();
                if (!loc.equalsIgnoreCase("")) {
                    int tLoc = loc.length();
                    // Everything up to and including the first match of the city_one string is
                    // dropped, and the +1 skips one character past the match. A match at index 4
                    // keeps the text from index 5 on; a match at index 0, or none, keeps the whole
                    // address.
                    int cityIndex = loc.indexOf(context.getString(com.dorrora.scene.R.string.city_one));
                    String[] array = new String[2];
                    if (cityIndex > 0) {
                        array[1] = loc.substring(cityIndex + 1, tLoc);
                    } else {
                        array[1] = loc;
                    }
                    mCurrentAddress = array[1];
                    tv_address.setText(StringUtil.contact("位置：", mCurrentAddress));
                }
            }

            // On failure the address line keeps whatever it showed before.
            @Override
            public void onError(int code, String msg) {

            }
        });

        // Help notifies the callback before the dialog closes.
        tv_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iSetSite.setBtnHelpOnClick();
                dismiss();
            }
        });
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Same version check as in initViews, so only listeners for views that were bound are set.
        if (BaseUser.currentUser.isStandardVersion()) {
            mTvFence.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //上报围栏的中心点位置
                    iSetSite.setOnFenceClick(selectStopLog.lat, selectStopLog.lng);
                    dismiss();
                }
            });
        } else {
            tv_set_bs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iSetSite.setBtnSetBsOnClick(selectStopLog.lat, selectStopLog.lng);
                    dismiss();
                }
            });
            tv_set_bs_son.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sub-site requests pass the constant 1 as bsId.
                    iSetSite.setBtnSetSubBsOnClick(selectStopLog.lat, selectStopLog.lng, 1);
                    dismiss();
                }
            });
            tv_set_unloading.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iSetSite.setBtnSetunloadingOnClick(selectStopLog.lat, selectStopLog.lng);
                    dismiss();
                }
            });
            tv_set_unloading_son.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sub-site requests pass the constant 1 as bsId.
                    iSetSite.setBtnSetSubunloadingOnClick(selectStopLog.lat, selectStopLog.lng, 1);
                    dismiss();
                }
            });
        }
        // Steps forward, then loads and reports the stop only while the new index is inside the
        // list. Both arrows get the first color after a successful step.
        fl_next_stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStopPos++;
                if (selectStopPos < stopLogs.size()) {
                    selectStopLog = stopLogs.get(selectStopPos);
                    iSetSite.setBtnSetNextStopOnClick(selectStopLog.lat, selectStopLog.lng);
                    showDialogInfo();
                    tv_next_stop.setTextColor(Color.parseColor("#3794FF"));
                    tv_last_stop.setTextColor(Color.parseColor("#3794FF"));
                }

                // Clamps after the last stop and gives the next arrow the second color. With 3
                // stops, going from index 1 to 2 loads stop 2 and then greys next; another click
                // makes 3, loads nothing and resets to 2.
                if (selectStopPos >= stopLogs.size() - 1) {
                    selectStopPos = stopLogs.size() - 1;
                    tv_next_stop.setTextColor(Color.parseColor("#6F7C86"));
                    tv_last_stop.setTextColor(Color.parseColor("#3794FF"));
                }
                // Rebuilt on every click, even when the index ended where it started.
                String title = StringUtil.contact(context.getString(com.dorrora.scene.R.string.text_9_0_0_1140), "(", String.valueOf(stopLogs.size()), "/", String.valueOf(selectStopPos + 1), ")");
                tv_title.setText(title);


            }
        });
        findViewById(R.id.btn_map).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigates to the currently selected stop.
                map();
            }
        });
        // Mirror of the next handler: steps back, and loads and reports the stop only when the new
        // index is inside the list.
        fl_last_stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStopPos--;
                if (selectStopPos >= 0) {
                    if (stopLogs.size() > 0) {
                        if (selectStopPos < stopLogs.size()) {
                            selectStopLog = stopLogs.get(selectStopPos);
                            iSetSite.setBtnSetLastStopOnClick(selectStopLog.lat, selectStopLog.lng);
                            showDialogInfo();
                            tv_last_stop.setTextColor(Color.parseColor("#3794FF"));
                            tv_next_stop.setTextColor(Color.parseColor("#3794FF"));
                        }
                    }
                }

                // From index 0 a click gives -1, which loads nothing, is reset to 0 and gives the
                // previous arrow the second color.
                if (selectStopPos <= 0) {
                    selectStopPos = 0;
                    tv_last_stop.setTextColor(Color.parseColor("#6F7C86"));
                    tv_next_stop.setTextColor(Color.parseColor("#3794FF"));
                }
                String title = StringUtil.contact(context.getString(com.dorrora.scene.R.string.text_9_0_0_1140), "(", String.valueOf(stopLogs.size()), "/", String.valueOf(selectStopPos + 1), ")");
                tv_title.setText(title);
            }
        });
    }

    /**
     * 地图导航
     */
    private void map() {
        // BaseApp.isMap() is called before the static field BaseApp.isMap is read, so the switch
        // sees whatever state that call leaves.
        BaseApp.isMap();
        // Navigation always starts at BaseApp.baiLat and BaseApp.baiLng and ends at the selected
        // stop.
        LatLng desLatLng = new LatLng(selectStopLog.lat, selectStopLog.lng);

        switch (BaseApp.isMap) {
            case 0://谷歌地图
                Utils.goNaviByGoogleMap(context, desLatLng, "");
                break;
            case 1://选择地图
                // Case 1 lets the user pick from MapUtils.getList. Ids 1, 2 and 3 route to the
                // same helpers as cases 2, 3 and 0; any other id does nothing.
                new CustomListDialog(
                        context,
                        context.getString(com.dorrora.scene.R.string.please_select_map),
                        MapUtils.getList(context),
                        new ICustomDialog() {
                            @Override
                            public void setModel(SelectKv model) {
                                if (model.id == 1) {
                                    //百度地图
                                    Utils.baiDuNaviActivity(
                                            context,
                                            new LatLng(BaseApp.baiLat, BaseApp.baiLng),
                                            context.getString(com.dorrora.scene.R.string.my_location),
                                            desLatLng,
                                            mCurrentAddress,
                                            "driving",
                                            "",
                                            "",
                                            "",
                                            "",
                                            "",
                                            context.getString(com.dorrora.scene.R.string.app_name)
                                    );
                                } else if (model.id == 2) {
                                    //高德地图
                                    Utils.openGaodeMapToGuide(
                                            context,
                                            new LatLng(BaseApp.baiLat, BaseApp.baiLng),
                                            desLatLng,
                                            mCurrentAddress
                                    );
                                } else if (model.id == 3) {
                                    //谷歌地图
                                    Utils.goNaviByGoogleMap(context, desLatLng, "");
                                }
                            }

                            // Confirm and cancel are ignored; only a picked item triggers
                            // navigation.
                            @Override
                            public void clickConfirmed(String value) {

                            }

                            @Override
                            public void setCancel() {

                            }
                        }
                ).show();
                break;
            case 2://百度地图
                // Starts at the stored position, labeled with my_location, and drives to the stop,
                // named by mCurrentAddress and tagged with the app name.
                Utils.baiDuNaviActivity(
                        context,
                        new LatLng(BaseApp.baiLat, BaseApp.baiLng),
                        context.getString(com.dorrora.scene.R.string.my_location),
                        desLatLng,
                        mCurrentAddress,
                        "driving",
                        "",
                        "",
                        "",
                        "",
                        "",
                        context.getString(com.dorrora.scene.R.string.app_name)
                );
                break;
            case 3://高德地图
                Utils.openGaodeMapToGuide(context, new LatLng(BaseApp.baiLat, BaseApp.baiLng), desLatLng, mCurrentAddress);
                break;
            // Any other value of BaseApp.isMap only shows a toast.
            default:
                BaseApp.showToast(context.getString(com.dorrora.scene.R.string.please_install_a_third_party_map_to_navigate));
        }
    }

    /**
     * Redraws the times and address for selectStopLog, with the same address trimming as
     * initEvents. The title is left to the paging handlers, which set it after each click.
     */
    private void showDialogInfo() {
        tv_gps_time.setText(selectStopLog.fromTime);
        tv_stop_time.setText(selectStopLog.toTime);
        tv_stay_time.setText(selectStopLog.stopTimes);

        // The lookup is asynchronous, so a fast page step can show the new times before the new
        // address.
        BaiduGeoCode.reverseGeoCode(new LatLng(selectStopLog.lat, selectStopLog.lng), new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object obj) {
                String address = obj.toString();

                if (!address.equalsIgnoreCase("")) {
                    int tLoc = address.length();
                    int cityIndex = address.indexOf(context.getString(com.dorrora.scene.R.string.city_one));
                    String[] array = new String[2];
                    if (cityIndex > 0) {
                        array[1] = address.substring(cityIndex + 1, tLoc);
                    } else {
                        array[1] = address;
                    }
                    mCurrentAddress = array[1];
                    tv_address.setText(StringUtil.contact("位置：", mCurrentAddress));
                }
            }

            // On failure the address line keeps the previous stop's text.
            @Override
            public void onError(int code, String msg) {

            }
        });
    }


}
