/*
 * Builds the day list for a six-week, 42-cell month grid, cached per year and month in a static
 * map. The list starts with padding days from the previous month flagged -1, then every day of the
 * month, then padding days of the next month flagged 1. Repeat calls for the same month return the
 * same cached list instance.
 */
package brameTra.calendar.common;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class CalendarFactory {
	//key date
	//value datelist
	private static HashMap<String, List<CalendarBean>> cache = new HashMap<String, List<CalendarBean>>();
    public static List<CalendarBean> getMonthOfDayList(int year, int month) {
    	// The key is the year followed directly by the month, with no separator.
    	String key = ""+year+""+month;
    	if(cache.containsKey(key)){
    		List<CalendarBean> datas = cache.get(key);
			if(datas != null){
				return  datas;
			}else{
				cache.remove(key);
			}
    	}
    	List<CalendarBean> datas = new ArrayList<CalendarBean>();
    	//保存当前结果集
    	cache.put(key, datas);
    	
        int dayOfWeek = CalendarUtil.getDayOfWeek(year, month, 1);//当月第一天的星期排序
        int maxDayOfMonth = CalendarUtil.getDayOfMaonth(year, month);//当前月的天数
        
        // DAY_OF_WEEK counts Sunday as 1, so the number of padding cells is the count of weekdays
        // before the 1st in a Sunday-first row; a month starting on Wednesday (4) gets 3 leading
        // cells.
        int dayOfLastMonth = dayOfWeek - 1;
        for (int i = dayOfLastMonth; i > 0; i--) {
        	// Days 0 and below roll back into the previous month through Calendar's lenient
        	// normalisation.
        	CalendarBean calendarBean = geCalendarBean(year, month, 1 - i);
        	//上个月
        	calendarBean.mothFlag = -1;
        	datas.add(calendarBean);
		}
        
        for (int i = 0; i < maxDayOfMonth; i++) {
        	CalendarBean calendarBean = geCalendarBean(year, month, i + 1);
        	datas.add(calendarBean);
		}
        
        // Pads the grid to 42 cells; for example, 3 leading cells plus 31 days leaves 8 trailing
        // cells.
        for (int i = 0; i < 42-dayOfLastMonth-maxDayOfMonth; i++) {
        	CalendarBean calendarBean = geCalendarBean(year, month, i + maxDayOfMonth + 1);
        	//下个月
        	calendarBean.mothFlag = 1;
        	datas.add(calendarBean);
		}
    	return datas;
    }
    
    private static CalendarBean geCalendarBean(int year, int month, int day){
    	Calendar calendar = Calendar.getInstance();
    	// Takes a 1-based month and converts it to 0-based; out-of-range days are normalised, and
    	// the bean gets the normalised year, month and day.
    	calendar.set(year, month-1, day);
    	int resYear = calendar.get(Calendar.YEAR);
    	int resMonth = calendar.get(Calendar.MONTH)+1;
    	int resDate = calendar.get(Calendar.DATE);
        CalendarBean calendarBean = new CalendarBean(resYear, resMonth, resDate);
        calendarBean.week = CalendarUtil.getDayOfWeek(resYear, resMonth, resDate);
        calendarBean.date = calendar.getTime();
        SimpleDateFormat sf = new SimpleDateFormat("yyyyMMdd");
        sf.format(calendar.getTime());
       return calendarBean;
    }
    

    
}
