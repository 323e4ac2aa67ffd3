/*
 * Callback with two no-argument hooks, one for start and one for cancel.
 */
package brameTra.interfaces;

public interface ActionCallback {
    void onStart();

    void onCancel();
}
