/*
 * An Android screen for vehicle-use requests where one layout serves four modes, picked by the
 * "type" intent extra: creating or editing a request, approving it, asking for a delay, or
 * rejecting it. initData reads the extras, hides the sections the mode does not use, and asks
 * CarApprovalEditBiz to load the record when an id is given; the loaded record comes back through
 * showApprovalResult. Taps on fields open child pages through startPageWithCallback (purpose, car,
 * driver), wheel dialogs for times, or a yes/no dialog, and each writes its pick into a text view
 * or key field. Save reads those fields, validates them for the current mode and passes them to
 * the biz object's submit, update or audit. showMsg, showStatus and close are this screen's side
 * of the ApprovalView the biz object is built with.
 */
package brameTra.carApproval.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.carApproval.biz.CarApprovalEditBiz;
import brameTra.carApproval.model.CarApproval;
import brameTra.carApproval.model.PurposeSelect;
import brameTra.carManger.model.Car;
import brameTra.interfaces.ValueCallback;
import brameTra.model.SelectKv;
import brameTra.user.model.SelectUser;
import brameTra.utils.DateUtil;
import brameTra.widget.SelectDialog;
import brameTra.widget.WheelDateDialog;
import brameTra.widget.SelectKvListener;
import brameTra.wxapi.ContentLengthFilter;
import net.peldevia.bsms.R;

/**
 * Acts both as the ApprovalView handed to CarApprovalEditBiz and as the single click listener for
 * every tappable field, so onClick dispatches on the view id.
 */
public class CarApprovalAddActivity extends BaseActivity implements ApprovalView, View.OnClickListener {
    private EditText destinationInput, remarksInput;
    private TextView purposeText, expectTimeText, saveButton, departTimeText,
            driverText, carNumText, remarksCountText, titleText, startTimeText, selfDriveText, returnTimeText,
            delayTimeText,caseText;
    private LinearLayout diverLayout, sendLayout, approvalLayout, delayTimeLayout,caseLayout;
    private ScrollView sendScrollView;
    private CarApprovalEditBiz carApprovalBiz;
    /**
     * carKey and driverKey start null and are filled only by the car and driver pickers; audit
     * receives them as they stand. originalReturnTime comes from the "delayTime" extra and is the
     * floor a new delay time must pass on save. The five text fields are scratch values used while
     * splitting a parsed date.
     */
    private String carKey, driverKey, originalReturnTime, yearText, monthText, dayText, hourText, minuteText;
    /**
     * purposeId stays 0 until a purpose is picked or loaded, which the save check "purposeId <= 0"
     * treats as missing. selfDriving is 1 for yes. approveState is set to 1 or 2 right before the
     * approve or reject call. The picker fields hold the wheel dialog's starting values, with
     * pickerMonth counted from 1.
     */
    private int type, purposeId, selfDriving, approvalId, pickerYear, pickerMonth, pickerDay, pickerHour, pickerMinute, approveState = 1;
    /**
     * Rebuilt on every click of a time field that already holds text.
     */
    private SimpleDateFormat yearFormat, monthFormat, dayFormat, hourFormat, minuteFormat;
    /**
     * Created once, when the activity is created, so an empty time field opens its dialog at that
     * moment and not at the moment of the click.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Shared by all five time branches; it holds the last value parsed.
     */
    private Date parsedDate = null;
    private TextView driverTitleText;
    /**
     * Filled at the end of initData; the id of the entry chosen in the yes/no dialog becomes
     * selfDriving.
     */
    private List<SelectKv> selfDriveOptions;

    @Override
    public void showMsg(String msg) {
        // Save validation and the biz object both report through this short toast.
        showShortToast(msg);
    }

