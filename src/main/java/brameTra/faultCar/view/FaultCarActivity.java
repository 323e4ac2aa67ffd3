/*
 * Form for adding or modifying a fault-vehicle record, in one of two modes chosen by the isAzx
 * extra. readIntentExtras fills the fields from the starting Intent, where an id above 0 means an
 * existing record. The type and car fields open picker screens whose results set faultTypeId and
 * vkey, and the date field opens a wheel dialog. Save picks one of four FaultCarEditBiz calls from
 * isAzx and the id and sends the date text as shown. The biz then calls showMsg, and close only on
 * success, so the screen finishes only after a successful save.
 */
package brameTra.faultCar.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import brameTra.base.BaseActivity;
import brameTra.base.RequestCodes;
import brameTra.carManger.model.Car;
import brameTra.carManger.view.CarSelectActivity;
import brameTra.faultCar.biz.FaultCarEditBiz;
import brameTra.faultCar.model.FaultType;
import brameTra.interfaces.ValueCallback;
import brameTra.widget.WheelDateDialog;
import net.peldevia.bsms.R;

public class FaultCarActivity extends BaseActivity implements View.OnClickListener, MsgView {

    private EditText remarkEdit;
    private TextView typeText,carNumText;
    private TextView saveText, dateText, titleText;

    private FaultCarEditBiz faultCarBiz;
    /**
     * Chooses which pair of biz calls save uses; set only from the Intent.
     */
    private boolean isAzx;
    /**
     * carId is the record id from the Intent, 0 when absent, and any value above 0 makes save a
     * modify. The pick fields hold the start date given to the dialog, with the month counted from
     * 1.
     */
    private int carId, faultTypeId,pickYear,pickMonth,pickDay,pickHour,pickMinute;
    /**
     * vkey starts from the Intent and is overwritten by the car picker. The five text fields are
     * scratch values used to build the dialog's start date.
     */
    private String vkey, yearText, monthText,dayText,hourText,minuteText;
    /**
     * Created once with the activity, so default dates reflect when the screen opened, not when
     * the field was tapped.
     */
    private Calendar calendar = Calendar.getInstance();
    private SimpleDateFormat yearFormat,monthFormat,dayFormat,hourFormat,minuteFormat;
    /**
     * Filled from the date field's text each time the dialog opens with a non-empty field.
     */
    private Date pickedDate=null;
    /**
     * Set to true when the user confirms a date in the dialog.
     */
    private boolean dateChanged;

