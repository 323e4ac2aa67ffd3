/*
 * Abstract base for date popups: a titled popup whose body is a View, built from an Activity.
 */
package brameTra.widget.wheel.date;

import android.app.Activity;
import android.view.View;

import brameTra.widget.popup.TitledPopup;

public abstract class DateDialogBase extends TitledPopup<View> {

    public DateDialogBase(Activity activity) {
        super(activity);
    }
}
