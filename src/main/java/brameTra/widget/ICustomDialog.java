/*
 * Dialog callbacks: a chosen SelectKv, a confirmed model string, and cancel.
 */
package brameTra.widget;

import brameTra.model.SelectKv;

public interface ICustomDialog {
    void setModel(SelectKv selectKv);
    void clickConfirmed(String model);
    void setCancel();
}