    /**
     * Overrides the BaseActivity hook to return false for this form.
     */
    protected boolean hasHomeButton() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fault_car);
        // Views must be bound before readIntentExtras writes into them.
        findViews();
        readIntentExtras();
    }

    protected void readIntentExtras() {
        Intent it = getIntent();

        // Every extra has a default of false, null or 0, so an Intent without extras gives a new
        // record with id 0, type id 0 and no vkey.
        isAzx = it.getBooleanExtra("isAzx", false);
        String startTime = it.getStringExtra("startTime");
        String faultType = it.getStringExtra("faultType");
        String carNum = it.getStringExtra("carNum");
        String remark = it.getStringExtra("remark");
        faultTypeId = it.getIntExtra("faultId", 0);
        vkey = it.getStringExtra("vkey");
        carId = it.getIntExtra("id", 0);

        remarkEdit.setText(remark);
        // The title depends on both mode and id; for example, isAzx true with id 7 shows the
        // modify-service-vehicle title.
        if (isAzx && carId>0) {
            titleText.setText(getString(R.string.modify_service_vehicle));
        } else if (isAzx && carId<=0) {
            titleText.setText(getString(R.string.add_service_vehicle));
        } else if (!isAzx && carId>0) {
            titleText.setText(getString(R.string.modify_problem_vehicle));
        }

        // Without a startTime extra, the field shows the current time with no zero padding: month
        // 3, day 7 at 9:05 reads as year-3-7 9:5.
        if (TextUtils.isEmpty(startTime)) {
            int ye = calendar.get(Calendar.YEAR);
            // Calendar.MONTH counts from 0, hence the +1.
            int mo = calendar.get(Calendar.MONTH) + 1;
            int da = calendar.get(Calendar.DAY_OF_MONTH);
            int ho = calendar.get(Calendar.HOUR_OF_DAY);
            int mi = calendar.get(Calendar.MINUTE);
            dateText.setText(ye + "-" + mo + "-" + da + " "+ho+":" + mi);
        } else {
            dateText.setText(startTime);
        }
        if (!TextUtils.isEmpty(faultType)) {
            typeText.setText(faultType);
        }
        if (!TextUtils.isEmpty(carNum)) {
            carNumText.setText(carNum);
        }

        // Created last; the biz keeps this activity as its MsgView for showMsg and close.
        faultCarBiz = new FaultCarEditBiz(this);
    }

    protected void findViews() {
        typeText = (TextView) findViewById(R.id.tv_type);
        carNumText = (TextView) findViewById(R.id.tv_car_num);
        remarkEdit = (EditText) findViewById(R.id.et_remark);
        saveText = (TextView) findViewById(R.id.tv_save);
        dateText = (TextView) findViewById(R.id.tv_date);
        titleText = (TextView) findViewById(R.id.tv_title);

        typeText.setOnClickListener(this);
        carNumText.setOnClickListener(this);
        saveText.setOnClickListener(this);
        dateText.setOnClickListener(this);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                hideKeyboard();
                finish();
                break;
            case R.id.tv_date://起始时间
                WheelDateDialog dialog;
                // With an empty field, the dialog starts at the calendar's current fields;
                // otherwise the shown text is parsed back into numbers.
                if (TextUtils.isEmpty(dateText.getText().toString())){
                    pickYear = calendar.get(Calendar.YEAR);
                    pickMonth = calendar.get(Calendar.MONTH) + 1;
                    pickDay = calendar.get(Calendar.DAY_OF_MONTH);
                    pickHour = calendar.get(Calendar.HOUR);
                    pickMinute = calendar.get(Calendar.MINUTE);

                    dialog = new WheelDateDialog(this, context.getString(R.string.Please_select_a_start_date),
                            pickYear, pickMonth, pickDay, pickHour, pickMinute);
                }else {
                    try {
                        // Parsing with "yyyy-MM-dd HH:mm" reads the values shown here, including
                        // unpadded ones like "2024-3-7 9:5". If parsing fails, pickedDate falls
                        // back to the calendar's time.
                        pickedDate = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(dateText.getText().toString());
                    } catch (ParseException e) {
                        e.printStackTrace();
                        pickedDate = calendar.getTime();
                    }
                    // Formatting the parsed Date back into separate fields gives padded text. A
                    // value with month 3 and minute 5 gives MM "03" and mm "05", which
                    // Integer.valueOf reads as 3 and 5.
                    yearFormat = new SimpleDateFormat("yyyy");
                    monthFormat = new SimpleDateFormat("MM");
                    dayFormat = new SimpleDateFormat("dd");
                    hourFormat = new SimpleDateFormat("HH");
                    minuteFormat = new SimpleDateFormat("mm");
                    yearText = yearFormat.format(pickedDate);
                    monthText = monthFormat.format(pickedDate);
                    dayText = dayFormat.format(pickedDate);
                    hourText = hourFormat.format(pickedDate);
                    minuteText = minuteFormat.format(pickedDate);
                    pickYear = Integer.valueOf(yearText);
                    pickMonth = Integer.valueOf(monthText);
                    pickDay = Integer.valueOf(dayText);
                    pickHour = Integer.valueOf(hourText);
                    pickMinute = Integer.valueOf(minuteText);
                    dialog = new WheelDateDialog(this, context.getString(R.string.Please_select_a_start_date),
                            pickYear, pickMonth, pickDay, pickHour, pickMinute);
                }
                dialog.show();
                // dialog is assigned once in either branch, so the anonymous listener may capture
                // it and dismiss it after a pick.
                dialog.setListener(new WheelDateDialog.DateSelectListener() {
                    @Override
                    public void onDateSelected(String year, String month, String day, String hour, String Minute) {
                        dateChanged = true;
                        // The picked parts are joined in the yyyy-MM-dd HH:mm shape, padded or not
                        // as the dialog supplies them. This text is what save sends.
                        String date1 = year + "-" + month + "-" + day +" " + hour + ":" + Minute;
                        dialog.dismiss();
                        dateText.setText(date1);
                    }
                });

                break;
            case R.id.tv_type:
                // A non-null result from the type picker replaces both the id sent on save and the
                // label; a null value leaves them as they were.
                startPageWithCallback(FaultTypeActivity.class, new ValueCallback() {
                    @Override
                    public void onValue(int resultCode, Object value) {
                        if (value != null) {
                            FaultType type = (FaultType) value;
                            faultTypeId = type.id;
                            typeText.setText(type.titleShow);
                        }
                    }
                });
                break;
            case R.id.tv_car_num:
                startPageWithCallback(CarSelectActivity.class, new ValueCallback() {
                    @Override
                    public void onValue(int requestCode, Object value) {
                        // Only a CODE_SELECTED result carrying a Car is taken; anything else keeps
                        // the current vkey and label.
                        if (RequestCodes.CODE_SELECTED != requestCode) {
                            return;
                        }
                        if (value != null) {
                            Car car = (Car) value;
                            vkey = car.vkey;
                            carNumText.setText(car.carNum);
                        }
                    }
                });
                break;
            case R.id.tv_save:
                // Four cases: isAzx chooses service or problem calls, and carId above 0 chooses
                // modify over add. For example, isAzx false with id 0 calls addProblemVehicle.
                if (isAzx) {
                    if (carId>0) {
                        // The date goes out exactly as displayed, whether it came from the Intent,
                        // the current time or the dialog.
                        faultCarBiz.modifyServiceVehicle(carId, vkey, faultTypeId, remarkEdit.getText().toString(),
                                dateText.getText().toString());
                    } else {
                        faultCarBiz.addServiceVehicle(vkey, faultTypeId, remarkEdit.getText().toString(),
                                dateText.getText().toString());
                    }

                } else {
                    if (carId>0) {
                        faultCarBiz.modifyProblemVehicle(carId, vkey, faultTypeId, remarkEdit.getText().toString(),
                                dateText.getText().toString());
                    } else {
                        faultCarBiz.addProblemVehicle(vkey, faultTypeId, remarkEdit.getText().toString(),
                                dateText.getText().toString());
                    }

                }
                // The keyboard is hidden as soon as the request is handed to the biz; the screen
                // stays open until the biz calls close on success.
                hideKeyboard();
                break;

        }
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }
}
