/*
 * Shows one day's job logs for a vehicle in a refreshable list, lets the user step through days or
 * pick one, and sends each row to the dialog or screen that fits its button status. The day,
 * vehicle key, car number, user and shift come from the launching intent. queryDate is the shared
 * state that the list query, the header counts, the work-time label and most outgoing intents
 * read. The view methods such as setDatas, setSimpleHead, completeRefresh and notifyData form the
 * IJobConfirmView side given to JobConfirmBiz, which is built with this activity. Menu and row
 * callbacks start other screens or send delete, confirm and recount requests through Retrofit and
 * OkHttp, and nearly every successful change ends with alv_ys.onRefresh, which onResume also calls
 * each time the screen returns.
 */
package brameTra.jobConfirm.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.dorrora.common.CommonApiService;
import com.dorrora.common.dialog.Tips15DialogFragment;
import com.dorrora.common.dialog.TipsDialogFragment;
import com.dorrora.common.ext.BaseConfig;
import com.dorrora.common.ext.ToastUtil;
import com.dorrora.common.model.BaseUser;
import com.dorrora.common.model.User;
import com.dorrora.common.net.retrofit.RetrofitManager;
import com.dorrora.common.utils.DateUtil;
import com.dorrora.common.utils.SharePreferenceUtil;
import com.dorrora.common.utils.StringUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.base.BaseApp;
import brameTra.carManger.view.CarTrackLogActivity;
import brameTra.enums.ALVActionType;
import brameTra.enums.ALVRefreshMode;
import brameTra.fix.api.ApiService;
import brameTra.fix.dialog.JobConfirmOpera2DialogFragment;
import brameTra.fix.dialog.JobConfirmOpera3DialogFragment;
import brameTra.fix.dialog.JobConfirmOpera4DialogFragment;
import brameTra.fix.model.JobRoutePriceBean;
import brameTra.fix.model.WorkTimeBean;
import brameTra.fix.ui.activity.BatchPriceChangeActivity;
import brameTra.fix.ui.activity.NewProductionActivity;
import brameTra.fix.ui.activity.UnloadPointManageActivity;
import brameTra.fix.ui.activity.google.activity.GoogleCarTrajectoryActivity;
import brameTra.fix.ui.activity.here.activity.HereCarTrajectoryActivity;
import brameTra.fix.ui.activity.product.ProductBatchEditActivity;
import brameTra.fix.ui.activity.product.ProductDelayUnloadEditActivity;
import brameTra.fix.ui.activity.product.ProductLeaveMsgActivity;
import brameTra.fix.ui.activity.scene.OutputLogActivity;
import brameTra.http.ApiParams;
import brameTra.http.ApiRequest;
import brameTra.http.HttpResult;
import brameTra.http.OkHttpUtils;
import brameTra.interfaces.ICustomPop;
import brameTra.interfaces.IHttpListener;
import brameTra.interfaces.PubOnActicityResult;
import brameTra.jobConfirm.adapter.JobConfirmAlvSimpleAdapter;
import brameTra.jobConfirm.biz.JobConfirmBiz;
import brameTra.jobManger.view.JobRecordActivity;
import brameTra.rptManger.model.JobConfirmHeadBean;
import brameTra.rptManger.model.JobConfirmSummary;
import brameTra.rptManger.model.JobLog;
import brameTra.trackGuide.view.SettingTrackActivity;
import brameTra.utils.CustomPop;
import brameTra.widget.AutoListView;
import brameTra.widget.BottomOutputDialog;
import brameTra.widget.DateUtil.DatesActivity;
import brameTra.widget.ShareDialog;

import net.peldevia.bsms.R;

/**
 * 作业确认-极简版
 */
public class JobConfirmSimpleActivity extends BaseActivity implements View.OnClickListener, IJobConfirmView, ICustomPop, JobConfirmAlvSimpleAdapter.ActionListener {

    /**
     * Day being shown, parsed with the yyyy-MM-dd pattern in getTimeDate. It is set from the
     * intent, the previous and next buttons or the date picker, and it is read by the list query,
     * the time label and each outgoing intent that carries a date.
     */
    private String queryDate;
    /**
     * Refreshable list of the day's jobs. Its onRefresh is the reload path used after changes made
     * on this screen and on return from other screens.
     */
    private AutoListView alv_ys;
    /**
     * Rows behind the list. Item clicks and request() index into it by position, so it has to
     * match what the adapter displays.
     */
    private List<JobLog> jobLogs;
    private JobConfirmAlvSimpleAdapter jobConfirmAlvAdapter;
    private JobConfirmBiz jobConfirmBiz;
    /**
     * Whether rows carry selection boxes for batch deletion. It is kept here so setDatas can stamp
     * it onto each newly loaded row.
     */
    private boolean isShowSelect = false;
    /**
     * Vehicle key from the launching intent. Drivers use their own vkey from BaseUser instead in
     * the track and batch-edit actions.
     */
    private String vkey;
    private String carNum;
    private double maxTonGap;
    private TextView tv_date_from, tv_num, tv_driver_unload_num;

    private FrameLayout fl_date_pre;
    private FrameLayout fl_date_next;

