/*
 * Wraps java.util.Calendar for callers that pass 1-based months: each method converts the month to
 * 0-based before set, and the results are reported with months back in 1-based form.
 */
package brameTra.calendar.common;

import java.util.Calendar;
import java.util.Date;

/**
 * ----------日历工具--------
 */
public class CalendarUtil {
 
    //获取某年某月某日的星期
    public static int getDayOfWeek(int year,int month,int day){
        Calendar cal = Calendar.getInstance();
        cal.set(year,month-1,day);
        // Returns 1 for Sunday through 7 for Saturday.
        return cal.get(Calendar.DAY_OF_WEEK);
    }
    
    //获取当前月有多少天
    public static int getDayOfMaonth(int year,int month){
    	Calendar cal = Calendar.getInstance();
        cal.set(year,month-1,1);
        // getActualMaximum gives the real length of that month, so February reports 29 in a leap
        // year.
        return cal.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
    
    //获取当前月份
    public static int getMothOfMonth(int year,int month){
        Calendar cal = Calendar.getInstance();
        cal.set(year,month-1,1);
        // Because set normalises out-of-range values, month 13 comes back as 1.
        return cal.get(Calendar.MONTH) + 1;
    }
    
    public static int[] getYMD(Date date){
    	Calendar cal = Calendar.getInstance();
    	cal.setTime(date);
    	int year = cal.get(Calendar.YEAR);
    	int month = cal.get(Calendar.MONTH) + 1;
    	int day = cal.get(Calendar.DAY_OF_MONTH);
    	// The array holds the year, the 1-based month and the day of the month, in that order.
    	return new int[]{year,month,day};
    }
    
}
