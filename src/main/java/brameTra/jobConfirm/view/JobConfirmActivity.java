/*
 * Shows one day's job log rows for confirmation, with a summary header, a date selector and a
 * confirm button whose label follows the confirmation state. onCreate inflates the layout, then
 * initViews binds the widgets and initData reads the launching intent, builds the JobConfirmBiz
 * and adapter and wires the listeners, so initViews must run first. The list's refresh and
 * load-more listeners call biz.loadJobLogs. Results come back through the JobConfirmView methods,
 * which also hand out the date, vkey and current rows. The More and confirm actions open an
 * ActionPopup whose choices return through the DialogCallback methods, each of which closes the
 * popup and hides the shade.
 */
package brameTra.jobConfirm.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.ApiConfig;
import brameTra.base.BaseActivity;
import brameTra.base.UserSession;
import brameTra.carManger.view.CarTrackLogActivity;
import brameTra.enums.ALVActionType;
import brameTra.enums.ALVRefreshMode;
import brameTra.interfaces.ActionCallback;
import brameTra.interfaces.DialogCallback;
import brameTra.interfaces.ValueCallback;
import brameTra.jobConfirm.adapter.JobConfirmAdapter;
import brameTra.jobConfirm.biz.JobConfirmBiz;
import brameTra.jobManger.view.JobRecordActivity;
import brameTra.rptManger.model.JobConfirmSummary;
import brameTra.rptManger.model.JobLog;
import brameTra.user.model.User;
import brameTra.utils.ActionPopup;
import brameTra.utils.DateUtil;
import brameTra.widget.AutoListView;
import brameTra.widget.CommonAlertDialog;
import brameTra.widget.DateUtil.DatesActivity;
import brameTra.widget.ShareDialog;
import net.peldevia.bsms.R;

/**
 * Serves as the list screen, as the view the biz is built with, and as the receiver of popup
 * choices, which is why it implements three interfaces.
 */
public class JobConfirmActivity extends BaseActivity implements View.OnClickListener, JobConfirmView, DialogCallback {
    /**
     * Key sent with every submit, recalculation and navigation from this screen; read from the
     * intent and returned by getVkey.
     */
    private String vkey;
    /**
     * Date currently shown; changed by the date picker and the previous/next buttons and returned
     * by both getDate and getDisplayDate.
     */
    private String curDate;
    private TextView dateFromView, recountView, moreView, confirmNumView, numView, confirmView;
    private FrameLayout datePreLayout, dateNextLayout;
    private AutoListView listView;
    private LinearLayout confirmLayout, noCarNumLayout, contentLayout, confirmContentLayout;
    private JobConfirmAdapter adapter;
    /**
     * Same list instance the adapter holds; setJobLogs fills it in place and it is never
     * reassigned after initData.
     */
    private List<JobLog> jobLogs;
    private JobConfirmBiz biz;
    private JobLog selectedLog;
    private String userName, carNum, shareUrl, userKey, shiftTitle;
    /**
     * confirmState starts as the summary's jobConfirm value and is then overwritten locally by the
     * confirm button and by the popup callbacks.
     */
    private int isAdmin, confirmState, groupId, shiftId;
    private double maxTonGap;
    /**
     * Set only when the More or confirm button opens a popup; the DialogCallback methods dismiss
     * it, so they expect it to have been set.
     */
    private ActionPopup sharePopup;
    /**
     * Dims the screen while a popup is open; every callback that dismisses the popup hides it
     * again.
     */
    private View shadeView;

