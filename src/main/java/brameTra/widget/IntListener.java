/*
 * Callback receiving one selected int value.
 */
package brameTra.widget;

public interface IntListener {
    void onSelected(int progress);
}
