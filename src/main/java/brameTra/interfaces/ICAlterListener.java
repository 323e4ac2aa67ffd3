/*
 * Callback for a two-button choice, with one method for each side's click.
 */
package brameTra.interfaces;

public interface ICAlterListener {
    void onClickLeft();
    void onClickRight();
}
