/*
 * Callback interface with one method, onComplete, which takes no arguments and returns nothing.
 */
package brameTra.utils;

public interface CompleteListener {
    void onComplete();
}
