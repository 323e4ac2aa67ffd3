/*
 * Callback that reports a selected position as an int index.
 */
package brameTra.main.view;

public interface PositionCallback {
    void onSelect(int pos);
}
