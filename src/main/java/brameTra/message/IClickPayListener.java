/*
 * Callback for a pay action in a list row, receiving a version code and the row position.
 */
package brameTra.message;

public interface IClickPayListener {
    void onClickPay(int versionCode, int position);
}
