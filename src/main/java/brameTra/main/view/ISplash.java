/*
 * Activity view for a splash screen that receives Splash data, refreshes its display and reports
 * failure.
 */
package brameTra.main.view;

import brameTra.main.model.Splash;
import brameTra.view.IBaseActivityView;

public interface ISplash extends IBaseActivityView {
    void setData(Splash data);
    void notifyData();
    void onError();
}
