/*
 * Collects one transport volume record (car, route, date, driver, shift, loading and unloading
 * times, tonnage and work time) on a form and passes it to JobLogBiz to be saved or updated.
 * onCreate binds the views. initData then seeds both times from the "curDate" extra, reads the
 * other intent extras through loadIntentData, and asks the presenter for either the existing
 * record (jobId > 0) or the configuration. The presenter replies through the JobLogView methods,
 * such as showJobLog, setDistance, setStatusCode, setGroupId and clearInput, which fill the form
 * and the shared fields. Picker pages opened from onClick write ids straight into the shared
 * jobLog and set the visible text. On save, that visible text is copied into jobLog before the
 * record is sent.
 */
package brameTra.jobManger.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import brameTra.base.BaseActivity;
import brameTra.base.RequestCodes;
import brameTra.base.UserSession;
import brameTra.carManger.model.Car;
import brameTra.carManger.view.CarSelectActivity;
import brameTra.carManger.view.DriverSelectActivity;
import brameTra.interfaces.ValueCallback;
import brameTra.jobManger.biz.JobLogBiz;
import brameTra.jobManger.model.Job;
import brameTra.rptManger.model.JobLog;
import brameTra.rptManger.model.JobPriceModel;
import brameTra.shiftManagement.model.ShiftManagement;
import brameTra.shiftManagement.view.ShiftSelectActivity;
import brameTra.user.model.SelectUser;
import brameTra.user.model.User;
import brameTra.utils.DateUtil;
import brameTra.widget.DateUtil.DatesActivity;
import brameTra.widget.WheelDateDialog;
import net.peldevia.bsms.R;

/*运量记录实现页面*/

public class JobRecordActivity extends BaseActivity implements View.OnClickListener, JobLogView {
    private TextView fromText;
    private TextView toText;
    private TextView dateText;
    private TextView saveText;
    private TextView carNumText;
    private TextView unloadingTimeText;
    private LinearLayout carLayout, jobLayout, dateLayout;
    private TextView titleText;

    private View dividerView;

    private TextView nameText;
    private TextView bsTimeText;
    private LinearLayout nameLayout, bsLayout, unloadingLayout;
    private TextView linePriceText;
    private LinearLayout linePriceLayout;
    private LinearLayout tonLayout;
    private LinearLayout unloadingTonLayout;
    private EditText tonEdit;
    private EditText unloadingTonEdit;
    private View tonLine;
    private View unloadingTonLine;

    private EditText workHoursEdit;
    private EditText workMinuteEdit;
    private TextView shiftText;
    private LinearLayout shiftLayout;

    /**
     * Key passed to loadLogDetail and copied into jobLog on save. It comes from the intent, else
     * from the session user, and is replaced when a car is picked.
     */
    private String vkey;
    /**
     * Group sent to the line price list. It is set from the intent, the session user's bound
     * group, a picked car, or the presenter through setGroupId.
     */
    private int groupId;
    /**
     * Set by the presenter or by a loaded record; updateTonVisibility compares it with 2 before
     * showing the tonnage underlines.
     */
    private int companyType;
    /**
     * Id of the record being edited. The intent default of 0 marks a new record, which selects
     * loadConfig instead of loadLogDetail and saveLog instead of updateLog.
     */
    private int jobId;
    private int shiftId;
    /**
     * Start values for the wheel date dialog, recomputed on every loading or unloading time click.
     * The month is 1-based here, which is why 1 is added to Calendar.MONTH.
     */
    private int pickYear;
    private int pickMonth;
    private int pickDay;
    private int pickHour;
    private int pickMinute;

    private String yearStr;
    private String monthStr;
    private String dayStr;
    private String hourStr;
    private String minuteStr;
    private String userKey;
    /**
     * Types 2 and 3 both lock the car and date rows; they differ only in the title they show.
     */
    private int intentType;       // intentType   1添加运量  2 修改运量 3增加运量

