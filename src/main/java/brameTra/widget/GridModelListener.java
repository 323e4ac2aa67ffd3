/*
 * Callback receiving the CustomGridModel that was selected.
 */
package brameTra.widget;

import brameTra.widget.model.CustomGridModel;

public interface GridModelListener {
    void onGridSelected(CustomGridModel model);
}
