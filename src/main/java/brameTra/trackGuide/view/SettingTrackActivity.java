/*
 * Collects a name, a car and a start and end time for a track query, then opens
 * NavCarTrackLogActivity with them. onCreate runs initView before initData because initData writes
 * the intent extras straight into the views. The car picker and the two wheel dialogs rewrite the
 * shared fields vkey, fromTime, endTime and durationDays. The next button reads the shown texts
 * but gates on the stored durationDays. The page finishes once the log page hands back any value.
 */
package brameTra.trackGuide.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import brameTra.base.BaseActivity;
import brameTra.carManger.model.Car;
import brameTra.carManger.view.CarSelectActivity;
import brameTra.carManger.view.NavCarTrackLogActivity;
import brameTra.interfaces.ValueCallback;
import brameTra.widget.WheelDateDialog;
import net.peldevia.bsms.R;

public class SettingTrackActivity extends BaseActivity implements View.OnClickListener {
	private EditText nameEdit;
	private TextView carText;
	private TextView nextButton;
	private TextView fromTimeText;
	private TextView endTimeText;
	private LinearLayout fromTimeLayout;
	private LinearLayout endTimeLayout;

	private String vkey;// 车辆编号
	private String carNum;// 车牌号
	private String unloadingSite;// 卸货地点
	/**
	 * Start and end times as passed in the intent; they only seed fromTime and endTime.
	 */
	private String receiveBsTime;
	private String receiveUnloadingTime;
	/**
	 * Current start and end in "yyyy-MM-dd HH:mm" form, replaced by the dialogs and parsed with
	 * dateFormat.
	 */
	private String fromTime;
	private String endTime;

	/**
	 * Scratch values that seed a wheel dialog; month is 1-based here, unlike Calendar.MONTH.
	 */
	private int year;
	private int month;
	private int day;
	private int hour;
	private int minute;

	private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");// 日期格式
	/**
	 * Whole days between the start and end time, rounded toward zero, so 47h59m gives 1 and 48h
	 * gives 2. It stays 0 until both times are known, from the intent or from the dialogs.
	 */
	private long durationDays;// 起止时间相差天数

	/**
	 * One-field formatters used to split a parsed date into its parts.
	 */
	private SimpleDateFormat yearFormat, monthFormat, dayFormat, hourFormat,
			minuteFormat;// 格式化时间
	private String yearText, monthText, dayText, hourText, minuteText;

	/**
	 * Taken once when the activity is built, so "now" defaults are the creation time, not the
	 * click time.
	 */
	private Calendar calendar = Calendar.getInstance();
	/**
	 * Last parsed start or end; a failed parse leaves the earlier value here.
	 */
	private Date date = null;

	protected void initData() {
		Intent intent = getIntent();
		vkey = intent.getStringExtra("vkey");
		carNum = intent.getStringExtra("carNum");
		unloadingSite = intent.getStringExtra("unloadingSite");
		receiveBsTime = intent.getStringExtra("receiveBsTime");
		receiveUnloadingTime = intent.getStringExtra("receiveUnloadingTime");

		carText.setText(carNum);
		nameEdit.setText(unloadingSite);
		fromTimeText.setText(receiveBsTime);
		fromTime = receiveBsTime;
		endTime = receiveUnloadingTime;
		endTimeText.setText(endTime);
		try {
			// 86,400,000 ms per day fits in an int, and the long difference is divided with
			// truncation, e.g. 30h = 108,000,000 ms gives 1. A missing or badly shaped extra lands
			// in the catch and leaves durationDays unchanged.
			durationDays = (dateFormat.parse(endTime).getTime() - dateFormat.parse(fromTime)
					.getTime()) / (1000 * 86400);
		} catch (Exception e) {
			e.printStackTrace();
		}
		nameEdit.setSelection(nameEdit.length());// 光标移到末尾
	}

