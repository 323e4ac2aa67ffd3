package brameTra.view;

import java.util.List;

/**
 * Contract for screens that hold a paged list; onLoadResult reports whether a load succeeded and
 * the total count.
 */
public interface ListDataView<T> {
    List<T> getItems();

    void setItems(List<T> items);

    void notifyChanged();

    /** Empties the held list in place without notifying; callers follow with notifyChanged. */
    default void clearItems() {
        List<T> items = getItems();
        if (items != null) items.clear();
    }

    void onLoadResult(boolean success, int totalCount);
}
