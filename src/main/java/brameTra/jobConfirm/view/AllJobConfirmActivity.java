/*
 * Lists every vehicle's job confirmation for one date and runs a bulk recount. AllJobConfirmBiz
 * loads rows on pull-to-refresh or load-more and reports back through setItems, onLoadResult,
 * showExtraInfo and notifyChanged, while getVkey gives it the current date string. The adapter
 * shares the allJobConfirms and displayedJobConfirms instances, so both are refilled in place. A
 * recount copies all rows into pendingConfirms and recalculates them one at a time: each
 * hideProgress or showEmpty call drops the head of the queue and starts the next, then refreshes
 * the list once the queue is empty.
 */
package brameTra.jobConfirm.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.base.UserSession;
import brameTra.enums.ALVActionType;
import brameTra.enums.ALVRefreshMode;
import brameTra.interfaces.ActionCallback;
import brameTra.interfaces.ValueCallback;
import brameTra.jobConfirm.adapter.AllJobConfirmAdapter;
import brameTra.jobConfirm.biz.AllJobConfirmBiz;
import brameTra.jobConfirm.model.AllJobConfirm;
import brameTra.jobConfirm.model.AllJobConfirmExtraInfo;
import brameTra.jobManger.view.JobRecordActivity;
import brameTra.user.model.User;
import brameTra.utils.DateUtil;
import brameTra.widget.AutoListView;
import brameTra.widget.CommonAlertDialog;
import brameTra.widget.DateUtil.DatesActivity;

import net.peldevia.bsms.R;

/**
 * 所有车辆某一天的出工确认列表
 */
public class AllJobConfirmActivity extends BaseActivity implements AllJobConfirmView, View.OnClickListener {

    /**
     * The selected date; getVkey returns it, so loads and recounts use whatever it holds at call
     * time.
     */
    private String currentDate = "";
    private AutoListView jobConfirmListView;
    private TextView dateText;
    private TextView confirmButton;
    private EditText carNumEdit;

    private LinearLayout leftBoxLayout;

    private TextView allCountText;
    private TextView shipmentCountText;
    private TextView addButton;

    /**
     * Full result set shared with the adapter and returned by getItems; the recount queue is
     * copied from it.
     */
    private List<AllJobConfirm> allJobConfirms;
    /**
     * Rows currently shown; item clicks index into this list, not into allJobConfirms.
     */
    private List<AllJobConfirm> displayedJobConfirms;
    /**
     * Rows still to recalculate, with the row in progress at its head; it is created only when a
     * recount is confirmed and is null before that.
     */
    private List<AllJobConfirm> pendingConfirms;
    private AllJobConfirmAdapter jobConfirmAdapter;
    private AllJobConfirmBiz jobConfirmBiz;
    private FrameLayout datePreLayout;
    private FrameLayout dateNextLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Setting up content views
        setContentView(R.layout.activity_all_job_confirm);

        // Initializing the views and the business object
        initViews();

