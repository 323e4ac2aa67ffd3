/*
 * Requests one month's calendar records through BaseBiz.RequestList and reports the results to the
 * ICalendar passed to the constructor. On success it reads the totals from the response's
 * extraInfo, then hands the list and then the totals to the view. The error callback does nothing,
 * so a failed request leaves the view unchanged.
 */
package brameTra.calendar.biz;

import com.dorrora.common.utils.JsonUtil;

import java.util.List;

import brameTra.base.BaseBiz;
import brameTra.calendar.ICalendar;
import brameTra.calendar.model.CalendarModel;
import brameTra.enums.ALVActionType;
import brameTra.http.ApiParams;
import brameTra.interfaces.OnReqListResult;

public class CalendarBiz extends BaseBiz<CalendarModel> {

    private ICalendar iView;


    public CalendarBiz(ICalendar calendar) {
        this.iView = calendar;
    }

    public void getList(String dateStr) {
        RequestList(ApiParams.getCalendarList(dateStr), ALVActionType.onRefresh, iView.getDatas(), new OnReqListResult() {
            @Override
            public <T> void onSuccess(List<T> listT, int count, Object obj) {
                // extraInfo is read as a string, and each total is then parsed from that string.
                String extraInfo = JsonUtil.getString(obj, "extraInfo");
                int carCount = JsonUtil.getInt(extraInfo, "carCount");
                int totalQty = JsonUtil.getInt(extraInfo, "totalQty");
                double totalPrice = JsonUtil.getDouble(extraInfo, "totalPrice");
                double totalBonus = JsonUtil.getDouble(extraInfo, "totalBonus");
                // The list is cast unchecked to CalendarModel and is delivered before the totals.
                iView.setDatas((List<CalendarModel>) listT);
                iView.setExtraInfo(carCount, totalQty, totalPrice, totalBonus);
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }
}
