/*
 * Callback for a confirmed share, passing the chosen share type as an int.
 */
package brameTra.view;

public interface OnSureShareInterface {
    void sureShare(int type);
}
