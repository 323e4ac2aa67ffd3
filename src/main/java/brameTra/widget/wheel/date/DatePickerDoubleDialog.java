/*
 * Bottom-sheet dialog for picking a from date and a to date with one shared set of year, month and
 * day wheels. Tapping a date label makes it the active date (selectDate) and reloads the wheels
 * with its stored values. Each time a wheel stops, the wheel texts are written back into the
 * active from or to fields and its label. One Calendar tracks the chosen year and month so the day
 * wheel lists that month's number of days. Save zero-pads month and day and hands all six strings
 * to the OnDate callback.
 */
package brameTra.widget.wheel.date;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import brameTra.widget.wheel.WheelView;
import net.peldevia.bsms.R;

public class DatePickerDoubleDialog extends Dialog implements View.OnClickListener {
	private Context context;
	private WheelView year_wheel;
	private WheelView month_wheel;
	private WheelView day_wheel;
	private Button btn_cancel, btn_save;
	private TextView tv_date_from;
	private TextView tv_date_to;
	/**
	 * Shared calendar whose year and month follow the wheels; every day list is built from its
	 * getActualMaximum.
	 */
	private Calendar c;
	/**
	 * Wheel indexes: the year index counts from 2014, so 2016 is index 2, and the month and day
	 * indexes are zero-based.
	 */
	private int yearPos = 0;
	private int monthPos = 0;
	private int dayPos = 0;
	OnDate onDate;
	private String title;
	private String	fromYear;
	private String	fromMonth;
	private String	fromDay;
	private String	toYear;
	private String	toMonth;
	private String	toDay;
	/**
	 * Which date the wheels edit: 1 means the from date, any other value means the to date.
	 */
	private int selectDate=1;

	public DatePickerDoubleDialog(Context context,String title) {
		super(context, R.style.bottom_dialog);
		this.context = context;
		this.title=title;
	}

	public void setOnDate(OnDate onDate) {
		this.onDate = onDate;
	}

	/**
	 * Presets both dates and loads the from date into the wheels; if any argument is null, nothing
	 * changes. It needs onCreate to have run, since it writes to the views found there.
	 */
	public void initDate(String fromYear,String fromMonth,String fromDay,String toYear,String toMonth,String toDay){
		if(fromYear==null||fromMonth==null||fromDay==null||toYear==null||toMonth==null||toDay==null)
			return;
		tv_date_from.setText(fromYear+"-"+fromMonth+"-"+fromDay);
		tv_date_to.setText(toYear+"-"+toMonth+"-"+toDay);
		this.fromYear=fromYear;
		this.fromMonth=fromMonth;
		this.fromDay=fromDay;
		this.toYear=toYear;
		this.toMonth=toMonth;
		this.toDay=toDay;
		initWheelDate(fromYear,fromMonth,fromDay);
	}

	/**
	 * Turns the strings into wheel indexes and rebuilds the day list for that month, e.g. "2016",
	 * "03", "15" give indexes 2, 2 and 14.
	 */
	private void initWheelDate(String year, String month, String day){
		yearPos = Integer.parseInt(year) - 2014;
		monthPos = Integer.parseInt(month) - 1;
		dayPos = Integer.parseInt(day)-1;
		// Day goes to 1 before year and month change so a day like 31 cannot roll the date into
		// the next month, as setting February from January 31 would.
		c.set(Calendar.DAY_OF_MONTH, 1);
		c.set(Calendar.YEAR, Integer.parseInt(year));
		c.set(Calendar.MONTH, monthPos);
		List<String> dayItems = new ArrayList<String>();
		// February 2016 gives 29 entries, February 2015 gives 28.
		int count = c.getActualMaximum(Calendar.DAY_OF_MONTH);
		for (int i = 0; i < count; i++) {
			dayItems.add("" + (i + 1));
		}
		day_wheel.setData(dayItems);
		year_wheel.setDefault(yearPos);
		month_wheel.setDefault(monthPos);
		day_wheel.setDefault(dayPos);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must come before content is set, or the window rejects the feature request.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(LayoutInflater.from(context).inflate(R.layout.data_picket_double_dialog, null));
		// initViews must run first because initEvents uses the views and the default dates it
		// sets.
		initViews();
		initEvents();
	}

