/*
 * List view of CommonMsg items that also accepts a CommonExtraInfoBean of extra info alongside the
 * list.
 */
package brameTra.main.view;

import com.dorrora.common.model.CommonExtraInfoBean;

import brameTra.main.model.CommonMsg;
import brameTra.view.IBaseListActivityView;

public interface IMessageOther extends IBaseListActivityView<CommonMsg> {
     void setExtraInfo(CommonExtraInfoBean momentsRankingExtraInfo);
}
