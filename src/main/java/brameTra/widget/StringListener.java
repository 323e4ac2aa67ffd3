/*
 * Callback receiving a single string value.
 */
package brameTra.widget;

public interface StringListener {
    void onValue(String str);
}
