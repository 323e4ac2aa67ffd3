/*
 * Static helpers that parse, compare, shift and reformat date strings in a few fixed patterns
 * (yyyy-MM, yyyy-MM-dd, yyyy-MM-dd HH:mm and yyyy-MM-dd HH:mm:ss), and that label the current day
 * and month. Each method builds its own SimpleDateFormat or Calendar in the default time zone,
 * converts to milliseconds or calendar fields, and formats the result back. The class holds no
 * state, so calls need no particular order. Many methods catch a failed parse and return a
 * fallback such as "", null, 0, 1 or false. formatChatTime passes Unix seconds through toMillis
 * and getRelativeDayLabel, and getDiffNum and the default-range getters delegate to
 * countDaysInclusive and the month-bound getters.
 */
package brameTra.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@SuppressLint("SimpleDateFormat")
public class DateUtil {

	/**
	 * 比较2个日期,判断是否为close后
	 * 
	 * @param open
	 * @param close
	 * @return
	 */
	public static boolean isDateAfter(String open, String close) {
		// Returns true only when open is strictly later than close, and equal times leave the flag
		// false. The minute pattern parses a string that also has seconds by its prefix, so the
		// seconds are ignored.
		boolean is = false;
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		// 日期得到日期格式的表达式
		Date s1 = null;
		Date s2 = null;
		try {
			s1 = formatter.parse(open);
			s2 = formatter.parse(close);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		long l1 = s1.getTime(); // 得到相应毫秒数
		long l2 = s2.getTime();

		if (l1 > l2) {
			is = true;
		} else if (l1 == l2) {
		} else {
			is = false;
		}
		return is;
	}

	/**
	 * Cuts a full yyyy-MM-dd HH:mm:ss string down to HH:mm, so a 14:05:30 time gives "14:05".
	 * Null, empty or unparsable input gives an empty string.
	 */
	public static String toHourMinute(String src) {
		if (TextUtils.isEmpty(src))
			return "";
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm");
		try {
			Date dest = sdf.parse(src);
			return sdf2.format(dest);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * yyyy-MM-dd HH:mm:ss 格式化为 MM-dd HH:mm 格式
	 * 
	 * @param src
	 * @return
	 */
	public static String toMonthDayTime(String src) {
		// Null or empty input returns "" before any parse, and a parse failure also ends in "".
		// Month, day and hour keep their zero padding, so month 3 prints as 03.
		if (TextUtils.isEmpty(src))
			return "";
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		SimpleDateFormat sdf2 = new SimpleDateFormat("MM-dd HH:mm");
		try {
			Date dest = sdf.parse(src);
			return sdf2.format(dest);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Does the same conversion as toMonthDayTime but skips the empty check. An empty string fails
	 * to parse, and the method then returns "".
	 */
	public static String formatMonthDayTime(String str1) {
		SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		SimpleDateFormat format2 = new SimpleDateFormat("MM-dd HH:mm");
		try {
			Date dest = format1.parse(str1);
			String str2 = format2.format(dest);
			return str2;
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Drops the seconds by truncating rather than rounding, so 09:05:59 becomes 09:05. Empty or
	 * unparsable input yields "".
	 */
	public static String toDateMinute(String src) {
		if (TextUtils.isEmpty(src))
			return "";
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		try {
			Date dest = sdf.parse(src);
			return sdf2.format(dest);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * 仅仅比较分钟
	 * 
	 * @param time1
	 * @param time2
	 * @return time1 比time2 大 返回1,相等 返回2 ,否则返回3
	 */
	public static int compareMinutes(String time1, String time2) {
		// Starts at 0, and 0 is what comes back when either string fails to parse, because the
		// catch block is empty. Text past the minutes is ignored by the parse, so two times within
		// the same minute return 2.
		int reuslt = 0;
		SimpleDateFormat formatter2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		try {
			Date d1 = formatter2.parse(time1);
			Date d2 = formatter2.parse(time2);
			if (d2.getTime() < d1.getTime()) {
				reuslt = 1;
			} else if (d2.getTime() == d1.getTime()) {
				reuslt = 2;
			} else if (d2.getTime() > d1.getTime()) {
				reuslt = 3;
			}
		} catch (Exception e) {
		}
		return reuslt;
	}

	/**
	 * 比较2个日期 给出时间长度
	 * 
	 * @param open
	 * @param close
	 * @return
	 */
	public static String formatDuration(String open, String close) {
		// Stays null, and is returned as null, when either string fails to parse.
		String dateSize = null;
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

		Date d1;
		try {
			d1 = df.parse(open);
			Date d2 = df.parse(close);
			// 1小时(d) = 1 * 60 * 60 * 1000(ms)=3600000毫秒
			long d3 = d1.getTime() - d2.getTime();
			// 跟据毫秒来计算
			long days = d3 / 86400000;
			// The difference is open minus close. For example, a gap of 93,900,000 ms gives days 1
			// and a remainder of 7,500,000, then hours 2 and (7,500,000 - 7,200,000) / 60000 = 5
			// minutes, which reads "1天2小时5分"; leftover seconds are dropped. Division truncates
			// toward zero, so if open is 90 minutes earlier the parts come out as 0, -1 and -30.
			if (Long.signum(days) != 0)
				d3 = d3 - (days * 86400000);
			long hours = d3 / 3600000;
			long mins = (d3 - (hours * 3600000)) / 60000;
			dateSize = days + "天" + hours + "小时" + mins + "分";
		} catch (Exception e) {
			e.printStackTrace();
		}

		return dateSize;
	}

	/**
	 * 比较2个日期 给出时间长度
	 * 
	 * @param open
	 * @param close
	 * @return
	 */
	public static String formatDurationDashes(String open, String close) {
		// Returns null when a string fails to parse, and both inputs are read at minute precision.
		String dateSize = null;

		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");

		Date d1;
		try {
			d1 = df.parse(open);
			Date d2 = df.parse(close);
			// Uses the same open-minus-close split as formatDuration but joins the parts with
			// hyphens, so 1 day 2 hours 5 minutes gives "1-2-5".
			long d3 = d1.getTime() - d2.getTime();
			long days = d3 / 86400000;
			if (Long.signum(days) != 0)
				d3 = d3 - (days * 86400000);
			long hours = d3 / 3600000;
			long mins = (d3 - (hours * 3600000)) / 60000;
			dateSize = days + "-" + hours + "-" + mins;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return dateSize;
	}

	/**
	 * Passes year 0, which daysInMonthOfYear treats as a leap year, so February gives 29.
	 */
	public static int daysInMonth(int month) {
		return daysInMonthOfYear(0, month);
	}

	public static int daysInMonthOfYear(int year, int month) {
		// Months are matched as unpadded decimal strings. Any month not in either list, including
		// 2 and out-of-range values such as 0 or 13, falls through to the February branch.
		String[] strDaysOfMonth = { "1", "3", "5", "7", "8", "10", "12" };
		String[] strDaysOfMonth1 = { "4", "6", "9", "11" };
		List<String> tList = Arrays.asList(strDaysOfMonth);
		List<String> tList1 = Arrays.asList(strDaysOfMonth1);
		if (tList.contains(String.valueOf(month))) {
			return 31;
		} else if (tList1.contains(String.valueOf(month))) {
			return 30;
		} else {
			// A year of zero or below skips the leap test and gives 29.
			if (year <= 0)
				return 29;
			// This is the Gregorian leap rule. A year divisible by 100 but not by 400 gives 28.
			if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) {
				return 29;
			} else {
				return 28;
			}
		}
	}

	/**
	 * 日期往后添加天数
	 * 
	 * @param sDate
	 *            日期格式：yyyy-MM-dd
	 * @param iDays
	 *            要添加的天数
	 * @return 格式：yyyy-MM-dd
	 */
	public static String addDays(String sDate, int iDays) {

		Date tdate;

		try {

			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			Calendar calendar = Calendar.getInstance();
			tdate = sdf.parse(sDate);
			calendar.setTime(tdate);
			// Calendar.add carries across month and year ends, and a negative iDays moves
			// backwards. Adding 1 to the last day of a month gives the 1st of the next month.
			calendar.add(Calendar.DATE, iDays);
			tdate = calendar.getTime();

			return sdf.format(tdate);

		} catch (ParseException e) {
			e.printStackTrace();
		}

		return "";

	}

	/**
	 * 月份往后添加 yyyy-MM
	 * 
	 * @param sDate
	 *            日期格式：yyyy-MM
	 * @param iDays
	 *            要添加的月数
	 * @return 格式：yyyy-MM
	 */
	public static String addMonths(String sDate, int iDays) {

		Date tdate;
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
			Calendar calendar = Calendar.getInstance();
			tdate = sdf.parse(sDate);
			calendar.setTime(tdate);
			// The yyyy-MM parse lands on day 1, so adding months never needs to clamp the day.
			// Adding 1 to month 12 rolls over to month 01 of the next year.
			calendar.add(Calendar.MONTH, iDays);
			tdate = calendar.getTime();
			return sdf.format(tdate);

		} catch (ParseException e) {
			e.printStackTrace();
		}
		return "";

	}

	/**
	 * 日期往后添加年数，再减去一天
	 * 
	 * @param sDate
	 *            日期格式：yyyy-MM-dd
	 * @param iDays
	 *            要添加的年数
	 * @return 格式：yyyy-MM-dd
	 */
	public static String addYearsMinusOneDay(String sDate, int iDays) {

		Date tdate;

		try {

			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			Calendar calendar = Calendar.getInstance();
			tdate = sdf.parse(sDate);
			calendar.setTime(tdate);
			// Years are added before the day is removed, so a start on the 1st ends on the last
			// day of the previous month N years later. A leap-day start going into a non-leap year
			// is first clamped by Calendar to the 28th and then becomes the 27th.
			calendar.add(Calendar.YEAR, iDays);
			calendar.add(Calendar.DATE, -1);
			tdate = calendar.getTime();

			return sdf.format(tdate);

		} catch (ParseException e) {
			e.printStackTrace();
		}

		return "";
	}

	public static String padTwoDigits(int n) {
		// 7 becomes "07" and 12 stays "12", since only values below 10 get the leading zero.
		return (n < 10 ? "0" : "") + n;
	}

	/**
	 * 日期往后添加天数
	 * 
	 * @param sDate
	 *            日期格式：yyyy-MM-dd HH:mm
	 * @param iDays
	 *            要添加的天数
	 * @return 格式：yyyy-MM-dd HH:mm
	 */
	public static String addDaysKeepTime(String sDate, int iDays) {

		Date tdate;

		try {

			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			Calendar calendar = Calendar.getInstance();
			tdate = sdf.parse(sDate);
			calendar.setTime(tdate);
			// Only the DATE field shifts, so the hour and minute carry through and 23:30 plus one
			// day is still 23:30 on the next date.
			calendar.add(Calendar.DATE, iDays);
			tdate = calendar.getTime();

			return sdf.format(tdate);

		} catch (ParseException e) {
			e.printStackTrace();
		}

		return "";

	}

	/**
	 * 获取今天的日期
	 * 
	 * @return
	 */
	@SuppressLint("SimpleDateFormat")
	public static String getToday() {
		String today = "";
		Calendar today1 = Calendar.getInstance();
		today = new SimpleDateFormat("yyyy-MM-dd").format(today1.getTime());
		return today;
	}

	public static String getCurrentMonth() {
		String today = "";
		Calendar today1 = Calendar.getInstance();
		today = new SimpleDateFormat("yyyy-MM").format(today1.getTime());
		return today;
	}

	// 获取当前时间
	public static String getNowDateTime() {
		String today = "";
		// Produces the same pattern that parseToMillis reads, so the two convert back and forth at
		// whole-second precision.
		Calendar today1 = Calendar.getInstance();
		today = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(today1
				.getTime());
		return today;
	}

	/**
	 * Called by formatChatTime with the two-digit month and day strings cut from a formatted
	 * timestamp.
	 */
	@SuppressLint("SimpleDateFormat")
	private static String getRelativeDayLabel(String month, String day) {
		String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
				.format(new Date());
		// The day of the month is compared only within the same month; the caller checks the
		// year. Across a month boundary the date form is shown instead.
		int nday = Integer.parseInt(now.substring(8, 10));

		// -1 is a marker value that always lands in the default branch.
		int margin = now.substring(5, 7).equals(month) ? nday - Integer.parseInt(day) : -1;
		// For example, if today is the 15th and day is "14", the margin is 1 and the label is
		// "昨天". Future days give a negative margin, and margins above 2 also reach the default.
		switch (margin) {
		case 0:
			return "今天";
		case 1:
			return "昨天";
		case 2:
			return "前天";
		default:
			// parseInt drops the zero padding, so month "03" and day "07" print as "3月7日".
			return String.valueOf(Integer.parseInt(month)) + "月"
					+ Integer.parseInt(day) + "日";
		}
	}

	/**
	 * 将时间格式字符串转换为时间 yyyy-MM-dd HH:mm:ss
	 * 
	 * @param strDate
	 * @return
	 */
	public static long parseToMillis(String strDate) {
		// Any failure, including a null or unparsable string, returns 0 instead of throwing.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		try {
			return simpleDateFormat.parse(strDate).getTime();
		} catch (Exception e) {
			return 0;
		}
	}

	/**
	 * 取得当月第一天
	 */
	public static String getFirstDayOfMonth() {
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.MONTH, 0);
		calendar.set(Calendar.DAY_OF_MONTH, 1);// 设置为1号,当前日期既为本月第一天
		// Only the date is formatted, so the time of day left on the calendar does not show.
		return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
	}

	public static int countDaysInclusive(String startDate, String endDate) {
		long days = 0;
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		try {
			Date date = df.parse(startDate);
			Date date1 = df.parse(endDate);
			// Subtracts end from start in whole days, truncating toward zero, and the caller then
			// adds one so both ends count. A start three days after the end gives 4, and equal
			// dates give 1.
			days = ((date.getTime() - date1.getTime()) / (86400000));
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		// A parse failure leaves days at 0, so the result is 1.
		return (int) days + 1;
	}

	public static String getRelativeDate(String strDate) {
		if (TextUtils.isEmpty(strDate)) {
			return "";
		}
		try {
			Calendar today = Calendar.getInstance();
			Date date = new Date(System.currentTimeMillis());
			today.setTime(date);

			Calendar pointed = Calendar.getInstance();
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd",
					Locale.CHINA);

			date = sdf.parse(strDate);
			pointed.setTime(date);
			// Only dates in the current year are compared by day of year, so yesterday across a
			// year boundary falls through to the MM-dd form.
			if (pointed.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
				int dayMargin = pointed.get(Calendar.DAY_OF_YEAR)
						- today.get(Calendar.DAY_OF_YEAR);
				// A margin of 0 means today and -1 means yesterday. Any other margin, including
				// future days, drops to the substring.
				if (dayMargin == 0) {
					return "今天";
				}
				if (dayMargin == -1) {
					return "昨天";
				}
			}
			// Characters 5 to 10 of the input are its MM-dd part, returned exactly as written
			// rather than reformatted.
			return strDate.substring(5, 10);
		} catch (Exception e) {
		}
		// Reached when the parse or the substring throws, and gives an empty label.
		return "";
	}

	public static String getLastDayOfMonth() {
		Calendar calendar = Calendar.getInstance();
		// getActualMaximum gives the length of the current month, from 28 to 31, and takes leap
		// years into account.
		int last = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
		calendar.set(Calendar.DAY_OF_MONTH, last);
		return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
	}

	public static String getMonthEndDate(String strDate) {
		try {
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
					"yyyy-MM-dd");
			Date date = simpleDateFormat.parse(strDate);
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(date);
			// Moves to the last day of the parsed date's own month, so any day in a 30-day month
			// ends on the 30th.
			calendar.set(Calendar.DAY_OF_MONTH,
					calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
			return new SimpleDateFormat("yyyy-MM-dd").format(calendar
					.getTime());
		} catch (Exception e) {
			// Returns null, not "", for unparsable or null input.
			return null;
		}
	}

	// 时间戳转换成字符窜
	@SuppressLint("SimpleDateFormat")
	public static String formatChatTime(String time) {
		// The value is Unix seconds. It is parsed outside the try, so a non-numeric string throws
		// NumberFormatException to the caller.
		int t = Integer.parseInt(time);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String strtime = null;
		try {
			Timestamp tt = new Timestamp(toMillis(t));
			String datestr = sdf.format(tt);
			// The fixed pattern always gives 19 characters, so these offsets pick out the month,
			// the day and HH:mm.
			String month = datestr.substring(5, 7);
			String day = datestr.substring(8, 10);
			strtime = datestr.substring(11, 16);
			// Years are compared by the first four characters of both formatted strings. A
			// timestamp from this year gets a relative label such as "昨天09:05", and other years
			// get "M月d日" followed by the time.
			strtime = (datestr.substring(0, 4).equals(sdf.format(new Date()).substring(0, 4))
					? getRelativeDayLabel(month, day)
					: Integer.parseInt(month) + "月" + Integer.parseInt(day) + "日") + strtime;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return strtime;
	}

	public static int parseToUnixSeconds(String date) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒",
				Locale.CHINA);
		// Defaults to now, so an unparsable string yields the current time in seconds instead of
		// an error.
		Date myDate = new Date();
		try {
			myDate = format.parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// 13位时间戳到秒
		return (int) (myDate.getTime() / 1000);
	}

	@SuppressLint("SimpleDateFormat")
	public static String formatMillisAsDate(long time) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		return sdf.format(new Date(time));
	}

	/**
	 * Widens to long before multiplying, so seconds times 1000 cannot overflow int.
	 */
	private static long toMillis(int unixSec) {
		return (long) unixSec * 1000;
	}

	/**
	 * 
	 * @param start
	 *            yyyy-MM-dd
	 * @param end
	 *            yyyy-MM-dd
	 * @return
	 */
	public static boolean isStartDateBeforeEnd(String start, String end) {
		// If either argument is null or empty, the method returns false before parsing.
		if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end))
			return false;
		boolean is = false;
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		// 日期得到日期格式的表达式
		Date s1 = null;
		Date s2 = null;
		try {
			s1 = formatter.parse(start);
			s2 = formatter.parse(end);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		long l1 = s1.getTime(); // 得到相应毫秒数
		long l2 = s2.getTime();

		// Returns true only when start is strictly later than end. An equal or earlier start
		// leaves the result false.
		if (l1 > l2) {
			is = true;
		} else if (l1 == l2) {
		} else {
			is = false;
		}
		return is;
	}

	/**
	 * 月不能比本月前 yyyy-MM
	 * 
	 * @param time1
	 * @param time2
	 * @return
	 */
	public static boolean isMonthNotBefore(String time1, String time2) {
		boolean is = false;
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
		// 日期得到日期格式的表达式
		Date s1 = null;
		Date s2 = null;
		try {
			s1 = formatter.parse(time1);
			s2 = formatter.parse(time2);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		long l1 = s1.getTime(); // 得到相应毫秒数
		long l2 = s2.getTime();

		// Both strings parse to day 1 of their month, so this compares month against month. The
		// same month, or a later time1, gives true.
		if (l1 >= l2) {
			is = true;
		} else {
			is = false;
		}
		return is;
	}

	/**
	 * 判断时间是否早于 当前时间
	 * 
	 * @param specifiedDay
	 *            时间格式 yyyy-MM-dd HH:mm
	 * @return
	 */
	public static boolean isBeforeNow(String specifiedDay) {
		// 获取现在时间
		Date nowDate = new Date();
		// 指定日期转date
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm",
				Locale.CHINA);
		// Stays false for null or empty input and for unparsable strings. The console lines only
		// report the outcome.
		boolean flag = false;
		if (specifiedDay != null && !"".equals(specifiedDay)) {
			try {
				// The parsed time has zero seconds, so a time in the current minute already counts
				// as before now.
				flag = sdf.parse(specifiedDay).before(nowDate);
				if (flag) {
					System.out.println("该日期早于今日");
				} else {
					System.out.println("该日期晚于今日");
				}
			} catch (ParseException e) {
				e.printStackTrace();
			}
		} else {
			System.out.println("日期参数不可为空");
		}
		return flag;
	}


	/** Days from start to end, both counted; the arguments come end first. */
	public static int getDiffNum(String endDate, String startDate) {
		// countDaysInclusive subtracts its second argument from its first, so passing end first
		// gives a positive count. An end three days after the start gives 4.
		return countDaysInclusive(endDate, startDate);
	}

	/** The reports' default range: this month. */
	public static String getDefaultDateFrom() {
		return getFirstDayOfMonth();
	}

	/**
	 * Pairs with getDefaultDateFrom as the end of the current month's range.
	 */
	public static String getDefaultDateTo() {
		return getLastDayOfMonth();
	}
}