    /**
     * Kept in step with bsTimeText. A click on the loading row parses it as yyyy-MM-dd HH:mm to
     * seed the dialog.
     */
    private String bsTime = "";                                    //开始装车时间
    private JobLogBiz jobPresenter;
    /**
     * Record shared by every handler. Pickers write ids and prices into it as soon as they return,
     * but the text fields are copied in only at save time.
     */
    private JobLog jobLog;
    private String dateOnly;
    private String timeOnly;
    private String curDate;
    private SimpleDateFormat yearFormat, monthFormat, dayFormat, hourFormat, minuteFormat;
    /**
     * Created once with the activity, so the dialogs' fallback time is the moment the page opened,
     * not the moment of the click.
     */
    private Calendar calendar = Calendar.getInstance();
    private Date parsedDate = null;
    private String unloadingTime = "";

    /**
     * highlightTonLoss recolours only while this is true, so edits that are not typed into the ton
     * field do not change its colours.
     */
    private boolean tonFocused;// 吨位是否获取焦点
    private boolean unloadingTonFocused;

    /**
     * While this is 0, each non-empty edit of the ton field is mirrored into the unloading ton
     * field. It is re-read whenever the unloading field gains or loses focus.
     */
    private double lastUnloadingTon;//上次输入卸货吨位，默认为0

    private String carNum;
    private String shiftTitle;
    private String userName;
    /**
     * A value of 0 hides the driver row and the line price row.
     */
    private int isAdmin;

    /**
     * Parsed from fixed positions of curDate in initData and used to build the default time
     * strings.
     */
    private int curYear;
    private int curMonth;
    private int curDay;

    @Override
    public int getId() {
        // Lets the presenter read the id of the record being edited.
        return jobId;
    }

    @Override
    public void showJobLog(JobLog jobLog) {
        // Ignored for new records. For an existing record the loaded object replaces jobLog
        // entirely, so the userKey and shiftId set in loadIntentData are replaced by the server
        // copy's values.
        if (jobId > 0) {
            this.jobLog = jobLog;
            companyType = jobLog.companyType;
            updateTonVisibility();
            fromText.setText(jobLog.bsName);
            toText.setText(jobLog.unloadingSite);
            nameText.setText(jobLog.userName);
            shiftText.setText(jobLog.shiftTitle);
            bsTimeText.setText(jobLog.receiveBsTime);
            unloadingTimeText.setText(jobLog.receiveUnloadingTime);
            linePriceText.setText(jobLog.getJobPriceInfo()); //设置线路价格信息
            bsTime = jobLog.receiveBsTime;
            unloadingTime = jobLog.receiveUnloadingTime;

            // The divider appears only when both times are present; nothing here hides it again.
            if (!TextUtils.isEmpty(bsTime) && !TextUtils.isEmpty(jobLog.receiveUnloadingTime)) {
                dividerView.setVisibility(View.VISIBLE);
            }

            if (jobLog.isShowTon()) {
                tonLayout.setVisibility(View.VISIBLE);
                unloadingTonLayout.setVisibility(View.VISIBLE);
                // Tonnage is filled in only when ton > 0. For a record with zero ton, the fields
                // keep the two-decimal values that loadIntentData took from the intent.
                if (jobLog.ton > 0) {
                    tonEdit.setText(String.format(Locale.US, "%.2f", jobLog.ton));
                    unloadingTonEdit.setText(String.format(Locale.US, "%.2f", jobLog.unloadingTon));
                }

            } else {
                tonLayout.setVisibility(View.GONE);
                unloadingTonLayout.setVisibility(View.GONE);
            }
            // Work time is stored as total minutes and split back into two fields; for example,
            // 135 shows as 2 hours and 15 minutes.
            workHoursEdit.setText(jobLog.workMinute / 60 + "");
            workMinuteEdit.setText(jobLog.workMinute % 60 + "");
        }
    }


