/*
 * Activity view that exposes an expense description and an id, both readable and settable.
 */
package brameTra.expendMange.view;

import brameTra.view.IBaseActivityView;

public interface IExpendView  extends IBaseActivityView {


    String getExpendDesc();

    int getId();

    void setExpendDesc(String expendDesc);

    void setId(int id);
}