	protected void initViews() {
		((TextView)findViewById(com.dorrora.maintain.R.id.tv_title)).setText(title);
		year_wheel = (WheelView) findViewById(R.id.year_wheel);
		month_wheel = (WheelView) findViewById(R.id.month_wheel);
		day_wheel = (WheelView) findViewById(R.id.day_wheel);
		tv_date_from=(TextView)findViewById(R.id.tv_date_from);
		tv_date_to=(TextView)findViewById(R.id.tv_date_to);
		btn_save = (Button) findViewById(R.id.btn_save);
		btn_cancel = (Button) findViewById(com.dorrora.carapply.R.id.btn_cancel);
        c = Calendar.getInstance();
		List<String> yearItems = new ArrayList<String>();
		// Years 2014 through 2113; yearPos lands on the current year when it falls in that range.
		for (int i = 0; i < 100; i++) {
			int y = 2014 + i;
			yearItems.add("" + y);
			if (c.get(Calendar.YEAR) == y) {
				yearPos = i;
			}
		}
		List<String> monthItems = new ArrayList<String>();
		for (int i = 0; i < 12; i++) {
			int m = i + 1;
			monthItems.add("" + m);
			if (c.get(Calendar.MONTH) + 1 == m) {
				monthPos = i;
			}
		}
		// Day list for the current month, with today preselected.
		List<String> dayItems = new ArrayList<String>();
		c.set(Calendar.MONTH, c.get(Calendar.MONTH));
		int count = c.getActualMaximum(Calendar.DAY_OF_MONTH);
		for (int i = 0; i < count; i++) {
			int d = i + 1;
			dayItems.add("" + d);
			if (c.get(Calendar.DATE) == d) {
				dayPos = i;
			}
		}
		year_wheel.setData(yearItems);
		year_wheel.setDefault(yearPos);
		month_wheel.setData(monthItems);
		month_wheel.setDefault(monthPos);
		day_wheel.setData(dayItems);
		day_wheel.setDefault(dayPos);
		// Both dates start as the wheels' initial selection, which is today.
		fromYear=toYear=year_wheel.getSelectedText();
		fromMonth=toMonth=month_wheel.getSelectedText();
		fromDay=toDay=day_wheel.getSelectedText();
		// A year change keeps the calendar's month, rebuilds the day list for it and resets the
		// day to the first entry; post defers this until the listener call returns.
		year_wheel.setOnSelectListener(new WheelView.OnSelectListener() {
					public void endSelect(final int id, final String text) {
						year_wheel.post(new Runnable() {
							public void run() {
								c.set(Calendar.DAY_OF_MONTH, 1);
								c.set(Calendar.YEAR, Integer.valueOf(text));
								List<String> dayItems = new ArrayList<String>();
								int count = c.getActualMaximum(Calendar.DAY_OF_MONTH);
								for (int i = 0; i < count; i++) {
									int d = i + 1;
									dayItems.add("" + d);
								}
								day_wheel.setData(dayItems);
								day_wheel.setDefault(0);
								setTopDateLabel();
							}
						});
					}
				});
		// Same for a month change; text is the 1-based month, so "2" sets Calendar.MONTH to 1.
		month_wheel.setOnSelectListener(new WheelView.OnSelectListener() {
					public void endSelect(final int id, final String text) {
						month_wheel.post(new Runnable() {
							public void run() {
								c.set(Calendar.DAY_OF_MONTH, 1);
								c.set(Calendar.MONTH, Integer.valueOf(text) - 1);
								List<String> dayItems = new ArrayList<String>();
								int count = c.getActualMaximum(Calendar.DAY_OF_MONTH);
								for (int i = 0; i < count; i++) {
									int d = i + 1;
									dayItems.add("" + d);
								}
								day_wheel.setData(dayItems);
								day_wheel.setDefault(0);
								setTopDateLabel();
							}
						});
					}
				});
		// A day change alters no lists, only the active date's fields and label.
		day_wheel.setOnSelectListener(new WheelView.OnSelectListener() {
			public void endSelect(final int id, final String text) {
						day_wheel.post(new Runnable() {
							public void run() {
								setTopDateLabel();
							}
						});
					}
				});
	}