    /*吨位损耗率提示颜色更改*/
    private void highlightTonLoss() {

        // The loss ratio is (ton - unloadingTon) / ton, and an empty field counts as 0. For
        // example, ton 20 and unloading 19 give 0.05, which turns both underlines red when
        // maxLossRate is 0.03. Otherwise the focused ton line turns blue and the other line gray.
        if (tonFocused) {
            Double ton = TextUtils.isEmpty(tonEdit.getText().toString()) ? 0 : Double.parseDouble(tonEdit.getText().toString());
            Double unloadingTon = TextUtils.isEmpty(unloadingTonEdit.getText().toString()) ? 0 : Double.parseDouble(unloadingTonEdit.getText().toString());

            // Double division does not throw on zero. For example, ton 0 and unloading 0 give NaN,
            // which is never greater than the rate, so the lines take the non-red colours.
            if ((ton - unloadingTon) / ton > maxLossRate) {
                unloadingTonLine.setBackgroundColor(getResources().getColor(R.color.red));
                tonLine.setBackgroundColor(getResources().getColor(R.color.red));
            } else {
                tonLine.setBackgroundColor(getResources().getColor(R.color.btn_blue_normal));
                unloadingTonLine.setBackgroundColor(getResources().getColor(R.color.gray_pressed));
            }
        }

    }

    /**
     * Same ratio test, run while the unloading field has focus. In the non-red case the colours
     * are swapped, so the unloading line is blue and the ton line gray.
     */
    private void highlightUnloadingTonLoss() {
        if (unloadingTonFocused) {
            Double ton = TextUtils.isEmpty(tonEdit.getText().toString()) ? 0 : Double.parseDouble(tonEdit.getText().toString());
            Double unloadingTon = TextUtils.isEmpty(unloadingTonEdit.getText().toString()) ? 0 : Double.parseDouble(unloadingTonEdit.getText().toString());

            if ((ton - unloadingTon) / ton > maxLossRate) {
                unloadingTonLine.setBackgroundColor(getResources().getColor(R.color.red));
                tonLine.setBackgroundColor(getResources().getColor(R.color.red));
            } else {
                unloadingTonLine.setBackgroundColor(getResources().getColor(R.color.btn_blue_normal));
                tonLine.setBackgroundColor(getResources().getColor(R.color.gray_pressed));
            }
        }
    }

    @Override
    public void setGroupId(int groupId) {
        // Lets the presenter supply the group used when picking a line price.
        this.groupId = groupId;
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void clearInput() {
        // Closes the page instead of emptying the fields, so the presenter's call ends this form.
        finish();
    }

    @Override
    public void showError(String msg) {
        showErrorMessage(msg);
    }

    @Override
    public void showLoading(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void setDistance(double distance) {
        // The incoming value becomes maxLossRate, the threshold that both highlight methods
        // compare the loss ratio against.
        this.maxLossRate = distance;
    }

    @Override
    public void setStatusCode(int companyType) {
        // Stores the company type and reapplies the tonnage underline visibility.
        this.companyType = companyType;
        updateTonVisibility();
    }


    /**
     * Stays 0 until setDistance is called. At 0, any positive loss turns the underlines red.
     */
    private double maxLossRate;  //吨位损耗率

    /**
     * Must run after bindViews and after jobLog is created, because it writes into both the views
     * and jobLog.
     */
    @SuppressLint("SetTextI18n")
    private void loadIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            // The default of 0 marks a new record; the id is mirrored into jobLog.id.
            jobId = intent.getIntExtra("id", 0);
            jobLog.id = jobId;
            vkey = intent.getStringExtra("vkey");
            userKey = intent.getStringExtra("userKey");
            shiftId = intent.getIntExtra("shiftId", 0);
            groupId = intent.getIntExtra("groupId", 0);
            intentType = intent.getIntExtra("intentType", 0);
            isAdmin = intent.getIntExtra("isAdmin", 0);
            carNum = intent.getStringExtra("carNum");
            userName = intent.getStringExtra("userName");
            shiftTitle = intent.getStringExtra("shiftTitle");
            double ton = intent.getDoubleExtra("ton", 0);
            double unloadingTon = intent.getDoubleExtra("unloadingTon", 0);

            // Both tonnage fields are formatted to two decimals even when the extras are absent,
            // so they read 0.00. initData later parses the unloading value into lastUnloadingTon.
            tonEdit.setText(String.format(Locale.US, "%.2f", ton));
            unloadingTonEdit.setText(String.format(Locale.US, "%.2f", unloadingTon));
        }

        // The assignment inside the condition falls back to the session user's key only when the
        // intent gave none. The session car number and bound group are then used too. If the
        // session key is also empty, vkey stays empty and nothing else changes.
        if (TextUtils.isEmpty(vkey) && !TextUtils.isEmpty(vkey = UserSession.user.vkey)) {
            carNum = UserSession.user.carNum;
            groupId = UserSession.user.carBindGroupId;
        }
        if (isAdmin == 0) {
            nameLayout.setVisibility(View.GONE);                              //非管理员不能选择司机和线路价格
            linePriceLayout.setVisibility(View.GONE);
        }
        carNumText.setText(carNum);
        nameText.setText(userName);
        shiftText.setText(shiftTitle);
        // Intent values go into jobLog now. When an existing record loads, showJobLog replaces
        // jobLog and these values go with it.
        jobLog.userKey = userKey;
        jobLog.shiftId = shiftId;
        dateText.setText(curDate);


        // The presenter answers through showJobLog or the other view callbacks.
        if (jobId > 0) {
            jobPresenter.loadLogDetail(jobId, vkey);
        } else {
            jobPresenter.loadConfig();
        }
    }


