package brameTra.widget;

import brameTra.widget.model.CustomGridModel;

/**
 * Single callback that delivers the CustomGridModel chosen in a grid dialog.
 */
public interface ICustomGridDialog {
    void setModel(CustomGridModel customGridModel);
}