    private LinearLayout mLlChangeDate, ll_no_car_num, ll_layout;
    /**
     * Dim layer behind the pop menu. Each menu action that dismisses customPop hides it again.
     */
    private View v_shade;
    private CustomPop customPop;
    private String userName, userKey;
    /**
     * groupId and shiftId come from the intent with default 0 and are forwarded unchanged to the
     * add screen. jobConfirm records 1 or 0 for the last confirm or cancel action.
     */
    private int groupId, isAdmin, shiftId, jobConfirm;
    /**
     * Last row clicked in the list. The row action callbacks work on their own JobLog parameter
     * instead.
     */
    private JobLog jobLog;
    private LinearLayoutCompat mLlBottom;
    /**
     * Subscription of the most recent Retrofit request. Each new request replaces it, and
     * onDestroy disposes whatever it holds at that point.
     */
    private Disposable mDisposable;
    /**
     * Delete request built by the row menu's delete entry and sent by request() once the user
     * confirms.
     */
    private ApiRequest updateJobLog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.job_confim_activity_layout_simple);
        // Views must be looked up first, because initEvents attaches the adapter and the listeners
        // to them.
        this.initViews();
        this.initEvents();
    }

    @Override
    protected void initViews() {
        mLlChangeDate = (LinearLayout) findViewById(R.id.ll_change_date);
        alv_ys = (AutoListView) findViewById(R.id.alv_ys);
        mTvTimeTips = (TextView) findViewById(R.id.tv_time_tips);
        tv_date_from = (TextView) findViewById(R.id.tv_date_from);
        ll_no_car_num = (LinearLayout) findViewById(R.id.ll_no_car_num);
        fl_date_next = (FrameLayout) findViewById(R.id.fl_date_next);
        fl_date_pre = (FrameLayout) findViewById(R.id.fl_date_pre);
        TextView tv_user_from = (TextView) findViewById(R.id.tv_bs_name);
        tv_num = findViewById(com.dorrora.maintain.R.id.tv_num);
        tv_driver_unload_num = findViewById(R.id.tv_driver_unload_num);
        ll_layout = findViewById(R.id.ll_layout);
        v_shade = findViewById(R.id.v_shade);
        // Interim text. initEvents replaces it with queryDate once the intent has been read.
        tv_date_from.setText(DateUtil.getCurrentDate());
        // Called before BaseUser.currentUser is read on the next line and throughout this screen.
        BaseUser.getUserInfos();
        tv_user_from.setText(BaseUser.currentUser.userName);
        // Header counts start at zero until setSimpleHead fills them from the loaded head.
        tv_num.setText("0");
        tv_driver_unload_num.setText("0");
        // btn_cancel and btn_delete end or carry out batch deletion in onClick, and btn_leave
        // opens the message screen.
        findViewById(com.dorrora.carapply.R.id.btn_cancel).setOnClickListener(this);
        findViewById(com.dorrora.carapply.R.id.btn_delete).setOnClickListener(this);
        findViewById(R.id.btn_leave).setOnClickListener(this);
        mLlBottom = findViewById(R.id.ll_bottom);
    }

    @Override
    protected void initEvents() {
        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras leave the strings null and the ints at their default 0. An empty date
            // is replaced further down.
            queryDate = intent.getStringExtra("log_date");
            vkey = intent.getStringExtra("vkey");
            groupId = intent.getIntExtra("groupId", 0);
            userName = intent.getStringExtra("user_name");
            carNum = intent.getStringExtra("car_num");
            userKey = intent.getStringExtra("userKey");
            shiftId = intent.getIntExtra("shiftId", 0);
            // shiftTitle is declared further down in the class and is forwarded to the add screen.
            shiftTitle = intent.getStringExtra("shiftTitle");
        }
        jobLogs = new ArrayList<>();
        jobConfirmBiz = new JobConfirmBiz(this, this);
        // The adapter is built over the list instance held in jobLogs at this point, and its row
        // actions come back to this activity.
        jobConfirmAlvAdapter = new JobConfirmAlvSimpleAdapter(context, jobLogs);
        jobConfirmAlvAdapter.setOnActionListener(this);
        alv_ys.setAdapter(jobConfirmAlvAdapter);

        tv_date_from.setOnClickListener(this);
        fl_date_pre.setOnClickListener(this);
        fl_date_next.setOnClickListener(this);

        // Pull-down refresh and load-more both call the same biz method, each tagged with its
        // ALVActionType.
        alv_ys.setRefreshMode(ALVRefreshMode.BOTH);
        alv_ys.setOnRefreshListener(() -> {
            jobConfirmBiz.appJobLogSimpleList(ALVActionType.onRefresh);
        });
        alv_ys.setOnLoadListener(() -> {
            jobConfirmBiz.appJobLogSimpleList(ALVActionType.onLoad);
        });
        // With no date in the intent, the user's job date is used. For example, an empty log_date
        // makes BaseUser.jobDate the queried day.
        if (TextUtils.isEmpty(queryDate)) {
            queryDate = BaseUser.jobDate;
        }
        // The date field shows the day that the next refresh will query.
        tv_date_from.setText(queryDate);
        alv_ys.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //获取对象
                jobLog = jobLogs.get(position - 1);
                if (jobLog == null) {
                    return;
                }
                // Rows with button status 11 to 15 never open the record screen from a plain tap.
                if (jobLog.btnStatus == 11 || jobLog.btnStatus == 12 || jobLog.btnStatus == 13 || jobLog.btnStatus == 14 || jobLog.btnStatus == 15) {
                    return;
                }
                // Opens the job record screen in mode 2 with this row's identifiers, weights,
                // date, group and shift.
                Intent intent = new Intent();
                intent.putExtra("isAdmin", isAdmin);
                intent.putExtra("id", jobLog.id);
                intent.putExtra("carNum", jobLog.carNum);
                intent.putExtra("userName", jobLog.userName);
                intent.putExtra("userKey", jobLog.userKey);
                intent.putExtra("ton", jobLog.ton);
                intent.putExtra("unloadingTon", jobLog.unloadingTon);
                intent.putExtra("vkey", jobLog.vkey);
                intent.putExtra("intentType", 2);
                intent.putExtra("curDate", jobLog.jobDate);
                intent.putExtra("groupId", jobLog.groupId);
                intent.putExtra("shiftId", jobLog.shiftId);
                intent.putExtra("shiftTitle", jobLog.shiftTitle);
                intent.setClass(context, JobRecordActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Label holding the work-time window. completeRefresh shows it only for users outside the
     * driver group.
     */
    private TextView mTvTimeTips;

    /**
     * 调用：获取上下班时间
     */
    private void getTimeDate() {
        // Fetches the configured start-of-work minute and shows a window from that minute on
        // queryDate to 1439 minutes later. For example, a value of 360 gives 06:00 on queryDate to
        // 05:59 on the next day. A non-zero error code or a failed request leaves the label as it
        // was.
        mDisposable = RetrofitManager.INSTANCE.getRetrofit()
                .create(ApiService.class)
                .getWorkMinutes2()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.getErrorCode() == 0) {
                        WorkTimeBean results = (WorkTimeBean) result.results;
                        if (results != null) {
                            int timeStart = results.getWorkMinuteSet();
                            String yYMm = DateUtil.getYMDHM(realTimestamp(timeStart, queryDate, "yyyy-MM-dd"));
                            // The end is counted from the formatted start, reparsed with minute
                            // precision, and not from midnight. 1439 minutes is one minute short
                            // of a full day.
                            String timeEnd = DateUtil.getYMDHM(realTimestamp(1439, yYMm, "yyyy-MM-dd HH:mm"));
                            mTvTimeTips.setText(StringUtil.contact(getString(com.dorrora.scene.R.string.text_9_8_0_25), yYMm, " - ", timeEnd));
                        }
                    }
                }, e -> {//请求出错
                });
    }

    //获取最终时间戳的值
    private long realTimestamp(int move, String base, String pattern) {
        // Parses base with the given pattern and adds move minutes. The 60L and 1000L keep the
        // multiplication in long; for example, a move of 480 adds 28,800,000 ms, which is eight
        // hours.
        long timestamp = DateUtil.timestamp(base, pattern);
        //加上分钟数*60*1000（向后移动）
        return timestamp + move * 60L * 1000L;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on every return to this screen, so changes made in the screens
        // started from here appear without a manual reload.
        alv_ys.onRefresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_date_pre://上一天
                // Steps one day back, shows the new day and reloads. The next-day case does the
                // same with +1.
                queryDate = DateUtil.dateAddDays(queryDate, -1);
                tv_date_from.setText(queryDate);
                alv_ys.onRefresh();
                break;
            case R.id.fl_date_next://下一天
                queryDate = DateUtil.dateAddDays(queryDate, 1);
                tv_date_from.setText(queryDate);
                alv_ys.onRefresh();
                break;
            case R.id.tv_date_from://选择日期
                // The picker opens in single-date mode, starting at the day currently shown.
                Bundle bundle = new Bundle();
                bundle.putBoolean("isSingle", true);
                bundle.putString("dateFrom", queryDate);
                startActForResult(DatesActivity.class, bundle, new PubOnActicityResult() {
                    @Override
                    public void onReceived(int requestCode, Object data) {
                        switch (requestCode) {
                            // Result code 11 carries the chosen day in the returned User's
                            // createTime. A null result keeps the old day.
                            case 11://选择日期页面返回
                                if (data != null) {
                                    User user = (User) data;
                                    queryDate = user.createTime;
                                    tv_date_from.setText(queryDate);
                                }
                                break;

                            default:
                                break;
                        }

                    }
                });

                break;
            case com.dorrora.carapply.R.id.btn_cancel:
                // Leaves batch-delete mode by hiding the bottom bar and the row selection boxes.
                mLlBottom.setVisibility(View.GONE);
                if (jobConfirmAlvAdapter != null) {
                    isShowSelect = false;
                    jobConfirmAlvAdapter.showSelect(isShowSelect);
                }
                break;
            case com.dorrora.carapply.R.id.btn_delete:
                if (jobConfirmAlvAdapter != null) {
                    // Selected ids arrive as one comma-separated string. An empty string means
                    // nothing is selected, so only a toast is shown and no dialog opens.
                    String selectIds = jobConfirmAlvAdapter.getSelectIds();
                    if (TextUtils.isEmpty(selectIds)) {
                        ToastUtil.showText(this, getString(com.dorrora.scene.R.string.text_9_0_0_805), 3);
                        return;
                    }
                    // The count in the confirm text is the number of comma-separated parts; for
                    // example, "12,15,20" gives 3.
                    String[] split = selectIds.split(",");
                    TipsDialogFragment tipsDialogFragment = new TipsDialogFragment();
                    Bundle b = new Bundle();
                    b.putString("tips", String.format(getString(com.dorrora.scene.R.string.text_9_0_0_806), String.valueOf(split.length)));
                    tipsDialogFragment.setArguments(b);
                    tipsDialogFragment.setOnSureClickListener(which -> {
                        // Deletion starts only after the user presses the dialog's confirm button.
                        deleteBatch(selectIds);
                    });
                    tipsDialogFragment.show(getSupportFragmentManager(), "TipsDialogFragment");
                }
                break;
            case R.id.btn_leave://留言
                Intent intent = new Intent(this, ProductLeaveMsgActivity.class);
                intent.putExtra("date", queryDate);
                intent.putExtra("vkey", vkey);
                intent.putExtra("carNum", carNum);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the last stored request so its callback does not run against this destroyed
        // activity.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    //批量删除作业卡片
    private void deleteBatch(String selectIds) {
        // Sends all selected ids in one request. On error code 0 the list reloads, and the
        // server's message is toasted whatever the code. A thrown error only fills in its stack
        // trace and shows nothing.
        mDisposable = RetrofitManager.INSTANCE.getRetrofit()
                .create(ApiService.class)
                .jobLogBatchDelete(selectIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.getErrorCode() == 0) {
                        alv_ys.onRefresh();
                    }
                    ToastUtil.showTextApi(this, result.getErrorStr(), result.getErrorCode());
                }, Throwable::fillInStackTrace);
    }

    @Override
    public String getDateFrom() {
        // Both ends of the date range return queryDate, so the range starts and ends on the same
        // day.
        return queryDate;
    }

    @Override
    public String getDateTo() {
        return queryDate;
    }

    @Override
    public List<JobLog> getDatas() {
        return jobLogs;
    }

    @Override
    public void addPage() {
    }

    @Override
    public void completeRefresh(boolean hasMore, int jobNum) {
        // jobNum is handed to the list as its end mark. After each completed load, non-driver
        // users get the work-time label shown and refetched, while drivers (isDriverGroup 1) get
        // it hidden.
        alv_ys.completeRefresh(hasMore);
        alv_ys.setEndMark(jobNum);
        if (BaseUser.currentUser.isDriverGroup != 1) {
            mTvTimeTips.setVisibility(View.VISIBLE);
            getTimeDate();
        } else {
            mTvTimeTips.setVisibility(View.GONE);
        }
    }

    @Override
    public void setDatas(List<JobLog> jobs) {
        // Replaces the list reference and copies the current selection mode onto each row, so rows
        // loaded during batch-delete mode carry showSelect true. A null list is stored as is.
        this.jobLogs = jobs;
        if (jobLogs != null) {
            for (int i = 0; i < jobLogs.size(); i++) {
                jobLogs.get(i).showSelect = isShowSelect;
            }
        }
    }

    @Override
    public void setSimpleHead(JobConfirmHeadBean jobHead) {
        // The summary area and the date switcher become visible once a head arrives.
        ll_layout.setVisibility(View.VISIBLE);
        mLlChangeDate.setVisibility(View.VISIBLE);
        tv_num.setText(jobHead.loadNum + "");
        tv_driver_unload_num.setText(jobHead.unloadNum + "");
        // The no-car-number notice appears only when the current user has no car number.
        if (!TextUtils.isEmpty(BaseUser.currentUser.carNum)) {
            ll_no_car_num.setVisibility(View.GONE);
        } else {
            ll_no_car_num.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setSummary(JobConfirmSummary jobConfirmSummary) {
    }

    //刷新数据
    @Override
    public void notifyData() {
        // The null check covers calls made before initEvents has built the adapter.
        if (jobConfirmAlvAdapter != null) {
            jobConfirmAlvAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public String getVkey() {
        return vkey;
    }

    @Override
    public void load() {
        // Uses the same refresh path as a manual pull, reloading the current day. The
        // confirm-success, row-refresh and success callbacks below do the same.
        alv_ys.onRefresh();
    }

    @Override
    public void onConfirmSuccess() {
        alv_ys.onRefresh();
    }

    @Override
    public void showLoading(String msg) {
        showLoadingDialog(msg);

    }

    @Override
    public void hideLoading() {
        removeLoadingDialog();

    }

    @Override
    public void showMsg(int errorCode, String msg) {
        showToast(errorCode, msg);
    }

    @Override
    public void OnRefreshItem() {
        alv_ys.onRefresh();
    }

    @Override
    public void success() {
        alv_ys.onRefresh();
    }

    @Override
    public void onClickAdd() {
        // Opens the new-production screen in mode 3 with the vehicle, user, group, shift and day
        // from the launching intent, marked as a modify request started from this screen.
        Intent intent = new Intent();
        intent.putExtra("isAdmin", isAdmin);
        intent.putExtra("carNum", carNum);

        intent.putExtra("vkey", vkey);

        intent.putExtra("userName", userName);
        intent.putExtra("isModify", true);
        intent.putExtra("intentType", 3);
        intent.putExtra("isBsOnClick", true);
        intent.putExtra("groupId", groupId);
        intent.putExtra("curDate", queryDate);
        intent.putExtra("userKey", userKey);
        intent.putExtra("shiftId", shiftId);
        intent.putExtra("shiftTitle", shiftTitle);
        intent.setClass(context, NewProductionActivity.class);
        startActivity(intent);
        // The menu and the shade are closed together so the dim layer does not stay after the menu
        // goes.
        customPop.dismiss();
        v_shade.setVisibility(View.GONE);
    }

    private String url;
    private String shiftTitle;

    @Override
    public void onClickShare() {
        // Shares under the current user's name, with the day followed by a fixed title and the
        // logo served from the API host.
        ShareDialog dialog = new ShareDialog(this, this, url, BaseUser.currentUser.userName, (queryDate + getResources().getString(com.dorrora.scene.R.string.transportation_output_of)), "http://" + BaseConfig.API_HOST() + "/web/image/logo72.png");
        dialog.show();
        customPop.dismiss();
        v_shade.setVisibility(View.GONE);
    }

    @Override
    public void onClickTrack() {
        Bundle bundle = new Bundle();
        bundle.putString("log_date", queryDate);
        // Drivers view their own vehicle's track, and other users view the vehicle passed in the
        // intent.
        if (BaseUser.currentUser.isDriverGroup == 1) {
            bundle.putString("vkey", BaseUser.currentUser.vkey);
        } else {
            bundle.putString("vkey", vkey);
        }
        // The saved map type picks the trajectory screen and defaults to 1. Any value other than
        // 1, 2 or 3 opens nothing but still closes the menu.
        int type = SharePreferenceUtil.getInstance().getValue("mapType", 1);
        if (type == 1) {
            startActivity(CarTrackLogActivity.class, bundle);
        } else if (type == 2) {
            startActivity(HereCarTrajectoryActivity.class, bundle);
        } else if (type == 3) {
            startActivity(GoogleCarTrajectoryActivity.class, bundle);
        }
        customPop.dismiss();
        v_shade.setVisibility(View.GONE);
    }

    @Override
    public void onDismiss() {
        customPop.dismiss();
        v_shade.setVisibility(View.GONE);
    }

    @Override
    public void onClickConfirm() {
        // Records the action and asks the biz to confirm this vehicle's day with flag 1. The
        // cancel action below does the same with 0 through CarCancelConfirm.
        jobConfirm = 1;
        jobConfirmBiz.CarDailyMil(vkey, queryDate, 1);

        customPop.dismiss();
        v_shade.setVisibility(View.GONE);
    }

    @Override
    public void onClickCancel() {
        jobConfirm = 0;
        jobConfirmBiz.CarCancelConfirm(vkey, queryDate, 0);

        customPop.dismiss();
        v_shade.setVisibility(View.GONE);
    }

    @Override
    public void onClickLeave() {
        // Opens the same message screen as btn_leave, but leaves the pop menu open.
        Intent intent = new Intent(this, ProductLeaveMsgActivity.class);
        intent.putExtra("date", queryDate);
        intent.putExtra("vkey", vkey);
        intent.putExtra("carNum", carNum);
        startActivity(intent);
    }

    @Override
    public void OnLog() {
        // Opens the output log for this day and vehicle.
        Intent intent = new Intent(this, OutputLogActivity.class);
        intent.putExtra("date", queryDate);
        intent.putExtra("vkey", vkey);
        startActivity(intent);
        customPop.dismiss();
        v_shade.setVisibility(View.GONE);
    }

    @Override
    public void onBatchEdit() {
        Intent intent = new Intent(this, ProductBatchEditActivity.class);
        // Drivers batch-edit their own vehicle and plate, and other users edit the ones from the
        // intent.
        if (BaseUser.currentUser.isDriverGroup == 1) {
            intent.putExtra("vkey", BaseUser.currentUser.vkey);
            intent.putExtra("carNum", BaseUser.currentUser.carNum);
        } else {
            intent.putExtra("vkey", vkey);
            intent.putExtra("carNum", carNum);
        }
        startActivity(intent);
        customPop.dismiss();
    }

    @Override
    public void onBatchDelete() {
        // Enters batch-delete mode. btn_cancel in onClick switches it off again.
        mLlBottom.setVisibility(View.VISIBLE);
        if (jobConfirmAlvAdapter != null) {
            isShowSelect = true;
            jobConfirmAlvAdapter.showSelect(isShowSelect);
        }
        customPop.dismiss();
    }

    private void sureClick(JobLog jobLog1) {
        // Asks for confirmation, then updates the job log to status 3 through the biz, the same
        // call the bottom menu's first entry makes.
        TipsDialogFragment tipsDialogFragment = new TipsDialogFragment();
        tipsDialogFragment.setOnSureClickListener(which -> {
            jobConfirmBiz.getUpdateJobLog(jobLog1.id, 3);
        });
        Bundle b = new Bundle();
        b.putString("tips", getString(com.dorrora.scene.R.string.text_9_8_0_23));
        tipsDialogFragment.setArguments(b);
        tipsDialogFragment.show(getSupportFragmentManager(), "TipsDialogFragment");
    }

    private void delNotUnload(JobLog jobLog1) {
        Tips15DialogFragment dialogFragment = new Tips15DialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_459));
        bundle.putInt("id", jobLog1.id);
        dialogFragment.setArguments(bundle);
        dialogFragment.setOnSureClickListener((reason, detail) -> {
            // Reason and detail are sent only as a pair. If either one is empty, both go as null,
            // so a reason without a detail deletes with no reason recorded.
            if (TextUtils.isEmpty(reason) || TextUtils.isEmpty(detail)) {
                deleteUnLoad(jobLog1.id, null, null);
            } else {
                deleteUnLoad(jobLog1.id, reason, detail);
            }
        });
        dialogFragment.show(getSupportFragmentManager(), "Tips15DialogFragment");
    }

    @Override
    public void onSureClick(JobLog jobLog, int position) {
        // Button status chooses the action. 14 or 16 confirms the row, offering
        // delete-not-unloaded too when isDisplayUnloadDelete is 1. 15, 17 and 12 do nothing, 11
        // and 13 open their own action dialogs, and any other status opens the bottom menu.
        if (jobLog.btnStatus == 14 || jobLog.btnStatus == 16) {
            if (jobLog.isDisplayUnloadDelete == 1) {//判断是否显示删除未卸货
                // This dialog offers both confirming the row and deleting the not-unloaded record.
                JobConfirmOpera3DialogFragment opera2DialogFragment = new JobConfirmOpera3DialogFragment();
                opera2DialogFragment.setOnActionListener(new JobConfirmOpera3DialogFragment.ActionListener() {
                    @Override
                    public void onSureClick() {
                        sureClick(jobLog);
                    }

                    @Override
                    public void onDelNotUnload() {
                        delNotUnload(jobLog);
                    }
                });
                opera2DialogFragment.show(getSupportFragmentManager(), "JobConfirmOpera3DialogFragment");
            } else {
                sureClick(jobLog);
            }
        } else if (jobLog.btnStatus == 15 || jobLog.btnStatus == 17) {
            return;
        } else if (jobLog.btnStatus == 12) {
            return;
        } else if (jobLog.btnStatus == 11) {
            // Status 11 offers editing the delayed unload with status 0 or deleting the
            // not-unloaded record.
            JobConfirmOpera4DialogFragment jobConfirmOpera4DialogFragment = new JobConfirmOpera4DialogFragment();
            jobConfirmOpera4DialogFragment.setOnActionListener(new JobConfirmOpera4DialogFragment.ActionListener() {
                @Override
                public void onModifyClick() {
                    jumpDelayEdit(jobLog, 0);
                }

                @Override
                public void onDelNotUnload() {
                    delNotUnload(jobLog);
                }
            });
            jobConfirmOpera4DialogFragment.show(getSupportFragmentManager(), "JobConfirmOpera3DialogFragment");
        } else if (jobLog.btnStatus == 13) {
            // Status 13 offers deleting the delayed unload record, which reloads on success, or
            // editing it with status 1.
            JobConfirmOpera2DialogFragment opera2DialogFragment = new JobConfirmOpera2DialogFragment();
            opera2DialogFragment.setOnActionListener(new JobConfirmOpera2DialogFragment.ActionListener() {
                @Override
                public void onDeleteYa() {
                    mDisposable = RetrofitManager.INSTANCE.getRetrofit()
                            .create(CommonApiService.class)
                            .delayUnloadDelete(jobLog.id)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(result -> {
                                if (result.getErrorCode() == 0) {
                                    // Reloads the list for the current day after the delete
                                    // succeeds.
                                    JobConfirmSimpleActivity.this.load();
                                }
                                ToastUtil.showTextApi(JobConfirmSimpleActivity.this, result.getErrorStr(), result.getErrorCode());
                            }, Throwable::fillInStackTrace);
                }

                @Override
                public void onCarClick() {
                    jumpDelayEdit(jobLog, 1);
                }
            });
            opera2DialogFragment.show(getSupportFragmentManager(), "JobConfirmOpera2DialogFragment");
        } else {
            String showDelete = null;
            String showConfirm = null;
            if (jobLog.btnStatus == 14 || jobLog.btnStatus == 16) {
                showConfirm = getString(com.dorrora.scene.R.string.sure);//确定
            }
            String showSwitching = null;
            String showModify = null;
            String showMapShare = null;
            String showBatchModify = null;
            if (jobLog.btnStatus == 16 || jobLog.btnStatus == 17) {
                showModify = getString(com.dorrora.scene.R.string.modify);//修改
                showSwitching = context.getString(com.dorrora.scene.R.string.text_8_7_8);
                showMapShare = context.getString(com.dorrora.scene.R.string.sampling_route);
                showDelete = context.getString(com.dorrora.common.R.string.delete);
                // The batch price label is set only for user groups 2, 3, 6 and 11.
                if (BaseUser.currentUser.ugid == 2 || BaseUser.currentUser.ugid == 3
                        || BaseUser.currentUser.ugid == 6 || BaseUser.currentUser.ugid == 11) {
                    showBatchModify = getString(com.dorrora.scene.R.string.car_apply_40);
                }
            }
            String showDeleteYaHuo = null;//删除未卸货
            // The delete-not-unloaded entry is set only when the row has isDisplayUnloadDelete 1.
            if (jobLog.isDisplayUnloadDelete == 1) {
                showDeleteYaHuo = context.getString(com.dorrora.scene.R.string.delete_unload);
            }

            BottomOutputDialog dialog = new BottomOutputDialog(context,
                    showConfirm, null, showModify, showSwitching, showMapShare, showDelete, showDeleteYaHuo, showBatchModify);
            dialog.setOnclicenster(new BottomOutputDialog.Onclicenster() {
                @Override
                public void on1st() {//确定
                    // Confirms the row by updating it to status 3.
                    jobConfirmBiz.getUpdateJobLog(jobLog.id, 3);
                    dialog.dismiss();
                }

                @Override
                public void on2nd() {

                }

                @Override
                public void on3th() {//修改
                    // Opens the record screen in mode 2 for this row. The next entry does the same
                    // in mode 1.
                    Intent intent = new Intent();
                    intent.putExtra("isAdmin", isAdmin);
                    intent.putExtra("id", jobLog.id);
                    intent.putExtra("carNum", jobLog.carNum);
                    intent.putExtra("userName", jobLog.userName);
                    intent.putExtra("ton", jobLog.ton);
                    intent.putExtra("unloadingTon", jobLog.unloadingTon);
                    intent.putExtra("vkey", jobLog.vkey);
                    intent.putExtra("intentType", 2);
                    intent.putExtra("curDate", jobLog.jobDate);
                    intent.putExtra("groupId", jobLog.groupId);
                    intent.putExtra("userKey", jobLog.userKey);
                    intent.putExtra("shiftId", jobLog.shiftId);
                    intent.putExtra("shiftTitle", jobLog.shiftTitle);
                    intent.setClass(JobConfirmSimpleActivity.this, JobRecordActivity.class);
                    startActivity(intent);
                    dialog.dismiss();
                }

                @Override
                public void on4th() {
                    Intent intent = new Intent();
                    intent.putExtra("isAdmin", isAdmin);
                    intent.putExtra("id", jobLog.id);
                    intent.putExtra("carNum", jobLog.carNum);
                    intent.putExtra("userName", jobLog.userName);
                    intent.putExtra("ton", jobLog.ton);
                    intent.putExtra("unloadingTon", jobLog.unloadingTon);
                    intent.putExtra("vkey", jobLog.vkey);
                    intent.putExtra("intentType", 1);
                    intent.putExtra("curDate", jobLog.jobDate);
                    intent.putExtra("groupId", jobLog.groupId);
                    intent.putExtra("userKey", jobLog.userKey);
                    intent.putExtra("shiftId", jobLog.shiftId);
                    intent.putExtra("shiftTitle", jobLog.shiftTitle);
                    intent.setClass(JobConfirmSimpleActivity.this, JobRecordActivity.class);
                    startActivity(intent);
                    dialog.dismiss();
                }

                @Override
                public void on5th() {//采样路线
                    Intent intent = new Intent();
                    intent.putExtra("carNum", jobLog.carNum);
                    intent.putExtra("vkey", jobLog.vkey);
                    // The site is sent as business name and unloading site joined by a hyphen; for
                    // example, A and B become "A-B".
                    intent.putExtra("unloadingSite", jobLog.bsName + "-" + jobLog.unloadingSite);
                    intent.putExtra("receiveBsTime", jobLog.receiveBsTime);
                    intent.putExtra("receiveUnloadingTime", jobLog.receiveUnloadingTime);
                    intent.setClass(JobConfirmSimpleActivity.this, SettingTrackActivity.class);
                    startActivity(intent);
                    dialog.dismiss();
                }

                @Override
                public void on6th() {//卸货点管理
                    Intent intent = new Intent(JobConfirmSimpleActivity.this, UnloadPointManageActivity.class);
                    startActivity(intent);
                    dialog.dismiss();
                }

                @Override
                public void on7th() {//删除
                    // The delete request is built only when isAdmin is 1. Confirming sends
                    // updateJobLog for this row's position, and request() marks the row with
                    // status -1 on success.
                    if (isAdmin == 1) {
                        updateJobLog = ApiParams.getDeleteJob(jobLog.id);
                    }
                    TipsDialogFragment tipsDialogFragment = new TipsDialogFragment();
                    if (context instanceof JobConfirmSimpleActivity) {
                        tipsDialogFragment.setOnSureClickListener(which -> {
                            request(position, updateJobLog, -1);
                        });
                        Bundle b = new Bundle();
                        b.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_458));
                        tipsDialogFragment.setArguments(b);
                        tipsDialogFragment.show((((JobConfirmSimpleActivity) context)).getSupportFragmentManager(), "TipsDialogFragment");
                    }
                    dialog.dismiss();
                }

                @Override
                public void on8th() {
                    delNotUnload(jobLog);
                    dialog.dismiss();
                }

                @Override
                public void on9th() {
                    // Copies the row's loading, unloading, route and bonus units and prices into
                    // one bean that is passed as "same". Numeric fields are turned into strings
                    // where the bean takes text.
                    JobRoutePriceBean bean = new JobRoutePriceBean();
                    bean.setLoadingUnit(jobLog.loadingUnit);//装货单位
                    bean.setLoadingUnitDesc(jobLog.loadingUnitDesc);
                    bean.setLoadingPrice(jobLog.loadingPrice);//装货单价
                    bean.setUnloadingUnit(jobLog.unloadingUnit);//卸货单位
                    bean.setUnloadingUnitDesc(jobLog.unloadingUnitDesc);
                    bean.setUnloadingPrice(jobLog.unloadingPrice);//卸货单价
                    bean.setShipmentUnit(jobLog.shipmentUnit);//路线单位
                    bean.setShipmentUnitDesc(jobLog.shipmentUnitDesc);
                    bean.setPrice(String.valueOf(jobLog.shipmentBonus));//运价
                    bean.setBonusPercent(String.valueOf(jobLog.bonusPercent));//提成百分比
                    bean.setBonusUnit(jobLog.bonusUnit);
                    bean.setBonusUnitDesc(jobLog.bonusUnitDesc);
                    bean.setBonus(String.valueOf(jobLog.bonusPrice));//提成金额
                    Intent intent = new Intent(JobConfirmSimpleActivity.this, BatchPriceChangeActivity.class);
                    intent.putExtra("jobId", jobLog.jobId);
                    intent.putExtra("bsName", jobLog.bsName);
                    intent.putExtra("unloadingSite", jobLog.unloadingSite);
                    // The selection is just this row's price id, with isBatch false and isDefault
                    // 0.
                    intent.putExtra("selectIds", String.valueOf(jobLog.jobPriceId));
                    intent.putExtra("same", bean);
                    intent.putExtra("isBatch", false);
                    intent.putExtra("isDefault", 0);
                    startActivity(intent);
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    private void reCountJob(String loadTimeFrom, String loadTimeTo, String vkey, Integer reckonLoad,
                            Integer reckonUnLoad, Integer reckonHour) {
        // Asks the server to recount jobs starting from loadTimeFrom for the given vehicle. Its
        // one caller here sets only that date and vkey. The list reloads on error code 0, and
        // failures are ignored.
        mDisposable = RetrofitManager.INSTANCE.getRetrofit()
                .create(ApiService.class)
                .reCountJob(loadTimeFrom, loadTimeTo, vkey, reckonLoad, reckonUnLoad, reckonHour)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.getErrorCode() == 0) {
                        alv_ys.onRefresh();
                    }
                }, e -> {//请求出错
                });
    }

    //删除未卸货
    private void deleteUnLoad(int id, String deleteReason, String deleteDescription) {
        // On success, drivers first recount the day's jobs, and that recount's own success
        // triggers the reload. Other users reload at once. The server message is toasted whatever
        // the error code.
        mDisposable = RetrofitManager.INSTANCE.getRetrofit()
                .create(ApiService.class)
                .deleteUnload(id, deleteReason, deleteDescription)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.getErrorCode() == 0) {
                        if (BaseUser.currentUser.isDriverGroup == 1) {
                            reCountJob(queryDate, null, vkey, null, null, null);
                        } else {
                            alv_ys.onRefresh();
                        }
                    }
                    ToastUtil.showTextApi(JobConfirmSimpleActivity.this, result.getErrorStr(), result.getErrorCode());
                }, Throwable::fillInStackTrace);
    }

    //逾期未卸货编辑
    private void jumpDelayEdit(JobLog data, int status) {
        // status is 0 from the status-11 modify action and 1 from the status-13 car action.
        // isSimple true and the shown day are sent along with the row's fields.
        Intent intent = new Intent(this, ProductDelayUnloadEditActivity.class);
        intent.putExtra("id", data.id);
        intent.putExtra("carNum", data.carNum);
        intent.putExtra("vkey", data.vkey);
        intent.putExtra("receiveBsTime", data.receiveBsTime);
        intent.putExtra("userName", data.userName);
        intent.putExtra("userKey", data.userKey);
        intent.putExtra("bsId", data.bsId);
        intent.putExtra("bsName", data.bsName);
        intent.putExtra("index", data.index);
        intent.putExtra("status", status);
        intent.putExtra("jobRemark", data.jobRemark);
        intent.putExtra("queryDate", queryDate);
        intent.putExtra("isSimple", true);
        startActivity(intent);
    }

    private void request(final int jobLogPos, ApiRequest apiRequest, int status) {
        // Runs the request asynchronously and posts both outcomes to the UI thread through
        // BaseApp.activity before they touch the list or show a toast.
        OkHttpUtils.asyncGet(apiRequest, new IHttpListener() {
            @Override
            public void onSuccess(int resultCode, String resultMsg, HttpResult result) {
                BaseApp.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Marks the row at the captured position with the given status, redraws
                        // it, then reloads the whole list. jobLogPos must still be a valid index
                        // in jobLogs when this runs.
                        jobLogs.get(jobLogPos).status = status;
                        jobConfirmAlvAdapter.notifyDataSetChanged();
                        load();
                    }
                });
            }

            @Override
            public void onError(int resultCode, String resultMsg, HttpResult result) {
                BaseApp.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A failure only shows the server's message, and the row is left as it
                        // was.
                        BaseApp.showToast(resultMsg);
                    }
                });
            }
        });
    }

}
