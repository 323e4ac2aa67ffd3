/*
 * Converts between epoch timestamps (milliseconds, and in a few methods seconds), Date and
 * Calendar values, and date-time strings in a family of fixed SimpleDateFormat patterns, and adds
 * comparisons, date arithmetic and duration breakdowns. Every method builds its own formatter on
 * each call, so no formatter state is shared between calls. Parse failures are mostly caught, and
 * each method then falls back to its own value: the current time, an empty string, zero, false or
 * null. Unless a method sets a zone itself, parsing and formatting use the device's default time
 * zone. Only parseServerTime fixes GMT+8:00.
 */
package com.dorrora.common.utils;

import android.content.Context;
import android.text.TextUtils;

import com.dorrora.common.CommonApp;
import com.dorrora.common.R;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Declares no fields, so each method depends only on its arguments, the system clock, the default
 * time zone and, in a few methods, app resources.
 */
public class DateUtil {

    /***
     * 将字符串按照一定的格式返回时间戳
     *
     * @param date
     * @param pattern
     * @return
     */
    public static long getStringToDate(String date, String pattern) {
        // A null or empty input returns the current time in milliseconds. A parse failure returns
        // the same value.
        if (TextUtils.isEmpty(date)) {
            return System.currentTimeMillis();
        }

        // An empty pattern falls back to full second precision, so callers may pass null to get
        // yyyy-MM-dd HH:mm:ss.
        if (TextUtils.isEmpty(pattern)) {
            pattern = "yyyy-MM-dd HH:mm:ss";
        }
        // The string is read in the default time zone, so the same text gives different epoch
        // values on devices set to different zones.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        Date parse;
        try {
            parse = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return System.currentTimeMillis();
        }
        if (null != parse) {
            return parse.getTime();
        } else {
            return System.currentTimeMillis();
        }
    }


    //	两个日期进行比较判断是否是大的
    public static boolean compareDate(Date date1, Date date2) {
        // The flag is set only when the first date's calendar day is the same as or later than the
        // second's.
        int flag = 0;
        // Both dates become eight-digit yyyyMMdd numbers. Year, month and day sit in fixed
        // positions from most to least significant, so numeric order matches calendar order. The
        // time of day is dropped, so two instants on the same day compare as true.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        long lt1 = Long.parseLong(sdf.format(date1));
        long lt2 = Long.parseLong(sdf.format(date2));
        if (lt1 >= lt2) {
            flag = 1;
        }
        return flag == 1;
    }

    //获取现在时间
    public static String getCurrentDate() {
        Calendar ca = Calendar.getInstance();
        // Formats today's date in the default zone, with zero-padded month and day.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String datetime = simpleDateFormat.format(ca.getTime());
        return datetime;
    }

    //获取现在时间
    public static String getCurrentDay() {
        Calendar ca = Calendar.getInstance();
        // Gives the same date without separators, for example eight digits such as yyyyMMdd.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        String datetime = simpleDateFormat.format(ca.getTime());
        return datetime;
    }