    @SuppressLint("SetTextI18n")
    protected void initViews() {
        moreView = findViewById(R.id.tv_more);
        listView = findViewById(R.id.alv_ys);
        dateFromView = findViewById(R.id.tv_date_from);
        recountView = findViewById(R.id.tv_re_count_job);
        confirmNumView = findViewById(R.id.tv_confirm_num);
        confirmView = findViewById(R.id.tv_confirm);
        confirmLayout = findViewById(R.id.ll_confirm);
        noCarNumLayout = findViewById(R.id.ll_no_car_num);
        dateNextLayout = findViewById(R.id.fl_date_next);
        datePreLayout = findViewById(R.id.fl_date_pre);
        //经办人
        TextView bsNameView = findViewById(R.id.tv_bs_name);
        numView = findViewById(R.id.tv_num);
        contentLayout = findViewById(R.id.ll_layout);
        confirmContentLayout = findViewById(R.id.ll_layout_confirm);
        shadeView = findViewById(R.id.v_shade);
        // Placeholder only; initData overwrites this text with curDate.
        dateFromView.setText(DateUtil.getToday());
        // Called before the static UserSession.user is read; its return value is not used.
        UserSession.getInstance();
        bsNameView.setText(UserSession.user.userName);
        // Both counters read zero until onSummaryLoaded fills them with the summary's totalQty.
        numView.setText("0");
        confirmNumView.setText("0");
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onSummaryLoaded(JobConfirmSummary summary) {
        // The share URL, admin flag and tonnage gap are kept for the popups, the adapter and row
        // clicks.
        shareUrl = summary.shareUrl;
        isAdmin = summary.isAdmin;
        maxTonGap = summary.maxTonGap;
        // The summary's hideKm value is passed to the adapter as its first display option.
        int isShowKm = summary.hideKm;
        confirmState = summary.jobConfirm;
        //0：待确认；1：已确认；2：待审核
        if (confirmState == 1) {
            confirmView.setText(getResources().getString(R.string.completed));
            confirmView.setBackgroundResource(R.drawable.job_confim_finish);
        } else if (confirmState == 2) {
            confirmView.setText(getResources().getString(R.string.pending_review));
            confirmView.setBackgroundResource(R.drawable.job_confim_daiqueren);
        } else {
            confirmView.setText(getResources().getString(R.string.to_be_confirmed));
            confirmView.setBackgroundResource(R.drawable.job_confim_daiqueren);
        }
        // The order of these two checks matters: a non-admin first gets the no-car-number hint,
        // then any user with a car number has it hidden, so a non-admin without a car number is
        // the only case this method shows it.
        if (isAdmin != 1) {
            noCarNumLayout.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(UserSession.user.carNum)) {
            noCarNumLayout.setVisibility(View.GONE);
        }
        confirmNumView.setText(summary.totalQty + "");
        adapter.setDisplayOptions(isShowKm, isAdmin, maxTonGap);
        // Admins (isAdmin 1) get the confirmation content area; everyone else gets the plain
        // content area.
        if (isAdmin == 1) {
            confirmContentLayout.setVisibility(View.VISIBLE);
        } else {
            contentLayout.setVisibility(View.VISIBLE);
        }
        numView.setText(summary.totalQty + "");
    }

    protected void initData() {
        // Without an intent all these fields stay null or zero; groupId and shiftId also fall back
        // to 0 when their extras are absent.
        Intent intent = getIntent();
        if (intent != null) {
            curDate = intent.getStringExtra("log_date");
            vkey = intent.getStringExtra("vkey");
            groupId = intent.getIntExtra("groupId", 0);
            userName = intent.getStringExtra("user_name");
            carNum = intent.getStringExtra("car_num");
            userKey = intent.getStringExtra("userKey");
            shiftId = intent.getIntExtra("shiftId", 0);
            shiftTitle = intent.getStringExtra("shiftTitle");
        }
        jobLogs = new ArrayList<>();
        biz = new JobConfirmBiz(this, this);
        // The adapter gets this same jobLogs list and the biz, so the rows it draws are exactly
        // what setJobLogs writes into that list.
        adapter = new JobConfirmAdapter(context, jobLogs, this, biz);
        listView.setAdapter(adapter);
        moreView.setOnClickListener(this);
        recountView.setOnClickListener(this);
        dateFromView.setOnClickListener(this);
        datePreLayout.setOnClickListener(this);
        dateNextLayout.setOnClickListener(this);
        confirmLayout.setOnClickListener(this);
        // Both pull-to-refresh and load-more are enabled, and each listener asks the biz for logs
        // with the matching action type, onRefresh or onLoad.
        listView.setRefreshMode(ALVRefreshMode.BOTH);
        listView.setOnRefreshListener(new AutoListView.RefreshListener() {
            @Override
            public void onRefresh() {
                biz.loadJobLogs(ALVActionType.onRefresh);
            }
        });
        listView.setOnLoadListener(new AutoListView.LoadListener() {
            @Override
            public void onLoadMore() {
                biz.loadJobLogs(ALVActionType.onLoad);
            }
        });
        if (TextUtils.isEmpty(curDate)) {
            curDate = UserSession.deviceId;
        }
        dateFromView.setText(curDate);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list view counts a header row at position 0, so the data index is one less;
                // a click on the header itself is ignored.
                if (position < 1) {
                    return;
                }
                selectedLog = jobLogs.get(position - 1);
                Intent intent = new Intent();
                intent.putExtra("isAdmin", isAdmin);
                intent.putExtra("id", selectedLog.id);
                intent.putExtra("carNum", selectedLog.carNum);
                intent.putExtra("userName", selectedLog.userName);
                intent.putExtra("userKey", selectedLog.userKey);
                intent.putExtra("ton", selectedLog.ton);
                intent.putExtra("unloadingTon", selectedLog.unloadingTon);
                intent.putExtra("vkey", selectedLog.vkey);
                // intentType 2 opens the record page with the tapped row's own values, whereas
                // onConfirm sends 3 with this screen's values.
                intent.putExtra("intentType", 2);
                intent.putExtra("curDate", selectedLog.jobDate);
                intent.putExtra("groupId", selectedLog.groupId);
                intent.putExtra("shiftId", selectedLog.shiftId);
                intent.putExtra("shiftTitle", selectedLog.shiftTitle);
                intent.setClass(context, JobRecordActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.job_confim_activity_layout);
        initViews();
        initData();
    }

    /**
     * reloadData, finishRefresh, finishLoadMore, finishLoad and resetList all do the same thing
     * here: they ask the list to refresh.
     */
    @Override
    public void reloadData() {
        listView.fireRefresh();
    }

    @Override
    public void showErrorMsg(String msg) {
        showErrorMessage(msg);
    }

    @Override
    public void finishRefresh() {
        listView.fireRefresh();
    }

    @Override
    public void onLoadResult(boolean hasMore, int endMark) {
        // hasMore tells the list whether load-more stays available; endMark is passed through
        // unchanged.
        listView.onDataLoaded(hasMore);
        listView.setEndMark(endMark);
    }

    @Override
    public void setJobLogs(List<JobLog> jobLogs) {
        // The adapter was built with the list from initData, so new rows are copied into that same
        // list rather than replacing the field.
        if (this.jobLogs != jobLogs) {
            this.jobLogs.clear();
            this.jobLogs.addAll(jobLogs);
        }
    }

    /**
     * setJobLogs does not redraw, so callers must call this after the rows change.
     */
    @Override
    public void notifyChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void finishLoadMore() {
        listView.fireRefresh();
    }

    /**
     * An empty result changes nothing on this screen.
     */
    @Override
    public void onDataEmpty() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //更多
            case R.id.tv_more:
                // Mode 1 of the popup is anchored on the More view, and the user's choice comes
                // back through the DialogCallback methods below.
                sharePopup = new ActionPopup(this, this, moreView, shareUrl, 1);
                shadeView.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_date_from:
                Bundle bundle = new Bundle();
                bundle.putBoolean("isSingle", true);
                bundle.putString("dateFrom", dateFromView.getText().toString());
                // The picker receives the current label as dateFrom with isSingle true; result
                // type 11 carries a User whose createTime holds the chosen date string, and other
                // types are ignored.
                startPageForResult(DatesActivity.class, bundle, new ValueCallback() {
                    @Override
                    public void onValue(int type, Object tag) {
                        switch (type) {
                            case 11:
                                if (tag != null) {
                                    User user = (User) tag;
                                    curDate = user.createTime;
                                    // This callback does not refresh the list itself; onResume
                                    // refreshes it whenever the screen returns to the front.
                                    dateFromView.setText(curDate);
                                }
                                break;
                        }
                    }
                });
                break;
            //重新计算
            case R.id.tv_re_count_job:
                // Declared final so the anonymous callback can reach it and dismiss it.
                final CommonAlertDialog dialog = new CommonAlertDialog(context);
                dialog.showDialog(getResources().getString(R.string.make_sure_to_recount),
                        getResources().getString(R.string.cancel),
                        getResources().getString(R.string.sure), new ActionCallback() {
                            @Override
                            public void onStart() {
                                dialog.dismiss();
                            }

                            @Override
                            public void onCancel() {
                                // The recalculation is sent only from the onCancel callback;
                                // onStart just closes the dialog.
                                biz.recalculateJobLog(vkey);
                                dialog.dismiss();
                            }
                        });
                // The refresh is requested as soon as the dialog is shown, not after the user
                // answers.
                listView.fireRefresh();
                break;
            case R.id.fl_date_pre:
                // DateUtil.addDays shifts the curDate string by the given number of days, -1 here
                // and +1 below, and the label is updated before the refresh.
                curDate = DateUtil.addDays(curDate, -1);
                dateFromView.setText(curDate);
                listView.fireRefresh();
                break;
            case R.id.fl_date_next:
                curDate = DateUtil.addDays(curDate, 1);
                dateFromView.setText(curDate);
                listView.fireRefresh();
                break;
            case R.id.ll_confirm:
                // State 2 hands the choice to a popup in mode 2 anchored on the confirm button;
                // states 1 and 0 are switched locally at once.
                if (confirmState == 2) {
                    sharePopup = new ActionPopup(this, this, confirmLayout, shareUrl, 2);
                    shadeView.setVisibility(View.VISIBLE);
                } else {
                    if (confirmState == 1) {
                        //取消确认
                        confirmState = 0;
                        biz.submitConfirm(vkey, curDate, 0);
                    } else {
                        // Any state other than 1 or 2, including the initial 0, moves to 2 and is
                        // sent through submitCancel with that value.
                        confirmState = 2;
                        biz.submitCancel(vkey, curDate, 2);
                    }
                }
                break;
            default:
        }
    }

    @Override
    public void resetList() {
        listView.fireRefresh();
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public String getVkey() {
        return vkey;
    }

    /**
     * onNext, onSkip, onShow, onDismiss, onConfirm, onCancel and onRetry are the popup's choices,
     * and each one ends by dismissing sharePopup and hiding the shade.
     */
    @Override
    public void onNext() {
        // Resets the state to 0 and submits it, just as the confirm button does from state 1.
        confirmState = 0;
        biz.submitConfirm(vkey, curDate, 0);
        sharePopup.dismiss();
        shadeView.setVisibility(View.GONE);
    }

    @Override
    public void onSkip() {
        Bundle bundle = new Bundle();
        // Uses the same log_date and vkey keys that initData reads, so the track log page gets
        // this screen's date and key.
        bundle.putString("log_date", curDate);
        bundle.putString("vkey", vkey);
        startPageWithBundle(CarTrackLogActivity.class, bundle);
        sharePopup.dismiss();
        shadeView.setVisibility(View.GONE);
    }

    @Override
    public void onShow() {
        // Sets state 1 locally and submits the review with that value.
        confirmState = 1;
        biz.submitReview(vkey, curDate, 1);
        sharePopup.dismiss();
        shadeView.setVisibility(View.GONE);
    }

    @Override
    public void onDismiss() {
        sharePopup.dismiss();
        shadeView.setVisibility(View.GONE);
    }

    @Override
    public void onConfirm() {
        // Opens the record page for this screen's own driver, car and date in modify mode
        // (isModify true, intentType 3), unlike row clicks, which send the tapped row's values.
        Intent intent = new Intent();
        intent.putExtra("isAdmin", isAdmin);
        intent.putExtra("carNum", carNum);
        intent.putExtra("vkey", vkey);
        intent.putExtra("userName", userName);
        intent.putExtra("isModify", true);
        intent.putExtra("intentType", 3);
        intent.putExtra("isBsOnClick", true);
        intent.putExtra("groupId", groupId);
        intent.putExtra("curDate", curDate);
        intent.putExtra("userKey", userKey);
        intent.putExtra("shiftId", shiftId);
        intent.putExtra("shiftTitle", shiftTitle);
        intent.setClass(context, JobRecordActivity.class);
        startActivity(intent);
        sharePopup.dismiss();
        shadeView.setVisibility(View.GONE);
    }

    @Override
    public void onCancel() {
        Intent intent = new Intent();
        // This page receives the date under the key "date", not "log_date".
        intent.putExtra("date", curDate);
        intent.putExtra("vkey", vkey);
        intent.setClass(context, CarLogActivity.class);
        context.startActivity(intent);
        sharePopup.dismiss();
        shadeView.setVisibility(View.GONE);
    }

    @Override
    public void onRetry() {
        // The share title is curDate followed by a localized suffix, and the logo address is built
        // from ApiConfig.getHost().
        new ShareDialog(this, this, shareUrl, UserSession.user.userName, curDate + getResources().getString(R.string.transportation_output_of), "http://" + ApiConfig.getHost() + "/web/image/logo72.png").show();
        sharePopup.dismiss();
        shadeView.setVisibility(View.GONE);
    }

    @Override
    public String getDate() {
        return curDate;
    }

    @Override
    public void finishLoad() {
        listView.fireRefresh();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        // Every return to the front reloads the list, including the first start after onCreate.
        super.onResume();
        listView.fireRefresh();
    }

    @Override
    public String getDisplayDate() {
        // Same value as getDate; both return curDate.
        return curDate;
    }

    @Override
    public List getJobLogs() {
        // Returns the live list shared with the adapter, not a copy.
        return jobLogs;
    }
}