    /**
     * Seeds both times and the date, then reads the intent. curDate must hold at least ten
     * characters with year, month and day at positions 0-4, 5-7 and 8-10.
     */
    protected void initData() {
        jobPresenter = new JobLogBiz(this, this);
        jobLog = new JobLog();
        curDate = getIntent().getStringExtra("curDate");
        Calendar calendar = Calendar.getInstance();
        curYear = Integer.parseInt(curDate.substring(0, 4));
        curMonth = Integer.parseInt(curDate.substring(5, 7));
        curDay = Integer.parseInt(curDate.substring(8, 10));
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // The parts are not zero-padded, so hour 9 and minute 5 appear as "9:5".
        unloadingTime = curYear + "-" + curMonth + "-" + curDay + " " + hour + ":" + minute;
        bsTime = curYear + "-" + curMonth + "-" + curDay + " " + hour + ":" + minute;
        bsTimeText.setText(bsTime);
        unloadingTimeText.setText(unloadingTime);
        // Runs after the times are seeded and jobLog exists. The title switch below depends on the
        // intentType it reads.
        loadIntentData();


        switch (intentType) {
            case 1:
                titleText.setText(getString(R.string.new_transportation_capacity));
                break;
            case 2:
                // Editing a record: the car and date rows stop responding to clicks and their text
                // is greyed.
                carLayout.setOnClickListener(null);
                dateLayout.setOnClickListener(null);
                titleText.setText(getString(R.string.modify_transportation_capacity));
                dateText.setTextColor(getResources().getColor(R.color.color_FF6F7C86));
                carNumText.setTextColor(getResources().getColor(R.color.color_FF6F7C86));
                break;
            case 3:
                titleText.setText(getString(R.string.new_transportation_capacity));
                // Same lockout as editing, but with the title for a new record.
                carLayout.setOnClickListener(null);
                dateLayout.setOnClickListener(null);
                carNumText.setTextColor(getResources().getColor(R.color.color_FF6F7C86));
                dateText.setTextColor(getResources().getColor(R.color.color_FF6F7C86));
                break;

        }
        // Tonnage listeners are attached after loadIntentData has set the fields, so that initial
        // text does not trigger copying or highlighting.
        bindTonListeners();
        workMinuteEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A value above 59 shows a tip and removes the last character typed. For example,
                // 7 then 5 gives 75, which goes back to 7. The deletion fires this watcher again
                // with the shorter text.
                String mins = s.toString();
                int min = TextUtils.isEmpty(mins) ? 0 : Integer.valueOf(mins);
                if (min > 59) {
                    showTip(getString(R.string.minutes_cannot_be_greater_than));
                    workMinuteEdit.getText().delete(s.length() - 1, s.length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Starts from the unloading value set by loadIntentData, so a nonzero unloading ton from
        // the intent turns off auto-copy from the start.
        lastUnloadingTon = Double.valueOf(unloadingTonEdit.getText().toString());
    }

    /*吨位，卸货吨位监听*/
    private void bindTonListeners() {
        tonEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                highlightTonLoss();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Mirroring calls setText on the unloading field, which runs that field's watcher;
                // it highlights only if the unloading field has focus.
                if (!TextUtils.isEmpty(editable.toString()) && lastUnloadingTon == 0) {
                    unloadingTonEdit.setText(tonEdit.getText().toString());
                }
            }
        });

        tonEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Records which field is active so that only that field's watcher recolours the
                // lines.
                tonFocused = hasFocus;
                highlightTonLoss();
            }
        });

        unloadingTonEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                unloadingTonFocused = hasFocus;
                String unloadingTonStr = unloadingTonEdit.getText().toString();
                // Entering or leaving the field takes a snapshot of its value. Once it holds a
                // nonzero number, edits to the ton field stop overwriting it.
                lastUnloadingTon = TextUtils.isEmpty(unloadingTonStr) ? 0 : Double.valueOf(unloadingTonStr);
                highlightUnloadingTonLoss();
            }
        });

        unloadingTonEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                highlightUnloadingTonLoss();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.tv_save:

                // Dates, times, names and car number are read from the visible labels. Ids and
                // prices were already written by the pickers.
                jobLog.jobDate = dateText.getText().toString();
                jobLog.receiveBsTime = bsTimeText.getText().toString();
                jobLog.receiveUnloadingTime = unloadingTimeText.getText().toString();
                jobLog.userName = nameText.getText().toString();
                jobLog.shiftTitle = shiftText.getText().toString();
                jobLog.carNum = carNumText.getText().toString();
                jobLog.vkey = vkey;
                String workHoursStr = workHoursEdit.getText().toString();
                int workHours = TextUtils.isEmpty(workHoursStr) ? 0 : Integer.valueOf(workHoursStr);
                String workMinuteStr = workMinuteEdit.getText().toString();
                int workMinute = TextUtils.isEmpty(workMinuteStr) ? 0 : Integer.valueOf(workMinuteStr);
                // For example, 2 hours and 15 minutes are saved as 135.
                jobLog.workMinute = 60 * workHours + workMinute;


                // Tonnage is read only when the record's isShowTon allows it; otherwise jobLog
                // keeps its earlier ton values.
                if (jobLog.isShowTon()) {
                    String tonStr = tonEdit.getText().toString();
                    jobLog.ton = TextUtils.isEmpty(tonStr) ? 0 : Double.parseDouble(tonStr);

                    String unloadingTonStr = unloadingTonEdit.getText().toString();
                    jobLog.unloadingTon = TextUtils.isEmpty(unloadingTonStr) ? 0 : Double.parseDouble(unloadingTonStr);
                }

                // Existing records are updated; new ones are saved.
                if (jobId > 0) {
                    jobPresenter.updateLog(jobLog);
                } else {
                    jobPresenter.saveLog(jobLog);
                }
                break;
            case R.id.ll_car:
                // Picking a car also replaces the driver name, group, key and userKey, overriding
                // any driver picked earlier.
                startPageWithCallback(CarSelectActivity.class, new ValueCallback() {
                    @Override
                    public void onValue(int requestCode, Object value) {
                        if (requestCode == RequestCodes.CAR_SELECT) {
                            if (value != null) {
                                Car car = (Car) value;
                                carNumText.setText(car.carNum);
                                nameText.setText(car.userName);
                                groupId = car.groupId;
                                vkey = car.vkey;
                                jobLog.userKey = car.userKey;
                            }
                        }
                    }
                });
                break;
            case R.id.ll_job:
                startPageWithCallback(JobSelectActivity.class, new ValueCallback() {
                    @Override
                    public void onValue(int requestCode, Object value) {
                        if (requestCode == RequestCodes.JOB_SELECT) {
                            if (value != null) {
                                Job job = (Job) value;
                                // A new route makes the chosen price invalid, so its id and all
                                // three unit values go back to 0 until a price is picked again.
                                jobLog.jobId = job.id;
                                jobLog.priceId = 0;
                                jobLog.shipmentUnit = 0;
                                jobLog.loadingUnit = 0;
                                jobLog.unloadingUnit = 0;
                                fromText.setText(job.bsName);
                                toText.setText(job.unloadingSite);
                                dividerView.setVisibility(View.VISIBLE);
                                // The shown price description and the chosen price are cleared
                                // because they belonged to the previous line.
                                linePriceText.setText("");
                            }
                        }

                    }
                });
                break;
            case R.id.ll_date:
                // The date page opens in single mode, seeded with the current date text. Only a
                // result with request code 11 is handled, and it carries the date in the returned
                // object's createTime.
                Bundle bundle = new Bundle();
                bundle.putBoolean("isSingle", true);
                bundle.putString("dateFrom", dateText.getText().toString());
                startPageForResult(DatesActivity.class, bundle, new ValueCallback() {
                    @Override
                    public void onValue(int requestCode, Object value) {
                        switch (requestCode) {
                            case 11:
                                if (value != null) {
                                    User user = (User) value;
                                    curDate = user.createTime;
                                    dateText.setText(curDate);
                                }
                                break;
                        }

                    }
                });
                break;
            case R.id.ll_name:
                startPageWithCallback(DriverSelectActivity.class, new ValueCallback() {
                    @Override
                    public void onValue(int requestCode, Object value) {
                        if (requestCode == RequestCodes.DRIVER_SELECT) {
                            // Sets the driver key in jobLog and shows the chosen name.
                            SelectUser user = (SelectUser) value;
                            jobLog.userKey = user.userKey;
                            nameText.setText(user.userName);
                        }

                    }
                });
                break;
            case R.id.ll_shift:
                startPageWithCallback(ShiftSelectActivity.class, new ValueCallback() {
                    @Override
                    public void onValue(int requestCode, Object value) {
                        // This callback tests only for null, not the request code. It stores the
                        // shift id and shows its title.
                        if (value != null) {
                            ShiftManagement shiftManagement = (ShiftManagement) value;
                            shiftText.setText(shiftManagement.title);
                            jobLog.shiftId = shiftManagement.id;
                        }
                    }
                });
                break;
            case R.id.ll_bs:
                // With no stored time, the dialog opens on the calendar taken when the page
                // opened. Otherwise the stored string is parsed; for example, "... 08:30" gives
                // pickHour 8 and pickMinute 30.
                if (TextUtils.isEmpty(bsTime)) {
                    pickYear = calendar.get(Calendar.YEAR);
                    pickMonth = calendar.get(Calendar.MONTH) + 1;
                    pickDay = calendar.get(Calendar.DAY_OF_MONTH);
                    pickHour = calendar.get(Calendar.HOUR_OF_DAY);
                    pickMinute = calendar.get(Calendar.MINUTE);

                } else {
                    try {
                        // Parses the stored string, then formats each part with a two- or
                        // four-digit pattern that Integer.valueOf turns back into a number.
                        parsedDate = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(bsTime);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    yearFormat = new SimpleDateFormat("yyyy");
                    monthFormat = new SimpleDateFormat("MM");
                    dayFormat = new SimpleDateFormat("dd");
                    hourFormat = new SimpleDateFormat("HH");
                    minuteFormat = new SimpleDateFormat("mm");

                    yearStr = yearFormat.format(parsedDate);
                    monthStr = monthFormat.format(parsedDate);
                    dayStr = dayFormat.format(parsedDate);
                    hourStr = hourFormat.format(parsedDate);
                    minuteStr = minuteFormat.format(parsedDate);

                    pickYear = Integer.valueOf(yearStr);
                    pickMonth = Integer.valueOf(monthStr);
                    pickDay = Integer.valueOf(dayStr);
                    pickHour = Integer.valueOf(hourStr);
                    pickMinute = Integer.valueOf(minuteStr);
                }

                final WheelDateDialog dialog = new WheelDateDialog(this, getString(R.string.Please_select_a_start_date), pickYear, pickMonth, pickDay, pickHour, pickMinute);
                dialog.show();
                dialog.setListener(new WheelDateDialog.DateSelectListener() {
                    @Override
                    public void onDateSelected(String year, String month, String day, String hour, String minute) {
                        // The dialog's strings are joined as given. The label is updated before
                        // updateWorkHours runs, because that method reads the labels.
                        bsTime = year + "-" + month + "-" + day + " " + hour + ":" + minute;
                        dateOnly = year + "-" + month + "-" + day;
                        timeOnly = hour + ":" + minute;
                        dialog.dismiss();
                        bsTimeText.setText(bsTime);
                        updateWorkHours();
                    }
                });
                break;
            case R.id.ll_unloading:
                // Same flow as the loading time, but for the unloading time string.
                if (TextUtils.isEmpty(unloadingTime)) {
                    pickYear = calendar.get(Calendar.YEAR);
                    pickMonth = calendar.get(Calendar.MONTH) + 1;
                    pickDay = calendar.get(Calendar.DAY_OF_MONTH);
                    pickHour = calendar.get(Calendar.HOUR_OF_DAY);
                    pickMinute = calendar.get(Calendar.MINUTE);

                } else {
                    try {
                        parsedDate = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(unloadingTime);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    yearFormat = new SimpleDateFormat("yyyy");
                    monthFormat = new SimpleDateFormat("MM");
                    dayFormat = new SimpleDateFormat("dd");
                    hourFormat = new SimpleDateFormat("HH");
                    minuteFormat = new SimpleDateFormat("mm");

                    yearStr = yearFormat.format(parsedDate);
                    monthStr = monthFormat.format(parsedDate);
                    dayStr = dayFormat.format(parsedDate);
                    hourStr = hourFormat.format(parsedDate);
                    minuteStr = minuteFormat.format(parsedDate);

                    pickYear = Integer.valueOf(yearStr);
                    pickMonth = Integer.valueOf(monthStr);
                    pickDay = Integer.valueOf(dayStr);
                    pickHour = Integer.valueOf(hourStr);
                    pickMinute = Integer.valueOf(minuteStr);
                }

                // This dialog uses the same title string as the start time dialog.
                final WheelDateDialog dialog1 = new WheelDateDialog(this, getString(R.string.Please_select_a_start_date), pickYear, pickMonth, pickDay, pickHour, pickMinute);
                dialog1.show();
                dialog1.setListener(new WheelDateDialog.DateSelectListener() {
                    @Override
                    public void onDateSelected(String year, String month, String day, String hour, String minute) {
                        unloadingTime = year + "-" + month + "-" + day + " " + hour + ":" + minute;
                        dateOnly = year + "-" + month + "-" + day;
                        timeOnly = hour + ":" + minute;
                        dialog1.dismiss();
                        unloadingTimeText.setText(unloadingTime);
                        // Recomputes work time from the two labels after the unloading time
                        // changes.
                        updateWorkHours();
                    }
                });
                break;
            case R.id.ll_line_price:
                Bundle bundle1 = new Bundle();
                // Passes the chosen route's id, which is 0 before any route is picked, together
                // with the current group.
                bundle1.putInt("jobId", jobLog.jobId);
                bundle1.putInt("groupId", groupId);
                startPageForResult(JobPriceListActivity.class, bundle1, new ValueCallback() {
                    @Override
                    public void onValue(int requestCode, Object value) {
                        if (requestCode == RequestCodes.JOB_PRICE_SELECT) {
                            if (value != null) {
                                JobPriceModel jobPrice = (JobPriceModel) value;
                                // The chosen price sets its id and all three unit values in
                                // jobLog, overwriting the zeros left by a route change.
                                jobLog.priceId = jobPrice.id;
                                jobLog.shipmentUnit = jobPrice.shipmentUnit;
                                jobLog.loadingUnit = jobPrice.loadingUnit;
                                jobLog.unloadingUnit = jobPrice.unloadingUnit;
                                linePriceText.setText(jobPrice.getJobPriceInfo());

                                // Field and underline visibility follow the chosen price's own
                                // isShowTon.
                                if (jobPrice.isShowTon()) {          //展示卸货吨位
                                    tonLayout.setVisibility(View.VISIBLE);
                                    unloadingTonLayout.setVisibility(View.VISIBLE);
                                    unloadingTonLine.setVisibility(View.VISIBLE);
                                    tonLine.setVisibility(View.VISIBLE);
                                } else {                /*不展示卸货吨位*/
                                    tonLayout.setVisibility(View.GONE);
                                    unloadingTonLayout.setVisibility(View.GONE);
                                    unloadingTonLine.setVisibility(View.GONE);
                                    tonLine.setVisibility(View.GONE);
                                }
                            }
                        }

                    }
                });
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindViews, and the views bound before initData, because
        // initData writes into them.
        setContentView(R.layout.activity_job_log_record);
        bindViews();
        initData();
    }



    @Override
    protected void onResume() {
        // Only forwards to the superclass; no state is refreshed when the page returns to the
        // front.
        super.onResume();
    }

    /**
     * Finds every view by id and sends the row, save and ton clicks to onClick, which dispatches
     * on the view id.
     */
    protected void bindViews() {
        carNumText = (TextView) findViewById(R.id.tv_car_num);
        fromText = (TextView) findViewById(R.id.tv_from);
        toText = (TextView) findViewById(R.id.tv_to);
        carLayout = (LinearLayout) findViewById(R.id.ll_car);
        jobLayout = (LinearLayout) findViewById(R.id.ll_job);

        saveText = (TextView) findViewById(R.id.tv_save);
        dateLayout = (LinearLayout) findViewById(R.id.ll_date);
        dateText = (TextView) findViewById(R.id.tv_date);
        titleText = (TextView) findViewById(R.id.tv_title);
        dividerView = findViewById(R.id.view);

        nameText = (TextView) findViewById(R.id.tv_name);
        bsTimeText = (TextView) findViewById(R.id.tv_bs);
        unloadingTimeText = (TextView) findViewById(R.id.tv_unloading);
        nameLayout = (LinearLayout) findViewById(R.id.ll_name);
        bsLayout = (LinearLayout) findViewById(R.id.ll_bs);
        unloadingLayout = (LinearLayout) findViewById(R.id.ll_unloading);
        linePriceText = (TextView) findViewById(R.id.tv_line_price);

        linePriceLayout = (LinearLayout) findViewById(R.id.ll_line_price);

        tonLayout = (LinearLayout) findViewById(R.id.ll_ton);
        tonEdit = (EditText) findViewById(R.id.et_ton);
        unloadingTonEdit = (EditText) findViewById(R.id.et_unloading_ton);

        unloadingTonLine = findViewById(R.id.v_unloading_ton);
        tonLine = findViewById(R.id.v_ton);

        unloadingTonLayout = (LinearLayout) findViewById(R.id.ll_unloading_ton);

        workHoursEdit = (EditText) findViewById(R.id.et_working_hours);
        workMinuteEdit = (EditText) findViewById(R.id.et_working_minute);
        shiftText = (TextView) findViewById(R.id.tv_shift);
        shiftLayout = (LinearLayout) findViewById(R.id.ll_shift);

        saveText.setOnClickListener(this);
        carLayout.setOnClickListener(this);
        nameLayout.setOnClickListener(this);
        jobLayout.setOnClickListener(this);
        dateLayout.setOnClickListener(this);
        bsLayout.setOnClickListener(this);
        unloadingLayout.setOnClickListener(this);
        linePriceLayout.setOnClickListener(this);
        tonEdit.setOnClickListener(this);

        shiftLayout.setOnClickListener(this);
    }

    /**
     * Shows the two tonnage underlines only when companyType is 2 and jobLog allows tonnage. It
     * never hides them.
     */
    public void updateTonVisibility() {
        if (companyType == 2 && jobLog.isShowTon()) {
            tonLine.setVisibility(View.VISIBLE);
            unloadingTonLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads the two labels, not the fields. compareMinutes results of 1 or 2 count as the
     * unloading time being later.
     */
    private void updateWorkHours() {
        String bsTime = bsTimeText.getText().toString();
        String unloadingTime = unloadingTimeText.getText().toString();
        String text;
        int times = DateUtil.compareMinutes(unloadingTime, bsTime);
        if (times == 1 || times == 2) {// 卸货时间大于装车时间
            // The result is split on dashes into days, hours and minutes, and days are folded into
            // hours. For example, "1-3-20" shows as 27 hours and 20 minutes.
            text = DateUtil.formatDurationDashes(unloadingTime, bsTime);
            String[] result = text.split("-");
            String day = result[0];
            String haour = result[1];
            String minute = result[2];

            int fjournal = Integer.valueOf(day);
            int fHaour = Integer.valueOf(haour);

            int workhours = fjournal * 24 + fHaour * 1;
            workHoursEdit.setText(String.valueOf(workhours));
            workMinuteEdit.setText(String.valueOf(minute));
        } else {
            // Any other comparison result leaves both work time fields unchanged and shows a
            // toast.
            showToast(getString(R.string.Loading_cannot_be_greater_than_unloading));
        }
    }

}
