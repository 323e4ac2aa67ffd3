/*
 * List view of Live tiles that also shows the company name.
 */
package brameTra.tv.view;

import brameTra.main.model.Live;
import brameTra.view.ListDataView;

public interface TvMainView extends ListDataView<Live> {

    void setCompany(String company);

}
