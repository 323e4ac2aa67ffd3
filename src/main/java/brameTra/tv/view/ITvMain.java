/*
 * Extends the base list view for Live items and adds a setter for the company name shown alongside
 * the list.
 */
package brameTra.tv.view;

import brameTra.main.model.Live;
import brameTra.view.IBaseListActivityView;

public interface ITvMain extends IBaseListActivityView<Live> {
    /**
     * 设置公司名称
     */
    void setCompanyName(String companyName);
}