    //    字符串转换为Calendar
    public static Calendar strToCalendar(String dateStr) {
        String formatter = "yyyy-MM-dd HH:mm:ss";
        // The string must carry seconds. A shorter yyyy-MM-dd HH:mm string fails to parse here.
        SimpleDateFormat format = new SimpleDateFormat(formatter);
        Date date = null;
        try {
            date = format.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        // On a parse failure date stays null, and the returned Calendar keeps the current time
        // instead of signalling an error.
        if (date != null) {
            calendar.setTime(date);
        }
        return calendar;
    }

    /**
     * 日期加上指定年数
     *
     * @param data "yyyy-MM-dd"
     * @return data加上年数后格式为yyyy-MM-dd的字符串日期
     */
    public static String addOneYear(String data, int year) {
        // An empty input returns today without adding any years.
        if (TextUtils.isEmpty(data)) {
            return DateUtil.getCurrentDate();
        }
        String formatter = "yyyy-MM-dd";
        SimpleDateFormat format = new SimpleDateFormat(formatter);
        Date date = null;
        try {
            date = format.parse(data);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        // An unparsable string leaves the calendar at the current time, and the years are still
        // added to today.
        if (date != null) {
            calendar.setTime(date);
        }
        // Calendar.add clamps the day of the month, so 29 February plus one year becomes 28
        // February. Negative counts move backwards.
        calendar.add(Calendar.YEAR, year);
        return format.format(calendar.getTime());
    }

    //	获取年月
    public static String getCurrentMonth() {
        Calendar ca = Calendar.getInstance();
        // Year and month only, for example a month-level key of the form yyyy-MM.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        String datetime = simpleDateFormat.format(ca.getTime());
        return datetime;
    }

    public static String getCurrentTime() {
        Calendar ca = Calendar.getInstance();
        // Full local date and time of the current instant, to the second.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String datetime = simpleDateFormat.format(ca.getTime());
        return datetime;
    }


    public static String getCurrentTime2() {
        Calendar ca = Calendar.getInstance();
        // Same as getCurrentTime but truncated to minutes. Seconds are dropped, not rounded.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String datetime = simpleDateFormat.format(ca.getTime());
        return datetime;
    }

    public static String getCurrentTime3() {
        Calendar ca = Calendar.getInstance();
        // Only the local time of day, with no date part.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        String datetime = simpleDateFormat.format(ca.getTime());
        return datetime;
    }

    public static long getTodayZero() {
        Date currentDate = new Date();
        // Epoch milliseconds count from UTC midnight, so adding the device zone offset first makes
        // this remainder the time elapsed since the last local midnight.
        long timedistance = (currentDate.getTime() + TimeZone.getDefault().getOffset(currentDate.getTime())) % (24 * 60 * 60 * 1000);
        // Removing that remainder gives 00:00 today on the device clock.
        currentDate.setTime(currentDate.getTime() - timedistance);
        return currentDate.getTime();
    }

    public static String getTime(long time) {
        // The argument is epoch milliseconds, shown in the default zone to minute precision.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date d1 = new Date(time);
        String t1 = format.format(d1).toString();
        return t1;
    }

    //间隔秒数 换成时分
    public static long getHours(long days) {
        // The argument is a count of seconds. Counts above 3600 give whole hours by integer
        // division, so 7300 gives 2. Any other count gives 0.
        if (days > 3600)
            return days / 3600;
        return 0;
    }

    public static long getMins(long days) {
        // The remainder after whole hours holds the minutes part when the count is above 3600. For
        // example, 7300 % 3600 = 100 and 100 / 60 = 1.
        long yushu = days % 3600;
        if (days > 3600) {
            // A leftover of 60 seconds or less gives 0 minutes in this branch.
            if (yushu != 0 && yushu > 60) {
                return yushu / 60;
            } else {
                return 0;
            }
        } else
            return days / 60;
    }

    public static int[] getYMDArray(String ymd){
        // Five slots are allowed, and any unused slot stays 0. For example, "12-5" yields {12, 5,
        // 0, 0, 0}. Null or empty input returns all zeros.
        int[] ymdarray={0,0,0,0,0};
        if(ymd!=null&&ymd.length()>0){
            String[] ymdals=ymd.split("-");
            int temp=0;
            for (String number:ymdals ) {
                // Each part must be a decimal integer, or NumberFormatException is thrown. More
                // than five parts overflow the array and throw.
                ymdarray[temp]=Integer.valueOf(number);
                temp++;
            }
        }
        return ymdarray;
    }


    public static String getTime(String time) {
        // The string is epoch seconds. Non-numeric text throws NumberFormatException, because this
        // parse sits outside the try block.
        int day = Integer.parseInt(time);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String hour = null;
        try {
            // intToLong converts seconds to milliseconds in long arithmetic before the Timestamp
            // is built.
            String datetime = simpleDateFormat.format(new Timestamp(intToLong(day)));
            // The pattern has fixed widths, so characters 11 to 16 are HH:mm, 5 to 7 the month and
            // 8 to 10 the day.
            hour = datetime.substring(11, 16);
            String m = datetime.substring(5, 7);
            String n = datetime.substring(8, 10);
            // The result is a day prefix from getDate followed by the time, such as the "today"
            // label plus 09:30.
            hour = getDate(m, n) + hour;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return hour;
    }

    /**
     * Same as the String overload, but takes the epoch seconds as an int directly.
     */
    public static String getTime(int time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String hour = null;
        try {
            String datetime = simpleDateFormat.format(new Timestamp(intToLong(time)));
            hour = datetime.substring(11, 16);
            String m = datetime.substring(5, 7);
            String n = datetime.substring(8, 10);
            hour = getDate(m, n) + hour;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return hour;
    }


    public static String getHMS(long time) {
        // Shows only the time of day of an epoch-millisecond value, in the default zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        String datetime = null;
        try {
            datetime = simpleDateFormat.format(new Date(time));
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
        return datetime;
    }

    public static String timeAddHorus(int addhours) {
        SimpleDateFormat temp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar ca = Calendar.getInstance(); //得到一个Calendar的实例
        // Adding to HOUR carries into the date, so 23:00 plus 2 hours gives 01:00 on the next day.
        // Negative values go back in time.
        ca.add(Calendar.HOUR, addhours); //加上指定小时数
        return temp.format(ca.getTime());
    }


    //	获取日期前缀：今天、昨天、前天，其余为 MM-dd
    private static String getDate(String m, String n) {
        String hour = null;
        Date d = new Date();
        SimpleDateFormat infmat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The current time is formatted so that today's month and day can be read from the same
        // fixed offsets the callers use.
        hour = infmat.format(d);
        // Days are compared only when the month matches the current month; the year is not
        // available here. Any other month, including across a month start, returns MM-dd.
        int today = Integer.parseInt(hour.substring(8, 10));
        int thatday = Integer.parseInt(n);
        // For example, when the current month is 03 and today is the 10th, m "03" with n "08"
        // gives 2, and n "12" gives -2, which falls to the default branch. Any other month gives
        // -1.
        int days = hour.substring(5, 7).equals(m) ? today - thatday : -1;
        switch (days) {
            case 0:
                // Labels are read through CommonApp.instance, so this relies on that static
                // instance being set when the method runs.
                return CommonApp.instance.getString(R.string.today);
            case 1:
                return CommonApp.instance.getString(R.string.yesterday);
            case 2:
                return CommonApp.instance.getString(R.string.The_day_before_yesterday);
            default:
                // Dates older than two days, later in the month, or in another month get a prefix
                // built from month, "-", day and a space.
                return StringUtil.contact(m, "-", n, " ");
        }

    }


    public static int getTimeToStamp(String dataTime) {
        String incomeDate = dataTime;
        // The Chinese characters are literal text in the pattern, so the input must carry them
        // exactly, and the numeric fields must sit between them.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒",
                Locale.CHINA);
        // Starts as now, so a parse failure yields the current time in seconds rather than an
        // error value.
        Date date = new Date();
        try {
            date = formatter.parse(incomeDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String stringTime = String.valueOf(date.getTime());
        // Keeping the first 10 digits of the millisecond string drops the last three digits, which
        // equals seconds only while the value has exactly 13 digits. The int parse holds only
        // while seconds stay below 2147483648.
        String time = stringTime.substring(0, 10);
        return Integer.parseInt(time);
    }

    public static long getTimeToLong(String dataTime) {
        // Stays 0 when the input does not match yyyy-MM-dd HH:mm.
        long time = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        try {
            Date parse = simpleDateFormat.parse(dataTime);
            if (null != parse) {
                time = parse.getTime();
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public static String getYMD(long time) {
        // Formats epoch milliseconds as a local calendar date.
        SimpleDateFormat temp = new SimpleDateFormat("yyyy-MM-dd");
        return temp.format(new Date(time));
    }

    public static String getMD(long time) {
        // Produces the full yyyy-MM-dd string, the same output as getYMD.
        SimpleDateFormat temp = new SimpleDateFormat("yyyy-MM-dd");
        return temp.format(new Date(time));
    }

    public static String getYMDHMS() {
        long time = System.currentTimeMillis();
        SimpleDateFormat temp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // A Timestamp is a Date subclass, so the formatter treats it like any other Date.
            return temp.format(new Timestamp(time));
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    public static String getHMS(String longtime) {
        // Null or empty input returns "" before any parsing.
        if (TextUtils.isEmpty(longtime)) {
            return "";
        }
        // The string is epoch milliseconds. A non-numeric value throws NumberFormatException here,
        // outside the try block.
        long time = Long.parseLong(longtime);
        SimpleDateFormat temp = new SimpleDateFormat("HH:mm:ss");
        try {
            return temp.format(new Timestamp(time));
        } catch (Exception ex) {
            ex.printStackTrace();
            // If formatting fails, the original string is returned unchanged.
            return longtime;
        }
    }

    public static String getYMDHM(long time) {
        // Epoch milliseconds to a local date and time, to the minute.
        SimpleDateFormat temp = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return temp.format(new Date(time));
    }

    // 秒级时间戳转换为 yyyy-MM-dd HH:mm:ss
	public static String getDate(long currentTimeMillis) {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                Locale.getDefault());

        // The argument is treated as seconds and scaled to milliseconds. For example, 90 becomes
        // 90000 ms, which is 00:01:30 past the epoch in UTC, shown in the device zone.
        return formatter.format(new Date(currentTimeMillis * 1000L));
    }

    public static String getDateTime(long currentTimeMillis) {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

        // Unlike getDate(long), this overload takes milliseconds as they are.
        return formatter.format(new Date(currentTimeMillis));
    }


    public static String getTimestamp() {
        // Integer division drops the sub-second part, so the value is whole epoch seconds as text.
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    public static String formatTime(Integer seconds) {
        Integer ss = 1000;
        // The cast to long makes the product long, so large second counts do not overflow int.
        long ms = seconds * (long) ss;
        Integer mi = ss * 60;
        Integer hh = mi * 60;
        // The unit sizes in milliseconds are 60000 per minute, 3600000 per hour and 86400000 per
        // day, and all of them fit in an int.
        Integer dd = hh * 24;

        // Each step subtracts the larger units already taken. For example, 90061 seconds gives 1
        // day, 1 hour, 1 minute and 1 second.
        Long day = ms / dd;
        Long hour = (ms - day * dd) / hh;
        Long minute = (ms - day * dd - hour * hh) / mi;
        Long second = (ms - day * dd - hour * hh - minute * mi) / ss;
        Long milliSecond = ms - day * dd - hour * hh - minute * mi - second * ss;

        StringBuffer sb = new StringBuffer();
        // Units that come out as zero are skipped, so 3600 seconds prints only "1小时". An input of
        // zero or a negative number leaves every unit at or below zero and yields an empty string.
        if (day > 0) {
            sb.append(day);
            sb.append("天");
        }
        if (hour > 0) {
            sb.append(hour);
            sb.append("小时");
        }
        if (minute > 0) {
            sb.append(minute);
            sb.append("分");
        }
        if (second > 0) {
            sb.append(second);
            sb.append("秒");
        }
        if (milliSecond > 0) {
            sb.append(milliSecond);
            sb.append("毫秒");
        }
        return sb.toString();
    }

    public static Long[] formatTimeArray(Integer seconds) {
        // Slots hold day, hour, minute, second and millisecond, in that order. They use the same
        // breakdown as formatTime, but zero units are kept instead of skipped.
        Long[] arrayTime = new Long[5];
        Integer ss = 1000;
        long ms = seconds * (long) ss;
        Integer mi = ss * 60;
        Integer hh = mi * 60;
        Integer dd = hh * 24;

        Long day = ms / dd;
        Long hour = (ms - day * dd) / hh;
        Long minute = (ms - day * dd - hour * hh) / mi;
        Long second = (ms - day * dd - hour * hh - minute * mi) / ss;
        Long milliSecond = ms - day * dd - hour * hh - minute * mi - second * ss;
        arrayTime[0] = day;
        arrayTime[1] = hour;
        arrayTime[2] = minute;
        arrayTime[3] = second;
        arrayTime[4] = milliSecond;
        return arrayTime;
    }

    public static String fillZero(int i) {
        // Pads to two digits for display, so 7 gives "07" and 12 gives "12".
        return (i < 10 ? "0" + i : i + "");
    }

    /**
     * 获取相应日期的天数
     *
     * @param month
     * @return
     */
    public static int calculateDaysInMonth(int month) {
        // Year 0 triggers the unknown-year rule below, so February reports 29 days.
        return calculateDaysInMonth(0, month);
    }

    /**
     * 获取相应日期的天数
     *
     * @param month
     * @return
     */
    public static int calculateDaysInMonth(int year, int month) {
        String[] month31 = {"1", "3", "5", "7", "8", "10", "12"};
        // The month is matched as its decimal string against these tables, so only the plain
        // values 1 to 12 hit the 31-day or 30-day cases.
        String[] month30 = {"4", "6", "9", "11"};

        List<String> month31List;
        List<String> month30List;
        month31List = Arrays.asList(month31);
        month30List = Arrays.asList(month30);
        if (month31List.contains(String.valueOf(month))) {
            return 31;
        } else if (month30List.contains(String.valueOf(month))) {
            return 30;
        } else {
            // Any month not in either table reaches here and is treated as February. A year of
            // zero or less counts as a leap year.
            if (year <= 0) {
                return 29;
            }
            // Gregorian rule: divisible by 4 but not by 100, or divisible by 400. A year divisible
            // by 100 but not 400 gets 28 days.
            if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
                return 29;
            } else {
                return 28;
            }
        }
    }

    //获取日期时间戳
    public static long getDateFromStr(String date) {
        // Stays 0 when parsing fails for any reason, including a null input, because every
        // exception is caught.
        long revTime = 0L;
        //注意format的格式要与日期String的格式相匹配
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            Date dd = sdf.parse(date);
            revTime = dd.getTime();
        } catch (Exception e) {
        }
        return revTime;
    }

    //对 时间进行处理 展示 今天，昨天 获取当前日时间作比较
    public static String getIntercomDataShow(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        // Any failure, including a string shorter than ten characters reaching the substring,
        // returns "".
        try {
            Calendar currentDate = Calendar.getInstance();
            Date date = new Date(System.currentTimeMillis());
            currentDate.setTime(date);

            Calendar pushDate = Calendar.getInstance();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            Date dt = formatter.parse(time);
            pushDate.setTime(dt);

            int currentYear = currentDate.get(Calendar.YEAR);
            int pushYear = pushDate.get(Calendar.YEAR);
            // Day-of-year is compared only within the same year, so the last day of one year and
            // the first day of the next show as MM-dd instead of "昨天".
            if (pushYear == currentYear) {
                int currentDay = currentDate.get(Calendar.DAY_OF_YEAR);
                int pushDay = pushDate.get(Calendar.DAY_OF_YEAR);
                // Zero means today and -1 means yesterday. Future dates give a positive gap and
                // fall to the MM-dd branch.
                int gap = pushDay - currentDay;
                if (gap == 0) {
                    return "今天";
                } else if (gap == -1) {
                    return "昨天";
                } else
                    return time.substring(5, 10);
            } else
                return time.substring(5, 10);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 比较两个日期大小
     * 比较时间 firstTime day
     *
     * @param minDate
     * @param maxDate
     * @return
     */
    public static boolean isDateOneBigger(String minDate, String maxDate) {
        // Either value missing gives false, the same result as "not later".
        if (TextUtils.isEmpty(minDate) || TextUtils.isEmpty(maxDate)) {
            return false;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date dt1 = null, dt2 = null;
        try {
            dt1 = sdf.parse(minDate);
            dt2 = sdf.parse(maxDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        // Both the earlier and equal branches return false, so this is a strict later-than test at
        // day precision.
        if (dt1.getTime() > dt2.getTime()) {
            return true;
        } else if (dt1.getTime() < dt2.getTime()) {
            return false;
        } else {
            return false;
        }
    }

    /**
     * 比较两个日期大小
     * 比较时间 firstTime month
     *
     * @param minDate
     * @param maxDate
     * @return
     */
    public static boolean isMonthOneBigger(String minDate, String maxDate) {

        // Parsing yyyy-MM sets the first of the month at midnight, so only year and month decide
        // the result.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");

        Date dt1 = null, dt2 = null;

        try {
            dt1 = sdf.parse(minDate);

            dt2 = sdf.parse(maxDate);

        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        // Equal months return false here, unlike isMonthOneBigger1.
        if (dt1.getTime() > dt2.getTime()) {
            return true;
        } else if (dt1.getTime() < dt2.getTime()) {
            return false;
        } else {
            return false;
        }
    }

    /**
     * 比较两个日期大小
     * 比较时间 firstTime month
     *
     * @param minDate
     * @param maxDate
     * @return
     */
    public static boolean isMonthOneBigger1(String minDate, String maxDate) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");

        Date dt1 = null, dt2 = null;

        try {
            dt1 = sdf.parse(minDate);

            dt2 = sdf.parse(maxDate);

        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        // The >= makes the same month count as true, which is the one difference from
        // isMonthOneBigger.
        if (dt1.getTime() >= dt2.getTime()) {
            return true;
        } else if (dt1.getTime() < dt2.getTime()) {
            return false;
        } else {
            return false;
        }
    }


    /**
     * 比较两个日期大小
     * 比较时间 yyyy-MM-dd HH:mm
     *
     * @param minDate
     * @param maxDate
     * @return
     */
    public static boolean isTimeOneBigger(String minDate, String maxDate) {

        // Minute precision, so values that differ only in seconds cannot be passed in this
        // pattern.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        Date dt1 = null, dt2 = null;

        try {
            dt1 = sdf.parse(minDate);

            dt2 = sdf.parse(maxDate);

        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        if (dt1.getTime() > dt2.getTime()) {
            return true;
        } else if (dt1.getTime() < dt2.getTime()) {
            return false;
        } else {
            return false;
        }
    }

    /**
     * 比较两个日期大小
     * 比较时间 hhmm
     *
     * @param minDate
     * @param maxDate
     * @return
     */
    public static boolean isTimeOneBigger3(String minDate, String maxDate) {

        // Only the time of day is parsed, and both values share the same base day, so 23:00
        // against 01:00 returns true.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

        Date dt1 = null, dt2 = null;

        try {
            dt1 = sdf.parse(minDate);

            dt2 = sdf.parse(maxDate);

        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        if (dt1.getTime() > dt2.getTime()) {
            return true;
        } else if (dt1.getTime() < dt2.getTime()) {
            return false;
        } else {
            return false;
        }
    }

    /**
     * 比较两个日期大小
     * 比较时间 yyyy-MM-dd HH:mm:ss
     *
     * @param minDate
     * @param maxDate
     * @return
     */
    public static boolean isTimeOneBigger2(String minDate, String maxDate) {

        // Second precision. A string without seconds fails to parse and gives false.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date dt1 = null, dt2 = null;

        try {
            dt1 = sdf.parse(minDate);

            dt2 = sdf.parse(maxDate);

        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        if (dt1.getTime() > dt2.getTime()) {
            return true;
        } else if (dt1.getTime() < dt2.getTime()) {
            return false;
        } else {
            return false;
        }
    }

    /**
     * 比较两个日期大小
     * 比较时间 yyyy-MM-dd
     *
     * @param minDate
     * @param maxDate
     * @return
     */
    public static boolean isTimeOneBigger4(String minDate, String maxDate) {

        // Same comparison as isDateOneBigger but without the empty-string guard, so an empty
        // string gives false through the parse failure.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        Date dt1 = null, dt2 = null;

        try {
            dt1 = sdf.parse(minDate);

            dt2 = sdf.parse(maxDate);

        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        if (dt1.getTime() > dt2.getTime()) {
            return true;
        } else if (dt1.getTime() < dt2.getTime()) {
            return false;
        } else {
            return false;
        }
    }

    public static String ymdHmsToYmd(String time) {
        //yyyy-MM-dd HH:mm:ss
        String timeStr = "";
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Drops the time part. A parse failure leaves the result "".
            timeStr = outputFormat.format(inputFormat.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStr;
    }

    /**
     * Data time formatting
     *
     * @param date
     * @param pattern
     * @return
     */
    public static String formatDateByFormat(Date date, String pattern) {
        String dateStr = "";
        // A null date gives "". An invalid pattern makes the constructor throw
        // IllegalArgumentException, which is caught and also gives "".
        if (date != null) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(pattern);
                dateStr = sdf.format(date);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return dateStr;
    }

    public static String getMonthAdded(String addDate, int monthAdd) {
        if (TextUtils.isEmpty(addDate)) {
            return "";
        }
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd").parse(addDate);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            // Month arithmetic clamps the day, so the 31st of a month plus one month lands on the
            // last day of a shorter month.
            cal.add(Calendar.MONTH, monthAdd);
            return new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime());
        } catch (ParseException e) {
            return "";
        }
    }

    public static String getMonthAdded1(String addDate, int monthAdd) {
        if (TextUtils.isEmpty(addDate)) {
            return "";
        }
        try {
            // Same as getMonthAdded, but minute precision is kept through the round trip.
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(addDate);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            cal.add(Calendar.MONTH, monthAdd);
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(cal.getTime());
        } catch (ParseException e) {
            return "";
        }
    }

    public static String getHourAdded(String addDate, int hourAdd) {
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(addDate);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            // Setting the 12-hour HOUR field past 11 is resolved leniently together with AM_PM.
            // For example, 14:00 is HOUR 2 PM, and adding 3 gives HOUR 5 PM, which is 17:00, while
            // overflow past midnight rolls into the next day.
            cal.set(Calendar.HOUR, cal.get(Calendar.HOUR) + hourAdd);
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(cal.getTime());
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * 加若干年减一天
     *
     * @param dateStr
     * @param yearAdd
     * @return
     */
    public static String dateAddYears(String dateStr, int yearAdd) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(simpleDateFormat.parse(dateStr));
        } catch (ParseException e1) {
            e1.printStackTrace();
            return "";
        }
        // Adding the years first and then subtracting one day yields an inclusive end date. For
        // example, a start on the 1st of a month plus one year ends on the last day of the
        // previous month a year later.
        calendar.add(Calendar.YEAR, yearAdd);//日期加上指定年数
        calendar.add(Calendar.DATE, -1);
        return simpleDateFormat.format(calendar.getTime());
    }

    public static String dateAddDays(String dateStr, int dayAdd) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(simpleDateFormat.parse(dateStr));
        } catch (ParseException e1) {
            e1.printStackTrace();
            return "";
        }
        // Day arithmetic rolls over month and year boundaries, and a negative count goes back.
        calendar.add(Calendar.DATE, dayAdd);
        return simpleDateFormat.format(calendar.getTime());
    }

    public static String getAddDays(String dateStr, int dayAdd) {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(format.parse(dateStr));
        } catch (ParseException e1) {
            e1.printStackTrace();
            return "";
        }
        // Same as dateAddDays but on yyyy-MM-dd HH:mm strings, so the time of day is carried
        // through unchanged.
        calendar.add(Calendar.DATE, dayAdd);
        return format.format(calendar.getTime());
    }

    public static String dateAddHour(String dateStr, int hourAdd) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date serverDate;
        try {
            serverDate = simpleDateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(serverDate);
        // Hour arithmetic at minute precision. Crossing midnight moves the date.
        calendar.add(Calendar.HOUR, hourAdd);
        return simpleDateFormat.format(calendar.getTime());
    }

    public static String dateAddMonth(String dateStr, int monthAdd) {

        // Parsing only year and month pins the day to the 1st, so adding months never clamps a
        // day. Month 12 plus 1 becomes month 01 of the next year.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(simpleDateFormat.parse(dateStr));
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        calendar.add(Calendar.MONTH, monthAdd);
        return simpleDateFormat.format(calendar.getTime());
    }

    public static String stringToDateMD(String time) { //yyyy-MM-dd

        String timeStr="";
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Drops the year, keeping month and day.
        SimpleDateFormat outputFormat = new SimpleDateFormat("MM-dd");
        try {
            timeStr =   outputFormat.format(inputFormat.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStr;
    }

    public static String stringToDateYM(String time) { //yyyy-MM-dd

        String timeStr="";
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Drops the day, keeping year and month.
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM");
        try {
            timeStr =   outputFormat.format(inputFormat.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStr;
    }


    public static String stringToDate1(String time) { //yyyy-MM-dd HH:mm

        String timeStr="";
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Drops the time from a minute-precision string.
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            timeStr =   outputFormat.format(inputFormat.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStr;
    }

    public static String stringToDate2(String time) { //yyyy-MM-dd

        String timeStr="";
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Changes only the separators from '-' to '/'.
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy/MM/dd");
        try {
            timeStr =   outputFormat.format(inputFormat.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStr;
    }


    public static String stringToDateChina(String time) { //yyyy-MM-dd HH:mm

        String timeStr="";
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Input and output share one pattern, so this normalises the text. For example, an
        // unpadded month 3 or hour 9 comes back zero-padded.
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            timeStr =   outputFormat.format(inputFormat.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStr;
    }

    public static String stringToDateChina2(String time) { //yyyy-MM-dd HH:mm

        String timeStr="";
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // The output uses Chinese year, month and day markers and drops the time.
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy年MM月dd日");
        try {
            timeStr =   outputFormat.format(inputFormat.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStr;
    }

    public static String stringToDateChina3(String time) { //yyyy-MM-dd HH:mm

        String timeStr="";
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Keeps only the hour and minute, with Chinese unit markers.
        SimpleDateFormat outputFormat = new SimpleDateFormat("HH时mm分");
        try {
            timeStr =   outputFormat.format(inputFormat.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStr;
    }

    public static String stringToDateChina4(String time) { //yyyy-MM-dd

        String timeStr="";
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Same output as stringToDateChina2, but the input has no time part.
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy年MM月dd日");
        try {
            timeStr =   outputFormat.format(inputFormat.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStr;
    }

    public static String stringToDateChina5(String time) { //yyyy-MM-dd

        String timeStr="";
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Removes the separators, giving an eight-digit date.
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyyMMdd");
        try {
            timeStr =   outputFormat.format(inputFormat.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStr;
    }

    public static String stringToDateChina6(String time) { //yyyy-MM

        String timeStr="";
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM");
        // Year and month with Chinese markers.
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy年MM月");
        try {
            timeStr =   outputFormat.format(inputFormat.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStr;
    }


    //yyyy-MM-dd HH:mm:ss
    public static String stringToDateYMDHm(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        String timeStr = "";
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Seconds are truncated, not rounded.
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            timeStr = outputFormat.format(inputFormat.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStr;
    }

    public static String stringToDateHm(String time) { //yyyy-MM-dd HH:mm:ss
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        String timeStr = "";
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Keeps only the time of day, to the minute.
        SimpleDateFormat outputFormat = new SimpleDateFormat("HH:mm");
        try {
            timeStr = outputFormat.format(inputFormat.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStr;
    }

    public static String stringToDateHm4(String time) { //yyyy-MM-dd HH:mm
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        String timeStr = "";
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Same output as stringToDateHm, but for input that already lacks seconds.
        SimpleDateFormat outputFormat = new SimpleDateFormat("HH:mm");
        try {
            timeStr = outputFormat.format(inputFormat.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStr;
    }

    public static String stringToDateHm3(String time) { //yyyy-MM-dd HH:mm:ss
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        String timeStr = "";
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Drops the year and the seconds.
        SimpleDateFormat outputFormat = new SimpleDateFormat("MM-dd HH:mm");
        try {
            timeStr = outputFormat.format(inputFormat.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStr;
    }

    public static String stringToDateHm2(String time) { //HH:mm:ss
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        String timeStr = "";
        // 09:30:59 becomes 09:30, because the seconds are cut rather than rounded.
        SimpleDateFormat inputFormat = new SimpleDateFormat("HH:mm:ss");
        SimpleDateFormat outputFormat = new SimpleDateFormat("HH:mm");
        try {
            timeStr = outputFormat.format(inputFormat.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStr;
    }

    public static String stringToDateMDHM(String time) { //yyyy-MM-dd HH:mm:ss
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        String timeStr = "";
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Same conversion as stringToDateHm3.
        SimpleDateFormat outputFormat = new SimpleDateFormat("MM-dd HH:mm");
        try {
            timeStr = outputFormat.format(inputFormat.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStr;
    }

    public static String stringToDateYYYYMDHM(String time) { //yyyy-MM-dd
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        String timeStr = "";
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        // The time part comes out as midnight, because the input carries only a date.
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            timeStr = outputFormat.format(inputFormat.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStr;
    }


    private static long intToLong(int a) {
        // Casting before the multiplication keeps second counts above 2147483 from overflowing
        // int.
        return (long) a * 1000;
    }


    public static int getGapCount(String startDateStr, String endDateStr) {
        long gap = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date startDate = sdf.parse(startDateStr);
            Date endDate = sdf.parse(endDateStr);
            // Start minus end in whole days, truncated. A later start gives a positive count.
            gap = (startDate.getTime() - endDate.getTime()) / (1000 * 60 * 60 * 24);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The +1 counts both end days, so the 10th down to the 1st of the same month gives 9 + 1 =
        // 10. A parse failure leaves gap at 0 and returns 1.
        return (int) gap + 1;
    }

    public static int getMonthCount(String startDateStr, String endDateStr) {
        long gap = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        try {
            Date startDate = sdf.parse(startDateStr);
            Date endDate = sdf.parse(endDateStr);
            // Months are approximated as 30-day blocks. The long literal keeps 2592000000 ms from
            // overflowing int. For example, month 02 against month 01 of the same year is 31 days,
            // giving 1, and the method returns 2.
            gap = (startDate.getTime() - endDate.getTime()) / (1000l * 60 * 60 * 24 * 30);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return (int) gap + 1;
    }

    /**
     * 时间比较：前者晚返回1，相等返回2，前者早返回3，解析失败返回0
     *
     * @param firstTime
     * @param secondTime
     * @return
     */
    public static int timeCompare(String firstTime, String secondTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Stays 0 when either string fails to parse, including null input.
        int compare = 0;
        try {
            Date startDateTime = simpleDateFormat.parse(firstTime);
            Date endDateTime = simpleDateFormat.parse(secondTime);
            // The first argument is compared against the second, to minute precision.
            if (endDateTime.getTime() < startDateTime.getTime()) {
                compare = 1;
            } else if (endDateTime.getTime() == startDateTime.getTime()) {
                compare = 2;
            } else if (endDateTime.getTime() > startDateTime.getTime()) {
                compare = 3;
            }
        } catch (Exception e) {

        }

        return compare;
    }

    /**
     * 判断给定日期是否小于当前日期
     *
     * @param dateStr 需要判断的时间
     * @return 是否小于当前日期
     */
    public static boolean isPastDate(String dateStr) {
        // Stays false for null, empty or unparsable input, so those cases look like "not past".
        boolean bool = false;
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        if (null != dateStr && !"".equals(dateStr)) {
            try {
                // The full instant is compared to the current moment, so a time earlier today
                // already counts as past.
                bool = sdf.parse(dateStr).before(date);
                if (bool) {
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
        return bool;
    }

    //获取当月第一天
    public static String getFirstDayOfMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, 0);
        // Setting the day to 1 keeps the current month and year, in the default zone.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String datetime = simpleDateFormat.format(calendar.getTime());
        return datetime;
    }

    //获取当月最后一天
    public static String getLastDayOfMonth() {
        Calendar calendar = Calendar.getInstance();
        // getActualMaximum accounts for month length and leap years, so February gives 28 or 29.
        calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String datetime = simpleDateFormat.format(calendar.getTime());
        return datetime;
    }

    //获取指定月份的最后一天
    public static String getLastDayOfMonth(String date) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // Any failure, including a null or malformed input, ends in the catch and returns
            // null.
            Date dateT = sdf.parse(date);

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(dateT);
            // The input's own month decides the last day, and the day given in the input is
            // overwritten.
            calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String datetime = simpleDateFormat.format(calendar.getTime());
            return datetime;
        } catch (Exception e) {

        }
        return null;
    }


    public static String changeDateTimeFormat(String originDateTime, String originPattern, String destPattern) {
        // Both patterns are compiled up front, so an invalid pattern throws
        // IllegalArgumentException before any parsing.
        SimpleDateFormat originDateTimeFormat = new SimpleDateFormat(originPattern);
        SimpleDateFormat destDateTimeFormat = new SimpleDateFormat(destPattern);
        Date tempDateTime = null;
        try {
            tempDateTime = originDateTimeFormat.parse(originDateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A parse failure leaves the value null, and the method returns null instead of an empty
        // string.
        if (tempDateTime != null) {
            return destDateTimeFormat.format(tempDateTime);
        }
        return null;
    }


    //    dateFormat : "yyyy-MM-dd HH:mm:ss" ,"yyyy-MM-dd HH:mm" ,"yyyy-MM-dd",
    public static Date parseServerTime(String timestamp, String dateFormat) {
        if (null == dateFormat || dateFormat.isEmpty()) {
            // A missing pattern defaults to minute precision.
            dateFormat = "yyyy-MM-dd HH:mm";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.CHINESE);
        // The string is read as UTC+8 wall-clock time whatever the device zone is, so the returned
        // Date is the same instant on every device.
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        Date date = null;
        try {
            // All exceptions are swallowed, so an unparsable or null input returns null.
            date = sdf.parse(timestamp);
        } catch (Exception e) {
        }
        return date;
    }

    public static long timestamp(String time, String dateFormat) {

        if (TextUtils.isEmpty(dateFormat)) {
            // Works like getStringToDate, except that a parse failure returns 0 instead of the
            // current time.
            dateFormat = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat, Locale.getDefault());
        try {
            Date parse = simpleDateFormat.parse(time);
            if (null != parse) {
                return parse.getTime();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static double getTimeZoneOffset() {
        TimeZone tz = TimeZone.getDefault();
        // The raw offset ignores daylight saving, so it reports the zone's standard offset.
        int currentZoneOffset = tz.getRawOffset();
        // Milliseconds to hours as a fraction. For example, 19800000 ms gives 5.5 for a half-hour
        // zone.
        return (double) currentZoneOffset / 3600000;
    }

    public static String SubtractValue(String x, String y, Context context) {
        String result = "";
        String formatter = "yyyy-MM-dd HH:mm:ss";
        DateFormat format = new SimpleDateFormat(formatter);
        try {
            Date now = format.parse(x);
            Date old = format.parse(y);
            // x minus y, so a later x gives a positive duration. Reverse order makes every part
            // negative.
            long time = now.getTime() - old.getTime();
            long d = time / (24 * 60 * 60 * 1000);
            // Days, then hours from the remainder of a day, then minutes from what is left.
            // Seconds are dropped. For example, 90061000 ms gives 1 day, 1 hour and 1 minute.
            long h = time % (24 * 60 * 60 * 1000) / (60 * 60 * 1000);
            long m = (time % (24 * 60 * 60 * 1000) - h * 60 * 60 * 1000) / (60 * 1000);
            // Zero parts are omitted, and each kept part gets a unit suffix from the resources of
            // the given Context. A parse failure leaves "".
            if (d != 0) result += d + context.getString(R.string.text_9_0_0_1169);
            if (h != 0) result += h + context.getString(R.string.text_9_0_0_1170);
            if (m != 0) result += m + context.getString(R.string.text_9_0_0_1171);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 格式为yyyy-MM-dd HH:mm:ss，返回秒级时间戳
     * @param str
     * @return
     */
    public static long dateStr2Timestamp(String str) {
        long retTimestamp = 0;
        String formatter = "yyyy-MM-dd HH:mm:ss";
        DateFormat format = new SimpleDateFormat(formatter);
        try {
            // Returns 0 on any failure. The division truncates to whole seconds.
            Date date = format.parse(str);
            if(null != date)
                retTimestamp = date.getTime() / 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retTimestamp;
    }

    public static String SubtractValueHM(String x, String y) {
        String result = null;
        String formatter = "yyyy-MM-dd HH:mm";
        DateFormat format = new SimpleDateFormat(formatter);
        try {
            Date now = format.parse(x);
            Date old = format.parse(y);
            long time = now.getTime() - old.getTime();
            long d = time / (24 * 60 * 60 * 1000);
            long h = time % (24 * 60 * 60 * 1000) / (60 * 60 * 1000);
            long m = (time % (24 * 60 * 60 * 1000) - h * 60 * 60 * 1000) / (60 * 1000);
            // All three parts are kept, even when zero. For example, 150 minutes gives "0-2-30". A
            // parse failure leaves the result null.
            result = d + "-" + h + "-" + m;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


}
