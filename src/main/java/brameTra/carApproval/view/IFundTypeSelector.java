/*
 * List view callbacks for FundType items, plus a setter taking a whole ArrayList of them.
 */
package brameTra.carApproval.view;

import com.dorrora.common.model.FundType;

import java.util.ArrayList;

import brameTra.view.IBaseListActivityView;

public interface IFundTypeSelector extends IBaseListActivityView<FundType> {
    void setFundTypeDatas(ArrayList<FundType> datas);
}
