/*
 * One-method callback through which a component reports a new index.
 */
package brameTra.view;

public interface IndexListener {
    void onIndexChanged(int index);
}
