/*
 * Contract for a list screen that removes one item, clears all items and refreshes its display.
 */
package brameTra.main.view;

public interface ListDataView {
    void removeItem(int pos);
    void clearItems();
    void notifyChanged();
}