	/**
	 * Besides wiring clicks, stretches the dialog to the screen width and pins it to the bottom.
	 */
	protected void initEvents() {
		tv_date_from.setOnClickListener(this);
		tv_date_to.setOnClickListener(this);
		btn_cancel.setOnClickListener(this);
		btn_save.setOnClickListener(this);
		Window window = getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
		lp.width = displayMetrics.widthPixels;
		// Shows the default dates set by initViews.
		tv_date_from.setText(fromYear+"-"+fromMonth+"-"+fromDay);
		tv_date_to.setText(toYear+"-"+toMonth+"-"+toDay);
		window.setAttributes(lp);
		window.setGravity(Gravity.BOTTOM);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case com.dorrora.carapply.R.id.btn_cancel:
			dismiss();
			break;
		// Pads a one-digit month or day with a leading zero before the callback, e.g. "3" becomes
		// "03"; years pass unchanged. With no listener the dialog just closes.
		case R.id.btn_save:
			if (null != onDate) {
                if(fromMonth.length()==1){
                    fromMonth="0"+fromMonth;
                }
                if(fromDay.length()==1){
                    fromDay="0"+fromDay;
                }
                if(toMonth.length()==1){
                    toMonth="0"+toMonth;
                }
                if(toDay.length()==1){
                    toDay="0"+toDay;
                }
				onDate.setDate(fromYear,fromMonth,fromDay,toYear,toMonth,toDay);
			}
			dismiss();
			break;
		// Highlights the from label, makes it the active date and loads its values into the
		// wheels, which also moves the calendar to its year and month.
		case R.id.tv_date_from:
			tv_date_from.setBackgroundResource(R.drawable.bg_bottom_line_selected);
			tv_date_from.setTextColor(context.getResources().getColor(com.dorrora.scene.R.color.color_23A7FE));
			tv_date_to.setBackgroundResource(R.drawable.bg_bottom_line_normal);
			tv_date_to.setTextColor(context.getResources().getColor(com.dorrora.scene.R.color.color_A9B0B6));
			selectDate=1;
			initWheelDate(fromYear,fromMonth,fromDay);
			break;
		// Mirror case for the to date.
		case R.id.tv_date_to:
			tv_date_from.setBackgroundResource(R.drawable.bg_bottom_line_normal);
			tv_date_from.setTextColor(context.getResources().getColor(com.dorrora.scene.R.color.color_A9B0B6));
			tv_date_to.setBackgroundResource(R.drawable.bg_bottom_line_selected);
			tv_date_to.setTextColor(context.getResources().getColor(com.dorrora.scene.R.color.color_23A7FE));
			selectDate=2;
			initWheelDate(toYear,toMonth,toDay);
			break;
		}
	}

	/**
	 * Receives the chosen range as strings, with one-digit month and day values already
	 * zero-padded.
	 */
	public interface OnDate {
		public void setDate(String fromYear, String fromMonth, String fromDay, String  toYear, String toMonth, String toDay);
	}

	/**
	 * Copies the three wheel texts into the active date's fields and shows them as year-month-day
	 * in its label.
	 */
	private void setTopDateLabel(){
		if(selectDate==1){
			fromYear=year_wheel.getSelectedText();
			fromMonth=month_wheel.getSelectedText();
			fromDay=day_wheel.getSelectedText();
			tv_date_from.setText(fromYear+"-"+fromMonth+"-"+fromDay);
		}else{
			toYear=year_wheel.getSelectedText();
			toMonth=month_wheel.getSelectedText();
			toDay=day_wheel.getSelectedText();
			tv_date_to.setText(toYear+"-"+toMonth+"-"+toDay);
		}

	}

}