	protected void initView() {
		nameEdit = (EditText) findViewById(R.id.et_name);
		carText = (TextView) findViewById(R.id.tv_car);
		nextButton = (TextView) findViewById(R.id.tv_next);
		fromTimeText = (TextView) findViewById(R.id.tv_from_time);
		endTimeText = (TextView) findViewById(R.id.tv_end_time);
		fromTimeLayout = (LinearLayout) findViewById(R.id.ll_from_time);
		endTimeLayout = (LinearLayout) findViewById(R.id.ll_end_time);

		carText.setOnClickListener(this);
		fromTimeLayout.setOnClickListener(this);
		endTimeLayout.setOnClickListener(this);
		nextButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_car:
			// The picker's value is cast to Car; only vkey and the shown plate change, the carNum
			// field keeps its intent value.
			startPageWithCallback(CarSelectActivity.class, new ValueCallback() {

				@Override
				public void onValue(int flag, Object value) {
					Car car = (Car) value;
					vkey = car.vkey;
					carText.setText(car.carNum);

				}
			});
			break;
		case R.id.ll_from_time:// 选择起始时间
			// With no start time yet, the dialog opens on the creation time; Calendar.MONTH is
			// 0-based, so 1 is added.
			if (TextUtils.isEmpty(fromTime)) {
				year = calendar.get(Calendar.YEAR);
				month = calendar.get(Calendar.MONTH) + 1;
				day = calendar.get(Calendar.DAY_OF_MONTH);
				hour = calendar.get(Calendar.HOUR_OF_DAY);
				minute = calendar.get(Calendar.MINUTE);
			} else {
				try {
					date = new SimpleDateFormat("yyyy-MM-dd HH:mm")
							.parse(fromTime);
				} catch (ParseException e) {
					e.printStackTrace();
				}
				// Each part is formatted on its own and read back as an int, e.g. "09" minutes
				// becomes 9.
				yearFormat = new SimpleDateFormat("yyyy");
				monthFormat = new SimpleDateFormat("MM");
				dayFormat = new SimpleDateFormat("dd");
				hourFormat = new SimpleDateFormat("HH");
				minuteFormat = new SimpleDateFormat("mm");
				yearText = yearFormat.format(date);
				monthText = monthFormat.format(date);
				dayText = dayFormat.format(date);
				hourText = hourFormat.format(date);
				minuteText = minuteFormat.format(date);

				year = Integer.valueOf(yearText);
				month = Integer.valueOf(monthText);
				day = Integer.valueOf(dayText);
				hour = Integer.valueOf(hourText);
				minute = Integer.valueOf(minuteText);
			}
			final WheelDateDialog dialog = new WheelDateDialog(SettingTrackActivity.this,
					getResources().getString(R.string.Please_select_a_start_date), year, month, day, hour, minute);
			dialog.show();
			// The listener is set after show(); the dialog only reports a choice through it.
			dialog.setListener(new WheelDateDialog.DateSelectListener() {

				@Override
				public void onDateSelected(String year, String month,
						String day, String hour, String minute) {
					// The start is rebuilt from the dialog's strings, and dateFormat must be able
					// to parse the result.
					fromTime = year + "-" + month + "-" + day + " " + hour + ":"
							+ minute;
					fromTimeText.setText(fromTime);
					dialog.dismiss();
					// The span is worked out again at once so the warning shows now; the new start
					// is kept even when the warning fires. An empty endTime fails to parse and
					// leaves the old count.
					try {
						Date d1 = dateFormat.parse(endTime);
						Date d2 = dateFormat.parse(fromTime);
						long diff = d1.getTime() - d2.getTime();
						durationDays = diff / (1000 * 86400);
						// Two days means 48 hours or more. An end before the start gives 0 or
						// less, e.g. -30h gives -1, which this check lets through.
						if (durationDays >= 2) {
							showLongToast(getResources().getString(
									R.string.select_query_time_cannot_be_greater_than_forty_eight_hours));
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
			break;
		case R.id.ll_end_time:// 选择结束时间
			// Same seeding as for the start time, but from endTime.
			if (TextUtils.isEmpty(endTime)) {
				year = calendar.get(Calendar.YEAR);
				month = calendar.get(Calendar.MONTH) + 1;
				day = calendar.get(Calendar.DAY_OF_MONTH);
				hour = calendar.get(Calendar.HOUR_OF_DAY);
				minute = calendar.get(Calendar.MINUTE);
			} else {
				try {
					date = new SimpleDateFormat("yyyy-MM-dd HH:mm")
							.parse(endTime);
				} catch (ParseException e) {
					e.printStackTrace();
				}
				yearFormat = new SimpleDateFormat("yyyy");
				monthFormat = new SimpleDateFormat("MM");
				dayFormat = new SimpleDateFormat("dd");
				hourFormat = new SimpleDateFormat("HH");
				minuteFormat = new SimpleDateFormat("mm");
				yearText = yearFormat.format(date);
				monthText = monthFormat.format(date);
				dayText = dayFormat.format(date);
				hourText = hourFormat.format(date);
				minuteText = minuteFormat.format(date);

				year = Integer.valueOf(yearText);
				month = Integer.valueOf(monthText);
				day = Integer.valueOf(dayText);
				hour = Integer.valueOf(hourText);
				minute = Integer.valueOf(minuteText);
			}
			final WheelDateDialog dialog1 = new WheelDateDialog(SettingTrackActivity.this,
					getResources().getString(R.string.Please_select_a_start_date), year, month, day, hour, minute);
			dialog1.show();
			dialog1.setListener(new WheelDateDialog.DateSelectListener() {

				@Override
				public void onDateSelected(String year, String month,
						String day, String hour, String minute) {
					// End time is built the same way as the start, then the span is checked
					// against the current fromTime.
					endTime = year + "-" + month + "-" + day + " " + hour + ":"
							+ minute;
					endTimeText.setText(endTime);
					dialog1.dismiss();
					try {
						Date d1 = dateFormat.parse(endTime);
						Date d2 = dateFormat.parse(fromTime);
						long diff = d1.getTime() - d2.getTime();
						durationDays = diff / (1000 * 86400);
						if (durationDays >= 2) {
							showLongToast(getResources().getString(
									R.string.select_query_time_cannot_be_greater_than_forty_eight_hours));
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
			break;
		case R.id.tv_next:
			// Checks run in order: name, car, start, end. Only the first empty one is reported.
			if (TextUtils.isEmpty(nameEdit.getText().toString())) {
				showShortToast(getResources().getString(R.string.please_enter_a_name));
			} else if (TextUtils.isEmpty(carText.getText().toString())) {
				showShortToast(getResources().getString(R.string.select_car_num));
			} else if (TextUtils.isEmpty(fromTimeText.getText().toString())) {
				showShortToast(getResources().getString(R.string.please_select_a_start_time));
			} else if (TextUtils.isEmpty(endTimeText.getText().toString())) {
				showShortToast(getResources().getString(R.string.select_end_time));
			} else {// 判断时间跨度是否大于48h
				// This reuses the day count from when the times were last set; it is not worked out
				// again from the shown texts.
				if (durationDays >= 2) {
					showLongToast(getResources().getString(
							R.string.select_query_time_cannot_be_greater_than_forty_eight_hours));
					return;
				}
				Bundle bundle = new Bundle();
				// The receiving page reads these keys; vkey is whatever the intent or the car
				// picker last set.
				bundle.putString("time_from", fromTimeText.getText().toString());
				bundle.putString("time_to", endTimeText.getText().toString());
				bundle.putString("vkey", vkey);
				bundle.putString("name", nameEdit.getText().toString());
				// Any value sent back by the log page closes this page too; flag and value are
				// ignored.
				startPageForResult(NavCarTrackLogActivity.class, bundle, new ValueCallback() {

					@Override
					public void onValue(int flag, Object value) {
						finish();
					}
				});
			}
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting_track);
		// Views must exist before initData fills them.
		initView();
		initData();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