    @Override
    public void showLoading() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews looks up its views, and initData needs those
        // views bound, so the order of these three calls matters.
        setContentView(R.layout.car_approval_add_activity);
        initViews();
        initData();
    }

    @Override
    protected void initViews() {
        // Binds every field and then registers this activity as click listener. The driver pick is
        // opened by tapping diverLayout, not driverText.
        remarksInput = (EditText) findViewById(R.id.et_remarks);
        purposeText = (TextView) findViewById(R.id.tv_use);
        expectTimeText = (TextView) findViewById(R.id.tv_expect_time);
        saveButton = (TextView) findViewById(R.id.tv_save);
        titleText = (TextView) findViewById(R.id.tv_title);
        startTimeText = (TextView) findViewById(R.id.tv_start_time);
        selfDriveText = (TextView) findViewById(R.id.tv_self_diver);
        destinationInput = (EditText) findViewById(R.id.et_destination);
        causeInput = (EditText) findViewById(R.id.et_cause);
        carNumText = (TextView) findViewById(R.id.tv_car_num);
        returnTimeText = (TextView) findViewById(R.id.tv_return_time);
        departTimeText = (TextView) findViewById(R.id.tv_start_time2);
        driverText = (TextView) findViewById(R.id.tv_diver);
        diverLayout = (LinearLayout) findViewById(R.id.ll_diver);
        sendLayout = (LinearLayout) findViewById(R.id.ll_send);
        sendScrollView = (ScrollView) findViewById(R.id.sl_send);
        approvalLayout = (LinearLayout) findViewById(R.id.ll_approval);
        delayTimeText = (TextView) findViewById(R.id.tv_delay_time);
        delayTimeLayout = (LinearLayout) findViewById(R.id.ll_delay_time);
        remarksCountText = (TextView) findViewById(R.id.tv_remarks_number);
        driverTitleText = (TextView) findViewById(R.id.tv_title_diver);
        caseText = (TextView) findViewById(R.id.tv_case);
        caseLayout = (LinearLayout) findViewById(R.id.ll_case);
        selfDriveText.setOnClickListener(this);
        startTimeText.setOnClickListener(this);
        expectTimeText.setOnClickListener(this);
        purposeText.setOnClickListener(this);
        diverLayout.setOnClickListener(this);
        departTimeText.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        returnTimeText.setOnClickListener(this);
        carNumText.setOnClickListener(this);
        diverLayout.setOnClickListener(this);
        delayTimeText.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        Intent i = getIntent();
        // An "id" of 0 (the default) means a new request, so no detail is loaded. A missing "type"
        // gives 0, which falls through to create/edit mode below.
        approvalId = i.getIntExtra("id", 0);
        type = i.getIntExtra("type", 0);
        selfDriving = i.getIntExtra("isSelfDriving", 0);
        String etime=i.getStringExtra("expectTime");
        String time=i.getStringExtra("departTime");
        // This value is both shown in the delay row and kept as the comparison floor used by save
        // in delay mode.
        originalReturnTime=i.getStringExtra("delayTime");
        departTimeText.setText(time);
        returnTimeText.setText(etime);
        delayTimeText.setText(originalReturnTime);
        // Built with this screen as its view, and before loadDetail further down, which depends on
        // it.
        carApprovalBiz = new CarApprovalEditBiz(this);
        // ContentLengthFilter runs on input first; the watcher below adds its own cap of 200
        // characters on top.
        remarksInput.setFilters(new InputFilter[]{new ContentLengthFilter()});
        remarksInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter is rewritten on every change. Pasting text that would give 205
                // characters first shows "205/200". The setText below then fires this method again
                // with 200 characters, so it ends at "200/200".
                remarksCountText.setText(s.length() + "/200");
                if (s.length() > 200) {
                    showShortToast(getResources().getString(R.string.Enter_up_to_two_hundred_characters));
                    // Keeps the first 200 characters. setText moves the cursor, so
                    // setSelection(200) puts it back at the end of the trimmed text.
                    remarksInput.setText(s.toString().substring(0, 200));
                    remarksInput.setSelection(200);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // type: 1 approve, 3 request a delay, 4 reject, anything else creates or edits a request
        if (type == 1) {
            // Approve mode shows only approvalLayout. It hides the request form, the delay row and
            // the reason field.
            titleText.setText(getString(R.string.adopt));
            approvalLayout.setVisibility(View.VISIBLE);
            sendLayout.setVisibility(View.GONE);
            sendScrollView.setVisibility(View.GONE);
            delayTimeLayout.setVisibility(View.GONE);
            caseText.setVisibility(View.GONE);
            caseLayout.setVisibility(View.GONE);

        } else if (type == 3) {
            // Delay mode shows the delay row and hides the request form, approval section and
            // reason field.
            titleText.setText(getString(R.string.application_delay));
            approvalLayout.setVisibility(View.GONE);
            sendLayout.setVisibility(View.GONE);
            sendScrollView.setVisibility(View.GONE);
            caseText.setVisibility(View.GONE);
            caseLayout.setVisibility(View.GONE);
            delayTimeLayout.setVisibility(View.VISIBLE);
        } else if (type == 4) {
            // Reject mode shows only the reason field (caseText and caseLayout), which save
            // requires to be filled.
            titleText.setText(getString(R.string.refuse));
            approvalLayout.setVisibility(View.GONE);
            sendLayout.setVisibility(View.GONE);
            sendScrollView.setVisibility(View.GONE);
            delayTimeLayout.setVisibility(View.GONE);
            caseText.setVisibility(View.VISIBLE);
            caseLayout.setVisibility(View.VISIBLE);
        } else {
            // Create/edit mode shows the request form (sendLayout and its scroll view) and hides
            // the three review sections.
            approvalLayout.setVisibility(View.GONE);
            sendLayout.setVisibility(View.VISIBLE);
            sendScrollView.setVisibility(View.VISIBLE);
            delayTimeLayout.setVisibility(View.GONE);
            caseText.setVisibility(View.GONE);
            caseLayout.setVisibility(View.GONE);
        }
        if (approvalId > 0) {
            // Runs for every mode once an id is present. The record arrives later in
            // showApprovalResult and fills the request form.
            carApprovalBiz.loadDetail(approvalId);
        }
        if (selfDriving == 1) {
            // Self-driving requests need no driver, so both the driver row and its title are
            // hidden.
            diverLayout.setVisibility(View.GONE);
            driverTitleText.setVisibility(View.GONE);

        }

        selfDriveOptions = new ArrayList<>();
        // The empty list made on the line above is replaced at once by the list from YesNoOptions.
        selfDriveOptions = YesNoOptions.getSelectKvs(this);

    }

    @Override
    public void showApprovalResult(CarApproval carApproval) {
        // Fills the request-form fields from the loaded record and keeps its purposeId, so an
        // edited request passes the purpose check on save. Car, driver and the approval-section
        // times are not touched, and the selfDriving field keeps the value from the intent; only
        // the yes/no dialog changes that field.
        purposeId = carApproval.purposeId;
        purposeText.setText(carApproval.purpose);
        startTimeText.setText(carApproval.departTime);
        expectTimeText.setText(carApproval.expectTime);
        if (carApproval.isSelfDriving == 1) {
            selfDriveText.setText(getString(R.string.yes));

        } else {
            selfDriveText.setText(getString(R.string.no));
        }
        destinationInput.setText(carApproval.destination);
        remarksInput.setText(carApproval.remark);
        // Hides the driver row again here because the loaded record may be self-driving even when
        // the intent extra said otherwise.
        if (carApproval.isSelfDriving == 1) {
            diverLayout.setVisibility(View.GONE);
            driverTitleText.setVisibility(View.GONE);
        }
    }

    @Override
    public void close() {
        // Ends the screen when the biz object calls close through the ApprovalView interface.
        finish();
    }

    @Override
    public void showStatus(int status, String msg) {
        // The status code is ignored; only the message is shown.
        showShortToast(msg);
    }

    /**
     * Holds the reason text. It is bound in initViews and passed to all three audit calls, so
     * approve and delay modes send whatever it holds, often empty.
     */
    private EditText causeInput;

    @Override
    public void onClick(View v) {

        // One branch per tappable field. Each picker branch only writes into views and fields;
        // nothing is sent until the save branch.
        switch (v.getId()) {
            case R.id.tv_use:
                // The purpose page returns a PurposeSelect. A null object means nothing was
                // picked, and the current purpose is kept.
                startPageWithCallback(PurposeSelectActivity.class, new ValueCallback() {
                    @Override
                    public void onValue(int type, Object object) {
                        if (object != null) {
                            PurposeSelect purposeSelect = (PurposeSelect) object;
                            purposeText.setText(purposeSelect.purpose);
                            purposeId = purposeSelect.id;
                        }
                    }
                });
                break;
            case R.id.tv_car_num:
                // Picking a car also sets the driver to the car's user, replacing any earlier
                // driver pick. A driver chosen afterwards through ll_diver replaces it in turn.
                startPageWithCallback(CarApprovalCarActivity.class, new ValueCallback() {
                    @Override
                    public void onValue(int type, Object object) {
                        if (object != null) {
                            Car car = (Car) object;
                            carNumText.setText(car.carNum);
                            carKey = car.vkey;
                            driverText.setText(car.userName);
                            driverKey = car.userKey;

                        }
                    }
                });

                break;
            case R.id.ll_diver:
                startPageWithCallback(CarApprovalDriverActivity.class, new ValueCallback() {
                    @Override
                    public void onValue(int requestCode, Object object) {

                        // Only result code 20 carries a SelectUser. Any other code leaves the
                        // driver unchanged.
                        switch (requestCode) {
                            case 20:
                                SelectUser selectUser = (SelectUser) object;
                                driverKey = selectUser.userKey;
                                driverText.setText(selectUser.userName);
                                break;

                        }

                    }


                });
                break;

            case R.id.tv_start_time2:
                // All five time fields follow the same steps. An empty field seeds the dialog from
                // calendar. Otherwise the text is parsed with "yyyy-MM-dd HH:mm" and split into
                // numbers with single-field formats.
                if (TextUtils.isEmpty(departTimeText.getText().toString())) {
                    pickerYear = calendar.get(Calendar.YEAR);
                    // Calendar.MONTH counts from 0, so January is 0 and becomes 1 here, matching
                    // the 1-based month parsed from text in the other branch.
                    pickerMonth = calendar.get(Calendar.MONTH) + 1;
                    pickerDay = calendar.get(Calendar.DAY_OF_MONTH);
                    pickerHour = calendar.get(Calendar.HOUR_OF_DAY);
                    pickerMinute = calendar.get(Calendar.MINUTE);

                } else {
                    try {
                        // This pattern must match the text that onDateSelected writes back, or the
                        // second tap on the field cannot reopen the dialog at its current value.
                        parsedDate = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(departTimeText.getText().toString());

                    } catch (ParseException exception) {
                        exception.printStackTrace();
                    }
                    yearFormat = new SimpleDateFormat("yyyy");
                    monthFormat = new SimpleDateFormat("MM");
                    dayFormat = new SimpleDateFormat("dd");
                    hourFormat = new SimpleDateFormat("HH");
                    minuteFormat = new SimpleDateFormat("mm");
                    yearText = yearFormat.format(parsedDate);
                    monthText = monthFormat.format(parsedDate);
                    dayText = dayFormat.format(parsedDate);
                    hourText = hourFormat.format(parsedDate);
                    minuteText = minuteFormat.format(parsedDate);
                    // Integer.valueOf drops leading zeros. Text ending in 09:07 gives pickerHour 9
                    // and pickerMinute 7.
                    pickerYear = Integer.valueOf(yearText);
                    pickerMonth = Integer.valueOf(monthText);
                    pickerDay = Integer.valueOf(dayText);
                    pickerHour = Integer.valueOf(hourText);
                    pickerMinute = Integer.valueOf(minuteText);

                }
                // Opens at the seeded values. The dialog is final so the listener can dismiss it
                // after a pick.
                final WheelDateDialog dialog1 = new WheelDateDialog(this, getResources().getString(R.string.please_select_the_driving_time), pickerYear, pickerMonth, pickerDay, pickerHour, pickerMinute);
                dialog1.show();
                dialog1.setListener(new WheelDateDialog.DateSelectListener() {
                    @Override
                    public void onDateSelected(String year, String month, String day, String hour, String minute) {
                        // Builds the "year-month-day hour:minute" layout from the dialog's
                        // strings, the same layout the parse pattern above reads.
                        String date = year + "-" + month + "-" + day + " " + hour + ":" + minute;
                        dialog1.dismiss();
                        departTimeText.setText(date);
                    }
                });
                break;


            // Expected return time on the request form; same seeding and parsing steps as the
            // depart time above.
            case R.id.tv_expect_time:
                if (TextUtils.isEmpty(expectTimeText.getText().toString())) {
                    pickerYear = calendar.get(Calendar.YEAR);
                    pickerMonth = calendar.get(Calendar.MONTH) + 1;
                    pickerDay = calendar.get(Calendar.DAY_OF_MONTH);
                    pickerHour = calendar.get(Calendar.HOUR_OF_DAY);
                    pickerMinute = calendar.get(Calendar.MINUTE);

                } else {
                    try {
                        parsedDate = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(expectTimeText.getText().toString());

                    } catch (ParseException exception) {
                        exception.printStackTrace();
                    }
                    yearFormat = new SimpleDateFormat("yyyy");
                    monthFormat = new SimpleDateFormat("MM");
                    dayFormat = new SimpleDateFormat("dd");
                    hourFormat = new SimpleDateFormat("HH");
                    minuteFormat = new SimpleDateFormat("mm");
                    yearText = yearFormat.format(parsedDate);
                    monthText = monthFormat.format(parsedDate);
                    dayText = dayFormat.format(parsedDate);
                    hourText = hourFormat.format(parsedDate);
                    minuteText = minuteFormat.format(parsedDate);
                    pickerYear = Integer.valueOf(yearText);
                    pickerMonth = Integer.valueOf(monthText);
                    pickerDay = Integer.valueOf(dayText);
                    pickerHour = Integer.valueOf(hourText);
                    pickerMinute = Integer.valueOf(minuteText);

                }
                // The chosen value goes only to expectTimeText, which save checks and sends in
                // create/edit mode.
                final WheelDateDialog dialog3 = new WheelDateDialog(this, getResources().getString(R.string.please_select_the_expected_return_time), pickerYear, pickerMonth, pickerDay, pickerHour, pickerMinute);
                dialog3.show();
                dialog3.setListener(new WheelDateDialog.DateSelectListener() {
                    @Override
                    public void onDateSelected(String year, String month, String day, String hour, String minute) {
                        String date = year + "-" + month + "-" + day + " " + hour + ":" + minute;
                        dialog3.dismiss();
                        expectTimeText.setText(date);
                    }
                });
                break;
            // Start time on the request form (tv_start_time). This is a separate view from
            // tv_start_time2 in the approval section, though both dialogs use the same title.
            case R.id.tv_start_time:
                if (TextUtils.isEmpty(startTimeText.getText().toString())) {
                    pickerYear = calendar.get(Calendar.YEAR);
                    pickerMonth = calendar.get(Calendar.MONTH) + 1;
                    pickerDay = calendar.get(Calendar.DAY_OF_MONTH);
                    pickerHour = calendar.get(Calendar.HOUR_OF_DAY);
                    pickerMinute = calendar.get(Calendar.MINUTE);

                } else {
                    try {
                        parsedDate = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(startTimeText.getText().toString());

                    } catch (ParseException exception) {
                        exception.printStackTrace();
                    }
                    yearFormat = new SimpleDateFormat("yyyy");
                    monthFormat = new SimpleDateFormat("MM");
                    dayFormat = new SimpleDateFormat("dd");
                    hourFormat = new SimpleDateFormat("HH");
                    minuteFormat = new SimpleDateFormat("mm");
                    yearText = yearFormat.format(parsedDate);
                    monthText = monthFormat.format(parsedDate);
                    dayText = dayFormat.format(parsedDate);
                    hourText = hourFormat.format(parsedDate);
                    minuteText = minuteFormat.format(parsedDate);
                    pickerYear = Integer.valueOf(yearText);
                    pickerMonth = Integer.valueOf(monthText);
                    pickerDay = Integer.valueOf(dayText);
                    pickerHour = Integer.valueOf(hourText);
                    pickerMinute = Integer.valueOf(minuteText);

                }
                final WheelDateDialog dialog2 = new WheelDateDialog(this, getResources().getString(R.string.please_select_the_driving_time), pickerYear, pickerMonth, pickerDay, pickerHour, pickerMinute);
                dialog2.show();
                dialog2.setListener(new WheelDateDialog.DateSelectListener() {
                    @Override
                    public void onDateSelected(String year, String month, String day, String hour, String minute) {
                        String date = year + "-" + month + "-" + day + " " + hour + ":" + minute;
                        dialog2.dismiss();
                        startTimeText.setText(date);
                    }
                });
                break;
            // Return time in the approval section. Approve mode requires it, and all three audit
            // calls send it.
            case R.id.tv_return_time:
                if (TextUtils.isEmpty(returnTimeText.getText().toString())) {
                    pickerYear = calendar.get(Calendar.YEAR);
                    pickerMonth = calendar.get(Calendar.MONTH) + 1;
                    pickerDay = calendar.get(Calendar.DAY_OF_MONTH);
                    pickerHour = calendar.get(Calendar.HOUR_OF_DAY);
                    pickerMinute = calendar.get(Calendar.MINUTE);

                } else {
                    try {
                        parsedDate = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(returnTimeText.getText().toString());

                    } catch (ParseException exception) {
                        exception.printStackTrace();
                    }
                    yearFormat = new SimpleDateFormat("yyyy");
                    monthFormat = new SimpleDateFormat("MM");
                    dayFormat = new SimpleDateFormat("dd");
                    hourFormat = new SimpleDateFormat("HH");
                    minuteFormat = new SimpleDateFormat("mm");
                    yearText = yearFormat.format(parsedDate);
                    monthText = monthFormat.format(parsedDate);
                    dayText = dayFormat.format(parsedDate);
                    hourText = hourFormat.format(parsedDate);
                    minuteText = minuteFormat.format(parsedDate);
                    pickerYear = Integer.valueOf(yearText);
                    pickerMonth = Integer.valueOf(monthText);
                    pickerDay = Integer.valueOf(dayText);
                    pickerHour = Integer.valueOf(hourText);
                    pickerMinute = Integer.valueOf(minuteText);

                }
                final WheelDateDialog dialog4 = new WheelDateDialog(this, getResources().getString(R.string.please_select_the_expected_return_time), pickerYear, pickerMonth, pickerDay, pickerHour, pickerMinute);
                dialog4.show();
                dialog4.setListener(new WheelDateDialog.DateSelectListener() {
                    @Override
                    public void onDateSelected(String year, String month, String day, String hour, String minute) {
                        String date = year + "-" + month + "-" + day + " " + hour + ":" + minute;
                        dialog4.dismiss();
                        returnTimeText.setText(date);
                    }
                });
                break;
            case R.id.tv_self_diver:
                // Offers the yes/no options. Choosing sets selfDriving and the label but does not
                // show or hide the driver row.
                new SelectDialog(CarApprovalAddActivity.this, getResources().getString(R.string.do_you_drive_yourself), selfDriveOptions, new SelectKvListener() {
                    @Override
                    public void onSelect(SelectKv kv) {
                        selfDriving = kv.id;
                        // Only an id of 1 shows "yes"; every other id shows "no".
                        if (selfDriving == 1) {
                            selfDriveText.setText(getString(R.string.yes));
                        } else {
                            selfDriveText.setText(getString(R.string.no));
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                }).show();

                break;
            case R.id.tv_delay_time:
                // Delay time. On first tap it usually opens at the original value from the intent,
                // since initData put that value into this field.
                if (TextUtils.isEmpty(delayTimeText.getText().toString())) {
                    pickerYear = calendar.get(Calendar.YEAR);
                    pickerMonth = calendar.get(Calendar.MONTH) + 1;
                    pickerDay = calendar.get(Calendar.DAY_OF_MONTH);
                    pickerHour = calendar.get(Calendar.HOUR_OF_DAY);
                    pickerMinute = calendar.get(Calendar.MINUTE);

                } else {
                    try {
                        parsedDate = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(delayTimeText.getText().toString());

                    } catch (ParseException exception) {
                        exception.printStackTrace();
                    }
                    yearFormat = new SimpleDateFormat("yyyy");
                    monthFormat = new SimpleDateFormat("MM");
                    dayFormat = new SimpleDateFormat("dd");
                    hourFormat = new SimpleDateFormat("HH");
                    minuteFormat = new SimpleDateFormat("mm");
                    yearText = yearFormat.format(parsedDate);
                    monthText = monthFormat.format(parsedDate);
                    dayText = dayFormat.format(parsedDate);
                    hourText = hourFormat.format(parsedDate);
                    minuteText = minuteFormat.format(parsedDate);
                    pickerYear = Integer.valueOf(yearText);
                    pickerMonth = Integer.valueOf(monthText);
                    pickerDay = Integer.valueOf(dayText);
                    pickerHour = Integer.valueOf(hourText);
                    pickerMinute = Integer.valueOf(minuteText);

                }
                final WheelDateDialog dialog5 = new WheelDateDialog(this, getResources().getString(R.string.please_select_an_extension_time), pickerYear, pickerMonth, pickerDay, pickerHour, pickerMinute);
                dialog5.show();
                dialog5.setListener(new WheelDateDialog.DateSelectListener() {
                    @Override
                    public void onDateSelected(String year, String month, String day, String hour, String minute) {
                        String date = year + "-" + month + "-" + day + " " + hour + ":" + minute;
                        dialog5.dismiss();
                        delayTimeText.setText(date);
                    }
                });
                break;
            case R.id.tv_save:
                // Delay mode needs a delay time later than originalReturnTime. It then sends audit
                // with state 3 and the new time, and closes the screen straight away.
                if (type == 3) {
                    if (TextUtils.isEmpty(delayTimeText.getText().toString())) {
                        showMsg(getResources().getString(R.string.please_select_the_expected_time));
                        return;
                    }
                    // DateUtil.isDateAfter compares the two strings. When it returns false, save
                    // stops here and shows the earlier-than-return message.
                    if (!DateUtil.isDateAfter(delayTimeText.getText().toString(), originalReturnTime)) {
                        showMsg(getString(R.string.cannot_be_earlier_than_the_current_return_time));
                        return;
                    }
                    carApprovalBiz.audit(approvalId, carKey, driverKey, returnTimeText.getText().toString(), departTimeText.getText().toString(), causeInput.getText().toString(), 3, delayTimeText.getText().toString());
                    finish();
                } else if (type == 4) {
                    // Reject mode sets state 2 before the check and requires a reason. It sends an
                    // empty delay string.
                    approveState = 2;
                    if (TextUtils.isEmpty(causeInput.getText().toString())) {
                        showMsg(getString(R.string.please_enter_the_reason_for_rejection));
                        return;
                    }
                    carApprovalBiz.audit(approvalId, carKey, driverKey, returnTimeText.getText().toString(), departTimeText.getText().toString(), causeInput.getText().toString(), approveState, "");

                } else if (type == 1) {
                    // Approve mode requires a car and both times, and a driver unless the request
                    // is self-driving.
                    approveState = 1;
                    if (TextUtils.isEmpty(carKey)) {
                        showMsg(getString(R.string.select_car_num));
                        return;
                    }
                    // The driver is required only when selfDriving is 0. A value of 1, from the
                    // intent or the yes/no dialog, skips this check.
                    if (selfDriving == 0 && TextUtils.isEmpty(driverKey)) {
                        showMsg(getString(R.string.select_driver));
                        return;
                    }
                    if (TextUtils.isEmpty(returnTimeText.getText().toString())) {
                        showMsg(getString(R.string.please_select_the_expected_return_time));
                        return;
                    }
                    if (TextUtils.isEmpty(departTimeText.getText().toString())) {
                        showMsg(getString(R.string.please_select_the_driving_time));
                        return;
                    }
                    carApprovalBiz.audit(approvalId, carKey, driverKey, returnTimeText.getText().toString(), departTimeText.getText().toString(), causeInput.getText().toString(), approveState, "");
                } else {


                    // Create/edit mode checks purpose, destination and both times in that order,
                    // and stops at the first one missing.
                    if (purposeId <= 0) {
                        showMsg(getResources().getString(R.string.please_select_purpose));
                        return;
                    }
                    if (TextUtils.isEmpty(destinationInput.getText().toString())) {
                        showMsg(getResources().getString(R.string.please_enter_a_destination));
                        return;
                    }

                    if (TextUtils.isEmpty(startTimeText.getText().toString())) {
                        showMsg(getResources().getString(R.string.please_select_the_driving_time));
                        return;
                    }
                    if (TextUtils.isEmpty(expectTimeText.getText().toString())) {
                        showMsg(getResources().getString(R.string.please_select_the_expected_return_time));
                        return;
                    }
                    // An existing id means the loaded request is updated. Without one a new
                    // request is submitted with the same fields.
                    if (approvalId > 0) {
                        carApprovalBiz.update(approvalId,purposeId, destinationInput.getText().toString(), expectTimeText.getText().toString(),
                                startTimeText.getText().toString(), selfDriving,
                                remarksInput.getText().toString());
                    } else {
                        carApprovalBiz.submit(purposeId, destinationInput.getText().toString(), expectTimeText.getText().toString(),
                                startTimeText.getText().toString(), selfDriving,
                                remarksInput.getText().toString());
                    }
                }

                // Reached only after the current mode's checks pass and the biz call has been
                // made; every failed check returns before this line.
                showLoadingDialog();
                break;
        }
    }
}
