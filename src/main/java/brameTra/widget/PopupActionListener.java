/*
 * Callback for the delete and add actions of a popup.
 */
package brameTra.widget;

public interface PopupActionListener {
    void onDelete();

    void onAdd();
}