        // Setting up UI listeners for views
        setupListeners();
    }

    /**
     * Creates both lists and the business object that setupListeners later uses to build the
     * adapter, so this must run first.
     */
    protected void initViews() {
        allJobConfirms = new ArrayList<>();
        displayedJobConfirms = new ArrayList<>();
        jobConfirmBiz = new AllJobConfirmBiz(this, this);

        jobConfirmListView = findViewById(R.id.list);
        carNumEdit = findViewById(R.id.et_car_num);
        confirmButton = findViewById(R.id.tv_job_confirm);
        datePreLayout = findViewById(R.id.fl_date_pre);
        dateText = findViewById(R.id.tv_date);
        dateNextLayout = findViewById(R.id.fl_date_next);

        allCountText = findViewById(R.id.name_car_all_count);
        shipmentCountText = findViewById(R.id.name_car_chu_count);

        LinearLayout boxLayout = findViewById(R.id.ll_box);
        leftBoxLayout = findViewById(R.id.ll_boder_left);
        addButton = findViewById(R.id.btn_add);

        View dividerView = findViewById(R.id.view_v);

        // The basic version hides the box layout and its divider
        if (UserSession.user.isBasicVersion()) {
            boxLayout.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
        }
    }

    protected void setupListeners() {
        datePreLayout.setOnClickListener(this);
        dateNextLayout.setOnClickListener(this);
        dateText.setOnClickListener(this);
        leftBoxLayout.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        carNumEdit.setOnClickListener(this);
        addButton.setOnClickListener(this);

        Intent intent = getIntent();
        if (intent != null)
            currentDate = intent.getStringExtra("curDate");
        // getStringExtra can return null, and TextUtils.isEmpty treats that like an empty string,
        // so the fallback below applies in both cases.
        if (TextUtils.isEmpty(currentDate)) {
            currentDate = UserSession.deviceId;
        }

        dateText.setText(currentDate);

        // The adapter keeps these two list instances, which is why setItems refills them instead
        // of replacing them.
        jobConfirmAdapter = new AllJobConfirmAdapter(displayedJobConfirms, allJobConfirms, this);

        // Add car number filter
        carNumEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                jobConfirmAdapter.filterByCarNum(s.toString());
            }
        });
        // Pull to refresh and load more
        jobConfirmListView.setRefreshMode(ALVRefreshMode.BOTH);
        jobConfirmListView.setOnRefreshListener(new AutoListView.RefreshListener() {
            @Override
            public void onRefresh() {
                jobConfirmBiz.loadAllJobConfirms(ALVActionType.onRefresh);
            }
        });
        jobConfirmListView.setOnLoadListener(new AutoListView.LoadListener() {
            @Override
            public void onLoadMore() {
                jobConfirmBiz.loadAllJobConfirms(ALVActionType.onLoad);
            }
        });
        // Add on item click listener
        jobConfirmListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Click positions run one ahead of the data index, so position 1 opens
                // displayedJobConfirms[0]; the filtered list is used so the opened row matches the
                // one shown.
                AllJobConfirm bean = displayedJobConfirms.get(position - 1);
                Bundle bundle = new Bundle();
                // The page date, not a per-row date, is sent to the detail page as log_date.
                bundle.putString("log_date", currentDate);
                bundle.putString("vkey", bean.vkey);
                bundle.putString("car_num", bean.carNum);
                bundle.putString("user_name", bean.userName);
                bundle.putInt("groupId", bean.groupId);
                bundle.putString("userKey", bean.userKey);
                bundle.putInt("shiftId", bean.shiftId);
                bundle.putString("shiftTitle", bean.shiftTitle);
                startPageWithBundle(JobConfirmActivity.class, bundle);
                // Clearing the field fires afterTextChanged, so filterByCarNum runs again with an
                // empty string.
                carNumEdit.setText("");
            }
        });
        jobConfirmListView.setAdapter(jobConfirmAdapter);
    }

    // Refreshes the list and hides the progress once recounting is done
    public void onLoadFinished() {
        jobConfirmListView.fireRefresh();
        hideLoadingDialog();
    }

    @Override
    public void onLoadResult(boolean success, int totalCount) {
        jobConfirmListView.onDataLoaded(success);
        jobConfirmListView.setEndMark(totalCount);
    }

    @Override
    public void setItems(List<AllJobConfirm> items) {
        // allJobConfirms and displayedJobConfirms keep their own instances because the adapter was
        // built around them and must see the new rows.
        if (allJobConfirms != items) {
            allJobConfirms.clear();
            allJobConfirms.addAll(items);
        }
        // The displayed list is reset to every loaded row on each load, so rows hidden by an
        // earlier car-number filter show up again.
        displayedJobConfirms.clear();
        displayedJobConfirms.addAll(items);
    }

    public void showProgress(String message) {
        showLoadingDialog(message);
    }

    @Override
    public void hideProgress() {
        // Drops the row that just finished. With rows A, B and C, the dialog starts A; this call
        // removes A and starts B, then removes B and starts C, then removes C and finishes.
        pendingConfirms.remove(0);
        if (pendingConfirms == null || pendingConfirms.size() == 0) {
            onLoadFinished();
            jobConfirmListView.fireRefresh();
            return;
        }
        // Recalculates the next queued row for the current date; its result arrives here or in
        // showEmpty again.
        jobConfirmBiz.recalculate(getVkey(), pendingConfirms.get(0).vkey);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showExtraInfo(AllJobConfirmExtraInfo info) {
        // hideKm is handed to the adapter as its job type before the counts are drawn.
        jobConfirmAdapter.setJobType(info.hideKm);

        // Shows running vehicles over all vehicles; for example, runQty 12 and carQty 30 give "12
        // / 30".
        allCountText.setText(info.runQty + " / " + info.carQty);
        // Appending an empty string produces a String; setText with a bare int would be read as a
        // resource id.
        shipmentCountText.setText(info.shipmentQty + "");
    }

    @Override
    public void showEmpty() {
        // Advances the recount the same way as hideProgress, so a row that comes back empty does
        // not stall the queue.
        pendingConfirms.remove(0);
        if (pendingConfirms == null || pendingConfirms.size() == 0) {
            onLoadFinished();
            jobConfirmListView.fireRefresh();
            return;
        }
        jobConfirmBiz.recalculate(getVkey(), pendingConfirms.get(0).vkey);
    }

    @Override
    public String getVkey() {
        // The page date serves as this key and is the first argument to every recalculate call.
        return currentDate;
    }

    @Override
    public List<AllJobConfirm> getItems() {
        return allJobConfirms;
    }

    @Override
    public void notifyChanged() {
        jobConfirmAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and each time the screen comes back to the foreground, so the list
        // reloads for the current date.
        jobConfirmListView.fireRefresh();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Previous day
            case R.id.fl_date_pre:
                // DateUtil.addDays moves the date string by a count of days; the label and the
                // reload both read the updated currentDate.
                currentDate = DateUtil.addDays(currentDate, -1);
                dateText.setText(currentDate);
                jobConfirmListView.fireRefresh();
                break;
            case R.id.fl_date_next:
                currentDate = DateUtil.addDays(currentDate, 1);
                dateText.setText(currentDate);
                jobConfirmListView.fireRefresh();
                break;
            case R.id.tv_date:
                Bundle bundle = new Bundle();
                bundle.putBoolean("isSingle", true);
                bundle.putString("dateFrom", dateText.getText().toString());
                startPageForResult(DatesActivity.class, bundle, new ValueCallback() {
                    @Override
                    public void onValue(int tag, Object value) {
                        switch (tag) {
                            // Tag 11 carries the picked date in a User's createTime; the date
                            // changes here without firing a refresh.
                            case 11:
                                if (value != null) {
                                    User user = (User) value;
                                    currentDate = user.createTime;
                                    dateText.setText(currentDate);
                                }
                                break;
                        }
                    }
                });
                break;
            case R.id.tv_job_confirm:
                // The recount runs only from the dialog's onCancel callback; onStart just closes
                // the dialog.
                CommonAlertDialog dialog = new CommonAlertDialog(context);
                dialog.showDialog(getString(R.string.make_sure_to_recount), getString(R.string.cancel),
                        getString(R.string.sure), new ActionCallback() {
                            @Override
                            public void onStart() {
                                dialog.dismiss();
                            }

                            @Override
                            public void onCancel() {
                                // The rows are copied so that removing finished rows leaves the
                                // adapter's list untouched.
                                pendingConfirms = new ArrayList<>();
                                pendingConfirms.addAll(allJobConfirms);
                                // With no rows, nothing is recalculated and no progress dialog is
                                // shown.
                                if (pendingConfirms == null || pendingConfirms.size() == 0)
                                    return;
                                showProgress(context.getString(R.string.recalculating) + getVkey() + "...");
                                // Starts with the head row; the rest follow from hideProgress and
                                // showEmpty.
                                jobConfirmBiz.recalculate(getVkey(), pendingConfirms.get(0).vkey);
                                dialog.dismiss();
                            }
                        });
                // falls through
            case R.id.et_car_num:
                // This is also reached right after the confirm dialog is shown, because that case
                // has no break.
                carNumEdit.setCursorVisible(true);
                break;
            case R.id.btn_add:
                Intent intent = new Intent();
                intent.putExtra("isAdmin", 1);
                intent.putExtra("isBsOnClick", true);
                intent.putExtra("intentType", 1);
                intent.putExtra("curDate", currentDate);
                intent.setClass(context, JobRecordActivity.class);
                startActivity(intent);
                break;
        }
    }
}
