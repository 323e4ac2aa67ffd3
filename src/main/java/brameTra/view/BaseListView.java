/*
 * A generic contract a presenter drives: it reads and replaces the item list, asks for a redraw
 * and reports each load's result.
 */
package brameTra.view;

import java.util.List;

/**
 * A screen showing a list that a presenter loads: it hands out and takes the items, redraws, and
 * hears whether a load worked (with its end mark or count).
 */
public interface BaseListView<T> {
    List<T> getItems();

    void setItems(List<T> items);

    void notifyChanged();

    void onLoadResult(boolean success, int count);
}
